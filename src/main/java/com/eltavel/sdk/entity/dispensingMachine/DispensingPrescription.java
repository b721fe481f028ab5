/*
 * Response object that carries a batch of master prescriptions plus header fields. @JsonProperty
 * makes each JSON key the same as its upper-case field name, and @Data supplies the accessors the
 * service calls.
 */
package com.eltavel.sdk.entity.dispensingMachine;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.util.List;

/**
 * All fields except OPWINID, RETVAL, RETCODE and the master list start with fixed defaults, so
 * callers only fill in what varies.
 */
@Data
public class DispensingPrescription {
    @JsonProperty("OPSYSTEM")
    public String OPSYSTEM="HIS";
    @JsonProperty("OPWINID")
    public String OPWINID;
    @JsonProperty("OPTYPE")
    public String OPTYPE="201";
    @JsonProperty("OPIP")
    public String OPIP="";
    @JsonProperty("OPMANNO")
    public String OPMANNO="ZDFYJ";
    @JsonProperty("OPMANNAME")
    public String OPMANNAME="自动发药机";
    @JsonProperty("RETVAL")
    public Integer RETVAL;
    @JsonProperty("RETMSG")
    public String RETMSG="01";
    @JsonProperty("RETCODE")
    public Integer RETCODE;
    /**
     * The service fills this with master prescriptions that each already hold their detail list.
     */
    @JsonProperty("CONSIS_PRESC_MSTVM")
    public List<ConsisPrescMstvm> CONSIS_PRESC_MSTVM;
}
