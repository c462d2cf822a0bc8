/*
 * One-dimensional barcode reader that tries a list of format-specific ZXing readers on a row. The
 * constructor picks the readers once from the POSSIBLE_FORMATS and ASSUME_CODE_39_CHECK_DIGIT
 * hints. decodeRow asks them in order and returns the first success. reset passes on to every
 * chosen reader, so any state a reader keeps between rows is cleared together.
 */
package com.walletconnect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.*;
import com.google.zxing.oned.rss.RSS14Reader;
import com.google.zxing.oned.rss.expanded.RSSExpandedReader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class MultiFormatBarcodeReader extends OneDReader {
    public static final OneDReader[] EMPTY_READERS = new OneDReader[0];
    public final OneDReader[] readers;

    public MultiFormatBarcodeReader(Map<DecodeHintType, ?> hints) {
        // With null hints, or no POSSIBLE_FORMATS entry, there is no format filter and the default
        // list below is used.
        Collection<BarcodeFormat> possibleFormats = hints == null ? null : (Collection) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        // Only the presence of the key counts; its value is not read.
        boolean useCode39CheckDigit = (hints == null || hints.get(DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT) == null) ? false : true;
        ArrayList arrayList = new ArrayList();
        if (possibleFormats != null) {
            // A single MultiFormatUPCEANReader covers all four UPC/EAN formats, so it is added at
            // most once.
            if (possibleFormats.contains(BarcodeFormat.EAN_13) || possibleFormats.contains(BarcodeFormat.UPC_A) || possibleFormats.contains(BarcodeFormat.EAN_8) || possibleFormats.contains(BarcodeFormat.UPC_E)) {
                arrayList.add(new MultiFormatUPCEANReader(hints));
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
                arrayList.add(new ITFReader());
            }
            if (possibleFormats.contains(BarcodeFormat.CODABAR)) {
                arrayList.add(new CodaBarReader());
            }
            if (possibleFormats.contains(BarcodeFormat.RSS_14)) {
                arrayList.add(new RSS14Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.RSS_EXPANDED)) {
                arrayList.add(new RSSExpandedReader());
            }
        }
        // Also reached when the formats named only non-1D types; for example {QR_CODE} matches
        // nothing here and gets the full list. This default Code39 reader is built with false, not
        // from the hint.
        if (arrayList.isEmpty()) {
            arrayList.add(new MultiFormatUPCEANReader(hints));
            arrayList.add(new Code39Reader(false));
            arrayList.add(new CodaBarReader());
            arrayList.add(new Code93Reader());
            arrayList.add(new Code128Reader());
            arrayList.add(new ITFReader());
            arrayList.add(new RSS14Reader());
            arrayList.add(new RSSExpandedReader());
        }
        // The list is never empty at this point, so readers always has at least one entry.
        this.readers = (OneDReader[]) arrayList.toArray(EMPTY_READERS);
    }

    @Override
    public final Result decodeRow(int rowNumber, BitArray row, Map hints) throws NotFoundException {
        // Order sets priority: the first reader that decodes wins. Each reader's ReaderException
        // is swallowed so the next one can try.
        for (OneDReader reader : this.readers) {
            try {
                return reader.decodeRow(rowNumber, row, hints);
            } catch (ReaderException ignored) {
            }
        }
        // Reached only when every reader failed on this row.
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public final void reset() {
        for (OneDReader reader : this.readers) {
            reader.reset();
        }
    }
}
