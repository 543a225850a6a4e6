/*
 * Binds a list of EditItem entries as rows of three kinds: editable text (type 1), an image (type
 * 2) and a video cover (type 3). The text-row bookkeeping treats adapter position p as data index
 * p - 1, so the first data item sits at position 1. All text rows share one TextWatcher, which is
 * added when a row is attached and removed when it is detached. A row's focus listener records its
 * position and EditText, and the watcher writes typed text back into that data item. Image and
 * video rows load through Glide, size their containers from the loaded drawable, and report
 * deletes to the EditActionListener after shifting the recorded focus position.
 */
package garsaro.family.family.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import garsaro.family.R;
import garsaro.family.family.bean.EditItem;

import java.util.List;

public class EditAdapter extends BaseMultiItemQuickAdapter implements View.OnClickListener {

    private SparseArray<String> hintCache = new SparseArray<>();
    private EditActionListener listener;
    /**
     * Adapter position of the text item that last gained focus. A delete click lowers it by one
     * before the delete listener runs, when the deleted item lies above it.
     */
    private int focusPosition;
    private boolean autoFocus;
    /**
     * The EditText that last gained focus. The shared watcher only writes edits whose Editable
     * belongs to this view, so an unfocused or recycled row cannot overwrite another item.
     */
    private EditText focusedText;
    InputMethodManager inputMethodManager;

    /**
     * Callback for the delete icons of image and video rows; each method receives the row position
     * of the clicked row, not the data index.
     */
    public interface EditActionListener {
        void onDeleteImage(int pos);

        void onDeleteVideo(int pos);
    }

    public EditAdapter(List<EditItem> data, EditActionListener listener) {
        super(data);
        autoFocus = true;
        // Starts focus at position 1, the first data item, so the text row attached at that
        // position takes focus with the cursor at its end.
        focusPosition = 1;
        this.listener = listener;
        // View type numbers must match the item type each EditItem reports: 1 for text, 2 for
        // image, 3 for video.
        addItemType(1, R.layout.item_edit_text);
        addItemType(2, R.layout.item_edit_image);
        addItemType(3, R.layout.item_edit_video);
    }

    /**
     * Converts the recorded focus position to a data index; for example, focusPosition 3 gives
     * index 2, and the initial value 1 gives 0.
     */
    public int getFocusedIndex() {
        return focusPosition - 1;
    }

