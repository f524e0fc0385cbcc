/*
 * Runs one Wi-Fi capture session and turns it into a stored report. The caller sets the record
 * file first, then the device type, which reads the client id from that record file. Next comes
 * initImageDir, which opens a fresh folder and URL prefix. Each shot is fetched by downloadImage,
 * saved under saveDir and run through ImageAnalyzer, and addTakeImg collects it into
 * takeImgLights. uploadReport then builds results by device type, writes the report, its shots and
 * AI images to the database and raises the record's counters, while recordScreenVideo stores a
 * screen recording on its own path.
 */
package data.repository;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dj.water.R;
import com.telnolix.water.DjmApplication;
import com.telnolix.water.ToastUtils2;
import com.telnolix.water.dp.entity.PhotoVideo;
import com.telnolix.water.dp.entity.RecordFile;
import com.telnolix.water.dp.entity.ReportBean;
import com.telnolix.water.dp.source.DbFileSource;
import com.telnolix.water.dp.source.DbPVSource;
import com.telnolix.water.dp.source.DbReportSource;
import com.telnolix.water.mvvm.model.entity.ProgramCustomBean;
import com.telnolix.water.mvvm.model.entity.ProgramSystemBean;
import com.telnolix.water.mvvm.model.entity.ResponseModel;
import com.telnolix.water.mvvm.model.entity.TakeImg;
import com.telnolix.water.oss.OssConfig;
import com.telnolix.water.skin.DeviceType;
import com.telnolix.water.utils.DateUtil;
import com.telnolix.water.wifi.WifiDeviceHelper;

import analysis.ImageAnalyzer;

import base.BaseRepository;

import app.ui.text.ReportTexts;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

/**
 * 说明：wifi拍摄存储
 */
public class TakeRepository extends BaseRepository {

    public RecordFile recordFile;
    /**
     * Shots of the current session: initImageDir clears it, addTakeImg appends to it, and
     * buildReport stamps each shot and copies the list.
     */
    public final ArrayList<TakeImg> takeImgLights = new ArrayList<>();
    public DeviceType deviceType;
    public String deviceName;

    public String deviceId;

    public String deviceTypeName;
    public String deviceTypeCode;
    public String saveDir;

    public String dirPath;

    public String imgBaseUrl;
    public String ossBaseUrl;





    /**
     * @decription 延时3秒后下载图片并保存到本地
     */
    public Flowable<ResponseModel<File>> downloadImage(String url, int index) {
        // Waits 3 seconds before the download starts, then saves the body as saveDir/index.jpg and
        // replaces that file with the one at the path ImageAnalyzer.handleImage returns; a throw
        // in any of these steps ends the stream with an error.
        return Flowable.timer(3, TimeUnit.SECONDS).
                flatMap(cacheLong -> getApiService().downloadStream(url))
                .subscribeOn(Schedulers.io())
                .map(responseBody -> saveResponseImage(responseBody, index))
                .subscribeOn(Schedulers.io())
                .map(file -> uploadFile(file));

    }

    private ResponseModel uploadFile(File file) throws Throwable {
        // The analyzer gets the current deviceType, so setDeviceType must have run before the
        // first download.
        String imagePath = ImageAnalyzer.handleImage(file.getAbsolutePath(), deviceType);
        return successResponse(FileUtils.getFileByPath(imagePath));
    }


    /**
     * @decription 1.初始化下载的图片目录
     */
    public void initImageDir() {
        //清空拍摄的图片缓存
        takeImgLights.clear();
        //照片同一个目录
        String pic = DateUtil.uuid();
        // One uuid names the local shot folder, the AI folder and the remote prefix, so all three
        // match: with ossBaseUrl "B" and uuid "u", imgBaseUrl becomes "B/u/".
        saveDir = deviceTypeName + File.separator + pic;
        FileUtils.createOrExistsDir(saveDir);
        dirPath = deviceTypeCode + File.separator + pic;
        FileUtils.createOrExistsDir(dirPath);
        imgBaseUrl = ossBaseUrl + "/" + pic + "/";

    }

    private Flowable<List<ProgramSystemBean>> uploadReportObservable(int result) {
        return Flowable
                .create(emitter -> {
                    // The lambda runs on the subscribing thread at subscription and emits a single
                    // list, then completes; if createSystemBeans throws, Flowable.create passes
                    // the error to onError.
                    emitter.onNext(createSystemBeans(result));
                    //发送完成事件
                    emitter.onComplete();
                }, BackpressureStrategy.ERROR);
    }






