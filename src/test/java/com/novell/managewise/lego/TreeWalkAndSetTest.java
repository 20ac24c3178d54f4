package com.novell.managewise.lego;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.util.Properties;
import java.util.Vector;

import javax.swing.table.TableModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.snmp.SnmpAgent;

/**
 * The rules of the tree walk, the set and the table instance the MIB browser and the node views
 * rest on, against the SNMP agent stand-in.
 */
public class TreeWalkAndSetTest
{
    private static SnmpAgent agent;
    private static File data;

    @BeforeClass
    public static void startAgent() throws Exception
    {
        data = File.createTempFile("walk", ".txt");
        FileWriter out = new FileWriter(data);
        out.write(".1.3.6.1.4.1.99.1.0 integer 3\n"
            + ".1.3.6.1.4.1.99.2.1.2.1.5 string A\n"
            + ".1.3.6.1.4.1.99.2.1.2.1.9 string B\n"
            + ".1.3.6.1.4.1.99.2.1.2.2.4 string C\n"
            + ".1.3.6.1.4.1.99.3.0 oid .1.3.6.1.4.1.99\n");
        out.close();
        agent = new SnmpAgent(data.getPath(), 0, "public", "public");
        new Thread(agent).start();
    }

    @AfterClass
    public static void stopAgent()
    {
        agent.close();
        data.delete();
    }

    private static Properties properties()
    {
        SNMPProperties p = new SNMPProperties();
        p.setTargetAddress("127.0.0.1");
        p.setTargetPort(agent.getPort());
        p.setReadCommunityString("public");
        p.setWriteCommunityString("public");
        p.setNumberOfRetries(1);
        p.setRetryTimeout(500);
        return p.getProtocolProperties();
    }

    /** Each step gives the next variable, of its type's item, until the agent has no more. */
    @Test
    public void walkEndsAfterTheAgentsLastVariableWithoutAnError() throws Exception
    {
        TreeWalkDataDefinition walk = new TreeWalkDataDefinition(new SnmpIdentifier(".1.3.6.1.4.1.99", 9));
        walk.setProtocolProperties(properties());
        final Vector errors = new Vector();
        walk.addErrorListener(new ErrorListenerAdapter()
        {
            public void NoSuchName(DataDefinition dd, int index)
            {
                errors.addElement("no such name");
            }
        });
        Vector seen = new Vector();
        while (true)
        {
            walk.syncGetAgentData();
            if (walk.getErrorStatus() != 0)
                break;
            DataItem item = walk.getDataItem();
            seen.addElement(((SnmpIdentifier)item.elementAt(0)).getOID() + "=" + item);
        }
        assertEquals(2, walk.getErrorStatus());
        assertEquals("[.1.3.6.1.4.1.99.1.0=3, .1.3.6.1.4.1.99.2.1.2.1.5=41, .1.3.6.1.4.1.99.2.1.2.1.9=42, "
            + ".1.3.6.1.4.1.99.2.1.2.2.4=43, .1.3.6.1.4.1.99.3.0=.1.3.6.1.4.1.99]", seen.toString());
        assertEquals(0, errors.size());
    }

    /** A set writes the value set on the item of the definition. */
    @Test
    public void setWritesTheItemsValue() throws Exception
    {
        IntegerDataItem item = new IntegerDataItem(new SnmpIdentifier(".1.3.6.1.4.1.99.1.0", 1, 1));
        item.setValue(new Integer(12));
        TextDataDefinition set = new TextDataDefinition(item);
        set.setProtocolProperties(properties());
        final int[] status = { -1 };
        set.addDataListener(new DataListener()
        {
            public void DataNotification(DataDefinition dd, int errorStatus, int errorIndex)
            {
                synchronized (status)
                {
                    status[0] = errorStatus;
                    status.notifyAll();
                }
            }
        });
        synchronized (status)
        {
            set.setAgentData();
            status.wait(5000);
        }
        assertEquals(0, status[0]);

        IntegerDataItem read = new IntegerDataItem(new SnmpIdentifier(".1.3.6.1.4.1.99.1.0", 1, 1));
        TextDataDefinition get = new TextDataDefinition(read);
        get.setProtocolProperties(properties());
        get.syncGetAgentData();
        assertEquals(new Integer(12), read.getValue());
    }

    /** With an instance set, only the rows below it are read, each named by the rest of its OID. */
    @Test
    public void tableInstanceLimitsTheRows() throws Exception
    {
        TableDataDefinition table = new TableDataDefinition();
        table.addColumn(new Column("Name"),
            new TextDataDefinition(new DisplayStringDataItem(new SnmpIdentifier(".1.3.6.1.4.1.99.2.1.2", 3))));
        table.setProtocolProperties(properties());
        table.setInstance(new OID(".1", 0));
        table.syncGetAgentData();
        TableModel model = table.getDataModel();
        assertEquals(2, model.getRowCount());
        assertEquals("A", model.getValueAt(0, 0).toString());
        assertEquals(".9", table.getRow(1).getInstance().toString());
        assertEquals(0, table.getColumnIndex("Name"));
        assertEquals(-1, table.getColumnIndex("Size"));
    }
}
