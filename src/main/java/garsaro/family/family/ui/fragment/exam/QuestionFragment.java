/*
 * Shows one exam question: its text, an optional image that opens a full-screen viewer when
 * tapped, and its options in a vertical list. Taps on options change the selection flags and the
 * answered flag stored on the Question read from the arguments. Types 1 and 2 allow one choice,
 * other types toggle options, and mode 2 makes the list read-only.
 */
package garsaro.family.family.ui.fragment.exam;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;

import garsaro.family.R;
import garsaro.family.util.ImageLoader;
import garsaro.family.util.PopupImageLoader;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.Question;
import garsaro.family.family.ui.adapter.OptionAdapter;


public class QuestionFragment extends BaseFragment {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rc_options)
    RecyclerView rc_options;
    @BindView(R.id.iv_question)
    ImageView iv_question;

    private Question question;
    private int mode;//为2时不能选择选项

    /**
     * The question travels as a Serializable in the arguments, so Question and its options must be
     * serializable.
     */
    public static QuestionFragment newInstance(Question question,int mode){
        Bundle args = new Bundle();
        args.putSerializable("question",question);
        args.putInt("mode",mode);
        QuestionFragment fragment = new QuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question;
    }

    @Override
    protected void initViews(View view) {
        question = (Question) getArguments().getSerializable("question");
        tv_title.setText(question.getContent());
        //判断是否有题目图片
        if (!TextUtils.isEmpty(question.getImageUrl())){
            iv_question.setVisibility(View.VISIBLE);
            ImageLoader.loadRoundedImage(getContext(),question.getImageUrl(),iv_question,10);
            // Taps go through throttleClicks before the viewer opens on the same image URL.
            throttleClicks(iv_question).subscribe(aVoid -> {
                new XPopup.Builder(getContext())
                        .asImageViewer(iv_question,question.getImageUrl(),true,-1,-1,50,false, new PopupImageLoader())
                        .show();
            });
        }
        rc_options.setLayoutManager(new LinearLayoutManager(getContext()));
        // Read into the field before the adapter is built. The adapter also receives mode, and the
        // click handler checks it on every tap.
        mode=getArguments().getInt("mode");
        OptionAdapter optionAdapter=new OptionAdapter(activity,question.getType(),question.getOptions(),mode);
        rc_options.setAdapter(optionAdapter);
        optionAdapter.setItemClickListener((optionView,viewType,position)->{
            if (mode==2){
                return;
            }
            // Marked answered before the branch; the multi-select branch recomputes it.
            question.setAnswered(true);
            // Types 1 and 2 behave the same: every option is cleared, then the tapped one is
            // selected, so exactly one stays selected. For example, with B selected, tapping C
            // leaves only C.
            if (question.getType()==1){
                //单选
                for (Question.OptionsBean optionsBean:question.getOptions()){
                    optionsBean.setSelected(false);
                }
                question.getOptions().get(position).setSelected(true);
            }else if (question.getType()==2){
                for (Question.OptionsBean optionsBean:question.getOptions()){
                    optionsBean.setSelected(false);
                }
                question.getOptions().get(position).setSelected(true);
            }else {
                //多选
                question.getOptions().get(position).setSelected(!question.getOptions().get(position).isSelected());
                // Multi-select flips only the tapped option, then answered is true only if at
                // least one option is still selected. For example, with only A selected, tapping A
                // again clears it and answered becomes false.
                optionAdapter.notifyDataSetChanged();
                question.setAnswered(false);
                for (Question.OptionsBean optionsBean:question.getOptions()){
                    if (optionsBean.isSelected()){
                        question.setAnswered(true);
                    }
                }
                // Returns early because this branch has already redrawn the list above.
                return;
            }
            optionAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Nothing to load; everything comes from the arguments in initViews.
     */
    @Override
    protected void initData() {

    }
}
