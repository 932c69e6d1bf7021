/*
 * Defines the geometry of a two-legged mech with a weapon on each forearm, and exposes its movable
 * parts as fields. createBodyLayer builds a tree rooted at core. Under core, hip carries both
 * three-segment legs, an empty mount and the chassis, and the chassis carries two arms and two
 * sticks. That definition is baked into the ModelPart that the constructor walks using the same
 * child names, so the names and nesting in the two methods must stay in step. setupAnim reads the
 * walk cycle, age and head angles from the per-frame render state.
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

/**
 * Distances are in model units of 1/16 block, with y growing downward. Each texOffs is a pixel
 * position in the 256 by 256 sheet declared at the end of createBodyLayer.
 */
public class ModelControllableMech extends EntityModel<LivingEntityRenderState> {
	/**
	 * Key that pairs this model with its layer definition; the registered definition is baked into
	 * the ModelPart handed to the constructor.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("transfinity_improved", "model_controllable_mech"), "main");
	/**
	 * Root of the tree: every other field is a descendant, so moving or rotating core carries all
	 * of them.
	 */
	public final ModelPart core;
	/**
	 * Holds no cubes; its pivot is core-relative (0, -38, 9), which is y = -34 - 38 = -72 in model
	 * space, well above the chassis.
	 */
	public final ModelPart tag_nametag;
	public final ModelPart hip;
	public final ModelPart leg_l;
	public final ModelPart foreleg_l;
	public final ModelPart foot_l;
	public final ModelPart leg_r;
	public final ModelPart foreleg_r;
	public final ModelPart foot_r;
	/**
	 * Holds no cubes; it sits at hip-relative (0, -1, 9) and only supplies a position that follows
	 * the hip.
	 */
	public final ModelPart mount;
	public final ModelPart chassis;
	public final ModelPart h_arm_r;
	/**
	 * Empty with a zero offset, so its pivot coincides with h_arm_r's and turns with that arm.
	 */
	public final ModelPart ob_arm_r;
	public final ModelPart forearm_r;
	/**
	 * Empty; its offset (7, -18.75, 0) cancels forearm_r's own (-7, 18.75, 0), so while forearm_r
	 * is unrotated it sits on h_arm_r's pivot, yet it still follows forearm_r when that part
	 * turns.
	 */
	public final ModelPart ob_forearm_r;
	public final ModelPart minigun;
	public final ModelPart h_arm_l;
	public final ModelPart ob_arm_l;
	public final ModelPart forearm_l;
	/**
	 * Mirror of ob_forearm_r: (-7, -18.75, 0) cancels forearm_l's (7, 18.75, 0).
	 */
	public final ModelPart ob_forearm_l;
	public final ModelPart flamethrower;
	public final ModelPart stick_r;
	public final ModelPart stick_l;

	/**
	 * Fetches each part by name, parent before child, following the nesting in createBodyLayer; a
	 * part renamed or moved there makes the matching getChild here fail. The cube_rN parts are
	 * never fetched, so they have no fields and move only through their parents.
	 */
	public ModelControllableMech(ModelPart root) {
		super(root);
		this.core = root.getChild("core");
		this.tag_nametag = this.core.getChild("tag_nametag");
		this.hip = this.core.getChild("hip");
		this.leg_l = this.hip.getChild("leg_l");
		this.foreleg_l = this.leg_l.getChild("foreleg_l");
		this.foot_l = this.foreleg_l.getChild("foot_l");
		this.leg_r = this.hip.getChild("leg_r");
		this.foreleg_r = this.leg_r.getChild("foreleg_r");
		this.foot_r = this.foreleg_r.getChild("foot_r");
		// mount and chassis hang from hip rather than core, so posing the hip moves the whole
		// upper body along with the legs.
		this.mount = this.hip.getChild("mount");
		this.chassis = this.hip.getChild("chassis");
		this.h_arm_r = this.chassis.getChild("h_arm_r");
		this.ob_arm_r = this.h_arm_r.getChild("ob_arm_r");
		this.forearm_r = this.h_arm_r.getChild("forearm_r");
		this.ob_forearm_r = this.forearm_r.getChild("ob_forearm_r");
		this.minigun = this.forearm_r.getChild("minigun");
		this.h_arm_l = this.chassis.getChild("h_arm_l");
		this.ob_arm_l = this.h_arm_l.getChild("ob_arm_l");
		this.forearm_l = this.h_arm_l.getChild("forearm_l");
		this.ob_forearm_l = this.forearm_l.getChild("ob_forearm_l");
		this.flamethrower = this.forearm_l.getChild("flamethrower");
		this.stick_r = this.chassis.getChild("stick_r");
		this.stick_l = this.chassis.getChild("stick_l");
	}

