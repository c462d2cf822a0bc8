/*
 * Decodes the digits of one EAN-13 row after its start guard. Six left digits are read with
 * PATTERNS_A, and those whose match value is 10 or more set bits of a mask. The mask's index in
 * FIRST_DIGIT_ENCODINGS becomes the leading digit, which is inserted in front. Then the middle
 * guard is found, six right digits are read with PATTERNS_B, and the offset after them is
 * returned.
 */
package com.walletconnect;

import com.google.zxing.BarcodeFormat;

/**
 * <p>Implements decoding of the EAN-13 format.</p>
 */
public final class Ean13Decoder extends UpcEanBase {

    // Parity pattern of the left half for each possible first digit.
    public static final int[] FIRST_DIGIT_ENCODINGS = {
            0x00, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A
    };

    /**
     * Shared scratch run widths, so one instance can't decode two rows at once.
     */
    public final int[] counters = new int[4];

    @Override
    public final BarcodeFormat getBarcodeFormat() {
        return BarcodeFormat.EAN_13;
    }

    @Override
    public final int decodeRow(BitRow row, int[] startGuardRange, StringBuilder resultString) throws BarcodeNotFoundException {
        int[] counters = this.counters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int width = row.size;
        int rowOffset = startGuardRange[1];

        // Read the digits on the left half.
        int lgPatternFound = 0;
        int len = 0;
        while (len < 6 && rowOffset < width) {
            int bestMatch = UpcEanBase.decodeDigitValue(row, counters, rowOffset, UpcEanBase.PATTERNS_A);
            resultString.append((char) ('0' + bestMatch % 10));
            for (int counter : counters) rowOffset += counter;
            if (bestMatch >= 10) {
                // The first left digit sets bit 5 and the sixth sets bit 0; e.g. if only the
                // second digit has a value of 10 or more, the mask is 0x10.
                lgPatternFound |= 1 << (5 - len);
            }
            len++;
        }

        // The parity pattern of the left half encodes the first digit.
        for (int digit = 0; digit < 10; digit++) {
            if (lgPatternFound == FIRST_DIGIT_ENCODINGS[digit]) {
                resultString.insert(0, (char) ('0' + digit));

                int[] midRange = findMiddleGuard(row, rowOffset, true, GUARD_PATTERN, new int[5]);
                rowOffset = midRange[1];
                for (len = 0; len < 6 && rowOffset < width; len++) {
                    resultString.append((char) ('0' + UpcEanBase.decodeDigitValue(row, counters, rowOffset, UpcEanBase.PATTERNS_B)));
                    for (int counter : counters) {
                        rowOffset += counter;
                    }
                }

                return rowOffset;
            }
        }
        // No table entry equals the mask, which includes the case where the row ended before six
        // left digits were read.
        throw BarcodeNotFoundException.INSTANCE;
    }
}
