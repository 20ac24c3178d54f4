package com.novell.application.zenworks.invagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;

/**
 * The network OS inventory agent's enforcer as "InvAgentExecuteNW start" runs it, and the agent's
 * readScanPolicy handler under the policy enforcer.
 */
public class InvAgentExecuteNWTest
{
    /** Without the agent's native library (InvNatve) the scan is not started: error 2092. */
    @Test
    public void startWithoutTheNativeAgentReports2092()
    {
        // the enforcer first writes its init file at a network OS path, one file name here
        File init = new File("sys:\\etc\\init.log");
        boolean initThere = init.exists();
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        boolean started;
        try
        {
            started = new InvAgentExecuteNW(true).scheduleScan(true);
        }
        finally
        {
            System.setOut(out);
            if (!initThere)
            {
                init.delete();
            }
        }
        assertFalse(started);
        assertTrue(printed.toString(), printed.toString().startsWith("Inventory Agent: 2092: Unable to initialize the Inventory Agent."));
    }

    /**
     * The handler finds readScanPolicy(String) by the shared directory's class and reads the
     * [POLICY] section the agent wrote into INVSCAN.INT, up to its blank line.
     */
    @Test
    public void policyHandlerReadsThePolicySection() throws Exception
    {
        File shared = Files.createTempDirectory("invscan").toFile();
        InvAgentPolicyHandler handler = new InvAgentPolicyHandler(new InvAgentPolicy());
        Vector params = new Vector();
        params.addElement(shared.getPath());
        assertNull(handler.execute("readScanPolicy", params));

        Files.write(new File(shared, "INVSCAN.INT").toPath(),
            "[POLICY]\ninvScanType=1\ninvServerXmlServiceName = InvSrv=1\n\n[OTHER]\ninvDisableScan=true\n".getBytes());
        Hashtable policy = (Hashtable)handler.execute("readScanPolicy", params);
        assertEquals(2, policy.size());
        assertEquals("1", policy.get("invScanType"));
        assertEquals("InvSrv=1", policy.get("invServerXmlServiceName"));
    }
}
