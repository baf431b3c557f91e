/*
 * Collects the input of an unzip step: the UnzipInfo array, a mode and the StateListener that
 * hears the result. Setters return this so calls chain, and values are stored as given.
 */
package com.lanlalin.file.builder;

import com.lanlalin.file.entity.UnzipInfo;
import com.lanlalin.file.listener.StateListener;

/**
 * The unzip step of a merge. Mode 1 deletes each zip once it is unzipped; other modes keep it.
 */
public class UnzipBuilder {
    public static final int MODE_DELETE_ZIP = 1;

    private UnzipInfo[] infos;
    /**
     * Starts at 0, so the zips are kept unless MODE_DELETE_ZIP is set.
     */
    private int mode;
    private StateListener stateListener;

    public UnzipInfo[] getInfos() {
        return infos;
    }

    public UnzipBuilder setUnzipInfos(UnzipInfo[] infos) {
        this.infos = infos;
        return this;
    }

    /**
     * Replaces any array set before with a one-element array holding just this info.
     */
    public UnzipBuilder setUnzipInfo(UnzipInfo info) {
        this.infos = new UnzipInfo[]{info};
        return this;
    }

    public int getMode() {
        return mode;
    }

    public UnzipBuilder setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public StateListener getStateListener() {
        return stateListener;
    }

    public UnzipBuilder setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
        return this;
    }
}
