package com.novell.application.zenworks.invagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.junit.Test;

import com.novell.application.zenworks.services.cmf.Entry;

/**
 * The server inventory policy of the agent's policy stream: its fields are written and read back (the
 * entry header is the container's, as the policy pages use it); an entry of another type is refused.
 */
public class InvPolicyEntryTest
{
    @Test
    public void writtenPolicyReadsBack() throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        new InvPolicyEntry("Inventory.Services.Acme", 0, 2, "\\\\FS1\\SYS\\scans", "FS1.Acme", 1, 2, 0, 1, 1).Write(out);
        out.close();

        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        InvPolicyEntry policy = new InvPolicyEntry();
        policy.Read(in);
        assertEquals(-1, in.read());
        assertEquals("Inventory.Services.Acme", new String(policy.m_serviceDN));
        assertEquals(2, policy.m_scanType);
        assertEquals("\\\\FS1\\SYS\\scans", new String(policy.m_scanFilePathCopy));
        assertEquals("FS1.Acme", new String(policy.m_invServerDN));
        assertEquals(1, policy.m_doSWScan);
        assertEquals(2, policy.m_SWProductScan);
    }

    @Test
    public void otherEntryTypeIsRefused()
    {
        try
        {
            new InvPolicyEntry(new Entry());
            fail("an entry of another type is no inventory policy");
        }
        catch (IOException e)
        {
            assertEquals("Inventory Agent: Invalid Server Inventory CMF Type", e.getMessage());
        }
    }
}
