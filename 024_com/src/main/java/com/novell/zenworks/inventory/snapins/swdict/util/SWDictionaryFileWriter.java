/*
 * Writes a software dictionary's rule tables out as an indented UTF-8 XML file. writeToXMLFile
 * first copies each rule's Vector from SWDictionaryTables into instance fields through
 * initTableReferences, then opens the shared writer. It emits the XML declaration and a root
 * element whose attributes come from the first global configuration row, and then writes one
 * wrapper section per non-empty table in a fixed order before closing the root and the file. Each
 * table helper skips rows that are not user defined, escapes element text through
 * SWDictionaryUtilities.replaceXMLReservedEntities and sends every line through write. The helpers
 * catch their own exceptions and only print a message, so a failure inside one section does not
 * stop the sections after it.
 */
package com.novell.zenworks.inventory.snapins.swdict.util;

import com.novell.zenworks.inventory.snapins.swdict.SWDictionarySnapinConstants;
import com.novell.zenworks.inventory.snapins.swdict.data.ARPKeyMapDataType;
import com.novell.zenworks.inventory.snapins.swdict.data.AliasDataType;
import com.novell.zenworks.inventory.snapins.swdict.data.FileSoftwareMappingDataType;
import com.novell.zenworks.inventory.snapins.swdict.data.NamePatternDataType;
import com.novell.zenworks.inventory.snapins.swdict.data.PathPatternDataType;
import com.novell.zenworks.inventory.snapins.swdict.data.PrimaryIdentifierDataType;
import com.novell.zenworks.inventory.snapins.swdict.data.PrivateDictGeneralInfo;
import com.novell.zenworks.inventory.snapins.swdict.data.SWDictionaryTables;
import com.novell.zenworks.inventory.snapins.swdict.data.SoftwareFilterDataType;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ResourceBundle;
import java.util.Vector;

public class SWDictionaryFileWriter implements SWDictionarySnapinConstants {

	/**
	 * Loaded once for the class; mapPatternEnumFromTable compares table values against strings
	 * from this bundle rather than against fixed literals.
	 */
	protected static ResourceBundle m_resources = SWDictionaryUtilities
			.getSWDictionaryResourceBundle();

	/**
	 * Set by writeToXMLFile before the file is opened, so it names the last file this instance
	 * attempted to write.
	 */
	protected String outputXMLFileName;

	/**
	 * Opened by writeToXMLFile and closed at its end or in its failure handler. The public table
	 * helpers write through this field as well, so calling them on their own works only while
	 * writeToXMLFile has it open.
	 */
	protected Writer outputFileWriter;

	/**
	 * Taken from the running system, so the line endings in the output file depend on the platform
	 * the writer runs on.
	 */
	private String lineSeperator = System.getProperty("line.separator");

	/**
	 * write repeats this once per indent level, so level 3 becomes twelve spaces.
	 */
	private String indentString = "    "; // 4 spaces

	private String XML_SPACE = " "; // space

	private String XML_EQUALS = "="; // equals

	/**
	 * Indent levels passed to write: 0 for the declaration and root, 1 for section wrappers, 2 for
	 * rows, 3 for a row's child elements.
	 */
	private int IDENTLEVEL_0 = 0;

	private int IDENTLEVEL_1 = 1;

	private int IDENTLEVEL_2 = 2;

	private int IDENTLEVEL_3 = 3;

	private int IDENTLEVEL_4 = 4;

	/**
	 * Each table field is filled by initTableReferences and holds rows of one data type, which the
	 * matching helper casts on every element it reads.
	 */
	Vector m_globalConfigTable;

	Vector m_privateDictProductTable;

	Vector m_ExceptionListFileExtensionsTable;

	Vector m_MaxVersionIncludeSoftwareTable;

	Vector m_MaxVersionExcludeSoftwareTable;

	Vector m_ScanIncludeFileExtensionsTable;

	Vector m_ScanExcludeFileExtensionsTable;

	Vector m_ScanIncludeDrivesTable;

	Vector m_ScanExcludeDrivesTable;

	Vector m_ScanIncludeDirectoriesTable;

	Vector m_ScanExcludeDirectoriesTable;

	Vector m_ExcludedProductsTable;

	Vector m_ScanExcludeFilesTable;

	Vector m_UsageIncludeDrivesTable;

	Vector m_UsageExcludeDrivesTable;

	Vector m_UsageIncludeDirectoriesTable;

	Vector m_UsageExcludeDirectoriesTable;

	Vector m_UsageFileExtensionsTable;

	Vector m_UsageIgnoreFilesTable;

	Vector m_VendorNameAliasTable;

	Vector m_ProductNameAliasTable;

	Vector m_SoftwareKeyMapTypeTable;

	Vector m_ProductIdentifiersTable;

