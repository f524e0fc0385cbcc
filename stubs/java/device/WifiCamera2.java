/*
 * Stand-in for the DAS01-2 Wi-Fi analyser camera (not the real device): a small loopback server on
 * the host and ports that com.sdk.wifivideo.SdkMsg names (water.device2.host), written from the
 * app's socket code (SocketRunnable, LedRunnable, BatteryRunnable, UdpSend). TCP port (8081): takes
 * the 18-byte "GPSOCKET" LED packets (byte 17 is the light, 1..4, 0 off) and sends a status packet
 * about once a second, "GPSOCKET" 0 0 BATTERY WATER (battery %, water 0..100). UDP port (20000):
 * the "JHCMD" packets whose last byte is 0x01 start and 0x02 stop the video. The picture itself
 * comes from the native library's stand-in (stubs/native/wifivideo.c).
 */
package device;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import com.sdk.wifivideo.SdkMsg;

public final class WifiCamera2 {
    private static final byte[] HEAD = "GPSOCKET".getBytes(StandardCharsets.US_ASCII);

    /** The device's state: battery %, water reading, light (0 off, 1..4), whether the video runs. */
    public volatile int battery = 80, water = 42, light = 0;
    public volatile boolean video = false;

    private final ServerSocket control;
    private final DatagramSocket udp;

    private WifiCamera2() throws IOException {
        InetAddress host = InetAddress.getByName(SdkMsg.DEVICE_HOST);
        control = new ServerSocket(SdkMsg.TCP_PORT, 4, host);
        // the app binds the same UDP port on every address, so both sides share it
        udp = new DatagramSocket(null);
        udp.setReuseAddress(true);
        udp.bind(new InetSocketAddress(host, SdkMsg.UDP_PORT));
        daemon(this::acceptLoop, "device2 stand-in");
        daemon(this::udpLoop, "device2 stand-in video");
    }

    public static WifiCamera2 start() throws IOException {
        return new WifiCamera2();
    }

    public void stop() {
        udp.close();
        try {
            control.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    private static void daemon(Runnable run, String name) {
        Thread t = new Thread(run, name);
        t.setDaemon(true);
        t.start();
    }

    private void acceptLoop() {
        while (!control.isClosed()) {
            try {
                Socket s = control.accept();
                daemon(() -> status(s), "device2 stand-in status");
                daemon(() -> leds(s), "device2 stand-in link");
            } catch (IOException closed) {
                return;
            }
        }
    }

    /** GPSOCKET 0x10 0 0x04 0x01 0x01 0 0 0 0 LED */
    private void leds(Socket socket) {
        try (socket) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            byte[] packet = new byte[18];
            while (!control.isClosed()) {
                in.readFully(packet);
                if (startsWithHead(packet)) light = packet[17];
            }
        } catch (IOException closed) {
            // the app closed the link
        }
    }

    private void status(Socket socket) {
        try {
            OutputStream out = socket.getOutputStream();
            while (!control.isClosed() && !socket.isClosed()) {
                byte[] packet = new byte[12];
                System.arraycopy(HEAD, 0, packet, 0, HEAD.length);
                packet[10] = (byte) battery;
                packet[11] = (byte) water;
                out.write(packet);
                out.flush();
                Thread.sleep(1000);
            }
        } catch (IOException | InterruptedException closed) {
            // the app closed the link
        }
    }

    private void udpLoop() {
        byte[] buf = new byte[64];
        while (!udp.isClosed()) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                udp.receive(p);
                int n = p.getLength();
                if (n == SdkMsg.UDP_START.length && buf[0] == 'J' && buf[1] == 'H') video = buf[n - 1] == 0x01;
            } catch (IOException closed) {
                return;
            }
        }
    }

    private static boolean startsWithHead(byte[] packet) {
        for (int i = 0; i < HEAD.length; i++) if (packet[i] != HEAD[i]) return false;
        return true;
    }
}
