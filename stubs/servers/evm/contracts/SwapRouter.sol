// SPDX-License-Identifier: MIT
// Stand-in for the swap router behind the 1inch-proxy quotes (the approve spender and the swap transactions'
// target): prices by constant product over its own reserves of the two assets; swap takes amountIn of src from
// the sender (the value for the native coin, else by allowance) and pays the output of dst from its reserves.
pragma solidity ^0.8.20;

interface ISwapToken {
    function balanceOf(address holder) external view returns (uint256);
    function transfer(address to, uint256 value) external returns (bool);
    function transferFrom(address from, address to, uint256 value) external returns (bool);
}

contract SwapRouter {
    // 1inch's address for a network's native coin.
    address constant NATIVE = 0xEeeeeEeeeEeEeeEeEeEeeEEEeeeeEeeeeeeeEEeE;

    event Swapped(address indexed sender, address src, address dst, uint256 amountIn, uint256 amountOut);

    receive() external payable {}

    function getAmountOut(address src, address dst, uint256 amountIn) public view returns (uint256) {
        require(src != dst, "SwapRouter: same token");
        uint256 reserveIn = _reserve(src);
        uint256 reserveOut = _reserve(dst);
        require(reserveIn > 0 && reserveOut > 0, "SwapRouter: no liquidity");
        return reserveOut * amountIn / (reserveIn + amountIn);
    }

    function swap(address src, address dst, uint256 amountIn, uint256 minOut) external payable returns (uint256 out) {
        if (src == NATIVE) {
            require(msg.value == amountIn, "SwapRouter: wrong value");
        } else {
            require(msg.value == 0, "SwapRouter: value sent with a token swap");
        }
        out = getAmountOut(src, dst, amountIn);
        require(out >= minOut, "SwapRouter: return amount is not enough");
        if (src != NATIVE) {
            require(ISwapToken(src).transferFrom(msg.sender, address(this), amountIn), "SwapRouter: transfer failed");
        }
        if (dst == NATIVE) {
            (bool ok, ) = payable(msg.sender).call{value: out}("");
            require(ok, "SwapRouter: native transfer failed");
        } else {
            require(ISwapToken(dst).transfer(msg.sender, out), "SwapRouter: transfer failed");
        }
        emit Swapped(msg.sender, src, dst, amountIn, out);
    }

    // The value of a native swap in progress is not part of the reserve it is priced against.
    function _reserve(address token) private view returns (uint256) {
        if (token == NATIVE) return address(this).balance - msg.value;
        return ISwapToken(token).balanceOf(address(this));
    }
}
