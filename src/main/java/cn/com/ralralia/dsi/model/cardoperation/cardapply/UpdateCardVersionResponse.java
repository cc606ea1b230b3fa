/*
 * Carries a card version string that only setCardVersion assigns, since neither constructor writes
 * to the field.
 */
package cn.com.ralralia.dsi.model.cardoperation.cardapply;

public class UpdateCardVersionResponse extends CardResponse {
    private String cardVersion;

    public UpdateCardVersionResponse() {
    }

    public UpdateCardVersionResponse(String response) {
    }

    public String getCardVersion() {
        return cardVersion;
    }

    public void setCardVersion(String cardVersion) {
        this.cardVersion = cardVersion;
    }
}
