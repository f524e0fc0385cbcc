/*
 * Names for extras passed between screens: bundle and parcelable keys, a URL, a client id, an id
 * array, record, photo and video lists, two report entries and a list position. Each is a plain
 * string that the sender and the receiver must use identically.
 */
package app.constants;

public class IntentKeys {
    public static final String intentBundle = "intent_bundle";
    public static final String parcelableRecord= "parcelable_record";
    public static final String parcelableProgram = "parcelable_program";
    public static final String parcelableClient = "parcelable_client";
    public static final String parcelableDevice = "parcelable_device";

    //单个对象
    public static final String parcelableTag = "Parcelable";
    //列表
    public static final String parcelableListTag ="ParcelableList";

    public static final String url = "URL";

    public static final String clientId = "client_id";


    /**
     * "ID_ARRAY" is upper case like "URL" and "Parcelable", so the case must match exactly.
     */
    public static final String idArray = "ID_ARRAY";

    /**
     * 记录列表
     * */
    public static final String recordList = "record_list";
    public static final String photoList = "photo_list";
    public static final String videoList = "video_list";
    public static final String report1 = "report_1";
    public static final String report2 = "report_2";

    /**
     * Item在List中的位置
     * */
    public static final String listPosition = "list_position";
}
