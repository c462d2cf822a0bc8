package com.veltero.standin;

import java.math.BigInteger;
import java.util.List;
import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.FunctionReturnDecoder;
import org.web3j.abi.TypeReference;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Type;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.protocol.Web3j;
import org.web3j.protocol.core.DefaultBlockParameterName;
import org.web3j.protocol.core.methods.request.Transaction;
import org.web3j.protocol.core.methods.response.EthCall;
import org.web3j.protocol.http.HttpService;

/**
 * Part of the back-end stand-ins (not a replacement itself): the few reads they make on the local EVM node with
 * web3j, so that quotes, allowances and payments are computed from the chain.
 */
public final class EvmRpc {
    private final Web3j web3j;

    public EvmRpc(String url) {
        web3j = Web3j.build(new HttpService(url));
    }

    public long chainId() {
        try {
            return web3j.ethChainId().send().getChainId().longValue();
        } catch (Exception e) {
            throw new JsonHttpServer.Failure(502, "EVM node unreachable: " + e.getMessage());
        }
    }

    /** eth_call of {@code function} on {@code contract}; the decoded outputs. */
    @SuppressWarnings("rawtypes")
    public List<Type> call(String from, String contract, Function function) {
        try {
            EthCall result = web3j.ethCall(Transaction.createEthCallTransaction(from, contract,
                    FunctionEncoder.encode(function)), DefaultBlockParameterName.LATEST).send();
            if (result.hasError() || result.isReverted()) {
                throw new JsonHttpServer.Failure(400, "call reverted: " + (result.hasError()
                        ? result.getError().getMessage() : result.getRevertReason()));
            }
            return FunctionReturnDecoder.decode(result.getValue(), function.getOutputParameters());
        } catch (JsonHttpServer.Failure f) {
            throw f;
        } catch (Exception e) {
            throw new JsonHttpServer.Failure(502, "EVM node unreachable: " + e.getMessage());
        }
    }

    public BigInteger uint(String contract, String name, Type<?>... args) {
        Function f = new Function(name, List.of(args), List.of(new TypeReference<Uint256>() {}));
        return (BigInteger) call(null, contract, f).get(0).getValue();
    }

    /** Native balance for {@link NetworkCatalog#NATIVE}, else the ERC-20 balance. */
    public BigInteger balance(String token, String owner) {
        if (token.equalsIgnoreCase(NetworkCatalog.NATIVE) || token.equalsIgnoreCase(NetworkCatalog.ONE_INCH_NATIVE)) {
            try {
                return web3j.ethGetBalance(owner, DefaultBlockParameterName.LATEST).send().getBalance();
            } catch (Exception e) {
                throw new JsonHttpServer.Failure(502, "EVM node unreachable: " + e.getMessage());
            }
        }
        return uint(token, "balanceOf", new Address(owner));
    }

    public BigInteger gasPrice() {
        try {
            return web3j.ethGasPrice().send().getGasPrice();
        } catch (Exception e) {
            throw new JsonHttpServer.Failure(502, "EVM node unreachable: " + e.getMessage());
        }
    }
}
