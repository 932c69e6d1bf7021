/*
 * Builds and exposes a static multi-part mesh made of a barrel group, a frame group and a stock
 * group, all nested under "shotgun" inside "full". createBodyLayer describes the tree once: boxes
 * with texture offsets, plus small child parts wherever a piece has to be tilted. It packs the
 * result into a 32×32 texture layer. The constructor receives the baked root for that layer and
 * looks the same names back up, so the part names in the two methods are a shared contract.
 */
package net.mcreator.transfinityimproved.client.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.ResourceLocation;

public class Modelsuper_shotgun_Converted extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key that pairs this mesh definition with the baked root handed to the constructor; its path
	 * and the "main" layer name both form part of the key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			ResourceLocation.fromNamespaceAndPath("transfinity_improved", "modelsuper_shotgun_converted"), "main");

	/**
	 * Public so callers can pose individual parts, each a node of the tree built in
	 * createBodyLayer.
	 */
	public final ModelPart full;
	public final ModelPart shotgun;
	public final ModelPart barrel;
	public final ModelPart shotgun_frame;
	public final ModelPart stock;

	/**
	 * Lookups must walk the hierarchy parent-first, because barrel, shotgun_frame and stock are
	 * children of shotgun, not of root. Each name must match an addOrReplaceChild name at that
	 * level, or construction fails.
	 */
	public Modelsuper_shotgun_Converted(ModelPart root) {
		super(root);
		this.full = root.getChild("full");
		this.shotgun = full.getChild("shotgun");
		this.barrel = shotgun.getChild("barrel");
		this.shotgun_frame = shotgun.getChild("shotgun_frame");
		this.stock = shotgun.getChild("stock");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The only non-zero pivot in the main chain. It moves the whole assembly 16 units down,
		// and every group below inherits this because their own offsets are zero.
		PartDefinition full = partdefinition.addOrReplaceChild("full", CubeListBuilder.create(),
				PartPose.offset(0.0F, 16.0F, 0.0F));

		PartDefinition shotgun = full.addOrReplaceChild("shotgun", CubeListBuilder.create(),
				PartPose.offset(0.0F, 0.0F, 0.0F));

		// Each texOffs sets the UV origin for the boxes after it until the next texOffs, and
		// mirror() flips their UVs until mirror(false). The two 7×1×1 tubes at z 0.25..1.25 and
		// -1.25..-0.25 run x 3.2824..10.2824, leaving a 0.5 gap at z -0.25..0.25. The 6×1×0.5 rib
		// at z -0.25 fills exactly that gap, from x 4.2824 to 10.2824.
		PartDefinition barrel = shotgun.addOrReplaceChild("barrel",
				CubeListBuilder.create().texOffs(0, 18)
						.addBox(3.2824F, -0.1131F, 0.25F, 7.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).texOffs(1, 18)
						.addBox(1.2824F, -0.2381F, 0.25F, 2.0F, 1.125F, 1.125F, new CubeDeformation(0.0F)).texOffs(0, 18)
						.addBox(3.2824F, -0.1131F, -1.25F, 7.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).texOffs(1, 18)
						.addBox(1.2824F, -0.2381F, -1.375F, 2.0F, 1.125F, 1.125F, new CubeDeformation(0.0F)).texOffs(0, 0)
						.addBox(4.2824F, 0.8869F, -1.0F, 0.5F, 1.0F, 2.0F, new CubeDeformation(0.0F)).texOffs(0, 0)
						.addBox(4.7824F, 0.8869F, -0.75F, 2.5F, 1.0F, 1.5F, new CubeDeformation(0.0F)).texOffs(0, 0)
						.mirror().addBox(3.2824F, 0.8869F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
						.mirror(false).texOffs(16, 13)
						.addBox(1.1574F, -0.3631F, -0.25F, 3.125F, 1.25F, 0.5F, new CubeDeformation(0.0F))
						.texOffs(0, 13)
						.addBox(4.2824F, -0.2381F, -0.25F, 6.0F, 1.0F, 0.5F, new CubeDeformation(0.0F)).texOffs(0, 13)
						.mirror().addBox(0.5324F, -0.3631F, -0.25F, 0.625F, 0.25F, 0.5F, new CubeDeformation(0.0F))
						.mirror(false).texOffs(24, 13)
						.addBox(9.7824F, -0.4881F, -0.125F, 0.25F, 0.25F, 0.25F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 0.0F, 0.0F));
		// A box cannot be rotated on its own, so tilted pieces get their own child part. Its pivot
		// is (0,1,0) relative to barrel, turned -0.3927 rad (-22.5°) about Z. The box coordinates
		// are measured in that rotated frame, so they do not line up numerically with barrel's own
		// boxes.
		barrel.addOrReplaceChild("frame2c_r1",
				CubeListBuilder.create().texOffs(0, 0)
						.addBox(6.389F, 2.6069F, -0.749F, 2.5F, 1.0F, 1.498F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 1.0F, 0.0F, 0.0F, 0.0F, -0.3927F));

		// Shares the shotgun pivot at zero offset, so its box coordinates sit in the same space as
		// barrel's. The frame starts at x 0.5 while barrel's boxes start at x 0.5324 and above.
		PartDefinition shotgun_frame = shotgun.addOrReplaceChild("shotgun_frame",
				CubeListBuilder.create().texOffs(0, 24).mirror()
						.addBox(0.5F, 0.0F, -1.0F, 0.5F, 2.0F, 2.0F, new CubeDeformation(0.0F)).mirror(false)
						.texOffs(0, 4).addBox(1.0F, 1.0F, -1.0F, 2.5F, 1.0F, 2.0F, new CubeDeformation(0.0F))
						.texOffs(0, 24).mirror().addBox(1.0F, 0.0F, 0.25F, 0.75F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.mirror(false).texOffs(0, 24).mirror()
						.addBox(1.0F, 0.0F, -1.25F, 0.75F, 1.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false)
						.texOffs(0, 15).mirror()
						.addBox(0.5F, -0.125F, -0.25F, 0.75F, 0.125F, 0.5F, new CubeDeformation(0.0F)).mirror(false)
						.texOffs(16, 0).addBox(1.25F, 2.0F, -0.25F, 0.25F, 1.0F, 0.5F, new CubeDeformation(0.0F))
						.texOffs(16, 16)
						.addBox(-0.75F, 3.0F, -0.25F, 2.25F, 0.25F, 0.5F, new CubeDeformation(0.0F)).texOffs(16, 0)
						.addBox(-0.75F, 2.0F, -0.25F, 0.25F, 1.0F, 0.5F, new CubeDeformation(0.0F)).texOffs(16, 0)
						.addBox(-0.35F, 2.0F, 0.0F, 0.25F, 0.875F, 0.25F, new CubeDeformation(0.0F)).texOffs(17, 24)
						.addBox(1.75F, -0.125F, 0.25F, 0.25F, 1.125F, 1.125F, new CubeDeformation(0.0F)).texOffs(23, 24)
						.addBox(1.75F, -0.125F, -1.375F, 0.25F, 1.125F, 1.125F, new CubeDeformation(0.0F)),
				PartPose.offset(0.0F, 0.0F, 0.0F));
		// Same pivot and -22.5° roll about Z as the tilted barrel piece, used for the small angled
		// details under the frame.
		shotgun_frame.addOrReplaceChild("detail2_r1",
				CubeListBuilder.create().texOffs(16, 15)
						.addBox(-1.3729F, -0.8455F, -0.125F, 0.625F, 0.125F, 0.25F, new CubeDeformation(0.0F))
						.texOffs(16, 0).addBox(-0.5729F, 0.7895F, -0.25F, 0.25F, 1.0F, 0.2F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 1.0F, 0.0F, 0.0F, 0.0F, -0.3927F));
		// Yawed -0.3927 rad about Y. Its last box (z -0.5934..-0.0934) is the mirror image about
		// z=0 of the box in rail1c_r1 (z 0.0934..0.5934), which has the opposite yaw, so the two
		// form a symmetric pair.
		shotgun_frame.addOrReplaceChild("detail1b_r1",
				CubeListBuilder.create().texOffs(16, 15)
						.addBox(-0.8606F, -1.25F, -0.3134F, 0.375F, 0.25F, 0.25F, new CubeDeformation(0.0F))
						.texOffs(0, 15)
						.addBox(-0.4856F, -1.125F, -0.3134F, 1.0F, 0.125F, 0.25F, new CubeDeformation(0.0F))
						.texOffs(0, 15).addBox(0.8594F, -1.124F, -0.5934F, 1.0F, 1.124F, 0.5F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 1.0F, 0.0F, 0.0F, -0.3927F, 0.0F));
		shotgun_frame.addOrReplaceChild("rail1c_r1",
				CubeListBuilder.create().texOffs(0, 15)
						.addBox(0.8594F, -1.124F, 0.0934F, 1.0F, 1.124F, 0.5F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 1.0F, 0.0F, 0.0F, 0.3927F, 0.0F));

		// Boxes here extend to negative x, down to -9, so the stock reaches the opposite way from
		// the barrel, which reaches +10.2824.
		PartDefinition stock = shotgun.addOrReplaceChild("stock",
				CubeListBuilder.create().texOffs(0, 0)
						.addBox(-0.5F, 1.5F, -0.749F, 1.0F, 0.5F, 1.498F, new CubeDeformation(0.0F)).texOffs(0, 2)
						.mirror().addBox(-6.25F, 1.5F, -0.5F, 2.75F, 1.983F, 1.0F, new CubeDeformation(0.0F))
						.mirror(false).texOffs(0, 3).mirror()
						.addBox(-9.0F, 1.75F, -0.5F, 2.75F, 1.733F, 1.0F, new CubeDeformation(0.0F)).mirror(false)
						.texOffs(0, 0).mirror().addBox(-9.0F, 3.483F, -0.5F, 0.786F, 1.72F, 1.0F, new CubeDeformation(0.0F))
						.mirror(false),
				PartPose.offset(0.0F, 0.0F, 0.0F));
		// Rolled -22.5° about Z at the shared (0,1,0) pivot.
		stock.addOrReplaceChild("stock2d_r1",
				CubeListBuilder.create().texOffs(0, 0)
						.addBox(-9.1979F, -0.8605F, -0.499F, 4.5F, 1.6F, 0.998F, new CubeDeformation(0.0F))
						.texOffs(0, 12)
						.addBox(-2.1529F, -0.7325F, -0.75F, 3.0F, 1.5F, 1.5F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 1.0F, 0.0F, 0.0F, 0.0F, -0.3927F));
		// Rolled +22.5° about Z, the opposite tilt to stock2d_r1.
		stock.addOrReplaceChild("stock2a_r1",
				CubeListBuilder.create().texOffs(0, 12)
						.addBox(-3.0433F, 1.8017F, -0.499F, 0.7F, 1.08F, 0.998F, new CubeDeformation(0.0F))
						.texOffs(23, 0)
						.addBox(-2.8033F, 2.8477F, -0.748F, 1.5F, 1.0F, 1.496F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.3927F));
		// Rolled 0.7854 rad, which is 45°, about Z.
		stock.addOrReplaceChild("stock1b_r1",
				CubeListBuilder.create().texOffs(21, 0)
						.addBox(-1.5016F, 1.7074F, -0.749F, 1.5F, 2.0F, 1.498F, new CubeDeformation(0.0F)),
				PartPose.offsetAndRotation(0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.7854F));
		// Every texOffs value above is measured on this 32×32 texture grid.
		return LayerDefinition.create(meshdefinition, 32, 32);
	}

	@Override
	public void setupAnim(LivingEntityRenderState state) {
		float limbSwing = state.walkAnimationPos;
		float limbSwingAmount = state.walkAnimationSpeed;
		float ageInTicks = state.ageInTicks;
		float netHeadYaw = state.yRot;
		float headPitch = state.xRot;
	}
}
