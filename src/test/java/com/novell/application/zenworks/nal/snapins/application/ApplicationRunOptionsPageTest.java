package com.novell.application.zenworks.nal.snapins.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.lang.reflect.Field;
import java.util.Collections;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.widgets.NTextField;

/**
 * The application's Run Options > Application page (ApplicationSnapin of AppSnpRegistrator, which
 * registers it on Windows only). It shows the file the launcher runs and the run-once bit of
 * App:Flags, and saves the parameters and the flags with the other bits kept. The page's snap-in
 * asks the licence check first, which refuses here: the test begins behind it, with the page the
 * snap-in builds once the check has answered.
 */
public class ApplicationRunOptionsPageTest
{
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
        final PageParts parts = PageParts.of("Notepad.Services.Acme");
        final JFrame[] frame = new JFrame[1];
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    frame[0] = parts.show(new ApplicationPanel(parts.info, new ApplicationSnapin(), parts.nsObj));
                }
            });
            final ApplicationPanel panel = (ApplicationPanel)frame[0].getContentPane().getComponent(0);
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
                        saved[0] = parts.save(panel);
                    }
                    catch (Exception e)
                    {
                        throw new RuntimeException(e);
                    }
                }
            });
            assertTrue(saved[0]);
            stubs.directory.DirObject o = ((NDSNamespace)parts.entry.getObjectType().getNamespace()).getDirectory().getObject("Notepad.Services.Acme");
            assertEquals(Collections.singletonList(String.valueOf(0x20000000)), o.getValues("App:Flags"));
            assertEquals(Collections.singletonList("2F70"), o.getValues("App:Parameters"));
            assertFalse(((JCheckBox)field(panel, "jcbRunOnce")).isSelected());
        }
        finally
        {
            if (frame[0] != null)
                frame[0].dispose();
        }
    }
}