	/**
	 * Stores whatever getVectorForRule returns for each rule constant, with no null check.
	 * writeToXMLFile later calls size() on every one of these fields, so a null table makes it
	 * fail through its catch block and return false.
	 */
	public void initTableReferences(SWDictionaryTables dataSet) {
		m_globalConfigTable = dataSet.getVectorForRule(GLOBAL_CONFIGURATION_RULE);
		m_privateDictProductTable = dataSet
				.getVectorForRule(PRIVATE_DICTIONARY_APPLICATIONS_RULE);
		m_ExceptionListFileExtensionsTable = dataSet
				.getVectorForRule(EXCEPTIONLIST_FILEEXTN_RULE);
		m_ScanExcludeFilesTable = dataSet
				.getVectorForRule(SCAN_EXCLUDE_FILES_RULE);
		m_ExcludedProductsTable = dataSet
				.getVectorForRule(SCAN_EXCLUDE_SOFTWARE_RULE);
		m_ScanIncludeFileExtensionsTable = dataSet
				.getVectorForRule(SCAN_INCLUDE_FILEEXTN_RULE);
		m_ScanExcludeFileExtensionsTable = dataSet
				.getVectorForRule(SCAN_EXCLUDE_FILEEXTN_RULE);
		m_VendorNameAliasTable = dataSet
				.getVectorForRule(ALIAS_VENDOR_NAME_RULE);
		m_ProductNameAliasTable = dataSet
				.getVectorForRule(ALIAS_SOFTWARE_NAME_RULE);
		m_MaxVersionIncludeSoftwareTable = dataSet
				.getVectorForRule(MULTIPLE_SOFTWARE_VERSION_INCLUDE_RULE);
		m_MaxVersionExcludeSoftwareTable = dataSet
				.getVectorForRule(MULTIPLE_SOFTWARE_VERSION_EXCLUDE_RULE);
		m_ScanIncludeDrivesTable = dataSet
				.getVectorForRule(SCAN_INCLUDE_DRIVE_RULE);
		m_ScanIncludeDirectoriesTable = dataSet
				.getVectorForRule(SCAN_INCLUDE_DIRECTORY_RULE);
		m_ScanExcludeDrivesTable = dataSet
				.getVectorForRule(SCAN_EXCLUDE_DRIVE_RULE);
		m_ScanExcludeDirectoriesTable = dataSet
				.getVectorForRule(SCAN_EXCLUDE_DIRECTORY_RULE);
		m_UsageIncludeDrivesTable = dataSet
				.getVectorForRule(USAGE_INCLUDE_DRIVE_RULE);
		m_UsageIncludeDirectoriesTable = dataSet
				.getVectorForRule(USAGE_INCLUDE_DIRECTORY_RULE);
		m_UsageFileExtensionsTable = dataSet
				.getVectorForRule(USAGE_INCLUDE_FILEEXTN_RULE);
		m_UsageExcludeDrivesTable = dataSet
				.getVectorForRule(USAGE_EXCLUDE_DRIVE_RULE);
		m_UsageExcludeDirectoriesTable = dataSet
				.getVectorForRule(USAGE_EXCLUDE_DIRECTORY_RULE);
		m_UsageIgnoreFilesTable = dataSet
				.getVectorForRule(USAGE_EXCLUDE_FILES_RULE);
		m_ProductIdentifiersTable = dataSet
				.getVectorForRule(PRIMARY_KEY_IDENITIFIER_RULE);
		m_SoftwareKeyMapTypeTable = dataSet
				.getVectorForRule(RECONCILE_SOFTWARE_RULE);
	}

	/**
	 * Translates a display string from a table row into the fixed lowercase token written to XML.
	 * The match ignores case, so a value equal to the PATTERNTYPE_REGEXP resource string in any
	 * letter case returns "regexp". Pattern types and platform types are looked up in the same
	 * chain, so the helpers use this one method for both. Any other value returns null, and
	 * callers then omit the attribute. A null argument throws NullPointerException, because
	 * equalsIgnoreCase is called on it.
	 */
	protected static String mapPatternEnumFromTable(String patternType) {
		if (patternType
				.equalsIgnoreCase(m_resources.getString("PATTERNTYPE_EXPANDEXP"))) {
			return "expandexp";
		}
		if (patternType
				.equalsIgnoreCase(m_resources.getString("PATTERNTYPE_REGEXP"))) {
			return "regexp";
		}
		if (patternType
				.equalsIgnoreCase(m_resources.getString("PATTERNTYPE_SYSEXPANDEXP"))) {
			return "sysexpandexp";
		}
		if (patternType
				.equalsIgnoreCase(m_resources.getString("PLATFORMTYPE_WINDOWS"))) {
			return "windows";
		}
		if (patternType
				.equalsIgnoreCase(m_resources.getString("PLATFORMTYPE_NETWARE"))) {
			return "netware";
		}
		return null;
	}

	/**
	 * Writes one complete line: indentLevel copies of four spaces, the text, then the line
	 * separator, so level 2 with "</alias>" yields eight spaces before the tag. Write errors are
	 * printed and rethrown so the calling helper's catch ends its loop.
	 */
	private void write(int indentLevel, String toWrite) throws Exception {
		try {
			// indent
			int i = 0;
			for (i = 0; i < indentLevel; i++) {
				outputFileWriter.write(indentString);
			}
			// write
			outputFileWriter.write(toWrite);
			// write a new line
			outputFileWriter.write(lineSeperator);

		} catch (Exception ex) {
			System.out.println("SWDictionaryFileWriter"
					+ ":constructPrivateDictionaryHeader:"
					+ "Error occured while writing to the XML file");
			ex.printStackTrace();
			throw ex;
		}
	}

