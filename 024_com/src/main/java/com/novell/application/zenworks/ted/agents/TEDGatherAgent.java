package com.novell.application.zenworks.ted.agents;

import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.ExecutionEntry;
import com.novell.application.zenworks.services.cmf.ScriptEntry;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.spf.SoftwarePackageFile;
import com.novell.application.zenworks.ted.util.ActionTypes;
import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.application.zenworks.ted.util.TEDUtil;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import org.jdom.Element;

/**
 * TEDGatherAgent gathers the distribution files into a compressed file and
 * saves the file. Implementations must override the following method:
 *     <code>gatherDistribution()</code>
 */
public abstract class TEDGatherAgent
{
	/**
	 * Fallback returned when the distribution's maximum revision count cannot be read.
	 */
	static final int MAXREVS = 9999;		// 4 digits
	/**
	 * Suffix on the working directory name while a version is being built.
	 * makeDistributionAvailable removes it.
	 */
	static final String TEMP_DIR = "_TEMP";
	/**
	 * Select the pre or post entry type in the add*Item methods.
	 */
	private static final int PRE_ACTION = 0;
	private static final int POST_ACTION = 1;
	
	/**
	 * Component names are these prefixes followed by a space and a number, for example
	 * "POST_DISTRIBUTION_ACTIONS 1".
	 */
	public static final String PRE_ACTION_COMPONENT = "PRE_DISTRIBUTION_ACTIONS";
	public static final String POST_ACTION_COMPONENT = "POST_DISTRIBUTION_ACTIONS";
	
	/** The TEDGatherAgentInfo associated with this agent.  Will
			be initialized in the constructor
	**/
	protected TEDGatherAgentInfo info;


	/**
	 * Constructor so that the <code>TEDGatherAgentInfo</code> can use
	 * the information passed in to the agent
	 *
	 * @param info contains necessary information to gather the distribution.
	 */
	protected TEDGatherAgent(TEDGatherAgentInfo info)
	{
		this.info = info;
	}


	/**
	 * Gathers the distribution files, setting up versions as
	 * necessary.
	 *
	 * @return the message digest (signature) of the resulting file in a long
	 */
	public abstract long gatherDistribution() throws AgentException;


	/**
	 * Returns the maximum revisions we want to keep.
	 *
	 * @return the maximum revisions we want to keep.
	 */	
	public int getMaxRevsToKeep()
	{
		// dist is only used inside the try, so a null distribution also falls back to MAXREVS.
		TEDDistribution dist = info.getDistribution();
		try
		{
			return dist.getMaxRevisions();
		}
		catch(Exception ex)
		{
			TEDUtil.trace(ex);
			return MAXREVS;
		}
	}
	
	
	/**
	 * Adds a post actions components to the file
	 * 
	 * @param spf - File to add components to
	 * @param distElem - element that contains details of actions
	 * @exception IOException thrown if can not add action component to the file
	 */
	protected void addPostActionsComponents(SoftwarePackageFile spf, Element distElem) throws IOException {
		// With no PostActions child, nothing is added.
		Element actionElem = distElem.getChild("PostActions");
		if( actionElem == null )
			return;
	
		String compName;
		int iCompId = 1;
		Iterator it = actionElem.getChildren().iterator();
		
		while( it.hasNext() ) {
			// Every child gets its own component. A child whose name is not Script_Process, Start
			// or Stop leaves its component empty.
			compName = POST_ACTION_COMPONENT + " " + iCompId;
			// create a component with distinct from existing components id
			while(!spf.CreateComponent(compName, compName))
				compName = POST_ACTION_COMPONENT + " " + iCompId++;
		
			// will add action to the component we have just created
			Element currElem = (Element)it.next();
	
			// Element names are matched without regard to case.
			if( currElem.getName().equalsIgnoreCase("Script_Process")) {
				addScriptItem(currElem, spf, compName,POST_ACTION);
			} else if( currElem.getName().equalsIgnoreCase("Start")) {
				addStartItem(currElem, spf, compName, POST_ACTION);
			} else if( currElem.getName().equalsIgnoreCase("Stop")) {
				addStopItem(currElem, spf, compName, POST_ACTION);
			}
		}
	}
	
