package com.novell.zenworks.inventory.snapins.swdict.util;

import com.novell.zenworks.inventory.snapins.swdict.SWDictionarySnapinConstants;
import com.novell.zenworks.inventory.snapins.swdict.data.ARPKeyMapDataType;
import com.novell.zenworks.inventory.snapins.swdict.data.AliasDataType;
import com.novell.zenworks.inventory.snapins.swdict.data.FileSoftwareMappingDataType;
import com.novell.zenworks.inventory.snapins.swdict.data.NamePatternDataType;
import com.novell.zenworks.inventory.snapins.swdict.data.PathPatternDataType;
import com.novell.zenworks.inventory.snapins.swdict.data.PrimaryIdentifierDataType;
import com.novell.zenworks.inventory.snapins.swdict.data.PrivateDictGeneralInfo;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryAbstractDataType;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryTables;
import com.novell.zenworks.inventory.snapins.swdict.data.SoftwareFilterDataType;

import java.io.File;
import java.util.ResourceBundle;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the dictionary XML files (the format SWDictionaryFileWriter writes) into the dictionary
 * tables: each section element fills the table of its rule, one row per child element. Rows of
 * the private dictionary are user defined, those of the general dictionary are not; the software
 * of the general dictionary goes to its own rule.
 */
public class SWDictionaryFileReader extends DefaultHandler implements SWDictionarySnapinConstants {

	protected static ResourceBundle m_resources = SWDictionaryUtilities
			.getSWDictionaryResourceBundle();

	/** Section elements in the order of their rules (4 to 24); products and settings apart. */
	private static final String[] SECTIONS = {
		XML_ELEMENT_EXCEPTIONLISTFILEEXTENSIONS,	// 4
		XML_ELEMENT_MAXVERSIONINCLUDESOFTWARE,		// 5
		XML_ELEMENT_MAXVERSIONEXCLUDESOFTWARE,		// 6
		XML_ELEMENT_SCANINCLUDEFILEEXTENSIONS,		// 7
		XML_ELEMENT_SCANEXCLUDEFILEEXTENSIONS,		// 8
		XML_ELEMENT_SCANINCLUDEDRIVES,				// 9
		XML_ELEMENT_SCANEXCLUDEDRIVES,				// 10
		XML_ELEMENT_SCANINCLUDEDIRECTORIES,			// 11
		XML_ELEMENT_SCANEXCLUDEDIRECTORIES,			// 12
		XML_ELEMENT_SCANEXCLUDEFILES,				// 13
		XML_ELEMENT_EXCLUDEDPRODUCTS,				// 14
		XML_ELEMENT_USAGEFILEEXTENSIONS,			// 15
		XML_ELEMENT_USAGEIINCLUDEDRIVES,			// 16
		XML_ELEMENT_USAGEEXCLUDEDRIVES,				// 17
		XML_ELEMENT_USAGEIINCLUDEDIRECTORIES,		// 18
		XML_ELEMENT_USAGEEXCLUDEDIRECTORIES,		// 19
		XML_ELEMENT_USAGEIGNOREFILES,				// 20
		XML_ELEMENT_VENDORNAMEALIAS,				// 21
		XML_ELEMENT_PRODUCTNAMEALIAS,				// 22
		XML_ELEMENT_SOFTWAREKEYMAP,					// 23
		XML_ELEMENT_SOFTWAREPRIMARYIDENTIFIER		// 24
	};

	private SWDictionaryTables tables;
	private int dictionaryType;
	/** Rule of the section being read; 0 outside the sections. */
	private int rule;
	private SWDictionaryAbstractDataType row;
	private NamePatternDataType part;
	private PrivateDictGeneralInfo globalInfo;
	private String fileDate;
	private String fileTime;
	private long lastIDIndex;
	private StringBuffer text = new StringBuffer();

