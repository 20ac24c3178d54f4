package com.novell.application.installwizard;

import static org.junit.Assert.assertEquals;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileWriter;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The server install wizard's start with a page file (-file; its main then launches the wizard
 * and exits): the first two lines set the setup and schema directories, the rest name the pages,
 * which the wizard builds and numbers in that order.
 */
public class ZFSInstallWizardTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private ZFSInstallWizard wizard;

    @After
    public void close()
    {
        if (wizard != null)
            wizard.dispose();
        System.clearProperty("setup.dir");
        System.clearProperty("schema.dir");
    }

    @Test
    public void buildsThePagesThePageFileNames() throws Exception
    {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        File pages = dir.newFile("pages.txt");
        FileWriter w = new FileWriter(pages);
        w.write("/opt/setup\n/opt/setup/schema\n" + InstallTypePage.class.getName() + "\n" + LicensePage.class.getName() + "\n");
        w.close();

        wizard = new ZFSInstallWizard(new JFrame(), ZFSInstallWizard.FULL_INSTALL, pages.getPath());

        assertEquals("/opt/setup", System.getProperty("setup.dir"));
        assertEquals("/opt/setup/schema", System.getProperty("schema.dir"));
        assertEquals(1, wizard.getPageNumber(InstallConstants.xmlInstallTypePage));
        assertEquals(2, wizard.getPageNumber(InstallConstants.xmlLicensePage));
        assertEquals(-1, wizard.getPageNumber(InstallConstants.xmlInstallCompsPage));
    }

    @Test
    public void keepsServersGroupedByTypePastSixteen() throws Exception
    {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        File pages = dir.newFile("pages.txt");
        FileWriter w = new FileWriter(pages);
        w.write("/opt/setup\n/opt/setup/schema\n" + LicensePage.class.getName() + "\n");
        w.close();
        wizard = new ZFSInstallWizard(new JFrame(), ZFSInstallWizard.FULL_INSTALL, pages.getPath());

        Server last = null;
        for (int i = 0; i < 17; i++)
        {
            last = new Server("NW" + i);
            last.setOSType(Server.NETWARE_SERVER);
            wizard.addServer(last);
        }
        wizard.removeServer(last);
        Server w2k = new Server("W2K");
        w2k.setOSType(Server.WINDOWS_2000_SERVER);
        wizard.addServer(w2k);

        assertEquals(w2k, wizard.getServers().lastElement());
    }
}
