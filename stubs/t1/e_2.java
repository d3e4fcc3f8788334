// Stand-in for media3 common: a consumer.
package t1;

public interface e_2 {

    void accept(Object obj);
}
