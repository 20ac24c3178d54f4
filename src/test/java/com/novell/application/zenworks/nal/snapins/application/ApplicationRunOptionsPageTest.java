package com.novell.application.zenworks.nal.snapins.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Enumeration;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.widgets.NTextField;
import com.novell.zenworks.licensing.InstalledEvaluation;

/**
 * The application's Run Options > Application page (ApplicationSnapin of AppSnpRegistrator, which
 * registers it on Windows only: registered here with the registrator's scope). It shows the file the
 * launcher runs and the run-once bit of App:Flags, and saves the parameters and the flags with the
 * other bits kept.
 */
public class ApplicationRunOptionsPageTest
{
    @AfterClass
    public static void forgetTheEvaluation()
    {
        InstalledEvaluation.forget();
    }

    private static Object field(Object o, String name) throws Exception
    {
        Field f = ApplicationPanel.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void showsAndSavesTheRunOptions() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new Registration()
        {
            public RegistrationItem[] getRegistration()
            {
                return new RegistrationItem[] { new RegistrationItem(
                    new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "App:Application"),
                    "com.novell.application.zenworks.nal.snapins.application.ApplicationSnapin") };
            }
        });
        final ObjectEntry app = shell.getAllNamespaceSnapins()[0].getObjectEntry("Notepad.Services.Acme");
        Thread closer = InstalledEvaluation.install(app);
        final JFrame[] frame = new JFrame[1];
        final PageSnapin[] page = new PageSnapin[1];
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    frame[0] = shell.open(app);
                    for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
                    {
                        PageSnapin p = (PageSnapin)pages.nextElement();
                        if (p instanceof ApplicationSnapin)
                            page[0] = p;
                    }
                    ((JTabbedPane)shell.getPropertyBook().getComponent()).setSelectedComponent(page[0].getPage());
                }
            });
            assertNotNull("the Run Options page is in the book", page[0]);
            final ApplicationPanel panel = (ApplicationPanel)page[0].getPage();
            assertEquals("c:\\windows\\notepad.exe", ((NTextField)field(panel, "ntfPath")).getText());
            assertEquals("c:\\temp", ((NTextField)field(panel, "ntfWorkingDir")).getText());
            assertTrue(((JRadioButton)field(panel, "jrbPath")).isSelected());
            assertTrue(((JCheckBox)field(panel, "jcbRunOnce")).isSelected());

            final boolean[] saved = new boolean[1];
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    try
                    {
                        ((JCheckBox)field(panel, "jcbRunOnce")).doClick();
                        ((JCheckBox)field(panel, "jcbForceRunWSAssoc")).doClick();
                        NTextField parameters = (NTextField)field(panel, "ntfParameters");
                        parameters.setText("/p");
                        parameters.setModified(true);
                    }
                    catch (Exception e)
                    {
                        throw new RuntimeException(e);
                    }
                    saved[0] = shell.getPropertyBook().save();
                }
            });
            assertTrue(saved[0]);
            stubs.directory.DirObject o = ((NDSNamespace)app.getObjectType().getNamespace()).getDirectory().getObject("Notepad.Services.Acme");
            assertEquals(Collections.singletonList(String.valueOf(0x20000000)), o.getValues("App:Flags"));
            assertEquals(Collections.singletonList("2F70"), o.getValues("App:Parameters"));
            assertFalse(((JCheckBox)field(panel, "jcbRunOnce")).isSelected());
        }
        finally
        {
            closer.interrupt();
            if (frame[0] != null)
                frame[0].dispose();
        }
    }
}
