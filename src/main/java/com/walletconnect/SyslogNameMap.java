/*
 * Maps each listed jnr Solaris Syslog constant to its own name as a string, filled once in the
 * static initializer. EnumMap indexes entries by the enum's ordinal, so iteration follows the
 * declaration order of Syslog, not the order of the puts. Any Syslog constant that is not put here
 * returns null from get.
 */
package com.walletconnect;

import java.util.AbstractMap;
import java.util.EnumMap;

import jnr.constants.platform.solaris.Syslog;

public abstract class SyslogNameMap {
    /**
     * The map is a raw EnumMap keyed by Syslog.class. Putting a key of another enum type throws
     * ClassCastException.
     */
    public static final EnumMap NAMES;

    static {
        EnumMap enumMap = new EnumMap(Syslog.class);
        // NAMES is assigned before the puts, so the first put goes through the local variable and
        // the rest through the field. Both refer to the same map.
        NAMES = enumMap;
        ((AbstractMap) enumMap).put(Syslog.LOG_ALERT, "LOG_ALERT");
        ((AbstractMap) NAMES).put(Syslog.LOG_AUTH, "LOG_AUTH");
        ((AbstractMap) NAMES).put(Syslog.LOG_AUTHPRIV, "LOG_AUTHPRIV");
        ((AbstractMap) NAMES).put(Syslog.LOG_CONS, "LOG_CONS");
        ((AbstractMap) NAMES).put(Syslog.LOG_CRIT, "LOG_CRIT");
        ((AbstractMap) NAMES).put(Syslog.LOG_CRON, "LOG_CRON");
        ((AbstractMap) NAMES).put(Syslog.LOG_DAEMON, "LOG_DAEMON");
        ((AbstractMap) NAMES).put(Syslog.LOG_DEBUG, "LOG_DEBUG");
        ((AbstractMap) NAMES).put(Syslog.LOG_EMERG, "LOG_EMERG");
        ((AbstractMap) NAMES).put(Syslog.LOG_ERR, "LOG_ERR");
        ((AbstractMap) NAMES).put(Syslog.LOG_INFO, "LOG_INFO");
        ((AbstractMap) NAMES).put(Syslog.LOG_KERN, "LOG_KERN");
        ((AbstractMap) NAMES).put(Syslog.LOG_LOCAL0, "LOG_LOCAL0");
        ((AbstractMap) NAMES).put(Syslog.LOG_LOCAL1, "LOG_LOCAL1");
        ((AbstractMap) NAMES).put(Syslog.LOG_LOCAL2, "LOG_LOCAL2");
        ((AbstractMap) NAMES).put(Syslog.LOG_LOCAL3, "LOG_LOCAL3");
        ((AbstractMap) NAMES).put(Syslog.LOG_LOCAL4, "LOG_LOCAL4");
        ((AbstractMap) NAMES).put(Syslog.LOG_LOCAL5, "LOG_LOCAL5");
        ((AbstractMap) NAMES).put(Syslog.LOG_LOCAL6, "LOG_LOCAL6");
        ((AbstractMap) NAMES).put(Syslog.LOG_LOCAL7, "LOG_LOCAL7");
        ((AbstractMap) NAMES).put(Syslog.LOG_LPR, "LOG_LPR");
        ((AbstractMap) NAMES).put(Syslog.LOG_MAIL, "LOG_MAIL");
        ((AbstractMap) NAMES).put(Syslog.LOG_NDELAY, "LOG_NDELAY");
        ((AbstractMap) NAMES).put(Syslog.LOG_NEWS, "LOG_NEWS");
        ((AbstractMap) NAMES).put(Syslog.LOG_NOTICE, "LOG_NOTICE");
        ((AbstractMap) NAMES).put(Syslog.LOG_NOWAIT, "LOG_NOWAIT");
        ((AbstractMap) NAMES).put(Syslog.LOG_ODELAY, "LOG_ODELAY");
        ((AbstractMap) NAMES).put(Syslog.LOG_PID, "LOG_PID");
        ((AbstractMap) NAMES).put(Syslog.LOG_SYSLOG, "LOG_SYSLOG");
        ((AbstractMap) NAMES).put(Syslog.LOG_USER, "LOG_USER");
        ((AbstractMap) NAMES).put(Syslog.LOG_UUCP, "LOG_UUCP");
        ((AbstractMap) NAMES).put(Syslog.LOG_WARNING, "LOG_WARNING");
    }
}
