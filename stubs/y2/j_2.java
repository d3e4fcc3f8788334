// Stand-in for media3 extractor: the default extractors factory; its loader of an optional extension's constructor.
package y2;

import java.lang.reflect.Constructor;

public final class j_2 {

    public static final class a_2 {

        public interface a_3 {
            Constructor b() throws ClassNotFoundException, NoSuchMethodException;
        }
    }
}
