/*
 * Per-card balance holder: a card id and balance, optional references to one in-province,
 * out-of-province, micro-payment and charge detail record, a transaction time, two integer serial
 * fields and a free-form map. The static from builds bare instances from a card-to-balance map,
 * leaving every other field at its default.
 */
package cn.com.ralralia.dsi.model.settle.accountCardBalance;

import cn.com.ralralia.common.model.BaseModel;
import cn.com.ralralia.qtk.entity.ChargeDetail;
import cn.com.ralralia.qtk.entity.FileInprovinceDetail;
import cn.com.ralralia.qtk.entity.FileOutprovinceDetail;
import cn.com.ralralia.qtk.entity.MicroPayMentDetail;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

public class AccountCardBalanceModel extends BaseModel {

	
	
	private String cardId;

	private Long balance;
	
	private FileInprovinceDetail lastIn;
	
	private FileOutprovinceDetail lastOut;
	
	private MicroPayMentDetail lastmicro;
	
	private ChargeDetail lastCharge;
	
	/**
	 * Starts as an empty HashMap so callers can put entries without a null check; setMap replaces
	 * it, and getMap hands back the held map itself.
	 */
	private Map<String, Object> map=Maps.newHashMap();
	
	private LocalDateTime lastTransTime;
	
	private Integer serialtype;
	
	private Integer lastSerial;
	
	
	public Map<String, Object> getMap() {
		return map;
	}

	public void setMap(Map<String, Object> map) {
		this.map = map;
	}

	public Integer getSerialtype() {
		return serialtype;
	}

	public void setSerialtype(Integer serialtype) {
		this.serialtype = serialtype;
	}

	
	public Integer getLastSerial() {
		return lastSerial;
	}

	public void setLastSerial(Integer lastSerial) {
		this.lastSerial = lastSerial;
	}

	public String getCardId() {
		return cardId;
	}

	public Long getBalance() {
		return balance;
	}

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public void setBalance(Long balance) {
		this.balance = balance;
	}

	

	public LocalDateTime getLastTransTime() {
		return lastTransTime;
	}

	public void setLastTransTime(LocalDateTime lastTransTime) {
		this.lastTransTime = lastTransTime;
	}

	public FileInprovinceDetail getLastIn() {
		return lastIn;
	}

	public void setLastIn(FileInprovinceDetail lastIn) {
		this.lastIn = lastIn;
	}

	public FileOutprovinceDetail getLastOut() {
		return lastOut;
	}

	public void setLastOut(FileOutprovinceDetail lastOut) {
		this.lastOut = lastOut;
	}

	public MicroPayMentDetail getLastmicro() {
		return lastmicro;
	}

	public void setLastmicro(MicroPayMentDetail lastmicro) {
		this.lastmicro = lastmicro;
	}

	public ChargeDetail getLastCharge() {
		return lastCharge;
	}

	public void setLastCharge(ChargeDetail lastCharge) {
		this.lastCharge = lastCharge;
	}

	 /**
	  * Creates one model per key, copying the key into cardId and its value into balance. The list
	  * follows the map's key iteration order, so a HashMap gives no stable order; an empty map
	  * yields an empty list, and a null value becomes a null balance.
	  */
	 public static List<AccountCardBalanceModel> from(Map<String,Long> map){
	    	List<AccountCardBalanceModel>  list=Lists.newArrayList();
	    	for(String key:map.keySet()){
	    		AccountCardBalanceModel cmodel=new AccountCardBalanceModel();
	    		cmodel.setCardId(key);
	    		cmodel.setBalance(map.get(key));
	    		list.add(cmodel);
	    	}		
			return list;
		}
	
}
