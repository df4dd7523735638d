/*
 * Holds two render types for drawing circuits through terrain, and extends RenderStateShard to
 * reach its protected shard constants. CIRCUITS draws textured block-atlas quads with the entity
 * cutout shader, and OUTLINES draws 2-pixel translucent lines. Both turn off depth testing and
 * write colour only, so they show through walls and leave the depth buffer unchanged.
 */
package dev.evvivio.redstonevision.client;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.OptionalDouble;

import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;

public final class VisionRenderTypes extends RenderStateShard {
    private VisionRenderTypes() {
        super("redstonevision", () -> {}, () -> {});
    }

    /**
     * Buffer of 1536 bytes, with crumbling on and no sorting on upload; with no transparency
     * state, cutout pixels are either drawn fully or dropped, unlike OUTLINES.
     */
    public static final RenderType CIRCUITS = RenderType.create("redstonevision_circuits",
            DefaultVertexFormat.NEW_ENTITY, VertexFormat.Mode.QUADS, 1536, true, false,
            RenderType.CompositeState.builder()
                    .setShaderState(RENDERTYPE_ENTITY_CUTOUT_SHADER)
                    .setTextureState(BLOCK_SHEET_MIPPED)
                    .setDepthTestState(NO_DEPTH_TEST)
                    .setWriteMaskState(COLOR_WRITE)
                    .setCullState(NO_CULL)
                    .setLightmapState(LIGHTMAP)
                    .setOverlayState(OVERLAY)
                    .createCompositeState(false));

    public static final RenderType OUTLINES = RenderType.create("redstonevision_outlines",
            DefaultVertexFormat.POSITION_COLOR_NORMAL, VertexFormat.Mode.LINES, 1536, false, false,
            RenderType.CompositeState.builder()
                    .setShaderState(RENDERTYPE_LINES_SHADER)
                    .setLineState(new LineStateShard(OptionalDouble.of(2)))
                    .setTransparencyState(TRANSLUCENT_TRANSPARENCY)
                    .setDepthTestState(NO_DEPTH_TEST)
                    .setWriteMaskState(COLOR_WRITE)
                    .setCullState(NO_CULL)
                    .createCompositeState(false));
}
