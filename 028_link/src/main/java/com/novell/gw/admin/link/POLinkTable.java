/*
 * Shows post office link records as a single-selection, three-column table whose model reads rows
 * from the vector held by FocusItemTable. The first column returns the record itself, drawn by a
 * two-icon renderer that also reports the focused record to the owning frame. The other two
 * columns show the domain name and the protocol string, using the shared normal font and the focus
 * or default colors.
 */
package com.novell.gw.admin.link;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class POLinkTable extends FocusItemTable {
  static final int PO_COL   = 0;
  static final int DOM_COL  = 1;
  static final int LINK_COL = 2;


  private static final String colHdrs[] = {
    Resource.getLinkString("lsPostOffice"),
    Resource.getLinkString("lsDomain"),
    Resource.getLinkString("lsLink")
  };

/*
**	POLinkTable:
*/
  public POLinkTable(myJInternalFrame jif, Vector dataSource) {
    super(jif, dataSource);

    // The model is set before the columns are configured, because the column loop reads columns
    // from the model-built column model.
    setModel(new POLinkTableModel());

    DefaultListSelectionModel model = new DefaultListSelectionModel();
    model.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    setSelectionModel(model);

		setShowHorizontalLines(false);
		setRowHeight(19);

    TableColumn column = null;
    // Columns are configured by position, so the colHdrs order must match PO_COL, DOM_COL and
    // LINK_COL; the link column gets no width limits.
    for (int ii = 0; ii < colHdrs.length; ++ii) {
      column = getColumnModel().getColumn(ii);
      switch (ii) {
 			case PO_COL:
				column.setPreferredWidth(100);
				column.setMaxWidth(120);
				column.setCellRenderer(new myCellRenderer());
				break;
 
			case DOM_COL:
				column.setPreferredWidth(100);
				column.setMaxWidth(120);
				column.setCellRenderer(new myTableCellRenderer());
				break;
  
			case LINK_COL:
				column.setCellRenderer(new myTableCellRenderer());
				break;
 
			default:
				break;
      }
    }

    setPreferredScrollableViewportSize(new Dimension(320, 175));
  }

	class myCellRenderer extends TwoIconCellRenderer {

			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,	int row, int column) {
        Component retval = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				// Painting the focused cell is what tells the frame which record has focus, so
				// setFocusItem runs each time that cell is rendered. The cast holds because
				// getValueAt returns the record itself for this column.
				if (hasFocus) {
					LinkRecord rec = (LinkRecord)value;
					POLinkTable.this.getJIF().setFocusItem(rec, table);
				}
        return retval;
			}
	}


	class myTableCellRenderer extends DefaultTableCellRenderer {

			public Component getTableCellRendererComponent(JTable table, Object value,
								boolean isSelected, boolean hasFocus,
								int row, int column) {
					Component retval = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
					retval.setFont(TwoIconCellRenderer.normalFont);
      		((JLabel)retval).setVerticalTextPosition(JLabel.BOTTOM);
					// Focused or selected cells take the focus colors and all other cells the
					// default pair, replacing whatever colors the superclass chose.
					if (hasFocus || isSelected) {
							retval.setBackground(TwoIconCellRenderer.focusBackground);
							retval.setForeground(TwoIconCellRenderer.focusForeground);
					}
					else {
							retval.setBackground(TwoIconCellRenderer.defaultBackground);
							retval.setForeground(TwoIconCellRenderer.defaultForeground);
					}
					return retval;
			}
	}

/*
**	class POLinkTableModel:
*/
class POLinkTableModel extends AbstractTableModel {
  public int getColumnCount() { return colHdrs.length; }

  public int getRowCount() {
    Vector vec = getVector();
    // No vector yet means an empty table rather than an error.
    if (vec == null)
      return 0;
    return vec.size();
  }

  public String getColumnName(int column) { return colHdrs[column]; }

  public Object getValueAt(int row, int column) {
    POLinkRecord rec = (POLinkRecord)getRecordAt(row);
    // If getRecordAt gives null, every column of that row shows null.
    if (rec == null)
      return null;
    switch (column) {
      case PO_COL:
        return rec;
      case DOM_COL:
        return rec.getDomainName();
      case LINK_COL:
        return rec.getProtocolString();
			default:
        return null;
    }
  }
} // endclass: POLinkTableModel

} // endclass: POLinkTable
