/*
 * Moves files between local disk and an FTP server through one static FTPClient that every
 * instance and static method shares. Callers must log in with connect or uploadFileBySun before
 * createDir or upload, which work relative to the remote working directory. downFile opens and
 * closes its own session and renames each fetched ".txt" file to ".download" on the server.
 * removeFile then moves local ".download" files into another directory.
 */
package cn.com.ralralia.dsi.manager.reckon;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.SocketException;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

public class FtpFileSend {

    //拿到FTPClient对象
    private static FTPClient ftpClient = new FTPClient();
    /**
     * Platform default encoding, used by downFile as the FTP control encoding.
     */
    private  static String encoding = System.getProperty("file.encoding");

    /**
     * Returns true only when login succeeds and the remote directory can be entered; if entering
     * the directory fails, the connection stays open.
     */
    public boolean uploadFileBySun(String remoteDir, String hostname, int port, String username, String password) throws SocketException, IOException {
        boolean flag = false;
        int reply;
        ftpClient.connect(hostname, port);// 连接FTP服务器
        // 如果采用默认端口，可以使用ftp.connect(hostname)的方式直接连接FTP服务器
        ftpClient.login(username, password);// 登录
        ftpClient.setFileType(FTP.BINARY_FILE_TYPE);
        // The reply code checked here is the one from the last command, setFileType, not from the
        // connect step.
        reply = ftpClient.getReplyCode();
        if (!FTPReply.isPositiveCompletion(reply)) {
            ftpClient.disconnect();
            return flag;
        }
        if (!ftpClient.changeWorkingDirectory(remoteDir)) {// 转移到指定上传目录
            return flag;
        }
        flag = true;
        return flag;
    }

    /**
     * Same as uploadFileBySun except that a failed directory change is ignored and true is still
     * returned.
     */
    public boolean connect(String remoteDir, String hostname, int port, String username, String password) throws Exception {
        boolean flag = false;
        int reply;
        ftpClient.connect(hostname, port);// 连接FTP服务器
        // 如果采用默认端口，可以使用ftp.connect(hostname)的方式直接连接FTP服务器
        ftpClient.login(username, password);// 登录
        ftpClient.setFileType(FTP.BINARY_FILE_TYPE);
        reply = ftpClient.getReplyCode();
        if (!FTPReply.isPositiveCompletion(reply)) {
            ftpClient.disconnect();
            return flag;
        }
        ftpClient.changeWorkingDirectory(remoteDir);// 转移到指定上传目录
        flag = true;
        return flag;
    }

    /**
     * 创建文件夹
     * @param dir 文件夹
     */
    public void createDir(String dir) throws Exception {
        // Re-reads the UTF-8 bytes as ISO-8859-1 so the raw bytes reach the server unchanged on
        // the control channel.
        String dirs = new String(dir.getBytes("UTF-8"), "iso-8859-1");
        String[] splits = dirs.split("/");
        // Each segment is created and then entered, so "a/b" runs mkdir a, cd a, mkdir b, cd b and
        // leaves the session inside b; an existing directory is fine because makeDirectory's
        // result is ignored.
        for (int i = 0; i < splits.length; i++) {
            ftpClient.makeDirectory(splits[i]);// 创建文件夹
            if (!ftpClient.changeWorkingDirectory(splits[i])) {// 指定创建的目录
                throw new IOException("Cannot change to directory: " + dir);
            }
        }
    }

    /**
     * 上传文件
     * @param targetFile   文件
     */

    public void upload(File targetFile) throws Exception {
        // Stores files under their bare names in the current remote directory and recreates
        // subdirectories recursively.
        if (targetFile.isDirectory()) {
            String[] files = targetFile.list();
            for (int i = 0; i < files.length; i++) {
                File file1 = new File(targetFile.getPath() + "/" + files[i]);
                if (file1.isDirectory()) {
                    createDir(file1.getName());
                    upload(file1);
                    // createDir is given a single name, so it descends only one level, and one
                    // parent change restores the directory for the next sibling.
                    ftpClient.changeToParentDirectory();
                } else {
                    File file2 = new File(targetFile.getPath() + "/" + files[i]);
                    FileInputStream input = new FileInputStream(file2);
                    try {
                        ftpClient.storeFile(file2.getName(), input);// 上传文件
                    } finally {
                        input.close();
                    }
                }
            }
        } else {
            File file2 = new File(targetFile.getPath());
            FileInputStream input = new FileInputStream(file2);
            try {
                ftpClient.storeFile(file2.getName(), input);
            } finally {
                input.close();
            }
        }
    }

