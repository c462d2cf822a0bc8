package com.veltero.standin;

import com.fasterxml.jackson.databind.JsonNode;
import java.math.BigInteger;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import org.web3j.abi.FunctionReturnDecoder;
import org.web3j.abi.TypeReference;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.crypto.Hash;
import org.web3j.protocol.Web3j;
import org.web3j.protocol.core.DefaultBlockParameterName;
import org.web3j.protocol.core.methods.request.EthFilter;
import org.web3j.protocol.core.methods.response.EthLog;
import org.web3j.protocol.core.methods.response.Log;
import org.web3j.protocol.http.HttpService;
import org.web3j.utils.Numeric;

/**
 * Stand-in for the wallet back end's Payroll API (https://api.wallet.example/payroll/v1/...): the employer's company
 * per network (its contract is the one the payroll factory at the app's company-create address made for the employer,
 * read from the node), its employees, logo and notification settings, the companies an employee works for, and the
 * employer's and employee's history, read from the company contracts' logs on the local node. Served by
 * {@link WalletApiServer}.
 */
public class PayrollEndpoints {
    /** The payroll factory, at the address the app sends the company-create transaction to. */
    public static final String FACTORY = "0x1111111111111111111111111111111111111111";
    private static final String SALARY_PAID = Hash.sha3String("SalaryPaid(address,address,uint256)");
    private static final String TRANSFER = Hash.sha3String("Transfer(address,address,uint256)");

    private final WalletApiServer server;
    private final OauthServer oauth;
    private final NetworkCatalog catalog;
    /** Companies by employer address (lower case) and network name. */
    private final Map<String, Map<String, Object>> companies = new ConcurrentHashMap<>();

    public PayrollEndpoints(WalletApiServer server, OauthServer oauth, NetworkCatalog catalog) {
        this.server = server;
        this.oauth = oauth;
        this.catalog = catalog;
        server.route("POST /payroll/v1/company", this::saveCompany);
        server.route("GET /payroll/v1/company", r -> company(employer(r), r.q("networkName")));
        server.route("POST /payroll/v1/company/logo", this::saveLogo);
        server.route("GET /payroll/v1/employee/companies", this::employeeCompanies);
        server.route("POST /payroll/v1/notification", this::notification);
        server.route("GET /payroll/v1/employer/actions", r -> history(company(employer(r), r.q("networkName")), null));
        server.route("GET /payroll/v1/employee/actions", this::employeeHistory);
    }

    private String employer(JsonHttpServer.Request r) {
        return oauth.addressFor(r.header("Authorization")).toLowerCase();
    }

    private NetworkCatalog.Network network(String networkName) {
        NetworkCatalog.Network n = networkName == null ? null : catalog.network(networkName);
        if (n == null || n.salaryId == null) throw new JsonHttpServer.Failure(400, "no payroll on network " + networkName);
        return n;
    }

    private Map<String, Object> company(String employer, String networkName) {
        Map<String, Object> company = companies.get(employer + "|" + network(networkName).salaryId);
        if (company == null) throw new JsonHttpServer.Failure(404, "company not found");
        if (company.get("contractAddress") == null) company.put("contractAddress", contractOf(network(networkName), employer));
        return company;
    }

    /** The company contract the factory deployed for the employer, or null while it has none. */
    private String contractOf(NetworkCatalog.Network n, String employer) {
        Function companyOf = new Function("companyOf", List.of(new Address(employer)), List.of(new TypeReference<Address>() {}));
        String contract = (String) new EvmRpc(n.rpcs.get(0)).call(null, FACTORY, companyOf).get(0).getValue();
        return new BigInteger(Numeric.cleanHexPrefix(contract), 16).signum() == 0 ? null : contract;
    }

