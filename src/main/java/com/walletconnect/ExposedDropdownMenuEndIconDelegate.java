/*
 * End-icon handler that turns a TextInputLayout's AutoCompleteTextView into an exposed dropdown.
 * setUp builds the fade animators and fetches the AccessibilityManager. It has to run before
 * setDropdownOpen, refreshState, onEditTextAttached and the accessibility callbacks, because they
 * dereference those fields. onEditTextAttached accepts only an AutoCompleteTextView and installs
 * touch and dismiss listeners on it, and tearDown removes them. toggleDropdown flips dropdownOpen
 * and shows or hides the popup. suppressDropdownToggle together with lastTouchTime makes one
 * toggle arriving within 300 ms do nothing.
 */
package com.walletconnect;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.veltero.wallet.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

public final class ExposedDropdownMenuEndIconDelegate extends EndIconHandler {
    public AutoCompleteTextView autoCompleteTextView;
    public final int fadeInDuration;
    public ValueAnimator fadeInAnimator;
    public final int fadeOutDuration;
    public ValueAnimator fadeOutAnimator;
    public final FocusChangeHandler focusChangeListener = new FocusChangeHandler(this, 2);
    /**
     * Tracks whether the popup is open and is reported as the icon's checked state.
     */
    public boolean dropdownOpen;
    public boolean endIconVisible;
    /**
     * When set, the next toggleDropdown within 300 ms of lastTouchTime does nothing except clear
     * this flag.
     */
    public boolean suppressDropdownToggle;
    public AccessibilityManager accessibilityManager;
    /**
     * Starting at Long.MAX_VALUE makes currentTimeMillis − lastTouchTime negative until a real
     * time is stored, so toggleDropdown clears any suppression before that.
     */
    public long lastTouchTime = Long.MAX_VALUE;
    public final MetadataMapper accessibilityDelegate = new MetadataMapper(this, 29);
    public final ClickHandler touchListener = new ClickHandler(this, 6);
    public final TimeInterpolator easingInterpolator;

    public ExposedDropdownMenuEndIconDelegate(EndIconLayout layout) {
        super(layout);
        // Both durations resolve the same theme attribute and differ only in the last argument
        // passed, 67 versus 50.
        this.fadeInDuration = CoroutineUtils.resolveInteger(layout.getContext(), R.attr.motionDurationShort3, 67);
        this.fadeOutDuration = CoroutineUtils.resolveInteger(layout.getContext(), R.attr.motionDurationShort3, 50);
        this.easingInterpolator = CoroutineUtils.resolveInterpolator(layout.getContext(), R.attr.motionEasingLinearInterpolator, Interpolators.LINEAR);
    }

    public final void toggleDropdown() {
        // Before an AutoCompleteTextView is attached, a toggle does nothing.
        if (this.autoCompleteTextView == null) {
            return;
        }
        // For example, with lastTouchTime 1000 and now 1200, the gap is 200, so a pending
        // suppression swallows this toggle. At 1400 the gap is 400, which exceeds 300, so the flag
        // is cleared and the toggle goes ahead.
        long sinceLastTouch = System.currentTimeMillis() - this.lastTouchTime;
        // A suppressed toggle only counts within 300 ms of the last touch or dismissal.
        if (sinceLastTouch < 0 || sinceLastTouch > 300) {
            this.suppressDropdownToggle = false;
        }
        if (!this.suppressDropdownToggle) {
            // The state is flipped first, so the show or dismiss call below follows the new value
            // of dropdownOpen.
            setDropdownOpen(!this.dropdownOpen);
            if (this.dropdownOpen) {
                this.autoCompleteTextView.requestFocus();
                this.autoCompleteTextView.showDropDown();
            } else {
                this.autoCompleteTextView.dismissDropDown();
            }
        } else {
            this.suppressDropdownToggle = false;
        }
    }

    public final void setDropdownOpen(boolean open) {
        // The animators run only on an actual change, so repeating the same value does not restart
        // them.
        if (this.dropdownOpen != open) {
            this.dropdownOpen = open;
            // Either direction cancels fadeInAnimator and starts fadeOutAnimator, so both must
            // exist, which means setUp must already have run.
            this.fadeInAnimator.cancel();
            this.fadeOutAnimator.start();
        }
    }

    @Override
    public final AccessibilityStateListener getAccessibilityStateListener() {
        return this.accessibilityDelegate;
    }

    @Override
    public final boolean isIconVisible() {
        return this.endIconVisible;
    }

    @Override
    public final boolean isIconChecked() {
        return this.dropdownOpen;
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return this.touchListener;
    }

    @Override
    public final View.OnFocusChangeListener getFocusChangeListener() {
        return this.focusChangeListener;
    }

