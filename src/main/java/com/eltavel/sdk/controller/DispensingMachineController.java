/*
 * Exposes the two dispensing-machine jobs over HTTP under /dispensingMachine. A GET reads a
 * patient's prescriptions by outpatient number, and a POST confirms given prescription numbers as
 * dispensed. Each handler passes its input unchanged to the service and returns the service's
 * result as the JSON reply.
 */
package com.eltavel.sdk.controller;

import com.eltavel.sdk.entity.dispensingMachine.DispensingPrescription;
import com.eltavel.sdk.entity.dispensingMachine.confirm.ConfirmDispensing;
import com.eltavel.sdk.entity.dispensingMachine.confirm.ConfirmResult;
import com.eltavel.sdk.service.DispensingMachineService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.*;

@RestController
@RequestMapping("/dispensingMachine")
public class DispensingMachineController {
    @Autowired
    private DispensingMachineService dispensingMachineService;

    @GetMapping("/getPrescriptionByOutpatientNo")
    public DispensingPrescription getPrescriptionByOutpatientNo(@RequestParam String outpatientNo) {
        return dispensingMachineService.getPrescriptionByOutpatientNo(outpatientNo);
    }

    @PostMapping("/confirmPrescriptionDispensing")
    public ConfirmResult confirmPrescriptionDispensing(@RequestBody ConfirmDispensing confirmDispensing) {
        return dispensingMachineService.confirmPrescriptionDispensing(confirmDispensing);
    }
}
