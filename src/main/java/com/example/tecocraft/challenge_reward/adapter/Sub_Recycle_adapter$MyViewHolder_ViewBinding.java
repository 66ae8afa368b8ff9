/*
 * Looks up the Button under R.id.btn_main_page in a day row view and stores it in the holder's
 * btnMainPage, for each holder Sub_Recycle_adapter creates; unbind nulls that field. Unbind works
 * only once: it clears target first, so a second call throws IllegalStateException.
 */
package com.example.tecocraft.challenge_reward.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tecocraft.challenge_reward.R;

public class Sub_Recycle_adapter$MyViewHolder_ViewBinding implements Unbinder {
  private Sub_Recycle_adapter.MyViewHolder target;

  @UiThread
  public Sub_Recycle_adapter$MyViewHolder_ViewBinding(Sub_Recycle_adapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.btnMainPage = Utils.findRequiredViewAsType(source, R.id.btn_main_page, "field 'btnMainPage'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Sub_Recycle_adapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMainPage = null;
  }
}
