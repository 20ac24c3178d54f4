package com.novell.application.zenworks.nalted.common;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.Test;

public class AssociationsInfoTest
{
    @Test
    public void dnOutsideLatin1ComesBackAsWritten() throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new AssociationsInfo("CN=\u0141ukasz.OU=\u6771\u4eac.O=Acme", "User", 2).write(new DataOutputStream(bytes));
        AssociationsInfo read = new AssociationsInfo();
        read.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        assertEquals("CN=\u0141ukasz.OU=\u6771\u4eac.O=Acme", read.getDN());
        assertEquals("User", read.getType());
        assertEquals(2, read.getLevel());
    }
}
