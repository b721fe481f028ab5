/*
 * Contract between the controller and the dispensing logic. One call reads a patient's
 * prescriptions by outpatient number, and the other confirms prescriptions as dispensed.
 */
package com.eltavel.sdk.service;

import com.eltavel.sdk.entity.dispensingMachine.DispensingPrescription;
import com.eltavel.sdk.entity.dispensingMachine.confirm.ConfirmDispensing;
import com.eltavel.sdk.entity.dispensingMachine.confirm.ConfirmResult;

public interface DispensingMachineService {
    DispensingPrescription getPrescriptionByOutpatientNo(String outpatientNo);

    ConfirmResult confirmPrescriptionDispensing(ConfirmDispensing confirmDispensing);
}
