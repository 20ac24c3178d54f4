/*
 * Holds static lookup tables for inventory server roles: four basic roles (root, intermediate,
 * leaf, standalone), integer role values built from a basic value plus workstation and database
 * bits, and nine-by-nine tables of role-change values and error keys. The static initializer loads
 * a resource bundle of localized role names and maps each name to its role value. Names come in
 * two forms: English literals matched case-insensitively by getBasicIndexFromName, and localized
 * bundle strings used as mapping keys. getBasicRoleIndex turns a role value into a nine-slot index
 * that selects entries in the change tables and the two nine-entry state arrays.
 */
package com.novell.zenworks.desktop.inventory.common;

import com.novell.utility.trace.Tracer;

import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class InvServiceInfo implements InventoryServiceTypes {
    private static final int NUM_ROLES = 4;
    /**
     * Localized role name to Integer role value; it stays null if the bundle cannot be loaded, as
     * does resource.
     */
    private static Hashtable mapping;
    private static ResourceBundle resource;
    /**
     * Indexed by the nine-slot index from getBasicRoleIndex, as is workstationState.
     */
    private static boolean[] databaseState;
    private static boolean[] workstationState;
    /**
     * Indexed by the basic index 0 to 3 from getBasicIndexFromName, as is wksMandatorState.
     */
    private static boolean[] dbMandatoryState;
    private static boolean[] wksMandatorState;
    /**
     * Starting value for each basic index before getRoleForName adds the workstation and database
     * bits.
     */
    private static int[] basicRoleValues;
    private static int[][] rolesChangeMatrix;
    /**
     * Parallel to rolesChangeMatrix: the key at row r, column c has the form ERROR followed by r
     * and c.
     */
    private static String[][] rolesErrorMatrix;
    private static Tracer tracer;

    static {
        resource = null;
        databaseState = new boolean[]{true, true, false, true, true, false, false, true, true};
        workstationState = new boolean[]{false, true, false, false, true, true, true, true, true};
        dbMandatoryState = new boolean[]{true, false, false, true};
        wksMandatorState = new boolean[]{false, false, true, true};
        basicRoleValues = new int[]{4, 2, 0, 8};
        // Row is the current role index, column the target role index
        rolesChangeMatrix = new int[][]{
                {0, 2, 2, 2, 2, 2, 0, 0, 0},
                {3, 0, 3, 3, 2, 2, 0, 0, 0},
                {2, 2, 0, 2, 2, 2, 0, 0, 0},
                {2, 2, 2, 0, 2, 2, 0, 0, 0},
                {3, 2, 3, 3, 0, 2, 0, 0, 0},
                {3, 2, 2, 3, 2, 0, 0, 0, 0},
                {3, 2, 3, 3, 2, 1, 0, 2, 1},
                {3, 1, 3, 3, 1, 2, 2, 0, 1},
                {3, 1, 3, 3, 2, 2, 2, 2, 0}};
        rolesErrorMatrix = new String[][]{
                {"ERROR00", "ERROR01", "ERROR02", "ERROR03", "ERROR04", "ERROR05", "ERROR06", "ERROR07", "ERROR08"},
                {"ERROR10", "ERROR11", "ERROR12", "ERROR13", "ERROR14", "ERROR15", "ERROR16", "ERROR17", "ERROR18"},
                {"ERROR20", "ERROR21", "ERROR22", "ERROR23", "ERROR24", "ERROR25", "ERROR26", "ERROR27", "ERROR28"},
                {"ERROR30", "ERROR31", "ERROR32", "ERROR33", "ERROR34", "ERROR35", "ERROR36", "ERROR37", "ERROR38"},
                {"ERROR40", "ERROR41", "ERROR42", "ERROR43", "ERROR44", "ERROR45", "ERROR46", "ERROR47", "ERROR48"},
                {"ERROR50", "ERROR51", "ERROR52", "ERROR53", "ERROR54", "ERROR55", "ERROR56", "ERROR57", "ERROR58"},
                {"ERROR60", "ERROR61", "ERROR62", "ERROR63", "ERROR64", "ERROR65", "ERROR66", "ERROR67", "ERROR68"},
                {"ERROR70", "ERROR71", "ERROR72", "ERROR73", "ERROR74", "ERROR75", "ERROR76", "ERROR77", "ERROR78"},
                {"ERROR80", "ERROR81", "ERROR82", "ERROR83", "ERROR84", "ERROR85", "ERROR86", "ERROR87", "ERROR88"}};
        // The tracer is made before the bundle load so the catch below can report a missing
        // bundle.
        tracer = Tracer.getTracer("Z_Common", "ZENInv - Common", Tracer.BACKGROUND);
        try {
            resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.common.InvServerNamesBundle");
            // Insertion order follows the nine-slot index: the value put in position i is one that
            // getBasicRoleIndex maps to i, e.g. 18 is fourth and maps to 3.
            mapping = new Hashtable<>();
            mapping.put(resource.getString("Root Server"), new Integer(20));
            mapping.put(resource.getString("Root Server with Workstations"), new Integer(29));
            mapping.put(resource.getString("Intermediate Server"), new Integer(2));
            mapping.put(resource.getString("Intermediate Server with Database"), new Integer(18));
            mapping.put(resource.getString("Intermediate Server with Database & Workstations"), new Integer(19));
            mapping.put(resource.getString("Intermediate Server with Workstations"), new Integer(3));
            mapping.put(resource.getString("Leaf Server"), new Integer(1));
            mapping.put(resource.getString("Leaf Server with Database"), new Integer(17));
            mapping.put(resource.getString("Standalone Server"), new Integer(25));
        } catch (MissingResourceException e) {
            // Only logged, so the class still loads with mapping and resource left null.
            tracer.out(ServerConstants.SUPPORT, "Missing resource...");
        }
    }

    /**
     * Returns the English literal, the form getBasicIndexFromName and the three-argument
     * getRoleForName expect, not a localized mapping key.
     */
    public static String assignDefaultRole() {
        return "Leaf Server";
    }

    /**
     * Matches the English names ignoring case, so "leaf server" gives 2; any other string,
     * including a localized name that differs from them, gives -1, and a null name throws
     * NullPointerException.
     */
    public static int getBasicIndexFromName(String roleName) {
        int basicIndex = -1;
        if (roleName.equalsIgnoreCase("Root Server")) {
            basicIndex = 0;
        } else if (roleName.equalsIgnoreCase("Intermediate Server")) {
            basicIndex = 1;
        } else if (roleName.equalsIgnoreCase("Leaf Server")) {
            basicIndex = 2;
        } else if (roleName.equalsIgnoreCase("Standalone Server")) {
            basicIndex = 3;
        }
        return basicIndex;
    }

    /**
     * Converts a role value to the nine-slot index. The nine mapped values each get their own slot
     * (20 to 0, 29 to 1, 2 to 2, 18 to 3, 19 to 4, 3 to 5, 1 to 6, 17 to 7, 25 to 8); 0, 4, 8 and
     * 21 share slots with them, and any other value gives -1.
     */
    public static int getBasicRoleIndex(int roleValue) {
        int returnValue = -1;
        switch (roleValue) {
            case 0: {
                returnValue = 2;
                break;
            }
            case 1: {
                returnValue = 6;
                break;
            }
            case 2: {
                returnValue = 2;
                break;
            }
            case 3: {
                returnValue = 5;
                break;
            }
            case 4: {
                returnValue = 0;
                break;
            }
            case 8: {
                returnValue = 8;
                break;
            }
            case 17: {
                returnValue = 7;
                break;
            }
            case 18: {
                returnValue = 3;
                break;
            }
            case 19: {
                returnValue = 4;
                break;
            }
            case 20: {
                returnValue = 0;
                break;
            }
            case 21: {
                returnValue = 1;
                break;
            }
            case 25: {
                returnValue = 8;
                break;
            }
            case 29: {
                returnValue = 1;
            }
        }
        return returnValue;
    }

    /**
     * Returns the localized name at basic index 0 to 3; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getBasicRoleString(int roleIndex) {
        return InvServiceInfo.getRoleNames()[roleIndex];
    }

    /**
     * Maps a role value to its basic index: 1 and 17 to leaf, 2, 3, 18 and 19 to intermediate, 20,
     * 21 and 29 to root, 25 to standalone. Values 0, 4 and 8, which getBasicRoleIndex accepts,
     * give -1 here.
     */
    public static int getBasicStringIndex(int basicRoleValue) {
        int returnValue = -1;
        switch (basicRoleValue) {
            case 1:
            case 17: {
                returnValue = 2;
                break;
            }
            case 2:
            case 3:
            case 18:
            case 19: {
                returnValue = 1;
                break;
            }
            case 20:
            case 21:
            case 29: {
                returnValue = 0;
                break;
            }
            case 25: {
                returnValue = 3;
            }
        }
        return returnValue;
    }

    /**
     * Takes a nine-slot index; e.g. getBasicRoleIndex(20) gives 0, whose entry is true.
     */
    public static boolean getDatabaseState(int index) {
        return databaseState[index];
    }

    /**
     * Searches only the four basic localized names, so only role values 20, 2, 1 and 25 yield a
     * name; any other value, such as 29, falls through to the empty string.
     */
    public static String getNameForRole(int role) {
        String[] roleNames = InvServiceInfo.getRoleNames();
        for (int i = 0; i < roleNames.length; ++i) {
            if (((Integer)mapping.get(roleNames[i])).intValue() != role) continue;
            return roleNames[i];
        }
        return "";
    }

    /**
     * Both arguments are nine-slot indexes from getBasicRoleIndex, as for getRoleChangeValue.
     */
    public static String getRoleChangeError(int index1, int index2) {
        return rolesErrorMatrix[index1][index2];
    }

    public static int getRoleChangeValue(int index1, int index2) {
        return rolesChangeMatrix[index1][index2];
    }

    /**
     * Starts from basicRoleValues, raises 4 to 12 when the root value has a database, then adds 16
     * for workstations and 1 for a database. Root with both flags: 4, 12, 28, 29; standalone with
     * both: 8, 24, 25; leaf with database only: 0 + 1 = 1.
     */
    public static int getRoleForName(int index, boolean workstations, boolean database) {
        int role = 0;
        role = basicRoleValues[index];
        if (role == 4 && database) {
            role = 12;
        }
        if (workstations) {
            role+=16;
        }
        if (database) {
            ++role;
        }
        return role;
    }

    /**
     * Expects a localized name that the static block put in mapping; the looked-up Integer is
     * unboxed to int.
     */
    public static int getRoleForName(String roleName) {
        return (Integer)mapping.get(roleName);
    }

    /**
     * Takes the English name and forces flags per basic role: root always gets workstations, leaf
     * always a database, standalone both, while intermediate keeps the caller's flags.
     * Intermediate with neither flag yields 2; leaf without workstations yields 1. An unknown name
     * returns -1.
     */
    public static int getRoleForName(String roleName, boolean advancedWksEnabled, boolean advancedDBEnabled) {
        int role = -1;
        boolean advancedW = advancedWksEnabled;
        boolean advancedD = advancedDBEnabled;
        int basicIndex = InvServiceInfo.getBasicIndexFromName(roleName);
        if (basicIndex != -1) {
            switch (basicIndex) {
                case 0: {
                    advancedW = true;
                    break;
                }
                case 2: {
                    advancedD = true;
                    break;
                }
                case 3: {
                    advancedW = true;
                    advancedD = true;
                    break;
                }
            }
            role = InvServiceInfo.getRoleForName(basicIndex, advancedW, advancedD);
        }
        return role;
    }

    public static String[] getRoleNames() {
        // Builds a new array on each call in basic-index order, so position i holds the name for
        // basic index i.
        String[] roleNames = new String[]{resource.getString("Root Server"), resource.getString("Intermediate Server"), resource.getString("Leaf Server"), resource.getString("Standalone Server")};
        return roleNames;
    }

    /**
     * Takes a nine-slot index; e.g. getBasicRoleIndex(1) gives 6, whose entry is true.
     */
    public static boolean getWorkstationState(int index) {
        return workstationState[index];
    }

    /**
     * Takes the basic index 0 to 3, not the nine-slot index.
     */
    public static boolean isDatabaseMandatory(int index) {
        return dbMandatoryState[index];
    }

    /**
     * Root and intermediate pass whatever the flag; leaf and standalone pass only when workstation
     * is true, matching wksMandatorState, which is true only at indexes 2 and 3. Unknown names
     * give false.
     */
    public static boolean isSelectionAttachedToWksValid(String name, boolean workstation) {
        int basicIndex = InvServiceInfo.getBasicIndexFromName(name);
        boolean status = false;
        switch (basicIndex) {
            case 0: {
                status = true;
                break;
            }
            case 1: {
                status = true;
                break;
            }
            case 2: {
                status = workstation;
                break;
            }
            case 3: {
                status = workstation;
            }
        }
        return status;
    }

    /**
     * Root and standalone pass only when database is true, matching dbMandatoryState at indexes 0
     * and 3; intermediate and leaf always pass, and unknown names give false.
     */
    public static boolean isValidDBSelection(String name, boolean database) {
        int basicIndex = InvServiceInfo.getBasicIndexFromName(name);
        boolean status = false;
        switch (basicIndex) {
            case 0: {
                status = database;
                break;
            }
            case 1: {
                status = true;
                break;
            }
            case 2: {
                status = true;
                break;
            }
            case 3: {
                status = database;
            }
        }
        return status;
    }

    /**
     * Accepts only the four English names, ignoring case; a localized name passes only where it
     * equals one of them.
     */
    public static boolean isValidRoleName(String name) {
        if (InvServiceInfo.getBasicIndexFromName(name) == -1) {
            return false;
        }
        return true;
    }

    public static boolean isWorkstationMandatory(int index) {
        return wksMandatorState[index];
    }

    /**
     * The count of basic roles, which is also the length of the getRoleNames array and of both
     * mandatory-state arrays.
     */
    public static int numRoles() {
        return 4;
    }
}
