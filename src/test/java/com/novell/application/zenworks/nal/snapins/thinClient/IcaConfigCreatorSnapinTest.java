package com.novell.application.zenworks.nal.snapins.thinClient;

import static org.junit.Assert.assertEquals;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.snapins.creator.CreatorEngine;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.nal.common.lib.deframe.DeframeFuncs;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

import stubs.directory.Directory;

/**
 * The launcher registration's ICA configuration object creator (under the registrator's creator
 * scope), as File > New of a container runs it through the host's creator: the new object keeps
 * the AppSrv.ini file, whose application servers the launcher's thin client functions then read.
 */
public class IcaConfigCreatorSnapinTest
{
    @After
    public void remove()
    {
        Directory.getDirectory().deleteObject("Citrix Farm.Services.Acme");
    }

    private static File ini(String name, String text) throws Exception
    {
        File f = File.createTempFile(name, ".ini");
        f.deleteOnExit();
        FileWriter w = new FileWriter(f);
        w.write(text);
        w.close();
        return f;
    }

    @Test(timeout = 60000)
    public void createsTheObjectWithItsIniFiles() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final File appSrv = ini("AppSrv", "[ApplicationServers]\nCitrix1=\nCitrix2=\n\n[Citrix1]\nAddress=10.0.0.7\n");
        final File wfClient = ini("WfClient", "[WFClient]\nVersion=2\n");
        final MainShell shell = MainShell.getInstance();
        // the registrator's own creator scope (it registers nothing off Windows)
        shell.addRegistration(new Registration()
        {
            public RegistrationItem[] getRegistration()
            {
                return new RegistrationItem[] { new RegistrationItem(
                    new NamespaceTypeScope("External Creator Snapin Type", NDSNamespace.name, "deframeICAConfig"),
                    "com.novell.application.zenworks.nal.snapins.thinClient.IcaConfigCreatorSnapin") };
            }
        });
        final NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        final ObjectEntry container = ns.getObjectEntry("Services.Acme");
        Thread user = new Thread()
        {
            public void run()
            {
                try
                {
                    final Dialog d = SwingSearch.showingDialog("New ICA Configuration Object");
                    SwingUtilities.invokeLater(new Runnable()
                    {
                        public void run()
                        {
                            List<JTextField> fields = new ArrayList<JTextField>();
                            SwingSearch.collect(d, JTextField.class, fields);
                            fields.get(0).setText("Citrix Farm");
                            fields.get(1).setText(appSrv.getPath());
                            fields.get(2).setText(wfClient.getPath());
                            ((JButton)SwingSearch.find(d, JButton.class, "OK")).doClick();
                        }
                    });
                }
                catch (InterruptedException e)
                {
                }
            }
        };
        user.start();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                new CreatorEngine(shell).create(container, "deframeICAConfig");
            }
        });
        user.interrupt();
        ObjectEntry created = ns.getObjectEntry("Citrix Farm.Services.Acme");
        assertEquals(Arrays.asList("Citrix1", "Citrix2"), Arrays.asList(DeframeFuncs.getAppServers(created)));
    }
}