    /**
     * @decription 2.处理响应的数据保存为本地图片
     */
    public File saveResponseImage(ResponseBody body, int i){
        // Index 2 gives saveDir/2.jpg, and a second call with the same index writes to that same
        // path again.
        String path = saveDir + File.separator + i + ".jpg";
        FileIOUtils.writeFileFromIS(path, body.byteStream());
        return FileUtils.getFileByPath(path);
    }

    /**
     * @decription 3.数据准备
     */
    public String addTakeImg(String path,int lightType) {
        TakeImg image = new TakeImg();
        image.setLighttype(lightType);
        image.setFileName(String.valueOf(lightType));
        image.setLocapath(path);
        // The remote URL is keyed by lightType: lightType 3 with imgBaseUrl "B/u/" gives
        // "B/u/3.jpg". Calls are not deduplicated, so adding the same lightType twice gives two
        // entries.
        String imgUrl = imgBaseUrl + lightType +  ".jpg";
        image.setImgUrl(imgUrl);
        image.setCreatetime(TimeUtils.getNowMills());
        image.setMid(getMid());
        image.setCid(getClientId());
        // Needs both deviceType and recordFile (the latter through getClientId) to be set,
        // otherwise a NullPointerException is thrown.
        image.setCheckType(deviceType.getMode());
        this.takeImgLights.add(image);
        return path;
    }

    /**
     * @decription 4.按设备类型生成检测结果
     */
    public List<ProgramSystemBean> createSystemBeans(int waterValue){
        // WaterMode passes the moisture value and ScalpMode ignores it. Every other mode,
        // ScalpWaterMode included, takes the combined path with the moisture value, and all
        // results use dirPath and imgBaseUrl from initImageDir.
        if (deviceType == DeviceType.WaterMode.INSTANCE) {
            return ImageAnalyzer.createSkinResults(waterValue, takeImgLights, dirPath + File.separator, imgBaseUrl);
        } else if (deviceType == DeviceType.ScalpMode.INSTANCE) {
            return ImageAnalyzer.createScalpResults(takeImgLights, dirPath + File.separator, imgBaseUrl);
        } else {
            return ImageAnalyzer.createWaterScalpResults(waterValue, takeImgLights,  dirPath + File.separator, imgBaseUrl);
        }
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
        this.deviceTypeName = deviceType.getTakeDirectory();
        this.deviceTypeCode = deviceType.getAiDirectory();
        this.deviceName = WifiDeviceHelper.getDeviceName();
        this.deviceId = WifiDeviceHelper.getDeviceId();
        // getClientId reads recordFile, so setRecordFile must be called first or this line throws.
        ossBaseUrl = OssConfig.getPictureUrl(getClientId());
        ToastUtils2.showToast("WiFi--deviceName:" + deviceName+"|deviceId:"+deviceId);
    }


    /**
     * @decription 5.生成检测结果并保存报告
     */
    public Flowable<ResponseModel<ReportBean>> uploadReport(int result, String coverImgUrl) {
        // Nothing runs until subscription. At that point the results are built and saveReport
        // writes to the database on whatever thread subscribes, since no scheduler is set here.
        return uploadReportObservable(result)
                .map(programSystemBeans -> saveReport(coverImgUrl, programSystemBeans));
    }

    /**
     * @decription 6.保存一段录屏视频
     */
    public Flowable<ResponseModel<PhotoVideo>> recordScreenVideo(String coverImgUrl, String videoPath, String videoImgPath, int videoSize) {
        return Flowable
                .create(emitter -> {
                    // A throw from saveScreenRecord reaches the subscriber as onError through
                    // Flowable.create.
                    saveScreenRecord(videoSize, coverImgUrl, videoImgPath, videoPath, emitter);
                }, BackpressureStrategy.ERROR);
    }

