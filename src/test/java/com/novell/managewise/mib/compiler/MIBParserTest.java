package com.novell.managewise.mib.compiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.novell.managewise.mib.db.MIBDBTrap;
import com.novell.managewise.mib.db.MIBDBTreeNode;

import com.novell.managewise.mib.db.OracleDb;
import com.novell.managewise.mib.mibapi.MibNode;
import com.novell.managewise.mib.mibapi.MibView;

import java.io.File;
import java.io.FileWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

/**
 * The MIB parser on small SMI modules: OBJECT-TYPE clauses, OID placement with names defined
 * later, traps, and the error paths (grammar error, undefined parent at link time). The
 * standard names are primed the way MIBCompiler primes them.
 */
public class MIBParserTest {

    private MIBSymbolTable table;
    private Vector traps;
    private File dir;

    @Before
    public void setUp() throws Exception {
        dir = new File(System.getProperty("java.io.tmpdir"), "mibparsertest");
        new File(dir, "MWServer/MIBCServer/MIBServerPool").mkdirs();
        System.setProperty("insdir", dir.getPath());
        Utility.asn_1_syntaxRealxation = false;

        MIBCErrorHandler handler = new MIBCErrorHandler();
        handler.addMIBCErrorListner(new MIBCErrorRecorder());
        table = new MIBSymbolTable(handler);
        traps = new Vector();

        MIBDBTreeNode node = MIBDBTreeNode.createRoot();
        long[] path = {1, 3, 6, 1, 4, 1};
        for (int i = 0; i < path.length; i++)
            node = node.addChild(path[i], (byte) 4, "n" + path[i], "SNMPv2-SMI");
        SDEntry smi = table.SDInsertModule("SNMPv2-SMI", true);
        prime(smi, "enterprises", SDConsts.SD_OID, node);
        prime(smi, "Integer32", SDConsts.SD_TYPE, new MIBType((byte) 14, (byte) 0, 0, 0, (byte) 0));
        prime(smi, "Counter32", SDConsts.SD_TYPE, new MIBType((byte) 11, (byte) 0, 0, 0, (byte) 0));
        prime(table.SDInsertModule("RFC1213-MIB", true), "DisplayString", SDConsts.SD_TYPE,
              new MIBType((byte) 18, (byte) 0, 0, 0, (byte) 0));
    }

    private void prime(SDEntry module, String name, int attributes, Object mem) {
        SDEntry e = table.SDInsert(name, module);
        e.attributes = attributes;
        e.inScope = SDConsts.SCOPE_PRIMED;
        e.def.mem = mem;
    }

    private String resource(String name) throws Exception {
        return new File(getClass().getResource(name).toURI()).getPath();
    }

    private void parse(String path) throws Exception {
        MIBParser parser = new MIBParser(path, table, new MIBCErrorHandler(), traps);
        try {
            parser.MIBParseFile();
        } finally {
            parser.close();
        }
    }

    private MIBDBTreeNode node(String name) {
        return (MIBDBTreeNode) table.SDFind(name, "TEST-MIB").def.mem;
    }

    private static String oid(MIBDBTreeNode n) {
        String s = Long.toString(n.subID);
        for (n = n.parent; n.parent != null; n = n.parent)
            s = n.subID + "." + s;
        return s;
    }

    @Test
    public void objectTypeTakesItsClausesAndPlace() throws Exception {
        parse(resource("TEST-MIB.mib"));
        table.SDFlush(null);
        MIBDBTreeNode name = node("testName");
        assertEquals("1.3.6.1.4.1.9999.1.1", oid(name));
        assertEquals(100, name.nodeType);
        assertEquals(18, name.snmpType);              // DisplayString
        assertEquals(2 | (5 << 3), name.properties);  // read-write, current
        assertEquals("Name of the unit -- kept in the text", name.description);
        assertEquals("frames", node("testCount").units);
        assertTrue(node("testMIB").mibRootNode);
    }

    @Test
    public void namesDefinedLaterResolveWhenLinked() throws Exception {
        parse(resource("TEST-MIB.mib"));
        // testIndex..testState hang below testEntry, whose row type TestEntry comes after it
        table.SDFlush(null);
        assertEquals(0, table.pendingCount());
        assertEquals(2, node("testTable").snmpType);  // SEQUENCE OF
        assertEquals(3, node("testEntry").snmpType);  // SEQUENCE
        assertEquals(14, node("testIndex").snmpType); // Integer32
        assertEquals(11, node("testCount").snmpType); // Counter32
        assertEquals("1.3.6.1.4.1.9999.1.2.1.3", oid(node("testState")));
    }

    @Test
    public void notificationsAndTrapsGoToTheTrapList() throws Exception {
        parse(resource("TEST-MIB.mib"));
        table.SDFlush(null);
        assertEquals(2, traps.size());
        MIBDBTrap notification = (MIBDBTrap) traps.elementAt(0);
        assertEquals(101, notification.nodeType);
        assertSame(node("testStateChange"), notification.enterprise);
        assertEquals(2, notification.variables.size());
        MIBDBTrap trap = (MIBDBTrap) traps.elementAt(1);
        assertEquals(102, trap.nodeType);
        assertEquals(5, trap.trapNumber);
        assertSame(node("testMIB"), trap.enterprise);
    }

    @Test
    public void undefinedParentFailsTheLink() throws Exception {
        parse(resource("BAD-MIB.mib"));
        try {
            table.SDFlush(null);
            fail("linked a node below an undefined name");
        } catch (MIBCLinkException e) {
            assertEquals("missingNode", e.getMessage());
        }
    }

