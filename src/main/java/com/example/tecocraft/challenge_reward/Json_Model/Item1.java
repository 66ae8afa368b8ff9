/*
 * Gson model for one item, holding six strings mapped from the JSON keys image1 through making1 by
 * @SerializedName. ItemDetailsActivity builds one from the JSON string in its "details" intent
 * extra and copies each field into a view. Unlike the other five fields, image1 is not shown as
 * text: it is looked up as the name of a drawable resource.
 */
package com.example.tecocraft.challenge_reward.Json_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Item1 {

    @SerializedName("image1")
    @Expose
    private String image1;
    @SerializedName("details1")
    @Expose
    private String details1;
    @SerializedName("serves1")
    @Expose
    private String serves1;
    @SerializedName("time1")
    @Expose
    private String time1;
    @SerializedName("ingredients1")
    @Expose
    private String ingredients1;
    @SerializedName("making1")
    @Expose
    private String making1;

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getDetails1() {
        return details1;
    }

    public void setDetails1(String details1) {
        this.details1 = details1;
    }

    public String getServes1() {
        return serves1;
    }

    public void setServes1(String serves1) {
        this.serves1 = serves1;
    }

    public String getTime1() {
        return time1;
    }

    public void setTime1(String time1) {
        this.time1 = time1;
    }

    public String getIngredients1() {
        return ingredients1;
    }

    public void setIngredients1(String ingredients1) {
        this.ingredients1 = ingredients1;
    }

    public String getMaking1() {
        return making1;
    }

    public void setMaking1(String making1) {
        this.making1 = making1;
    }

}
