/*
 * Stand-in for the console host's property book window com.novell.utility.mpec.MPEC: a dialog
 * with the property pages as tabs above OK, Apply, Cancel and Help. getPressedButton() tells
 * how it was closed (OK_BUTTON or CANCEL_BUTTON). OK and Apply run applyChanges(), which the
 * host's property book overrides to save its pages; OK closes only when that succeeds.
 * Apply is enabled while the pages are modified (setModified).
 */
package com.novell.utility.mpec;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.widgets;

public class MPEC extends NDialog
{
    public static final int OK_BUTTON = 1;
    public static final int CANCEL_BUTTON = 2;
    public static final int HELP_BUTTON = 32;

    private final JTabbedPane tabs = new JTabbedPane();
    private final JButton okButton = new JButton(widgets.getString("okKey"));
    private final JButton applyButton = new JButton("Apply");
    private final JButton cancelButton = new JButton(widgets.getString("cancelKey"));
    private final JButton helpButton = new JButton(widgets.getString("helpKey"));

    public MPEC(Component parent, String title)
    {
        super(parent, title, true);
        JPanel grid = new JPanel(new GridLayout(1, 0, 6, 0));
        JButton[] all = {okButton, applyButton, cancelButton, helpButton};
        for (int i = 0; i < all.length; i++)
        {
            all[i].addActionListener(this);
            grid.add(all[i]);
        }
        applyButton.setEnabled(false);
        JPanel south = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
        south.add(grid);
        JPanel content = new JPanel(new BorderLayout(0, 8));
        content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        content.add(tabs, BorderLayout.CENTER);
        content.add(south, BorderLayout.SOUTH);
        setContentPane(content);
        setPressedButton(CANCEL_BUTTON);
    }

    /** Adds a property page as a tab. */
    public void addPage(String title, Component page)
    {
        tabs.addTab(title, page);
    }

    /** The dialog's own buttons, in order: OK, Apply, Cancel, Help. */
    public com.objectspace.jgl.Array getOwnedComponents()
    {
        com.objectspace.jgl.Array a = new com.objectspace.jgl.Array();
        a.add(okButton);
        a.add(applyButton);
        a.add(cancelButton);
        a.add(helpButton);
        return a;
    }

    public JTabbedPane getTabbedPane()
    {
        return tabs;
    }

    /** Enables Apply while there are unsaved changes. */
    public void setModified(boolean modified)
    {
        applyButton.setEnabled(modified);
    }

    /** Saves the pages; true when they all saved. The stand-in itself has nothing to save. */
    protected boolean applyChanges()
    {
        return true;
    }

    /** Help was pressed; the host's property book shows the page's help. */
    protected void showHelp()
    {
    }

    public void actionPerformed(ActionEvent e)
    {
        super.actionPerformed(e);
        Object src = e.getSource();
        if (src == okButton)
        {
            if (applyChanges())
            {
                setPressedButton(OK_BUTTON);
                closeDialog();
            }
        }
        else if (src == applyButton)
        {
            if (applyChanges())
                applyButton.setEnabled(false);
        }
        else if (src == cancelButton)
        {
            setPressedButton(CANCEL_BUTTON);
            closeDialog();
        }
        else if (src == helpButton)
        {
            showHelp();
        }
    }
}
