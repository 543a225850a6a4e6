/*
 * Binds each @BindView field of TrainCourseDetailActivity to its view in the layout and clears
 * them all on unbind. The constructor looks up each id under source and stores the result in the
 * activity's package-visible fields, so the layout must contain all of these ids with matching
 * view types. unbind may run only once, and no bound view may be used after it.
 */
package garsaro.family.family.ui.activity.train_class;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garsaro.family.R;

public class TrainCourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held from binding until unbind; null marks the bindings as cleared.
   */
  private TrainCourseDetailActivity target;

  @UiThread
  public TrainCourseDetailActivity_ViewBinding(TrainCourseDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing or the view
    // has another type, so a layout that loses a view fails at bind time.
    target.rc_lesson = Utils.findRequiredViewAsType(source, R.id.rc_lesson, "field 'rc_lesson'", RecyclerView.class);
    target.rv_recommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rv_recommend'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_study_count = Utils.findRequiredViewAsType(source, R.id.tv_study_count, "field 'tv_study_count'", TextView.class);
    target.iv_favorite = Utils.findRequiredViewAsType(source, R.id.iv_favorite, "field 'iv_favorite'", ImageView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_lesson_count = Utils.findRequiredViewAsType(source, R.id.tv_lesson_count, "field 'tv_lesson_count'", TextView.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.favorite_view = Utils.findRequiredView(source, R.id.favorite_view, "field 'favorite_view'");
    target.btn_exam = Utils.findRequiredViewAsType(source, R.id.btn_exam, "field 'btn_exam'", Button.class);
    target.currentTV = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'currentTV'", TextView.class);
    target.totalTV = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'totalTV'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.iv_pause = Utils.findRequiredViewAsType(source, R.id.iv_pause, "field 'iv_pause'", ImageView.class);
    target.audio = Utils.findRequiredView(source, R.id.audio, "field 'audio'");
    target.icon_back = Utils.findRequiredViewAsType(source, R.id.icon_back, "field 'icon_back'", ImageView.class);
    target.view_cover = Utils.findRequiredView(source, R.id.view_cover, "field 'view_cover'");
    // The ViewStub itself is bound here; onLoadError inflates it later and finds the retry view
    // separately.
    target.view_net_err = Utils.findRequiredViewAsType(source, R.id.view_net_err, "field 'view_net_err'", ViewStub.class);
    target.bottom = Utils.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.share_view = Utils.findRequiredView(source, R.id.share_view, "field 'share_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainCourseDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity.
    this.target = null;

    target.rc_lesson = null;
    target.rv_recommend = null;
    target.tv_title = null;
    target.tv_tag = null;
    target.tv_study_count = null;
    target.iv_favorite = null;
    target.tv_desc = null;
    target.tv_lesson_count = null;
    target.iv_cover = null;
    target.favorite_view = null;
    target.btn_exam = null;
    target.currentTV = null;
    target.totalTV = null;
    target.seekBar = null;
    target.iv_play = null;
    target.iv_pause = null;
    target.audio = null;
    target.icon_back = null;
    target.view_cover = null;
    target.view_net_err = null;
    target.bottom = null;
    target.share_view = null;
  }
}
