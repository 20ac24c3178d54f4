/*
 * Fixes the column widths of the associations table: each of the first seven columns at 25 pixels,
 * and the column headed by the localized name key at 250.
 */
package com.novell.application.zenworks.nal.snapins.application;

import javax.swing.table.TableColumn;

class WizAssocTable extends AssociationsTable {
	String nameHeader;

	public WizAssocTable() {
		for ( int i = 0; i < 7; ++i ) {
			TableColumn col = getColumnModel().getColumn( i );
			col.setMinWidth( 25 );
			col.setMaxWidth( 25 );
		}
		nameHeader = application.getString( "ID_nameKey" );
		TableColumn nameColumn = getColumn( nameHeader );
		nameColumn.setMinWidth( 250 );
		nameColumn.setMaxWidth( 250 );
	}
}
