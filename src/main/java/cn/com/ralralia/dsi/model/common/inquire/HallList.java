package cn.com.ralralia.dsi.model.common.inquire;

/**
 * 网点. Element of HallQueryResponse.hallList; nothing reads its fields.
 */
public class HallList {

}
