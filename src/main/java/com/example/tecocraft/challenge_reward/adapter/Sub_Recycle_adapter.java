package com.example.tecocraft.challenge_reward.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tecocraft.challenge_reward.R;
import com.example.tecocraft.challenge_reward.acitivity.AllItemDisplayActivity;
import com.example.tecocraft.challenge_reward.realm_model.Sub_category;

import java.util.List;

/**
 * Shows one day button per Sub_category. stat decides whether the button is enabled, and tapping
 * opens AllItemDisplayActivity.
 */
public class Sub_Recycle_adapter extends RecyclerView.Adapter<Sub_Recycle_adapter.MyViewHolder> {

    private List<Sub_category> subCategorie_list;
    private Context context;
    /*day number*/
    private  int i = -1;

    //mypref is the name of the shared preferences file
    public static final String mypreference = "mypref";
    SharedPreferences sharedpreferences;



    private static final String TAG = "Sub_Recycle_adapter";

    public Sub_Recycle_adapter(Context context, List<Sub_category> subCategorie_list) {
        this.context = context;
        this.subCategorie_list = subCategorie_list;


    }

    /* Create a view holder for our RecyclerView Items */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.day_btn, parent, false);
        return new MyViewHolder(itemView);
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @SuppressLint({"ResourceAsColor", "ClickableViewAccessibility"})
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        /*get day day*/
        final Sub_category sub_btn = subCategorie_list.get(position);
        sharedpreferences = context.getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        holder.btnMainPage.setText(sub_btn.getSub_name());
        // Background and text colour are reset on every bind because a recycled holder keeps
        // whatever the previous row gave it.
        holder.btnMainPage.setBackground(context.getResources().getDrawable(R.drawable.btn_click_effect));
        holder.btnMainPage.setTextColor(context.getResources().getColor(R.color.day_text));
        // i starts as the last fifth day (position 4, 9, 14, ...) at or before the last finished
        // row above this one, or -1 when there is none, so it does not depend on the bind order.
        i = -1;
        for (int k = 0; k < position; k++) {
            if (subCategorie_list.get(k).getStat() != 0 && subCategorie_list.get(k).getStat() != 1) {
                i = k;
            }
        }
        i = (i + 1) / 5 * 5 - 1;


        // stat 1 enables the button and 0 disables it. Any other value styles it green and records
        // its position in i.
        if (sub_btn.getStat() == 1) {
            holder.btnMainPage.setEnabled(true);

        } else if (sub_btn.getStat() == 0) {
            holder.btnMainPage.setEnabled(false);

        } else {
            holder.btnMainPage.setBackgroundColor(context.getResources().getColor(R.color.green));
            holder.btnMainPage.setTextColor(context.getResources().getColor(R.color.white));
            holder.btnMainPage.setClickable(true);
            holder.btnMainPage.setEnabled(true);
            holder.btnMainPage.setBackground(context.getResources().getDrawable(R.drawable.btn_shape_3));
            /*get position number*/
            i = position;
            Log.d("posi", String.valueOf(i));


        }


        // This block can enable a button that stat 0 disabled above. With i at -1 the limit is 5,
        // so positions 0 to 4 are enabled; after a finished fifth day, the next five are.
        if (i == -1) {
            if (i + 6 > position){
                holder.btnMainPage.setEnabled(true);
                holder.btnMainPage.setTextColor(context.getResources().getColor(R.color.white));

                Log.d("pos2", String.valueOf(i));
            }
        } else if (i == 4 ||i== 9||i== 14||i==19||i==24){
            if (i + 6 > position) {
                holder.btnMainPage.setEnabled(true);
                holder.btnMainPage.setTextColor(context.getResources().getColor(R.color.white));
                Log.d("pos2", String.valueOf(i));
            }
        }else {
            // Any other i is replaced by position - 4, and this row is always enabled. For
            // example, binding position 12 leaves i at 8.
            i = position - 4;
            holder.btnMainPage.setEnabled(true);
            holder.btnMainPage.setTextColor(context.getResources().getColor(R.color.white));

        }


        holder.btnMainPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, AllItemDisplayActivity.class);
                Log.e(TAG, "onClick: " + sub_btn.getSub_id() + "==>" + sub_btn.getStat() + "==>" + sub_btn.getStat());
                // stat is sent under two keys with the same value, alongside sub_id.
                intent.putExtra("sub_id", sub_btn.getSub_id());
                intent.putExtra("sub_id_getstat",sub_btn.getStat());
                intent.putExtra("sub_id_getstat_space_five",sub_btn.getStat());

                context.startActivity(intent);

            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor makes this throw.
        return subCategorie_list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.btn_main_page)
        Button btnMainPage;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
