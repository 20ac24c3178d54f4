package com.novell.application.servman.admin.ssp.classes.component.script;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.SwingSearch;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

/**
 * The pre-installation script page of a package component: scripts stored in the package that it
 * cannot read are kept when the page is saved.
 */
public class PreScriptPageTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void close()
    {
        for (Window w : Window.getWindows())
        {
            w.dispose();
        }
    }

    @Test
    public void scriptsItCannotReadAreNotOverwritten() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        String path = new File(tmp.getRoot(), "web.spk").getPath();
        byte[] stored = "scripts written in another form".getBytes("UTF-8");
        SoftwarePackageFile spf = new SoftwarePackageFile(path);
        spf.CreateComponent("Web", "Web");
        DataOutputStream out = spf.GetOutputStream("Web", 1021, "CMF", 0L);
        out.write(stored);
        spf.CloseOutputStream();
        spf.Commit();

        final PreScriptPage page = new PreScriptPage();
        ObjectEntry pkg = new ObjectEntry(path, null);
        ObjectEntry component = new ObjectEntry("Web", null, pkg);
        PageSnapinContext context = new PageSnapinContext(
            new DefaultObjectEntryCollection(new ObjectEntry[] { component }), new PropertyBook(), null);
        page.initSnapin(new InitSnapinInfo(null, null, context));
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                page.setActive(true);
                // the user adds a script
                ((JButton)SwingSearch.find((Container)page.getPage(), JButton.class, "Add")).doClick();
            }
        });

        assertFalse(page.saveData());
        spf = new SoftwarePackageFile(path);
        DataInputStream in = spf.GetInputStream("Web", 1021, "CMF");
        ByteArrayOutputStream kept = new ByteArrayOutputStream();
        for (int b = in.read(); b != -1; b = in.read())
        {
            kept.write(b);
        }
        spf.CloseInputStream(in);
        spf.Commit();
        assertArrayEquals(stored, kept.toByteArray());
    }
}
