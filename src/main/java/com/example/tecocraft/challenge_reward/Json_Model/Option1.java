package com.example.tecocraft.challenge_reward.Json_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one day of the option1 list: its day number and its meals. Option2 and Option3,
 * the other two lists, have the same shape.
 */
public class Option1 {

    @SerializedName("day")
    @Expose
    private Integer day;
    @SerializedName("items")
    @Expose
    private List<Item1> items = null;

    public Integer getDay() {
        return day;
    }

    public List<Item1> getItems() {
        return items;
    }

}
