/*
 * Builds signed JoinPay request JSON. The constructor takes the sign field names from the
 * transaction type and creates a fresh request id. toJsonWithSign then reads those fields' current
 * values, hashes them with the sign code and serializes the result.
 */
package cn.com.ralralia.dsi.model.joinpay;

import cn.com.ralralia.common.pub.SecurityUtil;
import cn.com.ralralia.dsi.manager.joinpay.JoinPayConstants;
import cn.com.ralralia.dsi.manager.util.UniqueStrUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.LinkedList;
import java.util.List;

@SuppressWarnings("unused")
public abstract class AbsJoinPayJsonRequest extends AbsJoinPayJson {

  /** 产品接入码 */
  private final String accessCode = JoinPayConstants.accessCode;

  /** 请求流水号 */
  private final String requestId;

  /**
   * 签名
   * 
   * 按签名域名称数组的顺序取各域值，每个域值后拼接签名固定串code，对拼接结果做 MD5 散列（大写）作为签名值
   */
  private String sign;

  /** 签名固定串code */
  @JsonIgnore
  private final String signCode = JoinPayConstants.signCode;

  /** 签名域名称数组，该数据按照指定顺序加入签名值计算 */
  @JsonIgnore
  private final String[] signFieldNames;

  /**
   * Scratch array of field values in sign-field-name order; it is rebuilt on every sign
   * calculation and never serialized.
   */
  @JsonIgnore
  private String[] signFields;

  /**
   * 先计算sign，再串化为json
   */
  public String toJsonWithSign() {
    // Must run before toJson so the serialized sign matches the field values at send time; set
    // every signed field before calling this.
    calculateSign();
    return toJson();
  }

  /**
   * 计算sign
   */
  private void calculateSign() {
    setSignFields(signFieldNames);
    // 将域数组按指定格式拼接成字符串
    StringBuilder txt = new StringBuilder();
    // For values "A" and "" with sign code K, the text before hashing is "AKK".
    for (String txtField : signFields) {
      txt.append(txtField).append(signCode);
    }
    // 计算哈希值
    sign = SecurityUtil.encryptStr(txt.toString(), SecurityUtil.HashType.MD5, "UTF-8", true);
  }

  /**
   * 从域名称数组提取对应的域值到域数组
   */
  private void setSignFields(String[] fieldNames) {
    if (null == fieldNames) {
      throw new IllegalArgumentException("签名域名称数组为空.");
    }
    List<String> fields = new LinkedList<>();
    for (String filedName : fieldNames) {
      if (filedName == null) {
        throw new IllegalArgumentException("签名域名称数组内有空值.");
      }
      String fieldValue = getPropertyValue(String.class, filedName);
      // A missing value still adds its sign-code suffix, so a null field hashes the same as an
      // empty string.
      if (null == fieldValue) {
        fieldValue = "";
      }
      fields.add(fieldValue);
    }
    signFields = fields.toArray(new String[0]);
  }

  public String getAccessCode() {
    return accessCode;
  }

  public String getSignCode() {
    return signCode;
  }

  public String getSign() {
    return sign;
  }

  public String getRequestId() {
    return requestId;
  }

  protected AbsJoinPayJsonRequest(JoinPayTransType transType) {
    super(transType);
    this.signFieldNames = transType.getSignFieldNames();
    // The request id is fixed once per instance, so reusing an object sends the same id again.
    this.requestId = UniqueStrUtils.getUniqueTimeStr();
  }

}
