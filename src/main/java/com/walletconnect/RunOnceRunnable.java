/*
 * Runs the delegate while executed is false and marks ran; run() itself never sets executed.
 */
package com.walletconnect;

public final class RunOnceRunnable implements Runnable {

  public final Runnable delegate;
  public boolean executed;
  public boolean ran;

  public RunOnceRunnable(Runnable delegate) {
    this.delegate = delegate;
  }

  @Override public final void run() {
    if (!executed) {
      ran = true;
      delegate.run();
    }
  }
}
