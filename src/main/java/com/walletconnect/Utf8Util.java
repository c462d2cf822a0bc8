/*
 * UTF-8 helpers: counting the encoded length of a char sequence, packing the bytes of a trailing
 * partial sequence into an int state, and validating byte ranges through a processor chosen at
 * class load.
 */
package com.walletconnect;

public abstract class Utf8Util {
    public static final Utf8Processor processor;

    /**
     * Takes the byte before index plus up to two bytes from index to limit and packs them low byte
     * first; -1 means they fail the checks, and more than two bytes left raises AssertionError.
     */
    public static int partialState(int index, byte[] bytes, int limit) {
        byte first = bytes[index - 1];
        int state;
        int remaining = limit - index;
        if (remaining != 0) {
            if (remaining != 1) {
                if (remaining != 2) {
                    throw new AssertionError();
                }
                state = Utf8Util.partialState3(first, bytes[index], bytes[index + 1]);
            } else {
                state = Utf8Util.partialState2(first, bytes[index]);
            }
        } else {
            state = first > -12 ? -1 : (int) first;
        }
        return state;
    }

    /**
     * Starts at one byte per UTF-16 unit and adds the extras. Chars below 0x800 add (127 - c) >>>
     * 31, which is 1 above 127, so 0xE9 gives 127 - 233 = -106 with the sign bit set, 2 bytes in
     * all.
     */
    public static int encodedLength(CharSequence charSequence) {
        int utf16Length = charSequence.length();
        int utf8Length = utf16Length;
        int index = 0;
        while (index < utf16Length && charSequence.charAt(index) < '\u0080') {
            index++;
        }
        while (index < utf16Length) {
            char c = charSequence.charAt(index);
            if (c < '\u0800') {
                utf8Length += 127 - c >>> 31;
                index++;
            } else {
                utf8Length += Utf8Util.encodedLengthGeneral(charSequence, index);
                break;
            }
        }
        // A total below the UTF-16 length means int overflow, and the message adds 2^32 to show
        // the true count: 1500000000 chars of 3 bytes wrap to 205032704 and report 4500000000.
        if (utf8Length < utf16Length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + 4294967296L));
        }
        return utf8Length;
    }

    /**
     * Adds 2 for each char from 0x800 up. A valid surrogate pair adds 2 for both units and skips
     * the low one, 4 bytes in total, while a lone surrogate throws ww8 built from its index and
     * the length.
     */
    private static int encodedLengthGeneral(CharSequence charSequence, int start) {
        int utf16Length = charSequence.length();
        int extraBytes = 0;
        for (int index = start; index < utf16Length; index++) {
            char c = charSequence.charAt(index);
            if (c < '\u0800') {
                extraBytes += 127 - c >>> 31;
            } else {
                extraBytes += 2;
                if ('\ud800' <= c && c <= '\udfff') {
                    if (Character.codePointAt(charSequence, index) < 65536) {
                        throw new ww8(index, utf16Length);
                    }
                    index++;
                }
            }
        }
        return extraBytes;
    }

    public static int partialState2(int first, int second) {
        if (first <= -12 && second <= -65) {
            second <<= 8;
            return first ^ second;
        }
        return -1;
    }

    public static int partialState3(int first, int second, int third) {
        if (first <= -12 && second <= -65 && third <= -65) {
            return first ^ second << 8 ^ third << 16;
        }
        return -1;
    }

    public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
        return processor.validate(bytes, index, limit);
    }

    static {
        // Variant 1 is used only when UnsafeSupport reports Unsafe available and little-endian and
        // RuntimeInfo.hasUnsafe() is false; otherwise variant 0.
        processor = UnsafeSupport.unsafeAvailable && UnsafeSupport.littleEndian && !RuntimeInfo.hasUnsafe()
                ? new Utf8Processor(1)
                : new Utf8Processor(0);
    }
}
