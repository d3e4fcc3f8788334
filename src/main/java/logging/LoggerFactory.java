/*
 * Creates a new Logger on every call; nothing is cached.
 */
package logging;

public final class LoggerFactory {

    public static Logger getLogger(String name) {
        return new Logger(name);
    }
}
