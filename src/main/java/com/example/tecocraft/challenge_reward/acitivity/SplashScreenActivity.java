/*
 * Runs the launch splash on the AwesomeSplash library. The library calls initSplash to read a
 * circular reveal, a fading logo and a flipping title with their durations, colours and font. It
 * calls animationsFinished when they end, which logs the signing hash, starts MainActivity and
 * finishes.
 */
package com.example.tecocraft.challenge_reward.acitivity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import com.daimajia.androidanimations.library.Techniques;
import com.example.tecocraft.challenge_reward.R;
import com.viksaa.sssplash.lib.activity.AwesomeSplash;
import com.viksaa.sssplash.lib.model.ConfigSplash;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SplashScreenActivity extends AwesomeSplash {

    @Override
    public void initSplash(ConfigSplash configSplash) {

        //Customize Circular Reveal
        configSplash.setBackgroundColor(R.color.splash_screen);
        configSplash.setAnimCircularRevealDuration(1000); //int ms
        configSplash.setRevealFlagX(4);
        configSplash.setRevealFlagY(2);

        //Customize Logo
        configSplash.setLogoSplash(R.drawable.diet);
        // The logo and title animations each run 2000 ms, after the 1000 ms reveal.
        configSplash.setAnimLogoSplashDuration(2000); //int ms
        configSplash.setAnimLogoSplashTechnique(Techniques.FadeIn);


        //Customize Title
        configSplash.setTitleSplash("Home Cooking Challenge");
        configSplash.setTitleTextColor(R.color.splsh_name);
        configSplash.setTitleTextSize(24f); //float value
        configSplash.setAnimTitleDuration(2000);
        configSplash.setAnimTitleTechnique(Techniques.FlipInX);
        configSplash.setTitleFont("fonts/digital/alegreya.ttf"); //font located in assets

    }

    @Override
    public void animationsFinished() {
        // Logs the certificate hash the same way MainActivity does at its own start.
        printHashKey(SplashScreenActivity.this);
        startActivity(new Intent(this.getApplicationContext(),  MainActivity.class));
        // Finishing removes the splash, so back from MainActivity does not return to it.
        finish();
    }
    // key hash for facebook sdk


    public void printHashKey(Context pContext) {
        // Logs under tag "FB" the Base64 of the "SHA" digest of each signing certificate. Any
        // exception is only logged, so the move to MainActivity goes ahead.
        try {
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
