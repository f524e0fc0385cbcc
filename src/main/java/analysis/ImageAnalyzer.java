package analysis;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.telnolix.water.mvvm.model.entity.ProgramSystemBean;
import com.telnolix.water.mvvm.model.entity.TakeImg;
import com.telnolix.water.skin.DeviceType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntPredicate;

import app.constants.StoragePaths;
import report.ProgramSystemFactory;
import water.analysis.ProgramBeanFactory;

/**
 * Analysis of the Wi-Fi camera photos for TakeRepository.
 * The app was built to run ONNX models (StoragePaths.ModelDirs block/rough/follicles.onnx, copied
 * from the assets by WebLinks.copyOnnxModels). Those model files are not available, so no model is
 * loaded: every measure is a plain pixel statistic of the photo scaled to WORK px on its long side.
 * Light types (TakeImg.lighttype, the LED index, see ImageCenterTitleAdapter): 0 daylight,
 * 1 polarized, 2 wood lamp, 3 UV. Each AI image is the photo with the found pixels painted MARK,
 * saved as dir + prefix + name + ".jpg"; its net URL is url + the same file name.
 */
public class ImageAnalyzer {

    private static final int DAYLIGHT = 0, POLARIZED = 1, WOOD_LAMP = 2, UV = 3;
    private static final int VIEW = 1280;      // long side of the copy handleImage emits
    private static final int WORK = 400;       // long side the measures run on
    /**
     * Relative to each photo's own mean: with a mean Y of 120, dark is below 80 and bright is
     * above 160.
     */
    private static final int OFFSET = 40;      // luminance distance from the mean for dark/bright pixels
    /**
     * With a mean V of 10, a pixel counts as red above 25.
     */
    private static final int CHROMA = 15;      // chroma distance from the mean for red pixels
    private static final int MARK = Color.GREEN;

    /**
     * Decodes the downloaded photo (an undecodable download throws) and writes a copy, at most VIEW
     * px on its long side, next to it as "water_<name>" or "scalp_<name>"; that copy is returned.
     */
    public static String handleImage(String path, DeviceType deviceType) {
        File in = new File(path);
        // Water mode gets waterPrefix; every other device type gets scalpPrefix.
        String prefix = deviceType == DeviceType.WaterMode.INSTANCE ? StoragePaths.waterPrefix : StoragePaths.scalpPrefix;
        // The copy goes in the download's own directory, so calling again with the same path
        // overwrites it.
        return write(decode(path, VIEW, false), new File(in.getParentFile(), prefix + in.getName()));
    }

    /**
     * Moisture first (buildReport and saveReportImages read it at index 0), then pigmentation,
     * wrinkle, sensitivity, large pore, clogged pore and sebum. Java evaluates arguments left to
     * right, so each measure marks its pixels before save writes the image.
     */
    public static List<ProgramSystemBean> createSkinResults(int waterValue, List<TakeImg> takeImgs, String dir, String url) {
        // Each Shot decodes its photo once. The daylight Shot serves several measures, and save
        // clears the marks between them so each AI image shows only its own measure.
        Shot day = new Shot(takeImgs, DAYLIGHT), pol = new Shot(takeImgs, POLARIZED);
        Shot wood = new Shot(takeImgs, WOOD_LAMP), uv = new Shot(takeImgs, UV);
        String p = StoragePaths.waterPrefix;
        List<ProgramSystemBean> list = new ArrayList<>();
        // Moisture comes from the waterValue argument, not from a photo.
        list.add(ProgramBeanFactory.createMoisture(waterValue));
        // % of pixels much darker than the mean under UV, where melanin spots stand out.
        list.add(ProgramBeanFactory.createPigmentation(uv.share(uv::dark), uv.save(dir, p + "pigmentation"), net(url, p + "pigmentation")));
        // Elongated dark blobs (lines) in daylight.
        list.add(ProgramBeanFactory.createWrinkle(day.blobs(day::dark, 15, Integer.MAX_VALUE, true), day.save(dir, p + "wrinkle"), net(url, p + "wrinkle")));
        // % of red pixels under polarized light, which removes the surface glare.
        list.add(ProgramBeanFactory.createSensitivity(pol.share(pol::red), pol.save(dir, p + "sensitivity"), net(url, p + "sensitivity")));
        // Compact dark blobs of 12..150 px in daylight.
        list.add(ProgramBeanFactory.createLargePore(day.blobs(day::dark, 12, 150, false), day.save(dir, p + "pore_large"), net(url, p + "pore_large")));
        // Compact bright blobs of 3..150 px under the wood lamp, where clogged pores glow.
        list.add(ProgramBeanFactory.createCloggedPore(wood.blobs(wood::bright, 3, 150, false), wood.save(dir, p + "pore_clogging"), net(url, p + "pore_clogging")));
        // % of near-white specular pixels in daylight.
        list.add(ProgramBeanFactory.createSebum(day.share(day::white), day.save(dir, p + "sebum"), net(url, p + "sebum")));
        return list;
    }

