package com.novell.application.servman.admin.ndssnapins.classes.serverdowningpolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Enumeration;

import javax.swing.JCheckBox;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NList;
import com.novell.application.servman.admin.ndssnapins.registration.PolicyRegistrator;
import com.novell.application.zenworks.common.admin.util.StreamValueIOBuffer;
import com.novell.application.zenworks.services.cmf.DownConditionEntry;
import com.novell.application.zenworks.services.cmf.DownUnloadEntry;
import com.novell.application.zenworks.services.cmf.Entry;

/**
 * The server down process policy's Conditions page lists the conditions stored in the policy (a
 * loaded module, an IP host) and its Ordered Unload page the processes to kill, in their order;
 * both write them back unchanged when saved. The pages' snap-ins ask the licence check first, which
 * refuses here: the tests begin behind it, with the pages the snap-ins build once the check has
 * answered.
 */
public class ServerDowningPagesTest
{
    @After
    public void close()
    {
        for (Window w : Window.getWindows())
            w.dispose();
    }

    @Test(timeout = 60000)
    public void storedConditionsAreListedAndSavedBack() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        ObjectEntry entry = ns.getObjectEntry("ServerDown.Services.Acme");

        NSObject policy = ns.getDetails(entry);
        StreamValueIOBuffer buffer = new StreamValueIOBuffer(policy, "zenzfsConditions");
        DataOutputStream out = buffer.GetOutputStream();
        write(out, DownConditionEntry.CONDITION_NLM, "MONITOR.NLM");
        write(out, DownConditionEntry.CONDITION_HOST_IP, "10.0.0.9");
        buffer.CloseOutputStream();
        buffer.SaveData();
        ns.update(policy);

        final PageParts parts = new PageParts(entry);
        assertTrue(parts.registeredPages(new PolicyRegistrator()).contains(ServerDowningConditionsSnapin.class.getName()));
        AdminPage page = open(parts, new PageMaker()
        {
            public AdminPage make()
            {
                return new ServerDowningConditionsPanel(parts.info, new ServerDowningConditionsSnapin(), parts.nsObj);
            }
        });
        NList list = (NList)find(page, NList.class);
        assertEquals(2, list.getNumNodes());
        assertEquals(DownConditionEntry.CONDITION_NLM, ((ConditionNode)list.getNodeAt(0)).getType());
        assertTrue(((ConditionNode)list.getNodeAt(1)).getName().endsWith("10.0.0.9"));

