/*
 * Stores CoupEntity rows in a local xUtils database named CoupHistory (version 1) and reads them
 * back. A single lazily created instance opens the database in its constructor. If opening fails,
 * db stays null and the read methods return the cached list or 0. Reads go through one static
 * infoList that each call clears and refills, so all callers share that list object. update
 * inserts a row only when no row with the same coup_id exists.
 */
package com.talvelix.smallcoup.business.db;

import com.talvelix.smallcoup.base.utils.log.L;
import com.talvelix.smallcoup.business.entity.CoupEntity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class DbImpl {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile DbImpl instance;

    private DbManager db;

    private static List<CoupEntity> infoList = new ArrayList<>();

    public static DbImpl getInstance() {
        if (instance == null) {
            synchronized (DbImpl.class) {
                if (instance == null) {
                    instance = new DbImpl();

                }
            }
        }

        return instance;
    }


    private DbImpl() {
        DbManager.DaoConfig daoConfig = new DbManager.DaoConfig().setDbName("CoupHistory").setDbVersion(1);
        try {
            db = x.getDb(daoConfig);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


    public List<CoupEntity> getInfoList() {
        try {
            if (db != null) {
                // The returned list is the shared static one, cleared and refilled here, so a list
                // handed out earlier also changes on the next call.
                List<CoupEntity> list = db.selector(CoupEntity.class).findAll();

                db.selector(CoupEntity.class).count();
                if (infoList == null) {
                    infoList = new ArrayList<>();
                }
                infoList.clear();

                if (list != null) {
                    infoList.addAll(list);
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return infoList;
    }

    public long getHistoryCount() {
        long count = 0;
        try {
            if (db != null) {
                 // This also clears the shared infoList, so a list returned earlier by getInfoList
                 // is emptied after a count.
                 count = db.selector(CoupEntity.class).count();
                 if (infoList == null) {
                    infoList = new ArrayList<>();
                }
                infoList.clear();
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return count;
    }


    public void update(CoupEntity userInfo) {
        try {
            //查询是否存在
            CoupEntity info = db.selector(CoupEntity.class).where("coup_id", "=", userInfo.getId()).findFirst();
            if (info == null) {
                db.saveBindingId(userInfo);
            }
            // Logged after the check whether or not a row was actually saved.
            L.e("--------插入成功----------->" + userInfo.getCoupName());
        } catch (DbException e) {
            L.e("--------插入失败----------->" + userInfo.getCoupName());
            e.printStackTrace();
        }
    }

}
