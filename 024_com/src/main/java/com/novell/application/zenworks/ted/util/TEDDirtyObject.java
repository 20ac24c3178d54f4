/*
 * Records one changed directory object: its name, a two-part revision and a change-type int, for
 * which TYPE_MODIFY and TYPE_DELETE are the named values.
 */
package com.novell.application.zenworks.ted.util;

import java.io.Serializable;

public class TEDDirtyObject implements Serializable
{

    // Attributes -----------------------------------------------------------

    private String		fdn;

    private int[]		rev;

    private int     	changeType;

    // Change types ---------------------------------------------------------

    public static int TYPE_MODIFY = 0;

    public static int TYPE_DELETE = 1;

    // Constructors ---------------------------------------------------------

    public TEDDirtyObject(String theFdn, int[] theRev, int theChangeType)
    {
        fdn = theFdn;

        // Copies just theRev[0] and theRev[1] into a fresh array, so theRev needs at least two
        // entries and later edits to it are not seen here.
        rev = new int[2];

        rev[0] = theRev[0];

        rev[1] = theRev[1];

        changeType = theChangeType;
    }

    // Public Methods -------------------------------------------------------

    public String getName()
    {
        return fdn;
    }

    public int[] getRevision()
    {
        // Returns the stored array itself, not a copy.
        return rev;
    }

    public int getObjectRevision()
    {
        return rev[0];
    }

    public int getPolicyRevision()
    {
        return rev[1];
    }


    public int getType()
    {
        return changeType;
    }

}
