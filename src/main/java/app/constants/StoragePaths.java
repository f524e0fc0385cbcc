/*
 * Builds and creates the app's storage locations on top of PathUtils base paths and FileUtils
 * helpers. The top-level methods either wrap a single FileUtils call or build a file name from
 * DateUtil.millisLong() plus a tag and suffix under the DCIM app directory. AppDirs and ModelDirs
 * hold directory paths in static fields, so the first access to either nested class creates all of
 * its directories as a side effect. The timestamped path getters only build strings and create no
 * files.
 */
package app.constants;

import android.net.Uri;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.UriUtils;
import com.telnolix.water.utils.DateUtil;

import java.io.File;

/**
 * 与app相关的存储文件路径
 */
public class StoragePaths {
    /**
     * The suffixes include the leading dot, so they are appended straight after a name with no
     * separator.
     */
    public static final String jpgSuffix = ".jpg";                  //图像后缀
    public static final String mp4Suffix = ".mp4";                  //文件后缀
    public static final String waterPrefix = "water_";
    public static final String scalpPrefix = "scalp_";

    public static final String appDirName = "MoreMeSpA";            //根目录
    public static final String imageDirName = "IMG";
    public static final String videoDirName = "video";

    public static final String recordDirName = "record";

    /**
     * Creates the directory on every call before returning it, so callers can write into it at
     * once; the result has no trailing separator.
     */
    public static String getAppDirectory(){
        String dir =  PathUtils.getExternalDcimPath()+File.separator+ appDirName;
        FileUtils.createOrExistsDir(dir);
        return dir;
    }

    /**
     * Returns the argument unchanged after making sure the directory exists, so the call can sit
     * inside an expression.
     */
    public static String ensureDirectory(String dir){
        FileUtils.createOrExistsDir(dir);
        return dir;
    }

    public static boolean isFileExists(String filePath){
        return FileUtils.isFileExists(filePath);
    }

    /**
     * Uses FileUtils.isDir, so a path that exists as a regular file gives false.
     */
    public static boolean isDirExists(final String dirPath){
        return FileUtils.isDir(dirPath);
    }

    public static Uri getUriFromPath(String path){
        File file = FileUtils.getFileByPath(path);
        return UriUtils.file2Uri(file);
    }

    /**
     * Joins the app directory, the DateUtil.millisLong() value, "export" and ".mp4". If that value
     * were 1234, the name would be "1234export.mp4" in the DCIM app directory.
     */
    public static String getExportVideoPath(){
        return getAppDirectory() + File.separator+  DateUtil.millisLong()
                + "export" + mp4Suffix;
    }

    public static File getFileByPath(String path){
        return FileUtils.getFileByPath(path);
    }

    /**
     * Deletes through the absolute form of the file, so a relative File is first resolved against
     * the working directory.
     */
    public static boolean deleteFile(final File file){
        return FileUtils.delete(file.getAbsoluteFile());
    }

    public static boolean deleteFileByPath(String path){
        return FileUtils.delete(path);
    }

    /**
     * Every field here is computed when the class is first touched, and each ensure call creates
     * its directory at that moment. The "water", "scalp" and "scalpWater" groups each get separate
     * "take" and "ai" subfolders.
     */
    public static class AppDirs{
        public static final String apkDir = ensureFilesSubDir("apk"); //apk files

        public static final String waterTakeDir = ensureMediaSubDir("water"+File.separator+"take");
        public static final String waterAiDir = ensureMediaSubDir("water"+File.separator+"ai");

        public static final String scalpTakeDir = ensureMediaSubDir("scalp"+File.separator+"take");
        public static final String scalpAiDir = ensureMediaSubDir("scalp"+File.separator+"ai");

        public static final String scalpWaterTakeDir = ensureMediaSubDir("scalpWater"+File.separator+"take");
        public static final String scalpWaterAiDir = ensureMediaSubDir("scalpWater"+File.separator+"ai");

        
        public static final String screenShotDir = ensureMediaSubDir("screenShot");
        public static final String screenRecordDir = ensureExternalSubDir("screenRecord");
        public static final String lubanCompressDir = ensureMediaSubDir("luban_compress");
        public static final String composeDir = ensureExternalSubDir("compose");
        public static final String downloadDir = ensureExternalSubDir("download");
        public static final String tempDir = ensureFilesSubDir("temp");

