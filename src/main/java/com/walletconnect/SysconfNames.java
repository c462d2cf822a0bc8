/*
 * Holds a static lookup from OpenBSD Sysconf constants in the jnr-constants library to their
 * symbolic names, filled once when the class is first initialized. Each value is the same text as
 * the constant's identifier, so a lookup gives a printable name for a sysconf key. A constant with
 * no entry returns null from get. Being abstract with only static members, the class is used
 * without an instance.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.openbsd.Sysconf;

public abstract class SysconfNames {
    /**
     * EnumMap keeps its keys in Sysconf declaration order, so iteration follows the enum and not
     * the order of the put calls below. A second put for the same key would overwrite its name,
     * and a lookup with a null key throws NullPointerException, as EnumMap does.
     */
    public static final EnumMap<Sysconf, String> sysconfNames = new EnumMap(Sysconf.class);

    static {
        // The first group holds basic POSIX.1 limits such as argument size, child process count,
        // clock ticks, supplementary groups and open files.
        sysconfNames.put(Sysconf._SC_ARG_MAX, "_SC_ARG_MAX");
        sysconfNames.put(Sysconf._SC_CHILD_MAX, "_SC_CHILD_MAX");
        sysconfNames.put(Sysconf._SC_CLK_TCK, "_SC_CLK_TCK");
        sysconfNames.put(Sysconf._SC_NGROUPS_MAX, "_SC_NGROUPS_MAX");
        sysconfNames.put(Sysconf._SC_OPEN_MAX, "_SC_OPEN_MAX");
        sysconfNames.put(Sysconf._SC_JOB_CONTROL, "_SC_JOB_CONTROL");
        // _SC_JOB_CONTROL, _SC_SAVED_IDS and _SC_VERSION report POSIX.1 feature support and
        // version rather than sizes.
        sysconfNames.put(Sysconf._SC_SAVED_IDS, "_SC_SAVED_IDS");
        sysconfNames.put(Sysconf._SC_VERSION, "_SC_VERSION");
        // The entries from _SC_BC_BASE_MAX to _SC_RE_DUP_MAX are POSIX.2 utility limits for bc,
        // collation weights, expr nesting, input lines and regex repetition.
        sysconfNames.put(Sysconf._SC_BC_BASE_MAX, "_SC_BC_BASE_MAX");
        sysconfNames.put(Sysconf._SC_BC_DIM_MAX, "_SC_BC_DIM_MAX");
        sysconfNames.put(Sysconf._SC_BC_SCALE_MAX, "_SC_BC_SCALE_MAX");
        sysconfNames.put(Sysconf._SC_BC_STRING_MAX, "_SC_BC_STRING_MAX");
        sysconfNames.put(Sysconf._SC_COLL_WEIGHTS_MAX, "_SC_COLL_WEIGHTS_MAX");
        sysconfNames.put(Sysconf._SC_EXPR_NEST_MAX, "_SC_EXPR_NEST_MAX");
        sysconfNames.put(Sysconf._SC_LINE_MAX, "_SC_LINE_MAX");
        sysconfNames.put(Sysconf._SC_RE_DUP_MAX, "_SC_RE_DUP_MAX");
        // The _SC_2_ entries name POSIX.2 option flags; the _SC_2_PBS entries come later in a
        // separate block.
        sysconfNames.put(Sysconf._SC_2_VERSION, "_SC_2_VERSION");
        sysconfNames.put(Sysconf._SC_2_C_BIND, "_SC_2_C_BIND");
        sysconfNames.put(Sysconf._SC_2_C_DEV, "_SC_2_C_DEV");
        sysconfNames.put(Sysconf._SC_2_CHAR_TERM, "_SC_2_CHAR_TERM");
        sysconfNames.put(Sysconf._SC_2_FORT_DEV, "_SC_2_FORT_DEV");
        sysconfNames.put(Sysconf._SC_2_FORT_RUN, "_SC_2_FORT_RUN");
        sysconfNames.put(Sysconf._SC_2_LOCALEDEF, "_SC_2_LOCALEDEF");
        sysconfNames.put(Sysconf._SC_2_SW_DEV, "_SC_2_SW_DEV");
        sysconfNames.put(Sysconf._SC_2_UPE, "_SC_2_UPE");
        // From here to _SC_TIMERS come stream and timezone limits, page size, and realtime options
        // such as memory locking, message passing, semaphores, shared memory and timers.
        sysconfNames.put(Sysconf._SC_STREAM_MAX, "_SC_STREAM_MAX");
        sysconfNames.put(Sysconf._SC_TZNAME_MAX, "_SC_TZNAME_MAX");
        sysconfNames.put(Sysconf._SC_ASYNCHRONOUS_IO, "_SC_ASYNCHRONOUS_IO");
        // _SC_PAGESIZE here and _SC_PAGE_SIZE further down are separate keys, and each maps to its
        // own spelling.
        sysconfNames.put(Sysconf._SC_PAGESIZE, "_SC_PAGESIZE");
        sysconfNames.put(Sysconf._SC_MEMLOCK, "_SC_MEMLOCK");
        sysconfNames.put(Sysconf._SC_MEMLOCK_RANGE, "_SC_MEMLOCK_RANGE");
        sysconfNames.put(Sysconf._SC_MEMORY_PROTECTION, "_SC_MEMORY_PROTECTION");
        sysconfNames.put(Sysconf._SC_MESSAGE_PASSING, "_SC_MESSAGE_PASSING");
        sysconfNames.put(Sysconf._SC_PRIORITIZED_IO, "_SC_PRIORITIZED_IO");
        sysconfNames.put(Sysconf._SC_PRIORITY_SCHEDULING, "_SC_PRIORITY_SCHEDULING");
        sysconfNames.put(Sysconf._SC_REALTIME_SIGNALS, "_SC_REALTIME_SIGNALS");
        sysconfNames.put(Sysconf._SC_SEMAPHORES, "_SC_SEMAPHORES");
        sysconfNames.put(Sysconf._SC_FSYNC, "_SC_FSYNC");
        sysconfNames.put(Sysconf._SC_SHARED_MEMORY_OBJECTS, "_SC_SHARED_MEMORY_OBJECTS");
        sysconfNames.put(Sysconf._SC_SYNCHRONIZED_IO, "_SC_SYNCHRONIZED_IO");
        sysconfNames.put(Sysconf._SC_TIMERS, "_SC_TIMERS");
        // Realtime limits follow, covering asynchronous I/O, the delay timer, message queues,
        // signals, semaphores and timers, with the mapped-files option among them.
        sysconfNames.put(Sysconf._SC_AIO_LISTIO_MAX, "_SC_AIO_LISTIO_MAX");
        sysconfNames.put(Sysconf._SC_AIO_MAX, "_SC_AIO_MAX");
        sysconfNames.put(Sysconf._SC_AIO_PRIO_DELTA_MAX, "_SC_AIO_PRIO_DELTA_MAX");
        sysconfNames.put(Sysconf._SC_DELAYTIMER_MAX, "_SC_DELAYTIMER_MAX");
        sysconfNames.put(Sysconf._SC_MQ_OPEN_MAX, "_SC_MQ_OPEN_MAX");
        sysconfNames.put(Sysconf._SC_MAPPED_FILES, "_SC_MAPPED_FILES");
        sysconfNames.put(Sysconf._SC_RTSIG_MAX, "_SC_RTSIG_MAX");
        sysconfNames.put(Sysconf._SC_SEM_NSEMS_MAX, "_SC_SEM_NSEMS_MAX");
        sysconfNames.put(Sysconf._SC_SEM_VALUE_MAX, "_SC_SEM_VALUE_MAX");
        sysconfNames.put(Sysconf._SC_SIGQUEUE_MAX, "_SC_SIGQUEUE_MAX");
        sysconfNames.put(Sysconf._SC_TIMER_MAX, "_SC_TIMER_MAX");
        // The configured and online processor counts sit between the realtime limits and the batch
        // entries.
        sysconfNames.put(Sysconf._SC_NPROCESSORS_CONF, "_SC_NPROCESSORS_CONF");
        sysconfNames.put(Sysconf._SC_NPROCESSORS_ONLN, "_SC_NPROCESSORS_ONLN");
        // The _SC_2_PBS entries hold the POSIX.2 batch options, placed in this later block rather
        // than with the other _SC_2_ names.
        sysconfNames.put(Sysconf._SC_2_PBS, "_SC_2_PBS");
        sysconfNames.put(Sysconf._SC_2_PBS_ACCOUNTING, "_SC_2_PBS_ACCOUNTING");
        sysconfNames.put(Sysconf._SC_2_PBS_CHECKPOINT, "_SC_2_PBS_CHECKPOINT");
        sysconfNames.put(Sysconf._SC_2_PBS_LOCATE, "_SC_2_PBS_LOCATE");
        sysconfNames.put(Sysconf._SC_2_PBS_MESSAGE, "_SC_2_PBS_MESSAGE");
        sysconfNames.put(Sysconf._SC_2_PBS_TRACK, "_SC_2_PBS_TRACK");
        // From here to _SC_SPORADIC_SERVER the names run in alphabetical order: advisory info,
        // barriers, clocks, reentrant buffer sizes, host and login name lengths, locks, regex,
        // shell and spawn.
        sysconfNames.put(Sysconf._SC_ADVISORY_INFO, "_SC_ADVISORY_INFO");
        sysconfNames.put(Sysconf._SC_BARRIERS, "_SC_BARRIERS");
        sysconfNames.put(Sysconf._SC_CLOCK_SELECTION, "_SC_CLOCK_SELECTION");
        sysconfNames.put(Sysconf._SC_CPUTIME, "_SC_CPUTIME");
        sysconfNames.put(Sysconf._SC_GETGR_R_SIZE_MAX, "_SC_GETGR_R_SIZE_MAX");
        sysconfNames.put(Sysconf._SC_GETPW_R_SIZE_MAX, "_SC_GETPW_R_SIZE_MAX");
        sysconfNames.put(Sysconf._SC_HOST_NAME_MAX, "_SC_HOST_NAME_MAX");
        sysconfNames.put(Sysconf._SC_LOGIN_NAME_MAX, "_SC_LOGIN_NAME_MAX");
        sysconfNames.put(Sysconf._SC_MONOTONIC_CLOCK, "_SC_MONOTONIC_CLOCK");
        sysconfNames.put(Sysconf._SC_MQ_PRIO_MAX, "_SC_MQ_PRIO_MAX");
        sysconfNames.put(Sysconf._SC_READER_WRITER_LOCKS, "_SC_READER_WRITER_LOCKS");
        sysconfNames.put(Sysconf._SC_REGEXP, "_SC_REGEXP");
        sysconfNames.put(Sysconf._SC_SHELL, "_SC_SHELL");
        sysconfNames.put(Sysconf._SC_SPAWN, "_SC_SPAWN");
        sysconfNames.put(Sysconf._SC_SPIN_LOCKS, "_SC_SPIN_LOCKS");
        sysconfNames.put(Sysconf._SC_SPORADIC_SERVER, "_SC_SPORADIC_SERVER");
        // The _SC_THREAD_ entries hold thread options and limits such as stack attributes, key
        // counts, destructor passes and priority handling.
        sysconfNames.put(Sysconf._SC_THREAD_ATTR_STACKADDR, "_SC_THREAD_ATTR_STACKADDR");
        sysconfNames.put(Sysconf._SC_THREAD_ATTR_STACKSIZE, "_SC_THREAD_ATTR_STACKSIZE");
        sysconfNames.put(Sysconf._SC_THREAD_CPUTIME, "_SC_THREAD_CPUTIME");
        sysconfNames.put(Sysconf._SC_THREAD_DESTRUCTOR_ITERATIONS, "_SC_THREAD_DESTRUCTOR_ITERATIONS");
        sysconfNames.put(Sysconf._SC_THREAD_KEYS_MAX, "_SC_THREAD_KEYS_MAX");
        sysconfNames.put(Sysconf._SC_THREAD_PRIO_INHERIT, "_SC_THREAD_PRIO_INHERIT");
        sysconfNames.put(Sysconf._SC_THREAD_PRIO_PROTECT, "_SC_THREAD_PRIO_PROTECT");
        sysconfNames.put(Sysconf._SC_THREAD_PRIORITY_SCHEDULING, "_SC_THREAD_PRIORITY_SCHEDULING");
        sysconfNames.put(Sysconf._SC_THREAD_PROCESS_SHARED, "_SC_THREAD_PROCESS_SHARED");
        sysconfNames.put(Sysconf._SC_THREAD_SAFE_FUNCTIONS, "_SC_THREAD_SAFE_FUNCTIONS");
        sysconfNames.put(Sysconf._SC_THREAD_SPORADIC_SERVER, "_SC_THREAD_SPORADIC_SERVER");
        sysconfNames.put(Sysconf._SC_THREAD_STACK_MIN, "_SC_THREAD_STACK_MIN");
        sysconfNames.put(Sysconf._SC_THREAD_THREADS_MAX, "_SC_THREAD_THREADS_MAX");
        // _SC_TIMEOUTS and _SC_THREADS break the alphabetical run. The _SC_TRACE_ options for
        // event filtering, inheritance and logging follow them.
        sysconfNames.put(Sysconf._SC_TIMEOUTS, "_SC_TIMEOUTS");
        sysconfNames.put(Sysconf._SC_THREADS, "_SC_THREADS");
        sysconfNames.put(Sysconf._SC_TRACE, "_SC_TRACE");
        sysconfNames.put(Sysconf._SC_TRACE_EVENT_FILTER, "_SC_TRACE_EVENT_FILTER");
        sysconfNames.put(Sysconf._SC_TRACE_INHERIT, "_SC_TRACE_INHERIT");
        sysconfNames.put(Sysconf._SC_TRACE_LOG, "_SC_TRACE_LOG");
        sysconfNames.put(Sysconf._SC_TTY_NAME_MAX, "_SC_TTY_NAME_MAX");
        sysconfNames.put(Sysconf._SC_TYPED_MEMORY_OBJECTS, "_SC_TYPED_MEMORY_OBJECTS");
        // The _SC_V6_ entries name programming environments that differ in the widths of int,
        // long, pointer and file offset.
        sysconfNames.put(Sysconf._SC_V6_ILP32_OFF32, "_SC_V6_ILP32_OFF32");
        sysconfNames.put(Sysconf._SC_V6_ILP32_OFFBIG, "_SC_V6_ILP32_OFFBIG");
        sysconfNames.put(Sysconf._SC_V6_LP64_OFF64, "_SC_V6_LP64_OFF64");
        sysconfNames.put(Sysconf._SC_V6_LPBIG_OFFBIG, "_SC_V6_LPBIG_OFFBIG");
        // The IPv6 and raw socket options, then the symlink loop, exit handler and I/O vector
        // limits, come before the second page size key.
        sysconfNames.put(Sysconf._SC_IPV6, "_SC_IPV6");
        sysconfNames.put(Sysconf._SC_RAW_SOCKETS, "_SC_RAW_SOCKETS");
        sysconfNames.put(Sysconf._SC_SYMLOOP_MAX, "_SC_SYMLOOP_MAX");
        sysconfNames.put(Sysconf._SC_ATEXIT_MAX, "_SC_ATEXIT_MAX");
        sysconfNames.put(Sysconf._SC_IOV_MAX, "_SC_IOV_MAX");
        sysconfNames.put(Sysconf._SC_PAGE_SIZE, "_SC_PAGE_SIZE");
        // The _SC_XOPEN_ entries carry the X/Open system interface options and the X/Open version.
        sysconfNames.put(Sysconf._SC_XOPEN_CRYPT, "_SC_XOPEN_CRYPT");
        sysconfNames.put(Sysconf._SC_XOPEN_ENH_I18N, "_SC_XOPEN_ENH_I18N");
        sysconfNames.put(Sysconf._SC_XOPEN_LEGACY, "_SC_XOPEN_LEGACY");
        sysconfNames.put(Sysconf._SC_XOPEN_REALTIME, "_SC_XOPEN_REALTIME");
        sysconfNames.put(Sysconf._SC_XOPEN_REALTIME_THREADS, "_SC_XOPEN_REALTIME_THREADS");
        sysconfNames.put(Sysconf._SC_XOPEN_SHM, "_SC_XOPEN_SHM");
        sysconfNames.put(Sysconf._SC_XOPEN_STREAMS, "_SC_XOPEN_STREAMS");
        sysconfNames.put(Sysconf._SC_XOPEN_UNIX, "_SC_XOPEN_UNIX");
        sysconfNames.put(Sysconf._SC_XOPEN_VERSION, "_SC_XOPEN_VERSION");
        // The last group holds limits for sporadic server replenishment and tracing. Adding a key
        // means adding one more put with its matching name.
        sysconfNames.put(Sysconf._SC_SS_REPL_MAX, "_SC_SS_REPL_MAX");
        sysconfNames.put(Sysconf._SC_TRACE_EVENT_NAME_MAX, "_SC_TRACE_EVENT_NAME_MAX");
        sysconfNames.put(Sysconf._SC_TRACE_NAME_MAX, "_SC_TRACE_NAME_MAX");
        sysconfNames.put(Sysconf._SC_TRACE_SYS_MAX, "_SC_TRACE_SYS_MAX");
        sysconfNames.put(Sysconf._SC_TRACE_USER_EVENT_MAX, "_SC_TRACE_USER_EVENT_MAX");
    }
}
