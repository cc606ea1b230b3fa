/*
 * Parses a card reply into a File0016 record and a random code. The item count must match the
 * commands in COSConstant.selectAndRead0016WithRandom, and every item must end in 9000. Unlike the
 * 000E and 0015 parsers, the file is read from the second item and the random code from the third.
 */
package cn.com.ralralia.dsi.model.cardoperation.cardapply;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.manager.cardoperation.COSConstant;
import cn.com.ralralia.dsi.model.cardfile.File0016;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

public class Select0016WithRandomResponse extends CardResponse {
    private File0016 file0016;
    private String randomCode;

    public Select0016WithRandomResponse(String response) throws ServiceHandleException {
        String[] items = response.split(",");
        // Matching the command count ties the item indexes below to the command order in
        // selectAndRead0016WithRandom.
        if (items.length != COSConstant.selectAndRead0016WithRandom.split(",").length) {
            throw QtkServiceError.VALID_FAILED.toHandleException("response length error.");
        }
        for (String item : items) {
            if (!item.endsWith("9000")) {
                throw QtkServiceError.VALID_FAILED.toHandleException("COS执行失败.");
            }
        }
        try {
            // Exactly 110 leading characters of the second item are passed to File0016. An item
            // shorter than that, or a File0016 constructor failure, ends up as VALID_FAILED.
            file0016 = new File0016(items[1].substring(0, 110));
        } catch (Exception e) {
            e.printStackTrace();
            throw QtkServiceError.VALID_FAILED.toHandleException("COS执行失败,没有获取到0016文件.");
        }
        try {
            // An item with fewer than 8 characters throws, and this is rethrown as the random-code
            // failure.
            randomCode = items[2].substring(0, 8);
        } catch (Exception e) {
            e.printStackTrace();
            throw QtkServiceError.VALID_FAILED.toHandleException("COS执行失败,没有获取到随机数.");
        }
    }

    public File0016 getFile0016() {
        return file0016;
    }

    public void setFile0016(File0016 file0016) {
        this.file0016 = file0016;
    }

    public String getRandomCode() {
        return randomCode;
    }

    public void setRandomCode(String randomCode) {
        this.randomCode = randomCode;
    }
}
