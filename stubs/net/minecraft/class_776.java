// Stand-in for Minecraft's BlockRenderManager and model renderer: they record what they draw.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

// A state's model is the state itself.
public class class_776 {
    public final List<List<Object>> drawn = new ArrayList<>();

    public class_2680 method_3349(class_2680 state) { return state; }

    public class_776 method_3350() { return this; }

    public void method_3374(class_1937 world, class_2680 model, class_2680 state, class_2338 pos, class_4587 matrices, Object vertexConsumer,
                            boolean cull, class_5819 random, long seed, int overlay) {
        drawn.add(List.of(model, pos, new Matrix4f(matrices.stack.peek())));
    }

    public void method_3353(class_2680 state, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        drawn.add(List.of(state, new Matrix4f(matrices.stack.peek())));
    }
}
