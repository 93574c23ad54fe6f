package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Response of the skill tag request: every tag the user can choose, each marked whether the user
 * has it now.
 */
public class SkillTagsBean {

    private int code;
    private String info;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One skill tag; is_select is 1 when the user has the tag and 0 when not.
     */
    public static class DataBean {

        private String id;
        private String name;
        private String img_url;
        /**
         * A missing key gives 0, so the tag then reads as not selected.
         */
        private int is_select;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg_url() {
            return img_url;
        }

        public int getIs_select() {
            return is_select;
        }

        /**
         * Changes only this object; the parsed value is lost once the list is parsed again.
         */
        public void setIs_select(int is_select) {
            this.is_select = is_select;
        }
    }
}
