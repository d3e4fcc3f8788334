/*
 * Abstract view of a readable resource addressed by URL, with a factory that picks the subclass
 * from the URL's prefix.
 */
package resource;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public abstract class Resource {

    public static boolean defaultUseCaches = true;

    public abstract boolean exists();

    public abstract InputStream getInputStream() throws IOException;

    public abstract long lastModified();

    public abstract void release();

    public static Resource newResource(String url) throws MalformedURLException {
        URL u = new URL(url);
        // Only jar: URLs use defaultUseCaches; a malformed URL throws before either is built.
        return url.startsWith("jar:") ? new JarFileResource(u, defaultUseCaches) : new UrlResource(u, null);
    }
}