    /**
     * Order read by buildScalpPrograms: grease (yz), sensitivity (mg), follicle (ds).
     */
    public static List<ProgramSystemBean> createScalpResults(List<TakeImg> takeImgs, String dir, String url) {
        Shot day = new Shot(takeImgs, DAYLIGHT), pol = new Shot(takeImgs, POLARIZED);
        String p = StoragePaths.scalpPrefix;
        List<ProgramSystemBean> list = new ArrayList<>();
        list.add(ProgramSystemFactory.createGrease(day.share(day::white), day.save(dir, p + "grease"), net(url, p + "grease")));
        // ratioU: % of deep red pixels (V up and U down); ratioV: % of red pixels (V up).
        list.add(ProgramSystemFactory.createSensitivity(pol.share(pol::deepRed), pol.share(pol::red), pol.save(dir, p + "sensity"), net(url, p + "sensity")));
        // Compact dark blobs in daylight by size (hairs are elongated and left out): a large, b medium, c small.
        list.add(ProgramSystemFactory.createFollicle(day.blobs(day::dark, 120, 600, false), day.blobs(day::dark, 40, 119, false),
                day.blobs(day::dark, 8, 39, false), day.save(dir, p + "hair_follicle"), net(url, p + "hair_follicle")));
        return list;
    }

    /**
     * Moisture first, then the scalp results.
     */
    public static List<ProgramSystemBean> createWaterScalpResults(int waterValue, List<TakeImg> takeImgs, String dir, String url) {
        List<ProgramSystemBean> list = new ArrayList<>();
        list.add(ProgramSystemFactory.createMoisture(waterValue));
        list.addAll(createScalpResults(takeImgs, dir, url));
        return list;
    }

    /**
     * No separator is added between url and name.
     */
    private static String net(String url, String name) {
        return url + name + StoragePaths.jpgSuffix;
    }

