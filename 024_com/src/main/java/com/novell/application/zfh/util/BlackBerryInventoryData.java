package com.novell.application.zfh.util;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.List;
import java.util.ListIterator;

import org.jdom.Element;

/**
 * Represents the view of policy data for policy sub-sections to the RIM
 * policy that is related to Blackberry <em>INVENTORY</em> policy section.
 *
 */
public
class BlackBerryInventoryData
	extends PolicyData
{

// ----------------------------------------------
// Attributes
// ----------------------------------------------

private boolean		m_bCollectHardware;
private boolean		m_bCollectSoftware;

// ----------------------------------------------
// Construction
// ----------------------------------------------

/**
 * Constructs a new <code>BlackBerryInventoryData</code> object for the
 * specified policy data file.
 *
 * @param oTarget
 *			A ObjectEntry object that references the policy for the object.
 *
 */
public
BlackBerryInventoryData(ObjectEntry oTarget)
{
	// Both constructors pass the section name "INVENTORY"; keep the two identical.
	super(oTarget, "INVENTORY");
} // BlackBerryInventoryData

public
BlackBerryInventoryData(NSObject oTarget)
{
	super(oTarget, "INVENTORY");
} // BlackBerryInventoryData

// ----------------------------------------------
// Methods (PolicyData)
// ----------------------------------------------

/**
 * Sets all the data members to their default values.
 */
protected void
setDefaultData()
{
	m_bCollectHardware = false;
	m_bCollectSoftware = false;
} // setDefaultData

/**
 * Reads XML data from the specified element which is then used to set the data
 * member for this subsection.
 *
 * <p>Each subclass must include specific logic to reading the XML data for the
 * subsection.</p>
 *
 * @param aElement
 *			An Element object from which the document data is to be used to set
 *			the member data for the subsection.
 */
protected void
readSection(Element aElement)
{
	List		nodes;
	ListIterator	iter;
	Element			elem;
	String			sValue;

	// read attributes of the first child only
	nodes = aElement.getChildren();
	// Only the first child is examined. If it is not COLLECT-INVENTORY, both flags are left
	// unchanged even when a matching element appears later.
	if (nodes != null)
	{
		iter = nodes.listIterator();
		if (iter.hasNext())
		{
			elem = (Element)iter.next();
			if (elem.getName().equals("COLLECT-INVENTORY"))
			{
				sValue = elem.getAttributeValue("HW");
				// Only the exact string "1" turns collection on; any other value, such as "true"
				// or "yes", turns it off.
				if (sValue.equals("1"))
					setCollectHardware(true);
				else
					setCollectHardware(false);
				sValue = elem.getAttributeValue("SW");
				if (sValue.equals("1"))
					setCollectSoftware(true);
				else
					setCollectSoftware(false);
			}
		}
	}
} // readSection

/**
 * Saves section information into the specified element. The information is in
 * the form of XML data.
 *
 * <p>Each subclass must include specific logic to writing the XML data for the
 * subsection.</p>
 *
 * @param aElement
 *			An Element object for the root element of the section where the XML
 *			data for the subsection is to be saved.
 */
protected void
saveSection(Element aElement)
{
	Element		elem;

	// remove all children to start main section over
	aElement.removeContent();

	// add collect element and update settings
	elem = new Element("COLLECT-INVENTORY");
	// Both attributes are always written as "1" or "0", and this element becomes the only child,
	// which is the layout readSection's first-child rule expects.
	elem.setAttribute("HW",
		m_bCollectHardware ? "1" : "0");
	elem.setAttribute("SW",
		m_bCollectSoftware ? "1" : "0");
	aElement.addContent(elem);
} // saveSection

// ----------------------------------------------
// Methods
// ----------------------------------------------

/**
 * Retrieves whether hardware inventory should be collected.
 *
 * @return <b>true</b> if hardware inventory should be collected.
 */
public boolean
getCollectHardware()
{
	return m_bCollectHardware;
} // getCollectHardware

/**
 * Set whether hardware inventory should be collected.
 *
 * @param bCollect
 *			<b>true</b> if hardware inventory should be collected.
 */
public void
setCollectHardware(boolean bCollect)
{
	m_bCollectHardware = bCollect;
} // setCollectHardware

/**
 * Retrieves whether software inventory should be collected.
 *
 * @return <b>true</b> if software inventory should be collected.
 */
public boolean
getCollectSoftware()
{
	return m_bCollectSoftware;
} // getCollectSoftware

/**
 * Set whether software inventory should be collected.
 *
 * @param bCollect
 *			<b>true</b> if software inventory should be collected.
 */
public void
setCollectSoftware(boolean bCollect)
{
	m_bCollectSoftware = bCollect;
} // setCollectSoftware

} // *** end of BlackBerryInventoryData class ***
