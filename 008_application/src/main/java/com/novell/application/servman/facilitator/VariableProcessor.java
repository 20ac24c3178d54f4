/*
 * Expands percent-delimited variable references in strings and in the string fields of CMF entry
 * objects. ResolveVariablesInString walks the text one pair of percents at a time and passes each
 * name to ResolveVariable. ResolveVariable tries the session table, the ZenServices table, Java
 * system properties, the OS environment and then the NDS step, and throws
 * VariableProcessorException when none of them yields a value. Each lookup helper that finds a
 * value containing a percent calls back into ResolveVariablesInString, so values are expanded
 * recursively. ResolveVariablesInEntry picks the fields to expand from the entry's type code and
 * writes the results back into the same object, while the static name context set by init is
 * shared by every caller and read by the NDS step.
 */
package com.novell.application.servman.facilitator;

import com.novell.application.servman.services.SystemOS;
import com.novell.application.zenworks.services.cmf.ComponentEntry;
import com.novell.application.zenworks.services.cmf.DiskRequirementEntry;
import com.novell.application.zenworks.services.cmf.DownBroadcastEntry;
import com.novell.application.zenworks.services.cmf.DownConditionEntry;
import com.novell.application.zenworks.services.cmf.DownLogEntry;
import com.novell.application.zenworks.services.cmf.DownReportListEntry;
import com.novell.application.zenworks.services.cmf.DownTargetEntry;
import com.novell.application.zenworks.services.cmf.DownTargetedListEntry;
import com.novell.application.zenworks.services.cmf.DownUnloadEntry;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.ExecutionEntry;
import com.novell.application.zenworks.services.cmf.FileEntry;
import com.novell.application.zenworks.services.cmf.FileExEntry;
import com.novell.application.zenworks.services.cmf.FileRequirementEntry;
import com.novell.application.zenworks.services.cmf.GenericStringEntry;
import com.novell.application.zenworks.services.cmf.ModifyTextFileEntry;
import com.novell.application.zenworks.services.cmf.ProductRequirementEntry;
import com.novell.application.zenworks.services.cmf.ProductsDatEntry;
import com.novell.application.zenworks.services.cmf.RegKeyEntry;
import com.novell.application.zenworks.services.cmf.RegValueEntry;
import com.novell.application.zenworks.services.cmf.RegistryRequirementEntry;
import com.novell.application.zenworks.services.cmf.ScriptEntry;
import com.novell.application.zenworks.services.cmf.SetCommandsEntry;
import com.novell.application.zenworks.services.cmf.SetParamRequirementEntry;
import com.novell.application.zenworks.services.cmf.VariableEntry;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The facilitator class responsible for resolving variables in different APIs.
 * <p>
 * Variables are delimited by percent characters.  A variable is looked up in the
 * session variables, the ZenServices variables, the Java system properties and
 * the OS environment, in that order.
 */
public class VariableProcessor
{
	/**
	 * A semicolon anywhere in a variable name sends it straight to the NDS step, skipping the
	 * table, property and environment lookups.
	 */
	private static final String SEMI_COLON=";";
	/**
	 * Unicode escape for the percent sign; every delimiter scan in this class searches for this
	 * one-character string.
	 */
	private static final String PERCENT="\u0025";
	/**
	 * Static, so one value serves all callers; NDSResolveVariable uses it as the name context when
	 * a variable carries no semicolon.
	 */
	private static String m_dnName;
	private static String m_treeName;

	public VariableProcessor()
	{
	}

	/**
	 * Sets the shared name context and tree for later resolutions; a later call to either init
	 * overwrites them for every caller.
	 */
	public static void init(String dn, String tree)
	{
		m_dnName = dn;
		m_treeName = tree;
	}

	/**
	 * Clears both shared values, so the NDS step then sees a null name context.
	 */
	public static void init()
	{
		m_dnName = null;
		m_treeName = null;
	}
	
