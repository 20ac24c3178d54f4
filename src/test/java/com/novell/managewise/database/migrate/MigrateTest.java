package com.novell.managewise.database.migrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ResourceBundle;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.novell.managewise.rbs.RoleService;

/**
 * The migration's translation: the scanner's export stream (export.txt: the box count, a box with
 * its name and location containing a print service, an Ethernet segment) parsed by the Context that Migrate builds on the
 * domain's topology database (PostgreSQL's mgmtdb with the CIM procedures of migrate-db.sql), with
 * progress and cancel through the control files.
 */
public class MigrateTest
{
    private Connection conn;
    private File in;
    private File out;

    @Before
    public void emptyCimDatabase() throws Exception
    {
        Migrate.Resource = ResourceBundle.getBundle(Migrate.RESOURCE_BUNDLE_NAME);
        conn = RoleService.getInstance().openMWDatabase("SiteDomain.Services.Acme", "MW_DBA");
        assertNotNull(conn);
        runSql(conn);
        in = File.createTempFile("migrateIn", ".ini");
        out = File.createTempFile("migrateOut", ".ini");
        Files.write(out.toPath(), "Migrate control\r\n".getBytes("ISO-8859-1"));
    }

    @After
    public void cleanUp() throws Exception
    {
        runSql(conn);
        conn.createStatement().execute("DELETE FROM mw_dba.t$class WHERE id IN (4000, 4001)");
        conn.close();
        in.delete();
        out.delete();
    }

    /** Empties the topology database: migrate-db.sql's tables and procedures made anew. */
    static void runSql(Connection conn) throws Exception
    {
        conn.setAutoCommit(true);
        Scanner sql = new Scanner(MigrateTest.class.getResourceAsStream("/migrate-db.sql"), "UTF-8").useDelimiter(";\\s*\n");
        Statement s = conn.createStatement();
        while (sql.hasNext())
        {
            String stmt = sql.next().trim();
            if (stmt.length() > 0)
            {
                s.execute(stmt);
            }
        }
        s.close();
    }

    private String migrate() throws Exception
    {
        FileControl control = new FileControl(in.getPath(), out.getPath());
        Context context = new Context(new BufferedInputStream(
            MigrateTest.class.getResourceAsStream("export.txt")), conn, control);
        context.parse();
        control.shutdown();
        StringBuffer rows = new StringBuffer();
        ResultSet r = conn.createStatement().executeQuery(
            "select e.class$, e.name, l.office, l.country, h.name from cim.managedsystemelement e "
            + "left join cim.association$ a on a.antecedent = e.id$ and a.class$ = 'Located' "
            + "left join managewise.equipmentlocation l on l.id$ = a.dependent "
            + "left join cim.association$ s on s.dependent = e.id$ and s.class$ = 'HostedService' "
            + "left join cim.managedsystemelement h on h.id$ = s.antecedent order by e.id$");
        while (r.next())
        {
            rows.append(r.getString(1)).append('|').append(r.getString(2)).append('|')
                .append(r.getString(3)).append('|').append(r.getString(4)).append('|')
                .append(r.getString(5)).append(';');
        }
        return rows.toString();
    }

    @Test
    public void theExportBecomesCimObjects() throws Exception
    {
        assertEquals("UnitaryComputerSystem|FS1|2nd floor west|USA|null;NCPPrintService|null|null|null|FS1;"
            + "EthernetSegment|Sales LAN|null|null|null;", migrate());
        String control = new String(Files.readAllBytes(out.toPath()), "ISO-8859-1");
        assertEquals("Migrate control\r\nProgress=100\r\n", control);
    }

    /** An address of fewer than four parts is reported and yields no bytes. */
    @Test
    public void aShortIpAddressYieldsNoBytes() throws Exception
    {
        Context context = new Context(new BufferedInputStream(new ByteArrayInputStream(new byte[0])), conn,
            new FileControl(in.getPath(), out.getPath()));
        assertNull(context.globalExportObjectStmtParser.globalNsapTranslator.parseIpAddress("10.1"));
    }

    /** A cancel in the control file stops after the first box, which is committed; the segment is not read. */
    @Test
    public void aCancelStopsAfterTheBoxInHand() throws Exception
    {
        Files.write(in.toPath(), "Cancel\r\n".getBytes("ISO-8859-1"));
        assertEquals("UnitaryComputerSystem|FS1|2nd floor west|USA|null;NCPPrintService|null|null|null|FS1;", migrate());
        String control = new String(Files.readAllBytes(out.toPath()), "ISO-8859-1");
        assertTrue(control, !control.contains("Progress="));
    }
}
