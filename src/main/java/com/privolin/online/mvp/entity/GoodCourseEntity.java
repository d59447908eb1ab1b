/*
 * Plain mutable record for one course item: an id, a title, a thumbnail string, course, pack and
 * order ids, and an int flag. Values pass through getters and setters unchanged.
 */
package com.privolin.online.mvp.entity;

public class GoodCourseEntity {

    private String Id;
    private String Title;
    private String Thumb;
    /**
     * The ids are kept as strings and never parsed, so "007" and "7" stay distinct values.
     */
    private String CourseId;
    private String PackId;
    /**
     * isBuy is an int rather than a boolean, so any int can be stored, and unset it reads 0.
     */
    private int isBuy;
    private String OrderId;

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getThumb() {
        return Thumb;
    }

    public void setThumb(String Thumb) {
        this.Thumb = Thumb;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public String getPackId() {
        return PackId;
    }

    public void setPackId(String PackId) {
        this.PackId = PackId;
    }

    public String getCourseId() {
        return CourseId;
    }

    public void setCourseId(String CourseId) {
        this.CourseId = CourseId;
    }
}
