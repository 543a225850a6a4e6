/*
 * Shows the given text in a full-screen popup whose close label dismisses it. The text is set in
 * onCreate(), once the layout exists.
 */
package garsaro.family.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.lxj.xpopup.impl.FullScreenPopupView;

import garsaro.family.R;

public class StoryTipDialog extends FullScreenPopupView {

    private String content;

    public StoryTipDialog(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_story_tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTip = (TextView) findViewById(R.id.tv_tip);
        TextView tvClose = (TextView) findViewById(R.id.tv_close);
        // The text comes from the constructor argument, and nothing updates it after the popup is
        // built.
        tvTip.setText(content);
        tvClose.setOnClickListener(v -> dismiss());
    }
}
