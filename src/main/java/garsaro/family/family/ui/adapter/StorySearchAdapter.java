/*
 * Shows story search results. Each title is prefixed with the author's name when there is an
 * author, and the content is the joined text of the story's text items. When a keyword is set, the
 * first match in the title is colored. Only if the title lacks the keyword, the content is cut to
 * begin at its first match and the keyword is colored there. A new keyword applies only to rows
 * bound after it is set.
 */
package garsaro.family.family.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.DealerStory;
import garsaro.family.family.bean.EditItem;

import java.util.List;

public class StorySearchAdapter extends BaseQuickAdapter<DealerStory, BaseViewHolder> {
    /**
     * A null or empty keyword turns highlighting off.
     */
    private String keyword;
    public StorySearchAdapter(@Nullable List<DealerStory> data) {
        super(R.layout.item_story_search, data);

    }

    protected void bindSearchResult(BaseViewHolder holder, DealerStory item) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvContent = holder.getView(R.id.tv_content);
        String title = item.getTitle();
        // For example, author name "X" and title "Y" give "X——Y". Without an author, only the
        // title is shown.
        if (item.getAuthor()!=null){
            title = item.getAuthor().getName() + "——" + item.getTitle();
        }
        tvTitle.setText(title);

        StringBuffer content = new StringBuffer();
        // Only items of type 1 (text) add to the content; image and video items are skipped. Texts
        // are joined with no separator.
        for (EditItem contentItem:item.getContents()){
            if (contentItem.getItemType() == 1){
                if(!TextUtils.isEmpty(contentItem.getContent()))
                content.append(contentItem.getContent());
            }

        }
        tvContent.setText(content);
        if(!TextUtils.isEmpty(keyword)){
            // Only the first occurrence is colored. For example, the title "abcab" with the
            // keyword "ab" colors indices 0 to 2.
            if(title.contains(keyword)){
                int start = title.indexOf(keyword);
                int end = start + keyword.length();
               SpannableString spannableString = new SpannableString(title);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#47CEA4")),start,end
                ,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvTitle.setText(spannableString);
            }else {
                // Everything before the first match is dropped, so the match starts at index 0 and
                // the span covers 0 up to the keyword's length.
                if(content.toString().contains(keyword)){

                    int start = content.indexOf(keyword);
                    String spanString = content.substring(start);
                    SpannableString spannableString = new SpannableString(spanString);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#47CEA4")),0,keyword.length()
                            ,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvContent.setText(spannableString);

                }
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DealerStory dealerStory) {
        bindSearchResult(baseViewHolder,dealerStory);
    }

    /**
     * Only stores the keyword; rows already on screen keep their old highlight until the adapter
     * rebinds them.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
