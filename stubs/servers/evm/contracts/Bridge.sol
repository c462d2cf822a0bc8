// SPDX-License-Identifier: MIT
// Stand-in for the bridge contract that a direct bridge order is paid to (the chain's bridge address):
// pay takes the coins (the value sent) or the tokens (by allowance) and records the payment as an
// event for the bridge service; ERC-20 payments may also be plain token transfers to this address.
pragma solidity ^0.8.20;

interface IERC20From {
    function transferFrom(address from, address to, uint256 value) external returns (bool);
}

contract Bridge {
    event Paid(bytes16 indexed order, address indexed payer, address token, uint256 amount);

    // token 0 (or this bridge's own address) means the native coin, paid as the value sent.
    function pay(bytes16 order, address token, uint256 amount) external payable returns (bool) {
        emit Paid(order, msg.sender, token, _take(token, amount));
        return true;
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
