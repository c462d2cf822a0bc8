package com.walletconnect;

/**
 * Each get() builds a new instance; nothing is cached.
 */
public final class HolderProvider2 implements Provider2 {
	public final AppComponent holder;
	
	public HolderProvider2(AppComponent appComponent) {
		this.holder = appComponent;
	}
	
	@Override
	public final Object get() {
		return new InjectedInstance(this.holder.self);
	}
}
