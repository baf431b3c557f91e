/*
 * Manages a game's downloaded resource archive under the engine's temp map root. It reads the
 * stored version number and deletes the archive together with its version marker. It also unpacks
 * the archive into the map root and checks every file listed in an MD5 manifest shipped inside it.
 * The public prepare method runs the unpack-and-check on an IO scheduler and passes the boolean
 * result to a callback on the main thread. If the check fails, both the extracted directory and
 * the zip are removed, so a later getResVersion returns 0.
 */
package com.lanlalin.blockmango;

import android.os.RecoverySystem;
import android.util.Log;

import com.lanlalin.center.router.manager.NewSandboxReportManager;
import com.lanlalin.center.router.manager.SandboxReportManager;
import com.lanlalin.center.router.moduleInfo.game.AbstractEngineEnv;
import com.lanlalin.common.utils.MD5Util;
import com.lanlalin.common.utils.RxSchedulers;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import kotlin.io.FilesKt;
import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.functions.Action1;

public class GameResManager
{
    private AbstractEngineEnv engineEnv;
    /**
     * Forwarded to ZipUtil while unpacking; it stays null until setListener is called, so it must
     * be set before prepareAndCheckGameRes to have any effect.
     */
    private RecoverySystem.ProgressListener listener;

    public GameResManager(AbstractEngineEnv env)
    {
        this.engineEnv = env;
    }

    /**
     * Each manifest line has the form "md5*relative/path". The line is split on '*' and spaces are
     * stripped from the hash part, so "ab12 *data/a.lua" maps "data/a.lua" to "ab12". A line
     * without '*' throws, and the caller turns that into a failed check. If a path appears twice,
     * the later line wins.
     */
    private Map<String,String> getGameResFilesMd5Reg(String path) throws Exception {
        Map<String,String> checksums = new HashMap<String,String>();
        FileInputStream inputStream = new FileInputStream(path);
        InputStreamReader inputStreamReader=new InputStreamReader(inputStream, "UTF-8");
        BufferedReader reader=new BufferedReader(inputStreamReader);
        String line = null;
        while ((line = reader.readLine()) != null) {
            String[] items = line.split("\\*");
            String md5String = items[0].replace(" ","");
            String gameResPath = items[1];
            checksums.put(gameResPath,md5String);
        }

        reader.close();
        inputStreamReader.close();
        inputStream.close();

        return checksums;
    }

