/*
 * Holds one barcode decode result: the text, raw bytes, result points, zxing BarcodeFormat and an
 * optional metadata map that starts null and is filled only through putMetadata or putAllMetadata.
 */
package com.walletconnect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultMetadataType;

import java.util.EnumMap;
import java.util.Map;

public final class DecodeResult {

    public final String text;
    public final byte[] rawBytes;
    public Point2D[] resultPoints;
    public final BarcodeFormat format;
    public Map metadata;
    
    public DecodeResult(String text, byte[] rawBytes, Point2D[] resultPoints, BarcodeFormat format)
    {
        // Delegates with 0 for the last parameter, which the other constructor does not store.
        this(text, rawBytes, resultPoints, format, 0);
        System.currentTimeMillis();
    }

    public DecodeResult(String text, byte rawBytes[], Point2D resultPoints[], BarcodeFormat format, int ignored)
    {
        this.text = text;
        this.rawBytes = rawBytes;
        this.resultPoints = resultPoints;
        this.format = format;
        metadata = null;
    }

    /**
     * A null map is ignored; when no metadata exists yet, the given map itself becomes metadata,
     * so later puts write into the caller's map.
     */
    public final void putAllMetadata(Map map)
    {
        if (map != null)
            if (metadata == null)
                metadata = map;
            else
                metadata.putAll(map);
    }

    public final void putMetadata(ResultMetadataType resultMetadataType, Object value)
    {
        if (metadata == null)
            metadata = new EnumMap<>(ResultMetadataType.class);
        metadata.put(resultMetadataType, value);
    }

    @Override
    public final String toString()
    {
        return text;
    }
}
