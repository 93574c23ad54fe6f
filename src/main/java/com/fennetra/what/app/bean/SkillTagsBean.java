package com.fennetra.what.app.bean;

/**
 * Response of the skill tag request; only the status code and the message.
 */
public class SkillTagsBean {

    private int code;
    private String info;

    public int getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }
}
