/*
 * Carries a card replacement request: the old and new card IDs, the balance on the card and a
 * vendor flag. Callers build it from an uploaded file with from, which picks JSON or XML parsing
 * by the file suffix. They then call valid, which runs the shared base checks, applies this type's
 * own field rules and returns the same object so the two calls can chain.
 */
package cn.com.ralralia.dsi.model.comm.protocol.finance;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.FileProtocolError;
import cn.com.ralralia.dsi.model.comm.protocol.CommQtkRequset;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;

import java.io.InputStream;

/**
 * 换卡Request实体
 */
public class CardReplaceRequest extends CommQtkRequset {

    private String oldCardId;//原卡片ID
    private Long cardBalance;//卡余额
    private String newCardId;//换后卡片ID
    /**
     * Only 0 or 1 passes valid.
     */
    private Integer cosProvider; //厂商标志

    /**
     * 文件上传请求解析（静态转化方法）
     * @param inputStream 文件流
     * @param fileName 文件名称
     * @throws ServiceHandleException
     */
    public static CardReplaceRequest from(InputStream inputStream, String fileName) throws ServiceHandleException {
        // The switch compares exact strings, so only the suffixes 'json' and 'xml' are parsed and
        // any other value reaches default. A null suffix would make the string switch throw
        // NullPointerException before default.
        switch (extractSuffix(fileName)){
            case "json":
                return json2Request(CardReplaceRequest.class, inputStream );
            case "xml" :
                return xml2Request(CardReplaceRequest.class, inputStream );
            default:
                // The suffix is computed again here so the rejected type appears in the error.
                throw FileProtocolError.TYPE_NOT_SUPPORT.toHandleException(extractSuffix(fileName));
        }
    }

    /**
     * 参数校验（校验成功返回自身）
     * @throws ServiceHandleException
     */
    public CardReplaceRequest valid() throws ServiceHandleException {
        // Base checks from the superclass run first, so their failures are reported before any
        // rule in this method.
        commonValid();
        if(oldCardId==null||oldCardId.isEmpty()){
            throw QtkServiceError.VALID_FAILED.toHandleException("原有卡号不能为空");
        }
        if(newCardId==null||newCardId.isEmpty()){
            throw QtkServiceError.VALID_FAILED.toHandleException("新卡号不能为空");
        }
        // This runs only after both IDs are known to be non-empty. equals is exact and
        // case-sensitive, so 'A1' and 'a1' count as different cards.
        if(newCardId.equals(oldCardId)){
            throw QtkServiceError.VALID_FAILED.toHandleException("新旧卡号不能为相同");
        }
        if(cardBalance==null||String.valueOf(cardBalance).isEmpty()){
            throw QtkServiceError.VALID_FAILED.toHandleException("卡余额不能为空");
        }
        // Accepts -1 and every larger value: for example -1 and 0 pass, while -2 fails.
        if (cardBalance < -1)
            throw QtkServiceError.VALID_FAILED.toHandleException("卡余额错误");
        if (cosProvider == null){
            throw QtkServiceError.VALID_FAILED.toHandleException("cosProvider不能为空");
        }
        // Together with the null check above, this leaves 0 and 1 as the only accepted values.
        if (cosProvider != 0 && cosProvider != 1){
            throw QtkServiceError.VALID_FAILED.toHandleException("cosProvider参数错误");
        }
        // terminalId is the inherited field, and only null is rejected here, so an empty string
        // passes.
        if (terminalId == null){
            throw QtkServiceError.VALID_FAILED.toHandleException("terminalId不能为空");
        }
        return this;
    }

    public Long getCardBalance() {
        return cardBalance;
    }

    public void setCardBalance(Long cardBalance) {
        this.cardBalance = cardBalance;
    }

    public String getNewCardId() {
        return newCardId;
    }

    public void setNewCardId(String newCardId) {
        this.newCardId = newCardId;
    }

    public String getOldCardId() {
        return oldCardId;
    }

    public void setOldCardId(String oldCardId) {
        this.oldCardId = oldCardId;
    }

    public Integer getCosProvider() {
        return cosProvider;
    }

    public void setCosProvider(Integer cosProvider) {
        this.cosProvider = cosProvider;
    }
}
