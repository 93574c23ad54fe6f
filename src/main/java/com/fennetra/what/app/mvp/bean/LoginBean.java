/*
 * A read-only model of a login reply: a numeric code, an info text and a nested data object with
 * two token strings. It has no setters or constructor arguments, so its fields stay null or zero
 * unless they are written directly.
 */
package com.fennetra.what.app.mvp.bean;

public class LoginBean {

    private int code;
    private String info;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    /**
     * This is null when the reply carries no data object, so read the tokens only after checking
     * it.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String r_token;
        private String token;

        public String getR_token() {
            return r_token;
        }

        public String getToken() {
            return token;
        }
    }
}
