// SPDX-License-Identifier: MIT
// Stand-in for the payroll contracts the app drives: the factory at the company-create address
// (create()) and the company contract it deploys for the employer, which holds the salary tokens,
// keeps the employees' terms, accrues their salary per period and pays it out (pay), with bonuses,
// fines, withdrawals, ownership changes and a delegate-call multicall for batched employer edits.
pragma solidity ^0.8.20;

interface IToken {
    function transfer(address to, uint256 value) external returns (bool);
}

contract Company {
    // The app's placeholder address for a network's native coin.
    address constant NATIVE = 0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13;

    // salaryType: 0 day, 1 week, 2 month, 3 year (the app's SalaryType order); dates in seconds.
    struct Employee {
        address token;
        uint8 salaryType;
        uint256 salary;
        uint256 startDate;
        uint256 endDate;
    }

    struct EmployeeInfo {
        address employee;
        address token;
        uint8 salaryType;
        uint256 salary;
        uint256 startDate;
        uint256 endDate;
        uint256 pending;
        uint256 fines;
    }

    address public owner;
    mapping(address => Employee) public employees;
    mapping(address => uint256) public fines;
    mapping(address => bool) public active;
    mapping(address => uint256) private owed;
    mapping(address => uint256) private accruedUntil;
    address[] private staff;

    event SalaryPaid(address indexed employee, address token, uint256 amount);

    constructor(address owner_) {
        owner = owner_;
    }

    modifier onlyOwner() {
        require(msg.sender == owner, "Ownable: caller is not the owner");
        _;
    }

    receive() external payable {}

    function transferOwnership(address newOwner) external onlyOwner returns (address) {
        require(newOwner != address(0), "Ownable: new owner is the zero address");
        owner = newOwner;
        return newOwner;
    }

    function renounceOwnership() external onlyOwner {
        owner = address(0);
    }

    function setEmployee(address employee, Employee calldata terms, bool isActive) external onlyOwner returns (bool) {
        require(employee != address(0) && terms.token != address(0), "Payroll: zero address");
        require(terms.salaryType < 4, "Payroll: unknown salary type");
        require(terms.endDate == 0 || terms.endDate >= terms.startDate, "Payroll: end before start");
        if (employees[employee].token == address(0)) {
            staff.push(employee);
        } else {
            _settle(employee);
        }
        employees[employee] = terms;
        active[employee] = isActive;
        return true;
    }

    function changeEmployeeAddress(address oldAddress, address newAddress, bool isActive) external onlyOwner returns (bool) {
        require(employees[oldAddress].token != address(0), "Payroll: unknown employee");
        require(employees[newAddress].token == address(0), "Payroll: address already employed");
        _settle(oldAddress);
        employees[newAddress] = employees[oldAddress];
        owed[newAddress] = owed[oldAddress];
        fines[newAddress] = fines[oldAddress];
        accruedUntil[newAddress] = accruedUntil[oldAddress];
        active[newAddress] = isActive;
        _forget(oldAddress);
        staff.push(newAddress);
        return true;
    }

    function removeEmployee(address employee, bool payOut) external onlyOwner returns (bytes memory) {
        require(employees[employee].token != address(0), "Payroll: unknown employee");
        uint256 paid = payOut ? _pay(employee) : 0;
        _forget(employee);
        return abi.encode(paid);
    }

    function payBonus(address employee, uint256 amount) external onlyOwner returns (uint256) {
        require(employees[employee].token != address(0), "Payroll: unknown employee");
        owed[employee] += amount;
        return pending(employee);
    }

    function fine(address employee, uint256 amount) external onlyOwner returns (uint256) {
        require(employees[employee].token != address(0), "Payroll: unknown employee");
        fines[employee] += amount;
        return fines[employee];
    }

    function withdraw(address token, uint256 amount) external onlyOwner returns (bool) {
        _send(token, msg.sender, amount);
        return true;
    }

    // Pays what the employee has earned (salary accrued so far and bonuses) less the fines.
    function pay(address employee) external returns (uint256) {
        require(employees[employee].token != address(0), "Payroll: unknown employee");
        return _pay(employee);
    }

    function pending(address employee) public view returns (uint256) {
        return owed[employee] + _accrued(employee);
    }

    function getEmployees() external view returns (EmployeeInfo[] memory list) {
        list = new EmployeeInfo[](staff.length);
        for (uint256 i = 0; i < staff.length; i++) {
            address a = staff[i];
            Employee storage e = employees[a];
            list[i] = EmployeeInfo(a, e.token, e.salaryType, e.salary, e.startDate, e.endDate, pending(a), fines[a]);
        }
    }

    function multicall(bytes[] calldata data) external returns (bytes[] memory results) {
        results = new bytes[](data.length);
        for (uint256 i = 0; i < data.length; i++) {
            (bool success, bytes memory ret) = address(this).delegatecall(data[i]);
            if (!success) {
                if (ret.length > 0) {
                    assembly {
                        revert(add(ret, 32), mload(ret))
                    }
                }
                revert("Address: low-level delegate call failed");
            }
            results[i] = ret;
        }
    }

    function _period(uint8 salaryType) private pure returns (uint256) {
        if (salaryType == 0) return 1 days;
        if (salaryType == 1) return 7 days;
        if (salaryType == 2) return 30 days;
        return 365 days;
    }

    function _accrued(address employee) private view returns (uint256) {
        Employee storage e = employees[employee];
        if (e.token == address(0) || !active[employee]) return 0;
        uint256 from = accruedUntil[employee] > e.startDate ? accruedUntil[employee] : e.startDate;
        uint256 to = e.endDate != 0 && e.endDate < block.timestamp ? e.endDate : block.timestamp;
        if (to <= from) return 0;
        return e.salary * (to - from) / _period(e.salaryType);
    }

    function _settle(address employee) private {
        owed[employee] += _accrued(employee);
        accruedUntil[employee] = block.timestamp;
    }

    function _pay(address employee) private returns (uint256 amount) {
        _settle(employee);
        amount = owed[employee];
        uint256 fined = fines[employee];
        if (fined >= amount) {
            fines[employee] = fined - amount;
            amount = 0;
        } else {
            fines[employee] = 0;
            amount -= fined;
        }
        owed[employee] = 0;
        if (amount > 0) {
            _send(employees[employee].token, employee, amount);
        }
        emit SalaryPaid(employee, employees[employee].token, amount);
    }

    function _send(address token, address to, uint256 amount) private {
        if (token == NATIVE || token == address(0)) {
            require(address(this).balance >= amount, "Payroll: insufficient company balance");
            (bool ok, ) = payable(to).call{value: amount}("");
            require(ok, "Payroll: native transfer failed");
        } else {
            (bool ok, bytes memory ret) = token.call(abi.encodeWithSelector(IToken.transfer.selector, to, amount));
            require(ok && (ret.length == 0 || abi.decode(ret, (bool))), "Payroll: insufficient company balance");
        }
    }

    function _forget(address employee) private {
        delete employees[employee];
        delete owed[employee];
        delete fines[employee];
        delete active[employee];
        delete accruedUntil[employee];
        for (uint256 i = 0; i < staff.length; i++) {
            if (staff[i] == employee) {
                staff[i] = staff[staff.length - 1];
                staff.pop();
                break;
            }
        }
    }
}

contract PayrollFactory {
    mapping(address => address) public companyOf;

    event CompanyCreated(address indexed owner, address company);

    function create() external returns (address company) {
        company = address(new Company(msg.sender));
        companyOf[msg.sender] = company;
        emit CompanyCreated(msg.sender, company);
    }
}
