/*
 * Builds a Source from a file path, taking the file's last path segment as its name and the file
 * URI string that Android's Uri.fromFile gives as its url.
 */
package bean;

import android.net.Uri;

import java.io.File;

public class Source {

    public String name;
    public String url;

    public static Source fromPath(String path) {
        File file = new File(path);
        Source source = new Source();
        source.name = file.getName();
        source.url = Uri.fromFile(file).toString();
        return source;
    }
}
