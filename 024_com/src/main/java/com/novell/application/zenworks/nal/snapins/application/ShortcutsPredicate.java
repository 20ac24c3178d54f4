package com.novell.application.zenworks.nal.snapins.application;

import com.objectspace.jgl.BinaryPredicate;

/**
 * This comparator class compares two IconsShortcutsNode objects.<br>
 * The nodes are ordered by their names, compared without regard to case;
 * a missing name sorts first. The order flag reverses the comparison.
 */

class ShortcutsPredicate implements BinaryPredicate
{
    private static final int LOC_TYPE_PROG_GROUP = 0;
    private static final int LOC_TYPE_GROUP_ITEM = 1;
    private static final int LOC_TYPE_SHORTCUT   = 2;


    int column;
    boolean order;

    public ShortcutsPredicate(int column, boolean order)
    {
        this.column=column;
        this.order = order;
    }

    /**
     * Returns true when the first node should come before the second. Equal names give 0, so the
     * result is false in either order.
     */
    public boolean execute(Object firstObject, Object secondObject)
    {
        int result = 0;

        IconsShortcutsNode[] nodes = new IconsShortcutsNode[2];
        /*
         * Rank the nodes by location type: shortcuts before group items,
         * group items before program groups. The name comparison below
         * replaces this result.
         */

        int[] locNodeTypes = new int[2];

        nodes[0] = (IconsShortcutsNode)firstObject;
        nodes[1] = (IconsShortcutsNode)secondObject;

        for (int i = 0; i < locNodeTypes.length; i++)
        {
            // Nodes of any other type keep the int default 0, the same rank as a program group.
            if (nodes[i].getType() == 19)
            {
                if ((nodes[i].getSubType() == 1) ||
                    (nodes[i].getSubType() == 2))
                {
                    locNodeTypes[i] = LOC_TYPE_GROUP_ITEM ;
                }
                else
                {
                    locNodeTypes[i] = LOC_TYPE_SHORTCUT ;
                }
            }
            else if (nodes[i].getType() == 22)
            {
               locNodeTypes[i] = LOC_TYPE_PROG_GROUP ;
            }
        }

        if (locNodeTypes[0] != locNodeTypes[1])
        {
             if (locNodeTypes[0] == LOC_TYPE_SHORTCUT)
             {
                 result = -1 ;
             }
             else if (locNodeTypes[0] == LOC_TYPE_GROUP_ITEM )
             {
                 if (locNodeTypes[1] == LOC_TYPE_SHORTCUT)
                 {
                     result = 1;
                 }
                 else
                 {
                     result = -1;
                 }
             }
             else
             {
                result = 1;
             }
        }


        /*
         * Then we get the data for comparison, and call compareTo.
         */
        String str1 = null, str2 = null;
        // Only column 0 is handled. Any other column leaves both names null, so every pair
        // compares equal and execute returns false.
        switch(column)
        {
            case 0:
                 str1 = nodes[0].getName();
                 str2 = nodes[1].getName();
                 break;
            default:
                    System.out.println("Should not be here");
        }

        // A missing name sorts before a present one.
        if (str1 == null && str2!=null)
           result = -1;
        else if (str1 != null && str2 == null)
           result = 1;
        else if (str1 == null && str2 == null)
           result = 0;
        else
           result = str1.toUpperCase().compareTo(str2.toUpperCase());

        // With order false the sign flips and the sort is descending. Null names are moved to the
        // end as well.
        if(!order)
        {
            result *= -1;
        }

        // return result < 0 because the item that goes first will return true
        return result < 0;
    }
}
