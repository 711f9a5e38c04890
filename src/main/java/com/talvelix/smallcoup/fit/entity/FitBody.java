package com.talvelix.smallcoup.fit.entity;

/**
 * One exercise of the player, its video name, display name
 * and whether it switches sides half-way.
 */
public class FitBody {

    private final String url;
    private final String fitName;
    private final boolean switchSides;

    public FitBody(String url, String fitName, boolean switchSides) {
        this.url = url;
        this.fitName = fitName;
        this.switchSides = switchSides;
    }

    public String getUrl() {
        return url;
    }

    public String getFitName() {
        return fitName;
    }

    public boolean isSwitchSides() {
        return switchSides;
    }
}
