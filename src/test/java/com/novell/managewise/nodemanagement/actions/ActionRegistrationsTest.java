package com.novell.managewise.nodemanagement.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.novell.SwingSearch;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.MapObjectEntrySnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.ToolBarSnapin;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.console.snapin.context.ToolBarSnapinContext;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.application.console.objectdata.ObjectPropertiesRegistration;
import com.novell.managewise.domain.DomainMappings;
import com.novell.managewise.genericnode.GenericNodeRegistrar;
import com.novell.managewise.lego.OID;
import com.novell.managewise.maps.MapServerFixture;
import com.novell.managewise.maps.atlassnapins.AtlasSn;
import com.novell.managewise.maps.atlassnapinsregistration.AtlasSnRegistration;
import com.novell.managewise.nodemanagement.namespace.NodeFixture;
import com.novell.managewise.nodemanagement.namespace.NodeManagement;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.nodemanagement.actions.server.DownServer;
import com.novell.managewise.nodemanagement.actions.volume.MountUnMountVolumes;
import com.novell.managewise.nodemanagement.views.SNMPObjectEntry;
import com.novell.managewise.nodemanagement.registration.NamespaceRegistration;
import com.novell.application.rbs.RbsObject;
import com.novell.managewise.rbs.MwStoreSet;
import com.novell.managewise.rbs.RoleFixture;
import com.novell.managewise.rbs.snapins.RBSRegistration;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.io.FileWriter;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.directory.Directory;
import stubs.snmp.SnmpAgent;

/**
 * The node actions as the console offers them: a volume of a node (its agent the SNMP agent
 * stand-in) gets the mount/dismount item on its popup menu when a role of the user holds the task,
 * labelled by the volume's state on the agent; a map computer's generic node gets the server
 * actions where the map gives its agent the server MIB, and its toolbar's Down Server button sets
 * the server's down control on the agent at the map's address.
 */
public class ActionRegistrationsTest
{
    private SnmpAgent agent;
    private File data;
    private File node;

