package com.novell.application.zenworks.nal.common.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.SwingSearch;

/** The registry DWORD editor, built without being shown. */
public class EditDWORDDlgTest
{
    @Test
    public void aValueAbove7FFFFFFFTurnsDecimalAndBack() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final byte[] data = { (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)0xFF };
        final EditDWORDDlg[] dlg = new EditDWORDDlg[1];
        final byte[][] back = new byte[1][];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                dlg[0] = new EditDWORDDlg(null, "Flags", data);
                List<JRadioButton> found = new ArrayList<JRadioButton>();
                SwingSearch.collect(dlg[0], JRadioButton.class, found);
                // The hexadecimal button comes first, then the decimal one.
                found.get(1).doClick();
                back[0] = dlg[0].getValueData();
            }
        });
        try
        {
            assertFalse(dlg[0].isHexadecimal());
            assertArrayEquals(data, back[0]);
        }
        finally
        {
            dlg[0].dispose();
        }
    }
}
