package com.novell.zenworks.licensing;

import java.awt.Window;
import java.io.File;
import java.util.Arrays;

import javax.swing.SwingUtilities;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.ObjectEntry;

import stubs.directory.AttrDef;
import stubs.directory.ClassDef;
import stubs.directory.Directory;

/**
 * For tests of pages whose snap-ins start with the licence check: the tree as the installer leaves
 * it, with the licence schema extension and the licence object of an evaluation copy, which the
 * check lets through in its first 90 days after the evaluation reminder. The reminder is closed as
 * the user would.
 */
public final class InstalledEvaluation
{
    private InstalledEvaluation()
    {
    }

    /** Installs the evaluation in the entry's tree; interrupt the returned thread (which closes the reminders) when done. */
    public static Thread install(ObjectEntry entry) throws Exception
    {
        NDSNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();
        Directory d = ns.getDirectory();
        String[] licenses = { "ZFDLicenseInfo", "ZFSLicenseInfo", "ZFHLicenseInfo",
            "ZFD7LicenseInfo", "ZFS7LicenseInfo", "ZFH7LicenseInfo" };
        for (int i = 0; i < licenses.length; i++)
        {
            d.putAttrDef(new AttrDef(licenses[i], "SYN_OCTET_STRING", true));
        }
        d.putClassDef(new ClassDef("ZENWorksLicenses", Arrays.asList("Top"), false,
            Arrays.asList("Tree Root", "Organization"), Arrays.asList("CN"), Arrays.asList("CN"),
            Arrays.asList(licenses), true, false));
        if (d.getObject("ZENWorksLicenses") == null)
        {
            d.createObject("ZENWorksLicenses", "ZENWorksLicenses");
        }
        ((NDSSchemaDefinition)ns.getSchemaDefinition(entry)).refreshSchema();
        Thread closer = new Thread()
        {
            public void run()
            {
                while (!isInterrupted())
                {
                    Window[] windows = Window.getWindows();
                    for (int i = 0; i < windows.length; i++)
                    {
                        if (windows[i] instanceof EvaluationVersionDlg && windows[i].isShowing())
                        {
                            final Window w = windows[i];
                            SwingUtilities.invokeLater(new Runnable() { public void run() { w.dispose(); } });
                        }
                    }
                    try { Thread.sleep(100); } catch (InterruptedException e) { return; }
                }
            }
        };
        closer.setDaemon(true);
        closer.start();
        return closer;
    }

    /** The check keeps what it read in licenses7.read in the temporary directory: removes it, so no later test finds this evaluation there. */
    public static void forget()
    {
        new File(System.getProperty("java.io.tmpdir"), "licenses7.read").delete();
    }
}
