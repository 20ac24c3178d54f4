package com.novell.managewise.unifiedview.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.InputStreamReader;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

import org.junit.BeforeClass;
import org.junit.Test;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.managewise.hsn.engine.client.HSNClientService;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.managewise.domain.DomainMappings;
import com.novell.managewise.maps.MapServerFixture;
import com.novell.managewise.maps.atlassnapinsregistration.AtlasSnRegistration;
import com.novell.managewise.rbs.snapins.RBSRegistration;
import com.novell.utility.table.AbstractMWTabularView;
import com.novell.utility.table.MWTable;

import stubs.unifiedview.UnifiedViewServer;

/**
 * The unified view registration as the console loads it with the map namespace: opening a map
 * document shows the segment and device views, whose selections query the domain's Unified View server.
 */
public class USVRegistrationTest
{
    private static MainShell shell;

    @BeforeClass
    public static void loadTheRegistrations() throws Exception
    {
        MapServerFixture.start();
        UnifiedViewServer.register(MapServerFixture.DOMAIN,
            new InputStreamReader(UnifiedViewServer.class.getResourceAsStream("/stubs/unifiedview/usv.txt"), "UTF-8"));
        shell = MainShell.getInstance();
        shell.addRegistration(new com.novell.application.console.crossnamespace.Registrar());
        shell.addRegistration(new RBSRegistration());
        shell.addRegistration(new AtlasSnRegistration());
        // the health status client service (its registration is in no file of the project)
        shell.addRegistration(new Registration()
        {
            public RegistrationItem[] getRegistration()
            {
                return new RegistrationItem[] { new RegistrationItem(new GlobalScope(Shell.SNAPIN_SERVICE),
                    HSNClientService.HSN_CLIENT_SERVICE_CLASSNAME) };
            }
        });
        shell.addRegistration(new USVRegistration());
    }

    private static String[] names(TableModel model, int column)
    {
        String[] names = new String[model.getRowCount()];
        for (int i = 0; i < names.length; i++)
        {
            names[i] = String.valueOf(model.getValueAt(i, column));
        }
        return names;
    }

    /** The document opened as the host shows it, and its view of the given class. */
    private static AbstractMWTabularView openView(final Class viewClass) throws Exception
    {
        // the user's default site, which the map's objects fall back to
        ObjectEntry site = shell.getNamespaceSnapin("ManageWise Namespace").getObjectEntry(MapServerFixture.DOMAIN);
        DomainMappings.getInstance().setDefaultMWDomain(site);
        // the view is offered where a role of the user holds its task

        final ObjectEntry doc = shell.getNamespaceSnapin("Atlas").getObjectEntry(MapServerFixture.DOMAIN + "+1");
        final AbstractMWTabularView[] view = new AbstractMWTabularView[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                shell.open(doc);
                // the views in scope for the document, as the host shows them
                ViewSnapinContext context = new ViewSnapinContext(doc);
                context.setShell(shell);
                Snapin[] views = shell.loadSnapins(shell.getScopes(Shell.SNAPIN_VIEW, doc), context);
                for (int i = 0; i < views.length; i++)
                {
                    if (viewClass.isInstance(views[i]))
                    {
                        view[0] = (AbstractMWTabularView) views[i];
                        view[0].getView(context);
                    }
                }
            }
        });
        return view[0];
    }

    @Test
    public void theSegmentViewShowsTheSegmentsOfTheSelection() throws Exception
    {
        SegView view = (SegView) openView(SegView.class);
        view.handleUserSelection(0, 0); // all Ethernet segments
        TableModel model = view.getMWTable().getModel();
        assertEquals(2, model.getRowCount());
        assertEquals("Provo LAN", model.getValueAt(0, 1));
        assertEquals("Orem LAN", model.getValueAt(1, 1));

        // a type the server has no query for: error 9 (error in the query) clears the table
        view.handleUserSelection(0, 5);
        assertEquals(0, view.getMWTable().getModel().getRowCount());
    }

    /**
     * Choosing a view's tab asks the view for its view again: each time the segment view's tab is
     * chosen (after the device view's), the table shown is empty until Show fills it, in its columns.
     */
    @Test
    public void theSegmentViewShowsTheSegmentsEachTimeItsTabIsChosen() throws Exception
    {
        openView(SegView.class);
        final SegView[] view = new SegView[1];
        for (int i = 0; i < 2; i++)
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    shell.setCurrentView("All Devices");
                    shell.setCurrentView("All Segments");
                    view[0] = (SegView) shell.getCurrentViewSnapin();
                }
            });
            MWTable table = view[0].getMWTable();
            assertEquals(0, table.getRowCount());
            view[0].handleUserSelection(0, 0);
            assertEquals(2, table.getRowCount());
            assertEquals("Provo LAN", table.getValueAt(0, table.convertColumnIndexToView(1)));
        }
    }

    @Test
    public void theDeviceViewShowsEachDevicesMibsInItsComboBox() throws Exception
    {
        DevView view = (DevView) openView(DevView.class);
        view.handleUserSelection(0, 0); // all servers
        MWTable table = view.getMWTable();
        assertEquals(1, table.getModel().getRowCount());
        assertEquals("FS1", table.getModel().getValueAt(0, 1));
        // the MIB column as the table paints it: the server's MIBs in a combo box
        int mibs = table.convertColumnIndexToView(2);
        JComboBox box = (JComboBox) table.prepareRenderer(table.getCellRenderer(0, mibs), 0, mibs);
        assertEquals(2, box.getItemCount());
        assertEquals("RFC1213-MIB", box.getItemAt(0));
        assertEquals("NETWARE-SERVER-MIB", box.getItemAt(1));

        // FS1's list being looked at, the gateways shown: OREMGW's cell holds its own list (none), not FS1's
        table.editCellAt(0, mibs);
        view.handleUserSelection(0, 1);
        assertEquals("OREMGW", table.getModel().getValueAt(0, 1));
        assertFalse(table.isEditing());
        box = (JComboBox) table.prepareRenderer(table.getCellRenderer(0, mibs), 0, mibs);
        assertEquals(0, box.getItemCount());
    }
}
