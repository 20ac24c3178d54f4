package com.novell.admin.bm.snapins.dialaccesssystem.das;

import static org.junit.Assert.assertEquals;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.SwingSearch;
import com.novell.admin.bm.registration.LpoRegistrarTest;
import com.novell.admin.bm.registration.RadiusRegistrar;
import com.novell.admin.bm.resources.RadSnap;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NIntTextField;

import stubs.directory.DirObject;
import stubs.directory.Directory;

/**
 * The RADIUS registration in the console host stand-in: the dial access system's connection
 * limits typed on their page are written on OK and shown when the object is opened again.
 */
public class RadiusConnLimitsPageTest
{
    private static final String[] ATTRS = {DasConnLimitsUIData.DAS_CONCURR_LIMIT_ATTR, DasConnLimitsUIData.DAS_ACCT_TIMEOUT_ATTR,
        DasConnLimitsUIData.DAS_AGED_INTERVAL_ATTR, DasConnLimitsUIData.DAS_MAX_USER_RECORD_ATTR};

    @After
    public void tearDown()
    {
        for (Frame frame : Frame.getFrames())
        {
            frame.dispose();
        }
        DirObject das = Directory.getDirectory().getObject("RADIUSDialAccessSystem.Services.Acme");
        for (int i = 0; i < ATTRS.length; i++)
        {
            das.setValues(ATTRS[i], Collections.<String>emptyList());
        }
    }

    /** Opens the object in the host window with its connection limits tab shown; the page's four number fields. */
    private static List<NIntTextField> open(final MainShell shell, final ObjectEntry das, final JFrame[] frame) throws Exception
    {
        final List<NIntTextField> fields = new ArrayList<NIntTextField>();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame[0] = shell.open(das);
                JTabbedPane tabs = (JTabbedPane)SwingSearch.find(frame[0].getContentPane(), JTabbedPane.class);
                for (int i = 0; i < tabs.getTabCount(); i++)
                {
                    if (tabs.getComponentAt(i) instanceof DasConnLimitsPanel)
                        tabs.setSelectedIndex(i);
                }
                SwingSearch.collect((Container)tabs.getSelectedComponent(), NIntTextField.class, fields);
            }
        });
        return fields;
    }

    @Test
    public void connectionLimitsAreKept() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new RadiusRegistrar());
        final ObjectEntry das = LpoRegistrarTest.find(shell, "RADIUSDialAccessSystem.Services.Acme");
        final JFrame[] frame = new JFrame[1];
        final List<NIntTextField> fields = open(shell, das, frame);
        assertEquals(4, fields.size());
        final String[] typed = {"3", "15", "9", "40"};
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ((JRadioButton)SwingSearch.find(frame[0].getContentPane(), JRadioButton.class,
                    RadSnap.getString("DAS_CONN_LIMITS_LABEL_CONN_LIMITS"))).doClick();
                for (int i = 0; i < typed.length; i++)
                {
                    PageParts.type(fields.get(i), typed[i]);
                }
                ((JButton)SwingSearch.find(frame[0].getContentPane(), JButton.class, "OK")).doClick();
            }
        });
        DirObject object = Directory.getDirectory().getObject("RADIUSDialAccessSystem.Services.Acme");
        for (int i = 0; i < ATTRS.length; i++)
        {
            assertEquals(ATTRS[i], Arrays.asList(typed[i]), object.getValues(ATTRS[i]));
            // the page keeps showing what was typed
            assertEquals(typed[i], fields.get(i).getText());
        }
        frame[0].dispose();
        List<NIntTextField> reopened = open(shell, das, frame);
        for (int i = 0; i < typed.length; i++)
        {
            assertEquals(typed[i], reopened.get(i).getText());
        }
    }
}
