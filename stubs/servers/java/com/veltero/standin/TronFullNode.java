/*
 * Stand-in for a TRON full node (grpc.trongrid.io:50051, the node trident's ApiWrapper talks to). It serves
 * the gRPC calls the app makes through trident, on trident's own generated protos and WalletGrpc base:
 * GetAccount, GetAccountResource, GetChainParameters, GetBlock of the full and the solidity node (the head
 * block, on which trident builds transactions locally), GetNowBlock2 and GetBlockByNum2 (blocks with their
 * transactions, which the TronGrid stand-in scans), GetContract, TriggerConstantContract, BroadcastTransaction, GetTransactionById and
 * GetTransactionInfoById. Its chain is kept in memory: TRX accounts, TRC-20 tokens and a SunSwap-style
 * router (constant-product pools on the router's own balances). Broadcast transactions are checked like a
 * node does (expiry, TaPoS reference, signature of the owner, balances) and applied, with bandwidth and
 * energy burnt as fees. Tests and the start command fund accounts and seed tokens through its methods.
 */
package com.veltero.standin;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import io.grpc.Server;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.tron.trident.api.GrpcAPI;
import org.tron.trident.api.WalletGrpc;
import org.tron.trident.api.WalletSolidityGrpc;
import org.tron.trident.core.ApiWrapper;
import org.tron.trident.proto.Chain;
import org.tron.trident.proto.Common;
import org.tron.trident.proto.Contract;
import org.tron.trident.proto.Response;
import org.tron.trident.utils.Base58Check;
import org.web3j.crypto.ECDSASignature;
import org.web3j.crypto.Hash;
import org.web3j.crypto.Keys;
import org.web3j.crypto.Sign;
import org.web3j.utils.Numeric;

public class TronFullNode {
    /** The swap router (the spender the app approves) and the zero address that stands for TRX in a swap. */
    public static final String SWAP_ROUTER = "TKzxdSv2FZKQrEqkKVgp5DcwEXBEKMg2Ax";
    public static final String TRX_ADDRESS = "T9yD14Nj9j7xAB4dbGeiX9h8unkKHxuWwb";
    /** The TRC-20 token the node starts with (empty until minted): mainnet USDT's address. */
    public static final String USDT = "TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t";
    public static final String USDT_SYMBOL = "USDT";
    public static final int USDT_DECIMALS = 6;
    static final long ENERGY_FEE = 420;
    static final long BANDWIDTH_FEE = 1000;
    static final long FREE_NET_LIMIT = 600;
    static final long CREATE_ACCOUNT_FEE = 100_000;
    private static final ByteString ROUTER = ApiWrapper.parseAddress(SWAP_ROUTER);
    private static final ByteString TRX = ApiWrapper.parseAddress(TRX_ADDRESS);

    private static final class Token {
        final String name;
        final String symbol;
        final int decimals;

        Token(String name, String symbol, int decimals) {
            this.name = name;
            this.symbol = symbol;
            this.decimals = decimals;
        }
    }

    /** Balances of the chain; a copy is worked on and kept only when a call or transaction succeeds. */
    private static final class State {
        final Map<ByteString, Long> trx = new HashMap<>();
        final Map<ByteString, Long> created = new HashMap<>();
        final Map<ByteString, Long> freeNetUsed = new HashMap<>();
        final Map<ByteString, Map<ByteString, BigInteger>> tokenBalances = new HashMap<>();
        final Map<ByteString, Map<String, BigInteger>> allowances = new HashMap<>();

        State copy() {
            State c = new State();
            c.trx.putAll(trx);
            c.created.putAll(created);
            c.freeNetUsed.putAll(freeNetUsed);
            tokenBalances.forEach((k, v) -> c.tokenBalances.put(k, new HashMap<>(v)));
            allowances.forEach((k, v) -> c.allowances.put(k, new HashMap<>(v)));
            return c;
        }

        long balance(ByteString account) {
            return trx.getOrDefault(account, 0L);
        }

        void addTrx(ByteString account, long sun) {
            created.putIfAbsent(account, System.currentTimeMillis());
            trx.merge(account, sun, Long::sum);
        }

        BigInteger tokenBalance(ByteString token, ByteString holder) {
            return tokenBalances.computeIfAbsent(token, k -> new HashMap<>()).getOrDefault(holder, BigInteger.ZERO);
        }

        void addToken(ByteString token, ByteString holder, BigInteger amount) {
            tokenBalances.computeIfAbsent(token, k -> new HashMap<>()).merge(holder, amount, BigInteger::add);
        }

        Map<String, BigInteger> allowances(ByteString token) {
            return allowances.computeIfAbsent(token, k -> new HashMap<>());
        }
    }

