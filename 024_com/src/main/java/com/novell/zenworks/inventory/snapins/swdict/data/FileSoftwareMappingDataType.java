/*
 * A dictionary rule that maps a file, identified by name, date, size range and internal version,
 * to product details such as name, versions, vendor, platform, category and description, plus an
 * optional primary identifier. Fields are read and written by column index 0 to 13 through
 * getValue and setValue, the same layout FileSoftwareMappingTableModel uses for its columns.
 * matches grades how this rule relates to another rule for the same file name, while
 * equalsKeyAttrs and equals test exact key equality and full equality. isValid enforces required
 * fields only for the private dictionary type, and makeCopy relies on the deep-copy constructor.
 */
package com.novell.zenworks.inventory.snapins.swdict.data;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class FileSoftwareMappingDataType extends SWDictionaryAbstractDataType {

	/**
	 * Character limits that FileSoftwareMappingTableModel passes as maxChars to the matching text
	 * column editors.
	 */
	public final static int FILENAME_MAXLEN = 128;
	public final static int VERSION_MAXLEN = 64;
	public final static int SPVERSION_MAXLEN = 64;
	public final static int VENDORNAME_MAXLEN = 128;
	public final static int PRODUCTNAME_MAXLEN = 128;
	public final static int DESCRIPTION_MAXLEN = 254;
	public final static int CATEGORY_MAXLEN = 254;

	/**
	 * Bounds given to the size column editors, so entered sizes lie between 0 and Long.MAX_VALUE.
	 */
	public final static Long FILESIZE_MINVALUE = new Long(0);
	public final static Long FILESIZE_MAXVALUE = new Long(Long.MAX_VALUE);

	// These are the display names as defined in resource bundle
	public final static String[] pidBooleanTypes = 
		{ 	SWDictionaryAbstractDataType.resource.getString("OPTION_YES"),
			SWDictionaryAbstractDataType.resource.getString("OPTION_NO")};

	/**
	 * Shared by the date column editor, its renderer and its filter; GMT keeps stored times
	 * independent of the local zone, and non-lenient parsing rejects out-of-range fields instead
	 * of rolling them over.
	 */
	public final static SimpleDateFormat FILE_DATE_FORMAT;
	static {
		FILE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		FILE_DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("GMT"));
		FILE_DATE_FORMAT.setLenient(false);
	}

	public String m_id;
	public String m_fileName;
	/**
	 * A null date and null sizes mean the attribute is unset, and matches treats an unset
	 * attribute as broader than a set one.
	 */
	public Date m_fileDate;
	public Long m_minSize;
	public Long m_maxSize;
	public String m_productName;
	public String m_productSupportPackVersion;
	public String m_productVersion;
	public String m_internalVersion;
	public String m_description;
	public String m_vendor;
	public String m_platform;
	public String m_category;

	/**
	 * A non-null pidEntry shows as the first pidBooleanTypes entry in column 1; setValue creates
	 * it from the file name.
	 */
	PrimaryIdentifierDataType pidEntry;

	/**
	 * Results of matches: exact key match, this rule covering the other, the other covering this
	 * rule, or no relation.
	 */
	public final static int RULE_NOT_MATCHED = 0;
	public final static int RULE_MATCH_EXACT = 1;
	public final static int RULE_MATCH_OVERRIDE = 2;
	public final static int RULE_MATCH_DISABLE = 3;

	/**
	 * Strings start empty rather than null because matches, equals and isValid call methods on
	 * them directly; the date and sizes stay null, meaning unset.
	 */
	public FileSoftwareMappingDataType() {
		super();
		m_id = "";
		pidEntry = null;
		m_fileName = "";
		m_productName = "";
		m_vendor = "";
		m_productSupportPackVersion = "";
		m_productVersion = "";
		m_internalVersion = "";
		m_description = "";
		m_platform = "";
		m_category = "";
	}
	
	/**
	 * elements and values are parallel arrays, and only the isInherited entry is read from them;
	 * every other field keeps the same defaults as the no-argument constructor.
	 */
	public FileSoftwareMappingDataType(String[] elements, String[] values) {
		super();
		m_id = "";
		pidEntry = null;
		m_fileName = "";
		m_productName = "";
		m_vendor = "";
		m_productSupportPackVersion = "";
		m_productVersion = "";
		m_internalVersion = "";
		m_description = "";
		m_platform = "";
		m_category = "";
		for (int i = 0; i < elements.length; i++) {
			if (elements[i].equals("isInherited"))
				m_inheritedRule = (values[i].equalsIgnoreCase("true"));
		}
	}

	/**
	 * Deep copy in which a null source leaves every field at its Java default, so the strings stay
	 * null here, unlike the no-argument constructor. A non-null source must have non-null strings,
	 * because new String(null) throws.
	 */
	public FileSoftwareMappingDataType(FileSoftwareMappingDataType or) {
		super();
		if (or == null) { return; }
		
		this.m_dictionaryType = or.m_dictionaryType;
		this.m_id = or.m_id;
		if (or.pidEntry != null) {
			this.pidEntry = new PrimaryIdentifierDataType(or.pidEntry);
		}
		this.m_fileName = new String(or.m_fileName);
		if (or.m_fileDate != null) {
			this.m_fileDate = new Date(or.m_fileDate.getTime());
		}
		if (or.m_minSize != null) {
			this.m_minSize = new Long(or.m_minSize.longValue());
		}
		if (or.m_maxSize != null) {
			this.m_maxSize = new Long(or.m_maxSize.longValue());
		}
		this.m_productName = new String(or.m_productName);
		this.m_productSupportPackVersion = new String(or.m_productSupportPackVersion);
		this.m_productVersion = new String(or.m_productVersion);
		this.m_internalVersion = new String(or.m_internalVersion);
		this.m_description = new String(or.m_description);
		this.m_vendor = new String(or.m_vendor);
		this.m_platform = new String(or.m_platform);
		this.m_category = new String(or.m_category);
		this.m_inheritedRule = or.m_inheritedRule;
		this.m_RuleActive = or.m_RuleActive;
	}

	/**
	 * Columns 2, 3, 4, 5 and 9 are file name, date, min size, max size and internal version, the
	 * same fields that equalsKeyAttrs and matches compare.
	 */
	public boolean isKeyAttribute(int attributeIndex) {
		switch (attributeIndex) {
		case 2:
		case 3:
		case 4:
		case 5:
		case 9:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Compares the key attributes of this object with another object.
	 * 
	 * @param obj
	 *            obj the object to which the comparison is required.
	 * @return <i>RULE_NOT_MATCHED</i> if key attributes does not match.
	 *         <i>RULE_MATCH_EXACT</i> if key attributes are equal/matching
	 *         exactly (or if the specified object is <i>this</i> object).
	 *         <i>RULE_MATCH_OVERRIDE</i> if any one key attributes is not equal
	 *         and other keys match exactly <i>RULE_MATCH_DISABLE</i> if all the
	 *         key attributes are not equal and can be disabled.
	 */
	public int matches(FileSoftwareMappingDataType obj) {

		// The file name is a gate: if the names differ, ignoring case, no other attribute is
		// considered.
		if (!this.m_fileName.equalsIgnoreCase(obj.m_fileName)) {
			return RULE_NOT_MATCHED;
		}
		boolean fileDateExact = false;
		boolean versionExact = false;
		boolean fileSizeExact = false;
		// -1: undecided, 1: parent matched, 0: parent not matched
		int fileDate = -1;
		// Each attribute ends as exact, 1 when this rule leaves it unset or wider, 0 when the
		// other rule does, or stays -1 when the two conflict.
		int fileSize = -1;
		int version = -1;
		// Dates less than one minute apart in either direction count as exact. A gap of 59,999 ms
		// is exact; a gap of 60,000 ms leaves fileDate at -1, which ends in RULE_NOT_MATCHED.
		if (((this.m_fileDate != null) && (obj.m_fileDate != null))) {
			long timediff = this.m_fileDate.getTime() - obj.m_fileDate.getTime();
			if (((timediff > (-1 * 60 * 1000))) && (timediff < (1 * 60 * 1000))) {
				fileDateExact = true;
			}
		} else if (((this.m_fileDate == null) && (obj.m_fileDate == null))) {
			fileDateExact = true;
		}  else if (((this.m_fileDate == null) && (obj.m_fileDate != null))) {
			fileDate = 1;
		} else {
			fileDate = 0;
		}
		// If this range contains the other, the result is 1; for example, [10,100] against [20,50]
		// gives 1 and the reverse gives 0. Ranges that only overlap, such as [10,50] and [20,100],
		// leave fileSize at -1.
		if (((this.m_maxSize != null) && (this.m_minSize != null)	&& (obj.m_maxSize != null) && (obj.m_minSize != null))) {
			if (((this.m_maxSize.longValue() == obj.m_maxSize.longValue())
					&& (this.m_minSize.longValue() == obj.m_minSize.longValue()))) {
				fileSizeExact = true;
			} else if (((this.m_maxSize >= obj.m_maxSize) && (this.m_minSize <= obj.m_minSize))) {
				fileSize = 1;
			} else if (((this.m_maxSize <= obj.m_maxSize) && (this.m_minSize >= obj.m_minSize))) {
				fileSize = 0;
			}
		} else if (((this.m_maxSize == null) && (this.m_minSize == null)
				&& (obj.m_maxSize == null) && (obj.m_minSize == null))) {
			fileSizeExact = true;
		} else if ((((this.m_maxSize == null) || (this.m_minSize == null))
				&& (obj.m_maxSize != null) && (obj.m_minSize != null))) {
			fileSize = 1;
		} else {
			fileSize = 0;
		}
				
		// An empty internal version means unset; two set versions that differ, ignoring case,
		// leave version at -1.
		if (((this.m_internalVersion.length() != 0) && (obj.m_internalVersion.length() != 0))) {
			if (this.m_internalVersion.equalsIgnoreCase(obj.m_internalVersion)) {
				versionExact = true;
			}
		} else if (((this.m_internalVersion.length() == 0) && (obj.m_internalVersion.length() == 0))) {
			versionExact = true;
		} else if (((this.m_internalVersion.length() == 0) && (obj.m_internalVersion.length() != 0))) {
			version = 1;
		} else {
			version = 0;
		}

		// Exact needs all three exact. Override needs each attribute exact or 1 with at least one
		// 1, and disable needs each exact or 0 with at least one 0. Any -1, or a mix of 1 and 0,
		// falls through to RULE_NOT_MATCHED.
		if ((fileDateExact && fileSizeExact && versionExact)) {
			return RULE_MATCH_EXACT;
		} else if (((fileDateExact && fileSizeExact && (version == 1))
				|| (fileDateExact && (fileSize == 1) && versionExact)
				|| (fileDateExact && (fileSize == 1) && (version == 1))
				|| (((fileDate == 1) && fileSizeExact && versionExact))
				|| (((fileDate == 1) && fileSizeExact && (version == 1)))
				|| (((fileDate == 1) && (fileSize == 1) && versionExact))
				|| (((fileDate == 1) && (fileSize == 1) && (version == 1))))) {
			return RULE_MATCH_OVERRIDE;
		} else if (((fileDateExact && fileSizeExact && (version == 0))
				|| (fileDateExact && (fileSize == 0) && versionExact)
				|| (fileDateExact && (fileSize == 0) && (version == 0))
				|| (((fileDate == 0) && fileSizeExact && versionExact))
				|| (((fileDate == 0) && fileSizeExact && (version == 0)))
				|| (((fileDate == 0) && (fileSize == 0) && versionExact))
				|| (((fileDate == 0) && (fileSize == 0) && (version == 0))))) {
			return RULE_MATCH_DISABLE;
		}

		return RULE_NOT_MATCHED;
	}


	/**
	 * Compares the key attributes of this object with another object.
	 * 
	 * @param obj
	 *            obj the object to which the comparison is required.
	 * @return <i>true</i> if key attributes are equal/matching exactly (or if
	 *         the specified object is <i>this</i> object), otherwise
	 *         <i>false</i>.
	 */
	public boolean equalsKeyAttrs(SWDictionaryAbstractDataType obj) {
		// Unlike matches, there is no containment here: each key must be unset on both sides or
		// equal on both.
		if (!(obj instanceof FileSoftwareMappingDataType)) {
			return false;
		}

		FileSoftwareMappingDataType inpFileEntry = (FileSoftwareMappingDataType) obj;

		if (!this.m_fileName.equalsIgnoreCase(inpFileEntry.m_fileName)) {
			return false;
		}
		
		if (((this.m_maxSize != null) && (inpFileEntry.m_maxSize != null))) {
			if (this.m_maxSize.longValue() != inpFileEntry.m_maxSize.longValue()) {
				return false;
			}
		} else if (((this.m_maxSize == null) && (inpFileEntry.m_maxSize != null))
				|| ((this.m_maxSize != null) && (inpFileEntry.m_maxSize == null))) {
			return false;
		}
		
		if (((this.m_minSize != null) && (inpFileEntry.m_minSize != null))) {
			if (this.m_minSize.longValue() != inpFileEntry.m_minSize.longValue()) {
				return false;
			}
		} else if (((this.m_minSize == null) && (inpFileEntry.m_minSize != null))
				|| ((this.m_minSize != null) && (inpFileEntry.m_minSize == null))) {
			return false;
		}
		
		// Same one-minute tolerance as matches, so dates 30 seconds apart still compare equal.
		if (((this.m_fileDate != null) && (inpFileEntry.m_fileDate != null))) {
			long timediff = this.m_fileDate.getTime() - inpFileEntry.m_fileDate.getTime();
			if (!((timediff > (-1 * 60 * 1000)) && (timediff < (1 * 60 * 1000)))) {
				return false;
			}
		} else if (((this.m_fileDate == null) && (inpFileEntry.m_fileDate != null))
				|| ((this.m_fileDate != null) && (inpFileEntry.m_fileDate == null))) {
			return false;
		}
		
		// Empty internal versions compare equal, because an unset version is stored as an empty
		// string.
		if (!this.m_internalVersion.equalsIgnoreCase(inpFileEntry.m_internalVersion)) {
			return false;
		}

		return true;
	}

	/**
	 * 
	 * Compare two SWDictionaryAbstractDataType objects for exact match including
	 * the non-key attributes.
	 * 
	 * @param other
	 *            the SWDictionaryAbstractDataType to be compared with this
	 *            object.
	 * @return <code>true</code> if the given object is
	 *         SWDictionaryAbstractDataType and is exactly same as this object
	 *         otherwise false.
	 */
	public boolean equals(SWDictionaryAbstractDataType other) {
		// The cast below is valid because equalsKeyAttrs returns true only for a
		// FileSoftwareMappingDataType. m_id, pidEntry and the inherited and active flags are not
		// compared.
		if (!equalsKeyAttrs(other)) {
			return false;
		}
		FileSoftwareMappingDataType otherObj = (FileSoftwareMappingDataType) other;

		if (!this.m_productName.equalsIgnoreCase(otherObj.m_productName)) {
			return false;
		}
		
		if (!this.m_productSupportPackVersion.equalsIgnoreCase(otherObj.m_productSupportPackVersion)) {
			return false;
		}

		if (!this.m_productVersion.equalsIgnoreCase(otherObj.m_productVersion)) {
			return false;
		}
		
		if (!this.m_description.equalsIgnoreCase(otherObj.m_description)) {
			return false;
		}
		
		if (!this.m_vendor.equalsIgnoreCase(otherObj.m_vendor)) {
			return false;
		}
		
		if (!this.m_platform.equalsIgnoreCase(otherObj.m_platform)) {
			return false;
		}
		
		if (!this.m_category.equalsIgnoreCase(otherObj.m_category)) {
			return false;
		}

		return true;
	}

	/**
	 * True when neither side has an identifier, or when this side's identifier equals the other's
	 * under PrimaryIdentifierDataType.equals. It is false when only the other side has one.
	 */
	public boolean equalKeyIdentifier(FileSoftwareMappingDataType inpData) {
		if (this.pidEntry == null && inpData.pidEntry == null) {
			return true;
		}
		if (this.pidEntry != null && this.pidEntry.equals(inpData.pidEntry)) {
			return true;
		}
		return false;
	}

	/**
	 * Fields are checked in column order and the first blank one is reported; each code passed
	 * matches that field's getValue index (0, 2, 6, 11). A null result means valid.
	 */
	public DictionaryErrorCode isValid() {
		if (m_dictionaryType == XML_DICTIONARYTYPE_PRIVATE) {
			if (m_id.trim().length() == 0) {
				return generateErrorCodeObject(0);
			}
			if (m_fileName.trim().length() == 0) {
				return generateErrorCodeObject(2);
			}
			if (m_productName.trim().length() == 0) {
				return generateErrorCodeObject(6);
			}
			if (m_vendor.trim().length() == 0) {
				return generateErrorCodeObject(11);
			}
		}
		return null;
	}

	public Object makeCopy() {
		return new FileSoftwareMappingDataType(this);
	}

	/**
	 * Column 1 returns a yes/no display string rather than the identifier object; an index outside
	 * 0 to 13 yields null.
	 */
	public Object getValue(int columnIndex) {
		switch (columnIndex) {
		case 0:
			return m_id;
		case 1:
			return ((pidEntry != null) ? pidBooleanTypes[0] : pidBooleanTypes[1]);
		case 2:
			return m_fileName;
		case 3:
			return m_fileDate;
		case 4:
			return m_minSize;
		case 5:
			return m_maxSize;
		case 6:
			return m_productName;
		case 7:
			return m_productSupportPackVersion;
		case 8:
			return m_productVersion;
		case 9:
			return m_internalVersion;
		case 10:
			return m_description;
		case 11:
			return m_vendor;
		case 12:
			return m_platform;
		case 13:
			return m_category;
		}
		return null;
	}

	/**
	 * Column 0 has no case, so the id cannot be changed here. String columns are trimmed and
	 * expect a non-null String.
	 */
	public void setValue(Object valObj, int columnIndex) {
		switch (columnIndex) {
		case 1:
			// Choosing the "no" display value clears the identifier; any other value builds a new
			// one from the current file name, so later file name edits do not update it.
			if (((String) valObj).equalsIgnoreCase(pidBooleanTypes[1])) {
				this.pidEntry = null;
			} else {
				this.pidEntry = new PrimaryIdentifierDataType();
				this.pidEntry.setValue(new String(this.m_fileName), 0);
			}
			break;
		case 2:
			this.m_fileName = ((String) valObj).trim();
			break;
		case 3:
			this.m_fileDate = (valObj != null) ? (Date) valObj : null;
			break;
		case 4:
			this.m_minSize = (valObj != null) ? (Long) valObj : null;
			break;
		case 5:
			this.m_maxSize = (valObj != null) ? (Long) valObj : null;
			break;
		case 6:
			this.m_productName = ((String) valObj).trim();
			break;
		case 7:
			this.m_productSupportPackVersion = ((String) valObj).trim();
			break;
		case 8:
			this.m_productVersion = ((String) valObj).trim();
			break;
		case 9:
			this.m_internalVersion = ((String) valObj).trim();
			break;
		case 10:
			this.m_description = ((String) valObj).trim();
			break;
		case 11:
			this.m_vendor = ((String) valObj).trim();
			break;
		case 12:
			this.m_platform = ((String) valObj).trim();
			break;
		case 13:
			this.m_category = ((String) valObj).trim();
			break;
		}
	}
}