	/**
	 * Maps the fixed XML enum value of a pattern or platform to the display string of the tables:
	 * the reverse of SWDictionaryFileWriter.mapPatternEnumFromTable. Null for any other value.
	 */
	public static String mapPatternEnumFromXML(String xmlValue) {
		if ("expandexp".equalsIgnoreCase(xmlValue)) {
			return m_resources.getString("PATTERNTYPE_EXPANDEXP");
		}
		if ("regexp".equalsIgnoreCase(xmlValue)) {
			return m_resources.getString("PATTERNTYPE_REGEXP");
		}
		if ("sysexpandexp".equalsIgnoreCase(xmlValue)) {
			return m_resources.getString("PATTERNTYPE_SYSEXPANDEXP");
		}
		if ("windows".equalsIgnoreCase(xmlValue)) {
			return m_resources.getString("PLATFORMTYPE_WINDOWS");
		}
		if ("netware".equalsIgnoreCase(xmlValue)) {
			return m_resources.getString("PLATFORMTYPE_NETWARE");
		}
		return null;
	}

	/**
	 * Reads the dictionaries into the tables: dictionaryPaths[0] the private dictionary,
	 * dictionaryPaths[1] the general one. The private software's ids move the id handler past the
	 * highest one used.
	 * @return false when a file cannot be read or parsed
	 */
	public boolean parseNow(SWDictionaryTables dataSet, String[] dictionaryPaths) {
		tables = dataSet;
		lastIDIndex = tables.getSWDictIDHandler().getSWDictIDIndex();
		try {
			SAXParserFactory factory = SAXParserFactory.newInstance();
			for (int i = 0; i < dictionaryPaths.length; i++) {
				dictionaryType = (i == 0) ? XML_DICTIONARYTYPE_PRIVATE : XML_DICTIONARYTYPE_GENERAL;
				rule = 0;
				System.out.println("SWDictionaryFileReader:parseNow:Reading " + dictionaryPaths[i]);
				factory.newSAXParser().parse(new File(dictionaryPaths[i]), this);
			}
		} catch (Exception e) {
			System.out.println("SWDictionaryFileReader:parseNow:Error while parsing the dictionary\n" + e);
			return false;
		}
		tables.getSWDictIDHandler().setSWDictIDIndex(lastIDIndex);
		return true;
	}

	public void startElement(String uri, String localName, String qName, Attributes attrs) {
		text.setLength(0);
		String[] names = new String[attrs.getLength()];
		String[] values = new String[attrs.getLength()];
		for (int i = 0; i < names.length; i++) {
			names[i] = attrs.getQName(i);
			values[i] = attrs.getValue(i);
		}
		if (qName.equals(XML_ELEMENT_PRIVATEDICTIONARY)) {
			globalInfo = new PrivateDictGeneralInfo(names, values);
			tables.getVectorForRule(GLOBAL_CONFIGURATION_RULE).addElement(globalInfo);
			return;
		}
		if (rule == 0) {
			if (qName.equals(XML_ELEMENT_APPLICATIONS)) {
				rule = (dictionaryType == XML_DICTIONARYTYPE_PRIVATE)
					? PRIVATE_DICTIONARY_APPLICATIONS_RULE : GENERAL_DICTIONARY_APPLICATIONS_RULE;
			} else if (qName.equals(XML_ELEMENT_GLOBAL_CONFIGURATION)) {
				rule = GLOBAL_CONFIGURATION_RULE;
			} else {
				for (int i = 0; i < SECTIONS.length; i++) {
					if (qName.equals(SECTIONS[i])) {
						rule = EXCEPTIONLIST_FILEEXTN_RULE + i;
					}
				}
			}
			return;
		}
		if (rule == GLOBAL_CONFIGURATION_RULE) {
			if (qName.equals(XML_ELEMENT_ENABLE_GENERAL_DICTIONARY) && globalInfo != null) {
				globalInfo.setGlobalConfigAttributes(names, values);
			}
			return;
		}
		if (row == null) {
			row = newRow(names, values);
			if (row != null) {
				row.setDictRuleType(dictionaryType);
			}
			return;
		}
		// an element of the row being read
		if (row instanceof AliasDataType && qName.equals(XML_ELEMENT_ALIASPATTERN)) {
			part = new NamePatternDataType(names, values);
			((AliasDataType)row).m_aliasPattern = part;
		} else if (row instanceof SoftwareFilterDataType && qName.equals(XML_ELEMENT_SOFTWAREFILTER_NAME)) {
			part = new NamePatternDataType(names, values);
			((SoftwareFilterDataType)row).m_name = part;
		} else if (row instanceof SoftwareFilterDataType && qName.equals(XML_ELEMENT_SOFTWAREFILTER_VENDOR)) {
			part = new NamePatternDataType(names, values);
			((SoftwareFilterDataType)row).m_vendor = part;
		}
	}

