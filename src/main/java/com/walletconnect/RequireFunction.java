/*
 * A callable named "require" that returns a module for a string name and caches some results per
 * instance. The cache is checked first. Otherwise the provider's map is consulted and its Callable
 * is invoked, and a failing Callable becomes an IllegalStateException naming the module. Names
 * absent from both give jk9.d2.
 */
package com.walletconnect;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends yj9 {
    public final r56 provider;
    public final HashMap modules;

    public RequireFunction(r56 provider) {
        super("require");
        this.modules = new HashMap();
        this.provider = provider;
    }

    @Override // com.walletconnect.yj9
    public final jk9 b(dp7 context, List args) {
        jk9 module;
        t94.k2(1, args, "require");
        String name = context.B((jk9) args.get(0)).h();
        HashMap modules = this.modules;
        if (modules.containsKey(name)) {
            // A cached name returns the same module object on every call, so its factory runs at
            // most once.
            return (jk9) modules.get(name);
        }
        r56 registry = this.provider;
        if (registry.a.containsKey(name)) {
            String str = name;
            try {
                module = (jk9) ((Callable) registry.a.get(str)).call();
            } catch (Exception e) {
                throw new IllegalStateException("Failed to create API implementation: ".concat(String.valueOf(str)));
            }
        } else {
            module = jk9.d2;
        }
        // Only results that are yj9 instances are cached; any other result is looked up again on
        // the next call, and its Callable is invoked again.
        if (module instanceof yj9) {
            modules.put(name, (yj9) module);
        }
        return module;
    }
}
