package app.voice;

import kotlin.jvm.internal.Intrinsics;

import core.Unit;
import functions.ContinuationFunction;
import helpers.CompositeKeys;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.HorizontalArrangement;
import layout.Spacing;
import material.Texts;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import runtime.LocalValueMap;
import runtime.NodeUpdater;
import runtime.UiComposer;
import text.TextWeight;
import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import ui.UiModifier;
import units.Sizes;

/**
 * Option label for a selector. Variant 0 expects a MicQualityMode and any other variant a
 * VoiceTypeSendMode, and the wrong enum fails the cast.
 */
public final class StatusLabel implements ContinuationFunction {
    public final int variant;
    public final Enum option;
    public final boolean selected;

    public StatusLabel(Enum option, boolean selected, int variant) {
        this.variant = variant;
        this.option = option;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        boolean z = this.selected;
        Enum r1 = this.option;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        switch (this.variant) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    String str = ((MicQualityMode) r1).label;
                    long size = Sizes.sp(12);
                    // A selected option is semiBold in the primary color; others are regular in
                    // the secondary color.
                    TextWeight weight = z ? TextWeight.semiBold : TextWeight.regular;
                    long color = z ? Controls.textPrimary : Controls.textSecondary;
                    Texts.text(str, androidx.compose.foundation.layout.b_2.g(modifier, 10, 8), color, size, null, weight, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131024);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                UiComposer composer2 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    HorizontalArrangement start = Arrangements.start;
                    // The label sits above the description, 2 apart and aligned to the start.
                    ColumnPolicy columnPolicy = ColumnPolicies.create(new Spacing(2), Alignments.start, composer2, 6);
                    int columnKey = composer2.compoundKeyHash;
                    LocalValueMap columnLocals = composer2.getLocalMap();
                    UiModifier columnModifier = ModifierMaterializer.materialize(composer2, modifier);
                    NodeFactory factory = NodeSetters.factory;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(composer2, NodeSetters.setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer2, NodeSetters.setLocalMap, columnLocals);
                    NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), columnKey)) {
                        CompositeKeys.update(columnKey, composer2, columnKey, setCompositeKeyHash);
                    }
                    NodeUpdater.set(composer2, NodeSetters.setModifier, columnModifier);
                    VoiceTypeSendMode zoneMode = (VoiceTypeSendMode) r1;
                    String str2 = zoneMode.label;
                    long labelSize = Sizes.sp(13);
                    // Selection changes only the label weight; both texts keep their colors.
                    TextWeight labelWeight = z ? TextWeight.bold : TextWeight.medium;
                    Texts.text(str2, null, Controls.textPrimary, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2,
                            3456, 0, 131026);
                    long descriptionSize = Sizes.sp(11);
                    long secondaryColor = Controls.textSecondary;
                    Texts.text(zoneMode.description, null, secondaryColor, descriptionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2,
                            3456, 0, 131058);
                    // Closes the column node opened above.
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
