/*
 * Pairs an Intent with its own ResultState, which is created fresh for each holder.
 */
package com.walletconnect;

import android.content.Intent;

public final class IntentHolder {

    public final Intent intent;
    public final ResultState statusObject;

    public IntentHolder(final Intent intent) {
        this.intent = intent;
        this.statusObject = new ResultState();
    }
}
