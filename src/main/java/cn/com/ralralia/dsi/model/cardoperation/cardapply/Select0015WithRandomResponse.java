/*
 * Turns a four-item comma-separated card reply into a File0015 record and a random code. The
 * constructor rejects the reply unless the count is exactly 4 and every item ends in 9000. The
 * file length is then taken from the third item, and the random code from the fourth. Failures
 * become QtkServiceError.VALID_FAILED exceptions.
 */
package cn.com.ralralia.dsi.model.cardoperation.cardapply;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.cardfile.File0015;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

/**
 * cos执行
 */
public class Select0015WithRandomResponse extends CardResponse {

    private File0015 file0015;
    private String randomCode;

    public Select0015WithRandomResponse(String response) throws ServiceHandleException {
        String[] items = response.split(",");
        // The count is fixed at 4 here rather than derived from a COSConstant command string.
        if (items.length != 4) {
            throw QtkServiceError.VALID_FAILED.toHandleException("response length error.");
        }
        for (String item : items) {
            if (!item.endsWith("9000")) {
                throw QtkServiceError.VALID_FAILED.toHandleException("COS执行失败.");
            }
        }
        // Subtracting 4 removes the status suffix from the count. A 90-character item therefore
        // gives 86 data characters, and a 104-character item gives 100.
        int readLength = items[2].length() - 4;
        // Only the 86 and 100 data lengths are accepted. Any other length, including an item that
        // is just "9000", fails below.
        if (readLength == 86) {
            file0015 = new File0015(items[2].substring(0, 86));
        } else if (readLength == 100) {
            file0015 = new File0015(items[2].substring(0, 100));
        } else {
            throw QtkServiceError.VALID_FAILED.toHandleException("COS执行失败,没有获取到0015文件.");
        }
        try {
            // The first 8 characters of the fourth item are kept, and a shorter item fails with
            // the random-code message.
            randomCode = items[3].substring(0, 8);
        } catch (Exception e) {
            e.printStackTrace();
            throw QtkServiceError.VALID_FAILED.toHandleException("COS执行失败,没有获取到随机数.");
        }
    }

    public File0015 getFile0015() {
        return file0015;
    }

    public void setFile0015(File0015 file0015) {
        this.file0015 = file0015;
    }

    public String getRandomCode() {
        return randomCode;
    }

    public void setRandomCode(String randomCode) {
        this.randomCode = randomCode;
    }

    public static void main(String[] args) {
        String str = "B9F3D6DDB8DFCBD916410000000000";
        str = str.substring(0, 18) + "11" + str.substring(20);
    }
}
