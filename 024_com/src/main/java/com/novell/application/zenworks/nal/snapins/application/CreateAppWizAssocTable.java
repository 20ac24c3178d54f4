/*
 * Fixes column widths in the association table of the create-application wizard: each of the first
 * seven columns is locked at 25 and the name column at 250.
 */
package com.novell.application.zenworks.nal.snapins.application;

import javax.swing.table.TableColumn;

class CreateAppWizAssocTable extends AssociationsTable {
  String nameHead;

  public CreateAppWizAssocTable () {
    int i;

    // Fix the first seven columns to a width of 25
    TableColumn col;
    for (i=0 ; i<7; i++) {
      if (i == 0 ) {
        col = getColumnModel().getColumn(0); 
        col.setMinWidth(25);
        col.setMaxWidth(25);
      }
      else {
        col = getColumnModel().getColumn(i); 
        col.setMinWidth(25);
        col.setMaxWidth(25);
      }
    }
    nameHead = application.getString("ID_nameKey");
    // The name column is looked up by its header text, so JTable.getColumn throws
    // IllegalArgumentException if no column has that header.
    TableColumn colX = getColumn(nameHead);
    colX.setMinWidth(250);
    colX.setMaxWidth(250);
  }
}
