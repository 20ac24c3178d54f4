package com.novell.application.zenworks.services.policies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;

import com.novell.application.zenworks.services.ndsutils.ConsoleConfig;
import com.novell.application.zenworks.services.ndsutils.NDSUtils;
import com.novell.application.zenworks.services.ndsutils.SNMPConfig;
import com.novell.application.zenworks.services.workstation.zenWS;

import java.util.Arrays;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.directory.Directory;

/**
 * The services' directory readers over the directory stand-in, on the small tree of
 * servicesframework/directory.txt: a container Lab holds the server package Servers.Lab with an
 * enabled policy Console listed after a disabled one of the same class.
 */
public class NDSPolicyLocatorServicesTest
{
    private static final String TREE = "LAB_TREE";

    @Before
    public void useLabTree() throws Exception
    {
        System.setProperty(Directory.FILE_PROPERTY,
            new java.io.File(getClass().getResource("/servicesframework/directory.txt").toURI()).getPath());
        Directory.reset();
    }

    @After
    public void dropLabTree()
    {
        System.clearProperty(Directory.FILE_PROPERTY);
        Directory.reset();
    }

    private static String names(Vector policies)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < policies.size(); i++)
            sb.append(((NDSPolicy) policies.elementAt(i)).getPolicyName()).append(';');
        return sb.toString();
    }

    @Test
    public void userGetsTheEnabledServerPoliciesOfItsContainers() throws Exception
    {
        assertEquals("Console.Servers.Lab;",
            names(NDSPolicyLocator.GetPolicies(TREE, "ann.Staff.Lab", 0L, 0L, "zenpolServerType", true, null)));
        // both are singular policies of one class: the first of the package wins once disabled ones count
        assertEquals("Disabled.Servers.Lab;",
            names(NDSPolicyLocator.GetPolicies(TREE, "ann.Staff.Lab", 0L, 0L, "zenpolServerType", false, null)));
        // no package of the tree holds workstation policies
        assertEquals("", names(NDSPolicyLocator.GetPolicies(TREE, "ann.Staff.Lab", 0L, 0L, "zenpolWorkstationType", true, null)));
    }

    @Test
    public void consolePolicyGivesLevelsAndResolvedMailTargets() throws Exception
    {
        ConsoleConfig config = new ConsoleConfig();
        config.readConsoleConfiguration("Console.Servers.Lab", TREE);
        assertEquals("sys:\\log", config.m_szLogFilePath);
        assertEquals(9, config.m_iMaxLogDays);
        assertEquals(2, config.m_iConsoleLevel);
        assertEquals(5, config.m_iLogFileLevel);
        // the group target expands to its members' addresses, then the policy's own address
        assertEquals(Arrays.asList("ann@lab.example", "bob@lab.example", "ops@lab.example"), config.m_vEmailTargets);
    }

    @Test
    public void serverAddressesAndSnmpTargets() throws Exception
    {
        assertArrayEquals(new String[] { "192.168.0.10" }, NDSUtils.ReadNCPServerIPAddrs("FS1.Staff.Lab", TREE));
        SNMPConfig snmp = new SNMPConfig();
        snmp.readSNMPConfiguration("Console.Servers.Lab", TREE);
        assertArrayEquals(new String[] { "http://trap" }, snmp.m_netAddresses);
    }

    @Test
    public void workstationNameResolvesToItsCanonicalName() throws Exception
    {
        assertEquals("ann.Staff.Lab", zenWS.getCName(TREE, "CN=ann.OU=Staff.O=Lab"));
        assertEquals(false, zenWS.hasIDAttribute(TREE, "ann.Staff.Lab"));
    }
}
