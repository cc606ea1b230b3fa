/*
 * Contract for building a user, vehicle and card sync file for a date.
 */
package cn.com.ralralia.dsi.manager.finance;

public interface UserVehicleCardSyncManager {

    void queryAndCreateFile(String sendDate) throws Exception;
}
