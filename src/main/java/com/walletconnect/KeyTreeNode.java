/*
 * Builds a prefix tree keyed by code points, storing each TypefaceEmojiRasterizer at the node
 * reached by its code-point sequence.
 */
package com.walletconnect;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

import android.util.SparseArray;

public final class KeyTreeNode {

    public final SparseArray<KeyTreeNode> children;
    public TypefaceEmojiRasterizer value;

    public KeyTreeNode(int initialCapacity) {
        children = new SparseArray<>(initialCapacity);
    }

    public final void addPath(TypefaceEmojiRasterizer path, int pathIndex, int pathLength) {
        int key = path.getCodepointAt(pathIndex);
        SparseArray<KeyTreeNode> children = this.children;
        KeyTreeNode child;
        if (children == null) {
            child = null;
        } else {
            child = children.get(key);
        }

        // A missing child is created with room for one entry.
        if (child == null) {
            child = new KeyTreeNode(1);
            children.put(path.getCodepointAt(pathIndex), child);
        }

        // Recursion continues until pathIndex reaches pathLength, so both ends are included:
        // addPath(p, 0, 1) keys code points 0 and 1.
        if (pathLength > pathIndex) {
            child.addPath(path, pathIndex + 1, pathLength);
        } else {
            child.value = path;
        }
    }
}
