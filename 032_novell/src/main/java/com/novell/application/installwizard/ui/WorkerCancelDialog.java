package com.novell.application.installwizard.ui;

import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Adds a Cancel button under the panel a subclass supplies. Cancel stops the worker thread only
 * when the worker's interrupt call returns true.
 */
public abstract class WorkerCancelDialog extends WorkerDialog
        implements ActionListener, KeyListener
{

    final private int CANCEL = 0;
    final private int NONE = 1;
    /**
     * Starts as NONE and is only ever set to CANCEL, never reset, so cancelPressed stays true
     * after the first press.
     */
    private int pressedButton = NONE;

    private JButton cancelBtn;
    private JPanel buttonPanel;
    private boolean m_bCancel;

    /**
     * WorkerCancelDialog constructor for performing work with a single
     * parameter.
     * Constructs a Dialog that is modal in respect to the component parent, or
     * its owner.
     *
     * @see com.novell.application.console.widgets.NDialog
     * @see javax.swing.JDialog
     *
     */
    public WorkerCancelDialog(Component parent, String title,
            WorkerInterface worker, Object param)
    {
        super(parent, title, worker, param);
        // Runs before the subclass constructor body, so getDialogPanel is called while subclass
        // fields are still unset.
        layoutControls();
    }

    /**
     * Lays out the controls (buttons, etc) for the <code>WorkerCancelDialog</code>.
     *
     */
    protected void layoutControls()
    {
        Container content = getContentPane();
        content.setLayout(new BorderLayout(15, 0));

        content.add("Center", getDialogPanel());

        buttonPanel = new JPanel();
        content.add("South", buttonPanel);

        // Create cancel button
        JPanel cancel = new JPanel();
        buttonPanel.add(cancel);
        cancelBtn = new JButton();
        Loc.setText(cancelBtn, Res.getString("CANCEL"));
        cancel.add(cancelBtn);
        cancelBtn.addActionListener(this);
        // Enter or Space on the focused button cancels through keyPressed, which consumes the key so
        // the action event does not also fire.
        cancelBtn.addKeyListener(this);

        // Pack must come first so the fixed size is the preferred size of the finished layout.
        pack();
        setResizable(false);
    }

    /**
     * Creates the dialog's panel that is displayed in the center of the dialog
     * and contains the work information.
     *
     */
    protected abstract JPanel getDialogPanel();

    /**
     * Get whether the user hit the Cancel button.
     *
     * @return true if the user hit the Cancel button, otherwise false.
     */
    public boolean cancelPressed()
    {
        return (pressedButton == CANCEL);
    }

    /**
     * This method is called when a button is pressed on the
     * <code>WorkerCancelDialog</code>.
     *
     * @param button the button that was pressed.
     */
    private void buttonPressed(JButton button)
    {
        // CANCEL is recorded even when the worker refuses the interrupt. The dialog then stays
        // open and the work continues.
        if (button == cancelBtn)
        {
            // The user hit the cancel button
            pressedButton = CANCEL;

            // Attempt to interrupt the worker
            if (m_worker.interrupt(m_workThread))
            {
                // The interrupt succeeded
                m_workThread.stop();
                WorkerCancelDialog.this.dispose();
            }
        }
    }

    /**
     * Handles button presses for <code>WorkerCancelDialog</code>.
     */
    public void actionPerformed(ActionEvent ev)
    {
        Object source = ev.getSource();

        if (source instanceof JButton)
            buttonPressed((JButton) source);

        // Superclass handling runs for every action event, after any cancel handling.
        super.actionPerformed(ev);
    }

    /**
     * Handles button sense on key press
     *
     * @see java.awt.event.KeyListener#keyPressed(KeyEvent)
     */
    public void keyPressed(KeyEvent ev)
    {
        // Key presses go straight to buttonPressed and skip super.actionPerformed.
        if ((ev.getKeyCode() == KeyEvent.VK_ENTER) ||
                (ev.getKeyCode() == KeyEvent.VK_SPACE))
        {
            Object source = ev.getSource();

            if (source instanceof JButton)
            {
                buttonPressed((JButton) source);
                ev.consume();
            }
        }
    }

    /**
     * @see java.awt.event.KeyListener#keyReleased(KeyEvent)
     */
    public void keyReleased(KeyEvent ev) {}

    /**
     * @see java.awt.event.KeyListener#keyTyped(KeyEvent)
     */
    public void keyTyped(KeyEvent ev) {}
}
