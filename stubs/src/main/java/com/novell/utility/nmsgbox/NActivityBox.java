/*
 * Stand-in for the console host's "please wait" box com.novell.utility.nmsgbox.NActivityBox:
 * a small modeless dialog with a message and a running progress bar. showImmediately shows and
 * paints it at once, for callers that go on to do long work on the event thread; dispose ends it.
 */
package com.novell.utility.nmsgbox;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.WindowConstants;

import com.novell.application.console.widgets.NDialog;

public class NActivityBox extends NDialog
{
    public NActivityBox(Component parent, String message)
    {
        super(parent, message, false);
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        JPanel p = new JPanel(new BorderLayout(8, 8));
        p.setBorder(BorderFactory.createEmptyBorder(12, 16, 12, 16));
        p.add(new JLabel(message), BorderLayout.CENTER);
        JProgressBar bar = new JProgressBar();
        bar.setIndeterminate(true);
        p.add(bar, BorderLayout.SOUTH);
        setContentPane(p);
        pack();
        setLocationRelativeTo(parent);
    }

    public void showImmediately()
    {
        setVisible(true);
        ((JComponent)getContentPane()).paintImmediately(0, 0, getContentPane().getWidth(),
            getContentPane().getHeight());
    }
}
