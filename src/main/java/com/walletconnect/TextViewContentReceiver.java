/*
 * Handles content pasted or dropped into a TextView. Payloads whose source is 2 are returned
 * unchanged for the caller to handle. Otherwise each clip item is turned into text: the first one
 * replaces the current selection, and each later one is inserted at the selection end after a
 * newline. Returning null reports that the whole payload was used.
 */
package com.walletconnect;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

public final class TextViewContentReceiver implements OnReceiveContentListener {
   public final ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload) {
      // The payload is logged only when debug logging is enabled for this tag.
      if (Log.isLoggable("ReceiveContent", 3)) {
         StringBuilder message = new StringBuilder("onReceive: ");
         message.append(payload);
         Log.d("ReceiveContent", message.toString());
      }

      if (payload.getSource() == 2) {
         return payload;
      } else {
         ContentInfoCompat info = payload;
         ClipData clip = info.getClip();
         int flags = info.getFlags();
         TextView textView = (TextView)view;
         Editable text = (Editable)textView.getText();
         Context context = textView.getContext();
         int index = 0;

         boolean replaced;
         for (replaced = false; index < clip.getItemCount(); ++index) {
            ClipData.Item item = clip.getItemAt(index);
            CharSequence content;
            // With bit 1 of the flags set, items are coerced to plain text and any spans are
            // removed through toString; otherwise styled text is kept.
            if ((flags & 1) != 0) {
               content = item.coerceToText(context);
               if (content instanceof Spanned) {
                  content = content.toString();
               }
            } else {
               content = item.coerceToStyledText(context);
            }

            // Items that give null are skipped and do not count as the first, so the selection is
            // replaced by the first item that yields text.
            if (content != null) {
               if (!replaced) {
                  int selectionStart = Selection.getSelectionStart(text);
                  int selectionEnd = Selection.getSelectionEnd(text);
                  // The ends are ordered and clamped at 0, so a reversed selection or a missing
                  // one (-1) still works. Example: start 5 and end 2 replace the range 2..5.
                  int start = Math.max(0, Math.min(selectionStart, selectionEnd));
                  int end = Math.max(0, Math.max(selectionStart, selectionEnd));
                  Selection.setSelection(text, end);
                  text.replace(start, end, content);
                  replaced = true;
               } else {
                  text.insert(Selection.getSelectionEnd(text), "\n");
                  text.insert(Selection.getSelectionEnd(text), content);
               }
            }
         }

         return null;
      }
   }
}
