package com.novell.managewise.lego;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.snmp.SnmpAgent;

/** The rules of the data definitions the statistics views rest on, against the SNMP agent stand-in. */
public class DataDefinitionAgentTest
{
    private static SnmpAgent agent;
    private static File data;

    @BeforeClass
    public static void startAgent() throws Exception
    {
        data = File.createTempFile("agent", ".txt");
        FileWriter out = new FileWriter(data);
        out.write(".1.3.6.1.4.1.99.1.0 counter 4294967295\n"
            + ".1.3.6.1.4.1.99.2.1.1.5 string A\n"
            + ".1.3.6.1.4.1.99.2.1.1.9 string B\n"
            + ".1.3.6.1.4.1.99.2.1.2.5 integer -3\n"
            + ".1.3.6.1.4.1.99.2.1.2.9 integer 40000\n"
            + ".1.3.6.1.4.1.99.3.0 integer 7\n");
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
        p.setNumberOfRetries(1);
        p.setRetryTimeout(500);
        p.setProxyAddress("<<LOCAL>>");
        return p.getProtocolProperties();
    }

    /** A walk takes the rows under the columns, keyed by instance, and stops where a column ends. */
    @Test
    public void tableWalkEndsWithItsColumns() throws Exception
    {
        TableDataDefinition table = new TableDataDefinition();
        table.setProtocolProperties(properties());
        TextDataDefinition name = new TextDataDefinition();
        name.setDataItem(new DisplayStringDataItem(new SnmpIdentifier(".1.3.6.1.4.1.99.2.1.1")));
        table.addColumn(new Column("name"), name);
        TextDataDefinition size = new TextDataDefinition();
        size.setDataItem(new IntegerDataItem(new SnmpIdentifier(".1.3.6.1.4.1.99.2.1.2")));
        table.addColumn(new Column("size"), size);
        table.syncGetAgentData();
        assertEquals(0, table.getErrorStatus());
        assertEquals(2, table.getRowCount());
        assertEquals(".9", table.getRow(1).getInstance().toString());
        assertEquals("B", table.getRow(1).getData(0).toString());
        assertEquals(new Integer(-3), table.getRow(0).getData(1).getValue());
        assertEquals("40000", table.getDataModel().getValueAt(1, 1).toString());
    }

    /** Each member of a group gets its own part of the one reply; counters are unsigned. */
    @Test
    public void groupHandsEachMemberItsValues() throws Exception
    {
        GroupDataDefinition group = new GroupDataDefinition();
        group.setProtocolProperties(properties());
        TextUI counterUI = new TextUI();
        group.add(new TextDataDefinition(new CounterDataItem(new SnmpIdentifier(".1.3.6.1.4.1.99.1")), counterUI, 5));
        MathDataItem sum = new MathDataItem("(v0 - h0) + v1 * 2");
        sum.addDataIdentifier(new SnmpIdentifier(".1.3.6.1.4.1.99.3"));
        sum.addDataIdentifier(new SnmpIdentifier(".1.3.6.1.4.1.99.3"));
        group.add(new TextDataDefinition(sum, null, 5));
        group.syncGetAgentData();
        assertEquals(0, group.getErrorStatus());
        assertEquals("4294967295", group.getDataItems().elementAt(0).toString());
        assertEquals("14", group.getDataItems().elementAt(1).toString());
    }

    /** A get next that leaves the variable asked for is no such name, shown on the display items. */
    @Test
    public void nextOutsideTheVariableIsNoSuchName() throws Exception
    {
        TextUI ui = new TextUI();
        TextDataDefinition dd = new TextDataDefinition(new IntegerDataItem(new SnmpIdentifier(".1.3.6.1.4.1.99.2.1.3")), ui, 0);
        dd.setProtocolProperties(properties());
        final int[] told = { -1 };
        dd.addDataListener(new DataListener()
        {
            public void DataNotification(DataDefinition d, int errorStatus, int errorIndex)
            {
                told[0] = errorStatus;
            }
        });
        dd.syncGetAgentData();
        assertEquals(2, told[0]);
        javax.swing.SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
            }
        });
        assertEquals(DataIdentifier.getErrorMessage(2), ui.getText());
    }
    /** An agent that never answers within the retries is error 5, told to the error listeners. */
    @Test
    public void silentAgentIsAgentNotResponding() throws Exception
    {
        java.net.DatagramSocket silent = new java.net.DatagramSocket(0, java.net.InetAddress.getByName("127.0.0.1"));
        try
        {
            Properties p = properties();
            p.put("TARGET_PORT", String.valueOf(silent.getLocalPort()));
            p.put("RETRY_TIMEOUT", "200");
            TextDataDefinition dd = new TextDataDefinition(new IntegerDataItem(new SnmpIdentifier(".1.3.6.1.4.1.99.3")), null, 0);
            dd.setProtocolProperties(p);
            final int[] agentNotResponding = { 0 };
            dd.addErrorListener(new ErrorListenerAdapter()
            {
                public void AgentNotResponding(DataDefinition d)
                {
                    agentNotResponding[0]++;
                }
            });
            dd.syncGetAgentData();
            assertEquals(5, dd.getErrorStatus());
            assertEquals(1, agentNotResponding[0]);
            assertEquals(bundleText("Obtaining data"), dd.getDataItem().toString());
        }
        finally
        {
            silent.close();
        }
    }

    private static String bundleText(String key)
    {
        return java.util.ResourceBundle.getBundle("com.novell.managewise.lego.resources.LegoBundle").getString(key);
    }
}