	/**
	 * Builds the opening root tag from the first global configuration row's parallel name and
	 * value arrays. If either array is null or empty, or their lengths differ, the tag carries no
	 * attributes and the result is "<" + tagName + " >". An empty global configuration table makes
	 * elementAt(0) throw, and writeToXMLFile then returns false before any section is written.
	 */
	private String constructPrivateDictionaryHeader(String tagName) {
		String tagString = "<" + tagName + " ";
		String attrString = "";
		String attrNames[] = ((PrivateDictGeneralInfo) m_globalConfigTable
				.elementAt(0)).getPrivateDictionaryAttrNames();
		String attrValues[] = ((PrivateDictGeneralInfo) m_globalConfigTable
				.elementAt(0)).getPrivateDictionaryAttrValues();
		if (attrNames == null || attrValues == null || attrNames.length == 0
				|| attrValues.length == 0
				|| (attrNames.length != attrValues.length)) {
			return tagString + ">";
		}

		// loop through and create the attr string
		for (int i = 0; i < attrNames.length; i++) {
			// Only the attribute named exactly "version" is rewritten. All other attributes are
			// copied as they are.
			if (attrNames[i].equals("version")) {
				if (attrValues[i] != null) {
					String version = attrValues[i];
					String versionBeforeDot = null;
					String versionAfterDot = null;
					// bump the last version component, or reset to 6.5.1.0
					if (version.indexOf('.') != -1) {
						versionBeforeDot = version.substring(0, version
								.lastIndexOf('.'));
						versionAfterDot = version.substring(version
								.lastIndexOf('.') + 1, version.length());

						// If the last component of a "6.5.1" version is not an integer, parseInt
						// throws before attrValues[i] is assigned, so the original value is
						// written unchanged.
						try {
							if (versionBeforeDot.equalsIgnoreCase("6.5.1")) {
								int temp = Integer.parseInt(versionAfterDot);
								temp++;
								versionAfterDot = String.valueOf(temp);
							} else {
								versionBeforeDot = "6.5.1";
								versionAfterDot = "0";
							}
							// The new value is stored back into the array so that the attribute
							// string built below uses it.
							attrValues[i] = versionBeforeDot + "." + versionAfterDot;
							System.out.println("SWDictionaryFileWriter" + 
								":constructPrivateDictionaryHeader:Updated Version " + attrValues[i]);
						} 
						catch (Exception ex) {
							System.out.println("SWDictionaryFileWriter" + 
								":constructPrivateDictionaryHeader:Exception while parsing" + 
								versionAfterDot);
						}
					}
				}
			}
			// Each attribute is followed by a space, so the finished tag ends with a space before
			// '>'.
			attrString += attrNames[i] + "=\"" + attrValues[i] + "\" ";
		}

		// put the tagstring & the attrstring together
		tagString += attrString + ">";
		return tagString;
	}

