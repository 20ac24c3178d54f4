package com.novell.application.zenworks.nal.common.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The thin-client RDP settings: the user's LDAP name is written in the directory's typeless
 * form, and the servers and settings of the XML are read.
 */
public class RDPDataTest
{
    @Test
    public void anUppercaseLdapNameIsConverted()
    {
        assertEquals("admin.sales.acme", new RDPData(null).LdapToNDSTypeless("CN=Admin,OU=Sales,O=Acme"));
    }

    @Test
    public void theUserNameIsTheSameInEachXml()
    {
        RDPData data = new RDPData(null);
        data.setUserDN("cn=admin,ou=sales,o=acme");
        String first = data.CreateXML();
        assertTrue(first, first.indexOf("\"admin.sales.acme\"") >= 0);
        assertEquals(first, data.CreateXML());
    }

    @Test
    public void theApplicationNameIsWritten()
    {
        RDPData data = new RDPData(null);
        data.setAppDN("cn=word,ou=apps,o=acme");
        String xml = data.CreateXML();
        assertTrue(xml, xml.indexOf("word.apps.acme") >= 0);
    }

    @Test
    public void aServerWithoutSequenceIsKept()
    {
        RDPData data = new RDPData("<ThinClientSettings><General>"
            + "<Server name=\"ts1\" port=\"3389\"/>"
            + "<Tree value=\"ACME_TREE\"/>"
            + "</General></ThinClientSettings>");
        assertEquals(6, data.getNumberOfServers());
        assertEquals("ts1", data.getServerDName(5));
        assertEquals("ACME_TREE", data.getTree());
    }
}
