/*
 * Renders each entry of a selected-servers JList by reusing one label. Mapped drives show their
 * local and remote names with a device icon, directory nodes show their tree-qualified full name,
 * and domain nodes show their toString; both kinds of node take their icon from their tree
 * renderer.
 */
package com.novell.application.installwizard.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.servman.services.nativemodule.MappedDrive;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

public class SelectedServerListCellRenderer extends  JLabel implements ListCellRenderer {
       
	public static final ImageIcon m_mappeDriveIcon = uicommon.getImageIcon("Device.gif");
	public SelectedServerListCellRenderer()
		{
		}
    public Component getListCellRendererComponent(
       JList list, Object value, int index, boolean isSelected,
        boolean cellHasFocus) {
        
           // Without opacity, the selection background set below would not be painted.
           setOpaque(true);
           // A value of any other type keeps the text and icon of the previously rendered cell,
           // because the same label is reused.
           if(value instanceof MappedDrive) {
                setText(((MappedDrive)value).getLocalName() + "  " +((MappedDrive)value).getRemoteName());
                setIcon(m_mappeDriveIcon);
                
            }
            else if(value instanceof NDSTreeNode) {
                setText(((NDSTreeNode)value).getFullName());
                NDSTreeCellRenderer.setIcon(this, ((NDSTreeNode)value));
            }
						else if(value instanceof DomainTreeNode) {
                setText(((DomainTreeNode)value).toString());
                DomainTreeCellRenderer.setIcon(this, ((DomainTreeNode)value));
            }
            if (isSelected) {
            setBackground(list.getSelectionBackground());
            setForeground(list.getSelectionForeground());
             } else {
            setBackground(list.getBackground());
            setForeground(list.getForeground());
        }

        // Font and enabled state follow the list on every call, so the shared label matches the
        // list it is drawn in.
        setEnabled(list.isEnabled());
        setFont(list.getFont());
        return this;
    }
}
