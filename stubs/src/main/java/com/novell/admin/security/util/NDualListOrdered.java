/*
 * Stand-in for the security utility library's dual list com.novell.admin.security.util.NDualListOrdered
 * (no file of the project holds the library): an "available" list and a "selected" list with Add and
 * Remove buttons between them and Up/Down buttons that order the selected list. Each change is sent to
 * the action listeners with this list as source and the command "Add", "Delete", "Up" or "Down".
 */
package com.novell.admin.security.util;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;

public class NDualListOrdered extends JPanel implements ActionListener
{
    private final NList source = new NList();
    private final NList target = new NList();
    private final JButton addButton = new JButton("Add >>");
    private final JButton removeButton = new JButton("<< Remove");
    private final JButton upButton = new JButton("Up");
    private final JButton downButton = new JButton("Down");
    private final JPanel orderPanel = new JPanel(new GridLayout(2, 1, 0, 5));
    private final Vector listeners = new Vector();
    private boolean sortSource;
    private boolean doubleClick = true;

    public NDualListOrdered(Vector sourceNodes, Vector targetNodes, String sourceTitle, String targetTitle)
    {
        super(new GridLayout(1, 3, 5, 0));
        source.addNodes(sourceNodes);
        target.addNodes(targetNodes);
        add(titled(sourceTitle, source));
        JPanel buttons = new JPanel(new GridLayout(4, 1, 0, 5));
        buttons.add(addButton);
        buttons.add(removeButton);
        JPanel middle = new JPanel(new BorderLayout());
        middle.add(buttons, BorderLayout.NORTH);
        add(middle);
        JPanel right = new JPanel(new BorderLayout(5, 0));
        right.add(titled(targetTitle, target), BorderLayout.CENTER);
        orderPanel.add(upButton);
        orderPanel.add(downButton);
        JPanel east = new JPanel(new BorderLayout());
        east.add(orderPanel, BorderLayout.NORTH);
        right.add(east, BorderLayout.EAST);
        add(right);
        addButton.addActionListener(this);
        removeButton.addActionListener(this);
        upButton.addActionListener(this);
        downButton.addActionListener(this);
        source.getList().addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                if (e.getClickCount() == 2 && doubleClick && addButton.isEnabled())
                    move(source, target, "Add");
            }
        });
        target.getList().addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                if (e.getClickCount() == 2 && doubleClick && removeButton.isEnabled())
                    move(target, source, "Delete");
            }
        });
    }

    private static JPanel titled(String title, NList list)
    {
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(new JLabel(title), BorderLayout.NORTH);
        panel.add(list, BorderLayout.CENTER);
        return panel;
    }

    public void actionPerformed(ActionEvent e)
    {
        Object src = e.getSource();
        if (src == addButton)
            move(source, target, "Add");
        else if (src == removeButton)
            move(target, source, "Delete");
        else if (src == upButton)
            shift(-1, "Up");
        else if (src == downButton)
            shift(1, "Down");
    }

    /** Moves the selected nodes of one list to the other and tells the listeners. */
    private void move(NList from, NList to, String command)
    {
        NListNode[] nodes = from.getSelectedNodes();
        if (nodes.length == 0)
            return;
        for (int i = 0; i < nodes.length; i++)
        {
            from.removeNode(nodes[i]);
            to.addNode(nodes[i]);
        }
        if (sortSource)
            source.sort();
        fire(command);
    }

    private void shift(int by, String command)
    {
        int index = target.getSelectedIndex();
        int to = index + by;
        if (index < 0 || to < 0 || to >= target.getNumNodes())
            return;
        NListNode node = target.getNodeAt(index);
        target.removeNodeAt(index);
        target.insertNodeAt(node, to);
        target.setSelectedIndex(to);
        fire(command);
    }

    private void fire(String command)
    {
        ActionEvent event = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, command);
        for (int i = 0; i < listeners.size(); i++)
            ((ActionListener)listeners.elementAt(i)).actionPerformed(event);
    }

    public void addActionListener(ActionListener listener)
    {
        listeners.addElement(listener);
    }

    public void visualizeOrderButtons(boolean visible)
    {
        orderPanel.setVisible(visible);
    }

    public void sourceListEnableSorting(boolean sort)
    {
        sortSource = sort;
        if (sort)
            source.sort();
    }

    public void addSourceNodes(Vector nodes)
    {
        source.addNodes(nodes);
        if (sortSource)
            source.sort();
    }

    public void addSourceNode(NListNode node)
    {
        source.addNode(node);
        if (sortSource)
            source.sort();
    }

    public void addTargetNodes(Vector nodes)
    {
        target.addNodes(nodes);
    }

    public NListNode[] getTargetNodes()
    {
        return target.getNodes();
    }

    /** The texts of the selected list, in its order. */
    public String[] getTargetItems()
    {
        NListNode[] nodes = target.getNodes();
        String[] items = new String[nodes.length];
        for (int i = 0; i < nodes.length; i++)
            items[i] = nodes[i].toString();
        return items;
    }

    public int getSourceCount()
    {
        return source.getNumNodes();
    }

    public int getTargetCount()
    {
        return target.getNumNodes();
    }

    public NList getSourceList()
    {
        return source;
    }

    public NList getTargetList()
    {
        return target;
    }

    public void clearSelections()
    {
        source.clearSelection();
        target.clearSelection();
    }

    public void clearLists()
    {
        source.removeAllNodes();
        target.removeAllNodes();
    }

    public void clearTargetList()
    {
        target.removeAllNodes();
    }

    /** Turns the lists and all buttons on or off. */
    public void enableList(boolean enable)
    {
        source.getList().setEnabled(enable);
        target.getList().setEnabled(enable);
        enableSelections(enable);
    }

    /** Turns the buttons that move or order nodes on or off. */
    public void enableSelections(boolean enable)
    {
        addButton.setEnabled(enable);
        removeButton.setEnabled(enable);
        upButton.setEnabled(enable);
        downButton.setEnabled(enable);
    }

    public void enableDoubleClick(boolean enable)
    {
        doubleClick = enable;
    }

    public void enableAddButton(boolean enable)
    {
        addButton.setEnabled(enable);
    }

    public void enableRemoveButton(boolean enable)
    {
        removeButton.setEnabled(enable);
    }

    public void enableUpButton(boolean enable)
    {
        upButton.setEnabled(enable);
    }

    public void enableDownButton(boolean enable)
    {
        downButton.setEnabled(enable);
    }

    public void enableSingleSelectionMode()
    {
        source.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        target.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }

    public void enableMultipleSelectionMode()
    {
        source.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        target.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    }

    public void setEnabled(boolean enable)
    {
        super.setEnabled(enable);
        enableList(enable);
    }
}
