package cn.com.ralralia.dsi.model.comm.protocol.inquire;

/**
 * 客户信息. Element of CustomerInfoQueryResponse.customerInfo; nothing reads its fields.
 */
public class CustomerInfoModel {

}
