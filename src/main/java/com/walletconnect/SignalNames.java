/*
 * A fixed lookup table from the jnr-constants Linux powerpc64 Signal enum to text, filled once by
 * the static initializer when the class loads. The class is abstract and holds nothing but this
 * static map.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.linux.powerpc64.Signal;

public abstract class SignalNames {
    /**
     * EnumMap iterates in the enum's declaration order, not in the order of the put calls below.
     */
    public static final EnumMap<Signal, String> names = new EnumMap<Signal, String>(Signal.class);

    static {
        names.put(Signal.SIGHUP, "SIGHUP");
        names.put(Signal.SIGINT, "SIGINT");
        names.put(Signal.SIGQUIT, "SIGQUIT");
        names.put(Signal.SIGILL, "SIGILL");
        names.put(Signal.SIGTRAP, "SIGTRAP");
        names.put(Signal.SIGABRT, "SIGABRT");
        // On Linux, SIGIOT, SIGCLD and SIGPOLL are aliases of SIGABRT, SIGCHLD and SIGIO, but each
        // is a separate enum constant and gets its own put.
        names.put(Signal.SIGIOT, "SIGIOT");
        names.put(Signal.SIGBUS, "SIGBUS");
        names.put(Signal.SIGFPE, "SIGFPE");
        names.put(Signal.SIGKILL, "SIGKILL");
        names.put(Signal.SIGUSR1, "SIGUSR1");
        names.put(Signal.SIGSEGV, "");
        names.put(Signal.SIGUSR2, "SIGUSR2");
        names.put(Signal.SIGPIPE, "SIGPIPE");
        names.put(Signal.SIGALRM, "SIGALRM");
        names.put(Signal.SIGTERM, "SIGTERM");
        names.put(Signal.SIGSTKFLT, "SIGSTKFLT");
        names.put(Signal.SIGCLD, "SIGCLD");
        names.put(Signal.SIGCHLD, "SIGCHLD");
        names.put(Signal.SIGCONT, "SIGCONT");
        names.put(Signal.SIGSTOP, "SIGSTOP");
        names.put(Signal.SIGTSTP, "SIGTSTP");
        names.put(Signal.SIGTTIN, "SIGTTIN");
        names.put(Signal.SIGTTOU, "SIGTTOU");
        names.put(Signal.SIGURG, "SIGURG");
        names.put(Signal.SIGXCPU, "");
        names.put(Signal.SIGXFSZ, "");
        names.put(Signal.SIGVTALRM, "");
        names.put(Signal.SIGPROF, "SIGPROF");
        names.put(Signal.SIGWINCH, "SIGWINCH");
        names.put(Signal.SIGPOLL, "SIGPOLL");
        names.put(Signal.SIGIO, "SIGIO");
        names.put(Signal.SIGPWR, "");
        names.put(Signal.SIGSYS, "SIGSYS");
        // SIGRTMIN and SIGRTMAX bound the real-time signal range, and NSIG is one past the highest
        // signal number; all three are mapped like ordinary signals.
        names.put(Signal.SIGRTMIN, "SIGRTMIN");
        names.put(Signal.SIGRTMAX, "SIGRTMAX");
        names.put(Signal.NSIG, "NSIG");
    }
}
