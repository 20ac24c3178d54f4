package com.novell.application.zenworks.services.ndsutils;

/**
 * A class to represent an email target
 * 
 */
public class EmailTargetEntry 
{
	// TYPE_EMAIL_ADDRESS is used to indicate that the address is an
	//	SMTP or some other e-mail address
	public static final int TYPE_EMAIL_ADDRESS = 1;

	// TYPE_NDS_TARGET is used to indicate that the address is an Eq-ed
	//	TREE_NAME and OBJECT pair, and the e-mail address should be
	//	read from the specified object's attribute
	public static final int TYPE_NDS_TARGET = 2;

	// TYPE_NDS_GROUP is used to indicate that the address is an Eq-ed
	//	TREE_NAME and OBJECT pair, but the object is a group object
	//	so we do nothing at this point
	public static final int TYPE_NDS_GROUP = 3;

	// m_szTreeName holds the name of the tree
	private String m_szTreeName;

	// m_szObjName holds the name of the object in the 
	//	user, group, or container
	private String m_szObjName;

	// address holds the email address to which the logs will be sent
	private String m_szAddress; // the email address

	// m_iType determines the status of the entry (one of three flags 
	//	TYPE_EMAIL_ADDRESS, TYPE_NDS_TARGET, TYPE_NDS_GROUP)
	private int m_iType;

	/**
	 * Initialize this entry as an entry with an email address
	 */
	public EmailTargetEntry(String address)
	{
		m_szAddress = address;
		m_iType = TYPE_EMAIL_ADDRESS;
	}	// end EmailTargetEntry(String): <init>

	/**
	 * create a new EmailTargetEntry object with a group as targetname;
	 *	m_iType will be set to TYPE_NDS_GROUP
	 *
	 * @param treeName The name of the group's tree.
	 * @param groupDN The DN of the group.
	 * @param attrName The name of the attribute on the group.
	 */
	public EmailTargetEntry(String treeName, String groupDN,
					String attrName, boolean isGroup)
	{
		m_szTreeName = treeName;
		m_szObjName = groupDN;
		m_szAddress = attrName;
		m_iType = TYPE_NDS_GROUP;
	}	// end constructor(String, String, String, boolean): <init>

	/**
	 * Initialize this entry as an entry looking for a particular
	 *	tree name and object name
	 *
	 * @param treeName The name of the object's tree.
	 * @param objName The distinguished name of the object.
	 */
	public EmailTargetEntry(String treeName, String objName,
		String emailAttr)
	{
		m_szTreeName = treeName;
		m_szObjName = objName;
		m_szAddress = emailAttr;
		m_iType = TYPE_NDS_TARGET;
	}	// end EmailTargetEntry(String, String, String): <init>

	/**
	 * Convert this object to a string
	 *	@return a particular string flavor for the object
	 */
	public String toString()
	{
		// if m_iType is TYPE_EMAIL_ADDRESS then we should be able
		//	to append just the address and return it
		switch(m_iType)
		{
		default:
			// this is just a safety precaution, should never happen
			return getClass().getName();

		case TYPE_EMAIL_ADDRESS:
			// e-mail address with no comment
			return new String(m_szAddress);

		case TYPE_NDS_TARGET:
			// format is object.tree;value-to-turn-to
			return new String(m_szObjName + "." + m_szTreeName + ";"
				+ m_szAddress);

		case TYPE_NDS_GROUP:
			// format is object.tree;value-to-turn-to
			return new String(m_szObjName + "." + m_szTreeName + ";"
				+ m_szAddress);
		}
	}	// end toString(): String

	/**
	 * get the address if this entry is an internet email address
	 */
	public String getAddress()
	{
		if (m_iType == TYPE_EMAIL_ADDRESS)
			return m_szAddress;
		return null;
	}	// end getAddress(): String

	/**
	 * return the tree name if the target value points to a particular
	 *	object (either user or group)
	 */
	public String getTreeName()
	{
		if ((m_iType == TYPE_NDS_TARGET) 
			|| (m_iType == TYPE_NDS_GROUP))
		{
			return m_szTreeName;
		}

		// if this isn't TYPE_NDS_TARGET, no sense doing anything else
		return null;
	}	// end getTreeName(): String

	/**
	 * get the object name of the object that this entry references if 
	 *	m_iType is set to TYPE_NDS_TARGET or TYPE_NDS_GROUP
	 */
	public String getObjectDN()
	{
		if ((m_iType == TYPE_NDS_TARGET)
			|| (m_iType == TYPE_NDS_GROUP))
		{
			return m_szObjName;
		}

		// if this isn't a TYPE_NDS_TARGET, no sense doing anything else
		return null;
	}	// end getObjectDN(): String

	/**
	 * get the name of the attribute on the object that should be read
	 */
	public String getAttrName()
	{
		if ((m_iType == TYPE_NDS_TARGET)
			|| (m_iType == TYPE_NDS_GROUP))
		{
			return m_szAddress;
		}

		// if this isn't TYPE_NDS_TARGET
		return null;
	}	// end getAttrName(): String

	/**
	 * return what kind of entry this is
	 *	@return 1 for TYPE_EMAIL_ADDRESS, 2 for TYPE_NDS_TARGET,
	 *	3 for TYPE_NDS_GROUP
	 */
	public int getType()
	{
		return m_iType;
	}	// end getType(): int

}	// end class EmailTargetEntry
