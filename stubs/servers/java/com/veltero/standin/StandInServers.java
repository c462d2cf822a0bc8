package com.veltero.standin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Every stand-in server the app talks to, started once per JVM on 127.0.0.1 for the tests and the start command:
 * the EVM node, the TRON full node, the Electrum server, the back-end stand-ins ({@link StandIns}) and the
 * WalletConnect relay, with the Android keystore the host lacks ({@link AndroidKeyStoreProvider}). It funds
 * nothing; tests fund what they need through the accessors. {@link #start()} also sets the app's settings
 * (the veltero.* system properties) that point it at these servers, before the app starts.
 */
public final class StandInServers {
    private static StandInServers running;

    private final EvmNode evm;
    private final TronFullNode tron;
    private final ElectrumServer electrum;
    private final StandIns standIns;
    private final WalletConnectRelay relay;

    private StandInServers() throws IOException {
        evm = new EvmNode(0).start();
        tron = new TronFullNode(0).start();
        electrum = new ElectrumServer(0).start();
        standIns = new StandIns(evm.url(), tron.target(), electrum.url()).start();
        relay = new WalletConnectRelay(0).startServer();
        AndroidKeyStoreProvider.install();
    }

    /** Starts the servers on the first call (later calls return the same ones) and applies their settings. */
    public static synchronized StandInServers start() {
        // The host JVM's OkHttp takes BouncyCastle's TLS once trident puts "BC" first among the security providers.
        java.security.Security.addProvider(new org.bouncycastle.jsse.provider.BouncyCastleJsseProvider());
        if (running == null) {
            try {
                running = new StandInServers();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            Runtime.getRuntime().addShutdownHook(new Thread(running::stop));
        }
        running.settings().forEach(System::setProperty);
        return running;
    }

    /** The settings (Java system properties) that point the app at these servers. */
    public Map<String, String> settings() {
        Map<String, String> settings = new LinkedHashMap<>(standIns.settings());
        settings.put("veltero.tron.grpc", tron.target());
        settings.put("veltero.url.wc.relay", relay.url());
        settings.put("veltero.url.infura", evm.url());
        return settings;
    }

    public EvmNode evm() {
        return evm;
    }

    public TronFullNode tron() {
        return tron;
    }

    public ElectrumServer electrum() {
        return electrum;
    }

    public StandIns standIns() {
        return standIns;
    }

    public WalletConnectRelay relay() {
        return relay;
    }

    private void stop() {
        relay.stopServer();
        standIns.stop();
        electrum.stop();
        tron.stop();
        evm.stop();
    }
}
