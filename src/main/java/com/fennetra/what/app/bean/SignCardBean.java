/*
 * Decodes the sign card reply: data holds one count as text, which is read through getSign_card.
 */
package com.fennetra.what.app.bean;

/**
 * Response of the make-up sign card count.
 */
public class SignCardBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Stored as text, so a caller parses it; for example, "2" becomes 2.
         */
        private String sign_card;

        public String getSign_card() {
            return sign_card;
        }
    }
}
