// Stand-in for Minecraft's LivingEntity: attributes from its type's defaults, health, damage, death.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
    private float health;
    private class_1799 mainHandStack = new class_1799(class_2246.field_10124.method_8389());
    private class_1297 attacking;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = class_5132.DEFAULTS.get(type);
        if (defaults == null) {
            throw new IllegalStateException("No default attributes registered for the entity type");
        }
        defaults.baseValues.forEach((attribute, value) -> attributes.put(attribute, new class_1324(value)));
        health = method_6063();
    }

    public class_1324 method_5996(class_6880<class_1320> attribute) { return attributes.get(attribute); }

    public float method_6032() { return health; }

    public float method_6063() { return (float) attributes.get(class_5134.field_23716).method_6194(); }

    public class_1799 method_6047() { return mainHandStack; }

    public void setMainHandStack(class_1799 stack) { mainHandStack = stack; }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Unlike Minecraft, no armor, invulnerability ticks or damage-type checks apply; the
        // amount comes straight off health.
        if (method_37908().field_9236 || health <= 0) {
            return false;
        }
        health = Math.max(0, health - amount);
        class_3414 sound = health > 0 ? method_6011(source) : method_6002();
        method_37908().method_43128(null, method_23317(), method_23318(), method_23321(), sound, class_3419.field_15251, 1.0f, 1.0f);
        if (health <= 0) {
            method_6078(source);
        }
        return true;
    }

    public void method_5768() { method_5643(new class_1282(null), Float.MAX_VALUE); }

    protected class_3414 method_6011(class_1282 source) { return new class_3414(class_2960.method_60656("entity.generic.hurt")); }

    protected class_3414 method_6002() { return new class_3414(class_2960.method_60656("entity.generic.death")); }

    public void method_6078(class_1282 source) {
        // The stand-in has no death animation, so the body goes at once.
        method_31472();
    }

    public void method_6114(class_1297 target) { attacking = target; }

    @Override
    public void method_5773() {
        super.method_5773();
        method_6007();
    }

    public void method_6007() {
        class_243 v = method_18798();
        // Velocity is added as is, without Minecraft's gravity, drag or collision.
        method_5814(method_23317() + v.x(), method_23318() + v.y(), method_23321() + v.z());
    }
}
