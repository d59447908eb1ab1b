/*
 * Calls onLoadMore when the last item of a RecyclerView using a LinearLayoutManager becomes fully
 * visible. It then stays quiet until the item count changes, so one bottom reach triggers one
 * load.
 */
package com.privolin.online.utils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OnLoadMoreListener implements View.OnScrollChangeListener {

    private LinearLayoutManager layoutManager;
    private int lastPosition, lastItemCount, itemCount;

    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (view instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) view;
            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            if (lm instanceof LinearLayoutManager){
                layoutManager = (LinearLayoutManager) lm;
                itemCount = layoutManager.getItemCount();
                lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                // With 20 items, fully showing position 19 fires once and records 20; more
                // scrolling at the bottom does nothing until the count changes, e.g. to 40. With 0
                // items the count equals lastItemCount, so nothing fires.
                if (lastItemCount != itemCount && lastPosition == itemCount - 1) {
                    lastItemCount = itemCount;
                    onLoadMore();
                }
            }
        }
    }

    public abstract void onLoadMore();

}
