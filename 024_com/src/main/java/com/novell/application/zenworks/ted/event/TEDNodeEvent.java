package com.novell.application.zenworks.ted.event;

import com.novell.application.zenworks.event.ZenEvent;

/**
 * Event for node events like new, update, and delete.
 *
 */
public class TEDNodeEvent implements ZenEvent
{

    /** Event indicates the object has been deleted from the system.
    */
	public static final int DELETE = 1;

    /** Event indicates one of the object's attributes has changed.
    */
    public static final int CHANGE = 2;
    
    /** Event indicates the data should be refreshed.
     */
     public static final int RELOAD = 3;

    private long rev;
    private String fdn;
    private int eventType;

    /**
     * Creates a TED node event for the passed in node name.
     *
     * @param dn the dn of the node.
     * @param eventType one of the event types
     * @param revision the revision of the node, low and high words.
     */
    public TEDNodeEvent(String dn, int eventType, int[] revision) {
    	// Low word masked so a negative int does not sign-extend into the high word. Example: {-1,
    	// 1} gives 0x1FFFFFFFF = 8589934591. The array needs at least two elements.
    	rev = (revision[0] & 0xFFFFFFFFL) | ((long)revision[1] << 32);
        this.fdn = dn;
        this.eventType = eventType;
    }

    /**
     * Provide a human readable description of this event
     *
     * @return A String description of this event
     */
    public String toString()
    {
        // RELOAD ignores the name; an unknown type prints its raw number.
        if( eventType == DELETE )
        {
            return fdn + "... Node Deleted";
        }
        else if ( eventType == CHANGE )
        {
            return fdn + "... Node Changed";
        }
        else if ( eventType == RELOAD)
        {
           return "Refresh NDS Data";
        }
        else
        {
            return "Node Event... Type = " + eventType;
        }
    }
    
    /** Gets the revision for this event.
     * 
     * @return the revision
     */
    public long getRevision()
    {
        return rev;
    }
    
    /** Sets the revision for this event.
     * 
     * @param rev the revision, low and high words
     */
    public void setRevision(int[]rev)
    {
        // Same packing as the constructor: low word unsigned, high word shifted up 32 bits.
        this.rev = (rev[0] & 0xFFFFFFFFL) | ((long)rev[1] << 32);
    }

    
    /** Gets the object name.
     * 
     * @return the object name.
     */
    public String getObjectName()
    {
        return fdn;
    }
    
    /** Gets the event type.
     * 
     * @return the event type.
     */
    public int getEventType()
    {
        return eventType;
    }


}
