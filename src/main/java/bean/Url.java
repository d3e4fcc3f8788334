/*
 * Ordered list of play addresses. first returns the earliest one added, or "" when none has been
 * added.
 */
package bean;

import java.util.ArrayList;
import java.util.List;

public class Url {

    private List<String> values = new ArrayList<>();

    public void add(String url) {
        values.add(url);
    }

    public String first() {
        return values.isEmpty() ? "" : values.get(0);
    }
}
