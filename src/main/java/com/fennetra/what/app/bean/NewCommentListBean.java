/*
 * Holds a comment-list response: an int code, an info message and a single DataBean whose comment
 * list holds CommentBean items. Each CommentBean carries its own text fields, one ZanBean with two
 * String values and a list of ReplyBean items, so the tree runs response, data, comment list, then
 * zan and reply list. Here data is one object, not a list, so callers reach comments through
 * getData().getComment(). Every class is a getter/setter holder with no checks, so any null passes
 * straight through to the caller.
 */
package com.fennetra.what.app.bean;

import java.util.List;

public class NewCommentListBean {
    /**
     * code : 0
     * info : 获取评论成功
     * data : {"comment":[{"bplid":"18","plhead":"/Public/Uploads/headimg/44405e60a82f4ff790770a16d6a5ee00.jpg","pllevel":"2","pluid":"2","pluname":"姓名昵称","reply":[{"bplinickname":"姓名昵称","plhead":"/Public/Uploads/headimg/44405e60a82f4ff790770a16d6a5ee00.jpg","plid":"80","plmsg":"评论内容","pltime":"46分钟前","pluid":"8","pluname":"昵称"},{"bplinickname":"姓名昵称","plhead":"/Public/Uploads/headimg/44405e60a82f4ff790770a16d6a5ee00.jpg","plid":"80","plmsg":"评论内容","pltime":"46分钟前","pluid":"8","pluname":"昵称"}],"zan":{"zan_num":"20","zan_type":"已点赞"}},{"bplid":"18","plid":"12","plhead":"/Public/Uploads/headimg/44405e60a82f4ff790770a16d6a5ee00.jpg","pllevel":"2","plmsg":"评论内容","pltime":"8小时前","pluid":"7","pluname":"姓名昵称","reply":[{"bplinickname":"姓名昵称","plhead":"/Public/Uploads/headimg/44405e60a82f4ff790770a16d6a5ee00.jpg","plid":"80","plmsg":"评论内容","pltime":"46分钟前","pluid":"8","pluname":"昵称"},{"bplinickname":"姓名昵称","plhead":"/Public/Uploads/headimg/44405e60a82f4ff790770a16d6a5ee00.jpg","plid":"80","plmsg":"评论内容","pltime":"46分钟前","pluid":"8","pluname":"昵称"}],"zan":{"zan_num":5,"zan_type":"已点赞"}}]}
     */

    private int code;
    private String info;
    /**
     * A single object, not a list; null until set, so getData().getComment() throws
     * NullPointerException when data was never filled.
     */
    private DataBean data;

    /**
     * Returns 0 when code was never set, the same value the sample pairs with a success message,
     * so the two cases cannot be told apart here.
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
         * Null until set; the getter returns this same list, so a caller that sorts or removes
         * comments changes the bean's own list.
         */
        private List<CommentBean> comment;

        public List<CommentBean> getComment() {
            return comment;
        }

        public void setComment(List<CommentBean> comment) {
            this.comment = comment;
        }

        /**
         * One top-level comment. The first entry in the sample above has no plid or plmsg, so an
         * item can hold null in those fields while its other fields are set.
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
             * Null until set, so reading getZan().getZan_num() needs a null check on getZan()
             * first.
             */
            private ZanBean zan;
            private String pltime;
            private String pluid;
            private String pluname;
            private String plhead;
            /**
             * The only int field in this class; it reads 0 until set, while every other scalar
             * here is a String.
             */
            private int pllevel;
            /**
             * Replies sit one level under their comment, and ReplyBean has no reply list of its
             * own, so the tree is at most two levels deep.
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
             * Both values are Strings. To add one to a count of "20", parse it
             * (Integer.parseInt("20") + 1 = 21) and store "21" back; parseInt throws
             * NumberFormatException on non-numeric text.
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
             * A reply holds its own plid, pluid and pluname alongside bplid and bplinickname. The
             * sample replies carry bplinickname but no bplid, so bplid can stay null while the
             * other fields are set.
             */
            public static class ReplyBean {
                private String bplid; //评论id
                private String plid; //回复id
                private String plmsg;      //评论内容
                private String bplinickname; //用户昵称
                private String pltime;       //评论时间
                private String pluid;       //作者ID
                private String pluname;
                private String plhead;      //作者头像
                /**
                 * Reads 0 until set; the sample replies carry no pllevel key.
                 */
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
