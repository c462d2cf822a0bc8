/*
 * Works out the running Java major version once at class load from the java.version property and
 * stores it in JAVA_MAJOR_VERSION.
 */
package com.walletconnect;

public abstract class JavaVersion {
    public static final int JAVA_MAJOR_VERSION;

    static {
        int version;
        String property = System.getProperty("java.version");
        try {
            String[] parts = property.split("\\.");
            int first = Integer.parseInt(parts[0]);
            // The old scheme "1.8.0_292" yields 8 from the second part, while the new scheme
            // "17.0.2" yields 17.
            version = (first == 1 && parts.length > 1) ? Integer.parseInt(parts[1]) : first;
        } catch (NumberFormatException e) {
            version = -1;
        }
        // For example, "9-ea" fails the split parse, so its leading digits "9" are used. With no
        // leading digits, parseInt("") throws and the value stays -1.
        if (version == -1) {
            // fall back to the leading digits of the version string
            try {
                StringBuilder sb = new StringBuilder();
                for (int index = 0; index < property.length(); index++) {
                    char ch = property.charAt(index);
                    if (!Character.isDigit(ch)) {
                        break;
                    } else {
                        sb.append(ch);
                    }
                }
                version = Integer.parseInt(sb.toString());
            } catch (NumberFormatException e) {
            }
        }
        // Both parses failed, so 6 is assumed.
        if (version == -1) {
            version = 6;
        }
        JAVA_MAJOR_VERSION = version;
    }
}
