/*
 * Stand-in for com.novell.rbs.RBSRights of the role based services library (no file of the project
 * holds the com.novell.rbs package): the rights a role's task or book needs to one attribute.
 */
package com.novell.rbs;

public class RBSRights
{
    private String trustee;
    private String attributeName;
    private String[] privileges;

    /** The trustee (null for the role's members), the attribute and its privilege names. */
    public RBSRights(String trustee, String attributeName, String[] privileges)
    {
        this.trustee = trustee;
        this.attributeName = attributeName;
        this.privileges = privileges;
    }
}
