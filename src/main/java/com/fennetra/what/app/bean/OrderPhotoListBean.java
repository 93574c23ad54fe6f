package com.fennetra.what.app.bean;

import java.util.List;

/**
 * Response of a photographer's bookable packages ("约片") list.
 */
public class OrderPhotoListBean {

    private int code;
    private String info;
    /**
     * data stays null when it is absent. Guard it before iterating over the packages.
     */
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
     * pic is the cover image URL and may be null, in which case the list hides the image.
     */
    public static class DataBean {

        private String id;
        private String user_id;
        private String title;
        /**
         * money is text as given. Parse it before any arithmetic, and expect null when it is
         * absent.
         */
        private String money;
        private String describe;
        private String pic;

        public String getId() {
            return id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getDescribe() {
            return describe;
        }

        public String getPic() {
            return pic;
        }
    }
}
