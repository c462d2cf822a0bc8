/*
 * Provider whose get creates a new InjectedService from the held component's appComponent on every
 * call.
 */
package com.walletconnect;

import javax.inject.Provider;

public final class HolderProvider3 implements Provider {
	public final VelteroAppComponent holder;
	
	public HolderProvider3(VelteroAppComponent appComponent) {
		this.holder = appComponent;
	}
	
	@Override
	public final Object get() {
		return new InjectedService(this.holder.appComponent);
	}
}
