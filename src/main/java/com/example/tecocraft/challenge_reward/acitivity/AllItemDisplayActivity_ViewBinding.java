/*
 * Wires AllItemDisplayActivity to its inflated layout for ButterKnife. The constructor looks up
 * eleven views and stores each in the matching activity field. It then attaches a click listener
 * to ten of them, and every listener forwards to the activity's single onViewClicked method. Each
 * clicked view is also kept in a private field of this class so that unbind can detach its
 * listener afterwards. Construction must come after the layout is set, and unbind reverses
 * everything exactly once.
 */
package com.example.tecocraft.challenge_reward.acitivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.tecocraft.challenge_reward.R;

public class AllItemDisplayActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is what marks the binding as
   * cleared.
   */
  private AllItemDisplayActivity target;

  /**
   * This and the other nine ...ClickView fields keep the views whose listeners unbind must later
   * remove; imgDetailsView gets no listener and so has no such field.
   */
  private View btnDetailsMainPageClickView;

  private View btnDetailsMainPageDoneClickView;

  private View imgDetailsPageView1ClickView;

  private View imgDetailsPageView2ClickView;

  private View imgDetailsPageView3ClickView;

  private View imgDetailsPageView4ClickView;

  private View details1ClickView;

  private View details2ClickView;

  private View details3ClickView;

  private View details4ClickView;

  @UiThread
  public AllItemDisplayActivity_ViewBinding(AllItemDisplayActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllItemDisplayActivity_ViewBinding(final AllItemDisplayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description string, if the
    // id is absent from the layout or the view has a different type.
    target.imgDetailsView = Utils.findRequiredViewAsType(source, R.id.img_details_view, "field 'imgDetailsView'", ImageView.class);
    // findRequiredView and castView are split here because the same untyped view is needed for
    // both the typed field and the listener.
    view = Utils.findRequiredView(source, R.id.btn_details_main_page, "field 'btnDetailsMainPage' and method 'onViewClicked'");
    target.btnDetailsMainPage = Utils.castView(view, R.id.btn_details_main_page, "field 'btnDetailsMainPage'", Button.class);
    btnDetailsMainPageClickView = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until a task it posts to
    // the main thread runs, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same method with the clicked view, so the activity can only
        // tell them apart through that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_details_main_page_done, "field 'btnDetailsMainPageDone' and method 'onViewClicked'");
    target.btnDetailsMainPageDone = Utils.castView(view, R.id.btn_details_main_page_done, "field 'btnDetailsMainPageDone'", Button.class);
    btnDetailsMainPageDoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_details_page_view1, "field 'imgDetailsPageView1' and method 'onViewClicked'");
    target.imgDetailsPageView1 = Utils.castView(view, R.id.img_details_page_view1, "field 'imgDetailsPageView1'", ImageView.class);
    imgDetailsPageView1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_details_page_view2, "field 'imgDetailsPageView2' and method 'onViewClicked'");
    target.imgDetailsPageView2 = Utils.castView(view, R.id.img_details_page_view2, "field 'imgDetailsPageView2'", ImageView.class);
    imgDetailsPageView2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_details_page_view3, "field 'imgDetailsPageView3' and method 'onViewClicked'");
    target.imgDetailsPageView3 = Utils.castView(view, R.id.img_details_page_view3, "field 'imgDetailsPageView3'", ImageView.class);
    imgDetailsPageView3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_details_page_view4, "field 'imgDetailsPageView4' and method 'onViewClicked'");
    target.imgDetailsPageView4 = Utils.castView(view, R.id.img_details_page_view4, "field 'imgDetailsPageView4'", ImageView.class);
    imgDetailsPageView4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The details_1 to details_4 text views are clickable too, and they share the handler with the
    // buttons and images.
    view = Utils.findRequiredView(source, R.id.details_1, "field 'details1' and method 'onViewClicked'");
    target.details1 = Utils.castView(view, R.id.details_1, "field 'details1'", TextView.class);
    details1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.details_2, "field 'details2' and method 'onViewClicked'");
    target.details2 = Utils.castView(view, R.id.details_2, "field 'details2'", TextView.class);
    details2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.details_3, "field 'details3' and method 'onViewClicked'");
    target.details3 = Utils.castView(view, R.id.details_3, "field 'details3'", TextView.class);
    details3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.details_4, "field 'details4' and method 'onViewClicked'");
    target.details4 = Utils.castView(view, R.id.details_4, "field 'details4'", TextView.class);
    details4ClickView = view;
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
    AllItemDisplayActivity target = this.target;
    // Guards against a second unbind; the target is cleared before anything else, so even a partly
    // finished unbind counts as done.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops the activity from holding views after teardown; any
    // later use of these fields throws a NullPointerException.
    target.imgDetailsView = null;
    target.btnDetailsMainPage = null;
    target.btnDetailsMainPageDone = null;
    target.imgDetailsPageView1 = null;
    target.imgDetailsPageView2 = null;
    target.imgDetailsPageView3 = null;
    target.imgDetailsPageView4 = null;
    target.details1 = null;
    target.details2 = null;
    target.details3 = null;
    target.details4 = null;

    // Listeners are removed because each anonymous listener captures the final target, so a view
    // that outlived the binding would otherwise keep the activity reachable.
    btnDetailsMainPageClickView.setOnClickListener(null);
    btnDetailsMainPageClickView = null;
    btnDetailsMainPageDoneClickView.setOnClickListener(null);
    btnDetailsMainPageDoneClickView = null;
    imgDetailsPageView1ClickView.setOnClickListener(null);
    imgDetailsPageView1ClickView = null;
    imgDetailsPageView2ClickView.setOnClickListener(null);
    imgDetailsPageView2ClickView = null;
    imgDetailsPageView3ClickView.setOnClickListener(null);
    imgDetailsPageView3ClickView = null;
    imgDetailsPageView4ClickView.setOnClickListener(null);
    imgDetailsPageView4ClickView = null;
    details1ClickView.setOnClickListener(null);
    details1ClickView = null;
    details2ClickView.setOnClickListener(null);
    details2ClickView = null;
    details3ClickView.setOnClickListener(null);
    details3ClickView = null;
    details4ClickView.setOnClickListener(null);
    details4ClickView = null;
  }
}
