/*
 * Shows one item's full details on screen. onCreate sets the layout, binds the views through
 * ButterKnife, and then calls initview. initview parses the "details" intent extra from JSON into
 * an Item1 and copies its strings into the text views. It also resolves the image field to a
 * drawable and loads it with Glide, showing a placeholder until the load completes. The back icon
 * simply triggers the normal back handling.
 */
package com.example.tecocraft.challenge_reward.acitivity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.tecocraft.challenge_reward.Json_Model.Item1;
import com.example.tecocraft.challenge_reward.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class ItemDetailsActivity extends AppCompatActivity {
    private static final String TAG = "ItemDetailsActivity";
    @BindView(R.id.food_details_back)
    ImageView foodDetailsBack;
    @BindView(R.id.food_details_image)
    ImageView foodDetailsImage;
    @BindView(R.id.food_details_name)
    TextView foodDetailsName;
    @BindView(R.id.food_serves_no)
    TextView foodServesNo;
    @BindView(R.id.food_time)
    TextView foodTime;
    @BindView(R.id.food_ingr_details)
    TextView foodIngrDetails;
    @BindView(R.id.food_making_details)
    TextView foodMakingDetails;
    String item1_data;
    /**
     * This initial empty Item1 is always replaced by the parsed result in initview.
     */
    Item1 item1Model = new Item1();
    Context context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_details);
        // Binding must follow setContentView because the generated binding searches the window's
        // decor view; initview then relies on every bound field being set.
        ButterKnife.bind(this);
        initview();
    }

    void initview() {
        item1_data = getIntent().getStringExtra("details");
        Gson  gson = new Gson();
        // A missing extra makes fromJson return null for null input, so the getter calls that
        // follow would throw a NullPointerException.
        item1Model = gson.fromJson(item1_data, new TypeToken<Item1>(){}.getType());

        foodDetailsName.setText(item1Model.getDetails1());
        context = foodDetailsImage.getContext();
        // The image field holds the name of a drawable resource
        int id = context.getResources().getIdentifier(item1Model.getImage1(), "drawable", context.getPackageName());
        // getIdentifier returns 0 when no drawable has that name; the placeholder is shown only
        // while Glide is loading.
        Glide.with(this).load(id).apply(new RequestOptions().placeholder(R.drawable.ic_placeholder)).into(foodDetailsImage);

        foodServesNo.setText(item1Model.getServes1());
        foodTime.setText(item1Model.getTime1());
        foodIngrDetails.setText(item1Model.getIngredients1());
        foodMakingDetails.setText(item1Model.getMaking1());


        foodDetailsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Adds nothing to the default back behaviour, which the back icon above also triggers.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
