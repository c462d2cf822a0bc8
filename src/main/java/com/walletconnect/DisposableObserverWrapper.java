/*
 * Observer decorator that runs one callback when subscribed and another when disposed, and
 * otherwise passes events through to the downstream observer. onSubscribe must come first: it
 * records the upstream disposable that dispose, onComplete and onError later consult, and it hands
 * this wrapper downstream as the disposable.
 */
package com.walletconnect;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class DisposableObserverWrapper implements EventObserver, DisposableResource {
    public final EventObserver downstream;
    public final RunnableAction onDisposeAction;
    public final ValueConsumer onSubscribeAction;
    public DisposableResource upstream;

    public DisposableObserverWrapper(EventObserver downstream, ValueConsumer onSubscribeAction, RunnableAction onDisposeAction) {
        this.downstream = downstream;
        this.onSubscribeAction = onSubscribeAction;
        this.onDisposeAction = onDisposeAction;
    }

    @Override
    public final void dispose() {
        try {
            // A failing dispose action is reported instead of thrown, so the upstream is still
            // disposed afterwards.
            this.onDisposeAction.run();
        } catch (Throwable th) {
            BindingUtils.throwIfFatal(th);
            FieldLimbs.reportError(th);
        }
        this.upstream.dispose();
    }

    @Override
    public final void onComplete() {
        DisposableResource disposable = this.upstream;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        // Terminal events after a failed subscribe are dropped, because upstream then holds
        // DISPOSED.
        if (disposable != disposableHelper) {
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable th) {
        DisposableResource disposable = this.upstream;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (disposable != disposableHelper) {
            this.downstream.onError(th);
        } else {
            // Errors that cannot go downstream are handed to FieldLimbs.reportError rather than
            // dropped.
            FieldLimbs.reportError(th);
        }
    }

    @Override
    public final void onNext(Object value) {
        this.downstream.onNext(value);
    }

    @Override
    public final void onSubscribe(DisposableResource disposable) {
        EventObserver observer = this.downstream;
        try {
            this.onSubscribeAction.accept(disposable);
        } catch (Throwable th) {
            // If the subscribe action throws, the new disposable is disposed, upstream is marked
            // DISPOSED, and the downstream gets the error through an empty disposable instead of
            // onSubscribe(this).
            BindingUtils.throwIfFatal(th);
            disposable.dispose();
            this.upstream = DisposableHelper.DISPOSED;
            EmptyDisposable.error(th, observer);
            return;
        }
        // validate accepts the disposable only when no upstream is set yet; a second one is
        // disposed and reported.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            observer.onSubscribe(this);
        }
    }
}
