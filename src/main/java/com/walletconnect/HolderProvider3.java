package com.walletconnect;

/**
 * Each get() builds a new service; nothing is cached.
 */
public final class HolderProvider3 implements Provider2 {
	public final AppComponent holder;
	
	public HolderProvider3(AppComponent appComponent) {
		this.holder = appComponent;
	}
	
	@Override
	public final Object get() {
		return new InjectedService(this.holder.self);
	}
}
