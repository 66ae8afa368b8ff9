/*
 * Gson model holding three lists read from the JSON keys option1, option2 and option3, each
 * reached through a plain getter and setter. Every list starts null, and Gson leaves a field
 * untouched when its key is absent. So a JSON object without one of these keys yields a getter
 * that returns null, not an empty list. Callers must check for null before iterating.
 */
package com.example.tecocraft.challenge_reward.Json_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Food {

    @SerializedName("option1")
    @Expose
    private List<Option1> option1 = null;
    @SerializedName("option2")
    @Expose
    private List<Option2> option2 = null;
    @SerializedName("option3")
    @Expose
    private List<Option3> option3 = null;

    public List<Option1> getOption1() {
        return option1;
    }

    public void setOption1(List<Option1> option1) {
        this.option1 = option1;
    }

    public List<Option2> getOption2() {
        return option2;
    }

    public void setOption2(List<Option2> option2) {
        this.option2 = option2;
    }

    public List<Option3> getOption3() {
        return option3;
    }

    public void setOption3(List<Option3> option3) {
        this.option3 = option3;
    }

}
