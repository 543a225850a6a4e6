/*
 * Shows picked media in a grid: one cell per LocalMedia, followed by an "add" cell while fewer
 * than maxCount (9) items are held. The add cell calls MediaActionListener.onAddClick. Each media
 * cell shows its image or an audio placeholder, with a delete icon that removes the item from the
 * list, updates the grid and then calls onDeleteClick. The list is the one handed to setMedia, so
 * removals change the caller's list too. When displayMode is 2 there is no add cell and binding
 * does nothing.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import garsaro.family.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaGridAdapter extends RecyclerView.Adapter {
    private Context context;
    private MediaActionListener callback;
    private LayoutInflater inflater;
    private List<LocalMedia> media = new ArrayList<>();
    /**
     * Upper limit on items; once it is reached the add cell is no longer counted.
     */
    private int maxCount = 9;
    /**
     * Only attached to media cells bound while it is non-null.
     */
    protected OnItemClickListener itemClickListener;//点击事件
    /**
     * -1 is the normal editable grid; 2 is the only other value the code checks.
     */
    private int displayMode = -1;

    public MediaGridAdapter(Context context, MediaActionListener callback) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.callback = callback;
    }


    /**
     * 判断是否为`添加`
     */
    private boolean isAddPosition(int position) {
        // The add cell always sits right after the last media item, so its position equals the
        // list size, e.g. with 3 items it is position 3.
        int addPosition = media.size() == 0 ? 0 : media.size();
        return position == addPosition;
    }

    /**
     * Uses one layout for both view types; bindHolder decides what each cell shows.
     */
    public PictureViewHolder createHolder(ViewGroup parent, int viewType) {
        PictureViewHolder holder;
        View layout = inflater.inflate(R.layout.item_meeting_grid, parent, false);
        holder = new PictureViewHolder(layout);
        return holder;
    }

    public void bindHolder(final PictureViewHolder holder, final int position) {

        // In mode 2 cells stay as inflated: no image, listeners or delete state are set.
        if (displayMode == 2) {
            return;
        }


        if (getItemViewType(position) == 1) {
            // Returns early after setting the add image and hiding delete, because the add cell
            // has no media entry and get(position) would be out of range.
            holder.image.setImageResource(R.mipmap.view_add_pictures_big);
            //add click
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.onAddClick();
                }
            });
            //hide delete view
            holder.deleteView.setVisibility(View.INVISIBLE);
            return;
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time rather than captured at bind, since earlier
                    // deletions may have shifted this cell; NO_POSITION means the holder is no
                    // longer in the adapter, so the tap is ignored.
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        media.remove(pos);
                        notifyItemRemoved(pos);
                        // From a full grid the add tile comes back at the end, so the count
                        // stays the same.
                        if (media.size() == maxCount - 1) {
                            notifyItemInserted(media.size());
                        }
                        // Rebinds from the removed position onward so shifted cells get current
                        // data; the item count passed is the list size, which reaches past the end
                        // of the list.
                        notifyItemRangeChanged(pos, media.size());
                        callback.onDeleteClick();
                    }
                }
            });
        }

        LocalMedia media = this.media.get(position);

        int mimeType = media.getMimeType();
        //处理裁剪 压缩
        String path = "";
        // Picks the file to show: the cut file when the item is cut but not compressed, the
        // compressed file whenever it is compressed, and otherwise the original path.
        if (media.isCut() && !media.isCompressed()) {
            path = media.getCutPath();
        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
            path = media.getCompressPath();
        } else {
            path = media.getPath();
        }
        if (media.isCompressed()) {
            // Logs the compressed file size in whole KB by integer division, e.g. 153600 bytes
            // logs "150k".
            Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
            Log.i("压缩地址::", media.getCompressPath());
        }


        Log.i("原图地址::", media.getPath());

        PictureMimeType.isPictureType(media.getPictureType());
        if (media.isCut()) {
            Log.i("裁剪地址::", media.getCutPath());
        }
        PictureMimeType.ofAudio();
        // Audio has no image to load, so a fixed placeholder is shown instead of going through
        // Glide.
        if (mimeType == PictureMimeType.ofAudio()) {
            holder.image.setImageResource(R.drawable.audio_placeholder);
        } else {
            // The image is center-cropped into the cell, a color resource is shown while it loads,
            // and DiskCacheStrategy.ALL caches both the source data and the transformed result on
            // disk.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.FFFFFF)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(holder.itemView.getContext())
                    .load(path)
                    .apply(options)
                    .into(holder.image);
        }

        //itemView 的点击事件
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the current adapter position, so a shifted cell reports where it is
                    // now.
                    int adapterPosition = holder.getAdapterPosition();
                    itemClickListener.onItemClick(adapterPosition, view);
                }
            });
        }
    }

    /**
     * Replaces the list reference without notifying the grid, so the caller has to trigger a
     * refresh; the adapter later removes items from this very list.
     */
    public void setMedia(List<LocalMedia> media) {
        this.media = media;
    }

    @Override
    public int getItemCount() {
        // Mode 2 shows only the media, with no add cell.
        if (displayMode == 2) {
            return media.size();
        }
        // 最大数判断
        if (media.size() < maxCount) {
            return media.size() + 1;
        } else {
            return media.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 1 marks the add cell and 2 a media cell; bindHolder branches on this value.
        if (isAddPosition(position)) {
            return 1;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        PictureViewHolder holder = (PictureViewHolder) viewHolder;
        bindHolder(holder, pos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    public interface MediaActionListener {
        void onAddClick();

        void onDeleteClick();
    }

    /**
     * Holds the picture view fiv and the delete icon iv_del from item_meeting_grid, found once per
     * holder.
     */
    public class PictureViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView deleteView;

        public PictureViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.fiv);
            deleteView = (ImageView) itemView.findViewById(R.id.iv_del);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, View v);
    }


}
