package com.veltero.app;

/**
 * Data-binding variable ids (as the databinding compiler generates them). The numbers are the ones
 * the code passes to setVariable and adapters' payload lists ("22 to viewModel" and the like).
 */
public class BR {
    public static final int _all = 0;
    public static final int adapter = 2;
    public static final int itemDecoration = 3;
    public static final int adapterSecond = 4;
    public static final int adapterThird = 5;
    public static final int data = 6;
    public static final int onSelected = 7;
    public static final int onAddressSelected = 8;
    public static final int item = 9;
    public static final int selected = 10;
    public static final int secondItem = 11;
    public static final int iconType = 12;
    public static final int listeners = 13;
    public static final int clickHandler = 14;
    public static final int orderMessage = 15;
    public static final int balanceVisible = 19;
    public static final int viewModel = 22;
}
