// Stand-in for Minecraft's com.mojang.blaze3d.pipeline.RenderPipeline: only what the mod calls, written from its callers.
package com.mojang.blaze3d.pipeline;

/**
 * A named way of drawing; the stand-in keeps only the name.
 */
public class RenderPipeline {
	private final String name;

	public RenderPipeline(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return this.name;
	}
}
