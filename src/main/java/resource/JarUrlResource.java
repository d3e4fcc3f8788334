/*
 * Base for jar: URL resources, adding a JarURLConnection on top of UrlResource's connection
 * handling. ensureConnection opens the plain connection, then calls connect whenever the cached
 * jarConnection no longer matches it, which lets subclasses open the jar contents. A URL ending in
 * "!/" names a jar root, which is checked and read differently from an entry.
 */
package resource;

import io.StreamUtils;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;

import logging.Logger;
import logging.LoggerFactory;

public class JarUrlResource extends UrlResource {
    public static final Logger log = LoggerFactory.getLogger(JarUrlResource.class.getName());
    public JarURLConnection jarConnection;

    @Override
    public boolean exists() {
        // A root exists if its connection opens. An entry uses UrlResource's check, which opens
        // the stream.
        return urlString.endsWith("!/") ? ensureConnection() : super.exists();
    }

    @Override
    public final InputStream getInputStream() throws IOException {
        ensureConnection();
        // Closing the wrapper closes the entry stream, then swaps in StreamUtils.closedStream. The
        // root is read from its plain URL, with "jar:" and "!/" stripped.
        return !urlString.endsWith("!/") ? new FilterInputStream(super.getInputStream()) {
            @Override
            public final void close() throws IOException {
                in.close();
                this.in = StreamUtils.closedStream;
            }
        } : new URL(urlString.substring(4, urlString.length() - 2)).openStream();
    }

    @Override
    public synchronized void release() {
        jarConnection = null;
        super.release();
    }

    @Override
    public synchronized boolean ensureConnection() {
        super.ensureConnection();

        try {
            if (jarConnection != connection) {
                // If connect throws, jarConnection is dropped and the method reports false.
                connect();
            }
        } catch (IOException e) {
            log.ignore(e);
            jarConnection = null;
        }

        return jarConnection != null;
    }

    public JarUrlResource(URL url, boolean useCaches) {
        // No connection is passed in, so the first ensureConnection opens one using the cache flag
        // set on the next line.
        super(url, null);
        this.useCaches = useCaches;
    }

    public void connect() throws IOException {
        // The base version only casts the open connection, while JarFileResource also parses the
        // URL and opens the JarFile.
        jarConnection = (JarURLConnection) connection;
    }
}
