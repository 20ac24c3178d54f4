/*
 * Renders each entry of a level combo box as a text label. A selected entry gets the look-and-feel
 * selection colors and any other entry gets the owning combo box's own colors. It also sets the
 * popup list's tooltip to the currently selected entry.
 */
package com.novell.application.zenworks.common.ui.statuspanel;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

class MyCellRenderer extends JLabel implements ListCellRenderer
{
    JComboBox myParent;

    private final StatusPanel statusPanel;

    public MyCellRenderer(StatusPanel statusPanel, JComboBox parent)
    {
        this.statusPanel = statusPanel;
        // Opaque, so the background chosen for each cell is actually painted.
        setOpaque(true);
        myParent = parent;
    }

    public Component getListCellRendererComponent(
    JList list,
    Object value,
    int index,
    boolean isSelected,
    boolean cellHasFocus)
    {
        setText(value.toString());

        //Set tool tip if list is opened
        String txt = (String)list.getSelectedValue();
        list.setToolTipText(txt);
        
        setBackground(
        isSelected ? UIManager.getColor("ComboBox.selectionBackground"): myParent.getBackground());
        setForeground ( isSelected ? UIManager.getColor("ComboBox.selectionForeground") : myParent.getForeground() ); 

        return this;
    }
}
