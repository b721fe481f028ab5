/*
 * Builds the prescription payload for an outpatient number. It loads the master rows, collects
 * their PRESC_NO values and fetches all detail rows in one query. It then groups the details by
 * PRESC_NO and attaches each group to its master. The confirm method takes the PRESC_NO values
 * from an incoming confirmation, sends them to a single mapper update and turns the affected-row
 * count into a result code. The injected mapper is the only state the two methods share.
 */
package com.eltavel.sdk.service.impl;

import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.eltavel.sdk.entity.dispensingMachine.ConsisPrescDtlvm;
import com.eltavel.sdk.entity.dispensingMachine.ConsisPrescMstvm;
import com.eltavel.sdk.entity.dispensingMachine.DispensingPrescription;
import com.eltavel.sdk.entity.dispensingMachine.confirm.ConfirmDispensing;
import com.eltavel.sdk.entity.dispensingMachine.confirm.ConfirmMstvw;
import com.eltavel.sdk.entity.dispensingMachine.confirm.ConfirmResult;
import com.eltavel.sdk.mapper.DispensingMachineMapper;
import com.eltavel.sdk.service.DispensingMachineService;
import com.eltavel.sdk.util.ExceptionUtils;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DispensingMachineServiceImpl implements DispensingMachineService {
    private static final Logger log = LoggerFactory.getLogger(DispensingMachineServiceImpl.class);
    @Autowired
    private DispensingMachineMapper dispensingMachineMapper;
    @Override
    public DispensingPrescription getPrescriptionByOutpatientNo(String outpatientNo) {
        DispensingPrescription dispensingPrescription=new DispensingPrescription();
        // When this list is empty, ExceptionUtils receives the emptiness flag together with a
        // master-lookup error message.
        List<ConsisPrescMstvm>prescriptionList=dispensingMachineMapper.getPatientPrescription(outpatientNo);
        ExceptionUtils.createException(log, CollectionUtils.isEmpty(prescriptionList),"获取处方主表信息异常");
        // Only the prescription numbers go to the detail query, so all details arrive in one call
        // rather than one call per master.
        List<String>prescIds=prescriptionList.stream().map(ConsisPrescMstvm::getPRESC_NO).collect(Collectors.toList());
        List<ConsisPrescDtlvm>drugList=dispensingMachineMapper.getPatientPrescriptionDrug(prescIds);
        // Detail rows A, A, B become {A: 2 rows, B: 1 row}. Collectors.groupingBy throws
        // NullPointerException if any detail has a null PRESC_NO.
        Map<String,List<ConsisPrescDtlvm>>dtlvmMap=drugList.stream().collect(Collectors.groupingBy(ConsisPrescDtlvm::getPRESC_NO));
        for (ConsisPrescMstvm prescription : prescriptionList) {
            // A master with no details gets null from the map, and CollectionUtils.isEmpty counts
            // null as empty. The message therefore names that prescription number.
            ExceptionUtils.createException(log,CollectionUtils.isEmpty(dtlvmMap.get(prescription.getPRESC_NO())),"处方号："+prescription.getPRESC_NO()+"获取处方明细异常");
            prescription.setCONSIS_PRESC_DTLVW(dtlvmMap.get(prescription.getPRESC_NO()));
        }
        // RETCODE 1 is set only after the loop has checked every master. RETMSG keeps its default.
        dispensingPrescription.setRETCODE(1);
        dispensingPrescription.setCONSIS_PRESC_MSTVM(prescriptionList);

        return dispensingPrescription;
    }

    @Override
    public ConfirmResult confirmPrescriptionDispensing(ConfirmDispensing confirmDispensing) {
        ConfirmResult confirmResult=new ConfirmResult();
        // The request's master list is streamed directly, so it must be non-null. An empty list
        // still reaches the mapper.
        List<String>prescNoIds=confirmDispensing.getCONSIS_PRESC_MSTVW().stream().map(ConfirmMstvw::getPRESC_NO).collect(Collectors.toList());
        int updatedCount = dispensingMachineMapper.confirmPrescriptionDispensing(prescNoIds);
        System.out.println(confirmDispensing);
        // Any count above zero counts as success, so updating only some of several prescriptions
        // still reports success. RETVAL is 0 in both branches; only RETCODE and RETMSG differ.
        if(updatedCount>0){
        confirmResult.setRETVAL(0);
        confirmResult.setRETMSG("发药确认成功");
        confirmResult.setRETCODE(1);
        }else {
            confirmResult.setRETVAL(0);
            confirmResult.setRETMSG("发药确认失败");
            confirmResult.setRETCODE(0);
        }

        return confirmResult;
    }
}
