/*
 * Spawns a HOSTILE_BLOCK entity that carries a given block state at a block position. Both methods
 * follow the same steps: create the entity, place it at pos with zero yaw and pitch, set its block
 * state, then add it through a cast to class_3218. The world passed in must therefore be a
 * class_3218, or the cast throws.
 */
package net.belribex;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.belribex.entity.HostileBlockEntity;

public class HostileBlockEntityCreator {
    public static void summon(class_1937 world, class_2338 pos, class_2680 state) {
        HostileBlockEntity hostileBlock = BlocksFightBack.HOSTILE_BLOCK.method_5883(world);
        if (hostileBlock != null) {
            hostileBlock.method_5725(pos, 0, 0);
            hostileBlock.setBlockState(state);
            ((class_3218) world).method_30771(hostileBlock);
        }
    }

    public static void bring(class_1937 world, class_2338 pos, class_2680 state) {
        HostileBlockEntity hostileBlock = BlocksFightBack.HOSTILE_BLOCK.method_5883(world);
        if (hostileBlock != null) {
            hostileBlock.method_5725(pos, 0, 0);
            hostileBlock.setBlockState(state);
            ((class_3218) world).method_30771(hostileBlock);
        }
    }
}