        /**
         * Joins the subdirectory onto the base path from PathUtils.getExternalAppDownloadPath() and creates it.
         */
        public static String ensureFilesSubDir(String subDir){
            String dir = PathUtils.getExternalAppDownloadPath() + File.separator + subDir;
            FileUtils.createOrExistsDir(dir);
            return dir;
        }

        /**
         * The base path here is PathUtils.getExternalAppFilesPath().
         */
        public static String ensureCacheSubDir(String subDir){
            String dir = PathUtils.getExternalAppFilesPath() + File.separator + subDir;
            FileUtils.createOrExistsDir(dir);
            return dir;
        }

        /**
         * The base path is PathUtils.getExternalAppMoviesPath(); the screen recording, compose and
         * download folders are built through this method.
         */
        public static String ensureExternalSubDir(String subDir){
            String dir = PathUtils.getExternalAppMoviesPath() + File.separator + subDir;
            FileUtils.createOrExistsDir(dir);
            return dir;
        }

        /**
         * The base path is PathUtils.getExternalAppPicturesPath(); eight of the thirteen folders
         * above come from this method.
         */
        public static String ensureMediaSubDir(String subDir){
            String dir = PathUtils.getExternalAppPicturesPath() + File.separator + subDir;
            FileUtils.createOrExistsDir(dir);
            return dir;
        }

        /**
         * Uses tempDir, which sits under the download-path base from ensureFilesSubDir; the name
         * is the millisLong value followed by "3d.jpg".
         */
        public static String getThreeDImagePath(){
            return tempDir + File.separator+  DateUtil.millisLong()
                    +"3d"+StoragePaths.jpgSuffix;
        }
        /**
         * 获取截图路径
         */
        public static String getScreenShotPath(){
            return screenShotDir + File.separator+  DateUtil.millisLong()
                    +"shot"+StoragePaths.jpgSuffix;
        }

        public static String getComposeVideoPath(){
            return composeDir + File.separator+  DateUtil.millisLong()
                    +"compose"+StoragePaths.mp4Suffix;
        }

        public static String getDownloadVideoPath(){
            return downloadDir + File.separator+  DateUtil.millisLong()
                    +"download"+StoragePaths.mp4Suffix;
        }

        public static String getScreenRecordPath() {
            return screenRecordDir + File.separator + DateUtil.millisLong()
                    + "record" + StoragePaths.mp4Suffix;
        }
    }

    /**
     * 模型等文件存放目录
     */
    public static  class ModelDirs{
        /**
         * The directory is created in the internal cache. It must be declared before the model
         * paths, because static fields initialise in text order; a later declaration would still
         * be null while those paths are built, giving "null/block.onnx".
         */
        private static final String cvOnnxDir = ensureCvOnnxDir("cv_onnx");
        /**
         * Only the directory exists after initialisation; nothing here creates or checks the model
         * files themselves.
         */
        public static final String blockModelPath = StoragePaths.ModelDirs.cvOnnxDir
                +File.separator+"block.onnx";
        public static final String roughModelPath = StoragePaths.ModelDirs.cvOnnxDir
                +File.separator+"rough.onnx";
        public static final String follicleModelPath = StoragePaths.ModelDirs.cvOnnxDir
                +File.separator+"follicles.onnx";

        /**
         * The same ordering rule as cvOnnxDir applies: this field must come before rtpSdpPath. It
         * lives under the internal files path, not the cache.
         */
        private static final String wifiVideoDir = ensureWifiVideoDir("wifiVideo");
        public static final String rtpSdpPath = StoragePaths.ModelDirs.wifiVideoDir
                +File.separator+"RTP.sdp";


        public static String ensureCvOnnxDir(String subDir){
            String dir = PathUtils.getInternalAppCachePath() + File.separator + subDir;
            FileUtils.createOrExistsDir(dir);
            return dir;
        }

        public static String ensureWifiVideoDir(String subDir){
            String dir = PathUtils.getInternalAppFilesPath() + File.separator + subDir;
            FileUtils.createOrExistsDir(dir);
            return dir;
        }
    }
}