    /** What a contract call did. */
    private static final class Call {
        byte[] output = new byte[0];
        String revert;
        long energy;
        final List<Response.TransactionInfo.Log> logs = new ArrayList<>();
    }

    private static final class Revert extends RuntimeException {
        Revert(String reason) {
            super(reason);
        }
    }

    private final Server server;
    private final Map<ByteString, Token> tokens = new HashMap<>();
    private final Map<String, Chain.Transaction> transactions = new LinkedHashMap<>();
    private final Map<String, Response.TransactionInfo> infos = new HashMap<>();
    private final List<Chain.BlockHeader.raw> blocks = new ArrayList<>();
    private final Map<Long, List<String>> blockTransactions = new HashMap<>();
    private State state = new State();

    /** Binds 127.0.0.1 at port (0 = any free port). */
    public TronFullNode(int port) {
        server = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", port)).addService(new Wallet())
                .addService(new WalletSolidity()).build();
        blocks.add(Chain.BlockHeader.raw.newBuilder().setNumber(0).setTimestamp(System.currentTimeMillis()).build());
        state.addTrx(ROUTER, 0);
        deployToken(USDT, "Tether USD", USDT_SYMBOL, USDT_DECIMALS);
    }

    public TronFullNode start() {
        try {
            server.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public void stop() {
        server.shutdownNow();
    }

    public int port() {
        return server.getPort();
    }

    /** host:port, the form trident's ApiWrapper takes (and the veltero.tron.grpc setting). */
    public String target() {
        return "127.0.0.1:" + port();
    }

    /** Adds sun to an account, activating it if new. */
    public synchronized void fund(String address, long sun) {
        state.addTrx(ApiWrapper.parseAddress(address), sun);
    }

    /** Puts a TRC-20 token contract at address. */
    public synchronized void deployToken(String address, String name, String symbol, int decimals) {
        tokens.put(ApiWrapper.parseAddress(address), new Token(name, symbol, decimals));
    }

    /** Gives holder amount (in the token's smallest unit) of a deployed token. */
    public synchronized void mintToken(String token, String holder, BigInteger amount) {
        state.addToken(ApiWrapper.parseAddress(token), ApiWrapper.parseAddress(holder), amount);
    }

    public synchronized long getBalance(String address) {
        return state.balance(ApiWrapper.parseAddress(address));
    }

    public synchronized BigInteger getTokenBalance(String token, String holder) {
        return state.tokenBalance(ApiWrapper.parseAddress(token), ApiWrapper.parseAddress(holder));
    }

    public synchronized BigInteger getAllowance(String token, String owner, String spender) {
        return state.allowances(ApiWrapper.parseAddress(token))
                .getOrDefault(pair(ApiWrapper.parseAddress(owner), ApiWrapper.parseAddress(spender)), BigInteger.ZERO);
    }

    /** Every applied transaction (with its result), oldest first. */
    public synchronized List<Chain.Transaction> getTransactions() {
        return new ArrayList<>(transactions.values());
    }

    public synchronized Response.TransactionInfo getTransactionInfo(String txid) {
        return infos.getOrDefault(txid, Response.TransactionInfo.getDefaultInstance());
    }

    /** What the router gives now for amountIn of src (TRX_ADDRESS for TRX) in dst. */
    public synchronized BigInteger getAmountOut(String src, String dst, BigInteger amountIn) {
        return amountOut(state, ApiWrapper.parseAddress(src), ApiWrapper.parseAddress(dst), amountIn, 0);
    }

    private class Wallet extends WalletGrpc.WalletImplBase {
        @Override
        public void getAccount(GrpcAPI.AccountAddressMessage request, StreamObserver<Response.Account> response) {
            reply(response, account(request.getAddress()));
        }

        @Override
        public void getAccountResource(GrpcAPI.AccountAddressMessage request, StreamObserver<Response.AccountResourceMessage> response) {
            reply(response, resources(request.getAddress()));
        }

        @Override
        public void getChainParameters(GrpcAPI.EmptyMessage request, StreamObserver<Response.ChainParameters> response) {
            Response.ChainParameters.Builder parameters = Response.ChainParameters.newBuilder();
            // A real node lists dozens of chain parameters, but this stub sends only these four,
            // so a client looking up any other key finds none.
            Map<String, Long> values = new LinkedHashMap<>();
            values.put("getTransactionFee", BANDWIDTH_FEE);
            values.put("getEnergyFee", ENERGY_FEE);
            values.put("getCreateAccountFee", CREATE_ACCOUNT_FEE);
            values.put("getFreeNetLimit", FREE_NET_LIMIT);
            values.forEach((k, v) -> parameters.addChainParameter(
                    Response.ChainParameters.ChainParameter.newBuilder().setKey(k).setValue(v)));
            reply(response, parameters.build());
        }

        @Override
        public void getBlock(GrpcAPI.BlockReq request, StreamObserver<Response.BlockExtention> response) {
            reply(response, block(request.getIdOrNum(), request.getDetail()));
        }

        @Override
        public void getNowBlock2(GrpcAPI.EmptyMessage request, StreamObserver<Response.BlockExtention> response) {
            reply(response, block("", true));
        }

        @Override
        public void getBlockByNum2(GrpcAPI.NumberMessage request, StreamObserver<Response.BlockExtention> response) {
            reply(response, block(request.getNum()));
        }

        @Override
        public void getContract(GrpcAPI.BytesMessage request, StreamObserver<Common.SmartContract> response) {
            reply(response, contract(request.getValue()));
        }

        @Override
        public void triggerConstantContract(Contract.TriggerSmartContract request, StreamObserver<Response.TransactionExtention> response) {
            reply(response, constantCall(request));
        }

        @Override
        public void broadcastTransaction(Chain.Transaction request, StreamObserver<Response.TransactionReturn> response) {
            reply(response, broadcast(request));
        }

        @Override
        public void getTransactionById(GrpcAPI.BytesMessage request, StreamObserver<Chain.Transaction> response) {
            reply(response, transaction(Numeric.toHexStringNoPrefix(request.getValue().toByteArray())));
        }

        @Override
        public void getTransactionInfoById(GrpcAPI.BytesMessage request, StreamObserver<Response.TransactionInfo> response) {
            reply(response, getTransactionInfo(Numeric.toHexStringNoPrefix(request.getValue().toByteArray())));
        }

        private <T> void reply(StreamObserver<T> response, T value) {
            response.onNext(value);
            response.onCompleted();
        }
    }

    /** The solidity node's side: trident builds transactions locally on its head block. */
    private class WalletSolidity extends WalletSolidityGrpc.WalletSolidityImplBase {
        @Override
        public void getBlock(GrpcAPI.BlockReq request, StreamObserver<Response.BlockExtention> response) {
            // A real solidity node answers only with solidified blocks, some way behind the head,
            // but this stub serves the same blocks as the full node, head included.
            response.onNext(block(request.getIdOrNum(), request.getDetail()));
            response.onCompleted();
        }
    }

    private synchronized Response.Account account(ByteString address) {
        if (!state.created.containsKey(address)) return Response.Account.getDefaultInstance();
        return Response.Account.newBuilder()
                .setAddress(address)
                .setBalance(state.balance(address))
                .setCreateTime(state.created.get(address))
                .setFreeNetUsage(state.freeNetUsed.getOrDefault(address, 0L))
                .build();
    }

    private synchronized Response.AccountResourceMessage resources(ByteString address) {
        // Only free bandwidth is reported. The staked bandwidth and energy limits that a real node
        // also returns are never set, as this chain has no staking.
        return Response.AccountResourceMessage.newBuilder()
                .setFreeNetLimit(FREE_NET_LIMIT)
                .setFreeNetUsed(state.freeNetUsed.getOrDefault(address, 0L))
                .build();
    }

    private synchronized Common.SmartContract contract(ByteString address) {
        Token token = tokens.get(address);
        if (token == null && !address.equals(ROUTER)) return Common.SmartContract.getDefaultInstance();
        // A real node also returns the contract's ABI and bytecode, but here only the name,
        // addresses and resource percent come back, and the router is named as the origin of every
        // token contract too.
        return Common.SmartContract.newBuilder()
                .setOriginAddress(ROUTER)
                .setContractAddress(address)
                .setName(token == null ? "SunswapV2Router02" : token.name)
                .setConsumeUserResourcePercent(100)
                .build();
    }

    private boolean isContract(ByteString address) {
        return tokens.containsKey(address) || address.equals(ROUTER);
    }

    // blocks: one per broadcast transaction, and an empty one whenever the head is 3 s old

    private synchronized Chain.BlockHeader.raw head() {
        Chain.BlockHeader.raw head = blocks.get(blocks.size() - 1);
        if (System.currentTimeMillis() - head.getTimestamp() >= 3000) head = newBlock();
        return head;
    }

    private Chain.BlockHeader.raw newBlock() {
        Chain.BlockHeader.raw last = blocks.get(blocks.size() - 1);
        Chain.BlockHeader.raw block = Chain.BlockHeader.raw.newBuilder()
                .setNumber(last.getNumber() + 1)
                .setTimestamp(Math.max(System.currentTimeMillis(), last.getTimestamp() + 1))
                .setParentHash(ByteString.copyFrom(blockId(last)))
                .build();
        blocks.add(block);
        return block;
    }

    /** A block's id: SHA-256 of its header with the first 8 bytes replaced by its number. */
    private static byte[] blockId(Chain.BlockHeader.raw block) {
        byte[] id = sha256(block.toByteArray());
        ByteBuffer.wrap(id).putLong(0, block.getNumber());
        return id;
    }

    /** GetBlock's id_or_num: empty for the head, a number, or a block id in hex. */
    private synchronized Response.BlockExtention block(String idOrNum, boolean detail) {
        if (idOrNum.isEmpty()) return block(head(), detail);
        for (Chain.BlockHeader.raw block : blocks) {
            if (idOrNum.equals(String.valueOf(block.getNumber()))
                    || idOrNum.equalsIgnoreCase(Numeric.toHexStringNoPrefix(blockId(block)))) {
                return block(block, detail);
            }
        }
        return Response.BlockExtention.getDefaultInstance();
    }

    private synchronized Response.BlockExtention block(long number) {
        if (number < 0 || number >= blocks.size()) return Response.BlockExtention.getDefaultInstance();
        return block(blocks.get((int) number), true);
    }

    private Response.BlockExtention block(Chain.BlockHeader.raw block, boolean detail) {
        Response.BlockExtention.Builder extention = Response.BlockExtention.newBuilder()
                .setBlockHeader(Chain.BlockHeader.newBuilder().setRawData(block))
                .setBlockid(ByteString.copyFrom(blockId(block)));
        if (detail) {
            for (String id : blockTransactions.getOrDefault(block.getNumber(), List.of())) {
                extention.addTransactions(Response.TransactionExtention.newBuilder()
                        .setTransaction(transactions.get(id))
                        .setTxid(ByteString.copyFrom(Numeric.hexStringToByteArray(id))));
            }
        }
        return extention.build();
    }

    /** A transaction for one contract, referring to the head block and expiring a minute after it. */
    private Chain.Transaction newTransaction(Chain.Transaction.Contract.ContractType type, com.google.protobuf.Message contract) {
        Chain.BlockHeader.raw head = head();
        byte[] id = blockId(head);
        return Chain.Transaction.newBuilder().setRawData(Chain.Transaction.raw.newBuilder()
                .addContract(Chain.Transaction.Contract.newBuilder().setType(type).setParameter(Any.pack(contract)))
                .setRefBlockBytes(ByteString.copyFrom(id, 6, 2))
                .setRefBlockHash(ByteString.copyFrom(id, 8, 8))
                .setExpiration(head.getTimestamp() + 60_000)
                .setTimestamp(System.currentTimeMillis()))
                .build();
    }

    private synchronized Response.TransactionExtention constantCall(Contract.TriggerSmartContract trigger) {
        Response.TransactionExtention.Builder extention = Response.TransactionExtention.newBuilder();
        if (!isContract(trigger.getContractAddress())) {
            return extention.setResult(failure(Response.TransactionReturn.response_code.CONTRACT_VALIDATE_ERROR,
                    "No contract or not a valid smart contract")).build();
        }
        Chain.Transaction tx = newTransaction(Chain.Transaction.Contract.ContractType.TriggerSmartContract, trigger);
        State work = state.copy();
        if (work.balance(trigger.getOwnerAddress()) < trigger.getCallValue()) {
            return extention.setResult(failure(Response.TransactionReturn.response_code.CONTRACT_VALIDATE_ERROR,
                    "Validate TriggerSmartContract error, balance is not sufficient.")).build();
        }
        Call call = execute(work, trigger.getOwnerAddress(), trigger.getContractAddress(), trigger.getCallValue(),
                trigger.getData().toByteArray());
        Response.TransactionReturn.Builder result = Response.TransactionReturn.newBuilder()
                .setResult(true).setCode(Response.TransactionReturn.response_code.SUCCESS);
        if (call.revert != null) result.setMessage(ByteString.copyFromUtf8("REVERT opcode executed"));
        return extention
                .setTransaction(tx.toBuilder().addRet(Chain.Transaction.Result.newBuilder()
                        .setRet(call.revert == null ? Chain.Transaction.Result.code.SUCESS : Chain.Transaction.Result.code.FAILED)))
                .setTxid(ByteString.copyFrom(sha256(tx.getRawData().toByteArray())))
                .addConstantResult(ByteString.copyFrom(call.output))
                .setEnergyUsed(call.energy)
                .addAllLogs(call.logs)
                .setResult(result)
                .build();
    }

    private static Response.TransactionReturn failure(Response.TransactionReturn.response_code code, String message) {
        return Response.TransactionReturn.newBuilder().setResult(false).setCode(code)
                .setMessage(ByteString.copyFromUtf8(message)).build();
    }

    private synchronized Chain.Transaction transaction(String txid) {
        return transactions.getOrDefault(txid, Chain.Transaction.getDefaultInstance());
    }

    private synchronized Response.TransactionReturn broadcast(Chain.Transaction tx) {
        Chain.Transaction.raw raw = tx.getRawData();
        byte[] txid = sha256(raw.toByteArray());
        String id = Numeric.toHexStringNoPrefix(txid);
        Response.TransactionReturn.response_code invalid = Response.TransactionReturn.response_code.CONTRACT_VALIDATE_ERROR;
        if (transactions.containsKey(id)) return failure(Response.TransactionReturn.response_code.DUP_TRANSACTION_ERROR, "Dup transaction.");
        if (raw.getContractCount() != 1) return failure(invalid, "Contract size should be exactly 1.");
        // Only an expiration already past is refused, while a real node also rejects one set too
        // far in the future.
        if (raw.getExpiration() <= System.currentTimeMillis()) {
            return failure(Response.TransactionReturn.response_code.TRANSACTION_EXPIRATION_ERROR, "Transaction expired.");
        }
        if (!referenceKnown(raw)) return failure(Response.TransactionReturn.response_code.TAPOS_ERROR, "Tapos check error.");
        Chain.Transaction.Contract contract = raw.getContract(0);
        ByteString owner;
        Contract.TransferContract transfer = null;
        Contract.TriggerSmartContract trigger = null;
        try {
            if (contract.getType() == Chain.Transaction.Contract.ContractType.TransferContract) {
                transfer = contract.getParameter().unpack(Contract.TransferContract.class);
                owner = transfer.getOwnerAddress();
            } else if (contract.getType() == Chain.Transaction.Contract.ContractType.TriggerSmartContract) {
                trigger = contract.getParameter().unpack(Contract.TriggerSmartContract.class);
                owner = trigger.getOwnerAddress();
            } else {
                return failure(invalid, "Contract type " + contract.getType() + " is not supported by this node.");
            }
        } catch (InvalidProtocolBufferException e) {
            return failure(invalid, "Invalid contract parameter: " + e.getMessage());
        }
        if (tx.getSignatureCount() == 0) return failure(Response.TransactionReturn.response_code.SIGERROR, "Miss sig or contract.");
        // Only the first signature is checked, and it must come from the owner's own key. The
        // account permissions and multi-signature that a real node honours are not supported.
        ByteString signer = signer(txid, tx.getSignature(0).toByteArray());
        if (!owner.equals(signer)) {
            return failure(Response.TransactionReturn.response_code.SIGERROR, "Validate signature error: signed by "
                    + (signer == null ? "nobody" : Base58Check.bytesToBase58(signer.toByteArray())) + ", not by the owner "
                    + Base58Check.bytesToBase58(owner.toByteArray()) + ".");
        }
        State work = state.copy();
        if (!work.created.containsKey(owner)) return failure(invalid, "Validate " + contract.getType() + " error, no OwnerAccount.");
        long bandwidth = tx.toBuilder().clearRet().build().getSerializedSize() + 64;
        long freeUsed = work.freeNetUsed.getOrDefault(owner, 0L);
        long netFee = freeUsed + bandwidth <= FREE_NET_LIMIT ? 0 : bandwidth * BANDWIDTH_FEE;
        long fee = netFee;
        Chain.Transaction.Result.contractResult outcome = Chain.Transaction.Result.contractResult.SUCCESS;
        Call call = new Call();
        if (transfer != null) {
            ByteString to = transfer.getToAddress();
            if (transfer.getAmount() <= 0) return failure(invalid, "Validate TransferContract error, amount must be greater than 0.");
            if (to.equals(owner)) return failure(invalid, "Validate TransferContract error, cannot transfer TRX to yourself.");
            if (to.size() != 21) return failure(invalid, "Validate TransferContract error, invalid toAddress.");
            fee += work.created.containsKey(to) ? 0 : CREATE_ACCOUNT_FEE;
            if (work.balance(owner) < transfer.getAmount() + fee) {
                return failure(invalid, "Validate TransferContract error, balance is not sufficient.");
            }
            work.addTrx(owner, -transfer.getAmount() - fee);
            work.addTrx(to, transfer.getAmount());
        } else {
            if (!isContract(trigger.getContractAddress())) return failure(invalid, "No contract or not a valid smart contract.");
            if (work.balance(owner) < trigger.getCallValue() + netFee) {
                return failure(invalid, "Validate TriggerSmartContract error, balance is not sufficient.");
            }
            work.addTrx(owner, -netFee);
            State executed = work.copy();
            call = execute(executed, owner, trigger.getContractAddress(), trigger.getCallValue(), trigger.getData().toByteArray());
            long affordable = Math.min(raw.getFeeLimit(), work.balance(owner) - trigger.getCallValue()) / ENERGY_FEE;
            long energyFee;
            if (call.energy > affordable) {
                outcome = Chain.Transaction.Result.contractResult.OUT_OF_ENERGY;
                energyFee = affordable * ENERGY_FEE;
            } else {
                energyFee = call.energy * ENERGY_FEE;
                if (call.revert != null) {
                    outcome = Chain.Transaction.Result.contractResult.REVERT;
                } else {
                    work = executed;
                }
            }
            work.addTrx(owner, -energyFee);
            fee += energyFee;
        }
        // Free bandwidth used only grows here, while on a real node it recovers over a day. For
        // example, with 270 bytes per transaction, the third one reaches 810 > 600 and burns 270 ×
        // 1000 sun.
        if (netFee == 0) work.freeNetUsed.put(owner, freeUsed + bandwidth);
        state = work;
        // A real node holds a transaction until its next scheduled block and puts many in one.
        // This stub seals each broadcast in a fresh block of its own at once, so its info can be
        // read right after the broadcast returns.
        Chain.BlockHeader.raw block = newBlock();
        boolean success = outcome == Chain.Transaction.Result.contractResult.SUCCESS;
        transactions.put(id, tx.toBuilder().clearRet().addRet(Chain.Transaction.Result.newBuilder()
                .setFee(fee)
                .setRet(Chain.Transaction.Result.code.SUCESS) // as on a node: a failed contract shows in contractRet alone
                .setContractRet(outcome)).build());
        Response.TransactionInfo.Builder info = Response.TransactionInfo.newBuilder()
                .setId(ByteString.copyFrom(txid))
                .setFee(fee)
                .setBlockNumber(block.getNumber())
                .setBlockTimeStamp(block.getTimestamp())
                .setResult(success ? Response.TransactionInfo.code.SUCESS : Response.TransactionInfo.code.FAILED)
                .setReceipt(Response.ResourceReceipt.newBuilder()
                        .setNetUsage(netFee == 0 ? bandwidth : 0)
                        .setNetFee(netFee)
                        .setEnergyUsageTotal(call.energy)
                        .setEnergyFee(fee - netFee)
                        .setResult(outcome));
        if (trigger != null) {
            info.setContractAddress(trigger.getContractAddress()).addContractResult(ByteString.copyFrom(call.output));
            if (success) info.addAllLog(call.logs);
            if (call.revert != null) info.setResMessage(ByteString.copyFromUtf8(call.revert));
        }
        infos.put(id, info.build());
        blockTransactions.computeIfAbsent(block.getNumber(), n -> new ArrayList<>()).add(id);
        return Response.TransactionReturn.newBuilder().setResult(true)
                .setCode(Response.TransactionReturn.response_code.SUCCESS).build();
    }

    /** TaPoS: the transaction names a block of this chain by the low bytes of its number and part of its id. */
    private boolean referenceKnown(Chain.Transaction.raw raw) {
        // The search covers every block since start, while a real node resolves the two reference
        // bytes against only its 65,536 most recent blocks.
        for (Chain.BlockHeader.raw block : blocks) {
            byte[] id = blockId(block);
            if (raw.getRefBlockBytes().equals(ByteString.copyFrom(id, 6, 2))
                    && raw.getRefBlockHash().equals(ByteString.copyFrom(id, 8, 8))) {
                return true;
            }
        }
        return false;
    }

    /** The TRON address whose key made the 65-byte signature (r, s, v) of txid; null if none. */
    private static ByteString signer(byte[] txid, byte[] signature) {
        if (signature.length != 65) return null;
        int v = signature[64] & 0xff;
        if (v >= 27) v -= 27;
        BigInteger key = Sign.recoverFromSignature(v, new ECDSASignature(
                new BigInteger(1, Arrays.copyOfRange(signature, 0, 32)),
                new BigInteger(1, Arrays.copyOfRange(signature, 32, 64))), txid);
        if (key == null) return null;
        byte[] address = new byte[21];
        address[0] = 0x41;
        System.arraycopy(Keys.getAddress(Numeric.toBytesPadded(key, 64)), 0, address, 1, 20);
        return ByteString.copyFrom(address);
    }

    // contracts

    private Call execute(State s, ByteString caller, ByteString contract, long callValue, byte[] data) {
        Call call = new Call();
        if (callValue > 0) {
            s.addTrx(caller, -callValue);
            s.addTrx(contract, callValue);
        }
        try {
            if (data.length < 4) throw new Revert("no function selector");
            String selector = Numeric.toHexStringNoPrefix(Arrays.copyOf(data, 4));
            if (contract.equals(ROUTER)) {
                router(s, caller, callValue, selector, data, call);
            } else {
                if (callValue > 0) throw new Revert("non-payable function");
                token(s, contract, caller, selector, data, call);
            }
        } catch (RuntimeException revert) {
            call.revert = String.valueOf(revert.getMessage());
            call.output = errorOutput(call.revert);
        }
        return call;
    }

    private void token(State s, ByteString contract, ByteString caller, String selector, byte[] data, Call call) {
        Token token = tokens.get(contract);
        // Energy is a fixed figure per function here, not metered per executed instruction as on
        // the real virtual machine, so fees differ from a real node's for the same call.
        call.energy = 500;
        if (selector.equals(selector("name()"))) {
            call.output = abiString(token.name);
        } else if (selector.equals(selector("symbol()"))) {
            call.output = abiString(token.symbol);
        } else if (selector.equals(selector("decimals()"))) {
            call.output = word(BigInteger.valueOf(token.decimals));
        } else if (selector.equals(selector("totalSupply()"))) {
            call.output = word(s.tokenBalances.getOrDefault(contract, Map.of()).values().stream().reduce(BigInteger.ZERO, BigInteger::add));
        } else if (selector.equals(selector("balanceOf(address)"))) {
            call.output = word(s.tokenBalance(contract, address(data, 0)));
        } else if (selector.equals(selector("allowance(address,address)"))) {
            call.output = word(s.allowances(contract).getOrDefault(pair(address(data, 0), address(data, 1)), BigInteger.ZERO));
        } else if (selector.equals(selector("transfer(address,uint256)"))) {
            ByteString to = address(data, 0);
            call.energy = s.tokenBalance(contract, to).signum() == 0 ? 29_650 : 14_650;
            moveToken(s, contract, caller, to, uint(data, 1), call);
            call.output = word(BigInteger.ONE);
        } else if (selector.equals(selector("approve(address,uint256)"))) {
            call.energy = 22_000;
            ByteString spender = address(data, 0);
            BigInteger amount = uint(data, 1);
            s.allowances(contract).put(pair(caller, spender), amount);
            call.logs.add(log(contract, "Approval(address,address,uint256)", caller, spender, amount));
            call.output = word(BigInteger.ONE);
        } else if (selector.equals(selector("transferFrom(address,address,uint256)"))) {
            call.energy = 30_000;
            spendAllowance(s, contract, address(data, 0), caller, uint(data, 2));
            moveToken(s, contract, address(data, 0), address(data, 1), uint(data, 2), call);
            call.output = word(BigInteger.ONE);
        } else {
            throw new Revert("unknown function");
        }
    }

    private void spendAllowance(State s, ByteString token, ByteString owner, ByteString spender, BigInteger amount) {
        BigInteger allowed = s.allowances(token).getOrDefault(pair(owner, spender), BigInteger.ZERO);
        if (allowed.compareTo(amount) < 0) throw new Revert("transfer amount exceeds allowance");
        s.allowances(token).put(pair(owner, spender), allowed.subtract(amount));
    }

    private void moveToken(State s, ByteString token, ByteString from, ByteString to, BigInteger amount, Call call) {
        if (s.tokenBalance(token, from).compareTo(amount) < 0) throw new Revert("transfer amount exceeds balance");
        s.addToken(token, from, amount.negate());
        s.addToken(token, to, amount);
        call.logs.add(log(token, "Transfer(address,address,uint256)", from, to, amount));
    }

    /**
     * The swap router: one constant-product pool per token against TRX and between tokens, on the router's own
     * balances; TRX is the zero address and is paid in as call value.
     */
    private void router(State s, ByteString caller, long callValue, String selector, byte[] data, Call call) {
        // The real SunSwap V2 router's getAmountOut takes an amount and two reserves, and it swaps
        // along a path. This stub's getAmountOut takes two token addresses and reads the reserves
        // itself, and its swap takes just a source and a destination.
        if (selector.equals(selector("getAmountOut(address,address,uint256)"))) {
            call.energy = 2_000;
            call.output = word(amountOut(s, address(data, 0), address(data, 1), uint(data, 2), 0));
        } else if (selector.equals(selector("swap(address,address,uint256,uint256)"))) {
            call.energy = 90_000;
            ByteString src = address(data, 0);
            ByteString dst = address(data, 1);
            BigInteger amountIn = uint(data, 2);
            if (src.equals(TRX) != (callValue > 0) || (callValue > 0 && amountIn.longValueExact() != callValue)) {
                throw new Revert("call value must be the TRX amount in");
            }
            BigInteger out = amountOut(s, src, dst, amountIn, callValue);
            if (out.compareTo(uint(data, 3)) < 0) throw new Revert("INSUFFICIENT_OUTPUT_AMOUNT");
            if (!src.equals(TRX)) {
                spendAllowance(s, src, caller, ROUTER, amountIn);
                moveToken(s, src, caller, ROUTER, amountIn, call);
            }
            if (dst.equals(TRX)) {
                s.addTrx(ROUTER, -out.longValueExact());
                s.addTrx(caller, out.longValueExact());
            } else {
                moveToken(s, dst, ROUTER, caller, out, call);
            }
            call.output = word(out);
        } else {
            throw new Revert("unknown function");
        }
    }

    /** Constant product with a 0.3% fee; TRX already paid in as call value is not part of the reserve. */
    private BigInteger amountOut(State s, ByteString src, ByteString dst, BigInteger amountIn, long callValue) {
        if (src.equals(dst)) throw new Revert("IDENTICAL_ADDRESSES");
        BigInteger reserveIn = reserve(s, src).subtract(BigInteger.valueOf(callValue));
        BigInteger reserveOut = reserve(s, dst);
        if (reserveIn.signum() <= 0 || reserveOut.signum() <= 0) throw new Revert("INSUFFICIENT_LIQUIDITY");
        BigInteger in = amountIn.multiply(BigInteger.valueOf(997));
        return in.multiply(reserveOut).divide(reserveIn.multiply(BigInteger.valueOf(1000)).add(in));
    }

    private BigInteger reserve(State s, ByteString token) {
        if (token.equals(TRX)) return BigInteger.valueOf(s.balance(ROUTER));
        if (!tokens.containsKey(token)) throw new Revert("unknown token");
        return s.tokenBalance(token, ROUTER);
    }

    // ABI (TRON addresses are 21 bytes, 0x41 first; ABI words hold the last 20)

    private static String selector(String signature) {
        return Hash.sha3String(signature).substring(2, 10);
    }

    private static BigInteger uint(byte[] data, int index) {
        int at = 4 + 32 * index;
        if (data.length < at + 32) throw new Revert("bad call data");
        return new BigInteger(1, Arrays.copyOfRange(data, at, at + 32));
    }

    private static ByteString address(byte[] data, int index) {
        return addressOf(uint(data, index));
    }

    private static ByteString addressOf(BigInteger word) {
        byte[] address = new byte[21];
        address[0] = 0x41;
        System.arraycopy(Numeric.toBytesPadded(word.mod(BigInteger.ONE.shiftLeft(160)), 20), 0, address, 1, 20);
        return ByteString.copyFrom(address);
    }

    private static byte[] word(BigInteger value) {
        return Numeric.toBytesPadded(value, 32);
    }

    private static byte[] wordOf(ByteString address) {
        byte[] word = new byte[32];
        address.substring(1).copyTo(word, 12);
        return word;
    }

    private static byte[] abiString(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[64 + (bytes.length + 31) / 32 * 32];
        System.arraycopy(word(BigInteger.valueOf(32)), 0, out, 0, 32);
        System.arraycopy(word(BigInteger.valueOf(bytes.length)), 0, out, 32, 32);
        System.arraycopy(bytes, 0, out, 64, bytes.length);
        return out;
    }

    /** Solidity's Error(string) revert data. */
    private static byte[] errorOutput(String reason) {
        byte[] text = abiString(reason);
        byte[] out = new byte[4 + text.length];
        System.arraycopy(Numeric.hexStringToByteArray(selector("Error(string)")), 0, out, 0, 4);
        System.arraycopy(text, 0, out, 4, text.length);
        return out;
    }

    private static Response.TransactionInfo.Log log(ByteString contract, String event, ByteString from, ByteString to, BigInteger amount) {
        return Response.TransactionInfo.Log.newBuilder()
                .setAddress(contract.substring(1))
                .addTopics(ByteString.copyFrom(Hash.sha3(event.getBytes(StandardCharsets.UTF_8))))
                .addTopics(ByteString.copyFrom(wordOf(from)))
                .addTopics(ByteString.copyFrom(wordOf(to)))
                .setData(ByteString.copyFrom(word(amount)))
                .build();
    }

    private static String pair(ByteString owner, ByteString spender) {
        return Numeric.toHexStringNoPrefix(owner.toByteArray()) + Numeric.toHexStringNoPrefix(spender.toByteArray());
    }

    private static byte[] sha256(byte[] bytes) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
