/*
 * Holds one parsed DataBean with two image lists and an other string: EquipmentBean entries pair a
 * name with img_220, while FieldBean entries hold only img_750.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class EquipmentSiteBean {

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
         * The two lists are independent with no index link between them, and either can be null
         * when its key is missing.
         */
        private List<EquipmentBean> equipment;
        private List<FieldBean> field;
        private String other;

        public List<EquipmentBean> getEquipment() {
            return equipment;
        }

        public List<FieldBean> getField() {
            return field;
        }

        public String getOther() {
            return other;
        }

        public static class EquipmentBean {

            private String img_220;
            private String name;

            public String getImg_220() {
                return img_220;
            }

            public String getName() {
                return name;
            }
        }

        public static class FieldBean {

            private String img_750;

            public String getImg_750() {
                return img_750;
            }
        }
    }
}
