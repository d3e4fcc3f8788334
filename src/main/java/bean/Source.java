package bean;

import android.net.Uri;

import java.io.File;

/** Something to cast: a name and a URL. */
public class Source {

    public String name;
    public String url;

    /** A local file: its name, and its file URL. */
    public static Source fromPath(String path) {
        File file = new File(path);
        Source source = new Source();
        source.name = file.getName();
        source.url = Uri.fromFile(file).toString();
        return source;
    }
}
