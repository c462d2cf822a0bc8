/*
 * Walks a tree of code points one input code point at a time to recognise emoji sequences,
 * stepping from the root into child nodes while matches continue. State, depth and current node
 * are shared by advance, reset and isJoinable, so calls must follow input order, and a completed
 * match stays in pendingNode after the walk resets.
 */
package com.walletconnect;

import android.util.SparseArray;
import androidx.emoji2.text.TypefaceEmojiRasterizer;

import java.util.Arrays;

public final class EmojiSequenceMatcher {
    /**
     * Holds the node of the last completed match; reset leaves it untouched.
     */
    public KeyTreeNode pendingNode;
    /**
     * Written at the end of advance, so isJoinable sees the code point before the one being
     * processed.
     */
    public int lastCodePoint;
    public int depth;
    // 1 while searching for a sequence start, 2 while inside a sequence
    public int state = 1;
    public final KeyTreeNode root;
    public KeyTreeNode current;
    public final boolean checkExtras;
    public final int[] extraCodePoints;

    public EmojiSequenceMatcher(KeyTreeNode root, boolean checkExtras, int[] extraCodePoints) {
        this.root = root;
        this.current = root;
        this.checkExtras = checkExtras;
        this.extraCodePoints = extraCodePoints;
    }

    // Returns 1 when no sequence is in progress, 2 while one continues, 3 when one has completed.
    public final int advance(int codePoint) {
        KeyTreeNode keyTreeNode;
        SparseArray sparseArray = this.current.children;
        if (sparseArray == null) {
            keyTreeNode = null;
        } else {
            keyTreeNode = (KeyTreeNode) sparseArray.get(codePoint);
        }
        int i3 = 1;
        // Outside a sequence, only a child of the root starts one at depth 1; anything else keeps
        // the matcher at the root.
        if (this.state != 2) {
            if (keyTreeNode == null) {
                reset();
            } else {
                this.state = 2;
                this.current = keyTreeNode;
                this.depth = 1;
                i3 = 2;
            }
        } else if (keyTreeNode != null) {
            this.current = keyTreeNode;
            this.depth++;
            i3 = 2;
        } else if (codePoint == 65038) {
            // text variation selector ends the sequence
            reset();
        } else if (codePoint == 65039) {
            // emoji variation selector keeps the sequence going
            i3 = 2;
        } else {
            // The code point does not extend the path, so a match completes only if the current
            // node carries metadata.
            KeyTreeNode keyTreeNode2 = this.current;
            TypefaceEmojiRasterizer emojiMetadata = keyTreeNode2.value;
            if (emojiMetadata == null) {
                reset();
            } else {
                int i5 = this.depth;
                // A single code point completes only if isJoinable allows it: a base, then U+FE0F
                // with no child node, then a non-matching code point sees lastCodePoint 65039 and
                // completes.
                if (i5 == 1) {
                    if (!isJoinable()) {
                        reset();
                    } else {
                        this.pendingNode = this.current;
                        reset();
                        i3 = 3;
                    }
                } else {
                    this.pendingNode = keyTreeNode2;
                    reset();
                    i3 = 3;
                }
            }
        }
        this.lastCodePoint = codePoint;
        return i3;
    }

    public final void reset() {
        this.state = 1;
        this.current = this.root;
        this.depth = 0;
    }

    public final boolean isJoinable() {
        TypefaceEmojiRasterizer emojiMetadata = this.current.value;
        // the item's emoji-style field (6 in the metadata table)
        if (emojiMetadata.isDefaultEmoji()) {
            return true;
        }
        if (this.lastCodePoint == 65039) {
            return true;
        }
        if (!this.checkExtras) {
            return false;
        }
        // Without a list every candidate passes; with one, binarySearch needs it sorted ascending,
        // and a first code point found in it is rejected.
        if (this.extraCodePoints == null) {
            return true;
        }
        if (Arrays.binarySearch(this.extraCodePoints, emojiMetadata.getCodepointAt(0)) < 0) {
            return true;
        }
        return false;
    }
}
