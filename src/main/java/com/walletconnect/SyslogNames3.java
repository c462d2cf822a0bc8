/*
 * Static lookup from DragonFly BSD Syslog constants to strings that spell each constant's own
 * name, filled once during class initialization. 37 constants are mapped, and any other constant
 * gives null from get.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.dragonflybsd.Syslog;

/** Lookup for mappings between {@link Syslog} constants and human-readable strings. */
public abstract class SyslogNames3 {

    /**
     * EnumMap iterates in the enum's declaration order, not in the order of the puts below, and
     * rejects null keys.
     */
    public static final EnumMap<Syslog, String> syslogNames = new EnumMap<Syslog, String>(Syslog.class);

    static {
        // Priority levels, facilities and openlog option flags such as LOG_PID share one map with
        // nothing telling them apart; e.g. get(Syslog.LOG_PID) returns "LOG_PID".
        syslogNames.put(Syslog.LOG_ALERT, "LOG_ALERT");
        syslogNames.put(Syslog.LOG_AUTH, "LOG_AUTH");
        syslogNames.put(Syslog.LOG_AUTHPRIV, "LOG_AUTHPRIV");
        syslogNames.put(Syslog.LOG_CONS, "LOG_CONS");
        syslogNames.put(Syslog.LOG_CONSOLE, "LOG_CONSOLE");
        syslogNames.put(Syslog.LOG_CRIT, "LOG_CRIT");
        syslogNames.put(Syslog.LOG_CRON, "LOG_CRON");
        syslogNames.put(Syslog.LOG_DAEMON, "LOG_DAEMON");
        syslogNames.put(Syslog.LOG_DEBUG, "LOG_DEBUG");
        syslogNames.put(Syslog.LOG_EMERG, "LOG_EMERG");
        syslogNames.put(Syslog.LOG_ERR, "LOG_ERR");
        syslogNames.put(Syslog.LOG_FTP, "LOG_FTP");
        syslogNames.put(Syslog.LOG_INFO, "LOG_INFO");
        syslogNames.put(Syslog.LOG_KERN, "LOG_KERN");
        syslogNames.put(Syslog.LOG_LOCAL0, "LOG_LOCAL0");
        syslogNames.put(Syslog.LOG_LOCAL1, "LOG_LOCAL1");
        syslogNames.put(Syslog.LOG_LOCAL2, "LOG_LOCAL2");
        syslogNames.put(Syslog.LOG_LOCAL3, "LOG_LOCAL3");
        syslogNames.put(Syslog.LOG_LOCAL4, "LOG_LOCAL4");
        syslogNames.put(Syslog.LOG_LOCAL5, "LOG_LOCAL5");
        syslogNames.put(Syslog.LOG_LOCAL6, "LOG_LOCAL6");
        syslogNames.put(Syslog.LOG_LOCAL7, "LOG_LOCAL7");
        syslogNames.put(Syslog.LOG_LPR, "LOG_LPR");
        syslogNames.put(Syslog.LOG_MAIL, "LOG_MAIL");
        syslogNames.put(Syslog.LOG_NDELAY, "LOG_NDELAY");
        syslogNames.put(Syslog.LOG_NEWS, "LOG_NEWS");
        syslogNames.put(Syslog.LOG_NOTICE, "LOG_NOTICE");
        syslogNames.put(Syslog.LOG_NOWAIT, "LOG_NOWAIT");
        syslogNames.put(Syslog.LOG_NTP, "LOG_NTP");
        syslogNames.put(Syslog.LOG_ODELAY, "LOG_ODELAY");
        syslogNames.put(Syslog.LOG_PERROR, "LOG_PERROR");
        syslogNames.put(Syslog.LOG_PID, "LOG_PID");
        syslogNames.put(Syslog.LOG_SECURITY, "LOG_SECURITY");
        syslogNames.put(Syslog.LOG_SYSLOG, "LOG_SYSLOG");
        syslogNames.put(Syslog.LOG_USER, "LOG_USER");
        syslogNames.put(Syslog.LOG_UUCP, "LOG_UUCP");
        // Adding a constant needs a put here; otherwise its lookup returns null.
        syslogNames.put(Syslog.LOG_WARNING, "LOG_WARNING");
    }
}
