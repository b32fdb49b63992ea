/*
 * Carries one record of thirteen string attributes with a getter and setter for each; it does no
 * parsing, validation or conversion.
 */
package com.welsatra.farahshoqohabibtey;

public class VendorBean {
    /**
     * Fields are package-private, so classes in this package can reach them without the accessors,
     * and each is null until set.
     */
    String rank, country, population, stats, flag, uidno, image, likes, likscount, followstatus, enttitle, comments, likstatus;

    /**
     * Getters return the stored value as is, null included.
     */
    public String getRank() {
        return rank;
    }

    /**
     * Setters keep whatever string they are given, with no trimming or null check.
     */
    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPopulation() {
        return population;
    }

    public void setPopulation(String population) {
        this.population = population;
    }

    public String getStats() {
        return stats;
    }

    public void setStats(String stats) {
        this.stats = stats;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getUidno() {
        return uidno;
    }

    public void setUidno(String uidno) {
        this.uidno = uidno;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLikes() {
        return likes;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public String getLikscount() {
        return likscount;
    }

    public void setLikscount(String likscount) {
        this.likscount = likscount;
    }

    public String getFollowstatus() {
        return followstatus;
    }

    public void setFollowstatus(String followstatus) {
        this.followstatus = followstatus;
    }

    public String getEnttitle() {
        return enttitle;
    }

    public void setEnttitle(String enttitle) {
        this.enttitle = enttitle;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getLikstatus() {
        return likstatus;
    }

    public void setLikstatus(String likstatus) {
        this.likstatus = likstatus;
    }
}
