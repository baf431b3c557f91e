package com.lanlalin.center.entity;

import com.lanlalin.file.entity.CdnConfigDetail;

import java.util.List;

/**
 * The server's answer about a game's (map) resource package: where to download it, its version,
 * and the CDN mirrors that also hold it.
 */
public class GameResInfo {
    private String durl;
    private int resVersion;
    private List<CdnConfigDetail> cdns;

    public String getDurl() {
        return durl;
    }

    public int getResVersion() {
        return resVersion;
    }

    public List<CdnConfigDetail> getCdns() {
        return cdns;
    }
}
