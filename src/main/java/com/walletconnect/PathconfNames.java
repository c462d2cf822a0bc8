/*
 * Builds three lookup tables at class load, each from one platform's Pathconf enum constants to
 * their identifier strings: Solaris into NAMES, DragonFly BSD into PATHCONF_NAMES and Linux
 * mips64el into pathconfNames. Static initializers run in textual order, so the three maps are
 * filled one after another before any code can read them. All three hold the same twenty names in
 * the same insertion order, and each value equals its constant's name(). Constants of those enums
 * that are not listed have no entry, so get returns null for them.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.solaris.Pathconf;

public abstract class PathconfNames {
    /**
     * Keyed by the Solaris enum; because it is an EnumMap, iteration follows the enum's
     * declaration order rather than the order of the put calls, and a put with a null key throws
     * NullPointerException.
     */
    public static final EnumMap<Pathconf, String> NAMES;

    static {
        EnumMap<Pathconf, String> enumMap = new EnumMap(Pathconf.class);
        // The field is assigned before the puts, so the public field holds the same object that
        // gets filled; the field is final, but the map itself can still change through put and
        // remove.
        NAMES = enumMap;
        // Twenty entries follow, from _PC_FILESIZEBITS to _PC_SYNC_IO, one per listed constant; a
        // second put for the same key would replace its string.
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

    /**
     * Same twenty names as NAMES, but keyed by the DragonFly BSD enum, which is a distinct type; a
     * Solaris constant passed to get here returns null, because EnumMap checks the key's class.
     */
    public static final EnumMap<jnr.constants.platform.dragonflybsd.Pathconf, String> PATHCONF_NAMES;

    static {
        // Built the same way as NAMES: a local map, the field assignment, then twenty puts in the
        // same order.
        EnumMap<jnr.constants.platform.dragonflybsd.Pathconf, String> enumMap = new EnumMap<>(jnr.constants.platform.dragonflybsd.Pathconf.class);
        PATHCONF_NAMES = enumMap;
        enumMap.put(jnr.constants.platform.dragonflybsd.Pathconf._PC_FILESIZEBITS, "_PC_FILESIZEBITS");
        enumMap.put(jnr.constants.platform.dragonflybsd.Pathconf._PC_LINK_MAX, "_PC_LINK_MAX");
        enumMap.put(jnr.constants.platform.dragonflybsd.Pathconf._PC_MAX_CANON, "_PC_MAX_CANON");
        enumMap.put(jnr.constants.platform.dragonflybsd.Pathconf._PC_MAX_INPUT, "_PC_MAX_INPUT");
        enumMap.put(jnr.constants.platform.dragonflybsd.Pathconf._PC_NAME_MAX, "_PC_NAME_MAX");
        enumMap.put(jnr.constants.platform.dragonflybsd.Pathconf._PC_PATH_MAX, "_PC_PATH_MAX");
        enumMap.put(jnr.constants.platform.dragonflybsd.Pathconf._PC_PIPE_BUF, "_PC_PIPE_BUF");
        enumMap.put(jnr.constants.platform.dragonflybsd.Pathconf._PC_2_SYMLINKS, "_PC_2_SYMLINKS");
        enumMap.put(jnr.constants.platform.dragonflybsd.Pathconf._PC_ALLOC_SIZE_MIN, "_PC_ALLOC_SIZE_MIN");
        enumMap.put(jnr.constants.platform.dragonflybsd.Pathconf._PC_REC_INCR_XFER_SIZE, "_PC_REC_INCR_XFER_SIZE");
        enumMap.put(jnr.constants.platform.dragonflybsd.Pathconf._PC_REC_MAX_XFER_SIZE, "_PC_REC_MAX_XFER_SIZE");
        enumMap.put(jnr.constants.platform.dragonflybsd.Pathconf._PC_REC_MIN_XFER_SIZE, "_PC_REC_MIN_XFER_SIZE");
        enumMap.put(jnr.constants.platform.dragonflybsd.Pathconf._PC_REC_XFER_ALIGN, "_PC_REC_XFER_ALIGN");
        enumMap.put(jnr.constants.platform.dragonflybsd.Pathconf._PC_SYMLINK_MAX, "_PC_SYMLINK_MAX");
        enumMap.put(jnr.constants.platform.dragonflybsd.Pathconf._PC_CHOWN_RESTRICTED, "_PC_CHOWN_RESTRICTED");
        enumMap.put(jnr.constants.platform.dragonflybsd.Pathconf._PC_NO_TRUNC, "_PC_NO_TRUNC");
        enumMap.put(jnr.constants.platform.dragonflybsd.Pathconf._PC_VDISABLE, "_PC_VDISABLE");
        enumMap.put(jnr.constants.platform.dragonflybsd.Pathconf._PC_ASYNC_IO, "_PC_ASYNC_IO");
        enumMap.put(jnr.constants.platform.dragonflybsd.Pathconf._PC_PRIO_IO, "_PC_PRIO_IO");
        enumMap.put(jnr.constants.platform.dragonflybsd.Pathconf._PC_SYNC_IO, "_PC_SYNC_IO");
    }

    /**
     * Initialized at its declaration rather than inside the block, with the same effect: the
     * declaration runs first and the block below fills it, both during class initialization.
     */
    static public final EnumMap<jnr.constants.platform.linux.mips64el.Pathconf , String> pathconfNames = new EnumMap<>(jnr.constants.platform.linux.mips64el.Pathconf.class);

    static{
        // The twenty mips64el entries mirror the other two maps name for name, so a listed
        // constant's string is looked up the same way on each of the three platforms.
        pathconfNames.put(jnr.constants.platform.linux.mips64el.Pathconf._PC_FILESIZEBITS, "_PC_FILESIZEBITS" );
        pathconfNames.put(jnr.constants.platform.linux.mips64el.Pathconf._PC_LINK_MAX, "_PC_LINK_MAX" );
        pathconfNames.put(jnr.constants.platform.linux.mips64el.Pathconf._PC_MAX_CANON, "_PC_MAX_CANON" );
        pathconfNames.put(jnr.constants.platform.linux.mips64el.Pathconf._PC_MAX_INPUT, "_PC_MAX_INPUT" );
        pathconfNames.put(jnr.constants.platform.linux.mips64el.Pathconf._PC_NAME_MAX, "_PC_NAME_MAX" );
        pathconfNames.put(jnr.constants.platform.linux.mips64el.Pathconf._PC_PATH_MAX, "_PC_PATH_MAX" );
        pathconfNames.put(jnr.constants.platform.linux.mips64el.Pathconf._PC_PIPE_BUF, "_PC_PIPE_BUF" );
        pathconfNames.put(jnr.constants.platform.linux.mips64el.Pathconf._PC_2_SYMLINKS, "_PC_2_SYMLINKS" );
        pathconfNames.put(jnr.constants.platform.linux.mips64el.Pathconf._PC_ALLOC_SIZE_MIN, "_PC_ALLOC_SIZE_MIN" );
        pathconfNames.put(jnr.constants.platform.linux.mips64el.Pathconf._PC_REC_INCR_XFER_SIZE, "_PC_REC_INCR_XFER_SIZE" );
        pathconfNames.put(jnr.constants.platform.linux.mips64el.Pathconf._PC_REC_MAX_XFER_SIZE, "_PC_REC_MAX_XFER_SIZE" );
        pathconfNames.put(jnr.constants.platform.linux.mips64el.Pathconf._PC_REC_MIN_XFER_SIZE, "_PC_REC_MIN_XFER_SIZE" );
        pathconfNames.put(jnr.constants.platform.linux.mips64el.Pathconf._PC_REC_XFER_ALIGN, "_PC_REC_XFER_ALIGN" );
        pathconfNames.put(jnr.constants.platform.linux.mips64el.Pathconf._PC_SYMLINK_MAX, "_PC_SYMLINK_MAX" );
        pathconfNames.put(jnr.constants.platform.linux.mips64el.Pathconf._PC_CHOWN_RESTRICTED, "_PC_CHOWN_RESTRICTED" );
        pathconfNames.put(jnr.constants.platform.linux.mips64el.Pathconf._PC_NO_TRUNC, "_PC_NO_TRUNC" );
        pathconfNames.put(jnr.constants.platform.linux.mips64el.Pathconf._PC_VDISABLE, "_PC_VDISABLE" );
        pathconfNames.put(jnr.constants.platform.linux.mips64el.Pathconf._PC_ASYNC_IO, "_PC_ASYNC_IO" );
        pathconfNames.put(jnr.constants.platform.linux.mips64el.Pathconf._PC_PRIO_IO, "_PC_PRIO_IO" );
        pathconfNames.put(jnr.constants.platform.linux.mips64el.Pathconf._PC_SYNC_IO, "_PC_SYNC_IO" );
    }
}
