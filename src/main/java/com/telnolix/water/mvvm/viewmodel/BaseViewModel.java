/*
 * The base for view models that run Flowable requests and report their progress through LiveData
 * holding IntentType. Each request subscribes on the io scheduler and delays its results by 200
 * ms. It then posts loading, success or error to the caller's LiveData. Subscriptions collect in a
 * lazily created CompositeDisposable that is disposed in onCleared. Shared requests for area data
 * and photo/video lists sit here too, with helpers for the API service, strings and logging.
 */
package com.telnolix.water.mvvm.viewmodel;

import androidx.annotation.StringRes;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telnolix.water.ToastUtils2;
import com.telnolix.water.dp.entity.PhotoVideo;
import com.telnolix.water.http.ApiService;
import com.telnolix.water.http.RetrofitManager;
import com.telnolix.water.mvvm.model.entity.AddressBean;
import com.telnolix.water.mvvm.model.entity.IntentType;
import com.telnolix.water.mvvm.model.entity.ResponseModel;
import com.telnolix.water.mvvm.view.LoadingBuilder;
import com.telnolix.water.utils.AreaUtils;
import com.telnolix.water.utils.ResUtils;

import app.lanrerix.PhotoVideoListService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Subscription;

/**
 * 基础ViewModel
 */
public abstract class BaseViewModel extends ViewModel {

    /**
     * Stays null until the first request; after onCleared it is null again and gets recreated if
     * another request is added.
     */
    private CompositeDisposable disposables;

    private <M> MutableLiveData<IntentType<M>> execute(Flowable<ResponseModel<M>> upstream, MutableLiveData<IntentType<M>> liveData, LoadingBuilder builder) {
        // doOnSubscribe sits above subscribeOn, so postLoading runs on an io thread. delay uses
        // RxJava's computation scheduler by default, so results also arrive off the main thread.
        // That is why every update uses postValue. Errors are not delayed.
        addDisposable(
                upstream
                        .doOnSubscribe(b -> postLoading(liveData, builder, b))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .delay(200, TimeUnit.MILLISECONDS)
                        .subscribe(r -> postSuccess(liveData, r),
                                throwable -> postError(liveData, throwable)));
        // Returns the same LiveData it was given, so callers may observe either reference.
        return liveData;
    }

    protected void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    /**
     * A null LiveData is skipped silently, and the result is simply dropped.
     */
    private static void postSuccess(MutableLiveData liveDataNotNull, ResponseModel responseModel) throws Throwable {
        if (liveDataNotNull != null) {
            liveDataNotNull.postValue(IntentType.success(responseModel));
        }
    }

    private static void postError(MutableLiveData liveDataNotNull, Throwable throwable) throws Throwable {
        if (liveDataNotNull != null) {
            liveDataNotNull.postValue(IntentType.error(throwable));
        }
    }

    private static void emitAreaData(FlowableEmitter emitter) throws Throwable {
        emitter.onNext(ResponseModel.successData(AreaUtils.parseData()));
        emitter.onComplete();
    }

    private static void postLoading(MutableLiveData liveDataNotNull, LoadingBuilder builder, Subscription disposable) throws Throwable {
        // Loading is posted only when the builder's loading flag is set; request(..., false) posts
        // only the final result.
        if (liveDataNotNull != null && builder.isLoading()) {
            String message = builder.getMessage();
            liveDataNotNull.postValue(IntentType.loading(message));
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposables != null) {
            // Disposing cancels in-flight requests, so nothing is posted after the view model is
            // cleared; nulling the field lets addDisposable create a new container if needed.
            disposables.dispose();
            disposables.clear();
            disposables = null;
        }
    }

    //获取服务
    protected ApiService getApi() {
        return RetrofitManager.getInstance().getApiService();
    }

    protected String getString(@StringRes int strId) {
        return ResUtils.getString(strId);
    }

    protected void logMessage(String message) {
        ToastUtils2.logInfo(this.getClass().getSimpleName() + ":" + message);
    }

    // -----------------通用型---------------------------
    public MutableLiveData<IntentType<AddressBean>> loadAddress() {
        // The emitter sends one item and completes, so the ERROR backpressure strategy is never
        // hit; AreaUtils.parseData runs on the io thread through execute.
        return request(Flowable.create(BaseViewModel::emitAreaData, BackpressureStrategy.ERROR),
                new MutableLiveData<>(), false);
    }

    // ------------------------------------------------获取数据---------------------------------
    public MutableLiveData<IntentType<List<PhotoVideo>>> getPhotoVideos(String id) {
        // Shows loading while the photo/video list is fetched.
        return request(new PhotoVideoListService().loadAllVideos(id), new MutableLiveData<>(), true);
    }

    protected <M> MutableLiveData<IntentType<M>> requestLoading(Flowable<ResponseModel<M>> upstream, MutableLiveData<IntentType<M>> liveData) {
        return request(upstream, liveData, true);
    }

    protected <M> MutableLiveData<IntentType<M>> requestWithMessage(Flowable<ResponseModel<M>> upstream, MutableLiveData<IntentType<M>> liveData, String message) {
        // Only the message is set on the builder; the loading flag keeps LoadingBuilder's default.
        return execute(upstream, liveData, LoadingBuilder.create().setMessage(message));
    }

    protected <M> MutableLiveData<IntentType<M>> request(Flowable<ResponseModel<M>> upstream, MutableLiveData<IntentType<M>> liveData, boolean isLoading) {
        return execute(upstream, liveData, LoadingBuilder.create().setLoading(isLoading));
    }

}
