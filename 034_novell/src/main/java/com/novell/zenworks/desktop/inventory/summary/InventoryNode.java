package com.novell.zenworks.desktop.inventory.summary;

import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Tree node for the inventory summary that also caches the data fetched for it. toString returns
 * nodeName, so the tree shows the same text as the label.
 */
public class InventoryNode extends DefaultMutableTreeNode
{
	/* store the label for created node */
	public JLabel	label		= null;
	/* store the node name */
	public String	nodeName	= null;
	/**
	 * Public, and also reached through isFetched and setFetched; both routes read and write this
	 * same field.
	 */
	public boolean	hasFetched	= false;


	/* function name used if info is a single call */
	private String APIName;
	/* should contain summary data to be displayed */


	private Object[][]	summary;
	/* maximum length of the string for each column of summary */
	private String[]	maxString;
	/* column width for each column of summary */
	private int[]		colwidth;

	/* For software packages Info: stores package names */
	private Vector		packageArray;

	/* whether the node contains custom attributes */
	private boolean		bCustom			= false;
	/* Used for APIs that accept ID$ */
	private long		id$				= 0;
	/* for network card detail maintains Enum value to pass to the API */
	private int			enumValue		= -1;
	/* Used for getting network card detail */
	private String		macAddress		= null;
	/* indicates whether the node is empty or null */
	private boolean		isNull			= false;


	/**
	 * Leaves APIName null; use the three-argument form when the node maps to an API call.
	 */
	public InventoryNode(String nodeName, ImageIcon gif)
	{
		super(nodeName);
		this.nodeName = nodeName;
		label = new JLabel(nodeName, gif, JLabel.RIGHT);
	}

	public InventoryNode(String nodeName, ImageIcon gif, String funcName)
	{
		super(nodeName);
		this.nodeName = nodeName;
		APIName = funcName;
		label = new JLabel(nodeName, gif, JLabel.RIGHT);
	}

	public String getAPIName()
	{
		return APIName;
	}

	/**
	 * Returns the stored array itself, so a caller's changes show up in this node.
	 */
	public int[] getColumnWidth()
	{
		return colwidth;
	}

	public int getEnumValue()
	{
		return enumValue;
	}

	public long getID$()
	{
		return id$;
	}

	public String getMACAddress()
	{
		return macAddress;
	}

	/**
	 * Returns the maxString array which gives the maximum length of the string
	 * for each column of summary
	 */
	public String[] getMax()
	{
		return maxString;
	}

	public Vector getPackageArray()
	{
		return packageArray;
	}

	/**
	 * Returns the stored array itself, not a copy; null until setSummary is called.
	 */
	public Object[][] getSummary()
	{
		return summary;
	}

	public boolean hasCustomAttribute()
	{
		return bCustom;
	}

	public void hasCustomAttribute(boolean bFlag)
	{
		bCustom = bFlag;
	}

	public boolean isFetched()
	{
		return hasFetched;
	}

	public boolean isNull()
	{
		return isNull;
	}

	public void setAPIName(String funcName)
	{
		APIName = funcName;
	}

	public void setColumnWidth(int[] arr)
	{
		colwidth = arr;
	}

	/**
	 * enumValue stays -1 until this is called.
	 */
	public void setEnumValue(int value)
	{
		enumValue = value;
	}

	public void setFetched(boolean flag)
	{
		hasFetched = flag;
	}

	public void setID$(long id)
	{
		id$ = id;
	}

	public void setIsNull(boolean bFlag)
	{
		isNull = bFlag;
	}

	public void setMACAddress(String str)
	{
		macAddress = str;
	}

	/**
	 * Sets the string array which gives the maximum length of the string for
	 * each column of summary
	 */
	public void setMax(String[] maxstr)
	{
		maxString = maxstr;
	}

	public void setPackageArray(Vector data)
	{
		packageArray = data;
	}

	public void setSummary(Object[][] data)
	{
		summary = data;
	}

	/**
	 * Returns the nodeName field rather than the user object, so assigning nodeName directly
	 * changes the displayed text.
	 */
	public String toString()
	{
		return nodeName;
	}
} // End InventoryNode
