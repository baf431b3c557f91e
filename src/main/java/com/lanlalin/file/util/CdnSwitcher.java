/*
 * Points downloads at a chosen CDN by copying the URL of one entry from each DownloadInfo's own
 * CDN list into its url field.
 */
package com.lanlalin.file.util;

import android.text.TextUtils;

import com.lanlalin.file.entity.CdnConfigDetail;
import com.lanlalin.file.entity.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

public class CdnSwitcher {

    private static void applyCdn(int cdnIndex, DownloadInfo source){

        try {
            if (source.getCdns() == null || source.getCdns().size() == 0){
                return;
            }
            List<CdnConfigDetail> list = new ArrayList<>(source.getCdns());
            // The index wraps around, e.g. cdnIndex 4 with 3 entries picks entry 1; a negative
            // index throws, is caught, and leaves the URL unchanged.
            int index = cdnIndex%list.size();
            // An entry with an empty URL leaves the current URL in place.
            if (!TextUtils.isEmpty(list.get(index).getUrl())){
                source.setUrl(list.get(index).getUrl());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 将Cdn网络，更新到 DownloadInfo[]
     */
    public static void applyCdnToAll(int cdnIndex, DownloadInfo[] sources){
        if (sources == null || sources.length <= 0){
            return;
        }

        for (DownloadInfo info: sources){
            applyCdn(cdnIndex, info);
        }
    }
}
