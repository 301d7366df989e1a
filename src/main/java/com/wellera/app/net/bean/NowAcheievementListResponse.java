/*
 * Holds one achievement record: award, reconstitution, champion and surplus figures kept as
 * unparsed strings, plus a check period given by start and end time strings. Two methods derive
 * values. getChampionSideString turns the numeric side into a label, and isNowAchievement tests
 * type against "now" ignoring case. Every other member only stores or returns a field, so any
 * arithmetic on the figures must parse them first.
 */
package com.wellera.app.net.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class NowAcheievementListResponse implements Serializable {

    /**
     * isNowAchievement reads this field; a null value counts as not the current period.
     */
    private String type;
    private String awards;
    private String nextAwards;
    /**
     * Each achieved figure here is paired with a need counterpart, and both stay as text with no
     * numeric check, so an empty or non-numeric value passes through unchanged.
     */
    private String reconstitution;
    private String needReconstitution;
    private String championAchievement;
    private String championUserCode;
    /**
     * Starts at -1 rather than 0, so an instance whose side was never set reports -1 from
     * getChampionSide. getChampionSideString still labels that as 右, because only 0 gives 左.
     */
    private int championSide = -1;
    private String needChampionAchievement;
    private String surplusAchievement;
    private String needSurplusAchievement;
    /**
     * The period bounds are kept as text with no format check; nothing here compares them or
     * ensures the start precedes the end.
     */
    private String checkStartTime;
    private String checkEndTime;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAwards() {
        return awards;
    }

    public void setAwards(String awards) {
        this.awards = awards;
    }

    public String getNextAwards() {
        return nextAwards;
    }

    public void setNextAwards(String nextAwards) {
        this.nextAwards = nextAwards;
    }

    public String getReconstitution() {
        return reconstitution;
    }

    public void setReconstitution(String reconstitution) {
        this.reconstitution = reconstitution;
    }

    public String getNeedReconstitution() {
        return needReconstitution;
    }

    public void setNeedReconstitution(String needReconstitution) {
        this.needReconstitution = needReconstitution;
    }

    public String getChampionAchievement() {
        return championAchievement;
    }

    public void setChampionAchievement(String championAchievement) {
        this.championAchievement = championAchievement;
    }

    public String getChampionUserCode() {
        return championUserCode;
    }

    public void setChampionUserCode(String championUserCode) {
        this.championUserCode = championUserCode;
    }

    public int getChampionSide() {
        return championSide;
    }

    // 0 为左，其余为右
    public String getChampionSideString() {
        return championSide == 0 ? "左" : "右";
    }

    public void setChampionSide(int championSide) {
        this.championSide = championSide;
    }

    public String getNeedChampionAchievement() {
        return needChampionAchievement;
    }

    public void setNeedChampionAchievement(String needChampionAchievement) {
        this.needChampionAchievement = needChampionAchievement;
    }

    public String getSurplusAchievement() {
        return surplusAchievement;
    }

    public void setSurplusAchievement(String surplusAchievement) {
        this.surplusAchievement = surplusAchievement;
    }

    public String getNeedSurplusAchievement() {
        return needSurplusAchievement;
    }

    public void setNeedSurplusAchievement(String needSurplusAchievement) {
        this.needSurplusAchievement = needSurplusAchievement;
    }

    public String getCheckStartTime() {
        return checkStartTime;
    }

    public void setCheckStartTime(String checkStartTime) {
        this.checkStartTime = checkStartTime;
    }

    public String getCheckEndTime() {
        return checkEndTime;
    }

    public void setCheckEndTime(String checkEndTime) {
        this.checkEndTime = checkEndTime;
    }


    // type 为 "now"（不区分大小写）时为当期业绩
    public boolean isNowAchievement() {
        // A null type is not the current period.
        // "NOW" and "Now" both count as the current period.
        return getType() != null && TextUtils.equals("now", getType().toLowerCase());
    }

}
