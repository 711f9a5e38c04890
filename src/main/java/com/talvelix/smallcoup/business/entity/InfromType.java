package com.talvelix.smallcoup.business.entity;

import java.io.Serializable;

/**
 * 举报类型
 */
public class InfromType implements Serializable {

    public int id;

    public String typeName;

    public InfromType() {
    }

    public InfromType(int id, String typeName) {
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