    @Override
    public final int getIconDrawable() {
        return R.drawable.mtrl_dropdown_arrow;
    }

    @Override
    public final int getIconContentDescription() {
        return R.string.exposed_dropdown_menu_content_description;
    }

    @Override
    public final boolean isModeSupported(int mode) {
        // Mode 0 is the only mode this handler rejects.
        return mode != 0;
    }

    @Override
    public final void refreshState() {
        // With touch exploration on, an editable input type and no focus on the icon, the popup is
        // dismissed before the deferred action is posted.
        if (this.accessibilityManager.isTouchExplorationEnabled() && this.autoCompleteTextView.getInputType() != 0 && !this.endIconView.hasFocus()) {
            this.autoCompleteTextView.dismissDropDown();
        }
        this.autoCompleteTextView.post(new DeferredAction(this, 16));
    }

    @Override
    public final void setUp() {
        // Fade-in runs from 0 to 1 and fade-out from 1 to 0, both using the same interpolator.
        // Only fade-out gets the extra animator listener.
        ValueAnimator fadeIn = ValueAnimator.ofFloat(0.0f, 1.0f);
        TimeInterpolator interpolator = this.easingInterpolator;
        fadeIn.setInterpolator(interpolator);
        fadeIn.setDuration((long) this.fadeInDuration);
        fadeIn.addUpdateListener(new FadeUpdateListener(this, 1));
        this.fadeInAnimator = fadeIn;
        ValueAnimator fadeOut = ValueAnimator.ofFloat(1.0f, 0.0f);
        fadeOut.setInterpolator(interpolator);
        fadeOut.setDuration((long) this.fadeOutDuration);
        fadeOut.addUpdateListener(new FadeUpdateListener(this, 1));
        this.fadeOutAnimator = fadeOut;
        fadeOut.addListener(new FadeAnimatorListener(this, 9));
        // The AccessibilityManager fetched here is dereferenced without a null check in
        // refreshState, onEditTextAttached and onPopulateAccessibilityEvent.
        this.accessibilityManager = (AccessibilityManager) this.context.getSystemService("accessibility");
    }

    @Override
    public final void tearDown() {
        // The null check makes tearDown a no-op when nothing was attached.
        View view = this.autoCompleteTextView;
        if (view != null) {
            view.setOnTouchListener(null);
            this.autoCompleteTextView.setOnDismissListener(null);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityDelegateHolder accessibilityDelegateHolder) {
        // A non-editable field, input type 0, is announced as a Spinner.
        if (this.autoCompleteTextView.getInputType() == 0) {
            accessibilityDelegateHolder.setClassName(Spinner.class.getName());
        }
        AccessibilityNodeInfo info = accessibilityDelegateHolder.info;
        if (info.isShowingHintText()) {
            info.setHintText(null);
        }
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        if (!(editText instanceof AutoCompleteTextView)) {
            // Any other EditText type is rejected with a RuntimeException, so the handler always
            // works with an AutoCompleteTextView.
            throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
        }
        this.autoCompleteTextView = (AutoCompleteTextView) editText;
        this.autoCompleteTextView.setOnTouchListener(new DropdownTouchListener(this));
        this.autoCompleteTextView.setOnDismissListener(new DismissListener2(this));
        this.autoCompleteTextView.setThreshold(0);
        TextInputLayout textInputLayout = this.textInputLayout;
        textInputLayout.setErrorIconDrawable(null);
        if (editText.getInputType() == 0 && this.accessibilityManager.isTouchExplorationEnabled()) {
            WeakHashMap viewTags = ViewCompatHelper.viewTags;
            // 2 is the platform's "not important for accessibility" value; it is applied to the
            // icon only for a non-editable field while touch exploration is on.
            ViewCompatBackground.setImportantForAccessibility(this.endIconView, 2);
        }
        textInputLayout.setEndIconVisible(true);
    }

    @Override
    public final void onPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        if (this.accessibilityManager.isEnabled() && this.autoCompleteTextView.getInputType() == 0) {
            // 32768 is an accessibility focus event, 1 a click.
            boolean focusedWhileClosed = accessibilityEvent.getEventType() == 32768 && this.dropdownOpen && !this.autoCompleteTextView.isPopupShowing();
            if (accessibilityEvent.getEventType() == 1 || focusedWhileClosed) {
                // After toggling, setting the flag and timestamp makes the next toggleDropdown
                // within 300 ms do nothing, so one accessibility event and a follow-up toggle do
                // not flip the popup twice.
                toggleDropdown();
                this.suppressDropdownToggle = true;
                this.lastTouchTime = System.currentTimeMillis();
            }
        }
    }
}
