/*
 * Binds the answer options of a question in either an answering mode or a result mode. Each row
 * shows an optional image, a letter or a tick/cross icon depending on displayMode, and selection
 * styling. In result mode the selected state is rebuilt from what the user checked. Tapping an
 * option image opens a zoomable viewer over all option images, starting at that row, and keeps the
 * closing animation tied to the row on screen.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import garsaro.family.R;
import garsaro.family.adapter.BaseViewHolder2;
import garsaro.family.adapter.ClickableRecyclerAdapter;
import garsaro.family.family.bean.Question;
import garsaro.family.util.ImageLoader;
import garsaro.family.util.PopupImageLoader;

import java.util.ArrayList;
import java.util.List;

public class OptionAdapter extends ClickableRecyclerAdapter<Question.OptionsBean> {

    /**
     * Indexed by adapter position, so the first option gets "A" and the 26th gets "Z".
     */
    private String[] optionLetters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * 1 and 3 show the letter badge and 2 shows the judge icon. Other values leave both views as
     * they were.
     */
    private int displayMode;
    private int checkMode;//1答题还是2结果

    public OptionAdapter(Context context, int displayMode, List<Question.OptionsBean> value, int checkMode) {
        super(context, value, R.layout.item_option);
        this.displayMode = displayMode;
        this.checkMode = checkMode;
    }

    @Override
    public void convert(int viewType, final BaseViewHolder2 holder, final int position, final Question.OptionsBean value) {

        TextView tv_option = (TextView) holder.findView(R.id.tv_option);
        ImageView iv_judge = (ImageView) holder.findView(R.id.iv_judge);
        ImageView iv_is_right = (ImageView) holder.findView(R.id.iv_is_right);
        ImageView iv_option = (ImageView) holder.findView(R.id.iv_option);

        if (!TextUtils.isEmpty(value.getImageUrl())) {
            iv_option.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(context, value.getImageUrl(), iv_option);
        } else {
            iv_option.setVisibility(View.GONE);
        }

        // Each branch sets both views because recycled rows keep their previous visibility.
        if (displayMode == 1 || displayMode == 3) {
            tv_option.setVisibility(View.VISIBLE); //显示内容+A,B,C，
            iv_judge.setVisibility(View.GONE);
        } else if (displayMode == 2) {
            tv_option.setVisibility(View.GONE);
            iv_judge.setVisibility(View.VISIBLE); //显示内容+✔/✖
        }

        if (checkMode == 1) { //答题界面
            iv_is_right.setVisibility(View.GONE);
        } else if (checkMode == 2) { //结果界面
            iv_is_right.setVisibility(View.VISIBLE);
            // This writes into the shared bean, so in result mode isSelected no longer keeps the
            // answering-time choice and now mirrors isUserChecked.
            if (value.isUserChecked()) {
                value.setSelected(true);
            } else {
                value.setSelected(false);
            }
        }

        // Both styling branches run in either mode, so the letter badge and the judge icon stay
        // consistent with isSelected.
        int judge;
        if (value.isSelected()) {
            tv_option.setSelected(true);
            tv_option.setTextColor(context.getResources().getColor(R.color.white));
            judge = R.mipmap.icon_judge_true;
        } else {
            tv_option.setSelected(false);
            tv_option.setTextColor(context.getResources().getColor(R.color.color_primary));
            judge = R.mipmap.icon_judge_false;
        }

        iv_judge.setImageResource(judge);//显示对错选项标记
        holder.setText(R.id.tv_content, value.getContent());
        tv_option.setText(optionLetters[position]);//显示A,B,C等

        //显示错的标记
        if (value.getIsRight() == 0) { //是错的
            if (value.isUserChecked()) { //显示叉
                iv_is_right.setVisibility(View.VISIBLE);
                iv_is_right.setImageResource(R.mipmap.icon_wrong);
            } else { //不显示叉
                iv_is_right.setVisibility(View.GONE);
            }
        }

        // Every option adds its URL, including those with no image, so viewer page i lines up with
        // adapter position i. For example, with options A (image) and B (none), tapping A opens
        // page 0.
        final ArrayList<Object> imgs = new ArrayList<>();
        for (Question.OptionsBean option : getData()) {
            imgs.add(option.getImageUrl());
        }

        //点击弹出大图
        iv_option.setOnClickListener(view -> {
            // Built on each tap, so the viewer always opens at the row's current layout position
            // rather than the position captured at bind time.
            new XPopup.Builder(context)
                    .asImageViewer(iv_option//设置缩放的view
                            , holder.getLayoutPosition() //指定从哪个位置开始显示
                            , imgs //传入完整的图片地址集合
                            , false
                            , false
                            , -1, -1, -1
                            , false
                            , new OnSrcViewUpdateListener() { //切换页面时更新srcView，使关闭动画回到对应的位置
                                @Override
                                public void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position) {
                                    // The layout manager looks the row up by adapter position.
                                    // When no child matches, the lookup
                                    // fails and the catch keeps the viewer's previous source view.
                                    RecyclerView parent = (RecyclerView) holder.getItemView().getParent();
                                    try {
                                        // findViewByPosition returns null for rows scrolled off
                                        // screen. The chained call then throws, and the catch
                                        // handles it.
                                        ImageView srcImageView = (ImageView) parent.getLayoutManager().findViewByPosition(position).findViewById(R.id.iv_option);
                                        popupView.updateSrcView(srcImageView);
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            }, new PopupImageLoader()) //传入Loader加载器
                    .show();
        });

    }
}