    /**
     * Any read error, such as a missing file, yields an empty string, which getResVersion treats
     * as version 0.
     */
    private String getStringFromFile(String path) {
        try (FileInputStream inputStream = new FileInputStream(path)) {
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                result.write(buffer, 0, length);
            }
            return result.toString("UTF-8");
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Delete results are ignored, so missing files cause no error; the extracted directory under
     * the map root is left in place.
     */
    public void deleteLocalRes(String sbFileName)
    {
        final String downloadTempResPath = engineEnv.getMapTempRootPath() + sbFileName + "/" + sbFileName + ".zip";
        final String versionFile = engineEnv.getMapTempRootPath() + sbFileName + "/" + "version";

        File file = new File(downloadTempResPath);
        file.delete();

        file = new File(versionFile);
        file.delete();
    }

    /**
     * Returns 0 when the zip is missing or the version file is empty, unreadable or not an
     * integer; for example "12" gives 12 and "abc" gives 0.
     */
    public int getResVersion(String sbFileName)
    {
        try {
            final String downloadTempResPath = engineEnv.getMapTempRootPath() + sbFileName + "/" + sbFileName + ".zip";
            File file = new File(downloadTempResPath);
            // The zip must exist before the version file is consulted, so a version marker without
            // its archive counts as no resource.
            if (!file.exists())
                return 0;

            final String versionFile = engineEnv.getMapTempRootPath() + "/" + sbFileName + "/" + "version";

            String version = getStringFromFile(versionFile);
            if("".equals(version))
                return 0;
            return Integer.parseInt(version);
        }
        catch (Exception e)
        {
            return 0;
        }
    }

    public void prepareAndCheckGameRes(final String sbFileName, final Action1<Boolean> completeCallback)
    {
        Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                // The String-only argument resolves to the private synchronous overload below,
                // which does the work on the IO thread.
                boolean result = prepareAndCheckGameRes(sbFileName);
                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        }).compose(RxSchedulers.<Boolean>ioToMain())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Boolean result) {
                        completeCallback.call(result);
                    }
                });
    }

    public void setListener(RecoverySystem.ProgressListener listener)
    {
        this.listener = listener;
    }

    private boolean prepareAndCheckGameRes(String sbFileName)
    {
        // The zip path follows the same temp-root/id/id.zip layout that GameResNewUpdater uses to
        // place downloaded packages.
        final String unzipSavePath = engineEnv.getMapRootPath()+sbFileName;
        final String downloadTempResPath = engineEnv.getMapTempRootPath() + sbFileName + "/" + sbFileName + ".zip";
        boolean checkResExists = true;

        final File file = new File(downloadTempResPath);
        // A missing archive returns false without touching the extraction directory.
        if(!file.exists())
        {
            Log.e("checkRes", "unzip zip file  not exists.");
            return false;
        }

        ZipUtil zipUtil = new ZipUtil(downloadTempResPath, unzipSavePath);
        zipUtil.setListener(listener);

        long startTime = System.currentTimeMillis();
        long unzipTime = startTime;

        // Release funnel events are sent before unzipping, so they count attempts and not
        // successes.
        NewSandboxReportManager.onGameEvent("funnel_game_number", "new_game_release_"+ sbFileName, sbFileName);
        NewSandboxReportManager.onGameEvent("funnel_game_frequency", "new_game_release_"+ sbFileName, sbFileName);

        if (zipUtil.unzip())
        {
            try
            {

                SandboxReportManager.onEvent("new_game_MD5_"+sbFileName, sbFileName+"_funnel",sbFileName);
                SandboxReportManager.onEvent("new_game_MD5_"+sbFileName,"new_user_behavior","app");

                NewSandboxReportManager.onGameEvent("funnel_game_number", "new_game_MD5_"+ sbFileName, sbFileName);
                NewSandboxReportManager.onGameEvent("funnel_game_frequency", "new_game_MD5_"+ sbFileName, sbFileName);

                // Marks the end of the unzip so the log below can split unzip time from MD5 time.
                unzipTime = System.currentTimeMillis();

                // The manifest is expected at the root of the extracted tree; if it is absent, the
                // reader throws and the catch marks the check as failed.
                String checksumsFile = unzipSavePath + "/checksums.md5";
                Map<String,String> checksums = getGameResFilesMd5Reg(checksumsFile);

                // Only files listed in the manifest are checked, so an empty manifest passes; the
                // first mismatch stops the loop.
                for(String path : checksums.keySet())
                {
                    String filePath = unzipSavePath + "/" + path;
                    File resFile = new File(filePath);
                    String md5 = MD5Util.getFileMD5String(resFile);
                    // This is an exact string comparison, so the hash case must match the
                    // manifest.
                    if(md5.compareTo(checksums.get(path)) == 0)
                    {
                        //MD5正确
                    }
                    else
                    {
                        Log.e("checkRes", "md5 check failure 1. path = "+path);
                        checkResExists = false;
                        break;
                    }
                }
            } catch (Exception e) {
                Log.e("checkRes", "md5 check failure 2. e = "+e.getMessage());
                checkResExists = false;
            }
        }
        else
        {
            Log.e("checkRes", "unzip exception.");
            checkResExists = false;
        }

        // Any failure clears both the extracted tree and the archive, so no partial resource is
        // left to be loaded.
        if(!checkResExists)
        {
            FilesKt.deleteRecursively(new File(unzipSavePath));
            new File(downloadTempResPath).delete();
        }

        long endTime = System.currentTimeMillis();

        // If unzip failed, unzipTime still equals startTime and the first figure logs as 0.
        Log.e("Main", "unzip time : " + (unzipTime - startTime) + " check md5 time: " + (endTime - unzipTime));

        return checkResExists;
    }
}
