package bean;

/** An entry of a list of episodes. */
public class Item {

    public boolean active;
}
