// SPDX-License-Identifier: MIT
// Stand-in for the swap router that the 1inch-proxy quotes send the wallet's swap transactions to:
// swap takes amountIn of fromToken from the sender (value for the native coin, else by allowance,
// the router being the approve spender) and pays amountOut of toToken from the router's reserves.
pragma solidity ^0.8.20;

interface ISwapToken {
    function transfer(address to, uint256 value) external returns (bool);
    function transferFrom(address from, address to, uint256 value) external returns (bool);
}

contract SwapRouter {
    // 1inch's address for a network's native coin.
    address constant NATIVE = 0xEeeeeEeeeEeEeeEeEeEeeEEEeeeeEeeeeeeeEEeE;

    event Swapped(address indexed sender, address fromToken, address toToken, uint256 amountIn, uint256 amountOut);

    receive() external payable {}

    function swap(address fromToken, address toToken, uint256 amountIn, uint256 amountOut) external payable returns (uint256) {
        if (fromToken == NATIVE) {
            require(msg.value == amountIn, "SwapRouter: wrong value");
        } else {
            require(msg.value == 0, "SwapRouter: value sent with a token swap");
            require(ISwapToken(fromToken).transferFrom(msg.sender, address(this), amountIn), "SwapRouter: transfer failed");
        }
        if (toToken == NATIVE) {
            (bool ok, ) = payable(msg.sender).call{value: amountOut}("");
            require(ok, "SwapRouter: insufficient liquidity");
        } else {
            require(ISwapToken(toToken).transfer(msg.sender, amountOut), "SwapRouter: insufficient liquidity");
        }
        emit Swapped(msg.sender, fromToken, toToken, amountIn, amountOut);
        return amountOut;
    }
}
