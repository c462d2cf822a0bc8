/*
 * Resolves three hidden list-view methods by reflection once, when the class loads, makes them
 * accessible, and publishes them as static fields with a flag telling whether every lookup
 * succeeded. When the flag is false, any method not yet found at the failing lookup stays null.
 */
package com.walletconnect;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Method;

public abstract class ListViewReflection {
    public static final Method positionSelectorMethod;
    public static final Method setSelectedPositionIntMethod;
    public static final Method setNextSelectedPositionIntMethod;

    public static final boolean reflectionAvailable;

    static {
        // Temporaries let each final static field be assigned exactly once, after the try block,
        // whatever its outcome.
        boolean reflectionAvailableTemp = true;
        Method positionSelectorMethodTemp = null;
        Method setSelectedPositionIntMethodTemp = null;
        Method setNextSelectedPositionIntMethodTemp = null;

        try {
            positionSelectorMethodTemp = AbsListView.class.getDeclaredMethod("positionSelector", int.class, View.class, boolean.class, float.class, float.class);
            positionSelectorMethodTemp.setAccessible(true);

            setSelectedPositionIntMethodTemp = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", int.class);
            setSelectedPositionIntMethodTemp.setAccessible(true);

            setNextSelectedPositionIntMethodTemp = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", int.class);
            setNextSelectedPositionIntMethodTemp.setAccessible(true);

        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            // One missing method clears the flag, but methods found before it keep their values,
            // so the flag rather than the fields tells whether all three are usable.
            reflectionAvailableTemp = false;
        }

        positionSelectorMethod = positionSelectorMethodTemp;
        setSelectedPositionIntMethod = setSelectedPositionIntMethodTemp;
        setNextSelectedPositionIntMethod = setNextSelectedPositionIntMethodTemp;

        reflectionAvailable = reflectionAvailableTemp;
    }

}
