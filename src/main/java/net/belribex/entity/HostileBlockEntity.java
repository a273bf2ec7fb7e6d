/*
 * A hostile creature built around one block: its class_2680 lives in the tracked BLOCK_STATE value
 * and is set through setBlockState, kept in NBT under "BlockState", and read by most overrides to
 * pick the name, sounds, damage scaling and special moves. Each tick refreshes the boss bar, adds
 * one-time attribute modifiers and, once no class_1657 is within 64 blocks after 300 ticks, puts
 * the block back into the world. TNT blocks turn into primed TNT, spawner blocks call in weak
 * helpers, and field_10327 raises nearby ground as more creatures. The DESPAWNED flag marks
 * removals that must not drop the block item.
 */
package net.belribex.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.class_1074;
import net.minecraft.class_1259;
import net.minecraft.class_1266;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1366;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1541;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1810;
import net.minecraft.class_1821;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2404;
import net.minecraft.class_2487;
import net.minecraft.class_2512;
import net.minecraft.class_2530;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_2960;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5712;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.belribex.BlocksFightBack;
import net.belribex.HostileBlockEntityCreator;

import org.jetbrains.annotations.Nullable;

public class HostileBlockEntity extends class_1588 {
    /**
     * One boss bar per creature. Its title and progress are refreshed in method_5837's companion
     * method_5773, and players are only added to it in method_5837.
     */
    private final class_3213 bossBar = new class_3213(this.method_5476(), class_1259.class_1260.field_5784, class_1259.class_1261.field_5795);
    /**
     * Fixed identifiers let method_5773 use method_6196 to see whether its modifier is already on
     * the attribute, so each modifier is added at most once per attribute instance.
     */
    private static final class_2960 DAMAGE_BOOST_ID = class_2960.method_60655(BlocksFightBack.MOD_ID, "damage_boost");
    private static final class_2960 SPEED_ID = class_2960.method_60655(BlocksFightBack.MOD_ID, "speed_boost");
    /**
     * Tracked block state. method_5693 defaults it to field_10566's default state, so
     * getBlockState has a value before setBlockState or an NBT load runs.
     */
    private static final class_2940<class_2680> BLOCK_STATE = class_2945.method_12791(HostileBlockEntity.class, class_2943.field_13312);
    /**
     * Set just before each removal that is not an ordinary death (despawning back into a block,
     * turning into primed TNT) so that method_6078 skips the block item drop.
     */
    private static final class_2940<Boolean> DESPAWNED = class_2945.method_12791(HostileBlockEntity.class, class_2943.field_13323);

    public HostileBlockEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    public void method_5837(class_3222 player) {
        // The bar is shown only for field_10327 or for blocks with hardness above 35. For example,
        // hardness 50 shows it and hardness 1.5 does not. The test runs only here, so a later
        // change of block state does not add the bar.
        if (this.getBlockState().method_27852(class_2246.field_10327) || this.getBlockState().method_26204().method_36555() > 35) {
            this.bossBar.method_14088(player);
        }
        super.method_5837(player);
    }

    @Override
    public void method_5742(class_3222 player) {
        // Removal runs for every player, whether or not the check in method_5837 added them.
        super.method_5742(player);
        this.bossBar.method_14089(player);
    }

