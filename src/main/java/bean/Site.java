package bean;

/** A site of the current config ("sites"). */
public class Site {

    private String key;
    private String name;
    private String api;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getApi() {
        return api;
    }
}
