/*
 * Stand-in for the console host's widget com.novell.application.console.widgets.NCheckBoxList:
 * a JList of NCheckBoxListNode entries. Clicking a node's check box, or pressing the space bar on
 * the selected node, flips its check mark and tells the CheckListeners.
 */
package com.novell.application.console.widgets;

import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

import com.novell.application.console.widgets.events.CheckEvent;
import com.novell.application.console.widgets.events.CheckListener;

public class NCheckBoxList extends JList
{
    private final DefaultListModel model;
    private final Vector checkListeners = new Vector();

    public NCheckBoxList()
    {
        super(new DefaultListModel());
        model = (DefaultListModel)getModel();
        setCellRenderer(new ListCellRenderer()
        {
            public Component getListCellRendererComponent(JList list, Object value, int index,
                                                          boolean isSelected, boolean hasFocus)
            {
                NCheckBoxListNode node = (NCheckBoxListNode)value;
                node.setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
                node.setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
                node.setFont(list.getFont());
                return node;
            }
        });
        addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent e)
            {
                int index = locationToIndex(e.getPoint());
                // Only a click on the check box part flips the mark.
                if (index >= 0 && getCellBounds(index, index).contains(e.getPoint())
                    && e.getX() - getCellBounds(index, index).x < 20)
                    toggle(index);
            }
        });
        addKeyListener(new KeyAdapter()
        {
            public void keyPressed(KeyEvent e)
            {
                if (e.getKeyCode() == KeyEvent.VK_SPACE && getSelectedIndex() >= 0)
                    toggle(getSelectedIndex());
            }
        });
    }

    private void toggle(int index)
    {
        NCheckBoxListNode node = (NCheckBoxListNode)model.getElementAt(index);
        if (!node.isEnabled() || !isEnabled())
            return;
        node.setChecked(!node.isChecked());
        repaint(getCellBounds(index, index));
        CheckEvent ev = new CheckEvent(node);
        Vector copy = (Vector)checkListeners.clone();
        for (int i = 0; i < copy.size(); i++)
            ((CheckListener)copy.elementAt(i)).stateChanged(ev);
    }

    public void addCheckListener(CheckListener l)
    {
        if (!checkListeners.contains(l))
            checkListeners.addElement(l);
    }

    public void removeCheckListener(CheckListener l)
    {
        checkListeners.removeElement(l);
    }

    public void addElement(NCheckBoxListNode node)
    {
        model.addElement(node);
    }

    public void removeElementAt(int index)
    {
        model.removeElementAt(index);
    }

    public void removeAllElements()
    {
        model.removeAllElements();
    }

    public int getNumNodes()
    {
        return model.getSize();
    }

    /** Every node, in list order. */
    public Vector getAllNodes()
    {
        Vector v = new Vector();
        for (int i = 0; i < model.getSize(); i++)
            v.addElement(model.getElementAt(i));
        return v;
    }

    /** The checked nodes, in list order. */
    public Vector getCheckedNodes()
    {
        Vector v = new Vector();
        for (int i = 0; i < model.getSize(); i++)
        {
            if (((NCheckBoxListNode)model.getElementAt(i)).isChecked())
                v.addElement(model.getElementAt(i));
        }
        return v;
    }

    public void moveSelectedNodeUp()
    {
        int i = getSelectedIndex();
        if (i > 0)
        {
            Object o = model.remove(i);
            model.insertElementAt(o, i - 1);
            setSelectedIndex(i - 1);
        }
    }

    public void moveSelectedNodeDown()
    {
        int i = getSelectedIndex();
        if (i >= 0 && i < model.getSize() - 1)
        {
            Object o = model.remove(i);
            model.insertElementAt(o, i + 1);
            setSelectedIndex(i + 1);
        }
    }
}
