/*
 * Provider whose get creates a new InjectedInstance from the held component's appComponent on
 * every call.
 */
package com.walletconnect;

import javax.inject.Provider;

public final class HolderProvider2 implements Provider {
	public final VelteroAppComponent holder;
	
	public HolderProvider2(VelteroAppComponent appComponent) {
		this.holder = appComponent;
	}
	
	@Override
	public final Object get() {
		return new InjectedInstance(this.holder.appComponent);
	}
}
