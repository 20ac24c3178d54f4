/*
 * Stand-in for the console host's dialog base class com.novell.application.console.widgets.NDialog:
 * a JDialog placed over its parent's window that records which button closed it.
 * Button codes: OK 1, CANCEL 2, YES 8, NO 16, HELP 32. Until a button is recorded the code is
 * CANCEL, so a dialog closed from its title bar reads as cancelled.
 */
package com.novell.application.console.widgets;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

public class NDialog extends JDialog implements ActionListener
{
    private static final int CANCEL = 2;

    /** The component the dialog was opened for; may be null. */
    protected Component parent;

    private int pressedButton = CANCEL;

    public NDialog()
    {
        this(null, null, false);
    }

    public NDialog(Component parent, boolean modal)
    {
        this(parent, null, modal);
    }

    public NDialog(Component parent, String title)
    {
        this(parent, title, false);
    }

    public NDialog(Component parent, String title, boolean modal)
    {
        super(windowOf(parent), title, modal ? ModalityType.APPLICATION_MODAL : ModalityType.MODELESS);
        this.parent = parent;
    }

    /** The window that holds the component (the component itself when it is a window). */
    static Window windowOf(Component c)
    {
        if (c == null)
            return null;
        if (c instanceof Frame || c instanceof Dialog)
            return (Window)c;
        Window w = (c instanceof Window) ? (Window)c : SwingUtilities.getWindowAncestor(c);
        return (w instanceof Frame || w instanceof Dialog) ? w : null;
    }

    public void setPressedButton(int button)
    {
        pressedButton = button;
    }

    public int getPressedButton()
    {
        return pressedButton;
    }

    /**
     * Shows the dialog and returns the code of the button that closed it. For a modal dialog this
     * waits until the dialog is hidden or disposed.
     */
    public int launch()
    {
        if (getWidth() == 0 || getHeight() == 0)
            pack();
        if (getX() == 0 && getY() == 0)
            setLocationRelativeTo(parent);
        setVisible(true);
        return getPressedButton();
    }

    /** Hides and disposes of the dialog, ending a modal launch. */
    protected void closeDialog()
    {
        setVisible(false);
        dispose();
    }

    /**
     * The host's hook for button events of its dialogs; subclasses call it from their own
     * actionPerformed. The stand-in has nothing to do here.
     */
    public void actionPerformed(ActionEvent e)
    {
    }
}
