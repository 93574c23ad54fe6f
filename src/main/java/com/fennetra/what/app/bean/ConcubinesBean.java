/*
 * Holds one parsed DataBean that groups five objects: jijin, pengyou, qinmi, renmai and shuren.
 * PengyouBean, RenmaiBean and ShurenBean have the same shape, an int money and a String num, yet
 * stay separate classes with no common supertype, so code handling them cannot share one type.
 * QinmiBean pairs an id with a name, and JijinBean holds five strings.
 */
package com.fennetra.what.app.bean;

public class ConcubinesBean {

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
         * Each of the five objects is read on its own; a missing one leaves only its getter null.
         */
        private JijinBean jijin;
        private PengyouBean pengyou;
        private QinmiBean qinmi;
        private RenmaiBean renmai;
        private ShurenBean shuren;

        public JijinBean getJijin() {
            return jijin;
        }

        public PengyouBean getPengyou() {
            return pengyou;
        }

        public QinmiBean getQinmi() {
            return qinmi;
        }

        public RenmaiBean getRenmai() {
            return renmai;
        }

        public ShurenBean getShuren() {
            return shuren;
        }

        public static class QinmiBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class PengyouBean {

            /**
             * money is an int and reads as 0 when absent, while num is a String and reads as null,
             * so the two need different missing-value checks.
             */
            private int money;
            private String num;

            public int getMoney() {
                return money;
            }

            public String getNum() {
                return num;
            }
        }

        public static class RenmaiBean {

            private int money;
            private String num;

            public int getMoney() {
                return money;
            }

            public String getNum() {
                return num;
            }
        }

        public static class ShurenBean {

            private int money;
            private String num;

            public int getMoney() {
                return money;
            }

            public String getNum() {
                return num;
            }
        }

        public static class JijinBean {

            /**
             * JijinBean keeps every value, total_number and zong included, as a String, so sums or
             * comparisons must parse each one first.
             */
            private String jijin;
            private String shou_jijin;
            private String total_number;
            private String xiao_jijin;
            private String zong;

            public String getJijin() {
                return jijin;
            }

            public String getShou_jijin() {
                return shou_jijin;
            }

            public String getTotal_number() {
                return total_number;
            }

            public String getXiao_jijin() {
                return xiao_jijin;
            }

            public String getZong() {
                return zong;
            }
        }
    }
}
