/*
 * MyBatis SQL behind both jobs: read a patient's undispensed prescription headers, fetch the drug
 * lines for a list of prescription numbers, and flag prescriptions as dispensed. Result columns
 * map onto the entity fields by name.
 */
package com.eltavel.sdk.mapper;

import com.eltavel.sdk.entity.dispensingMachine.ConsisPrescDtlvm;
import com.eltavel.sdk.entity.dispensingMachine.ConsisPrescMstvm;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

import java.util.List;

public interface DispensingMachineMapper {
    @Select("SELECT * FROM CONSIS_PRESC_MSTVW WHERE PATIENT_ID = #{outpatientNo} AND DISPENSED = 0 ORDER BY PRESC_NO")
    List<ConsisPrescMstvm> getPatientPrescription(String outpatientNo);

    /**
     * The foreach expands the list into IN (?, ?, ...), so the caller must pass at least one
     * number.
     */
    @Select("<script>SELECT * FROM CONSIS_PRESC_DTLVW WHERE PRESC_NO IN "
            + "<foreach collection='list' item='id' open='(' separator=',' close=')'>#{id}</foreach> ORDER BY PRESC_NO, ITEM_NO</script>")
    List<ConsisPrescDtlvm> getPatientPrescriptionDrug(List<String> prescIds);

    /**
     * Returns the count of updated rows, so numbers that match no header add nothing to it.
     */
    @Update("<script>UPDATE CONSIS_PRESC_MSTVW SET DISPENSED = 1 WHERE PRESC_NO IN "
            + "<foreach collection='list' item='id' open='(' separator=',' close=')'>#{id}</foreach></script>")
    int confirmPrescriptionDispensing(List<String> prescNoIds);
}
