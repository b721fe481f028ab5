package com.eltavel.sdk.entity.dispensingMachine;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 处方明细视图
 */
@Data
public class ConsisPrescDtlvm {

    /***
     * 处方号
     */
    @JsonProperty("PRESC_NO")
    public String PRESC_NO;

    /***
     * 项目序号
     */
    @JsonProperty("ITEM_NO")
    public Integer ITEM_NO;

    /***
     * 药品代码
     */
    @JsonProperty("DRUG_CODE")
    public String DRUG_CODE;

    /***
     * 药品名称
     */
    @JsonProperty("DRUG_NAME")
    public String DRUG_NAME;

    /***
     * 数量
     */
    @JsonProperty("QUANTITY")
    public BigDecimal QUANTITY;

}