    /** The registrations of the node rows, with the map namespace and its generic nodes. */
    @BeforeClass
    public static void loadTheRegistrations() throws Exception
    {
        MapServerFixture.start();
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new com.novell.application.console.crossnamespace.Registrar());
        shell.addRegistration(new RBSRegistration());
        shell.addRegistration(new AtlasSnRegistration());
        shell.addRegistration(new GenericNodeRegistrar());
        shell.addRegistration(new ObjectPropertiesRegistration());
        shell.addRegistration(new NamespaceRegistration());
        shell.addRegistration(new ActionRegistrations());
    }

    @Before
    public void setUp() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        String vol = ".1.3.6.1.4.1.23.2.28.2.14.1.";
        data = File.createTempFile("volumes", ".txt");
        FileWriter out = new FileWriter(data);
        out.write(".1.3.6.1.2.1.25.1.1.0 timeticks 100\n"
            + ".1.3.6.1.4.1.23.2.28.1.24.0 integer 1\n"
            + vol + "2.1 string SYS\n" + vol + "2.2 string VOL1\n"
            + vol + "8.1 integer 1\n" + vol + "8.2 integer 2\n");
        out.close();
        agent = new SnmpAgent(data.getPath(), 0, "public", "public");
        new Thread(agent).start();
        node = NodeFixture.create(agent.getPort(), null, 500);
    }

    @After
    public void tearDown()
    {
        NodeFixture.clean(agent, data, node);
        for (Window w : Window.getWindows())
            w.dispose();
        DomainMappings.getInstance().setDefaultMWDomain(null);
        Directory.reset();
    }

    private static ObjectEntry child(NodeSnapin snapin, ObjectEntry parent, String name) throws Exception
    {
        ObjectEntryEnumeration children = snapin.getChildren(parent, null);
        while (children.hasMoreElements())
        {
            ObjectEntry entry = children.next();
            if (entry.getName().equals(name))
                return entry;
        }
        return null;
    }

    /** The registration's popup item for a volume, made and started as the console does a dynamic snap-in. */
    private static String popupItem(MainShell shell, ObjectEntry entry) throws Exception
    {
        return popupItem(shell, new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, NodeSnapin.NAMESPACE_ID,
            NodeManagement.VOLUME_INSTANCE), MountUnMountVolumes.class, entry);
    }

    /** The popup item's text of the registration's action of that scope and class for the entry, or null. */
    private static String popupItem(MainShell shell, Scope scope, Class action, ObjectEntry entry) throws Exception
    {
        RegistrationItem[] items = new ActionRegistrations().getRegistration();
        for (int i = 0; i < items.length; i++)
        {
            if (items[i].getScope().getSnapinType().equals(Shell.SNAPIN_POPUP_MENU)
                && items[i].getScope().getScopeKey().equals(scope.getScopeKey()) && items[i].getClassName().equals(action.getName()))
            {
                DynamicSnapin dynamic = (DynamicSnapin)Class.forName(items[i].getClassName()).newInstance();
                PopupMenuSnapinContext context = new PopupMenuSnapinContext(new DefaultObjectEntryCollection(entry));
                if (!dynamic.doSnapinsExist(scope, context))
                    return null;
                Snapin made = dynamic.getSnapins(scope, context)[0];
                if (!made.initSnapin(new InitSnapinInfo(shell, Shell.SNAPIN_POPUP_MENU, context)))
                    return null;
                return ((PopupMenuSnapin)made).getMenuItems()[0].getText();
            }
        }
        return null;
    }

    /** The toolbar button of the action that the console loads for the entry's toolbar, or null. */
    private static AbstractButton toolBarButton(MainShell shell, ObjectEntry entry, Class action)
    {
        Snapin[] tools = shell.loadSnapins(shell.getScopes(Shell.SNAPIN_TOOLBARITEM, entry),
            new ToolBarSnapinContext(new DefaultObjectEntryCollection(entry)));
        for (int i = 0; i < tools.length; i++)
            if (action.isInstance(tools[i]))
                return (AbstractButton) ((ToolBarSnapin) tools[i]).getToolBarItem();
        return null;
    }

    @Test(timeout = 60000)
    public void aVolumeIsOfferedDismountWhenMountedAndMountWhenNot() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        NodeSnapin nodes = NodeFixture.nodeSnapin(shell);
        ResourceBundle bundle = ResourceBundle.getBundle("com.novell.managewise.nodemanagement.resources.NodeManagementBundle");
        ObjectEntry provider = nodes.mapObjectEntry(NodeFixture.entry(node));
        ObjectEntry services = child(nodes, provider, bundle.getString(NodeManagement.NODE_SERVICES_CONTAINER));
        ObjectEntry fs = child(nodes, services, bundle.getString(NodeManagement.FILE_SERVICE_CONTAINER));
        ObjectEntry volumes = child(nodes, fs, bundle.getString(NodeManagement.VOLUMES_CONTAINER));
        assertNotNull(volumes);
        ObjectType type = NodeSnapin.getObjectType(NodeManagement.VOLUME_INSTANCE);
        ObjectEntry sys = new SNMPObjectEntry("SYS", type, volumes, new OID(".1", 1));
        // a node's volume is managed in the user's default site: the action needs its task there
        DomainMappings.getInstance().setDefaultMWDomain(shell.getNamespaceSnapin("ManageWise Namespace")
            .getObjectEntry("SITEDOMAIN.SERVICES.ACME"));
        RoleFixture.member(false);
        assertNull(popupItem(shell, sys));
        RoleFixture.member(true);
        // the role's task of the action allows it, without the module's Read Write All
        RbsObject role = MwStoreSet.getInstance().lookup("nds://ACME_TREE").lookup("RBS Admin Role.Services.Acme");
        role.remMVAttrValue("RBS:Content", "Read Write All.Node Management.Services.Acme");
        role.update();

        assertEquals("Dismount Volume", popupItem(shell, sys));
        assertEquals("Mount Volume", popupItem(shell, new SNMPObjectEntry("VOL1", type, volumes, new OID(".2", 1))));
    }

    @Test(timeout = 60000)
    public void fs1sGenericNodeOffersDownAndRestartServerAsTheMapGivesItTheServerMib() throws Exception
    {
        MainShell shell = MainShell.getInstance();
        // a map object is managed in the user's default site, whose role holds the actions' tasks
        DomainMappings.getInstance().setDefaultMWDomain(shell.getNamespaceSnapin("ManageWise Namespace")
            .getObjectEntry(MapServerFixture.DOMAIN));
        ObjectEntry fs1 = shell.getNamespaceSnapin(AtlasSn.NAMESPACE_UNIQUE_ID).getObjectEntry(MapServerFixture.DOMAIN + "+303");
        // its generic node, below it in the tree: the entry the registrar's mapper maps it to
        ObjectEntry generic = ((MapObjectEntrySnapin) shell.loadSnapins(new NamespaceTypeScope(Shell.SNAPIN_MAP_OBJECTENTRY,
            AtlasSn.NAMESPACE_UNIQUE_ID, "computer"))[0]).mapObjectEntry(fs1);
        Scope scope = new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, NodeSnapin.GENERIC_NODE_X_NAMESPACE,
            NodeSnapin.GENERIC_NODE_OBJECT_TYPE);

        assertEquals("Down Server", popupItem(shell, scope, DownServer.class, generic));
        assertEquals("Restart Server", popupItem(shell, scope, com.novell.managewise.nodemanagement.actions.server.RestartServer.class, generic));

        // FS1's agent is at the address and port the map gives it; the toolbar's Down Server button,
        // confirmed, sets the server's down control there to 2
        System.setProperty("stubs.snmp.address", "127.0.0.21");
        SnmpAgent fs1Agent = new SnmpAgent(data.getPath(), 16161, "public", "public");
        System.clearProperty("stubs.snmp.address");
        new Thread(fs1Agent).start();
        try
        {
            final AbstractButton down = toolBarButton(shell, generic, DownServer.class);
            assertNotNull(down);
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    down.doClick();
                }
            });
            Dialog confirm = SwingSearch.showingDialog("Down Server Confirmation");
            assertNotNull(confirm);
            final AbstractButton ok = (AbstractButton) SwingSearch.find(confirm, AbstractButton.class, "OK");
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    ok.doClick();
                }
            });
            assertNotNull(SwingSearch.showingDialog("Down Server Status"));
            assertEquals("2", NodeFixture.agentValue("127.0.0.21", 16161, ".1.3.6.1.4.1.23.2.28.1.24.0"));
        }
        finally
        {
            fs1Agent.close();
        }
    }
}
