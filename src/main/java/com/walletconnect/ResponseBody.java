package com.walletconnect;

import java.io.Closeable;
import java.nio.charset.Charset;

public abstract class ResponseBody implements Closeable {
    public SourceInputReader body;

    public abstract long contentLength();

    public abstract MediaType contentType();

    public abstract BufferedSource source();

    // Reads the whole body as text, using the content type's charset (UTF-8 if none) unless a byte-order mark says otherwise.
    public final String string() {
        // The try-with-resources block closes the source even when decoding throws.
        try (BufferedSource source = source()) {
            MediaType contentType = contentType();
            Charset charset = null;
            if (contentType != null) {
                charset = contentType.charset(CharsetHolder.UTF_8);
            }
            // Covers both a missing content type and a content type whose charset lookup yields
            // null.
            if (charset == null) {
                charset = CharsetHolder.UTF_8;
            }
            return source.readString(ByteConstants.bomAwareCharset(source, charset));
        }
    }

    @Override
    public void close() {
        ByteConstants.closeQuietly(source());
    }

}
