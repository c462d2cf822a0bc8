// SPDX-License-Identifier: MIT
// Stand-in for the bridge contract that a direct bridge order is paid to (the chain's bridge address):
// pay takes the coins (the value sent) or the tokens (by allowance) and records what each order got paid (paid, and
// an event) for the bridge service; ERC-20 payments may also be plain token transfers to this address.
pragma solidity ^0.8.20;

interface IERC20From {
    function transferFrom(address from, address to, uint256 value) external returns (bool);
}

contract Bridge {
    // Per order: the total paid so far (in the units of its token) and the number of payments, in one slot, so a
    // payment's gas does not depend on its value (the app estimates pay without the value it then sends).
    struct Payments {
        uint128 total;
        uint128 count;
    }

    mapping(bytes16 => Payments) private payments;

    event Paid(bytes16 indexed order, address indexed payer, address token, uint256 amount);

    // token 0 (or this bridge's own address) means the native coin, paid as the value sent.
    function pay(bytes16 order, address token, uint256 amount) external payable returns (bool) {
        uint256 taken = _take(token, amount);
        Payments storage p = payments[order];
        p.total += uint128(taken);
        p.count += 1;
        emit Paid(order, msg.sender, token, taken);
        return true;
    }

    function paid(bytes16 order) external view returns (uint256) {
        return payments[order].total;
    }

    function pay(address token, uint256 amount) external payable returns (bool) {
        emit Paid(bytes16(0), msg.sender, token, _take(token, amount));
        return true;
    }

    function _take(address token, uint256 amount) private returns (uint256) {
        if (token == address(0) || token == address(this)) {
            return msg.value;
        }
        require(msg.value == 0, "Bridge: value sent with a token payment");
        require(IERC20From(token).transferFrom(msg.sender, address(this), amount), "Bridge: token transfer failed");
        return amount;
    }
}
