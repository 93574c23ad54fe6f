package com.fennetra.what.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the photographer style labels.
 */
public class PhotographerStyleBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One style label. Serializable because chosen labels travel between screens as an ArrayList
     * extra; the screens also build new ones for labels the user adds.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        /**
         * Both fields are settable, so a label can be built from an id and a name without a
         * response.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
