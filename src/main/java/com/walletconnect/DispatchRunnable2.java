/*
 * Runs one of several deferred actions chosen by kind. Its arguments sit in target and first
 * through fourth as untyped objects, and each branch casts them back. The kinds start an
 * animation, load a native library and report to a callback, run two conditional-property lookups
 * on a measurement service client, cancel sibling request streams and futures before detaching a
 * dispatcher, and forward a connect through one of two pipeline contexts. Each branch reads only
 * the slots it casts, so a caller must put every argument where that branch expects it. A wrong
 * type fails with ClassCastException only when run executes.
 */
package com.walletconnect;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the branch in run: 0 to 5 have their own cases, and any other value falls to the
     * PipelineContext2 connect branch.
     */
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes kind at 2, the legacy lookup that hands its list back through the AtomicReference in
     * first.
     */
    public DispatchRunnable2(MeasurementServiceClient target, AtomicReference first, String second, String third, AppDetails fourth) {
        this.kind = 2;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Stores the slots as given; what each one means depends only on kind.
     */
    public DispatchRunnable2(Object target, Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ShutdownStatus status = null;
        switch (this.kind) {
            case 0:
                // Case 0 ignores target and second, and sends the start notification before the
                // animator starts.
                AnimationDispatcher.dispatchStart((View) this.first, (AnimationState) this.third);
                ((ValueAnimator) this.fourth).start();
                return;
            case 1:
                NativeLibraryLoader loader = (NativeLibraryLoader) this.target;
                Context context = (Context) this.first;
                String firstValue = (String) this.second;
                String secondValue = (String) this.third;
                LoadCallback callback = (LoadCallback) this.fourth;
                // Only UnsatisfiedLinkError and LibraryLoadException become a failure callback;
                // any other throwable escapes run.
                try {
                    loader.load(context, firstValue, secondValue);
                    callback.success();
                    return;
                } catch (UnsatisfiedLinkError e) {
                    callback.failure(e);
                    return;
                } catch (LibraryLoadException e) {
                    callback.failure(e);
                    return;
                }
            case 2:
                AtomicReference atomicReference = (AtomicReference) this.first;
                // The whole lookup holds the reference's monitor, which the notify in the finally
                // block requires. A thread waiting on the same object therefore wakes only after a
                // result has been set.
                synchronized (atomicReference) {
                    try {
                        MeasurementServiceClient client = (MeasurementServiceClient) this.target;
                        ConditionalPropertiesService service = client.service;
                        // Without a service, and likewise on RemoteException, the reference gets
                        // an empty list, so the waiting side always receives a list rather than no
                        // answer.
                        if (service == null) {
                            MeasurementLog log = ((mt9) client.runtime).r;
                            mt9.k(log);
                            log.errors.e("(legacy) Failed to get conditional properties; not connected to service", null, (String) this.second, (String) this.third);
                            ((AtomicReference) this.first).set(Collections.emptyList());
                        } else {
                            String firstKey = (String) this.second;
                            String secondKey = (String) this.third;
                            if (TextUtils.isEmpty(null)) {
                                dr6.s((AppDetails) this.fourth);
                                ((AtomicReference) this.first).set(service.getConditionalProperties(firstKey, secondKey, (AppDetails) this.fourth));
                            } else {
                                ((AtomicReference) this.first).set(service.getConditionalPropertiesForApp(null, firstKey, secondKey));
                            }
                            ((MeasurementServiceClient) this.target).onServiceCallCompleted();
                        }
                    } catch (RemoteException e) {
                        MeasurementLog log = ((mt9) ((MeasurementServiceClient) this.target).runtime).r;
                        mt9.k(log);
                        log.errors.e("(legacy) Failed to get conditional properties; remote exception", null, (String) this.second, e);
                        ((AtomicReference) this.first).set(Collections.emptyList());
                    } finally {
                        ((AtomicReference) this.first).notify();
                    }
                }
                return;
            case 3:
                // Starts empty so that, when the service is missing or the call throws
                // RemoteException, the finally block still delivers an empty list.
                ArrayList arrayList = new ArrayList();
                try {
                    try {
                        MeasurementServiceClient client = (MeasurementServiceClient) this.target;
                        ConditionalPropertiesService service = client.service;
                        if (service == null) {
                            MeasurementLog log = ((mt9) client.runtime).r;
                            mt9.k(log);
                            log.errors.d("Failed to get conditional properties; not connected to service", (String) this.first, (String) this.second);
                        } else {
                            dr6.s((AppDetails) this.third);
                            arrayList = MeasurementUtils.toArrayList(service.getConditionalProperties((String) this.first, (String) this.second, (AppDetails) this.third));
                            ((MeasurementServiceClient) this.target).onServiceCallCompleted();
                        }
                    } catch (RemoteException e) {
                        MeasurementLog log = ((mt9) ((MeasurementServiceClient) this.target).runtime).r;
                        mt9.k(log);
                        log.errors.e("Failed to get conditional properties; remote exception", (String) this.first, (String) this.second, e);
                    }
                    // Returning here still runs the finally block, so the callback in fourth gets
                    // exactly one delivery on each of these paths.
                    return;
                } finally {
                    MeasurementUtils utils = ((mt9) ((MeasurementServiceClient) this.target).runtime).y;
                    mt9.i(utils);
                    utils.deliverList((BundleCallback) this.fourth, arrayList);
                }
            case 4:
                // Cancels every request stream in the first collection except the one held in
                // second.
                for (Request2 request2 : (Collection<Request2>) this.first) {
                    if (request2 != ((Request2) this.second)) {
                        request2.stream.cancel(Dispatcher2.CANCEL_STATUS);
                    }
                }
                // Both futures may be null; passing false lets a task that has already started
                // finish rather than being interrupted.
                Future future = (Future) this.third;
                if (future != null) {
                    future.cancel(false);
                }
                Future future2 = (Future) this.fourth;
                if (future2 != null) {
                    future2.cancel(false);
                }
                Dispatcher2 dispatcher2 = (Dispatcher2) this.target;
                StreamRegistry registry = ((io.grpc.internal.h) dispatcher2.owner.channel).C;
                // Under the registry lock, this dispatcher is removed and, if it was the last, the
                // shutdown status is taken and a fresh empty set is swapped in, all as one step.
                synchronized (registry.lock) {
                    ((Collection) registry.streams).remove(dispatcher2);
                    if (((Collection) registry.streams).isEmpty()) {
                        status = (ShutdownStatus) registry.shutdownStatus;
                        registry.streams = new HashSet<>();
                    }
                }
                // The status is reported only after the lock is released, and only when this
                // removal emptied the set and a shutdown status had been recorded.
                if (status != null) {
                    ((io.grpc.internal.h) registry.channel).B.c(status);
                }
                return;
            case 5:
                PipelineContext pipelineContext = (PipelineContext) this.first;
                SocketAddress socketAddress = (SocketAddress) this.second;
                SocketAddress socketAddress2 = (SocketAddress) this.third;
                TaskCallback taskCallback = (TaskCallback) this.fourth;
                ContextLogger logger = PipelineContext.logger;
                // When the handler may be called from here, it is invoked directly and any
                // throwable becomes a connect failure on the callback; otherwise the context's own
                // connect takes over.
                if (pipelineContext.canInvokeHandler()) {
                    try {
                        ((OutboundHandler) pipelineContext.handler()).connect(pipelineContext, socketAddress, socketAddress2, taskCallback);
                        return;
                    } catch (Throwable e) {
                        PipelineContext.notifyConnectFailure(taskCallback, e);
                        return;
                    }
                } else {
                    pipelineContext.connect(socketAddress, socketAddress2, taskCallback);
                    return;
                }
            default:
                // Does the same connect forwarding as case 5, but for PipelineContext2, and is
                // reached by every kind not handled above.
                PipelineContext2 pipelineContext2 = (PipelineContext2) this.first;
                SocketAddress socketAddress3 = (SocketAddress) this.second;
                SocketAddress socketAddress4 = (SocketAddress) this.third;
                ao0 promise = (ao0) this.fourth;
                ContextLogger2 logger2 = PipelineContext2.logger;
                if (pipelineContext2.canInvokeHandler()) {
                    try {
                        ((OutboundHandler2) pipelineContext2.handler()).connect(pipelineContext2, socketAddress3, socketAddress4, promise);
                        return;
                    } catch (Throwable e) {
                        PipelineContext2.notifyConnectFailure(promise, e);
                        return;
                    }
                } else {
                    pipelineContext2.connect(socketAddress3, socketAddress4, promise);
                    return;
                }
        }
    }
}
