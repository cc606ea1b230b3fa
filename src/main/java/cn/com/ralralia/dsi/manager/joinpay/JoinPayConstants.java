/*
 * Holds the access code, signing key and root URL for the forwarding service as static fields,
 * plus a digit-by-digit password encoding. Spring calls the three @Value setters when it creates
 * this component and replaces the defaults, so static readers that run before that see the
 * defaults.
 */
package cn.com.ralralia.dsi.manager.joinpay;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class JoinPayConstants {
    public static String accessCode = "YOUR_ACCESS_CODE"; //业务系统统一分配的access_code

    public static String signCode = "YOUR_SIGN_CODE"; //统一签名秘钥。

    public static String joinPayRoot = "http://192.168.124.14:9089/forward2hlt/v1/forward";//汇联通接口根路径

    /**
     *  6位数字密码，每位数字d转换为(1000 - d)，数字0转换为"000"。
     *
     * @param pwd
     * @return
     */
    public static String encryptPwd(String pwd) throws ServiceHandleException {
        // A null pwd throws NullPointerException here; other lengths are rejected before any digit
        // is read.
        if (pwd.length() != 6){
            throw QtkServiceError.VALID_FAILED.toHandleException("密码不对,只能是6位数字.");
        }
        StringBuffer sb = new StringBuffer();
        for (int i=0;i<pwd.length();i++){
            if (!Character.isDigit(pwd.charAt(i))){
                throw QtkServiceError.VALID_FAILED.toHandleException("密码不对,只能是6位数字.");
            }
            // Each digit becomes three characters, so valid input always yields 18; for example
            // "123450" gives 999, 998, 997, 996, 995 and 000, joined as "999998997996995000".
            String cd = encryptChar(pwd.charAt(i));
            sb.append(cd);
        }
        return sb.toString();
    }

    public static String encryptChar(Character cd){
        int c = Integer.parseInt(cd.toString());
        // Zero is special-cased because 1000 - 0 would give the four-character "1000".
        if (0 == c){
            return "000";
        }
        return String.valueOf((1000 - c));
    }

    @Value("#{commProperties.JoinPay_accessCode}")
    public void setAccessCode(String accessCode) {
        JoinPayConstants.accessCode = accessCode;
    }

    @Value("#{commProperties.JoinPay_signCode}")
    public void setSignCode(String signCode) {
        JoinPayConstants.signCode = signCode;
    }

    @Value("#{commProperties.JoinPay_joinPayRoot}")
    public void setJoinPayRoot(String joinPayRoot) {
        JoinPayConstants.joinPayRoot = joinPayRoot;
    }
}
