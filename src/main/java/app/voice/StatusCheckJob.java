/*
 * Coroutine body that resets the ConnectionController state counter when the status source reports
 * state 1 and the current AppState holds unread alerts. invoke creates a new job for the
 * continuation and runs it immediately with Unit, so the check happens once per launch.
 */
package app.voice;

import kotlin.ResultKt;

import core.Unit;
import coroutines.Continuation;
import functions.ContinuationFunction;
import scope.CoroutineScope;
import state.MutableState;
import state.StateHolder;
import suspending.SuspendLambdaBase;

public final class StatusCheckJob extends SuspendLambdaBase implements ContinuationFunction {
    public final MutableState $stateFlow;

    public final StateHolder $statusSource;

    public StatusCheckJob(StateHolder stateHolder, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$statusSource = stateHolder;
        this.$stateFlow = mutableState;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new StatusCheckJob(this.$statusSource, this.$stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        StatusCheckJob job = (StatusCheckJob) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int flags = Controls.NO_FLAGS;
        // Both conditions must hold; the state read goes first, so the flow value is cast and read
        // only when the status is 1. A value there that is not an AppState would throw
        // ClassCastException.
        if (this.$statusSource.currentState() == 1 && ((AppState) this.$stateFlow.getValue()).unreadAlertCount > 0) {
            ConnectionController relayController = ConnectionController.INSTANCE;
            ConnectionController.resetStateCounter();
        }
        return Unit.INSTANCE;
    }
}
