/*
 * Maps each Linux syslog constant from jnr-constants to its symbolic name in a static EnumMap
 * filled once at class initialization, so callers can get a printable name for a constant.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.linux.Syslog;

public abstract class SyslogNames4 {
    /**
     * Public and mutable; a put or remove by any caller changes the names every other caller sees.
     */
    public static final EnumMap<Syslog, String> names = new EnumMap<>(Syslog.class);
    static {
        // Keys are put alphabetically by name, but iteration follows the enum's declaration order,
        // since EnumMap always iterates that way.
        names.put(Syslog.LOG_ALERT, "LOG_ALERT");
        names.put(Syslog.LOG_AUTH, "LOG_AUTH");
        names.put(Syslog.LOG_AUTHPRIV, "LOG_AUTHPRIV");
        // One map holds syslog priority levels such as LOG_ERR, facilities such as LOG_CRON and
        // openlog option flags such as LOG_CONS and LOG_PID.
        names.put(Syslog.LOG_CONS, "LOG_CONS");
        names.put(Syslog.LOG_CRIT, "LOG_CRIT");
        names.put(Syslog.LOG_CRON, "LOG_CRON");
        names.put(Syslog.LOG_DAEMON, "LOG_DAEMON");
        names.put(Syslog.LOG_DEBUG, "LOG_DEBUG");
        names.put(Syslog.LOG_EMERG, "LOG_EMERG");
        names.put(Syslog.LOG_ERR, "LOG_ERR");
        names.put(Syslog.LOG_FTP, "LOG_FTP");
        names.put(Syslog.LOG_INFO, "LOG_INFO");
        names.put(Syslog.LOG_KERN, "LOG_KERN");
        // LOG_LOCAL0 to LOG_LOCAL7 are the eight local-use facilities.
        names.put(Syslog.LOG_LOCAL0, "LOG_LOCAL0");
        names.put(Syslog.LOG_LOCAL1, "LOG_LOCAL1");
        names.put(Syslog.LOG_LOCAL2, "LOG_LOCAL2");
        names.put(Syslog.LOG_LOCAL3, "LOG_LOCAL3");
        names.put(Syslog.LOG_LOCAL4, "LOG_LOCAL4");
        names.put(Syslog.LOG_LOCAL5, "LOG_LOCAL5");
        names.put(Syslog.LOG_LOCAL6, "LOG_LOCAL6");
        names.put(Syslog.LOG_LOCAL7, "LOG_LOCAL7");
        names.put(Syslog.LOG_LPR, "LOG_LPR");
        names.put(Syslog.LOG_MAIL, "LOG_MAIL");
        names.put(Syslog.LOG_NDELAY, "LOG_NDELAY");
        names.put(Syslog.LOG_NEWS, "LOG_NEWS");
        names.put(Syslog.LOG_NOTICE, "LOG_NOTICE");
        names.put(Syslog.LOG_NOWAIT, "LOG_NOWAIT");
        names.put(Syslog.LOG_ODELAY, "LOG_ODELAY");
        names.put(Syslog.LOG_PERROR, "LOG_PERROR");
        names.put(Syslog.LOG_PID, "LOG_PID");
        names.put(Syslog.LOG_SYSLOG, "LOG_SYSLOG");
        names.put(Syslog.LOG_USER, "LOG_USER");
        names.put(Syslog.LOG_UUCP, "LOG_UUCP");
        names.put(Syslog.LOG_WARNING, "LOG_WARNING");
    }
}
