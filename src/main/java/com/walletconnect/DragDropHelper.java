/*
 * Completes a drop by passing the drag event's clip data to a view's content-receiving pipeline
 * through ViewCompat.performReceiveContent. Each method first asks the activity for drag-and-drop
 * permissions for the event, and both return true.
 */
package com.walletconnect;

import android.app.Activity;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public abstract class DragDropHelper {
    public static boolean dropOntoTextView(@NonNull DragEvent dragEvent, @NonNull TextView textView, @NonNull Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        // The drop coordinates become a character offset, and the cursor is collapsed there so the
        // received content lands at the drop point. The batch edit is ended in finally even if
        // receiving throws.
        int offsetForPosition = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
        textView.beginBatchEdit();
        try {
            Selection.setSelection((Spannable) textView.getText(), offsetForPosition);
            ViewCompat.performReceiveContent(textView, new ContentInfoCompat.Builder(dragEvent.getClipData(), 3).build());
            return true;
        } finally {
            textView.endBatchEdit();
        }
    }

    public static boolean dropOntoView(@NonNull DragEvent dragEvent, @NonNull View view, @NonNull Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        ViewCompat.performReceiveContent(view, new ContentInfoCompat.Builder(dragEvent.getClipData(), 3).build());
        return true;
    }
}