    @Override
    public void method_5773() {
        // The title is rebuilt every tick so it follows changes to the block state. Progress is
        // method_6032 divided by method_6063, so 10 of 25 gives 0.4.
        this.bossBar.method_5413(this.method_5476());
        this.bossBar.method_5408(this.method_6032() / this.method_6063());

        // Amount is hardness * 3 + 0.5, so hardness 1.5 gives 5.0. It is only added while no
        // modifier with DAMAGE_BOOST_ID exists, so the value taken on the first tick stays.
        class_1322 damageBoost = new class_1322(DAMAGE_BOOST_ID, (this.getBlockState().method_26204().method_36555() * 3.0) + 0.5, class_1322.class_1323.field_6328);
        // A fixed 0.2 movement modifier. Unlike the damage one, it is added only for field_10327
        // and never for other blocks.
        class_1322 speedBoost = new class_1322(SPEED_ID, 0.2, class_1322.class_1323.field_6328);
        class_1324 attackDamage = this.method_5996(class_5134.field_23721);
        class_1324 movementSpeed = this.method_5996(class_5134.field_23719);
        if (attackDamage != null) {
            if (!attackDamage.method_6196(DAMAGE_BOOST_ID)) {
                attackDamage.method_26837(damageBoost);
            }
        }
        if (movementSpeed != null) {
            if (!movementSpeed.method_6196(SPEED_ID)) {
                if (this.getBlockState().method_27852(class_2246.field_10327)) {
                    movementSpeed.method_26837(speedBoost);
                }
            }
        }

        // A new Random is made on each tick, and the roll below succeeds with a chance of 1 in
        // 300.
        Random random = new Random();
        if (this.getBlockState().method_27852(class_2246.field_10327)) {
            if (random.nextInt(300) == 0) {
                if (this.method_5968() != null){
                    this.method_24515().method_10074();
                }
            }
        }

        // With no player nearby for long enough, turn back into a placed block
        class_238 boundingBox = this.method_5829().method_1014(64.0);
        // Every class_1657 inside the bounding box grown by 64 on each side; the predicate accepts
        // all of them.
        List<class_1657> entitiesInRadius = this.method_37908().method_8390(class_1657.class, boundingBox, e -> true);
        // Three conditions must hold: no player in range, field_9236 false, and field_6012 past
        // 300. A fresh creature therefore lives at least 301 ticks before it can turn back into a
        // block.
        if (entitiesInRadius.isEmpty() && !this.method_37908().field_9236 && this.field_6012 > 300) {
            // The stored block is placed at the current block position first. DESPAWNED is then
            // flagged before both removal calls, so any method_6078 that runs during removal does
            // not also drop the item.
            this.method_37908().method_8501(this.method_24515(), this.getBlockState());
            this.field_6011.method_12778(DESPAWNED, true);
            this.method_5768();
            this.method_31472();
        }

        super.method_5773();
    }

    @Override
    public class_2561 method_5476() {
        // When field_9236 is false, the block key from method_9539 is handed to
        // class_2561.method_43471. Otherwise the key is resolved at once with
        // class_1074.method_4662 and joined into one literal string.
        if (!this.method_37908().field_9236) {
            return class_2561.method_43470("Vengeful ").method_10852(class_2561.method_43471(this.getBlockState().method_26204().method_9539()));
        }
        else {
            return class_2561.method_30163("Vengeful " + class_1074.method_4662(this.getBlockState().method_26204().method_9539()));
        }
    }

    /**
     * Spawns a class_1541 centred on pos (x and z plus 0.5), calls method_6967 with 35, plays a
     * sound at the TNT's position and emits a game event at pos. It does nothing while field_9236
     * is set.
     */
    private void primeTnt(class_1937 world, class_2338 pos, @Nullable class_1309 igniter) {
        if (!world.field_9236) {
            class_1541 tntEntity = new class_1541(world, pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, igniter);
            world.method_8649(tntEntity);
            tntEntity.method_6967(35);
            world.method_43128(null, tntEntity.method_23317(), tntEntity.method_23318(), tntEntity.method_23321(), class_3417.field_15079, class_3419.field_15245, 1.0f, 1.0F);
            world.method_33596(igniter, class_5712.field_28727, pos);
        }
    }

    @Override
    public void method_6114(class_1297 target) {
        class_2248 block = this.getBlockState().method_26204();
        // Only class_2530 blocks take this path, and only in a class_3218. The creature is swapped
        // for primed TNT at its block position, marked DESPAWNED so no block item drops, and
        // removed. super.method_6114 still runs afterwards.
        if (block instanceof class_2530) {
            if (this.method_37908() instanceof class_3218) {
                this.primeTnt(this.method_37908(), this.method_24515(), this);
                this.field_6011.method_12778(DESPAWNED, true);
                this.method_5768();
                this.method_31472();
            }
        }
        super.method_6114(target);
    }

    /**
     * Writes the tracked value. HostileBlockEntityCreator calls this after positioning the entity
     * and before adding it to the world.
     */
    public void setBlockState(class_2680 state) {
        this.field_6011.method_12778(BLOCK_STATE, state);
    }

