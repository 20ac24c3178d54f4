package com.novell.application.servman.policies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.novell.application.servman.plugins.DownProcedureProcessor;
import com.novell.application.zenworks.services.cmf.BaseStrEntry;
import com.novell.application.zenworks.services.cmf.DownProcedureEntry;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.Test;

/**
 * The down procedure processor reads the procedure the policy page saved; a procedure that is not
 * triggered lets the server go down at once (no wait, no native call).
 */
public class DownProcedureReadTest
{
    @Test
    public void anUntriggeredProcedureDownsAtOnce() throws Exception
    {
        DownProcedureEntry saved = new DownProcedureEntry();
        saved.triggerOn = 0;
        saved.disableLoginOn = 1;
        saved.triggerMinutes = 10;
        saved.disableLoginMinutes = 5;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        saved.Write(new DataOutputStream(bytes));

        ServerDowningPolicy policy = new ServerDowningPolicy();
        assertNull(DownProcedureProcessor.readProcedure(policy));
        policy.m_procedure = new BaseStrEntry(bytes.toByteArray());
        DownProcedureEntry read = DownProcedureProcessor.readProcedure(policy);
        assertEquals(10, read.triggerMinutes);
        assertEquals(5, read.disableLoginMinutes);

        DownProcedureProcessor processor = new DownProcedureProcessor();
        long start = System.currentTimeMillis();
        processor.doDownProc(policy);
        assertTrue(System.currentTimeMillis() - start < 1000);
        assertNull(processor.disableLoginProc);
        assertNull(processor.broadcastProc);
    }
}
