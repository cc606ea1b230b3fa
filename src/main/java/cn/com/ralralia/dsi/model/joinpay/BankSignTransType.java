/*
 * Lists the bank-signing operations. Each has a type string equal to its constant name, a Chinese
 * description and a relative request path under /etc/inform/v1.
 */
package cn.com.ralralia.dsi.model.joinpay;

/**
 * 签约接口类型
 *
 */
public enum BankSignTransType {

	/**
	 * 签约检测
	 */
	CHECKCONTRACT("CHECKCONTRACT", "签约检测", "/etc/inform/v1/check_contract") {
	},

	/**
	 * 开卡成功通知
	 */
	OPENNOTIFY("OPENNOTIFY", "开卡成功通知", "/etc/inform/v1/open_notify") {
	},

	/**
	 * 换卡
	 */
	CHANGEETCNOTIFY("CHANGEETCNOTIFY", "换卡", "/etc/inform/v1/change_etc_notify") {
	},
	
	/**
	 * 开OBU通知
	 */
	OPENOBUNOTIFY("OPENOBUNOTIFY", "开OBU通知", "/etc/inform/v1/open_obu_notify") {
	},

	/**
	 * OBU activation notice, sent to the open_obu_active path.
	 */
	OBUACTIVENOTIFY("OBUACTIVENOTIFY", "OBU激活通知", "/etc/inform/v1/open_obu_active") {
	};

	/**
	 * Arguments are stored in order: type, description, path.
	 */
	BankSignTransType(String type, String info, String url) {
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
