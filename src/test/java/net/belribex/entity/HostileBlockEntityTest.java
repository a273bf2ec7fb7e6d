/*
 * JUnit tests that launch the mod once through Knot with client entrypoints, then build a fresh
 * world per test to check the registered entity type and renderer, the break-start hook, combat
 * and damage scaling, drops, reverting into a block, naming and boss bars, saving, sounds, spawner
 * summoning and the beacon's jump. Helpers spawn a hostile at POS holding a block, spawn a player
 * with a held item and an enchantment level, and measure one hit as max health minus health.
 * Assertions read the worlds' public entity, sound and event lists directly.
 */
package net.belribex.entity;

import static net.minecraft.class_2246.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.belribex.BlocksFightBack;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import org.joml.Matrix4f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HostileBlockEntityTest {
    static final class_2338 POS = new class_2338(0, 64, 0);
    static final class_2680 STONE = field_10340.method_9564();
    /**
     * A tool material known only by the tag id it returns; it builds the wooden pickaxe and axe
     * used in the damage test.
     */
    static final class_1832 WOOD = () -> new class_6862<>(class_2960.method_60656("incorrect_for_wooden_tool"));

    @BeforeAll
    static void launch() throws Exception {
        // Knot.launch returns at once after its first call, so mixins and entrypoints are bound
        // only once for all tests.
        Knot.launch(true);
        field_10340.tags.add(class_3481.field_33715);
    }

    /**
     * The block state is set before the entity is added to the world; refreshing at POS puts it at
     * the block centre (0.5, 64, 0.5).
     */
    static HostileBlockEntity hostile(class_1937 world, class_2248 block) {
        HostileBlockEntity hostile = BlocksFightBack.HOSTILE_BLOCK.method_5883(world);
        hostile.method_5725(POS, 0, 0);
        hostile.setBlockState(block.method_9564());
        world.method_8649(hostile);
        return hostile;
    }

    /**
     * The enchantment class_1893.field_9131 is looked up through the world's registry and applied
     * at the given level, so level 0 still adds it.
     */
    static class_3222 player(class_1937 world, class_1792 held, int efficiency) {
        class_1799 stack = new class_1799(held);
        stack.method_7978(world.method_30349().method_46762(class_7924.field_41265).method_46747(class_1893.field_9131), efficiency);
        class_3222 player = new class_3222(world);
        player.setMainHandStack(stack);
        player.method_5725(POS, 0, 0);
        world.method_8649(player);
        return player;
    }

    /**
     * Each call spawns a fresh hostile, so one hit never adds to damage from an earlier call; a
     * null attacker means a source with no entity.
     */
    static float taken(class_3218 world, class_2248 block, class_1297 attacker, float amount) {
        HostileBlockEntity hostile = hostile(world, block);
        hostile.method_5643(new class_1282(attacker), amount);
        return hostile.method_6063() - hostile.method_6032();
    }

    /**
     * Keyed by goal class, so two goals of one class collapse to the priority of the later one.
     */
    static Map<Class<?>, Integer> priorities(class_1355 selector) {
        Map<Class<?>, Integer> priorities = new HashMap<>();
        selector.goals.forEach((goal, priority) -> priorities.put(goal.getClass(), priority));
        return priorities;
    }

    /**
     * Minimal hostile mob registered in the spawner test as the kind a spawner block calls.
     */
    static class Weak extends class_1588 {
        Weak(class_1299<? extends class_1588> type, class_1937 world) {
            super(type, world);
        }
    }

    @Test
    void commonStartRegistersTheType() {
        assertEquals(class_2960.method_60655("blocks-fight", "hostile_block"), class_7923.field_41177.method_10221(BlocksFightBack.HOSTILE_BLOCK));
        HostileBlockEntity hostile = hostile(new class_3218(), field_10340);
        // A stone hostile starts at max health 25 with field_23719 at 0.24, before any tick adds
        // modifiers.
        assertEquals(List.of(25f, 0.24f), List.of(hostile.method_6063(), (float) hostile.method_5996(class_5134.field_23719).method_6194()));
    }

    @Test
    void clientStartRegistersTheRendererThatDrawsTheBlock() {
        class_776 drawer = new class_776();
        HostileBlockEntityRenderer renderer = (HostileBlockEntityRenderer) EntityRendererRegistry.FACTORIES.get(BlocksFightBack.HOSTILE_BLOCK)
                .create(new class_5617.class_5618(drawer));
        class_638 world = new class_638();
        class_4587 matrices = new class_4587();
        HostileBlockEntity stone = hostile(world, field_10340);
        // Expects stone drawn at (0, 65, 0) through a matrix shifted by -0.5 on x and z, and a
        // push matched by a pop so the stack ends at size 1.
        renderer.method_3936(stone, 0, 0, matrices, layer -> layer, 0);
        assertEquals(List.of(STONE, new class_2338(0, 65, 0)), drawer.drawn.get(0).subList(0, 2));
        assertTrue(new Matrix4f().translate(-0.5f, 0, -0.5f).equals((Matrix4f) drawer.drawn.get(0).get(2), 1e-6f));
        assertEquals(1, matrices.stack.size());
        // A hostile holding field_10382 is drawn as the default state of field_10161 instead.
        renderer.method_3936(hostile(world, field_10382), 0, 0, matrices, layer -> layer, 0);
        assertEquals(field_10161.method_9564(), drawer.drawn.get(1).get(0));
        assertEquals(15, renderer.method_24087(stone, POS));
        assertNull(renderer.method_3931(stone));
    }

    @Test
    void startingToBreakABlockOnTheServerWakesIt() {
        class_3218 world = new class_3218();
        world.method_8501(POS, STONE);
        STONE.method_26179(world, POS, player(world, new class_1792(), 0));
        HostileBlockEntity risen = (HostileBlockEntity) world.entities.get(1);
        assertEquals(List.of(STONE, POS, 2, true), List.of(risen.getBlockState(), risen.method_24515(), world.entities.size(), world.method_8320(POS).method_26215()));
        // Bedrock's negative hardness fails the hook's check, so the block stays and the count
        // only grows by the new player, from 2 to 3.
        class_2680 bedrock = field_9987.method_9564();
        world.method_8501(POS, bedrock);
        bedrock.method_26179(world, POS, player(world, new class_1792(), 0));
        assertEquals(List.of(bedrock, 3), List.of(world.method_8320(POS), world.entities.size()));
        // On a client world field_9236 is true, so the hook does nothing and the player is the
        // only entity.
        class_638 client = new class_638();
        client.method_8501(POS, STONE);
        STONE.method_26179(client, POS, player(client, new class_1792(), 0));
        assertEquals(List.of(STONE, 1), List.of(client.method_8320(POS), client.entities.size()));
    }

    @Test
    void fightsByHardnessAndTntExplodes() {
        class_3218 world = new class_3218();
        class_3222 player = player(world, new class_1792(), 0);
        HostileBlockEntity stone = hostile(world, field_10340);
        HostileBlockEntity beacon = hostile(world, field_10327);
        // Ticking each hostile twice would make class_1324.method_26837 throw if a second tick
        // re-added the same modifier.
        for (HostileBlockEntity hostile : List.of(stone, stone, beacon, beacon)) {
            hostile.method_5773();
        }
        // Stone ends with field_23721 at 5, the beacon with field_23719 at 0.44, which is 0.2
        // above the base of 0.24 checked earlier.
        assertEquals(5.0, stone.method_5996(class_5134.field_23721).method_6194());
        assertEquals(0.44, beacon.method_5996(class_5134.field_23719).method_6194(), 1e-6);
        assertEquals(Map.of(class_1366.class, 3), priorities(stone.field_6201));
        assertEquals(Map.of(class_1399.class, 0, class_1400.class, 1), priorities(stone.field_6185));
        stone.method_6121(player);
        assertEquals(15, player.method_6032());
        // The TNT hostile attacking leaves primed TNT as index 3 at its own centre with fuse 35,
        // plus one sound and one game event, and removes itself from the list.
        hostile(world, field_10375).method_6121(player);
        class_1541 primed = (class_1541) world.entities.get(3);
        assertEquals(List.of(0.5, 64.0, 0.5, 35), List.of(primed.method_23317(), primed.method_23318(), primed.method_23321(), primed.method_6969()));
        assertTrue(world.sounds.contains(List.of(class_3417.field_15079, class_3419.field_15245)));
        assertEquals(List.of(class_5712.field_28727), world.events);
        assertEquals(List.of(player, stone, beacon, primed), world.entities);
    }

    @Test
    void damageTakenFollowsHardnessAndTool() {
        class_3218 world = new class_3218();
        // With no attacker, 4 damage becomes 12 taken, three times the amount; a hostile attacker
        // counts the same.
        assertEquals(12, taken(world, field_10340, null, 4), 1e-4);
        assertEquals(12, taken(world, field_10340, hostile(world, field_10340), 4), 1e-4);
        // A wooden pickaxe without efficiency also triples: 2 gives 6; efficiency 5 makes it 18,
        // three times that again.
        assertEquals(6, taken(world, field_10340, player(world, new class_1810(WOOD), 0), 2), 1e-4);
        assertEquals(18, taken(world, field_10340, player(world, new class_1810(WOOD), 5), 2), 1e-4);
        // An axe, or a pickaxe whose inverse tag holds stone, cuts 2 to 2 / 7 / 0.5, about 0.571.
        assertEquals(2 / 7f / 0.5f, taken(world, field_10340, player(world, new class_1743(WOOD), 5), 2), 1e-4);
        // This pickaxe's inverse tag holds stone.
        assertEquals(2 / 7f / 0.5f, taken(world, field_10340, player(world, new class_1810(() -> class_3481.field_33715), 0), 2), 1e-4);
        // field_10540 hit with a plain item at efficiency 5: 4 * 1.5 * 3 / (50 / 3) = 1.08.
        assertEquals(4 * 1.5f * 3 / (50 / 3f), taken(world, field_10540, player(world, new class_1792(), 5), 4), 1e-4);
        // A beacon hostile takes exactly 1 from a 39-point hit whatever the attacker.
        for (class_1297 attacker : new class_1297[] {null, player(world, new class_1810(WOOD), 5), hostile(world, field_10340)}) {
            assertEquals(1, taken(world, field_10327, attacker, 39), 1e-4);
        }
    }

    @Test
    void dyingDropsTheBlockItem() {
        class_3218 world = new class_3218();
        // 100 damage kills the stone hostile; only its dropped item is left, holding stone's item.
        hostile(world, field_10340).method_5643(new class_1282(null), 100);
        assertEquals(1, world.entities.size());
        assertSame(field_10340.method_8389(), ((class_1542) world.entities.get(0)).method_6983().method_7909());
    }

    @Test
    void turnsBackIntoABlockWhenNoPlayerIsNear() {
        class_3218 world = new class_3218();
        HostileBlockEntity alone = hostile(world, field_10340);
        // Age 301 with no player near: one tick puts stone back at POS and removes the entity.
        alone.field_6012 = 301;
        alone.method_5773();
        assertEquals(List.of(STONE, List.of()), List.of(world.method_8320(POS), world.entities));
        // With a player in the world, the same age and tick leave the hostile in place.
        class_3222 player = player(world, new class_1792(), 0);
        HostileBlockEntity seen = hostile(world, field_10340);
        seen.field_6012 = 301;
        seen.method_5773();
        assertEquals(List.of(player, seen), world.entities);
    }

    @Test
    void nameAndBossBar() {
        class_3218 world = new class_3218();
        // The name is "Vengeful " plus the block's translation key; a client world resolves it
        // through class_1074.LANGUAGE to "Vengeful Stone".
        assertEquals(class_2561.method_43470("Vengeful ").method_10852(class_2561.method_43471("block.minecraft.stone")), hostile(world, field_10340).method_5476());
        class_1074.LANGUAGE.put("block.minecraft.stone", "Stone");
        assertEquals("Vengeful Stone", hostile(new class_638(), field_10340).method_5476().getString());
        class_3222 player = player(world, new class_1792(), 0);
        // field_10327 and field_10540 each add a boss bar on tracking, follow health over max
        // health after a hit and a tick, and drop the bar on untracking.
        for (class_2248 block : List.of(field_10327, field_10540)) {
            HostileBlockEntity boss = hostile(world, block);
            boss.method_5837(player);
            class_1259 bar = player.bossBars.iterator().next();
            boss.method_5643(new class_1282(null), 1);
            boss.method_5773();
            assertEquals(boss.method_6032() / boss.method_6063(), bar.method_5412());
            boss.method_5742(player);
            assertTrue(player.bossBars.isEmpty());
        }
        // A stone hostile shows no boss bar.
        hostile(world, field_10340).method_5837(player);
        assertTrue(player.bossBars.isEmpty());
    }

    @Test
    void savesAndLoadsItsBlock() {
        class_3218 world = new class_3218();
        class_2487 nbt = new class_2487();
        hostile(world, field_10327).method_5647(nbt);
        // A save holding field_10327 reloads it; an empty compound loads the default state of
        // field_10566.
        for (class_2487 saved : List.of(nbt, new class_2487())) {
            HostileBlockEntity loaded = BlocksFightBack.HOSTILE_BLOCK.method_5883(world);
            loaded.method_5651(saved);
            assertEquals((saved == nbt ? field_10327 : field_10566).method_9564(), loaded.getBlockState());
        }
    }

    @Test
    void soundsOfItsBlockAndPersistence() {
        class_3218 world = new class_3218();
        HostileBlockEntity hostile = hostile(world, field_10340);
        hostile.method_5643(new class_1282(null), 1);
        hostile.method_5643(new class_1282(null), 100);
        // A nonfatal hit plays stone's method_10596 sound first, then the killing hit plays
        // method_10595.
        assertEquals(List.of(STONE.method_26231().method_10596(), STONE.method_26231().method_10595()), List.of(world.sounds.get(0).get(0), world.sounds.get(1).get(0)));
        // After method_5943 with null arguments, method_5947 must report true.
        hostile.method_5943(world, null, null, null);
        assertTrue(hostile.method_5947());
    }

    @Test
    void spawnersCallWeakMobsAgainstTheirTarget() {
        class_1299<Weak> weak = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("test", "weak"),
                class_1299.class_1300.method_5903(Weak::new, class_1311.field_6294).method_5905("weak"));
        // Weak mobs get max health 8, since class_1309 refuses types without registered defaults.
        FabricDefaultAttributeRegistry.register(weak, class_1588.method_26918().method_26868(class_5134.field_23716, 8));
        class_3218 world = new class_3218();
        HostileBlockEntity spawner = hostile(world, field_10260);
        // With no target the spawner calls nothing for 3000 ticks; after targeting the player it
        // runs until 12 entities (spawner, player and 10 called), capped at 300000 iterations.
        for (int i = 0; i < 300000 && world.entities.size() < 12; i++) {
            if (i == 3000) {
                assertEquals(1, world.entities.size());
                spawner.method_5980(player(world, new class_1792(), 0));
            }
            spawner.method_6007();
        }
        // Every called mob shares the spawner's target and stands at POS.
        for (class_1297 called : world.entities.subList(2, 12)) {
            assertEquals(List.of(spawner.method_5968(), POS), List.of(((Weak) called).method_5968(), called.method_24515()));
        }
    }

    @Test
    void beaconTearsUpTheGroundAndJumps() {
        class_3218 world = new class_3218();
        class_3222 player = player(world, new class_1792(), 0);
        // Fills the 3x3 layer under POS: i = 1 gives (-1, -1, 0) bedrock, i = 7 gives (1, -1, 0)
        // field_10382, the rest stone.
        for (int i = 0; i < 9; i++) {
            world.method_8501(POS.method_10069(i / 3 - 1, -1, i % 3 - 1), i == 1 ? field_9987.method_9564() : i == 7 ? field_10382.method_9564() : STONE);
        }
        for (class_2248 block : List.of(field_10340, field_10327)) {
            HostileBlockEntity hostile = hostile(world, block);
            hostile.method_5980(player);
            // Ticks until the y velocity turns nonzero or 10000 ticks pass; stone never jumps and
            // keeps the ground, the beacon leaves at 0.7.
            for (int i = 0; i < 10000 && hostile.method_18798().y() == 0; i++) {
                hostile.method_6007();
            }
            assertEquals(block == field_10327 ? 0.7 : 0, hostile.method_18798().y(), 1e-9);
            assertEquals(block == field_10340, world.method_8320(POS.method_10074()) == STONE);
        }
        assertEquals(field_9987.method_9564(), world.method_8320(POS.method_10069(-1, -1, 0)));
        assertEquals(field_10382.method_9564(), world.method_8320(POS.method_10069(1, -1, 0)));
        // The beacon lifts the 7 stone blocks (9 minus bedrock and field_10382) as hostiles at y
        // 63, leaving air and dropping no items.
        List<class_2338> lifted = world.entities.stream().filter(e -> e instanceof HostileBlockEntity h && h.getBlockState() == STONE)
                .map(class_1297::method_24515).filter(pos -> pos.method_10264() == 63).toList();
        assertEquals(7, lifted.size());
        lifted.forEach(pos -> assertTrue(world.method_8320(pos).method_26215()));
        assertFalse(lifted.contains(POS.method_10069(-1, -1, 0)) || lifted.contains(POS.method_10069(1, -1, 0)));
        assertTrue(world.entities.stream().noneMatch(e -> e instanceof class_1542));
    }
}
