/*
 * Holds one card's data for the ECCardData interface: ids and names as strings, plus a list of
 * picture beans and a head bean that reuse AboutFilmBean's nested types. Whoever builds the card
 * fills these through setters. The list returned to the interface starts empty, and no method in
 * this class adds to it.
 */
package com.fennetra.what.app.utils;

import com.fennetra.what.app.bean.AboutFilmBean;

import java.util.ArrayList;
import java.util.List;

import card.ECCardData;

/**
 * 约拍页卡片（ECPagerView）上一位摄影师的数据：头部信息、作品图和卡片下方列表的条目。
 */
public class CardData implements ECCardData<String> {
    private String id;
    private String user_id;
    private String nickname;
    private String life_pic;
    private List<AboutFilmBean.DataBean.PhotographerBean.PicBean> pic;
    private AboutFilmBean.DataBean.PhotographerBean.HeadBean head;
    /**
     * The list is created once and is final, so getListItems hands back the same list on every
     * call; anything added to it changes this card's items.
     */
    private final List<String> listItems = new ArrayList<>();

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setLife_pic(String life_pic) {
        this.life_pic = life_pic;
    }

    /**
     * Returns the reference given to setPic, or null before setPic has been called.
     */
    public List<AboutFilmBean.DataBean.PhotographerBean.PicBean> getPic() {
        return pic;
    }

    public void setPic(List<AboutFilmBean.DataBean.PhotographerBean.PicBean> pic) {
        this.pic = pic;
    }

    /**
     * Null until setHead is called.
     */
    public AboutFilmBean.DataBean.PhotographerBean.HeadBean getHead() {
        return head;
    }

    public void setHead(AboutFilmBean.DataBean.PhotographerBean.HeadBean head) {
        this.head = head;
    }

    /** 卡片下方列表的条目（没有另外的数据时为空）。 */
    @Override
    public List<String> getListItems() {
        return listItems;
    }
}
