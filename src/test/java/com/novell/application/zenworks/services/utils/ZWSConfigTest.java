package com.novell.application.zenworks.services.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The web services settings come from zws.properties beside xmlrpcext.jar on the class path.
 */
public class ZWSConfigTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String classPath;

    @Before
    public void pointAtTmp()
    {
        classPath = System.getProperty("java.class.path");
        System.setProperty("java.class.path", classPath + File.pathSeparator
            + new File(tmp.getRoot(), "xmlrpcext.jar").getPath());
    }

    @After
    public void restore()
    {
        System.setProperty("java.class.path", classPath);
    }

    private void write(String[][] pairs) throws Exception
    {
        Properties p = new Properties();
        for (int i = 0; i < pairs.length; i++)
            p.setProperty(pairs[i][0], pairs[i][1]);
        OutputStream out = new FileOutputStream(new File(tmp.getRoot(), "zws.properties"));
        p.store(out, null);
        out.close();
    }

    @Test
    public void portsStopAtTheFirstGapAndPairWithTheirSslFlags() throws Exception
    {
        write(new String[][] { { "port1", "8089" }, { "port2", "443" }, { "ssl2", "TRUE" }, { "port4", "9" } });
        int[] ports = ZWSConfig.getZWSPorts();
        boolean[] ssl = ZWSConfig.getSSLValues();
        assertEquals(2, ports.length);
        assertEquals(443, ports[1]);
        assertEquals(2, ssl.length);
        assertFalse(ssl[0]);
        assertTrue(ssl[1]);
    }

    @Test
    public void securityIsOnOnlyForLowerCaseTrueAndDefaultsApply() throws Exception
    {
        write(new String[][] { { "security", "TRUE" }, { "clustering", "TRUE" } });
        assertEquals("off", ZWSConfig.getSecurityState());
        assertTrue(ZWSConfig.getClusterValue());
        assertEquals("8089", ZWSConfig.getZWSPort());
        assertEquals(30, ZWSConfig.getMaxRequests());

        write(new String[][] { { "security", "true" }, { "ClassMethodAll", "false" }, { "Svc.run", "true" } });
        assertEquals("true", ZWSConfig.getSecurityState());
        assertEquals("false", ZWSConfig.getClassMethodSecurity("Svc.run"));
    }
}
