/*
 * Holds an account-opening call as a target URL plus an OpenAccountDataRequest payload; unlike the
 * other requests here, it extends BaseModel and has no transaction type.
 */
package cn.com.ralralia.dsi.model.joinpay;

import cn.com.ralralia.common.model.BaseModel;

public class OpenAccountRequest extends BaseModel {
    private String url;
    private OpenAccountDataRequest data;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public OpenAccountDataRequest getData() {
        return data;
    }

    public void setData(OpenAccountDataRequest data) {
        this.data = data;
    }
}