	/**
	 * Each addOrReplaceChild takes a name, a list of boxes and a pose relative to the parent's
	 * pivot. addBox takes the minimum corner (x, y, z) and then the width, height and depth.
	 * Reusing a name under the same parent would replace the earlier part.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// The -34 offset lifts everything, and the leg chain brings the soles back down: -34
		// (core) + 0 (hip) + 17 (leg) + 18 (foreleg) + 13 (foot) + 10 (foot height) = 24, the
		// usual ground line of entity models.
		PartDefinition core = partdefinition.addOrReplaceChild("core", CubeListBuilder.create(), PartPose.offset(0.0F, -34.0F, 0.0F));

		PartDefinition tag_nametag = core.addOrReplaceChild("tag_nametag", CubeListBuilder.create(), PartPose.offset(0.0F, -38.0F, 9.0F));

		// The box spans x -17..17, y 4..12 and z -7..17. Its texture takes 2*(34+24) = 116 by 24+8
		// = 32 pixels from (0,0), which leaves row 32 free for the chassis base.
		PartDefinition hip = core.addOrReplaceChild("hip", CubeListBuilder.create().texOffs(0, 0).addBox(-17.0F, 4.0F, -7.0F, 34.0F, 8.0F, 24.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, 0.0F));

		// Rotated -0.7854 rad (-45 degrees) about x. The -9 x offset puts the two 12-wide cubes at
		// x -15..-3 and 3..15, centred on the leg pivots at -9 and +9.
		PartDefinition cube_r1 = hip.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(164, 117).addBox(-6.0F, -7.0F, -6.0F, 12.0F, 12.0F, 12.0F, new CubeDeformation(0.0F))
				.texOffs(36, 156).addBox(12.0F, -7.0F, -6.0F, 12.0F, 12.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-9.0F, 17.0F, 0.5F, -0.7854F, 0.0F, 0.0F));

		// Same layout: boxes at x 11..25 and 29..43, shifted by -27, land at -16..-2 and 2..16,
		// one over each leg.
		PartDefinition cube_r2 = hip.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(76, 172).addBox(11.0F, -4.0F, -3.0F, 14.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(120, 179).addBox(29.0F, -4.0F, -3.0F, 14.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-27.0F, 15.75F, 0.5F, -0.7854F, 0.0F, 0.0F));

		// The pivot sits at hip-relative (9, 17, 1), so rotating leg_l swings the thigh, foreleg
		// and foot together.
		PartDefinition leg_l = hip.addOrReplaceChild("leg_l", CubeListBuilder.create().texOffs(0, 193).addBox(-4.0F, 3.0F, -4.0F, 8.0F, 13.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(9.0F, 17.0F, 1.0F));

		// The -18 offset cancels the boxes' x start, so 11..25 becomes -7..7 and 12..24 becomes
		// -6..6, centring both on the leg. cube_r5 on the right leg gets the same result with
		// centred boxes and a zero offset.
		PartDefinition cube_r3 = leg_l.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(164, 179).addBox(11.0F, -4.0F, -3.0F, 14.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(160, 52).addBox(12.0F, -6.0F, -5.0F, 12.0F, 12.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-18.0F, 18.0F, -0.5F, -0.7854F, 0.0F, 0.0F));

		// The knee pivot is 18 below the leg pivot, two units under the end of the thigh box at y
		// = 16.
		PartDefinition foreleg_l = leg_l.addOrReplaceChild("foreleg_l", CubeListBuilder.create().texOffs(72, 188).addBox(-4.0F, 3.0F, -4.0F, 8.0F, 13.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 18.0F, 0.0F));

		// The foot box runs from z -13 to 6, reaching 13 units toward -z, the direction the
		// weapons point.
		PartDefinition foot_l = foreleg_l.addOrReplaceChild("foot_l", CubeListBuilder.create().texOffs(0, 124).addBox(-6.0F, 0.0F, -13.0F, 12.0F, 10.0F, 19.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 13.0F, 0.0F));

		// Turned 45 degrees about y and pivoted at the foot's -z end, so the 6x6 block sits
		// corner-first at the toe.
		PartDefinition cube_r4 = foot_l.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(92, 0).addBox(-3.0F, -4.0F, -3.0F, 6.0F, 7.75F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 6.0F, -13.0F, 0.0F, -0.7854F, 0.0F));

		// Mirror of leg_l at x = -9; foreleg_r and foot_r repeat the left offsets with different
		// texture offsets.
		PartDefinition leg_r = hip.addOrReplaceChild("leg_r", CubeListBuilder.create().texOffs(104, 195).addBox(-4.0F, 3.0F, -4.0F, 8.0F, 13.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(-9.0F, 17.0F, 1.0F));

		PartDefinition cube_r5 = leg_r.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(36, 180).addBox(-7.0F, -4.0F, -3.0F, 14.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
				.texOffs(164, 155).addBox(-6.0F, -6.0F, -5.0F, 12.0F, 12.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 18.0F, -0.5F, -0.7854F, 0.0F, 0.0F));

		PartDefinition foreleg_r = leg_r.addOrReplaceChild("foreleg_r", CubeListBuilder.create().texOffs(184, 94).addBox(-4.0F, 3.0F, -4.0F, 8.0F, 13.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 18.0F, 0.0F));

		PartDefinition foot_r = foreleg_r.addOrReplaceChild("foot_r", CubeListBuilder.create().texOffs(62, 127).addBox(-6.0F, 0.0F, -13.0F, 12.0F, 10.0F, 19.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 13.0F, 0.0F));

		PartDefinition cube_r6 = foot_r.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(0, 93).addBox(-3.0F, -4.0F, -3.0F, 6.0F, 7.75F, 6.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 6.0F, -13.0F, 0.0F, -0.7854F, 0.0F));

		PartDefinition mount = hip.addOrReplaceChild("mount", CubeListBuilder.create(), PartPose.offset(0.0F, -1.0F, 9.0F));

		// The chassis sits at (0, -9, -7) from the hip. The 4x18x4 rods run down to y = 5, exactly
		// where the 24x8x22 base begins, and CubeDeformation(-0.001) shrinks their faces so the
		// touching faces do not coincide.
		PartDefinition chassis = hip.addOrReplaceChild("chassis", CubeListBuilder.create().texOffs(84, 77).addBox(-13.0F, -23.0F, 24.0F, 26.0F, 44.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(0, 32).addBox(-11.0F, -13.0F, 4.0F, 4.0F, 18.0F, 4.0F, new CubeDeformation(-0.001F))
				.texOffs(43, 124).addBox(7.0F, -21.0F, 11.75F, 4.0F, 4.0F, 13.0F, new CubeDeformation(-0.001F))
				.texOffs(0, 0).addBox(7.0F, -13.0F, 4.0F, 4.0F, 18.0F, 4.0F, new CubeDeformation(-0.001F))
				.texOffs(136, 195).addBox(-11.0F, -21.0F, 11.75F, 4.0F, 4.0F, 13.0F, new CubeDeformation(-0.001F))
				.texOffs(0, 32).addBox(-12.0F, 5.0F, 2.0F, 24.0F, 8.0F, 22.0F, new CubeDeformation(0.0F))
				.texOffs(0, 153).addBox(2.0F, -18.0F, 30.0F, 9.0F, 31.0F, 9.0F, new CubeDeformation(0.0F))
				.texOffs(170, 195).addBox(-9.0F, -30.0F, 32.0F, 5.0F, 12.0F, 5.0F, new CubeDeformation(0.0F))
				.texOffs(148, 77).addBox(-11.0F, -18.0F, 30.0F, 9.0F, 31.0F, 9.0F, new CubeDeformation(0.0F))
				.texOffs(190, 195).addBox(4.0F, -30.0F, 32.0F, 5.0F, 12.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -9.0F, -7.0F));

		// The -6.5 offset puts the boxes at x -9..-4 and 4..9, the same columns as the two 5-wide
		// posts higher up the chassis.
		PartDefinition cube_r7 = chassis.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(196, 49).addBox(-2.5F, -8.0F, 0.25F, 5.0F, 7.0F, 5.0F, new CubeDeformation(0.0F))
				.texOffs(51, 200).addBox(10.5F, -8.0F, 0.25F, 5.0F, 7.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-6.5F, 15.0F, 27.75F, -0.7854F, 0.0F, 0.0F));

		// Pivot y -30 and z 31.75 + 0.25 = 32 match the top front of the 5-wide posts. The 6.5
		// offset places the boxes at x 4..9 and -9..-4.
		PartDefinition cube_r8 = chassis.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(196, 36).addBox(-2.5F, -8.0F, 0.25F, 5.0F, 8.0F, 5.0F, new CubeDeformation(0.0F))
				.texOffs(64, 114).addBox(-15.5F, -8.0F, 0.25F, 5.0F, 8.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(6.5F, -30.0F, 31.75F, -0.7854F, 0.0F, 0.0F));

		// The pivot (8, -13, 4) is the top front corner of the +x rod, and the boxes land at x
		// 7..11 and -11..-7, so the tilted pieces continue both rods.
		PartDefinition cube_r9 = chassis.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(0, 62).addBox(-1.0F, -11.0F, 0.0F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(0, 124).addBox(-19.0F, -11.0F, 0.0F, 4.0F, 11.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(8.0F, -13.0F, 4.0F, -0.7854F, 0.0F, 0.0F));

		// Pivot at x -22 in chassis space; the main box spans -16..10, mirroring h_arm_l's -10..16
		// at +22.
		PartDefinition h_arm_r = chassis.addOrReplaceChild("h_arm_r", CubeListBuilder.create().texOffs(76, 46).addBox(-16.0F, -7.25F, -7.0F, 26.0F, 15.0F, 16.0F, new CubeDeformation(0.0F))
				.texOffs(32, 196).addBox(-10.0F, -9.25F, -2.0F, 6.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(152, 155).addBox(-1.0F, -9.25F, -2.0F, 6.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(184, 76).addBox(-12.0F, 7.75F, -5.0F, 10.0F, 8.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.offset(-22.0F, 1.25F, 15.0F));

		PartDefinition ob_arm_r = h_arm_r.addOrReplaceChild("ob_arm_r", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));

		// The elbow pivot is 18.75 below h_arm_r's. The 12x12x16 box spans z -26..-10, entirely
		// ahead of it, so rotating forearm_r swings the weapon end. The 7x10x0 box is a flat
		// panel, and each one-unit box draws from its own texture patch.
		PartDefinition forearm_r = h_arm_r.addOrReplaceChild("forearm_r", CubeListBuilder.create().texOffs(130, 0).addBox(-6.0F, -6.0F, -26.0F, 12.0F, 12.0F, 16.0F, new CubeDeformation(0.0F))
				.texOffs(0, 216).addBox(-3.5F, -16.0F, -22.0F, 7.0F, 10.0F, 0.0F, new CubeDeformation(0.0F))
				.texOffs(180, 141).addBox(-4.0F, -4.0F, -10.0F, 8.0F, 8.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(127, 127).addBox(-8.0F, 2.0F, -20.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(43, 124).addBox(-8.0F, 4.0F, -20.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(120, 40).addBox(-8.0F, 6.0F, -20.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(56, 114).addBox(-6.0F, 8.0F, -20.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(114, 39).addBox(-4.0F, 8.0F, -20.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(110, 0).addBox(-2.0F, 7.0F, -20.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(64, 127).addBox(-8.0F, 1.0F, -20.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(16, 32).addBox(-8.25F, 0.75F, -19.0F, 1.5F, 6.5F, 1.5F, new CubeDeformation(0.0F))
				.texOffs(0, 22).addBox(-6.25F, 7.75F, -19.0F, 4.5F, 1.5F, 1.5F, new CubeDeformation(0.0F))
				.texOffs(12, 2).addBox(-7.25F, 6.75F, -19.0F, 1.5F, 1.5F, 1.5F, new CubeDeformation(0.0F))
				.texOffs(12, 0).addBox(-2.25F, 6.75F, -19.0F, 1.5F, 1.5F, 1.5F, new CubeDeformation(0.0F))
				.texOffs(0, 2).addBox(-1.25F, 5.75F, -19.0F, 1.5F, 1.5F, 1.5F, new CubeDeformation(0.0F))
				.texOffs(0, 0).addBox(-7.25F, -0.25F, -19.0F, 1.5F, 1.5F, 1.5F, new CubeDeformation(0.0F))
				.texOffs(126, 39).addBox(-8.0F, 3.0F, -20.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(122, 0).addBox(-8.0F, 5.0F, -20.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(116, 1).addBox(-7.0F, 7.0F, -20.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(46, 114).addBox(-5.0F, 8.0F, -20.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(36, 114).addBox(-3.0F, 8.0F, -20.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(68, 73).addBox(-1.0F, 6.0F, -20.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(70, 128).addBox(-7.0F, 0.0F, -20.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(-7.0F, 18.75F, 0.0F));

		// The -19 offset turns the box's x range 11..27 into -8..8, centring the bar on the
		// forearm; cube_r13 repeats the same numbers on the left.
		PartDefinition cube_r10 = forearm_r.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(170, 0).addBox(11.0F, -4.0F, -3.0F, 16.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-19.0F, -0.75F, -0.75F, -0.7854F, 0.0F, 0.0F));

		// Rotated +45 degrees at the forearm pivot, so the 14x12x12 block sits turned diamond-wise
		// around the elbow's x axis.
		PartDefinition cube_r11 = forearm_r.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(112, 155).addBox(-7.0F, -6.0F, -6.0F, 14.0F, 12.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.7854F, 0.0F, 0.0F));

		PartDefinition ob_forearm_r = forearm_r.addOrReplaceChild("ob_forearm_r", CubeListBuilder.create(), PartPose.offset(7.0F, -18.75F, 0.0F));

		// The pivot at z -27 puts the barrel box (z -23..1) at -50..-26 in forearm space, ending
		// flush on the forearm's front face at -26. The 8x8 rings stand half a unit proud of the
		// 7x7 barrel.
		PartDefinition minigun = forearm_r.addOrReplaceChild("minigun", CubeListBuilder.create().texOffs(92, 8).addBox(-3.5F, -3.5F, -23.0F, 7.0F, 7.0F, 24.0F, new CubeDeformation(0.0F))
				.texOffs(200, 155).addBox(-4.0F, -4.0F, -21.0F, 8.0F, 8.0F, 2.0F, new CubeDeformation(0.0F))
				.texOffs(0, 106).addBox(-4.0F, -4.0F, -3.0F, 8.0F, 8.0F, 4.0F, new CubeDeformation(0.0F))
				.texOffs(200, 115).addBox(-4.0F, -4.0F, -17.0F, 8.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 0.0F, -27.0F));

		// Mirror of h_arm_r, plus an 18x5x5 bar and two 2x6x6 blocks at z 8.5..14.5 that the right
		// arm lacks.
		PartDefinition h_arm_l = chassis.addOrReplaceChild("h_arm_l", CubeListBuilder.create().texOffs(0, 62).addBox(-10.0F, -7.25F, -7.0F, 26.0F, 15.0F, 16.0F, new CubeDeformation(0.0F))
				.texOffs(148, 117).addBox(4.0F, -9.25F, -2.0F, 6.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(144, 52).addBox(-5.0F, -9.25F, -2.0F, 6.0F, 3.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(184, 18).addBox(2.0F, 7.75F, -5.0F, 10.0F, 8.0F, 10.0F, new CubeDeformation(0.0F))
				.texOffs(72, 156).addBox(-9.0F, -2.25F, 9.0F, 18.0F, 5.0F, 5.0F, new CubeDeformation(0.0F))
				.texOffs(32, 205).addBox(3.0F, -2.75F, 8.5F, 2.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
				.texOffs(130, 0).addBox(-5.0F, -2.75F, 8.5F, 2.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(22.0F, 1.25F, 15.0F));

		// Pivoted at (9, 0.25, 13), the +x end of that bar, and turned 45 degrees about y.
		PartDefinition cube_r12 = h_arm_l.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(70, 32).addBox(0.0F, -1.5F, -3.0F, 6.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(9.0F, 0.25F, 13.0F, 0.0F, 0.7854F, 0.0F));

		PartDefinition ob_arm_l = h_arm_l.addOrReplaceChild("ob_arm_l", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));

		// Same base box and pivot scheme as forearm_r. All the thin boxes at texOffs(0, 230) start
		// their texture at that one point, so they sample overlapping pixels.
		PartDefinition forearm_l = h_arm_l.addOrReplaceChild("forearm_l", CubeListBuilder.create().texOffs(124, 127).addBox(-6.0F, -6.0F, -26.0F, 12.0F, 12.0F, 16.0F, new CubeDeformation(0.0F))
				.texOffs(0, 230).addBox(2.0F, 0.0F, -27.0F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.texOffs(0, 230).addBox(-7.0F, 0.0F, -27.0F, 5.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.texOffs(0, 230).addBox(-7.0F, 1.0F, -27.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.texOffs(0, 230).addBox(6.0F, 0.0F, -26.0F, 1.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
				.texOffs(0, 230).addBox(-7.0F, -7.0F, -18.0F, 1.0F, 9.0F, 1.0F, new CubeDeformation(0.0F))
				.texOffs(0, 230).addBox(-7.0F, 2.0F, -26.0F, 1.0F, 1.0F, 9.0F, new CubeDeformation(0.0F))
				.texOffs(0, 230).addBox(6.0F, -7.0F, -18.0F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F))
				.texOffs(0, 230).addBox(0.0F, -7.0F, -18.0F, 6.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.texOffs(0, 230).addBox(-4.0F, -7.0F, -20.0F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.texOffs(0, 230).addBox(-5.0F, -7.0F, -20.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
				.texOffs(0, 230).addBox(-6.0F, -7.0F, -18.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.texOffs(0, 230).addBox(-0.5F, -7.0F, -20.0F, 1.0F, 1.0F, 11.0F, new CubeDeformation(0.0F))
				.texOffs(0, 230).addBox(-0.5F, -6.0F, -10.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
				.texOffs(0, 230).addBox(-0.5F, -5.0F, -9.0F, 1.0F, 1.0F, 7.0F, new CubeDeformation(0.0F))
				.texOffs(105, 127).addBox(-4.0F, -4.0F, -10.0F, 8.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.offset(7.0F, 18.75F, 0.0F));

		PartDefinition cube_r13 = forearm_l.addOrReplaceChild("cube_r13", CubeListBuilder.create().texOffs(36, 98).addBox(11.0F, -4.0F, -3.0F, 16.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-19.0F, -0.75F, -0.75F, -0.7854F, 0.0F, 0.0F));

		PartDefinition cube_r14 = forearm_l.addOrReplaceChild("cube_r14", CubeListBuilder.create().texOffs(144, 28).addBox(-7.0F, -6.0F, -6.0F, 14.0F, 12.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.0F, 0.0F, 0.7854F, 0.0F, 0.0F));

		PartDefinition ob_forearm_l = forearm_l.addOrReplaceChild("ob_forearm_l", CubeListBuilder.create(), PartPose.offset(-7.0F, -18.75F, 0.0F));

		// The 0.25 x offset centres the 5-wide barrel: -2.75 + 0.25 = -2.5, up to 2.5. The pivot
		// at z -23 puts the barrel at z -50..-24, overlapping the forearm's front by 2. The
		// zero-width boxes are flat fins.
		PartDefinition flamethrower = forearm_l.addOrReplaceChild("flamethrower", CubeListBuilder.create().texOffs(0, 93).addBox(-2.75F, -2.5F, -27.0F, 5.0F, 5.0F, 26.0F, new CubeDeformation(0.0F))
				.texOffs(70, 15).addBox(-0.25F, -5.5F, -27.0F, 0.0F, 3.0F, 24.0F, new CubeDeformation(0.0F))
				.texOffs(36, 69).addBox(-0.25F, 0.5F, -31.0F, 0.0F, 5.0F, 24.0F, new CubeDeformation(0.0F))
				.texOffs(92, 13).addBox(-3.25F, -3.0F, -26.0F, 6.0F, 6.0F, 5.0F, new CubeDeformation(0.0F))
				.texOffs(70, 42).addBox(-3.25F, -3.0F, -8.0F, 6.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.offset(0.25F, 0.0F, -23.0F));

		// A flat 4x10 plane rising 10 units above its pivot at (-3, 5, 5). stick_l matches it at x
		// +3, so a rotation tilts each stick about its base.
		PartDefinition stick_r = chassis.addOrReplaceChild("stick_r", CubeListBuilder.create().texOffs(16, 0).addBox(-2.0F, -10.0F, 0.0F, 4.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(-3.0F, 5.0F, 5.0F));

		PartDefinition stick_l = chassis.addOrReplaceChild("stick_l", CubeListBuilder.create().texOffs(16, 10).addBox(-2.0F, -10.0F, 0.0F, 4.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offset(3.0F, 5.0F, 5.0F));

		// UVs are divided by these sizes, so every texOffs plus its box footprint must fit within
		// 256 by 256 pixels.
		return LayerDefinition.create(meshdefinition, 256, 256);
	}

	@Override
	public void setupAnim(LivingEntityRenderState livingEntityRenderState) {
		// walkAnimationPos advances with distance walked; walkAnimationSpeed scales the swing and
		// is near 0 when standing still.
		float limbSwing = livingEntityRenderState.walkAnimationPos;
		float limbSwingAmount = livingEntityRenderState.walkAnimationSpeed;
		// ageInTicks includes the partial tick, so it changes smoothly between game ticks.
		float ageInTicks = livingEntityRenderState.ageInTicks;
		// yRot is head yaw relative to the body and xRot is pitch, both in degrees, whereas part
		// rotations use radians.
		float netHeadYaw = livingEntityRenderState.yRot;
		float headPitch = livingEntityRenderState.xRot;
	}
}
