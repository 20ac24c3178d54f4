package com.novell.gw.admin.widgets;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

/**
 * Table header whose columns the user can resize but not reorder.
 */
public class GWTableHeader extends JTableHeader
{
	public GWTableHeader(TableColumnModel model)
	{
		super(model);
		setResizingAllowed(true);
		setReorderingAllowed(false);
	}
}
