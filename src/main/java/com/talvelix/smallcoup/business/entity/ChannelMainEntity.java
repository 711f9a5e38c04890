/*
 * Holds two ChannelBean lists, userChannl and allChannl, with getters and setters; neither list is
 * created here, so both stay null until set.
 */
package com.talvelix.smallcoup.business.entity;

import com.talvelix.smallcoup.business.view.channl.ChannelBean;

import java.util.List;

public class ChannelMainEntity {

    private List<ChannelBean> userChannl;
    private List<ChannelBean> allChannl;

    public List<ChannelBean> getUserChannl() {
        return userChannl;
    }

    public void setUserChannl(List<ChannelBean> userChannl) {
        this.userChannl = userChannl;
    }

    public List<ChannelBean> getAllChannl() {
        return allChannl;
    }

    public void setAllChannl(List<ChannelBean> allChannl) {
        this.allChannl = allChannl;
    }



}
