// Stand-in for Fabric Loader's Knot launcher: reads fabric.mod.json, binds each mixin's
// @Inject(at = @At("HEAD")) handlers to their targets through the refmap, as Mixin would after
// merging, runs the entrypoints, and in main plays one short session on a server world.
package net.fabricmc.loader;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.*;

import com.google.gson.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class Knot {
    private static final Map<String, List<Object[]>> HEAD_HANDLERS = new HashMap<>();
    private static boolean launched;

    /**
     * Unlike Fabric Loader, no class is transformed: handlers are only recorded and later called
     * from head.
     */
    public static synchronized void launch(boolean client) throws Exception {
        if (launched) {
            return;
        }
        launched = true;
        JsonObject mod = read("fabric.mod.json");
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
            bindMixins(read(config.getAsString()));
        }
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement main : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement entry : client ? entrypoints.getAsJsonArray("client") : List.<JsonElement>of()) {
            ((ClientModInitializer) Class.forName(entry.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
    }

    @SuppressWarnings("unchecked")
    private static void bindMixins(JsonObject config) throws Exception {
        JsonObject refmap = read(config.get("refmap").getAsString()).getAsJsonObject("mappings");
        for (JsonElement name : config.getAsJsonArray("mixins")) {
            Class<?> mixin = Class.forName(config.get("package").getAsString() + "." + name.getAsString());
            ClassNode node = new ClassNode();
            try (InputStream in = mixin.getClassLoader().getResourceAsStream(Type.getInternalName(mixin) + ".class")) {
                new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
            }
            // @Mixin is kept in the class file only, so its target is read from the bytes.
            Object target = ((List<?>) value(node.invisibleAnnotations, "Mixin", "value")).get(0);
            JsonObject refs = refmap.has(node.name) ? refmap.getAsJsonObject(node.name) : new JsonObject();
            Object instance = mixin.getDeclaredConstructor().newInstance();
            for (MethodNode method : node.methods) {
                List<AnnotationNode> at = (List<AnnotationNode>) value(method.visibleAnnotations, "Inject", "at");
                // Only HEAD injections are bound; Mixin also supports other points such as RETURN
                // and INVOKE.
                if (at == null || !"HEAD".equals(value(at, "At", "value"))) {
                    continue;
                }
                Method handler = Arrays.stream(mixin.getDeclaredMethods())
                        .filter(m -> m.getName().equals(method.name) && Type.getMethodDescriptor(m).equals(method.desc)).findFirst().orElseThrow();
                handler.setAccessible(true);
                for (Object ref : (List<?>) value(method.visibleAnnotations, "Inject", "method")) {
                    String mapped = refs.has(ref.toString()) ? refs.get(ref.toString()).getAsString() : target + ref.toString();
                    // Keys are the owner descriptor plus the method name with its argument list
                    // cut off, so overloads share handlers, whereas Mixin matches the descriptor
                    // when given.
                    HEAD_HANDLERS.computeIfAbsent(mapped.split("\\(")[0], k -> new ArrayList<>()).add(new Object[] {instance, handler});
                }
            }
        }
    }

    private static Object value(List<AnnotationNode> annotations, String simpleName, String element) {
        for (AnnotationNode annotation : annotations == null ? List.<AnnotationNode>of() : annotations) {
            int i = annotation.desc.endsWith("/" + simpleName + ";") ? annotation.values.indexOf(element) : -1;
            if (i >= 0) {
                return annotation.values.get(i + 1);
            }
        }
        return null;
    }

    /** Runs the handlers bound at the head of owner's method, each with a CallbackInfo. */
    public static void head(Class<?> owner, String method, Object... args) {
        Object[] withInfo = Arrays.copyOf(args, args.length + 1);
        // The @Inject cancellable element is never read, and nothing checks the callback after the
        // handlers run.
        withInfo[args.length] = new CallbackInfo(method, false);
        for (Object[] bound : HEAD_HANDLERS.getOrDefault(Type.getDescriptor(owner) + method, List.of())) {
            try {
                ((Method) bound[1]).invoke(bound[0], withInfo);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static JsonObject read(String resource) throws Exception {
        try (InputStreamReader reader = new InputStreamReader(Knot.class.getClassLoader().getResourceAsStream(resource), "UTF-8")) {
            return new Gson().fromJson(reader, JsonObject.class);
        }
    }

    /** Launches the mod as a client; then a player starts breaking a stone block on a server world. */
    public static void main(String[] args) throws Exception {
        launch(true);
        class_3218 world = new class_3218();
        class_2338 pos = new class_2338(0, 64, 0);
        world.method_8501(pos, class_2246.field_10340.method_9564());
        class_3222 player = new class_3222(world);
        world.method_8649(player);
        world.method_8320(pos).method_26179(world, pos, player);
        for (class_1297 entity : world.entities) {
            if (entity instanceof class_1588 mob) {
                class_2487 nbt = new class_2487();
                mob.method_5647(nbt);
                System.out.println("Rose: " + mob.method_5476().getString() + ", health " + mob.method_6032() + ", saved " + nbt);
            }
        }
        System.out.println("Left in its place: " + world.method_8320(pos).method_26204().method_9539());
    }
}
