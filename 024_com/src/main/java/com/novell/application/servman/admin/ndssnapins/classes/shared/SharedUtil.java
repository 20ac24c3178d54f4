/*
 * Works out which operating-system platform a policy targets by following its association to
 * another directory object and reading type bits, then picks a per-platform string from an array
 * by the resulting constant. The four int constants serve both as return values of
 * getPolicyPlatform and as indexes into the array of getStringForDiffentPlatform.
 */
package com.novell.application.servman.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.Enumeration;

public final class SharedUtil {
	
	public static final int	GENERAL_OS	= 0;
	public static final int	NETWARE_OS	= 1;
	public static final int	WIN_OS	= 2;
	public static final int	LINUX_SOLARIS_OS	= 3;

	/**
	 * This method gets the operating system in which this particular policy is set to.
	 * Returns NETWARE_OS, WIN_OS, LINUX_SOLARIS_OS or GENERAL_OS based on the
	 * platform bits of the policy's entry in the associated container.
	 **/
	 
	public static int getPolicyPlatform(NSObject policy) throws SPIException {
		
		ObjectEntry pol_en = policy.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)(pol_en.getObjectType()).getNamespace();
		// If the association attribute is absent or has no values, the result stays GENERAL_OS.
		NDSObjectAttribute pol_assoc = (NDSObjectAttribute)policy.getAttribute("zenpolAssociation");
		int result = GENERAL_OS;
		
		if(pol_assoc != null)
		{
			Enumeration assocEnum = pol_assoc.getValueComponents();
			if(assocEnum.hasMoreElements())
			{
				// Only the first association value is used. Its volume part, prefixed by the
				// policy's root name and a slash, names the object whose details are read.
				PathFacade assoc = (PathFacade)((ValueList)assocEnum.nextElement()).createFacade();
				String associd = new StringBuffer().append(pol_en.getRoot().getName()).append("/").append(assoc.getVolume()).toString();					
				ObjectEntry c = ((AdminNamespace)ns).getObjectEntry(associd);	
				NSObject rc = ((AdminNamespace)ns).getDetails(c);
				NDSObjectAttribute attrib = (NDSObjectAttribute)rc.getAttribute("zenpolPolicy");
				if(attrib != null)
				{
					Enumeration enumePolicy = attrib.getValueComponents();
					// Policy entries in that object are matched against this unrooted name of the
					// policy.
					String base = ns.getUnrootedName(pol_en);				
					while(enumePolicy.hasMoreElements())
					{
						PathFacade newassoc = (PathFacade)((ValueList)enumePolicy.nextElement()).createFacade();
						if(newassoc.getVolume().equals(base))
						{					
							long type = newassoc.getType();
							// The bits are tested in this fixed order and the first one set
							// decides; a type with both 0x8000000 and 0x4000000 set yields WIN_OS.
							// Two different bits map to LINUX_SOLARIS_OS, and a matching entry
							// with none of these bits set leaves GENERAL_OS.
							if(((type & 0x20000000) == 0x20000000))
							{
								result = NETWARE_OS;
								break;
							}
							else if(((type & 0x8000000) == 0x8000000))
							{
								result = WIN_OS;
								break;
							}
							else if(((type & 0x4000000) == 0x4000000))
							{
								result = LINUX_SOLARIS_OS;
								break;
							}
							else if(((type & 0x2000000) == 0x2000000))
							{
								result = LINUX_SOLARIS_OS;
								break;
							}
							else if(((type & 0x40000000) == 0x40000000))
							{
								result = GENERAL_OS;
								break;
							}
							// only the first matching entry is considered
							break;
						}					
					}
				}
			}
		}
		return result;
	}



	public static String getStringForDiffentPlatform(int operatingSystem, String[] strings) 
	{
		// The index follows the constant's value, so WIN_OS picks strings[2]. Any unknown value
		// falls back to strings[0], and the array needs four entries once LINUX_SOLARIS_OS can be
		// passed.
		String returnString = "";
		
		if(operatingSystem == GENERAL_OS)
		{
			returnString = strings[0];
		}
		else if(operatingSystem == NETWARE_OS)
		{
			returnString = strings[1];
		}
		else if(operatingSystem == WIN_OS)
		{
			returnString = strings[2];
		}
		else if(operatingSystem == LINUX_SOLARIS_OS)
		{
			returnString = strings[3];
		}
		else
		{
			returnString = strings[0];
		}		
		
		return returnString;
	}	
}
