/*
 * Runs one small JVM or system lookup inside a PrivilegedAction, chosen by the operation code
 * fixed at construction. The lookups are a getClassLoader permission check, setting the
 * sun.nio.ch.bugLevel property, reading the accept backlog limit, fetching a class resource, or
 * reading the line separator. Codes 2 and 4 both call readSomaxconn, which branches on the code
 * again to pick the shaded or unshaded netty helpers and property names.
 */
package com.walletconnect;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.security.AccessController;
import java.security.PrivilegedAction;

/** Privileged action whose work is selected by an operation code. */
public final class PrivilegedTask implements PrivilegedAction {
  public final int operation;

  public PrivilegedTask(int operation) {
    this.operation = operation;
  }

  /**
   * Reads the accept backlog from /proc, optionally falling back to sysctl, and otherwise keeps
   * the default.
   */
  public final Integer readSomaxconn() {
    BufferedReader reader = null;
    // Default of 128, raised to 200 when the holder's USE_LARGER_BACKLOG flag is set; it is
    // returned unchanged when no source yields a value.
    int somaxconn = 128;
    // Code 2 uses the shaded netty helpers and property name; every other code, including 4, uses
    // the io.netty ones.
    switch (operation) {
      case 2: {
        if (UnsafeAccessHolder.USE_LARGER_BACKLOG) {
          somaxconn = 200;
        }
        File file = new File("/proc/sys/net/core/somaxconn");
        try {
          // The /proc file wins when present; sysctl is tried only when the file is missing and
          // the trySysctl property is true.
          if (file.exists()) {
            reader = new BufferedReader(new FileReader(file));
            // Only the first line is parsed; a missing or non-numeric line throws, is logged in
            // the catch, and leaves the default, e.g. 200 stays 200.
            somaxconn = Integer.parseInt(reader.readLine());
            InternalLogger logger = ShadedNetUtil.logger;
            if (logger.isDebugEnabled()) {
              logger.debug("{}: {}", file, somaxconn);
            }
          } else {
            Integer sysctlValue;
            if (SystemProperties.getBoolean("io.grpc.netty.shaded.io.netty.net.somaxconn.trySysctl", false)) {
              // kern.ipc.somaxconn is tried first, then kern.ipc.soacceptqueue; the first non-null
              // result replaces the default.
              sysctlValue = ShadedNetUtil.sysctlGetInt("kern.ipc.somaxconn");
              if (sysctlValue == null) {
                sysctlValue = ShadedNetUtil.sysctlGetInt("kern.ipc.soacceptqueue");
                if (sysctlValue != null) {
                  somaxconn = sysctlValue;
                }
              } else {
                somaxconn = sysctlValue;
              }
            } else {
              // A null here makes the debug line below report that the default is kept.
              sysctlValue = null;
            }
            if (sysctlValue == null) {
              ShadedNetUtil.logger.debug("Failed to get SOMAXCONN from sysctl and file {}. Default: {}", file,
                  somaxconn);
            }
          }
        } catch (Exception e) {
          InternalLogger logger = ShadedNetUtil.logger;
          if (logger.isDebugEnabled()) {
            logger.debugVarargs("Failed to get SOMAXCONN from sysctl and file {}. Default: {}", file, somaxconn, e);
          }
        } finally {
          // The reader is closed on every path, and close failures are ignored so they cannot
          // replace the returned value.
          if (reader != null) {
            try {
              reader.close();
            } catch (Exception ignored) {
            }
          }
        }
        return somaxconn;
      }
      // Same steps as case 2, using the unshaded holders, logger and io.netty property name.
      default: {
        if (UnsafeAccessHolderUnshaded.USE_LARGER_BACKLOG) {
          somaxconn = 200;
        }
        File file = new File("/proc/sys/net/core/somaxconn");
        try {
          if (file.exists()) {
            reader = new BufferedReader(new FileReader(file));
            somaxconn = Integer.parseInt(reader.readLine());
            UnshadedLogger logger = NetUtilHolder.logger;
            if (logger.isDebugEnabled()) {
              logger.debug("{}: {}", file, somaxconn);
            }
          } else {
            Integer sysctlValue;
            if (SystemPropertiesUnshaded.getBoolean("io.netty.net.somaxconn.trySysctl", false)) {
              sysctlValue = NetUtilHolder.sysctlGetInt("kern.ipc.somaxconn");
              if (sysctlValue == null) {
                sysctlValue = NetUtilHolder.sysctlGetInt("kern.ipc.soacceptqueue");
                if (sysctlValue != null) {
                  somaxconn = sysctlValue;
                }
              } else {
                somaxconn = sysctlValue;
              }
            } else {
              sysctlValue = null;
            }
            if (sysctlValue == null) {
              NetUtilHolder.logger.debug("Failed to get SOMAXCONN from sysctl and file {}. Default: {}", file,
                  somaxconn);
            }
          }
        } catch (Exception e) {
          UnshadedLogger logger = NetUtilHolder.logger;
          if (logger.isDebugEnabled()) {
            logger.debugVarargs("Failed to get SOMAXCONN from sysctl and file {}. Default: {}", file, somaxconn, e);
          }
        } finally {
          if (reader != null) {
            try {
              reader.close();
            } catch (Exception ignored) {
            }
          }
        }
        return somaxconn;
      }
    }
  }

  @Override
  public final Object run() {
    int operation = this.operation;
    switch (operation) {
      case 0: {
        Boolean granted;
        try {
          // Returns TRUE only if the current access control context grants getClassLoader; a
          // SecurityException yields FALSE instead of propagating.
          AccessController.checkPermission(new RuntimePermission("getClassLoader"));
          granted = Boolean.TRUE;
        } catch (SecurityException e) {
          granted = Boolean.FALSE;
        }
        return granted;
      }
      case 1:
        // Both inner branches set the same property, so codes 1 and 3 have the same effect and
        // return null.
        switch (operation) {
          case 1:
            System.setProperty("sun.nio.ch.bugLevel", "");
            break;
          default:
            System.setProperty("sun.nio.ch.bugLevel", "");
            break;
        }
        return null;
      case 2:
        return readSomaxconn();
      case 3:
        switch (operation) {
          case 1:
            System.setProperty("sun.nio.ch.bugLevel", "");
            break;
          default:
            System.setProperty("sun.nio.ch.bugLevel", "");
            break;
        }
        return null;
      case 4:
        return readSomaxconn();
      case 5:
        // Returns the result of looking up the ConstantSet class file through the loader's
        // resourceOwner.
        return ConstantSetLoader.resourceOwner.getResource("jnr/constants/ConstantSet.class");
      case 6: {
        String separator;
        switch (operation) {
          case 6:
            // Both inner branches read line.separator, so code 6 and any unlisted code return the
            // same string.
            separator = System.getProperty("line.separator");
            break;
          default:
            separator = System.getProperty("line.separator");
            break;
        }
        return separator;
      }
      default: {
        String separator;
        switch (operation) {
          case 6:
            separator = System.getProperty("line.separator");
            break;
          default:
            separator = System.getProperty("line.separator");
            break;
        }
        return separator;
      }
    }
  }
}
