/*
 * Lookup table from the Linux aarch64 Syslog constants of jnr-constants to their names, filled by
 * a static initializer with 34 entries whose strings match the constant identifiers.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.linux.aarch64.Syslog;

public abstract class SyslogNames5 {
    /**
     * EnumMap iteration follows the enum's declaration order, not the alphabetical order of the
     * puts below, and get returns null for any constant left out.
     */
    public static final EnumMap<Syslog, String> SYSLOG_NAMES = new EnumMap<>(Syslog.class);

    static {
        SYSLOG_NAMES.put(Syslog.LOG_ALERT, "LOG_ALERT");
        SYSLOG_NAMES.put(Syslog.LOG_AUTH, "LOG_AUTH");
        SYSLOG_NAMES.put(Syslog.LOG_AUTHPRIV, "LOG_AUTHPRIV");
        SYSLOG_NAMES.put(Syslog.LOG_CONS, "LOG_CONS");
        SYSLOG_NAMES.put(Syslog.LOG_CRIT, "LOG_CRIT");
        SYSLOG_NAMES.put(Syslog.LOG_CRON, "LOG_CRON");
        SYSLOG_NAMES.put(Syslog.LOG_DAEMON, "LOG_DAEMON");
        SYSLOG_NAMES.put(Syslog.LOG_DEBUG, "LOG_DEBUG");
        SYSLOG_NAMES.put(Syslog.LOG_EMERG, "LOG_EMERG");
        SYSLOG_NAMES.put(Syslog.LOG_ERR, "LOG_ERR");
        SYSLOG_NAMES.put(Syslog.LOG_FTP, "LOG_FTP");
        SYSLOG_NAMES.put(Syslog.LOG_INFO, "LOG_INFO");
        SYSLOG_NAMES.put(Syslog.LOG_KERN, "LOG_KERN");
        SYSLOG_NAMES.put(Syslog.LOG_LOCAL0, "LOG_LOCAL0");
        SYSLOG_NAMES.put(Syslog.LOG_LOCAL1, "LOG_LOCAL1");
        SYSLOG_NAMES.put(Syslog.LOG_LOCAL2, "LOG_LOCAL2");
        SYSLOG_NAMES.put(Syslog.LOG_LOCAL3, "LOG_LOCAL3");
        SYSLOG_NAMES.put(Syslog.LOG_LOCAL4, "LOG_LOCAL4");
        SYSLOG_NAMES.put(Syslog.LOG_LOCAL5, "LOG_LOCAL5");
        SYSLOG_NAMES.put(Syslog.LOG_LOCAL6, "LOG_LOCAL6");
        SYSLOG_NAMES.put(Syslog.LOG_LOCAL7, "LOG_LOCAL7");
        SYSLOG_NAMES.put(Syslog.LOG_LPR, "LOG_LPR");
        SYSLOG_NAMES.put(Syslog.LOG_MAIL, "LOG_MAIL");
        SYSLOG_NAMES.put(Syslog.LOG_NDELAY, "LOG_NDELAY");
        SYSLOG_NAMES.put(Syslog.LOG_NEWS, "LOG_NEWS");
        SYSLOG_NAMES.put(Syslog.LOG_NOTICE, "LOG_NOTICE");
        SYSLOG_NAMES.put(Syslog.LOG_NOWAIT, "LOG_NOWAIT");
        SYSLOG_NAMES.put(Syslog.LOG_ODELAY, "LOG_ODELAY");
        SYSLOG_NAMES.put(Syslog.LOG_PERROR, "LOG_PERROR");
        SYSLOG_NAMES.put(Syslog.LOG_PID, "LOG_PID");
        SYSLOG_NAMES.put(Syslog.LOG_SYSLOG, "LOG_SYSLOG");
        SYSLOG_NAMES.put(Syslog.LOG_USER, "LOG_USER");
        SYSLOG_NAMES.put(Syslog.LOG_UUCP, "LOG_UUCP");
        SYSLOG_NAMES.put(Syslog.LOG_WARNING, "LOG_WARNING");
    }
}
