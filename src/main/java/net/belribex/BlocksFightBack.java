package net.belribex;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.belribex.entity.HostileBlockEntity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BlocksFightBack implements ModInitializer {
    public static final String MOD_ID = "blocks-fight";

    // This logger is used to write text to the console and the log file.
    // It is considered best practice to use your mod id as the logger's name.
    // That way, it's clear which mod wrote info, warnings, and errors.
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * Registered once, when the class loads, as a 1 by 1 type under MOD_ID, so every reference to
     * HOSTILE_BLOCK shares this one instance.
     */
    public static final class_1299<HostileBlockEntity> HOSTILE_BLOCK = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655(MOD_ID, "hostile_block"),
            class_1299.class_1300.method_5903(HostileBlockEntity::new, class_1311.field_6294)
                    .method_17687(1f, 1f).method_5905("hostile_block"));


    @Override
    public void onInitialize() {
        // This code runs as soon as Minecraft is in a mod-load-ready state.
        // However, some things (like resources) may still be uninitialized.
        // Proceed with mild caution.

        LOGGER.info("Hello Fabric world!");

        // The type must get its default attributes here, or instances of this living entity type
        // cannot be built; setMobAttributes supplies the base values.
        FabricDefaultAttributeRegistry.register(HOSTILE_BLOCK, HostileBlockEntity.setMobAttributes());
    }
}
