/*
 * Shows one picture or video thumbnail of a detail item. newInstance stores the item in the
 * fragment arguments, and initViews reads it back before calling showMedia. showMedia loads either
 * the video URL or the picture URL into the same icon view. For a video it also shows the video
 * marker and opens the player when the icon is tapped. initData injects this fragment through the
 * host's component, so the host must be a BaseActivity.
 */
package garsaro.family.family.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import garsaro.family.R;
import garsaro.family.family.base.BaseActivity;
import garsaro.family.family.base.BaseFragment;
import garsaro.family.family.bean.DynamicDetailItemPicBean;
import garsaro.family.family.ui.activity.ExoPlayerActivity;
import garsaro.family.util.ImageLoader;

public class DynamicItemImgFragment extends BaseFragment {
    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.iv_is_video)
    ImageView mIvIsVideo;

    /**
     * Kept in the arguments by newInstance, so a fragment the system recreates has it too; read
     * from them in initViews, before showMedia.
     */
    private DynamicDetailItemPicBean detailItem;

    public static DynamicItemImgFragment newInstance(DynamicDetailItemPicBean detailItem) {
        DynamicItemImgFragment fragment = new DynamicItemImgFragment();
        Bundle args = new Bundle();
        args.putSerializable("detailItem", detailItem);
        fragment.setArguments(args);
        return fragment;
    }

    private void showMedia() {
        String url;
        // Type 2 marks a video. Any other type is treated as a picture and gets no click handler.
        if (2 == detailItem.getType()) {
            url = detailItem.getVideoUrl();
            mIvIsVideo.setVisibility(View.VISIBLE);
            mIvIcon.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                // The player activity receives the URL under the key "videoPath".
                bundle.putString("videoPath", detailItem.getVideoUrl());
                openActivity(ExoPlayerActivity.class, bundle);
            });
        } else {
            url = detailItem.getPicture();
            mIvIsVideo.setVisibility(View.GONE);
        }
        ImageLoader.loadImageWithDefaults(activity, url, mIvIcon);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dynamic_item_img;
    }

    @Override
    protected void initViews(View view) {
        // This must run before showMedia, which reads detailItem on its first line.
        detailItem = (DynamicDetailItemPicBean) getArguments().getSerializable("detailItem");
        showMedia();
    }

    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
    }
}
