package com.novell.zenworks.inventory.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;

/**
 * The report filter test window (program ReportFilterLaucher): its button opens the filter dialog
 * with the five sample options, the date option showing its default date.
 */
public class ReportFilterLaucherTest
{
    @Test
    public void buttonOpensTheFilterWithItsFiveOptions() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        ReportFilterLaucher.main(new String[0]);
        ReportFilterLaucher launcher = null;
        for (Frame f : Frame.getFrames())
            if (f instanceof ReportFilterLaucher && f.isShowing())
                launcher = (ReportFilterLaucher) f;
        assertNotNull(launcher);
        final JButton launch = (JButton) SwingSearch.find(launcher.getContentPane(), JButton.class, "Launch ReportFilter");
        SwingUtilities.invokeLater(new Runnable() { public void run() { launch.doClick(); } });
        JDialog filter = (JDialog) SwingSearch.showingDialog("Define Filter");
        assertNotNull("no filter dialog", filter);
        List fields = new ArrayList();
        SwingSearch.collect(filter.getContentPane(), JTextField.class, fields);
        assertEquals(3, fields.size());
        assertEquals("Text 1", ((JTextField) fields.get(0)).getText());
        assertTrue(((JTextField) fields.get(2)).getText().length() > 0);
        final JButton close = (JButton) SwingSearch.find(filter.getContentPane(), JButton.class, "Close");
        SwingUtilities.invokeAndWait(new Runnable() { public void run() { close.doClick(); } });
        launcher.dispose();
    }
}
