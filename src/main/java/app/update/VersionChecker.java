/*
 * Checks the server for an app update and, if one is found, attaches a download address to the
 * result. The check sends request parameters, reads the first version entry and compares its code
 * with the installed version code. When the entry is newer, a second request fetches the download
 * URL. Otherwise the result is an error response carrying the no-update message. Separately, a
 * shell ping of a fixed host is parsed into bucket name, endpoint and URL values and emitted as
 * one item.
 */
package app.update;

import androidx.collection.ArrayMap;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ShellUtils;
import com.dj.water.R;
import com.telnolix.water.MainNavigator;
import com.telnolix.water.ToastUtils2;
import com.telnolix.water.http.exception.ApiException;
import com.telnolix.water.mvvm.model.entity.CheckVersion;
import com.telnolix.water.mvvm.model.entity.ResponseModel;

import base.BaseRepository;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;

import java.util.List;

import org.reactivestreams.Publisher;

public class VersionChecker extends BaseRepository {

    /**
     * The cast assumes the second response's data is a String. That URL is stored on the version
     * entry, which becomes the success payload.
     */
    private static ResponseModel attachUrl(CheckVersion checkVersion, ResponseModel resp) throws Throwable {
        String assertUrl = (String) resp.getData();
        checkVersion.setUrl(assertUrl);
        return ResponseModel.successData(checkVersion);
    }

    /**
     * Runs the ping on the subscribing thread and blocks it. If parsing throws, Flowable.create
     * passes the exception to the subscriber as onError.
     */
    private void pingOss(FlowableEmitter emitter) throws Throwable {
        final String ossDomain = "oss.storage.example";
        ShellUtils.CommandResult cmdResult = ShellUtils.execCmd(String.format("ping -c 1 %s", ossDomain), false);
        ArrayMap<String, String> ips = parsePingResult(cmdResult);
        emitter.onNext(successResponse(ips));
        emitter.onComplete();
    }

    /**
     * 新版本检测
     *
     * @return 返回接口响应 {@link ResponseModel}<{@link CheckVersion}>
     */
    public Flowable<ResponseModel<CheckVersion>> checkVersion() {
        final ArrayMap<String, String> map = new ArrayMap<>();
        map.put("type", MainNavigator.getNavigator().getAppType());
        map.put("systemType", "1");
        map.put("language", getLanguage());
        map.put("sversion", ToastUtils2.getVersionName());

        VersionChecker self = this;

        // flatMap swaps each check response for the publisher that resolveUpdate chooses, so the
        // caller sees a single stream.
        return getApiService()
                .findCheckVersions(map)
                .flatMap(resp->self.resolveUpdate(resp));
    }

    private Publisher resolveUpdate(ResponseModel resp) throws Throwable {
        List<CheckVersion> list;
        // Only the first list entry is examined. A failed response or an empty list falls through
        // to the no-update result.
        if (resp.isSuccess() && !(list = (List<CheckVersion>) resp.getData()).isEmpty()) {
            CheckVersion checkVersion = list.get(0);
            // Requires a strictly greater code, so a server code equal to the installed one counts
            // as no update.
            if (checkVersion.getAppCode() > AppUtils.getAppVersionCode()) {
                return fetchOssUrl()
                        .map(ossResp->attachUrl(checkVersion, ossResp));
            }
        }
        // This error response has null data, so callers read only the message.
        final String msg = getString(R.string.text_no_update_content);

        return Flowable.just(ResponseModel.errorData(null, msg));
    }

    /**
     * 获取Assert 下载地址
     *
     * @return 响应
     */
    public Flowable<ResponseModel<String>> fetchOssUrl() {
        return getApiService().getWaterByUrlName(MainNavigator.getNavigator().getApkUrlName());
    }

    // Derives bucket name and endpoint from the host name echoed by ping.
    public ArrayMap<String, String> parsePingResult(ShellUtils.CommandResult result) throws ApiException {
        // A result code of -1 means the command itself failed, so nothing is parsed.
        if (result.result == -1) {
            throw new ApiException("cmd ping result -1");
        }
        logInfo("pingOss--result:" + result.result);
        logInfo("pingOss--successMsg:" + result.successMsg);

        String[] split = result.successMsg.split(" ");

        if (split.length < 2) {
            throw new ApiException("cmd ping address length <2 ");
        }

        String bucketAddress = split[1];
        // Cuts the token just after the first "com", dropping any trailing characters.
        bucketAddress = bucketAddress.substring(0, bucketAddress.indexOf("com") + 3);

        String[] addrRegs = bucketAddress.split("\\.");
        if (addrRegs.length != 4) {
            throw new ApiException("cmd ping split length <4 ");
        }

        final ArrayMap<String, String> map = new ArrayMap<>();
        map.put("bucketName", addrRegs[0]);
        map.put("endPoint", addrRegs[1] + "." + addrRegs[2] + "." + addrRegs[3]);
        map.put("ossUrl", "https://" + addrRegs[0] + "." + addrRegs[1] + "." + addrRegs[2] + "." + addrRegs[3] + "");
        return map;
    }

    public Flowable<ResponseModel<ArrayMap<String, String>>> pingOssResult() {
        VersionChecker self = this;

        // With the ERROR strategy, an item that arrives before any downstream request is signalled
        // as an error.
        return Flowable.create(
                e->self.pingOss(e),
                BackpressureStrategy.ERROR);
    }
}
