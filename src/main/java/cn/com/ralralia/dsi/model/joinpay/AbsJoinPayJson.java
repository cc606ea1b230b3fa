/*
 * Base for JoinPay JSON messages; it fixes the transaction type at construction and keeps it out
 * of the serialized JSON.
 */
package cn.com.ralralia.dsi.model.joinpay;

import cn.com.ralralia.common.entity.BaseEntity;

import com.fasterxml.jackson.annotation.JsonIgnore;

public abstract class AbsJoinPayJson extends BaseEntity {

  @JsonIgnore
  private final JoinPayTransType transType;

  public JoinPayTransType getTransType() {
    return transType;
  }

  protected AbsJoinPayJson(JoinPayTransType transType) {
    this.transType = transType;
  }
}
