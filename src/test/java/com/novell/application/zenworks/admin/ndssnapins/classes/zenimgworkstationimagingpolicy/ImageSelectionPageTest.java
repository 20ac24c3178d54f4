package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.admin.ns.NSUtil;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.zenworks.admin.ndssnapins.registration.ImagingRegistrator;

import stubs.directory.Directory;

/** The imaging policy's rules page: it shows the stored rules in order and writes them back in the new order after Move Down. */
public class ImageSelectionPageTest
{
    private static String stored(ImageSelectionExpression rule, String image)
    {
        byte[] exp = rule.getBytes();
        byte[] name = ImageSelectionExpression.getString(image);
        byte[] value = new byte[exp.length + name.length];
        System.arraycopy(exp, 0, value, 0, exp.length);
        System.arraycopy(name, 0, value, exp.length, name.length);
        return NSUtil.toHexString(value);
    }

    @Test
    public void showsTheRulesAndSavesTheNewOrder() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new ImagingRegistrator());
        final ObjectEntry policy = shell.getAllNamespaceSnapins()[0].getObjectEntry("zenimgWorkstationPolicy.Services.Acme");
        Directory d = ((NDSNamespace)policy.getObjectType().getNamespace()).getDirectory();
        ImageSelectionExpression video = new ImageSelectionExpression();
        video.setExpression(ImageSelectionExpression.SA_VIDEO, ImageSelectionExpression.STR_CONTAINS, "Matrox");
        ImageSelectionExpression ram = new ImageSelectionExpression();
        ram.setExpression(ImageSelectionExpression.NA_RAM, ImageSelectionExpression.NUM_GREATER_THAN, 512);
        String first = stored(video, "lab.zmg"), second = stored(ram, "big.zmg");
        d.getObject("zenimgWorkstationPolicy.Services.Acme").setValues("zenimgImageSelection", Arrays.asList(first, second));

        final JFrame[] frame = new JFrame[1];
        final PageSnapin[] page = new PageSnapin[1];
        final String[][] shown = new String[2][];
        final boolean[] saved = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame[0] = shell.open(policy);
                for (Enumeration pages = shell.getPropertyBook().getPages(); pages.hasMoreElements();)
                {
                    PageSnapin p = (PageSnapin)pages.nextElement();
                    if (p instanceof ImageSelectionSnapin)
                        page[0] = p;
                }
                ((com.novell.utility.mpec.MPEC)shell.getPropertyBook().getComponent()).getTabbedPane().setSelectedComponent(page[0].getPage());
                JTable table = (JTable)find((Container)page[0].getPage(), JTable.class);
                for (int i = 0; i < 2; i++)
                    shown[i] = new String[] { (String)table.getValueAt(i, 0), (String)table.getValueAt(i, 1) };
                table.setRowSelectionInterval(0, 0);
                moveDown((Container)page[0].getPage()).doClick();
                saved[0] = shell.getPropertyBook().save();
            }
        });
        try
        {
            assertNotNull("the rules page is in the book", page[0]);
            assertEquals(Arrays.asList(video.toString(), "lab.zmg"), Arrays.asList(shown[0]));
            assertEquals(Arrays.asList(ram.toString(), "big.zmg"), Arrays.asList(shown[1]));
            assertTrue(saved[0]);
            assertEquals(Arrays.asList(second, first),
                d.getObject("zenimgWorkstationPolicy.Services.Acme").getValues("zenimgImageSelection"));
        }
        finally
        {
            frame[0].dispose();
            d.getObject("zenimgWorkstationPolicy.Services.Acme").setValues("zenimgImageSelection", Collections.<String>emptyList());
        }
    }

    private static Component find(Container c, Class type)
    {
        java.util.List<Component> found = new java.util.ArrayList<Component>();
        collect(c, type, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private static javax.swing.JButton moveDown(Container c)
    {
        java.util.List<Component> found = new java.util.ArrayList<Component>();
        collect(c, javax.swing.JButton.class, found);
        for (Component b : found)
            if ("Move Down".equals(((javax.swing.JButton)b).getText()))
                return (javax.swing.JButton)b;
        return null;
    }

    private static void collect(Container c, Class type, java.util.List<Component> found)
    {
        for (Component child : c.getComponents())
        {
            if (type.isInstance(child))
                found.add(child);
            if (child instanceof Container)
                collect((Container)child, type, found);
        }
    }
}
