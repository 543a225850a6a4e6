/*
 * Fills a feed of material posts, using item_material_list for view type 0 and item_headline_time
 * for type 1. bindItem gives type 0 rows a cover image sized from the width and height query
 * parameters of its url, the post text with HTML stripped, the author's avatar and name, and a
 * favourite button that reports the row position to OnCollectListener. Two flags change these
 * rows: auditMode replaces the pinned marker and favourite button with an audit status icon, and
 * hideTop suppresses the pinned marker.
 */
package garsaro.family.family.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.util.PhoneValidator;
import garsaro.family.util.RoundedCornersTransformation;
import garsaro.family.family.bean.Material;
import garsaro.family.family.common.ApiFactory;
import garsaro.family.util.DensityUtil;
import garsaro.family.util.DensityUtils;

import java.util.List;

/**
 * Every item is expected to be a Material, since convert casts each one.
 */
public class MaterialListAdapter extends BaseMultiItemQuickAdapter {

    private OnCollectListener listener;
    private boolean auditMode;
    private boolean hideTop;

    public MaterialListAdapter(List<Material> data, OnCollectListener listener) {
        super(data);
        addItemType(1, R.layout.item_headline_time);
        addItemType(0, R.layout.item_material_list);
        this.listener = listener;
    }

    protected void bindItem(BaseViewHolder helper, Material item) {
        // Only type 0 rows are filled here; type 1 rows show their layout as inflated.
        switch (helper.getItemViewType()) {
            case 0:
                ImageView image = helper.getView(R.id.iv_image);
                ImageView avatar = helper.getView(R.id.iv_avatar);
                ImageView collected = helper.getView(R.id.collected);
                ImageView videoImg = helper.getView(R.id.icon_video);
                TextView title  = helper.getView(R.id.tv_title);
                ImageView top = helper.getView(R.id.iv_top);
                ImageView status = helper.getView(R.id.iv_status);
                // In audit mode the status icon maps code 1 to auditing, code 10 to not passed,
                // and both 5 and 15 to passed.
                if (auditMode) {
                    status.setVisibility(View.VISIBLE);
                    top.setVisibility(View.GONE);
                    switch (item.getStatus()) {
                        case 1:
                            status.setImageResource(R.mipmap.icon_auditing);
                            break;
                        case 15:
                            status.setImageResource(R.mipmap.icon_audit_pass);
                            break;
                        case 10:
                            status.setImageResource(R.mipmap.icon_audit_not_pass);
                            break;
                        case 5:
                            status.setImageResource(R.mipmap.icon_audit_pass);
                            break;
                    }
                } else {
                    status.setVisibility(View.GONE);
                    // A pinned post (isTop 1) shows its marker only while hideTop is false.
                    if (item.getIsTop() == 1 && !hideTop) {
                        top.setVisibility(View.VISIBLE);
                    } else {
                        top.setVisibility(View.GONE);
                    }
                }
                ViewGroup.LayoutParams params = image.getLayoutParams();
                String url = "";
                // The video icon starts hidden, and the first attachment decides its state: type 2
                // keeps it hidden and any other type shows it.
                videoImg.setVisibility(View.GONE);
                if (item.getAttachments().size() > 0) {
                    url = item.getAttachments().get(0).getUrl();
                    if (item.getAttachments().get(0).getAttachmentType() == 2) {
                        videoImg.setVisibility(View.GONE);
                    } else {
                        videoImg.setVisibility(View.VISIBLE);
                    }
                }
                // Both branches build the same options, rounding only the bottom two corners by 5
                // dp.
                RequestBuilder<Drawable> builder;
                RequestOptions options;
                if (!TextUtils.isEmpty(url)) {
                    // The defaults 1 and 2 give a height twice the width whenever the url lacks
                    // numeric width or height parameters, because a failed parse is swallowed and
                    // leaves the default in place.
                    int width = 1;
                    int height = 2;
                    try {
                        width = Integer.parseInt(PhoneValidator.getUrlParam(url, "width"));
                        height = Integer.parseInt(PhoneValidator.getUrlParam(url, "height"));
                    } catch (Exception e) {
                    }
                    // Height follows the image's aspect ratio, capped at 660 and at least the column width
                    int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels-80;
                    // Worked example: widthPixels 1080 gives screenWidth 1000 and a 500 px half. A
                    // 600x900 image gives h = 500 * 1.5 = 750, which is capped to 660. An 800x400
                    // image gives 250, which is raised to 500.
                    int h = (int) (screenWidth / 2 * ((double)height / width));
                    if (h > 660) {
                        h = 660;
                    }
                    int result;
                    if (h < (screenWidth / 2)) {
                        result = screenWidth / 2;
                    } else {
                        result = h;
                    }
                    // The pixel result is used directly as the layout height.
                    params.height = result;
                    RoundedCornersTransformation tran = new RoundedCornersTransformation(mContext,
                            DensityUtil.dp2px(mContext, 5));
                    tran.setCorners(false, false, true, true);
                    options = new RequestOptions().transforms(new Transformation[]{tran});
                    builder = com.bumptech.glide.Glide.with(mContext).load(url);
                } else {
                    // With no image url, the fixed 310 goes through pxToDp. The
                    // placeholder is loaded with the same corner options.
                    params.height = DensityUtils.pxToDp(310.0F);
                    RoundedCornersTransformation tran = new RoundedCornersTransformation(mContext,
                            DensityUtil.dp2px(mContext, 5));
                    tran.setCorners(false, false, true, true);
                    options = new RequestOptions().transforms(new Transformation[]{tran});
                    builder = com.bumptech.glide.Glide.with(mContext).load(Integer.valueOf(R.mipmap.placeholder));
                }
                // Glide loads either the url or the placeholder into the cover, applying the
                // corner transformation.
                builder.apply(options).into(image);
                // Title visibility is set in both branches so a recycled row does not keep a
                // previous title.
                if (!TextUtils.isEmpty(item.getContent())) {
                    title.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_title, PhoneValidator.stripHtml(item.getContent()));
                } else {
                    title.setVisibility(View.GONE);
                }
                if (item.getAuthor() != null) {
                    helper.setText(R.id.tv_name, item.getAuthor().getName());
                    // The avatar is circle-cropped, with information_avatar shown as the
                    // placeholder.
                    RequestOptions op = RequestOptions.circleCropTransform().placeholder(R.mipmap.information_avatar);
                    com.bumptech.glide.Glide.with(mContext).load(item.getAuthor().getHeaderUrl()).apply(op).into(avatar);
                }
                // An isCollected value above 0 shows the filled favourite icon.
                collected.setImageResource(item.getIsCollected() > 0 ? R.mipmap.icon_favorite_select
                        : R.mipmap.icon_favorite_nor);
                // The position is read when the click happens, not at bind time, so it reflects
                // rows inserted or removed since binding.
                collected.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onCollect(helper.getLayoutPosition());
                    }
                });
                // The favourite button is hidden in audit mode and on posts whose authorId equals
                // the current user's id.
                collected.setVisibility(auditMode ? View.GONE :
                        ApiFactory.createUserApi().getUserId().equals(item.getAuthorId()) ? View.GONE : View.VISIBLE);
                break;
        }
    }

    /**
     * Refreshes every row so the status icons appear or disappear at once.
     */
    public void setAuditMode(boolean auditMode) {
        this.auditMode = auditMode;
        notifyDataSetChanged();
    }

    /**
     * Unlike setAuditMode, this does not refresh; rows pick up the change on their next bind.
     */
    public void setHideTop(boolean hideTop) {
        this.hideTop = hideTop;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindItem(baseViewHolder, (Material) o);
    }

    public interface OnCollectListener {
        void onCollect(int position);
    }
}