	/**
	 * Resolve variables that are embedded in Strings.  Variables are identified by finding
	 * percent characters around the variable name.  Variables that cannot be resolved
	 * through an NDS query are kept as is.
	 * 
	 * @param String string that needs resolved
	 * @param Hashtable values of the ZenServices variables
	 * @param Hashtable values of the session variables
	 * @returns String with all variables resolved.
	 * @exception VariableProcessorException thrown when a variable cannot be resolved.
	 */
	public static String ResolveVariablesInString(String serviceString, Hashtable zenServicesVariables, Hashtable sessionVariables)
		throws VariableProcessorException
	{
		// Stays null until the first variable pair is handled; still null at the end means the
		// input is returned unchanged.
		String newString=null;
		String newVariable;
		int pos=0;
		// serviceString must not be null, because length() is called before any check; with no
		// percent at all the loop never runs and the input comes back as is.
		int end=serviceString.length()+1;
		int percentIndex=serviceString.indexOf(PERCENT);
		// True only for the first pair, so only a leading empty pair takes the branch that
		// collapses "%%" into a single percent.
		boolean leadingDelim=true;
		String variable;
		// A percent character was found
		while(percentIndex>=0)
		{
			// Cleared for an empty name so that no lookup is attempted for it.
			boolean swapString=true;
			// Search for next percent index
			end = serviceString.indexOf(PERCENT, percentIndex+1);
			// An opening percent with no closing one ends the scan and the tail handling after the
			// loop copies the rest, so "a%b" with no earlier pair is returned unchanged.
			if(end<0)
			{
				break;
			}
			// Get the substring between the 2 percent characters
			variable = serviceString.substring(percentIndex+1, end);
			// Check the length, if zero handle redundant % characters
			if(variable.length()==0)
			{
				// Example: "a%%b" gives percentIndex 1 and end 2; newString becomes "a", pos
				// becomes 1 and percentIndex 2, so the slice copied below is one percent and
				// newString becomes "a%"; with no further percent, "b" is appended, giving "a%b".
				if(leadingDelim==true)
				{
					newString=serviceString.substring(pos, percentIndex);
					swapString=false;
					pos=percentIndex;
					percentIndex=end;
					end=serviceString.indexOf(PERCENT, percentIndex);
				}
				else
				{
					// For a later empty pair, both percents are stepped over by moving pos one and
					// percentIndex two, without resolving anything.
					pos++;
					percentIndex+=2;
					swapString=false;
				}
				variable="";
			}
			// Every pair after this point, including the one just handled, counts as non-leading.
			leadingDelim=false;
			// newVariable is the output so far plus the literal text between pos and the opening
			// percent.
			if(newString==null)
			{
				newVariable=serviceString.substring(pos,percentIndex);
			}
			else
			{
				newVariable=newString.concat(serviceString.substring(pos, percentIndex));
			}
			// Names reach ResolveVariable only here; a name it cannot find raises
			// VariableProcessorException, which leaves this method without a result.
			if(swapString==true)
			{
				// Try to resolve variable
				variable = ResolveVariable(variable, zenServicesVariables, sessionVariables);
			}
			// A null value comes only from the semicolon path of ResolveVariable; the reference is
			// then copied back into the output instead of being replaced.
			if(variable==null)
			{
				// Unresolved variable, keep the variable text as is
				if(newVariable==null)
				{
					newString=serviceString.substring(percentIndex, end+1);
				}
				else if(newVariable.endsWith(PERCENT))
				{
					// If the output already ends in a percent, the opening percent is not copied
					// again, so the reference keeps a single one.
					newString=newVariable.concat(serviceString.substring(percentIndex+1, end));
				}
				else
				{
					// The closing percent is left out here because percentIndex moves to end
					// below, making that same percent the opener of the next scan.
					newString=newVariable.concat(serviceString.substring(percentIndex, end));
				}
			}
			else
			{
				if(newVariable==null)
				{
					newString=variable;
				}
				else
				{
					newString=newVariable.concat(variable);
				}
				// Nothing follows the closing % character
				if(serviceString.length()<=end+1)
				{
					break;
				}
				// Append the non-variable string up to the next % character
				int nextPercent=serviceString.indexOf(PERCENT, end+1);
				// With no more percents, the rest of the input is appended and pos is set to its
				// length, so the tail handling after the loop adds nothing.
				if(nextPercent==-1)
				{
					newString=newString.concat(serviceString.substring(end+1, serviceString.length()));
					pos=serviceString.length();
					break;
				}
				newString=newString.concat(serviceString.substring(end+1, nextPercent));
				// Example: "%A%x%B%" with A=1 and B=2: after A, nextPercent is 4, "x" is appended
				// for "1x", and end 4 becomes the opening of %B%, which yields "1x2".
				end=nextPercent;
			}
			// pos and percentIndex both move to end, the percent that opens the next pair.
			percentIndex=end;
			pos=percentIndex;
		}
		if(newString==null)
		{
			newString=serviceString;
		}
		else
		{
			if(pos<=serviceString.length())
			{
				// pos at or past end covers an unclosed trailing percent: "%A%x%" with A=1 leaves
				// pos 4 and end -1, so the "%" from pos 4 on is appended, giving "1x%".
				if(pos>=end)
				{
					// Found the last % of the string, get the rest of the string
					if(end>=0 && serviceString.substring(pos, serviceString.length()).equalsIgnoreCase("%"))
					{
						// When end is valid and the leftover is exactly one percent, that percent
						// is dropped.
						pos++;
					}
					newString=newString.concat(serviceString.substring(pos, serviceString.length()));
				}
				else
				{
					// Otherwise the text after the last closing percent is appended; for "%A%x%B%"
					// this is empty.
					newString=newString.concat(serviceString.substring(end+1, serviceString.length()));
				}
			}
		}
		return newString;
	}

