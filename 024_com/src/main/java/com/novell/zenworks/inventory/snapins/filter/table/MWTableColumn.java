/*
 * Table column that installs its own centred, raised-bevel header renderer in every constructor
 * and carries an always-available flag that it stores and returns. The renderer takes its colours
 * and font from the table header, switching to selection colours when asked to paint a selected
 * cell. It shows a JLabel value's text and icon, or any other value's string form.
 */
package com.novell.zenworks.inventory.snapins.filter.table;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * MWTableColumn overrides properties so that they are prepared for widgets usage.
 *
 */
public class MWTableColumn extends TableColumn implements MWTableColumnProperties {

	/**
	 * True if the column shouldn't be sometimes removed from model.
	 */
	protected boolean m_AlwaysAvailable = false;

	public MWTableColumn() {
		super();
		setHeaderRenderer( createDefaultHeaderRenderer() );
	}

	public MWTableColumn(int modelIndex) {
		super(modelIndex);
		setHeaderRenderer( createDefaultHeaderRenderer() );
   	}

	public MWTableColumn(int modelIndex, int width) {
		super(modelIndex, width);
		setHeaderRenderer( createDefaultHeaderRenderer() );
	}

	/**
	 * @see MWTableColumnProperties#alwaysAvailable
	 */
	public boolean alwaysAvailable() {
		return m_AlwaysAvailable;
	}

	/**
	 * @see MWTableColumnProperties#setAlwaysAvailable
	 */
	public void setAlwaysAvailable(boolean enable) {
		m_AlwaysAvailable = enable;
	}


/******************************
 * Header Renderer.
 **/

	protected TableCellRenderer createDefaultHeaderRenderer() {
		// Each column gets its own renderer instance.
		MyRenderer ret = new MyRenderer( this );
		ret.setHorizontalAlignment( SwingConstants.CENTER );
		ret.setBorder( BorderFactory.createRaisedBevelBorder() );
		return ret;
	}

	static class MyRenderer extends DefaultTableCellRenderer {
		private final MWTableColumn owner;

		MyRenderer( MWTableColumn owner ) {
			this.owner = owner;
		}

		public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column ) {
			// Colours and font come from the header component rather than the table body; a null
			// value shows as empty text.
			Component mainComp = table.getTableHeader();

			if ( isSelected ) {
				setBackground(table.getSelectionBackground());
				setForeground(table.getSelectionForeground());
			} else {
				setBackground(mainComp.getBackground());
				setForeground(mainComp.getForeground());
			}
                setFont(mainComp.getFont());

				
			// take text and icon from a JLabel value
			if ( value instanceof javax.swing.JLabel ) {
				setText( ((javax.swing.JLabel)value).getText() );
				setIcon( ((javax.swing.JLabel)value).getIcon() );
			} else
				setText((value == null) ? "" : value.toString());

			return this;
		}
	}

}
