package com.novell.application.zfh.util;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.List;
import java.util.ListIterator;

import org.jdom.Element;

/**
 * Represents the view of policy data for policy sub-sections to the RIM
 * policy that is related to Blackberry <em>Owner</em> policy section.
 *
 */
public
class BlackBerryOwnerData
	extends PolicyData
{

// ----------------------------------------------
// Attributes
// ----------------------------------------------

private boolean		m_bSpecifyOwnerName;
private String		m_ownerName;
private boolean		m_bSpecifyOwnerInfo;
private String		m_ownerInfo;

// ----------------------------------------------
// Construction
// ----------------------------------------------

/**
 * Constructs a new <code>BlackBerryOwnerData</code> object for the specified
 * handheld or policy object.
 *
 * @param oTarget
 *			A ObjectEntry object that references the policy or handheld for which the
 *			attributes are to be set.
 *
 */
public
BlackBerryOwnerData(ObjectEntry oTarget)
{
	// Both constructors pass the section name "OWNER"; keep the two identical.
	super(oTarget, "OWNER");
} // BlackBerryOwnerData

public
BlackBerryOwnerData(NSObject oTarget)
{
	super(oTarget, "OWNER");
} // BlackBerryOwnerData

// ----------------------------------------------
// Methods (PolicyData)
// ----------------------------------------------

/**
 * Sets all the data members to their default values.
 */
protected void
setDefaultData()
{
	m_bSpecifyOwnerName = false;
	m_bSpecifyOwnerInfo = false;
	// Empty strings rather than null, so getOwnerName and getOwnerInfo return non-null values
	// until a setter is given null.
	m_ownerName = "";
	m_ownerInfo = "";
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
	Element		elem;
	String		sValue;

	// read attributes
	nodes = aElement.getChildren();
	if (nodes != null)
	{
		// Unlike the inventory section, every child is scanned. If there are several OWNER-INFO
		// elements, the attributes of the last one win.
		for (iter = nodes.listIterator(); iter.hasNext(); )
		{
			elem = (Element)iter.next();
			if (elem.getName().equals("OWNER-INFO"))
			{
				sValue = elem.getAttributeValue("NAME");
				// A missing attribute clears only the flag; the previously stored name stays in
				// m_ownerName and is not reset.
				if (sValue == null)
					setSpecifyOwnerName(false);
				else
				{
					// An attribute that is present but empty still counts as specified, with an
					// empty name.
					setSpecifyOwnerName(true);
					setOwnerName(sValue);
				}
				sValue = elem.getAttributeValue("INFO");
				if (sValue == null)
					setSpecifyOwnerInfo(false);
				else
				{
					setSpecifyOwnerInfo(true);
					setOwnerInfo(sValue);
				}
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

	// add owner info element and update settings
	elem = new Element("OWNER-INFO");
	// Each attribute is written only when its flag is set, so its absence means not specified,
	// which matches the null test in readSection. A name held while its flag is off is not saved.
	if (m_bSpecifyOwnerName)
		elem.setAttribute("NAME", m_ownerName);
	if (m_bSpecifyOwnerInfo)
		elem.setAttribute("INFO", m_ownerInfo);
	aElement.addContent(elem);
} // saveSection

// ----------------------------------------------
// Methods
// ----------------------------------------------

/**
 * Retrieves whether an owner name should be applied to handhelds.
 *
 * @return <b>true</b> if the owner name should be applied to handhelds.
 */
public boolean
getSpecifyOwnerName()
{
	return m_bSpecifyOwnerName;
} // getSpecifyOwnerName

/**
 * Sets whether an owner name should be applied to handhelds.
 *
 * @param set <b>true</b> if the owner name should be applied to handhelds.
 */
public void
setSpecifyOwnerName(boolean set)
{
	m_bSpecifyOwnerName = set;
} // setSpecifyOwnerName

/**
 * Retrieves the owner name.
 *
 * @return The owner name.
 */
public String
getOwnerName()
{
	return m_ownerName;
} // getOwnerName

/**
 * Sets the owner name that is to be applied to handhelds.
 *
 * @param name The name of the owner.
 */
public void
setOwnerName(String name)
{
	m_ownerName = name;
} // setOwnerName

/**
 * Retrieves whether an owner information should be applied to handhelds.
 *
 * @return <b>true</b> if the owner information should be applied to handhelds.
 */
public boolean
getSpecifyOwnerInfo()
{
	return m_bSpecifyOwnerInfo;
} // getSpecifyOwnerInfo

/**
 * Sets whether an owner information should be applied to handhelds.
 *
 * @param set <b>true</b> if the owner information should be applied to
 *			handhelds.
 */
public void
setSpecifyOwnerInfo(boolean set)
{
	m_bSpecifyOwnerInfo = set;
} // setSpecifyOwnerInfo

/**
 * Retrieves the owner information.
 *
 * @return The owner information.
 */
public String
getOwnerInfo()
{
	return m_ownerInfo;
} // getOwnerInfo

/**
 * Sets the owner information that is to be applied to handhelds.
 *
 * @param info The owner information.
 */
public void
setOwnerInfo(String info)
{
	m_ownerInfo = info;
} // setOwnerInfo

} // *** end of BlackBerryOwnerData class ***
