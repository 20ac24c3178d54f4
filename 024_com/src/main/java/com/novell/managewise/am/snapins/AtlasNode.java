/*
 * Classifies a console ObjectEntry as a computer, segment, domain or unknown node and collects CIM
 * object id strings for it. For a segment, it also collects the ids of its computer children. From
 * these ids it builds an "IN (...)" filter on the alarm's affected-object id. The constructor does
 * all the work in order: retrieveType sets nodeName before retrieveNodeData caches it. The
 * children map links each cached id to a display name.
 */
package com.novell.managewise.am.snapins;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.managewise.am.ui.filter.AlarmFilterEntries;
import com.novell.managewise.maps.atlasapi.ComputerAttribs;
import com.novell.managewise.maps.atlasapi.ManagewiseView;
import com.novell.managewise.maps.atlassnapins.AtlasSn;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.util.Hashtable;
import java.util.Vector;

public class AtlasNode
{

	private String           cimID;
	public static final int  YET_TO_BE_RETRIVED = 0;
	public static final int  COMPUTER           = 1;
	public static final int  SEGMENT            = 2;
	public static final int  DOMAIN             = 5;    
	public static final int  DOCUMENT           = 3;
	public static final int  PAGE               = 4;
	public static final int  UNKNOWN            = 20;
	/**
	 * Selectors for getQueryString: the node's own id, its computer children's ids, or both.
	 */
	public static final int  NODE_ONLY                    = 1;
	public static final int  COMPUTER_CHILDREN_ONLY       = 2;
	public static final int  NODE_AND_COMPUTER_CHILDREN   = 3;    
	private int              type = YET_TO_BE_RETRIVED; //Computer, segment, domain etc.
	String                   nodeCimId;
	Vector                   compChildrenCimIds;
	
	/**
	 * Maps CIM id to display name for the node and its computer children; a repeated id overwrites
	 * the earlier name.
	 */
	Hashtable                children = new Hashtable(20);
	String                   nodeName = "Unknown";
	Shell                    shell;
	ObjectEntry              ope;
	
	static String MODULE_NAME = "AlarmConsole-AtlasNode";
	
	public AtlasNode(ObjectEntry ope, Shell shell)
    {
    	// Obtains the tracer again only if the static initializer left it null.
    	if (tracer == null) {
    	    tracer = Tracer.getTracer(MODULE_NAME, MODULE_NAME, Tracer.BACKGROUND);
    	}
    	this.ope = ope;
    	this.shell = shell;
    	retrieveType();
    	retrieveNodeData();
    	retrieveAllChildrenData();
    }
	
	
	/*
	 * Tracer 
	 */
	static Tracer tracer = Tracer.getTracer(MODULE_NAME, MODULE_NAME, Tracer.BACKGROUND);

    public static void printMessage(String message) { 
		printMessage(message, Tracer.DEBUG5); 
	}

    public static void printMessage(String message, TraceLevel tLevel) { 
		if (tracer != null) {
	           tracer.out(tLevel, message);
		} else {
		   // Without a tracer, messages go to standard output with the module name as a prefix.
		   System.out.println("[" + MODULE_NAME + "] " + message);
		}
	}
	
	/**
	 * Ids are joined unquoted. With nodeCimId 12 and children 34 and 56, NODE_ONLY gives "... IN
	 * (12)" and NODE_AND_COMPUTER_CHILDREN gives "... IN (12,34,56)". An unknown selector, or
	 * missing ids, yields an empty string.
	 */
	public String getQueryString(int idsType)
	{
		String q = "";
		if(idsType == NODE_ONLY && nodeCimId != null)
		{
			q = AlarmFilterEntries.ALARM_AFFTECTED_OBJ_ID + " IN (" + nodeCimId + ")";
		}
		else if(idsType == COMPUTER_CHILDREN_ONLY 
				&& compChildrenCimIds != null 
				&& compChildrenCimIds.size() > 0)
		{
			q = AlarmFilterEntries.ALARM_AFFTECTED_OBJ_ID + " IN (";
			// The first id is written without a comma and each later one with a leading comma,
			// which is why this branch requires at least one child.
			q += compChildrenCimIds.elementAt(0);
			for(int i=1; i<compChildrenCimIds.size(); i++)
			{
				q += "," + compChildrenCimIds.elementAt(i);
			}
			q += ")";
		}
		else if(idsType == NODE_AND_COMPUTER_CHILDREN && nodeCimId != null)
		{
			q = AlarmFilterEntries.ALARM_AFFTECTED_OBJ_ID + " IN (" + nodeCimId ;
			if(compChildrenCimIds != null && compChildrenCimIds.size() > 0)
			{
				for(int i=0; i<compChildrenCimIds.size(); i++)
				{
					q += "," + compChildrenCimIds.elementAt(i);
				}
			}
			q += ")";
		}
		return q;
	}
	
