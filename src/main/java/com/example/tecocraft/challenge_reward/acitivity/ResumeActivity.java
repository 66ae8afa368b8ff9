package com.example.tecocraft.challenge_reward.acitivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.tecocraft.challenge_reward.Cons.Constant;
import com.example.tecocraft.challenge_reward.R;
import com.example.tecocraft.challenge_reward.adapter.Sub_Recycle_adapter;
import com.example.tecocraft.challenge_reward.realm.Helper;
import com.example.tecocraft.challenge_reward.realm_model.Sub_category;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the thirty sub-categories of the chosen category in a five-column grid.
 */
public class ResumeActivity extends AppCompatActivity {
    // resume challenge activity - to handle the items in recycler view and showing recycler view

    //variable declaration
    RecyclerView sub_RecyclerView;
    private Sub_Recycle_adapter sub_adapter;
    Realm sub_realm;
    private List<Sub_category> subCategorie_list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume);
    }

    /**
     * Everything is rebuilt on each resume, so returning to this screen reloads the rows from
     * Realm.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //this getIntent() is used to get the selected category id
        sub_realm = Realm.getDefaultInstance();
        // The "ID" extra overrides Constant.id1. Without it the previous value is kept.
        Constant.id1 = getIntent().getIntExtra("ID", Constant.id1);
        Helper helper = new Helper(sub_realm);
        subCategorie_list = helper.sub_retrieve(Constant.id1);
        TextView txt = findViewById(R.id.dis_btn_text_1);// display the category
        // Category key 2 gives 1 (non-veg) and 3 gives 2 (veg). Any other key, including 4, falls
        // to vegan.
        int i2 = Constant.id1 - 1;

        if (i2 == 1) {
            txt.setText(R.string.nonveg);// for non-veg

        } else if (i2 == 2) {
            txt.setText(R.string.veg);// for veg
        } else {
            txt.setText(R.string.vegan);// for vegan
        }
        sub_RecyclerView = findViewById(R.id.main_page_recycle);// initialize the recycler view
        sub_adapter = new Sub_Recycle_adapter(this, subCategorie_list);
        // Five columns, so thirty rows fill six grid rows.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 5);
        sub_RecyclerView.setLayoutManager(mLayoutManager);
        sub_RecyclerView.setAdapter(sub_adapter);
        sub_RecyclerView.setHasFixedSize(true);
        sub_adapter.notifyDataSetChanged();
        ImageView img_close = findViewById(R.id.img_main_view);// back button
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();// go main activity
            }
        });

    }

    /** Gives back the Realm instance that onResume opened; the next onResume opens another. */
    @Override
    protected void onPause() {
        super.onPause();
        sub_realm.close();
    }

    // for backpressed
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this.getApplicationContext(), MainActivity.class);
        // If a MainActivity is already in the stack, CLEAR_TOP removes the activities above it
        // instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
