/*
 * Seeds a customer created an hour ago and updated now, plus an older customer outside the window.
 * It also adds a vehicle, card and OBU with chosen create and update times, then runs
 * queryAndCreateFile into a temp directory. The test reads every regular file written as GBK and
 * expects eight of them. Each file is checked against the sync log rows that share its name, and
 * this run's rows are found by prefix and by header column name. The card, created five hours ago
 * but updated one hour ago, must appear in the UPDATE card file only.
 */
package cn.com.ralralia.dsi.finance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.com.ralralia.dsi.DsiApplication;
import cn.com.ralralia.dsi.manager.finance.UserVehicleCardSyncManager;
import cn.com.ralralia.qtk.entity.CardInfo;
import cn.com.ralralia.qtk.entity.CustomerInfo;
import cn.com.ralralia.qtk.entity.OBUInfo;
import cn.com.ralralia.qtk.entity.UVCOInfoSyncDataLog;
import cn.com.ralralia.qtk.entity.VehicleInfo;
import cn.com.ralralia.qtk.repo.jpa.CardInfoRepo;
import cn.com.ralralia.qtk.repo.jpa.CustomerInfoRepo;
import cn.com.ralralia.qtk.repo.jpa.OBUInfoRepo;
import cn.com.ralralia.qtk.repo.jpa.UVCOInfoSyncDataLogRepo;
import cn.com.ralralia.qtk.repo.jpa.VehicleInfoRepo;

import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * Files of the users, vehicles, cards and OBUs changed in the last three hours, with their log rows.
 */
@SpringBootTest(classes = DsiApplication.class)
class UserVehicleCardSyncManagerTest {

    @Autowired
    private UserVehicleCardSyncManager manager;
    @Autowired
    private CustomerInfoRepo customerRepo;
    @Autowired
    private VehicleInfoRepo vehicleRepo;
    @Autowired
    private CardInfoRepo cardRepo;
    @Autowired
    private OBUInfoRepo obuRepo;
    @Autowired
    private UVCOInfoSyncDataLogRepo logRepo;

    @TempDir
    Path root;

    private final String run = UUID.randomUUID().toString().substring(0, 8);

