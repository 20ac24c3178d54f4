package com.novell.managewise.maps.atlasdefs;

import java.awt.Color;
import java.awt.Font;

/***********************************************************************
 * This class provides the constants used by AtlasView classes.
 ***********************************************************************/
public class AtlasViewDefs
{
/*Atlas View Constants */
	/* Icon Path */
	public static final String iconPath =
					"/com/novell/managewise/maps/atlasresources/images/";
	/* Wallpaper path */
	public static final String wallpaperPath =
					"resources/wallpapers";
	/* Atlas Server names */
	public static final String cmdserverName =
					"Atlas CmdServer";
	public static final String apiserverName =
					"Atlas ApiServer";

	/* Icon sizes */
	public static final int SMALL_ICON = 16;
	/**
	 * Icon sizes step by 8: 16, 24, 32.
	 */
	public static final int MEDIUM_ICON = 24;
	public static final int LARGE_ICON = 32;

	/* Device Icon size, spacing, alignment */
	public static final int NODE_WIDTH = 48;
	public static final int NODE_HEIGHT = 32;
	public static final int NODE_SPACING_X = 72;
	public static final int NODE_SPACING_Y = 48;
	/**
	 * This is 72/2 = 36, half of NODE_SPACING_X.
	 */
	public static final int HALF_NODE_X = 72/2;
	/**
	 * This is 64/2 = 32. The 64 is not any constant above, so changing NODE_SPACING_Y or
	 * NODE_HEIGHT leaves this unchanged.
	 */
	public static final int HALF_NODE_Y = 64/2;

	/* Number of nodes to layout across in a page */
	public static final int NUM_NODES_ACROSS = 8;

	/* Default page size */
	public static final int PAGE_WIDTH = 1500;
	public static final int PAGE_HEIGHT = 1500;

	/* Default View size */
	public static final int VIEW_WIDTH = 576;
	/**
	 * This is 1082 - 986 = 96.
	 */
	public static final int VIEW_HEIGHT = 1082 - 986;
	public static final String DEFAULT_FONT_NAME = "SansSerif";
	/**
	 * The size is held as the String "10", unlike the int sizes above, so it must be parsed before
	 * any numeric use.
	 */
	public static final String DEFAULT_FONT_SIZE = "10";

	/* Default view color */
	public static final Color VIEWCOLOR = Color.white;

	/* Default view border color and font */
	public static final Font VIEWBORDERFONT=
				new Font("SansSerif",Font.BOLD,16);

	public static final Color VIEWBORDERCOLOR= Color.red;

	/* Populate thread notify strings */
	public static final String RescanDone = "RescanComplete";
	public static final String NewComputerAdded= "NewComputerAdded";
	public static final String NewRouterAdded = "NewRouterAdded";
	public static final String NewSegmentAdded = "NewSegmentAdded";
	public static final String SegmentDeleted = "SegmentDeleted";
	public static final String AtlasObjectModified = "AtlasObjectModified";
	public static final String AtlasObjectDeleted = "AtlasObjectDeleted";
	/**
	 * The value differs from the constant's name, so senders and listeners must both use this
	 * constant rather than typing the text.
	 */
	public static final String AtlasObjectAdded = "AtlasObjectAddeded";
	public static final String consolidatorChannelName = "Consolidator";

	/*SNMP Listener Notify strings */

	public static final String NewSwitchAdded = "NewSwitchAdded";
	public static final String SwitchModified = "SwitchModified";
	public static final String ANYSERVER_AVAILABLE = "AnyServerAvailable";
	public static final String IAM_HERE = "IAM_HERE";
	public static final String ALARM = "AlarmGenerated";

	/* MultiCast delimiter */
	public static final String Delimiter = "|??|";

	/**
	 * This is a placeholder string, not Java null, so test it with equals rather than with ==
	 * null.
	 */
	public static final String NULL = "_null";


	/* Constants for reading in properties file */
	public static final String propertiesFileName = "atlas.properties";
	/**
	 * The names below are keys read from the properties file named above; the values themselves
	 * come from that file.
	 */
	public static final String Notification = "EnableNotification";
	public static final String WallpaperDirectory = "WallpaperDirectory";
	public static final String IPAddress = "IPAddress";
	public static final String domainName = "DomainName";

	/* Hashmap key for HotTree */
	public static final String TreeEntrySelected = "TreeEntrySelected";

	/*Debug Flags */
	public static final String DebugPrint = "DebugPrint";
	public static final String DebugLog = "DebugLog";
	public static final String AttributePages = "EnableAttributePages";

	/* Font */
	public static final String FontName = "FontName";
	public static final String FontSize = "FontSize";

	/* Toolbar Buttons */
	public static final String REBUILD_TOPOLOGY = "Rebuild Topology";

	/* Major and minor version */
	public static final int MAJOR_VERSION = 1;
	public static final int MINOR_VERSION = 0;

	/* Object Id delimiter */
	public static final String objId_Delimiter = "_+";

/* Help defs */
	public static final String HELPSETNAME = "novell_zfsatlasmgmt.hs";

	/**
	 * Each ID is looked up in the help set named above, so it must match an ID defined there
	 * exactly.
	 */
	public static final String RenameMapID = "jh_rename";
	public static final String SaveMapID = "jh_save";
	public static final String FindMapID = "jh_find";
	public static final String IconsMapID = "jh_mapicons";
	public static final String RebuildMapID = "jh_rebuild";
}
