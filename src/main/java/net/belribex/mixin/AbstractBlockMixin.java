/*
 * Injects code at the start of onBlockBreakStart in class_4970. When a break begins on a block
 * whose method_36555 value lies in [0, 3000), the block goes to HostileBlockEntityCreator.summon
 * and is then removed with method_22352.
 */
package net.belribex.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.belribex.HostileBlockEntityCreator;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4970.class)
public class AbstractBlockMixin {

    @Inject(at = @At("HEAD"), method = "onBlockBreakStart")
    protected void onBlockBreakStart(class_2680 state, class_1937 world, class_2338 pos, class_1657 playerEntity, CallbackInfo info) {
        // Nothing happens when world.field_9236 is true.
        if (!world.field_9236) {
            // Skip unbreakable blocks (negative hardness) and extremely hard ones
            if(world.method_8320(pos).method_26204().method_36555() < 3000 && world.method_8320(pos).method_26204().method_36555() >= 0){
                // summon runs before removal, so the block is still at pos when it is called.
                HostileBlockEntityCreator.summon(world,pos,state);
                world.method_22352(pos,false);
            }
        }
    }

}
