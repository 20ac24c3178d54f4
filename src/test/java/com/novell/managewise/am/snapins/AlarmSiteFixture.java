package com.novell.managewise.am.snapins;

import static org.junit.Assert.assertNotNull;

import com.novell.application.console.crossnamespace.Registrar;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.am.db.manager.AMDBServerManager;
import com.novell.managewise.maps.MapServerFixture;
import com.novell.managewise.rbs.snapins.RBSRegistration;
import com.novell.utility.servicemanager.ManageableService;

import java.awt.Window;
import java.sql.Connection;
import java.sql.DriverManager;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * A site of the management namespace whose Alarm Manager database servers run on the alarm
 * database (naming server on 127.0.0.1), opened in the console host stand-in with the alarm
 * manager's registration.
 */
public class AlarmSiteFixture
{
    public static final String SITE = "SiteDomain.Services.Acme";

    private ManageableService servers;

    /** A connection to the alarm database, with the database servers' settings for it. */
    public static Connection database() throws Exception
    {
        System.setProperty("db.user", "mw_dba");
        System.setProperty("db.pwd", "invpass");
        System.setProperty("db.server", "localhost");
        System.setProperty("db.port", "5432");
        return DriverManager.getConnection("jdbc:postgresql://localhost:5432/mgmtdb", "mw_dba", "invpass");
    }

    /** Starts the naming server and the site's database servers and opens the site: its window. */
    public JFrame open() throws Exception
    {
        MapServerFixture.startNaming("127.0.0.1");
        servers = AMDBServerManager.startForADomain(SITE, "127.0.0.1", "", null);
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new Registrar());
        shell.addRegistration(new RBSRegistration());
        shell.addRegistration(new AlarmManagerRegistration());
        final ObjectEntry site = shell.getNamespaceSnapin("ManageWise Namespace").getObjectEntry(SITE);
        assertNotNull(site);
        final JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame[0] = shell.open(site);
            }
        });
        return frame[0];
    }

    /** Stops the database servers and closes the windows. */
    public void close()
    {
        if (servers != null)
            servers.stop(null);
        for (Window w : Window.getWindows())
            w.dispose();
    }
}
