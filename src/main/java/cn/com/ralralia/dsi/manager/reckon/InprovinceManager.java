/*
 * Declares one operation that takes file-server credentials, a remote directory and a local file
 * path.
 */
package cn.com.ralralia.dsi.manager.reckon;

public interface InprovinceManager {
	void QueryAndCreateFile(String fileServer, String userName, int port, String password, String remoteDir,
							String localFilePath) throws Exception;
	
}
