/*
 * Stand-in EVM JSON-RPC node: replaces the public RPC nodes of the EVM networks that the back end's network list
 * names. It runs Hardhat Network (npm package hardhat, stubs/servers/evm) on 127.0.0.1 as a child process, one chain
 * id per node, with the contracts of stubs/servers/evm/contracts at the addresses the app calls (multicall, payroll
 * factory, bridge, swap router) and three tokens (USDT, USDC, DAI), the swap router holding reserves of them and of
 * the native coin. State is in memory and ends with the node. The methods below are the tests' admin: funding
 * accounts, placing and minting tokens, creating payroll companies, holding transactions pending, moving the clock.
 */
package com.veltero.standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.FunctionReturnDecoder;
import org.web3j.abi.TypeReference;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Type;
import org.web3j.abi.datatypes.Utf8String;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.abi.datatypes.generated.Uint8;
import org.web3j.protocol.Web3j;
import org.web3j.protocol.core.DefaultBlockParameterName;
import org.web3j.protocol.core.Request;
import org.web3j.protocol.core.Response;
import org.web3j.protocol.core.methods.request.Transaction;
import org.web3j.protocol.core.methods.response.EthSendTransaction;
import org.web3j.protocol.core.methods.response.TransactionReceipt;
import org.web3j.protocol.http.HttpService;
import org.web3j.utils.Numeric;

public final class EvmNode implements AutoCloseable {

    /** Multicall (aggregate, getEthBalance) at the app's native-coin placeholder address, which FetchBalances calls. */
    public static final String MULTICALL = "0x4837e2D0263a35A7Abef363Ac389858c7cbFaa13";
    /** The same multicall at the payroll worker-info address. */
    public static final String WORKER_INFO_MULTICALL = "0x2063d3c3b0fac6a5b17c01afaed5de9007ae5c34";
    /** Payroll factory: create() deploys a company contract owned by the sender; companyOf(owner) finds it. */
    public static final String PAYROLL_FACTORY = "0x1111111111111111111111111111111111111111";
    /** Bridge contract: pay(bytes16,address,uint256) and pay(address,uint256); the bridge service's chain address. */
    public static final String BRIDGE = "0x00000000000000000000000000000000000b41d6";
    /** Swap router: swap(address,address,uint256,uint256), the 1inch-proxy's spender and transaction target. */
    public static final String SWAP_ROUTER = "0x0000000000000000000000000000000000005a9a";
    /** Tokens placed at every start: USDT and USDC with 6 decimals, DAI with 18. */
    public static final String USDT = "0x0000000000000000000000000000000000001001";
    public static final String USDC = "0x0000000000000000000000000000000000001002";
    public static final String DAI = "0x0000000000000000000000000000000000001003";
    /** The token code that deployToken copies. */
    static final String TOKEN_TEMPLATE = "0x00000000000000000000000000000000000070ce";
    /** Hardhat's first account, unlocked in the node: it initializes and mints the tokens. */
    public static final String ADMIN = "0xf39Fd6e51aad88F6F4ce6aB8827279cffFb92266";

    private static final long START_TIMEOUT_SECONDS = 180;

    private final int requestedPort;
    private final long chainId;
    private Process process;
    private int port;
    private Web3j web3j;
    private HttpService service;

    public EvmNode(int port, long chainId) {
        this.requestedPort = port;
        this.chainId = chainId;
    }

    /** A node on the given port (0 = any free port) for chain id 1. */
    public EvmNode(int port) {
        this(port, 1);
    }

