/*
 * Holds one workout category for display: a name and description, two image ids, a description
 * string id and a VIP flag. It is Serializable so it can travel as an Intent extra, as
 * CategoryDetailsListActivity does under the key "data".
 */
package com.talvelix.smallcoup.business.find.entity;

import java.io.Serializable;

public class CategoryEntity implements Serializable {
    private int id;
    /**
     * 头图图
     */
    private int imageId;
    /**
     * 类别名称
     */
    private String classifyName;
    /**
     * 类别描述
     */
    private String classifyDesc;

    /**
     * 是否需要加VIP
     */
    private boolean isVipTag;

    /**
     * 分类描述文字ID
     */
    private int descStringId;

    /**
     * 分类图片ID
     */
    private int categoryImageId;

    /**
     * Leaves isVipTag at its default false; the seven-argument form or setVipTag marks a VIP
     * category.
     */
    public CategoryEntity(int id, String classifyName, int imageId, String classifyDesc,
        int categoryImageId, int descStringId) {
        this.id = id;
        this.classifyName = classifyName;
        this.imageId = imageId;
        this.classifyDesc = classifyDesc;
        this.categoryImageId = categoryImageId;
        this.descStringId = descStringId;
    }

    /**
     * Same assignments as the six-argument constructor plus isVipTag; the argument order puts
     * classifyName before imageId, unlike the field order.
     */
    public CategoryEntity(int id, String classifyName, int imageId, String classifyDesc,
        int categoryImageId, int descStringId, boolean isVipTag) {
        this.id = id;
        this.classifyName = classifyName;
        this.imageId = imageId;
        this.classifyDesc = classifyDesc;
        this.categoryImageId = categoryImageId;
        this.descStringId = descStringId;
        this.isVipTag = isVipTag;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getClassifyDesc() {
        return classifyDesc;
    }

    public void setClassifyDesc(String classifyDesc) {
        this.classifyDesc = classifyDesc;
    }

    /**
     * A drawable resource id: CategoryDetailsListActivity passes it to setBackgroundResource.
     */
    public int getCategoryImageId() {
        return categoryImageId;
    }

    /**
     * A string resource id, not text: CategoryDetailsListActivity passes it to
     * TextView.setText(int).
     */
    public int getDescStringId() {
        return descStringId;
    }

    public int getId() {
        return id;
    }

    public void setVipTag(boolean vipTag) {
        isVipTag = vipTag;
    }

    public boolean isVipTag() {
        return isVipTag;
    }
}
