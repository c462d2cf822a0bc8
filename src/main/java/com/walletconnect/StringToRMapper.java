package com.walletconnect;

import kotlin.jvm.functions.Function1;

public final class StringToRMapper extends HandlerLambdaBase implements Function1 {
    public static final StringToRMapper INSTANCE = new StringToRMapper(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null input returns null and is never passed to parse.
        if (str != null) {
            return NavigationHelper.parse(str);
        }
        return null;
    }

    public StringToRMapper(int i) {
        super(i);
    }
}
