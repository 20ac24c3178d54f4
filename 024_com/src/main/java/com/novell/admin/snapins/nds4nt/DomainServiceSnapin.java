/*
 * Console service snapin that guards NDS domain, group and alias objects. initSnapin stores the
 * shell and registers this object for the delete and rename veto events and for the delete
 * notification; shutdownSnapin removes both registrations. Before a delete or rename, the vetoable
 * listener asks the user to confirm, blocks protected or badly named objects by throwing
 * SnapinVetoException, and cascades a domain delete to its children. After an alias or group
 * delete, the normal listener updates a counter on the parent domain. The static
 * boolDeletingDomain flag links the two listeners during a domain cascade, and static validators
 * check domain, user, group and alias names character by character.
 */
package com.novell.admin.snapins.nds4nt;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObjectEvent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.VetoableSnapinListener;
import com.novell.utility.nmsgbox.NMsgBox;

import java.text.MessageFormat;

public class DomainServiceSnapin implements ServiceSnapin, SnapinListener, VetoableSnapinListener
{
	private Shell shell;
	

	private static final String snapin_name 		= "DomainServiceSnapin";
	private static final String snapin_description 	= "DomainServiceSnapin";

    /**
     * Static, so every instance shares it. It is true only while a domain's children are being
     * deleted in vetoableSnapinListener, and while it is true, alias and group deletions skip both
     * the confirmation and the parent counter update.
     */
    private static boolean boolDeletingDomain = false;
    
	public DomainServiceSnapin()
	{
		super();
	}

	public String getSnapinName()
	{
		return snapin_name;
	}

	public String getSnapinDescription()
	{
		return snapin_description;
	}
	   
	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
        // Every listener and message box below uses the stored shell, so initSnapin must run
        // before any event arrives and before shutdownSnapin.
        shell = snapinInfo.getShell();

        //add resource bundle for NDS namespaces
        shell.addTranslatedStringResourceBundle(NDSNamespace.name,new String("com.novell.admin.snapins.nds4nt.DomainSchemaNamesResourceBundle"));
        
		// The shell matches events against these names, and they must equal the strings compared
		// in the two listener methods, or those branches never run.
		String[] vetoFilter = { "Veto Delete NS Object", "Veto Rename NS Object" };
		String[] normalFilter = { "Delete NS Object" };
		shell.addVetoableSnapinListener(this, vetoFilter);
		shell.addSnapinListener(this, normalFilter);

