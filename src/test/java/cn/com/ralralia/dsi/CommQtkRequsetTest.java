/*
 * Checks that a charge-apply request is parsed from a JSON stream. It checks that the common field
 * checks accept well-formed agent and channel ids and reject malformed ones with the format-failed
 * code. It also checks that a file name with an unsupported suffix is refused while the request is
 * read.
 */
package cn.com.ralralia.dsi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cn.com.ralralia.common.manager.net.http.ServiceHandleException;
import cn.com.ralralia.dsi.model.comm.protocol.QtkServiceError;
import cn.com.ralralia.dsi.model.comm.protocol.finance.CardChargeApplyRequest;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class CommQtkRequsetTest {

    /**
     * A valid request: an 11-character agentId, a 19-digit channelId and fee 5000 given as a JSON
     * number. The bad inputs are made from it by string replacement.
     */
    private static final String JSON = "{\"agentId\":\"52010106004\",\"channelId\":\"5201010600404020009\","
            + "\"channelType\":2,\"staffId\":\"op100\",\"submitTime\":\"2026-12-17T10:00:00\","
            + "\"cardId\":\"52011722022300000001\",\"chargeId\":\"0123456789abcdef0123456789abcdef\",\"fee\":5000}";

    /**
     * Reads the JSON from UTF-8 bytes. The file name goes along with it, and a ".txt" name is
     * refused during reading, before any field check.
     */
    private static CardChargeApplyRequest read(String json, String fileName) {
        return CardChargeApplyRequest.from(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)), fileName);
    }

    @Test
    void readsJsonFileAndPassesCommonChecks() {
        CardChargeApplyRequest request = read(JSON, "CARDCHARGEAPPLY_REQ_1.JSON");
        // The fee comes back as a long.
        assertEquals(5000L, request.getFee());
        // commonValid throws ServiceHandleException on a bad field, so reaching the next line
        // means the checks passed.
        request.commonValid();
        assertEquals("52010106004", request.getAgentId());
    }

    @Test
    void commonChecksRefuseBadAgentAndChannel() {
        // The agentId text is also the first 11 characters of channelId, so this replace shortens
        // both: agentId becomes "5201" and channelId becomes "520104020009".
        ServiceHandleException e = assertThrows(ServiceHandleException.class,
                () -> read(JSON.replace("52010106004", "5201"), "a.json").commonValid());
        // The failure carries the format-failed code defined in QtkServiceError.
        assertEquals(QtkServiceError.FOMAT_FAILED.getCode(), e.getCode());
        // channelId of 19 characters that are not all digits
        assertThrows(ServiceHandleException.class,
                () -> read(JSON.replace("5201010600404020009", "52010106004040200AB"), "a.json").commonValid());
    }

    @Test
    void refusesUnsupportedSuffix() {
        // from throws here, so commonValid never runs. The ".JSON" and ".json" names used above
        // are both accepted.
        ServiceHandleException e = assertThrows(ServiceHandleException.class, () -> read(JSON, "a.txt"));
        // The error code for a refused suffix.
        assertEquals(20702, e.getCode());
    }
}