	/**
	 * Iterate through all entries to resolve all entries that use variables.
	 * 
	 * @param Entry entry to be resolved
	 * @param Hashtable values of the ZenServices variables
	 * @param Hashtable values of the session variables
	 * @returns Entry resolved object, or null when the entry is not returned for its type.
	 * @exception VariableProcessorException thrown when a variable cannot be resolved.
	 */
	public static Entry ResolveVariablesInEntry(Entry entry, Hashtable zenServicesVariables, Hashtable sessionVariables)
		throws VariableProcessorException
	{
		// Type codes not listed below leave this null, so callers get null instead of the entry.
		Entry resolvedEntry=null;
		// Every branch edits the given entry's fields in place and returns that same object; if
		// one field fails to resolve, fields resolved earlier in the branch keep their new values
		// while the exception propagates.
		switch(entry.m_iType)
		{
			case 1009: // Generic String Entry
			{
				GenericStringEntry cmdEntry = (GenericStringEntry)entry;
				cmdEntry.value = ResolveVariablesInString(cmdEntry.value, zenServicesVariables, sessionVariables);
				resolvedEntry=cmdEntry;
				break;
			}
			// These three codes share ExecutionEntry handling but, unlike 1006, leave the name and
			// the return value unexpanded.
			case 1024:
			case 1025:
			case 1026:
			{
				ExecutionEntry cmdEntry = (ExecutionEntry)entry;
				cmdEntry.m_FileName = ResolveVariablesInString(cmdEntry.m_FileName, zenServicesVariables, sessionVariables);
				cmdEntry.m_Parameters = ResolveVariablesInString(cmdEntry.m_Parameters, zenServicesVariables, sessionVariables);
				cmdEntry.m_JVMParameters = ResolveVariablesInString(cmdEntry.m_JVMParameters, zenServicesVariables, sessionVariables);
				resolvedEntry=cmdEntry;
				break;
			}
			case 1004:
			{
				FileExEntry cmdEntry = (FileExEntry)entry;
				if (!cmdEntry.m_SourceFile.startsWith("cpk://"))
					cmdEntry.m_SourceFile = ResolveVariablesInString(cmdEntry.m_SourceFile, zenServicesVariables, sessionVariables);
				cmdEntry.m_TargetPath = ResolveVariablesInString(cmdEntry.m_TargetPath, zenServicesVariables, sessionVariables);
				resolvedEntry=cmdEntry;
				break;
			}
			case 1005:
			{
				FileExEntry cmdEntry = (FileExEntry)entry;
				cmdEntry.m_FileGroup = ResolveVariablesInString(cmdEntry.m_FileGroup, zenServicesVariables, sessionVariables);
				cmdEntry.m_FileName = ResolveVariablesInString(cmdEntry.m_FileName, zenServicesVariables, sessionVariables);
				cmdEntry.m_SourceFile = ResolveVariablesInString(cmdEntry.m_SourceFile, zenServicesVariables, sessionVariables);
				cmdEntry.m_TargetPath = ResolveVariablesInString(cmdEntry.m_TargetPath, zenServicesVariables, sessionVariables);
				resolvedEntry=cmdEntry;
				break;
			}
			case 1006: // Execution Entry
			{
				ExecutionEntry cmdEntry = (ExecutionEntry)entry;
				cmdEntry.m_Name = ResolveVariablesInString(cmdEntry.m_Name, zenServicesVariables, sessionVariables);
				cmdEntry.m_FileName = ResolveVariablesInString(cmdEntry.m_FileName, zenServicesVariables, sessionVariables);
				cmdEntry.m_Parameters = ResolveVariablesInString(cmdEntry.m_Parameters, zenServicesVariables, sessionVariables);
				cmdEntry.m_JVMParameters = ResolveVariablesInString(cmdEntry.m_JVMParameters, zenServicesVariables, sessionVariables);
				cmdEntry.m_ReturnValue = ResolveVariablesInString(cmdEntry.m_ReturnValue, zenServicesVariables, sessionVariables);
				resolvedEntry=cmdEntry;
				break;
			}
			case 1003: // Set Entry
			{
				SetCommandsEntry cmdEntry = (SetCommandsEntry)entry;
				cmdEntry.commandName = ResolveVariablesInString(cmdEntry.commandName, zenServicesVariables, sessionVariables);
				cmdEntry.commandValueString = ResolveVariablesInString(cmdEntry.commandValueString, zenServicesVariables, sessionVariables);
				cmdEntry.commandCategoryName = ResolveVariablesInString(cmdEntry.commandCategoryName, zenServicesVariables, sessionVariables);
				cmdEntry.commandDescription = ResolveVariablesInString(cmdEntry.commandDescription, zenServicesVariables, sessionVariables);
				resolvedEntry=cmdEntry;
				break;
			}
			case 1007: // Variable Entry
			{
				VariableEntry cmdEntry = (VariableEntry)entry;
				cmdEntry.m_Name = ResolveVariablesInString(cmdEntry.m_Name, zenServicesVariables, sessionVariables);
				cmdEntry.m_Value = ResolveVariablesInString(cmdEntry.m_Value, zenServicesVariables, sessionVariables);
				resolvedEntry=cmdEntry;
				break;
			}
			case 1011: // Modify Text file
			{
				ModifyTextFileEntry cmdEntry = (ModifyTextFileEntry)entry;
				cmdEntry.m_szChangeName = ResolveVariablesInString(cmdEntry.m_szChangeName, zenServicesVariables, sessionVariables);
				cmdEntry.m_szFileName = ResolveVariablesInString(cmdEntry.m_szFileName, zenServicesVariables, sessionVariables);
				cmdEntry.m_szFindString = ResolveVariablesInString(cmdEntry.m_szFindString, zenServicesVariables, sessionVariables);
				cmdEntry.m_szNewString = ResolveVariablesInString(cmdEntry.m_szNewString, zenServicesVariables, sessionVariables);
				resolvedEntry=cmdEntry;
				break;
			}
			case 1014: // Down Broadcast Entry
			{
				DownBroadcastEntry cmdEntry = (DownBroadcastEntry)entry;
				cmdEntry.customText = ResolveVariablesInString(cmdEntry.customText, zenServicesVariables, sessionVariables);
				cmdEntry.includeText = ResolveVariablesInString(cmdEntry.includeText, zenServicesVariables, sessionVariables);
				resolvedEntry=cmdEntry;
				break;
			}
			case 1013: // Down Condition Entry
			{
				DownConditionEntry cmdEntry = (DownConditionEntry)entry;
				cmdEntry.value = ResolveVariablesInString(cmdEntry.value, zenServicesVariables, sessionVariables);
				resolvedEntry=cmdEntry;
				break;
			}
			case 1015: // Down Target Entry
			{
				DownTargetEntry cmdEntry = (DownTargetEntry)entry;
				cmdEntry.includeText = ResolveVariablesInString(cmdEntry.includeText, zenServicesVariables, sessionVariables);
				resolvedEntry=cmdEntry;
				break;
			}
			case 1016: // Down Log Entry
			{
				DownLogEntry cmdEntry = (DownLogEntry)entry;
				cmdEntry.value = ResolveVariablesInString(cmdEntry.value, zenServicesVariables, sessionVariables);
				resolvedEntry=cmdEntry;
				break;
			}
			case 1018: // Down Report List Entry
			{
				DownReportListEntry cmdEntry = (DownReportListEntry)entry;
				cmdEntry.entryName = ResolveVariablesInString(cmdEntry.entryName, zenServicesVariables, sessionVariables);
				cmdEntry.objectType = ResolveVariablesInString(cmdEntry.objectType, zenServicesVariables, sessionVariables);
				resolvedEntry=cmdEntry;
				break;
			}
			case 1019: // Down Unload Entry
			{
				DownUnloadEntry cmdEntry = (DownUnloadEntry)entry;
				cmdEntry.entryName = ResolveVariablesInString(cmdEntry.entryName, zenServicesVariables, sessionVariables);
				cmdEntry.objectType = ResolveVariablesInString(cmdEntry.objectType, zenServicesVariables, sessionVariables);
				resolvedEntry=cmdEntry;
				break;
			}
			case 1020: // Down Targeted List Entry
			{
				DownTargetedListEntry cmdEntry = (DownTargetedListEntry)entry;
				cmdEntry.entryName = ResolveVariablesInString(cmdEntry.entryName, zenServicesVariables, sessionVariables);
				cmdEntry.className = ResolveVariablesInString(cmdEntry.className, zenServicesVariables, sessionVariables);
				cmdEntry.attributeName = ResolveVariablesInString(cmdEntry.attributeName, zenServicesVariables, sessionVariables);
				resolvedEntry=cmdEntry;
				break;
			}
			case 1000: // Component Entry
			{
				ComponentEntry cmdEntry = (ComponentEntry)entry;
				cmdEntry.m_Constraint = ResolveVariablesInString(cmdEntry.m_Constraint, zenServicesVariables, sessionVariables);
				cmdEntry.m_Name = ResolveVariablesInString(cmdEntry.m_Name, zenServicesVariables, sessionVariables);
				resolvedEntry=cmdEntry;
				break;
			}
			case 6: // RegKeyEntry
			{
				RegKeyEntry cmdEntry = (RegKeyEntry)entry;
				cmdEntry.m_Name = ResolveVariablesInString(cmdEntry.m_Name, zenServicesVariables, sessionVariables);
				resolvedEntry=cmdEntry;
				break;
			}
			case 5: // RegEntry
			{
				RegValueEntry cmdEntry = (RegValueEntry)entry;
				cmdEntry.m_Key = ResolveVariablesInString(cmdEntry.m_Key, zenServicesVariables, sessionVariables);
				cmdEntry.m_Name = ResolveVariablesInString(cmdEntry.m_Name, zenServicesVariables, sessionVariables);
				resolvedEntry=cmdEntry;
				break;
			}
			case 1: // FileEntry
			{
				FileEntry cmdEntry = (FileEntry)entry;
				cmdEntry.m_sSourceFile = ResolveVariablesInString(cmdEntry.m_sSourceFile, zenServicesVariables, sessionVariables);
				cmdEntry.m_sTargetFile = ResolveVariablesInString(cmdEntry.m_sTargetFile, zenServicesVariables, sessionVariables);
				resolvedEntry = cmdEntry;
				break;
			}
			case 1027:  // Requirement Entry
			{
				// Requirement entries choose their fields by subtype; subtypes 1 and 2 return the
				// entry untouched, and subtypes not listed return null.
				switch (entry.m_iSubType)
				{
					case 1:
					case 2:
					{
						resolvedEntry = entry;
						break;
					}
					case 3: // Disk Requirement
					{
						DiskRequirementEntry cmdEntry = (DiskRequirementEntry) entry;
						cmdEntry.m_Volume = ResolveVariablesInString(cmdEntry.m_Volume, zenServicesVariables, sessionVariables);
						resolvedEntry = cmdEntry;
						break;
					}
					case 6: // File Requirement
					{
						FileRequirementEntry cmdEntry = (FileRequirementEntry) entry;
						cmdEntry.m_FileName = ResolveVariablesInString(cmdEntry.m_FileName, zenServicesVariables, sessionVariables);
						resolvedEntry = cmdEntry;
						break;
					}
					case 4: // Parameter Requirement
					{
						SetParamRequirementEntry cmdEntry = (SetParamRequirementEntry) entry;
						// The parameter requirement wraps a SetCommandsEntry, whose four fields
						// are expanded in place exactly as for type 1003.
						SetCommandsEntry setcmd = cmdEntry.m_SetCommand;
						setcmd.commandName = ResolveVariablesInString(setcmd.commandName, zenServicesVariables, sessionVariables);
						setcmd.commandValueString = ResolveVariablesInString(setcmd.commandValueString, zenServicesVariables, sessionVariables);
						setcmd.commandCategoryName = ResolveVariablesInString(setcmd.commandCategoryName, zenServicesVariables, sessionVariables);
						setcmd.commandDescription = ResolveVariablesInString(setcmd.commandDescription, zenServicesVariables, sessionVariables);
						resolvedEntry = cmdEntry;
						break;
					}
					case 7: // Product Requirement
					{
						ProductRequirementEntry cmdEntry = (ProductRequirementEntry) entry;
						cmdEntry.m_Product = ResolveVariablesInString(cmdEntry.m_Product, zenServicesVariables, sessionVariables);
						cmdEntry.m_Version = ResolveVariablesInString(cmdEntry.m_Version, zenServicesVariables, sessionVariables);
						cmdEntry.m_Description = ResolveVariablesInString(cmdEntry.m_Description, zenServicesVariables, sessionVariables);
						resolvedEntry = cmdEntry;
						break;
					}
					case 5: // Registry requirement
					{
						RegistryRequirementEntry cmdEntry = (RegistryRequirementEntry) entry;
						cmdEntry.m_Key = ResolveVariablesInString(cmdEntry.m_Key, zenServicesVariables, sessionVariables);
						cmdEntry.m_Name = ResolveVariablesInString(cmdEntry.m_Name, zenServicesVariables, sessionVariables);
						resolvedEntry = cmdEntry;
						break;
					}
				}
				break;
			}
		  case 1021: // Text script entries
		  case 1022:
		  {
				ScriptEntry cmdEntry = (ScriptEntry) entry;
				cmdEntry.m_Script = ResolveVariablesInString(cmdEntry.m_Script, zenServicesVariables, sessionVariables);
				resolvedEntry=cmdEntry;
				break;
			}
			case 1028:
			{
				ProductsDatEntry cmdEntry = (ProductsDatEntry) entry;
				cmdEntry.m_Version = ResolveVariablesInString(cmdEntry.m_Version, zenServicesVariables, sessionVariables);
				cmdEntry.m_Description = ResolveVariablesInString(cmdEntry.m_Description, zenServicesVariables, sessionVariables);
				resolvedEntry=cmdEntry;
				break;
			}
		}
		return resolvedEntry;
	}

