/*
 * Starts the full application on a random port and drives both routes with real HTTP calls. Before
 * each test, JdbcTemplate seeds two prescriptions with three drug lines in total for patient T900.
 * The read checks cover field counts, ordering, and the grouping of drug lines under their own
 * prescription. The confirm checks make sure a confirmed prescription drops out of later reads and
 * that unknown numbers fail.
 */
package com.eltavel.sdk;

import com.fasterxml.jackson.databind.JsonNode;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;

import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Both jobs through their HTTP routes against MariaDB; rows of patient T900 are removed after each test.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DispensingMachineControllerTest {
    /**
     * Query prefix; each test appends the outpatient number to it.
     */
    private static final String READ = "/dispensingMachine/getPrescriptionByOutpatientNo?outpatientNo=";
    private static final String CONFIRM = "/dispensingMachine/confirmPrescriptionDispensing";
    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void insertPatient() {
        // The header rows leave out DISPENSED, so the read query's DISPENSED = 0 filter depends on
        // the table default for that column.
        jdbc.update("INSERT INTO CONSIS_PRESC_MSTVW (PRESC_NO, PATIENT_ID, PATIENT_NAME, COSTS) VALUES "
                + "('T900-1', 'T900', '张三', 12.50), ('T900-2', 'T900', '张三', 3.00)");
        // T900-1 gets two drug lines and T900-2 gets one, so a read can show that each header
        // keeps only its own lines.
        jdbc.update("INSERT INTO CONSIS_PRESC_DTLVW (PRESC_NO, ITEM_NO, DRUG_CODE, DRUG_NAME, QUANTITY) VALUES "
                + "('T900-1', 1, 'D1', '阿莫西林', 2), ('T900-1', 2, 'D2', '布洛芬', 1), ('T900-2', 1, 'D3', '维生素C', 3)");
    }

    @AfterEach
    void deletePatient() {
        // Drug lines are matched by the T900- prefix of PRESC_NO, which covers both seeded
        // prescriptions.
        jdbc.update("DELETE FROM CONSIS_PRESC_DTLVW WHERE PRESC_NO LIKE 'T900-%'");
        jdbc.update("DELETE FROM CONSIS_PRESC_MSTVW WHERE PATIENT_ID = 'T900'");
    }

    @Test
    void readsPrescriptionsWithTheirOwnDrugLines() {
        JsonNode reply = rest.getForObject(READ + "T900", JsonNode.class);
        assertEquals(1, reply.get("RETCODE").asInt());
        // The reply must have exactly ten top-level fields, so adding or removing a property of
        // the reply type breaks this check.
        assertEquals(10, reply.size());
        JsonNode first = reply.get("CONSIS_PRESC_MSTVM").get(0);
        // A header serializes to 24 fields, and its CONSIS_PRESC_DTLVW list is one of them.
        assertEquals(24, first.size());
        assertEquals("张三", first.get("PATIENT_NAME").asText());
        // The 12.50 inserted as COSTS comes back as the number 12.5.
        assertEquals(12.5, first.get("COSTS").asDouble());
        assertEquals(2, first.get("CONSIS_PRESC_DTLVW").size());
        // Index 1 is ITEM_NO 2 of T900-1, because the lines are ordered by PRESC_NO and then
        // ITEM_NO.
        JsonNode line = first.get("CONSIS_PRESC_DTLVW").get(1);
        // Five fields, matching the drug-line view class.
        assertEquals(5, line.size());
        assertEquals("T900-1", line.get("PRESC_NO").asText());
        assertEquals("布洛芬", line.get("DRUG_NAME").asText());
        JsonNode second = reply.get("CONSIS_PRESC_MSTVM").get(1);
        assertEquals("T900-2", second.get("PRESC_NO").asText());
        assertEquals("D3", second.get("CONSIS_PRESC_DTLVW").get(0).get("DRUG_CODE").asText());
        assertEquals(1, second.get("CONSIS_PRESC_DTLVW").size());
    }

    @Test
    void readReportsUnknownPatientAndPrescriptionWithoutDrugLines() {
        // A patient with no headers gets a reply whose message field carries the header-lookup
        // error text.
        assertEquals("获取处方主表信息异常", rest.getForObject(READ + "T999", JsonNode.class).get("message").asText());
        // Removing T900-2's only drug line leaves a header with no lines, and the read must name
        // that prescription in its error message.
        jdbc.update("DELETE FROM CONSIS_PRESC_DTLVW WHERE PRESC_NO = 'T900-2'");
        assertEquals("处方号：T900-2获取处方明细异常", rest.getForObject(READ + "T900", JsonNode.class).get("message").asText());
    }

    @Test
    void confirmedPrescriptionsAreNoLongerRead() {
        // Confirms only T900-1; the body follows the JSON shape of ConfirmDispensing.
        JsonNode result = rest.postForObject(CONFIRM, Map.of("CONSIS_PRESC_MSTVW", new Object[]{Map.of("PRESC_NO", "T900-1")}), JsonNode.class);
        assertEquals(1, result.get("RETCODE").asInt());
        assertEquals(0, result.get("RETVAL").asInt());
        assertEquals("发药确认成功", result.get("RETMSG").asText());
        JsonNode reply = rest.getForObject(READ + "T900", JsonNode.class);
        // After T900-1 is confirmed, only T900-2 is still undispensed and readable.
        assertEquals(1, reply.get("CONSIS_PRESC_MSTVM").size());
        assertEquals("T900-2", reply.get("CONSIS_PRESC_MSTVM").get(0).get("PRESC_NO").asText());
    }

    @Test
    void confirmOfUnknownNumbersFails() {
        // T999-1 is not among the seeded rows, so confirming it must report failure.
        JsonNode result = rest.postForObject(CONFIRM, Map.of("CONSIS_PRESC_MSTVW", new Object[]{Map.of("PRESC_NO", "T999-1")}), JsonNode.class);
        assertEquals(0, result.get("RETCODE").asInt());
        assertEquals("发药确认失败", result.get("RETMSG").asText());
    }
}
