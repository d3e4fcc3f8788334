/*
 * Resource for an entry inside a jar URL that decides whether the entry exists as a file or a
 * directory and reports its modification time. connect splits the URL at "!/" into the jar part
 * and the entry path, then opens the JarFile. exists scans the jar's entries and caches only a
 * positive result. A directory match gives urlString and url a trailing "/". release closes the
 * JarFile only when caches are off.
 */
package resource;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import logging.Logger;
import logging.LoggerFactory;

public final class JarFileResource extends JarUrlResource {
    public static final Logger log = LoggerFactory.getLogger(JarFileResource.class.getName());
    /**
     * Set once exists() finds the entry, so later calls return true without scanning again.
     * Neither release nor connect resets it.
     */
    public boolean checked;
    public JarFile jarFile;
    public JarEntry jarEntry;
    public boolean isDir;
    public String entryPath;
    public String jarFileUrl;
    public File localFile;

    @Override
    public final boolean exists() {
        if (checked) return true;
        if (urlString.endsWith("!/")) {
            // For a jar root such as jar:file:/a.jar!/, this strips "jar:" and "!/" to give
            // file:/a.jar and checks that plain resource instead.
            String entry = urlString.substring(4, urlString.length() - 2);

            try {
                return Resource.newResource(entry).exists();
            } catch (Exception e) {
                log.ignore(e);
                return false;
            }
        } else {
            boolean opened = this.ensureConnection();
            // This is reached when connect has run and nothing follows "!/". It reports true
            // without scanning, and isDir records whether the jar opened.
            if (jarFileUrl != null && entryPath == null) {
                this.isDir = opened;
                return true;
            } else {
                JarFile jarFile = null;
                if (opened) {
                    jarFile = this.jarFile;
                } else {
                    try {
                        // Falls back to opening the jar part directly. Any failure leaves jarFile
                        // null, so the scan below is skipped and the result is false.
                        JarURLConnection urlc = (JarURLConnection) new URL(jarFileUrl).openConnection();
                        urlc.setUseCaches(useCaches);
                        jarFile = urlc.getJarFile();
                    } catch (Exception e) {
                        log.ignore(e);
                    }
                }

                // The scan runs only while no entry has been found and no directory has been
                // recognised.
                if (jarFile != null && jarEntry == null && !this.isDir) {
                    Enumeration<JarEntry> e = jarFile.entries();

                    while (e.hasMoreElements()) {
                        ZipEntry entry = e.nextElement();
                        // Backslashes are turned into slashes so that entries stored with Windows
                        // separators still compare equal.
                        String entryName = entry.getName().replace('\\', '/');
                        if (entryName.equals(entryPath)) {
                            this.jarEntry = (JarEntry) entry;
                            this.isDir = entryPath.endsWith("/");
                            break;
                        }

                        // For entryPath "lib/", any entry starting with it marks a directory. For
                        // "lib", the entry "lib/x.class" also does, because the character after
                        // the prefix is '/', while "library.txt" does not.
                        if (entryPath.endsWith("/")) {
                            if (entryName.startsWith(entryPath)) {
                                this.isDir = true;
                                break;
                            }
                        } else if (entryName.startsWith(entryPath) && entryName.length() > entryPath.length() && entryName.charAt(entryPath.length()) == '/') {
                            this.isDir = true;
                            break;
                        }
                    }

                    // Adds a trailing slash for a found directory. If the new URL is malformed,
                    // urlString keeps the slash but url stays unchanged.
                    if (this.isDir && !urlString.endsWith("/")) {
                        urlString = urlString + "/";

                        try {
                            url = new URL(urlString);
                        } catch (MalformedURLException ex) {
                            log.warn(ex);
                        }
                    }
                }

                // A negative result is not cached, so the next call scans again.
                checked = this.isDir || jarEntry != null;
                return checked;
            }
        }
    }

    @Override
    public final synchronized void release() {
        jarEntry = null;
        localFile = null;
        // With caches on, the JarFile can be shared through the URL cache, so it is only dropped
        // rather than closed.
        if (!useCaches && jarFile != null) {
            try {
                log.debug("Closing JarFile " + jarFile.getName());
                jarFile.close();
            } catch (IOException e) {
                log.ignore(e);
            }
        }

        jarFile = null;
        super.release();
    }

    @Override
    public final synchronized void connect() throws IOException {
        // Entry state is reset first, because connect runs again whenever the underlying
        // connection changes.
        jarConnection = (JarURLConnection) connection;
        jarEntry = null;
        jarFile = null;
        localFile = null;
        int sep = urlString.indexOf("!/");
        // For jar:file:/a.jar!/lib/x.class, this gives jarFileUrl jar:file:/a.jar!/ and entryPath
        // lib/x.class. An empty remainder becomes null.
        jarFileUrl = urlString.substring(0, sep + 2);
        entryPath = urlString.substring(sep + 2);
        if (entryPath.length() == 0) {
            entryPath = null;
        }

        jarFile = jarConnection.getJarFile();
        // lastModified uses localFile as the fallback time source.
        localFile = new File(jarFile.getName());
    }

    @Override
    public final long lastModified() {
        if (ensureConnection() && localFile != null) {
            // An existing entry reports its own time. The jar root, or a directory with no entry
            // of its own, falls back to the jar file's time.
            return exists() && jarEntry != null ? jarEntry.getTime() : localFile.lastModified();
        } else {
            return -1L;
        }
    }

    public JarFileResource(URL url, boolean useCaches) {
        super(url, useCaches);
    }

    @Override
    public final boolean ensureConnection() {
        try {
            super.ensureConnection();
        } finally {
            // If the parent could not connect, the cached jar state is cleared so that no JarFile
            // from an earlier connection is used.
            if (jarConnection == null) {
                jarEntry = null;
                jarFile = null;
                localFile = null;
            }
        }

        // Success here means the JarFile itself was opened, not just that a connection object
        // exists.
        return jarFile != null;
    }
}
