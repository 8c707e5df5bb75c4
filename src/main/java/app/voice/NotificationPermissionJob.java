/*
 * Coroutine body that requests the notification-posting permission when it is missing. invoke
 * builds a fresh job bound to the given continuation and runs invokeSuspend immediately with Unit;
 * create copies the captured context and requester, so each launch works on its own instance.
 */
package app.voice;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import kotlin.ResultKt;

import activity.PermissionRequester;
import compat.ContextCompat;
import core.Unit;
import coroutines.Continuation;
import functions.ContinuationFunction;
import scope.CoroutineScope;
import suspending.SuspendLambdaBase;

public final class NotificationPermissionJob extends SuspendLambdaBase implements ContinuationFunction {
    public final Context $context;

    public final PermissionRequester $requestNotification;

    public NotificationPermissionJob(Context context, PermissionRequester permissionRequester, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$requestNotification = permissionRequester;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new NotificationPermissionJob(this.$context, this.$requestNotification, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        NotificationPermissionJob job = (NotificationPermissionJob) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any check runs.
        ResultKt.throwOnFailure(obj);
        // The permission is requested only on Android 13 and later; on earlier versions, or when
        // it is already granted, the job does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this.$context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            this.$requestNotification.request("android.permission.POST_NOTIFICATIONS");
        }
        return Unit.INSTANCE;
    }
}
