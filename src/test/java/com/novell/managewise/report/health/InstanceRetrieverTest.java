package com.novell.managewise.report.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.novell.managewise.lego.SNMPProperties;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileWriter;

import org.junit.Assume;
import org.junit.Test;

import stubs.snmp.SnmpAgent;

/**
 * The instances of an attribute class an agent's trend control table lists, read from the agent
 * (the SNMP agent stand-in).
 */
public class InstanceRetrieverTest
{
    private static final String CONTROL = ".1.3.6.1.4.1.23.2.26.1.1.1";

    @Test
    public void everyInstanceOfAClassIsListed() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        File data = File.createTempFile("control", ".txt");
        FileWriter out = new FileWriter(data);
        // 40 enabled rows of class 5, each with an instance of its own
        String[] columns = { ".5.", ".9.", ".10.", ".11.", ".12.", ".13.", ".17." };
        for (int row = 1; row <= 40; row++)
        {
            out.write(CONTROL + ".1." + row + " integer 5\n" + CONTROL + ".3." + row + " string disk" + row + "\n");
            for (int c = 0; c < columns.length; c++)
                out.write(CONTROL + columns[c] + row + " integer 1\n");
        }
        out.close();
        SnmpAgent agent = new SnmpAgent(data.getPath(), 0, "public", "public");
        Thread answering = new Thread(agent);
        answering.setDaemon(true);
        answering.start();
        try
        {
            SNMPProperties p = new SNMPProperties();
            p.setTargetAddress("127.0.0.1");
            p.setTargetPort(agent.getPort());
            p.setReadCommunityString("public");
            p.setNumberOfRetries(1);
            p.setRetryTimeout(500);
            InstanceRetriever retriever = new InstanceRetriever();
            retriever.setProtocolProperties(p.getProtocolProperties());
            retriever.setControlTableOid(CONTROL);
            retriever.addAttributeClass(5);
            AttributeInstance[] instances = retriever.getAttributeInstances();
            assertNotNull(instances);
            assertEquals(40, instances.length);
            assertEquals("disk40", instances[39].getInstance());
        }
        finally
        {
            agent.close();
            data.delete();
        }
    }
}
