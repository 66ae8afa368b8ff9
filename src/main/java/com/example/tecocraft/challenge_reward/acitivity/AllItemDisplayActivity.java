/*
 * Shows one day of a meal challenge. It parses the bundled Food.json into a Food model, picks the
 * day's four meal items from the option selected by Constant.id1, and shows their images and
 * texts. The sub_id intent extra gives the day number kept in id3. That number sets the main
 * button's label and visibility, how clicks are handled and what follows a finished rewarded
 * video. Finishing a day writes sub_id into the matching Realm Sub_category row through setStat
 * and leads to ResumeActivity. Days 5, 10, 15, 20 and 25 offer a rewarded video before the day is
 * recorded. Connectivity changes arrive over an Otto bus registered between onResume and onPause,
 * and they trigger a fresh ad load.
 */
package com.example.tecocraft.challenge_reward.acitivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.tecocraft.challenge_reward.Cons.Constant;
import com.example.tecocraft.challenge_reward.Json_Model.Food;
import com.example.tecocraft.challenge_reward.Json_Model.Item1;
import com.example.tecocraft.challenge_reward.Json_Model.Option1;
import com.example.tecocraft.challenge_reward.Json_Model.Option2;
import com.example.tecocraft.challenge_reward.Json_Model.Option3;
import com.example.tecocraft.challenge_reward.R;
import com.example.tecocraft.challenge_reward.realm_model.Sub_category;
import com.github.pwittchen.networkevents.library.BusWrapper;
import com.github.pwittchen.networkevents.library.NetworkEvents;
import com.github.pwittchen.networkevents.library.event.ConnectivityChanged;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.realm.Realm;

import java.io.IOException;
import java.io.InputStream;

/**
 * The activity is its own RewardedVideoAdListener, so the ad callbacks below run here and read the
 * same id and id3 state that initview set.
 */
public class AllItemDisplayActivity extends AppCompatActivity implements RewardedVideoAdListener {

    @BindView(R.id.img_details_view)
    ImageView imgDetailsView;

    @BindView(R.id.details_1)
    TextView details1;

    @BindView(R.id.details_2)
    TextView details2;

    @BindView(R.id.details_3)
    TextView details3;

    @BindView(R.id.details_4)
    TextView details4;

    @BindView(R.id.btn_details_main_page)
    Button btnDetailsMainPage;

    @BindView(R.id.btn_details_main_page_done)
    Button btnDetailsMainPageDone;

    /**
     * Watches connectivity and posts ConnectivityChanged through busWrapper. It is created in
     * initview, registered in onResume and unregistered in onPause.
     */
    public NetworkEvents networkEvents;
    public BusWrapper busWrapper;
    /**
     * Raw text of Food.json as read by loadJsonFromStream; it is set to null again if reading
     * fails.
     */
    String json = null;
    /**
     * Starts as an empty Food so the field is not null before parsing; loadJsonFromStream replaces
     * it with the parsed asset.
     */
    Food food = new Food();
    /**
     * Only the field for the current option is assigned in initview. intentToFoodDetail picks the
     * field again from Constant.id1, so both must see the same value.
     */
    Option1 option1;
    Option2 option2;
    Option3 option3;
    Realm realm;
    /**
     * txt1 is reassigned to the text view of whichever dialog was built most recently.
     */
    TextView day, txt1, txt2;
    TextView option;
    String item1;
    /**
     * id comes from the sub_id extra, id1 from sub_id_getstat and id2 from
     * sub_id_getstat_space_five, each defaulting to 0. id3 is the 1-based day that initview
     * derives from id.
     */
    public int id, id1, id2, id3;
    private static final String TAG = "AllItemDisplayActivity";

    // ===============VIDEO================

    private RewardedVideoAd mRewardedVideoAd;

    @BindView(R.id.img_details_page_view1)
    ImageView imgDetailsPageView1;

    @BindView(R.id.img_details_page_view2)
    ImageView imgDetailsPageView2;

    @BindView(R.id.img_details_page_view3)
    ImageView imgDetailsPageView3;

    @BindView(R.id.img_details_page_view4)
    ImageView imgDetailsPageView4;

