/*
 * Column indexes shared by the dictionary table models, in several groups that each restart at 0.
 * Values repeat across groups, so an index means something only within the data type that uses its
 * group.
 */
package com.novell.zenworks.inventory.snapins.swdict.data;

/**
 *
 * Interface implemented by every  DataType.
 * It defines the column ids if implemented in a table model.
 * Every new DataType should  implement this interface to
 * provide the column ids for different datatype.
 *
 */

public interface DataTypeAttributesID
{
	/**
	 * The file mapping columns run from COL_ID = 0 through COL_CATEGORY = 13. Each constant is
	 * derived from the one before, so inserting one shifts every index after it.
	 */
	public static final int COL_ID           = 0;
	public static final int COL_PRIMARYIDENTIFIER = COL_ID + 1;
	public static final int COL_FILENAME          = COL_PRIMARYIDENTIFIER + 1;
	public static final int COL_FILEDATE          = COL_FILENAME + 1;
	public static final int COL_MINSIZE           = COL_FILEDATE + 1;
	public static final int COL_MAXSIZE           = COL_MINSIZE + 1;
	public static final int COL_PRODUCTNAME       = COL_MAXSIZE + 1;
	public static final int COL_PRODUCTSUPPORTPACKVERSION = COL_PRODUCTNAME + 1;
	public static final int COL_PRODUCTVERSION    = COL_PRODUCTSUPPORTPACKVERSION + 1;
	public static final int COL_INTERNALVERSION   = COL_PRODUCTVERSION + 1;
	public static final int COL_DESCRIPTION       = COL_INTERNALVERSION + 1;
	public static final int COL_VENDOR            = COL_DESCRIPTION + 1;
	public static final int COL_PLATFORM          = COL_VENDOR + 1;
	public static final int COL_CATEGORY          = COL_PLATFORM + 1;


	/**
	 * The alias columns are 0 to 2.
	 */
	public static final int COL_ALIASPATTERNTYPE  = 0;
	public static final int COL_ALIASPATTERN      = COL_ALIASPATTERNTYPE + 1;
	public static final int COL_ALIASNAME         = COL_ALIASPATTERN + 1;


	/**
	 * The two pattern columns are 0 and 1.
	 */
	public static final int COL_PATTERN_TYPE      = 0;
	public static final int COL_PATTERN_STRING    = COL_PATTERN_TYPE + 1;


	/**
	 * Pattern type, platform and pattern string are 0 to 2.
	 */
	public static final int COL_PATTERNTYPE       = 0;
	public static final int COL_PLATFORMTYPE      = COL_PATTERNTYPE + 1;
	public static final int COL_PATTERNSTRING     = COL_PLATFORMTYPE + 1;


	/**
	 * The software name and vendor pattern pairs are 0 to 3.
	 */
	public static final int COL_SWNAME_PATTERNTYPE   = 0;
	public static final int COL_SWNAME_PATTERNSTRING = COL_SWNAME_PATTERNTYPE + 1;
	public static final int COL_VENDOR_PATTERNTYPE   = COL_SWNAME_PATTERNSTRING + 1;
	public static final int COL_VENDOR_PATTERNSTRING = COL_VENDOR_PATTERNTYPE + 1;


 	/**
 	 * The four ARP columns, from the registry key through the vendor name, are 0 to 3.
 	 */
 	public static final int COL_ARPREGKEY            = 0;
 	public static final int COL_ARPDISPLAYNAME       = COL_ARPREGKEY + 1;
 	public static final int COL_ARPSWNAME            = COL_ARPDISPLAYNAME + 1;
 	public static final int COL_ARPVENDORNAME       = COL_ARPSWNAME + 1;
}
