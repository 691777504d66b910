// The MQTT broker of runs and tests: the real Moquette broker (io.moquette:moquette-broker) on
// 127.0.0.1, with TLS ("ssl://", as the app connects) and plain TCP, any user name and password
// accepted. Its certificate is made at first start with the JDK's keytool (self-signed, for
// 127.0.0.1 and localhost); caCertificatePem() is what the app is given to trust it.
package standin.mqtt;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.Base64;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

public final class MqttBroker {

    private static final String STORE_PASSWORD = "standin";
    private static MqttBroker sInstance;

    private final Server server = new Server();
    private final int port;
    private final int sslPort;
    private final File keyStore;

    private MqttBroker() throws IOException {
        File dir = Files.createTempDirectory("standin-mqtt").toFile();
        keyStore = new File(dir, "broker.jks");
        makeKeyStore(keyStore);
        port = freePort();
        sslPort = freePort();
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(port));
        p.setProperty("ssl_port", String.valueOf(sslPort));
        p.setProperty("jks_path", keyStore.getAbsolutePath());
        p.setProperty("key_store_type", "jks");
        p.setProperty("key_store_password", STORE_PASSWORD);
        p.setProperty("key_manager_password", STORE_PASSWORD);
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("websocket_port", "disabled");
        p.setProperty("data_path", dir.getAbsolutePath());
        server.startServer(new MemoryConfig(p));
    }

    /** Starts the broker once per process; later calls return the running one. */
    public static synchronized MqttBroker start() {
        if (sInstance == null) {
            try {
                sInstance = new MqttBroker();
            } catch (IOException e) {
                throw new IllegalStateException("MQTT broker did not start", e);
            }
        }
        return sInstance;
    }

    /** "127.0.0.1:PORT" of the TLS listener: the form the app's cluster addresses take. */
    public String sslHostPort() {
        return "127.0.0.1:" + sslPort;
    }

    /** "tcp://127.0.0.1:PORT" of the plain listener. */
    public String tcpUri() {
        return "tcp://127.0.0.1:" + port;
    }

    public Server server() {
        return server;
    }

    /** The broker's certificate in PEM form. */
    public String caCertificatePem() {
        try (FileInputStream in = new FileInputStream(keyStore)) {
            KeyStore ks = KeyStore.getInstance("JKS");
            ks.load(in, STORE_PASSWORD.toCharArray());
            Certificate cert = ks.getCertificate("broker");
            return "-----BEGIN CERTIFICATE-----\n"
                    + Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(cert.getEncoded())
                    + "\n-----END CERTIFICATE-----\n";
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void makeKeyStore(File file) throws IOException {
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getAbsolutePath();
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "broker", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "3650", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1,dns:localhost",
                "-keystore", file.getAbsolutePath(), "-storetype", "JKS",
                "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD)
                .redirectErrorStream(true).start();
        try {
            if (!p.waitFor(60, TimeUnit.SECONDS) || p.exitValue() != 0) {
                throw new IOException("keytool failed: " + new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }

    private static int freePort() throws IOException {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }
}
