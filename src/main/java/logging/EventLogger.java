package logging;

public enum EventLogger {
    INSTANCE
}