	/**
	 * Adds a pre actions components to the file
	 * 
	 * @param spf - File to add components to
	 * @param distElem - element that contains details of actions
	 * @exception IOException thrown if can not add action component to the file
	 */
	protected void addPreActionsComponents(SoftwarePackageFile spf, Element distElem) throws IOException {
		Element actionElem = distElem.getChild("PreActions");
		if( actionElem == null )
			return;
	
		String compName;
		int iCompId = 1;
		Iterator it = actionElem.getChildren().iterator();

		// get components count
		int count = spf.ComponentsInOrder().length;
		
		while(it.hasNext()){
			// Names are tried until CreateComponent accepts one, so an existing component is never
			// reused. iCompId only grows when a name is refused.
			compName = PRE_ACTION_COMPONENT + " " + iCompId;
			// create a component with distinct from existing components id
			while(!spf.CreateComponent(compName, compName))
				compName = PRE_ACTION_COMPONENT + " " + iCompId++;
		
			// will add action to the component we have just created
			Element currElem = (Element)it.next();
	
			if (currElem.getName().equalsIgnoreCase("Script_Process")) {
				addScriptItem(currElem, spf, compName, PRE_ACTION);
			} else if (currElem.getName().equalsIgnoreCase("Start")) {
				addStartItem(currElem, spf, compName, PRE_ACTION);
			} else if (currElem.getName().equalsIgnoreCase("Stop")) {
				addStopItem(currElem, spf, compName, PRE_ACTION);
			}
			
			// set pre actions at the right position in the components order
			if( count > 0)
				spf.setComponentOrder(compName, -count);
		}
	}

	/**
	 * Renames the distribution dir so that it no longer carries the temporary suffix
	 * 
	 * @return File - the newly renamed File/dir (or existing if not renamed).
	 */
	File makeDistributionAvailable()
	{
		// Cuts the parent directory name at the last occurrence of TEMP_DIR and drops everything
		// after it, so /d/v1_TEMP becomes /d/v1. The original path is returned if renameTo
		// fails.
		File newFile = null; 
		// strip the temporary suffix from the directory name
		String origDirName = info.getNewFile().getParent();
		File origDir = new File(origDirName);
		int index = origDirName.lastIndexOf(TEMP_DIR);
		if (index >= 0)
		{
			String newDirName = origDirName.substring(0, index);
			newFile = new File(newDirName);
			if (!origDir.renameTo(newFile))
				newFile = null;
		}
			
		if (newFile == null) 
			return origDir;
		else
			return newFile;
	}
	
	/**
	 * 
	 * @param ActionElem - element that contains details of action
	 * @param spf - SoftwarePackageFile object to add an item to
	 * @param compName - component distinct name
	 * @param preposttype - PRE_ACTION or POST_ACTION
	 * @exception IOException - thrown if can not add script to the spf
	 */
	protected void addScriptItem(Element ActionElem, SoftwarePackageFile spf, String compName, int preposttype) throws IOException{
	
		int eType;
		// Pre and post scripts are written with different entry types.
		if( preposttype == PRE_ACTION )
			eType = 1021;
		else
			eType = 1022;
	
		// get script text
		Element scriptElem = ActionElem.getChild("Script_Text");
		// Without a Script_Text child no entry is written, and the component created for it stays
		// empty.
		if( scriptElem == null )
			return;
		String scriptText = scriptElem.getText();
	
		int iScriptType = -1;
	
		// get script type and map it to an entry type
		String sScriptType = ActionElem.getAttributeValue("Type");
		// A missing or non-numeric Type falls back to the system script type.
		if (sScriptType == null)
			iScriptType  = ActionTypes.mapToEntryType(ActionTypes.SCRIPT_SYSTEM.getType());
		else
		{
			try
			{
				iScriptType = Integer.parseInt(sScriptType);
				iScriptType = ActionTypes.mapToEntryType(iScriptType);
			}
			catch(NumberFormatException ex)
			{
				iScriptType  = ActionTypes.mapToEntryType(ActionTypes.SCRIPT_SYSTEM.getType());
			}
		}
		
		String description = ActionElem.getAttributeValue("DisplayName");
		if( description == null )
			description = "";
	
		// create a new CMF and add it to cpn
		Entry newEntry;

		// Each CMF stream is stamped before the entry is written and closed after it, the same
		// order used for start and stop items.
		DataOutputStream dos = spf.GetOutputStream(compName, eType, "CMF", 0);
		Entry.StampStream(dos);
		newEntry = new ScriptEntry(eType, iScriptType, description, scriptText);
		newEntry.Write(dos);
		spf.CloseOutputStream();

	}
	
