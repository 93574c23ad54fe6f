package com.fennetra.what.app.bean;

/**
 * Response of the user's withdrawal accounts and balance.
 */
public class WithdrawalsInfoBean {

    private int code;
    private String info;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * weixin and zhifu are the bound WeChat and Alipay accounts, empty when not bound; yu is the
     * balance.
     */
    public static class DataBean {

        private String weixin;
        private String zhifu;
        private String yu;
        /**
         * bank is a nested object and stays null when the reply has none, so check it before
         * reading the card.
         */
        private BankBean bank;

        public String getWeixin() {
            return weixin;
        }

        public String getZhifu() {
            return zhifu;
        }

        public String getYu() {
            return yu;
        }

        public BankBean getBank() {
            return bank;
        }

        /**
         * bank_num is the full card number; the screen shows its last four digits.
         */
        public static class BankBean {

            private String bank_name;
            /**
             * Take the last four only when the length is at least 4, e.g. "1234567890123456" shows
             * "3456"; substring(length - 4) throws on shorter text.
             */
            private String bank_num;

            public String getBank_name() {
                return bank_name;
            }

            public String getBank_num() {
                return bank_num;
            }
        }
    }
}
