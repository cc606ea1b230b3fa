/*
 * Parses a comma-separated card-command reply into a File000E record and a random code, with one
 * reply item per command in COSConstant.selectAndRead000EWithRandom. The constructor checks the
 * item count first, then every item's 9000 status suffix, and only then slices the fields. Any
 * failure is raised as a QtkServiceError.VALID_FAILED ServiceHandleException, so a constructed
 * instance always has both fields set.
 */
package cn.com.ralralia.dsi.model.cardoperation.cardapply;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.manager.cardoperation.COSConstant;
import cn.com.ralralia.dsi.model.cardfile.File000E;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

public class Select000EWithRandomResponse extends CardResponse {
    private File000E file000E;
    private String randomCode;

    public Select000EWithRandomResponse(String response) throws ServiceHandleException {
        String[] items = response.split(",");
        // The reply must hold exactly as many items as the command string has comma-separated
        // commands, so that items[2] and items[3] line up with the right commands.
        if (items.length != COSConstant.selectAndRead000EWithRandom.split(",").length) {
            throw QtkServiceError.VALID_FAILED.toHandleException("response length error.");
        }
        for (String item : items) {
            // A single item without the 9000 suffix rejects the whole reply, even when the file
            // and random-code items look complete.
            if (!item.endsWith("9000")) {
                throw QtkServiceError.VALID_FAILED.toHandleException("COS执行失败.");
            }
        }
        try {
            // The first 140 characters of the third item go to File000E. A shorter item throws
            // StringIndexOutOfBoundsException, which is reported here, as is any exception from
            // the File000E constructor.
            file000E = new File000E(items[2].substring(0, 140));
        } catch (Exception e) {
            e.printStackTrace();
            throw QtkServiceError.VALID_FAILED.toHandleException("COS执行失败,没有获取到000E文件.");
        }
        try {
            // Only the leading 8 characters are kept, so the trailing status is dropped. For
            // example, "1A2B3C4D9000" gives "1A2B3C4D".
            randomCode = items[3].substring(0, 8);
        } catch (Exception e) {
            e.printStackTrace();
            throw QtkServiceError.VALID_FAILED.toHandleException("COS执行失败,没有获取到随机数.");
        }
    }

    public static void main(String[] args) {
        String ss = "123456";
        try {
            ss.substring(0, 7);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public File000E getFile000E() {
        return file000E;
    }

    public void setFile000E(File000E file000E) {
        this.file000E = file000E;
    }

    public String getRandomCode() {
        return randomCode;
    }

    public void setRandomCode(String randomCode) {
        this.randomCode = randomCode;
    }

}
