package com.fennetra.what.app.bean;

/**
 * Response of the withdrawal help QR code: its image URL and the text beside it.
 */
public class TiXianErWeiMaBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Both fields are null when the response omits them, and data itself may be null.
     */
    public static class DataBean {

        private String img;
        private String content;

        public String getImg() {
            return img;
        }

        public String getContent() {
            return content;
        }
    }
}
