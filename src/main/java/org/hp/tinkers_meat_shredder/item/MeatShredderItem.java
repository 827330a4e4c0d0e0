/*
 * Implements a Tinkers' Construct modifiable weapon that, while the use key is held, repeatedly
 * damages living entities along the holder's line of sight. m_7203_ starts the hold unless a
 * shield or a sneaking modifier interaction takes priority. m_5929_ then runs every tick, turns
 * elapsed ticks and a per-second rate into a pulse count, and calls performShredPulse once per
 * pulse on the server. While a modifier's own use is active (hasActiveModifier), each use callback
 * defers to the inherited behaviour instead. The static stat helpers feed both the tooltips and
 * the damage, rate and range used in combat.
 */
package org.hp.tinkers_meat_shredder.item;

import com.github.L_Ender.cataclysm.init.ModSounds;
import com.github.L_Ender.cataclysm.util.CMDamageTypes;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.ToolActions;

import org.hp.tinkers_meat_shredder.client.MeatShredderClientExtension;
import org.jetbrains.annotations.Nullable;

import slimeknights.mantle.client.TooltipKey;
import slimeknights.tconstruct.library.modifiers.ModifierEntry;
import slimeknights.tconstruct.library.modifiers.ModifierHooks;
import slimeknights.tconstruct.library.modifiers.ModifierId;
import slimeknights.tconstruct.library.modifiers.hook.behavior.AttributesModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.build.ConditionalStatModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.interaction.GeneralInteractionModifierHook;
import slimeknights.tconstruct.library.tools.context.ToolAttackContext;
import slimeknights.tconstruct.library.tools.definition.ToolDefinition;
import slimeknights.tconstruct.library.tools.helper.ModifierLootingHandler;
import slimeknights.tconstruct.library.tools.helper.ToolDamageUtil;
import slimeknights.tconstruct.library.tools.item.ModifiableItem;
import slimeknights.tconstruct.library.tools.nbt.IToolStackView;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;
import slimeknights.tconstruct.library.tools.stat.ToolStats;

/**
 * Meat Shredder tool. Hold the vanilla use key while wielding it to run the shredder.
 */
public class MeatShredderItem extends ModifiableItem {

    /** Base reach/hitbox used for direct hit detection in front of the holder. */
    public static final double BASE_SHRED_RANGE = 2.5D;
    /** Base entity hitbox inflation while sweeping. */
    public static final double BASE_SHRED_INFLATE = 0.5D;
    /** Base shredding rate (pulses per second) at an attack speed of {@link #REFERENCE_ATTACK_SPEED}. */
    public static final float BASE_MOTOR_RATE = 12.0F;
    /** Additional pulses per second per point of final mining speed. */
    public static final float MINING_SPEED_RATE_FACTOR = 0.85F;
    /** Attack speed at which the shred rate is not scaled up or down. */
    public static final float REFERENCE_ATTACK_SPEED = 1.2F;
    /** Divides attack damage into the per-pulse base value (before modifier hooks re-resolve it). */
    public static final float SHRED_DAMAGE_DIVISOR = 8.5F;

    /** Volatile NBT marker for the Expanded level, used to enlarge the sweep range. */
    public static final ResourceLocation EXPANDED_FLAG = new ResourceLocation("tconstruct", "expanded");
    /** The Expanded modifier, which enlarges this tool's sweep geometry. */
    public static final ModifierId EXPANDED_MODIFIER = new ModifierId("tconstruct", "expanded");

    /**
     * Prints at most two decimals and drops trailing zeros, so 17.1 shows as "17.1" and 12.0 as
     * "12"; shared by both tooltip methods.
     */
    private static final DecimalFormat STAT_FORMAT = new DecimalFormat("0.##");

    /**
     * Stats and modifier slots come from the tool definition; this class adds no state of its own.
     */
    public MeatShredderItem(Properties properties, ToolDefinition toolDefinition) {
        super(properties, toolDefinition);
    }

    // --- sneak-gated interactions ---

