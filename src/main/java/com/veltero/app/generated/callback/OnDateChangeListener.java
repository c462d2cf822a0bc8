/*
 * Passes a CalendarView day-change event on to the data-binding Listener, with the fixed source id
 * in front, so the listener can tell which bound view fired.
 */
package com.veltero.app.generated.callback;

/** Data-binding listener callback (the shape the databinding compiler generates): forwards to the binding with its source id. */
public final class OnDateChangeListener implements android.widget.CalendarView.OnDateChangeListener {
    final Listener mListener;
    final int mSourceId;

    public OnDateChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public final void onSelectedDayChange(android.widget.CalendarView callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // The three ints go through unchanged, in CalendarView's order: year, zero-based month,
        // day of month.
        mListener._internalCallbackOnSelectedDayChange(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
    }

    public interface Listener {
        void _internalCallbackOnSelectedDayChange(int sourceId, android.widget.CalendarView callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3);
    }
}
