package com.novell.application.zfh.ui;

import javax.swing.JScrollPane;
import javax.swing.JTable;

public final class TableScrollPane extends JScrollPane
{   
    public TableScrollPane( JTable table )
    {
        // The viewport takes the table's background, so the area below the last row matches the
        // rows.
        super( table );
		
		// Set the viewport background to that of the view.
		getViewport().setBackground( table.getBackground() );
    }
}