    /** Create (name), add employees (employees) or remove employees (addresses / address) by the body's fields. */
    private Map<String, Object> saveCompany(JsonHttpServer.Request r) {
        String employer = employer(r);
        JsonNode body = r.json();
        NetworkCatalog.Network n = network(JsonHttpServer.Request.field(body, "networkName"));
        String key = employer + "|" + n.salaryId;
        if (body.has("employees")) {
            Map<String, Object> company = company(employer, n.salaryId);
            @SuppressWarnings("unchecked") List<Map<String, Object>> staff = (List<Map<String, Object>>) company.get("employees");
            for (JsonNode e : body.get("employees")) {
                String address = JsonHttpServer.Request.field(e, "address");
                if (address == null || JsonHttpServer.Request.field(e, "name") == null) {
                    throw new JsonHttpServer.Failure(400, "an employee needs an address and a name");
                }
                staff.removeIf(old -> address.equalsIgnoreCase((String) old.get("address")));
                staff.add(JsonHttpServer.JSON.convertValue(e, Map.class));
            }
            return company;
        }
        String name = JsonHttpServer.Request.field(body, "name");
        if (name == null) {
            Map<String, Object> company = company(employer, n.salaryId);
            List<String> removed = new ArrayList<>();
            for (JsonNode field : body) {
                if (field.isArray()) field.forEach(a -> removed.add(a.asText().toLowerCase()));
                else if (field.isTextual() && field.asText().startsWith("0x")) removed.add(field.asText().toLowerCase());
            }
            ((List<?>) company.get("employees")).removeIf(e -> removed.contains(String.valueOf(((Map<?, ?>) e).get("address")).toLowerCase()));
            return company;
        }
        if (name.isBlank()) throw new JsonHttpServer.Failure(400, "a company needs a name");
        Map<String, Object> company = companies.get(key);
        if (company == null) {
            company = new LinkedHashMap<>();
            company.put("_id", UUID.randomUUID().toString());
            company.put("networkName", n.salaryId);
            company.put("employerAddress", employer);
            company.put("iconUrl", null);
            company.put("notificationEmail", null);
            company.put("notificationTelegram", null);
            company.put("employees", new java.util.concurrent.CopyOnWriteArrayList<Map<String, Object>>());
            company.put("createdAt", JsonHttpServer.iso(Instant.now()));
            companies.put(key, company);
        }
        company.put("name", name);
        company.put("contractAddress", contractOf(n, employer));
        return company;
    }

    private Map<String, Object> saveLogo(JsonHttpServer.Request r) throws Exception {
        Map<String, byte[]> parts = r.multipart();
        byte[] networkName = parts.get("networkName");
        byte[] image = parts.get("UploadedFile");
        if (networkName == null || image == null || image.length == 0) throw new JsonHttpServer.Failure(400, "networkName and UploadedFile parts are required");
        Map<String, Object> company = company(employer(r), new String(networkName, java.nio.charset.StandardCharsets.UTF_8));
        company.put("iconUrl", server.putLogo(image));
        return company;
    }

