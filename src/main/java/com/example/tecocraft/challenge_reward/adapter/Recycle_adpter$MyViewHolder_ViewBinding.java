/*
 * Fills the holder's modelBtnView with the Button found under R.id.model_btn_view in the row view,
 * and clears that field again on unbind. The constructor keeps the holder so unbind can null its
 * field; unbind works only once, since it clears target first and a second call finds it null and
 * throws.
 */
package com.example.tecocraft.challenge_reward.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tecocraft.challenge_reward.R;

public class Recycle_adpter$MyViewHolder_ViewBinding implements Unbinder {
  private Recycle_adpter.MyViewHolder target;

  @UiThread
  public Recycle_adpter$MyViewHolder_ViewBinding(Recycle_adpter.MyViewHolder target, View source) {
    this.target = target;

    target.modelBtnView = Utils.findRequiredViewAsType(source, R.id.model_btn_view, "field 'modelBtnView'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Recycle_adpter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modelBtnView = null;
  }
}
