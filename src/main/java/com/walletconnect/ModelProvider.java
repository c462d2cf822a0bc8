package com.walletconnect;

public final class ModelProvider implements Provider2 {
    public final AppComponent source;

    public ModelProvider(AppComponent component) {
        this.source = component;
    }

    /**
     * Every call builds a new AppModel. Nothing is cached or shared.
     */
    @Override
    public final Object get() {
        return new AppModel(this.source.self);
    }
}