    /*
    获取文件，存在本地
     */
    public static boolean downFile(String server, int port, String username, String password, String remotePath,
                                   String localPath){
        // Returns true only if the listing, downloads and logout finish without an IOException; on
        // failure it prints the trace and returns false.
        boolean flag = false;
        try
        {
            // The encoding is set before connecting so that it applies to the whole session.
            ftpClient.setControlEncoding(encoding);
            int reply;
            // 连接FTP服务器
            ftpClient.connect(server, port);
            // 登录FTP服务器
            ftpClient.login(username, password);
            ftpClient.setFileType(FTP.BINARY_FILE_TYPE);
            reply = ftpClient.getReplyCode();

            if (!FTPReply.isPositiveCompletion(reply))
            {
                ftpClient.disconnect();

                System.err.println("FTP server refused connection.");
                return flag;
            }
            // 转移到FTP服务器目录
            ftpClient.changeWorkingDirectory(remotePath);
            //获取文件列表
            FTPFile[] fs = ftpClient.listFiles();
            for (FTPFile ff : fs)
            {
                // Only ".txt" names that pass isPlainFileName are fetched, which keeps each local
                // file directly under localPath.
                if (ff.getName().endsWith(".txt") && isPlainFileName(ff.getName()))
                {
                    //新建对应名称的文件
                    File localFile = new File(localPath + "/" + ff.getName());
                        OutputStream is = new FileOutputStream(localFile);
                        boolean retrieved;
                        try {
                            retrieved = ftpClient.retrieveFile(ff.getName(), is);
                        } finally {
                            is.close();
                        }

                        if (retrieved) {
                            // Renaming after a successful download stops the file from matching
                            // ".txt" on later runs; replace changes every occurrence, so
                            // "a.txt.txt" becomes "a.download.download".
                            renameFile(ff.getName(), ff.getName().replace(".txt",".download"));
                        }
                }
            }

            //注销登录
            ftpClient.logout();
            flag = true;
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        finally
        {
            // The session is always closed here, and errors raised while disconnecting are
            // ignored.
            if (ftpClient.isConnected())
            {
                try
                {
                    ftpClient.disconnect();
                }
                catch (IOException ioe)
                {
                }
            }
        }
        return flag;
    }



    /**
     * Rejects null, empty, "." and "..", and any name containing a slash or backslash or that File
     * would reduce to a different last segment.
     */
    private static boolean isPlainFileName(String name) {
        return name != null && !name.isEmpty() && !".".equals(name) && !"..".equals(name)
                && name.indexOf('/') < 0 && name.indexOf('\\') < 0
                && new File(name).getName().equals(name);
    }

    /**
     * Renames on the shared client, relative to its current working directory, so it must be
     * called while connected; an IOException yields false.
     */
    public static boolean  renameFile(String from, String to) throws SocketException, IOException {
        boolean flag = false;
       if(ftpClient != null){
           try {
               flag = ftpClient.rename(from, to);
           } catch (IOException e) {
               e.printStackTrace();
           }

       }
        return flag;
    }

    /**
     * path must be an existing directory; descPath is created if it is absent.
     */
    public void removeFile(String path, String descPath){
        File file = new File(path);
        File descFile  = new File(descPath);
        if(!descFile.exists()){
            descFile.mkdirs();
        }
        File[] files = file.listFiles();
        String name;
        for (File f :
                files) {
            name = f.getName();
            if(name.endsWith(".download")){
                // The target is built by plain concatenation, so descPath must end with a
                // separator, for example "/bak/" plus "a.download".
                File file1 = new File(descPath+f.getName());
                f.renameTo(file1);
            }
        }

    }

}
