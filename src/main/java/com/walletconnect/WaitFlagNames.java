/*
 * Builds a static EnumMap from six LoongArch64 Linux wait-flag constants to their names, filled
 * once when the class loads.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.linux.loongarch64.WaitFlags;

public abstract class WaitFlagNames {
    /**
     * EnumMap iterates keys in enum order, and get returns null for any constant not put below.
     */
    public static final EnumMap<WaitFlags,String> NAMES = new EnumMap<WaitFlags,String>(WaitFlags.class);

    static {
        NAMES.put(WaitFlags.WNOHANG, "WNOHANG");
        NAMES.put(WaitFlags.WUNTRACED, "WUNTRACED");

        NAMES.put(WaitFlags.WSTOPPED, "WSTOPPED");

        NAMES.put(WaitFlags.WEXITED, "WEXITED");
        NAMES.put(WaitFlags.WCONTINUED, "WCONTINUED");
        NAMES.put(WaitFlags.WNOWAIT, "WNOWAIT");
    }
}
