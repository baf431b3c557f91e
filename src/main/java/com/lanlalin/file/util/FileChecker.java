/*
 * Static file helpers: MD5 checks against an expected hash, extracting a file name from a URL,
 * reading a hash list file into a map, and reading a stream into text. The MD5 checks build paths
 * by plain string concatenation, so their directory arguments must end with a separator.
 */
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
    public static boolean checkSoMd5(String expectedMd5, String fromDir, String fileName) throws Exception {
        // Errors opening or reading the file are thrown to the caller; FileVerifyTask turns them
        // into onError.
        String  fileMd5String = MD5Util.getFileMD5String(new FileInputStream(fromDir + fileName));
        // The comparison is case-sensitive, so expectedMd5 must use the same letter case as MD5Util's
        // output.
        boolean isOk = fileMd5String.equals(expectedMd5);
        if (!isOk) {
            // Logs only on a mismatch, with both hashes and the path.
            Log.w("checkSoMd5", "realMd5 = " + expectedMd5 + "\npath = " + fromDir + "\nfileName = " + fileName + "\nfromFileMd5 = " + fileMd5String);
        }
        return isOk;
    }

    public static String parseFileName(String url) {
        int slashIndex = 0;
        String withoutQuery = "";
        int queryIndex = 0;
        String withoutFragment = "";
        String fileName = "";
        if (!url.isEmpty()) {
            int hashIndex = url.lastIndexOf('#');
            // Uses hashIndex > 0, so a '#' at index 0 is kept. The '?' check below works the same way.
            if (hashIndex > 0) {
                withoutFragment = url.substring(0, hashIndex);
            } else {
                withoutFragment = url;
            }
            queryIndex = withoutFragment.lastIndexOf('?');
            if (queryIndex > 0) {
                withoutQuery = withoutFragment.substring(0, queryIndex);
            } else {
                withoutQuery = withoutFragment;
            }
            slashIndex = withoutQuery.lastIndexOf('/');
            if (slashIndex >= 0) {
                fileName = withoutQuery.substring(slashIndex + 1);
            } else {
                fileName = withoutQuery;
            }
            String pattern = "[a-zA-Z_0-9.\\-()%]+";
            boolean isMatch = Pattern.matches(pattern, fileName);
            if (!fileName.isEmpty() && isMatch) {
                return fileName;
            } else {
                return "";
            }
        }
        return "";
    }

    /**
     * Reads path/fileName line by line into a map of name to hash. Each line is split on '*': the
     * second piece is the key and the first, with its spaces removed, is the value, e.g. "abc123
     * *lib.so" maps "lib.so" to "abc123". A later line with the same key wins. Any error,
     * including a line with no '*', is logged and the entries read so far are returned.
     */
    public static Map<String, String> readPrivilegeMap(Context context, String path, String fileName) {
        Map<String, String> map = new HashMap<String, String>();
        try (InputStream instream = new FileInputStream(path + "/" + fileName)) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(instream));
            String line = "";
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split("\\*");
                String key = parts[1];
                String value = parts[0].replace(" ", "");
                map.put(key, value);
            }
        } catch (Exception e) {
            Log.e("PrivilegeInfo", e.toString());
        }
        return map;
    }

    public static String readStream(InputStream inputStream) {
        try {
            BufferedReader bufferedReader = null;
            bufferedReader = new BufferedReader(new InputStreamReader(
                    inputStream, "UTF-8"));
            StringBuilder response = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Every line gets "\r\n" whatever its original ending, so non-empty output always
                // ends with it; any failure returns "" and drops the partial text, and the stream
                // is not closed here.
                response.append(line + "\r\n");
            }
            return response.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Unlike checkSoMd5, this catches and logs errors and returns false; a plain mismatch also
     * returns false, but without logging.
     */
    public static boolean checkUnzipMd5(String expectedMd5, String fromDir, String fileName, MessageDigest messageDigest) {
        boolean isOk = false;
        String fileMd5String = "";
        try {
            fileMd5String = MD5Util.getFileMD5String(new FileInputStream(fromDir + fileName), messageDigest);
            isOk = fileMd5String.equals(expectedMd5);
        } catch (Exception e) {
            e.printStackTrace();
            Log.w("unZipCheckSoMd5", "realMd5 = " + expectedMd5 + "\npath = " + fromDir + "\nfileName = " + fileName + "\nfromFileMd5 = " + fileMd5String);
        }
        return isOk;
    }


}
