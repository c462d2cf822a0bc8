package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.linux.mips64el.Pathconf;

public abstract class PathconfNames {
    /**
     * Maps each Pathconf constant to its symbolic name. The map is filled once, when the class
     * loads. A constant not listed below has no entry, so get returns null for it. Keys are the
     * linux mips64el constants only; an EnumMap keyed on another platform's Pathconf enum cannot
     * hold them.
     */
    static public final EnumMap<Pathconf , String> pathconfNames = new EnumMap<>(Pathconf.class);

    static{
        pathconfNames.put(Pathconf._PC_FILESIZEBITS, "_PC_FILESIZEBITS" );
        pathconfNames.put(Pathconf._PC_LINK_MAX, "_PC_LINK_MAX" );
        pathconfNames.put(Pathconf._PC_MAX_CANON, "_PC_MAX_CANON" );
        pathconfNames.put(Pathconf._PC_MAX_INPUT, "_PC_MAX_INPUT" );
        pathconfNames.put(Pathconf._PC_NAME_MAX, "_PC_NAME_MAX" );
        pathconfNames.put(Pathconf._PC_PATH_MAX, "_PC_PATH_MAX" );
        pathconfNames.put(Pathconf._PC_PIPE_BUF, "_PC_PIPE_BUF" );
        pathconfNames.put(Pathconf._PC_2_SYMLINKS, "_PC_2_SYMLINKS" );
        pathconfNames.put(Pathconf._PC_ALLOC_SIZE_MIN, "_PC_ALLOC_SIZE_MIN" );
        pathconfNames.put(Pathconf._PC_REC_INCR_XFER_SIZE, "_PC_REC_INCR_XFER_SIZE" );
        pathconfNames.put(Pathconf._PC_REC_MAX_XFER_SIZE, "_PC_REC_MAX_XFER_SIZE" );
        pathconfNames.put(Pathconf._PC_REC_MIN_XFER_SIZE, "_PC_REC_MIN_XFER_SIZE" );
        pathconfNames.put(Pathconf._PC_REC_XFER_ALIGN, "_PC_REC_XFER_ALIGN" );
        pathconfNames.put(Pathconf._PC_SYMLINK_MAX, "_PC_SYMLINK_MAX" );
        pathconfNames.put(Pathconf._PC_CHOWN_RESTRICTED, "_PC_CHOWN_RESTRICTED" );
        pathconfNames.put(Pathconf._PC_NO_TRUNC, "_PC_NO_TRUNC" );
        pathconfNames.put(Pathconf._PC_VDISABLE, "_PC_VDISABLE" );
        pathconfNames.put(Pathconf._PC_ASYNC_IO, "_PC_ASYNC_IO" );
        pathconfNames.put(Pathconf._PC_PRIO_IO, "_PC_PRIO_IO" );
        pathconfNames.put(Pathconf._PC_SYNC_IO, "_PC_SYNC_IO" );
    }
}
