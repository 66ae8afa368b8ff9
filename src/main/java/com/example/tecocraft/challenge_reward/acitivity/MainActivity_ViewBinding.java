/*
 * ButterKnife binding for MainActivity. It looks up both challenge buttons, stores them in the
 * activity's fields and routes their clicks to onViewClicked with the clicked view, so the switch
 * there can tell them apart. unbind detaches the listeners and clears the fields and stored views.
 */
package com.example.tecocraft.challenge_reward.acitivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tecocraft.challenge_reward.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View newChallengeBtnClickView;
  private View resumeChallengeBtnClickView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the buttons are found anywhere in the content
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.new_challenge_btn, "field 'newChallengeBtn' and method 'onViewClicked'");
    target.newChallengeBtn = Utils.castView(view, R.id.new_challenge_btn, "field 'newChallengeBtn'", LinearLayout.class);
    newChallengeBtnClickView = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Resume_challenge_btn, "field 'ResumeChallengeBtn' and method 'onViewClicked'");
    target.ResumeChallengeBtn = Utils.castView(view, R.id.Resume_challenge_btn, "field 'ResumeChallengeBtn'", LinearLayout.class);
    resumeChallengeBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newChallengeBtn = null;
    target.ResumeChallengeBtn = null;

    newChallengeBtnClickView.setOnClickListener(null);
    newChallengeBtnClickView = null;
    resumeChallengeBtnClickView.setOnClickListener(null);
    resumeChallengeBtnClickView = null;
  }
}
