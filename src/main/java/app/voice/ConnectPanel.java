package app.voice;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import activity.PermissionRequester;
import border.BorderLine;
import core.Unit;
import functions.ActionTask;
import functions.ContinuationFunction;
import helpers.CompositeKeys;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.HorizontalArrangement;
import layout.Padding;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.RowScopeImpl;
import layout.Spacers;
import layout.Spacing;
import material.ButtonColorSet;
import material.ButtonStyles;
import material.Buttons;
import material.Texts;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import runtime.EmptyMarker;
import runtime.IntState;
import runtime.LocalValueMap;
import runtime.MutableState;
import runtime.NodeUpdater;
import runtime.RememberMarkers;
import runtime.UiComposer;
import shape.RoundedShape;
import shape.RoundedShapes;
import text.TextWeight;
import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import ui.UiModifier;
import units.Sizes;

/**
 * Composable body chosen by variant. 0 is the connect card for an AppState, 1 is a device select
 * button, and any other is the connection screen. Each variant casts subject, primary and
 * secondary to different types.
 */
public final class ConnectPanel implements ContinuationFunction {
    public final Object subject;
    public final Object primary;
    public final Object secondary;
    public final int variant;

    public ConnectPanel(Object subject, Object primary, Object secondary, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj5 = this.secondary;
        EmptyMarker empty = RememberMarkers.EMPTY;
        Object obj3 = this.subject;
        Object obj4 = this.primary;
        switch (this.variant) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                // Skips only when the low two change bits equal 2 and skipping is allowed.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    AppState appState = (AppState) obj3;
                    boolean hostBlank = StringsKt.isBlank(appState.serverHost);
                    ConnectionType type = appState.connectionMode;
                    // Headline priority is a blank host on WiFi first, then USB, then the waiting
                    // text with the host appended. A blank host on some other link gets the
                    // waiting text with that blank host.
                    String str = hostBlank && type == ConnectionType.WIFI
                            ? "\u9996\u6b21\u4f7f\u7528\uff1a\u626b\u7801\u914d\u5bf9 Mac \u6216 Windows"
                            : type == ConnectionType.USB ? "USB \u6709\u7ebf\u76f4\u8fde\u6a21\u5f0f"
                            : "\u7b49\u5f85\u8fde\u63a5\u5230 " + appState.serverHost;
                    long headlineSize = Sizes.sp(15);
                    TextWeight bold = TextWeight.bold;
                    Texts.text(str, null, Controls.textPrimary, headlineSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            200064, 0, 131026);
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, 6));
                    String hint = appState.errorMessage;
                    // A non-null hint from state replaces both built-in hints, even when it is
                    // empty.
                    String str2 = hint == null
                            ? type == ConnectionType.USB
                            ? "\u65b9\u5f0f 1\uff08\u63a8\u8350\u514d\u8c03\u8bd5\uff09\uff1a\u5f00\u542f\u624b\u673a\u300cUSB \u7f51\u7edc\u5171\u4eab\u300d\u540e\u5207\u56de\u65e0\u7ebf\u626b\u7801\u5373\u4eab ~1ms \u6709\u7ebf\u4f4e\u5ef6\u8fdf\u3002\n\u65b9\u5f0f 2\uff08ADB \u96a7\u9053\uff09\uff1a\u63d2\u7ebf\u5e76\u5728\u7535\u8111\u8fd0\u884c adb reverse tcp:8444 tcp:8444\u3002"
                            : "\u6253\u5f00\u7535\u8111\u7aef\u300c\u6295\u97f3\u300d\u70b9\u53f3\u4e0a\u89d2\u300c\u8fde\u63a5\u624b\u673a\u300d\uff0c\u7528\u4e0b\u65b9\u626b\u7801\u6309\u94ae\u5bf9\u51c6\u4e8c\u7ef4\u7801\u5373\u53ef\u76f4\u8fde\u3002"
                            : hint;
                    long hintSize = Sizes.sp(12.5);
                    Texts.text(str2, null, Controls.textSecondary, hintSize, null, null, null, 0L, null, null, Sizes.sp(18), 0, false, 0, 0,
                            null, null, composer, 3456, 6, 130034);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifier, 12));
                    HorizontalArrangement start = Arrangements.start;
                    // The two buttons sit side by side, 8 apart and top aligned.
                    RowPolicy rowPolicy = RowPolicies.create(new Spacing(8), Alignments.top, composer, 6);
                    int rowKey = composer.compoundKeyHash;
                    LocalValueMap rowLocals = composer.getLocalMap();
                    UiModifier rowModifier = ModifierMaterializer.materialize(composer, modifier);
                    NodeFactory factory = NodeSetters.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(composer, NodeSetters.setLocalMap, rowLocals);
                    NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                        CompositeKeys.update(rowKey, composer, rowKey, setCompositeKeyHash);
                    }
                    NodeUpdater.set(composer, NodeSetters.setModifier, rowModifier);
                    // The primary button takes the weighted share of the row, and the scan button
                    // keeps its own width.
                    UiModifier weighted = RowScopeImpl.weighted(RowScopeImpl.INSTANCE, modifier);
                    Padding padding = ButtonStyles.contentPadding;
                    ButtonColorSet colors = ButtonStyles.colors(Controls.accent, Controls.onAccent, 0L, 0L, composer, 12);
                    float radius = 10;
                    RoundedShape shape = RoundedShapes.rounded(radius);
                    ComposableLambda label = ComposableSingletons.scanPairLabel;
                    Buttons.button((ActionTask) obj4, weighted, false, shape, colors, null, null, null, null, label, composer, 805306368, 484);
                    BorderLine border = Sizes.border(1, Controls.outline);
                    RoundedShape scanShape = RoundedShapes.rounded(radius);
                    composer.startReplaceGroup(-2038883464);
                    // The scan action is rebuilt when the state instance or the scan callback
                    // changes, so it reads the current host and connection type.
                    boolean stateChanged = composer.changedInstance(appState);
                    ActionTask scanAction = (ActionTask) obj5;
                    boolean changedAny = stateChanged | composer.changed(scanAction);
                    Object remembered = composer.rememberedValue();
                    if (changedAny || remembered == empty) {
                        remembered = new ActionCallback(appState, 0, scanAction);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionTask onScan = (ActionTask) remembered;
                    composer.end(false);
                    Buttons.outlinedButton(onScan, null, false, scanShape, null, null, border, null, null, ComposableLambdas.remember(2731585, new AppStateLabel(appState, 1), composer),
                            composer, 806879232, 438);
                    // Closes the button row.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(-1244974791);
                    PairedHost device = (PairedHost) obj3;
                    boolean deviceChanged = composer2.changed(device);
                    Object rememberedSelect = composer2.rememberedValue();
                    // Rebuilt only when the device changes. The two states are captured at first
                    // creation, so a later change to them alone keeps the old action.
                    if (deviceChanged || rememberedSelect == empty) {
                        M.b0_2 secondaryState = (M.b0_2) obj5;
                        M.b0_2 primaryState = (M.b0_2) obj4;
                        rememberedSelect = new DeviceSelectAction(device, primaryState, secondaryState, 1);
                        composer2.updateRememberedValue(rememberedSelect);
                    }
                    ActionTask onSelect = (ActionTask) rememberedSelect;
                    composer2.end(false);
                    Padding selectPadding = ButtonStyles.contentPadding;
                    Buttons.button(onSelect, null, false, null, ButtonStyles.colors(Controls.accent, Controls.onAccent, 0L, 0L, composer2, 12), null, null, null,
                            null, ComposableSingletons.saveLabel, composer2, 805306368, 494);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                UiComposer composer3 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    AppState currentState = (AppState) ((MutableState) obj4).getValue();
                    composer3.startReplaceGroup(2043555123);
                    PermissionRequester requester = (PermissionRequester) obj3;
                    boolean requesterChanged = composer3.changedInstance(requester);
                    Object rememberedLaunch = composer3.rememberedValue();
                    // The launch action is rebuilt whenever the requester instance changes.
                    if (requesterChanged || rememberedLaunch == empty) {
                        rememberedLaunch = new StopTask(requester, 0);
                        composer3.updateRememberedValue(rememberedLaunch);
                    }
                    ActionTask launchAction = (ActionTask) rememberedLaunch;
                    composer3.end(false);
                    composer3.startReplaceGroup(2043556788);
                    Object rememberedCount = composer3.rememberedValue();
                    // Created once and never rebuilt, so it keeps the IntState it first received.
                    if (rememberedCount == empty) {
                        IntState intState = (IntState) obj5;
                        rememberedCount = new SetModeTask(intState, 0);
                        composer3.updateRememberedValue(rememberedCount);
                    }
                    ActionTask countAction = (ActionTask) rememberedCount;
                    composer3.end(false);
                    Controls.showPairingStatus(currentState, launchAction, countAction, composer3, 384);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
