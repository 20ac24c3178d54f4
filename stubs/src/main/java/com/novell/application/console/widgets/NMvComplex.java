/*
 * Stand-in for the console host's widget com.novell.application.console.widgets.NMvComplex:
 * a list of NMvComplexValue entries with Add, Edit and Delete buttons that hand the work to an
 * NMvComplexEditor. An accepted add or edit, or an allowed delete, changes the list, marks it
 * changed, calls the editor's setCEModified and tells the MvedListeners.
 */
package com.novell.application.console.widgets;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;

public class NMvComplex extends JPanel
{
    private final Component parent;
    private final boolean state;
    private final NMvComplexEditor editor;
    private final int editorIndex;
    private final DefaultListModel values = new DefaultListModel();
    private final JList list = new JList(values);
    private final Vector listeners = new Vector();
    private boolean changed;

    /**
     * @param parent     the component dialogs of the editor open over
     * @param state      passed on to the editor's addCE and edit1CE
     * @param readOnly   when true the buttons are disabled
     * @param rows       the number of list rows shown
     * @param label      a caption above the list; none when empty
     * @param editor     the page code that adds and edits entries
     * @param index      the index handed to every editor call
     * The two Object arguments are not used by this stand-in.
     */
    public NMvComplex(Component parent, boolean state, boolean readOnly, Object unused1, int rows,
                      Object unused2, String label, NMvComplexEditor editor, int index)
    {
        super(new BorderLayout(4, 4));
        this.parent = parent;
        this.state = state;
        this.editor = editor;
        this.editorIndex = index;
        if (label != null && label.length() > 0)
            add(new JLabel(label), BorderLayout.NORTH);
        list.setVisibleRowCount(rows > 0 ? rows : 4);
        if (editor != null && editor.getCEPrototype(index) != null)
            list.setPrototypeCellValue(editor.getCEPrototype(index));
        add(new JScrollPane(list), BorderLayout.CENTER);

        JPanel buttons = new JPanel(new GridLayout(0, 1, 0, 4));
        JButton add = new JButton(widgets.getString("addKey"));
        JButton edit = new JButton(widgets.getString("modifyKey"));
        JButton delete = new JButton(widgets.getString("deleteKey"));
        buttons.add(add);
        buttons.add(edit);
        buttons.add(delete);
        JPanel east = new JPanel(new BorderLayout());
        east.add(buttons, BorderLayout.NORTH);
        add(east, BorderLayout.EAST);
        add.setEnabled(!readOnly && editor != null);
        edit.setEnabled(!readOnly && editor != null);
        delete.setEnabled(!readOnly && editor != null);

        add.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                NMvComplex.this.editor.addCE(editorIndex, NMvComplex.this.parent, NMvComplex.this.state);
                NMvComplexValue v = accepted();
                if (v != null)
                {
                    values.addElement(v);
                    changed();
                }
                NMvComplex.this.editor.disposeCE(editorIndex);
            }
        });
        edit.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                int i = list.getSelectedIndex();
                if (i < 0)
                    return;
                NMvComplex.this.editor.edit1CE(editorIndex, NMvComplex.this.parent, NMvComplex.this.state,
                    (NMvComplexValue)values.getElementAt(i));
                NMvComplexValue v = accepted();
                if (v != null)
                {
                    values.setElementAt(v, i);
                    changed();
                }
                NMvComplex.this.editor.disposeCE(editorIndex);
            }
        });
        delete.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                int i = list.getSelectedIndex();
                if (i < 0)
                    return;
                if (NMvComplex.this.editor.removeCE(editorIndex, (NMvComplexValue)values.getElementAt(i)))
                {
                    values.removeElementAt(i);
                    changed();
                }
            }
        });
    }

    /** The editor's value when the user accepted one, else null. */
    private NMvComplexValue accepted()
    {
        if (editor.getCEState(editorIndex) != NMvComplexState.STATE_ACCEPTED)
            return null;
        return editor.getCEValue(editorIndex);
    }

    private void changed()
    {
        changed = true;
        editor.setCEModified(editorIndex);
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

    /** Replaces the entries; the list is then unchanged. */
    public void setComplexStrings(NMvComplexValue[] entries)
    {
        values.removeAllElements();
        for (int i = 0; entries != null && i < entries.length; i++)
            values.addElement(entries[i]);
        changed = false;
    }

    public NMvComplexValue[] getComplexValues()
    {
        NMvComplexValue[] v = new NMvComplexValue[values.size()];
        values.copyInto(v);
        return v;
    }

    /** True once the user has added, edited or deleted an entry. */
    public boolean getChanged()
    {
        return changed;
    }
}
