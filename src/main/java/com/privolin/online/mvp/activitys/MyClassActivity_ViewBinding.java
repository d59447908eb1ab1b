/*
 * Connects MyClassActivity's fields and its back-button handler to the inflated layout. The
 * constructor finds the recycler view, refresh layout, back button and title image by id, and
 * routes back-button clicks to onViewClicked. unbind nulls those fields and removes the listener,
 * and a second call throws.
 */
package com.privolin.online.mvp.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privolin.online.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyClassActivity_ViewBinding implements Unbinder {

    private MyClassActivity target;

    private View backBtView;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set.
     */
    public MyClassActivity_ViewBinding(MyClassActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyClassActivity_ViewBinding(MyClassActivity target, View view) {
        this.target = target;
        // Throws, quoting the given description, if the id is missing or the view is not of the
        // requested type.
        target.myClassRecyclerView = Utils.findRequiredViewAsType(view, R.id.my_class_recycler_view, "field 'myClassRecyclerView'", RecyclerView.class);
        target.myClassSmartRefreshLayout = Utils.findRequiredViewAsType(view, R.id.my_class_smart_refresh_layout, "field 'myClassSmartRefreshLayout'", SmartRefreshLayout.class);
        View backBt = Utils.findRequiredView(view, R.id.my_class_back_bt, "field 'myClassBackBt' and method 'onViewClicked'");
        target.myClassBackBt = Utils.castView(backBt, R.id.my_class_back_bt, "field 'myClassBackBt'", Button.class);
        backBtView = backBt;
        // The debouncing listener ignores a click that follows the previous one too closely, so a
        // double tap calls finish only once.
        backBt.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.titleIv = Utils.findRequiredViewAsType(view, R.id.class_title_iv, "field 'titleIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyClassActivity target = this.target;
        // Unbinding twice fails here, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.myClassRecyclerView = null;
        target.myClassSmartRefreshLayout = null;
        target.myClassBackBt = null;
        target.titleIv = null;

        backBtView.setOnClickListener(null);
        backBtView = null;
    }
}
