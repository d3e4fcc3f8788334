/*
 * Checks the Resource factory against a plain file and against entries of a small jar built in a
 * temporary folder. jar() writes the archive and returns the URL of its root. Each test then
 * resolves paths under that root and checks existence, content, time stamps, directory names and
 * release.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import resource.JarFileResource;
import resource.Resource;

@RunWith(RobolectricTestRunner.class)
public class ResourceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String jar() throws Exception {
        File file = folder.newFile("t.jar");
        try (JarOutputStream out = new JarOutputStream(new FileOutputStream(file))) {
            JarEntry a = new JarEntry("a.txt");
            // This fixed time is read back through lastModified in jarResources.
            a.setTime(1_600_000_000_000L);
            out.putNextEntry(a);
            out.write("A".getBytes());
            out.putNextEntry(new JarEntry("dir/"));
            out.putNextEntry(new JarEntry("dir/b.txt"));
            // No separate loose/ entry is written, yet both loose/ and loose are expected to exist
            // further down.
            out.putNextEntry(new JarEntry("loose/c.txt"));
        }
        // The trailing !/ makes this the URL of the archive root, so entry names can be appended
        // directly.
        return "jar:" + file.toURI() + "!/";
    }

    @Test
    public void fileResource() throws Exception {
        File file = folder.newFile("f.txt");
        Files.writeString(file.toPath(), "hello");
        Resource resource = Resource.newResource(file.toURI().toString());
        assertTrue(resource.exists());
        try (InputStream in = resource.getInputStream()) {
            assertEquals("hello", new String(in.readAllBytes()));
        }
        // A file resource reports the same time stamp as java.io.File.
        assertEquals(file.lastModified(), resource.lastModified());
        resource.release();
        // A missing file gives false from exists rather than an exception.
        assertFalse(Resource.newResource(new File(folder.getRoot(), "none").toURI().toString()).exists());
    }

    @Test
    public void jarResources() throws Exception {
        String root = jar();
        Resource jarRoot = Resource.newResource(root);
        assertTrue(jarRoot.exists());
        try (InputStream in = jarRoot.getInputStream()) {
            // Reading the root yields the archive's own bytes, and a zip file starts with the
            // letter P.
            assertEquals('P', in.read());
        }

        Resource entry = Resource.newResource(root + "a.txt");
        assertTrue(entry.exists());
        assertEquals(1_600_000_000_000L, entry.lastModified());
        InputStream in = entry.getInputStream();
        assertEquals('A', in.read());
        in.close();
        // A read after close is expected to return -1 instead of throwing.
        assertEquals(-1, in.read());
        entry.release();
        // With caching turned off, closing the stream also closes the jar file, so size() throws
        // IllegalStateException, as a closed ZipFile does.
        JarFileResource uncached = new JarFileResource(new URL(root + "a.txt"), false);
        uncached.getInputStream().close();
        assertThrows(IllegalStateException.class, uncached.jarFile::size);

        Resource dir = Resource.newResource(root + "dir");
        assertTrue(dir.exists());
        // A directory is named with a trailing slash even when asked for without one.
        assertEquals(root + "dir/", dir.toString());
        assertTrue(Resource.newResource(root + "loose/").exists());
        assertTrue(Resource.newResource(root + "loose").exists());
        Resource missing = Resource.newResource(root + "zzz");
        assertFalse(missing.exists());
        // A missing entry reports -1 as its time.
        assertEquals(-1L, missing.lastModified());
        missing.release();
    }
}
