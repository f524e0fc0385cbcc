/*
 * Declares the HTTP endpoints the app calls as a Retrofit interface, which RetrofitManager turns
 * into a working implementation. Each method returns an RxJava Flowable that sends the request
 * when subscribed and emits the body parsed by Gson, usually wrapped in ResponseModel. Most calls
 * send either URL-encoded form fields taken from an ArrayMap or a RequestBody built by the caller.
 * A few take a path segment or a whole URL per call instead of a fixed path.
 */
package com.telnolix.water.http;

import androidx.collection.ArrayMap;

import com.telnolix.water.dp.entity.PhotoVideo;
import com.telnolix.water.dp.entity.RecordFile;
import com.telnolix.water.dp.entity.ReportBean;
import com.telnolix.water.mvvm.model.entity.AgreementBean;
import com.telnolix.water.mvvm.model.entity.AllRecord;
import com.telnolix.water.mvvm.model.entity.CheckVersion;
import com.telnolix.water.mvvm.model.entity.ClientBean;
import com.telnolix.water.mvvm.model.entity.DeviceInfoBean;
import com.telnolix.water.mvvm.model.entity.DevicePageBean;
import com.telnolix.water.mvvm.model.entity.FileResultBean;
import com.telnolix.water.mvvm.model.entity.OssInfoBean;
import com.telnolix.water.mvvm.model.entity.ProjectBean;
import com.telnolix.water.mvvm.model.entity.ResponseHairLoss;
import com.telnolix.water.mvvm.model.entity.ResponseModel;
import com.telnolix.water.mvvm.model.entity.User;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * A path that begins with a slash resolves against the host of the base URL, so any path segments
 * in the base URL are dropped. A non-2xx status reaches subscribers as an error on the Flowable,
 * not as an emitted ResponseModel. A map key or value that is null makes Retrofit throw when it
 * builds the request.
 */
public interface ApiService {

    /**
     * The target comes from the url argument on each call, so one method can post a form anywhere.
     * A relative url still resolves against the base URL. Each map value is sent as its string
     * form, and the reply is parsed as ResponseHairLoss rather than as a ResponseModel.
     */
    @POST()
    @FormUrlEncoded
    Flowable<ResponseHairLoss> postToUrl(@Url String url, @FieldMap ArrayMap<String, Object> params);

    /**
     * Sends a GET to any URL given by the caller. The body must be JSON that fits ResponseModel
     * with a string payload; otherwise parsing fails and the Flowable emits an error.
     */
    @GET()
    Flowable<ResponseModel<String>> getByUrl(@Url String url);

    //登录
    @POST("/magnifier/public/login")
    @FormUrlEncoded
    Flowable<ResponseModel<List<User>>> login(@FieldMap ArrayMap<String, Object> params);

    //注册
    @POST("/magnifier/public/registeredMember")
    @FormUrlEncoded
    Flowable<ResponseModel<User>> registerMember(@FieldMap ArrayMap<String, Object> params);

    //生成账号
    @POST("/magnifier/public/generateAccount")
    @FormUrlEncoded
    Flowable<ResponseModel<String>> generateAccount(@FieldMap ArrayMap<String, Object> params);

    /**
     * Sends the member fields in the map as a URL-encoded form and expects a string payload back.
     */
    @POST("/magnifier/member/updateMember")
    @FormUrlEncoded
    Flowable<ResponseModel<String>> updateMember(@FieldMap ArrayMap<String, Object> params);

    //注册用户-验证码
    @POST("/magnifier/public/generateCaptcha")
    @FormUrlEncoded
    Flowable<ResponseModel<String>> generateCaptcha(@FieldMap ArrayMap<String, Object> params);

    //生成报告
    @POST("/magnifier/report/addReport")
    Flowable<ResponseModel<String>> addReport(@Body RequestBody body);

    //更新报告
    @POST("/magnifier/report/updateReportById")
    Flowable<ResponseModel<String>> updateReport(@Body RequestBody body);

    //查询用户下的所有设备
    @GET("/magnifier/deiceve/findMagnifierDervicePage")
    Flowable<ResponseModel<DevicePageBean>> findDevicePage(@QueryMap ArrayMap<String, Object> params);

