package com.novell.application.servman.admin.ssp.classes.component.execution;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.servman.admin.ssp.classes.packagens.SSPNamespace;
import com.novell.application.servman.admin.ssp.registration.SoftwarePackageRegistrator;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.ExecutionEntry;
import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

/**
 * A component's pre-install Load/Unload page: a stored list that cannot be read to its end is not
 * overwritten by a save with the part that was read.
 */
public class PreExecutionPageTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void close()
    {
        for (Window w : Window.getWindows())
            w.dispose();
    }

    @Test(timeout = 60000)
    public void aListThatCannotBeReadWholeIsNotOverwritten() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        MainShell shell = MainShell.getInstance();
        shell.addRegistration(new SoftwarePackageRegistrator());
        SSPNamespace ns = (SSPNamespace)shell.getNamespaceSnapin(SSPNamespace.uniqueID);
        String path = new File(tmp.getRoot(), "web.spk").getPath();
        ns.addPackage("Web Server", path);

        // one entry, then an entry that claims more bytes than the stream holds
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        Entry.StampStream(out);
        new ExecutionEntry(1024, ExecutionEntry.SUBTYPE_NLM, 0, "Load", "APACHE.NLM", "", "", "", "", "").Write(out);
        out.write(new byte[] { 0x0b, 0x04, 0, 0, 1, 0, 0, 0, 100, 0, 0, 0, 1, 2, 3, 4 });
        byte[] stored = bytes.toByteArray();

        SoftwarePackageFile spf = new SoftwarePackageFile(path);
        String id = spf.createUniqueComponentID();
        spf.CreateComponent(id, "Apache");
        spf.GetOutputStream(id, 1024, "CMF", 0L).write(stored);
        spf.CloseOutputStream();
        spf.Commit();

        ObjectEntry pkg = null;
        for (ObjectEntryEnumeration e = shell.getChildren(ns.getObjectEntry("Server Software Packages")); e.hasMoreElements();)
        {
            ObjectEntry oe = (ObjectEntry)e.nextElement();
            if (oe.getName().equals(path))
                pkg = oe;
        }
        ObjectEntry component = (ObjectEntry)shell.getChildren(pkg).nextElement();
        final PreExecutionPage page = new PreExecutionPage();
        page.initSnapin(new InitSnapinInfo(shell, Shell.SNAPIN_PAGE,
            new PageSnapinContext(new DefaultObjectEntryCollection(component), new PropertyBook(), null)));
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                page.setActive(true);
            }
        });
        assertFalse(page.saveData());

        spf = new SoftwarePackageFile(path);
        DataInputStream in = spf.GetInputStream(id, 1024, "CMF");
        ByteArrayOutputStream now = new ByteArrayOutputStream();
        for (int b = in.read(); b != -1; b = in.read())
            now.write(b);
        spf.CloseInputStream(in);
        spf.Commit();
        assertArrayEquals(stored, now.toByteArray());
    }
}