  /**
   * Order decides precedence: a session value hides a ZenServices value of the same name, which
   * hides a Java property, which hides an OS variable; the first non-null result is returned.
   */
  private static String ResolveVariable(String variable, Hashtable zenServicesVariables, Hashtable sessionVariables)
  	throws VariableProcessorException
  {
  	String value=null;
		// semi colon indicates the variable needs an NDS query to resolve
		if(variable.indexOf(SEMI_COLON)>=0)
		{
			// The semicolon path returns whatever the NDS step gives, even null, and never throws
			// here; ResolveVariablesInString treats null as keep-as-is.
			value=NDSResolveVariable(variable, zenServicesVariables, sessionVariables);
			return value;
		}
		// The first source that resolves the variable wins
		if(sessionVariables!=null)
		{
			// Either table argument may be null; each table is searched only when present.
			value = VariableTableResolveVariable(variable, zenServicesVariables, sessionVariables, false);
			if(value!=null)
			{
				return value;
			}
		}
		if(zenServicesVariables!=null)
		{
			value = VariableTableResolveVariable(variable, zenServicesVariables, sessionVariables, true);
			if(value!=null)
			{
				return value;
			}
		}
		// Reached only when neither table exists or neither holds the name.
		value = JavaEnvResolveVariable(variable, zenServicesVariables, sessionVariables);
		if(value!=null)
		{
			return value;
		}
		// An OS variable set to an empty string counts as missing, so the search moves on.
		value=NativeEnvResolveVariable(variable, zenServicesVariables, sessionVariables);
		if(value!=null)
		{
			return value;
		}
		value = NDSResolveVariable(variable, zenServicesVariables, sessionVariables);
		if(value!=null)
		{
			return value;
		}
		// Reached when every source returned null; the exception carries the bare name without its
		// percents.
		throw new VariableProcessorException(variable);
}

