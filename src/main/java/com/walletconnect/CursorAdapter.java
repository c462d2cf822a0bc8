/*
 * Adapts the rows of a database Cursor to list and drop-down views, and subclasses supply view
 * creation, binding and string conversion. Reads check dataValid first and then move the one
 * shared cursor to the requested row, so the cursor's position is state that all calls share.
 * changeCursor goes through swapCursor, which moves any change and data-set observers from the old
 * cursor to the new one, caches the _id column index and notifies listeners; the old cursor is
 * then closed. The filter is created lazily and keeps a back reference to this adapter.
 */
package com.walletconnect;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

public abstract class CursorAdapter extends BaseAdapter implements Filterable, DropDownViewSource {
    /**
     * True only while swapCursor has installed a non-null cursor; while false, count reads 0 and
     * item lookups give null or 0.
     */
    public boolean dataValid;
    public boolean autoRequery;
    public Cursor cursor;
    /**
     * Index of the _id column in the current cursor, or -1 when no cursor is set.
     */
    public int rowIdColumn;
    /**
     * Registered on each cursor that swapCursor installs, but only if it has been set before the
     * swap.
     */
    public ContentChangeObserver changeObserver;
    public CursorDataSetObserver dataSetObserver;
    public SuggestionsFilter cursorFilter;

    public abstract void bindView(View view, Cursor cursor);

    public abstract String convertToString(Cursor cursor);

    public abstract View newView(ViewGroup parent);

    @Override
    public final int getCount() {
        if (dataValid) {
            final Cursor t = cursor;
            if (t != null) {
                return t.getCount();
            }
        }
        return 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (dataValid) {
            cursor.moveToPosition(position);
            final View v;
            if (convertView == null) {
                // Drop-down rows are inflated from the subclass's drop-down layout.
                final InflatingCursorAdapter adapter = (InflatingCursorAdapter) this;
                final View t = adapter.inflater.inflate(adapter.dropDownLayout, parent, false);
                v = t;
            } else {
                v = convertView;
            }
            bindView(v, cursor);
            return v;
        } else {
            return null;
        }
    }

    @Override
    public final Filter getFilter() {
        // Built on the first request, then the same instance is returned each time.
        if (cursorFilter == null) {
            final SuggestionsFilter f =
                    new SuggestionsFilter();
            f.owner = this;
            cursorFilter = f;
        }
        return cursorFilter;
    }

    @Override
    public final Object getItem(int position) {
        if (dataValid) {
            final Cursor t = cursor;
            if (t != null) {
                t.moveToPosition(position);
                // The item is the cursor itself, positioned at the row and not copied, so a later
                // move changes what a caller holding it sees.
                return cursor;
            }
        }
        return null;
    }

    @Override
    public final long getItemId(int position) {
        if (dataValid) {
            final Cursor t = cursor;
            if (t != null) {
                // A position outside the cursor's rows gives id 0, as does an invalid adapter or a
                // null cursor.
                if (t.moveToPosition(position)) {
                    return cursor.getLong(rowIdColumn);
                }
            }
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Unlike getCount and getItem, this throws instead of returning an empty value when the
        // data is invalid.
        if (!dataValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        if (!cursor.moveToPosition(position)) {
            throw new IllegalStateException(Strings.concat("couldn't move cursor to position ", position));
        }
        final View v;
        if (convertView == null) {
            final View t = newView(parent);
            v = t;
        } else {
            v = convertView;
        }
        bindView(v, cursor);
        return v;
    }

    public void changeCursor(Cursor cursor) {
        // Closing follows the swap, so the old cursor's observers are already removed; passing the
        // current cursor again returns null and nothing is closed.
        final Cursor old = swapCursor(cursor);
        if (old != null) {
            old.close();
        }
    }

    private Cursor swapCursor(Cursor newCursor) {
        if (newCursor == this.cursor) {
            return null;
        }
        final Cursor oldCursor = cursor;
        if (oldCursor != null) {
            final ContentChangeObserver t = changeObserver;
            if (t != null) {
                oldCursor.unregisterContentObserver(t);
            }
            final CursorDataSetObserver m = dataSetObserver;
            if (m != null) {
                oldCursor.unregisterDataSetObserver(m);
            }
        }
        cursor = newCursor;
        if (newCursor != null) {
            final ContentChangeObserver t = changeObserver;
            if (t != null) {
                newCursor.registerContentObserver(t);
            }
            final CursorDataSetObserver m = dataSetObserver;
            if (m != null) {
                newCursor.registerDataSetObserver(m);
            }
            // Throws if the cursor has no _id column, and by then the cursor field and observer
            // registration have already switched.
            rowIdColumn = newCursor.getColumnIndexOrThrow("_id");
            dataValid = true;
            notifyDataSetChanged();
        } else {
            // Clearing the cursor reports the data set as invalidated rather than changed.
            rowIdColumn = -1;
            dataValid = false;
            notifyDataSetInvalidated();
        }
        return oldCursor;
    }
}
