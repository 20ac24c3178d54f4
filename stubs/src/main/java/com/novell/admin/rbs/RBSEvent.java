// Stand-in for com.novell.admin.rbs.RBSEvent of the console's role based services snap-ins (a library that is
// not part of the project): posted to the console's snap-in listeners (event name NAME) when a member is
// added to a role (ADDED), removed from it (REMOVED) or its association changed (MODIFIED, with the old one).
package com.novell.admin.rbs;

import com.novell.application.console.snapin.SnapinEvent;

public class RBSEvent extends SnapinEvent
{
    public static final String NAME = "com.novell.admin.rbs.RBSEvent";
    public static final int ADDED = 0;
    public static final int REMOVED = 1;
    public static final int MODIFIED = 2;

    private int eventType;
    private RBSAssociation association;
    private RBSAssociation oldAssociation;

    public RBSEvent(Object source, int eventType, RBSAssociation association, RBSAssociation oldAssociation)
    {
        super(source, NAME);
        this.eventType = eventType;
        this.association = association;
        this.oldAssociation = oldAssociation;
    }

    public int getEventType()
    {
        return eventType;
    }

    public RBSAssociation getAssociation()
    {
        return association;
    }

    /** The association before a MODIFIED event; null for the others. */
    public RBSAssociation getOldAssociation()
    {
        return oldAssociation;
    }
}
