/*
 * Holds a comment response with the same shape and field types as NewCommentListBean: code, info,
 * then a single DataBean whose comment list holds CommentBean items, each with one ZanBean and a
 * ReplyBean list. The two sets of nested classes are separate types, so an instance of one cannot
 * be passed where the other is expected, and a field added to one does not appear in the other.
 * Every member is a plain getter or setter with no checks, so nulls and empty values pass through
 * unchanged to callers.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class PhotoDetailsReplayComBean {

    /**
     * code : 0
     * info : 获取评论成功
     * data : {"comment":[{"bplid":"18","plhead":"/Public/Uploads/headimg/44405e60a82f4ff790770a16d6a5ee00.jpg","pllevel":"2","pluid":"2","pluname":"姓名昵称","reply":[{"bplinickname":"姓名昵称","plhead":"/Public/Uploads/headimg/44405e60a82f4ff790770a16d6a5ee00.jpg","plid":"80","plmsg":"评论内容","pltime":"46分钟前","pluid":"8","pluname":"昵称"},{"bplinickname":"姓名昵称","plhead":"/Public/Uploads/headimg/44405e60a82f4ff790770a16d6a5ee00.jpg","plid":"80","plmsg":"评论内容","pltime":"46分钟前","pluid":"8","pluname":"昵称"}],"zan":{"zan_num":"20","zan_type":"已点赞"}},{"bplid":"18","plid":"12","plhead":"/Public/Uploads/headimg/44405e60a82f4ff790770a16d6a5ee00.jpg","pllevel":"2","plmsg":"评论内容","pltime":"8小时前","pluid":"7","pluname":"姓名昵称","reply":[{"bplinickname":"姓名昵称","plhead":"/Public/Uploads/headimg/44405e60a82f4ff790770a16d6a5ee00.jpg","plid":"80","plmsg":"评论内容","pltime":"46分钟前","pluid":"8","pluname":"昵称"},{"bplinickname":"姓名昵称","plhead":"/Public/Uploads/headimg/44405e60a82f4ff790770a16d6a5ee00.jpg","plid":"80","plmsg":"评论内容","pltime":"46分钟前","pluid":"8","pluname":"昵称"}],"zan":{"zan_num":5,"zan_type":"已点赞"}}]}
     */

    private int code;
    private String info;
    /**
     * Null until set; check getData() before calling getComment() on it, or a NullPointerException
     * follows.
     */
    private DataBean data;

    /**
     * Returns 0 when code was never set, the same value the sample pairs with its success message,
     * so an unset code cannot be told apart from that case.
     */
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
         * Returned by reference; a caller that sorts or filters this list reorders or shrinks the
         * bean's own data.
         */
        private List<CommentBean> comment;

        public List<CommentBean> getComment() {
            return comment;
        }

        public void setComment(List<CommentBean> comment) {
            this.comment = comment;
        }

        /**
         * Each comment holds one ZanBean and a list of replies. pllevel is an int reading 0 until
         * set, while plid, pluid and the other scalars are Strings.
         */
        public static class CommentBean {
            /**
             * bplid : 18
             * plhead : /Public/Uploads/headimg/44405e60a82f4ff790770a16d6a5ee00.jpg
             * pllevel : 2
             * pluid : 2
             * pluname : 姓名昵称
             * reply : [{"bplinickname":"姓名昵称","plhead":"/Public/Uploads/headimg/44405e60a82f4ff790770a16d6a5ee00.jpg","plid":"80","plmsg":"评论内容","pltime":"46分钟前","pluid":"8","pluname":"昵称"},{"bplinickname":"姓名昵称","plhead":"/Public/Uploads/headimg/44405e60a82f4ff790770a16d6a5ee00.jpg","plid":"80","plmsg":"评论内容","pltime":"46分钟前","pluid":"8","pluname":"昵称"}]
             * zan : {"zan_num":"20","zan_type":"已点赞"}
             */

            private String   plid;       //评论id
            private String plmsg;      //评论内容
            /**
             * Null until set, so zan_num and zan_type can only be read after a null check on
             * getZan().
             */
            private ZanBean zan;
            private String pltime;
            private String pluid;
            private String pluname;
            private String plhead;
            private int pllevel;
            /**
             * Null until set rather than empty, so iterating it needs a null check. Replies carry
             * no nested reply list, which keeps the tree at two levels.
             */
            private List<ReplyBean> reply;

            public String getPlid() {
                return plid;
            }

            public void setPlid(String plid) {
                this.plid = plid;
            }

            public String getPlmsg() {
                return plmsg;
            }

            public void setPlmsg(String plmsg) {
                this.plmsg = plmsg;
            }

            public ZanBean getZan() {
                return zan;
            }

            public void setZan(ZanBean zan) {
                this.zan = zan;
            }

            public String getPltime() {
                return pltime;
            }

            public void setPltime(String pltime) {
                this.pltime = pltime;
            }

            public String getPluid() {
                return pluid;
            }

            public void setPluid(String pluid) {
                this.pluid = pluid;
            }

            public String getPluname() {
                return pluname;
            }

            public void setPluname(String pluname) {
                this.pluname = pluname;
            }

            public String getPlhead() {
                return plhead;
            }

            public void setPlhead(String plhead) {
                this.plhead = plhead;
            }

            public int getPllevel() {
                return pllevel;
            }

            public void setPllevel(int pllevel) {
                this.pllevel = pllevel;
            }

            public List<ReplyBean> getReply() {
                return reply;
            }

            public void setReply(List<ReplyBean> reply) {
                this.reply = reply;
            }

            /**
             * Both values are Strings, even the count. For example, Integer.parseInt("20") yields
             * 20, while non-numeric text makes parseInt throw NumberFormatException, so guard the
             * parse.
             */
            public static class ZanBean {
                /**
                 * zan_num : 20
                 * zan_type : 已点赞
                 */

                private String zan_num;
                private String zan_type;

                public String getZan_num() {
                    return zan_num;
                }

                public void setZan_num(String zan_num) {
                    this.zan_num = zan_num;
                }

                public String getZan_type() {
                    return zan_type;
                }

                public void setZan_type(String zan_type) {
                    this.zan_type = zan_type;
                }
            }

            /**
             * The sample above lists seven keys and has no bplid or pllevel, so a reply built from
             * it leaves bplid null and pllevel 0.
             */
            public static class ReplyBean {
                /**
                 * bplinickname : 姓名昵称
                 * plhead : /Public/Uploads/headimg/44405e60a82f4ff790770a16d6a5ee00.jpg
                 * plid : 80
                 * plmsg : 评论内容
                 * pltime : 46分钟前
                 * pluid : 8
                 * pluname : 昵称
                 */
                private String bplid; //回复的id
                private String plid;
                private String plmsg;
                private String bplinickname;
                private String pltime;
                private String pluid;
                private String pluname;
                private String plhead;
                private int pllevel;


                public String getPlid() {
                    return plid;
                }

                public void setPlid(String plid) {
                    this.plid = plid;
                }

                public String getPlmsg() {
                    return plmsg;
                }

                public void setPlmsg(String plmsg) {
                    this.plmsg = plmsg;
                }

                public String getBplid() {
                    return bplid;
                }

                public void setBplid(String bplid) {
                    this.bplid = bplid;
                }

                public String getBplinickname() {
                    return bplinickname;
                }

                public void setBplinickname(String bplinickname) {
                    this.bplinickname = bplinickname;
                }

                public String getPltime() {
                    return pltime;
                }

                public void setPltime(String pltime) {
                    this.pltime = pltime;
                }

                public String getPluid() {
                    return pluid;
                }

                public void setPluid(String pluid) {
                    this.pluid = pluid;
                }

                public String getPluname() {
                    return pluname;
                }

                public void setPluname(String pluname) {
                    this.pluname = pluname;
                }

                public String getPlhead() {
                    return plhead;
                }

                public void setPlhead(String plhead) {
                    this.plhead = plhead;
                }

                /**
                 * Reads 0 when pllevel was never set, which cannot be told apart from an explicit
                 * level of 0.
                 */
                public int getPllevel() {
                    return pllevel;
                }

                public void setPllevel(int pllevel) {
                    this.pllevel = pllevel;
                }
            }
        }
    }
}
