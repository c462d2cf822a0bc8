/*
 * Adapts platform window-insets animation callbacks to a TranslatingInsetsCallback host and keeps
 * per-animation state in animationMap from first lookup until onEnd. onPrepare records the view's
 * screen Y before the layout change. onStart measures how far the view moved and translates it
 * back by that amount. onProgress pushes each animation's fraction into its state and hands
 * wrapped insets plus the running list to the host, and onEnd clears the translation. onStart
 * therefore relies on onPrepare having set startY first.
 */
package com.walletconnect;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsAnimation$Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation$Callback {
    
    public final TranslatingInsetsCallback animationHost;
    public ArrayList mutableRunningAnimations;
    public List runningAnimations;
    
    public final HashMap animationMap = new HashMap();

    public InsetsAnimationCallback(TranslatingInsetsCallback host) {
        super(host.dispatchMode);
        animationHost = host;
    }

    /**
     * Creates the state on first lookup; the platform wrapper in impl is attached only on API 30
     * and above.
     */
    public final InsetsAnimationState stateFor(WindowInsetsAnimation windowInsetsAnimation) {
        InsetsAnimationState userInfo = (InsetsAnimationState) animationMap.get(windowInsetsAnimation);
        if (userInfo == null) {
            userInfo = new InsetsAnimationState(0, null, 0);
            if (Build.VERSION.SDK_INT >= 30) {
                userInfo.impl = new PlatformInsetsAnimation(windowInsetsAnimation);
            }
            animationMap.put(windowInsetsAnimation, userInfo);
        }
        return userInfo;
    }

    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        TranslatingInsetsCallback host = animationHost;
        stateFor(windowInsetsAnimation);
        ((View)host.view).setTranslationY(0.0F);
        animationMap.remove(windowInsetsAnimation);
    }

    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        TranslatingInsetsCallback host = animationHost;
        stateFor(windowInsetsAnimation);
        View view = (View)host.view;
        int[] locationOnScreen = host.location;
        view.getLocationOnScreen(locationOnScreen);
        host.startY = locationOnScreen[1];
    }

    public final WindowInsets onProgress(WindowInsets windowInsets, List list) {
        ArrayList arrayList = mutableRunningAnimations;
        // The list is allocated once and cleared each frame; runningAnimations is a read-only view
        // of it, so the host sees only the current frame's contents and should not keep the list
        // across frames.
        if (arrayList == null) {
            mutableRunningAnimations = new ArrayList(list.size());
            runningAnimations = Collections.unmodifiableList(mutableRunningAnimations);
        } else {
            arrayList.clear();
        }

        // Walks the platform list backwards, so the running states appear in reverse order.
        for (int i = list.size() - 1; i >= 0; i--) {
            WindowInsetsAnimation windowInsetsAnimation = (WindowInsetsAnimation)list.get(i);
            InsetsAnimationState animationState = stateFor(windowInsetsAnimation);
            float value = windowInsetsAnimation.getFraction();

            animationState.impl.setFraction(value);
            mutableRunningAnimations.add(animationState);
        }

        TranslatingInsetsCallback host = animationHost;
        // The host receives this wrapper, and the same wrapper is converted back to become the
        // return value.
        WindowInsetsWrapper consumptionObj = WindowInsetsWrapper.wrap(null, windowInsets);
        host.onInsetsProgress(consumptionObj, runningAnimations);
        return consumptionObj.toWindowInsets();
    }

    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        TranslatingInsetsCallback host = animationHost;
        stateFor(windowInsetsAnimation);
        InsetsBounds obj = new InsetsBounds(bounds);

        View view = (View)host.view;

        view.getLocationOnScreen(host.location);
        int[] ints = host.location;
        int i = ints[1];
        // Offset the view by how far it moved since onPrepare.
        int offset = host.offsetY = host.startY - i;


        ((View)host.view).setTranslationY(offset);
        com.appsflyer.internal.h.q();
        return com.appsflyer.internal.h.i(((InsetValues)obj.lowerBound).toPlatform(), ((InsetValues)obj.upperBound).toPlatform());
    }
}
