/*
 * Precomputes lookup tables for hex dump output in a static initializer: byte-to-hex digit pairs,
 * row offset headers, indentation and padding runs, byte gutters and a printable-character map.
 */
package com.walletconnect;
import io.grpc.netty.shaded.io.netty.util.internal.StringUtil;

public abstract class HexDump {
    public static final String[] paddingStrings;
    public static final String[] charGutters;
    public static final String[] offsetHeaders;
    public static final char[] printableChars;
    public static final String[] indentStrings;
    public static final char[] hexChars;


    static {
        paddingStrings = new String[16];
        charGutters = new String[256];
        offsetHeaders = new String[0x1000];
        printableChars = new char[256];
        indentStrings = new String[16];
        hexChars = new char[1024];

        char[] digits = "0123456789abcdef".toCharArray();

        for (int i = 0; i < 256; i++) {
            // Two lowercase digits are stored per byte starting at index 2*b, so byte 0xab writes
            // 'a' and 'b' at indices 342 and 343.
            hexChars[i << 1] = digits[(i >>> 4) & 0x0f];
            hexChars[(i << 1) + 1] = digits[i & 0x0f];
        }

        for (int i = 0; i < indentStrings.length; i++) {
            // Entry i holds 3*(16-i) spaces, from 48 at index 0 down to 3 at index 15.
            StringBuilder sb = new StringBuilder(3 * (indentStrings.length - i));
            for (int j = 0; j < (indentStrings.length - i); j++) {
                sb.append("   ");
            }
            indentStrings[i] = sb.toString();
        }

        for (int i = 0; i < offsetHeaders.length; i++) {
            StringBuilder sb = new StringBuilder(12).append(StringUtil.NEWLINE);
            // Setting bit 32 forces nine hex digits, and the leading '1' is then overwritten with
            // '|': i=1 gives offset 0x10 and the text |00000010| after a newline.
            sb.append(Long.toHexString((0x100000000L | (i << 4) & 0xffffffffL)));
            sb.setCharAt(sb.length() - 9, '|');
            offsetHeaders[i] = sb.append('|').toString();
        }

        for (int i = 0; i < charGutters.length; i++) {
            charGutters[i] = ' ' + StringUtil.byteToHexStringPadded(i & 0xff);
        }

        for (int i = 0; i < paddingStrings.length; i++) {
            // Entry i holds 16-i spaces.
            StringBuilder sb = new StringBuilder(paddingStrings.length - i);
            for (int j = 0; j < (paddingStrings.length - i); j ++) {
                sb.append(' ');
            }
            paddingStrings[i] = sb.toString();
        }

        for (int i = 0; i < printableChars.length; i++) {
            // Printable ASCII 32 through 126 maps to itself; every other byte value shows as '.'.
            if (i > 31 && i < 127) {
                printableChars[i] = (char) i;
            } else {
                printableChars[i] = 46;
            }
        }
    }
}