    @Override
    protected void method_5959() {
        // One class_1366 goal goes on field_6201 at 3. On field_6185, class_1399 goes at 0 and
        // class_1400 for class_1657 at 1. All of them are added before the parent's own
        // method_5959.
        this.field_6201.method_6277(3, new class_1366(this, 1.0, false));
        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, false));
        this.field_6185.method_6277(0, new class_1399(this));
        super.method_5959();
    }

    @Override
    public void method_5749(class_2487 nbt) {
        // The state is overwritten only when the key is present. NBT without it keeps the
        // field_10566 default from method_5693. The state is read against the world's block
        // registry lookup.
        if (nbt.method_10545("BlockState")) {
            class_2680 state = class_2512.method_10681(this.method_37908().method_45448(class_7924.field_41254), nbt.method_10562("BlockState"));
            this.field_6011.method_12778(BLOCK_STATE, state);
        }
        super.method_5749(nbt);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        // Checked for null before it is written under "BlockState", the same key that method_5749
        // reads.
        class_2680 state = this.getBlockState();
        if (state != null) {
            nbt.method_10566("BlockState", class_2512.method_10686(state));
        }
        super.method_5652(nbt);
    }

    /**
     * Starts from class_1588.method_26918 and sets seven attributes. field_23721 starts at 0, so
     * attack strength comes from the DAMAGE_BOOST_ID modifier that method_5773 adds.
     * BlocksFightBack.onInitialize registers the result for HOSTILE_BLOCK.
     */
    public static class_5132.class_5133 setMobAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23717, 35)
                .method_26868(class_5134.field_49077, 0)
                .method_26868(class_5134.field_23719, 0.24f)
                .method_26868(class_5134.field_23721, 0)
                .method_26868(class_5134.field_23724, 2)
                .method_26868(class_5134.field_23718, 0.75)
                .method_26868(class_5134.field_23716, 25);
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        // Both sound overrides read from the stored state's method_26231, so the sounds change
        // along with the block.
        return this.getBlockState().method_26231().method_10596();
    }

    @Nullable
    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData) {
        this.method_5971();
        return super.method_5943(world, difficulty, spawnReason, entityData);
    }

    @Override
    protected class_3414 method_6002() {
        return this.getBlockState().method_26231().method_10595();
    }

    @Override
    public void method_6007() {
        Random random = new Random();
        // The block's registry path, such as "spawner" or "trial_spawner". The case-insensitive
        // .*spawner.* pattern matches any path that contains spawner.
        String path = class_7923.field_41175.method_10221(this.getBlockState().method_26204()).method_12832();
        Pattern pattern = Pattern.compile(".*spawner.*", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(path);

        // Spawner blocks now and then call in a weak hostile mob against their target
        if (matcher.find()  && !this.method_37908().field_9236) {
            // Needs a current method_5968 target and a 1 in 300 roll on each call.
            if (this.method_5968() != null) {
                if (random.nextInt(300) == 0) {
                    List<class_1299<?>> validEntities = new ArrayList<>();
                    // Builds the candidate list. Every registered entity type is created in the
                    // server world, and only class_1588 results whose method_6063 is below 10 are
                    // kept. These test instances are never added to the world; a fresh instance of
                    // the chosen type is made below.
                    for (class_1299<?> entityType : class_7923.field_41177) {
                        class_1297 entity = entityType.method_5883((class_3218) this.method_37908());
                        if (entity instanceof class_1588 livingEntity) {
                            if (livingEntity.method_6063() < 10) {
                                validEntities.add(entityType);
                            }
                        }
                    }
                    if (!validEntities.isEmpty()) {
                        // A uniform pick. The list is not empty here, so nextInt always gets a
                        // positive bound.
                        int randomIndex = random.nextInt(validEntities.size());
                        class_1299<?> selectedEntityType = validEntities.get(randomIndex);
                        class_1588 entity = (class_1588) selectedEntityType.method_5883((class_3218) this.method_37908());
                        if (entity != null) {
                            // The helper is given this creature's target and spawns at its block
                            // position.
                            entity.method_5980(this.method_5968());
                            entity.method_5725(this.method_24515(), 0, 0);
                            ((class_3218) this.method_37908()).method_30771(entity);
                        }
                    }
                }
            }
        }

        // The field_10327 block tears up the ground below, may raise more blocks, and jumps up
        if (random.nextInt(75) == 0) {
            if (this.method_5968() != null) {
                // half = 1 covers a 3x3 square one block below, with x and z from -1 to 1.
                int half = 1;
                class_1937 world = this.method_37908();
                // Besides the target and the 1 in 75 roll, this runs only when field_9236 is false
                // and only for field_10327.
                if (!world.field_9236 && this.getBlockState().method_27852(class_2246.field_10327)) {
                    for (int x = (-half); x <= half; x++) {
                        for (int z = (-half); z <= half; z++) {
                            class_2338 pos = this.method_24515().method_10069(x, -1, z);
                            // A block qualifies when method_26215 is false, its hardness is in [0,
                            // 3000) and its fluid state is empty. Negative hardness fails the
                            // lower bound.
                            if (!world.method_8320(pos).method_26215() && world.method_8320(pos).method_26204().method_36555() >= 0.0f && world.method_8320(pos).method_26204().method_36555() < 3000.0f && world.method_8316(pos).method_15769()) {
                                // The qualifying block becomes a creature of its own before the
                                // same position is broken further down.
                                HostileBlockEntityCreator.bring(world, pos, world.method_8320(pos));
                                // Each qualifying block has a 1 in 7 chance to also summon a
                                // random block creature two blocks above it.
                                if (random.nextInt(7) == 0) {
                                    class_2680 selectedBlock = class_2246.field_10566.method_9564();
                                    float maxHardness = 30.0f;
                                    float minHardness = 0.0f;
                                    List<class_2248> validBlocks = new ArrayList<>();
                                    for (class_2248 block : class_7923.field_41175) {
                                        // The pool holds every registered block with hardness in
                                        // [0, 30) that is not a class_2404 and not field_10327.
                                        // field_10566 stays as the fallback if the pool is empty.
                                        if (block.method_36555() >= minHardness && block.method_36555() < maxHardness && !(block instanceof class_2404) && !block.method_9564().method_27852(class_2246.field_10327)) {
                                            validBlocks.add(block);
                                        }
                                    }
                                    if (!validBlocks.isEmpty()) {
                                        int randomIndex = random.nextInt(validBlocks.size());
                                        selectedBlock = validBlocks.get(randomIndex).method_9564();
                                    }
                                    class_2338 pos2 = pos.method_10086(2);
                                    HostileBlockEntityCreator.summon(world, pos2, selectedBlock);
                                }
                            }
                            // The same four conditions are checked again before method_22352 is
                            // called with false on the position.
                            if (!world.method_8320(pos).method_26215() && world.method_8320(pos).method_26204().method_36555() >= 0.0f && world.method_8320(pos).method_26204().method_36555() < 3000.0f && world.method_8316(pos).method_15769()) {
                                world.method_22352(pos, false);
                            }
                        }
                    }
                    // After the 3x3 pass, 0.7 is added to the vertical velocity.
                    this.method_18799(this.method_18798().method_1031(0, 0.7, 0));
                }
            }
        }
        super.method_6007();
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        boolean result = false;
        float hardness = getBlockState().method_26204().method_36555();
        // method_5529 is null, so there is no attacking entity to inspect.
        if (source.method_5529() == null) {
            if (this.getBlockState().method_27852(class_2246.field_10327)) {
                result = super.method_5643(source, amount / 39);
            }
            else {
                result = super.method_5643(source, amount * 1.5f * 1 / (hardness / 3));
            }
        }
        else if (source.method_5529() instanceof class_1657 player) {
            class_1799 stack = player.method_6047();
            class_1792 item = stack.method_7909();
            // Four tag checks run in order, and the first matching tag decides which tool class
            // counts. A matching tool whose material tag (method_8022().method_58419()) does not
            // hold the block multiplies by level / 2 + 1 from method_8225 for field_9131. Level 5
            // gives 5 / 2 = 2, a factor of 3, so 6 on hardness 1.5 is 6 * 1.5 * 3 / 0.5 = 54. Any
            // other item gives 6 / 7 / 0.5 ≈ 1.71.
            if (this.getBlockState().method_26164(class_3481.field_33713)) {
                if (item instanceof class_1743 && !getBlockState().method_26164(((class_1743) item).method_8022().method_58419())) {
                    class_6880<class_1887> entry = this.method_37908().method_30349().method_46762(class_7924.field_41265).
                            method_46747(class_1893.field_9131);
                    int efficiency = class_1890.method_8225(entry, stack) / 2;
                    result = super.method_5643(source, amount * 1.5f * (efficiency + 1) / (hardness / 3));
                }
                else {
                    result = super.method_5643(source, amount / 7 / (hardness / 3));
                }
            }
            else if (this.getBlockState().method_26164(class_3481.field_33715)) {
                if (item instanceof class_1810 && !getBlockState().method_26164(((class_1810) item).method_8022().method_58419())) {
                    class_6880<class_1887> entry = this.method_37908().method_30349().method_46762(class_7924.field_41265).
                            method_46747(class_1893.field_9131);
                    int efficiency = class_1890.method_8225(entry, stack) / 2;
                    result = super.method_5643(source, amount * 1.5f * (efficiency + 1) / (hardness / 3));
                }
                else {
                    result = super.method_5643(source, amount / 7 / (hardness / 3));
                }
            }
            else if (this.getBlockState().method_26164(class_3481.field_33714)) {
                if (item instanceof class_1794 && !getBlockState().method_26164(((class_1794) item).method_8022().method_58419())) {
                    class_6880<class_1887> entry = this.method_37908().method_30349().method_46762(class_7924.field_41265).
                            method_46747(class_1893.field_9131);
                    int efficiency = class_1890.method_8225(entry, stack) / 2;
                    result = super.method_5643(source, amount * 1.5f * (efficiency + 1) / (hardness / 3));
                }
                else {
                    result = super.method_5643(source, amount / 7 / (hardness / 3));
                }
            }
            else if (this.getBlockState().method_26164(class_3481.field_33716)) {
                if (item instanceof class_1821 && !getBlockState().method_26164(((class_1821) item).method_8022().method_58419())) {
                    class_6880<class_1887> entry = this.method_37908().method_30349().method_46762(class_7924.field_41265).
                            method_46747(class_1893.field_9131);
                    int efficiency = class_1890.method_8225(entry, stack) / 2;
                    result = super.method_5643(source, amount * 1.5f * (efficiency + 1) / (hardness / 3));
                }
                else {
                    result = super.method_5643(source, amount / 7 / (hardness / 3));
                }
            }
            else {
                // Untagged blocks accept any held item. The method_8225 level still scales the
                // amount unless the block is field_10327, which takes amount / 39.
                class_6880<class_1887> entry = this.method_37908().method_30349().method_46762(class_7924.field_41265).
                        method_46747(class_1893.field_9131);
                int efficiency = class_1890.method_8225(entry, stack) / 2;
                if (this.getBlockState().method_27852(class_2246.field_10327)) {
                    result = super.method_5643(source, amount / 39);
                }
                else {
                    result = super.method_5643(source, amount * 1.5f * (efficiency + 1) / (hardness / 3));
                }

            }
        }
        else if (this.getBlockState().method_27852(class_2246.field_10327)) {
            result = super.method_5643(source, amount / 39);
        }
        else {
            result = super.method_5643(source, amount * 1.5f * 1 / (hardness / 3));
        }
        return result;
    }

    @Override
    public void method_6078(class_1282 source) {
        class_2248 block = this.getBlockState().method_26204();
        // The drop is the block's own item from method_8389. It is given only when DESPAWNED is
        // false, so despawning and TNT removals drop nothing.
        class_1792 item = block.method_8389();
        if (!this.field_6011.method_12789(DESPAWNED)) {
            this.method_5706(item);
        }
        super.method_6078(source);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // DESPAWNED starts false and BLOCK_STATE starts at field_10566's default state. Both are
        // defined before the parent's entries.
        builder.method_56912(DESPAWNED, false);
        builder.method_56912(BLOCK_STATE, class_2246.field_10566.method_9564());
        super.method_5693(builder);
    }

    public class_2680 getBlockState() {
        return this.field_6011.method_12789(BLOCK_STATE);
    }
}
