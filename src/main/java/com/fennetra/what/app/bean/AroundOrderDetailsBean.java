/*
 * Carries the parsed details of one order: an int code plus a single DataBean that groups the
 * delivery address, the order summary, its ticket entries and one ComiketBean with an address and
 * s_time. Each nested type is read-only and reached only through its parent. A missing JSON object
 * leaves the matching getter returning null, so a caller must check each level before reading
 * deeper.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class AroundOrderDetailsBean {

    private int code;
    /**
     * A single object, not a list; code is an int and reads as 0 when the key is absent.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private AddressBean address;
        private OrderBean order;
        /**
         * The only list in the details: one order can carry several TicketBean rows, each with its
         * own id, code and money string.
         */
        private List<TicketBean> ticket;
        private ComiketBean comiket;

        public AddressBean getAddress() {
            return address;
        }

        public OrderBean getOrder() {
            return order;
        }

        public List<TicketBean> getTicket() {
            return ticket;
        }

        public ComiketBean getComiket() {
            return comiket;
        }

        public static class OrderBean {

            private String add_time;
            private String count;
            private String order_trade_no;
            /**
             * Count and money values stay strings, so arithmetic on them needs parsing first, and
             * a null or non-numeric value would make that parsing throw.
             */
            private String total_money;
            private String exp_name;
            private String exp_num;

            public String getAdd_time() {
                return add_time;
            }

            public String getCount() {
                return count;
            }

            public String getOrder_trade_no() {
                return order_trade_no;
            }

            public String getTotal_money() {
                return total_money;
            }

            public String getExp_name() {
                return exp_name;
            }

            public String getExp_num() {
                return exp_num;
            }
        }

        public static class AddressBean {

            private String address;
            private String city;
            private String county;
            private String name;
            private String phone;
            private String province;
            private String street;

            public String getAddress() {
                return address;
            }

            public String getCity() {
                return city;
            }

            public String getCounty() {
                return county;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getProvince() {
                return province;
            }

            public String getStreet() {
                return street;
            }
        }

        public static class ComiketBean {

            /**
             * This address belongs to ComiketBean and is separate from the delivery AddressBean,
             * which has its own address field plus province, city, county and street.
             */
            private String address;
            private String s_time;

            public String getAddress() {
                return address;
            }

            public String getS_time() {
                return s_time;
            }
        }

        public static class TicketBean {

            private String one;
            private String two;
            private String img;
            /**
             * TicketBean's own code is a String and is unrelated to the int code at the top level
             * of the response.
             */
            private String code;
            private String id;
            private String money;

            public String getOne() {
                return one;
            }

            public String getTwo() {
                return two;
            }

            public String getImg() {
                return img;
            }

            public String getCode() {
                return code;
            }

            public String getId() {
                return id;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
