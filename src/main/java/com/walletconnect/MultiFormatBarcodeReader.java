package com.walletconnect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Tries each configured one-dimensional reader in a fixed order and returns the first successful
 * decode.
 */
public final class MultiFormatBarcodeReader extends OneDimensionalReader {
    public static final OneDimensionalReader[] EMPTY_READERS = new OneDimensionalReader[0];
    public final OneDimensionalReader[] readers;

    public MultiFormatBarcodeReader(Map<DecodeHintType, ?> hints) {
        Collection<BarcodeFormat> possibleFormats = hints == null ? null : (Collection) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        // Only the presence of the hint counts. Its value is never read, so any non-null value
        // enables the check digit.
        boolean useCode39CheckDigit = (hints == null || hints.get(DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT) == null) ? false : true;
        ArrayList arrayList = new ArrayList();
        if (possibleFormats != null) {
            // Any of the four UPC/EAN formats adds one combined reader, which receives the full
            // hints.
            if (possibleFormats.contains(BarcodeFormat.EAN_13) || possibleFormats.contains(BarcodeFormat.UPC_A) || possibleFormats.contains(BarcodeFormat.EAN_8) || possibleFormats.contains(BarcodeFormat.UPC_E)) {
                arrayList.add(new UpcEanMultiReader(hints));
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_39)) {
                arrayList.add(new Code39Reader(useCode39CheckDigit));
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_93)) {
                arrayList.add(new Code93Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_128)) {
                arrayList.add(new Code128Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.ITF)) {
                arrayList.add(new ItfReader());
            }
            if (possibleFormats.contains(BarcodeFormat.CODABAR)) {
                arrayList.add(new CodabarReader());
            }
            if (possibleFormats.contains(BarcodeFormat.RSS_14)) {
                arrayList.add(new Rss14Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.RSS_EXPANDED)) {
                arrayList.add(new RssExpandedReader());
            }
        }
        // The list is empty when there are no hints, no format list, or no one-dimensional format
        // in it. In that case every reader is used.
        if (arrayList.isEmpty()) {
            arrayList.add(new UpcEanMultiReader(hints));
            // The check-digit hint is ignored here, so the fallback Code 39 reader always runs
            // without it.
            arrayList.add(new Code39Reader(false));
            // The fallback order differs from the hinted order: Codabar runs before Code 93 and
            // Code 128.
            arrayList.add(new CodabarReader());
            arrayList.add(new Code93Reader());
            arrayList.add(new Code128Reader());
            arrayList.add(new ItfReader());
            arrayList.add(new Rss14Reader());
            arrayList.add(new RssExpandedReader());
        }
        this.readers = (OneDimensionalReader[]) arrayList.toArray(EMPTY_READERS);
    }

    @Override
    public final DecodeResult decodeRow(int rowNumber, BitRow row, Map hints) throws NotFoundException {
        for (OneDimensionalReader reader : this.readers) {
            // The first reader that decodes wins, so order decides which format is reported. A
            // LightweightException moves on to the next reader.
            try {
                return reader.decodeRow(rowNumber, row, hints);
            } catch (LightweightException ignored) {
            }
        }
        // The shared instance is thrown only after every reader has failed. The fallback ensures
        // readers is never empty.
        throw NotFoundException.INSTANCE;
    }

    @Override
    public final void reset() {
        for (OneDimensionalReader reader : this.readers) {
            reader.reset();
        }
    }
}