    //扫码绑定设备
    @POST("/magnifier/bindOrgByDev/scanForAndroid")
    Flowable<ResponseModel<DeviceInfoBean>> bindDeviceByScan(@Body RequestBody body);

    //根据设备id删除设备
    @POST("/magnifier/deiceve/delMagnifierDervice")
    @FormUrlEncoded
    Flowable<ResponseModel<String>> deleteDevice(@FieldMap ArrayMap<String, String> params);

    //修改设备
    @POST("/magnifier/deiceve/updateMagnifierDervice")
    Flowable<ResponseModel<String>> updateDevice(@Body RequestBody body);

    //修改设备校准时间
    @POST("/magnifier/deiceve/updateCalibrationTimeByDevice")
    @FormUrlEncoded
    Flowable<ResponseModel<String>> updateCalibrationTime(@FieldMap ArrayMap<String, String> params);

    //根据当前版本号和类型查询最新版
    @POST("/version/findByTypeAndSversion")
    @FormUrlEncoded
    Flowable<ResponseModel<List<CheckVersion>>> findCheckVersions(@FieldMap ArrayMap<String, String> params);

    //资产包 - 添加图片
    @POST("/magnifier/photograph/addPhotograph")
    Flowable<ResponseModel<List<PhotoVideo>>> addPhotograph(@Body RequestBody body);

    //资产包 - 查询图片
    @FormUrlEncoded
    @POST("/magnifier/photograph/findPhotograph")
    Flowable<ResponseModel<List<PhotoVideo>>> findPhotographs(@Field("clientid") String clientId);

    //资产包 - 删除图片
    @FormUrlEncoded
    @POST("/magnifier/photograph/delPhotograph")
    Flowable<ResponseModel<String>> deletePhotograph(@Field("id") String id);

    //資產包-新增或修改報告
    @POST("/magnifier/report/saveOrUpdateReportGoods")
    @FormUrlEncoded
    Flowable<ResponseModel<ProjectBean>> saveOrUpdateReportGoods(@FieldMap ArrayMap<String, Object> params);

    //資產包-刪除報告
    @POST("/magnifier/report/delReportGoods")
    @FormUrlEncoded
    Flowable<ResponseModel<String>> deleteReportGoods(@FieldMap ArrayMap<String, Object> params);

    //資產包-查詢報告
    @POST("/magnifier/report/findAiAnalysisReportByCgid")
    @FormUrlEncoded
    Flowable<ResponseModel<ReportBean>> findAiAnalysisReport(@FieldMap ArrayMap<String, Object> params);

    //客户列表查询
    @POST("/magnifier/client/findClientList")
    @FormUrlEncoded
    Flowable<ResponseModel<List<ClientBean>>> findClientList(@FieldMap ArrayMap<String, Object> params);

    //新增或修改配置客户信息
    @POST("/magnifier/client/saveOrUpdateClient")
    @FormUrlEncoded
    Flowable<ResponseModel<ClientBean>> saveOrUpdateClient(@FieldMap ArrayMap<String, Object> params);

    //删除客户
    @POST("/magnifier/client/delClientMagnifier")
    @FormUrlEncoded
    Flowable<ResponseModel<String>> deleteClient(@FieldMap ArrayMap<String, Object> params);

    //根据客户id查询全部报告信息
    @POST("/magnifier/client/findMagnifierByClient")
    @FormUrlEncoded
    Flowable<ResponseModel<List<AllRecord>>> findRecordsByClient(@FieldMap ArrayMap<String, Object> params);

    //获取上传图片的token
    @POST("/token/findAppToken")
    @FormUrlEncoded
    Flowable<ResponseModel<List<String>>> findAppTokens(@FieldMap ArrayMap<String, Object> params);

    //分页查询客户报告
    @POST("/v1.1.2/magnifierPortfolio/findClientReportPage")
    @FormUrlEncoded
    Flowable<ResponseModel<List<ReportBean>>> findClientReportPage(@FieldMap ArrayMap<String, Object> params);

    //发送验证码
    @POST("/magnifier/public/sendVerifiyCode")
    @FormUrlEncoded
    Flowable<ResponseModel<String>> sendVerifyCode(@FieldMap ArrayMap<String, Object> params);

    //新增个案组接口
    @POST("/v1.1.2/magnifierPortfolio/saveWaterMagnifierPortfolio")
    Flowable<ResponseModel<String>> saveWaterPortfolio(@Body RequestBody body);

