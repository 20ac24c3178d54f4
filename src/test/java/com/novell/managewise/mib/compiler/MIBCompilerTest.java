package com.novell.managewise.mib.compiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.novell.managewise.mib.mibcserver.MibcServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The MIB compiler program as its user starts it: a list file of MIB names (read from the
 * working directory, ".mib" appended) compiled into Mib.T_mibobject of the local PostgreSQL, and
 * the trap integration (-t) failing the run when no Alarm Manager runs.
 */
public class MIBCompilerTest {

    private static final String URL = "jdbc:postgresql://localhost:5432/mgmtdb";

    private File dir;
    private File mib;
    private boolean[] existed;
    private static final String[] WRITTEN = {"mibrules.txt", "nxp.txt"};

    @Before
    public void setUp() throws Exception {
        dir = new File(System.getProperty("java.io.tmpdir"), "mibcompilertest");
        new File(dir, "MWServer/MIBCServer/MIBServerPool").mkdirs();
        System.setProperty("insdir", dir.getPath());
        MibcServer.INSTALL_FILENAME = null;
        mib = new File(System.getProperty("user.dir"), "TEST-MIB.mib");
        copy(new File(getClass().getResource("TEST-MIB.mib").toURI()), mib);
        existed = new boolean[WRITTEN.length];
        for (int i = 0; i < WRITTEN.length; i++)
            existed[i] = new File(WRITTEN[i]).exists();
        Connection c = DriverManager.getConnection(URL, "mw_dba", "invpass");
        try {
            c.createStatement().executeUpdate("delete from Mib.T_mibobject where module = 'TEST-MIB'");
        } catch (Exception e) {
            // no table yet: the compiler creates it
        } finally {
            c.close();
        }
    }

    @After
    public void tearDown() {
        mib.delete();
        for (int i = 0; i < WRITTEN.length; i++)
            if (!existed[i])
                new File(WRITTEN[i]).delete();
        Utility.trapIntegration = false;
        // the OID-to-name tree goes beside the install folder under its Windows path as the name
        new File(dir.getPath() + "\\MWServer\\MIBCServer\\MIBServerPool\\MIBTree.ser").delete();
    }

    private static void copy(File from, File to) throws Exception {
        FileInputStream in = new FileInputStream(from);
        FileOutputStream out = new FileOutputStream(to);
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; )
            out.write(b, 0, n);
        in.close();
        out.close();
    }

    private static String oidOf(String name) throws Exception {
        Connection c = DriverManager.getConnection(URL, "mw_dba", "invpass");
        try {
            PreparedStatement ps = c.prepareStatement(
                "select oid from Mib.T_mibobject where module = 'TEST-MIB' and name = ?");
            ps.setString(1, name);
            ResultSet rs = ps.executeQuery();
            return rs.next() ? rs.getString(1) : null;
        } finally {
            c.close();
        }
    }

    @Test
    public void commandLineCompilesTheListIntoTheDatabase() throws Exception {
        File list = new File(dir, "mibs.lst");
        FileWriter w = new FileWriter(list);
        w.write("TEST-MIB\n");
        w.close();

        MIBCompiler.main(new String[] {"-U" + URL, "-umw_dba", "-pinvpass", "-f" + list.getPath()});

        assertEquals("1.3.6.1.4.1.9999.1.2", oidOf("testTable"));
        assertEquals("1.3.6.1.4.1.9999.1.2.1.3", oidOf("testState"));
    }

    @Test
    public void oneArgumentConstructorSignsInWithTheSetLogin() throws Exception {
        Utility.dbURL = URL;
        Utility.userID = "mw_dba";
        Utility.pwd = "invpass";
        Utility.fromCommandLine = true;

        MIBCompiler compiler = new MIBCompiler("");

        assertEquals(0, compiler.startCompilation(new String[] {mib.getPath()}));
        assertEquals("1.3.6.1.4.1.9999.1.2", oidOf("testTable"));
    }

    @Test
    public void trapIntegrationWithoutAlarmManagerFailsTheRun() throws Exception {
        Utility.dbURL = URL;
        Utility.userID = "mw_dba";
        Utility.pwd = "invpass";
        Utility.fromCommandLine = true;
        Utility.trapIntegration = true;

        MIBCompiler compiler = new MIBCompiler("mw_dba", "invpass", null);
        int result = compiler.startCompilation(new String[] {mib.getPath()});

        assertEquals(-1, result);
        // the tree was written before the traps were taken to the Alarm Manager
        assertEquals("1.3.6.1.4.1.9999.1.2", oidOf("testTable"));
    }
}
