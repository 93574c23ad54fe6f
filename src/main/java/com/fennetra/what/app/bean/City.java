package com.fennetra.what.app.bean;

/**
 * One city row read from the local city database; pinyin orders the list and groups it by its
 * first letter.
 */
public class City {

    private String name;
    private String pinyin;

    /**
     * Both fields are set once here and have no setters, so a City never changes afterwards.
     */
    public City(String name, String pinyin) {
        this.name = name;
        this.pinyin = pinyin;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }
}
