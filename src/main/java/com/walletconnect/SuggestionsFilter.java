/*
 * Filter that asks the owner adapter for a suggestion cursor in performFiltering and swaps it into
 * the adapter in publishResults. owner is cast to both InflatingCursorAdapter and
 * CursorBackedAdapter, so it must be both, and its anchorView must be set before filtering.
 */
package com.walletconnect;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

/**
 * Filters search suggestions by running the owner's query while its anchor view is visible.
 */
public final class SuggestionsFilter extends Filter {
    public DropDownViewSource owner;

    @Override
    public final CharSequence convertResultToString(Object result) {
        InflatingCursorAdapter adapter = (InflatingCursorAdapter) owner;
        return adapter.convertToString((Cursor) result);
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        InflatingCursorAdapter adapter = (InflatingCursorAdapter) owner;

        // A null constraint is queried as an empty string.
        String queryString = constraint != null ? constraint.toString() : "";
        Cursor cursor = null;
        View anchorView = adapter.anchorView;
        // The query runs only when both the anchor view and its window are visible; otherwise the
        // result is empty.
        if (anchorView.getVisibility() == View.VISIBLE && anchorView.getWindowVisibility() == View.VISIBLE) {
            try {
                cursor = adapter.runQuery(adapter.queryTarget, queryString);
                if (cursor != null) {
                    // The count is read only for its side effect, making the cursor load here on
                    // the filtering thread.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                // A failing query is logged, any cursor is closed, and the result is treated as
                // empty.
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                if (cursor != null) {
                    cursor.close();
                }
                cursor = null;
            }
        }

        FilterResults results = new FilterResults();
        // The count comes from the cursor; no cursor means count 0 and null values.
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        Cursor oldCursor = ((CursorBackedAdapter) owner).cursor;
        // Only a new, non-null cursor is swapped in: an empty result keeps the current cursor, and
        // the same cursor again is skipped.
        if (results.values != null && results.values != oldCursor) {
            Cursor newCursor = (Cursor) results.values;
            ((InflatingCursorAdapter) owner).changeCursor(newCursor);
        }
    }
}
