/*
 * Holds one list position as a public mutable int, 0 until set.
 */
package bean;

public class ScrollState {

    public int position;
}
