package com.lanlalin.center.router.moduleInfo.game;

import com.lanlalin.center.download.entity.ProgressInfo;
import com.lanlalin.common.base.app.BaseApplication;

/**
 * One engine's place on disk: its resource folder under the app's data folder (the base folder
 * UnzipInfo resolves result folders against), the maps inside it, and the download progress of
 * its common resources. Paths end with "/".
 */
public abstract class AbstractEngineEnv {
    private final String resDirName;
    private final ProgressInfo downloadCommonInfo = new ProgressInfo();

    protected AbstractEngineEnv(String resDirName) {
        this.resDirName = resDirName;
    }

    public abstract long getEngineVersion();

    /** The resource folder relative to the data folder, e.g. "app_resources". */
    public String getResDirName() {
        return resDirName;
    }

    public String getResRootPath() {
        return BaseApplication.getContext().getFilesDir().getParent() + "/" + resDirName + "/";
    }

    public String getMapRootPath() {
        return getResRootPath() + "map/";
    }

    /** Where map zips are downloaded and kept, one folder per map with its version file. */
    public String getMapTempRootPath() {
        return getResRootPath() + "map_temp/";
    }

    public ProgressInfo getDownloadCommonInfo() {
        return downloadCommonInfo;
    }
}
