package com.walletconnect;

import android.content.Intent;

/**
 * Implemented by activities that supply their own Up navigation target.
 */
public interface ParentActivityIntentProvider {

    /**
     * Return an Intent to use for Up Navigation to the parent of the Activity which implements
     * this interface.
     */
    Intent getSupportParentActivityIntent();
}
