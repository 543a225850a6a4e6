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

/**
 * One page of a dynamic's media: an image, or a video thumbnail that opens a player.
 */
public class DynamicItemImgFragment extends BaseFragment {
    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.iv_is_video)
    ImageView mIvIsVideo;

    /**
     * Set only through newInstance and read in showMedia, so it must be non-null before initViews
     * runs.
     */
    private DynamicDetailItemPicBean detailItem;

    public static DynamicItemImgFragment newInstance(DynamicDetailItemPicBean detailItem) {
        DynamicItemImgFragment fragment = new DynamicItemImgFragment();
        fragment.detailItem = detailItem;
        return fragment;
    }

    private void showMedia() {
        String url;
        // Type 2 means video. The video URL is loaded into the icon as well, and only this branch
        // sets a click listener.
        if (2 == detailItem.getType()) {
            url = detailItem.getVideoUrl();
            mIvIsVideo.setVisibility(View.VISIBLE);
            mIvIcon.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                // The player activity reads the path under the "videoPath" key.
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
        showMedia();
    }

    @Override
    protected void initData() {
        ((BaseActivity) getActivity()).getComponent().inject(this);
    }
}
