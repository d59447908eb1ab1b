package com.privolin.online.mvp.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privolin.online.R;

/**
 * Binds the course header, the chapter list and the back button.
 */
public class GoodCourseInfoActivity_ViewBinding implements Unbinder {
  private GoodCourseInfoActivity target;

  private View backBtView;

  public GoodCourseInfoActivity_ViewBinding(GoodCourseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodCourseInfoActivity_ViewBinding(final GoodCourseInfoActivity target, View source) {
    this.target = target;

    View view;
    target.thumbIv = Utils.findRequiredViewAsType(source, R.id.good_course_info_thumb_iv, "field 'thumbIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.good_course_info_title_tv, "field 'titleTv'", TextView.class);
    target.subtitleTv = Utils.findRequiredViewAsType(source, R.id.good_course_info_subtitle_tv, "field 'subtitleTv'", TextView.class);
    target.infoRecyclerView = Utils.findRequiredViewAsType(source, R.id.good_course_info_recycler_view, "field 'infoRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.good_course_info_back_bt, "method 'onViewClicked'");
    backBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GoodCourseInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbIv = null;
    target.titleTv = null;
    target.subtitleTv = null;
    target.infoRecyclerView = null;

    backBtView.setOnClickListener(null);
    backBtView = null;
  }
}
