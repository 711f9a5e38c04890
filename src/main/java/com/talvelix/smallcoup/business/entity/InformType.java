/*
 * Serializable report category with a numeric id and the name shown for it; the no-arg constructor
 * leaves them at 0 and null, the other sets both.
 */
package com.talvelix.smallcoup.business.entity;

import java.io.Serializable;

/**
 * 举报类型
 */
public class InformType implements Serializable {

    public int id;

    public String typeName;

    public InformType() {
    }

    public InformType(int id, String typeName) {
        this.id = id;
        this.typeName = typeName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
