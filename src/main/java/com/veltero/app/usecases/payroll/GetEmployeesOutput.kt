package com.veltero.app.usecases.payroll

import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.DynamicArray
import org.web3j.abi.datatypes.StaticStruct
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.abi.datatypes.generated.Uint8

/**
 * One entry of a payroll company's getEmployees(): the employee, the salary token, the period type, the salary,
 * the contract's start and end (seconds), the salary earned and not paid yet, and the fines.
 */
class EmployeeInfoStruct(
    employee: Address,
    token: Address,
    salaryType: Uint8,
    salary: Uint256,
    startDate: Uint256,
    endDate: Uint256,
    pending: Uint256,
    fines: Uint256,
) : StaticStruct(employee, token, salaryType, salary, startDate, endDate, pending, fines)

/** getEmployees()'s output: the company's list of entries. */
class GetEmployeesOutput : TypeReference<DynamicArray<EmployeeInfoStruct>>()

/** One entry of getEmployees(), decoded on its own. */
class GetEmployeesOutputParameters : TypeReference<EmployeeInfoStruct>()
