/*
 * Represents one photo or video that can come from the network (url, imgurl, id) or from local
 * storage (localPath, localImgPath, uuid). It is stored in Room, passed between components as a
 * Parcelable and shown in a multi-type list through MultiItemEntity. The two getTemp methods pick
 * the local copy when that file exists and fall back to the network address otherwise. Fields
 * marked @Ignore hold list-display state (item type, selection index and flags) that Room does not
 * store but that still travels in the Parcel, so the Parcel constructor and writeToParcel must
 * keep the same field order.
 */
package com.telnolix.water.dp.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

@Entity
public class PhotoVideo implements Parcelable, MultiItemEntity {
    /**
     * Room assigns this key on insert while it is 0. It is also the first value written into the
     * Parcel.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "p_id")
    private int p_id;
    //本地唯一id--文件名称
    private String uuid;
    //网络图片唯一id
    private String id;
    //文件md5
    private String md5;
    //客户id
    private String clientid;
    //网络视频路径
    private String url = "";
    //本地视频路径
    private String localPath = "";
    //网络视频缩略图
    private String imgurl = "";
    //本地视频缩略图
    private String localImgPath = "";
    //位置id
    private String iposition;
    //文件类型
    private String fileType = "";
    //视频时长 秒
    private String duration;
    private long createtime;
    //是否是本地文件
    private boolean isLocal = false; //true 本地文件，false 网络文件
    /**
     * Not a Room column. getItemType returns it so a multi-item adapter can pick a layout for this
     * row, and it is 0 again whenever the item is reloaded from the database.
     */
    @Ignore
    private int itemType;
    @Ignore
    private int selectIndex;
    @Ignore
    private boolean isShowDelete = false;
    @Ignore
    private boolean isShowSelect = false;
    @Ignore
    private boolean selectState = false;
    //作品集的id
    private String uuidPortfolio = "";

    public PhotoVideo() {
    }

    @Ignore
    public PhotoVideo(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Prefers the local thumbnail when FileUtils.isFileExists accepts localImgPath, else falls back to the
     * network thumbnail.
     */
    public String getTempImgPath() {
        if (FileUtils.isFileExists(localImgPath)) return localImgPath;
        return imgurl;
    }

    /**
     * Applies the same rule as getTempImgPath to the media itself: localPath when that file
     * exists, otherwise url, which may be empty or null.
     */
    public String getTempPath() {
        if (FileUtils.isFileExists(localPath)) return localPath;
        return url;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Adding, removing or reordering a
     * field in one method without the other shifts every later value. Strings written as null come
     * back as null, so the empty-string defaults do not survive a null value.
     */
    protected PhotoVideo(Parcel in) {
        p_id = in.readInt();
        uuid = in.readString();
        id = in.readString();
        md5 = in.readString();
        clientid = in.readString();
        url = in.readString();
        localPath = in.readString();
        imgurl = in.readString();
        localImgPath = in.readString();
        iposition = in.readString();
        fileType = in.readString();
        duration = in.readString();
        createtime = in.readLong();
        isLocal = in.readByte() != 0;
        itemType = in.readInt();
        selectIndex = in.readInt();
        isShowDelete = in.readByte() != 0;
        isShowSelect = in.readByte() != 0;
        selectState = in.readByte() != 0;
        uuidPortfolio = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(p_id);
        dest.writeString(uuid);
        dest.writeString(id);
        dest.writeString(md5);
        dest.writeString(clientid);
        dest.writeString(url);
        dest.writeString(localPath);
        dest.writeString(imgurl);
        dest.writeString(localImgPath);
        dest.writeString(iposition);
        dest.writeString(fileType);
        dest.writeString(duration);
        dest.writeLong(createtime);
        // Each boolean travels as a single byte, 1 for true and 0 for false, matching the != 0
        // test on read.
        dest.writeByte((byte) (isLocal ? 1 : 0));
        dest.writeInt(itemType);
        dest.writeInt(selectIndex);
        dest.writeByte((byte) (isShowDelete ? 1 : 0));
        dest.writeByte((byte) (isShowSelect ? 1 : 0));
        dest.writeByte((byte) (selectState ? 1 : 0));
        dest.writeString(uuidPortfolio);
    }

    /**
     * Returns 0 because none of the parcelled fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by the Parcelable contract; Android uses it to rebuild single items and arrays from
     * a Parcel.
     */
    public static final Creator<PhotoVideo> CREATOR = new Creator<PhotoVideo>() {
        @Override
        public PhotoVideo createFromParcel(Parcel in) {
            return new PhotoVideo(in);
        }

        @Override
        public PhotoVideo[] newArray(int size) {
            return new PhotoVideo[size];
        }
    };

    public String getUuidPortfolio() {
        return uuidPortfolio;
    }

    public void setUuidPortfolio(String uuidPortfolio) {
        this.uuidPortfolio = uuidPortfolio;
    }

    public boolean isSelectState() {
        return selectState;
    }

    public void setSelectState(boolean selectState) {
        this.selectState = selectState;
    }

    public boolean isShowSelect() {
        return isShowSelect;
    }

    public void setShowSelect(boolean showSelect) {
        isShowSelect = showSelect;
    }

    public boolean isShowDelete() {
        return isShowDelete;
    }

    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public String getLocalImgPath() {
        return localImgPath;
    }

    public void setLocalImgPath(String localImgPath) {
        this.localImgPath = localImgPath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getDuration() {
        return duration;
    }

    /**
     * Turns the seconds string into an int. Null or empty gives 0 and "95" gives 95, while a value
     * Integer.parseInt rejects, such as "12.5", throws NumberFormatException.
     */
    public int getDurationFormat() {
        return TextUtils.isEmpty(duration) ? 0 : Integer.parseInt(duration);
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public int getP_id() {
        return p_id;
    }

    public void setP_id(int p_id) {
        this.p_id = p_id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    /**
     * Returns "" instead of null, unlike the raw field, so callers can compare or concatenate
     * without a null check.
     */
    public String getIposition() {
        return TextUtils.isEmpty(iposition) ? "" : iposition;
    }

    public void setIposition(String iposition) {
        this.iposition = iposition;
    }

    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The multi-item adapter reads this to choose the view type for this row.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
