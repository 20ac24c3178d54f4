package com.novell.application.zfh.ui;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * Renders a table or list cell whose value is a JLabel with the label's text and icon, in the
 * selection colours of the table or list; any other value is shown as its text.
 */
public class LabelCellRenderer extends JLabel implements TableCellRenderer, ListCellRenderer
{
	public LabelCellRenderer()
	{
		setOpaque( true );
	}

	public Component getTableCellRendererComponent( JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column )
	{
		setValue( value );
		setBackground( isSelected ? table.getSelectionBackground() : table.getBackground() );
		setForeground( isSelected ? table.getSelectionForeground() : table.getForeground() );
		setFont( table.getFont() );
		return this;
	}

	public Component getListCellRendererComponent( JList list, Object value, int index,
			boolean isSelected, boolean cellHasFocus )
	{
		setValue( value );
		setBackground( isSelected ? list.getSelectionBackground() : list.getBackground() );
		setForeground( isSelected ? list.getSelectionForeground() : list.getForeground() );
		setFont( list.getFont() );
		return this;
	}

	private void setValue( Object value )
	{
		if ( value instanceof JLabel )
		{
			JLabel label = (JLabel) value;
			setText( label.getText() );
			setIcon( label.getIcon() );
			setHorizontalAlignment( label.getHorizontalAlignment() );
		}
		else
		{
			setText( value == null ? "" : value.toString() );
			setIcon( null );
		}
	}
}
