package app.voice;

import androidx.compose.foundation.layout.FillElement;

import core.Unit;
import draw.Clipping;
import functions.ContinuationFunction;
import graphics.Shapes;
import graphics.UiColor;
import helpers.CompositeKeys;
import java.text.SimpleDateFormat;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.SpacedArrangement;
import layout.Spacers;
import material.Texts;
import measure.LayoutPolicy;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import runtime.LocalValueMap;
import runtime.NodeUpdater;
import runtime.UiComposer;
import shape.RoundedShapes;
import text.TextFamilies;
import text.TextFamily;
import text.TextWeight;
import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import ui.UiModifier;
import ui.VerticalAlignment;
import units.Sizes;

// Card body for one agent alert: status chip, source and time, then message and optional detail.
public final class TaskInfoCard implements ContinuationFunction {
    public final AgentAlertItem task;
    public final SimpleDateFormat dateFormat;
    /**
     * Despite its name, startTime carries the status color: TaskListItem passes the UiColor value
     * here, and it tints the chip and colors the title.
     */
    public final long startTime;
    public final String title;

    public TaskInfoCard(AgentAlertItem task, SimpleDateFormat dateFormat, long startTime, String title) {
        this.task = task;
        this.dateFormat = dateFormat;
        this.startTime = startTime;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // Skips only when the low two change bits equal 2 and the composer allows skipping.
        // Otherwise the whole card is emitted again.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            SpacedArrangement spaceBetween = Arrangements.spaceBetween;
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // The header row spans the full width with space between its two children: the label
            // row on the left and the time text on the right.
            RowPolicy headerPolicy = RowPolicies.create(spaceBetween, centerVertically, composer, 54);
            int headerKey = composer.compoundKeyHash;
            LocalValueMap headerLocals = composer.getLocalMap();
            UiModifier headerModifier = ModifierMaterializer.materialize(composer, fillWidth);
            NodeFactory factory = NodeSetters.factory;
            // Each layout node is created only while inserting and reused otherwise. It must be
            // started before its setters run.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, headerPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            NodeUpdater.set(composer, setLocalMap, headerLocals);
            NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            // The composite key is written on first insert or when the remembered hash differs,
            // not on every pass.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKey)) {
                CompositeKeys.update(headerKey, composer, headerKey, setCompositeKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composer, setModifier, headerModifier);
            RowPolicy labelRowPolicy = RowPolicies.create(Arrangements.start, centerVertically, composer, 48);
            int labelRowKey = composer.compoundKeyHash;
            LocalValueMap labelRowLocals = composer.getLocalMap();
            UiModifier labelRowModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, labelRowPolicy);
            NodeUpdater.set(composer, setLocalMap, labelRowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), labelRowKey)) {
                CompositeKeys.update(labelRowKey, composer, labelRowKey, setCompositeKeyHash);
            }
            NodeUpdater.set(composer, setModifier, labelRowModifier);
            // The chip background is the status color at 16% alpha, while the title uses the same
            // color at full strength.
            UiModifier clipped = Clipping.clip(modifier, RoundedShapes.rounded(999));
            long color = startTime;
            UiModifier tinted = androidx.compose.foundation.a_2.a(clipped, UiColor.withAlpha(0.16F, color), Shapes.RECTANGLE);
            // The value 8 is also passed to the two spacers that follow.
            float gap = 8;
            UiModifier padded = androidx.compose.foundation.layout.b_2.g(tinted, gap, 2);
            LayoutPolicy boxPolicy = BoxPolicies.create(Alignments.center, false);
            int boxKey = composer.compoundKeyHash;
            LocalValueMap boxLocals = composer.getLocalMap();
            UiModifier boxModifier = ModifierMaterializer.materialize(composer, padded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, setLocalMap, boxLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                CompositeKeys.update(boxKey, composer, boxKey, setCompositeKeyHash);
            }
            NodeUpdater.set(composer, setModifier, boxModifier);
            long labelSize = Sizes.sp(11);
            TextWeight bold = TextWeight.bold;
            Texts.text(this.title, null, color, labelSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                    131026);
            // Closes the chip box. The next end closes the label row and the one after closes the
            // header row, so the time text becomes the header's second child.
            composer.end(true);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.l(gap));
            AgentAlertItem item = this.task;
            String source = item.agentName;
            long sourceSize = Sizes.sp(11);
            long mutedColor = Controls.textMuted;
            TextFamily monospace = TextFamilies.monospace;
            Texts.text(source, null, mutedColor, sourceSize, null, null, monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0,
                    130994);
            composer.end(true);
            // Date reads item.createdAt as epoch milliseconds. The shared format decides how the
            // time is written.
            Date date = new Date(item.createdAt);
            String time = this.dateFormat.format(date);
            Intrinsics.checkNotNullExpressionValue(time, "format(...)");
            Texts.text(time, null, mutedColor, Sizes.sp(11), null, null, monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456,
                    0, 130994);
            composer.end(true);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, gap));
            long messageSize = Sizes.sp(14.5);
            TextWeight semiBold = TextWeight.semiBold;
            long primaryColor = Controls.textPrimary;
            // The message is always shown, even when it is empty.
            Texts.text(item.title, null, primaryColor, messageSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0,
                    131026);
            String detail = item.summary;
            // Detail appears only when it is present and not blank. A null, empty or
            // whitespace-only detail adds neither the text nor its 4 spacer.
            if (detail != null && !StringsKt.isBlank(detail)) {
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, 4));
                long detailSize = Sizes.sp(12.5);
                long secondaryColor = Controls.textSecondary;
                long lineHeight = Sizes.sp(18);
                Texts.text(item.summary, null, secondaryColor, detailSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 3456, 6,
                        130034);
            }
        }
        return Unit.INSTANCE;
    }
}
