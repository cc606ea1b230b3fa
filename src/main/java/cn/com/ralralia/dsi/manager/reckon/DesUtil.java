/*
 * Encrypts and decrypts byte arrays with DES, deriving the key from a password string through
 * DESKeySpec and SecretKeyFactory. Both directions build the key and cipher the same way, so
 * output from desCrypto can be passed back to decrypt with the same password. A main method runs a
 * sample round trip.
 */
package cn.com.ralralia.dsi.manager.reckon;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import java.util.Base64;

public class DesUtil {

    /**
     * Returns the ciphertext for datasource; any failure, such as a password shorter than eight
     * bytes, is rethrown as IllegalStateException.
     */
    public byte[] desCrypto(byte[] datasource, String password) {
        try{
            SecureRandom random = new SecureRandom();
            // DESKeySpec uses the first eight bytes of the password in the platform default
            // charset, so longer passwords that share those bytes give the same key.
            DESKeySpec desKey = new DESKeySpec(password.getBytes());
            //创建一个密匙工厂，然后用它把DESKeySpec转换成SecretKey
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey securekey = keyFactory.generateSecret(desKey);
            //Cipher对象实际完成加密操作
            Cipher cipher = Cipher.getInstance("DES");
            //用密匙初始化Cipher对象
            cipher.init(Cipher.ENCRYPT_MODE, securekey, random);
            //正式执行加密操作
            return cipher.doFinal(datasource);
        }catch(Throwable e){
            // Wrapping in IllegalStateException lets callers use the method without handling
            // checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Mirror of desCrypto in decrypt mode; a wrong key or a bad length surfaces as a checked
     * exception to the caller.
     */
    private byte[] decrypt(byte[] src, String password) throws Exception {
        // DES算法要求有一个可信任的随机数源
        SecureRandom random = new SecureRandom();
        // 创建一个DESKeySpec对象
        DESKeySpec desKey = new DESKeySpec(password.getBytes());
        // 创建一个密匙工厂
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
        // 将DESKeySpec对象转换成SecretKey对象
        SecretKey securekey = keyFactory.generateSecret(desKey);
        // Cipher对象实际完成解密操作
        Cipher cipher = Cipher.getInstance("DES");
        // 用密匙初始化Cipher对象
        cipher.init(Cipher.DECRYPT_MODE, securekey, random);
        // 真正开始解密操作
        return cipher.doFinal(src);
    }

    /**
     * Encrypts a sample string, Base64-encodes the result and decrypts it again with the same key.
     */
    public static void main(String[] args) throws Exception {
        DesUtil desUtil = new DesUtil();
        String data = "30833|1015025.5500";
        String key = "changeme";
        byte[] bytes = desUtil.desCrypto(data.getBytes(), key);
        Base64.Encoder encoder = Base64.getEncoder();
        for (int i = 0; i < bytes.length; i++) {
        }
        encoder.encodeToString(bytes);
        try {
            desUtil.decrypt(bytes, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
