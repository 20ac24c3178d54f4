/*
 * Translates between the numeric values of inventory server roles and their display names, and
 * answers which role settings and role changes are allowed. A role value is built from bits: a
 * base value (4, 2, 0 or 8 for root, intermediate, leaf and standalone), plus 16 when a database
 * is attached, 1 when workstations are attached, and 8 more for the root base with workstations.
 * The static block loads InvServerNamesBundle once and fills the name-to-value table. The other
 * methods use two index schemes: 0–3 for the four basic roles and 0–8 for the nine named roles.
 */
package com.novell.zenworks.desktop.inventory.common;

import com.novell.utility.trace.Tracer;

import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class provides information about the roles defined for the Inventory service.
 * It maps the role names, taken from a ResourceBundle, to their role values.
 */
public class InvServiceInfo implements InventoryServiceTypes {

	/**
	 * Counts only the four basic roles returned by getRoleNames, not the nine named combinations.
	 */
	private static final int NUM_ROLES = 4;

	/**
	 * Keys are the display strings, meaning the bundle values and not the bundle keys, so lookups
	 * must use the text shown to the user.
	 */
	private static Hashtable mapping;
	private static ResourceBundle resource = null;

	static {
		// If the bundle or any key is missing, the exception is only traced, so resource or
		// mapping may stay null or hold only the entries put before the failure.
		try {
			resource = ResourceBundle.getBundle(
				"com.novell.zenworks.desktop.inventory.common.InvServerNamesBundle");
			mapping = new Hashtable();
			mapping.put(resource.getString("Root Server"), new Integer(20));
			mapping.put(resource.getString("Root Server with Workstations"), new Integer(29));
			mapping.put(resource.getString("Intermediate Server"), new Integer(2));
			mapping.put(resource.getString("Intermediate Server with Database"), new Integer(18));
			mapping.put(resource.getString("Intermediate Server with Database & Workstations"), new Integer(19));
			mapping.put(resource.getString("Intermediate Server with Workstations"), new Integer(3));
			mapping.put(resource.getString("Leaf Server"), new Integer(1));
			mapping.put(resource.getString("Leaf Server with Database"), new Integer(17));
			mapping.put(resource.getString("Standalone Server"), new Integer(25));
		} catch (MissingResourceException mre) {
			Tracer tracer = Tracer.getTracer("Z_Common", "ZENInv - Common", Tracer.BACKGROUND);
			tracer.out(ServerConstants.SUPPORT, "Missing resource...");
		}
	}

	public static int numRoles() {
		return NUM_ROLES;
	}

	public static String[] getRoleNames() {
		// This order fixes the basic index (0 root, 1 intermediate, 2 leaf, 3 standalone), the
		// same order used by basicRoleValues, getBasicIndexFromName and the two mandatory-state
		// tables.
		String[] names = new String[NUM_ROLES];
		names[0] = resource.getString("Root Server");
		names[1] = resource.getString("Intermediate Server");
		names[2] = resource.getString("Leaf Server");
		names[3] = resource.getString("Standalone Server");
		return names;
	}

	public static int getRoleForName(String roleName) {
		// A name absent from the table makes get return null, and the unboxing then throws
		// NullPointerException.
		return ((Integer)mapping.get(roleName)).intValue();
	}

	public static String getNameForRole(int role) {
		// Searches only the four basic names, so a combined value such as 29 yields the empty
		// string while 20 yields the root name.
		String[] names = getRoleNames();
		for (int i = 0; i < names.length; i++) {
			if (((Integer) mapping.get(names[i])).intValue() == role)
				return names[i];
		}
		return "";
	}

	public static int getRoleForName(int baseRole, boolean dbSelected, boolean wksSelected)
	{
		int role = 0;
		// baseRole must be 0–3. Root (4) with both flags gives 4|8|16|1 = 29, intermediate (2)
		// with a database only gives 18, and standalone (8) with both gives 25.
		role = basicRoleValues[baseRole];

		if ( ( role == 4 ) && ( wksSelected ) )
			role |= 8;

		if ( dbSelected )
			role |= 16;

		if ( wksSelected )
			role |= 1;

		return role;
	}