  /*
 	* Search tables for variable and if any value with %'s in it, call ResolveVariablesInString again.
 	*/
private static String VariableTableResolveVariable(String variable, Hashtable zenServicesVariables, Hashtable sessionVariables, boolean zenVars) throws VariableProcessorException
{
		String value = null;
		if(zenVars==true)
		{
  		// Keys are compared ignoring case by a full scan, not a hash lookup; if several keys
  		// differ only in case, the one enumerated last wins, and Hashtable gives no fixed order.
  		// Keys are cast to String.
  		Enumeration e=zenServicesVariables.keys();
  		while(e.hasMoreElements())
  		{
  			String key = (String)e.nextElement();
  			if(key.equalsIgnoreCase(variable))
  			{
  	  		value = (String)zenServicesVariables.get(key);
  			}
  		}
  	}
  	else
  	{
  		Enumeration e=sessionVariables.keys();
  		while(e.hasMoreElements())
  		{
  			String key = (String)e.nextElement();
  			if(key.equalsIgnoreCase(variable))
  			{
  	  		value = (String)sessionVariables.get(key);
  			}
  		}
  	}
	if(value==null)
	{
		return null;
	}
	// A stored value holding a percent is expanded again with both tables, so "%HOME%/bin"
	// resolves through the same chain; a failure in that inner expansion propagates as the
	// exception.
	if(value.indexOf("%")>=0)
	{
		value = ResolveVariablesInString(value, zenServicesVariables, sessionVariables);
	}
  return value;
}

private static String JavaEnvResolveVariable(String variable, Hashtable zenServicesVariables, Hashtable sessionVariables) throws VariableProcessorException
{
	String strResolved;
	strResolved=null;
	// System properties are matched by exact, case-sensitive name, unlike the tables.
	strResolved = System.getProperty(variable);
	if(strResolved!=null)
	{
		if(strResolved.indexOf("%")>=0)
		{
			strResolved = ResolveVariablesInString(strResolved, zenServicesVariables, sessionVariables);
		}
	}
	  return strResolved;
}

private static String NativeEnvResolveVariable(String variable, Hashtable zenServicesVariables, Hashtable sessionVariables) throws VariableProcessorException
{
  String strResolved;
  strResolved=null;
  // Values from the OS environment are re-expanded below in the same way as table and property
  // values.
  strResolved=SystemOS.getOSEnviromentVariable(variable);
  if(strResolved!=null)
  {
		if(strResolved.length()==0)
		{
			return null;
		}
		if(strResolved.indexOf("%")>=0)
		{
			strResolved = ResolveVariablesInString(strResolved, zenServicesVariables, sessionVariables);
		}
}
  return strResolved;
}

