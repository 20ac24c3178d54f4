package com.novell.application.servman.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.novell.application.servman.facilitator.Facilitator;
import com.novell.application.zenworks.services.console.Console;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The server view plugin, started as the facilitator starts it: its XML-RPC methods schedule a
 * script with the facilitator, keep it in ScheduledRunItems.dat of the working folder, list it and
 * remove it; a new ScheduledRun (the plugin's next start) reads the stored item back.
 */
public class ServerViewScheduledRunTest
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
    public void restore()
    {
        System.setProperty("java.class.path", classPath);
    }

    @Test(timeout = 60000)
    public void schedulesListsAndRemovesAScript() throws Exception
    {
        File working = tmp.newFolder("working");
        Facilitator facilitator = new Facilitator();
        Facilitator.getPredefinedVariables().put("WORKING_PATH", working.getPath() + File.separator);
        // the facilitator's module start takes the console's scheduler
        Field scheduler = Facilitator.class.getDeclaredField("m_Scheduler");
        scheduler.setAccessible(true);
        scheduler.set(facilitator, Console.GetScheduler());

        // the plugin's start as the facilitator runs it: its schedule and its XML-RPC hook
        ServerViewPlugin plugin = new ServerViewPlugin();
        plugin.SetFacilitator(facilitator);
        plugin.ExecutePlugin();
        Field hookField = ServerViewPlugin.class.getDeclaredField("m_httpHook");
        hookField.setAccessible(true);
        HTTPHook hook = (HTTPHook)hookField.get(plugin);
        try
        {
            String added = hook.xmlAddToSchedulerScriptUrl("NCF", "LOAD MONITOR", 1, 2, 3, 4, 5, 0);
            assertEquals("<SUCCESSFUL>Item = 0 Was added.</SUCCESSFUL>", added);
            assertTrue(new File(working, "ScheduledRunItems.dat").exists());

            String list = new HTTPHook(true, new ScheduledRun(facilitator), facilitator).xmlGetScheduleItemList();
            assertTrue(list, list.indexOf("<Type>1023</Type><ID>0</ID><SubType>NCF</SubType>") >= 0);
            assertTrue(list, list.indexOf("<Script>LOAD MONITOR</Script><Week>1</Week><Day>2</Day><Hour>3</Hour>") >= 0);

            assertEquals("", hook.xmlRemoveScheduledItem(0));
            assertEquals(0, new ScheduledRun(facilitator).ListItems().length);
        }
        finally
        {
            plugin.Shutdown();
        }
    }
}
