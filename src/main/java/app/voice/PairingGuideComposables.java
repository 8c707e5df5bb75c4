/*
 * Supplies nineteen small UI content blocks (labels, icons, a centred empty-state column, a
 * two-row comparison list and a themed root) from one class whose instances differ only by an
 * index. Each SCREEN_n constant is handed out as a ContinuationFunction. When it is called with a
 * UiComposer and a flag word, the switch on index runs one block that either emits its content or
 * skips the rest of its group. Layout blocks follow a fixed start, create-or-reuse,
 * set-properties, children, end sequence on the composer. Three blocks build vector icons on first
 * use and store them in static fields of other classes for reuse.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;

import acoustics.AcousticsIcons;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;
import base.UnitValue;
import compat.NodeHelpers;
import functions.ContinuationFunction;
import graphics.Colors;
import graphics.SolidBrush;
import lambdas.ComposableBody;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.HorizontalArrangement;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.Spacers;
import layout.VerticalArrangement;
import material.IconComposable;
import material.TextComposable;
import material.ThemeColors;
import material.ThemeComposable;
import material.ThemeLocals;
import network.NetworkIcons;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import pairing.PairingIcons;
import palette.DefaultPalette;
import runtime.LocalValueMap;
import runtime.NodeUpdaters;
import runtime.PathSteps;
import runtime.StaticLocal;
import runtime.UiComposer;
import text.TextWeight;
import ui.Alignments;
import ui.HorizontalAlign;
import ui.ModifierMaterializer;
import ui.ModifierRoot;
import ui.UiModifier;
import ui.VerticalAlign;
import vector.VectorDefaults;
import vector.VectorIcon;
import vector.VectorIconBuilder;
import widgets.IconCache;
import widgets.SizesAndIcons;

/**
 * One class stands in for many content lambdas: the only per-instance state is the final index, so
 * each instance is stateless beyond it and can be shared freely, and all behaviour lives in the
 * single invoke method.
 */
public final class PairingGuideComposables implements ContinuationFunction {

    /**
     * Nineteen shared instances, indexes 0 through 18. Indexes 0 to 17 each have their own case in
     * invoke. SCREEN_18 has no case of its own and runs the default branch.
     */
    public static final PairingGuideComposables SCREEN_0 = new PairingGuideComposables(0);
    public static final PairingGuideComposables SCREEN_1 = new PairingGuideComposables(1);
    public static final PairingGuideComposables SCREEN_2 = new PairingGuideComposables(2);
    public static final PairingGuideComposables SCREEN_3 = new PairingGuideComposables(3);
    public static final PairingGuideComposables SCREEN_4 = new PairingGuideComposables(4);
    public static final PairingGuideComposables SCREEN_5 = new PairingGuideComposables(5);
    public static final PairingGuideComposables SCREEN_6 = new PairingGuideComposables(6);
    public static final PairingGuideComposables SCREEN_7 = new PairingGuideComposables(7);
    public static final PairingGuideComposables SCREEN_8 = new PairingGuideComposables(8);
    public static final PairingGuideComposables SCREEN_9 = new PairingGuideComposables(9);
    public static final PairingGuideComposables SCREEN_10 = new PairingGuideComposables(10);
    public static final PairingGuideComposables SCREEN_11 = new PairingGuideComposables(11);
    public static final PairingGuideComposables SCREEN_12 = new PairingGuideComposables(12);
    public static final PairingGuideComposables SCREEN_13 = new PairingGuideComposables(13);
    public static final PairingGuideComposables SCREEN_14 = new PairingGuideComposables(14);
    public static final PairingGuideComposables SCREEN_15 = new PairingGuideComposables(15);
    public static final PairingGuideComposables SCREEN_16 = new PairingGuideComposables(16);
    public static final PairingGuideComposables SCREEN_17 = new PairingGuideComposables(17);
    public static final PairingGuideComposables SCREEN_18 = new PairingGuideComposables(18);

