package com.novell.admin.ndssnapins.classes.gams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.SwingSearch;
import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.security.japi.gams.GAMSWrap;

/**
 * The volume's security label page that GAMSRegistrator registers, in the console host stand-in's
 * property book: it shows the volume's label among the defined ones, a label picked marks the book
 * modified, and its OK sets the label on the volume.
 */
public class VolumeLabelPanelTest
{
    private static final String VOLUME = "FS1_SYS.Acme";

    @After
    public void tearDown()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
        GAMSWrap.SetAppLabel(VOLUME, "VolumeLabel", 0, null);
    }

    @Test
    public void showsAndSetsTheVolumeLabel() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        assertEquals(0, GAMSWrap.GetServerConnection("ACME_TREE", VOLUME));
        // a label set is a defined label: both are offered, the volume carries the second
        GAMSWrap.SetAppLabel(VOLUME, "VolumeLabel", 0, "TOPSECRET");
        GAMSWrap.SetAppLabel(VOLUME, "VolumeLabel", 0, "PUBLIC");
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new GAMSRegistrator());
        final ObjectEntry volume = LpoRegistrarTest.find(shell, VOLUME);
        assertNotNull(volume);
        final Object[] shown = new Object[3];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                VolumeLabelPanel panel = (VolumeLabelPanel)PageParts.openPage(volume, VolumeLabelSnapin.class);
                JFrame frame = (JFrame)SwingUtilities.getWindowAncestor(panel);
                JComboBox labels = (JComboBox)SwingSearch.find(panel, JComboBox.class);
                shown[0] = labels.getSelectedItem();
                labels.setSelectedItem("TOPSECRET");
                shown[1] = Boolean.valueOf(shell.getPropertyBook().isModified());
                shown[2] = Boolean.valueOf(shell.getPropertyBook().save());
                if (frame != null)
                    frame.dispose();
            }
        });
        assertEquals("PUBLIC", shown[0]);
        assertEquals(Boolean.TRUE, shown[1]);
        assertEquals(Boolean.TRUE, shown[2]);
        int[] type = new int[1];
        String[] label = new String[1];
        assertEquals(0, GAMSWrap.GetAppLabel(VOLUME, "VolumeLabel", type, label));
        assertEquals("TOPSECRET", label[0]);
    }
}
