/*
 * Helpers that link GroupWise objects (Dho, Gwid) in a flaim ExtendedDirContext to their NDS
 * entries. Lookups that start from NDS read the "NGW: GroupWise ID" attribute and keep the newest
 * Dho only when FlaimUtils finds that ID in the system. Lookups that start from a Dho read the
 * stored DN from the object itself and the tree name from the object's domain. The NDS-facing
 * lookups return null when a link is missing. addMtaToRootAcl rewrites the tree root's ACL so that
 * one subject gets a single rights mask on every mapped or listed attribute that the schema
 * defines.
 */
package com.novell.gw.ds.assoc;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.Gwid;
import com.novell.gw.directory.UserDirContext;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
import com.novell.gw.util.Swap;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.naming.NamingException;

public class AssocUtils
{
	/**
	 * Flaim attribute ids, kept as decimal strings for FlaimUtils lookups. DN is read from the
	 * object itself, and NDS_TREE from the object's domain.
	 */
	private static final String DN = String.valueOf(58004);
	private static final String NDS_TREE = String.valueOf(58003);

	/**
	 * Creates a byte array out of flaim version of PostOffice or Gateway location path
	 *<p>
	 * @param type is 1 for PostOffice and 2 for Gateway
	 * @param path is flaim version of location path
	 *<p>
	 * @return the byte array as stored in NDS
	 */
	public static byte[] convertLocationPath(int type, String path)
	{
		// Layout: byte 0 is 3. Swap writes three 32-bit fields at offsets 1, 5 and 9 (path length,
		// type, zero). The path bytes start at offset 13, and one trailing byte is left zero. For
		// path "AB" the array is 2 + 13 + 1 = 16 bytes, with the path at 13 and 14 and byte 15
		// zero. The length counts bytes in the platform default charset, not characters.
		byte[] bPath = path.getBytes();
		int pathBytesLen = bPath.length;

		byte[] locPath = new byte[pathBytesLen + 13 +1]; //one extra byte for null
	
		locPath[0] = 3;
		Swap.intTo32Bits(pathBytesLen, locPath, 1);
		Swap.intTo32Bits(type, locPath, 5);
		Swap.intTo32Bits(0, locPath, 9);
		int b = 13;
		for (int i = 0; i < pathBytesLen; b++, i++)
		{
		locPath[b] = bPath[i];
		}
		return locPath;
	}
	
	/**
	 * Returns flaim object given its DN
	 *<p>
	 * @param nspaceObject the namespace object entry used to look up the DN
	 * @param dn is DN of GroupWise object
	 * @param flaimCtx the flaim directory context
	 *<p>
	 * @return Dho of flaim object
	 */
	public static Dho getDhoFromDn(com.novell.application.console.snapin.ObjectEntry nspaceObject, String dn, ExtendedDirContext flaimCtx) throws com.novell.admin.common.exceptions.SPIException
	{
		// Resolves the DN to an NDS entry first; the Dho lookup then follows the same rules as
		// getDhoFromNdsOE.
		return(getDhoFromNdsOE(NdsUtils.getObjectEntry(nspaceObject, dn), flaimCtx));
	}
	
	public static Dho getDhoFromNdsOE(com.novell.application.console.snapin.ObjectEntry ndsOE, ExtendedDirContext dirCtx) throws SPIException
	{
			com.novell.admin.ns.ObjectAttribute oaName = NdsUtils.getNamespace().getAttribute(ndsOE, "NGW: GroupWise ID");
			if (oaName != null)
			{
			String gwid = oaName.toString();
			Gwid newGwid = new Gwid(gwid);
			// An ID that FlaimUtils does not find in dirCtx gives null, and so does an entry
			// without the attribute.
			if (FlaimUtils.isInSystem(newGwid, dirCtx))
			{
				return(newGwid.getNewestDho());
			}
			}
			return(null);
	
	}

	public static Dho getDhoFromNSObject(NSObject ndsUser, ExtendedDirContext dirCtx)
	{
		Dho dho = null;
			NSObject user = ndsUser;
			// Follows the same rule as getDhoFromNdsOE but reads the attribute from already loaded
			// NSObject details, so it declares no SPIException.
			ObjectAttribute oaName = user.getAttribute("NGW: GroupWise ID");
			if (oaName != null)
			{
			String gwid = oaName.toString();
			Gwid newGwid = new Gwid(gwid);
			if (FlaimUtils.isInSystem(newGwid, dirCtx))
			{
				dho = newGwid.getNewestDho();
			}
			}
			return(dho);
	}

