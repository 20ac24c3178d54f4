package com.novell.managewise.lsm.utils;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;

/**
 * A combo box whose entries (and the box itself) show their whole text as a tool tip, for
 * entries wider than the box.
 */
public class JComboBoxWithToolTip extends JComboBox
{
    public JComboBoxWithToolTip()
    {
        setRenderer(new DefaultListCellRenderer()
        {
            public Component getListCellRendererComponent(JList list, Object value, int index,
                                                          boolean isSelected, boolean cellHasFocus)
            {
                Component c = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                if (value != null)
                    list.setToolTipText(value.toString());
                return c;
            }
        });
    }

    /** A combo box of the items given. */
    public JComboBoxWithToolTip(Object[] items)
    {
        this();
        for (int i = 0; i < items.length; i++)
            addItem(items[i]);
    }

    public String getToolTipText()
    {
        Object o = getSelectedItem();
        return o == null ? null : o.toString();
    }
}
