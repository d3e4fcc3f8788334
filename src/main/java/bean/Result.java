/*
 * Gson model of a site API reply. It holds videos, a name, a play Url, headers, a page count and a
 * category list read from the JSON key "class".
 */
package bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Result {

    private List<Vod> list;
    private String name;
    private Url url;
    private Map<String, String> header;
    private int pagecount;
    @SerializedName("class")
    public List<Map<String, String>> types;

    public List<Vod> getList() {
        // Stores a new empty list on first use, so items added to the returned list stay in this
        // Result.
        return list == null ? list = new ArrayList<>() : list;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Url getUrl() {
        // Unlike getList, a missing url gives a new Url on every call that is not stored. Anything
        // added to it is dropped unless setUrl was called first.
        return url == null ? new Url() : url;
    }

    public void setUrl(Url url) {
        this.url = url;
    }

    public Map<String, String> getHeader() {
        return header;
    }

    public void setHeader(Map<String, String> header) {
        this.header = header;
    }

    public int getPageCount() {
        return pagecount;
    }
}
