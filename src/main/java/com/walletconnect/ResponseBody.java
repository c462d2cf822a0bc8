/*
 * Base for an HTTP response body that subclasses back with a content length, content type and
 * buffered source; string reads the whole body as text and close releases the source.
 */
package com.walletconnect;

import java.io.Closeable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import okhttp3.MediaType;
import okhttp3.internal.Util;
import okio.BufferedSource;
import java.io.IOException;

public abstract class ResponseBody implements Closeable {
    public SourceInputReader body;

    public abstract long contentLength();

    public abstract MediaType contentType();

    public abstract BufferedSource source();

    // Reads the whole body as text, using the content type's charset (UTF-8 if none) unless a byte-order mark says otherwise.
    public final String string() throws IOException {
        // try-with-resources closes the source after reading, also when reading throws.
        try (BufferedSource source = source()) {
            MediaType contentType = contentType();
            Charset charset = null;
            if (contentType != null) {
                charset = contentType.charset(StandardCharsets.UTF_8);
            }
            if (charset == null) {
                charset = StandardCharsets.UTF_8;
            }
            return source.readString(Util.readBomAsCharset(source, charset));
        }
    }

    @Override
    public void close() {
        // closeQuietly swallows any exception raised while closing.
        Util.closeQuietly(source());
    }

}
