package com.novell.application.servman.admin.ssp.classes.common;

import static org.junit.Assert.assertEquals;

import java.awt.GraphicsEnvironment;
import java.io.File;

import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicDirectoryModel;
import javax.swing.plaf.basic.BasicFileChooserUI;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The snap-ins' file chooser lists the files of its own folder, also while another chooser is
 * open on another folder.
 */
public class NFileChooserTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test(timeout = 60000)
    public void aSecondChooserLeavesTheFirstListingItsFolder() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final File first = tmp.newFolder("first");
        new File(first, "one.txt").createNewFile();
        final File second = tmp.newFolder("second");
        new File(second, "two.txt").createNewFile();
        final BasicDirectoryModel[] model = new BasicDirectoryModel[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                NFileChooser chooser = new NFileChooser(first.getPath());
                new NFileChooser(second.getPath());
                model[0] = ((BasicFileChooserUI)chooser.getUI()).getModel();
            }
        });
        final Object[] listed = new Object[1];
        while (listed[0] == null)
        {
            Thread.sleep(100);
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    if (model[0].getSize() > 0)
                        listed[0] = model[0].getElementAt(0);
                }
            });
        }
        assertEquals(new File(first, "one.txt"), listed[0]);
    }
}
