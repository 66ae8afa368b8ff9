// Stand-in for the splash screen library, which no registry here serves. The subclass fills a
// ConfigSplash in initSplash; the screen then shows the background colour, logo and title, plays
// the circular reveal, then the logo's and then the title's animation (daimajia's library animates
// them), and calls animationsFinished.
package com.viksaa.sssplash.lib.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.viksaa.sssplash.lib.model.ConfigSplash;

public abstract class AwesomeSplash extends AppCompatActivity {
    private ConfigSplash configSplash;
    private LinearLayout root;
    private ImageView logo;
    private TextView title;

    public abstract void initSplash(ConfigSplash configSplash);

    public abstract void animationsFinished();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configSplash = new ConfigSplash();
        initSplash(configSplash);

        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(getResources().getColor(configSplash.getBackgroundColor()));

        logo = new ImageView(this);
        logo.setImageResource(configSplash.getLogoSplash());
        logo.setVisibility(View.INVISIBLE);
        root.addView(logo);

        title = new TextView(this);
        title.setText(configSplash.getTitleSplash());
        title.setTextColor(getResources().getColor(configSplash.getTitleTextColor()));
        title.setTextSize(configSplash.getTitleTextSize());
        title.setTypeface(Typeface.createFromAsset(getAssets(), configSplash.getTitleFont()));
        title.setVisibility(View.INVISIBLE);
        root.addView(title);

        setContentView(root);
        // The reveal needs the laid-out size.
        root.post(this::revealBackground);
    }

    private void revealBackground() {
        int x = revealPoint(configSplash.getRevealFlagX(), root.getWidth());
        int y = revealPoint(configSplash.getRevealFlagY(), root.getHeight());
        float radius = (float) Math.hypot(Math.max(x, root.getWidth() - x), Math.max(y, root.getHeight() - y));
        Animator reveal = ViewAnimationUtils.createCircularReveal(root, x, y, 0, radius);
        reveal.setDuration(configSplash.getAnimCircularRevealDuration());
        reveal.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                play(logo, configSplash.getAnimLogoSplashTechnique(), configSplash.getAnimLogoSplashDuration(),
                        () -> play(title, configSplash.getAnimTitleTechnique(), configSplash.getAnimTitleDuration(),
                                AwesomeSplash.this::animationsFinished));
            }
        });
        reveal.start();
    }

    /** Flag 1 is the start of the side, 2 its middle and 4 its end. */
    private static int revealPoint(int flag, int size) {
        return flag == 1 ? 0 : flag == 2 ? size / 2 : size;
    }

    /** Shows the view and plays its animation, then runs next. */
    private static void play(View view, Techniques technique, int duration, Runnable next) {
        view.setVisibility(View.VISIBLE);
        YoYo.with(technique).duration(duration).onEnd(animator -> next.run()).playOn(view);
    }
}
