/*
 * Stand-in for the console host's object browser dialog
 * com.novell.application.console.util.objectentryselector.ObjectEntrySelector: a modal dialog
 * around an ObjectEntrySelectorPanel with OK and Cancel. After show() returns,
 * getSelectedObjectEntries() holds what the user chose with OK, or null after Cancel or a close.
 * Modes as the callers pass them: selection 0 single, 2 multiple; dialog 1 single list,
 * 2 dual list; federation 0 none, 1 child; navigation 0 none, 1 up.
 */
package com.novell.application.console.util.objectentryselector;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;

public class ObjectEntrySelector extends JDialog
{
    private final JButton okButton = new JButton("OK");
    private final JButton cancelButton = new JButton("Cancel");
    private final JButton selectButton = new JButton("Add >");
    private final JButton unselectButton = new JButton("< Remove");
    private final ObjectEntrySelectorPanel panel;
    private int dialogMode = ObjectEntrySelectorPanel.SINGLE_LIST;
    private ObjectEntry[] selected;

    public ObjectEntrySelector(Component parent)
    {
        this(parent, null, "", null);
    }

    public ObjectEntrySelector(Component parent, ObjectEntry initialContext)
    {
        this(parent, initialContext, "", null);
    }

    public ObjectEntrySelector(Component parent, ObjectEntry initialContext, String nameFilter,
                               String[] typeFilter)
    {
        super(parent != null && SwingUtilities.getWindowAncestor(parent) != null ? SwingUtilities.getWindowAncestor(parent)
            : (parent instanceof java.awt.Window ? (java.awt.Window)parent : null),
            "Select Object", ModalityType.APPLICATION_MODAL);
        panel = new ObjectEntrySelectorPanel(okButton, selectButton, unselectButton, true);
        panel.setDialogMode(ObjectEntrySelectorPanel.SINGLE_LIST);
        panel.setInitialContext(initialContext);
        panel.setFilter(nameFilter, typeFilter);
        okButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                selected = panel.getSelectedObjectEntries();
                setVisible(false);
                dispose();
            }
        });
        cancelButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                selected = null;
                setVisible(false);
                dispose();
            }
        });
        panel.addObjectEntrySelectorListener(new ObjectEntrySelectorListener()
        {
            public void selectionChanged(ObjectEntrySelectorEvent e)
            {
                // A double-click pick in single-list mode ends the dialog as OK would.
                if (e.getAction() == 1 && dialogMode != ObjectEntrySelectorPanel.DUAL_LIST)
                    okButton.doClick();
            }
        });
    }

    public void setInitialContext(ObjectEntry oe)
    {
        panel.setInitialContext(oe);
    }

    public void setContext(ObjectEntry oe)
    {
        panel.setInitialContext(oe);
    }

    public void setFilter(String name, String[] types)
    {
        panel.setFilter(name, types);
    }

    public void setFilter(String name, ObjectType[] types)
    {
        panel.setFilter(name, types);
    }

    public void setSelectionMode(int mode)
    {
        panel.setSelectionMode(mode);
    }

    public void setDialogMode(int mode)
    {
        dialogMode = mode;
        panel.setDialogMode(mode);
    }

    /** 1 for one context, 2 for picks from several: the user may visit any context either way. */
    public void setCollectionMode(int mode)
    {
    }

    public void setFederationMode(int mode)
    {
        panel.setFederationMode(mode);
    }

    public void setNavigationMode(int mode)
    {
        panel.setNavigationMode(mode);
    }

    public void setRootSelectable(boolean selectable)
    {
        panel.setRootSelectable(selectable);
    }

    public void setSpecialCaseObjectEntries(ObjectEntry[] entries)
    {
        panel.setSpecialCaseObjectEntries(entries);
    }

    /** What OK chose; null before that and after Cancel or a close. */
    public ObjectEntry[] getSelectedObjectEntries()
    {
        return selected;
    }

    /** setVisible(true) comes here too. */
    public void show()
    {
        if (!isVisible())
        {
            selected = null;
            layoutDialog();
        }
        super.show();
    }

    private void layoutDialog()
    {
        panel.init();
        JPanel buttons = new JPanel(new GridLayout(1, 0, 6, 0));
        if (dialogMode == ObjectEntrySelectorPanel.DUAL_LIST)
        {
            buttons.add(selectButton);
            buttons.add(unselectButton);
        }
        buttons.add(okButton);
        buttons.add(cancelButton);
        JPanel south = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
        south.add(buttons);
        JPanel content = new JPanel(new BorderLayout(0, 8));
        content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        content.add(panel, BorderLayout.CENTER);
        content.add(south, BorderLayout.SOUTH);
        setContentPane(content);
        getRootPane().setDefaultButton(okButton);
        setSize(460, 380);
        setLocationRelativeTo(getOwner());
    }
}
