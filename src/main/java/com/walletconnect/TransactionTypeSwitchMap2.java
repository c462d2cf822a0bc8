/*
 * Builds a lookup table once, at class load, that a switch over TransactionType uses to pick its
 * branch from a constant's ordinal.
 */
package com.walletconnect;

import com.veltero.app.room.entities.TransactionType;

// Maps TransactionType constants to switch case indices; constants missing at runtime are skipped.
public abstract class TransactionTypeSwitchMap2 {
    /**
     * Indexed by ordinal: values 1 through 20 select the twenty listed constants in order. Any
     * constant not listed keeps 0, the array's default, so its switch takes the default branch.
     */
    public static final int[] $SwitchMap$com$veltero$app$room$entities$TransactionType;

    static {
        // Sized from values() at run time, so every ordinal of the loaded enum is in range.
        int[] iArr = new int[TransactionType.values().length];
        try {
            // Each entry has its own try, so a failed lookup affects only that slot. Example: SWAP
            // gets 6, so a switch on TransactionType.SWAP runs its sixth case.
            iArr[TransactionType.INPUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.SENT_TO_SELF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.CANCEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.SPEED_UP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.SEND.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.SWAP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.BRIDGE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.SALARY_EMPLOYER_ADD_EMPLOYEE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.SALARY_EMPLOYER_EDIT_EMPLOYEE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.SALARY_EMPLOYER_REMOVE_EMPLOYEE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.SALARY_EMPLOYER_COMPANY_CREATE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.SALARY_EMPLOYER_COMPANY_DELETE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.SALARY_EMPLOYER_COMPANY_DEPOSIT.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW_ALL.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.SALARY_EMPLOYER_CHANGE_ADDRESS.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.SALARY_RECEIVE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransactionType.WEB.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        // The static field is assigned only after every slot has been attempted.
        $SwitchMap$com$veltero$app$room$entities$TransactionType = iArr;
    }
}
