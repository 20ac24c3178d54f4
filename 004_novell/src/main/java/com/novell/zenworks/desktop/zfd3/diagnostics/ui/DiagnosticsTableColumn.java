/*
 * Table column whose header-renderer factory is publicly callable.
 */
package com.novell.zenworks.desktop.zfd3.diagnostics.ui;

import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class DiagnosticsTableColumn extends TableColumn 
{
	/**
	 * Exposes the inherited default header renderer as public.
	 */
	public TableCellRenderer createHeaderRenderer() { 
		return createDefaultHeaderRenderer(); 
	}
	
}
