/*
 * Binds each CourseChain to one row of a vertical course chain: the course name, a status marker
 * and a connector line down to the next row. Status 0 and 2 show a dot, unselected with gray text
 * or selected with primary-color text. Status 1 shows the status icon with black text. The last
 * row hides its connector so the chain stops at the final item.
 */
package garsaro.family.family.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.CourseChain;

import java.util.List;

public class PreClassAdapter extends BaseQuickAdapter<CourseChain, BaseViewHolder> {

  public PreClassAdapter(@Nullable List<CourseChain> data) {
    super(R.layout.item_pre_class, data);
  }

  /**
   * Every view is looked up fresh on each bind because BaseQuickAdapter recycles holders between
   * items.
   */
  protected void bindChain(BaseViewHolder holder, CourseChain item) {
      View lineTo = holder.getView(R.id.line_to);
      ImageView ivStatus = holder.getView(R.id.iv_state);
      TextView tvCourseName = holder.getView(R.id.tv_course_name);
      View viewDot = holder.getView(R.id.view_dot);
      holder.setText(R.id.tv_course_name, item.getCourseName());

      // Any status other than 0, 1 or 2 changes none of these views, so the row keeps the settings
      // of the item it showed before.
      switch (item.getStatus()){
          case 0:
              ivStatus.setVisibility(View.GONE);
              viewDot.setVisibility(View.VISIBLE);
              tvCourseName.setTextColor(mContext.getResources().getColor(R.color.text_gray));
              viewDot.setSelected(false);
              break;
          // The dot's selected state is left as is here because the dot is hidden for this status.
          case 1:
              ivStatus.setVisibility(View.VISIBLE);
              viewDot.setVisibility(View.GONE);
              tvCourseName.setTextColor(mContext.getResources().getColor(R.color.text_black));
              break;
          case 2:
              ivStatus.setVisibility(View.GONE);
              viewDot.setVisibility(View.VISIBLE);
              tvCourseName.setTextColor(mContext.getResources().getColor(R.color.color_primary));
              viewDot.setSelected(true);
              break;
      }

      // The last row is found by comparing the layout position with the data size. For example,
      // with 4 courses only position 3 hides line_to.
      if (holder.getLayoutPosition() == getData().size()-1){
          lineTo.setVisibility(View.GONE);
      }else{
          lineTo.setVisibility(View.VISIBLE);
      }
  }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CourseChain courseChain) {
        bindChain(baseViewHolder,courseChain);
    }
}
