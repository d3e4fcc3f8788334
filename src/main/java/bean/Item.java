/*
 * One playable entry with a label, an address and a flag marking whether it is the selected one.
 */
package bean;

public class Item {

    public String name;
    public String url;
    public boolean active;
}
