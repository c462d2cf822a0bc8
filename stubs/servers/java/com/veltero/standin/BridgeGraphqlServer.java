package com.veltero.standin;

import com.fasterxml.jackson.databind.JsonNode;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.execution.CoercedVariables;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.GraphQLScalarType;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.protocols.Protocol;
import org.java_websocket.server.WebSocketServer;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Stand-in for the GraphQL bridge/order service the app's Apollo 3 client talks to: Info (chains, tokens, routes),
 * Tokens, OrderPreview, OrderCreate, Order, OrderDelete, PaymentInfoCreate, SubscribeOrders and SubscribeRoutes,
 * executed by graphql-java over HTTP (JDK HttpServer, POST {query, operationName, variables}) and over WebSocket
 * (Java-WebSocket; subprotocols graphql-ws, Apollo's default, and graphql-transport-ws). Order operations need an
 * OAuth Bearer token ({@link OauthServer}). The logic is in {@link BridgeService}.
 */
public class BridgeGraphqlServer {
    static final String SCHEMA = """
            scalar DateTime
            enum ChainKind { BTC EVM SOL TRX }
            enum ChainMode { BOTH DIRECT INDIRECT }
            enum OrderStatus { CONF FINISHED INVALID NEW PAYED WORKING }
            enum TargetStatus { FINISHED NEW PAYED WAITING WORKING }
            type Chain { code: String! name: String! kind: ChainKind! mode: ChainMode! rpc: String! explorer: String!
              address: String! icon: String! confirmations: Int! chainId: Int tax: String! token: String! }
            type Token { code: String! chain: String! address: String! name: String! symbol: String! isNative: Boolean!
              icon: String! decimals: Int! priceUsd: Float! }
            type Route { source: String! target: String! sourceToken: String! targetToken: String! min: String! max: String
              fee: String! gasAmount: String gasFee: String tax: String! minInput: String! isSwap: Boolean! sameChain: Boolean! }
            type Fees { fee: String! tax: String! gas: String }
            type TargetPreview { chain: String! token: String! amount: String! fees: Fees! gas: String }
            type OrderPreview { chain: String! token: String! amount: String! fee: String! total: String! targets: [TargetPreview]! }
            type Target { chain: String! token: String! amount: String! fees: Fees! gas: String uuid: String! address: String!
              status: TargetStatus! payedAt: DateTime after: DateTime tx: String }
            type PaymentInfo { paymentTo: String! deadline: DateTime! }
            type Order { chain: String! token: String! amount: String! fee: String! total: String! uuid: String! creator: String!
              payer: String status: OrderStatus! createdAt: DateTime! updatedAt: DateTime! tx: String targets: [Target!]!
              paymentInfo: PaymentInfo }
            type OrderEvent { date: DateTime! uuid: String! status: OrderStatus! }
            type RoutesEvent { date: DateTime! }
            input TargetPreviewInput { chain: String! token: String amount: String wantGas: Boolean }
            input TargetInput { chain: String! token: String amount: String wantGas: Boolean address: String! after: Int }
            type Query { chains: [Chain!]! tokens: [Token!]! routes: [Route!]!
              orderPreview(source: String!, token: String!, targets: [TargetPreviewInput!]!): OrderPreview!
              order(uuid: String!): Order }
            type Mutation { orderCreate(source: String!, token: String!, creator: String!, targets: [TargetInput!]!): Order!
              orderDelete(uuid: String!): Boolean! paymentInfoCreate(orderUuid: String!): PaymentInfo! }
            type Subscription { subscribeOrders: OrderEvent! subscribeRoutes: RoutesEvent! }
            """;

    private final OauthServer oauth;
    private final BridgeService bridge;
    private final GraphQL graphql;
    private final HttpEndpoint http;
    private final Ws ws;
    private final ScheduledExecutorService poller = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "BridgeGraphqlServer-poller");
        thread.setDaemon(true);
        return thread;
    });

    public BridgeGraphqlServer(int httpPort, int wsPort, OauthServer oauth, NetworkCatalog catalog, String tronGrpc) {
        this.oauth = oauth;
        this.bridge = new BridgeService(catalog, new TronRpc(tronGrpc));
        GraphQLScalarType dateTime = GraphQLScalarType.newScalar().name("DateTime").coercing(new Coercing<Object, Object>() {
            @Override
            public Object serialize(Object value, GraphQLContext context, Locale locale) {
                return value.toString();
            }

            @Override
            public Object parseValue(Object value, GraphQLContext context, Locale locale) {
                return value.toString();
            }

            @Override
            public Object parseLiteral(Value<?> value, CoercedVariables variables, GraphQLContext context, Locale locale) {
                return ((StringValue) value).getValue();
            }
        }).build();
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
                .scalar(dateTime)
                .type("Query", t -> t
                        .dataFetcher("chains", e -> bridge.chains())
                        .dataFetcher("tokens", e -> bridge.tokens())
                        .dataFetcher("routes", e -> bridge.routes())
                        .dataFetcher("orderPreview", e -> bridge.preview(e.getArgument("source"), e.getArgument("token"), e.getArgument("targets")))
                        .dataFetcher("order", e -> bridge.order(owner(e), e.getArgument("uuid"))))
                .type("Mutation", t -> t
                        .dataFetcher("orderCreate", e -> {
                            String owner = owner(e);
                            String creator = e.getArgument("creator");
                            if (!owner.equalsIgnoreCase(creator)) throw new IllegalArgumentException("Unauthorized: creator is not the signed-in wallet");
                            return bridge.create(creator, e.getArgument("source"), e.getArgument("token"), e.getArgument("targets"));
                        })
                        .dataFetcher("orderDelete", e -> bridge.delete(owner(e), e.getArgument("uuid")))
                        .dataFetcher("paymentInfoCreate", e -> bridge.paymentInfo(owner(e), e.getArgument("orderUuid"))))
                .type("Subscription", t -> t
                        .dataFetcher("subscribeOrders", (DataFetcher<Publisher<Object>>) e -> new Events(bridge, null,
                                e.getGraphQlContext().hasKey("authorization") ? owner(e) : null))
                        .dataFetcher("subscribeRoutes", (DataFetcher<Publisher<Object>>) e -> new Events(bridge, bridge.routesEvent(), null)))
                .build();
        graphql = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(SCHEMA), wiring)).build();
        http = new HttpEndpoint(httpPort);
        ws = new Ws(wsPort);
    }

    public BridgeService bridge() {
        return bridge;
    }

    private String owner(graphql.schema.DataFetchingEnvironment e) {
        try {
            return oauth.addressFor(e.getGraphQlContext().get("authorization"));
        } catch (JsonHttpServer.Failure f) {
            throw new IllegalStateException(f.getMessage());
        }
    }

    /** Runs one operation; the data of a subscription is a Publisher of results. */
    private ExecutionResult execute(JsonNode request, String authorization) {
        Map<String, Object> variables = request.hasNonNull("variables")
                ? JsonHttpServer.JSON.convertValue(request.get("variables"), Map.class) : Map.of();
        Map<String, Object> context = new HashMap<>();
        if (authorization != null) context.put("authorization", authorization);
        return graphql.execute(ExecutionInput.newExecutionInput()
                .query(request.path("query").asText())
                .operationName(request.hasNonNull("operationName") ? request.get("operationName").asText() : null)
                .variables(variables)
                .graphQLContext(context)
                .build());
    }

    public void start() {
        http.start();
        ws.start();
        try {
            if (!ws.started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("WebSocket server did not start");
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        poller.scheduleWithFixedDelay(bridge::refreshAll, 1, 1, TimeUnit.SECONDS);
    }

    public void stop() {
        poller.shutdownNow();
        http.stop();
        try {
            ws.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The HTTP endpoint, e.g. http://127.0.0.1:1234/graphql. */
    public String url() {
        return http.url() + "graphql";
    }

    /** The WebSocket endpoint, e.g. ws://127.0.0.1:1235/graphql. */
    public String wsUrl() {
        return "ws://127.0.0.1:" + ws.getPort() + "/graphql";
    }

    /** A stream of order events (of the owner's orders when signed in), or of route events starting with the current one. */
    private static final class Events implements Publisher<Object> {
        private final BridgeService bridge;
        private final Object first;
        private final String owner;

        Events(BridgeService bridge, Object first, String owner) {
            this.bridge = bridge;
            this.first = first;
            this.owner = owner;
        }

        @Override
        public void subscribe(Subscriber<? super Object> subscriber) {
            Consumer<Map<String, Object>> listener = order -> {
                if (owner == null || owner.equalsIgnoreCase((String) order.get("creator"))) {
                    subscriber.onNext(Map.of("date", order.get("updatedAt"), "uuid", order.get("uuid"), "status", order.get("status")));
                }
            };
            subscriber.onSubscribe(new Subscription() {
                @Override
                public void request(long n) {}

                @Override
                public void cancel() {
                    bridge.removeOrderListener(listener);
                }
            });
            if (first != null) subscriber.onNext(first);
            else bridge.onOrderEvent(listener);
        }
    }

    /** Receives a subscription's results until it is cancelled. */
    private abstract static class Results implements Subscriber<ExecutionResult> {
        volatile Subscription subscription;

        @Override
        public void onSubscribe(Subscription s) {
            subscription = s;
            s.request(Long.MAX_VALUE);
        }

        @Override
        public void onError(Throwable t) {
            onComplete();
        }
    }

    private final class HttpEndpoint extends JsonHttpServer {
        HttpEndpoint(int port) {
            super(port);
            Handler handler = r -> {
                JsonNode request = r.method.equals("GET") ? JSON.valueToTree(r.query) : r.json();
                if (request.path("variables").isTextual()) {
                    ((com.fasterxml.jackson.databind.node.ObjectNode) request).set("variables", JSON.readTree(request.get("variables").asText()));
                }
                ExecutionResult result = execute(request, r.header("Authorization"));
                if (!(result.getData() instanceof Publisher<?> publisher)) return result.toSpecification();
                // a subscription over plain HTTP answers with its first event
                LinkedBlockingQueue<Map<String, Object>> first = new LinkedBlockingQueue<>();
                Results results = new Results() {
                    @Override
                    public void onNext(ExecutionResult item) {
                        first.offer(item.toSpecification());
                    }

                    @Override
                    public void onComplete() {}
                };
                @SuppressWarnings("unchecked") Publisher<ExecutionResult> events = (Publisher<ExecutionResult>) publisher;
                events.subscribe(results);
                Map<String, Object> event = first.poll(30, TimeUnit.SECONDS);
                results.subscription.cancel();
                return event != null ? event : Map.of("errors", List.of(Map.of("message", "no event within 30 s")));
            };
            route("POST /graphql", handler);
            // GET runs any operation, mutations included; the GraphQL over HTTP specification has
            // servers refuse a mutation sent by GET with status 405.
            route("GET /graphql", handler);
            route("POST /", handler);
        }
    }

    private final class Ws extends WebSocketServer {
        private final Map<WebSocket, String> authorizations = new ConcurrentHashMap<>();
        private final Map<String, Subscription> running = new ConcurrentHashMap<>();
        final java.util.concurrent.CountDownLatch started = new java.util.concurrent.CountDownLatch(1);

        Ws(int port) {
            super(new InetSocketAddress("127.0.0.1", port), List.of(new Draft_6455(Collections.emptyList(),
                    List.of(new Protocol("graphql-ws"), new Protocol("graphql-transport-ws"), new Protocol("")))));
            setReuseAddr(true);
        }

        private boolean transportWs(WebSocket conn) {
            return ((Draft_6455) conn.getDraft()).getProtocol().getProvidedProtocol().equals("graphql-transport-ws");
        }

        private void send(WebSocket conn, String type, String id, Object payload) {
            Map<String, Object> message = new HashMap<>();
            message.put("type", type);
            if (id != null) message.put("id", id);
            if (payload != null) message.put("payload", payload);
            try {
                if (conn.isOpen()) conn.send(JsonHttpServer.JSON.writeValueAsString(message));
            } catch (Exception e) {
                conn.close();
            }
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            String auth = handshake.getFieldValue("Authorization");
            if (!auth.isEmpty()) authorizations.put(conn, auth);
        }

        @Override
        public void onMessage(WebSocket conn, String text) {
            JsonNode message;
            try {
                message = JsonHttpServer.JSON.readTree(text);
            } catch (Exception e) {
                conn.close(4400, "invalid message");
                return;
            }
            String type = message.path("type").asText();
            String id = message.path("id").asText(null);
            switch (type) {
                // Every connection_init is acknowledged, repeats included, and a later one can
                // replace the stored authorization; graphql-transport-ws closes the socket with
                // 4429 on a second init.
                case "connection_init" -> {
                    JsonNode payload = message.path("payload");
                    for (String key : List.of("Authorization", "authorization", "token")) {
                        if (payload.hasNonNull(key)) authorizations.put(conn, payload.get(key).asText());
                    }
                    send(conn, "connection_ack", null, null);
                }
                case "ping" -> send(conn, "pong", null, null);
                // A start or subscribe runs even before connection_init, and an id that is already
                // running just replaces its entry in running; graphql-transport-ws closes the
                // socket with 4401 and 4409 in these cases.
                case "start", "subscribe" -> run(conn, id, message.path("payload"));
                case "stop", "complete" -> {
                    Subscription s = running.remove(key(conn, id));
                    if (s != null) s.cancel();
                    if (!transportWs(conn)) send(conn, "complete", id, null);
                }
                case "connection_terminate" -> conn.close();
                // Unknown message types are ignored; graphql-transport-ws closes the socket with
                // 4400 for them.
                default -> { }
            }
        }

        private String key(WebSocket conn, String id) {
            return System.identityHashCode(conn) + ":" + id;
        }

        private void run(WebSocket conn, String id, JsonNode payload) {
            String next = transportWs(conn) ? "next" : "data";
            ExecutionResult result = execute(payload, authorizations.get(conn));
            if (!(result.getData() instanceof Publisher<?> publisher)) {
                // A result that fails validation is still sent as a next or data message carrying
                // its errors, then complete; graphql-transport-ws sends such errors in an error
                // message instead.
                send(conn, next, id, result.toSpecification());
                send(conn, "complete", id, null);
                return;
            }
            @SuppressWarnings("unchecked") Publisher<ExecutionResult> events = (Publisher<ExecutionResult>) publisher;
            events.subscribe(new Results() {
                @Override
                public void onSubscribe(Subscription s) {
                    running.put(key(conn, id), s);
                    super.onSubscribe(s);
                }

                @Override
                public void onNext(ExecutionResult item) {
                    send(conn, next, id, item.toSpecification());
                }

                @Override
                public void onComplete() {
                    running.remove(key(conn, id));
                    send(conn, "complete", id, null);
                }
            });
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            authorizations.remove(conn);
            List<String> keys = new ArrayList<>(running.keySet());
            for (String k : keys) {
                if (k.startsWith(System.identityHashCode(conn) + ":")) {
                    Subscription s = running.remove(k);
                    if (s != null) s.cancel();
                }
            }
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            if (conn == null) ex.printStackTrace();
        }

        @Override
        public void onStart() {
            started.countDown();
        }
    }
}
