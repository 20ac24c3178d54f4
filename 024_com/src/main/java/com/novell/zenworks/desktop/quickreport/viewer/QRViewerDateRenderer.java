package com.novell.zenworks.desktop.quickreport.viewer;

import java.text.DateFormat;
import java.util.Date;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows the viewer's date columns (dates read from the report's CSV data) in the user's locale,
 * date and time in the medium style; an empty cell stays empty.
 */
public class QRViewerDateRenderer extends DefaultTableCellRenderer {

	private DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);

	protected void setValue(Object value) {
		if (value instanceof Date)
			setText(formatter.format((Date) value));
		else
			super.setValue(value);
	}
}