	/**
	 * Split an NDS variable into its name context and object name.  No NDS query is
	 * performed, so the variable is never resolved here.
	 * 
	 * @param String variable to be resolved
	 * @param Hashtable values of the ZenServices variables
	 * @param Hashtable values of the session variables
	 * @returns String value that the variable resolved to, always null.
	 * @exception VariableProcessorException thrown when a variable cannot be resolved.
	 */
private static String NDSResolveVariable(String variable, Hashtable zenServicesVariables, Hashtable sessionVariables) throws VariableProcessorException
{
  	String nameContext;
  	String dnString;
	  String envVariableResolve=null;
		// Text before the first semicolon becomes the name context and text after it the object
		// name; with no semicolon the shared m_dnName from init is used instead.
		int index=variable.indexOf(SEMI_COLON);
		if(index<0)
		{
			// no semi-colon indicates a name context was not specified
			nameContext=m_dnName;
			dnString=variable;
  	}
  	else
  	{
	  	nameContext=variable.substring(0, index);
			dnString=variable.substring(index+1, variable.length());
  	}
	if(envVariableResolve!=null && envVariableResolve.indexOf("%")>=0)
	{
		envVariableResolve = ResolveVariablesInString(envVariableResolve, zenServicesVariables, sessionVariables);
	}
  return envVariableResolve;
}

/**
 * Returns stringToResolve with every percent from index i onward doubled; i must be the index of a
 * percent. Example: "a%b" with i 1 copies "a%", adds a percent, finds no further percent and
 * appends "b", giving "a%%b".
 */
private static String makeLiteralString(String stringToResolve, int i)
{
	String value;
	int start=0;
	int end=i+1;
	String psz=null;
	// Each pass copies the text through the current percent and adds one more; indexOf returning
	// -1 ends the loop.
	while(i!=-1)
  {
  	// Get the substring up to and including the next percent character
  	value = stringToResolve.substring(start, end);
  	if(psz==null)
  	{
  		psz=value+PERCENT;
  	}
  	else
  	{
  		psz+=(new String(value+PERCENT));
  	}
  	start = end;
  	i = stringToResolve.indexOf(PERCENT, end);
  	end = i+1;
  }
  // The text after the last percent is appended once the loop stops.
  psz+=stringToResolve.substring(start);
  return psz;
}

	public static void main(String[] args)
	{
	}
}
