/*
 * Builds a flat list of payroll history items for one employer company, grouped by local day, from
 * six inputs passed to invoke with a continuation last. invoke copies the inputs into a fresh
 * instance and calls invokeSuspend at once. That body has no suspension points, so it returns its
 * list directly, or null when the company, its network or the response is missing. Entries are
 * filtered and bucketed by day start in first-seen order. Each day then emits a date header item
 * followed by one transaction item per entry, with token and employee resolved by case-insensitive
 * address.
 */
package com.walletconnect;

import com.veltero.app.bindings.ImageHolder;
import com.veltero.app.network.entity.custom.BalanceNetworkEntity;
import com.veltero.app.network.entity.custom.BalanceTokenEntity;
import com.veltero.app.network.entity.payroll.EmployeeEntity;
import com.veltero.app.network.entity.payroll.EmployerCompanyEntity;
import com.veltero.app.network.entity.payroll.PayrollHistoryEntity;
import com.veltero.app.network.entity.payroll.PayrollHistoryResponse;
import com.veltero.app.ui.adapters.anyItems.holders.TextItem;
import com.veltero.app.ui.adapters.anyItems.holders.transactionHistory.TransactionsHistoryItemFactory;
import com.veltero.app.ui.fragment.general.wallet.main.history.HistoryTransaction;
import com.veltero.app.ui.fragment.payroll.employee.adapters.PayType;
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem;
import com.veltero.wallet.R;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function7;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class EmployerHistoryLoader extends SuspendLambda implements Function7<Object, Object, Object, Object, Object, Object, Object, Object> {
    /**
     * Inputs set by invoke on a new instance and read only by invokeSuspend; a null query, pay
     * type or token disables that filter.
     */
    public EmployerCompanyItem companyItem;
    public PayrollHistoryResponse historyResponse;
    public String query;
    public PayType payType;
    public BalanceTokenEntity token;
    public String dateFilter;

    /**
     * Arity 7 matches the seven invoke arguments; completion is the continuation taken from the
     * last of them.
     */
    public EmployerHistoryLoader(Continuation completion) {
        super(7, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        // Arguments come in a fixed order: company, response, query, pay type, token, date filter,
        // continuation. A non-null value of another type throws ClassCastException here.
        EmployerCompanyItem employerCompanyItem = (EmployerCompanyItem) obj;
        PayrollHistoryResponse payrollHistoryResponse = (PayrollHistoryResponse) obj2;
        String str = (String) obj3;
        Continuation continuation = (Continuation) obj7;
        PayType payType = (PayType) obj4;
        BalanceTokenEntity balanceTokenEntity = (BalanceTokenEntity) obj5;
        String str2 = (String) obj6;
        // A new instance per call keeps concurrent invocations from sharing the input fields.
        EmployerHistoryLoader employerHistoryLoader = new EmployerHistoryLoader(continuation);
        employerHistoryLoader.companyItem = employerCompanyItem;
        employerHistoryLoader.historyResponse = payrollHistoryResponse;
        employerHistoryLoader.query = str;
        employerHistoryLoader.payType = payType;
        employerHistoryLoader.token = balanceTokenEntity;
        employerHistoryLoader.dateFilter = str2;
        // Unit is only the resume value; the returned object is the built list or null.
        return employerHistoryLoader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value holds a failure; from invoke it is Unit, so this passes.
        ResultKt.throwOnFailure(obj);
        EmployerCompanyItem employerCompanyItem = this.companyItem;
        PayrollHistoryResponse payrollHistoryResponse = this.historyResponse;
        String str = this.query;
        PayType payType = this.payType;
        BalanceTokenEntity balanceTokenEntity = this.token;
        String str2 = this.dateFilter;
        // A missing company, network or response yields null rather than an empty list.
        if (employerCompanyItem == null) {
            return null;
        }
        BalanceNetworkEntity network = employerCompanyItem.getNetwork();
        if (network == null) {
            return null;
        }
        if (payrollHistoryResponse == null) {
            return null;
        }
        // The four filters run lazily, in this order, only while the loop below iterates. An entry
        // must pass all of them to be grouped.
        // The query matches the employee's address, ignoring case; type and token as picked.
        Sequence<PayrollHistoryEntity> filteredHistory = SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence(payrollHistoryResponse.getData()),
                e -> str == null || StringsKt.equals(e.getEmployee(), str, true)),
                e -> payType == null || e.getTypeValue() == payType),
                e -> balanceTokenEntity == null || StringsKt.equals(e.getToken(), balanceTokenEntity.getAddress(), true)),
                e -> (Boolean) new PayrollDateFilter(str2, 1).invoke(e));
        // LinkedHashMap keeps days in first-seen order, so groups follow the response order, not
        // date order. A later entry from an earlier day joins that day's existing group.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator<PayrollHistoryEntity> it = filteredHistory.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Date entryTimestamp = ((PayrollHistoryEntity) next).getTimestamp();
            long dayStart;
            if (entryTimestamp != null) {
                // Group entries by the start of their day.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(entryTimestamp);
                // Calendar.getInstance uses the default time zone, so day boundaries are local:
                // entries at 23:30 and at 00:10 the next morning land in two groups.
                calendar.set(Calendar.MILLISECOND, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                dayStart = calendar.getTimeInMillis();
            } else {
                // Entries without a timestamp share key 0 and get a header formatted from new
                // Date(0).
                dayStart = 0L;
            }
            // Long compares by value, so equal day starts reach the same list.
            Long boxLong = new Long(dayStart);
            Object obj2 = linkedHashMap.get(boxLong);
            if (obj2 == null) {
                obj2 = new ArrayList();
                linkedHashMap.put(boxLong, obj2);
            }
            ((List) obj2).add(next);
        }
        ArrayList arrayList = new ArrayList();
        // For each day, the header (if any) and then that day's items are appended to the single
        // result list.
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            ArrayList arrayList2 = new ArrayList();
            StringResource format = DateFormatter.format(new Date(((Number) entry.getKey()).longValue()));
            // A null format drops only the header; the day's items are still added.
            if (format != null) {
                arrayList2.add(new TextItem(format));
            }
            Iterable iterable = (Iterable) entry.getValue();
            ArrayList arrayList3 = new ArrayList();
            for (PayrollHistoryEntity payrollHistoryEntity : (Iterable<PayrollHistoryEntity>) iterable) {
                // Linear, case-insensitive search of the network's tokens by address. The first
                // match wins, and obj becomes null when none matches, which makes the symbol,
                // image and address fall back below.
                Iterator it2 = ((Iterable) network.getTokens()).iterator();
                while (true) {
                    if (it2.hasNext()) {
                        Object next2 = it2.next();
                        if (StringsKt.equals(((BalanceTokenEntity) next2).getAddress(), payrollHistoryEntity.getToken(), true)) {
                            obj = next2;
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                BalanceTokenEntity balanceTokenEntity2 = (BalanceTokenEntity) obj;
                EmployerCompanyEntity company = employerCompanyItem.getCompany();
                EmployeeEntity employeeEntity = null;
                // The employee stays null if the company, its list or a matching address is
                // missing, and that selects the your_wallet label below.
                if (company != null) {
                    List<EmployeeEntity> employees = company.getEmployees();
                    if (employees != null) {
                        Iterator it3 = ((Iterable) employees).iterator();
                        while (it3.hasNext()) {
                            Object next3 = it3.next();
                            if (StringsKt.equals(((EmployeeEntity) next3).getAddress(), payrollHistoryEntity.getEmployee(), true)) {
                                employeeEntity = (EmployeeEntity) next3;
                                break;
                            }
                        }
                    }
                }
                // type is used below without a null check, so every entry that reaches here needs
                // a type value.
                PayType type = payrollHistoryEntity.getTypeValue();
                String amount = payrollHistoryEntity.getAmount();
                String str3 = "";
                BigInteger bigIntegerOrNull;
                BigDecimal bigDecimal2;
                String format2;
                // The amount must be a plain integer string, so something like "1.5" fails
                // toBigIntegerOrNull. It is converted with the matched token's decimals, or 18
                // when no token matched, and any null step leaves an empty string.
                if (amount == null || (bigIntegerOrNull = StringsKt.toBigIntegerOrNull(amount)) == null
                        || (bigDecimal2 = AmountFormat.fromBaseUnits(balanceTokenEntity2 != null ? balanceTokenEntity2.getDecimals() : 18, bigIntegerOrNull)) == null
                        || (format2 = AmountFormat.formatAmount(bigDecimal2, null, 3)) == null) {
                    format2 = "";
                }
                String id = payrollHistoryEntity.getId();
                if (id == null) {
                    id = "";
                }
                String transactionHash = payrollHistoryEntity.getTransactionHash();
                Date timestamp = payrollHistoryEntity.getTimestamp();
                StringResource format3 = timestamp != null ? DateFormatter.format(timestamp) : null;
                Date timestamp2 = payrollHistoryEntity.getTimestamp();
                // Without a timestamp, the time field falls back to the current clock while
                // format3 and the final date argument stay null.
                long time = timestamp2 != null ? timestamp2.getTime() : System.currentTimeMillis();
                String id2 = network.getId();
                String symbol;
                if (balanceTokenEntity2 == null || (symbol = balanceTokenEntity2.getSymbol()) == null) {
                    symbol = "";
                }
                String amount2 = payrollHistoryEntity.getAmount();
                String imageUrl = balanceTokenEntity2 != null ? balanceTokenEntity2.getImageUrl() : null;
                String address;
                if (balanceTokenEntity2 == null || (address = balanceTokenEntity2.getAddress()) == null) {
                    address = "";
                }
                // The icon comes from the pay type's short icon, and the title uses the pay type's
                // value as a string resource with no arguments.
                ImageHolder imageHolder = new ImageHolder(null, type.getShortIcon(), null);
                int value = type.getValue();
                Object[] objArr3 = new Object[0];
                StringResource stringResource = new StringResource(value, objArr3);
                Object[] objArr = new Object[1];
                if (balanceTokenEntity2 != null) {
                    String tokenSymbol = balanceTokenEntity2.getSymbol();
                    if (tokenSymbol != null) {
                        str3 = tokenSymbol;
                    }
                }
                // The amount line is the formatted amount, a space, then the symbol; with no
                // parsed amount and no matched token it is a single space.
                objArr[0] = format2 + " " + str3;
                StringResource stringResource2 = new StringResource(R.string.s, objArr);
                String employeeName;
                StringResource stringResource3;
                // Names the matched employee, else falls back to the your_wallet string.
                if (employeeEntity != null && (employeeName = employeeEntity.getName()) != null) {
                    stringResource3 = new StringResource(R.string.s, new Object[]{employeeName});
                } else {
                    Object[] objArr4 = new Object[0];
                    stringResource3 = new StringResource(R.string.your_wallet, objArr4);
                }
                Date timestamp3 = payrollHistoryEntity.getTimestamp();
                // The raw amount string and transaction hash pass through as read; the formatted
                // amount appears only in stringResource2.
                arrayList3.add(new HistoryTransaction.Employer(id, transactionHash, format3, time, id2, symbol, type, amount2, imageUrl, address, imageHolder, stringResource, stringResource2, stringResource3, timestamp3 != null ? DateFormatter.format(timestamp3) : null));
            }
            // Maps each transaction in order to a list item, always with the flag true.
            ArrayList arrayList7 = new ArrayList(arrayList3.size());
            for (HistoryTransaction.Employer employer : (ArrayList<HistoryTransaction.Employer>) arrayList3) {
                arrayList7.add(TransactionsHistoryItemFactory.INSTANCE.fromTransaction(true, employer));
            }
            arrayList2.addAll(arrayList7);
            arrayList.addAll(arrayList2);
        }
        return arrayList;
    }
}
