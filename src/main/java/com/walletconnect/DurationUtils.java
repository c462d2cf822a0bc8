package com.walletconnect;

import com.google.common.base.Preconditions;
import io.grpc.netty.shaded.io.netty.util.internal.ObjectUtil;

/** Static helpers that the library fragments call by this name: toString helpers, message formatting and checks. */
public final class DurationUtils {
    private DurationUtils() {
    }

    public static ToStringBuilder toStringHelper(Object self) {
        return new ToStringBuilder(self);
    }

    public static String lenientFormat(String template, Object... args) {
        return com.google.common.base.Strings.lenientFormat(template, args);
    }

    public static int checkPositive(int value, String name) {
        return ObjectUtil.checkPositive(value, name);
    }

    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }
}