    /**
     * Runs for every detached row and calls the base detach hook first. For a text row it unhooks
     * the shared watcher so the recycled EditText stops feeding the write-back path, drops focus,
     * and hides the soft keyboard only when this row holds the recorded focus position; detaching
     * any other row leaves the keyboard up.
     */
    public void releaseEditText(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        switch (holder.getItemViewType()) {
            case 1:
                EditText editText = holder.getView(R.id.et_text);
                editText.removeTextChangedListener(textWatcher);
                editText.clearFocus();
                if (focusPosition == holder.getAdapterPosition()) {
                    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
                break;
        }
    }

    protected void bindItem(BaseViewHolder holder, EditItem item) {
        switch (holder.getItemViewType()) {
            case 1:
                EditText editText = holder.getView(R.id.et_text);
                // Only the row at layout position 1 gets the fixed hint; every other text row gets
                // an empty hint, so a recycled view does not keep an old one.
                editText.setHint(holder.getLayoutPosition() == 1 ? "输入故事内容" : "");
                editText.setText(item.getContent());
                // The position is read when focus arrives rather than at bind time, so inserts or
                // deletes above this row since binding are taken into account.
                editText.setOnFocusChangeListener((v, hasFocus) -> {
                    if (hasFocus) {
                        focusPosition = holder.getAdapterPosition();
                        focusedText = editText;
                        Log.e("OnFocusChange", focusPosition + "");
                    }
                });
                // Under the one-position offset, layout position equals the data size only for the
                // last data item; with 4 items, that is the row at position 4. That row asks for
                // focus when bound.
                if (holder.getLayoutPosition() == getData().size()) {
                    editText.requestFocus();
                }

                break;

            case 2:
                ImageView imageView = holder.getView(R.id.iv_image);
                RelativeLayout relativeLayout = holder.getView(R.id.rl_container);
                ImageView delete = holder.getView(R.id.iv_delete);
                // Tags the view with the item it is bound to, so a load that finishes after the
                // view was recycled for another item is dropped at the check below.
                imageView.setTag(R.id.iv_image, item);
                Glide.with(mContext)
                        .load(item.getContent())
                        .into(new SimpleTarget<Drawable>() {

                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                //获取图片宽高
                                int intrinsicWidth = resource.getIntrinsicWidth();
                                int intrinsicHeight = resource.getIntrinsicHeight();

                                if (imageView.getTag(R.id.iv_image) != item) {
                                    return;
                                }
                                //获取容器布局、图片布局
                                RelativeLayout.LayoutParams layoutParamsContainer = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
                                ViewGroup.LayoutParams layoutParamsImage = imageView.getLayoutParams();

                                WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

                                int width = wm.getDefaultDisplay().getWidth();
                                int height = wm.getDefaultDisplay().getHeight();

                                //适应图片宽高
                                double v = (double) intrinsicWidth / (double) intrinsicHeight;

                                //如果图片宽度大于屏幕，则改变图片宽度及高度
                                if (intrinsicWidth > (width - 60)) {
                                    // Caps the width at the screen width minus 60 pixels and keeps
                                    // the aspect ratio. On a 1080-wide screen, a 2000x1000 image
                                    // gives v = 2.0, width 1020 and height 1020 / 2.0 = 510.
                                    // Narrower images keep their own pixel size.
                                    intrinsicWidth = (width - 60);
                                    intrinsicHeight = (int) ((width - 60) / v);
                                }

                                // The image and its container get the same size, so the container
                                // wraps the picture exactly.
                                layoutParamsImage.height = intrinsicHeight;
                                layoutParamsImage.width = intrinsicWidth;

                                layoutParamsContainer.height = intrinsicHeight;
                                layoutParamsContainer.width = intrinsicWidth;

                                imageView.setLayoutParams(layoutParamsImage);
                                relativeLayout.setLayoutParams(layoutParamsContainer);
                                //图片设置
                                imageView.setImageDrawable(resource);
                            }
                        });

                delete.setTag(R.id.iv_delete, holder.getAdapterPosition());
                // Reads the row's position at click time rather than the bind-time tag. For
                // example, focus 5 and a delete at position 2 leave focus at 4.
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (holder.getLayoutPosition() < focusPosition) {
                            focusPosition --;
                        }
                        synchronized (this) {
                            listener.onDeleteImage(holder.getLayoutPosition());
                        }
                    }
                });
                break;
            case 3:
                ConstraintLayout videoContainer = holder.getView(R.id.video_container);
                ImageView videoCover = holder.getView(R.id.iv_cover);
                ImageView deleteVideo = holder.getView(R.id.iv_delete_video);
                deleteVideo.setTag(R.id.iv_delete_video, holder.getAdapterPosition());
                // Same focus adjustment as the image delete, then reports the video row's current
                // layout position.
                deleteVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (holder.getLayoutPosition() < focusPosition) {
                            focusPosition --;
                        }
                        synchronized (this) {
                            listener.onDeleteVideo(holder.getLayoutPosition());
                        }
                    }
                });
                Glide.with(mContext)
                        .load(item.getContent())
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                //获取图片宽高
                                int intrinsicWidth = resource.getIntrinsicWidth();
                                int intrinsicHeight = resource.getIntrinsicHeight();

                                //获取容器布局
                                RelativeLayout.LayoutParams layoutParamsContainer = (RelativeLayout.LayoutParams) videoContainer.getLayoutParams();

                                WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

                                int width = wm.getDefaultDisplay().getWidth();
                                int height = wm.getDefaultDisplay().getHeight();

                                // Only the width changes: QMUIDisplayHelper.dp2px(mContext, 190) multiplied by the
                                // cover's width/height. For example, a result of 380 with a
                                // 1280x720 cover gives 380 / 0.5625 = 675.
                                layoutParamsContainer.width = (int) (QMUIDisplayHelper.dp2px(mContext, 190) / ((double) intrinsicHeight / (double) intrinsicWidth));
                                //图片设置
                                videoCover.setImageDrawable(resource);
                            }
                        });


                Glide.with(mContext).load(item.getContent()).into(videoCover);
                break;

        }

    }

    /**
     * One watcher is shared by every attached text item. It writes the whole text of the focused
     * EditText into the item at data index focusPosition - 1.
     */
    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Every attached text row shares this watcher, so any change whose Editable is not the
            // focused view's current text is ignored, such as text set while another row is
            // rebound.
            if (focusedText == null || focusedText.getText() != editable) {
                return;
            }
            ((EditItem) getData().get(focusPosition - 1)).setContent(editable.toString());
        }
    };

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Entry point from the base adapter for each row; every data item must be an EditItem, or
        // the cast fails.
        bindItem(helper, (EditItem) item);
    }


    /**
     * Handles clicks on views that have this adapter as their listener, reading the position
     * stored in the view's tag at bind time. Unlike the per-row handlers, it lowers focusPosition
     * on every delete, wherever the deleted row lies.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_delete:
                int position = (int) v.getTag(R.id.iv_delete);
                focusPosition--;
                synchronized (this) {
                    listener.onDeleteImage(position);
                }
                break;
            case R.id.iv_delete_video:
                int videoPosition = (int) v.getTag(R.id.iv_delete_video);
                focusPosition--;
                synchronized (this) {
                    listener.onDeleteVideo(videoPosition);
                }
                break;
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Forwards the platform callback to the BaseViewHolder overload so the text-row setup
        // runs.
        onViewAttachedToWindow((BaseViewHolder) holder);
    }

    /**
     * Adds the shared watcher to each attached text row, paired with its removal in
     * releaseEditText. When this row holds the recorded focus position, it restores focus and puts
     * the cursor at the end of the text, so focus returns when the row scrolls back into view.
     */
    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        switch (holder.getItemViewType()) {
            case 1:
                EditText editText = holder.getView(R.id.et_text);
                editText.addTextChangedListener(textWatcher);
                if (focusPosition == holder.getAdapterPosition()) {
                    editText.requestFocus();
                    editText.setSelection(editText.getText().length());
                }
                break;
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Delegates to releaseEditText, which also calls the base detach hook.
        releaseEditText((BaseViewHolder) holder);
    }
}
