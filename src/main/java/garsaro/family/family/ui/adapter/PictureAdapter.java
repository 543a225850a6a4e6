/*
 * Shows the selected media as a grid of thumbnails. It works in one of two modes chosen by
 * selectionMode. In mode 2 it only displays each item and forwards taps. In any other mode every
 * thumbnail has a delete button, and an extra add tile sits after the last item while the count is
 * below maxSelectNum. Tapping the add tile calls OnAddClickListener, and delete removes the item
 * from the shared medias list in place. The caller supplies the list with setMedias and the mode
 * with setSelectionMode, and neither call refreshes the view itself.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.StringUtils;

import garsaro.family.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片的适配器
 */

public class PictureAdapter extends RecyclerView.Adapter {

    /**
     * Rows and deletions work on this list object directly.
     */
    private List<LocalMedia> medias = new ArrayList<>();

    /**
     * Caps selection at 9 by default. The add tile appears only while medias.size() is below this
     * value.
     */
    private int maxSelectNum = 9;

    private Context context;
    private LayoutInflater inflater;

    private OnAddClickListener addClickListener;
    protected OnItemClickListener itemClickListener;

    /**
     * The default of −1 means edit mode. Only the value 2 switches to display-only.
     */
    private int selectionMode = -1;

    public PictureAdapter(Context context, OnAddClickListener addClickListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.addClickListener = addClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((PictureHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // Examples: with 3 items and a cap of 9 there are 4 rows, the last being the add tile.
        // With 9 items there are 9 rows and no add tile. In mode 2 there are always exactly
        // medias.size() rows.
        if (selectionMode == 2) {
            return medias.size();
        } else {
            if (medias.size() < maxSelectNum) {
                return medias.size() + 1;
            } else {
                return medias.size();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // View type 1 is the add tile and 2 a media thumbnail. Both use the same layout; only
        // bindHolder treats them differently.
        if (isAddItem(position)) {
            return 1;
        } else {
            return 2;
        }
    }

    private boolean isAddItem(int position) {
        // Both arms of the conditional give medias.size(), so the add tile is the position just
        // past the last item. With an empty list it is position 0.
        return position == (medias.size() == 0 ? 0 : medias.size());
    }

    public PictureHolder createHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.gv_filter_image, parent, false);
        return new PictureHolder(v);
    }

    /**
     * 设置最大图片选择数量
     *
     * @param maxSelectNum
     */
    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void bindHolder(final PictureHolder holder, final int position) {
        // Display-only mode: no delete button and no add tile. The original path is loaded and the
        // bind stops here.
        if (selectionMode == 2) {
            holder.delete.setVisibility(View.INVISIBLE);
            LocalMedia media = medias.get(position);
            int mimeType = media.getMimeType();
            int mediaType = PictureMimeType.isPictureType(media.getPictureType());
            // The duration label is shown only when isPictureType reports 2 for this item.
            holder.duration.setVisibility(mediaType == 2
                    ? View.VISIBLE : View.GONE);
            String path = media.getPath();
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.video_icon);
            StringUtils.modifyTextViewDrawable(holder.duration, drawable, 0);

            RequestOptions mRequestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.FFFFFF)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            com.bumptech.glide.Glide.with(holder.itemView.getContext())
                    .load(path)
                    .apply(mRequestOptions)
                    .into(holder.image);

            // A listener set after a row was bound reaches that row only when it is bound again.
            if (itemClickListener == null) {
                return;
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = holder.getAdapterPosition();
                    itemClickListener.onItemClick(adapterPosition, v);
                }
            });
            return;
        }

        // The add tile listens on the image itself, not on the row, and hides the delete icon.
        if (getItemViewType(position) == 1) {
            holder.image.setImageResource(R.mipmap.view_add_pictures_big);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addClickListener.onAddClick();
                }
            });
            holder.delete.setVisibility(View.INVISIBLE);
        } else {
            holder.delete.setVisibility(View.VISIBLE);
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, because earlier deletions shift
                    // rows without rebinding them. NO_POSITION, which appears while a layout
                    // update is pending, is ignored.
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        medias.remove(position);
                        notifyItemRemoved(position);
                        // Example: 3 items plus the add tile, delete position 1. Then 2 items
                        // remain, and the range (1, 2) rebinds the shifted item and the add tile.
                        notifyItemRangeChanged(position, medias.size());
                    }
                }
            });
            LocalMedia media = medias.get(position);
            int mimeType = media.getMimeType();
            String path = "";
            // In effect the compressed path wins whenever the item is compressed. The cut path is
            // used only for an uncompressed cut, and the original path otherwise.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            if (media.isCompressed()) {
                // Integer division logs whole kilobytes; a 2500-byte file shows as "2k".
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());

            int mediaType = PictureMimeType.isPictureType(media.getPictureType());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            long duration = media.getDuration();
            // Type 2 shows the duration label. The audio check below can also turn it on.
            holder.duration.setVisibility(mediaType == 2
                    ? View.VISIBLE : View.GONE);
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.duration.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.picture_audio);
                StringUtils.modifyTextViewDrawable(holder.duration, drawable, 0);
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.video_icon);
                StringUtils.modifyTextViewDrawable(holder.duration, drawable, 0);
            }
            // Audio items get a fixed placeholder image and are not loaded through Glide.
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.image.setImageResource(R.drawable.audio_placeholder);
            } else {
                RequestOptions mRequestOptions = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.FFFFFF)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                com.bumptech.glide.Glide.with(holder.itemView.getContext())
                        .load(path)
                        .apply(mRequestOptions)
                        .into(holder.image);
            }
            if (itemClickListener == null) {
                return;
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = holder.getAdapterPosition();
                    itemClickListener.onItemClick(adapterPosition, v);
                }
            });
        }
    }

    /**
     * Only the reference is stored, and nothing is redrawn. Deletions in this adapter therefore
     * change the caller's list, and the caller must notify the adapter after calling this.
     */
    public void setMedias(List<LocalMedia> medias) {
        this.medias = medias;
    }

    /**
     * Pass 2 for display-only mode. The change takes effect at the next count query or bind,
     * because nothing is notified here.
     */
    public void setSelectionMode(int mode) {
        this.selectionMode = mode;
    }

    public class PictureHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView delete;
        TextView duration;

        /**
         * The three views are looked up once per holder and reused on every bind.
         */
        public PictureHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.fiv);
            delete = (ImageView) itemView.findViewById(R.id.iv_del);
            duration = (TextView) itemView.findViewById(R.id.tv_duration);
        }
    }

    /**
     * Called from the add tile in edit mode.
     */
    public interface OnAddClickListener {
        void onAddClick();
    }


    /**
     * The position passed is the adapter position when the tap happens, which can be
     * RecyclerView.NO_POSITION during a pending layout.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
