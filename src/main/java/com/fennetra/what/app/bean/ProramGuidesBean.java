package com.fennetra.what.app.bean;

/**
 * Response of a show's programme guide; program is HTML.
 */
public class ProramGuidesBean {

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
         * Render program as HTML. Shown as plain text, its tags would appear.
         */
        private String program;

        public String getProgram() {
            return program;
        }
    }
}
