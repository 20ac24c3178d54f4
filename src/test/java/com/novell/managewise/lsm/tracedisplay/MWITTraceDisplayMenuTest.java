package com.novell.managewise.lsm.tracedisplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Frame;
import java.awt.Window;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.Test;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.lsm.LSMSnapins;
import com.novell.managewise.rbs.snapins.RBSRegistration;

/**
 * The packet display's menu item as the console shows it on a management domain (LSMSnapins):
 * Tools > View Packet File opens the trace display, whose open dialog takes a trace file, and
 * the display's window lists its packets.
 */
public class MWITTraceDisplayMenuTest
{
    @Test
    public void viewPacketFileShowsTheChosenTraceFile() throws Exception
    {
        final MainShell shell = MainShell.getInstance();
        shell.addRegistration(new RBSRegistration());
        shell.addRegistration(new LSMSnapins());
        final ObjectEntry domain = shell.getNamespaceSnapin("ManageWise Namespace").getObjectEntry("SiteDomain.Services.Acme");
        final JFrame[] frame = new JFrame[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                frame[0] = shell.open(domain);
            }
        });
        final JMenu tools = frame[0].getJMenuBar().getMenu(frame[0].getJMenuBar().getMenuCount() - 1);
        assertEquals("Tools", tools.getText());
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                for (int i = 0; i < tools.getItemCount(); i++)
                    if ("View Packet File".equals(tools.getItem(i).getText()))
                        tools.getItem(i).doClick();
            }
        });
        JFileChooser chooser = null;
        for (int i = 0; i < 200 && chooser == null; i++)
        {
            Thread.sleep(50);
            Window[] w = Window.getWindows();
            for (int k = 0; k < w.length; k++)
                if (w[k] instanceof JDialog && w[k].isShowing() && chooser == null)
                    chooser = TDisplayMainTest.findChooser(((JDialog) w[k]).getContentPane());
        }
        assertNotNull("open dialog", chooser);
        final File f = TDisplayMainTest.traceFile(new PktDes[] {
            new PktDes(TDisplayMainTest.ipxFrame(), 64, 0, TDisplayMainTest.time(2000000)) });
        final JFileChooser c = chooser;
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                c.setSelectedFile(f);
                c.approveSelection();
            }
        });
        Frame display = null;
        for (int i = 0; i < 100 && display == null; i++)
        {
            Thread.sleep(50);
            Frame[] frames = Frame.getFrames();
            for (int k = 0; k < frames.length; k++)
                if (frames[k].isShowing() && (f.getPath() + " - 1 Packets").equals(frames[k].getTitle()))
                    display = frames[k];
        }
        assertNotNull("the display's window", display);
        display.dispose();
        frame[0].dispose();
        f.delete();
    }
}
