package bean;

/** A list position to restore. */
public class ScrollState {

    public int position;
}
