/*
 * Observer that sits between an upstream single-value source and a downstream observer, applying
 * one function to the success value. With kind 0 the function is a predicate: a passing value is
 * forwarded, and a failing one ends the downstream with onComplete instead. Any other kind treats
 * it as a mapper whose result is forwarded. Errors and completion pass through unchanged. The
 * observer hands itself downstream as the Disposable, so downstream disposal reaches upstream.
 */
package com.walletconnect;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleMapObserver implements SingleObserver, Disposable {
    public final SingleObserver downstream;
    public final Object function;
    /**
     * Set once in onSubscribe and replaced with DISPOSED on dispose.
     */
    public Disposable upstream;
    // 0 filters the value, otherwise maps it
    public final int kind;

    public SingleMapObserver(SingleObserver downstream, Object function, int kind) {
        this.kind = kind;
        this.downstream = downstream;
        this.function = function;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                Disposable upstream = this.upstream;
                // DISPOSED is swapped in first, so a later onSubscribe finds a non-null upstream
                // in validate and rejects the new Disposable.
                this.upstream = DisposableHelper.DISPOSED;
                upstream.dispose();
                return;
            default:
                Disposable upstream2 = this.upstream;
                this.upstream = DisposableHelper.DISPOSED;
                upstream2.dispose();
                return;
        }
    }

    @Override
    public final void onComplete() {
        int kind = this.kind;
        SingleObserver downstream = this.downstream;
        switch (kind) {
            case 0:
                downstream.onComplete();
                return;
            default:
                downstream.onComplete();
                return;
        }
    }

    @Override
    public final void onError(Throwable error) {
        int kind = this.kind;
        SingleObserver downstream = this.downstream;
        switch (kind) {
            case 0:
                downstream.onError(error);
                return;
            default:
                downstream.onError(error);
                return;
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        int kind = this.kind;
        SingleObserver downstream = this.downstream;
        switch (kind) {
            case 0:
                // validate refuses a second subscription. If upstream is already set, the incoming
                // Disposable is disposed and downstream is not notified again.
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    downstream.onSubscribe(this);
                    return;
                }
                return;
            default:
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    downstream.onSubscribe(this);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSuccess(Object value) {
        int kind = this.kind;
        Object function = this.function;
        SingleObserver singleObserver = this.downstream;
        switch (kind) {
            case 0: {
                boolean passed;
                try {
                    passed = ((ObjectFilter2) function).test(value);
                } catch (Throwable error) {
                    // A throwing predicate turns into an error: it goes to BindingUtils.logError
                    // and then to downstream's onError, and the value is not passed on.
                    BindingUtils.logError(error);
                    singleObserver.onError(error);
                    return;
                }
                // Example: with the predicate x > 0, value 5 reaches onSuccess, while value -1
                // ends in onComplete with no value.
                if (passed) {
                    singleObserver.onSuccess(value);
                } else {
                    singleObserver.onComplete();
                }
                return;
            }
            default: {
                Object apply;
                try {
                    apply = ((MapperFunction) function).apply(value);
                    // checkNonNull receives the mapper's result along with a message for the null
                    // case. Anything thrown here is caught below and sent downstream as onError.
                    FragmentNavigator.checkNonNull(apply, "The mapper returned a null item");
                } catch (Throwable error) {
                    BindingUtils.logError(error);
                    singleObserver.onError(error);
                    return;
                }
                // onSuccess is called outside the try, so an exception thrown by downstream is not
                // reported back to it as onError.
                singleObserver.onSuccess(apply);
                return;
            }
        }
    }
}