    public synchronized EvmNode start() throws IOException {
        if (process != null) {
            return this;
        }
        File dir = nodeDirectory();
        File target = new File(dir, "../../../target").getCanonicalFile();
        target.mkdirs();
        install(dir, target);
        ProcessBuilder builder = new ProcessBuilder("node", "node_modules/hardhat/internal/cli/cli.js", "node",
                "--hostname", "127.0.0.1", "--port", String.valueOf(requestedPort))
                .directory(dir)
                .redirectErrorStream(true);
        builder.environment().put("EVM_CHAIN_ID", String.valueOf(chainId));
        builder.environment().put("HARDHAT_DISABLE_TELEMETRY_PROMPT", "true");
        process = builder.start();
        Process started = process;
        Runtime.getRuntime().addShutdownHook(new Thread(started::destroy));
        CompletableFuture<Integer> ready = new CompletableFuture<>();
        File log = new File(target, "evm-node-" + chainId + "-" + started.pid() + ".log");
        Thread reader = new Thread(() -> readOutput(started, log, ready), "evm-node-" + chainId);
        reader.setDaemon(true);
        reader.start();
        try {
            port = ready.get(START_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (Exception e) {
            stop();
            throw new IOException("EVM node did not start, see " + log, e);
        }
        service = new HttpService(url());
        web3j = Web3j.build(service);
        seed();
        return this;
    }

    /** The start's tokens, and the swap router's reserves: 1000 coins and 3,000,000 of each token (3000 a coin). */
    private void seed() throws IOException {
        BigInteger coin = BigInteger.TEN.pow(18);
        deployToken(USDT, "Tether USD", "USDT", 6);
        deployToken(USDC, "USD Coin", "USDC", 6);
        deployToken(DAI, "Dai Stablecoin", "DAI", 18);
        fund(SWAP_ROUTER, coin.multiply(BigInteger.valueOf(1000)));
        BigInteger reserve = BigInteger.valueOf(3_000_000);
        mint(USDT, SWAP_ROUTER, reserve.multiply(BigInteger.TEN.pow(6)));
        mint(USDC, SWAP_ROUTER, reserve.multiply(BigInteger.TEN.pow(6)));
        mint(DAI, SWAP_ROUTER, reserve.multiply(coin));
    }

    public synchronized void stop() {
        if (web3j != null) {
            web3j.shutdown();
            web3j = null;
        }
        if (process != null) {
            process.destroy();
            try {
                if (!process.waitFor(10, TimeUnit.SECONDS)) {
                    process.destroyForcibly();
                }
            } catch (InterruptedException e) {
                process.destroyForcibly();
                Thread.currentThread().interrupt();
            }
            process = null;
        }
    }

    @Override
    public void close() {
        stop();
    }

    /** The bound port (valid after start). */
    public int port() {
        return port;
    }

    public String url() {
        return "http://127.0.0.1:" + port;
    }

    public long chainId() {
        return chainId;
    }

    /** A web3j client of this node, for tests that look at the chain. */
    public Web3j web3j() {
        return web3j;
    }

    /** Sets the native balance of an account (in wei). */
    public void fund(String address, BigInteger wei) throws IOException {
        admin("hardhat_setBalance", address, Numeric.toHexStringWithPrefix(wei));
    }

    /** Places an ERC-20 token at the given address (name, symbol, decimals); ADMIN may mint it. */
    public String deployToken(String address, String name, String symbol, int decimals) throws IOException {
        String code = web3j.ethGetCode(TOKEN_TEMPLATE, DefaultBlockParameterName.LATEST).send().getCode();
        admin("hardhat_setCode", address, code);
        transact(address, new Function("initialize",
                Arrays.<Type>asList(new Utf8String(name), new Utf8String(symbol), new Uint8(decimals)),
                List.of()), BigInteger.ZERO);
        return address;
    }

    /** Mints tokens to an account. */
    public void mint(String token, String to, BigInteger amount) throws IOException {
        transact(token, new Function("mint", Arrays.<Type>asList(new Address(to), new Uint256(amount)), List.of()),
                BigInteger.ZERO);
    }

    public BigInteger tokenBalance(String token, String holder) throws IOException {
        return (BigInteger) call(token, new Function("balanceOf", Arrays.<Type>asList(new Address(holder)),
                Arrays.<TypeReference<?>>asList(new TypeReference<Uint256>() {})));
    }

    public BigInteger balance(String address) throws IOException {
        return web3j.ethGetBalance(address, DefaultBlockParameterName.LATEST).send().getBalance();
    }

    /** The company contract that an employer created through the payroll factory (0x0 when none). */
    public String companyOf(String owner) throws IOException {
        return (String) call(PAYROLL_FACTORY, new Function("companyOf", Arrays.<Type>asList(new Address(owner)),
                Arrays.<TypeReference<?>>asList(new TypeReference<Address>() {})));
    }

    /** Has the employer create its payroll company through the factory (as the app's create() does); its address. */
    public String createCompany(String employer) throws IOException {
        admin("hardhat_impersonateAccount", employer);
        try {
            transact(employer, PAYROLL_FACTORY, new Function("create", List.of(), List.of()), BigInteger.ZERO);
        } finally {
            admin("hardhat_stopImpersonatingAccount", employer);
        }
        return companyOf(employer);
    }

    /** false: new transactions wait in the mempool (pending, replaceable) until mine(); true (the start's): mined at once. */
    public void setAutomine(boolean automine) throws IOException {
        admin("evm_setAutomine", automine);
    }

    /** Mines one block with the waiting transactions. */
    public void mine() throws IOException {
        admin("evm_mine");
    }

    /** Moves the chain's clock forward and mines a block (salary accrual, time-bound state). */
    public void increaseTime(long seconds) throws IOException {
        admin("evm_increaseTime", seconds);
        admin("evm_mine");
    }

    /** Sends a transaction from ADMIN and returns its receipt; a reverted one throws. */
    public TransactionReceipt transact(String to, Function function, BigInteger value) throws IOException {
        return transact(ADMIN, to, function, value);
    }

    private TransactionReceipt transact(String from, String to, Function function, BigInteger value) throws IOException {
        EthSendTransaction sent = web3j.ethSendTransaction(new Transaction(from, null, null, BigInteger.valueOf(5_000_000),
                to, value, FunctionEncoder.encode(function))).send();
        if (sent.hasError()) {
            throw new IOException(function.getName() + ": " + sent.getError().getMessage());
        }
        TransactionReceipt receipt = web3j.ethGetTransactionReceipt(sent.getTransactionHash()).send()
                .getTransactionReceipt().orElseThrow(() -> new IOException(function.getName() + ": not mined"));
        if (!receipt.isStatusOK()) {
            throw new IOException(function.getName() + ": reverted");
        }
        return receipt;
    }

    /** eth_call of a function with one output, returning that output's value. */
    public Object call(String to, Function function) throws IOException {
        String result = web3j.ethCall(Transaction.createEthCallTransaction(ADMIN, to, FunctionEncoder.encode(function)),
                DefaultBlockParameterName.LATEST).send().getValue();
        return FunctionReturnDecoder.decode(result, function.getOutputParameters()).get(0).getValue();
    }

    private void admin(String method, Object... params) throws IOException {
        Response<?> response = new Request<>(method, Arrays.asList(params), service, AdminResponse.class).send();
        if (response.hasError()) {
            throw new IOException(method + ": " + response.getError().getMessage());
        }
    }

    public static class AdminResponse extends Response<Object> {
    }

    /** Usage: EvmNode [port [chainId]] — starts a node, prints its URL and runs until killed. */
    public static void main(String[] args) throws Exception {
        EvmNode node = new EvmNode(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                args.length > 1 ? Long.parseLong(args[1]) : 1).start();
        Runtime.getRuntime().addShutdownHook(new Thread(node::stop));
        System.out.println("EVM node (chain id " + node.chainId() + ") at " + node.url());
        Thread.currentThread().join();
    }

    private static File nodeDirectory() {
        return new File(System.getProperty("veltero.evm.dir", "stubs/servers/evm")).getAbsoluteFile();
    }

    /** Installs the node's npm packages from the lock file once per checkout (the first start needs the registry). */
    private static synchronized void install(File dir, File target) throws IOException {
        if (new File(dir, "node_modules/hardhat/internal/cli/cli.js").exists()) {
            return;
        }
        try (RandomAccessFile lockFile = new RandomAccessFile(new File(target, "evm-npm.lock"), "rw");
             FileLock lock = lockFile.getChannel().lock()) {
            if (new File(dir, "node_modules/hardhat/internal/cli/cli.js").exists()) {
                return;
            }
            Process npm = new ProcessBuilder("npm", "ci", "--no-audit", "--no-fund")
                    .directory(dir).redirectErrorStream(true)
                    .redirectOutput(new File(target, "evm-npm.log")).start();
            if (npm.waitFor() != 0) {
                throw new IOException("npm ci failed in " + dir + ", see " + new File(target, "evm-npm.log"));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }

    private static void readOutput(Process process, File log, CompletableFuture<Integer> ready) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
             PrintWriter out = new PrintWriter(new FileWriter(log, StandardCharsets.UTF_8), true)) {
            for (String line; (line = in.readLine()) != null; ) {
                out.println(line);
                if (line.startsWith("EVM-NODE-READY ")) {
                    ready.complete(Integer.parseInt(line.substring("EVM-NODE-READY ".length()).trim()));
                }
            }
        } catch (IOException | RuntimeException e) {
            ready.completeExceptionally(e);
        }
        ready.completeExceptionally(new IOException("EVM node stopped"));
    }
}
