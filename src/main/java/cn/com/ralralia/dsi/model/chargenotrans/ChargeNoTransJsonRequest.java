/*
 * Batch recharge request that adds a card number and a nested data object, and can turn its own
 * JSON into a key=value string joined by & that keeps the nested object in braces.
 */
package cn.com.ralralia.dsi.model.chargenotrans;

import org.springframework.stereotype.Component;

@Component
public class ChargeNoTransJsonRequest extends ChargeNoTransJson {

    private String cardNo;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public ChargeNoTransJsonRequestData getData() {
        return data;
    }

    public void setData(ChargeNoTransJsonRequestData data) {
        this.data = data;
    }

    public ChargeNoTransJsonRequestData data;

    /**
     * For JSON such as {"cardNo":"123","data":{"a":"1"},"money":5.0} this returns
     * cardNo=123&data={'a':'1'}&money=5.0.
     */
    public String toJsonWithData() {
        String json = this.toJson();
        // Splitting at the first '}' assumes exactly one flat nested object; with no '{' before
        // it, temp2 is -1 and substring throws.
        int temp = json.indexOf("}");
        String str = json.substring(1, temp+1);

        String str2 = json.substring(temp+1, json.length() - 1);

        int temp2 = str.indexOf("{");
        String str3 = str.substring(0 , temp2);
        String str4 = str.substring(temp2, str.length());

        str3 = str3.replace(":" , "=");
        str3 = str3.replace("\"", "");

        str4 = str4.replace("\"" , "'");
        str2 = str2.replace(":" , "=");
        str2 = str2.replace("\"" , "");
        str2 = str2.replace("," , "&");

        str = str3 + str4 + str2;
        // Only the first comma, which sits before the nested object's key, becomes &; commas
        // inside the braces stay as commas.
        int comma = str.indexOf(",");
        str3 = str.substring(0 , comma+1);
        str3 = str3.replace("," , "&");

        str4 = str.substring(comma+1, str.length());

        str = str3 + str4;

        return str;
    }


}
