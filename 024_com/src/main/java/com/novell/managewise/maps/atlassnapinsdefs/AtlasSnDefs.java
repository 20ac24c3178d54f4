package com.novell.managewise.maps.atlassnapinsdefs;

public class AtlasSnDefs {
	
	/**
	 * Namespace key and last constructor argument of nearly every Atlas registration item. It is
	 * not final, so reassigning it before getRegistration runs changes them all.
	 */
	public static String NAMESPACE_UNIQUE_ID = "Atlas";
	
	public static final String CONSOLEVIEW_ID = "Console View";
	
	public static final String VIEW_UNIQUE_ID = "Atlas View";
	
	/*
	 * This constant defines the unique string identifier for the Segment
	 * object type. This string will be used in registration items and
	 * factory methods.
	 */
	public static final String REGISTERED_SEGMENT_TYPENAME = "segment";

	/*
	 * This constant defines the unique string identifier for the Page
	 * object type. This string will be used in registration items and
	 * factory methods.
	 */
	public static final String REGISTERED_PAGE_TYPENAME = "page";

	/*
	 * This constant defines the unique string identifier for the Doc
	 * object type. This string will be used in registration items and
	 * factory methods.
	 */
	public static final String REGISTERED_DOC_TYPENAME = "doc";

	/*
	 * This constant defines the unique string identifier for the Custom Doc
	 * object type. This string will be used in registration items and
	 * factory methods.
	 */
	public static final String REGISTERED_CUSTOMDOC_TYPENAME = "customdoc";

	/*
	 * This constant defines the unique string identifier for the Computer
	 * object type. This string will be used in registration items and
	 * factory methods.
	 */
	public static final String REGISTERED_COMPUTER_TYPENAME = "computer";

	/*
	 * Task identifiers, grouped in blocks per menu section.
	 */
	
	/*
	 * Atlas Map Files Menu
	 */
	public static final int CREATE = 101;
	public static final int SAVE = 102;
	public static final int IMPORT = 103;
	public static final int PRINT = 104;
	
	public static final int UNDO = 111;
	public static final int CUT = 112;
	public static final int COPY = 113;
	public static final int PASTE = 114;
	public static final int MOVE = 115;
	public static final int DELETE = 116;
	public static final int RENAME = 117;
	public static final int LAYOUT = 118;
	
	public static final int REFRESH = 121;
	public static final int REBUILD = 122;
	
	public static final int TEST = 201;
	
	/**
	 * Names of the task ids above, in ascending id order. CREATE to PRINT (101-104) are entries
	 * 0-3, UNDO to LAYOUT (111-118) are 4-11, and REFRESH and REBUILD (121-122) are 12-13. TEST
	 * has no entry. A new id needs its name inserted at the matching position.
	 */
	public static final String[] MAPS_TASKSUITE =
		{
				/*0*/ "Create",
				/*1*/ "Save",
				/*2*/ "Import",
				/*3*/ "Print",
				/*4*/ "Undo",
				/*5*/ "Cut",
				/*6*/ "Copy",
				/*7*/ "Paste",
				/*8*/ "Move",
				/*9*/ "Delete",
				/*10*/ "Rename",
				/*11*/ "Layout",
				/*12*/ "Refresh",
				/*13*/ "Rebuild"
		};
	public static final String Undo_Delete = "_Delete";
	public static final String Undo_Import = "_Import";
	public static final String Undo_Rename = "_Rename";
	public static final String Undo_Copy = "_Copy";
	public static final String Undo_Paste = "_Paste";
	public static final String Undo_Create = "_Create";
	public static final String Undo_Rebuild = "_Rebuild";
}
