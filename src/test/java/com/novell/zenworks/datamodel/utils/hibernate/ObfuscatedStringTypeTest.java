package com.novell.zenworks.datamodel.utils.hibernate;

import static org.junit.Assert.*;

import com.novell.zenworks.zdc.utils.CryptUtil;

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

    @Test(expected = InvalidUIDException.class)
    public void aUidMustBe32HexDigits()
    {
        UniqueIDType.toByteArray("not-a-uid");
    }
}