	public String getCIMIDString()
	{
		return getCIMIDStringFromOE(ope);
	}
	
	public String getDisplayableName(String cimId)
	{
		// Returns null for an id that was never cached.
		return (String)children.get(cimId);
	}
	
	private String getCIMIDStringFromOE(ObjectEntry oe)
    {
		// The cast fails with ClassCastException if the namespace is not an AtlasSn. A null
		// namespace yields the "-1" marker that the callers skip.
		AtlasSn aSn = (AtlasSn) oe.getObjectType().getNamespace();
		if (aSn != null) {
			return new String(aSn.getCIMObjectIdString(oe));
		} 
		return new String("-1");
    }	
	
	private void retrieveNodeData()
    {
		String cimID = getCIMIDStringFromOE(ope);
		nodeCimId = null;
		// An id of "-1" or empty leaves nodeCimId null, so both node-based queries return an empty
		// string.
		if(!cimID.equals("-1") && !cimID.equals(""))
    	{
            if (tracer.traceEnabled(Tracer.DEBUG9)) {
                printMessage("Adding into cache : " + cimID + " , " + nodeName, Tracer.DEBUG9);
            }
			children.put(cimID, nodeName);
    		nodeCimId = cimID;
    	}
    }
    private void retrieveAllChildrenData()
    {
    	compChildrenCimIds = null;
    	// Only segments gather children; for any other type compChildrenCimIds stays null.
    	if(type == SEGMENT)
    	{
        	try {
        	    compChildrenCimIds = new Vector();
    			String childCimId = "";
        	    ObjectEntryEnumeration oeEnum = shell.getChildren(ope);
        	    while (oeEnum.hasMoreElements()) {
        	        ObjectEntry oe = oeEnum.next();
        	        String typeStr  = oe.getObjectType().getName();
        	        if(typeStr.equals("computer"))
        	        {
        	        	ComputerAttribs computer = ManagewiseView.getComputerAttribs(oe);
        	        	childCimId = getCIMIDStringFromOE(oe);
        	    	    	    	    		
        	    		if(!childCimId.equals("-1"))
							{
                               compChildrenCimIds.addElement(childCimId);
                               if (tracer.traceEnabled(Tracer.DEBUG9)) {
                                   printMessage("Adding child node's CIM id into cache : " + childCimId+ " , " + computer.getObjectName(), Tracer.DEBUG9);
                               }
                               children.put(childCimId, computer.getObjectName());
							}
        	        }
        	    }
        	}
        	catch (SnapinException e) {
        	}
    	}
    }
	private void retrieveType()
    {
    	// Type names are matched case-sensitively. A "Domain" keeps nodeName "Unknown", and any
    	// other name becomes UNKNOWN.
    	if(ope.getObjectType().getName().equals("computer"))
    	{
    		type = COMPUTER;
    		ComputerAttribs computer = ManagewiseView.getComputerAttribs(ope);
    		nodeName = computer.getObjectName();
    	}
    	else if(ope.getObjectType().getName().equals("segment"))
        {
            nodeName = ManagewiseView.getSegmentAttribs(ope).getObjectName();
            type = SEGMENT;
        }
        else if(ope.getObjectType().getName().equals("Domain"))
        {
            printMessage("[" + MODULE_NAME + "] " + "Domain Selected");
            type = DOMAIN;
        }
        else
        {
        	nodeName = "Unknown";
        	type = UNKNOWN;
        }
    }
	public int getType()
	{
		return type;
	}
}
