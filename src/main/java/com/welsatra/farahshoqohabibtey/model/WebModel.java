package com.welsatra.farahshoqohabibtey.model;

/**
 * Holds one web task entry as plain strings. Home.add fills it from the JSON keys id, title, url,
 * point and timer, storing missing keys as empty strings.
 */
public class WebModel {
    String id, title, url, point, timer;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getTimer() {
        return timer;
    }

    public void setTimer(String timer) {
        this.timer = timer;
    }
}
