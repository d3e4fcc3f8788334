/*
 * Gson model of a reply carrying a status code, a message and a nested data object that holds a
 * user token. The getters return fields exactly as parsed, so data and user can be null when
 * absent from the JSON.
 */
package bean;

public class ApiResponse {

    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private User user;

        public User getUser() {
            return user;
        }
    }

    public static class User {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
