package com.fennetra.what.app.bean;

/**
 * One role row of a feature film being released: the role played and the name of who plays it.
 */
public class FeatureAddRoleBean {

    private String roleName;
    private String nickName;

    /**
     * Rows are built in code with both values set, and both stay editable through the setters.
     */
    public FeatureAddRoleBean(String roleName, String nickName) {
        this.roleName = roleName;
        this.nickName = nickName;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
