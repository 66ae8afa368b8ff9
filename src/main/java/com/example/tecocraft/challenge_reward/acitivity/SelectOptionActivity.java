/*
 * Shows the option screen, whose button opens a dialog listing the Realm categories through
 * Recycle_adpter. Each click opens its own Realm instance, fills the dialog's list from
 * Helper.retrieve and closes that instance when the dialog is dismissed. The confirm image checks
 * Constant.new_chal, set by MainActivity: with 0 it only finishes, otherwise it starts a new
 * MainActivity and then finishes. The back arrow and the system back key both fall back to the
 * default back behaviour.
 */
package com.example.tecocraft.challenge_reward.acitivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tecocraft.challenge_reward.Cons.Constant;
import com.example.tecocraft.challenge_reward.R;
import com.example.tecocraft.challenge_reward.adapter.Recycle_adpter;
import com.example.tecocraft.challenge_reward.realm.Helper;
import com.example.tecocraft.challenge_reward.realm_model.Category;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class SelectOptionActivity extends AppCompatActivity{

    //variable declaration
    @BindView(R.id.select_option_btn)
    Button selectOptionBtn;

    private Recycle_adpter mAdapter;
    /**
     * Kept as a field so the click handler can build the dialog with the activity context.
     */
    final Context context = this; // get the activity context
    private List<Category> category = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_option);
        ButterKnife.bind(this);// bind the annotated views
        initview();
    }
    // initlize the components
    void initview() {
        // The back image reuses onBackPressed, so both paths leave the screen the same way.
        ImageView img = findViewById(R.id.contains_details_back);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();// go to main activity
            }
        });
    }

    @OnClick(R.id.select_option_btn)
    public void onViewClicked() {
        // get the options in an alertdialog box

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        View dialogView = getLayoutInflater().inflate(R.layout.option_btn_dialog, null);
        dialogBuilder.setView(dialogView);
        // Realm is opened per click, so each dialog gets its own instance, closed by the dismiss
        // listener below.
        Realm realm=Realm.getDefaultInstance();

        Helper helper=new Helper(realm);

        // The categories returned here back the adapter for as long as the dialog is shown.
        category = helper.retrieve();
        RecyclerView recycle_option = dialogView.findViewById(R.id.recycle_option);
        mAdapter = new Recycle_adpter(this, category);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recycle_option.setLayoutManager(mLayoutManager);
        recycle_option.setAdapter(mAdapter);
        recycle_option.setHasFixedSize(true);
        mAdapter.notifyDataSetChanged();

        final TextView txt3 = dialogView.findViewById(R.id.text_option_view);// dialog text
        final ImageView img_option = dialogView.findViewById(R.id.img_option_view);// confirm button
        final ImageView img_close = dialogView.findViewById(R.id.option_page_close);// close button

        final AlertDialog dialog = dialogBuilder.create();
        // The categories are read until the dialog goes, so this click's Realm is closed then.
        dialog.setOnDismissListener(d -> realm.close());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        txt3.setText(R.string.content_details_text);
        img_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first triggers the dismiss listener, so the Realm is closed before
                // the activity finishes.
                dialog.dismiss();
                // 0 comes from MainActivity's new-challenge path, so finishing returns to the
                // activity beneath. Other values start MainActivity afresh.
                if(Constant.new_chal==0){
                    finish();
                }
                else {
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing also goes through dismiss, so the Realm is released on this path too.
                dialog.dismiss();
            }
        });
        dialog.show();

    }
    // for back arrow
    @Override
    public void onBackPressed() {
        super.onBackPressed();// go back to main activity
    }
}
