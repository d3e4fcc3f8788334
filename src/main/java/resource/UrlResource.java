/*
 * Resource backed by a java.net.URL that keeps one lazily opened URLConnection between calls.
 * exists opens the connection's stream and keeps it. getInputStream hands that same stream over
 * once, then falls back to a fresh one. getInputStream also clears the connection, so the next
 * call reopens it. Equality and hashing use the URL's string form.
 */
package resource;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import logging.Logger;
import logging.LoggerFactory;

public class UrlResource extends Resource {
    public static final Logger log = LoggerFactory.getLogger(UrlResource.class.getName());
    /**
     * Stream opened by exists and held until the next getInputStream hands it over. release closes
     * it if it is still held.
     */
    public InputStream inputStream = null;
    public transient boolean useCaches = Resource.defaultUseCaches;
    public URL url;
    public String urlString;
    public URLConnection connection;

    @Override
    public boolean exists() {
        try {
            synchronized (this) {
                // Opening the stream is the existence test. A failure is logged and leaves
                // inputStream null, so the answer is false.
                if (ensureConnection() && inputStream == null) {
                    inputStream = connection.getInputStream();
                }
            }
        } catch (IOException e) {
            log.ignore(e);
        }

        return inputStream != null;
    }

    @Override
    public synchronized InputStream getInputStream() throws IOException {
        if (!ensureConnection()) {
            throw new IOException("Invalid resource");
        } else {
            InputStream in;
            try {
                // A stream kept by exists is returned only once and the field is cleared, so the
                // caller owns it and must close it.
                if (inputStream != null) {
                    in = inputStream;
                    inputStream = null;
                } else {
                    in = connection.getInputStream();
                }
            } finally {
                // The connection is cleared even if getInputStream throws, so the next
                // ensureConnection opens a new one.
                connection = null;
            }

            return in;
        }
    }

    @Override
    public long lastModified() {
        if (ensureConnection()) {
            // Returns what the connection reports, which is 0 when unknown. -1 means no connection
            // could be opened.
            return connection.getLastModified();
        }

        return -1L;
    }

    @Override
    public boolean equals(Object obj) {
        // Resources with the same URL text are equal whatever their connection state, consistent
        // with hashCode.
        return obj instanceof UrlResource && urlString.equals(((UrlResource) obj).urlString);
    }

    @Override
    public synchronized void release() {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                log.ignore(e);
            }

            inputStream = null;
        }

        if (connection != null) {
            // The connection is only dropped, since URLConnection has no close method.
            connection = null;
        }

    }

    public synchronized boolean ensureConnection() {
        if (connection == null) {
            try {
                // If an IOException occurs here, connection stays null and the method returns
                // false.
                connection = url.openConnection();
                connection.setUseCaches(useCaches);
            } catch (IOException e) {
                log.ignore(e);
            }
        }

        return connection != null;
    }

    @Override
    public int hashCode() {
        return urlString.hashCode();
    }

    @Override
    public String toString() {
        return urlString;
    }

    public UrlResource(URL url, URLConnection connection) {
        this.url = url;
        urlString = url.toString();
        this.connection = connection;
    }
}
