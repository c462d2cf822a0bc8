/*
 * Abstract holder base adding four untyped ArrayList fields for subclasses to fill.
 */
package com.walletconnect;

import java.util.ArrayList;

public abstract class AbstractListHolder extends AbstractHolder {

    public ArrayList firstList;
    public ArrayList secondList;
    public ArrayList thirdList;
    public ArrayList fourthList;
}