	/**
	 * Indexed by the 0–8 result of getBasicRoleIndex, entry i is true exactly when the role value
	 * mapped to i has bit 16 set. For example, index 5 (value 3) is false.
	 */
	private static boolean[] databaseState = {
				true, true, false, true, true, false, false, true, true			};

	/**
	 * Uses the same indexing, and an entry is true exactly when that role value has bit 1 set. For
	 * example, index 7 (value 17) is true.
	 */
	private static boolean[] workstationState = {
				false, true, false, false, true, true, true, true, true			};

	/**
	 * Indexed by the basic index 0–3, these entries match the flags that getRoleForName(String,
	 * boolean, boolean) forces on: a database for root and standalone.
	 */
	private static boolean[] dbMandatoryState = {
				true, false, false, true		};

	/**
	 * Workstations are forced for leaf and standalone.
	 */
	private static boolean[] wksMandatorState = {
				false, false, true, true		};

	private static int[] basicRoleValues = {
				4, 2, 0, 8		};

	public static int getBasicRoleIndex( int role )
	{
		// Unknown values return -1. Bare base values also map here: 4 to 0, 8 to 8, and 21 (root
		// with database and workstations but without bit 8) to 1.
		int index = -1;

		switch ( role )
		{
			case 1:					index = 6;	break;
			case 17:				index = 7;	break;
			case 25:	case 8:		index = 8;	break;
			case 2:					index = 2;	break;
			case 18:				index = 3;	break;
			case 20:	case 4:		index = 0;	break;
			case 3:					index = 5;	break;
			case 19:				index = 4;	break;
			case 0:					index = 2;	break;
			case 29:	case 21:	index = 1;	break;
		}

		return index;
	}

	public static int getBasicStringIndex( int role )
	{
		// Reduces a combined role value to its basic index 0–3 for getBasicRoleString. The bare
		// base values 0, 4 and 8 are not listed and give -1.
		int index = -1;
		switch ( role )
		{
			case 17:	case 1:		index = 2;	break;
			case 25:				index = 3;	break;
			case 18:	case 2:		index = 1;	break;
			case 20:				index = 0;	break;
			case 3:					index = 1;	break;
			case 19:				index = 1;	break;
			case 29:	case 21:	index = 0;	break;
		}

		return index;
	}

	public static boolean getDatabaseState( int baseRole )
	{
		return databaseState[baseRole];
	}

	public static boolean getWorkstationState( int baseRole )
	{
		return workstationState[baseRole];
	}

	public static String getBasicRoleString(int dbIndx) {
		String[] roleNames = getRoleNames();
		// A dbIndx outside 0–3 throws ArrayIndexOutOfBoundsException.
		return roleNames[dbIndx];
	}

	public static boolean isDatabaseMandatory( int baseRole )
	{
		return dbMandatoryState[baseRole];
	}

	public static boolean isWorkstationMandatory( int baseRole )
	{
		return wksMandatorState[baseRole];
	}

	/**
	 * Rows are the current role and columns the future role, both in the 0–8 index scheme, and the
	 * diagonal is all 0.
	 */
	private static int rolesChangeMatrix[][] = {
				{ 0,2,2,2,2,2,0,0,0			},
				{ 3,0,3,3,2,2,0,0,0			},
				{ 2,2,0,2,2,2,0,0,0			},
				{ 2,2,2,0,2,2,0,0,0			},
				{ 3,2,3,3,0,2,0,0,0			},
				{ 3,2,2,3,2,0,0,0,0			},
				{ 3,2,3,3,2,1,0,2,1			},
				{ 3,1,3,3,1,2,2,0,1			},
				{ 3,1,3,3,2,2,2,2,0			}		};

	public static int getRoleChangeValue(  int currentRole, int futureRole )
	{
		return rolesChangeMatrix[currentRole][futureRole];
	}


