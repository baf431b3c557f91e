package com.lanlalin.indiegame.helper.download;

import com.lanlalin.common.utils.MD5Util;

import java.io.File;

/**
 * Downloads a native-resource patch and checks it against its MD5; any failure is reported with
 * onError.
 */
public class ResDownloadTask extends FileDownloadTask {

    private final String md5;

    public ResDownloadTask(DownloadCallback callback, String md5) {
        super(callback);
        this.md5 = md5;
    }

    @Override
    protected boolean check(File file) throws Exception {
        return MD5Util.getFileMD5String(file).equalsIgnoreCase(md5);
    }

    @Override
    protected void fail() {
        callback.onError();
    }
}
