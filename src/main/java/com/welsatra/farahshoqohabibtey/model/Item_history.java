/*
 * Holds one history entry as five strings set one at a time. Each field stays null until its
 * setter runs, and the class applies no checks or conversion.
 */
package com.welsatra.farahshoqohabibtey.model;

public class Item_history {
    String tvAmt, tvRemarks, tvDate, type, offer_type;

    public String getTvAmt() {
        return tvAmt;
    }

    public void setTvAmt(String tvAmt) {
        this.tvAmt = tvAmt;
    }

    public String getTvRemarks() {
        return tvRemarks;
    }

    public void setTvRemarks(String tvRemarks) {
        this.tvRemarks = tvRemarks;
    }

    public String getTvDate() {
        return tvDate;
    }

    public void setTvDate(String tvDate) {
        this.tvDate = tvDate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOffer_type() {
        return offer_type;
    }

    public void setOffer_type(String offer_type) {
        this.offer_type = offer_type;
    }
}
