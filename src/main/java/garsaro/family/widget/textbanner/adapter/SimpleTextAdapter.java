/*
 * Inflates one view per text from the given layout and sets the text on it. The layout's root must
 * be a TextView for the cast in getView to work. Each view's tap reports its position. The
 * listener is read when the tap happens, so one set after the views are made still receives taps.
 */
package garsaro.family.widget.textbanner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * One TextView (the item layout's root) for each text; a tap reports the text's position.
 */
public class SimpleTextAdapter {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final int layoutId;
    private final List<String> texts;
    private OnItemClickListener listener;

    public SimpleTextAdapter(Context context, int layoutId, List<String> texts) {
        this.context = context;
        this.layoutId = layoutId;
        this.texts = texts;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public int getCount() {
        return texts.size();
    }

    public View getView(ViewGroup parent, int position) {
        // Passing parent with attachToRoot false gives the view the parent's layout params without
        // adding it; the caller adds it.
        TextView view = (TextView) LayoutInflater.from(context).inflate(layoutId, parent, false);
        view.setText(texts.get(position));
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
        return view;
    }
}
