package com.novell.application.zenworks.nalted.admin.ndssnapins.classes.shared;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;

/**
 * Utility class provides some utility methods to handle Directory Service Browsing. For now,
 * only a few method.
 * Note: the object DN separator is ".".
 * Modify OBJECT_DN_SEPARATOR if the separator changes.
 */
public class DSBrowseUtil {
	public static final String OBJECT_DN_SEPARATOR = ".";
	
	public DSBrowseUtil() {
	}
	
	/**
	 * Checks if the give child object can be a container
	 * 
	 * @param theShell the console shell
	 * @param parentObjectDN DN of the parent object
	 * @param childObjectName Child object name
	 * 
	 * @return boolean False if the child object does not exist or is not a container
	 **/
	public static boolean isValidContainer(Shell theShell,String parentObjectDN,String childObjectName){
		try{
			// Any failure, including a namespace snap-in that is not an NDSNamespace (the cast
			// throws), ends in the catch and returns false. Callers cannot tell "not there" from
			// "lookup failed".
			AdminNamespace theNamespace = (NDSNamespace)theShell.getNamespaceSnapin(NDSNamespace.name);
			com.novell.ldap.LDAPEntry entry = null;
			
			// An empty or null child name is rejected before any directory call is made.
			if(childObjectName == null || childObjectName.length()==0){
				return false;
			}
			ObjectEntry parentEntry = theNamespace.getObjectEntry(null,parentObjectDN);
			if (theNamespace.doesExist(parentEntry,childObjectName))
			{
               ObjectEntry objectEntry = theNamespace.getObjectEntry(parentEntry, childObjectName);
               return objectEntry.getObjectType().isContainer();
			}
			return false;
		}catch(Exception e){
			return false;     
		}
	}
	
	public static void main( String[] args ) 
	{
	}
	
	/**
	 * Note: no check for the input DN is a valid DN
	 **/
	public static String getParentDN(String childDN){
		// Only the first separator counts, so "a.b.c" gives "b.c". A DN with no separator gives
		// "", and a null DN throws.
		int parentDNIndex = childDN.indexOf(OBJECT_DN_SEPARATOR);
		if(parentDNIndex==-1){
			return "";
		}
		return childDN.substring(parentDNIndex+1);
	}
	
	/**
	 * Checks if the give DN (parent + child) exist . 
	 * 
	 * @param theShell the console shell
	 * @param parentObjectDN DN of the parent object
	 * @param childObjectName Child object name
	 * 
	 * @return boolean False if the child object does not exist
	 **/
	public static boolean isExist(Shell theShell,String parentObjectDN,String childObjectName){
		// This is the same lookup as isValidContainer without the container test. Any exception,
		// whatever its cause, is reported as false.
		try{
			AdminNamespace theNamespace = (NDSNamespace)theShell.getNamespaceSnapin(NDSNamespace.name);
			com.novell.ldap.LDAPEntry entry = null;
			
			if(childObjectName == null || childObjectName.length()==0){
				return false;
			}
			ObjectEntry parentEntry = theNamespace.getObjectEntry(null,parentObjectDN);
			return theNamespace.doesExist(parentEntry,childObjectName);
		}catch(Exception e){
			return false;     
		}
	}
}
