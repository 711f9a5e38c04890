/*
 * Serializable base for data models; subclasses report whether their data is complete.
 */
package com.talvelix.smallcoup.base.model;

import java.io.Serializable;

public abstract class BaseModel implements Serializable {

    /**
     * 数据是否完整可用
     */
    protected abstract boolean isCorrect();
}
