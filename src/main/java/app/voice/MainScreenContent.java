/*
 * Composes the main screen body inside the given inner padding: a box layout node is created or
 * reused, then one of three pages is shown according to pageState. Page 0 shows the pairing panel
 * with stop, retry and connect tasks, page 1 the time header, and page 2 the device list with its
 * own stop and retry tasks; any other index emits an empty group. Each task is kept with
 * composer.rememberedValue and rebuilt only when an input it captures changes, so recomposition
 * reuses the same task objects.
 */
package app.voice;

import common.SwitchLambda;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class MainScreenContent implements functions.ThreeArgFunction {

    /**
     * viewModel feeds the StopTask objects, while onAction, of the same type, goes into the
     * connect action.
     */
    public final launchers.PermissionRequester viewModel;
    public final runtime.MutableValue stateHolder;
    public final Context context;
    public final launchers.PermissionRequester onAction;
    /**
     * Its intValue picks the page, and it is also captured by the SetModeTask retry tasks.
     */
    public final runtime.StateHolder pageState;
    public final runtime.MutableValue hostState;

    public MainScreenContent(launchers.PermissionRequester viewModel, runtime.MutableValue stateHolder, Context context, launchers.PermissionRequester onAction, runtime.StateHolder pageState, runtime.MutableValue hostState) {
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
        this.context = context;
        this.onAction = onAction;
        this.pageState = pageState;
        this.hostState = hostState;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        layout.ContentPadding innerPadding = (layout.ContentPadding) obj;
        runtime.UiComposer composer = (runtime.UiComposer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");

        // The change bits for innerPadding are filled in from composer.changed when the caller
        // left them unset; if the masked result shows no change and the composer allows skipping,
        // the previous output is kept and nothing below runs.
        if ((((changed & 6) == 0 ? changed | (composer.changed(innerPadding) ? 4 : 2) : changed) & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The modifier is built from innerPadding with a SwitchLambda block applied on top;
            // its materialized form is what the node receives.
            ui.UiModifier modifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b, innerPadding);
            align.AlignmentSpec alignment = layout.LayoutDefaults.defaultAlignment;
            ui.UiModifier contentModifier = ui.Modifiers.applyBlock(modifier, new SwitchLambda(4, innerPadding));
            measure.LayoutPolicy boxPolicy = layout.BoxLayouts.policy(ui.Alignments.topStart, false);
            int compositeHash = composer.compoundKeyHash;
            runtime.CompositionLocals localMap = composer.currentLocals();
            ui.UiModifier layoutModifier = ui.Modifiers.materialize(composer, contentModifier);
            node.NodeConstructor constructor = node.NodeOps.constructor;
            // The node is created on first insertion and reused afterwards, then its measure
            // policy, locals, key hash and modifier are set in that order.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.ComposeSupport.update(composer, node.NodeOps.setMeasurePolicy, boxPolicy);
            runtime.ComposeSupport.update(composer, node.NodeOps.setLocals, localMap);
            node.NodeSetter setCompositeHash = node.NodeOps.setCompositeKeyHash;
            // The composite key hash is written on first insertion or when the remembered value
            // differs from it.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeHash)) {
                common.Shared.setCompositeHash(compositeHash, composer, compositeHash, setCompositeHash);
            }
            runtime.ComposeSupport.update(composer, node.NodeOps.setModifier, layoutModifier);

            runtime.StateHolder page = pageState;
            int pageIndex = page.intValue();
            runtime.EmptyMarker emptyMarker = runtime.ComposerDefaults.empty;
            runtime.MutableValue holder = stateHolder;
            launchers.PermissionRequester vm = viewModel;
            if (pageIndex == 0) {
                composer.startReplaceGroup(-317653385);
                AppState state = (AppState) holder.getValue();
                composer.startReplaceGroup(-317650830);
                // Each task slot follows one pattern: reuse the remembered object unless a
                // captured input changed or the slot is still empty.
                boolean viewModelChanged = composer.changedInstance(vm);
                Object stopTaskHolder = composer.rememberedValue();
                if (viewModelChanged || stopTaskHolder == emptyMarker) {
                    stopTaskHolder = new StopTask(vm, 1);
                    composer.updateRememberedValue(stopTaskHolder);
                }
                functions.ActionTask stopTask = (functions.ActionTask) stopTaskHolder;
                composer.endGroup(false);
                composer.startReplaceGroup(-317648781);
                Object retryTaskHolder = composer.rememberedValue();
                // The retry task depends only on page, so it is created only when its slot is
                // empty.
                if (retryTaskHolder == emptyMarker) {
                    retryTaskHolder = new SetModeTask(page, 4);
                    composer.updateRememberedValue(retryTaskHolder);
                }
                functions.ActionTask retryTask = (functions.ActionTask) retryTaskHolder;
                composer.endGroup(false);
                composer.startReplaceGroup(-317647018);
                boolean holderChanged = composer.changed(holder);
                Context ctx = this.context;
                // The connect action is rebuilt when holder, the context or onAction changed;
                // hostState is captured but not compared.
                boolean contextChanged = holderChanged | composer.changedInstance(ctx);
                launchers.PermissionRequester requester = this.onAction;
                boolean requesterChanged = contextChanged | composer.changedInstance(requester);
                Object connectActionHolder = composer.rememberedValue();
                if (requesterChanged || connectActionHolder == emptyMarker) {
                    connectActionHolder = new ConnectAction(ctx, requester, holder, hostState);
                    composer.updateRememberedValue(connectActionHolder);
                }
                functions.ActionTask connectTask = (functions.ActionTask) connectActionHolder;
                composer.endGroup(false);
                Controls.showPairingPanel(state, stopTask, retryTask, connectTask, composer, 384);
                composer.endGroup(false);
            } else if (pageIndex == 1) {
                composer.startReplaceGroup(-317644998);
                Controls.showTimeHeader((AppState) holder.getValue(), composer, 0);
                composer.endGroup(false);
            } else if (pageIndex == 2) {
                composer.startReplaceGroup(-317643308);
                AppState secondState = (AppState) holder.getValue();
                composer.startReplaceGroup(-317640782);
                boolean secondViewModelChanged = composer.changedInstance(vm);
                Object secondStopTaskHolder = composer.rememberedValue();
                if (secondViewModelChanged || secondStopTaskHolder == emptyMarker) {
                    // Same pattern as page 0 but with StopTask kind 2 and SetModeTask kind 5, in
                    // separate groups so the page 0 and page 2 tasks never share remembered slots.
                    secondStopTaskHolder = new StopTask(vm, 2);
                    composer.updateRememberedValue(secondStopTaskHolder);
                }
                functions.ActionTask secondStopTask = (functions.ActionTask) secondStopTaskHolder;
                composer.endGroup(false);
                composer.startReplaceGroup(-317638925);
                Object secondRetryTaskHolder = composer.rememberedValue();
                if (secondRetryTaskHolder == emptyMarker) {
                    secondRetryTaskHolder = new SetModeTask(page, 5);
                    composer.updateRememberedValue(secondRetryTaskHolder);
                }
                functions.ActionTask secondRetryTask = (functions.ActionTask) secondRetryTaskHolder;
                composer.endGroup(false);
                Controls.showDeviceList(secondState, secondStopTask, secondRetryTask, composer, 384);
                composer.endGroup(false);
            } else {
                // An unknown page index still opens and closes a group, keeping the group
                // structure balanced.
                composer.startReplaceGroup(-1256821086);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        }
        return core.Unit.INSTANCE;
    }
}
