/*
 * Starts the whole application context and checks two parts of its wiring. The data source must
 * reach a PostgreSQL database, and the Properties bean named commProperties must contain
 * financeServiceURL.
 */
package cn.com.ralralia.dsi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.sql.Connection;
import java.util.Properties;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = DsiApplication.class)
class DsiApplicationTest {

    @Autowired
    private DataSource dataSource;

    /**
     * The qualifier binds the Properties bean by its name, commProperties.
     */
    @Autowired
    @Qualifier("commProperties")
    private Properties commProperties;

    @Test
    void contextStartsAgainstPostgresql() throws Exception {
        // try-with-resources closes the connection even when the assertion fails.
        try (Connection connection = dataSource.getConnection()) {
            // The product name comes from JDBC metadata, so the check follows whichever database
            // the configuration points at.
            assertEquals("PostgreSQL", connection.getMetaData().getDatabaseProductName());
        }
        // Only checks that the property is present; its value is not checked.
        assertNotNull(commProperties.getProperty("financeServiceURL"));
    }
}
