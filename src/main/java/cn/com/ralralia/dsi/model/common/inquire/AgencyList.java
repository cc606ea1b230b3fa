package cn.com.ralralia.dsi.model.common.inquire;

/**
 * 协作机构. Element of AgencyQueryResponse.agencyList; nothing reads its fields.
 */
public class AgencyList {

}