    /**
     * Fixed at construction and read on every invoke call to pick the branch. Because it never
     * changes, a given instance always emits the same content.
     */
    public final int index;

    /**
     * Accepts any int with no range check. An index outside 0 to 17, including negative values, is
     * not rejected here and later falls through to the default branch of invoke.
     */
    public PairingGuideComposables(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // my is the root modifier. Blocks that need no extra layout modifier materialize or size
        // from it directly, so nested rows and columns start from this base rather than from a
        // parent modifier.
        ModifierRoot my = ModifierRoot.instance;
        UnitValue unit = UnitValue.instance;
        // Each case below is self-contained: it casts its own arguments, performs its own skip
        // check and returns unit, so cases can be changed or reordered without affecting one
        // another.
        switch (index) {
            case 0:
                {
                    UiComposer composer = (UiComposer) p1;
                    // Content is emitted unless the low two bits of the flag word equal 2 and the
                    // composer also reports it can skip. For example, p2 = 6 gives 6 & 3 = 2, so
                    // isSkipping decides; p2 = 3 gives 3, which differs from 2, so the block
                    // always emits and isSkipping is not even called because of short-circuiting.
                    if ((((Number) p2).intValue() & 3) != 2 || !composer.isSkipping()) {
                        // This block has no layout of its own: it hands the composer to
                        // Controls.showQrScanner with 0 as the first argument.
                        Controls.showQrScanner(0, composer);
                    } else {
                        // The skip path emits nothing and lets the composer jump past this group,
                        // so the previously emitted content stays as it was.
                        composer.skipRest();
                    }
                    return unit;
                }
            case 1:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) != 2 || !composer.isSkipping()) {
                        HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
                        // The column's modifier is built from the base modifier with the values 12
                        // and 20 before it is materialized, so this column is the only node in
                        // this block that carries them.
                        UiModifier paddedModifier = b_2.g(c_2.a, 12, 20);
                        // Children of the column are stacked from the top and centred
                        // horizontally; the policy is obtained before the node starts because it
                        // is applied to the node right after creation.
                        ColumnPolicy columnPolicy = ColumnPolicies.of(Arrangements.top, centerHorizontally, composer, 48);
                        // The group key hash and the current local values are read from the
                        // composer before startNode, then written onto the node below; reading
                        // them after starting the node would capture the node's own group instead.
                        int keyHash = composer.groupKeyHash;
                        LocalValueMap localMap = composer.localValues();
                        UiModifier materializedModifier = ModifierMaterializer.materialize(composer, paddedModifier);
                        NodeFactory factory = NodeSetters.factory;
                        // startNode opens the node that end(true) at the bottom of this block
                        // closes. Every emitted child between them becomes a child of this column,
                        // so the pair must stay balanced.
                        composer.startNode();
                        // On the first composition the node is created from the shared factory; on
                        // later recompositions the existing node is reused, so the property
                        // setters below must run on both paths.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.reuseNode();
                        }
                        // The measure policy and local map are applied on every pass;
                        // NodeUpdaters.set is given the composer and setter so the node receives
                        // the current values.
                        NodeUpdaters.set(composer, NodeSetters.measurePolicy, columnPolicy);
                        NodeUpdaters.set(composer, NodeSetters.localMap, localMap);
                        NodeSetter keyHashSetter = NodeSetters.keyHash;
                        // The key hash is written only when the node is new or the remembered
                        // value differs from the current hash, avoiding a redundant update when
                        // nothing changed.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            NodeHelpers.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                        }
                        // The modifier is applied last, after policy, locals and key hash,
                        // following the same order used by every layout node in this class.
                        NodeUpdaters.set(composer, NodeSetters.modifier, materializedModifier);
                        // The empty-state icon gets a null content description and is tinted with
                        // the hint colour; a spacer separates it from the title text below.
                        VectorIcon emptyIcon = SizesAndIcons.emptyStateIcon();
                        long hintColor = Controls.hintColor;
                        IconComposable.icon(emptyIcon, null, c_2.h(my, 34), hintColor, composer, 3504, 0);
                        Spacers.spacer(composer, c_2.d(my, 8));
                        // Title line at 14.5 via toSp with medium weight and the main text colour;
                        // toSp takes a double while intToSp takes an int.
                        TextComposable.text("\u6682\u65e0 AI Agent \u63d0\u9192", null, Controls.textColor, SizesAndIcons.toSp(14.5d), null, TextWeight.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                        Spacers.spacer(composer, c_2.d(my, 4));
                        // Explanatory paragraph at 12 with a line height of 18 via intToSp, tinted
                        // with the secondary text colour so it reads as less prominent than the
                        // title.
                        TextComposable.text("\u8fde\u63a5 Mac / Windows \u5e76\u5728\u7535\u8111\u63a7\u5236\u53f0\u63a5\u5165 Claude Code / Codex / Cursor \u540e\uff0c\u4efb\u52a1\u5b8c\u6210\u6216\u7b49\u5f85\u786e\u8ba4\u65f6\u4f1a\u5b9e\u65f6\u54cd\u94c3\u63a8\u9001\u5230\u8fd9\u91cc\u3002", null, Controls.secondaryTextColor, SizesAndIcons.intToSp(12), null, null, null, 0L, null, null, SizesAndIcons.intToSp(18), 0, false, 0, 0, null, null, composer, 3462, 6, 130034);
                        // Closes the column opened by startNode above; without it later siblings
                        // would be attached inside this column.
                        composer.end(true);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 2:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) != 2 || !composer.isSkipping()) {
                        // The edit icon is built lazily: the first call finds the cache field
                        // null, builds the vector and stores it, and later calls reuse the stored
                        // instance.
                        VectorIcon editIcon = IconCache.editIcon;
                        if (editIcon == null) {
                            // The builder is named "Rounded.Edit" with width, height and both
                            // viewport sizes of 24, so the path coordinates below are in a 24 by
                            // 24 space.
                            VectorIconBuilder editBuilder = new VectorIconBuilder("Rounded.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = VectorDefaults.fillType;
                            SolidBrush editBrush = new SolidBrush(Colors.black);
                            // Path commands below mix absolute moves and lines (moveTo, lineTo)
                            // with relative ones (lineBy, curveBy, verticalLineBy,
                            // horizontalLineBy); relative steps are offsets from the previous end
                            // point.
                            PathSteps editPath = new PathSteps(2);
                            // First closed subpath, starting at (3, 17.46) and ending with close()
                            // so it can be filled.
                            editPath.moveTo(3.0f, 17.46f);
                            editPath.verticalLineBy(3.04f);
                            editPath.curveBy(0.0f, 0.28f, 0.22f, 0.5f, 0.5f, 0.5f);
                            editPath.horizontalLineBy(3.04f);
                            editPath.curveBy(0.13f, 0.0f, 0.26f, -0.05f, 0.35f, -0.15f);
                            editPath.lineTo(17.81f, 9.94f);
                            editPath.lineBy(-3.75f, -3.75f);
                            editPath.lineTo(3.15f, 17.1f);
                            editPath.curveBy(-0.1f, 0.1f, -0.15f, 0.22f, -0.15f, 0.36f);
                            editPath.close();
                            // Second, separate closed subpath, starting at (20.71, 7.04); both
                            // subpaths are added to the same path and share one brush.
                            editPath.moveTo(20.71f, 7.04f);
                            editPath.curveBy(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                            editPath.lineBy(-2.34f, -2.34f);
                            editPath.curveBy(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                            editPath.lineBy(-1.83f, 1.83f);
                            editPath.lineBy(3.75f, 3.75f);
                            editPath.lineBy(1.83f, -1.83f);
                            editPath.close();
                            // The collected path nodes are added with a solid black brush; the
                            // icon composable below applies the actual tint, so the black fill
                            // does not set the colour shown.
                            VectorIconBuilder.addPath(editBuilder, editPath.nodes, editBrush);
                            editIcon = editBuilder.build();
                            // Storing the built icon makes every later invocation skip the
                            // building code above.
                            IconCache.editIcon = editIcon;
                        }
                        long editColor = Controls.secondaryTextColor;
                        // Unlike the empty-state icon, this icon passes a non-null content
                        // description string and uses the secondary text colour.
                        IconComposable.icon(editIcon, "\u6539\u540d", c_2.h(my, 16), editColor, composer, 3504, 0);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 3:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) != 2 || !composer.isSkipping()) {
                        VectorIcon deleteIcon = SizesAndIcons.deleteIcon;
                        // This follows the same build-once pattern, cached in
                        // SizesAndIcons.deleteIcon. It shares no field with the other icons, so each
                        // one builds independently.
                        if (deleteIcon == null) {
                            // Built in the same 24 by 24 viewport as the edit icon and named
                            // "Rounded.Delete".
                            VectorIconBuilder deleteBuilder = new VectorIconBuilder("Rounded.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = VectorDefaults.fillType;
                            SolidBrush deleteBrush = new SolidBrush(Colors.black);
                            PathSteps deletePath = new PathSteps(2);
                            // First closed subpath starts at (6, 19) and uses a mix of relative
                            // curves and absolute verticalLineTo and horizontalLineTo steps.
                            deletePath.moveTo(6.0f, 19.0f);
                            deletePath.curveBy(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            deletePath.horizontalLineBy(8.0f);
                            deletePath.curveBy(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            deletePath.verticalLineTo(9.0f);
                            deletePath.curveBy(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            deletePath.horizontalLineTo(8.0f);
                            deletePath.curveBy(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            deletePath.verticalLineBy(10.0f);
                            deletePath.close();
                            // Second closed subpath starts at (18, 4); smoothCurveBy, called with
                            // four values below, continues the preceding curve.
                            deletePath.moveTo(18.0f, 4.0f);
                            deletePath.horizontalLineBy(-2.5f);
                            deletePath.lineBy(-0.71f, -0.71f);
                            deletePath.curveBy(-0.18f, -0.18f, -0.44f, -0.29f, -0.7f, -0.29f);
                            deletePath.horizontalLineTo(9.91f);
                            deletePath.curveBy(-0.26f, 0.0f, -0.52f, 0.11f, -0.7f, 0.29f);
                            deletePath.lineTo(8.5f, 4.0f);
                            deletePath.horizontalLineTo(6.0f);
                            deletePath.curveBy(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                            deletePath.smoothCurveBy(0.45f, 1.0f, 1.0f, 1.0f);
                            deletePath.horizontalLineBy(12.0f);
                            deletePath.curveBy(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            deletePath.smoothCurveBy(-0.45f, -1.0f, -1.0f, -1.0f);
                            deletePath.close();
                            VectorIconBuilder.addPath(deleteBuilder, deletePath.nodes, deleteBrush);
                            deleteIcon = deleteBuilder.build();
                            SizesAndIcons.deleteIcon = deleteIcon;
                        }
                        long deleteColor = Controls.hintColor;
                        // Drawn in the hint colour with its own content description string, in
                        // contrast to the secondary colour used by the edit icon in case 2.
                        IconComposable.icon(deleteIcon, "\u79fb\u9664", c_2.h(my, 16), deleteColor, composer, 3504, 0);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 4:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) != 2 || !composer.isSkipping()) {
                        // Section heading at 15 with semi-bold weight, followed by a spacer before
                        // the two rows.
                        TextComposable.text("\u65e0\u7ebf\u8fde\u63a5\u4e0e USB \u76f4\u8fde\u5bf9\u6bd4", null, Controls.textColor, SizesAndIcons.intToSp(15), null, TextWeight.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                        Spacers.spacer(composer, c_2.d(my, 10));
                        VerticalAlign centerVertically = Alignments.centerVertically;
                        HorizontalArrangement rowArrangement = Arrangements.start;
                        // First row lays out children from the start and centres them vertically;
                        // the same arrangement and alignment values are reused for the second row
                        // further down.
                        RowPolicy rowA = RowPolicies.of(rowArrangement, centerVertically, composer, 48);
                        int keyHash = composer.groupKeyHash;
                        LocalValueMap localMap = composer.localValues();
                        // This row and the nested columns materialize the plain base modifier, so
                        // none of them carries padding of its own.
                        UiModifier rowModifier = ModifierMaterializer.materialize(composer, my);
                        // One factory variable creates all four nodes in this block, both rows and
                        // both nested columns.
                        NodeFactory rowFactory = NodeSetters.factory;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.reuseNode();
                        }
                        // The setters are held in locals so the nested column and second row can
                        // reuse them in the same order.
                        NodeSetter policySetter = NodeSetters.measurePolicy;
                        NodeUpdaters.set(composer, policySetter, rowA);
                        NodeSetter localMapSetter = NodeSetters.localMap;
                        NodeUpdaters.set(composer, localMapSetter, localMap);
                        NodeSetter keyHashSetter = NodeSetters.keyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            NodeHelpers.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                        }
                        NodeSetter modifierSetter = NodeSetters.modifier;
                        NodeUpdaters.set(composer, modifierSetter, rowModifier);
                        // Wi-Fi icon for the first row, tinted with the main text colour; the
                        // row's title text below uses the same colour.
                        VectorIcon wifiIcon = NetworkIcons.wifiIcon();
                        long mainColor = Controls.textColor;
                        IconComposable.icon(wifiIcon, null, c_2.h(my, 18), mainColor, composer, 3504, 0);
                        Spacers.spacer(composer, c_2.l(10));
                        VerticalArrangement columnArrangement = Arrangements.top;
                        HorizontalAlign start = Alignments.start;
                        // The nested column stacks its texts from the top with start alignment, so
                        // the two text lines sit beside the icon.
                        ColumnPolicy columnA = ColumnPolicies.of(columnArrangement, start, composer, 0);
                        // Each nested node reads its own key hash and local values just before its
                        // own startNode, for the same reason as the outer row.
                        int keyHash2 = composer.groupKeyHash;
                        LocalValueMap localMap2 = composer.localValues();
                        UiModifier modifier2 = ModifierMaterializer.materialize(composer, my);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.reuseNode();
                        }
                        NodeUpdaters.set(composer, policySetter, columnA);
                        NodeUpdaters.set(composer, localMapSetter, localMap2);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                            NodeHelpers.updateKeyHash(keyHash2, composer, keyHash2, keyHashSetter);
                        }
                        NodeUpdaters.set(composer, modifierSetter, modifier2);
                        // Row title at 13 with medium weight; its latency range reads "25 ~ 60
                        // ms".
                        TextComposable.text("Wi-Fi \u65e0\u7ebf\u8fde\u63a5 \u00b7 \u5ef6\u8fdf 25 ~ 60 ms", null, mainColor, SizesAndIcons.intToSp(13), null, TextWeight.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                        Spacers.spacer(composer, c_2.d(my, 2));
                        long secondaryColor = Controls.secondaryTextColor;
                        // Description at 11.5 with a line height of 16, in the secondary colour
                        // shared with the second row's description.
                        TextComposable.text("\u540c\u5c40\u57df\u7f51\u626b\u7801\u5373\u8fde\uff0c\u81ea\u7531\u8d70\u52a8\u4e0d\u53d7\u7ebf\u7f06\u675f\u7f1a\uff1b\u97f3\u7bb1\u81ea\u52a8\u6297\u65e0\u7ebf\u6296\u52a8\uff0c\u9002\u5408\u79bb\u684c\u8d70\u52a8\u542c\u97f3\u4e0e\u6536\u63d0\u9192\u3002", null, secondaryColor, SizesAndIcons.toSp(11.5d), null, null, null, 0L, null, null, SizesAndIcons.intToSp(16), 0, false, 0, 0, null, null, composer, 3462, 6, 130034);
                        // The first end closes the nested column and the second closes the first
                        // row; swapping or dropping one would leave the spacer and second row
                        // nested in the wrong parent.
                        composer.end(true);
                        composer.end(true);
                        Spacers.spacer(composer, c_2.d(my, 10));
                        // The second row repeats the first row's setup with fresh policy, key
                        // hash, locals and modifier values.
                        RowPolicy rowB = RowPolicies.of(rowArrangement, centerVertically, composer, 48);
                        int keyHash3 = composer.groupKeyHash;
                        LocalValueMap localMap3 = composer.localValues();
                        UiModifier modifier3 = ModifierMaterializer.materialize(composer, my);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.reuseNode();
                        }
                        NodeUpdaters.set(composer, policySetter, rowB);
                        NodeUpdaters.set(composer, localMapSetter, localMap3);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
                            NodeHelpers.updateKeyHash(keyHash3, composer, keyHash3, keyHashSetter);
                        }
                        NodeUpdaters.set(composer, modifierSetter, modifier3);
                        VectorIcon usbIcon = PairingIcons.usbIcon();
                        // The second row uses the highlight colour for both its icon and its
                        // title, while the first row uses the main text colour, so the two rows
                        // are visually distinct.
                        long linkColor = Controls.highlightColor;
                        IconComposable.icon(usbIcon, null, c_2.h(my, 18), linkColor, composer, 3504, 0);
                        Spacers.spacer(composer, c_2.l(10));
                        ColumnPolicy columnB = ColumnPolicies.of(columnArrangement, start, composer, 0);
                        int keyHash4 = composer.groupKeyHash;
                        LocalValueMap localMap4 = composer.localValues();
                        UiModifier modifier4 = ModifierMaterializer.materialize(composer, my);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.reuseNode();
                        }
                        NodeUpdaters.set(composer, policySetter, columnB);
                        NodeUpdaters.set(composer, localMapSetter, localMap4);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash4)) {
                            NodeHelpers.updateKeyHash(keyHash4, composer, keyHash4, keyHashSetter);
                        }
                        NodeUpdaters.set(composer, modifierSetter, modifier4);
                        // Row title at 13 with medium weight; its latency range reads "1 ~ 15 ms".
                        TextComposable.text("USB \u6709\u7ebf\u76f4\u8fde \u00b7 \u5ef6\u8fdf 1 ~ 15 ms\uff08\u5f80\u8fd4 ~1ms\uff09", null, linkColor, SizesAndIcons.intToSp(13), null, TextWeight.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                        Spacers.spacer(composer, c_2.d(my, 2));
                        TextComposable.text("\u96f6\u65e0\u7ebf\u6296\u52a8\u3001\u8fb9\u8fde\u8fb9\u5145\u7535\u3001\u4e0d\u4f9d\u8d56\u5c40\u57df\u7f51\uff08\u652f\u6301 USB \u7f51\u7edc\u5171\u4eab\u6216 ADB \u96a7\u9053\uff09\uff0c\u9002\u5408\u4f1a\u8bae\u53d1\u8a00\u4e0e\u526a\u8f91\u5b9e\u65f6\u76d1\u542c\u3002", null, secondaryColor, SizesAndIcons.toSp(11.5d), null, null, null, 0L, null, null, SizesAndIcons.intToSp(16), 0, false, 0, 0, null, null, composer, 3462, 6, 130034);
                        // Closes the second row's nested column, then the second row itself,
                        // leaving the block balanced.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 5:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) != 2 || !composer.isSkipping()) {
                        // The colours read from Controls become the theme's brand, background,
                        // surface and text colours; every other theme slot is filled from
                        // DefaultPalette.
                        long backgroundColor = Controls.backgroundColor;
                        long surfaceColor = Controls.surfaceColor;
                        long brandColor = Controls.brandColor;
                        long textColor = Controls.textColor;
                        StaticLocal colorsLocal = ThemeLocals.colors;
                        long primaryContainer = DefaultPalette.primaryContainer;
                        long onPrimaryContainer = DefaultPalette.onPrimaryContainer;
                        long inversePrimary = DefaultPalette.inversePrimary;
                        long secondary = DefaultPalette.secondary;
                        long onSecondary = DefaultPalette.onSecondary;
                        long secondaryContainer = DefaultPalette.secondaryContainer;
                        long onSecondaryContainer = DefaultPalette.onSecondaryContainer;
                        long tertiary = DefaultPalette.tertiary;
                        long onTertiary = DefaultPalette.onTertiary;
                        long tertiaryContainer = DefaultPalette.tertiaryContainer;
                        long onTertiaryContainer = DefaultPalette.onTertiaryContainer;
                        long surfaceVariant = DefaultPalette.surfaceVariant;
                        long onSurfaceVariant = DefaultPalette.onSurfaceVariant;
                        long inverseSurface = DefaultPalette.inverseSurface;
                        long inverseOnSurface = DefaultPalette.inverseOnSurface;
                        long error = DefaultPalette.error;
                        long onError = DefaultPalette.onError;
                        long errorContainer = DefaultPalette.errorContainer;
                        long onErrorContainer = DefaultPalette.onErrorContainer;
                        long outline = DefaultPalette.outline;
                        long outlineVariant = DefaultPalette.outlineVariant;
                        long scrim = DefaultPalette.scrim;
                        long surfaceBright = DefaultPalette.surfaceBright;
                        long surfaceContainerHigh = DefaultPalette.surfaceContainerHigh;
                        long surfaceContainerHighest = DefaultPalette.surfaceContainerHighest;
                        long surfaceContainerLow = DefaultPalette.surfaceContainerLow;
                        long surfaceContainerLowest = DefaultPalette.surfaceContainerLowest;
                        long surfaceDim = DefaultPalette.surfaceDim;
                        long surfaceContainer = DefaultPalette.surfaceContainer;
                        // Several Controls colours fill more than one slot: brandColor is passed
                        // first and twentieth, backgroundColor second and fourteenth, and
                        // textColor fifteenth and seventeenth, so changing one Controls colour
                        // moves every slot that uses it.
                        ThemeColors themeColors = new ThemeColors(brandColor, backgroundColor, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, backgroundColor, textColor, surfaceColor, textColor, surfaceVariant, onSurfaceVariant, brandColor, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim);
                        ComposableBody themeContent = ComposableSingletons.screen0;
                        // The theme wraps the app root (screen0) in these colors; shapes and
                        // typography are passed as null, so the defaults apply.
                        ThemeComposable.theme(themeColors, null, null, themeContent, composer, 3072);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 6:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) != 2 || !composer.isSkipping()) {
                        // Labels in this and the following small text cases pass 0L as the colour
                        // argument and set only the font size, with their own fixed strings.
                        TextComposable.text("\u7535\u8111 IP\uff08\u5982 192.168.31.172\uff09", null, 0L, SizesAndIcons.intToSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 7:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) != 2 || !composer.isSkipping()) {
                        // Same small-label shape as the case above: size 12 with no weight or line
                        // height set.
                        TextComposable.text("\u7aef\u53e3\uff08\u9ed8\u8ba4 8443\uff09", null, 0L, SizesAndIcons.intToSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 8:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) != 2 || !composer.isSkipping()) {
                        // A size-12 label whose readable part is the word "Token".
                        TextComposable.text("\u914d\u5bf9 Token", null, 0L, SizesAndIcons.intToSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 9:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) != 2 || !composer.isSkipping()) {
                        // Larger 16-size label with semi-bold weight; the flag values passed here
                        // differ from the plain labels because weight is also supplied.
                        TextComposable.text("\u81ea\u5b9a\u4e49\u7535\u8111\u540d\u79f0", null, 0L, SizesAndIcons.intToSp(16), null, TextWeight.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 10:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) != 2 || !composer.isSkipping()) {
                        // Label at 12.5 through toSp, the only plain label in these cases using a
                        // fractional size.
                        TextComposable.text("\u4f8b\u5982\uff1a\u516c\u53f8 Mac mini / \u5bb6\u91cc\u53f0\u5f0f\u673a", null, 0L, SizesAndIcons.toSp(12.5d), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 11:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) != 2 || !composer.isSkipping()) {
                        // Icon from AcousticsIcons with a content description, passing null for
                        // the size modifier and 0L for the colour, unlike the icon blocks above
                        // that set both.
                        IconComposable.icon(AcousticsIcons.acousticsIcon(), "\u58f0\u5b66", null, 0L, composer, 48, 12);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 12:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) != 2 || !composer.isSkipping()) {
                        // A second 16-size semi-bold label, built the same way as case 9 with a
                        // different string.
                        TextComposable.text("\u5220\u9664\u5df2\u914d\u5bf9\u7535\u8111", null, 0L, SizesAndIcons.intToSp(16), null, TextWeight.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 13:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) != 2 || !composer.isSkipping()) {
                        // Text at 13 tinted with the hint colour, the only one of these plain
                        // labels that passes an explicit colour.
                        TextComposable.text("\u8f93\u5165\u6cd5\u6253\u5b57\u6216\u8bed\u97f3\u8f93\u5165...", null, Controls.hintColor, SizesAndIcons.intToSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 14:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) != 2 || !composer.isSkipping()) {
                        // The check icon is cached in AcousticsIcons.checkIcon. It is built once and
                        // then reused, like the edit and delete icons.
                        VectorIcon checkIcon = AcousticsIcons.checkIcon;
                        // Built in the same 24 by 24 viewport and named "Rounded.Check", as a
                        // single closed subpath that starts and ends at (9, 16.17).
                        if (checkIcon == null) {
                            VectorIconBuilder checkBuilder = new VectorIconBuilder("Rounded.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = VectorDefaults.fillType;
                            SolidBrush checkBrush = new SolidBrush(Colors.black);
                            PathSteps checkPath = new PathSteps(2);
                            checkPath.moveTo(9.0f, 16.17f);
                            checkPath.lineTo(5.53f, 12.7f);
                            checkPath.curveBy(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                            checkPath.curveBy(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                            checkPath.lineBy(4.18f, 4.18f);
                            checkPath.curveBy(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                            checkPath.lineTo(20.29f, 7.71f);
                            checkPath.curveBy(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                            checkPath.curveBy(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                            checkPath.lineTo(9.0f, 16.17f);
                            checkPath.close();
                            VectorIconBuilder.addPath(checkBuilder, checkPath.nodes, checkBrush);
                            checkIcon = checkBuilder.build();
                            AcousticsIcons.checkIcon = checkIcon;
                        }
                        long linkColor2 = Controls.highlightColor;
                        // The check icon is drawn at size 16 in the highlight colour, with no
                        // content description.
                        IconComposable.icon(checkIcon, null, c_2.h(my, 16), linkColor2, composer, 3504, 0);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 15:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) != 2 || !composer.isSkipping()) {
                        // Three size-11 labels in this and the next two cases differ only by their
                        // strings.
                        TextComposable.text("\u58f0\u5b66", null, 0L, SizesAndIcons.intToSp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 16:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) != 2 || !composer.isSkipping()) {
                        TextComposable.text("\u63d0\u9192", null, 0L, SizesAndIcons.intToSp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            case 17:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) != 2 || !composer.isSkipping()) {
                        TextComposable.text("\u8bbe\u7f6e", null, 0L, SizesAndIcons.intToSp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            // Handles index 18 and any index outside 0 to 17, so an unexpected index draws this
            // scan icon instead of failing.
            default:
                {
                    UiComposer composer = (UiComposer) p1;
                    if ((((Number) p2).intValue() & 3) != 2 || !composer.isSkipping()) {
                        // The scan icon from PairingIcons is drawn with a content description and
                        // the main text colour, with null passed for the size modifier.
                        IconComposable.icon(PairingIcons.scanIcon(), "\u626b\u7801\u914d\u5bf9", null, Controls.textColor, composer, 3120, 4);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
        }
    }
}
