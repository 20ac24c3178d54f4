/*
 * Stand-in for the console host's widget com.novell.application.console.widgets.NList:
 * a scrolling list of NListNode entries. getList() gives the JList inside; the node methods
 * work on its model. Strings given to the list become plain nodes.
 */
package com.novell.application.console.widgets;

import java.awt.Component;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

public class NList extends JScrollPane
{
    private static final Comparator BY_TEXT = new Comparator()
    {
        public int compare(Object a, Object b)
        {
            String s1 = ((NListNode)a).getText(), s2 = ((NListNode)b).getText();
            return String.CASE_INSENSITIVE_ORDER.compare(s1 == null ? "" : s1, s2 == null ? "" : s2);
        }
    };

    private final DefaultListModel model = new DefaultListModel();
    private final JList list = new JList(model);

    public NList()
    {
        setViewportView(list);
        list.setCellRenderer(new NodeRenderer());
    }

    public NList(Vector nodes)
    {
        this();
        addNodes(nodes);
    }

    public JList getList()
    {
        return list;
    }

    private static NListNode toNode(Object o)
    {
        return (o instanceof NListNode) ? (NListNode)o : new NListNode(String.valueOf(o));
    }

    public void addNode(NListNode node)
    {
        model.addElement(node);
    }

    public void addNode(String text)
    {
        model.addElement(new NListNode(text));
    }

    /** A node of the text with the image as its icon (no icon for a null image). */
    public void addNode(String text, java.awt.Image image)
    {
        model.addElement(image == null ? new NListNode(text) : new NListNode(text, new javax.swing.ImageIcon(image)));
    }

    /** Adds each element (a node, or anything else as a node of its text). */
    public void addNodes(Vector nodes)
    {
        if (nodes == null)
            return;
        for (Enumeration e = nodes.elements(); e.hasMoreElements();)
            model.addElement(toNode(e.nextElement()));
    }

    /** Replaces every node with those given. */
    public void setNodes(Vector nodes)
    {
        model.removeAllElements();
        addNodes(nodes);
    }

    public void insertNodeAt(NListNode node, int index)
    {
        model.insertElementAt(node, index);
    }

    public NListNode getNodeAt(int index)
    {
        return (NListNode)model.getElementAt(index);
    }

    public NListNode[] getNodes()
    {
        NListNode[] nodes = new NListNode[model.getSize()];
        model.copyInto(nodes);
        return nodes;
    }

    public int getNumNodes()
    {
        return model.getSize();
    }

    public int getNumSelectedNodes()
    {
        return list.getSelectedIndices().length;
    }

    /** The first selected node, or null. */
    public NListNode getSelectedNode()
    {
        return (NListNode)list.getSelectedValue();
    }

    public NListNode[] getSelectedNodes()
    {
        int[] idx = list.getSelectedIndices();
        NListNode[] nodes = new NListNode[idx.length];
        for (int i = 0; i < idx.length; i++)
            nodes[i] = getNodeAt(idx[i]);
        return nodes;
    }

    /** The text of the first selected node, or null. */
    public String getSelectedString()
    {
        NListNode n = getSelectedNode();
        return n == null ? null : n.getText();
    }

    public String[] getSelectedStrings()
    {
        NListNode[] nodes = getSelectedNodes();
        String[] s = new String[nodes.length];
        for (int i = 0; i < nodes.length; i++)
            s[i] = nodes[i].getText();
        return s;
    }

    public void removeNode(NListNode node)
    {
        model.removeElement(node);
    }

    public void removeNodeAt(int index)
    {
        model.removeElementAt(index);
    }

    public void removeAllNodes()
    {
        model.removeAllElements();
    }

    /**
     * Selects and shows the first node whose text starts with the prefix, ignoring case; false
     * when there is none.
     */
    public boolean searchTo(String prefix)
    {
        if (prefix == null)
            return false;
        String p = prefix.toLowerCase();
        for (int i = 0; i < model.getSize(); i++)
        {
            String t = getNodeAt(i).getText();
            if (t != null && t.toLowerCase().startsWith(p))
            {
                list.setSelectedIndex(i);
                list.ensureIndexIsVisible(i);
                return true;
            }
        }
        return false;
    }

    /** Sorts the nodes by their text, ignoring case; the selection is kept. */
    public void sort()
    {
        NListNode[] selected = getSelectedNodes();
        NListNode[] nodes = getNodes();
        Arrays.sort(nodes, BY_TEXT);
        model.removeAllElements();
        for (int i = 0; i < nodes.length; i++)
            model.addElement(nodes[i]);
        int[] idx = new int[selected.length];
        for (int i = 0; i < selected.length; i++)
            idx[i] = model.indexOf(selected[i]);
        list.setSelectedIndices(idx);
    }

    /** The same ordering as sort(). */
    public void slowSort()
    {
        sort();
    }

    // The JList calls the callers make on the list itself.

    public int getSelectedIndex()
    {
        return list.getSelectedIndex();
    }

    public void setSelectedIndex(int index)
    {
        list.setSelectedIndex(index);
        if (index >= 0)
            list.ensureIndexIsVisible(index);
    }

    public Object getSelectedValue()
    {
        return list.getSelectedValue();
    }

    public void clearSelection()
    {
        list.clearSelection();
    }

    /** ListSelectionModel.SINGLE_SELECTION and the other JList selection modes. */
    public void setSelectionMode(int mode)
    {
        list.setSelectionMode(mode);
    }

    public void setVisibleRowCount(int rows)
    {
        list.setVisibleRowCount(rows);
    }

    public void setCellRenderer(ListCellRenderer renderer)
    {
        list.setCellRenderer(renderer);
    }

    /** Draws each node as itself, in the list's selection colours. */
    private static class NodeRenderer implements ListCellRenderer
    {
        private final DefaultListCellRenderer fallback = new DefaultListCellRenderer();

        public Component getListCellRendererComponent(JList list, Object value, int index,
                                                      boolean isSelected, boolean hasFocus)
        {
            if (!(value instanceof JLabel))
                return fallback.getListCellRendererComponent(list, value, index, isSelected, hasFocus);
            JLabel node = (JLabel)value;
            node.setOpaque(true);
            node.setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
            node.setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
            node.setFont(list.getFont());
            node.setBorder(hasFocus ? UIManager.getBorder("List.focusCellHighlightBorder")
                : javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
            return node;
        }
    }
}
