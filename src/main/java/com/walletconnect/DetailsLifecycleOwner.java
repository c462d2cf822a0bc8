package com.walletconnect;

import androidx.lifecycle.LifecycleOwner;

/** The lifecycle owner that a details screen's binding may hold (assigned after construction). */
public interface DetailsLifecycleOwner extends LifecycleOwner {
}
