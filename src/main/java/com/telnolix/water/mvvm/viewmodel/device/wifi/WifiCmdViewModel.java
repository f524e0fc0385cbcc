/*
 * Sends HTTP GET commands to a Wi-Fi device and exposes each outcome as LiveData. Each public
 * method builds a fresh Flowable from the inner client and passes it to the inherited request
 * helper with a new MutableLiveData and the flag false. The client checks every reply for the text
 * "succeed" and turns any other reply into an ApiException.
 */
package com.telnolix.water.mvvm.viewmodel.device.wifi;

import com.sdk.wifivideo.SdkMsg;
import androidx.lifecycle.MutableLiveData;

import com.telnolix.water.http.exception.ApiException;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.model.entity.ResponseModel;
import com.telnolix.water.mvvm.viewmodel.BaseViewModel;

import io.reactivex.rxjava3.core.Flowable;

public class WifiCmdViewModel extends BaseViewModel {
    /**
     * Non-static inner class, so its calls to getApi resolve through this view model instance.
     */
    private final WifiCommandClient commandClient = new WifiCommandClient();

    /**
     * Every call returns a new LiveData, so observers must attach to the object this call returns.
     */
    public MutableLiveData<IntentType<String>> sendLedCommand(String url) {
        return request(commandClient
                        .postLedCommand(url),
                new MutableLiveData<>(), false);
    }

    public MutableLiveData<IntentType<String>> readCommand() {
        return request(commandClient
                        .requestReadCommand(),
                new MutableLiveData<>(), false);
    }

    public class WifiCommandClient {
        private Flowable<ResponseModel<String>> postLedCommand(String url) {
            return getApi().getByUrl(url)
                    .map(responseModel -> checkLedResponse(url, responseModel));
        }

        private Flowable<ResponseModel<String>> requestReadCommand() {
            // Fixed endpoint built from the SDK host and CGI port, as user admin with an empty
            // password.
            return getApi().getByUrl("http://" + SdkMsg.DEVICE_HOST + ":" + SdkMsg.CGI_PORT + "/read_comm.cgi?pwd=&user=admin")
                    .map(responseModel -> checkReadResponse(responseModel));
        }

        /**
         * Data must be a String. On failure the raw reply becomes the error text; on success the
         * payload is the request url, not the reply.
         */
        private static ResponseModel checkLedResponse(String url,ResponseModel model) throws Throwable {
            if (!((String) model.getData()).contains("succeed"))
                throw new ApiException((String) model.getData());
            else return ResponseModel.successData(url);
        }

        /**
         * Unlike the LED check, both the error and the success payload use the model's message,
         * not its data.
         */
        private static ResponseModel checkReadResponse(ResponseModel model) throws Throwable {
            if (!((String) model.getData()).contains("succeed"))
                throw new ApiException(model.getMsg());
            else return ResponseModel.successData(model.getMsg());
        }

    }

}