    @Override
    public InteractionResult onItemUseFirst(ItemStack stack, UseOnContext context) {
        // Only a sneaking player reaches the inherited modifier handling. With no player, or a
        // standing one, PASS lets the click fall through so the hold can run the shredder.
        Player player = context.m_43723_();
        if (player != null && player.m_36341_()) {
            return super.onItemUseFirst(stack, context);
        }
        return InteractionResult.PASS;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        // Same sneak gate as onItemUseFirst, applied to the block-targeted interaction.
        Player player = context.m_43723_();
        if (player != null && player.m_36341_()) {
            return super.m_6225_(context);
        }
        return InteractionResult.PASS;
    }

    /**
     * Entity interactions follow the same sneak gate, so clicking a mob while standing does not
     * trigger modifier effects.
     */
    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        if (player.m_36341_()) {
            return super.m_6880_(stack, player, target, hand);
        }
        return InteractionResult.PASS;
    }

    // --- use-key hold mechanics ---

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // The ToolStack view is read for the broken flag here and passed to finishUsing further
        // down.
        ItemStack stack = player.m_21120_(hand);
        ToolStack tool = ToolStack.from(stack);
        // Broken tools cannot be operated.
        if (tool.isBroken()) {
            // A broken tool returns early, so no hold starts, no sound plays and no modifier
            // handling runs.
            return InteractionResultHolder.m_19100_(stack);
        }
        if (player.m_36341_()) {
            // An offhand shield that can block takes precedence over using this weapon.
            // While sneaking, modifiers get the first chance to claim their own right-click effects.
            if (hand == InteractionHand.MAIN_HAND) {
                // The shield check requires a non-empty offhand item that can shield-block and is
                // not on the player's item cooldown.
                ItemStack offhand = player.m_21206_();
                if (!offhand.m_41619_() && offhand.canPerformAction(ToolActions.SHIELD_BLOCK)
                        && !player.m_36335_().m_41519_(offhand.m_41720_())) {
                    return InteractionResultHolder.m_19098_(stack);
                }
            }

            // The inherited handling gives modifiers their interaction hooks. Its result is
            // returned only when its check passes, so a sneaking click that no modifier claims
            // still starts the shredder.
            InteractionResultHolder<ItemStack> modifierResult = super.m_7203_(level, player, hand);
            if (modifierResult.m_19089_().m_19077_()) {
                return modifierResult;
            }
        }

        // Shield precedence also applies when no modifier claimed the use.
        if (hand == InteractionHand.MAIN_HAND) {
            // Non-sneaking players reach only this check; an offhand-held shredder skips it
            // entirely.
            ItemStack offhand = player.m_21206_();
            if (!offhand.m_41619_() && offhand.canPerformAction(ToolActions.SHIELD_BLOCK)
                    && !player.m_36335_().m_41519_(offhand.m_41720_())) {
                return InteractionResultHolder.m_19098_(stack);
            }
        }

        // Clear any active modifier use before the shredder starts.
        GeneralInteractionModifierHook.finishUsing(tool);
        // The hand passed here is read back in m_5929_ through m_7655_, so pulses and durability
        // use the same slot. For a random draw r, the pitch is 1/(0.4r+0.8); for example, r=0.5
        // gives 1.0.
        player.m_6672_(hand);
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), ModSounds.SHREDDER_START.get(), SoundSource.PLAYERS, 1.5F, 1.0F / (player.m_217043_().m_188501_() * 0.4F + 0.8F));
        return InteractionResultHolder.m_19096_(stack);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // The fixed duration only applies to the shredder's own hold; an active modifier keeps its
        // own duration.
        if (hasActiveModifier(stack)) {
            return super.m_8105_(stack);
        }
        // Long enough that the hold never runs out on its own.
        return 72000;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        if (hasActiveModifier(stack)) {
            return super.m_6164_(stack);
        }
        // A use animation makes the player visibly hold the weapon out while revving.
        return UseAnim.BOW;
    }

    @Override
    public void m_5929_(Level level, LivingEntity living, ItemStack stack, int timeCharged) {
        // Each tick derives its pulse count from the time since the hold began, so missed ticks
        // are never made up later.
        if (hasActiveModifier(stack)) {
            super.m_5929_(level, living, stack, timeCharged);
            return;
        }
        ToolStack tool = ToolStack.from(stack);
        if (tool.isBroken()) {
            // A broken tool ends the hold through the same call used when durability runs out
            // below.
            living.m_5810_();
            return;
        }

        // Elapsed ticks are the fixed duration minus the remaining count, clamped at zero; for
        // example, 72000 minus 71990 gives 10.
        long elapsedTicks = Math.max(0L, (long) m_8105_(stack) - timeCharged);
        float shredRate = computeShredRate(tool, living);
        // The rate is computed on both sides, but the client returns here, so damage, hooks and
        // durability happen only on the server.
        int pulses = getPulsesForTick(elapsedTicks, shredRate);
        if (pulses <= 0 || level.f_46443_) {
            // Damage is only applied on the server.
            return;
        }

        // The pulse schedule is reused at attack-speed rate to decide when on-hit hooks fire. With
        // attack speed 1.2 the count crosses an integer roughly every 17 ticks, so hooks run about
        // 1.2 times per second instead of once per pulse. The 0.5 floor keeps them from becoming
        // too rare.
        float attackSpeed = Math.max(0.5F, ConditionalStatModifierHook.getModifiedStat(tool, living, ToolStats.ATTACK_SPEED));
        boolean procHitHooks = getPulsesForTick(elapsedTicks, attackSpeed) > 0;
        InteractionHand hand = living.m_7655_();
        boolean hitAnyTarget = false;
        // Hooks run only on the first pulse of a qualifying tick. Each pulse rescans for targets,
        // so a target that dies on one pulse is skipped on the next.
        for (int index = 0; index < pulses; index++) {
            hitAnyTarget |= performShredPulse(level, living, tool, hand, procHitHooks && index == 0);
        }

        // Durability drops by exactly 1 per tick that hits anything, however many pulses or
        // targets were involved. Creative-mode players are exempt.
        if (hitAnyTarget) {
            boolean creative = living instanceof Player player && player.m_150110_().f_35937_;
            if (!creative && ToolDamageUtil.damageAnimated(tool, 1, living, hand)) {
                living.m_5810_();
            }
        }
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity living, int timeLeft) {
        // The end sound plays whenever the shredder's own hold stops, whether released or
        // interrupted by the calls above.
        if (hasActiveModifier(stack)) {
            super.m_5551_(stack, level, living, timeLeft);
            return;
        }
        level.m_6263_(null, living.m_20185_(), living.m_20186_(), living.m_20189_(), ModSounds.SHREDDER_END.get(), SoundSource.PLAYERS, 1.5F, 1.0F / (living.m_217043_().m_188501_() * 0.4F + 0.8F));
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity living) {
        // Returning the same stack means finishing a hold neither consumes nor replaces the
        // shredder.
        if (hasActiveModifier(stack)) {
            return super.m_5922_(stack, level, living);
        }
        // The shredder itself is left unchanged when the use finishes.
        return stack;
    }

    // --- tooltips ---

    @Override
    public List<Component> getStatInformation(IToolStackView tool, @Nullable Player player, List<Component> list, TooltipKey tooltipKey, TooltipFlag tooltipFlag) {
        // These lines are appended after the inherited stat lines. With a null player each helper
        // falls back to the tool's unconditional stats.
        list = super.getStatInformation(tool, player, list, tooltipKey, tooltipFlag);
        float pulseDamage = computePulseDamage(tool, player);
        float shredRate = computeShredRate(tool, player);
        double shredRange = computeShredRange(tool, player);
        list.add(Component.m_237110_("item.tinkers_meat_shredder.meat_shredder.stat.pulse_damage", STAT_FORMAT.format(pulseDamage)).m_130940_(ChatFormatting.GRAY));
        list.add(Component.m_237110_("item.tinkers_meat_shredder.meat_shredder.stat.shred_rate", STAT_FORMAT.format(shredRate)).m_130940_(ChatFormatting.GRAY));
        list.add(Component.m_237110_("item.tinkers_meat_shredder.meat_shredder.stat.shred_range", STAT_FORMAT.format(shredRange)).m_130940_(ChatFormatting.GRAY));
        return list;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // The hover summary always passes a null holder, so it shows base stats even when
        // conditional modifiers would change them in hand. It is added before the inherited
        // tooltip lines.
        ToolStack tool = ToolStack.from(stack);
        tooltip.add(Component.m_237115_("item.tinkers_meat_shredder.meat_shredder.description").m_130940_(ChatFormatting.DARK_GREEN));
        tooltip.add(Component.m_237110_("item.tinkers_meat_shredder.meat_shredder.hover_summary",
                STAT_FORMAT.format(computePulseDamage(tool, null)),
                STAT_FORMAT.format(computeShredRate(tool, null))).m_130940_(ChatFormatting.GRAY));
        super.m_7373_(stack, level, tooltip, flag);
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // The extension is reached through a nested class so that MeatShredderClientExtension is
        // only touched when this method runs.
        ClientInitializer.register(consumer);
    }

    // --- helpers ---

    public static boolean hasActiveModifier(ItemStack stack) {
        // True whenever a modifier is recorded as the tool's active interaction. Every use
        // callback above switches to inherited behaviour on that value.
        return GeneralInteractionModifierHook.getActiveModifier(ToolStack.from(stack)) != ModifierEntry.EMPTY;
    }

    /** The holder actually running the shredder. */
    public static boolean isActivelyShredding(@Nullable LivingEntity entity, ItemStack stack) {
        // Requires the entity to be using this exact stack instance (reference equality), not
        // merely an equal one, plus no active modifier and an unbroken tool.
        return entity != null
                && entity.m_6117_()
                && entity.m_21211_() == stack
                && !hasActiveModifier(stack)
                && !ToolStack.from(stack).isBroken();
    }

    public static float computeBaseAttackDamage(IToolStackView tool, @Nullable LivingEntity living) {
        // With a holder, conditional modifiers adjust attack damage; without one, the raw stat is
        // used.
        float toolAttack = living != null
                ? ConditionalStatModifierHook.getModifiedStat(tool, living, ToolStats.ATTACK_DAMAGE)
                : tool.getStats().get(ToolStats.ATTACK_DAMAGE);
        // Negative attack damage is clamped, so the result is always at least 1; an attack of 7
        // gives 8.
        return 1.0F + Math.max(0.0F, toolAttack);
    }

    public static float computePulseDamage(IToolStackView tool, @Nullable LivingEntity living) {
        float totalAttackDamage = computeBaseAttackDamage(tool, living);
        // An attack of 7 gives 8/8.5 ≈ 0.94 per pulse. An attack of 0 gives 1/8.5 ≈ 0.12, which
        // the 0.25 floor raises.
        return Math.max(0.25F, totalAttackDamage / SHRED_DAMAGE_DIVISOR);
    }

    public static float computeShredRate(IToolStackView tool, @Nullable LivingEntity living) {
        float attackSpeed = living != null
                ? ConditionalStatModifierHook.getModifiedStat(tool, living, ToolStats.ATTACK_SPEED)
                : tool.getStats().get(ToolStats.ATTACK_SPEED);
        float miningSpeed = living != null
                ? ConditionalStatModifierHook.getModifiedStat(tool, living, ToolStats.MINING_SPEED)
                : tool.getStats().get(ToolStats.MINING_SPEED);
        // With mining speed 6 and attack speed 1.2, the rate is (12 + 0.85×6)×1.0 = 17.1 pulses
        // per second; attack speed 2.4 doubles it to 34.2. The result is clamped to 6–60, so the
        // lowest attack speed, 0.25 (12×0.208 ≈ 2.5), ends at 6.
        float motorBase = BASE_MOTOR_RATE + MINING_SPEED_RATE_FACTOR * Math.max(0.0F, miningSpeed);
        float speedFactor = Math.max(0.25F, attackSpeed) / REFERENCE_ATTACK_SPEED;
        return Mth.m_14036_(motorBase * speedFactor, 6.0F, 60.0F);
    }

    public static int getExpandedLevel(IToolStackView tool) {
        // Either the modifier level or the volatile value can supply the level; the larger one
        // wins.
        return Math.max(tool.getModifierLevel(EXPANDED_MODIFIER), tool.getVolatileData().getInt(EXPANDED_FLAG));
    }

    public static double computeShredRange(IToolStackView tool, @Nullable LivingEntity living) {
        double reachBonus = 0.0D;
        // While a holder carries this very tool in the main hand, the live attack-range
        // attribute is used and only the part above 3.0 counts. Otherwise only the tool's own
        // main-hand additive modifiers are summed.
        if (living != null && living.m_21205_().m_41720_() instanceof MeatShredderItem
                && ToolStack.from(living.m_21205_()) == tool) {
            // For example, a live attack range of 4.0 and Expanded level 2 give 2.5 + 1.0 + 1.0 =
            // 4.5 blocks.
            reachBonus = Math.max(0.0D, living.m_21133_(ForgeMod.ATTACK_RANGE.get()) - 3.0D);
        } else {
            for (AttributeModifier modifier : AttributesModifierHook.getHeldAttributeModifiers(tool, EquipmentSlot.MAINHAND).get(ForgeMod.ATTACK_RANGE.get())) {
                // Only additive modifiers are summed; multiplying operations are ignored in this
                // path.
                if (modifier.m_22217_() == AttributeModifier.Operation.ADDITION) {
                    reachBonus += modifier.m_22218_();
                }
            }
            reachBonus = Math.max(0.0D, reachBonus);
        }
        return BASE_SHRED_RANGE + reachBonus + 0.5D * getExpandedLevel(tool);
    }

    /** Converts a fractional pulse rate into distributed per-tick pulse counts. */
    private static int getPulsesForTick(long elapsedTicks, float ratePerSecond) {
        // Each tick yields the difference of the floored cumulative pulse totals, so fractional
        // rates are spread evenly. At 12 per second, tick 0 gives floor(0)–floor(0.6) = 0 and tick
        // 1 gives floor(0.6)–floor(1.2) = 1, for 12 pulses per 20 ticks.
        long before = (long) Math.floor(elapsedTicks * (double) ratePerSecond / 20.0D);
        long after = (long) Math.floor((elapsedTicks + 1) * (double) ratePerSecond / 20.0D);
        return Math.max(0, (int) (after - before));
    }

    /**
     * Hits living targets whose inflated hitbox contains the holder's eye or meets the eye/look ray.
     * Damage and on-hit hooks are resolved through the tool's modifiers, and damage is dealt with the
     * Cataclysm shredder damage type.
     */
    private static boolean performShredPulse(Level level, LivingEntity living, ToolStack tool, InteractionHand hand, boolean procHitHooks) {
        double range = computeShredRange(tool, living);
        int expanded = getExpandedLevel(tool);
        // Expanded level 1 gives 0.7 for target hitbox inflation and 1.25 for the search box.
        double targetInflate = BASE_SHRED_INFLATE + 0.20D * expanded;
        double searchInflate = 1.0D + 0.25D * expanded;
        Vec3 source = living.m_146892_();
        Vec3 look = living.m_20252_(1.0F);
        Vec3 scaledLook = look.m_82490_(range);
        Vec3 destination = source.m_82549_(scaledLook);
        // The search box is the holder's own box stretched along the look vector and then
        // inflated. It only narrows the candidates; the ray test below decides actual hits.
        List<Entity> candidates = level.m_45933_(living, living.m_20191_().m_82369_(scaledLook).m_82400_(searchInflate));

        float baseAttackDamage = computeBaseAttackDamage(tool, living);
        EquipmentSlot slot = hand == InteractionHand.OFF_HAND ? EquipmentSlot.OFFHAND : EquipmentSlot.MAINHAND;
        Player playerAttacker = living instanceof Player player ? player : null;
        List<ModifierEntry> modifiers = tool.getModifierList();
        boolean hitAny = false;

        for (Entity entity : candidates) {
            // Non-living entities, the holder itself and targets failing m_6084_ are skipped.
            if (!(entity instanceof LivingEntity target) || target == living || !target.m_6084_()) {
                continue;
            }
            // The alliance check runs in both directions, so either side's view excludes the
            // target.
            if (living.m_7307_(target) || target.m_7307_(living)) {
                continue;
            }

            AABB collision = target.m_20191_().m_82400_(targetInflate);
            Optional<Vec3> intercept = collision.m_82371_(source, destination);
            // A target counts when the eye-to-destination segment meets its inflated box, or when
            // the eye is already inside that box, where the segment test alone may not report an
            // intercept.
            if (!collision.m_82390_(source) && intercept.isEmpty()) {
                continue;
            }

            // A fresh context is built per target so hooks see the correct entity.
            ToolAttackContext attackContext = new ToolAttackContext(living, playerAttacker, hand, slot, target, target, false, 1.0F, true);
            float modifiedAttack = baseAttackDamage;
            for (ModifierEntry entry : modifiers) {
                // Each hook receives the original base and the running value, so modifiers stack
                // in list order.
                modifiedAttack = entry.getHook(ModifierHooks.MELEE_DAMAGE).getMeleeDamage(tool, entry, attackContext, baseAttackDamage, modifiedAttack);
            }
            // This uses the same formula as computePulseDamage, but applied to the hook-adjusted
            // damage.
            float pulseDamage = Math.max(0.25F, Math.max(0.0F, modifiedAttack) / SHRED_DAMAGE_DIVISOR);

            if (procHitHooks) {
                for (ModifierEntry entry : modifiers) {
                    entry.getHook(ModifierHooks.MELEE_HIT).beforeMeleeHit(tool, entry, attackContext, pulseDamage, 0.0F, 0.0F);
                }
            }

            // Health is recorded first so the after-hit hooks can see the real loss.
            float healthBefore = target.m_21223_();
            // The slot is set before damage so drops from a kill use this hand's looting.
            ModifierLootingHandler.setLootingSlot(living, slot);
            boolean hurtSucceeded = target.m_6469_(CMDamageTypes.causeShredderDamage(living), pulseDamage);
            if (hurtSucceeded) {
                // Let each pulse cross invulnerability frames.
                target.f_19802_ = 0;
                hitAny = true;

                if (procHitHooks) {
                    // Damage dealt is never reported below the pulse value, even when absorption
                    // hides the health loss.
                    float damageDealt = Math.max(pulseDamage, healthBefore - target.m_21223_());
                    for (ModifierEntry entry : modifiers) {
                        entry.getHook(ModifierHooks.MELEE_HIT).afterMeleeHit(tool, entry, attackContext, damageDealt);
                    }
                }

                // Particles are spawned through the server level so nearby clients receive them.
                if (level instanceof ServerLevel serverLevel) {
                    Vec3 velocity = target.m_20184_();
                    double sparkY = target.m_146892_().f_82480_ - 0.1D;
                    serverLevel.m_8767_(ParticleTypes.f_123756_, target.m_20185_(), sparkY, target.m_20189_(), 1, velocity.f_82479_ * 0.2D, velocity.f_82480_ * 0.2D, velocity.f_82481_ * 0.2D, 0.15D);
                    serverLevel.m_8767_(ParticleTypes.f_123797_, target.m_20185_(), target.m_20227_(0.5D), target.m_20189_(), 2, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_, 0.25D);
                }
            } else if (procHitHooks) {
                // When hurting is rejected, modifiers are told through their failed-hit hook on
                // hook-enabled pulses.
                for (ModifierEntry entry : modifiers) {
                    entry.getHook(ModifierHooks.MELEE_HIT).failedMeleeHit(tool, entry, attackContext, pulseDamage);
                }
            }
        }
        // The result drives the once-per-tick durability cost in m_5929_.
        return hitAny;
    }

    /** Client-only registration, kept out of common class linkage. */
    private static final class ClientInitializer {
        /**
         * Registers the single shared client extension instance.
         */
        private static void register(Consumer<IClientItemExtensions> consumer) {
            consumer.accept(MeatShredderClientExtension.INSTANCE);
        }
    }
}