	/** The row a child element of the current section starts. */
	private SWDictionaryAbstractDataType newRow(String[] names, String[] values) {
		switch (rule) {
		case GENERAL_DICTIONARY_APPLICATIONS_RULE:
		case PRIVATE_DICTIONARY_APPLICATIONS_RULE:
			fileDate = null;
			fileTime = null;
			return new FileSoftwareMappingDataType(names, values);
		case EXCEPTIONLIST_FILEEXTN_RULE: case SCAN_INCLUDE_FILEEXTN_RULE: case SCAN_EXCLUDE_FILEEXTN_RULE: case SCAN_EXCLUDE_SOFTWARE_RULE: case USAGE_INCLUDE_FILEEXTN_RULE:
			return new NamePatternDataType(names, values);
		case SCAN_INCLUDE_DRIVE_RULE: case SCAN_EXCLUDE_DRIVE_RULE: case SCAN_INCLUDE_DIRECTORY_RULE: case SCAN_EXCLUDE_DIRECTORY_RULE: case SCAN_EXCLUDE_FILES_RULE:
		case USAGE_INCLUDE_DRIVE_RULE: case USAGE_EXCLUDE_DRIVE_RULE: case USAGE_INCLUDE_DIRECTORY_RULE: case USAGE_EXCLUDE_DIRECTORY_RULE: case USAGE_EXCLUDE_FILES_RULE:
			return new PathPatternDataType(names, values);
		case MULTIPLE_SOFTWARE_VERSION_INCLUDE_RULE: case MULTIPLE_SOFTWARE_VERSION_EXCLUDE_RULE:
			return new SoftwareFilterDataType(names, values);
		case ALIAS_VENDOR_NAME_RULE: case ALIAS_SOFTWARE_NAME_RULE:
			return new AliasDataType(names, values);
		case RECONCILE_SOFTWARE_RULE:
			return new ARPKeyMapDataType(names, values);
		case PRIMARY_KEY_IDENITIFIER_RULE:
			return new PrimaryIdentifierDataType(names, values);
		}
		return null;
	}

	public void characters(char[] ch, int start, int length) {
		text.append(ch, start, length);
	}

	public void endElement(String uri, String localName, String qName) {
		String value = text.toString().trim();
		text.setLength(0);
		if (rule == 0) {
			return;
		}
		if (rule == GLOBAL_CONFIGURATION_RULE) {
			if (qName.equals(XML_ELEMENT_ENABLE_GENERAL_DICTIONARY) && globalInfo != null) {
				globalInfo.setEnableGeneralDictionaryAttribute(value.equalsIgnoreCase("true"));
			} else if (qName.equals(XML_ELEMENT_GLOBAL_CONFIGURATION)) {
				rule = 0;
			}
			return;
		}
		if (row == null) {
			// the end of the section
			rule = 0;
			return;
		}
		if (part != null) {
			part.m_element = value;
			part = null;
			return;
		}
		if (endsRow(qName)) {
			if (row instanceof NamePatternDataType) {
				((NamePatternDataType)row).m_element = value;
			} else if (row instanceof PathPatternDataType) {
				((PathPatternDataType)row).m_element = value;
			} else if (row instanceof PrimaryIdentifierDataType) {
				((PrimaryIdentifierDataType)row).m_name = value;
			} else if (row instanceof FileSoftwareMappingDataType) {
				endProduct((FileSoftwareMappingDataType)row);
			}
			tables.getVectorForRule(rule).addElement(row);
			row = null;
			return;
		}
		if (row instanceof AliasDataType && qName.equals(XML_ELEMENT_ALIASNAME)) {
			((AliasDataType)row).m_aliasNameElement = value;
		} else if (row instanceof ARPKeyMapDataType) {
			ARPKeyMapDataType keymap = (ARPKeyMapDataType)row;
			if (qName.equals(XML_ELEMENT_SOFTWAREKEY)) {
				keymap.m_softwarekey = value;
			} else if (qName.equals(XML_ELEMENT_SOFTWARENAME)) {
				keymap.m_name = value;
			} else if (qName.equals(XML_ELEMENT_SOFTWAREVENDOR)) {
				keymap.m_vendor = value;
			}
		} else if (row instanceof FileSoftwareMappingDataType) {
			readProductElement((FileSoftwareMappingDataType)row, qName, value);
		}
	}

