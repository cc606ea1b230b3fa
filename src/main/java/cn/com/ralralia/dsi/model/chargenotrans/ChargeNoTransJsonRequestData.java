/*
 * Request-side data that reuses ChargeNoTransResponseData and adds no members.
 */
package cn.com.ralralia.dsi.model.chargenotrans;

public class ChargeNoTransJsonRequestData extends ChargeNoTransResponseData {
}
