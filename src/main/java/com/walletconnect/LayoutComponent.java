package com.walletconnect;

/** Marks a layout-based view component (BaseConstraintLayout implements it); it has no members. */
public interface LayoutComponent {
}
