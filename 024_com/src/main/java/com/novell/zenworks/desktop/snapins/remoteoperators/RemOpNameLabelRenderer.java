/*
 * Renders table cells whose value is a RemOpNameLabel: it switches the label between its selected
 * and deselected state and returns the label itself as the cell component.
 */
package com.novell.zenworks.desktop.snapins.remoteoperators;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

class RemOpNameLabelRenderer implements TableCellRenderer
{

	public Component getTableCellRendererComponent(JTable jtable, Object obj, boolean flag, boolean flag1, int i, int j)
	{
	        // Any non-null value that is not a RemOpNameLabel throws ClassCastException. A null
	        // value skips the state switch and returns null.
	        RemOpNameLabel labl = (RemOpNameLabel) obj;
                if(labl != null)
                {
		    if(flag)
	                labl.getSelected();
		    else
        	        labl.getDeselected();
                }

                return (RemOpNameLabel)obj;
	}

	RemOpNameLabelRenderer()
	{
	}
}
