package com.novell.application.servman.plugins;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.novell.application.servman.facilitator.Facilitator;
import com.novell.application.servman.facilitator.Plugin;
import com.novell.application.servman.policies.PolicyFile;
import com.novell.application.servman.policies.PolicyInfo;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;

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
 * The policy manager plugin reads the effective policies from the facilitator's policy folder;
 * a policy that does not carry this platform's bit is not effective here.
 */
public class PolicyManagerReadsPolicyDirectoryTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String classPath;

    @Before
    public void startConsole() throws Exception
    {
        // ZWSConfig reads zws.properties from the folder of xmlrpcext.jar on the class path
        classPath = System.getProperty("java.class.path");
        System.setProperty("java.class.path", classPath + File.pathSeparator
            + new File(tmp.getRoot(), "xmlrpcext.jar").getPath());
        Properties p = new Properties();
        p.setProperty("XMLSecurityDir", tmp.newFolder("security").getPath());
        OutputStream out = new FileOutputStream(new File(tmp.getRoot(), "zws.properties"));
        p.store(out, null);
        out.close();
        // the plugin runs next to the server console, which takes its commands
        Console.init("");
    }

    @After
    public void restore()
    {
        System.setProperty("java.class.path", classPath);
    }

    private static PolicyInfo policy(String dn, long flags) throws Exception
    {
        PolicyInfo info = new PolicyInfo();
        info.policyDN = dn;
        info.policyClass = "zenzfsServerScriptPolicy";
        info.policyPackage = "ServerPolicies.Services.Acme";
        info.treeName = "ACME_TREE";
        info.schedule = Schedule.createSchedule(9);
        info.flags = flags;
        return info;
    }

    @Test(timeout = 60000)
    public void listsTheEffectivePoliciesOfThisPlatform() throws Exception
    {
        File dir = tmp.newFolder("policy");
        PolicyFile file = new PolicyFile(new File(dir, "ServerPolicies.pol"), false);
        String os = System.getProperty("os.name");
        long platform = os.startsWith("Linux") ? 0x4000000L : os.startsWith("SunOS") ? 0x2000000L : 0x40000000L;
        file.addPolicy(policy("Script.ServerPolicies.Services.Acme", platform));
        file.addPolicy(policy("NetWareOnly.ServerPolicies.Services.Acme", os.startsWith("NetWare") ? 0 : 0x20000000L));
        file.close();

        Facilitator facilitator = new Facilitator();
        Facilitator.getPredefinedVariables().put("POLICY_PATH", dir.getPath());
        NDSPolicyManager manager = new NDSPolicyManager(new NDSPolicyPlugin());
        manager.InitializeData(facilitator, false);
        manager.RefreshEffectivePolicies();
        manager.ScheduleEffectivePolicies();

        String list = manager.PolicyList(0);
        assertTrue(list, list.indexOf("<Name>Script.ServerPolicies.Services.Acme</Name><Number>0</Number>") >= 0);
        assertFalse(list, list.indexOf("NetWareOnly") >= 0);
    }

    @Test(timeout = 60000)
    public void aSuccessfulReadSchedulesTheNextRefresh() throws Exception
    {
        File dir = tmp.newFolder("policy");
        final Schedule[] scheduled = new Schedule[1];
        Facilitator facilitator = new Facilitator()
        {
            public synchronized void SchedulePlugin(Schedule newEvent, Plugin plugin)
            {
                scheduled[0] = newEvent;
            }
        };
        Facilitator.getPredefinedVariables().put("POLICY_PATH", dir.getPath());
        NDSPolicyPlugin plugin = new NDSPolicyPlugin();
        plugin.SetFacilitator(facilitator);
        plugin.ExecutePlugin();

        assertNotNull(scheduled[0]);
    }
}
