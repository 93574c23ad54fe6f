/*
 * Holds a sign-in prize response: an int code, an info message and a single DataBean. The DataBean
 * mixes one int counter, signed_days, with the String fields sign_log, lianxu and slide_img, plus
 * a list of JiangBean items. Each JiangBean holds three image paths, a level, leiji and two flags
 * whose types differ (is_get a String, is_open an int), so the flags must be tested in different
 * ways. Every member is a plain getter or setter, and nothing here computes progress or unlocks an
 * item.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class SignGiftListBean {

    /**
     * code : 0
     * info : 奖品获取成功
     * data : {"jiang":[{"level":"1","img":"/Public/Uploads/img/a4ca06416cf1748a12c279f12df74c66.png","light_img":"/Public/Uploads/img/88fa6d8c64219e6c1bbe402b7aca95ff.png","leiji":"10","is_get":0,"is_open":0,"is_img":"/Public/Uploads/img/33da4aad204171867e8ffb8eebfb21ec.png"},{"level":"1","img":"/Public/Uploads/img/a4ca06416cf1748a12c279f12df74c66.png","light_img":"/Public/Uploads/img/88fa6d8c64219e6c1bbe402b7aca95ff.png","leiji":"10","is_get":0,"is_open":0,"is_img":"/Public/Uploads/img/33da4aad204171867e8ffb8eebfb21ec.png"},{"level":"1","img":"/Public/Uploads/img/a4ca06416cf1748a12c279f12df74c66.png","light_img":"/Public/Uploads/img/88fa6d8c64219e6c1bbe402b7aca95ff.png","leiji":"10","is_get":0,"is_open":0,"is_img":"/Public/Uploads/img/33da4aad204171867e8ffb8eebfb21ec.png"},{"level":"1","img":"/Public/Uploads/img/a4ca06416cf1748a12c279f12df74c66.png","light_img":"/Public/Uploads/img/88fa6d8c64219e6c1bbe402b7aca95ff.png","leiji":"10","is_get":0,"is_open":0,"is_img":"/Public/Uploads/img/33da4aad204171867e8ffb8eebfb21ec.png"},{"level":"1","img":"/Public/Uploads/img/a4ca06416cf1748a12c279f12df74c66.png","light_img":"/Public/Uploads/img/88fa6d8c64219e6c1bbe402b7aca95ff.png","leiji":"10","is_get":0,"is_open":0,"is_img":"/Public/Uploads/img/33da4aad204171867e8ffb8eebfb21ec.png"}],"slide_img":"/Public/Uploads/img/bff3dfbda41e6a315981af0229ee1473.png","lianxu":"3","sign_log":"","signed_days":1}
     */

    private int code;
    private String info;
    /**
     * A single object, null until set, so getData().getJiang() needs a null check on getData()
     * first.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * signed_days is an int but lianxu is a String. Comparing them, as with the sample's
         * signed_days 1 against lianxu "3", needs Integer.parseInt(lianxu) first, giving 1 < 3.
         */
        private int signed_days;         // 已签到天数
        private String sign_log;
        /**
         * jiang : [{"level":"1","img":"/Public/Uploads/img/a4ca06416cf1748a12c279f12df74c66.png","light_img":"/Public/Uploads/img/88fa6d8c64219e6c1bbe402b7aca95ff.png","leiji":"10","is_get":0,"is_open":0,"is_img":"/Public/Uploads/img/33da4aad204171867e8ffb8eebfb21ec.png"},{"level":"1","img":"/Public/Uploads/img/a4ca06416cf1748a12c279f12df74c66.png","light_img":"/Public/Uploads/img/88fa6d8c64219e6c1bbe402b7aca95ff.png","leiji":"10","is_get":0,"is_open":0,"is_img":"/Public/Uploads/img/33da4aad204171867e8ffb8eebfb21ec.png"},{"level":"1","img":"/Public/Uploads/img/a4ca06416cf1748a12c279f12df74c66.png","light_img":"/Public/Uploads/img/88fa6d8c64219e6c1bbe402b7aca95ff.png","leiji":"10","is_get":0,"is_open":0,"is_img":"/Public/Uploads/img/33da4aad204171867e8ffb8eebfb21ec.png"},{"level":"1","img":"/Public/Uploads/img/a4ca06416cf1748a12c279f12df74c66.png","light_img":"/Public/Uploads/img/88fa6d8c64219e6c1bbe402b7aca95ff.png","leiji":"10","is_get":0,"is_open":0,"is_img":"/Public/Uploads/img/33da4aad204171867e8ffb8eebfb21ec.png"},{"level":"1","img":"/Public/Uploads/img/a4ca06416cf1748a12c279f12df74c66.png","light_img":"/Public/Uploads/img/88fa6d8c64219e6c1bbe402b7aca95ff.png","leiji":"10","is_get":0,"is_open":0,"is_img":"/Public/Uploads/img/33da4aad204171867e8ffb8eebfb21ec.png"}]
         * slide_img : /Public/Uploads/img/bff3dfbda41e6a315981af0229ee1473.png
         * lianxu : 3
         * sign_log :
         * signed_days : 1
         */


        private String lianxu;          //连续签到天数
        private String slide_img;
        /**
         * Null until set; the sample holds five entries. The getter returns this same list, so its
         * order is the order callers see.
         */
        private List<JiangBean> jiang;

        public int getSigned_days() {
            return signed_days;
        }

        public void setSigned_days(int signed_days) {
            this.signed_days = signed_days;
        }

        public String getSign_log() {
            return sign_log;
        }

        public void setSign_log(String sign_log) {
            this.sign_log = sign_log;
        }

        public String getLianxu() {
            return lianxu;
        }

        public void setLianxu(String lianxu) {
            this.lianxu = lianxu;
        }

        public String getSlide_img() {
            return slide_img;
        }

        public void setSlide_img(String slide_img) {
            this.slide_img = slide_img;
        }

        public List<JiangBean> getJiang() {
            return jiang;
        }

        public void setJiang(List<JiangBean> jiang) {
            this.jiang = jiang;
        }

        /**
         * One item. img, light_img and is_img are independent paths, and no rule here picks which
         * one applies; that choice belongs to the caller.
         */
        public static class JiangBean {
            /**
             * level : 1
             * img : /Public/Uploads/img/a4ca06416cf1748a12c279f12df74c66.png
             * light_img : /Public/Uploads/img/88fa6d8c64219e6c1bbe402b7aca95ff.png
             * leiji : 10
             * is_get : 0
             * is_open : 0
             * is_img : /Public/Uploads/img/33da4aad204171867e8ffb8eebfb21ec.png
             */

            private String level;
            private String img;
            private String light_img;
            /**
             * leiji is a String ("10" in the sample). Checking it against signed_days means
             * parsing it first: with signed_days 1, 1 >= Integer.parseInt("10") is false.
             */
            private String leiji;
            /**
             * is_get is a String and is_open an int. Test is_open with == 0 and is_get with
             * "0".equals(is_get); is_open reads 0 until set, the same as an explicit 0.
             */
            private String is_get;      //是否领取
            private int is_open;       //是否开奖
            private String is_img;

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getLight_img() {
                return light_img;
            }

            public void setLight_img(String light_img) {
                this.light_img = light_img;
            }

            public String getLeiji() {
                return leiji;
            }

            public void setLeiji(String leiji) {
                this.leiji = leiji;
            }

            public String getIs_get() {
                return is_get;
            }

            public void setIs_get(String is_get) {
                this.is_get = is_get;
            }

            public int getIs_open() {
                return is_open;
            }

            public void setIs_open(int is_open) {
                this.is_open = is_open;
            }

            public String getIs_img() {
                return is_img;
            }

            public void setIs_img(String is_img) {
                this.is_img = is_img;
            }
        }
    }
}
