/*
 * Runs as a suspend lambda that builds the item list for a service main screen from a merchants
 * state, an employer companies state and an employee companies state. Each state is either loaded
 * Data or Loading with a cache. invoke copies the three inputs into a fresh instance and runs
 * invokeSuspend directly, which returns without suspending. Items follow a fixed order: at most
 * one pay item, then one item per employer company, then one work item per employee company. A
 * state that is neither Data nor Loading, null included, adds nothing, so the result can be empty.
 */
package com.walletconnect;

import com.veltero.app.managers.EmployeeCompany;
import com.veltero.app.managers.EmployerCompany;
import com.veltero.app.managers.PayMerchants;
import com.veltero.app.network.entity.pay.PayMerchant;
import com.veltero.app.ui.adapters.anyItems.holders.payroll.PayrollEmployeeWorkItem;
import com.veltero.app.ui.adapters.anyItems.holders.serviceMain.ServiceMainPayItem;
import com.veltero.app.ui.adapters.anyItems.holders.serviceMain.ServiceMainPayrollCompanyItem;
import com.veltero.app.ui.fragment.payroll.employee.adapters.EmployeeCompanyItem;
import com.veltero.app.ui.fragment.payroll.employer.EmployerCompanyItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class PayrollItemsBuilder extends SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public EmployerCompany employer;
    public EmployeeCompany employee;
    public PayMerchants merchants;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PayrollItemsBuilder d = new PayrollItemsBuilder(4, (Continuation) obj4);
        d.employer = (EmployerCompany) obj;
        d.employee = (EmployeeCompany) obj2;
        d.merchants = (PayMerchants) obj3;
        return d.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EmployerCompany employerCompany = employer;
        EmployeeCompany employees = employee;
        PayMerchants payMerchants = merchants;
        List items = new ArrayList();
        // Data and Loading both produce the single pay item, Loading from its cached merchant, so
        // the item is present during loading as well.
        if (payMerchants instanceof PayMerchants.Data) {
            PayMerchant data = ((PayMerchants.Data) payMerchants).getData();
            items.add(new ServiceMainPayItem(data));
        } else if (payMerchants instanceof PayMerchants.Loading) {
            PayMerchant cache = ((PayMerchants.Loading) payMerchants).getCache();
            items.add(new ServiceMainPayItem(cache));
        }
        // Each employer company from Data, or from the Loading cache, becomes one company item in
        // list order.
        if (employerCompany instanceof EmployerCompany.Data) {
            Iterable iterable = ((EmployerCompany.Data) employerCompany).getData();
            Iterator employerIterator = iterable.iterator();
            while (employerIterator.hasNext()) {
                EmployerCompanyItem employerCompanyItem = (EmployerCompanyItem) employerIterator.next();
                items.add(new ServiceMainPayrollCompanyItem(employerCompanyItem));
            }
        } else if (employerCompany instanceof EmployerCompany.Loading) {
            Iterable iterable = ((EmployerCompany.Loading) employerCompany).getCache();
            Iterator cachedEmployerIterator = iterable.iterator();
            while (cachedEmployerIterator.hasNext()) {
                EmployerCompanyItem employerCompanyItem = (EmployerCompanyItem) cachedEmployerIterator.next();
                items.add(new ServiceMainPayrollCompanyItem(employerCompanyItem));
            }
        }
        // Example: merchants Data, an employer Data with 2 companies and an employee Loading with
        // 3 cached companies give 1 + 2 + 3 = 6 items.
        List list;
        if (employees instanceof EmployeeCompany.Data) {
            list = ((EmployeeCompany.Data) employees).getData();
            // An empty list is turned into null so the block is skipped, which adds nothing, just
            // as iterating the empty list would.
            if (list.isEmpty()) list = null;
            if (list != null) {
                Iterable iterable = list;
                // The list is presized to the employee count when that is known, otherwise to 10.
                Collection payrollEmployeeWorkItem = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator employeeItem = iterable.iterator();
                while (employeeItem.hasNext()) {
                    EmployeeCompanyItem employeeCompanyItem = (EmployeeCompanyItem) employeeItem.next();
                    // Every work item here is created with the flag true.
                    payrollEmployeeWorkItem.add(new PayrollEmployeeWorkItem(true, employeeCompanyItem));
                }
                items.addAll((List) payrollEmployeeWorkItem);
            }
        } else if (employees instanceof EmployeeCompany.Loading) {
            // The cached employees are handled the same way as the Data branch.
            list = ((EmployeeCompany.Loading) employees).getCache();
            if (list.isEmpty()) list = null;
            if (list != null) {
                Iterable iterable = list;
                Collection payrollEmployeeWorkItem = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator employeeItem = iterable.iterator();
                while (employeeItem.hasNext()) {
                    EmployeeCompanyItem employeeCompanyItem = (EmployeeCompanyItem) employeeItem.next();
                    payrollEmployeeWorkItem.add(new PayrollEmployeeWorkItem(true, employeeCompanyItem));
                }
                items.addAll((List) payrollEmployeeWorkItem);
            }
        }
        return items;
    }

    public PayrollItemsBuilder(int i, Continuation continuation) {
        super(i, continuation);
    }
}