    private Map<String, Object> notification(JsonHttpServer.Request r) {
        JsonNode body = r.json();
        Map<String, Object> company = company(employer(r), JsonHttpServer.Request.field(body, "networkName"));
        String email = JsonHttpServer.Request.field(body, "notificationEmail");
        if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new JsonHttpServer.Failure(400, "invalid email");
        }
        company.put("notificationEmail", email);
        company.put("notificationTelegram", JsonHttpServer.Request.field(body, "notificationTelegram"));
        return Map.of();
    }

    /** The companies that list the signed-in wallet as an employee. */
    private List<Map<String, Object>> employeeCompanies(JsonHttpServer.Request r) {
        String employee = employer(r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : companies.values()) {
            for (Object o : (List<?>) c.get("employees")) {
                Map<?, ?> e = (Map<?, ?>) o;
                if (!employee.equalsIgnoreCase(String.valueOf(e.get("address")))) continue;
                String contract = (String) company((String) c.get("employerAddress"), (String) c.get("networkName")).get("contractAddress");
                if (contract == null) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("_id", c.get("_id"));
                m.put("networkName", c.get("networkName"));
                m.put("companyName", c.get("name"));
                m.put("name", c.get("name"));
                m.put("logo", c.get("iconUrl"));
                m.put("iconUrl", c.get("iconUrl"));
                m.put("instanceAddress", contract);
                m.put("employerAddress", c.get("employerAddress"));
                m.put("position", e.get("position"));
                m.put("startTime", e.get("startTime"));
                m.put("nextAutoPay", time(e.get("nextAutoPayDate")));
                list.add(m);
            }
        }
        return list;
    }

    private Map<String, Object> employeeHistory(JsonHttpServer.Request r) {
        String employee = employer(r);
        String salaryId = network(r.q("networkName")).salaryId;
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map<String, Object> c : companies.values()) {
            if (!salaryId.equals(c.get("networkName"))) continue;
            data.addAll((List<Map<String, Object>>) history(company((String) c.get("employerAddress"), salaryId), employee).get("data"));
        }
        return Map.of("data", data, "hasMoreData", false);
    }

    /**
     * The company's actions from its contract's logs: salary payouts (pay), tokens sent to the contract (transfer)
     * and tokens sent out of it otherwise (withdraw); only those of {@code employee} when given.
     */
    private Map<String, Object> history(Map<String, Object> company, String employee) {
        List<Map<String, Object>> data = new ArrayList<>();
        String contract = (String) company.get("contractAddress");
        NetworkCatalog.Network n = network((String) company.get("networkName"));
        if (contract != null) {
            Web3j web3j = Web3j.build(new HttpService(n.rpcs.get(0)));
            try {
                String padded = Numeric.toHexStringWithPrefixZeroPadded(Numeric.toBigInt(contract), 64);
                List<Log> logs = new ArrayList<>();
                logs.addAll(logs(web3j, new EthFilter(DefaultBlockParameterName.EARLIEST, DefaultBlockParameterName.LATEST, contract).addSingleTopic(SALARY_PAID)));
                logs.addAll(logs(web3j, new EthFilter(DefaultBlockParameterName.EARLIEST, DefaultBlockParameterName.LATEST, List.of()).addSingleTopic(TRANSFER).addNullTopic().addSingleTopic(padded)));
                logs.addAll(logs(web3j, new EthFilter(DefaultBlockParameterName.EARLIEST, DefaultBlockParameterName.LATEST, List.of()).addSingleTopic(TRANSFER).addSingleTopic(padded)));
                for (Log log : logs) {
                    String type;
                    String worker = null;
                    String token;
                    BigInteger amount;
                    if (log.getTopics().get(0).equals(SALARY_PAID)) {
                        type = "pay";
                        worker = address(log.getTopics().get(1));
                        List<org.web3j.abi.datatypes.Type> values = FunctionReturnDecoder.decode(log.getData(),
                                List.of((TypeReference) new TypeReference<Address>() {}, (TypeReference) new TypeReference<Uint256>() {}));
                        token = (String) values.get(0).getValue();
                        amount = (BigInteger) values.get(1).getValue();
                    } else {
                        boolean incoming = log.getTopics().get(2).equalsIgnoreCase(padded);
                        type = incoming ? "transfer" : "withdraw";
                        token = log.getAddress();
                        amount = Numeric.toBigInt(log.getData());
                        if (!incoming && paidOut(logs, log)) continue;
                        if (!incoming) worker = address(log.getTopics().get(2));
                    }
                    if (employee != null && !employee.equalsIgnoreCase(worker)) continue;
                    long time = web3j.ethGetBlockByHash(log.getBlockHash(), false).send().getBlock().getTimestamp().longValue();
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("_id", log.getTransactionHash() + ":" + log.getLogIndex());
                    m.put("sourceNId", n.chainId);
                    m.put("logIndex", log.getLogIndex());
                    m.put("type", type);
                    m.put("contractAddress", contract);
                    m.put("employer", company.get("employerAddress"));
                    m.put("networkName", company.get("networkName"));
                    m.put("employee", worker);
                    m.put("amount", amount.toString());
                    m.put("token", token.equalsIgnoreCase(contract) ? NetworkCatalog.NATIVE : token);
                    m.put("transactionHash", log.getTransactionHash());
                    m.put("block", log.getBlockNumber().toString());
                    m.put("timestamp", JsonHttpServer.iso(Instant.ofEpochSecond(time)));
                    data.add(m);
                }
            } catch (JsonHttpServer.Failure f) {
                throw f;
            } catch (Exception e) {
                throw new JsonHttpServer.Failure(502, "EVM node unreachable: " + e.getMessage());
            } finally {
                web3j.shutdown();
            }
        }
        data.sort((a, b) -> ((String) b.get("timestamp")).compareTo((String) a.get("timestamp")));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", data);
        result.put("hasMoreData", false);
        result.put("offset", null);
        return result;
    }

    private static List<Log> logs(Web3j web3j, EthFilter filter) throws Exception {
        EthLog result = web3j.ethGetLogs(filter).send();
        if (result.hasError()) throw new JsonHttpServer.Failure(502, result.getError().getMessage());
        List<Log> logs = new ArrayList<>();
        for (EthLog.LogResult<?> l : result.getLogs()) logs.add((Log) l.get());
        return logs;
    }

    /** True when a token transfer out of the contract is the payout of a SalaryPaid log in the same transaction. */
    private static boolean paidOut(List<Log> logs, Log transfer) {
        for (Log l : logs) {
            if (l.getTopics().get(0).equals(SALARY_PAID) && l.getTransactionHash().equals(transfer.getTransactionHash())) return true;
        }
        return false;
    }

    /** An employee's date (ISO text or epoch milliseconds) as the back end writes times; null when it is neither. */
    private static String time(Object value) {
        if (value == null) return null;
        String text = value.toString();
        try {
            return JsonHttpServer.iso(text.matches("\\d+") ? Instant.ofEpochMilli(Long.parseLong(text)) : Instant.parse(text));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String address(String topic) {
        return "0x" + Numeric.cleanHexPrefix(topic).substring(24);
    }
}