    @Test
    public void grammarErrorNamesTheLine() throws Exception {
        File f = new File(dir, "SYNTAX-MIB.mib");
        FileWriter w = new FileWriter(f);
        w.write("SYNTAX-MIB DEFINITIONS ::= BEGIN\nIMPORTS enterprises FROM SNMPv2-SMI;\n"
                + "a OBJECT IDENTIFIER ::= { enterprises }\nEND\n");
        w.close();
        try {
            parse(f.getPath());
            fail("accepted an OID value without a number");
        } catch (MIBCParseException e) {
            assertEquals("SYNTAXERROR", e.getMessage());
            assertEquals(3, e.lineNo);
        }
    }

    @Test
    public void treeBrowserWritesOneRowPerNodeWithItsOID() throws Exception {
        parse(resource("TEST-MIB.mib"));
        table.SDFlush(null);
        Connection c = DriverManager.getConnection("jdbc:postgresql://localhost:5432/mgmtdb", "mw_dba", "invpass");
        try {
            OracleDb db = new OracleDb(c);
            db.loadProc();
            new MIBTreeBrowser(db).browse(MIBDBTreeNode.getRoot());
            db.doCommit();
            ResultSet rs = c.createStatement().executeQuery("SELECT o.OID, o.SNMPTYPE, o.NODETYPE, o.PROPERTIES, o.UNITS, p.NAME"
                + " FROM Mib.T_mibobject o JOIN Mib.T_mibobject p ON p.id$ = o.PARENT WHERE o.NAME = 'testCount'");
            assertTrue(rs.next());
            assertEquals("1.3.6.1.4.1.9999.1.2.1.2", rs.getString(1));
            assertEquals(11, rs.getInt(2));
            assertEquals(100, rs.getInt(3));
            assertEquals(1 | (5 << 3), rs.getInt(4));
            assertEquals("frames", rs.getString(5));
            assertEquals("testEntry", rs.getString(6));
            rs = c.createStatement().executeQuery("SELECT count(*) FROM Mib.T_mibobject WHERE PARENT = 0 AND OID = 'root'");
            rs.next();
            assertEquals(1, rs.getInt(1));

            // the MIB API reads the rows back
            MibNode count = MibView.newMibView(c).getNode(new long[] {1, 3, 6, 1, 4, 1, 9999, 1, 2, 1, 2});
            assertEquals("testCount", count.getName());
            assertEquals("read-only", count.getAccessString());
            assertEquals(3, MibView.newMibView(c).getNode(new long[] {1, 3, 6, 1, 4, 1, 9999, 1, 2, 1})
                                .getChildNodes().size());
        } finally {
            c.close();
            new File("nxp.txt").delete();
            new File("mibrules.txt").delete();
        }
    }

    /** A row's INDEX clause is written in its order (IMPLIED dropped) and read back through the MIB API. */
    @Test
    public void indexObjectsAreWrittenInTheirOrder() throws Exception {
        File f = new File(dir, "INDEX-MIB.mib");
        FileWriter w = new FileWriter(f);
        w.write("INDEX-MIB DEFINITIONS ::= BEGIN\n"
            + "IMPORTS OBJECT-TYPE, Integer32, enterprises FROM SNMPv2-SMI DisplayString FROM RFC1213-MIB;\n"
            + "ixTable OBJECT-TYPE SYNTAX SEQUENCE OF IxEntry MAX-ACCESS not-accessible STATUS current\n"
            + "  DESCRIPTION \"t\" ::= { enterprises 9998 }\n"
            + "ixEntry OBJECT-TYPE SYNTAX IxEntry MAX-ACCESS not-accessible STATUS current\n"
            + "  DESCRIPTION \"e\" INDEX { ixNumber, IMPLIED ixName } ::= { ixTable 1 }\n"
            + "IxEntry ::= SEQUENCE { ixName DisplayString, ixNumber Integer32 }\n"
            + "ixName OBJECT-TYPE SYNTAX DisplayString MAX-ACCESS read-only STATUS current\n"
            + "  DESCRIPTION \"n\" ::= { ixEntry 1 }\n"
            + "ixNumber OBJECT-TYPE SYNTAX Integer32 MAX-ACCESS read-only STATUS current\n"
            + "  DESCRIPTION \"i\" ::= { ixEntry 2 }\n"
            + "END\n");
        w.close();
        parse(f.getPath());
        table.SDFlush(null);
        assertEquals("[ixNumber, ixName]", String.valueOf(((MIBDBTreeNode) table.SDFind("ixEntry", "INDEX-MIB").def.mem).indexNames));
        Connection c = DriverManager.getConnection("jdbc:postgresql://localhost:5432/mgmtdb", "mw_dba", "invpass");
        try {
            OracleDb db = new OracleDb(c);
            db.loadProc();
            new MIBTreeBrowser(db).browse(MIBDBTreeNode.getRoot());
            db.doCommit();
            MibNode[] index = MibView.newMibView(c).getNode(new long[] {1, 3, 6, 1, 4, 1, 9998, 1}).getIndexInfo();
            assertEquals(2, index.length);
            assertEquals("ixNumber", index[0].getName());
            assertEquals("ixName", index[1].getName());
        } finally {
            c.close();
            new File("nxp.txt").delete();
            new File("mibrules.txt").delete();
        }
    }

    @Test
    public void relaxedSyntaxEndsAfterALastName() throws Exception {
        // the compiler's list file: one MIB name per token
        File f = new File(dir, "mibs.lst");
        FileWriter w = new FileWriter(f);
        w.write("TEST-MIB\n");
        w.close();
        Utility.asn_1_syntaxRealxation = true;
        MIBTokenizer t = new MIBTokenizer(f.getPath(), null);
        Token token = new Token();
        assertEquals(313, t.MIBProcessToken(token));
        assertEquals("TEST-MIB", token.value);
        assertEquals(1, t.MIBProcessToken(token));
        t.close();
    }
}
