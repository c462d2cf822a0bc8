/*
 * Builds, once at class load, a lookup table from Darwin Syslog constants of jnr-constants to
 * their names as strings, for code that needs to print or compare those constants by name.
 */
package com.walletconnect;

import java.util.EnumMap;

import jnr.constants.platform.darwin.Syslog;

public abstract class DarwinSyslogNames {
    public static final EnumMap SYSLOG_NAMES;

    static {
        // An EnumMap iterates in enum declaration order, so iteration follows the Syslog constant
        // order, not the order of the put calls below.
        EnumMap enumMap = new EnumMap(Syslog.class);
        // The table mixes priority levels such as LOG_ERR, facilities such as LOG_MAIL and openlog
        // option flags such as LOG_PID and LOG_NDELAY, since all are constants of the same enum.
        enumMap.put(Syslog.LOG_ALERT, "LOG_ALERT");
        enumMap.put(Syslog.LOG_AUTH, "LOG_AUTH");
        enumMap.put(Syslog.LOG_AUTHPRIV, "LOG_AUTHPRIV");
        enumMap.put(Syslog.LOG_CONS, "LOG_CONS");
        enumMap.put(Syslog.LOG_CRIT, "LOG_CRIT");
        enumMap.put(Syslog.LOG_CRON, "LOG_CRON");
        enumMap.put(Syslog.LOG_DAEMON, "LOG_DAEMON");
        enumMap.put(Syslog.LOG_DEBUG, "LOG_DEBUG");
        enumMap.put(Syslog.LOG_EMERG, "LOG_EMERG");
        enumMap.put(Syslog.LOG_ERR, "LOG_ERR");
        enumMap.put(Syslog.LOG_FTP, "LOG_FTP");
        enumMap.put(Syslog.LOG_INFO, "LOG_INFO");
        enumMap.put(Syslog.LOG_KERN, "LOG_KERN");
        enumMap.put(Syslog.LOG_LOCAL0, "LOG_LOCAL0");
        enumMap.put(Syslog.LOG_LOCAL1, "LOG_LOCAL1");
        enumMap.put(Syslog.LOG_LOCAL2, "LOG_LOCAL2");
        enumMap.put(Syslog.LOG_LOCAL3, "LOG_LOCAL3");
        enumMap.put(Syslog.LOG_LOCAL4, "LOG_LOCAL4");
        enumMap.put(Syslog.LOG_LOCAL5, "LOG_LOCAL5");
        enumMap.put(Syslog.LOG_LOCAL6, "LOG_LOCAL6");
        enumMap.put(Syslog.LOG_LOCAL7, "LOG_LOCAL7");
        enumMap.put(Syslog.LOG_LPR, "LOG_LPR");
        enumMap.put(Syslog.LOG_MAIL, "LOG_MAIL");
        enumMap.put(Syslog.LOG_NDELAY, "LOG_NDELAY");
        enumMap.put(Syslog.LOG_NEWS, "LOG_NEWS");
        enumMap.put(Syslog.LOG_NOTICE, "LOG_NOTICE");
        enumMap.put(Syslog.LOG_NOWAIT, "LOG_NOWAIT");
        enumMap.put(Syslog.LOG_ODELAY, "LOG_ODELAY");
        enumMap.put(Syslog.LOG_PERROR, "LOG_PERROR");
        enumMap.put(Syslog.LOG_PID, "LOG_PID");
        enumMap.put(Syslog.LOG_SYSLOG, "LOG_SYSLOG");
        enumMap.put(Syslog.LOG_USER, "LOG_USER");
        enumMap.put(Syslog.LOG_UUCP, "LOG_UUCP");
        enumMap.put(Syslog.LOG_WARNING, "LOG_WARNING");
        // The map is published only after every put has run, so the static field is never seen
        // half filled. Class initialization also makes it visible to any thread that uses the
        // class.
        SYSLOG_NAMES = enumMap;
    }
}