	/**
	 * Returns true only after the root element is closed and the writer is flushed and closed. It
	 * returns false for a null or empty file name, or when an exception escapes the header code or
	 * a section wrapper. The table references are refreshed even when the file name is rejected.
	 * Exceptions caught inside the table helpers do not reach this method, so true does not
	 * guarantee that every row was written.
	 */
	public boolean writeToXMLFile(SWDictionaryTables dataSet,
			String outputXMLFileName) {
		initTableReferences(dataSet);

		this.outputXMLFileName = outputXMLFileName;
		// Open a file to write to
		if ((this.outputXMLFileName == null)
				|| (this.outputXMLFileName.length() == 0)) {
			System.out.println("SWDictionaryFileWriter:"
					+ "writeToXMLFile:Invalid output file name");
			return false;
		} else {
			try {
				System.out.println("SWDictionaryFileWriter:"
						+ "writeToXMLFile:Write to dictionary at:"
						+ this.outputXMLFileName);
				// The stream is encoded as UTF-8 to match the encoding named in the declaration
				// written next. FileOutputStream replaces any existing file at this path.
				outputFileWriter = new OutputStreamWriter(new FileOutputStream(
						this.outputXMLFileName), "UTF-8");
				// write begin tag
				write(IDENTLEVEL_0, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
				// private dict begin dictionary
				String tag = constructPrivateDictionaryHeader("pd:PrivateDictionary");
				// constructPrivateDictionaryHeader always returns a string, so the root tag is
				// always written here.
				if (tag != null) {
					write(IDENTLEVEL_0, tag);
				}

				// write global configuration element
				if (m_globalConfigTable.size() > 0) {
					write(IDENTLEVEL_1, "<GlobalConfiguration>");
					PrivateDictGeneralInfo temp = (PrivateDictGeneralInfo) m_globalConfigTable
							.elementAt(0);
					String tempElementInfo = XML_SPACE
							+ "isInherited"
							+ XML_EQUALS
							+ "\""
							+ ((temp.m_inheritedRule) ? "true"
									: "false") + "\"";
					String globalConfigurationTagAndValue = "<enableGeneralDictionary"
							+ tempElementInfo
							+ ">"
							+ ((temp.enableGeneralDictionary) ? "true"
									: "false")
							+ "</enableGeneralDictionary>";
					write(IDENTLEVEL_2, globalConfigurationTagAndValue);
					write(IDENTLEVEL_1, "</GlobalConfiguration>");
				}

				// write software identifiers element (product table)
				if (m_privateDictProductTable.size() > 0) {
					write(IDENTLEVEL_1, "<SoftwareIdentifiers>");
					writeProductTableToXML(m_privateDictProductTable);
					write(IDENTLEVEL_1, "</SoftwareIdentifiers>");
				}

				// write ExceptionList - FileExtensions element
				if (m_ExceptionListFileExtensionsTable.size() > 0) {
					write(IDENTLEVEL_1,
							"<ExceptionList-FileExtensions>");
					writeNamePatternTableToXML(
							m_ExceptionListFileExtensionsTable,
							"extension");
					write(IDENTLEVEL_1, "</ExceptionList-FileExtensions>");
				}

				// write Scan - ExcludeFiles element
				if (m_ScanExcludeFilesTable.size() > 0) {
					// The row tag name passed to each helper ("file", "drive", "directory",
					// "extension", "software") is the child element name used inside that section.
					write(IDENTLEVEL_1, "<Scan-ExcludeFiles>");
					writePathPatternTableToXML(m_ScanExcludeFilesTable,
							"file");
					write(IDENTLEVEL_1, "</Scan-ExcludeFiles>");
				}

				// write ExcludedSoftware element
				if (m_ExcludedProductsTable.size() > 0) {
					write(IDENTLEVEL_1, "<ExcludedSoftware>");
					writeNamePatternTableToXML(m_ExcludedProductsTable,
							"software");
					write(IDENTLEVEL_1, "</ExcludedSoftware>");
				}

				// write Scan - IncludeFileExtensions element
				if (m_ScanIncludeFileExtensionsTable.size() > 0) {
					write(IDENTLEVEL_1, "<Scan-IncludeFileExtensions>");
					writeNamePatternTableToXML(m_ScanIncludeFileExtensionsTable,
							"extension");
					write(IDENTLEVEL_1, "</Scan-IncludeFileExtensions>");
				}

				// write Scan - ExcludeFileExtensions element
				if (m_ScanExcludeFileExtensionsTable.size() > 0) {
					write(IDENTLEVEL_1, "<Scan-ExcludeFileExtensions>");
					writeNamePatternTableToXML(
							m_ScanExcludeFileExtensionsTable, "extension");
					write(IDENTLEVEL_1, "</Scan-ExcludeFileExtensions>");
				}

				// write Scan - IncludeDrives element
				if (m_ScanIncludeDrivesTable.size() > 0) {
					write(IDENTLEVEL_1, "<Scan-IncludeDrives>");
					writePathPatternTableToXML(m_ScanIncludeDrivesTable,
							"drive");
					write(IDENTLEVEL_1, "</Scan-IncludeDrives>");
				}

				// write Scan - ExcludeDrives element
				if (m_ScanExcludeDrivesTable.size() > 0) {
					write(IDENTLEVEL_1, "<Scan-ExcludeDrives>");
					writePathPatternTableToXML(m_ScanExcludeDrivesTable,
							"drive");
					write(IDENTLEVEL_1, "</Scan-ExcludeDrives>");
				}

				// write Scan - IncludeDirectories element
				if (m_ScanIncludeDirectoriesTable.size() > 0) {
					write(IDENTLEVEL_1, "<Scan-IncludeDirectories>");
					writePathPatternTableToXML(m_ScanIncludeDirectoriesTable,
							"directory");
					write(IDENTLEVEL_1, "</Scan-IncludeDirectories>");
				}

				// write Scan - ExcludeDirectories element
				if (m_ScanExcludeDirectoriesTable.size() > 0) {
					write(IDENTLEVEL_1, "<Scan-ExcludeDirectories>");
					writePathPatternTableToXML(m_ScanExcludeDirectoriesTable,
							"directory");
					write(IDENTLEVEL_1, "</Scan-ExcludeDirectories>");
				}

				// write Usage - FileExtensions element
				if (m_UsageFileExtensionsTable.size() > 0) {
					write(IDENTLEVEL_1, "<Usage-FileExtensions>");
					writeNamePatternTableToXML(m_UsageFileExtensionsTable,
							"extension");
					write(IDENTLEVEL_1, "</Usage-FileExtensions>");
				}

				// write Usage - IncludeDrives element
				if (m_UsageIncludeDrivesTable.size() > 0) {
					write(IDENTLEVEL_1, "<Usage-IncludeDrives>");
					writePathPatternTableToXML(m_UsageIncludeDrivesTable,
							"drive");
					write(IDENTLEVEL_1, "</Usage-IncludeDrives>");
				}

				// write Usage - ExcludeDrives element
				if (m_UsageExcludeDrivesTable.size() > 0) {
					write(IDENTLEVEL_1, "<Usage-ExcludeDrives>");
					writePathPatternTableToXML(m_UsageExcludeDrivesTable,
							"drive");
					write(IDENTLEVEL_1, "</Usage-ExcludeDrives>");
				}

				// write Usage - IncludeDirectories element
				if (m_UsageIncludeDirectoriesTable.size() > 0) {
					write(IDENTLEVEL_1, "<Usage-IncludeDirectories>");
					writePathPatternTableToXML(m_UsageIncludeDirectoriesTable,
							"directory");
					write(IDENTLEVEL_1, "</Usage-IncludeDirectories>");
				}

				// write Usage - ExcludeDirectories element
				if (m_UsageExcludeDirectoriesTable.size() > 0) {
					write(IDENTLEVEL_1, "<Usage-ExcludeDirectories>");
					writePathPatternTableToXML(m_UsageExcludeDirectoriesTable,
							"directory");
					write(IDENTLEVEL_1, "</Usage-ExcludeDirectories>");
				}

				// write Usage - IgnoreFiles element
				if (m_UsageIgnoreFilesTable.size() > 0) {
					write(IDENTLEVEL_1, "<Usage-IgnoreFiles>");
					writePathPatternTableToXML(m_UsageIgnoreFilesTable,
							"file");
					write(IDENTLEVEL_1, "</Usage-IgnoreFiles>");
				}

				// write MaxVersion - IncludeSoftware element
				if (m_MaxVersionIncludeSoftwareTable.size() > 0) {
					write(IDENTLEVEL_1, "<MaxVersion-IncludeSoftware>");
					// Both MaxVersion sections use the same child tag names and differ only in
					// their wrapper element.
					writeSoftwareFilterTypeTableToXML(
							m_MaxVersionIncludeSoftwareTable,
							"name", "vendor");
					write(IDENTLEVEL_1, "</MaxVersion-IncludeSoftware>");
				}

				// write MaxVersion - ExcludeSoftware element
				if (m_MaxVersionExcludeSoftwareTable.size() > 0) {
					write(IDENTLEVEL_1, "<MaxVersion-ExcludeSoftware>");
					writeSoftwareFilterTypeTableToXML(
							m_MaxVersionExcludeSoftwareTable,
							"name", "vendor");
					write(IDENTLEVEL_1, "</MaxVersion-ExcludeSoftware>");
				}

				// write VendorNameAlias element
				if (m_VendorNameAliasTable.size() > 0) {
					write(IDENTLEVEL_1, "<VendorNameAlias>");
					writeAliasTypeTableToXML(m_VendorNameAliasTable,
							"aliasPattern", "aliasName");
					write(IDENTLEVEL_1, "</VendorNameAlias>");
				}

				// write SoftwareNameAlias element
				if (m_ProductNameAliasTable.size() > 0) {
					write(IDENTLEVEL_1, "<SoftwareNameAlias>");
					writeAliasTypeTableToXML(m_ProductNameAliasTable,
							"aliasPattern", "aliasName");
					write(IDENTLEVEL_1, "</SoftwareNameAlias>");
				}
				
				// write Software-PrimaryIdentifier element
				if (m_ProductIdentifiersTable.size() > 0) {
					write(IDENTLEVEL_1, "<Software-PrimaryIdentifier>");
					writeIdentifierTableToXML(m_ProductIdentifiersTable,
							"filename");
					write(IDENTLEVEL_1, "</Software-PrimaryIdentifier>");
				}

				// write Software-KeyMap element
				if (m_SoftwareKeyMapTypeTable.size() > 0) {
					// Checks for at least one user-defined row, so that no empty Software-KeyMap
					// wrapper is written.
					if (doesSoftwareKeyMapTableHaveXMLEntries(m_SoftwareKeyMapTypeTable)) {
						write(IDENTLEVEL_1, "<Software-KeyMap>");
						writeSoftwareKeyMapTableToXML(m_SoftwareKeyMapTypeTable,
								"keymap");
						write(IDENTLEVEL_1, "</Software-KeyMap>");
					}
				}

				// write end dictionary
				write(IDENTLEVEL_0, "</pd:PrivateDictionary>");

				// flush & close the file
				outputFileWriter.flush();
				// flush runs before close so that all buffered text reaches the file before
				// success is reported.
				outputFileWriter.close();

				System.out.println("SWDictionaryFileWriter:" + "writeToXMLFile:"
						+ "Sucessfully written Private Dictionary");
				return true;
			} // end of try
			catch (Exception e) {
				System.out.println("SWDictionaryFileWriter:" + "writeToXMLFile:"
						+ "Error occured while writing to the XML file\n" + e);
				// If opening the file throws, this field still holds the writer left by an earlier
				// call on this instance, or null on the first call. Closing an already closed
				// writer has no effect.
				if (outputFileWriter != null) {
					try {
						outputFileWriter.close();
					} catch (Exception closeEx) {
						closeEx.printStackTrace();
					}
				}
				return false;
			}
		}
	}

	/**
	 * Writes one software element per user-defined row. Its child elements appear in a fixed
	 * order, and each is written only when it has a value. m_id, m_fileName, m_productName and
	 * m_vendor are read without a null check, while the optional version, description, platform
	 * and category strings are checked for null first. Any exception ends the loop for the
	 * remaining rows, and the catch only prints a message.
	 */
	public void writeProductTableToXML(Vector productTable) {
		try {
			for (int i = 0; i < productTable.size(); i++) {
				FileSoftwareMappingDataType product = (FileSoftwareMappingDataType) productTable
						.elementAt(i);
				if (!product.isRuleUserDefined()) {
					continue;
				}
				// construct the software tag
				String tempElementInfo = XML_SPACE
						+ "isInherited" + XML_EQUALS
						+ "\""
						+ ((product.isInherited()) ? "true"
								: "false") + "\"";
				// isInherited is always present on the software tag as "true" or "false".
				String softwareTagAndValue = "<software" + tempElementInfo
						+ ">";
				write(IDENTLEVEL_2, softwareTagAndValue);

				// write id
				if (product.m_id.length() != 0) {
					String idTagAndValue = "<id>"
							+ product.m_id + "</id>";
					write(IDENTLEVEL_3, idTagAndValue);
				}

				// write file name
				if (product.m_fileName.length() != 0) {
					String fileNameTagAndValue = "<filename>"
							+ SWDictionaryUtilities
									.replaceXMLReservedEntities(product
											.m_fileName)
							+ "</filename>";
					write(IDENTLEVEL_3, fileNameTagAndValue);
				}

				// write file date and time
				if (product.m_fileDate != null) {
					// The date is formatted once and split at its first space: text before it
					// becomes filedate and text after it becomes filetime. For a formatted value
					// of the form "D T", filedate holds D and filetime holds T. A formatted value
					// with no space makes indexOf return -1, and the substring call then throws.
					String dateString = FileSoftwareMappingDataType.FILE_DATE_FORMAT
							.format(product.m_fileDate);
					if (dateString.length() != 0) {
						// split into date and time

						String fileDateTagAndValue = "<filedate>"
								+ dateString.substring(0, dateString
										.indexOf(' ')) + "</filedate>";
						write(IDENTLEVEL_3, fileDateTagAndValue);

						String fileTimeTagAndValue = "<filetime>"
								+ dateString.substring(dateString.indexOf(' ') + 1)
								+ "</filetime>";
						write(IDENTLEVEL_3, fileTimeTagAndValue);

					}
				}

				// write min size
				if (product.m_minSize != null) {
					// The size fields are written through toString and are not passed through the
					// entity escaping used for the text fields.
					String minSizeTagAndValue = "<minSize>"
							+ product.m_minSize.toString()
							+ "</minSize>";
					write(IDENTLEVEL_3, minSizeTagAndValue);
				}

				// write max size
				if (product.m_maxSize != null) {
					String maxSizeTagAndValue = "<maxSize>"
							+ product.m_maxSize.toString()
							+ "</maxSize>";
					write(IDENTLEVEL_3, maxSizeTagAndValue);
				}

				// write product name
				if (product.m_productName.length() != 0) {
					String productNameTagAndValue = "<softwareName>"
							+ SWDictionaryUtilities
									.replaceXMLReservedEntities(product
											.m_productName)
							+ "</softwareName>";
					write(IDENTLEVEL_3, productNameTagAndValue);
				}

				// write product version
				if (product.m_productVersion != null
						&& product.m_productVersion.length() != 0) {
					String productVersionTagAndValue = "<softwareVersion>"
							+ SWDictionaryUtilities
									.replaceXMLReservedEntities(product
											.m_productVersion)
							+ "</softwareVersion>";
					write(IDENTLEVEL_3, productVersionTagAndValue);
				}

				// write internal product version
				if (product.m_internalVersion != null
						&& product.m_internalVersion.length() != 0) {
					String internalVersionTagAndValue = "<internalVersion>"
							+ SWDictionaryUtilities
									.replaceXMLReservedEntities(product
											.m_internalVersion)
							+ "</internalVersion>";
					write(IDENTLEVEL_3, internalVersionTagAndValue);
				}

				// write product support pack version
				if (product.m_productSupportPackVersion != null
						&& product.m_productSupportPackVersion.length() != 0) {
					String sspVersionTagAndValue = "<softwareSupportPackVersion>"
							+ SWDictionaryUtilities
									.replaceXMLReservedEntities(product
											.m_productSupportPackVersion)
							+ "</softwareSupportPackVersion>";
					write(IDENTLEVEL_3, sspVersionTagAndValue);
				}

				// write description
				if (product.m_description != null
						&& product.m_description.length() != 0) {
					String descriptionTagAndValue = "<description>"
							+ SWDictionaryUtilities
									.replaceXMLReservedEntities(product
											.m_description)
							+ "</description>";
					write(IDENTLEVEL_3, descriptionTagAndValue);
				}

				// write vendor
				if (product.m_vendor.length() != 0) {
					String vendorTagAndValue = "<vendor>"
							+ SWDictionaryUtilities
									.replaceXMLReservedEntities(product
											.m_vendor) + "</vendor>";
					write(IDENTLEVEL_3, vendorTagAndValue);
				}
				// write platform
				if (product.m_platform != null
						&& product.m_platform.length() != 0) {
					String platformTagAndValue = "<platform>"
							+ SWDictionaryUtilities
									.replaceXMLReservedEntities(product
											.m_platform)
							+ "</platform>";
					write(IDENTLEVEL_3, platformTagAndValue);
				}
				// write category
				if (product.m_category != null
						&& product.m_category.length() != 0) {
					String categoryTagAndValue = "<category>"
							+ SWDictionaryUtilities
									.replaceXMLReservedEntities(product
											.m_category)
							+ "</category>";
					write(IDENTLEVEL_3, categoryTagAndValue);
				}
				// end constructing software product
				write(IDENTLEVEL_2, "</software>");
			} // end for loop
		}// end try
		catch (Exception ex) {
			System.out.println("SWDictionaryFileWriter:writeProductTableToXML:"
					+ "Error occured while writing to the XML file");
		}
	}

	/**
	 * Writes one self-contained element per user-defined row, with attributes in the order
	 * isInherited, platform, pattern. Both platform and pattern are resolved through
	 * mapPatternEnumFromTable and omitted when it returns null. A row whose pattern and platform
	 * match no resource string becomes <drive isInherited="false">value</drive> for tag "drive".
	 */
	public void writePathPatternTableToXML(Vector table, String tagName) {
		try {
			for (int i = 0; i < table.size(); i++) {
				PathPatternDataType rowData = (PathPatternDataType) table.elementAt(i);
				if (!rowData.isRuleUserDefined()) {
					continue;
				}
				// Rows with empty element text are skipped with a message, so no empty element is
				// written. A null element would throw here instead.
				if ((rowData.m_element).length() == 0) {
					System.out.println("SWDictionaryFileWriter:"
							+ "writePathPatternTableToXML : Will Not be writing"
							+ " null element " + tagName);
					continue;
				}

				String tempElementInfo = XML_SPACE
						+ "isInherited"
						+ XML_EQUALS
						+ "\""
						+ ((rowData.isInherited()) ? "true"
								: "false") + "\"";

				String tempElementValue = mapPatternEnumFromTable(rowData
						.m_pattern);
				String patternAttr = "";
				if (tempElementValue != null) {
					patternAttr = XML_SPACE + "pattern"
							+ XML_EQUALS + "\"" + tempElementValue + "\"";
				}
				tempElementValue = mapPatternEnumFromTable(rowData
						.m_platform);
				String platformAttr = "";
				if (tempElementValue != null) {
					platformAttr = XML_SPACE + "platform"
							+ XML_EQUALS + "\"" + tempElementValue + "\"";
				}

				String rowString = "<" + tagName + tempElementInfo
						+ platformAttr + patternAttr + ">"
						+ SWDictionaryUtilities
								.replaceXMLReservedEntities(rowData.m_element)
						+ "</" + tagName + ">";
				write(IDENTLEVEL_2, rowString);
			}// end for loop

		}// end try
		catch (Exception ex) {
			System.out.println("SWDictionaryFileWriter:writePathPatternTableToXML:"
					+ "Error occured while writing to the XML file");
		}
	}

	/**
	 * Same row handling as writePathPatternTableToXML, but with only a pattern attribute and no
	 * platform attribute.
	 */
	public void writeNamePatternTableToXML(Vector table, String tagName) {
		try {
			for (int i = 0; i < table.size(); i++) {
				NamePatternDataType rowData = (NamePatternDataType) table.elementAt(i);
				if (!rowData.isRuleUserDefined()) {
					continue;
				}
				if ((rowData.m_element).length() == 0) {
					System.out.println("SWDictionaryFileWriter:"
							+ "writePathPatternTableToXML : Will Not be writing"
							+ " null element " + tagName);
					continue;
				}
				String tempElementInfo = XML_SPACE
						+ "isInherited"
						+ XML_EQUALS
						+ "\""
						+ ((rowData.isInherited()) ? "true"
								: "false") + "\"";
				String tempElementValue = mapPatternEnumFromTable(rowData
						.m_pattern);
				String patternAttr = "";
				if (tempElementValue != null) {
					patternAttr = XML_SPACE + "pattern"
							+ XML_EQUALS + "\"" + tempElementValue + "\"";
				}
				String rowString = "<" + tagName + tempElementInfo
						+ patternAttr + ">"
						+ SWDictionaryUtilities
								.replaceXMLReservedEntities(rowData.m_element)
						+ "</" + tagName + ">";
				write(IDENTLEVEL_2, rowString);
			}// end for loop
		}// end try
		catch (Exception ex) {
			System.out.println("SWDictionaryFileWriter:"
					+ "writeNamePatternTableToXML:"
					+ "Error occured while writing to the XML file");
		}
	}

	/**
	 * Writes each user-defined alias as a nested block: an alias element carrying isInherited, a
	 * pattern child with an optional pattern attribute, and a name child. The tag names for the
	 * two children come from the caller.
	 */
	public void writeAliasTypeTableToXML(Vector table, String patternTagName,
			String nameTagName) {
		try {
			for (int i = 0; i < table.size(); i++) {
				AliasDataType rowData = (AliasDataType) table.elementAt(i);
				if (!rowData.isRuleUserDefined()) {
					continue;
				}
				// A row is skipped when either its pattern text or its alias name is empty, so
				// every alias block written has both children.
				if (rowData.m_aliasPattern.m_element.length() == 0
						|| rowData.m_aliasNameElement.length() == 0) {
					System.out
							.println("SWDictionaryFileWriter:"
									+ "writePathPatternTableToXML : Will Not be writing"
									+ " null elements " + patternTagName + " And "
									+ nameTagName);
					continue;
				}
				// construct inherited and other info for alias element
				String tempElementInfo = XML_SPACE
						+ "isInherited"
						+ XML_EQUALS
						+ "\""
						+ ((rowData.isInherited()) ? "true"
								: "false") + "\"";
				String aliasElementBeginTagString = "<alias"
						+ tempElementInfo + ">";
				write(IDENTLEVEL_2, aliasElementBeginTagString);
				// end construct alias element

				String tempElementValue = mapPatternEnumFromTable(rowData
						.m_aliasPattern.m_pattern);
				String patternAttr = "";
				if (tempElementValue != null) {
					patternAttr = XML_SPACE + "pattern"
							+ XML_EQUALS + "\"" + tempElementValue + "\"";
				}

				String aliasPatternTagAndValue = "<" + patternTagName
						+ patternAttr + ">"
						+ SWDictionaryUtilities
								.replaceXMLReservedEntities(rowData
										.m_aliasPattern.m_element)
						+ "</" + patternTagName + ">";
				write(IDENTLEVEL_3, aliasPatternTagAndValue);

				String aliasNameTagAndValue = "<" + nameTagName + ">"
						+ SWDictionaryUtilities
								.replaceXMLReservedEntities(rowData.m_aliasNameElement)
						+ "</" + nameTagName + ">";
				write(IDENTLEVEL_3, aliasNameTagAndValue);

				String aliasElementEndTagString = "</alias>";
				write(IDENTLEVEL_2, aliasElementEndTagString);
			}// end for loop
		}// end try
		catch (Exception ex) {
			System.out.println("SWDictionaryFileWriter:"
					+ "writeAliasTypeTableToXML:"
					+ "Error occured while writing to the XML file");
		}
	}

	/**
	 * Writes each user-defined row as a softwareFilter block. The name child is always written,
	 * even with empty text, while the vendor child is optional. Name and vendor each resolve their
	 * own pattern attribute.
	 */
	public void writeSoftwareFilterTypeTableToXML(Vector table, String nameTagName,
			String vendorTagName) {
		try {
			for (int i = 0; i < table.size(); i++) {
				SoftwareFilterDataType rowData = (SoftwareFilterDataType) table
						.elementAt(i);
				if (!rowData.isRuleUserDefined()) {
					continue;
				}
				// construct inherited and other info for softwareFilter element
				String tempElementInfo = XML_SPACE
						+ "isInherited"
						+ XML_EQUALS
						+ "\""
						+ ((rowData.isInherited()) ? "true"
								: "false") + "\"";
				String softwareFilterElementBeginTagString = "<softwareFilter"
						+ tempElementInfo + ">";
				write(IDENTLEVEL_2, softwareFilterElementBeginTagString);
				// end construct softwareFilter element

				String tempElementValue = mapPatternEnumFromTable(rowData.m_name.m_pattern);
				String namePatternAttr = "";
				if (tempElementValue != null) {
					namePatternAttr = XML_SPACE + "pattern"
							+ XML_EQUALS + "\"" + tempElementValue + "\"";
				}

				String namePatternTagAndValue = "<" + nameTagName + namePatternAttr
						+ ">"
						+ SWDictionaryUtilities.replaceXMLReservedEntities(rowData.m_name.m_element)
						+ "</" + nameTagName + ">";
				write(IDENTLEVEL_3, namePatternTagAndValue);

				// The test skips the vendor child only when its text is exactly empty. A null
				// vendor element passes this test.
				if (!"".equals(rowData.m_vendor.m_element)) {
					tempElementValue = mapPatternEnumFromTable(rowData.m_vendor
							.m_pattern);
					String vendorPatternAttr = "";
					if (tempElementValue != null) {
						vendorPatternAttr = XML_SPACE + "pattern"
								+ XML_EQUALS + "\"" + tempElementValue + "\"";
					}

					String vendorPatternTagAndValue = "<" + vendorTagName
							+ vendorPatternAttr + ">"
							+ SWDictionaryUtilities.replaceXMLReservedEntities(rowData.m_vendor.m_element)
							+ "</" + vendorTagName + ">";
					write(IDENTLEVEL_3, vendorPatternTagAndValue);
				}
				String softwareFilterElementEndTagString = "</softwareFilter>";
				write(IDENTLEVEL_2, softwareFilterElementEndTagString);
			} // end for loop
		}// end try
		catch (Exception ex) {
			System.out.println("SWDictionaryFileWriter:"
					+ "writeSoftwareFilterTypeTableToXML:"
					+ "Error occured while writing to the XML file");
		}
	}

	/**
	 * Returns true at the first user-defined row and false for an empty table or one whose rows
	 * are all not user defined. This matches the skip rule in writeSoftwareKeyMapTableToXML.
	 */
	public boolean doesSoftwareKeyMapTableHaveXMLEntries(
			Vector table) {
		for (int i = 0; i < table.size(); i++) {
			ARPKeyMapDataType rowData = (ARPKeyMapDataType) table.elementAt(i);
			if (rowData.isRuleUserDefined()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Writes each user-defined row as a block named by beginTagName with up to three children:
	 * softwarekey, name and vendor. Each child is written only when its string is non-null and
	 * non-empty. A row with all three empty still produces an opening and closing tag that carry
	 * only isInherited.
	 */
	public void writeSoftwareKeyMapTableToXML(Vector table, String beginTagName) {
		try {
			for (int i = 0; i < table.size(); i++) {
				ARPKeyMapDataType rowData = (ARPKeyMapDataType) table.elementAt(i);
				// skip rules that are not user defined
				if (!rowData.isRuleUserDefined()) {
					continue;
				}
				// construct the software key map tag
				String tempElementInfo = XML_SPACE
						+ "isInherited"
						+ XML_EQUALS
						+ "\""
						+ ((rowData.isInherited()) ? "true"
								: "false") + "\"";
				String softwareKeyMapTagAndValue = "<" + beginTagName
						+ tempElementInfo + ">";
				write(IDENTLEVEL_2, softwareKeyMapTagAndValue);

				// write software key
				if (rowData.m_softwarekey != null
						&& rowData.m_softwarekey.length() != 0) {
					String softwareKeyTagAndValue = "<softwarekey>"
							+ SWDictionaryUtilities
									.replaceXMLReservedEntities(rowData
											.m_softwarekey)
							+ "</softwarekey>";
					write(IDENTLEVEL_3, softwareKeyTagAndValue);
				}

				// write software name
				if (rowData.m_name != null
						&& rowData.m_name.length() != 0) {
					String softwareNameTagAndValue = "<name>"
							+ SWDictionaryUtilities
									.replaceXMLReservedEntities(rowData
											.m_name)
							+ "</name>";
					write(IDENTLEVEL_3, softwareNameTagAndValue);
				}

				// write vendor
				if (rowData.m_vendor != null
						&& rowData.m_vendor.length() != 0) {
					String vendorTagAndValue = "<vendor>"
							+ SWDictionaryUtilities
									.replaceXMLReservedEntities(rowData
											.m_vendor) + "</vendor>";
					write(IDENTLEVEL_3, vendorTagAndValue);
				}
				// end constructing software key map
				softwareKeyMapTagAndValue = "</" + beginTagName + ">";
				write(IDENTLEVEL_2, softwareKeyMapTagAndValue);
			} // end for loop
		}// end try
		catch (Exception ex) {
			System.out.println("SWDictionaryFileWriter:"
					+ "writeSoftwareKeyMapTableToXML:"
					+ "Error occured while writing to the XML file");
		}
	}

	/**
	 * Writes one element per user-defined row, with isInherited as its only attribute and the
	 * escaped name as its text. Unlike the pattern tables, there is no check for empty text, so an
	 * empty name still produces an element.
	 */
	public void writeIdentifierTableToXML(Vector table, String beginTagName) {
		try {
			for (int i = 0; i < table.size(); i++) {
				PrimaryIdentifierDataType rowData = (PrimaryIdentifierDataType) table.elementAt(i);
				if (!rowData.isRuleUserDefined()) {
					continue;
				}
				String tempElementInfo = XML_SPACE
						+ "isInherited"
						+ XML_EQUALS
						+ "\""
						+ ((rowData.isInherited()) ? "true"
								: "false") + "\"";
				String rowString = "<" + beginTagName + tempElementInfo + ">"
						+ SWDictionaryUtilities
								.replaceXMLReservedEntities(rowData.m_name)
						+ "</" + beginTagName + ">";
				write(IDENTLEVEL_2, rowString);
			}// end for loop
		}// end try
		catch (Exception ex) {
			System.out.println("SWDictionaryFileWriter:writeIdentifierTableToXML:"
					+ "Error occured while writing to the XML file");
		}
	}
}// end-class