    //新增头皮案例接口
    @POST("/v1.1.2/magnifierPortfolio/saveScalpMagnifierPortfolio")
    Flowable<ResponseModel<String>> saveScalpPortfolio(@Body RequestBody body);

    //查询个案组接口
    @POST("/v1.1.2/magnifierPortfolio/findClientPortfolio")
    @FormUrlEncoded
    Flowable<ResponseModel<List<RecordFile>>> findClientPortfolioRecords(@FieldMap ArrayMap<String, Object> params);

    //查询个案组接口
    @POST("/v2.0.0/detection/findClientPortfolio")
    @FormUrlEncoded
    Flowable<ResponseModel<List<RecordFile>>> findDetectionPortfolios(@FieldMap ArrayMap<String, Object> params);

    //删除个案组接口
    @POST("/v1.1.2/magnifierPortfolio/delPortfolioCaseGroup")
    @FormUrlEncoded
    Flowable<ResponseModel<String>> deletePortfolioCaseGroup(@FieldMap ArrayMap<String, Object> params);


    //删除个案组案例组接口
    @POST("/v1.1.2/magnifierPortfolio/delPortfolioCaseGroupSingle")
    @FormUrlEncoded
    Flowable<ResponseModel<String>> deletePortfolioCaseGroupSingle(@FieldMap ArrayMap<String, Object> params);

    //资产包 - 添加录屏文件图片
    @POST("/magnifier/recordingScreen/addRecordingScreen")
    Flowable<ResponseModel<PhotoVideo>> addRecordingScreen(@Body RequestBody body);

    //资产包 - 查询录屏文件图片
    @FormUrlEncoded
    @POST("/magnifier/recordingScreen/findRecordingScreen")
    Flowable<ResponseModel<List<PhotoVideo>>> findRecordingScreens(@Field("clientid") String clientId);

    //资产包 - 删除录屏
    @FormUrlEncoded
    @POST("/magnifier/recordingScreen/delRecordingScreen")
    Flowable<ResponseModel<String>> deleteRecordingScreen(@FieldMap ArrayMap<String, String> params);

    //删除报告
    @POST("/magnifier/report/delReport")
    @FormUrlEncoded
    Flowable<ResponseModel<String>> deleteReport(@FieldMap ArrayMap<String, Object> params);

    //服务条款查询
    @POST("/magnifier/public/findServiceAgree")
    @FormUrlEncoded
    Flowable<ResponseModel<AgreementBean>> findServiceAgreement(@FieldMap ArrayMap<String, Object> params);

    /**
     * Takes no parameters and parses the reply as a list of OssInfoBean entries.
     */
    @GET("/magnifier/public/findOssUploadUrlnew")
    Flowable<ResponseModel<List<OssInfoBean>>> findOssUploadUrls();

    /**
     * Streaming hands the body over without first reading it into memory, which suits large
     * downloads. The caller reads the data from the network while consuming the stream and must
     * close the ResponseBody when finished.
     */
    @Streaming
    @GET
    Flowable<ResponseBody> downloadStream(@Url String url);

    /**
     * urlName replaces the placeholder as a single path segment. Characters such as a slash are
     * percent-encoded instead of adding more path levels.
     */
    @GET("/water/{urlName}")
    Flowable<ResponseModel<String>> getWaterByUrlName(@Path("urlName") String urlName);

    /**
     * The payload is parsed as a string-to-string map, so a JSON object holding non-string values
     * may fail to parse.
     */
    @GET("/magnifier/public/findWaterRe")
    Flowable<ResponseModel<Map<String, String>>> findWaterRe();

    //案例组删除接口
    @FormUrlEncoded
    @POST("/magnifierCaseGroup/delCaseGroupBycgid")
    Flowable<ResponseModel<String>> deleteCaseGroup(@FieldMap ArrayMap<String, Object> params);

    //案例组修改接口
    @POST("/magnifierCaseGroup/updateMagnifierCaseGroup")
    Flowable<ResponseModel<String>> updateCaseGroup(@Body RequestBody body);

    //扫描二维码导入
    @FormUrlEncoded
    @POST("/scan/qrcode/scanmoreme")
    Flowable<ResponseModel<FileResultBean>> scanQrCode(@Field("msg") String msg);
}
