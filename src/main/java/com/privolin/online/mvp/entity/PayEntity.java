/*
 * Mutable record for one payable item: id, title, price, cost, content and two image strings.
 * Every value is stored and returned as given.
 */
package com.privolin.online.mvp.entity;

public class PayEntity {

    private String Id;
    private String Title;
    /**
     * Price and Cost are strings, so comparing them directly is by characters: "10" sorts before
     * "9.9". Numeric comparison requires parsing first.
     */
    private String Price;
    private String Cost;
    private String Content;
    /**
     * Image and Thumb are separate fields, and neither is filled from the other.
     */
    private String Image;
    private String Thumb;

    public String getThumb() {
        return Thumb;
    }

    public void setThumb(String thumb) {
        Thumb = thumb;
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

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getCost() {
        return Cost;
    }

    public void setCost(String Cost) {
        this.Cost = Cost;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }
}
