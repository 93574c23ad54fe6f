package com.fennetra.what.app.bean;

/**
 * Response of the qualification notice text shown before the qualification form.
 */
public class QualifiedPopupBean {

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
         * one holds the notice text. The field name must match the JSON key, or it stays null.
         */
        private String one;

        public String getOne() {
            return one;
        }
    }
}
