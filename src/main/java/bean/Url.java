package bean;

import java.util.ArrayList;
import java.util.List;

/** The play addresses of a result. */
public class Url {

    private List<String> values = new ArrayList<>();

    public void add(String url) {
        values.add(url);
    }

    /** The first address, or "" when there is none. */
    public String first() {
        return values.isEmpty() ? "" : values.get(0);
    }
}
