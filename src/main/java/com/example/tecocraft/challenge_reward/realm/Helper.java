/*
 * Reads Realm data into plain ArrayLists for the adapters: all categories, or the sub-categories
 * whose id equals a given category id, and deletes every sub-category. The read methods use the
 * Realm given to the constructor, while sub_delete replaces it with the default instance, so reads
 * after a delete go through that instance.
 */
package com.example.tecocraft.challenge_reward.realm;

import com.example.tecocraft.challenge_reward.realm_model.Category;
import com.example.tecocraft.challenge_reward.realm_model.Sub_category;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

public class Helper {
    private Realm realm;

    /**
     * for recyclerview callmodel
     */


    public Helper(Realm realm) {
        this.realm = realm;
    }

    public ArrayList<Category> retrieve() {
        ArrayList<Category> alldata = new ArrayList<>();
        RealmResults<Category> results = realm.where(Category.class).findAll();
        alldata.addAll(results);
        return alldata;
    }

    /**
     * for recyclerview callmodel
     */

    public ArrayList<Sub_category> sub_retrieve(int id) {
        ArrayList<Sub_category> sub_alldata = new ArrayList<>();
        RealmResults<Sub_category> results = realm.where(Sub_category.class)
                .equalTo("id",id)
                .findAll();
        sub_alldata.addAll(results);
        realm.copyToRealmOrUpdate(results);
        return sub_alldata;
    }


    public ArrayList<Sub_category> sub_delete() {
        realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        ArrayList<Sub_category> sub_alldata = new ArrayList<>();
        RealmResults<Sub_category> results = realm.where(Sub_category.class)
                .findAll();
        results.deleteAllFromRealm();
        realm.commitTransaction();
        realm.refresh();
        // The returned list is created here and never filled, so callers always get an empty list.
        return sub_alldata;
    }

}
