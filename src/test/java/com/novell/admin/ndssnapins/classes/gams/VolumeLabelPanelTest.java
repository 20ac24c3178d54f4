package com.novell.admin.ndssnapins.classes.gams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;

import javax.swing.JComboBox;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.security.japi.gams.GAMSWrap;

/**
 * The volume's security label page that GAMSRegistrator registers. Its snap-in starts with loading
 * the label service's native library, which this platform lacks, so the test begins behind that
 * check, at the page the snap-in builds: it shows the volume's label among the defined ones, and
 * the label chosen is set on the volume.
 */
public class VolumeLabelPanelTest
{
    private static final String VOLUME = "FS1_SYS.Acme";

    @After
    public void tearDown()
    {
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
        MainShell shell = MainShell.getInstance();
        NDSNamespace ns = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
        ObjectEntry volume = ns.getObjectEntry(VOLUME);
        VolumeLabelPanel panel = new VolumeLabelPanel(new InitSnapinInfo(shell, Shell.SNAPIN_PAGE,
            new PageSnapinContext(new DefaultObjectEntryCollection(volume), new PropertyBook(), null)),
            new VolumeLabelSnapin(), ns.getDetails(volume), "ACME_TREE", VOLUME);
        panel.setActive(true);
        JComboBox labels = (JComboBox)SwingSearch.find(panel, JComboBox.class);
        assertEquals("PUBLIC", labels.getSelectedItem());
        labels.setSelectedItem("TOPSECRET");
        assertTrue(panel.saveData());
        int[] type = new int[1];
        String[] label = new String[1];
        assertEquals(0, GAMSWrap.GetAppLabel(VOLUME, "VolumeLabel", type, label));
        assertEquals("TOPSECRET", label[0]);
    }
}
