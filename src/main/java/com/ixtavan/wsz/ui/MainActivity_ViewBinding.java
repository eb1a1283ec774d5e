/*
 * Binds MainActivity's layout views to its fields and wires click listeners on five of them, then
 * undoes both on unbind. The constructor looks up each view by id in the given source view. It
 * also keeps the five clickable views in this binding's own fields, so unbind can later detach
 * their listeners. unbind works only once: it clears the target reference first, so a second call
 * throws.
 */
package com.ixtavan.wsz.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.ui.HomeClickListener;
import app.ui.BackClickListener;
import app.ui.GoClickListener;
import app.ui.RefreshClickListener;
import app.ui.MoreClickListener;

import com.webshell.app.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null marks the bindings as cleared.
     */
    public MainActivity target;

    public View viewHome;
    public View viewBack;
    public View viewGo;
    public View viewRefresh;
    public View viewMore;

    /**
     * Each required lookup throws if the id is missing from source, and the quoted string names
     * the field and method in that error, so the layout must contain all seven ids.
     */
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'mLlParent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_home, "field 'mLlHome' and method 'onViewClicked'");
        target.mLlHome = Utils.castView(view, R.id.ll_home, "field 'mLlHome'", LinearLayout.class);
        viewHome = view;
        // Each clickable view gets its own listener class, built with this binding and the target.
        view.setOnClickListener(new HomeClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onViewClicked'");
        target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
        viewBack = view;
        view.setOnClickListener(new BackClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.ll_go, "field 'mLlGo' and method 'onViewClicked'");
        target.mLlGo = Utils.castView(view, R.id.ll_go, "field 'mLlGo'", LinearLayout.class);
        viewGo = view;
        view.setOnClickListener(new GoClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.ll_refresh, "field 'mLlRefresh' and method 'onViewClicked'");
        target.mLlRefresh = Utils.castView(view, R.id.ll_refresh, "field 'mLlRefresh'", LinearLayout.class);
        viewRefresh = view;
        view.setOnClickListener(new RefreshClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.ll_more, "field 'mLlMore' and method 'onViewClicked'");
        target.mLlMore = Utils.castView(view, R.id.ll_more, "field 'mLlMore'", LinearLayout.class);
        viewMore = view;
        view.setOnClickListener(new MoreClickListener(this,target));
        target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlParent = null;
        target.mLlHome = null;
        target.mLlBack = null;
        target.mLlGo = null;
        target.mLlRefresh = null;
        target.mLlMore = null;
        target.mLlBottom = null;

        // The views stored in this binding are used here, because the target fields that point to
        // the same views were nulled above.
        viewHome.setOnClickListener(null);
        viewHome = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewGo.setOnClickListener(null);
        viewGo = null;
        viewRefresh.setOnClickListener(null);
        viewRefresh = null;
        viewMore.setOnClickListener(null);
        viewMore = null;
    }
}
