package com.novell.application.zenworks.services.policies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assume.assumeFalse;

import com.novell.application.zenworks.services.ndsutils.CertificateUtil;
import com.novell.application.zenworks.services.ndsutils.ConsoleConfig;
import com.novell.application.zenworks.services.ndsutils.NDSUtils;
import com.novell.application.zenworks.services.ndsutils.NDSUtilsException;
import com.novell.application.zenworks.services.ndsutils.SNMPConfig;
import com.novell.application.zenworks.services.workstation.zenWS;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.directory.AttrDef;
import stubs.directory.ClassDef;
import stubs.directory.DirObject;
import stubs.directory.Directory;

/**
 * The services' directory readers over the directory stand-in, with the objects of
 * servicesframework/directory.txt added for the test: a container Lab holds the server package Servers.Lab with an
 * enabled policy Console listed after a disabled one of the same class.
 */
public class NDSPolicyLocatorServicesTest
{
    private String TREE;
    private final List<String> added = new ArrayList<String>();

    /** Copies the small tree's schema additions and objects into the directory stand-in. */
    @Before
    public void addLabTree() throws Exception
    {
        Directory lab = new Directory(new BufferedReader(new InputStreamReader(
            getClass().getResourceAsStream("/servicesframework/directory.txt"), "UTF-8")));
        Directory d = Directory.getDirectory();
        TREE = d.getTreeName();
        for (AttrDef a : lab.getAttrDefs())
            if (d.getAttrDef(a.getName()) == null)
                d.putAttrDef(a);
        for (ClassDef c : lab.getClassDefs())
            if (d.getClassDef(c.getName()) == null)
                d.putClassDef(c);
        copy(lab.getRoot(), d);
    }

    private void copy(DirObject parent, Directory d)
    {
        for (DirObject o : parent.getChildren())
        {
            DirObject copy = d.createObject(o.getFullName(), o.getClassName());
            added.add(0, o.getFullName());
            for (String attribute : o.getAttributeNames())
                copy.setValues(attribute, o.getValues(attribute));
            copy(o, d);
        }
    }

    @After
    public void dropLabTree()
    {
        for (String name : added)
            Directory.getDirectory().deleteObject(name);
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
    public void ownClassIsNoSuperclassBeforeOrAfterAnAttributeTest() throws Exception
    {
        NDSPolicy policy = NDSPolicy.CreatePolicy(TREE, "Console.Servers.Lab");
        assertEquals(false, policy.isInheritedFrom("zenServerPolicy"));
        assertEquals(true, policy.isClassUsingAttribute("zenconLogFile"));
        assertEquals(false, policy.isInheritedFrom("zenServerPolicy"));
        assertEquals(true, policy.isInheritedFrom("Top"));
    }

    @Test(expected = NDSUtilsException.class)
    public void certificateImportWithoutAKeyStoreIsRefused() throws Exception
    {
        assumeFalse(new File("/opt/novell/zenworks/zdm").isDirectory());
        CertificateUtil.setKeyStore(null);
        CertificateUtil.importCertificate("127.0.0.1", "secret");
    }

    @Test
    public void workstationNameResolvesToItsCanonicalName() throws Exception
    {
        assertEquals("ann.Staff.Lab", zenWS.getCName(TREE, "CN=ann.OU=Staff.O=Lab"));
        assertEquals(false, zenWS.hasIDAttribute(TREE, "ann.Staff.Lab"));
    }
}
