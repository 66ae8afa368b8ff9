/*
 * ButterKnife.bind(ItemDetailsActivity) builds this class, which finds the seven views annotated
 * in that activity and assigns them to its fields. None of these views gets a listener here; the
 * activity attaches its own back-icon listener in initview. unbind nulls the same seven fields and
 * may run only once.
 */
package com.example.tecocraft.challenge_reward.acitivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.tecocraft.challenge_reward.R;

public class ItemDetailsActivity_ViewBinding implements Unbinder {
  private ItemDetailsActivity target;

  @UiThread
  public ItemDetailsActivity_ViewBinding(ItemDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ItemDetailsActivity_ViewBinding(ItemDetailsActivity target, View source) {
    this.target = target;

    // Every lookup is required, so a layout lacking any of these ids, or holding a view of the
    // wrong type, makes construction throw an IllegalStateException.
    target.foodDetailsBack = Utils.findRequiredViewAsType(source, R.id.food_details_back, "field 'foodDetailsBack'", ImageView.class);
    target.foodDetailsName = Utils.findRequiredViewAsType(source, R.id.food_details_name, "field 'foodDetailsName'", TextView.class);
    target.foodDetailsImage = Utils.findRequiredViewAsType(source, R.id.food_details_image, "field 'foodDetailsImage'", ImageView.class);
    target.foodServesNo = Utils.findRequiredViewAsType(source, R.id.food_serves_no, "field 'foodServesNo'", TextView.class);
    target.foodTime = Utils.findRequiredViewAsType(source, R.id.food_time, "field 'foodTime'", TextView.class);
    target.foodIngrDetails = Utils.findRequiredViewAsType(source, R.id.food_ingr_details, "field 'foodIngrDetails'", TextView.class);
    target.foodMakingDetails = Utils.findRequiredViewAsType(source, R.id.food_making_details, "field 'foodMakingDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemDetailsActivity target = this.target;
    // A second call throws an IllegalStateException, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.foodDetailsBack = null;
    target.foodDetailsName = null;
    target.foodDetailsImage = null;
    target.foodServesNo = null;
    target.foodTime = null;
    target.foodIngrDetails = null;
    target.foodMakingDetails = null;
  }
}
