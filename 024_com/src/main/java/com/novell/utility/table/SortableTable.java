package com.novell.utility.table;

import java.applet.Applet;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

/**
 * A table whose rows sort on a click on a column header: the first click sorts ascending, the
 * next on the same column descending. Values that both read as numbers compare as numbers, the
 * others as text. The sorted column's header shows the ascending or descending image; the image
 * paths are taken relative to the owner applet's code base, else as class path resources.
 */
public class SortableTable extends JTable
{
	private TableModel data;
	private SortedModel sorted;
	private Icon ascendIcon;
	private Icon descendIcon;

	public SortableTable( TableModel model, Component owner, String ascendImage, String descendImage )
	{
		data = model;
		sorted = new SortedModel();
		setModel( sorted );
		ascendIcon = loadIcon( owner, ascendImage );
		descendIcon = loadIcon( owner, descendImage );

		final TableCellRenderer headerRenderer = getTableHeader().getDefaultRenderer();
		getTableHeader().setDefaultRenderer( new DefaultTableCellRenderer()
		{
			public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column )
			{
				Component c = headerRenderer.getTableCellRendererComponent( table, value, isSelected, hasFocus, row, column );
				if ( c instanceof JLabel )
				{
					JLabel label = (JLabel)c;
					label.setHorizontalTextPosition( JLabel.LEFT );
					if ( convertColumnIndexToModel( column ) == sorted.sortColumn )
						label.setIcon( sorted.ascending ? ascendIcon : descendIcon );
					else
						label.setIcon( null );
				}
				return c;
			}
		} );

		getTableHeader().addMouseListener( new MouseAdapter()
		{
			public void mouseClicked( MouseEvent e )
			{
				int column = columnAtPoint( e.getPoint() );
				if ( column >= 0 )
					sortByColumn( convertColumnIndexToModel( column ) );
			}
		} );
	}

	/**
	 * Sorts on the model column: ascending, or descending when it is already sorted ascending on it.
	 */
	public void sortByColumn( int column )
	{
		boolean ascending = !( sorted.sortColumn == column && sorted.ascending );
		sorted.sort( column, ascending );
		getTableHeader().repaint();
	}

	private static Icon loadIcon( Component owner, String path )
	{
		if ( path == null )
			return null;
		try
		{
			URL url = null;
			if ( owner instanceof Applet )
				url = new URL( ( (Applet)owner ).getCodeBase(), path );
			if ( url == null )
				url = SortableTable.class.getResource( "/" + path );
			return url == null ? null : new ImageIcon( url );
		}
		catch ( Exception e )
		{
			// An applet without its code base (started outside a browser) has no images.
			URL url = SortableTable.class.getResource( "/" + path );
			return url == null ? null : new ImageIcon( url );
		}
	}

	private static int compare( Object a, Object b )
	{
		if ( a == null || b == null )
			return a == null ? ( b == null ? 0 : -1 ) : 1;
		String sa = a.toString().trim();
		String sb = b.toString().trim();
		try
		{
			return Double.compare( Double.parseDouble( sa ), Double.parseDouble( sb ) );
		}
		catch ( NumberFormatException e )
		{
			return sa.compareTo( sb );
		}
	}

	/**
	 * The rows of the data model in sorted order (the model's order until a column is sorted).
	 */
	private class SortedModel extends AbstractTableModel
	{
		int[] order = new int[0];
		int sortColumn = -1;
		boolean ascending = true;

		SortedModel()
		{
			reset();
		}

		void reset()
		{
			order = new int[data.getRowCount()];
			for ( int i = 0; i < order.length; i++ )
				order[i] = i;
		}

		void sort( int column, boolean up )
		{
			reset();
			sortColumn = column;
			ascending = up;
			// insertion sort keeps rows with equal values in their model order
			for ( int i = 1; i < order.length; i++ )
			{
				int row = order[i];
				int j = i - 1;
				while ( j >= 0 && outOfOrder( order[j], row ) )
				{
					order[j + 1] = order[j];
					j--;
				}
				order[j + 1] = row;
			}
			fireTableDataChanged();
		}

		private boolean outOfOrder( int before, int after )
		{
			int c = compare( data.getValueAt( before, sortColumn ), data.getValueAt( after, sortColumn ) );
			return ascending ? c > 0 : c < 0;
		}

		public int getRowCount()
		{
			return order.length;
		}

		public int getColumnCount()
		{
			return data.getColumnCount();
		}

		public String getColumnName( int column )
		{
			return data.getColumnName( column );
		}

		public Object getValueAt( int row, int column )
		{
			return data.getValueAt( order[row], column );
		}
	}
}