    public ReportBean buildReport(String coverImgUrl, List<ProgramSystemBean> programSystemBeans) {
        String uuid = DateUtil.uuid();
        ReportBean reportBean = createReportBean(coverImgUrl);
        reportBean.setUuid(uuid);
        // A single uuid ties the report to each shot in takeImgLights.
        final int size = takeImgLights.size();
        for (int i = 0; i < size; i++) {
            takeImgLights.get(i).setUuid(uuid);
        }
        if (reportBean.getChecktype() == DeviceType.WaterMode.INSTANCE.getMode()) {
            // WaterMode reads moisture from the first result, so an empty result list throws.
            reportBean.setMoisture(String.valueOf(programSystemBeans.get(0).getTagValue()));
        } else if (reportBean.getChecktype() == DeviceType.ScalpWaterMode.INSTANCE.getMode()) {
            // The combined mode's first result is the moisture entry, so it is dropped, and the
            // next three must be the scalp results that buildScalpPrograms reads.
            reportBean.setMagnifierCustomReports(buildScalpPrograms(programSystemBeans.subList(1, programSystemBeans.size())));
        } else {
            reportBean.setMagnifierCustomReports(buildScalpPrograms(programSystemBeans));
        }
        // Copied into a new list, so clearing takeImgLights in a later initImageDir leaves the
        // report's image list intact.
        reportBean.setImages(new ArrayList<>(takeImgLights));
        reportBean.setMagnifierReports(programSystemBeans);
        return reportBean;
    }

    private ReportBean createReportBean(String coverImgUrl) {
        ReportBean reportBean = new ReportBean();
        reportBean.setChecktype(deviceType.getMode());
        reportBean.setDeviceId(deviceId);
        reportBean.setDeviceName(deviceName);
        reportBean.setCreatetime(DateUtil.millisLong());
        reportBean.setClientName(getClientName());
        reportBean.setClientid(getClientId());
        reportBean.setM_id(getMid());
        // Links the report to the record file; a null recordFile throws here.
        reportBean.setUuidPortfolio(recordFile.getUuid());
        reportBean.setPortfolioId(recordFile.getId());
        reportBean.setIposition(coverImgUrl);
        return reportBean;
    }

    private void incrementMediaCount(RecordFile recordFile) {
        // Only the in-memory record is changed; this method does not store the new count.
        if (deviceType == DeviceType.WaterMode.INSTANCE) {
            recordFile.setSkincount(recordFile.getSkincount() + 1);
        } else {
            recordFile.setScalpcount(recordFile.getScalpcount() + 1);
        }
    }


    public String getClientId() {
        return recordFile.getClientId();
    }

