/*
 * Serializable holder of a channel's id and name in public fields.
 */
package com.talvelix.smallcoup.business.view.channl;

import java.io.Serializable;

/**
 * 频道
 */
public class ChannelBean implements Serializable {

    public int id;
    public String name;
}
