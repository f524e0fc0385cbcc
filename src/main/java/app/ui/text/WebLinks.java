/*
 * Opens web content and prepares model files. Pages take one of two routes: WebActivity.start for
 * bundled asset HTML (the agreement and privacy pages), or an ACTION_VIEW intent passed to
 * whatever app handles the URI (the about page and openUrl). copyOnnxModels is a separate setup
 * step that places three ONNX files from assets at the paths in StoragePaths.ModelDirs.
 */
package app.ui.text;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.telnolix.water.DjmApplication;
import com.telnolix.water.mvvm.view.WebActivity;

import app.constants.StoragePaths;

/**
 * URL/网页链接
 * <p>
 **/

public class WebLinks {

    /**
     * 复制模型文件
     */
    public static void copyOnnxModels() {
        // Each model is copied only when its target file is missing, so repeated calls do no
        // copying and a file already present is never replaced. The result of copyFileFromAssets
        // is not checked.
        String block_path = StoragePaths.ModelDirs.blockModelPath;
        if (!FileUtils.isFileExists(block_path)) {
            ResourceUtils.copyFileFromAssets("block.onnx", block_path);
        }

        String rough_path = StoragePaths.ModelDirs.roughModelPath;
        if (!FileUtils.isFileExists(rough_path)) {
            ResourceUtils.copyFileFromAssets("rough.onnx", rough_path);
        }

        String follicle_path = StoragePaths.ModelDirs.follicleModelPath;
        if (!FileUtils.isFileExists(follicle_path)) {
            ResourceUtils.copyFileFromAssets("follicles.onnx", follicle_path);
        }
    }

    /**
     * 打开用户协议
     *
     * @param context
     */
    public static void openUserAgreement(Context context) {
        WebActivity.start(context, "file:///android_asset/zh_protocol.html");
    }

    public static void openUri(Context context, Uri web) {
        // startActivity throws ActivityNotFoundException when no installed app handles the URI,
        // and nothing here catches it.
        Intent action = new Intent(Intent.ACTION_VIEW, web);
        action.setAction(Intent.ACTION_VIEW);
        context.startActivity(action);
    }

    public static void openAboutPage(Context context) {
        // This page opens in an external viewer through openUri, not in WebActivity like the asset
        // pages.
        String url = DjmApplication.isChineseLanguage()
                ? "https://www.company.example/article/165.html"
                : "http://en.company.example/page/about.html";
        openUrl(context, url);
    }

    public static void openUrl(Context context, String url) {
        Uri webUrl = Uri.parse(url);
        openUri(context, webUrl);
    }

    public static void openPrivacyPolicy(Context context) {
        String url = DjmApplication.isChineseLanguage()
                ? "file:///android_asset/zh_privacy.html"
                : "file:///android_asset/en_privacy.html";
        WebActivity.start(context, url);
    }

}
