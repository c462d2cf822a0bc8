package com.walletconnect;

import com.veltero.app.room.entities.TransactionType;

/**
 * Maps each TransactionType constant to a fixed small number from 1 to 20 so that switch code can
 * branch on stable values whatever the enum's declaration order. The table is filled once when the
 * class loads and is indexed by ordinal.
 */
public abstract class TransactionTypeMapping {
    public static final int[] $SwitchMap$com$veltero$app$room$entities$TransactionType;

    static {
        // The array length equals the number of enum constants present at run time. A slot that no
        // line below fills stays 0.
        int[] mapping = new int[TransactionType.values().length];
        try {
            // Each assignment has its own guard, so a constant missing at run time raises
            // NoSuchFieldError only for that line. The error is swallowed, that slot stays 0, and
            // the remaining constants are still mapped.
            mapping[TransactionType.INPUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionType.SENT_TO_SELF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // Example: if SEND has ordinal 2, then mapping[2] becomes 3, and a switch on SEND goes
            // to the branch numbered 3.
            mapping[TransactionType.SEND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionType.SWAP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionType.BRIDGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionType.SALARY_EMPLOYER_ADD_EMPLOYEE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionType.SALARY_EMPLOYER_EDIT_EMPLOYEE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionType.SALARY_EMPLOYER_REMOVE_EMPLOYEE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionType.SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionType.SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionType.SALARY_EMPLOYER_COMPANY_CREATE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionType.SALARY_EMPLOYER_COMPANY_DELETE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionType.SALARY_EMPLOYER_COMPANY_DEPOSIT.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW_ALL.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionType.SALARY_EMPLOYER_CHANGE_ADDRESS.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionType.SALARY_RECEIVE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionType.WEB.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionType.CANCEL.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TransactionType.SPEED_UP.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        // Published only after every entry is set, so readers never see a table that is only
        // partly filled.
        $SwitchMap$com$veltero$app$room$entities$TransactionType = mapping;
    }
}
