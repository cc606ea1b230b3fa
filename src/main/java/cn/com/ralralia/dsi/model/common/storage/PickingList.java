package cn.com.ralralia.dsi.model.common.storage;

/**
 * 领用明细. Element of PickingResponse.pickingList; nothing reads its fields.
 */
public class PickingList {

}
