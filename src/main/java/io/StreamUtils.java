package io;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class StreamUtils {

    /** A stream that is at its end. */
    public static final InputStream closedStream = new ByteArrayInputStream(new byte[0]);
}