    /**
     * A Calendar moved back from now by whole hours, used for create and update times.
     */
    private static Calendar hoursAgo(int hours) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.HOUR_OF_DAY, -hours);
        return c;
    }

    @Test
    void writesEightFilesOfTheWindowAndLogsTheNonEmptyOnes() throws Exception {
        CustomerInfo fresh = new CustomerInfo();
        fresh.setCustomerId("W3SN" + run);
        fresh.setCustomerType(1);
        fresh.setStatus(2);
        fresh.setCreateTime(hoursAgo(1));
        // updateTime takes a LocalDateTime while createTime takes a Calendar, so each is set with
        // its own type.
        fresh.setUpdateTime(LocalDateTime.now());
        CustomerInfo old = new CustomerInfo();
        old.setCustomerId("W3SO" + run);
        // Created five hours ago and updated four: outside the window on both fields.
        old.setCreateTime(hoursAgo(5));
        old.setUpdateTime(LocalDateTime.now().minusHours(4));
        customerRepo.saveAll(List.of(fresh, old));
        VehicleInfo vehicle = new VehicleInfo();
        vehicle.setVehicleId("贵C" + run + "_0");
        vehicle.setCreateTime(hoursAgo(1));
        vehicle.setUpdateTime(hoursAgo(1));
        vehicleRepo.save(vehicle);
        CardInfo card = new CardInfo();
        card.setCardId("W3SC" + run);
        card.setCreateTime(hoursAgo(5));
        card.setUpdateTime(hoursAgo(1));
        cardRepo.save(card);
        OBUInfo obu = new OBUInfo();
        obu.setObuId("W3SB" + run);
        obu.setInstallType(2);
        // The install type, status and time all differ, so a column filled from the wrong field
        // would show.
        obu.setInstallTime("2024-05-01 10:00:00");
        obu.setInstallStatus(0);
        obu.setCreateTime(hoursAgo(1));
        obu.setUpdateTime(hoursAgo(1));
        obuRepo.save(obu);

        manager.queryAndCreateFile(root + "/");

        Map<String, List<String>> files;
        // Files.walk keeps directory handles open, so it is closed by try-with-resources.
        try (Stream<Path> walk = Files.walk(root)) {
            // toMap throws on a duplicate key, so two folders holding a file of the same name
            // would fail the test.
            files = walk.filter(Files::isRegularFile).collect(Collectors.toMap(p -> p.getFileName().toString(), p -> {
                try {
                    return Files.readAllLines(p, Charset.forName("GBK"));
                } catch (Exception e) {
                    // A lambda cannot throw the checked IOException, so it is wrapped.
                    throw new IllegalStateException(e);
                }
            }));
        }
        assertEquals(8, files.size());
        // All log rows are read, including rows from earlier runs; each file only looks at rows
        // with its own name.
        List<UVCOInfoSyncDataLog> logs = logRepo.findAll();
        files.forEach((name, lines) -> {
            List<UVCOInfoSyncDataLog> log = logs.stream().filter(l -> name.equals(l.getFileName()))
                    .collect(Collectors.toList());
            // A header plus one line per row, logged with that count; an empty file gets no log row.
            assertEquals(lines.isEmpty() ? 0 : 1, log.size(), name);
            if (!lines.isEmpty()) {
                assertEquals(Long.valueOf(lines.size() - 1), log.get(0).getDataCount(), name);
                // The file type is the name up to its second underscore, so ADD_USER_x.txt gives
                // ADD_USER.
                assertEquals(name.substring(0, name.indexOf('_', name.indexOf('_') + 1)), log.get(0).getFileType());
            }
            assertTrue(lines.stream().noneMatch(l -> l.startsWith("W3SO" + run + "|!")), name);
            // every row has as many columns as the header
            lines.forEach(l -> assertEquals(lines.get(0).split("\\|!", -1).length, l.split("\\|!", -1).length, name));
        });
        assertTrue(has(files, "ADD_USER_", "W3SN" + run + "|!"));
        assertTrue(has(files, "UPDATE_USER_", "W3SN" + run + "|!"));
        assertTrue(has(files, "ADD_VEHICLE_", "贵C" + run + "_0|!"));
        assertTrue(has(files, "UPDATE_CARD_", "W3SC" + run + "|!"));
        assertFalse(has(files, "ADD_CARD_", "W3SC" + run + "|!"));
        assertTrue(has(files, "ADD_OBU_", "W3SB" + run + "|!"));
        // status columns carry the status, not the type or the install time
        assertEquals("2", column(files, "ADD_USER_", "W3SN" + run + "|!", "CUSTOMER_STATUS"));
        assertEquals("2", column(files, "ADD_OBU_", "W3SB" + run + "|!", "INSTALL_TYPE"));
        assertEquals("0", column(files, "ADD_OBU_", "W3SB" + run + "|!", "INSTALL_STATUS"));
    }

    /**
     * Takes the first file whose name starts with prefix and the first line starting with
     * rowStart, then returns the field at the header's index for name. A missing column gives
     * index -1 and throws.
     */
    private static String column(Map<String, List<String>> files, String prefix, String rowStart, String name) {
        List<String> lines = files.entrySet().stream().filter(e -> e.getKey().startsWith(prefix)).findFirst().get().getValue();
        String row = lines.stream().filter(l -> l.startsWith(rowStart)).findFirst().get();
        return row.split("\\|!", -1)[Arrays.asList(lines.get(0).split("\\|!", -1)).indexOf(name)];
    }

    /**
     * Throws NoSuchElementException, rather than returning false, when no file name has the
     * prefix.
     */
    private static boolean has(Map<String, List<String>> files, String prefix, String rowStart) {
        return files.entrySet().stream().filter(e -> e.getKey().startsWith(prefix)).findFirst().get().getValue()
                .stream().anyMatch(l -> l.startsWith(rowStart));
    }
}
