/*
 * Client-side setup that registers HostileBlockEntityRenderer as the renderer for the
 * HOSTILE_BLOCK entity type declared in BlocksFightBack.
 */
package net.belribex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.belribex.entity.HostileBlockEntityRenderer;

public class BlocksFightBackClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		EntityRendererRegistry.register(BlocksFightBack.HOSTILE_BLOCK, HostileBlockEntityRenderer::new);
	}
}
