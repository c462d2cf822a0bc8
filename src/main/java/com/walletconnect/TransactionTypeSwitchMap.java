/*
 * Builds, once at class load, a table from each TransactionType ordinal to a case number 1 through
 * 20, so a switch on transaction type can index by ordinal. Constants not listed keep 0, and a
 * constant missing from the enum at run time is skipped rather than failing class loading.
 */
package com.walletconnect;

import com.veltero.app.room.entities.TransactionType;

public abstract class TransactionTypeSwitchMap {
    /**
     * Indexed by ordinal; 0 means no case, and 1 to 20 follow the order of the assignments below.
     */
    public static final int[] $SwitchMap$com$veltero$app$room$entities$TransactionType;

    static {
        // Sized from values(), so every ordinal of the loaded enum is in range.
        int[] map = new int[TransactionType.values().length];
        // Each entry has its own try, so one missing constant leaves only its own slot at 0 and
        // later entries still fill.
        try {
            // If SENT_TO_SELF had ordinal 0, map[0] would become 1 and a switch on
            // map[t.ordinal()] would take case 1.
            map[TransactionType.SENT_TO_SELF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransactionType.SEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransactionType.SWAP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransactionType.BRIDGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransactionType.SALARY_RECEIVE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransactionType.SALARY_EMPLOYER_ADD_EMPLOYEE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransactionType.SALARY_EMPLOYER_EDIT_EMPLOYEE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransactionType.SALARY_EMPLOYER_REMOVE_EMPLOYEE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransactionType.SALARY_EMPLOYER_COMPANY_CREATE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransactionType.SALARY_EMPLOYER_COMPANY_DELETE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransactionType.SALARY_EMPLOYER_CHANGE_ADDRESS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransactionType.SALARY_EMPLOYER_ADD_BONUS_TO_EMPLOYEE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransactionType.SALARY_EMPLOYER_ADD_FINE_TO_EMPLOYEE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransactionType.SALARY_EMPLOYER_COMPANY_DEPOSIT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransactionType.SALARY_EMPLOYER_COMPANY_WITHDRAW_ALL.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        // INPUT, WEB, CANCEL and SPEED_UP take 17 to 20, after the sixteen earlier entries.
        try {
            map[TransactionType.INPUT.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransactionType.WEB.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransactionType.CANCEL.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransactionType.SPEED_UP.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        // Published only after every entry is set.
        $SwitchMap$com$veltero$app$room$entities$TransactionType = map;
    }
}
