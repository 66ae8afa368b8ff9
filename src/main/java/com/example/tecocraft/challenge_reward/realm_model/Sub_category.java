/*
 * Realm model for one day entry: sub_id is its primary key, the indexed id links it to a category
 * and is what Helper.sub_retrieve filters on, and stat holds its state. Setters for sub_id,
 * sub_name and id return what they store.
 */
package com.example.tecocraft.challenge_reward.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

public class Sub_category extends RealmObject {
    @PrimaryKey
    private int sub_id;


    @Index
    private int id;
    private String sub_name;
    private int sub_image;
    /**
     * Sub_Recycle_adapter disables a row for 0, enables it for 1 and shows any other value as
     * finished.
     */
    private int stat;


    public int getStat() {
        return stat;
    }

    public void setStat(int stat) {
        this.stat = stat;
    }

    public Category category;


    public Sub_category() {

    }

    public int getSub_id() {
        return sub_id;
    }

    public int setSub_id(int sub_id) {
        this.sub_id = sub_id;
        return sub_id;
    }

    public int getSub_image() {
        return sub_image;
    }

    public void setSub_image(int sub_image) {
        this.sub_image = sub_image;
    }

    public String getSub_name() {
        return sub_name;
    }

    public String setSub_name(String sub_name) {
        this.sub_name = sub_name;
        return sub_name;
    }

    public int getId() {
        return id;
    }

    public int setId(int id) {
        this.id = id;
        return id;
    }
}
