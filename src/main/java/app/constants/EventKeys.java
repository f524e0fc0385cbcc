/*
 * String keys naming app events, such as client and program add or edit, uploads and device
 * changes. The values are matched as exact strings and mix lowercase snake case, upper case and
 * "up_Store", so a value must be copied as written rather than rebuilt from the field name.
 */
package app.constants;

/**
 * 事件key
 */
public class EventKeys {
    //添加客户
    public static final String clientAdd = "client_add";
    //编辑客户
    public static final String clientEdit = "client_edit";
    //添加疗程
    public static final String programAdd = "program_add";
    //编辑疗程
    public static final String programEdit = "program_edit";
    //编辑表格疗程
    public static final String programEditCustom = "program_edit_custom";
    //删除表格疗程
    public static final String programDeleteCustom = "program_delete_custom";
    //上传
    public static final String upLoad = "up_load";
    //刷新拍摄视频
    public static final String refreshTakeVideo = "refresh_take_video";
    public static final String upStore = "up_Store";
    //跳转报告页面
    public static final String toReport = "to_report";
    //查找到 设备
    public static final String findDevice = "find_device";
    //扫码返回
    public static final String scanReport = "scan_report";
    //上传文件
    public static final String upFile = "up_file";
    //项目
    public static final String project = "Project";
    //空账号
    public static final String emptyLogin = "empty_login";
    //刷新脱发信息
    public static final String upHairLoss = "UP_HAIR_LOSS";
    //添加设备
    public static final String addDevice = "ADD_DEVICE";
    //更新设备
    public static final String upDevice = "UP_DEVICE";

    /**
     * Keys for photo events are grouped in this nested class and read as
     * EventKeys.PhotoKeys.photoImg.
     */
    public static class PhotoKeys{
        public static final String photoImg = "photo_img";
    }
}
