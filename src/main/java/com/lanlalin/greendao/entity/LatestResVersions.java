package com.lanlalin.greendao.entity;

import java.io.Serializable;

/** The newest resource versions the server knows for a game. */
public class LatestResVersions implements Serializable {

    private Long gresVersion;

    public Long getGresVersion() {
        return gresVersion;
    }

    public void setGresVersion(Long gresVersion) {
        this.gresVersion = gresVersion;
    }
}
