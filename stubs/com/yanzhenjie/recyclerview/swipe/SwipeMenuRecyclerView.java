// Stands in for yanzhenjie SwipeRecyclerView 1.x (com.yanzhenjie.recyclerview.swipe): swiping a row
// to the left shows its right menu over the row's end; a tap on a button reports it.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenuRecyclerView extends RecyclerView {
    public static final int RIGHT_DIRECTION = -1;
    private SwipeMenuCreator creator;
    private SwipeMenuItemClickListener listener;
    private PopupWindow menu;

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView rv, ViewHolder holder) {
                // Rows swipe only once a creator is set, and only to the left; the library also
                // swipes right to show a left menu.
                return makeMovementFlags(0, creator == null ? 0 : ItemTouchHelper.LEFT);
            }

            @Override
            public boolean onMove(RecyclerView rv, ViewHolder holder, ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(ViewHolder holder, int direction) {
                // The row is put back at once and the menu pops up over its end, whereas the
                // library slides the row itself aside to reveal the menu.
                getAdapter().notifyItemChanged(holder.getAdapterPosition());
                showMenu(holder.itemView, holder.getAdapterPosition(), holder.getItemViewType());
            }
        }).attachToRecyclerView(this);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        this.creator = creator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        this.listener = listener;
    }

    private void showMenu(View row, int adapterPosition, int viewType) {
        SwipeMenu right = new SwipeMenu();
        // The left menu the creator fills is thrown away, so only right-menu buttons ever appear.
        creator.onCreateMenu(new SwipeMenu(), right, viewType);
        LinearLayout buttons = new LinearLayout(getContext());
        menu = new PopupWindow(buttons, -2, row.getHeight(), true);
        menu.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        for (int i = 0; i < right.items.size(); i++) {
            SwipeMenuItem item = right.items.get(i);
            TextView b = new TextView(getContext());
            b.setText(item.text);
            b.setTextColor(Color.WHITE);
            b.setGravity(Gravity.CENTER);
            if (item.background != 0) b.setBackgroundResource(item.background);
            b.setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(new SwipeMenuBridge(menu, adapterPosition));
            });
            buttons.addView(b, item.width, item.height);
        }
        menu.showAsDropDown(row, 0, -row.getHeight(), Gravity.END);
    }

    public void smoothCloseMenu() {
        if (menu != null) menu.dismiss();
    }

    public interface SwipeMenuCreator {
        void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
    }

    public interface SwipeMenuItemClickListener {
        void onItemClick(SwipeMenuBridge menuBridge);
    }

    public static class SwipeMenu {
        final List<SwipeMenuItem> items = new ArrayList<>();

        public void addMenuItem(SwipeMenuItem item) {
            items.add(item);
        }
    }

    public static class SwipeMenuBridge {
        private final PopupWindow menu;
        private final int adapterPosition;

        SwipeMenuBridge(PopupWindow menu, int adapterPosition) {
            this.menu = menu;
            this.adapterPosition = adapterPosition;
        }

        /** Only the right menu is offered. */
        public int getDirection() {
            return RIGHT_DIRECTION;
        }

        public int getAdapterPosition() {
            return adapterPosition;
        }

        public void closeMenu() {
            menu.dismiss();
        }
    }
}
