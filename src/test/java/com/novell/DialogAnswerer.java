package com.novell;

import java.awt.Container;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * Shared by the GUI tests whose clicks open message boxes or dialogs that a test does not look
 * at: once started, every 200 ms until ended, it answers each showing window, a dialog by its
 * Cancel button (shown as its key, "CancelKey", where the mail tools' texts are missing), else
 * its OK button.
 */
public class DialogAnswerer extends Thread
{
    private volatile boolean answering = true;

    public DialogAnswerer()
    {
        setDaemon(true);
    }

    public void run()
    {
        while (answering)
        {
            for (Window w : Window.getWindows())
            {
                if (w.isShowing())
                    answer(w);
            }
            try
            {
                Thread.sleep(200);
            }
            catch (InterruptedException e)
            {
                return;
            }
        }
    }

    /** Answers a showing window: a dialog by Cancel, else OK. */
    protected void answer(Window w)
    {
        if (!(w instanceof JDialog))
            return;
        AbstractButton cancel = (AbstractButton) SwingSearch.find((Container) w, AbstractButton.class, "CancelKey");
        final AbstractButton b = cancel != null ? cancel : (AbstractButton) SwingSearch.find((Container) w, AbstractButton.class, "OK");
        if (b != null)
        {
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    b.doClick();
                }
            });
        }
    }

    /** Stops answering. */
    public void end()
    {
        answering = false;
    }
}
