/*
 * Lists a second set of bank-signing operations, each with a type string, a Chinese description
 * and a relative request path. Seven of the ten paths sit under /etc/inform with v1, v2 or v3
 * segments. The two finance calls use /etc/finance/v1, and card closing uses /etc/etcUnregister.
 */
package cn.com.ralralia.dsi.model.joinpay;

public enum BankSignTransTypeV2 {

	/**
	 * 签约检测
	 */
	CHECKCONTRACTV2("CHECKCONTRACTV2", "签约检测V2", "/etc/inform/v2/check_contract") {
	},

	/**
	 * 签约检测
	 */
	CHECKCONTRACTV3("CHECKCONTRACTV3", "签约检测V3", "/etc/inform/v3/check_contract") {
	},
	
	/**
	 * 开卡成功通知
	 */
	OPENNOTIFYV2("OPENNOTIFYV2", "开卡成功通知V2", "/etc/inform/v2/open_notify") {
	},

	/**
	 * 换卡
	 */
	CHANGEETCNOTIFYV2("CHANGEETCNOTIFYV2", "换卡V2", "/etc/inform/v2/change_etc_notify") {
	},
	
	/**
	 * 开OBU通知
	 */
	OPENOBUNOTIFYV2("OPENOBUNOTIFYV2", "开OBU通知V2", "/etc/inform/v2/open_obu_notify") {
	},

	/**
	 * 卡销户
	 */
	ETC_UNREGISTER("ETC_UNREGISTER", "互联网发行注销通知", "/etc/etcUnregister") {
	},
	
	/**
	 * 文件获取通知
	 */
	GETFTPFILE("GETFTPFILE", "文件获取通知", "/etc/inform/v2/get_ftp_file") {
	},

	/**
	 * 融资客户额度查询
	 */
	QUERY_FINANCE_BAL("QUERY_FINANCE_BAL", "融资客户额度查询", "/etc/finance/v1/query_finance_bal") {
	},

	/**
	 * 融资圈存借款
	 */
	LOAN_FINANCE("LOAN_FANCE", "融资圈存借款", "/etc/finance/v1/load_finance") {
	},
	
	/**
	 * 公司用户信息提交
	 */
	POST_COMPANY("POST_COMPANY", "公司用户信息提交", "/etc/inform/v1/post_company_info") {
	};
	
	/**
	 * Arguments are stored in order: type, description, path, the same layout as
	 * BankSignTransType.
	 */
	BankSignTransTypeV2(String type, String info, String url) {
		this.type = type;
		this.info = info;
		this.url = url;
	}

	private String type;

	private String info;
	
	private String url;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}
	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
