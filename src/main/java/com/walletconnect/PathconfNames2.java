/*
 * Builds at class load a fixed map from twenty aarch64 Linux pathconf constants to their names as
 * strings, so a constant can be shown by name. Constants not listed give null from get.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.linux.aarch64.Pathconf;

public abstract class PathconfNames2 {
    public static final EnumMap<Pathconf, String> pathconfNames;

    static {
        // EnumMap keeps keys in the enum's declaration order, so iteration need not follow the
        // order of the puts below; null keys are rejected.
        EnumMap<Pathconf, String> map = new EnumMap(Pathconf.class);
        map.put(Pathconf._PC_FILESIZEBITS, "_PC_FILESIZEBITS");
        map.put(Pathconf._PC_LINK_MAX, "_PC_LINK_MAX");
        map.put(Pathconf._PC_MAX_CANON, "_PC_MAX_CANON");
        map.put(Pathconf._PC_MAX_INPUT, "_PC_MAX_INPUT");
        map.put(Pathconf._PC_NAME_MAX, "_PC_NAME_MAX");
        map.put(Pathconf._PC_PATH_MAX, "_PC_PATH_MAX");
        map.put(Pathconf._PC_PIPE_BUF, "_PC_PIPE_BUF");
        map.put(Pathconf._PC_2_SYMLINKS, "_PC_2_SYMLINKS");
        map.put(Pathconf._PC_ALLOC_SIZE_MIN, "_PC_ALLOC_SIZE_MIN");
        map.put(Pathconf._PC_REC_INCR_XFER_SIZE, "_PC_REC_INCR_XFER_SIZE");
        map.put(Pathconf._PC_REC_MAX_XFER_SIZE, "_PC_REC_MAX_XFER_SIZE");
        map.put(Pathconf._PC_REC_MIN_XFER_SIZE, "_PC_REC_MIN_XFER_SIZE");
        map.put(Pathconf._PC_REC_XFER_ALIGN, "_PC_REC_XFER_ALIGN");
        map.put(Pathconf._PC_SYMLINK_MAX, "_PC_SYMLINK_MAX");
        map.put(Pathconf._PC_CHOWN_RESTRICTED, "_PC_CHOWN_RESTRICTED");
        map.put(Pathconf._PC_NO_TRUNC, "_PC_NO_TRUNC");
        map.put(Pathconf._PC_VDISABLE, "_PC_VDISABLE");
        map.put(Pathconf._PC_ASYNC_IO, "_PC_ASYNC_IO");
        map.put(Pathconf._PC_PRIO_IO, "_PC_PRIO_IO");
        map.put(Pathconf._PC_SYNC_IO, "_PC_SYNC_IO");
        // The static field is set only once the map holds all twenty entries.
        pathconfNames = map;
    }
}
