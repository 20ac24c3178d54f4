package com.novell.zenworks.datamodel.utils.hibernate;

import static org.junit.Assert.*;

import com.novell.zenworks.zdc.utils.CryptUtil;

import java.io.Serializable;

import org.junit.Test;

/**
 * The data model writes database passwords obfuscated into dmaccounts.properties; the diagnostic
 * tool reads them back with CryptUtil.
 */
public class ObfuscatedStringTypeTest
{
    @Test
    public void theDiagnosticToolReadsWhatTheDataModelWrites()
    {
        String stored = ObfuscatedStringType.obfuscate("s3cr\u00e9t");
        assertTrue(ObfuscatedStringType.isObfuscated(stored));
        assertFalse(stored.contains("s3cr"));
        assertEquals("s3cr\u00e9t", ObfuscatedStringType.deobfuscate(stored));
        assertEquals("s3cr\u00e9t", CryptUtil.deobfuscate(stored));
    }

    @Test
    public void aPlainValueIsLeftAsItIs()
    {
        assertFalse(ObfuscatedStringType.isObfuscated("plain password"));
        assertEquals("plain password", ObfuscatedStringType.deobfuscate("plain password"));
    }

    @Test
    public void theCacheKeepsItsOwnCopyOfABinaryValue()
    {
        BinaryType type = new BinaryType();
        byte[] value = { 1, 2 };
        Serializable cached = type.disassemble(value);
        value[0] = 9;
        byte[] loaded = (byte[]) type.assemble(cached, null);
        loaded[1] = 9;
        assertArrayEquals(new byte[] { 1, 2 }, (byte[]) type.assemble(cached, null));
    }

    @Test(expected = InvalidUIDException.class)
    public void aUidMustBe32HexDigits()
    {
        UniqueIDType.toByteArray("not-a-uid");
    }
}
