package com.fennetra.what.app.bean;

/**
 * Response of the app update check; data may be null.
 */
public class UpdateApkBean {

    /**
     * This response has no status code; only data is read, and it is null when absent.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * code is the new version code and file_size the file size, both as text holding numbers.
     * is_compel is "2" for a forced update and "1" for a normal one. message marks line breaks with
     * "#".
     */
    public static class DataBean {

        /**
         * Text, so parse it before comparing with the installed version code; compared as text,
         * "12" sorts before "9".
         */
        private String code;
        private String edition;
        private String add_time;
        private String file_size;
        private String download_url;
        private String is_compel;
        private String message;

        public String getCode() {
            return code;
        }

        public String getEdition() {
            return edition;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getFile_size() {
            return file_size;
        }

        public String getDownload_url() {
            return download_url;
        }

        public String getIs_compel() {
            return is_compel;
        }

        public String getMessage() {
            return message;
        }
    }
}
