package com.example.tecocraft.challenge_reward.realm_model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm model for one challenge list. id is the primary key that Sub_category rows point to, and
 * name is the label shown on the list's button.
 */
public class Category extends RealmObject {
    @PrimaryKey
    private int id;
    private String name;

    public Category() {

    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
