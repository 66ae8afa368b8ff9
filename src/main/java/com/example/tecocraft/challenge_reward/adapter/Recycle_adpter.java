/*
 * Shows each Category as a button in a RecyclerView and opens ResumeActivity for the tapped one.
 * Rows are inflated from option_btn, and onBindViewHolder sets each button's text, colours and
 * click handler from the list entry at that position, while getItemCount reports the list size. A
 * click passes the category id both as the "ID" intent extra and as the "ID" int in the default
 * shared preferences.
 */
package com.example.tecocraft.challenge_reward.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tecocraft.challenge_reward.R;
import com.example.tecocraft.challenge_reward.acitivity.ResumeActivity;
import com.example.tecocraft.challenge_reward.realm_model.Category;

import java.util.Collections;
import java.util.List;

public class Recycle_adpter extends RecyclerView.Adapter<Recycle_adpter.MyViewHolder> {

    /**
     * Replaced by the constructor's argument; a null list there makes getItemCount throw.
     */
    private List<Category> category = Collections.emptyList();
    private Context context;


    public Recycle_adpter(Context context, List<Category> category) {
        this.context = context;
        this.category = category;
        notifyDataSetChanged();


    }

    /**
     * Swaps in the new list by reference and asks for every row to be rebound.
     */
    public void setData(List<Category> category) {
        this.category = category;
        notifyDataSetChanged();
    }


    /* Create a view holder for our RecyclerView Items */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.option_btn, parent, false);
        return new MyViewHolder(itemView);
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Held final so the click listener below reads this row's category, not whatever a
        // recycled holder shows later.
        final Category btn_op = category.get(position);
        holder.modelBtnView.setText(btn_op.getName());

        holder.modelBtnView.setTextColor(this.context.getResources().getColor(R.color.white));
        holder.modelBtnView.setBackground(context.getResources().getDrawable(R.drawable.btn_click_effect));
        holder.modelBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /*shared preperence*/
                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(view.getContext());
                /*intent*/
                Intent i = new Intent(context, ResumeActivity.class);
                /*put int*/
                i.putExtra("ID", btn_op.getId());
                /*start activity*/
                context.startActivity(i);
                /*shared preperence save value*/
                SharedPreferences.Editor editor = pref.edit();
                // Stored after the activity start is requested; apply writes in the background, so
                // the id is kept for later reads besides the intent extra.
                editor.putInt("ID", btn_op.getId());
                editor.apply();
            }
        });
    }


    @Override
    public int getItemCount() {
        return category.size();
    }

    /**
     * ButterKnife.bind fills modelBtnView through the generated binding class.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.model_btn_view)
        Button modelBtnView;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
