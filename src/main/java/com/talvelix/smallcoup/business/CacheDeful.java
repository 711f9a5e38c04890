/*
 * Reads and writes the app's local records (the logged-in user, config rows by id, saved workouts,
 * workout-time records, weights and work-setting config) in one xUtils database named CoupFit.
 * Each method gets its DbManager from db() and catches DbException itself, printing the stack
 * trace. After a failure, single-row readers return null, list readers return a new empty list,
 * and writers simply return, so no DbException reaches callers. List readers pass results through
 * orEmpty, so callers can iterate without a null check.
 */
package com.talvelix.smallcoup.business;

import com.talvelix.smallcoup.base.manager.ACacheIpm;
import com.talvelix.smallcoup.business.entity.ConfigEntity;
import com.talvelix.smallcoup.business.entity.STWorkout;
import com.talvelix.smallcoup.business.entity.User;
import com.talvelix.smallcoup.business.entity.WeightEntity;
import com.talvelix.smallcoup.business.entity.WorkSettingConfigEntity;
import com.talvelix.smallcoup.business.entity.WorkTimeEntity;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地数据：用户、配置、我的训练、锻炼记录、体重，存在 xUtils 数据库里
 */
public class CacheDeful {

    private static final String DB_NAME = "CoupFit";

    /**
     * A new DaoConfig is built on every call. The directory is the parent of the path Android
     * gives for the CoupFit database, so the file sits in the app's usual database folder.
     * CoupApplication.getApp() must already return the running Application, and x.Ext.init must
     * have run in CoupApplication.onCreate.
     */
    private static DbManager db() throws DbException {
        return x.getDb(new DbManager.DaoConfig()
                .setDbName(DB_NAME)
                .setDbDir(CoupApplication.getApp().getDatabasePath(DB_NAME).getParentFile())
                .setDbVersion(1));
    }

    /**
     * Turns a null query result into a fresh empty ArrayList. A non-null list is returned as it
     * is.
     */
    private static <T> List<T> orEmpty(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }

    public static User getUser() {
        try {
            return db().findFirst(User.class);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 只保留一个登录用户
     */
    public static void saveUser(User user) {
        if (user == null)
            return;
        try {
            // Every User row is deleted before the save, so at most one user row exists
            // afterwards. The delete and the save are separate calls.
            db().delete(User.class);
            db().save(user);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses saveOrUpdate, so unlike saveUser it leaves any other User rows in place and replaces a
     * row with the same primary key.
     */
    public static void update(User user) {
        saveOrUpdateObj(user);
    }

    public static void rmUser(User user) {
        // Clears both the "user" entry in ACacheIpm and every User row.
        ACacheIpm.remove("user");
        try {
            db().delete(User.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null both when no row has this id and on a database error. MainActivity treats a
     * missing id 4 as a first launch, and the kinsfolk calendar reads id 14 as the work target.
     */
    public static ConfigEntity getConfigId(int id) {
        try {
            return db().findById(ConfigEntity.class, id);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void saveConfig(ConfigEntity configEntity) {
        saveOrUpdateObj(configEntity);
    }

    public static List<STWorkout> getMyWorkList() {
        try {
            return orEmpty(db().findAll(STWorkout.class));
        } catch (DbException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * @param type 1 选择的训练，2 自定义计划
     */
    public static List<STWorkout> getMyWorkList(int type) {
        try {
            return orEmpty(db().selector(STWorkout.class).where("type", "=", type).findAll());
        } catch (DbException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public static void saveMyWork(STWorkout stWorkout) {
        saveOrUpdateObj(stWorkout);
    }

    public static void saveMyWorks(List<STWorkout> list) {
        saveOrUpdateObj(list);
    }

    public static void saveOrUpdate(STWorkout stWorkout) {
        saveOrUpdateObj(stWorkout);
    }

    /**
     * Deletes by primary-key value, so onlyIdKey must be the STWorkout's id column value.
     */
    public static void rmSTWorkout(String onlyIdKey) {
        try {
            db().deleteById(STWorkout.class, onlyIdKey);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static List<WorkTimeEntity> getWorkTimeEntity() {
        try {
            return orEmpty(db().findAll(WorkTimeEntity.class));
        } catch (DbException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public static void saveWorkTime(WorkTimeEntity workTimeEntity) {
        try {
            // A plain save inserts a new row, unlike saveOrUpdateObj. saveWorkTimes filters out
            // known createTime values before calling this.
            db().save(workTimeEntity);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 服务器的记录存成新行，已有同一创建时间的记录不再重复
     */
    public static void saveWorkTimes(List<WorkTimeEntity> list) {
        // known starts with the createTime of every stored record. Each newly saved value is added
        // too, so duplicates inside the incoming list are saved once. Example: stored {"a"} and
        // incoming ["a","b","b"] saves a single "b".
        List<String> known = new ArrayList<>();
        for (WorkTimeEntity time : getWorkTimeEntity())
            known.add(time.createTime);
        for (WorkTimeEntity time : list) {
            if (!known.contains(time.createTime)) {
                known.add(time.createTime);
                saveWorkTime(time);
            }
        }
    }

    public static List<WeightEntity> getWeights(List<String> dates) {
        try {
            // The "in" operator matches rows whose todyDate equals any string in dates.
            return orEmpty(db().selector(WeightEntity.class).where("todyDate", "in", dates).findAll());
        } catch (DbException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public static void saveWeight(WeightEntity weightEntity) {
        try {
            db().save(weightEntity);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static List<WorkSettingConfigEntity> getWorkSettingConfigEntity() {
        try {
            return orEmpty(db().findAll(WorkSettingConfigEntity.class));
        } catch (DbException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public static void saveOrUpdateObj(Object object) {
        try {
            // saveMyWorks passes a whole List here rather than a single entity.
            db().saveOrUpdate(object);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
