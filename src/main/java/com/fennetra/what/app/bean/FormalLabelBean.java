/*
 * Holds an int code and a list of labels, each a name and id pair; unlike most beans here, labels
 * have setters, so they can be built or edited after parsing.
 */
package com.fennetra.what.app.bean;

import java.io.Serializable;
import java.util.List;

public class FormalLabelBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One label; Serializable because chosen labels travel between screens as Intent extras.
     */
    public static class DataBean implements Serializable {

        /**
         * name and id are the whole serialized state of a label.
         */
        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