	/** Whether the element ends the row being read (the rows of one line end with their one element). */
	private boolean endsRow(String qName) {
		if (row instanceof FileSoftwareMappingDataType) {
			return qName.equals(XML_ELEMENT_PRODUCT_SOFTWARE);
		}
		if (row instanceof AliasDataType) {
			return qName.equals(XML_ELEMENT_ALIAS);
		}
		if (row instanceof SoftwareFilterDataType) {
			return qName.equals(XML_ELEMENT_SOFTWAREFILTER);
		}
		if (row instanceof ARPKeyMapDataType) {
			return qName.equals(XML_ELEMENT_SOFTWAREKEYMAP_KEYMAP);
		}
		return true;
	}

	private void readProductElement(FileSoftwareMappingDataType product, String qName, String value) {
		if (qName.equals(XML_ELEMENT_PRODUCT_ID)) {
			product.m_id = value;
		} else if (qName.equals(XML_ELEMENT_PRODUCT_FILENAME)) {
			product.m_fileName = value;
		} else if (qName.equals(XML_ELEMENT_PRODUCT_FILEDATE)) {
			fileDate = value;
		} else if (qName.equals(XML_ELEMENT_PRODUCT_FILETIME)) {
			fileTime = value;
		} else if (qName.equals(XML_ELEMENT_PRODUCT_MINSIZE)) {
			product.m_minSize = new Long(value);
		} else if (qName.equals(XML_ELEMENT_PRODUCT_MAXSIZE)) {
			product.m_maxSize = new Long(value);
		} else if (qName.equals(XML_ELEMENT_PRODUCT_PRODUCTNAME)) {
			product.m_productName = value;
		} else if (qName.equals(XML_ELEMENT_PRODUCT_PRODUCTSUPPORTPACKVERSION)) {
			product.m_productSupportPackVersion = value;
		} else if (qName.equals(XML_ELEMENT_PRODUCT_PRODUCTVERSION)) {
			product.m_productVersion = value;
		} else if (qName.equals(XML_ELEMENT_PRODUCT_INTERNALVERSION)) {
			product.m_internalVersion = value;
		} else if (qName.equals(XML_ELEMENT_PRODUCT_DESCRIPTION)) {
			product.m_description = value;
		} else if (qName.equals(XML_ELEMENT_PRODUCT_VENDOR)) {
			product.m_vendor = value;
		} else if (qName.equals(XML_ELEMENT_PRODUCT_PLATFORM)) {
			product.m_platform = value;
		} else if (qName.equals(XML_ELEMENT_PRODUCT_CATEGORY)) {
			product.m_category = value;
		}
	}

	/** The file date and time are one date of the table; a private id counts for the id handler. */
	private void endProduct(FileSoftwareMappingDataType product) {
		if (fileDate != null) {
			try {
				product.m_fileDate = FileSoftwareMappingDataType.FILE_DATE_FORMAT.parse(
					fileDate + " " + (fileTime != null ? fileTime : "00:00"));
			} catch (java.text.ParseException e) {
				System.out.println("SWDictionaryFileReader:Invalid file date " + fileDate + " of " + product.m_fileName);
			}
		}
		String prefix = tables.getSWDictIDHandler().getSWDictIDPrefix();
		if (dictionaryType == XML_DICTIONARYTYPE_PRIVATE && product.m_id.toUpperCase().startsWith(prefix)) {
			try {
				long index = Long.parseLong(product.m_id.substring(prefix.length()));
				if (index > lastIDIndex) {
					lastIDIndex = index;
				}
			} catch (NumberFormatException e) {
				// not an id this handler gave
			}
		}
	}
}
