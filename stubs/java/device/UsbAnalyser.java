/*
 * Stand-in for the USB analyser, the water-skin mirror (not the real device): what is at the other
 * end of the cable once a person plugs it in, a UVC camera and a CH340 serial water sensor on one
 * USB device. Written from the app's protocol code (CommandParser, USBControl). The serial and
 * camera stand-ins (com.hoho.android.usbserial, com.jiangdg.ausbc) hand their transfers on to it,
 * since no USB transfer reaches a device under the JVM.
 * Serial: AA 6C 16 (init) is answered AA 77 19 CC F5 33; AA 66 1n AF cs switches light n (0..3) on
 * and AA 66 00 AF cs switches it off; between replies the sensor sends its reading every 400 ms as
 * AA 66 01 VV cs (VV the moisture, cs the sum of the bytes before it). Camera: a frame of skin under
 * the current light, as a JPEG.
 */
package device;

import android.hardware.usb.UsbDevice;

import java.io.IOException;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class UsbAnalyser {
    /** The device's state: light (0..3, 4 off) and the moisture the probe measures. */
    public volatile int light = 4, moisture = 42;

    /** One analyser for each device plugged in. */
    private static final Map<UsbDevice, UsbAnalyser> PLUGGED = Collections.synchronizedMap(new IdentityHashMap<>());

    private final BlockingQueue<byte[]> replies = new LinkedBlockingQueue<>();

    static {
        System.setProperty("java.awt.headless", "true");
    }

    private UsbAnalyser() {
    }

    /** The analyser behind this device. */
    public static UsbAnalyser of(UsbDevice device) {
        return PLUGGED.computeIfAbsent(device, d -> new UsbAnalyser());
    }

    /** A command from the app, one frame a write. */
    public void write(byte[] data) {
        if (data.length < 3 || (data[0] & 0xff) != 0xAA) return;
        int cmd = data[1] & 0xff, arg = data[2] & 0xff;
        if (cmd == 0x6C && arg == 0x16) replies.add(new byte[]{(byte) 0xAA, 0x77, 0x19, (byte) 0xCC, (byte) 0xF5, 0x33});
        else if (cmd == 0x66 && arg >= 0x10 && arg <= 0x13) light = arg - 0x10;
        else if (cmd == 0x66 && arg == 0x00) light = 4;
    }

    /** The next frame from the device: a reply, or else the sensor's reading when it is due. */
    public int read(byte[] dest) throws IOException {
        byte[] frame;
        try {
            frame = replies.poll(400, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        if (frame == null) {
            frame = new byte[]{(byte) 0xAA, 0x66, 0x01, (byte) moisture, 0};
            for (int i = 0; i < 4; i++) frame[4] += frame[i];
        }
        System.arraycopy(frame, 0, dest, 0, frame.length);
        return frame.length;
    }

    /** What the camera sees now. */
    public byte[] picture() throws IOException {
        return WifiCamera.picture(light);
    }
}
