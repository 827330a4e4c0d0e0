// Stand-in for Tinkers' Construct 3.
package slimeknights.tconstruct.library.modifiers;

import java.util.Map;

public record ModifierEntry(ModifierId id, int level, Map<ModifierHooks.Hook<?>, Object> hooks) {
	public static final ModifierEntry EMPTY = new ModifierEntry(new ModifierId("tconstruct", "empty"), 0, Map.of());
	@SuppressWarnings("unchecked")
	public <T> T getHook(ModifierHooks.Hook<T> hook) { return (T) hooks.getOrDefault(hook, hook.none()); }
}
