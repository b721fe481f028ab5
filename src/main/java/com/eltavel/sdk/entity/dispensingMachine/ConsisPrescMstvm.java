package com.eltavel.sdk.entity.dispensingMachine;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 处方信息主视图
 */
@Data
public class ConsisPrescMstvm {

    /***
     * 处方日期
     */
    @JsonProperty("PRESC_DATE")
    public Date PRESC_DATE;

    /***
     * 处方号
     * 同医院: 同该医院的处方号一样
     */
    @JsonProperty("PRESC_NO")
    public String PRESC_NO;

    /***
     * 取药点：所属院区
     */
    @JsonProperty("DISPENSARY")
    public String DISPENSARY;

    /***
     * 病历号
     */
    @JsonProperty("PATIENT_ID")
    public String PATIENT_ID;

    /***
     * 病人姓名
     */
    @JsonProperty("PATIENT_NAME")
    public String PATIENT_NAME;

    /***
     * 发票号
     */
    @JsonProperty("INVOICE_NO")
    public String INVOICE_NO;

    /***
     * 病人类型（门(急)诊：O，挂号，重复取药：U）
     */
    @JsonProperty("PATIENT_TYPE")
    public String PATIENT_TYPE;

    /***
     * 出生日期
     */
    @JsonProperty("DATE_OF_BIRTH")
    public Date DATE_OF_BIRTH;

    /***
     * 性别代码（男：1；女：2）
     */
    @JsonProperty("SEX")
    public String SEX;

    /***
     * 人员类型
     * （对应 SYS_DICTIONARY_DTL 表中PRESC_IDENTITY的值
     * 1  市民工
     * 2 专特病
     * 4 职工基本
     * 5 居民基本
     * 9 精准扶贫
     * A 退休干部
     * V 离休干部
     *  6 综合保险
     * ）
     */
    @JsonProperty("PRESC_IDENTITY")
    public String PRESC_IDENTITY;

    /***
     * 处方收费类型：A-门（急）诊处方；B-挂号处方；D-留观
     */
    @JsonProperty("CHARGE_TYPE")
    public String CHARGE_TYPE;

    /***
     * 处方属性：1-处方；2-账单；3-限制性处理处方
     */
    @JsonProperty("PRESC_ATTR")
    public String PRESC_ATTR;

    /***
     * 处方注释： 0 是西药处方，1 是中药处方，2 是草药处方（处方的类型）
     */
    @JsonProperty("PRESC_INFO")
    public String PRESC_INFO;

    /***
     * 发票注释：根据处方的类型（费别）类型调取费别交易表中的费别（自费\医保）
     */
    @JsonProperty("RCPT_INFO")
    public String RCPT_INFO;

    /***
     * 发票备注：医生备注
     */
    @JsonProperty("RCPT_REMARK")
    public String RCPT_REMARK;

    /***
     * 重复数据00001
     */
    @JsonProperty("REPETITION")
    public BigDecimal REPETITION;

    /***
     * 总费用
     */
    @JsonProperty("COSTS")
    public BigDecimal COSTS;

    /***
     * 总支付
     */
    @JsonProperty("PAYMENTS")
    public BigDecimal PAYMENTS;

    /***
     * 医嘱人员代码：开方的医生
     */
    @JsonProperty("ORDERED_BY")
    public String ORDERED_BY;

    /***
     * 医嘱人员代码的名称
     */
    @JsonProperty("ORDERED_BY_NAME")
    public String ORDERED_BY_NAME;

    /***
     * 开单人代码：开方的医生
     */
    @JsonProperty("PRESCRIBED_BY")
    public String PRESCRIBED_BY;

    /***
     * 录入人代码：审核处方的药剂师
     */
    @JsonProperty("ENTERED_BY")
    public String ENTERED_BY;

    /***
     * 优先级
     */
    @JsonProperty("DISPENSE_PRI")
    public String DISPENSE_PRI;

    /***
     * 处方明细
     */
    @JsonProperty("CONSIS_PRESC_DTLVW")
    public List<ConsisPrescDtlvm> CONSIS_PRESC_DTLVW;

}
