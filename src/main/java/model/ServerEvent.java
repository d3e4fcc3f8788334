/*
 * Immutable event carrying an int type, a name and a text, all set once.
 */
package model;

public final class ServerEvent {

    public final int type;
    public final String name;
    public final String text;

    public ServerEvent(int type, String name, String text) {
        this.type = type;
        this.name = name;
        this.text = text;
    }
}
