package com.novell.application.zenworks.services.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Hashtable;

import org.junit.Test;

/**
 * A service description (XMDF) and its display settings (XSS) read into the table of services.
 */
public class ZenXmlHandlerTest
{
    private static final String XMDF = "<xmdf><service><name>Inventory</name><port>8081</port>"
        + "<method><name>scan</name><params>"
        + "<param><helpString>machine</helpString><value><string/></value></param>"
        + "<param><helpString>depth</helpString><value><int/></value></param>"
        + "</params></method>"
        + "<method><name>ping</name><params></params></method>"
        + "</service></xmdf>";

    @Test
    public void eachParameterOfAMethodIsKept()
    {
        Hashtable services = XMLUtils.parse(XMDF, "<xss/>");
        assertNotNull(services);
        Service service = (Service) services.get("Inventory");
        Method scan = service.getMethod("scan");
        assertEquals(2, scan.getParamCount());
        assertEquals("machine", scan.getParameter("param0").getHelp());
        assertEquals(2, scan.getParameter("param0").getParamType());
        assertEquals("depth", scan.getParameter("param1").getHelp());
        assertEquals(0, scan.getParameter("param1").getParamType());
        assertEquals(0, service.getMethod("ping").getParamCount());
    }

    @Test
    public void theDisplaySettingsOfEachParameterGoToThatParameter()
    {
        String xss = "<xss><service><name>Inventory</name>"
            + "<method><name>scan</name><params>"
            + "<param><helpString>Machine name</helpString></param>"
            + "<param><helpString>Levels to scan</helpString></param>"
            + "</params></method></service></xss>";
        Hashtable services = XMLUtils.parse(XMDF, xss);
        assertNotNull(services);
        Method scan = ((Service) services.get("Inventory")).getMethod("scan");
        assertEquals(2, scan.getParamCount());
        assertEquals("Machine name", scan.getParameter("param0").getHelp());
        assertEquals("Levels to scan", scan.getParameter("param1").getHelp());
    }
}
