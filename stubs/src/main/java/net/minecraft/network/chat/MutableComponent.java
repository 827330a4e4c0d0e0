// Stand-in for Minecraft 1.19.2.
package net.minecraft.network.chat;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	private static final Map<String, JsonObject> LANGUAGES = new HashMap<>();
	private final String key;
	private final Object[] args;
	MutableComponent(String key, Object... args) { this.key = key; this.args = args; }
	/**
	 * Drops the formatting; the real one applies it to the style.
	 */
	public MutableComponent m_130940_(ChatFormatting format) { return this; }
	@Override
	public String getString() {
		// Keys read "<kind>.<namespace>.<name>".
		JsonObject language = LANGUAGES.computeIfAbsent(key.split("\\.")[1], MutableComponent::load);
		return String.format(language.has(key) ? language.get(key).getAsString() : key, args);
	}
	private static JsonObject load(String namespace) {
		InputStream in = MutableComponent.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
		return in == null ? new JsonObject() : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
	}
}
