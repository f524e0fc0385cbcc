/*
 * Stand-in for the DAS01-1 Wi-Fi analyser camera (not the real device): a small loopback server on
 * 127.0.0.1, on the ports that app.device.DeviceConstants declares, written from the app's protocol
 * code (HexCommandPacket, HeartbeatPacket, FrameLengthProtocol, Socket8336ViewModel, the snapshot
 * and stream URLs). Control port (8336): frames "55 AA LEN payload CRC_HI CRC_LO" (CRC-16/MODBUS
 * over LEN..payload); each command is answered with a frame whose byte 7 is the command and byte 8
 * its value: 0x04 heartbeat -> battery %, 0x18 model -> 1 standard / 2 alternate, 0x06 LED n ->
 * n (the light is switched), 0x03 water measurement -> moisture, 0x0A calibration -> 1.
 * HTTP port (8888): "?action=snapshot" gives one JPEG of what the camera sees under the current
 * light, "?action=stream" the same as an MJPEG stream.
 */
package device;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Random;

import javax.imageio.ImageIO;

import app.device.DeviceConstants;

public final class WifiCamera {
    /** The device's state: battery %, model (1 standard with water sensor), light (4 off), moisture, calibrations. */
    public volatile int battery = 80, model = 1, light = 4, moisture = 42, calibrations = 0;

    private final ServerSocket control;
    private final HttpServer http;

    private WifiCamera() throws IOException {
        InetAddress host = InetAddress.getByName(DeviceConstants.deviceIp);
        control = new ServerSocket(DeviceConstants.devicePort, 4, host);
        System.setProperty("java.awt.headless", "true");
        http = HttpServer.create(new InetSocketAddress(host, DeviceConstants.httpPort), 0);
        http.createContext("/", this::http);
        Thread accept = new Thread(this::acceptLoop, "device stand-in");
        accept.setDaemon(true);
        accept.start();
        http.start();
    }

    public static WifiCamera start() throws IOException {
        return new WifiCamera();
    }

    public void stop() {
        http.stop(0);
        try {
            control.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    private void acceptLoop() {
        while (!control.isClosed()) {
            try {
                Socket s = control.accept();
                Thread t = new Thread(() -> serve(s), "device stand-in link");
                t.setDaemon(true);
                t.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        try (Socket socket = s) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            while (!control.isClosed()) {
                byte[] head = new byte[3];
                in.readFully(head);
                byte[] rest = new byte[(head[2] & 0xff) + 2];
                in.readFully(rest);
                int cmd = rest[4] & 0xff, arg = rest.length > 5 + 2 ? rest[5] & 0xff : 0;
                int value;
                if (cmd == 0x04) value = battery;
                else if (cmd == 0x18) value = model;
                else if (cmd == 0x06) value = light = arg;
                else if (cmd == 0x03) value = moisture;
                else if (cmd == 0x0A) { calibrations++; value = 1; }
                else continue;
                out.write(frame(rest[0], rest[1], rest[2], rest[3], cmd, value));
                out.flush();
            }
        } catch (IOException closed) {
            // the app closed the link
        }
    }

    /** 55 AA 06 p0 p1 p2 p3 cmd value crc_hi crc_lo */
    static byte[] frame(int p0, int p1, int p2, int p3, int cmd, int value) {
        byte[] f = {0x55, (byte) 0xAA, 6, (byte) p0, (byte) p1, (byte) p2, (byte) p3, (byte) cmd, (byte) value, 0, 0};
        int crc = 0xFFFF;
        for (int i = 2; i < 9; i++) {
            crc ^= f[i] & 0xff;
            for (int b = 0; b < 8; b++) crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
        }
        f[9] = (byte) (crc >> 8);
        f[10] = (byte) crc;
        return f;
    }

    private void http(HttpExchange ex) throws IOException {
        String query = String.valueOf(ex.getRequestURI().getQuery());
        try (OutputStream out = ex.getResponseBody()) {
            if (query.contains("action=snapshot")) {
                byte[] jpeg = picture(light);
                ex.getResponseHeaders().set("Content-Type", "image/jpeg");
                ex.sendResponseHeaders(200, jpeg.length);
                out.write(jpeg);
            } else if (query.contains("action=stream")) {
                ex.getResponseHeaders().set("Content-Type", "multipart/x-mixed-replace;boundary=frame");
                ex.sendResponseHeaders(200, 0);
                while (!control.isClosed()) {
                    byte[] jpeg = picture(light);
                    out.write(("--frame\r\nContent-Type: image/jpeg\r\nContent-Length: " + jpeg.length + "\r\n\r\n").getBytes());
                    out.write(jpeg);
                    out.write("\r\n".getBytes());
                    out.flush();
                    Thread.sleep(200);
                }
            } else {
                ex.sendResponseHeaders(404, -1);
            }
        } catch (IOException | InterruptedException viewerGone) {
            // the viewer closed the stream
        }
    }

    /** A 640x480 view of skin under the light (0..3, 4 off): pores, a few lines, a red patch, spots. */
    static byte[] picture(int light) throws IOException {
        Color[] tone = {new Color(222, 176, 150), new Color(214, 150, 135), new Color(120, 90, 170), new Color(150, 120, 110)};
        BufferedImage img = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(tone[Math.min(light, 3)]);
        g.fillRect(0, 0, 640, 480);
        Random rnd = new Random(7);
        g.setColor(new Color(200, 90, 90));
        g.fillOval(420, 300, 140, 100);
        g.setColor(tone[Math.min(light, 3)].darker().darker());
        for (int i = 0; i < 60; i++) g.fillOval(rnd.nextInt(620), rnd.nextInt(460), 6, 6);
        for (int i = 0; i < 5; i++) g.fillRect(40 + rnd.nextInt(400), 40 + rnd.nextInt(380), 90, 3);
        g.setColor(light == 2 ? new Color(250, 250, 200) : Color.WHITE);
        for (int i = 0; i < 20; i++) g.fillOval(rnd.nextInt(620), rnd.nextInt(460), 4, 4);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }
}
