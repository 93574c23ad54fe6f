/*
 * Binds GoodsManaActivity's action bar, its two tab layouts and the fragment container from a
 * source onto the target's fields, and clears them on unbind. No listeners are set here, because
 * the activity wires its own clicks. A second unbind throws, since the first one nulls the stored
 * target.
 */
package com.fennetra.what.app.activity;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fennetra.what.app.R;
import com.fennetra.what.app.widge.CommonActionBar;

public class GoodsManaActivity$$ViewBinder<T extends GoodsManaActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends GoodsManaActivity> implements Unbinder {
        protected T target;

    /**
     * Every lookup is required, so a missing view or one of the wrong type fails while this is
     * constructed.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
          this.target = target;

            target.goodsManaBar = finder.findRequiredViewAsType(source, R.id.goods_mana_bar, "field 'goodsManaBar'", CommonActionBar.class);
            target.goodsUp = finder.findRequiredViewAsType(source, R.id.goods_up, "field 'goodsUp'", LinearLayout.class);
            target.goodsDown = finder.findRequiredViewAsType(source, R.id.goods_down, "field 'goodsDown'", LinearLayout.class);
            target.tabMainContainer = finder.findRequiredViewAsType(source, R.id.tabMainContainer, "field 'tabMainContainer'", FrameLayout.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");


            target.goodsManaBar = null;
            target.goodsUp = null;
            target.goodsDown = null;
            target.tabMainContainer = null;

            // Clearing the target last lets the null check above reject any further unbind.
            this.target = null;
        }
    }
}