    public String getClientName() {
        return recordFile.getName();
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public RecordFile getRecordFile() {
        return recordFile;
    }

    public String getSaveDir() {
        return saveDir;
    }

    public void setRecordFile(RecordFile recordFile) {
        this.recordFile = recordFile;
    }

    private List<ProgramCustomBean> buildScalpPrograms( List<ProgramSystemBean> systemBeans) {
        // Reads the first three results in order, so a shorter list throws
        // IndexOutOfBoundsException. Each tag number is cast to int and compared with 2: tags 1, 2
        // and 3 pick the program_1 text for the first item and the program_2 text for the second
        // and third.
        int tpYzTag  = (int) systemBeans.get(0).getTagNum();
        int tpMgTag  = (int) systemBeans.get(1).getTagNum();
        int tpDsTag  = (int) systemBeans.get(2).getTagNum();
        // Stays empty when programs are disabled, but a bean with the title and time is still
        // returned.
        String programText = "";
        if (DjmApplication.isProgramEnabled()) {
            programText = "1." + getString(R.string.text_tp_yz) + " " + ReportTexts.tpLabel(tpYzTag) + "\n"
                    + getString(tpYzTag >= 2
                    ? R.string.text_tp_yz_program_2
                    : R.string.text_tp_yz_program_1)
                    + "\n\n\n2."
                    + getString(R.string.text_tp_mg) + " " + ReportTexts.tpLabel(tpMgTag) + "\n"
                    + getString(tpMgTag >= 2
                    ? R.string.text_tp_mg_program_2
                    : R.string.text_tp_mg_program_1)
                    + "\n\n\n3."
                    + getString(R.string.text_tp_ds) + " " + ReportTexts.tpLabel(tpDsTag) + "\n"
                    + getString(tpDsTag >= 2
                    ? R.string.text_tp_ds_program_2
                    : R.string.text_tp_ds_program_1);
        }
        ProgramCustomBean programCustomBean = new ProgramCustomBean();
        programCustomBean.setTagname(getString(R.string.text_scalp_treatment_program));
        programCustomBean.setDermalogicatext(programText);
        programCustomBean.setCrateTime(DateUtil.millisLong());
        // Always a one-element list.
        return Collections.singletonList(programCustomBean);
    }

    /**
     * -生成报告并保存到数据库中
     */
    private ResponseModel<ReportBean> saveReport(String coveImgUrl, List<ProgramSystemBean> programSystemBeans) {
        final ReportBean reportBean = buildReport(coveImgUrl, programSystemBeans);
        // The report row is inserted before the counts and file records. If any later step throws,
        // the stream ends with an error, and nothing here undoes the earlier writes.
        DbReportSource.insertReport(reportBean);
        incrementMediaCount(recordFile);
        saveReportImages(reportBean);
        return successResponse(reportBean);
    }

    /**
     * -录制视频和截图的记录保存到数据库中
     */
    private void saveScreenRecord(int videoSize, String coveImgUrl, String screenShotPath, String screenRecordPath, FlowableEmitter<ResponseModel<PhotoVideo>> emitter) throws Throwable {
        String uuid = DateUtil.uuid();
        String clientId = getClientId();
        long currentTime = DateUtil.millisLong();
        // Both keys share the uuid and timestamp: with time t, the image key ends in "tshot.jpg"
        // and the video key in "trecord.mp4".
        String imgKey = OssConfig.getPictureUrlWithUuid(clientId,uuid) + currentTime + "shot" + ".jpg";
        String videoKey =  OssConfig.getVideoUrlWithUuid(clientId,uuid) + currentTime + "record" + ".mp4";
        logInfo("mediaProjection--shotImgUrl:" + imgKey);
        logInfo("mediaProjection--recordUrl:" + videoKey);
        PhotoVideo photoVideo = new PhotoVideo();
        photoVideo.setLocal(true);
        photoVideo.setDuration(String.valueOf(videoSize));
        photoVideo.setIposition(coveImgUrl);
        photoVideo.setCreatetime(currentTime);
        photoVideo.setClientid(clientId);
        photoVideo.setItemType(2);
        photoVideo.setFileType("video");
        photoVideo.setUuid(uuid);
        photoVideo.setLocalImgPath(screenShotPath);
        photoVideo.setImgurl(imgKey);
        photoVideo.setLocalPath(screenRecordPath);
        photoVideo.setUrl(videoKey);
        RecordFile recordFile = getRecordFile();
        // Only the in-memory record's videoSize is raised; this method does not store recordFile.
        recordFile.setVideoSize(recordFile.getVideoSize() + 1);
        //缓存视频到数据库
        DbPVSource.insertSingle(photoVideo);
        DbFileSource.videoImgSource(screenShotPath, imgKey);
        DbFileSource.videoSource(screenRecordPath, videoKey);
        // Emits one success and completes only after all three database calls have returned.
        emitter.onNext(successResponse(photoVideo));
        emitter.onComplete();
    }

    /**
     * @decription 记录报告中的拍摄图片和ai图片
     */
    private void saveReportImages(ReportBean reportBean) {
        List<TakeImg> takeImgLights = reportBean.getImages();
        for (TakeImg takeImgLight : takeImgLights) {
            DbFileSource.takeSource(takeImgLight);
        }
        List<ProgramSystemBean> programSystemBeans = reportBean.getMagnifierReports();
        if (reportBean.getChecktype() == DeviceType.WaterMode.INSTANCE.getMode()) {
            //从1开始，第一个数据是水分值
            for (int i = 1; i < programSystemBeans.size(); i++) {
                String locaPathArray = programSystemBeans.get(i).getLocapath();
                String urlArray = programSystemBeans.get(i).getAiImageUrl();
                DbFileSource.aiSource(locaPathArray, urlArray);
            }
        }else {
            // Water-scalp results start with the moisture entry, which has no image.
            int start = reportBean.getChecktype() == DeviceType.ScalpWaterMode.INSTANCE.getMode() ? 1 : 0;
            for (int i = start; i < programSystemBeans.size(); i++) {
                String locaPathArray = programSystemBeans.get(i).getLocapath();
                String urlArray = programSystemBeans.get(i).getAiImageUrl();
                // A comma marks a pair of AI images: "a,b" with "x,y" registers (a,x) and (b,y).
                // Any entries past the second are not registered, and a URL string with fewer
                // parts than the path string throws.
                if (locaPathArray.contains(",")) {
                    String[] localPathL = locaPathArray.split(",");
                    String[] urlPathL = urlArray.split(",");
                    DbFileSource.aiSource(localPathL[0], urlPathL[0]);
                    DbFileSource.aiSource(localPathL[1], urlPathL[1]);
                } else {
                    DbFileSource.aiSource(locaPathArray, urlArray);
                }
            }
        }
    }


}
