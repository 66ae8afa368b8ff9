/*
 * Runs the home screen: it preloads a rewarded video ad, fills Realm with category rows and day
 * rows on first launch, and enables the resume button only when the default SharedPreferences hold
 * a nonzero "sub_id". A new-challenge click opens SelectOptionActivity straight away, unless a
 * saved challenge exists; then it asks for confirmation, clears the progress preferences and
 * rebuilds the day rows first. A resume click passes the saved "ID" to ResumeActivity. First-run
 * flags live in the "mypref" file, while progress lives in the default preferences. The realm
 * field opened in initview stays open until onDestroy so the confirm handler can use it.
 */
package com.example.tecocraft.challenge_reward.acitivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.tecocraft.challenge_reward.Cons.Constant;
import com.example.tecocraft.challenge_reward.R;
import com.example.tecocraft.challenge_reward.realm.Helper;
import com.example.tecocraft.challenge_reward.realm_model.Category;
import com.example.tecocraft.challenge_reward.realm_model.Sub_category;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import io.realm.Realm;
import io.realm.RealmResults;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements RewardedVideoAdListener {
    private static final String TAG = "MainActivity";
    @BindView(R.id.new_challenge_btn)
    LinearLayout newChallengeBtn;
    @BindView(R.id.Resume_challenge_btn)
    LinearLayout ResumeChallengeBtn;

    /**
     * One rewarded video instance per activity, created in onCreate and asked for an ad again by
     * each button click.
     */
    private RewardedVideoAd mRewardedVideoAd;

    /**
     * Opened for each confirmed reset and closed at the end of that handler.
     */
    Realm sub_realm;
    TextView txt1;

    //shared preferences
    public static final String mypreference = "mypref";
    /**
     * Points to the "mypref" file that holds the first-run flags.
     */
    SharedPreferences sharedpreferences;
    SharedPreferences preferences_id;
    /**
     * Default preferences, assigned in initview. The confirm handler clears it, so initview must
     * run before any click.
     */
    SharedPreferences preferences;

    Realm realm;
    /**
     * Next free primary keys for Category and Sub_category. They stay at -1 until initview
     * computes them, and the confirm handler reuses sub_id.
     */
    int id = -1;
    int sub_id = -1;

    List<Sub_category> subCategorie_list = new ArrayList<>();

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // The ads SDK is started with the app id from resources before the rewarded instance is
        // requested.
        MobileAds.initialize(this,getString(R.string.admob_id));

        // Use an activity context to get the rewarded video instance.
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);
        // Requests an ad at once so one may be ready by the first button click.
        loadRewardedVideoAd();

      initview();// seed the database on first run and set up the buttons
        // Only logs the signing-certificate hash and does not touch the UI.
        printHashKey(this);


    }
    // load ads
    private void loadRewardedVideoAd() {
        // Calls from onCreate and from both buttons send a request only while no ad is loaded.
        if (!mRewardedVideoAd.isLoaded()) {
            mRewardedVideoAd.loadAd(getString(R.string.reward_ad_id),
                    new AdRequest.Builder().build());
        }
    }


    /**
     * None of the listener callbacks act, and no show() call appears here, so ads are only
     * requested.
     */
    @Override
    public void onRewarded(RewardItem reward) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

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
    public void onRewardedVideoCompleted() {

    }

    // main activity initlize by using this method
    void initview() {

        sharedpreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        // Both flags default to true, so a missing key means that seeding step still has to run.
        // Each flag is cleared separately, so categories and day rows each reseed on their own.
        Boolean isFirstRun = getSharedPreferences(mypreference, Context.MODE_PRIVATE).getBoolean("isFirstRun", true);

        Boolean isFirstRun1 = getSharedPreferences(mypreference, Context.MODE_PRIVATE).getBoolean("isFirstRun1", true);

        realm=Realm.getDefaultInstance();
        // Rows left by a first run that stopped before its flag was set are dropped, so the lists
        // are seeded afresh with the keys below.
        if (isFirstRun) {
            realm.executeTransaction(r -> r.where(Category.class).findAll().deleteAllFromRealm());
        }

        RealmResults<Category> realmResults = realm.where(Category.class).findAll();

        // The next key is one past the largest stored id, or 1 for an empty table. After the
        // first-run delete the table is empty, so id becomes 1.
        if (realmResults.size() == 0)
            id = 1;
        else
            id = realmResults.max("id").intValue() + 1;
        if (isFirstRun) {
            // Creates keys id+1 to id+3. With id 1, the rows get keys 2, 3 and 4, named in the
            // order below.
            for (int i=1;i<4;i++) {

                // Each row gets its own transaction. createObject with a primary key fails if that
                // key already exists, which the first-run delete prevents.
                realm.beginTransaction();

                Category category = realm.createObject(Category.class, id+i);
                if(i==1){
                    category.setName("Meat/Non-Veg");

                }
                else if(i==2){
                    category.setName("Vegetarian");

                }
                else{
                    category.setName("Vegan");
                }

                realm.copyToRealmOrUpdate(category);

                realm.commitTransaction();
            }
            // Set only after all three rows exist. If the app stops earlier, the next launch seeds
            // them again.
            getSharedPreferences(mypreference, Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).apply();
        }

        realm.close();
        // A fresh instance is opened for the day rows. It is kept in the field and closed in
        // onDestroy.
        realm=Realm.getDefaultInstance();
        // As with the lists, days left by a first run that stopped early are deleted first.
        if (isFirstRun1) {
            realm.executeTransaction(r -> r.where(Sub_category.class).findAll().deleteAllFromRealm());
        }
        RealmResults<Sub_category> realmResults2 = realm.where(Sub_category.class).findAll();
        // Same max+1 rule as for categories, applied to "sub_id".
        if (realmResults2.size() == 0){
            sub_id = 1;
        } else
            sub_id = realmResults2.max("sub_id").intValue() + 1;

        if (isFirstRun1) {


            // Builds four groups of 30 rows. setId(i) ties each row to group i; day 1 gets stat 1
            // and days 2 to 30 get stat 0.
            for(int i=1;i<5;i++)
            {
                for(int n=1;n<31;n++){
                    if(n==1){
                        realm.beginTransaction();
                        // Keys are sub_id+n. With sub_id 1, the first group gets keys 2 to 31.
                        Sub_category sub_category = realm.createObject(Sub_category.class, sub_id+n);

                        sub_category.setSub_name(""+n);
                        sub_category.setStat(1);
                        sub_category.setId(i);

                        realm.copyToRealmOrUpdate(sub_category);

                        realm.commitTransaction();
                    }
                    else{
                        realm.beginTransaction();

                        Sub_category sub_category = realm.createObject(Sub_category.class, sub_id+n);

                        sub_category.setSub_name(""+n);
                        sub_category.setStat(0);
                        sub_category.setId(i);


                        realm.copyToRealmOrUpdate(sub_category);

                        realm.commitTransaction();
                    }


                }
                // Moves the base to i*31. When the table began empty, the later groups get keys 32
                // to 61, 63 to 92 and 94 to 123.
                sub_id=i*31;
            }


            // Set only after all 120 rows commit, so a launch that stops midway reseeds the next
            // time.
            getSharedPreferences(mypreference, Context.MODE_PRIVATE).edit().putBoolean("isFirstRun1", false).apply();
        }

        // getting the last clicked button to enable and disable button by SharedPreferences
        preferences = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
        // Shadows the sub_id field. The default 0 means no challenge was saved, and it disables
        // the resume button.
        Integer sub_id = preferences.getInt("sub_id",0);
        Intent intent=new Intent();
        intent.putExtra("sub_id",sub_id);
        if(sub_id==0){
            ResumeChallengeBtn.setEnabled(false);
            // setBackground needs API 16, which is why onCreate carries the JELLY_BEAN
            // requirement.
            ResumeChallengeBtn.setBackground(getResources().getDrawable(R.drawable.btn_shape_4));
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the instance opened in initview, which the confirm handler also uses.
        realm.close();
        super.onDestroy();
    }

         //for exit from app during onBackPressed
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    //handle clicks on the new and resume challenge buttons
    @OnClick({R.id.new_challenge_btn, R.id.Resume_challenge_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.new_challenge_btn:
                loadRewardedVideoAd();
                // An enabled resume button means saved progress exists, so the user is asked
                // before it is wiped. Otherwise the option screen opens at once.
                if(ResumeChallengeBtn.isEnabled()) {
                    // 0 tells SelectOptionActivity's confirm button to only finish. The resume
                    // path sets 1 instead, which makes it start a new MainActivity.
                    Constant.new_chal = 0;
                    preferences_id = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
                    Integer saved_sub_id = preferences_id.getInt("sub_id", 0);
                    Intent intent1 = new Intent();
                    intent1.putExtra("sub_id", saved_sub_id);
                    Log.e(TAG, "onViewClicked:sub_id" + saved_sub_id);

                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                    View dialogView = getLayoutInflater().inflate(R.layout.dialog_warning_challenge, null);
                    dialogBuilder.setView(dialogView);
                    txt1 = dialogView.findViewById(R.id.remove_dialog_textview);
                    LinearLayout remove_btn_yes = dialogView.findViewById(R.id.remove_btn_yes);
                    LinearLayout remove_btn_no = dialogView.findViewById(R.id.remove_btn_no);

                    final AlertDialog dialog = dialogBuilder.create();
                    // Not cancelable, so only the yes or no buttons close it. The transparent
                    // window lets the layout's own shape show.
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    txt1.setText(R.string.remove_data);
                    remove_btn_yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Read before the clear below wipes it. This saved stat decides later
                            // whether the option screen opens.
                            Integer sub_id_getstat_set = PreferenceManager.getDefaultSharedPreferences(MainActivity.this).getInt("sub_id_getstat", 0);
                            Intent intent2 = new Intent();
                            intent2.putExtra("sub_id_getstat", sub_id_getstat_set);
                            Log.e(TAG, "onClick:sub_id_getstat" + sub_id_getstat_set);
                            sub_realm = Realm.getDefaultInstance();
                            // The helper works on its own Realm instance, while the rebuild below
                            // uses the realm field.
                            Helper helper = new Helper(sub_realm);
                            subCategorie_list = helper.sub_delete();
                            // Clears every key in the default preferences, including "sub_id",
                            // "ID" and "sub_id_getstat". The first-run flags in "mypref" are
                            // untouched.
                            preferences.edit().clear().apply();
                            // The next key comes from whatever rows remain after the helper call,
                            // using the same max+1 rule as initview.
                            RealmResults<Sub_category> realmResults2 = realm.where(Sub_category.class).findAll();
                            if (realmResults2.size() == 0) {
                                sub_id = 1;
                            } else
                                sub_id = realmResults2.max("sub_id").intValue() + 1;

                            // Rebuilds the same four groups of 30 rows as the first-run seed, with
                            // the same key steps.
                            for (int i = 1; i < 5; i++) {
                                for (int n = 1; n < 31; n++) {
                                    if (n == 1) {
                                        realm.beginTransaction();
                                        Sub_category sub_category = realm.createObject(Sub_category.class, sub_id + n);

                                        sub_category.setSub_name("" + n);
                                        sub_category.setStat(1);
                                        sub_category.setId(i);

                                        realm.copyToRealmOrUpdate(sub_category);

                                        realm.commitTransaction();
                                    } else {
                                        realm.beginTransaction();

                                        Sub_category sub_category = realm.createObject(Sub_category.class, sub_id + n);

                                        sub_category.setSub_name("" + n);
                                        sub_category.setStat(0);
                                        sub_category.setId(i);

                                        realm.copyToRealmOrUpdate(sub_category);

                                        realm.commitTransaction();
                                    }
                                }

                                sub_id = i * 31;
                            }

                            // Keeps the current Constant.id1 unless this activity's launch intent
                            // carries an "ID" extra.
                            Constant.id1 = getIntent().getIntExtra("ID", Constant.id1);
                            subCategorie_list = helper.sub_retrieve(Constant.id1);
                            sub_realm.close();

                            // Only a saved stat of 0 or 1 opens the option screen and greys out
                            // resume. Any other value just closes the dialog.
                            if (sub_id_getstat_set == 0 || sub_id_getstat_set == 1) {
                                Intent intent = new Intent(getApplicationContext(), SelectOptionActivity.class);
                                startActivity(intent);
                                // setBackground needs API 16, and this handler has no API
                                // annotation, so the version is checked at run time.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    ResumeChallengeBtn.setEnabled(false);
                                    ResumeChallengeBtn.setBackground(getResources().getDrawable(R.drawable.btn_shape_4));
                                }
                            }
                            dialog.dismiss();
                        }

                    });
                    remove_btn_no.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    dialog.show();
                }

                else {
                    Intent intent = new Intent(getApplication(), SelectOptionActivity.class);
                    startActivity(intent);
                }

                break;

            case R.id.Resume_challenge_btn:

                loadRewardedVideoAd();

                // 1 makes SelectOptionActivity's confirm button start a new MainActivity.
                Constant.new_chal=1;

                // Reads the saved "ID" (0 if none) and passes it as the "ID" extra, which
                // ResumeActivity reads into Constant.id1.
                Integer sub_id = PreferenceManager.getDefaultSharedPreferences(MainActivity.this).getInt("ID",0);
                Intent intent = new Intent(getApplicationContext(), ResumeActivity.class);
                intent.putExtra("ID", sub_id);
                startActivity(intent);

                break;
        }
    }

    /**
     * Logs under tag "FB" the Base64 of the SHA-1 digest of each signing certificate. The
     * Base64.DEFAULT flag ends the text with a newline.
     */
    public void printHashKey(Context pContext) {
        try {
            // GET_SIGNATURES fills info.signatures with the signing certificates, and one line is
            // logged for each.
            PackageInfo info = getPackageManager().getPackageInfo(this.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String hashKey = new String(Base64.encode(md.digest(), Base64.DEFAULT));
                Log.i("FB", "printHashKey() Hash Key: " + hashKey);
            }
        } catch (NoSuchAlgorithmException e) {
            Log.e("FB", "printHashKey()", e);
        } catch (Exception e) {
            Log.e("FB", "printHashKey()", e);
        }
    }
}
