/*
 * Shows a list of ISOProtectedResourceNode rows as a three-column table of JLabels: name, URL
 * prefix and access mode. initColumnInfo sets up the three localized column headers, and
 * getValueAt reads the node for a row and builds the label for one cell.
 */
package com.novell.ichain.snapins;

import java.util.Vector;

import javax.swing.JLabel;

class ISOProtectedResourceTableModel extends IChainTableModel
{
	public static final String SECURE_ACCESS = "1"; //$NON-NLS-1$
	public static final String RESTRICTED_ACCESS = "2"; //$NON-NLS-1$
	public static final String PUBLIC_ACCESS = "3"; //$NON-NLS-1$
	
	public ISOProtectedResourceTableModel()
	{
		super();
	}

	public void initColumnInfo()
	{
		columnInfo = new Vector(3);

		columnInfo.addElement(new IChainTableColumn(IChain.getString("ISO_PROTECTED_RESOURCE_NAME_LABEL"), new NameTableCellRenderer())); //$NON-NLS-1$
		columnInfo.addElement(new IChainTableColumn(IChain.getString("ISO_PROTECTED_RESOURCE_URL_PREFIX_LABEL"), new NameTableCellRenderer())); //$NON-NLS-1$
		columnInfo.addElement(new IChainTableColumn(IChain.getString("ISO_PROTECTED_RESOURCE_URL_ACCESS_LABEL"), new NameTableCellRenderer())); //$NON-NLS-1$
	}

	public Object getValueAt(int row, int col)
	{
		// The row must be a valid index into data, and every element is cast to
		// ISOProtectedResourceNode.
		ISOProtectedResourceNode currNode = (ISOProtectedResourceNode)data.elementAt(row);

		if ( col == 0 )
		{
			return new JLabel(currNode.getName());
		}
		else if ( col == 1 )
		{
			return new JLabel(currNode.getURLPrefix());
		}
		else if ( col == 2 )
		{
			// Access is stored as a code string: "1" shows as secure, "2" as restricted and "3" as
			// public. Null or any other code, such as "4", shows UNKNOWN_VALUE_LABEL.
			String retString = currNode.getURLAccess();

			if ( retString == null )
				return new JLabel(IChain.getString("UNKNOWN_VALUE_LABEL")); //$NON-NLS-1$
			else if ( retString.equals(SECURE_ACCESS) )
				return new JLabel(IChain.getString("ISO_SECURE_ACCESS_NAME")); //$NON-NLS-1$
			else if ( retString.equals(RESTRICTED_ACCESS) )
				return new JLabel(IChain.getString("ISO_RESTRICTED_ACCESS_NAME")); //$NON-NLS-1$
			else if ( retString.equals(PUBLIC_ACCESS) )
				return new JLabel(IChain.getString("ISO_PUBLIC_ACCESS_NAME")); //$NON-NLS-1$
			else
				return new JLabel(IChain.getString("UNKNOWN_VALUE_LABEL")); //$NON-NLS-1$
		}
		else
		{
			// A column index past 2 also gets the unknown label instead of an exception.
			return new JLabel(IChain.getString("UNKNOWN_VALUE_LABEL")); //$NON-NLS-1$
		}
	}
}