    /**
     * Set to this in initview; used for drawable lookups and as the owner of the failure dialog.
     */
    Context context;
    AdRequest adRequest;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitvity_all_item_display);
        // Binding must happen before initview, which reads and changes the bound views.
        ButterKnife.bind(this);
        // ================AdMob ==================
        MobileAds.initialize(this, getString(R.string.admob_id));
        // One rewarded ad instance per activity. The listener is set before loadAd so that load
        // and completion callbacks reach this class.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        Log.d(TAG, "robin create id3--->: " + id3);
        loadRewardedVideoAd();
        // initview computes id3, so the label choice below must come after it. For example, sub_id
        // 61 under option 1 gives id3 = 30 and the label Reward, while sub_id 41 gives 10 and
        // Unlock.
        initview();
        //hide button method in activity
        if (id3 == 30) {
            btnDetailsMainPage.setText("Reward");
        }
        // Every other id3 gets Unlock, including 0 when Constant.id1 matched no option.
        if (id3 != 30) {
            btnDetailsMainPage.setText("Unlock");
        }
    }

    void initview() {
        context = this;
        // Must run before the option lookups further down, which index into food.
        loadJsonFromStream();

        busWrapper = getOttoBusWrapper(new Bus());
        // With the internet check and wifi scan enabled, NetworkEvents reports the detailed status
        // texts that onEvent compares against.
        networkEvents = new NetworkEvents(getApplicationContext(), busWrapper).enableInternetCheck().enableWifiScan();

        // A missing extra reads as 0, which is not in the visible-button list, so the main button
        // is hidden.
        id = getIntent().getIntExtra("sub_id", 0);
        id1 = getIntent().getIntExtra("sub_id_getstat", 0);
        id2 = getIntent().getIntExtra("sub_id_getstat_space_five", 0);

        // Persists sub_id and sub_id_getstat in the default shared preferences. Both sub_id writes
        // store the same value under one key.
        SharedPreferences.Editor editor_intent = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor_intent.putInt("sub_id", id);
        editor_intent.apply();

        SharedPreferences.Editor editor_intent1 = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor_intent1.putInt("sub_id", id);
        editor_intent1.apply();

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putInt("sub_id_getstat", id1);
        editor.apply();
        // These ids are the fifth days of the three options. Subtract 31 for option 1 (36 to 61),
        // 62 for option 2 (67 to 92) and 93 for option 3 (98 to 123); each range gives days 5, 10,
        // … 30. On those ids the main button shows and the done button hides. On any other id the
        // main button hides and the done button keeps its layout visibility.
        if (id == 36 || id == 41 || id == 46 || id == 51 || id == 56 ||
                id == 61 || id == 67 || id == 72 || id == 77 || id == 82 ||
                id == 87 || id == 92 || id == 98 || id == 103 || id == 108 ||
                id == 113 || id == 118 || id == 123) {
            Log.d("ak", String.valueOf(id));
            btnDetailsMainPage.setVisibility(View.VISIBLE);
            btnDetailsMainPageDone.setVisibility(View.GONE);
        } else {
            Log.d("ak1", String.valueOf(id));
            btnDetailsMainPage.setVisibility(View.GONE);
        }
        // hide button
        if (id1 == id) {
            btnDetailsMainPage.setVisibility(View.GONE);
            btnDetailsMainPageDone.setVisibility(View.GONE);
        }

        // img_details_view is the same view bound to imgDetailsView; tapping it leaves the screen
        // through onBackPressed.
        ImageView imgclose = findViewById(R.id.img_details_view);
        imgclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Constant.id1 minus one selects the option: 1 for non-veg, 2 for veg, 3 for vegan. Any
        // other value leaves the label, id3 and all three option fields unset.
        int i = Constant.id1 - 1;
        option = findViewById(R.id.main_page_no1);
        if (i == 1)
            option.setText(R.string.nonveg);
        else if (i == 2)
            option.setText(R.string.veg);
        else if (i == 3)
            option.setText(R.string.vegan);


        // display data
        if (i == 1) {

            // Day from sub_id for option 1: id 45 gives day 14, read from the 0-based list at
            // index 13, hence id3 - 1. The id must be at least 32 for the index to be
            // non-negative.
            id3 = id - 31;
            day = findViewById(R.id.main_page_no2);
            day.setText(id3 + "");
            option1 = food.getOption1().get(id3 - 1);

            // Each item names a drawable by string, and getIdentifier resolves it to a resource id
            // at runtime, returning 0 when no drawable has that name. Reading indices 0 to 3
            // requires every day to hold at least four items.
            int res1 = context.getResources().getIdentifier(option1.getItems().get(0).getImage1(), "drawable", context.getPackageName());
            int res2 = context.getResources().getIdentifier(option1.getItems().get(1).getImage1(), "drawable", context.getPackageName());
            int res3 = context.getResources().getIdentifier(option1.getItems().get(2).getImage1(), "drawable", context.getPackageName());
            int res4 = context.getResources().getIdentifier(option1.getItems().get(3).getImage1(), "drawable", context.getPackageName());

            // The placeholder drawable stays in view until Glide has loaded the real image.
            Glide.with(this).load(res1).apply(new RequestOptions().placeholder(R.drawable.ic_placeholder)).into(imgDetailsPageView1);
            Glide.with(this).load(res2).apply(new RequestOptions().placeholder(R.drawable.ic_placeholder)).into(imgDetailsPageView2);
            Glide.with(this).load(res3).apply(new RequestOptions().placeholder(R.drawable.ic_placeholder)).into(imgDetailsPageView3);
            Glide.with(this).load(res4).apply(new RequestOptions().placeholder(R.drawable.ic_placeholder)).into(imgDetailsPageView4);

            // Each text view shows details1 of the item at the same position as the image above
            // it.
            details1.setText(option1.getItems().get(0).getDetails1());
            details2.setText(option1.getItems().get(1).getDetails1());
            details3.setText(option1.getItems().get(2).getDetails1());
            details4.setText(option1.getItems().get(3).getDetails1());
        } else if (i == 2) {

            // Option 2 ids map as 62 + d to day d; for example, 80 gives day 18 at list index 17.
            id3 = id - 62;
            day = findViewById(R.id.main_page_no2);
            day.setText(id3 + "");
            option2 = food.getOption2().get(id3 - 1);

            option2.getDay();

            int res1 = context.getResources().getIdentifier(option2.getItems().get(0).getImage1(), "drawable", context.getPackageName());
            int res2 = context.getResources().getIdentifier(option2.getItems().get(1).getImage1(), "drawable", context.getPackageName());
            int res3 = context.getResources().getIdentifier(option2.getItems().get(2).getImage1(), "drawable", context.getPackageName());
            int res4 = context.getResources().getIdentifier(option2.getItems().get(3).getImage1(), "drawable", context.getPackageName());

            Glide.with(this).load(res1).apply(new RequestOptions().placeholder(R.drawable.ic_placeholder)).into(imgDetailsPageView1);
            Glide.with(this).load(res2).apply(new RequestOptions().placeholder(R.drawable.ic_placeholder)).into(imgDetailsPageView2);
            Glide.with(this).load(res3).apply(new RequestOptions().placeholder(R.drawable.ic_placeholder)).into(imgDetailsPageView3);
            Glide.with(this).load(res4).apply(new RequestOptions().placeholder(R.drawable.ic_placeholder)).into(imgDetailsPageView4);

            details1.setText(option2.getItems().get(0).getDetails1());
            details2.setText(option2.getItems().get(1).getDetails1());
            details3.setText(option2.getItems().get(2).getDetails1());
            details4.setText(option2.getItems().get(3).getDetails1());

        } else if (i == 3) {

            // Option 3 ids map as 93 + d to day d; for example, 123 gives day 30 at list index 29.
            id3 = id - 93;
            day = findViewById(R.id.main_page_no2);
            day.setText(id3 + "");
            option3 = food.getOption3().get(id3 - 1);

            option3.getDay();

            int res1 = context.getResources().getIdentifier(option3.getItems().get(0).getImage1(), "drawable", context.getPackageName());
            int res2 = context.getResources().getIdentifier(option3.getItems().get(1).getImage1(), "drawable", context.getPackageName());
            int res3 = context.getResources().getIdentifier(option3.getItems().get(2).getImage1(), "drawable", context.getPackageName());
            int res4 = context.getResources().getIdentifier(option3.getItems().get(3).getImage1(), "drawable", context.getPackageName());

            Glide.with(this).load(res1).apply(new RequestOptions().placeholder(R.drawable.ic_placeholder)).into(imgDetailsPageView1);
            Glide.with(this).load(res2).apply(new RequestOptions().placeholder(R.drawable.ic_placeholder)).into(imgDetailsPageView2);
            Glide.with(this).load(res3).apply(new RequestOptions().placeholder(R.drawable.ic_placeholder)).into(imgDetailsPageView3);
            Glide.with(this).load(res4).apply(new RequestOptions().placeholder(R.drawable.ic_placeholder)).into(imgDetailsPageView4);

            details1.setText(option3.getItems().get(0).getDetails1());
            details2.setText(option3.getItems().get(1).getDetails1());
            details3.setText(option3.getItems().get(2).getDetails1());
            details4.setText(option3.getItems().get(3).getDetails1());

        }

    }

    @NonNull
    private BusWrapper getOttoBusWrapper(final Bus bus) {
        return new BusWrapper() {
            @Override
            public void register(Object o) {
                bus.register(o);
            }

            @Override
            public void unregister(Object o) {
                bus.unregister(o);
            }

            @Override
            public void post(Object o) {
                bus.post(o);
            }
        };
    }

    /**
     * Receives connectivity updates only while registered, from onResume to onPause. Only the two
     * status texts, compared case-insensitively, start an ad load. loadRewardedVideoAd still skips
     * the request if an ad is already loaded.
     */
    @Subscribe
    public void onEvent(ConnectivityChanged event) {
        Log.d(TAG, "onEvent: ==============>>>" + event.getConnectivityStatus().toString());

        if (event.getConnectivityStatus().toString().equalsIgnoreCase("connected to WiFi (Internet available)") || event.getConnectivityStatus().toString().equalsIgnoreCase("connected to mobile network")) {
            loadRewardedVideoAd();
        }
    }
