package com.novell.managewise.discovery.bridge;

import static org.junit.Assert.assertEquals;

import com.novell.managewise.discovery.consolidator.DatabaseOp;
import com.novell.managewise.discovery.consolidator.TopologyManager;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;

import java.io.File;
import java.io.FileWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Vector;

import org.junit.Test;

import stubs.snmp.SnmpAgent;

/**
 * The bridge agent as the service loader starts it: it reads the bridge addresses from its file,
 * queries each bridge's MIB (the SNMP agent stand-in answering for 127.0.0.2 with the bridge data
 * of stubs/snmp/bridge.txt) and writes the switch with its ports and forwarding entries to the
 * topology database (PostgreSQL mgmtdb).
 */
public class QueryBridgeMibTest
{
    static final String PORTS = "select sp.portnumber, pe.address from cim.unitarycomputersystem cs, cim.hostedaccesspoint hap, "
            + "cim.switchable sw, cim.switchport sp, cim.protocolendpoint pe where cs.name='127.0.0.2' and hap.antecedent=cs.id$ "
            + "and hap.dependent=sw.dependent and sw.antecedent=sp.id$ and pe.id$=sw.dependent order by sp.portnumber";

    @Test
    public void bridgeMibGoesToTheTopologyDatabase() throws Exception
    {
        System.setProperty("db.user", "mw_dba");
        System.setProperty("db.pwd", "invpass");
        System.setProperty("stubs.snmp.address", "127.0.0.2");
        SnmpAgent agent = new SnmpAgent("stubs/src/main/resources/stubs/snmp/bridge.txt", 0, "public", "public");
        System.clearProperty("stubs.snmp.address");
        new Thread(agent).start();
        File dir = File.createTempFile("bridgeagent", "");
        dir.delete();
        dir.mkdirs();
        write(new File(dir, "bridges.txt"), "# bridges\n127.0.0.1\n127.0.0.2\n");
        write(new File(dir, "nxp.ini"), "[SNMPGlobalConfiguredCommunities]\npublic\n");
        write(new File(dir, "agent.properties"), "USE_CORBA=no\nTARGET_PORT=" + agent.getPort()
                + "\nRETRY_TIMEOUT=300\nNUMBER_OF_RETRIES=1\nSCHEDULING_FREQUENCY=0\n"
                + "BRIDGE_IP_ADDRESS_FILE_NAME=" + new File(dir, "bridges.txt").getPath() + "\n"
                + "DAT_FILE_NAME=" + new File(dir, "none.dat").getPath() + "\n"
                + "NXPINI_FILE_PATH=" + new File(dir, "nxp.ini").getPath() + "\n"
                + "DATABASE_URL=mw://localdomain/topology database\n");
        final Vector states = new Vector();
        ServiceStatusChangeListener listener = new ServiceStatusChangeListener()
        {
            public void setState(int state)
            {
                states.addElement(new Integer(state));
            }

            public int getState()
            {
                return ((Integer) states.lastElement()).intValue();
            }
        };
        Connection c = DriverManager.getConnection("jdbc:postgresql://localhost:5432/mgmtdb", "mw_dba", "invpass");
        try
        {
            removeSwitchOfEarlierRuns(c);
            QueryBridgeMib agentService = (QueryBridgeMib) QueryBridgeMib.start(listener,
                    new String[] {new File(dir, "agent.properties").getPath(), "127.0.0.1"});
            String ports = "";
            for (int i = 0; i < 60 && !ports.endsWith("3:00A0C9000013;"); i++)
            {
                Thread.sleep(500);
                ports = "";
                try
                {
                    ResultSet rs = c.createStatement().executeQuery(PORTS);
                    while (rs.next())
                        ports += rs.getInt(1) + ":" + rs.getString(2) + ";";
                }
                catch (java.sql.SQLException e)
                {
                    // the tables are made with the first bridge
                }
            }
            agentService.stop(listener);
            assertEquals("1:00A0C9000011;2:00A0C9000012;3:00A0C9000013;", ports);
            ResultSet rs = c.createStatement().executeQuery(
                    "select count(*) from cim.dynamicforwardingentry where macaddress in ('00A0C9000021', '00A0C9000022')");
            rs.next();
            assertEquals(true, rs.getInt(1) >= 2);
            assertEquals("[3, 2, 1, 0]", states.toString());
        }
        finally
        {
            c.close();
            agent.close();
        }
    }

    /* the topology manager removes a switch found by an earlier run, so this run has to add it again */
    private static void removeSwitchOfEarlierRuns(Connection c) throws Exception
    {
        String[] args = {"-database", "mw://localdomain/topology database"};
        assertEquals(true, TopologyManager.init(args));
        try
        {
            ResultSet rs = c.createStatement().executeQuery("select id$ from cim.unitarycomputersystem where name='127.0.0.2'");
            while (rs.next())
            {
                DatabaseOp dbop = TopologyManager.getDatabaseOp();
                dbop.startTransaction();
                dbop.removeComputerSystem(rs.getLong(1));
                dbop.commitTransaction();
            }
        }
        catch (java.sql.SQLException e)
        {
            // no switch yet
        }
        finally
        {
            TopologyManager.clean();
        }
    }

    private static void write(File f, String text) throws Exception
    {
        FileWriter out = new FileWriter(f);
        out.write(text);
        out.close();
    }
}
