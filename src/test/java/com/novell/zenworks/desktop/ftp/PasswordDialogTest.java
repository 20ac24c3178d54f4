package com.novell.zenworks.desktop.ftp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;

/**
 * The file transfer's password dialog as its main shows it: OK ends the wait of show() and the
 * main prints the password typed.
 */
public class PasswordDialogTest
{
    private final PrintStream stdout = System.out;

    @After
    public void restore()
    {
        System.setOut(stdout);
        for (Frame frame : Frame.getFrames())
            frame.dispose();
    }

    @Test
    public void okEndsTheDialogWithThePassword() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        Thread main = new Thread()
        {
            public void run()
            {
                PasswordDialog.main(new String[] { "jdoe" });
            }
        };
        main.setDaemon(true);
        main.start();

        Frame dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++)
        {
            Thread.sleep(100);
            for (Frame frame : Frame.getFrames())
                if ("Password Dialog".equals(frame.getTitle()) && frame.isShowing())
                    dialog = frame;
        }
        // the main waits in show() while the dialog is up
        Thread.sleep(500);
        final Container content = ((javax.swing.JFrame) dialog).getContentPane();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                ((JPasswordField) SwingSearch.find(content, JPasswordField.class)).setText("secret");
                ((JButton) SwingSearch.find(content, JButton.class, "    OK    ")).doClick();
            }
        });
        main.join(10000);
        assertFalse(main.isAlive());
        assertEquals("OK presed : secret", out.toString().trim());
    }

    @Test
    public void aFolderHoldingAFileIsDeleted() throws Exception
    {
        File dir = Files.createTempDirectory("ftp").toFile();
        new File(dir, "a.txt").createNewFile();
        new LocalFile(dir.getPath()).delete();
        assertFalse(dir.exists());
    }

    @Test
    public void removedRowsAreGoneWhenListenersHear()
    {
        final FTPListModel model = new FTPListModel();
        model.setSize(5);
        final int[] size = { -1 };
        model.addListDataListener(new ListDataListener()
        {
            public void intervalRemoved(ListDataEvent e) { size[0] = model.getSize(); }
            public void intervalAdded(ListDataEvent e) {}
            public void contentsChanged(ListDataEvent e) {}
        });
        model.setSize(3);
        assertEquals(3, size[0]);
    }
}
