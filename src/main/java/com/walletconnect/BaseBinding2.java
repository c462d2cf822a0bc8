/*
 * Data-binding base class that keeps a label text view and a root view, tracks no observable
 * fields, and passes its Object argument to ViewDataBinding as the binding component.
 */
package com.walletconnect;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class BaseBinding2 extends ViewDataBinding {
    public Object extraObjectOne;
    public Object extraObjectTwo;
    public final MaterialTextView textViewLabel;
    public final View viewRoot;

    /**
     * Both constructors set the same two fields. They differ only in argument order and in whether
     * the root view is a RecyclerView or a ShapeableImageView.
     */
    public BaseBinding2(View view, RecyclerView viewRoot, MaterialTextView textViewLabel, Object unused) {
        super(unused, view, 0);
        this.textViewLabel = textViewLabel;
        this.viewRoot = viewRoot;
    }

    public BaseBinding2(Object unused, View view, ShapeableImageView viewRoot, MaterialTextView textViewLabel) {
        super(unused, view, 0);
        this.viewRoot = viewRoot;
        this.textViewLabel = textViewLabel;
    }
}
