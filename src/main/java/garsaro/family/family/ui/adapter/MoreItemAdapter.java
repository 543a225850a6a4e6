/*
 * Renders one row per ProductMoreItem: the item's name and a nested horizontal strip of paper
 * thumbnails, each of which opens a full-screen image viewer. convert casts each item and hands it
 * to bindMoreItem, which builds a new inner PicListAdapter on every bind. One shared downloadUrl,
 * set through setDownloadUrl, controls whether rows show a download link. Tapping that link opens
 * a dialog that shows the URL in colour, and its positive button copies the URL to the clipboard.
 */
package garsaro.family.family.ui.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import garsaro.family.R;
import garsaro.family.family.bean.ProductDetail;
import garsaro.family.family.bean.ProductMoreItem;
import garsaro.family.util.ImageLoader;
import garsaro.family.util.PopupImageLoader;
import garsaro.family.util.TipDialog;
import garsaro.family.widget.AlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

public class MoreItemAdapter extends BaseQuickAdapter {
    /**
     * Shared by all rows and read both at bind time and at click time. When it is null or empty,
     * every download link is hidden and the click does nothing. The setter only assigns the field,
     * so rows that are already bound keep their old visibility until they are bound again.
     */
    private String downloadUrl;

    public MoreItemAdapter(@Nullable List data) {
        super(R.layout.item_product_more, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindMoreItem(helper, (ProductMoreItem) item);
    }

    protected void bindMoreItem(BaseViewHolder helper, ProductMoreItem item) {
        helper.setText(R.id.tv_name, item.getName());
        RecyclerView picList = helper.getView(R.id.rc_img_list);
        // A new layout manager and adapter are made on every bind, so a recycled row never keeps
        // the previous item's pictures.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        picList.setLayoutManager(layoutManager);
        PicListAdapter picListAdapter = new PicListAdapter(item.getPapersBeans());
        List<Object> picUrls = new ArrayList<>();
        for (ProductDetail.PapersBean bean : item.getPapersBeans()) {
            picUrls.add(bean.getUrl());
        }
        picList.setAdapter(picListAdapter);
        TextView downloadTv = helper.getView(R.id.tv_download);
        // The first two layout positions never show the link. For example, with a URL set,
        // positions 0 and 1 hide it and position 2 shows it. Both branches set the visibility
        // because a recycled view keeps its last state.
        if (helper.getLayoutPosition() == 0 || helper.getLayoutPosition() == 1 || TextUtils.isEmpty(downloadUrl)) {
            downloadTv.setVisibility(View.GONE);
        } else {
            downloadTv.setVisibility(View.VISIBLE);
        }
        downloadTv.setOnClickListener(view -> {
            // The field is checked again here because the click reads its current value, which can
            // differ from the value seen at bind time.
            if (TextUtils.isEmpty(downloadUrl)) {
                return;
            }
            String message = "由于源文件格式无法直接下载使用，请复制以下百度网盘链接后进行下载\r\n" + downloadUrl;
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(message);
            // The blue span starts right after the fixed prefix, so only the link is coloured. The
            // prefix literal here must stay identical to the one in message, or the colour start shifts.
            stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#037BFF")), "由于源文件格式无法直接下载使用，请复制以下百度网盘链接后进行下载".length(), message.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            AlertDialogBuilder builder = new AlertDialogBuilder(mContext);
            builder.create().setMessage(stringBuilder).setTitle("下载文件")
                    .setPositiveButton("复制", view1 -> {
                        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        // Only the bare URL is copied, not the explanatory prefix shown in the
                        // dialog.
                        cm.setText(downloadUrl);
                        TipDialog.show(mContext, 2, "复制成功");
                    }).setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            })
                    .show();
        });
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * Collects the full image URLs of one row in its constructor, so the viewer can swipe through
     * every picture of that row starting from the one tapped.
     */
    class PicListAdapter extends BaseQuickAdapter {
        private List<Object> urls = new ArrayList<>();

        public PicListAdapter(@Nullable List<ProductDetail.PapersBean> data) {
            super(R.layout.item_pic, data);
            // The list is iterated directly, so the constructor needs a non-null list.
            for (ProductDetail.PapersBean bean : data) {
                urls.add(bean.getUrl());
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindPic(helper, (ProductDetail.PapersBean) item);
        }

        protected void bindPic(BaseViewHolder helper, ProductDetail.PapersBean item) {
            ImageView image = helper.getView(R.id.iv_img);
            helper.setText(R.id.tv_img_name, item.getName());
            // The thumbnail loads a resized variant by appending a query to the URL, while the
            // viewer below gets the plain URLs gathered in the constructor.
            ImageLoader.loadRoundedImage(mContext, item.getUrl() + "?imageView2/2/w/180/h/250", image, 10);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new com.lxj.xpopup.XPopup.Builder(mContext)
                            .asImageViewer(image, helper.getLayoutPosition(), urls, (popupView, position) -> {
                                // Runs when the viewer changes page so the close animation can
                                // target the matching thumbnail. getChildAt counts the children
                                // currently attached to the parent list, not adapter positions. If
                                // the lookup throws, the exception is caught and printed, and the
                                // viewer keeps its previous source view.
                                RecyclerView recyclerView = (RecyclerView) helper.itemView.getParent();
                                ImageView iv = null;
                                try {
                                    iv = recyclerView.getChildAt(position).findViewById(R.id.iv_img);
                                    popupView.updateSrcView(iv);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }, new PopupImageLoader()).show();
                }
            });
        }
    }
}
