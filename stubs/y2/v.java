// Stand-in for media3 extractor: a seek map that turns a time into a target time.
package y2;

public interface v {

    long f(long time);
}
