/*
 * Answers with at most one pair, the token against TRX, priced from a single quote of the local
 * router and with volumes always "0", where the real service lists its pools with their traded
 * volume.
 */
package com.veltero.standin;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for SUN.io's open API (https://openapi.sun.io/): GET /v2/allpairs?token_address=…&page_size=…&page_num=…
 * answers the token's pair with TRX, its name, symbol and decimals read from the token contract on the local TRON
 * node and its price from the swap router there (TRX for one token).
 */
public class SunSwapServer extends JsonHttpServer {
    private final TronRpc tron;
    private final String router;

    public SunSwapServer(int port, String tronGrpc, String router) {
        super(port);
        tron = new TronRpc(tronGrpc);
        this.router = router;
        route("GET /v2/allpairs", this::pairs);
    }

    private Map<String, Object> pairs(Request r) {
        int pageSize = Integer.parseInt(r.query.getOrDefault("page_size", "10"));
        int pageNum = Integer.parseInt(r.query.getOrDefault("page_num", "0"));
        Map<String, Object> data = new LinkedHashMap<>();
        TronRpc.TokenMeta token = tron.token(r.q("token_address"));
        if (token != null && pageNum == 0 && pageSize > 0) {
            BigInteger one = BigInteger.TEN.pow(token.decimals());
            BigInteger out = tron.amountOut(router, token.address(), TronRpc.TRX, one);
            Map<String, Object> pair = new LinkedHashMap<>();
            pair.put("quote_name", "TRX");
            pair.put("base_decimal", token.decimals());
            pair.put("quote_symbol", "TRX");
            pair.put("base_name", token.name());
            pair.put("base_id", token.address());
            pair.put("price", out == null ? BigDecimal.ZERO : new BigDecimal(out).divide(BigDecimal.valueOf(1_000_000), 6, RoundingMode.DOWN));
            pair.put("quote_volume", "0");
            pair.put("quote_id", 0);
            pair.put("base_volume", "0");
            pair.put("base_symbol", token.symbol());
            pair.put("quote_decimal", 6);
            data.put("0_" + token.address(), pair);
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("data", data);
        response.put("total_num", token == null ? 0 : 1);
        response.put("max_page_no", token == null ? 0 : 1);
        response.put("err_no", 0);
        response.put("err_msg", "");
        return response;
    }
}
