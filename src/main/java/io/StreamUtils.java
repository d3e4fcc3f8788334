/*
 * Shared empty stream: every read reports end of stream at once.
 */
package io;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class StreamUtils {

    public static final InputStream closedStream = new ByteArrayInputStream(new byte[0]);
}