	public static String getDnFromDho(ExtendedDirContext dirCtx, Dho dho)
	{
		return(getDnFromDho(dirCtx, dho.toString()));
	}

	public static String getDnFromDho(ExtendedDirContext dirCtx, String dhoStr)
	{
		return((String)FlaimUtils.getAttrValueOfObject(dirCtx, dhoStr, DN));
	}

	public static com.novell.application.console.snapin.ObjectEntry getNdsOEFromDho(ExtendedDirContext dirCtx, String dhoStr)
	{
		com.novell.application.console.snapin.ObjectEntry ndsOE = null;
		String ndsTree = null;
		String dn = null;

		try
		{
			// The tree name comes from the Dho's domain object, not from the Dho itself, and is
			// normalized before the authentication check.
			ndsTree = (String)FlaimUtils.getAttrValueOfObject(dirCtx, new Dho(dhoStr).getDomain(), NDS_TREE);
			if (ndsTree == null)
			{
				return(null);
			}
			ndsTree = NdsUtils.makeNDSTreeName(ndsTree);

			// For a tree without a login, returns null without looking anything up.
			if (!NdsUtils.isAuthenticatedToTree(ndsTree))
			{
				return(null);
			}

			dn = getDnFromDho(dirCtx, dhoStr);
			if (dn == null)
			{
				return(null);
			}
		
			ndsOE = NdsUtils.getObjectEntry(ndsTree, dn);
		}
		catch(SPIException ex)
		{
			// Any SPIException is traced with whatever tree and DN were found so far, and then
			// becomes null.
			Debug.trace("ERROR!!! AssocUtils.getNdsOEFromDho: " + dhoStr + ", " + ndsTree + "/" + dn + "\n" + ex.getMessage());
			return(null);
		}
		return(ndsOE);
	}
	
    public static String getTreeFromDho(ExtendedDirContext dirCtx, String dhoStr)
    {
        return(getTreeFromDho(dirCtx, new Dho(dhoStr)));
    }

    public static String getTreeFromDho(ExtendedDirContext dirCtx, Dho dho)
    {
    	// Returns the raw stored tree name; getNDSTreeFromDho passes it through makeNDSTreeName.
    	return((String)FlaimUtils.getAttrValueOfObject(dirCtx, dho.getDomain(), NDS_TREE));
    }
    
    public static String getNDSTreeFromDho(ExtendedDirContext dirCtx, Dho dho)
    {
        return(NdsUtils.makeNDSTreeName(getTreeFromDho(dirCtx, dho)));
    }
    
    public static boolean inSameTree(ExtendedDirContext dirCtx, String dho1, String dho2)
    {
        return(inSameTree(dirCtx, new Dho(dho1), new Dho(dho2)));
    }
    
    
    public static boolean inSameTree(ExtendedDirContext dirCtx, Dho dho1, Dho dho2)
    {
        // Tree names are compared ignoring case, and a missing tree name on either side gives
        // false, never a match.
        String tree1 = getTreeFromDho(dirCtx, dho1);
        if (tree1 == null)
        {
            return(false);
        }
        
        String tree2 = getTreeFromDho(dirCtx, dho2);
        if (tree2 == null)
        {
            return(false);
        }
        
        if (tree1.equalsIgnoreCase(tree2))
        {
            return(true);
        }
        return(false);
    }
    
    public static Gwid getGwidFromNdsOe(com.novell.application.console.snapin.ObjectEntry ndsOE) throws SPIException
    {
        Gwid gwid = null;
        com.novell.admin.ns.ObjectAttribute oaName = NdsUtils.getNamespace().
            getAttribute(ndsOE, "NGW: GroupWise ID");
        if (oaName != null)
        {
            // Unlike the Dho lookups, this keeps the Gwid whether or not it is in the system, and
            // also gives it the entry's name.
            gwid = new Gwid(oaName.toString(), ndsOE.getName());
        }

        return(gwid);
    }