    /**
     * Decodes with a power-of-two sample size, then scales to maxSide (only down unless exact).
     */
    private static Bitmap decode(String path, int maxSide, boolean exact) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        int side = Math.max(o.outWidth, o.outHeight);
        o.inJustDecodeBounds = false;
        o.inSampleSize = 1;
        while (side / (o.inSampleSize * 2) >= maxSide) o.inSampleSize *= 2;
        Bitmap bmp = BitmapFactory.decodeFile(path, o);
        // decodeFile returns null for a file it cannot read.
        if (bmp == null) throw new IllegalStateException("cannot decode " + path);
        float k = (float) maxSide / Math.max(bmp.getWidth(), bmp.getHeight());
        // Only exact decodes are scaled up: Shot always works at WORK px, while handleImage keeps
        // a smaller photo at its own size.
        if (k == 1 || (k > 1 && !exact)) return bmp;
        // Math.max keeps a very narrow image from rounding a side down to 0 px.
        return Bitmap.createScaledBitmap(bmp, Math.max(1, Math.round(bmp.getWidth() * k)), Math.max(1, Math.round(bmp.getHeight() * k)), true);
    }

    private static String write(Bitmap bmp, File out) {
        // A directory that cannot be made shows up as the IOException below.
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + out, e);
        }
        return out.getAbsolutePath();
    }

    /**
     * One photo at WORK size: its pixels, luminance Y and chroma U/V with their means, and the
     * marked copy that save writes (and then clears).
     */
    private static class Shot {
        final int w, h;
        final int[] rgb, y, u, v;
        int[] out;
        final int meanY, meanU, meanV;

        /** The photo of the given light type, else the first one; no photo at all throws. */
        Shot(List<TakeImg> takeImgs, int light) {
            // An empty list throws; a missing light type alone does not.
            if (takeImgs.isEmpty()) throw new IllegalStateException("no photo taken");
            TakeImg img = takeImgs.get(0);
            // With no break, the last photo of that light type wins.
            for (TakeImg t : takeImgs) if (t.getLighttype() == light) img = t;
            Bitmap bmp = decode(img.getLocapath(), WORK, true);
            w = bmp.getWidth(); h = bmp.getHeight();
            rgb = new int[w * h];
            bmp.getPixels(rgb, 0, w, 0, 0, w, h);
            // Marks go only into out, so rgb stays unmarked for save to restore from.
            out = rgb.clone();
            y = new int[rgb.length]; u = new int[rgb.length]; v = new int[rgb.length];
            long sy = 0, su = 0, sv = 0;
            for (int i = 0; i < rgb.length; i++) {
                int r = Color.red(rgb[i]), b = Color.blue(rgb[i]);
                // Integer weights in thousandths. Pure red (255, 0, 0) gives Y 76, U -37 and V
                // 156, since integer division truncates toward zero.
                y[i] = (299 * r + 587 * Color.green(rgb[i]) + 114 * b) / 1000;
                u[i] = 492 * (b - y[i]) / 1000;
                v[i] = 877 * (r - y[i]) / 1000;
                sy += y[i]; su += u[i]; sv += v[i];
            }
            // Long sums keep large images from overflowing. rgb is never empty, because decode
            // yields at least 1 px.
            meanY = (int) (sy / rgb.length); meanU = (int) (su / rgb.length); meanV = (int) (sv / rgb.length);
        }

        boolean dark(int i) { return y[i] < meanY - OFFSET; }
        boolean bright(int i) { return y[i] > meanY + OFFSET; }
        /**
         * An absolute test, unlike dark and bright: every channel must be above 220 whatever the
         * photo's mean.
         */
        boolean white(int i) { return Color.red(rgb[i]) > 220 && Color.green(rgb[i]) > 220 && Color.blue(rgb[i]) > 220; }
        boolean red(int i) { return v[i] > meanV + CHROMA; }
        /**
         * A subset of red, so its share never exceeds red's share on the same Shot.
         */
        boolean deepRed(int i) { return red(i) && u[i] < meanU - CHROMA; }

        /** Percent of pixels passing the test, which are marked. */
        float share(IntPredicate t) {
            int n = 0;
            for (int i = 0; i < rgb.length; i++) if (t.test(i)) { out[i] = MARK; n++; }
            // 0 to 100; 16000 marked pixels out of 160000 gives 10.0.
            return 100f * n / rgb.length;
        }

        /**
         * Counts 4-connected blobs of passing pixels with minArea..maxArea px whose bounding box is
         * (line) or is not (blob) at least three times longer than wide; counted blobs are marked.
         */
        int blobs(IntPredicate t, int minArea, int maxArea, boolean line) {
            // seen is reset on every call, so each measure counts independently. q holds a whole
            // blob in visit order, and tail ends as its area in px.
            boolean[] seen = new boolean[rgb.length];
            int[] q = new int[rgb.length];
            int count = 0;
            for (int s = 0; s < rgb.length; s++) {
                if (seen[s] || !t.test(s)) continue;
                int head = 0, tail = 0, x0 = w, x1 = 0, y0 = h, y1 = 0;
                seen[s] = true;
                q[tail++] = s;
                while (head < tail) {
                    int i = q[head++], x = i % w, yy = i / w;
                    x0 = Math.min(x0, x); x1 = Math.max(x1, x); y0 = Math.min(y0, yy); y1 = Math.max(y1, yy);
                    // Edge pixels get -1 for their outside neighbours, so blobs never wrap to the
                    // next row.
                    for (int n : new int[]{x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, yy > 0 ? i - w : -1, yy < h - 1 ? i + w : -1}) {
                        if (n >= 0 && !seen[n] && t.test(n)) { seen[n] = true; q[tail++] = n; }
                    }
                }
                int bw = x1 - x0 + 1, bh = y1 - y0 + 1;
                // A 30x8 box counts as a line (30 >= 24); a 10x10 box counts as a blob. Blobs that
                // fail the test stay seen, so they are neither counted nor marked.
                if (tail >= minArea && tail <= maxArea && (Math.max(bw, bh) >= 3 * Math.min(bw, bh)) == line) {
                    count++;
                    for (int k = 0; k < tail; k++) out[q[k]] = MARK;
                }
            }
            return count;
        }

        /** Writes the marked copy as dir + name + ".jpg", clears the marks and returns the path. */
        String save(String dir, String name) {
            // The file goes to dir; its net URL is built separately by net.
            String path = write(Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888), new File(dir, name + StoragePaths.jpgSuffix));
            // Clearing lets the next measure on the same Shot start from an unmarked image.
            out = rgb.clone();
            return path;
        }
    }
}
