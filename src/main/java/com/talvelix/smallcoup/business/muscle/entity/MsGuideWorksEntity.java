/*
 * Holds one exercise slot of a workout day (workout, day and exercise ids, set and superset
 * counts, reps and muscle text) together with the MsMotionEntity it refers to. It can be passed
 * between Android components by Java serialization or through a Parcel. writeToParcel and the
 * Parcel constructor form a pair: fields go out and come back in one fixed order. CREATOR is the
 * entry point Android uses to rebuild the object from a Parcel.
 */
package com.talvelix.smallcoup.business.muscle.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class MsGuideWorksEntity implements Serializable , Parcelable {
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(idWorkout);
        parcel.writeInt(day);
        parcel.writeInt(idDay);
        parcel.writeInt(idExercise);
        parcel.writeInt(superSets);
        parcel.writeInt(sets);
        parcel.writeString(reps);
        parcel.writeString(muscle);
        parcel.writeParcelable(motionEntity, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MsGuideWorksEntity> CREATOR = new Creator<MsGuideWorksEntity>() {
        @Override
        public MsGuideWorksEntity createFromParcel(Parcel in) {
            return new MsGuideWorksEntity(in);
        }

        @Override
        public MsGuideWorksEntity[] newArray(int size) {
            return new MsGuideWorksEntity[size];
        }
    };


    private int id;
    private int idWorkout ;
    private int day;
    private int idDay;
    private int idExercise;
    private int superSets;
    private int sets;
    private String reps;
    private String muscle;
    private MsMotionEntity motionEntity;



    public MsGuideWorksEntity() {
    }
    /**
     * Each read mirrors the write at the same position in writeToParcel. For example, the fourth
     * readInt fills idDay because the fourth writeInt sent idDay.
     */
    protected MsGuideWorksEntity(Parcel in) {
        id = in.readInt();
        idWorkout = in.readInt();
        day = in.readInt();
        idDay = in.readInt();
        idExercise = in.readInt();
        superSets = in.readInt();
        sets = in.readInt();
        reps = in.readString();
        muscle = in.readString();
        // The nested object is read with MsMotionEntity's class loader so that its CREATOR can be
        // found. A null motion written by writeParcelable reads back as null.
        motionEntity = in.readParcelable(MsMotionEntity.class.getClassLoader());
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public void setSets(int sets) {
        this.sets = sets;
    }

    public String getReps() {
        return reps;
    }

    public void setReps(String reps) {
        this.reps = reps;
    }

    public String getMuscle() {
        return muscle;
    }

    public void setMuscle(String muscle) {
        this.muscle = muscle;
    }

    public void setIdDay(int idDay) {
        this.idDay = idDay;
    }

    public int getIdDay() {
        return idDay;
    }

    public void setMotionEntity(MsMotionEntity motionEntity) {
        this.motionEntity = motionEntity;
    }

    public MsMotionEntity getMotionEntity() {
        return motionEntity;
    }

    public int getIdWorkout() {
        return idWorkout;
    }

    public void setIdWorkout(int idWorkout) {
        this.idWorkout = idWorkout;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getIdExercise() {
        return idExercise;
    }

    public void setIdExercise(int idExercise) {
        this.idExercise = idExercise;
    }

    public int getSuperSets() {
        return superSets;
    }

    public void setSuperSets(int superSets) {
        this.superSets = superSets;
    }

    public int getSets() {
        return sets;
    }
}
