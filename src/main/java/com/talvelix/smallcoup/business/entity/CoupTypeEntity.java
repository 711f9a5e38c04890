/*
 * Serializable channel type that pairs a numeric id with its display name; the public fields and
 * the plain getters and setters reach the same values.
 */
package com.talvelix.smallcoup.business.entity;

import java.io.Serializable;

/**
 * 频道类型
 */
public class CoupTypeEntity implements Serializable {

    public int id;

    public String typeName;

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
