package com.lanlalin.file.util;

import android.content.Context;
import android.util.Log;

import com.lanlalin.common.utils.MD5Util;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class FileChecker {
    /**
     * 验证so文件的md5
     */
    public static boolean checkSoMd5(String recMd5, String fromDir, String fileName) throws Exception {
        // Exceptions from opening or hashing the file reach the caller. fromDir is joined directly
        // to fileName, so it must end with a separator.
        String  fileMd5String = MD5Util.getFileMD5String(new FileInputStream(fromDir + fileName));
        // The comparison is case-sensitive, so recMd5 must use the same letter case as MD5Util's
        // output.
        boolean isOk = fileMd5String.equals(recMd5);
        if (!isOk) {
            Log.w("checkSoMd5", "realMd5 = " + recMd5 + "\npath = " + fromDir + "\nfileName = " + fileName + "\nfromFileMd5 = " + fileMd5String);
        }
        return isOk;
    }

    public static String parseFileName(String url) {
        int n = 0;
        String sub2 = "";
        int m = 0;
        String sub = "";
        String sub3 = "";
        if (!url.isEmpty()) {
            int i = url.lastIndexOf('#');
            // Uses i > 0, so a '#' at index 0 is kept. The '?' check below works the same way.
            if (i > 0) {
                sub = url.substring(0, i);
            } else {
                sub = url;
            }
            m = sub.lastIndexOf('?');
            if (m > 0) {
                sub2 = sub.substring(0, m);
            } else {
                sub2 = sub;
            }
            n = sub2.lastIndexOf('/');
            if (n >= 0) {
                sub3 = sub2.substring(n + 1);
            } else {
                sub3 = sub2;
            }
            String pattern = "[a-zA-Z_0-9.\\-()%]+";
            boolean isMatch = Pattern.matches(pattern, sub3);
            if (!sub3.isEmpty() && isMatch) {
                return sub3;
            } else {
                return "";
            }
        }
        return "";
    }

    /**
     * Each line is "value*key", and spaces are removed from the value only. A later duplicate key
     * overwrites an earlier one. A line without '*' throws, which stops reading, but the entries
     * already read are still returned.
     */
    public static Map<String, String> readPrivilegeMap(Context context, String path, String fileName) {
        Map<String, String> map = new HashMap<String, String>();
        try (InputStream instream = new FileInputStream(path + "/" + fileName)) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
            String line = "";
            while ((line = reader.readLine()) != null) {
                String[] strs = line.split("\\*");
                String pkgKey = strs[1];
                String value = strs[0].replace(" ", "");
                map.put(pkgKey, value);
            }
        } catch (Exception e) {
            Log.e("PrivilegeInfo", e.toString());
        }
        return map;
    }

    /**
     * Lines are joined again with "\r\n", so the result always ends with one and the original line
     * endings are lost. Returns "" on failure. inputStream is not closed here.
     */
    public static String readStream(InputStream inputStream) {
        try {
            BufferedReader bufferedReader = null;
            bufferedReader = new BufferedReader(new InputStreamReader(
                    inputStream, "UTF-8"));
            StringBuilder response = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                response.append(line + "\r\n");
            }
            return response.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Unlike checkSoMd5, errors are caught and reported as false. The warning is logged only on an
     * exception, not on a plain mismatch.
     */
    public static boolean checkUnzipMd5(String recMd5, String fromDir, String fileName, MessageDigest messageDigest) {
        boolean isOk = false;
        String fileMd5String = "";
        try {
            fileMd5String = MD5Util.getFileMD5String(new FileInputStream(fromDir + fileName), messageDigest);
            isOk = fileMd5String.equals(recMd5);
        } catch (Exception e) {
            e.printStackTrace();
            Log.w("unZipCheckSoMd5", "realMd5 = " + recMd5 + "\npath = " + fromDir + "\nfileName = " + fileName + "\nfromFileMd5 = " + fileMd5String);
        }
        return isOk;
    }


}