        assertTrue(parts.save(page));
        DataInputStream in = new StreamValueIOBuffer(ns.getDetails(entry), "zenzfsConditions").GetInputStream();
        assertEquals("", read(in).value);
        DownConditionEntry module = read(in);
        assertEquals("MONITOR.NLM", module.value);
        DownConditionEntry host = read(in);
        assertEquals(DownConditionEntry.CONDITION_HOST_IP, host.type);
        assertEquals("10.0.0.9", host.value);
        assertEquals(1, host.isOn);
    }

    @Test(timeout = 60000)
    public void unloadOrderIsListedAndSavedBack() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        ObjectEntry entry = ns.getObjectEntry("ServerDown.Services.Acme");
        NSObject policy = ns.getDetails(entry);
        StreamValueIOBuffer buffer = new StreamValueIOBuffer(policy, "zenzfsProcesses");
        DataOutputStream out = buffer.GetOutputStream();
        for (String name : new String[] { "httpd", "cron" })
        {
            DownUnloadEntry unload = new DownUnloadEntry();
            unload.isOn = 1;
            unload.entryName = name;
            unload.Write(out);
        }
        buffer.CloseOutputStream();
        buffer.SaveData();
        ns.update(policy);

        final PageParts parts = new PageParts(entry);
        assertTrue(parts.registeredPages(new PolicyRegistrator()).contains(ServerDowningUnloadSnapin.class.getName()));
        AdminPage page = open(parts, new PageMaker()
        {
            public AdminPage make()
            {
                return new ServerDowningUnloadPanel(parts.info, new ServerDowningUnloadSnapin(), parts.nsObj);
            }
        });
        NList list = (NList)find(page, NList.class);
        assertEquals("httpd", list.getNodeAt(0).toString());
        assertEquals("cron", list.getNodeAt(1).toString());

        assertTrue(parts.save(page));
        DataInputStream in = new StreamValueIOBuffer(ns.getDetails(entry), "zenzfsProcesses").GetInputStream();
        for (String name : new String[] { "httpd", "cron" })
        {
            Entry header = new Entry();
            header.ReadHeader(in);
            DownUnloadEntry unload = new DownUnloadEntry(header);
            unload.Read(in, false);
            assertEquals(name, unload.entryName);
            assertEquals(1, unload.isOn);
        }
    }

    @Test(timeout = 60000)
    public void connectedUserIsKeptWhenNoOtherConditionIsStored() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        ObjectEntry entry = ns.getObjectEntry("ServerDown.Services.Acme");
        NSObject policy = ns.getDetails(entry);
        policy.deleteAttribute("zenzfsConditions");
        ns.update(policy);
        ValueComponent[] user = { NDSSyntax.SYN_DIST_NAME.createValueComponent("jdoe.Sales.Acme") };
        ns.setAttribute(entry, new NDSObjectAttribute(ns.getAttributeDefinition(entry, "zenzfsConditionalConnectionList"), user));

        final PageParts parts = new PageParts(entry);
        AdminPage page = open(parts, new PageMaker()
        {
            public AdminPage make()
            {
                return new ServerDowningConditionsPanel(parts.info, new ServerDowningConditionsSnapin(), parts.nsObj);
            }
        });
        NList list = (NList)find(page, NList.class);
        assertEquals(1, list.getNumNodes());
        assertTrue(list.getNodeAt(0).toString().endsWith("jdoe.Sales.Acme"));

        assertTrue(parts.save(page));
        Enumeration names = ns.getDetails(entry).getAttribute("zenzfsConditionalConnectionList").getValueComponents();
        assertTrue(names.nextElement().toString().endsWith("jdoe.Sales.Acme"));
    }

    @Test(timeout = 60000)
    public void broadcastTypedOnANewPolicyIsToBeSaved() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        ObjectEntry entry = ns.getObjectEntry("ServerDown.Services.Acme");
        NSObject policy = ns.getDetails(entry);
        policy.deleteAttribute("zenzfsBroadcastMessage");
        ns.update(policy);

        final PageParts parts = new PageParts(entry);
        final AdminPage page = open(parts, new PageMaker()
        {
            public AdminPage make()
            {
                return new ServerDowningNotificationBroadcastPanel(parts.info, new ServerDowningNotificationBroadcastSnapin(), parts.nsObj);
            }
        });
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ((JTextArea)find(page, JTextArea.class)).setText("The server goes down at noon");
            }
        });
        assertTrue(parts.book.isModified());
    }

    @Test(timeout = 60000)
    public void unloadTurnedOffIsToBeSaved() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        ObjectEntry entry = ns.getObjectEntry("ServerDown.Services.Acme");
        NSObject policy = ns.getDetails(entry);
        StreamValueIOBuffer buffer = new StreamValueIOBuffer(policy, "zenzfsProcesses");
        DownUnloadEntry unload = new DownUnloadEntry();
        unload.isOn = 1;
        unload.entryName = "httpd";
        unload.Write(buffer.GetOutputStream());
        buffer.CloseOutputStream();
        buffer.SaveData();
        ns.update(policy);

        final PageParts parts = new PageParts(entry);
        final AdminPage page = open(parts, new PageMaker()
        {
            public AdminPage make()
            {
                return new ServerDowningUnloadPanel(parts.info, new ServerDowningUnloadSnapin(), parts.nsObj);
            }
        });
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ((JCheckBox)find(page, JCheckBox.class)).doClick();
            }
        });
        assertTrue(parts.book.isModified());
    }

    interface PageMaker
    {
        AdminPage make();
    }

    /** Builds the page on the event thread and shows it (its readData runs). */
    private static AdminPage open(final PageParts parts, final PageMaker maker) throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final AdminPage[] page = new AdminPage[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                page[0] = maker.make();
                parts.show(page[0]);
            }
        });
        return page[0];
    }

    private static void write(DataOutputStream out, int type, String value) throws Exception
    {
        DownConditionEntry condition = new DownConditionEntry();
        condition.isOn = 1;
        condition.type = type;
        condition.value = value;
        condition.Write(out);
    }

    private static DownConditionEntry read(DataInputStream in) throws Exception
    {
        Entry header = new Entry();
        header.ReadHeader(in);
        DownConditionEntry condition = new DownConditionEntry(header);
        condition.Read(in, false);
        return condition;
    }

    private static Component find(Container c, Class type)
    {
        Component[] children = c.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (type.isInstance(children[i]))
                return children[i];
            if (children[i] instanceof Container)
            {
                Component found = find((Container)children[i], type);
                if (found != null)
                    return found;
            }
        }
        return null;
    }
}
