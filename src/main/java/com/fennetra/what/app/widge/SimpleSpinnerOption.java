/*
 * A plain holder pairing a display name with a value string; both stay null until set, and nothing
 * checks them.
 */
package com.fennetra.what.app.widge;

/**
 * MultiSpinner 的一个选项：显示的名字和对应的值（如兼职类别的 id）。
 */
public class SimpleSpinnerOption {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
