package com.novell.application.zenworks.nal.common.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.novell.SwingSearch;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;

/**
 * The launcher's file chooser shows its dialog through the native library (zsnaplib): it opens
 * in the folder given, and the file chosen there is the chooser's selection.
 */
public class NalFileChooserTest
{
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test(timeout = 60000)
    public void theChosenFileIsTheSelection() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final File exe = dir.newFile("setup.exe");
        final NalFileChooser chooser = new NalFileChooser(dir.getRoot());
        final int[] answer = { -2 };
        Thread shown = new Thread()
        {
            public void run()
            {
                answer[0] = chooser.showOpenDialog();
            }
        };
        shown.start();
        Dialog open = SwingSearch.showingDialog("Open");
        assertNotNull(open);
        final JFileChooser files = (JFileChooser) SwingSearch.find(open, JFileChooser.class);
        assertEquals(dir.getRoot().getCanonicalFile(), files.getCurrentDirectory().getCanonicalFile());
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                files.setSelectedFile(exe);
                files.approveSelection();
            }
        });
        shown.join();
        assertEquals(NalFileChooser.APPROVE_OPTION, answer[0]);
        assertEquals(exe.getPath(), chooser.getSelectedFile().getPath());
    }

    @Test
    public void filesAreSelectableInTheDefaultMode()
    {
        NalFileChooser chooser = new NalFileChooser(dir.getRoot());
        assertEquals(NalFileChooser.FILES_ONLY, chooser.getFileSelectionMode());
        assertTrue(chooser.isFileSelectionEnabled());
    }

    @Test(timeout = 60000)
    public void theAllFilterIsListedOnceWhenShownAgain() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        NalFileChooser chooser = new NalFileChooser(dir.getRoot());
        chooser.addChoosableFileFilter(NALFileFilter.EXEDLLICO);
        assertEquals(2, filtersShownThenCancel(chooser));
        assertEquals(2, filtersShownThenCancel(chooser));
    }

    private static int filtersShownThenCancel(final NalFileChooser chooser) throws Exception
    {
        Thread shown = new Thread()
        {
            public void run()
            {
                chooser.showOpenDialog();
            }
        };
        shown.start();
        Dialog open = SwingSearch.showingDialog("Open");
        assertNotNull(open);
        final JFileChooser files = (JFileChooser) SwingSearch.find(open, JFileChooser.class);
        final int[] count = new int[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                count[0] = files.getChoosableFileFilters().length;
                files.cancelSelection();
            }
        });
        shown.join();
        return count[0];
    }
}
