/*
 * Response to the sync-log query. It adds to the common response fields a list of
 * UVCOInfoSyncDataLog records, which stays null until set.
 */
package cn.com.ralralia.dsi.model.comm.protocol.inquire;

import cn.com.ralralia.dsi.model.comm.protocol.CommQtkResponse;
import cn.com.ralralia.qtk.entity.UVCOInfoSyncDataLog;

import java.util.List;

public class UVCOInfoSyncDataLogResponse extends CommQtkResponse {

    private List<UVCOInfoSyncDataLog> list;

    public List<UVCOInfoSyncDataLog> getList() {
        return list;
    }

    public void setList(List<UVCOInfoSyncDataLog> list) {
        this.list = list;
    }
}