	/**
	 * 
	 * @param ActionElem - element that contains details of action
	 * @param spf - SoftwarePackageFile object to add an item to
	 * @param compName - component distinct name
	 * @param preposttype - PRE_ACTION or POST_ACTION
	 * @exception IOException - thrown if can not add the item to the spf
	 */
	protected void addStartItem(Element ActionElem, SoftwarePackageFile spf, String compName, int preposttype) throws IOException{
			
		int eType;
		// Start and stop items share these entry types and are told apart by their mode.
		if( preposttype == PRE_ACTION )
			eType = 1024;
		else
			eType = 1025;

		String name, cmd, jvmParams, params;
		int iMode;
		boolean wait = false;
		
		// get attribute values or initialize defaults
		name = ActionElem.getAttributeValue("DisplayName");
		if( name == null)
			name = "";
		
		cmd = ActionElem.getAttributeValue("Process");
		if( cmd == null)
			cmd = "";

		params = ActionElem.getAttributeValue("Parameter");
		if( params == null)
			params = "";

		jvmParams = ActionElem.getAttributeValue("JVMParameter");
		if( jvmParams == null)
			jvmParams = "";

		String sWait = ActionElem.getAttributeValue("Wait");
		// Only "true", in any case, sets wait. Any other value or a missing attribute writes 0.
		if( sWait != null && sWait.equalsIgnoreCase("true") )
			wait = true;

		String Type = ActionElem.getAttributeValue("Type");
		if (Type == null)
		{
			Console.Output("Unable to determine the execution type...defaulting to 'Start Process'", 3000);
			// Mode 1 is the fallback the message calls 'Start Process'. It is used when Type is
			// missing or not a number.
			iMode = 1;
		}
		else
		{
			try
			{
				iMode = Integer.parseInt(Type);
				// A numeric Type is passed through ActionTypes.mapToEntryType before it is used as
				// the mode.
				iMode = ActionTypes.mapToEntryType(iMode);
			}
			catch(NumberFormatException ex)
			{
				Console.Output("Unable to determine the execution type...defaulting to 'Start Process'", 3000);
				iMode = 1;
			}
		}	

		DataOutputStream dos = spf.GetOutputStream(compName, eType, "CMF", 0);
		Entry.StampStream(dos);
		Entry newEntry = new ExecutionEntry(	eType, iMode, (wait ? 1 : 0), name, cmd, params, 
												jvmParams, "", "", "");
		newEntry.Write(dos);
		spf.CloseOutputStream();
	}
	
	/**
	 * 
	 * @param ActionElem - element that contains details of action
	 * @param spf - SoftwarePackageFile object to add an item to
	 * @param compName - component distinct name
	 * @param preposttype - PRE_ACTION or POST_ACTION
	 * @exception IOException - thrown if can not add the item to the spf
	 */
	protected void addStopItem(Element ActionElem, SoftwarePackageFile spf, String compName, int preposttype) throws IOException{
			
		int eType;
		if( preposttype == PRE_ACTION )
			eType = 1024;
		else
			eType = 1025;

		String name, cmd;
		int iMode;
		boolean wait = false;
		
		// get attribute values or initialize defaults
		name = ActionElem.getAttributeValue("DisplayName");
		if( name == null)
			name = "";
		
		cmd = ActionElem.getAttributeValue("Process");
		if( cmd == null)
			cmd = "";

		String sWait = ActionElem.getAttributeValue("Wait");
		if( sWait != null && sWait.equalsIgnoreCase("true") )
			wait = true;

		String Type = ActionElem.getAttributeValue("Type");
		if (Type == null)
		{
			Console.Output("Unable to determine the type...defaulting to 'Stop Process'", 3000);
			// Mode 4 is the fallback the message calls 'Stop Process'. It is used when Type is
			// missing or not a number.
			iMode = 4;
		}
		else
		{
			try
			{
				iMode = Integer.parseInt(Type);
				iMode = ActionTypes.mapToEntryType(iMode);
			}
			catch(NumberFormatException ex)
			{
				Console.Output("Unable to determine the type...defaulting to 'Stop Process'", 3000);
				iMode = 4;
			}
		}	

		DataOutputStream dos = spf.GetOutputStream(compName, eType, "CMF", 0);
		Entry.StampStream(dos);
		// Stop entries carry no parameters or JVM parameters, even if the element has them.
		Entry newEntry = new ExecutionEntry(	eType, iMode, (wait ? 1 : 0), name, cmd, "", "", "", "", "");
		newEntry.Write(dos);
		spf.CloseOutputStream();
	}

}
