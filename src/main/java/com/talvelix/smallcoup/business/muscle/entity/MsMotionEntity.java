/*
 * Describes one exercise motion: name, default image, exercise id, step images, sets of weight and
 * reps, type, video and a checked flag. The same object is stored as an xUtils table row through
 * its @Column fields, filled by Gson through its @SerializedName fields, and passed between
 * screens serialized or as a Parcel. Only the fields written in writeToParcel survive the Parcel
 * route, so a rebuilt copy has repEntityList, attention and breathe left null. The description can
 * be reloaded from string resources keyed by the exercise id.
 */
package com.talvelix.smallcoup.business.muscle.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "motionEntity")
public class MsMotionEntity implements Serializable, Parcelable {


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeString(defImage);
        parcel.writeInt(idExercice);
        parcel.writeInt(number);
        parcel.writeInt(type);
        parcel.writeString(repsJson);
        parcel.writeString(desc);
        parcel.writeString(videoUrl);
        parcel.writeByte((byte) (check ? 1 : 0));
        parcel.writeStringList(imagesStep);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MsMotionEntity> CREATOR = new Creator<MsMotionEntity>() {
        @Override
        public MsMotionEntity createFromParcel(Parcel in) {
            return new MsMotionEntity(in);
        }

        @Override
        public MsMotionEntity[] newArray(int size) {
            return new MsMotionEntity[size];
        }
    };

    @Column(isId = true, name = "id")
    private int id;
    //名称
    @Column(name = "name")
    private String name;
    //默认图片
    @Column(name = "defImage")
    private String defImage;

    //训练的id
    @Column(name = "idExercice")
    private int idExercice;
    @Column(name = "number")
    private int number;
    @SerializedName("desc")
    @Expose
    private String desc;

    @Expose
    @SerializedName("videoUrl")
    @Column(name = "videoUrl")
    private String videoUrl;
    //每一步的截图
    @Expose
    @SerializedName("imagesStep")
    @Column(name = "imagesStep")
    private List<String> imagesStep = new ArrayList<>();

    //重量和重复次数
    @Expose
    @SerializedName("repEntityList")
    @Column(name = "repEntityList")
    private List<MsRepEntity> repEntityList;

    /**
     * repsJson is a plain string column and, unlike repEntityList, it is also carried through the
     * Parcel.
     */
    @Column(name = "repsJson")
    public String repsJson;
    @Column(name = "type")
    private int type ;

    @SerializedName("attention")
    @Column(name = "attention")
    private String attention ;
    @SerializedName("breathe")
    @Column(name = "breathe")
    private String breathe ;
    public boolean check;


    public MsMotionEntity() {

    }
    /**
     * Reads the fields in the order writeToParcel wrote them. The byte becomes check by testing
     * for non-zero, and createStringArrayList rebuilds imagesStep as a new list, or null if null
     * was written.
     */
    protected MsMotionEntity(Parcel in) {
        id = in.readInt();
        name = in.readString();
        defImage = in.readString();
        idExercice = in.readInt();
        number = in.readInt();
        type = in.readInt();
        repsJson = in.readString();
        desc = in.readString();
        videoUrl = in.readString();
        check = in.readByte() != 0;
        imagesStep = in.createStringArrayList();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdExercice() {
        return idExercice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }


    /**
     * Looks up a string resource named "ex_desc" plus the exercise id in the app's own package;
     * idExercice 12 gives "ex_desc12". It caches the text in desc and returns it. getIdentifier
     * returns 0 when no such resource exists, and getString then throws
     * Resources.NotFoundException.
     */
    public String getDesc(Context context) {
        int index =context.getResources().getIdentifier("ex_desc"+idExercice,"string",context.getPackageName());
        desc =  context.getString(index);
        return desc;
    }

    public void setNumber(int number) {
        this.number = number;
    }



    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDefImage() {
        return defImage;
    }

    public void setDefImage(String defImage) {
        this.defImage = defImage;
    }

    /**
     * Returns whatever desc last held, without touching resources: JSON text, a setDesc value, or
     * the text cached by the last getDesc(Context) call.
     */
    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public List<String> getImagesStep() {
        return imagesStep;
    }

    public void setImagesStep(List<String> imagesStep) {
        this.imagesStep = imagesStep;
    }

    public String getRepsJson() {
        return repsJson;
    }

    public void setRepsJson(String repsJson) {
        this.repsJson = repsJson;
    }

    public List<MsRepEntity> getRepEntityList() {
        return repEntityList;
    }

    public void setRepEntityList(List<MsRepEntity> repEntityList) {
        this.repEntityList = repEntityList;
    }



    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public static Creator<MsMotionEntity> getCREATOR() {
        return CREATOR;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setIdExercice(int idExercice) {
        this.idExercice = idExercice;
    }

    public int getNumber() {
        return number;
    }
}
