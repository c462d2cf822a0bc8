package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.dragonflybsd.Pathconf;

/**
 * Maps each DragonFly BSD pathconf constant to its symbolic name.
 */
public abstract class PathconfNames {
    public static final EnumMap<Pathconf, String> PATHCONF_NAMES;

    static {
        // EnumMap iterates in the enum's declaration order, not insertion order. A constant left
        // out here has no entry, so get returns null for it.
        EnumMap<Pathconf, String> enumMap = new EnumMap<>(Pathconf.class);
        PATHCONF_NAMES = enumMap;
        enumMap.put(Pathconf._PC_FILESIZEBITS, "_PC_FILESIZEBITS");
        enumMap.put(Pathconf._PC_LINK_MAX, "_PC_LINK_MAX");
        enumMap.put(Pathconf._PC_MAX_CANON, "_PC_MAX_CANON");
        enumMap.put(Pathconf._PC_MAX_INPUT, "_PC_MAX_INPUT");
        enumMap.put(Pathconf._PC_NAME_MAX, "_PC_NAME_MAX");
        enumMap.put(Pathconf._PC_PATH_MAX, "_PC_PATH_MAX");
        enumMap.put(Pathconf._PC_PIPE_BUF, "_PC_PIPE_BUF");
        enumMap.put(Pathconf._PC_2_SYMLINKS, "_PC_2_SYMLINKS");
        enumMap.put(Pathconf._PC_ALLOC_SIZE_MIN, "_PC_ALLOC_SIZE_MIN");
        enumMap.put(Pathconf._PC_REC_INCR_XFER_SIZE, "_PC_REC_INCR_XFER_SIZE");
        enumMap.put(Pathconf._PC_REC_MAX_XFER_SIZE, "_PC_REC_MAX_XFER_SIZE");
        enumMap.put(Pathconf._PC_REC_MIN_XFER_SIZE, "_PC_REC_MIN_XFER_SIZE");
        enumMap.put(Pathconf._PC_REC_XFER_ALIGN, "_PC_REC_XFER_ALIGN");
        enumMap.put(Pathconf._PC_SYMLINK_MAX, "_PC_SYMLINK_MAX");
        enumMap.put(Pathconf._PC_CHOWN_RESTRICTED, "_PC_CHOWN_RESTRICTED");
        enumMap.put(Pathconf._PC_NO_TRUNC, "_PC_NO_TRUNC");
        enumMap.put(Pathconf._PC_VDISABLE, "_PC_VDISABLE");
        enumMap.put(Pathconf._PC_ASYNC_IO, "_PC_ASYNC_IO");
        enumMap.put(Pathconf._PC_PRIO_IO, "_PC_PRIO_IO");
        enumMap.put(Pathconf._PC_SYNC_IO, "_PC_SYNC_IO");
    }
}
