/*
 * Starts the embedded OpenEJB container lazily, on the first call to context(), and keeps it for
 * the whole test JVM. The JDBC URL comes from ct-services.properties on the classpath unless the
 * jdbc.url system property overrides it. Every other helper calls context() first, so the schema
 * exists before any SQL runs. Tests then look up local homes by name, run raw SQL, read first
 * columns and poll for rows that are written asynchronously.
 */
package gov.va.med.pharmacy.ct.ejb;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;

/**
 * Boots OpenEJB embedded once per test JVM with this module deployed from the classpath, and
 * gives the tests the local homes, as the web tier looks them up, and plain JDBC to the database.
 */
public abstract class ContainerTestBase {

    /**
     * One context per JVM, shared by every test class; the synchronized context() is its only
     * writer.
     */
    private static Context context;
    /**
     * Set only inside context(), which is why sql and column call context() before opening a
     * connection.
     */
    private static String jdbcUrl;

    protected static synchronized Context context() throws Exception {
        if (context == null) {
            Properties settings = new Properties();
            InputStream in = ContainerTestBase.class.getResourceAsStream("/ct-services.properties");
            settings.load(in);
            in.close();
            // A system property wins; otherwise the value from the properties file is used.
            jdbcUrl = System.getProperty("jdbc.url", settings.getProperty("jdbc.url"));
            Properties p = new Properties();
            p.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
            // Creating the InitialContext with OpenEJB's local factory is what boots the embedded
            // container.
            context = new InitialContext(p);
            // the first business call loads the shared Spring context, which creates the schema
            ((TerminologyServiceHome) context.lookup("TerminologyServiceEJBLocalHome")).create().getActionByName("NEW");
        }
        // Later calls return the same context without reloading anything.
        return context;
    }

    /**
     * Lets refused take a lambda that throws checked exceptions.
     */
    protected interface Call {
        void run() throws Exception;
    }

    /** Expects the call to fail with the given exception; a system exception arrives wrapped by the container. */
    protected static void refused(Class<? extends Throwable> expected, Call call) throws Exception {
        try {
            call.run();
        } catch (Exception e) {
            // Walks the whole cause chain, so an expected exception still matches when the
            // container has wrapped it one or more levels deep.
            for (Throwable t = e; t != null; t = t.getCause()) {
                if (expected.isInstance(t)) {
                    return;
                }
            }
            // An exception of another type is rethrown, so the test fails with its own stack
            // trace.
            throw e;
        }
        // Reached only when the call returned normally.
        throw new AssertionError("expected " + expected.getSimpleName());
    }

    /** Looks up a local home by its JNDI name, ejb-name + "LocalHome". */
    @SuppressWarnings("unchecked")
    protected static <T> T home(String ejbName) throws Exception {
        // The unchecked cast means a wrong home type fails with ClassCastException where the
        // caller assigns it.
        return (T) context().lookup(ejbName + "LocalHome");
    }

    /** Runs statements (inserts of the FDB rows a job reads) on the database. */
    protected static void sql(String... statements) throws Exception {
        context();
        // Each call opens its own connection and closes it in the finally block, even when a
        // statement fails.
        Connection c = DriverManager.getConnection(jdbcUrl, "sa", "");
        try {
            Statement st = c.createStatement();
            for (String s : statements) {
                // Statements run in the order given, and the loop stops at the first one that
                // throws.
                st.execute(s);
            }
        } finally {
            c.close();
        }
    }

    /** The first column of every row a query returns. */
    protected static List<Object> column(String query) throws Exception {
        context();
        List<Object> values = new ArrayList<Object>();
        Connection c = DriverManager.getConnection(jdbcUrl, "sa", "");
        try {
            ResultSet rs = c.createStatement().executeQuery(query);
            while (rs.next()) {
                // getObject keeps the driver's own Java type; the tests compare count(*) results
                // against Long values.
                values.add(rs.getObject(1));
            }
        } finally {
            c.close();
        }
        return values;
    }

    /** Waits, at most 20 seconds, until a count query answers the expected count (snapshot rows
     * are written by the JMS listener, asynchronously), and returns the last count. */
    protected static long awaitCount(String countQuery, long expected) throws Exception {
        long count = -1;
        // 200 tries with a 100 ms sleep gives the 20-second limit, plus query time.
        for (int i = 0; i < 200; i++) {
            // Takes the first column of the first row, so the query must return at least one row;
            // Number covers whatever numeric type the driver returns.
            count = ((Number) column(countQuery).get(0)).longValue();
            if (count == expected) {
                break;
            }
            Thread.sleep(100);
        }
        // Returns the last count even on timeout, so the caller's assertEquals reports the value
        // actually seen.
        return count;
    }
}
