/*
 * Row of the local ConfigEntity table, mapped through xUtils DB annotations: an int id, a content
 * string and an optional key string. There are three constructors: a no-arg one, one for id and
 * content, and one that also sets the key.
 */
package com.talvelix.smallcoup.business.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 本地配置项，按 id 区分
 */
@Table(name = "ConfigEntity")
public class ConfigEntity implements Serializable {

    /**
     * autoGen is false, so the id must be set before saving, and two entries saved with the same
     * id address the same row.
     */
    @Column(name = "id", isId = true, autoGen = false)
    public int id;

    @Column(name = "content")
    public String content;

    @Column(name = "key")
    public String key;

    public ConfigEntity() {
    }

    public ConfigEntity(int id, String content) {
        this.id = id;
        this.content = content;
    }

    public ConfigEntity(int id, String content, String key) {
        // Reuses the two-argument constructor, then adds the key; the other constructors leave key
        // null.
        this(id, content);
        this.key = key;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