    public static void addMtaToRootAcl(ExtendedDirContext dirCtx, String ndsTree, String cn) throws com.novell.admin.ns.NamespaceException,com.novell.application.console.snapin.SnapinVetoException,SPIException
     {
    	     
         NDSNamespace ns = NdsUtils.getNamespace();
         com.novell.application.console.snapin.ObjectEntry root = 
             ns.getObjectEntry(NdsUtils.makeNDSTreeName(ndsTree));
         
         // All changes go to this in-memory copy of the root details. They reach the tree only
         // through the update call at the end, which runs only when the attribute map was built.
         com.novell.admin.ns.NSObject rootDetails = ns.getDetails(root);
         ObjectAttribute acl = rootDetails.getAttribute("ACL");
         
         // Remove any existing ACL entries for this subject first
         if (acl != null)
         {
             Enumeration enum2 = acl.getValueComponents();
             while (enum2.hasMoreElements())
             {
                 ValueList theValue = (ValueList) enum2.nextElement();
                 ObjectACLFacade faceACL = (ObjectACLFacade)theValue.createFacade();
                 // Subject names match ignoring case, so old entries for cn in any case are
                 // dropped before the new ones are added.
                 if ((faceACL.getSubjectName()).equalsIgnoreCase(cn))
                     acl.removeComponent(theValue);
             }
         }

         // Collect the mapped attributes plus the GroupWise attributes to grant rights on
         Hashtable attribMap = null;
		 try
		 {
			GwDirContext userCtx = new UserDirContext();
			userCtx.setEnvironment(dirCtx.getEnvironment());
			GwAssocMap map = new GwAssocMap(dirCtx, null, userCtx);
			// Only the keys of this map are used. The fixed names below join them, and a name
			// already present is just overwritten with the same empty value.
			attribMap = map.getCurNdsToFlaimHashtableClone();
					        
	        // The empty string is only a placeholder, since Hashtable rejects null values.
	        String rights = "";
	        attribMap.put("EMail Address", rights);
	        attribMap.put("NGW: GroupWise ID", rights);
	        attribMap.put("Member", rights);
	        attribMap.put("NGW: Carbon Copy Member", rights);
	        attribMap.put("NGW: Blind Copy Member", rights);    
	        attribMap.put("NGW: Location", rights);
	        attribMap.put("NGW: Language", rights);
	        attribMap.put("NGW: Type", rights);
	        attribMap.put("NGW: Time Zone ID", rights);
	        attribMap.put("NGW: Version", rights);
	        attribMap.put("NGW: Network Type", rights);
	        attribMap.put("NGW: Platform", rights);
	        attribMap.put("NGW: Link Configuration", rights);
	        attribMap.put("NGW: Domain", rights);
	        attribMap.put("NGW: Resource Member", rights);
	        attribMap.put("NGW: Distribution List Member", rights);
	        attribMap.put("NGW: Library Member", rights);
	        attribMap.put("NGW: Owner", rights);
	        attribMap.put("NGW: External Net ID", rights);
	        attribMap.put("NGW: Starting Version Number", rights);
	        attribMap.put("NGW: Archive Max Size", rights);
	        attribMap.put("NGW: Document Area Size", rights);
	        attribMap.put("NGW: Library Display Name", rights);
	        attribMap.put("NGW: Access Mode", rights);
		 }
		 catch (NamingException e)
		 {
			// If the map cannot be built, the error is only traced, attribMap stays null, and no
			// rights are granted.
			Debug.traceException(e);
		 }
         
		 if (attribMap != null)
		 {
	         // ACL rights mask
	         long rights = 67L;
	    
	    	 // The schema is read from the root so that each attribute name can be checked before
	    	 // an ACL value is built for it.
	    	 SchemaDefinition schemaDef = ns.getSchemaDefinition(root);
	          
	        Enumeration keys = attribMap.keys();
	        
	        while (keys.hasMoreElements())
	        {
	            String attrName = (String)keys.nextElement();
	        	// skip attributes that are not defined in the current schema
		        if (schemaDef.isAttributeDefined(attrName))
		        {
		            ValueList newAcl = ObjectACLFacade.createValueList(attrName, 
		                                                          cn, 
		                                                          rights);
		            // Each new value pairs cn with the single rights mask. It is appended to the
		            // ACL attribute, and the returned attribute is kept for the next pass.
		            acl = NdsUtils.addAttrValue(rootDetails, acl, newAcl);
		        }
		        else
		        {
		        	Debug.trace("Attr is not in schema: " + attrName);
		        }
	        }
	        NdsUtils.getNamespace().update(rootDetails);
		 }

     }
}
