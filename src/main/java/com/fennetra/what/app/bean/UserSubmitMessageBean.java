package com.fennetra.what.app.bean;

/**
 * Response of the message a customer left when cancelling a photography order.
 */
public class UserSubmitMessageBean {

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
         * Null when the reply lacks the key; string concatenation would then print "null".
         */
        private String message;

        public String getMessage() {
            return message;
        }
    }
}
