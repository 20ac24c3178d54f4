package com.novell.managewise.mib.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.objectdata.ObjectPropertiesRegistration;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.viewsaver.PersistentStore;
import com.novell.application.rbs.RbsStore;
import com.novell.managewise.mib.compiler.MIBCompiler;
import com.novell.managewise.mib.mibapi.MibNode;
import com.novell.managewise.mib.mibbutils.MIBBUtility;
import com.novell.managewise.mib.mibcserver.MibcServer;
import com.novell.managewise.rbs.MwAccount;
import com.novell.managewise.rbs.MwAdmin;
import com.novell.managewise.rbs.MwService;
import com.novell.managewise.rbs.MwStoreSet;
import com.novell.managewise.rbs.snapins.RBSRegistration;
import com.novell.managewise.domain.DomainMappings;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import stubs.directory.Directory;
import stubs.snmp.SnmpAgent;

/**
 * The MIB browser as the console opens it: the menu item of MIBBSnapin opens the browser on the
 * MIB the compiler wrote to the management database, reached through the role service, whose
 * licence check (the one the server side runs) refuses here: no licence is present.
 */
public class MIBBrowserTest
{
    private static final String URL = "jdbc:postgresql://localhost:5432/mgmtdb";

    private SnmpAgent agent;
    private File data;
    private boolean hadTreeWalkSettings;

    @Before
    public void setUp() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        compileTestMib();
        hadTreeWalkSettings = PersistentStore.streamExists("TreeWalk.properties");
        data = File.createTempFile("mibbagent", ".txt");
        FileWriter out = new FileWriter(data);
        out.write(".1.3.6.1.4.1.9999.1.1.0 string Unit 7\n"
            + ".1.3.6.1.4.1.9999.1.2.1.1.1 integer 1\n"
            + ".1.3.6.1.4.1.9999.1.2.1.2.1 counter 42\n"
            + ".1.3.6.1.4.1.9999.1.2.1.3.1 integer 2\n"
            + ".1.3.6.1.4.1.9999.3.0 integer 5\n");
        out.close();
        agent = new SnmpAgent(data.getPath(), 0, "public", "public");
        new Thread(agent).start();

        // the signed-in user gets an account of the topology service, as the management install
        // gives its administrators
        RbsStore store = MwStoreSet.getInstance().lookup("nds://ACME_TREE");
        MwAdmin.addAccountToMember((MwAccount)store.lookup("SITEDOMAIN_mwUpdater.Services.Acme"),
            store.lookup("admin.Acme"), (MwService)store.lookup("SITEDOMAIN_TDBS.Services.Acme"), true);
    }

    @After
    public void tearDown() throws Exception
    {
        if (agent != null)
            agent.close();
        if (data != null)
            data.delete();
        for (Frame frame : Frame.getFrames())
            frame.dispose();
        MIBBUtility.browserFrame = null;
        // the tree walk's line limit, which the browser's settings keep in the console's store
        if (!hadTreeWalkSettings)
            PersistentStore.removeStream("TreeWalk.properties");
        MIBBUtility.resultFrame = null;
        DomainMappings.getInstance().setDefaultMWDomain(null);
        Directory.reset();
    }

    /** TEST-MIB into Mib.T_mibobject, as the MIB compiler's command line writes it. */
    static void compileTestMib() throws Exception
    {
        File dir = new File(System.getProperty("java.io.tmpdir"), "mibbrowsertest");
        new File(dir, "MWServer/MIBCServer/MIBServerPool").mkdirs();
        System.setProperty("insdir", dir.getPath());
        MibcServer.INSTALL_FILENAME = null;
        File mib = new File(System.getProperty("user.dir"), "TEST-MIB.mib");
        FileInputStream in = new FileInputStream(new File(
            MIBBrowserTest.class.getResource("/com/novell/managewise/mib/compiler/TEST-MIB.mib").toURI()));
        FileOutputStream copy = new FileOutputStream(mib);
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0;)
            copy.write(b, 0, n);
        in.close();
        copy.close();
        File list = new File(dir, "mibs.lst");
        FileWriter w = new FileWriter(list);
        w.write("TEST-MIB\n");
        w.close();
        boolean rules = new File("mibrules.txt").exists(), nxp = new File("nxp.txt").exists();
        try
        {
            MIBCompiler.main(new String[] { "-U" + URL, "-umw_dba", "-pinvpass", "-f" + list.getPath() });
        }
        finally
        {
            mib.delete();
            if (!rules)
                new File("mibrules.txt").delete();
            if (!nxp)
                new File("nxp.txt").delete();
            new File(dir.getPath() + "\\MWServer\\MIBCServer\\MIBServerPool\\MIBTree.ser").delete();
        }
    }

    @Test
    public void menuItemStopsAtTheLicenceCheckOfTheTopologyDatabase() throws Exception
    {
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new ObjectPropertiesRegistration());
        shell.addRegistration(new MIBBrowserRegistration());
        if (shell.getNamespaceSnapin("ManageWise Namespace") == null)
            shell.addRegistration(new RBSRegistration());
        final ObjectEntry entry = shell.getNamespaceSnapin(NDSNamespace.name).getObjectEntry("admin.Acme");
        // the item is offered where a role of the user holds the browser's task: the default site
        DomainMappings.getInstance().setDefaultMWDomain(
            shell.getNamespaceSnapin("ManageWise Namespace").getObjectEntry("SITEDOMAIN.SERVICES.ACME"));
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    JMenuBar bar = shell.buildMenuBar(new DefaultObjectEntryCollection(entry));
                    find(bar, "MIB Browser").doClick();
                }
            });
            throw new AssertionError("the browser opened the topology database past the licence check");
        }
        catch (java.lang.reflect.InvocationTargetException e)
        {
            assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof com.novell.managewise.rbs.LicensingException);
        }
    }

    /** The tree path of the node of that OID, its parents' children loaded on the way. */
    static TreePath pathTo(MIBBrowser.BrowserTree tree, long[] oid)
    {
        TreeNode node = (TreeNode)tree.getModel().getRoot();
        TreePath path = new TreePath(node);
        for (int i = 0; i < oid.length; i++)
        {
            TreeNode next = null;
            for (int c = 0; c < node.getChildCount() && next == null; c++)
            {
                BrowserTreeNode child = (BrowserTreeNode)node.getChildAt(c);
                if (((MibNode)child.getUserObject()).getSubIdentifier() == oid[i])
                    next = child;
            }
            assertNotNull("no node " + oid[i] + " at " + path, next);
            node = next;
            path = path.pathByAddingChild(node);
        }
        return path;
    }

    static AbstractButton find(Container c, String textOrCommand)
    {
        Component[] children = (c instanceof JMenu) ? ((JMenu)c).getMenuComponents() : c.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (children[i] instanceof AbstractButton
                && (textOrCommand.equals(((AbstractButton)children[i]).getText())
                    || textOrCommand.equals(((AbstractButton)children[i]).getActionCommand()))
                && !(children[i] instanceof JMenu))
                return (AbstractButton)children[i];
            if (children[i] instanceof Container)
            {
                AbstractButton b = find((Container)children[i], textOrCommand);
                if (b != null)
                    return b;
            }
        }
        return null;
    }

    static Component findType(Container c, Class type)
    {
        Component[] children = c.getComponents();
        for (int i = 0; i < children.length; i++)
        {
            if (type.isInstance(children[i]))
                return children[i];
            if (children[i] instanceof Container)
            {
                Component found = findType((Container)children[i], type);
                if (found != null)
                    return found;
            }
        }
        return null;
    }
}
