/*
 * Draws a HOSTILE_BLOCK as its stored block instead of a textured model. A state whose
 * method_26217 equals class_2464.field_11458 is drawn through the block render manager's model
 * renderer at the entity's position, then the parent's method_3936 runs. Any other render type
 * falls back to a plain field_10161 block drawn with the given light, and the parent is skipped.
 */
package net.belribex.entity;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_4696;
import net.minecraft.class_5617;
import net.minecraft.class_5819;
import net.minecraft.class_776;
import net.minecraft.class_7833;
import net.minecraft.class_897;

public class HostileBlockEntityRenderer extends class_897<HostileBlockEntity> {
    private final class_776 blockRenderManager;

    public HostileBlockEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx);
        // Keeps the context's block render manager for use on every frame.
        this.blockRenderManager = ctx.method_43337();
    }

    @Override
    protected int method_24087(HostileBlockEntity entity, class_2338 pos) {
        // Returns 15 whenever field_9236 is set; otherwise it returns the world's method_22339 for
        // pos.
        if (!entity.method_37908().field_9236) {
            return entity.method_37908().method_22339(pos);
        }
        else return 15;
    }

    @Override
    public void method_3936(HostileBlockEntity entity, float yaw, float tickDelta, class_4587 matrixStack,
                       class_4597 vertexConsumers, int light) {
        class_2680 blockState = entity.getBlockState();
        class_1937 world = entity.method_37908();
        class_2338 entityPos = entity.method_24515();

        if (blockState != null) {
            if (blockState.method_26217() == class_2464.field_11458) {
                if (blockState.method_26217() != class_2464.field_11455) {
                    matrixStack.method_22903();
                    // The block position comes from the entity's x, the bounding box's field_1325
                    // and z. It is passed to the model renderer together with the seed from
                    // blockState.method_26190 at entityPos.
                    class_2338 blockPos = class_2338.method_49637(entity.method_23317(), entity.method_5829().field_1325, entity.method_23321());
                    // A -90 and a +90 rotation about field_40716 wrap the half-block shift. The
                    // net rotation is zero, so only the rotated shift remains, and it moves the
                    // model's corner origin under the entity.
                    matrixStack.method_22907(class_7833.field_40716.rotationDegrees(-90));
                    matrixStack.method_46416(-0.5f, 0, 0.5f);
                    matrixStack.method_22907(class_7833.field_40716.rotationDegrees(90));
                    blockRenderManager.method_3350().method_3374(world, blockRenderManager.method_3349(blockState), blockState, blockPos, matrixStack, vertexConsumers.getBuffer(class_4696.method_29359(blockState)), false, class_5819.method_43047(), blockState.method_26190(entityPos), class_4608.field_21444);
                    // The pop matches the earlier push, so the parent's method_3936 gets the stack
                    // unchanged.
                    matrixStack.method_22909();
                    super.method_3936(entity, yaw, tickDelta, matrixStack, vertexConsumers, light);
                }
            } else {
                matrixStack.method_22903();
                matrixStack.method_22907(class_7833.field_40716.rotationDegrees(-90));
                matrixStack.method_46416(-0.5f, 0, 0.5f);
                matrixStack.method_22907(class_7833.field_40716.rotationDegrees(90));
                // Fallback drawing for any render type other than field_11458. It uses the same
                // rotate, shift and rotate-back steps as the main path.
                class_2680 oakPlanksState = class_2246.field_10161.method_9564();
                blockRenderManager.method_3353(oakPlanksState, matrixStack, vertexConsumers, light, class_4608.field_21444);
                matrixStack.method_22909();
            }
        }
    }

    @Override
    public class_2960 method_3931(HostileBlockEntity entity) {
        return null;
    }
}
