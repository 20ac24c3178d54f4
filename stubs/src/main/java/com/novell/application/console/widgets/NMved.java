/*
 * Stand-in for the console host's widget com.novell.application.console.widgets.NMved, an editor
 * for an attribute with several string values: an entry field with Add and Delete buttons and,
 * opened with the arrow button, the list of values. Add (or Enter in the field) adds the typed
 * value unless it is empty or already listed; Delete removes the selected values. Each such user
 * change marks the editor modified and tells the MvedListeners. addItem, addItems and clear
 * change the values without either.
 */
package com.novell.application.console.widgets;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;

public class NMved extends JPanel
{
    private final DefaultListModel values = new DefaultListModel();
    private final JList list = new JList(values);
    private final JScrollPane listPane = new JScrollPane(list);
    private final JTextField field;
    private final JButton addButton = new JButton(widgets.getString("addKey"));
    private final JButton deleteButton = new JButton(widgets.getString("deleteKey"));
    private final JToggleButton showButton = new JToggleButton("\u25bc");
    private final Vector listeners = new Vector();
    private boolean modified;

    public NMved()
    {
        this(new JTextField(20));
    }

    /** @param field the entry field, for subclasses that limit what may be typed */
    protected NMved(JTextField field)
    {
        super(new BorderLayout(0, 4));
        this.field = field;
        JPanel top = new JPanel(new BorderLayout(4, 0));
        top.add(field, BorderLayout.CENTER);
        JPanel buttons = new JPanel(new GridLayout(1, 0, 4, 0));
        buttons.add(showButton);
        buttons.add(addButton);
        buttons.add(deleteButton);
        top.add(buttons, BorderLayout.EAST);
        add(top, BorderLayout.NORTH);
        list.setVisibleRowCount(4);
        listPane.setVisible(false);
        add(listPane, BorderLayout.CENTER);

        ActionListener adder = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                String s = NMved.this.field.getText().trim();
                if (s.length() == 0 || values.contains(s))
                    return;
                values.addElement(s);
                NMved.this.field.setText("");
                showList(true);
                changed();
            }
        };
        addButton.addActionListener(adder);
        field.addActionListener(adder);
        deleteButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                int[] idx = list.getSelectedIndices();
                if (idx.length == 0)
                    return;
                for (int i = idx.length - 1; i >= 0; i--)
                    values.removeElementAt(idx[i]);
                changed();
            }
        });
        showButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                showList(showButton.isSelected());
            }
        });
    }

    private void showList(boolean show)
    {
        showButton.setSelected(show);
        listPane.setVisible(show);
        revalidate();
        repaint();
    }

    private void changed()
    {
        modified = true;
        MvedEvent ev = new MvedEvent(this);
        Vector copy = (Vector)listeners.clone();
        for (int i = 0; i < copy.size(); i++)
            ((MvedListener)copy.elementAt(i)).mvedChanged(ev);
    }

    public void addMvedListener(MvedListener l)
    {
        if (!listeners.contains(l))
            listeners.addElement(l);
    }

    public void removeMvedListener(MvedListener l)
    {
        listeners.removeElement(l);
    }

    public void addItem(String value)
    {
        if (value != null && !values.contains(value))
            values.addElement(value);
    }

    public void addItems(Vector items)
    {
        if (items == null)
            return;
        for (Enumeration e = items.elements(); e.hasMoreElements();)
            addItem(String.valueOf(e.nextElement()));
    }

    /** True when the value is already listed. */
    public boolean exists(String value)
    {
        return values.contains(value);
    }

    public void clear()
    {
        values.removeAllElements();
        field.setText("");
    }

    /** The values, in list order. */
    public String[] getStrings()
    {
        String[] s = new String[values.size()];
        values.copyInto(s);
        return s;
    }

    public boolean isModified()
    {
        return modified;
    }

    public void setModified(boolean modified)
    {
        this.modified = modified;
    }

    /** A read-only editor shows its values but cannot change them. */
    public void setEditable(boolean editable)
    {
        field.setEditable(editable);
        setButtonEnabled(editable);
    }

    public void setButtonEnabled(boolean enabled)
    {
        addButton.setEnabled(enabled);
        deleteButton.setEnabled(enabled);
    }

    /** Closes the list of values. */
    public void hideList()
    {
        showList(false);
    }
}
