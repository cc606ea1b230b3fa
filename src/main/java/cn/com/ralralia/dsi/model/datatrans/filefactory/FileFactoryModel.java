/*
 * Pairs a batch of upload data with its service type, held either as an in-memory list or as a
 * file whose service type is looked up from its name. It can also move that file to a new path.
 */
package cn.com.ralralia.dsi.model.datatrans.filefactory;

import cn.com.ralralia.common.model.BaseModel;
import cn.com.ralralia.dsi.model.comm.QtkServiceType;

import java.io.File;
import java.util.List;

import org.apache.commons.lang3.SystemUtils;
import org.springframework.transaction.annotation.Transactional;

public class FileFactoryModel extends BaseModel {

	private File file;

	private QtkServiceType serviceType;
	private List<?> list;

	public File getFile() {
		return file;
	}

	public void setFile(File file) {
		this.file = file;
	}

	public List<?> getList() {
		return list;
	}

	public void setList(List<?> list) {
		this.list = list;
	}

	public QtkServiceType getServiceType() {
		return serviceType;
	}

	public void setServiceType(QtkServiceType serviceType) {
		this.serviceType = serviceType;
	}
	
	public FileFactoryModel(List<?> list,QtkServiceType serviceType){
		this.list=list;
		this.serviceType=serviceType;
	}
	/**
	 * file must not be null, because its name is read at once to resolve serviceType; list stays
	 * null in this case.
	 */
	public FileFactoryModel(File file){
		this.file=file;
		this.serviceType=QtkServiceType.getServiceType(file.getName());
	}
	
	/**
	 * 转移档案
	 */
	@Transactional
	private void transportFile(String dstDirectory) {
		String absoulutePath=this.file.getAbsolutePath();
		if(SystemUtils.IS_OS_WINDOWS){
			absoulutePath.replace("\\", "/");
		}
		// This step needs an instance built from a file, because this.file is read here.
		// dstDirectory is used as the full destination path and must have a parent, since
		// getParentFile() returns null otherwise; a missing parent is created.
		File descFile = new File(dstDirectory);
		if(!descFile.getParentFile().exists()){
			descFile.getParentFile().mkdirs();
		}
		System.gc();
		this.file.renameTo(descFile);
	}
}
