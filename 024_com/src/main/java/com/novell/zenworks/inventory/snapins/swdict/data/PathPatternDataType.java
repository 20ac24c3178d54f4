/*
 * Holds one path pattern rule as three values: pattern type, platform and element. They are read
 * and written by column index 0 to 2 so that a table model can edit them. Instances are made with
 * defaults, from XML attribute arrays, or as copies through makeCopy. The pattern type governs the
 * platform: any type but system-expand sets the platform to none, both on load and when column 0
 * is set.
 */
package com.novell.zenworks.inventory.snapins.swdict.data;

import com.novell.zenworks.inventory.snapins.swdict.SWDictionarySnapinConstants;
import com.novell.zenworks.inventory.snapins.swdict.util.SWDictionaryFileReader;

public class PathPatternDataType 
	extends SWDictionaryAbstractDataType 
	implements SWDictionarySnapinConstants
{

	public static final String[] patternTypes = { 
		resource.getString ("PATTERNTYPE_SYSEXPANDEXP"),
		resource.getString ("PATTERNTYPE_EXPANDEXP"),
		resource.getString ("PATTERNTYPE_REGEXP") 
	};

	public static final String[] platformTypes = { 
		resource.getString ("PLATFORMTYPE_NETWARE"),
		resource.getString ("PLATFORMTYPE_WINDOWS")
	};

	public static final String platformTypeNone = resource.getString ("PLATFORMTYPE_NONE");

	public String m_pattern;
	public String m_platform;
	public String m_element;

	public PathPatternDataType() 
	{
		super();
		m_platform 		= resource.getString ("PLATFORMTYPE_WINDOWS");
		m_pattern 		= resource.getString ("PATTERNTYPE_SYSEXPANDEXP");
		m_element 		= "";
	}


	/**
	 * @param arrAttrnames
	 * @param arrAttrValues
	 */
	public PathPatternDataType(String[] arrAttrnames, String[] arrAttrValues) 
	{
		m_element	= "";
		// Unknown attribute names are skipped. If the arrays have no pattern attribute, m_pattern
		// stays null, and the check below then treats it as not system-expand.
		for (int i = 0; i < arrAttrnames.length; i++) {
			if (arrAttrnames[i].equals("pattern") == true) {
				m_pattern 	= SWDictionaryFileReader.mapPatternEnumFromXML (arrAttrValues[i]);
			} 

			if (arrAttrnames[i].equals("platform") == true) {
				m_platform 	= SWDictionaryFileReader.mapPatternEnumFromXML (arrAttrValues[i]);
			}

			if (arrAttrnames[i].equals("isInherited") == true) {
				m_inheritedRule 	= arrAttrValues[i].equalsIgnoreCase("true");
			}			
		}

		// This runs after the loop, so it overrides any platform read from XML whenever the
		// pattern type is not system-expand.
		if (resource.getString ("PATTERNTYPE_SYSEXPANDEXP").equals (m_pattern) == false) {
			m_platform 		= resource.getString ("PLATFORMTYPE_NONE");
		}
	}


	public PathPatternDataType(PathPatternDataType dt) 
	{
		m_dictionaryType = dt.m_dictionaryType;
		m_platform		= new String(dt.m_platform);
		m_pattern		= new String(dt.m_pattern);
		m_element		= new String(dt.m_element);
		m_inheritedRule = dt.m_inheritedRule;
	}


	public boolean equals(SWDictionaryAbstractDataType obj)
	{
		if ((obj instanceof PathPatternDataType) == false) 
		return false;

		PathPatternDataType objX = (PathPatternDataType)obj;

		if (m_pattern.equals (objX.m_pattern) == false) return false;

		// The platform only counts for the system-expand type, because other types are given the
		// none platform when loaded or set through column 0.
		if (m_pattern.equals (resource.getString("PATTERNTYPE_SYSEXPANDEXP"))) { 
			if (m_platform.equals (objX.m_platform) == false) return false;
		}

		// Regular expressions compare the element exactly, while other types ignore case. For
		// example, with system-expand on Windows, C:\Temp and c:\temp are equal, but as regular
		// expressions they differ.
		if (m_pattern.equals (resource.getString("PATTERNTYPE_REGEXP"))) { 
			if (m_element.equals (objX.m_element) == false) return false;
		} else {
			if (m_element.equalsIgnoreCase (objX.m_element) == false) return false;
		}

		return true;
	}


	/**
	 * @return an error code object if the element is blank, otherwise null
	 */
	public DictionaryErrorCode isValid() 
	{
		if (m_element.trim().length() == 0) {
			// 2: entries cannot be blank
			return this.generateErrorCodeObject(2);
		}

		return null;
	}


	public Object makeCopy()
	{
		return new PathPatternDataType(this);
	}

	public Object getValue(int index) {
		switch (index) {
			case 0: 		return m_pattern;
			case 1:		return m_platform;
			case 2:	return m_element;
			default:			return null;
		}
	}

	public void setValue(Object value, int index) {

		// Setting column 0 also resets the platform: to Windows for system-expand, and to none
		// otherwise. The none platform makes the platform cell read-only in PathPatternTableModel.
		// Indexes above 2 are ignored.
		switch(index) {
			case 0: 
				m_pattern = ((String)value).trim(); 
				if (m_pattern.equals (resource.getString ("PATTERNTYPE_SYSEXPANDEXP"))) {
					m_platform = resource.getString ("PLATFORMTYPE_WINDOWS");
				} else {
					m_platform = resource.getString ("PLATFORMTYPE_NONE");
				}
				break;

			case 1:
				m_platform = ((String)value).trim();
				break;

			case 2:
				m_element = ((String)value).trim();
				break;
		}
	}

} // end of PathPatternDataType
