/*
 * Request body for confirming dispensing; its CONSIS_PRESC_MSTVW key carries the list of
 * prescriptions to confirm.
 */
package com.eltavel.sdk.entity.dispensingMachine.confirm;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.util.List;

@Data
public class ConfirmDispensing {
    @JsonProperty("CONSIS_PRESC_MSTVW")
    public List<ConfirmMstvw> CONSIS_PRESC_MSTVW;
}
