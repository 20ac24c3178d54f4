package com.novell.application.zenworks.ui;

import static org.junit.Assert.assertEquals;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

import com.novell.application.console.widgets.NTextField;
import com.novell.utility.nmsgbox.NMsgBox;

public class SelectPathDlgTest
{
    private static Object field(Object o, String name) throws Exception
    {
        Field f = SelectPathDlg.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private static Window showing(Class type) throws Exception
    {
        for (int tries = 0; tries < 100; tries++)
        {
            Window[] w = Window.getWindows();
            for (int i = 0; i < w.length; i++)
                if (type.isInstance(w[i]) && w[i].isShowing())
                    return w[i];
            Thread.sleep(50);
        }
        throw new AssertionError("no " + type.getName() + " shown");
    }

    @Test
    public void closingByTheFrameAfterARejectedPathIsCancel() throws Exception
    {
        Assume.assumeFalse("needs a display (Xvfb)", GraphicsEnvironment.isHeadless());
        final SelectPathDlg dlg = new SelectPathDlg(null, "Path");
        ((NTextField) field(dlg, "pathTF")).setText("/no/such/path/here");
        final JButton ok = (JButton) field(dlg, "okButton");
        final int[] result = { -1 };
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                result[0] = dlg.launch();
            }
        });
        showing(SelectPathDlg.class);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                dlg.actionPerformed(new ActionEvent(ok, ActionEvent.ACTION_PERFORMED, "OK"));
            }
        });
        final Window box = showing(NMsgBox.class);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                box.dispose();
            }
        });
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                dlg.dispatchEvent(new WindowEvent(dlg, WindowEvent.WINDOW_CLOSING));
            }
        });
        for (int tries = 0; tries < 100 && result[0] == -1; tries++)
            Thread.sleep(50);
        assertEquals(SelectPathDlg.ID_CANCEL, result[0]);
        dlg.dispose();
    }
}
