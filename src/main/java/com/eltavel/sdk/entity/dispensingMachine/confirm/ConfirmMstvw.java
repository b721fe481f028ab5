/*
 * One entry of the confirm request, naming a prescription by PRESC_NO.
 */
package com.eltavel.sdk.entity.dispensingMachine.confirm;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class ConfirmMstvw {
    @JsonProperty("PRESC_NO")
    public String PRESC_NO;
}
