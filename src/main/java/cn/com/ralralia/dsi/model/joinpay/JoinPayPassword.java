/*
 * Holds a payment password in the form returned by JoinPayConstants.encryptPwd; the constructor
 * encrypts once, and toString yields the encrypted text.
 */
package cn.com.ralralia.dsi.model.joinpay;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.manager.joinpay.JoinPayConstants;

public class JoinPayPassword {
    private String pwd;

    public JoinPayPassword(String password) throws ServiceHandleException {
        // If encryption throws ServiceHandleException, no object is created.
        pwd = JoinPayConstants.encryptPwd(password);
    }

    @Override
    public String toString() {
        return pwd;
    }

    public String getPwd() {
        return pwd;
    }

    /**
     * Stores the value as given, with no encryption applied.
     */
    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

}
