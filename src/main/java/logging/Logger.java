/*
 * Thin wrapper over android.util.Log that tags messages with a class's simple name.
 */
package logging;

import android.util.Log;

public final class Logger {

    private final String tag;

    public Logger(String name) {
        // Keeps the text after the last dot, e.g. a.b.Foo gives Foo; with no dot lastIndexOf is -1
        // and the whole name stays.
        tag = name.substring(name.lastIndexOf('.') + 1);
    }

    public void debug(String message) {
        Log.d(tag, message);
    }

    public void warn(Throwable throwable) {
        Log.w(tag, throwable);
    }

    public void ignore(Throwable throwable) {
        Log.v(tag, "ignored", throwable);
    }
}
