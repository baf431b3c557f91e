package com.lanlalin.center.router.moduleInfo.game;

import com.lanlalin.center.download.entity.ProgressInfo;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.SharedUtils;

import java.io.File;

/**
 * The engines a game can run on, picked by its flags: isNewEngine 0 is the old engine (v1), any
 * other value the new one (v2), whose UGC games have their own resources.
 */
public final class EngineEnv {

    private static final AbstractEngineEnv V1 = env("app_resources", 1);
    private static final AbstractEngineEnv V2 = env("app_resourcesv2", 2);
    private static final AbstractEngineEnv UGC = env("app_resourcesv3", 3);

    private EngineEnv() {
    }

    private static AbstractEngineEnv env(String resDirName, long engineVersion) {
        return new AbstractEngineEnv(resDirName) {
            @Override
            public long getEngineVersion() {
                // the engine-common version last downloaded, else the one the engine ships with
                long saved = SharedUtils.getLong(BaseApplication.getContext(), resDirName + ".engine.version");
                return saved > 0 ? saved : engineVersion;
            }
        };
    }

    private static AbstractEngineEnv of(int isNewEngine, int isUgc) {
        return isOldEngine(isNewEngine) ? V1 : isUgc == 1 ? UGC : V2;
    }

    public static AbstractEngineEnv v1() {
        return V1;
    }

    public static AbstractEngineEnv v2() {
        return V2;
    }

    /** Sets up both engines' resource roots, which the engine's copy and the dress pack go into. */
    public static void init() {
        new File(V1.getResRootPath()).mkdirs();
        new File(V2.getResRootPath()).mkdirs();
    }

    public static boolean isOldEngine(int isNewEngine) {
        return isNewEngine == 0;
    }

    public static long getEngineVersion(int isNewEngine, int isUgc) {
        return of(isNewEngine, isUgc).getEngineVersion();
    }

    /** Records the engine-common version downloaded for the engine isNewEngine picks, as v1()/v2(). */
    public static void setEngineVersion(int isNewEngine, long version) {
        String resDirName = (isOldEngine(isNewEngine) ? V1 : V2).getResDirName();
        SharedUtils.putLong(BaseApplication.getContext(), resDirName + ".engine.version", version);
    }

    /** Download progress of the engine's common resources. */
    public static ProgressInfo getDownloadCommonInfo(int isNewEngine, int isUgc) {
        return of(isNewEngine, isUgc).getDownloadCommonInfo();
    }

    /** Folder (relative to the data folder) that a game package of this engine unzips into. */
    public static String getGameResDir(int isNewEngine, int isUgc) {
        return of(isNewEngine, isUgc).getResDirName() + "/game";
    }
}
