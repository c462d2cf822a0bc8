/*
 * Reacts to view layout changes in one of three ways picked at construction, so one listener class
 * serves several hosts. For a SearchView it re-aligns and resizes the auto-complete drop-down
 * against a reference view; for an overlay host it copies the anchor's drawing rectangle into the
 * overlay drawable.
 */
package com.walletconnect;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

import com.veltero.wallet.R;
import com.google.android.material.bottomappbar.BottomAppBar$Behavior;

// OnLayoutChangeListener whose behaviour is chosen by kind: 0 sizes a SearchView's drop-down,
// 1 is a BottomAppBar behaviour, anything else re-bounds an overlay drawable.
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;

    public final Object target;

    /**
     * target must be of the type that kind expects, or onLayoutChange fails with
     * ClassCastException.
     */
    public LayoutChangeListener(Object target, int i3) {
        this.kind = i3;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9) {
        int i26 = this.kind;
        Object obj = this.target;
        switch (i26) {
            case 0:
                SearchView searchView = (SearchView) obj;
                View view2 = searchView.p2;
                // A width of 1 or less means the reference view is not laid out yet, so nothing is
                // sized.
                if (view2.getWidth() <= 1) {
                    return;
                }
                Resources resources = searchView.getContext().getResources();
                int paddingLeft = searchView.x1.getPaddingLeft();
                Rect rect = new Rect();
                boolean z19 = ViewDirectionUtils.isLayoutRtl(searchView);
                int dimensionPixelSize = 0;
                // When F2 is set, the drop-down also makes room for the item icon and its text
                // padding.
                if (searchView.F2) {
                    dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width) + resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left);
                }
                AutoCompleteTextView autoCompleteTextView = searchView.M;
                autoCompleteTextView.getDropDownBackground().getPadding(rect);
                // Example in LTR with paddingLeft 16, background padding left 8 and right 8, no
                // icon and reference width 300: offset 16-8=8, width 300+8+8+0-16=300; in RTL the
                // offset is just -8.
                autoCompleteTextView.setDropDownHorizontalOffset(z19 ? -rect.left : paddingLeft - (rect.left + dimensionPixelSize));
                autoCompleteTextView.setDropDownWidth(view2.getWidth() + rect.left + rect.right + dimensionPixelSize - paddingLeft);
                return;
            case 1:
                BottomAppBar$Behavior bottomAppBar$Behavior = (BottomAppBar$Behavior) obj;
                bottomAppBar$Behavior.getClass();
                throw null;
            default:
                OverlayHost overlayHost = (OverlayHost) obj;
                // 0 is View.VISIBLE; a hidden anchor or a missing drawable leaves the bounds
                // unchanged.
                if (overlayHost.anchorView.getVisibility() == 0) {
                    OverlayDrawable overlayDrawable = overlayHost.overlayDrawable;
                    if (overlayDrawable != null) {
                        Rect rect2 = new Rect();
                        View view3 = overlayHost.anchorView;
                        view3.getDrawingRect(rect2);
                        overlayDrawable.setBounds(rect2);
                        overlayDrawable.updateAnchor(view3, null);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
