/*
 * Suspend lambda that reduces the target list, the order preview and two flags to one boolean
 * saying whether the bridge order may proceed. invoke copies its four values into a fresh instance
 * and runs invokeSuspend at once, which never suspends. The result starts from the can-proceed
 * flag and can only be turned to false, never forced to true.
 */
package com.veltero.app.ui.fragment.transaction.bridge;

import kotlin.ResultKt;
import com.veltero.app.usecases.bridge.OrderPreviewData;
import com.veltero.app.usecases.bridge.TargetPreviewData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BridgeTargetsValidator extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public List targets;
    public OrderPreviewData orderPreview;
    public boolean canProceed;
    public boolean isBlocked;

    public BridgeTargetsValidator(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object targetsValue, Object previewValue, Object canProceedValue, Object blockedValue, Object continuationValue) {
        List list = (List)targetsValue;
        OrderPreviewData preview = (OrderPreviewData)previewValue;
        // Both flags are unboxed, so a null flag throws NullPointerException.
        boolean proceed = (Boolean)canProceedValue;
        boolean blocked = (Boolean)blockedValue;
        Continuation continuation = (Continuation)continuationValue;
        BridgeTargetsValidator validator = new BridgeTargetsValidator(5, continuation);
        validator.targets = list;
        validator.orderPreview = preview;
        validator.canProceed = proceed;
        validator.isBlocked = blocked;
        return validator.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List list = targets;
        OrderPreviewData preview = orderPreview;
        boolean proceed = canProceed;
        // Only valid when not blocked and every target has a preview
        if (!isBlocked && preview != null) {
            // The target list must be non-null on this path, or size() throws.
            int size = list.size();
            Iterable<TargetPreviewData> previewTargets = (Iterable)preview.getTargets();
            ArrayList presentTargets = new ArrayList<>();
            for (TargetPreviewData data : previewTargets) {
                if (data != null) {
                    presentTargets.add(data);
                }
            }
            // Only counts are compared. With 3 targets and preview targets [a, null, c], 2
            // previews are present, so the result is false; when the counts match, the flag stays
            // as passed in.
            if (size != presentTargets.size()) {
                proceed = false;
            }
        } else {
            // A blocked order or a missing preview gives false whatever the flag was.
            proceed = false;
        }
        return proceed;
    }
}
