package com.novell.zenworks.desktop.inventory.summary;

import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Tree node for one inventory topic that also caches the fetched data and display settings for
 * that topic. toString returns nodeName, so the tree shows nodeName rather than the user object's
 * text.
 */
public class InventoryNode extends DefaultMutableTreeNode
{

	public JLabel label = null;
	
	public String nodeName = null;
	
	/**
	 * Public, and also read and written through isFetched and setFetched; both touch the same
	 * flag.
	 */
	public boolean hasFetched = false;
	
	private String APIName;
	// Contains the summary of a selected topic...attribute
	// value pairs.
	private Object[][] summary;
	private String[] maxString;
	// This array contains the actual width set for each column
	private int[] colwidth;
	private Vector packageArray;
	//Indicates whether PID attribute is present or not
	private boolean pidPresent = false;
	
	// This flag indicates if the inventoryNode corresponds to 'Custom' or 
	// 'Scan for Product' group
	private boolean bCustom = false;
	
	/**
	 * Stays 0 until setID$ is called.
	 */
	private long id$ = 0;
	
	// Contains the enum value for this node
	// This is used whenever the enum class for the node is different
	// from the parent node class for getting the field attribute array
	private int enumValue = -1;
	
    private String macAddress = null;

	//When set, indicates that the record for current node is null
	private boolean isNull = false;
	
	// This indicates the number of leafnode (child) for each category
	private int childNodeCount = 0;
	
	//NodeType can be : Custom i.e.
	//	1: Attribute with named values
	//	2: Attributes with range values
	//	3: Attributes with no name or range values
	//	4: Attribute with indexed values	 
	//	5: Mixed Attribute type but no name value or no range range values	
	private int nodeType = -1;
	
	//Vendor name of current product
	private String vendor = null;
	
	//Product name
	private String product = null;
	
	//This indicates if the current node is a software node that appears
	//at the top i.e. first TreeComponent under 'Installed Software'
	private boolean isStandAloneSWNode = false;
	
	//Indicates if more than one instance of the current product is
	//installed, false for a single instance
	private boolean hasMultipleInstance = false;
	
	//Indicates if the child nodes have been fetched or not
	private boolean childNodesFetched = false;
	
	/**
	 * No icon is given, so label stays null; code that renders label must allow for that.
	 */
	public InventoryNode(String name)
	{
		super(name);
		nodeName = name;
	}

	public InventoryNode(String name, ImageIcon icon)
	{
		super(name);
		nodeName = name;
		label = new JLabel(name, icon, JLabel.LEFT);
	}

	/**
	 * The node text and user object are the name; value is kept only as the API name.
	 */
	public InventoryNode(String name, ImageIcon icon, String value)
	{
		super(name);
		nodeName = name;
		APIName = value;
		label = new JLabel(name, icon, JLabel.LEFT);
	}


	/**
	 * Updates the user object, nodeName and label together so toString and the rendered label
	 * agree. The second parameter is an icon.
	 */
	public void setNodeName(String name, ImageIcon label)
	{
		setUserObject(name);
		nodeName = name;
		this.label = new JLabel(name, label, JLabel.LEFT);
	}
	
	
	/**
	 * Returns the summary for the booked attributes...in real terms it returns
	 * the value of the booked attributes....including null-values
	 * @return Object [][]
	 */
	public Object[][] getSummary() 
	{
		// Returns the stored array itself, so changes made by the caller show up here.
		return summary;
	}
	
	public void setSummary(Object[][] obj) 
	{
		summary = obj;
	}

	public void setMax(String[] strArray) 
	{
		maxString = strArray;
	}

	public String[] getMax() 
	{
		return maxString;
	}

	public void setColumnWidth(int[] colSize) 
	{
		colwidth = colSize;
	}

	public int[] getColumnWidth() 
	{
		return colwidth;
	}

	/**
	 * Sets the package versions and y2k status shown in the 
	 * report view.
	 */

	public void setPackageArray(Vector aValue) 
	{
		packageArray = aValue;
	}

	public Vector getPackageArray() 
	{
		return packageArray;
	}

	public String getAPIName()
	{
		return APIName;
	}
	
	public void setAPIName(String name)
	{
		APIName = name;
	}
	
	public boolean isFetched()
	{
		return hasFetched;
	}
	
	public void setFetched(boolean flag)
	{
		hasFetched = flag;
	}

	public void setID$(long rtid)
	{
		id$ = rtid;
	}
		
	public long getID$()
	{
		return id$;
	}
	
	public void setEnumValue(int value)
	{
		enumValue = value;
	}
	
	public int getEnumValue()
	{
		return enumValue;
	}
	
	/**
	 * Returns null when the node was built with a null name.
	 */
	public String toString()
	{
		return nodeName;
	}
	
	/**
	 * The setter and getter share one name and differ only by parameter.
	 */
	public void hasCustomAttribute(boolean flag)
	{
		bCustom = flag;
	}
	
	public boolean hasCustomAttribute()
	{
		return bCustom;
	}
	
	/**
	 * Gets the MAC Address for the current attribute
	 * @return String as MACAddress for current attribute
	 */
	public String getMACAddress()
	{
		return macAddress;
	}
	
	/**
	 * Sets the MACaddress for the current attribute
	 * @param addr
	 */
	public void setMACAddress(String addr)
	{
		macAddress = addr;
	}
	
	public void setIsNull(boolean flag)
	{
		isNull = flag;
	}
	
	public boolean isNull()
	{
		return isNull;
	}

	/**
	 * Indicates if the PID attribute is present in attribute list
	 * @return boolean
	 */
	public boolean isPIDPresent()
	{
		return pidPresent;
	}
	
	/**
	 * Sets the flag if PID value is present or not
	 * @param flag true if PID is present else false
	 */
	public void setPIDPresent(boolean flag)
	{
		pidPresent = flag;		
	}
	
    /**
     * A stored value only, set by callers; it is separate from getChildCount, which counts the
     * attached children.
     */
    public int getChildNodeCount()
    {
        return childNodeCount;
    }

    public void setChildNodeCount(int value)
    {
       childNodeCount = value;
    }

	public int getNodeType()
	{
		return nodeType;
	}

	public void setNodeType(int i)
	{
		nodeType = i;
	}

	public String getVendor()
	{
		return vendor;
	}

	public void setVendor(String v)
	{
		vendor = v;
	}

	public String getProductName()
	{
		return product;
	}

	public void setProductName(String p)
	{
		product = p;
	}

	public void setStandAloneSWNode(boolean flag)
	{
		isStandAloneSWNode = flag;
	}

	public boolean isStandAloneSWNode()
	{
		return isStandAloneSWNode;
	}
	
	public boolean hasMultipleInstance()
	{
		return hasMultipleInstance;
	}

	public void setHasMultipleInstance(boolean flag)
	{
		hasMultipleInstance = flag;
	}
	
	/**
	 * Separate from hasFetched; one flag does not set the other.
	 */
	public void setChildNodesFetched(boolean flag)
	{
		childNodesFetched = flag;
	}

	public boolean getChildNodesFetched()
	{
		return childNodesFetched;
	}
	
}
