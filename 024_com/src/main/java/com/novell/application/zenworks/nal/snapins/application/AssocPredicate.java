/*
 * Orders association rows for the JGL sort behind the associations table: execute answers whether
 * x should come before y in the chosen column. Column 7 compares object type and then name, and
 * columns 0 to 6 compare one placement flag each. The order flag reverses the whole comparison.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.objectspace.jgl.BinaryPredicate;

class AssocPredicate implements BinaryPredicate
{
    int column;
    boolean order;

    public AssocPredicate(int column, boolean order)
    {
        this.column = column;
        this.order = order;
    }

    /**
     * Both arguments must be AssociationsNode instances. A column outside 0 to 7 prints a message,
     * and because result ends as 0 it reports false.
     */
    public boolean execute(Object x, Object y)
    {
        boolean x_bool=false, y_bool=false;

        int result = 0;

        AssociationsNode x_assoc = (AssociationsNode)x;
        AssociationsNode y_assoc = (AssociationsNode)y;

        switch (column)
        {
        case 7:
            String x_type = x_assoc.getObjType();
            String y_type = y_assoc.getObjType();

            // Rows of different types sort by type with case-sensitive compareTo; only rows of the
            // same type go on to compare names.
            if (x_type.equals(y_type)) {
                String x_name = x_assoc.getName();
                String y_name = y_assoc.getName();

                // same type: sort on name, null names first
                if ((x_name == null) && (y_name != null)) {
                    result = -1;
                    break;
                }
                if ((x_name != null) && (y_name == null)) {
                    result = 1;
                    break;
                }
                if((x_name == null) && (y_name == null)) {
                    result = 0;
                    break;
                }
                // Upper-casing makes the name comparison case-insensitive: for "beta" and "Alpha",
                // "BETA".compareTo("ALPHA") is positive, so with order true execute returns false
                // and Alpha sorts first.
                result = x_name.toUpperCase().compareTo(y_name.toUpperCase());            
            }
            else result = x_type.compareTo(y_type);
            break;
        case 0:
            x_bool = x_assoc.isForceRun();
            y_bool = y_assoc.isForceRun();
            break;
        case 1:
            x_bool = x_assoc.isAppLauncher();
            y_bool = y_assoc.isAppLauncher();
            break;
        case 2:
            x_bool = x_assoc.isStartMenu();
            y_bool = y_assoc.isStartMenu();
            break;
        case 3:
            x_bool = x_assoc.isDesktop();
            y_bool = y_assoc.isDesktop();
            break;
        case 4:
            x_bool = x_assoc.isSystemTray();
            y_bool = y_assoc.isSystemTray();
            break;
        case 5:
            x_bool = x_assoc.isStartBar();
            y_bool = y_assoc.isStartBar();
            break;
        case 6:
            x_bool = x_assoc.isForceCache();
            y_bool = y_assoc.isForceCache();
            break;
        default:
            System.out.println("Should not be here: column = "+column);
            break;
        }

        // For flag columns, result is 1 when x's flag is clear and y's is set, -1 when x's flag is
        // set and y's is clear, and 0 otherwise. With order true a set flag sorts before a clear
        // one. With order false a clear flag sorts before a set one.
        if (column < 7) {
            if (!x_bool && y_bool) {
                result = 1;
            } else if (x_bool && !y_bool) {
                result = -1;
            } else {
                result = 0;
            }
        }
        if (!order) result *= -1;

        // Only a strictly negative result puts x first, so equal rows give false in both
        // directions, as a strict ordering requires.
        return (result < 0);
    }
}
