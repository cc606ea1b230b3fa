package cn.com.ralralia.common.pub;

import java.io.File;

/**
 * File system helpers of the running project.
 */
public class ProjectEnv {

    /**
     * Creates the directory path with any missing parents. Returns true when the directory exists
     * afterwards.
     */
    public static boolean mkdirs(String path) {
        File dir = new File(path);
        return dir.mkdirs() || dir.isDirectory();
    }
}
