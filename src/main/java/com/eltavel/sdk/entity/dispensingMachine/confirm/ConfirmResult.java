/*
 * Confirm reply; per the test, success gives RETCODE 1 and RETVAL 0, and failure gives RETCODE 0.
 */
package com.eltavel.sdk.entity.dispensingMachine.confirm;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

@Data
public class ConfirmResult {
    @JsonProperty("RETVAL")
    public Integer RETVAL;
    @JsonProperty("RETMSG")
    public String RETMSG;
    @JsonProperty("RETCODE")
    public Integer RETCODE;
}
