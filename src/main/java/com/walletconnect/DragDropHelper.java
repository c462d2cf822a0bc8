package com.walletconnect;

import android.app.Activity;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class DragDropHelper {
    public static boolean dropOntoTextView(@NonNull DragEvent dragEvent, @NonNull TextView textView, @NonNull Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        int offsetForPosition = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
        textView.beginBatchEdit();
        try {
            Selection.setSelection((Spannable) textView.getText(), offsetForPosition);
            ViewCompatBase.receiveContent(textView, ((ContentBuilder) new ContentInfoWrapper(dragEvent.getClipData(), 3).builder).build());
            return true;
        } finally {
            textView.endBatchEdit();
        }
    }

    public static boolean dropOntoView(@NonNull DragEvent dragEvent, @NonNull View view, @NonNull Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        ViewCompatBase.receiveContent(view, ((ContentBuilder) new ContentInfoWrapper(dragEvent.getClipData(), 3).builder).build());
        return true;
    }
}