//=================================

    private String loadJsonFromStream() {
        // Reads the whole Food.json asset into one buffer sized by available(), decodes it as
        // UTF-8 and lets Gson map it onto Food. On an IOException it prints the stack trace,
        // returns null and leaves food as it was.
        try {
            InputStream inputStream = getAssets().open("Food.json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            json = new String(buffer, "UTF-8");
            Gson gson = new Gson();
            food = gson.fromJson(json, Food.class);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * One handler serves every bound click. The four images and the four detail texts open the
     * item at the matching 0-based position, while the two buttons handle completing the day.
     */
    @OnClick({R.id.img_details_page_view1, R.id.img_details_page_view2, R.id.img_details_page_view3, R.id.img_details_page_view4, R.id.btn_details_main_page,
            R.id.details_1, R.id.details_2, R.id.details_3, R.id.details_4, R.id.btn_details_main_page_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Done button: shows a dialog whose only visible action records the day through
            // click() and opens ResumeActivity. No ad is shown on this path.
            case R.id.btn_details_main_page_done:
                //video view code is start from here

                Log.d(TAG, "robin detail btn click line 424 id3--->: " + id3);
                // Starts an ad load unless one is already loaded.
                loadRewardedVideoAd();
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View view1 = getLayoutInflater().inflate(R.layout.dialog_start_video, null);
                builder.setView(view1);
                // Because the dialog is not cancelable, it closes only through its button.
                builder.setCancelable(false);

                txt1 = view1.findViewById(R.id.text_details_main_page_view);
                ImageView btn1 = view1.findViewById(R.id.video_btn_1);
                ImageView btn2 = view1.findViewById(R.id.video_btn);
                final AlertDialog dialog = builder.create();
                // A transparent window background lets the layout's own shape show instead of the
                // default dialog frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                // The layout holds two buttons; hiding video_btn_1 leaves only video_btn for this
                // path.
                btn1.setVisibility(View.GONE);
                txt1.setText(R.string.watch_vid_second);
                btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        click();
                        Intent intent = new Intent(getApplicationContext(), ResumeActivity.class);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });

                dialog.show();
                break;

            // Main button: day 30 opens the full-screen completion dialog, and days 5 to 25 in
            // steps of five open the watch-video dialog. Any other day does nothing here.
            case R.id.btn_details_main_page:
                Log.d(TAG, "robin detail btn click IFFF id3--->: " + id3);
                if (id3 == 30) {
                    loadRewardedVideoAd();
                    if (id3 == 30) {
                        Log.d(TAG, "robin IN LAST -->>><<<<----");
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                        View view3 = getLayoutInflater().inflate(R.layout.dialog_challange_completed_new, null);

                        builder1.setView(view3);
                        builder1.setCancelable(false);

                        ImageView ivClose;

                        ivClose = view3.findViewById(R.id.ivClose);
                        AlertDialog dialog2 = builder1.create();
                        // Closing writes sub_id into the stat of the Sub_category row with the
                        // same sub_id, inside a Realm transaction, then opens ResumeActivity and
                        // finishes this screen. findFirst returns null when no row matches, so
                        // that row must exist.
                        ivClose.setOnClickListener(v -> {
                            realm = Realm.getDefaultInstance();
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    Sub_category p = realm.where(Sub_category.class).equalTo("sub_id", id).findFirst();
                                    p.setStat(id);
                                }
                            });
                            // The Realm instance from getDefaultInstance is closed as soon as its
                            // transaction ends.
                            realm.close();
                            dialog2.dismiss();
                            startActivity(new Intent(getApplicationContext(), ResumeActivity.class));
                            finish();

                        });
                        dialog2.show();
                    }
                }
                // every fifth day a video has to be watched
                if (id3 == 5 || id3 == 10 || id3 == 15 || id3 == 20 || id3 == 25) {
                    // On these days nothing is recorded yet; the stat is written in
                    // onRewardedVideoCompleted once the video has played to the end.
                    Log.d(TAG, "robin IN BETWEEN -->>><<<<----");
                    Log.d(TAG, "robin detail btn click else if id3--->: " + id3);


                    //video view code is start from here

                    loadRewardedVideoAd();
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                    View view2 = getLayoutInflater().inflate(R.layout.dialog_start_video, null);
                    builder2.setView(view2);
                    builder2.setCancelable(false);

                    txt1 = view2.findViewById(R.id.text_details_main_page_view);
                    ImageView btn3 = view2.findViewById(R.id.video_btn_1);
                    ImageView btn4 = view2.findViewById(R.id.video_btn);
                    final AlertDialog dialog1 = builder2.create();
                    dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // The reverse of the done path: video_btn is hidden and video_btn_1 starts the
                    // ad.
                    btn4.setVisibility(View.GONE);
                    txt1.setText(R.string.watch_vid);
                    btn3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // If no ad has finished loading, the failure dialog appears instead.
                            // In both cases this dialog is dismissed.
                            if (mRewardedVideoAd.isLoaded()) {
                                mRewardedVideoAd.show();
                            } else {
                                dialogVideoFailed();
                            }
                            dialog1.dismiss();
                        }
                    });

                    dialog1.show();

                    break;
                }
                break;

            case R.id.details_1:
                intentToFoodDetail(0);
                break;

            case R.id.details_2:
                intentToFoodDetail(1);
                break;

            case R.id.details_3:
                intentToFoodDetail(2);
                break;

            case R.id.details_4:
                intentToFoodDetail(3);
                break;

            case R.id.img_details_page_view1:
                intentToFoodDetail(0);
                break;

            case R.id.img_details_page_view2:
                intentToFoodDetail(1);
                break;

            case R.id.img_details_page_view3:
                intentToFoodDetail(2);
                break;

            case R.id.img_details_page_view4:
                intentToFoodDetail(3);
                break;
        }
    }

    /**
     * Serializes the item at position from the current option to JSON and passes it as the details
     * extra to ItemDetailsActivity. The option is chosen again from Constant.id1, and the matching
     * field must have been filled by initview. If the value is outside 1 to 3, item1 keeps its
     * earlier value, which is null on first use.
     */
    private void intentToFoodDetail(int position) {
        int i = Constant.id1 - 1;
        Log.e(TAG, "onViewClicked1: " + i);

        if (i == 1) {
            item1 = new Gson().toJson(option1.getItems().get(position));

        } else if (i == 2) {
            Gson gson = new Gson();
            Log.e(TAG, "intentToFoodDetail: " + String.valueOf(option2.getItems().get(position)));
            item1 = gson.toJson(option2.getItems().get(position));

        } else if (i == 3) {
            item1 = new Gson().toJson(option3.getItems().get(position));
        }
        Intent intent = new Intent(getApplicationContext(), ItemDetailsActivity.class);
        intent.putExtra("details", item1);
        startActivity(intent);
    }

    /**
     * Records the current sub_id as the stat of its Sub_category row in a Realm transaction, then
     * hides both day buttons so this screen offers no further action for the day. Like the other
     * writes, it expects a row with this sub_id.
     */
    public void click() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_start_video, null);
        builder.setView(view);
        builder.setCancelable(false);

        txt1 = view.findViewById(R.id.text_details_main_page_view);
        ImageView btn1 = view.findViewById(R.id.video_btn);
        final AlertDialog dialog = builder.create();
        txt1.setText(R.string.watch_vid_second);
        txt1.setText(R.string.watch_vid_second);
        realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Sub_category p = realm.where(Sub_category.class).equalTo("sub_id", id).findFirst();
                p.setStat(id);
                Log.d("check3", String.valueOf(id));
            }
        });
        realm.close();

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), ResumeActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        btnDetailsMainPage.setVisibility(View.GONE);
        btnDetailsMainPageDone.setVisibility(View.GONE);

    }

    // ============VIDEO=======================

    private void loadRewardedVideoAd() {
        // Requests a new ad only when none is loaded, so the repeated calls from onCreate, clicks,
        // connectivity events and ad close do not replace an ad that is ready.
        if (!mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.loadAd(getString(R.string.reward_ad_id), new AdRequest.Builder().build());
        }
    }


    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // A rewarded ad that has been shown cannot be shown again, so a fresh one is requested for
        // the next fifth day.
        Log.d(TAG, "robin close add id3--->: " + id3);
        //Request new ad
        loadRewardedVideoAd();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Log.d(TAG, "robin Rewarded");
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    /**
     * Runs when the video has played to the end, and id3 decides what follows. Day 30 shows the
     * final completion dialog and days 5 to 25 show the next-challenge dialog. Both branches
     * record sub_id in Realm and hide the main button; any other day does nothing.
     */
    @Override
    public void onRewardedVideoCompleted() {
        Log.d(TAG, "robin reward completed");
        if (id3 == 30) {
            AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
            View view4 = getLayoutInflater().inflate(R.layout.dialog_challenge_complete, null);
            builder3.setView(view4);
            builder3.setCancelable(false);

            txt1 = view4.findViewById(R.id.final_text);
            Button btn5 = view4.findViewById(R.id.final_btn);
            final AlertDialog dialog3 = builder3.create();
            txt1.setText(R.string.chal_comp_final);
            btn5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), ResumeActivity.class);
                    startActivity(intent);
                }
            });
            // The stat is written before the dialog appears, so the day counts as done even if the
            // user never taps the dialog's button.
            realm = Realm.getDefaultInstance();

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Sub_category p = realm.where(Sub_category.class).equalTo("sub_id", id).findFirst();
                    p.setStat(id);
                }
            });
            realm.close();
            dialog3.show();
            btnDetailsMainPage.setVisibility(View.GONE);

        } else if (id3 == 5 || id3 == 10 || id3 == 15 || id3 == 20 || id3 == 25) {

            AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
            View view4 = getLayoutInflater().inflate(R.layout.dialog_next_challenge, null);
            builder3.setView(view4);
            builder3.setCancelable(false);

            txt1 = view4.findViewById(R.id.after_vid_text);
            Button btn5 = view4.findViewById(R.id.after_vid_btn);
            final AlertDialog dialog4 = builder3.create();
            txt1.setText(R.string.last_chal_text);
            // As in the day-30 branch, the write happens before any button is tapped, so closing
            // the app afterwards still keeps the day recorded.
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Sub_category p = realm.where(Sub_category.class).equalTo("sub_id", id).findFirst();
                    p.setStat(id);
                    Log.d("check2", String.valueOf(id));
                }
            });
            realm.close();
            btn5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), ResumeActivity.class);
                    startActivity(intent);
                    dialog4.dismiss();
                }
            });

            dialog4.show();
            btnDetailsMainPage.setVisibility(View.GONE);

        }
    }

    @Override
    protected void onPause() {
        // The ad is paused before the framework pause, and the bus and NetworkEvents are
        // unregistered afterwards. From then until the next onResume, connectivity changes do not
        // reach onEvent.
        mRewardedVideoAd.pause(this);
        super.onPause();
        busWrapper.unregister(this);
        networkEvents.unregister();
    }

    @Override
    protected void onResume() {
        // Mirror of onPause: every return to the foreground registers the bus and NetworkEvents
        // again, so onEvent receives updates once more.
        mRewardedVideoAd.resume(this);
        super.onResume();
        busWrapper.register(this);
        networkEvents.register();
    }

    @Override
    protected void onDestroy() {
        // Releases the rewarded ad instance that was bound to this activity in onCreate.
        mRewardedVideoAd.destroy(this);
        super.onDestroy();
    }

    //Show the Dialog
    void dialogVideoFailed() {
        // Builds a non-cancelable dialog telling the user the video could not be played; its only
        // button dismisses it. It uses context, which initview set to this activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view2 = getLayoutInflater().inflate(R.layout.dialog_video_failed, null);
        builder.setView(view2);
        builder.setCancelable(false);

        txt1 = view2.findViewById(R.id.vid_faild_text);
        Button btn5 = view2.findViewById(R.id.vid_faild_btn);
        final AlertDialog dialog4 = builder.create();
        txt1.setText(R.string.faild_vid);
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog4.dismiss();
            }
        });

        dialog4.show();
    }

    @Override
    public void onBackPressed() {
        // Only delegates to the default back behaviour, which finishes this screen; the close
        // image also routes through here.
        super.onBackPressed();
    }

}
