package com.novell.application.zenworks.nal.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.util.Collections;

import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.PageParts;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.zenworks.nal.snapins.application.DescriptionPanel;
import com.novell.application.zenworks.nal.snapins.application.DescriptionSnapin;


/**
 * The launcher's application pages. The registrator registers them only on a Windows workstation
 * with its native library; the Description page's snap-in asks the licence check first, which
 * refuses here: the test begins behind it, with the page the snap-in builds once the check has
 * answered.
 */
public class AppSnpRegistratorTest
{
    @Test
    public void descriptionPageReadsAndSavesTheDescription() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        Assume.assumeFalse(System.getProperty("os.name").toUpperCase().startsWith("WINDOWS"));
        assertNull("nothing is registered off Windows", new AppSnpRegistrator().getRegistration());

        final PageParts parts = PageParts.of("AppApplication.Services.Acme");
        final JFrame[] frame = new JFrame[1];
        final DescriptionPanel[] page = new DescriptionPanel[1];
        final String[] read = new String[1];
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    page[0] = new DescriptionPanel(parts.info, new DescriptionSnapin(), parts.nsObj);
                    frame[0] = parts.show(page[0]);
                    JTextArea description = (JTextArea)find(page[0], JTextArea.class);
                    read[0] = description.getText();
                    description.setText("Word processor for all staff");
                }
            });
            assertEquals("Word processor for the sales staff", read[0]);
            final boolean[] saved = new boolean[1];
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    try
                    {
                        saved[0] = parts.save(page[0]);
                    }
                    catch (Exception e)
                    {
                        throw new RuntimeException(e);
                    }
                }
            });
            assertTrue(saved[0]);
            assertEquals(Collections.singletonList("Word processor for all staff"),
                ((NDSNamespace)parts.entry.getObjectType().getNamespace()).getDirectory().getObject("AppApplication.Services.Acme").getValues("App:Description"));
        }
        finally
        {
            if (frame[0] != null)
            {
                frame[0].dispose();
            }
        }
    }

    private static Component find(Container c, Class type)
    {
        for (Component child : c.getComponents())
        {
            if (type.isInstance(child))
            {
                return child;
            }
            if (child instanceof Container)
            {
                Component found = find((Container)child, type);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }
}
