/*
 * Draws each resource table cell with one reused JLabel. Header cells and columns after the first
 * are centered, and name cells are left-aligned. Only name cells of data rows get a state icon and
 * a tooltip, both looked up from the ResourceTableModel row. Every other cell clears both. The
 * three icons are static and loaded once for all instances.
 */
package com.novell.admin.ndssnapins.ncs.view;

import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.NCSUtil;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Provides custom TableCellRenderer drawing for the resource table.
 *
 * @see ResourceTableModel
 */
public class ResourceTableCellRenderer extends JLabel implements TableCellRenderer {

	/**
	 * Checked and set under the class lock in the constructor, so the icons load only once even
	 * when several renderers are created.
	 */
	private static boolean iconsLoaded = false;
	private static Icon blankIcon;
	private static Icon runningIcon;
	private static Icon alertIcon;
	
	/**
	 * Class constructor.
	 */
	public	ResourceTableCellRenderer() {
		synchronized (this.getClass()) {
			if (!iconsLoaded) {
				blankIcon = NCSUtil.getIcon(this, this, "ResourceBlank.gif");
				runningIcon = NCSUtil.getIcon(this, this, "ResourceRunning.gif");
				alertIcon = NCSUtil.getIcon(this, this, "ResourceAlert.gif");
				iconsLoaded = true;
			}
		}
	}
	
	/**
	 * Method invoked if a cell needs to be rendered. The JLabel is returned
	 * for rendering.
	 */
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {

		setText((String) value);

		// A row of -1 is handled as a header: row -1, column 0 is centered, while row 3, column 0
		// is left-aligned.
		if (row == -1 || column > 0) {
			setHorizontalAlignment(JLabel.CENTER);
		} else {
			setHorizontalAlignment(JLabel.LEFT);
		}

		if (row > -1 && column == 0) {
			ResourceTableModel model = (ResourceTableModel) table.getModel();
			ClusterResource resource = model.getRow(row);
			
			// States 6 and 2 get the alert icon, 5 the running icon, and every other state the
			// blank icon.
			if (resource.getState() == 6 ||
				resource.getState() == 2) {
				setIcon(alertIcon);
			} else {
				if (resource.getState() == 5) {
					setIcon(runningIcon);
				} else {
					setIcon(blankIcon);
				}
			}
			
			// Non-interruptable resources show the wait tip instead of the normal manager tip.
			if (resource.isNonInterruptable()) {
				setToolTipText(NCSStrings.getString("RESOURCE_MANAGER_WAIT_TIP"));
			} else {
				setToolTipText(NCSStrings.getString("RESOURCE_MANAGER_TIP"));
			}
		} else {
			// Cleared because the same label renders every cell; otherwise a name cell's icon and
			// tooltip would carry over into the next cell drawn.
			setIcon(null);
			setToolTipText(null);
		}

		return this;
	}
}
