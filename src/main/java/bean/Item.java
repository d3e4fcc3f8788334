package bean;

/** An entry of a list of episodes. */
public class Item {

    public String name;
    public String url;
    public boolean active;
}
