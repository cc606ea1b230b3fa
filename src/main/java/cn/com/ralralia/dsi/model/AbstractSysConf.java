/*
 * Base for configuration objects stored as JSON inside a QTKSystemInfo row and tagged with the
 * SysConfType that each subclass fixes in its constructor. toSystemInfo serialises the object and
 * can compress the JSON; newInstance rebuilds a subclass from JSON, so compressed text must first
 * go through uncompress.
 */
package cn.com.ralralia.dsi.model;

import cn.com.ralralia.common.manager.pub.ZipHelper;
import cn.com.ralralia.common.model.BaseModel;
import cn.com.ralralia.common.pub.EncodeTool;
import cn.com.ralralia.common.pub.StringTools;
import cn.com.ralralia.qtk.entity.QTKSystemInfo;
import cn.com.ralralia.qtk.entity.dict.SysConfType;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.IOException;
import java.time.LocalDateTime;

public abstract class AbstractSysConf extends BaseModel {

	protected final SysConfType confType;
	
	protected AbstractSysConf(SysConfType confType){
		this.confType = confType;
	}
	
	@JsonIgnore
	public SysConfType getConfType(){
		return confType;
	}
	
	/**
	 * A blank or missing id leaves the entity's id unset. updateTime is reset to the current time
	 * on every call.
	 */
	public final QTKSystemInfo toSystemInfo(String id, String userId, boolean zipped){
		QTKSystemInfo si = new QTKSystemInfo();
		if(StringTools.hasText(id)){
			si.setId(id);
		}
		si.setUserId(userId);
		si.setJsonStr(zipped ? compress(this.toJson()) : this.toJson());
		si.setZiped(zipped);
		si.setConfType(this.confType);
		si.setUpdateTime(LocalDateTime.now());
		return si;
	}
	
	public static <T extends AbstractSysConf> T newInstance(Class<T> clazz, String json){
		return fromJson(json, clazz);
	}
	
	/**
	 * Reverses compress: it Base64-decodes the text, reads the bytes as UTF-8 and unzips the
	 * result. An IOException becomes an unchecked RuntimeException.
	 */
	public static String uncompress(String src) {
		try {
			return ZipHelper.uncompress(new String(EncodeTool.decodeBase64(src), "UTF-8"));
		} catch (IOException e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}
	
	public static String compress(String json) {
		try {
			return EncodeTool.encodeBase64UTF8(ZipHelper.compress(json));
		} catch (IOException e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage());
		}
	}
}
