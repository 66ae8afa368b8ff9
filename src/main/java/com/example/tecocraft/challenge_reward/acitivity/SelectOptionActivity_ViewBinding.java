/*
 * ButterKnife binding for SelectOptionActivity. It finds the option button, stores it in
 * selectOptionBtn and sends its clicks to onViewClicked, which takes no view argument because only
 * one button is bound. unbind removes the listener and clears the field and the stored view.
 */
package com.example.tecocraft.challenge_reward.acitivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tecocraft.challenge_reward.R;

public class SelectOptionActivity_ViewBinding implements Unbinder {
  private SelectOptionActivity target;

  private View selectOptionBtnClickView;

  @UiThread
  public SelectOptionActivity_ViewBinding(SelectOptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOptionActivity_ViewBinding(final SelectOptionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout has no select_option_btn.
    view = Utils.findRequiredView(source, R.id.select_option_btn, "field 'selectOptionBtn' and method 'onViewClicked'");
    target.selectOptionBtn = Utils.castView(view, R.id.select_option_btn, "field 'selectOptionBtn'", Button.class);
    selectOptionBtnClickView = view;
    // Rapid repeat clicks are dropped by the debouncing listener, so one tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectOptionActivity target = this.target;
    // Unbinding twice throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectOptionBtn = null;

    selectOptionBtnClickView.setOnClickListener(null);
    selectOptionBtnClickView = null;
  }
}
