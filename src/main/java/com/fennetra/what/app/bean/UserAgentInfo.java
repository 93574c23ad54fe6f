package com.fennetra.what.app.bean;

/**
 * Response of the signed-in ticket agent's data for the ticket helper screen.
 */
public class UserAgentInfo {

    /**
     * No setters: the fields are filled only by reflection from the reply, so each name must stay
     * as the reply spells it.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * auth is null for a user who is not a verified agent.
     */
    public static class DataBean {

        private AuthBean auth;

        public AuthBean getAuth() {
            return auth;
        }

        /**
         * now_sale_count and next_sale_count are the agent's sale count now and the count of the
         * next level, shown as "now/next".
         */
        public static class AuthBean {

            private String name;
            private String city;
            private String level_img;
            /**
             * The counts come as text, so parse them before comparing; as strings "9" sorts after
             * "10".
             */
            private String now_sale_count;
            private String next_sale_count;

            public String getName() {
                return name;
            }

            public String getCity() {
                return city;
            }

            public String getLevel_img() {
                return level_img;
            }

            public String getNow_sale_count() {
                return now_sale_count;
            }

            public String getNext_sale_count() {
                return next_sale_count;
            }
        }
    }
}
