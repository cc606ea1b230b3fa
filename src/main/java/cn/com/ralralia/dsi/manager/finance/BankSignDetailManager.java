/*
 * Declares operations that build bank-sign notification records from card or OBU data, or store
 * prepared records; the notification type is fixed per method except where it is passed in.
 */
package cn.com.ralralia.dsi.manager.finance;

import cn.com.ralralia.qtk.entity.BankSignDetail;
import cn.com.ralralia.qtk.entity.CardInfo;
import cn.com.ralralia.qtk.entity.OBUInfo;
import cn.com.ralralia.qtk.entity.dict.BankSignServiceType;

import java.util.List;

public interface BankSignDetailManager {
	
	
	public void saveBankSignCard(CardInfo cardInfo);
	
	public void saveBankSignObu(OBUInfo info);

	public void saveObuActive(OBUInfo obuInfo);
	
	public void saveAll(List<BankSignDetail> list);
	
	public void saveServiceNotify(CardInfo cardInfo, BankSignServiceType type);
	
}
