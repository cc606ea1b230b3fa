package cn.com.ralralia.dsi.model.datatrans.filefactory;

/**
 * 进口出口流水. Element of ExitTranssactionBillUpload.details; nothing reads its fields.
 */
public class ExitTranssactionBillDetails {

}
