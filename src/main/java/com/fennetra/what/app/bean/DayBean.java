/*
 * Holds one day's state: its day text, a canUserCard flag that starts false, and an isBeforeToday
 * flag that starts true until setBeforeToday changes it.
 */
package com.fennetra.what.app.bean;

public class DayBean {
    private boolean canUserCard;
    private boolean isBeforeToday = true;
    private String day;

    public boolean isCanUserCard() {
        return canUserCard;
    }

    public void setCanUserCard(boolean canUserCard) {
        this.canUserCard = canUserCard;
    }

    public boolean isBeforeToday() {
        return isBeforeToday;
    }
    public void setBeforeToday(boolean beforeToday) {
        isBeforeToday = beforeToday;
    }

    public void setDay(String day) {
          this.day = day;
    }
    public String getDay() {
        return day;
    }
}