	/**
	 * Entry [r][c] is "ERROR" followed by the digits r and c, so getRoleChangeError(6, 7) returns
	 * "ERROR67".
	 */
	private static String rolesErrorMatrix[][] = {
				{ "ERROR00","ERROR01","ERROR02","ERROR03","ERROR04","ERROR05","ERROR06","ERROR07","ERROR08"			},
				{ "ERROR10","ERROR11","ERROR12","ERROR13","ERROR14","ERROR15","ERROR16","ERROR17","ERROR18"			},
				{ "ERROR20","ERROR21","ERROR22","ERROR23","ERROR24","ERROR25","ERROR26","ERROR27","ERROR28"			},
				{ "ERROR30","ERROR31","ERROR32","ERROR33","ERROR34","ERROR35","ERROR36","ERROR37","ERROR38"			},
				{ "ERROR40","ERROR41","ERROR42","ERROR43","ERROR44","ERROR45","ERROR46","ERROR47","ERROR48"			},
				{ "ERROR50","ERROR51","ERROR52","ERROR53","ERROR54","ERROR55","ERROR56","ERROR57","ERROR58"			},
				{ "ERROR60","ERROR61","ERROR62","ERROR63","ERROR64","ERROR65","ERROR66","ERROR67","ERROR68"			},
				{ "ERROR70","ERROR71","ERROR72","ERROR73","ERROR74","ERROR75","ERROR76","ERROR77","ERROR78"			},
				{ "ERROR80","ERROR81","ERROR82","ERROR83","ERROR84","ERROR85","ERROR86","ERROR87","ERROR88"			}		};

	public static String getRoleChangeError(  int currentRole, int futureRole )
	{
		return rolesErrorMatrix[currentRole][futureRole];
	}

	public static int getBasicIndexFromName( String name )
	{
		int index = -1;
		// Compares against fixed English literals while ignoring case, rather than against the
		// bundle text. A null name throws NullPointerException.
		if ( name.equalsIgnoreCase( "Root Server" ) )
			index = 0;
		else if ( name.equalsIgnoreCase( "Intermediate Server" ) )
			index = 1;
		else if ( name.equalsIgnoreCase( "Leaf Server" ) )
			index = 2;
		else if ( name.equalsIgnoreCase( "Standalone Server" ) )
			index = 3;

		return index;
	}

	public static boolean isValidRoleName( String name )
	{
		int index = getBasicIndexFromName( name );
		if (index == -1)
			return false;

		return true;
	}

	public static String assignDefaultRole()
	{
		return "Leaf Server";
	}

	public static boolean isValidDBSelection( String role, boolean collection )
	{
		boolean retVal = false;

		int index = getBasicIndexFromName( role );

		// Intermediate and leaf always pass, and root and standalone pass only when collection is
		// true. An unrecognized name matches no case and returns false.
		switch ( index )
		{
			case 1:	
			case 2:
				retVal = true;
				break;
			case 0:
			case 3:
				retVal = (collection) ? true : false;
				break;
		}

		return retVal;
	}

	public static boolean isSelectionAttachedToWksValid( String role, boolean collection )
	{
		boolean retVal = false;

		int index = getBasicIndexFromName( role );

		// Root and intermediate always pass, while leaf and standalone pass only when collection
		// is true.
		switch ( index )
		{
			case 0:
			case 1:
				retVal = true;
				break;
			case 2:
			case 3:
				retVal = (collection) ? true : false;
				break;
		}

		return retVal;
	}

	public static int getRoleForName( String name, boolean dbSelected, boolean wksSelected )
	{
		int index = getBasicIndexFromName( name );
		int value = -1;

		if ( index != -1 )
		{
			// Forces the flags the role requires before building the value. For example, "leaf
			// server" with both flags false gets workstations forced on, giving 0|1 = 1.
			switch ( index )
			{
				case 0:
					dbSelected = true;
					break;
				case 2:
					wksSelected = true;
					break;
				case 3:
					dbSelected = true;
					wksSelected = true;
					break;
			}

			value = getRoleForName( index, dbSelected, wksSelected );
		}

		return value;
	}
 
	/**
	 * Static initializers run in textual order, so this field is assigned only after the static
	 * block above has run, and that block uses its own local tracer.
	 */
	static private Tracer tracer = Tracer.getTracer("Z_Common",
		"ZENInv - Common", Tracer.BACKGROUND);
}
