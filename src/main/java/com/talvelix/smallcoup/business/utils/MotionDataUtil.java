/*
 * Loads exercise motions and guided workout plans from two asset JSON files once per process, then
 * turns one plan into per-day motion groups with parsed repetition counts. The constructor groups
 * motions by type, links each guide entry to its motion and groups the entries by workout id.
 * guid(workoutId) must run before grouping(index), because guid fills the shared static map that
 * grouping reads, as in getSingleton().guid(x).grouping(y).
 */
package com.talvelix.smallcoup.business.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvelix.smallcoup.base.utils.json.JSON;
import com.talvelix.smallcoup.base.utils.log.L;
import com.talvelix.smallcoup.business.fit.AssetsManger;
import com.talvelix.smallcoup.business.muscle.entity.MsGuideWorksEntity;
import com.talvelix.smallcoup.business.muscle.entity.MsMotionEntity;
import com.talvelix.smallcoup.business.muscle.entity.MsRepEntity;
import com.talvelix.smallcoup.business.muscle.entity.STMotionEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * 功能:  数据结构整理
 */
public class MotionDataUtil {

    /**
     * volatile keeps other threads from seeing a partly built instance under the double-checked
     * locking below.
     */
    private static volatile MotionDataUtil singleton = null;
    private MotionDataUtil (){
        initMotionLib();
    }
    public static MotionDataUtil getSingleton() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // waiting threads from both constructing it.
        if (singleton == null) {
            synchronized (MotionDataUtil.class) {
                if (singleton == null) {
                    singleton = new MotionDataUtil();
                }
            }
        }
        return singleton;
    }


    /**
     * 动作列表
     */
    private LinkedHashMap<Integer, List<MsMotionEntity>> motionsByType = new LinkedHashMap();
    /**
     * 指导动作某天
     */
    private LinkedHashMap<Integer, List<MsGuideWorksEntity>> guideMap = new LinkedHashMap<>();
    /**
     * 指导某周训练
     */
    private static LinkedHashMap<Integer, ArrayList<MsGuideWorksEntity>> guideWorksEntities = new LinkedHashMap<>();

    private void initMotionLib() {

        // Creates empty lists for types 0 to 10 (11 keys) in that order; every motion's type must
        // lie in this range, otherwise the get below returns null and the add throws.
        for (int i = 0; i <= 10; i++) {
            ArrayList<MsMotionEntity> wkArray = new ArrayList<>();
            motionsByType.put(i,wkArray);
        }

        Gson gson = new Gson();
        String data = AssetsManger.getJson("foto.json");
        List<MsMotionEntity> motionList = gson.fromJson(data, new TypeToken<List<MsMotionEntity>>() {}.getType());
        for (MsMotionEntity enty : motionList) {
            List<MsMotionEntity> mes = motionsByType.get(enty.getType());
            mes.add(enty);
            motionsByType.put(enty.getType(),mes);
        }


        initGuideWork(motionList);

    }
    private void initGuideWork(List<MsMotionEntity> msList) {
        String data = AssetsManger.getJson("guideWorks.json");
        // Each guide entry is linked to the motion whose exercise id matches, by scanning the
        // whole motion list; with several matches the last wins, with none the motion stays unset.
        List<MsGuideWorksEntity> guideWorksEntitiesList = JSON.parseArray(data, MsGuideWorksEntity.class);
        for (MsGuideWorksEntity enty : guideWorksEntitiesList) {
            for (MsMotionEntity ms: msList ) {
                if (enty.getIdExercise() == ms.getIdExercice()){
                    enty.setMotionEntity(ms);
                }
            }
        }


        // Entries are grouped by workout id, keeping the file order of their first appearance.
        for (MsGuideWorksEntity enty : guideWorksEntitiesList) {
            if (guideMap.get(enty.getIdWorkout())!=null){
                List<MsGuideWorksEntity> mes = guideMap.get(enty.getIdWorkout());
                mes.add(enty);
                guideMap.put(enty.getIdWorkout(),mes);
            }else {
                List<MsGuideWorksEntity> entityList = new ArrayList<>();
                entityList.add(enty);
                guideMap.put(enty.getIdWorkout(),entityList);
            }
        }
    }

    /**
     * 所有指导动作某天
     * @return
     */
    public   LinkedHashMap<Integer, List<MsGuideWorksEntity>> getGuideMap(){
        return guideMap;
    }
    /**
     * 所有力量动作
     * @return
     */
    public LinkedHashMap<Integer, List<MsMotionEntity>> getMotionsByType(){
        return motionsByType;
    }

    /**
     * 获取某天训练的动作组
     * @param i
     * @return
     */
    public  MotionDataUtil guid(int i){
        // The static map is cleared so a previous guid call's days do not mix in; being static and
        // shared, it also means interleaved guid and grouping calls see each other's data.
        guideWorksEntities.clear();
        // i must be a workout id present in the guide file; otherwise get returns null and the
        // loop throws.
        for (MsGuideWorksEntity enty : guideMap.get(i)) {
            if(guideWorksEntities.get(enty.getIdDay())!=null){
                ArrayList<MsGuideWorksEntity> mes = guideWorksEntities.get(enty.getIdDay());
                mes.add(enty);
                guideWorksEntities.put(enty.getIdDay(),mes);
            }else {
                ArrayList<MsGuideWorksEntity> mes = new ArrayList<>();
                mes.add(enty);
                guideWorksEntities.put(enty.getIdDay(),mes);
            }
        }

        L.e("=====================guid:" + guideWorksEntities.size());
        return  this;
    }
    /**
     * 获取某天训练的动作组
     * @return
     */
    public  List<STMotionEntity> grouping(int index){
        LinkedHashMap<Integer, ArrayList<MsGuideWorksEntity>> groupings = new LinkedHashMap<>();
        List<STMotionEntity> weekStm = new ArrayList<>();

        // index must be an idDay key from the last guid call; an unknown index gives null and the
        // size call throws.
        ArrayList<MsGuideWorksEntity> weeklist = guideWorksEntities.get(index);
        Gson gson = new Gson();

        L.e("=====================weeklist:" + weeklist.size());
        // Splits that idDay's entries again by getDay, keeping the order of first appearance, so
        // each list holds at least one entry.
        for (MsGuideWorksEntity enty : weeklist) {
            if(groupings.get(enty.getDay())!=null){
                ArrayList<MsGuideWorksEntity> mes = groupings.get(enty.getDay());
                mes.add(enty);
                groupings.put(enty.getDay(),mes);
            }else {
                ArrayList<MsGuideWorksEntity> mes = new ArrayList<>();
                mes.add(enty);
                groupings.put(enty.getDay(),mes);
            }
        }

        groupings.forEach(new BiConsumer<Integer, ArrayList<MsGuideWorksEntity>>() {
            @Override
            public void accept(Integer integer, ArrayList<MsGuideWorksEntity> guideWorksEntities) {
                // One STMotionEntity is built per day group; every group from one call gets the
                // same name, and the muscle is taken from the group's first entry.
                STMotionEntity motionEntity = new STMotionEntity();
                motionEntity.setName("周" + index);
                motionEntity.setMuscle(guideWorksEntities.get(0).getMuscle());
                List<MsMotionEntity> motions = new ArrayList<>();
                guideWorksEntities.forEach(new Consumer<MsGuideWorksEntity>() {
                    @Override
                    public void accept(MsGuideWorksEntity guideWorksEntity) {
                        // Each entry gets its own copy, so its reps touch neither the library motion
                        // nor other entries of the same exercise.
                        MsMotionEntity msMotionEntity = gson.fromJson(gson.toJson(guideWorksEntity.getMotionEntity()), MsMotionEntity.class);
                        // Reps is a comma-separated string: "10,,8" gives 10, 12 and 8, an empty
                        // piece defaulting to 12; trailing empty pieces are dropped by split, and
                        // a non-numeric piece throws NumberFormatException.
                        String[] repStr = guideWorksEntity.getReps().split(",");
                        List<MsRepEntity> msRepEntities = new ArrayList<>();
                        for (int i = 0; i < repStr.length; i++) {
                            if (!TextUtils.isEmpty(repStr[i])){
                                msRepEntities.add(new MsRepEntity(0,Integer.parseInt(repStr[i])));
                            }else {
                                msRepEntities.add(new MsRepEntity(0,12));
                            }

                        }
                        msMotionEntity.setRepEntityList(msRepEntities);
                        motions.add(msMotionEntity);
                    }
                });

                motionEntity.setMotions(motions);
                weekStm.add(motionEntity);
            }
        });

        return  weekStm;
    }
}