		return true;
	}

	public void shutdownSnapin()
	{
		shell.removeVetoableSnapinListener(this);
		shell.removeSnapinListener(this);
	}

	/**
    * Respond to the Shell after the specified event has occured.
    */
	public void snapinListener(SnapinEvent event)
	{

        if ( event instanceof NSObjectEvent )
		{
			NSObjectEvent nsEvent = (NSObjectEvent)event;

			if ( nsEvent.getEvent().equals("Delete NS Object") )
			{
				ObjectEntry subjectOE = nsEvent.getObjectEntry();
				if ( subjectOE.getNamespace() instanceof NDSNamespace )
				{
					NDSNamespace ns = (NDSNamespace)subjectOE.getNamespace();
					String className = subjectOE.getObjectType().getName();
					// Deletes made during a domain cascade are skipped, since the parent domain is
					// itself being removed.
					if ( (className.equals("IWS Alias") || className.equals("IWS Group")) && (!boolDeletingDomain) )
					{
						ObjectWrapper domainObj = new ObjectWrapper(subjectOE.getParent());
						// Passes 544 for an alias and 512 for a group. For example, deleting an
						// "IWS Alias" calls updateGroupCounter(544L) on a wrapper around the
						// deleted entry's parent.
						domainObj.updateGroupCounter( (className.equals("IWS Alias") ? 544L : 512L));
					}
				}
			}
		}
	}

    /**
	 * Vetoes deletion and renaming of domain, group and alias objects when it is not allowed.
	 */
	public void vetoableSnapinListener(SnapinEvent event)
		throws SnapinVetoException
	{
		if ( event instanceof NSObjectEvent )
		{
			NSObjectEvent nsEvent = (NSObjectEvent)event;
            ObjectEntry oldOE = nsEvent.getObjectEntry();
            
            String className = oldOE.getObjectType().getName();
			
            if ( ((SnapinEvent)nsEvent).getEvent().equals("Veto Delete NS Object") )
			{
                if ( className.equals("IWS Domain") )
                {
                    NMsgBox box = new NMsgBox(shell.getShellFrame(),
                                                Domain.getString("DELETE_DOMAIN_CONFIRMATION_TITLE"),
                                                Domain.getString("DELETE_DOMAIN_CONFIRMATION"),
                                                0);
                    
                    int buttonPressed = box.launch();
                    
                    // Only button code 8 lets the domain delete go ahead; any other answer vetoes
                    // it.
                    if (buttonPressed == 8)
                    {
                        try
                        {
                            // Set before the first child delete so that the child alias and group
                            // deletions bypass their own prompts and counter updates. It is
                            // cleared on both the success path and the catch path, so a failure
                            // does not leave later deletions skipping those checks.
                            boolDeletingDomain = true;
                            NDSNamespace ns = (NDSNamespace)oldOE.getObjectType().getNamespace();
                            ObjectEntryEnumeration children = ns.getChildren( oldOE );
                            while( children.hasMoreElements() )
                            {
                                ObjectEntry childOE = (ObjectEntry)children.nextElement();
                                // Children are deleted one at a time before the domain itself, and
                                // an exception from any of them turns the whole domain delete into
                                // a veto.
                                ns.delete( childOE );
                            }
                            boolDeletingDomain = false;
                        }
                        catch(Exception e) 
                        {boolDeletingDomain = false;throw new SnapinVetoException(event.getEvent(), event);}
                    }
                    else
                        throw new SnapinVetoException(event.getEvent(), event);
                }
                else if ( (className.equals("IWS Alias") || (className.equals("IWS Group"))) && (!boolDeletingDomain) )
                {
                    // An SPIException while reading the object's details becomes a veto, so the
                    // delete does not proceed when the RID cannot be read.
                    try
                    {
                        NMsgBox box = new NMsgBox(shell.getShellFrame(),
                                                    Domain.getString("DELETE_NTGROUP_CONFIRMATION_TITLE"),
                                                    Domain.getString("DELETE_NTGROUP_CONFIRMATION"),
                                                    0);
                        
                        int buttonPressed = box.launch();
                        
                        // Button codes 1 and 8 both count as consent; any other code vetoes the
                        // delete.
                        if (buttonPressed != 1 && buttonPressed != 8)
                            throw new SnapinVetoException(event.getEvent(), event);
                        else //check if builtin
                        {
                            // When the IWS:RID attribute is absent, the delete is allowed. A RID
                            // of 1000 or less is refused with an error box, so RID 512 is vetoed
                            // while RID 1001 passes.
                            AttributeWrapper ridAttr = new AttributeWrapper(((AdminNamespace)oldOE.getNamespace()).getDetails(oldOE),"IWS:RID");
                            if ( ridAttr.getAttribute() != null)
                                if ( ridAttr.getLongValue() <= 1000)
                                {
                                    String oldName = oldOE.getName();
                			        String errorText = Domain.getString("DELETE_NTGROUP_ERROR");
                			        String message = MessageFormat.format(errorText,oldName);
                			        box = new NMsgBox(shell.getShellFrame(),
                                                    Domain.getString("DELETE_NTGROUP_ERROR_TITLE"),
                                                    message,
                                                    3);
                                    box.launch();
                                    throw new SnapinVetoException(event.getEvent(), event);
                                }
                        }
                    }
                    catch(SPIException spie) 
                    {throw new SnapinVetoException(event.getEvent(), event);}
                }
            }
            else if (((SnapinEvent)nsEvent).getEvent().equals("Veto Rename NS Object") )
            {
                // Alias and group renames are always refused, after telling the user why.
                if ( className.equals("IWS Alias") || (className.equals("IWS Group")) )
			    {
                    String oldName = oldOE.getName();
			        String errorText = Domain.getString("NTGROUP_RENAME_MESSAGE");
			        String message = MessageFormat.format(errorText,oldName);
			        NMsgBox box = new NMsgBox(shell.getShellFrame(),
                                                Domain.getString("NTGROUP_RENAME_MESSAGE_TITLE"),
                                                message,
                                                3);
                    box.launch();
                    throw new SnapinVetoException(event.getEvent(), event);
			     }
                else
                {
                    if (className.equals("IWS Domain"))
                    {
                        //is it valid? reject if not.
                        ObjectEntry newOE = nsEvent.getNewObjectEntry(); 
                        // When the event carries no new entry, the rename is let through without a
                        // name check.
                        if (newOE !=null)
                        {
                            String newName = newOE.getName();
                            // For example, "SALES" passes and the rename proceeds, while "Sales"
                            // is refused with a message box.
                            if (!isValidDomainName(newName))
                            {
                                NMsgBox box = new NMsgBox(shell.getShellFrame(),
                                                "Some title",
                                                "Object name must be upper-case...",
                                                3);
                                                box.launch();
                                throw new SnapinVetoException(event.getEvent(), event);
                            }
                        }
                    }
                }
            }
		}
	}

   /**
    * Accepts a non-empty, already upper-case name whose characters are all in 0x20 to 0x7F or
    * equal the single code point 0x20AC, and none of which appears in badChars. The name must not
    * be null. Example: "SALES" is valid, "Sales" fails the upper-case test, and "SALES.EU" fails
    * on the period.
    */
   public static boolean isValidDomainName(String domainName)
   {
        char[] badChars = new char[]{'/','\\',':', ',', '*', '?', '.'};

       if ( domainName.length() < 1)
           return false;
       //convert to upper and compare to oringal
       if (!domainName.equals(domainName.toUpperCase()))
           return false;
       
	    for (int c = 0; c < domainName.length(); c++)
	    {
	        char thisChar = domainName.charAt(c);
	        
	        // A character outside 0x20 to 0x7F is rejected unless isEuroChar accepts it; only
	        // characters that pass this test are compared against badChars.
	        if ( !isEuroChar (thisChar) && (( thisChar < 0x20) || (thisChar >= 0x80 ) ))
	        {
		       return false;
	        }
	        else 
	        {
	            for (int b = 0; b < badChars.length; b++)
	            {
	                if ( thisChar == badChars[b] )
	                    return false;
	            };
	        }
	    }

	    return true;
    }
   
   /**
    * Unlike the other validators, this one returns false for null. It rejects names longer than 20
    * characters, blank names and names with leading or trailing whitespace, then any name
    * containing a listed character, then names with whitespace inside. For example, "J SMITH"
    * fails on the space and "JSMITH" passes.
    */
   public static boolean isValidUserName(String userName)
   {
       char[] badChars = new char[]{'"','\\','/','[',']',':',';','|','=',',','+','*','?','<','>','.'};
       //TODO What about *\. at the end?

       if ( (userName == null) || ( userName.length() > 20) || (userName.trim().length() <= 0) ||
			  !userName.trim().equals(userName))
           return false;

	    for (int c = 0; c < badChars.length; c++)
	    {
		    if (userName.indexOf(badChars[c]) != -1)
		    {
		       return false;
		    }
	    };
       
       //is it all periods?
	    boolean isAllPeriods = true;
	    for (int c = 0; c < userName.length(); c++)
	    {
		    if(isAllPeriods && userName.charAt(c) != '.')
		        isAllPeriods = false;
		    else if ( java.lang.Character.isWhitespace(userName.charAt(c)) )
		        return false;
	    }
	    if (isAllPeriods)
	         return false; 
	    return true;
    }
   
   /**
    * Limits a group name to 1 to 20 characters and applies the same per-character range and
    * bad-character checks as domain names, without the upper-case rule. The name must not be null.
    */
   public static boolean isValidGroupName(String groupName)
   {
        //TODO What about *\. at the end?
       char[] badChars = new char[]{'"','/','\\','[',']',':',';','|','=',',','+','*','?','<','>','.'};

       if ( groupName.length() < 1)
           return false;
       if ( groupName.length() > 20)
	       return false;

	    for (int c = 0; c < groupName.length(); c++)
	    {
	        char thisChar = groupName.charAt(c);

	        if ( !isEuroChar (thisChar) && (( thisChar < 0x20) || (thisChar >= 0x80 ) ))
	        {
		       return false;
	        }
	        else 
	        {
	            for (int b = 0; b < badChars.length; b++)
	            {
	                if ( thisChar == badChars[b] )
	                    return false;
	            };
	        }
	    }

        // Spaces pass the character checks above because 0x20 is in range, so a name such as "   "
        // is caught only by this separate all-whitespace test.
        boolean isAllSpaces = true;
	    for (int c = 0; c < groupName.length(); c++)
	    {
	        if ( !java.lang.Character.isWhitespace(groupName.charAt(c)) )
	        {
	            isAllSpaces = false;
	            break;
	        }
	    };
	    
	    if (isAllSpaces)
	        return false;

	    return true;
    }
   
   
   /**
    * Same shape as isValidGroupName, but it allows up to 256 characters and bans only backslash
    * and period. A 257-character name is rejected before any character is examined.
    */
   public static boolean isValidAliasName(String aliasName)
   {
       char[] badChars = new char[]{'\\','.'};

       if ( aliasName.length() < 1)
           return false;
       if ( aliasName.length() > 256)  
	       return false;

	    for (int c = 0; c < aliasName.length(); c++)
	    {
	        char thisChar = aliasName.charAt(c);
	        
	        int i = thisChar;
	        Character.UnicodeBlock ub = Character.UnicodeBlock.of(thisChar);

	        if ( !isEuroChar (thisChar) && (( thisChar < 0x20) || (thisChar >= 0x80 ) ))
	        {
		       return false;
	        }
	        else 
	        {
	            for (int b = 0; b < badChars.length; b++)
	            {
	                if ( thisChar == badChars[b] )
	                    return false;
	            };
	        }
	    }

        boolean isAllSpaces = true;
	    for (int c = 0; c < aliasName.length(); c++)
	    {
	        if ( !java.lang.Character.isWhitespace(aliasName.charAt(c)) )
	        {
	            isAllSpaces = false;
	            break;
	        }
	    };
	    
	    if (isAllSpaces)
	        return false;

	    return true;
    }

/**
 * True only for code point 0x20AC, the one character at or above 0x80 that the validators accept.
 */
private static boolean isEuroChar(char character)
{
	return (character == (char)0x20AC)? true : false;

}
}
