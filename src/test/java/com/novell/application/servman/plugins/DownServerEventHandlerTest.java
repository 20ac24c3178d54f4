package com.novell.application.servman.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.novell.application.servman.eventsystem.RegisteredEvent;
import com.novell.application.servman.facilitator.Facilitator;
import com.novell.application.servman.policies.PolicyInfo;

import com.novell.application.zenworks.services.console.Console;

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
 * The down server event handler as the policy manager drives it: a down event puts the server in
 * the downing state, in which a further down is refused; a cancel moves it to the cancel state,
 * in which a second cancel is refused.
 */
public class DownServerEventHandlerTest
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
        Console.init("");
    }

    @After
    public void normal()
    {
        System.setProperty("java.class.path", classPath);
        Facilitator.SetState(DownServerEventHandler.COMPONENT_NAME, DownServerEventHandler.STATE_NORMAL);
    }

    @Test
    public void downThenCancel() throws Exception
    {
        DownServerEventHandler handler = new DownServerEventHandler();
        assertEquals("zenzfsServerDowningPolicy", handler.GetPolicyClass());
        assertEquals("<Session><ErrorMsg>WARNING - No Server Downing process found to cancel.</ErrorMsg></Session>",
                handler.DownCancel(0));

        handler.SetRegisteredEvent(new RegisteredEvent("com.novell.Down", DownServerEventHandler.DOWN_SERVER, ""));
        assertEquals(DownServerEventHandler.STATE_DOWNING, Facilitator.GetState(DownServerEventHandler.COMPONENT_NAME));
        assertTrue(handler.DownServer(0).indexOf("A Server Downing process is currently running") >= 0);

        handler.SetRegisteredEvent(new RegisteredEvent("com.novell.CancelDown", DownServerEventHandler.CANCEL_DOWN, ""));
        assertEquals(DownServerEventHandler.STATE_CANCELING, Facilitator.GetState(DownServerEventHandler.COMPONENT_NAME));
        assertEquals("<Session><ErrorMsg>WARNING - A request to cancel the downing of the server has already been issued.</ErrorMsg></Session>",
                handler.DownCancel(0));
    }

    @Test
    public void policyThatCannotBeReadLeavesTheDownState() throws Exception
    {
        DownServerEventHandler handler = new DownServerEventHandler();
        PolicyInfo info = new PolicyInfo();
        info.policyDN = "ServerDown.Services.Acme";
        info.treeName = "ACME_TREE";
        info.policyClass = handler.GetPolicyClass();
        info.userInfo = new File(tmp.getRoot(), "ServerDown.pol").getPath();
        handler.SetPolicyInformation(info);

        handler.SetRegisteredEvent(new RegisteredEvent("com.novell.Down", DownServerEventHandler.DOWN_SERVER, ""));
        handler.run();
        assertEquals(DownServerEventHandler.STATE_NORMAL, Facilitator.GetState(DownServerEventHandler.COMPONENT_NAME));
    }
}
