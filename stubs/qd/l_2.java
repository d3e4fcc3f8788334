// Stand-in for jsoup: a node; it keeps its text.
package qd;

public class l_2 {

    public final String text;

    public l_2(String text) {
        this.text = text;
    }
}
