/*
 * Barcode reader with two behaviours, chosen by the mode given to the constructor. In mode 1 it
 * holds an EAN-13 reader, passes every decode entry point to it, and converts each result to UPC-A
 * by dropping a leading zero. In mode 0 it holds a four-slot counter array, falls back to the
 * inherited decode methods, and overrides decodeMiddle to read two groups of four digits separated
 * by the middle guard.
 */
package com.walletconnect;

import com.google.zxing.BarcodeFormat;

import java.util.Map;

// Mode 0 decodes EAN-8 using the digit counters held in delegate; mode 1 delegates to an EAN-13 reader and converts to UPC-A.
public final class UpcAConvertingReader extends UpcEanReader {

    /**
     * Fixed at construction; the decode methods, decodeMiddle and getBarcodeFormat each switch on
     * this value.
     */
    public final int mode;
    /**
     * Holds an EAN13Reader when mode is 1, otherwise an int[4] reused as digit-width counters.
     */
    public final Object delegate;

    // An EAN-13 result with a leading zero is a UPC-A code.
    public static DecodeResult convertToUpcA(DecodeResult result) throws FormatException {
        String text = result.text;
        // A first digit other than 0 cannot be written as UPC-A, so the result is rejected with a
        // FormatException.
        if (text.charAt(0) != '0') {
            throw FormatException.create();
        }
        // Drops the leading zero, so text 0123456789012 becomes 123456789012; the result points
        // are kept.
        DecodeResult upcaResult = new DecodeResult(text.substring(1), null, result.resultPoints, BarcodeFormat.UPC_A);
        Map meta = result.metadata;
        if (meta != null) {
            upcaResult.putAllMetadata(meta);
        }
        return upcaResult;
    }

    @Override
    public final DecodeResult decode(BinaryBitmap image) throws FormatException, NotFoundException {
        switch (mode) {
            case 1:
                return convertToUpcA(((UpcEanReader) delegate).decode(image));
            default:
                // Mode 0 goes through the two-argument overload with null hints, which then uses
                // the superclass decode.
                return decode(image, null);
        }
    }

    @Override
    public final DecodeResult decode(BinaryBitmap image, Map hints) throws FormatException, NotFoundException {
        switch (mode) {
            case 1:
                return convertToUpcA(((UpcEanReader) delegate).decode(image, hints));
            default:
                return super.decode(image, hints);
        }
    }

    @Override
    public final DecodeResult decodeRow(int rowNumber, BitArray row, Map hints) throws FormatException, ChecksumException, NotFoundException {
        switch (mode) {
            case 1:
                return convertToUpcA(((UpcEanReader) delegate).decodeRow(rowNumber, row, hints));
            default:
                return super.decodeRow(rowNumber, row, hints);
        }
    }

    @Override
    public final DecodeResult decodeRowWithStart(int rowNumber, BitArray row, int[] startGuardRange, Map hints) throws FormatException, ChecksumException, NotFoundException {
        switch (mode) {
            case 1:
                return convertToUpcA(((UpcEanReader) delegate).decodeRowWithStart(rowNumber, row, startGuardRange, hints));
            default:
                return super.decodeRowWithStart(rowNumber, row, startGuardRange, hints);
        }
    }

    @Override
    public final int decodeMiddle(BitArray row, int[] startRange, StringBuilder sb) throws NotFoundException {
        switch (mode) {
            case 0: {
                int[] counters = (int[]) delegate;
                // The counters are reset at the start of every call because the same array is
                // reused for each call.
                counters[0] = 0;
                counters[1] = 0;
                counters[2] = 0;
                counters[3] = 0;
                int end = row.size;
                int rowOffset = startRange[1];
                // Reads up to four digits starting at the end of the start guard, summing each
                // digit's counter widths to step past it; the loop also stops once the offset
                // reaches the row end.
                for (int x = 0; x < 4 && rowOffset < end; x++) {
                    // Adding 48 turns a digit value into its ASCII character, so 7 becomes '7'.
                    sb.append((char) (UpcEanReader.decodeDigit(row, counters, rowOffset, UpcEanReader.L_PATTERNS) + 48));
                    for (int counter : counters) {
                        rowOffset += counter;
                    }
                }
                // Searches for the middle guard from where the first half ended, and the second
                // half starts at the guard's end offset.
                int middleEnd = UpcEanReader.findGuardPattern(row, rowOffset, true, UpcEanReader.MIDDLE_PATTERN, new int[5])[1];
                for (int x = 0; x < 4 && middleEnd < end; x++) {
                    sb.append((char) (UpcEanReader.decodeDigit(row, counters, middleEnd, UpcEanReader.L_PATTERNS) + 48));
                    for (int counter : counters) {
                        middleEnd += counter;
                    }
                }
                // Returns the offset just past the last digit read.
                return middleEnd;
            }
            default:
                return ((UpcEanReader) delegate).decodeMiddle(row, startRange, sb);
        }
    }

    @Override
    public final BarcodeFormat getBarcodeFormat() {
        switch (mode) {
            case 0:
                // Mode 0 reports EAN-8; every other mode reports UPC-A.
                return BarcodeFormat.EAN_8;
            default:
                return BarcodeFormat.UPC_A;
        }
    }

    public UpcAConvertingReader(int mode) {
        super();
        this.mode = mode;
        switch (mode) {
            case 1:
                EAN13Reader reader = new EAN13Reader();
                this.delegate = reader;
                break;
            default:
                this.delegate = new int[4];
                break;
        }
    }
}
