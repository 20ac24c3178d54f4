package com.novell.gw.admin.config;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.gw.directory.AgentDirContext;
import com.novell.gw.directory.DomainDirContext;
import com.novell.gw.directory.EntityDirContext;
import com.novell.gw.directory.FDocConst;
import com.novell.gw.directory.GatewayDirContext;
import com.novell.gw.directory.GroupDirContext;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.LibraryDirContext;
import com.novell.gw.directory.PostOfficeDirContext;
import com.novell.gw.directory.ResourceDirContext;
import com.novell.gw.directory.UserDirContext;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.GwAssocContext;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.ns.NsobjectAdaptor;
import com.novell.gw.util.Debug;

import java.util.Vector;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;

/**
 * Factory class to facilitate glueing between NDS and Flaim
 */

public class GlueFactory implements FDocConst
{
	/*
	 *  assumes that gwobj ctxt  has valid dn attrib
	 */

  private static final String PLACE_HOLDER_XX = "XXXXXXX";
  /**
   * Placeholder written into eDirectory attributes that must have a value at creation but have no
   * real one yet: Location for domains, gateways and post offices.
   */
  private static final String PLACE_HOLDER_FF = "FFFFFF";
  

  public static ExtendedDirContext glueNsobject(NSObject ndsObj,
	  							NDSNamespace ns,
	  							ExtendedDirContext parentCtxt)
  {
	  // The eDirectory class name comes from the adaptor itself. No tree login or lookup happens
	  // here, unlike the glueGwdho variants.
	  NsobjectAdaptor aa = new NsobjectAdaptor(ndsObj, ns);
	  String className = aa.getClassName();
	  return new GwAssocContext(ns, aa, parentCtxt, className);
  }

  private static GwAssocContext getAssocContext(String tree,
	NDSNamespace ns,
	ExtendedDirContext parentCtxt,
	String dn, ExtendedDirContext gwObj, boolean created, boolean isAdmin)
	throws SPIException
  {
	return getAssocContext(tree, ns, parentCtxt, dn, gwObj, created, isAdmin, false);
  }

  private static GwAssocContext getAssocContext(String tree,
	NDSNamespace ns,
	ExtendedDirContext parentCtxt,
	String dn, ExtendedDirContext gwObj,
	boolean created,
	boolean isAdmin,
	boolean isNew) // Used to determine if setting up for a new object versus editing an existing object
	throws SPIException
  {
	Debug.trace("GlueFactory.getAssocContext");

	// Returns null when the tree cannot be reached, and every glueGwdho variant passes that null
	// straight back to its caller.
	ObjectEntry treeOE = GWServiceSnapin.getTreeOEWithLogin(ns, tree, isAdmin);
	if(treeOE == null) {
		Debug.trace("GlueFactory.getAssocContext: NULL treeOE for " + tree);
		return null;
	}

	Debug.trace("  getting the objectEntry for dn " + dn);

	// look up the eDirectory object
	ObjectEntry objEntry = NdsUtils.getObjectEntry(treeOE, dn, isNew);

	Debug.trace("  getting the details");
	// isNew is forwarded to the lookup above, so an object created moments ago in glueFromNS2 is
	// looked up as new rather than as an existing entry.
	NSObject aDetails = ns.getDetails( objEntry);

	Debug.trace("  creating an adaptor");
	NsobjectAdaptor aa = new NsobjectAdaptor(aDetails, ns);

	Debug.trace("  creating a a new assoc context");
	return  new GwAssocContext(ns, aa, parentCtxt, gwObj, isAdmin);
  }


  public static ExtendedDirContext
	glueGwdho(String tree, NDSNamespace ns,
	ExtendedDirContext parentCtxt,
	ExtendedDirContext c, String dn)
	throws SPIException
  {

	// Defaults to an admin login.
	return glueGwdho(tree, ns, parentCtxt, c, dn, true);
  }

  /**
	* Associate a GroupWise object with an eDirectory object.
	* 
	* @param tree eDirectory tree
	* @param ns	
	* @param parentCtxt  
	* @param c  GroupWise object
	* @param dn  eDirectory object DN
	* @param isAdmin Whether to login as an admin or user
	* @return
	* @throws SPIException
	*/
  public static ExtendedDirContext
  	glueGwdho(String tree, NDSNamespace ns,
			ExtendedDirContext parentCtxt,
			ExtendedDirContext c, String dn, boolean isAdmin)
			throws SPIException
  {
  
	// With no eDirectory DN there is nothing to glue, so the GroupWise object is returned as is.
	if (dn == null)
	  return c;

	// get the details	
	return getAssocContext(tree, ns, parentCtxt, dn, c, false, isAdmin);
  }

  public static ExtendedDirContext
	glueGwdho(String tree, NDSNamespace ns,
	ExtendedDirContext parentCtxt,
	String value, String dn)
	throws SPIException
  {
	GwAssocContext aCtxt = null;

	// Any NamingException here is only traced, and the method returns null instead of throwing.
	try {
	  ExtendedDirContext obj = (ExtendedDirContext)parentCtxt.getObject(value);

	  if (dn == null) return obj;
  
	  aCtxt = getAssocContext(tree, ns,
							  parentCtxt,
							  dn, obj,
							  false, true);
	} catch (NamingException ex) {  
	  Debug.trace("GlueFactory.glueGwdho: #2" + ex);
	  Debug.traceException(ex);
	}
	return aCtxt;
  }

  /**
	* Construct glue between a GroupWise directory object (Domain, Post
	* Office, etc) and an eDirectory defined NDS object using the
	* eDirectory DN stored in the GroupWise object. If the GroupWise
	* object does not have a valid eDirectory DN, this routine will
	* return the GroupWise directory object (instead of the glue).
	*
	* @param tree The name of the eDirectory tree that the NDS object
	* (GW obj's partner) belongs to
	* @param ns The nds namespace
	* @param parentCtxt The parent for the GW and the NDS partner
	* @param value The string representation of the GroupWise obj's dn
	* @param created Passed on to the association as its created flag
	* @return The glued together GW object partner, if the GroupWise directory
	* object does not have a valid eDirectory DN, this routine will
	* return the GW dir obj (instead of the glue)
	* @throws SPIException if fail to locate the NDS partner
	*/
public static ExtendedDirContext
	glueGwdho(String tree, NDSNamespace ns,
	ExtendedDirContext parentCtxt,
	String value, boolean created) throws SPIException
{

	GwAssocContext aCtxt = null;

	try {
	  ExtendedDirContext obj = (ExtendedDirContext)parentCtxt.getObject(value);
  
	  // Attribute 58004 holds the partner's eDirectory DN; glueFromNS2 writes it when it creates a
	  // partner. A null value means no partner, and the plain GroupWise object is returned.
	  String dn = (String)obj.getAttrValue(String.valueOf(58004));
  
	  if (dn == null) return obj;
  
      // A NamingException from the lookups below is traced only, and the result is then null.
      aCtxt = getAssocContext(tree, ns, parentCtxt, dn, obj, created, true);
	} catch (NamingException ex) {
      Debug.trace("GlueFactory.glueGwdho #3: " + ex);  
      Debug.traceException(ex);
	}
	  
	return aCtxt;
}

	/**
	  * Returns the NDS object associated with the GroupWise object
	  * <p>
	  * The tree is dug out of the attribute GWA_TREE_PTR if tree==null
	  * 
	  * @param gwc GroupWise object whose NDS asso obj is returned
	  * @param tree The tree name, or null to look it up through the tree pointer.
	  * @return
	  * @throws SPIException
	  */
public static GwAssocContext
	getGlueFromGwDirContext(GwDirContext gwc, String tree)
			throws SPIException
{
	// The parent is the initial GroupWise context, which the tree pointer in attribute 50035 is
	// resolved against.
	GwDirContext parent = GWServiceSnapin.getInitialContext();

	NDSNamespace ns =
			(NDSNamespace)MainShell.getInstance().getNamespaceSnapin(
				NDSNamespace.name);

	try {

		String tree2 = null;
		if (tree == null)
			{
			// get tree from the GWA_TRE_PTR in the gwc DAD
			String treePtr = (String)gwc.getAttrValue(String.valueOf(50035));
	
			// The tree name is read from attribute 58003 of the object that the pointer names.
			tree2 =
					(String)FlaimUtils.getAttrValueOfObject(
					parent,
					treePtr,
					String.valueOf(58003));
			}
		else
			tree2 = tree;

		//Get the eDirectory DN stored in the DirectoryAssocData.
		String dn = (String)gwc.getAttrValue((String.valueOf(58004)));

	// get the details
	return getAssocContext(tree2, ns, parent, dn, gwc, false, false);
	
	} catch (NamingException ex) {
      Debug.trace("GlueFactory.getGlueFromGwDirContext: ex= " + ex + ", gwCtx= " + gwc);  
      Debug.traceException(ex);
	  // NamingExceptions are converted to SPIException, so callers only see the SPI type.
	  throw
          (new SimpleSPIException("com.novell.admin.common.exceptions.NSIClientResourceBundle").newException(ex));
	}
	
}

public static GwAssocContext
	getGlueFromGwDirContext(GwDirContext gwc) throws SPIException
{
	return getGlueFromGwDirContext(gwc, null);
}

	/**
	* Creates an association between eDirectory object (<code>treeOE</code>)
	* and a select GroupWise Directory object (<code>context</code>).
	*
	* @param treeOE ObjectEntry representing the eDirectory object.
	* @param context The select GroupWise directory object.
	* @return
	* @throws NamingException
	*/
public static ExtendedDirContext
	glueForGrafting(ObjectEntry treeOE,
					GwDirContext context)
					throws NamingException
{
	NDSNamespace ns = (NDSNamespace) treeOE.getNamespace();
	String objName = ns.getUnrootedName(treeOE);
	String parentDN = ns.getUnrootedName(treeOE.getParent());
	// Both names are unrooted, and the tree entry passed on is the root of treeOE rather than
	// treeOE itself.
	return glueForGrafting(treeOE.getRoot(), context, objName, parentDN);
}

	/**
	* Creates an association between eDirectory object (<code>treeOE</code>)
	* and a select GroupWise Directory object (<code>context</code>).
	*
	* @param treeOE ObjectEntry representing the eDirectory object.
	* @param context The select GroupWise directory object.
	* @return
	* @throws NamingException
	*/
public static ExtendedDirContext
	glueForGrafting(ObjectEntry treeOE, GwDirContext context, boolean isAdmin)
					throws NamingException
{
	NDSNamespace ns = (NDSNamespace) treeOE.getNamespace();
	String objName = ns.getUnrootedName(treeOE);
	String parentDN = ns.getUnrootedName(treeOE.getParent());
	return glueForGrafting(treeOE.getRoot(), context, objName, parentDN, isAdmin);
}

public static ExtendedDirContext
		glueForGrafting(ObjectEntry treeOE, GwDirContext context, String objName, String parentDN)
			throws NamingException
{
	// Defaults to a non-admin login.
	return glueForGrafting(treeOE, context, objName, parentDN, false);
}

public static ExtendedDirContext
	glueForGrafting(ObjectEntry treeOE,
	GwDirContext context, String objName, String parentDN, boolean isAdmin)
	throws NamingException
{

	String strDho = context.getNameInNamespace();

	if (Debug.trace) {
		Debug.trace("GlueFactory.glueForGrafting called...");
		Debug.trace("     treeOE = " + treeOE);
		Debug.trace("     strDho = " + strDho);
		Debug.trace("     dn2b   = " + objName);
		Debug.trace("     context= " + parentDN);
	}

	NDSNamespace nds =
			(NDSNamespace)MainShell.getInstance().getNamespaceSnapin(
				NDSNamespace.name);

	// Get context from GWServiceSnapin directly to avoid the
	// DebugContext wrapper
	ExtendedDirContext namingContext =
			GWServiceSnapin.getInitialContext();

	// The GroupWise hierarchy namespace is created fresh for each call and used to find the
	// ObjectEntry for strDho.
	ExtendedDirContext result =
			GlueFactory.glueFromNS2(namingContext,
									context,
									treeOE,
									nds,
									new GwHierNamespace(),
									strDho,
									objName,
									parentDN,
									isAdmin);


	return result;
}

/**
* Returns a GW obj glued with the NDS obj based on the gw_dho object name.
*/
public static ExtendedDirContext glueFromNS(
	String tree,
	NDSNamespace ns,
	NamespaceSnapin nss,
	String gw_dho)
{
	ObjectEntry treeOE = GWServiceSnapin.getTreeOEWithLogin(ns, tree);

	// Get context from GWServiceSnapin directly to avoid the
	// DebugContext wrapper
	ExtendedDirContext namingContext=
		GWServiceSnapin.getInitialContext();

	ExtendedDirContext ctxt = null;
	String dn_value = null;

	try
	{
		// get the Gw object from FLAIM using gwDKO
		Object dho = (ExtendedDirContext)namingContext.getObject(gw_dho);

		Attribute attr =
		((ExtendedDirContext)dho).getAttr(String.valueOf(58004));

		// A missing attribute leaves dn_value null, which glueFromNS2 treats as having no
		// eDirectory partner.
		if (attr != null)
			dn_value = (String)attr.get();

		// glue the details	
		ctxt = glueFromNS2(namingContext,
			((ExtendedDirContext)dho),
			treeOE, ns,
			nss,
			gw_dho,
			dn_value, null, false);

	} catch (NamingException e)
	{
		Debug.traceException(e);
		Debug.traceDlg("GlueFactory.glueFromNS: Exception =" + e);
		
	}
	// Null when any NamingException occurred, because the exception is only traced and shown.
	return ctxt;
}

	  
private static ExtendedDirContext 
	glueFromNS2(ExtendedDirContext parentCtx,      // gwhier
		ExtendedDirContext dho,
		ObjectEntry treeOE,  // NDS corresponding to DHO DN value
		NDSNamespace ns,
		NamespaceSnapin nss,
		String strDho,      // gwhier
		String dn2b,        // DN of the eDirectory partner, may be null
		String parentDN,    // eDirectory parent for a newly created object
		boolean isAdmin)
			throws NamingException
{
	boolean created = false;
	boolean newDn = false;
	boolean ou_created = false;
	String parentNDN = null;
	
	if ( Debug.trace )
	{
		Debug.trace("GlueFactory.glueFromNS2 called...");
		Debug.trace("   treeOE= " + treeOE);
		Debug.trace("   strDho= " + strDho);
		Debug.trace("   dn    = " + dn2b);
	}
  
	try 
	{
		ObjectEntry gwObjOE = null;
		  
		if (dn2b != null)
		{
			try
			{
				// Only the exception matters. A DN that cannot be resolved is treated like a
				// missing one, so a new partner is created below.
				NdsUtils.getObjectEntry(treeOE,dn2b);
			}
			catch (SPIException e)
			{
				Debug.trace(
					"GlueFactory.glueFromNS2: SPIException - DO NOTHING");
				newDn = true;
			}
		}
		else
		{
			Debug.trace("dn is null");
			newDn = true;
		}
		
		gwObjOE = nss.getObjectEntry(strDho);
		
		if (Debug.trace)
		{
			Debug.trace("glueFromNS2: strDho = " + strDho);
			Debug.trace("glueFromNS2: gwObjOE = " + gwObjOE.getFullName());
		}
		
		// For every type except a domain, parentNDN is the partner DN stored on the GroupWise
		// parent. For a domain it stays null.
		if (! (dho instanceof DomainDirContext) )
		{
			String parentOfDho = GwNamespace.getUnrootedName(gwObjOE.getParent());
			parentNDN = (String)FlaimUtils.getAttrValueOfObject(
			parentCtx, parentOfDho, 58004);
		}
		
		      
		if (newDn == true)
		{
			String ndsClassName = null;
			String parent = null;
		
			// Agents and gateways go under the eDirectory partner of their GroupWise parent. All
			// other types go under the caller's parentDN.
			if ((dho instanceof AgentDirContext) || 
				(dho instanceof GatewayDirContext))
			{
				parent = parentNDN;
			}
			else
			{
				parent = parentDN;
			}

			if (Debug.trace)
			{
				Debug.trace("glueFromNS2: ndsParentDN= " + parent);
				Debug.trace("glueFromNS2: gwParentDN=  " + parentNDN);
			}
		
			ObjectEntry parentOE = NdsUtils.getObjectEntry(treeOE, parent);
		
			ndsClassName = getClassName(dho);

			// A type without a mapped eDirectory class gets no partner, and dn2b keeps its earlier
			// value.
			if (ndsClassName != null)
			{
				ObjectEntry oe2 = createInNDS(ns, parentOE, ndsClassName,
    			gwObjOE.getName(), parentNDN, null);

				// dn2b now names the new object, so the association lookup below finds it.
				dn2b = ns.getUnrootedName(oe2);

				// Link between GW obj and NDS obj and
				// Set the NDS DN of a newly created NDS obj 
				dho.setAttrValue(String.valueOf(58004), dn2b);

				// The link is committed before the association is built. Only a new object sets
				// created and ou_created.
				dho.commit();
				created = true;
				ou_created = true;
			}
			else
			{
				Debug.trace("ndsClassName is null");
			}
		}
		else
		{
			// For an existing partner, created simply mirrors isAdmin.
			created = isAdmin;
		}
	}
	catch (NamingException ex)
	{
		Debug.trace("GlueFactory.glueFromNS2 catch1: re-throw NamingException ex= " + ex);
		throw ex;
	}
	catch (Exception ex2)
	{
		Debug.traceException(ex2);
		Debug.trace("ex.getMessage= " + ex2.getMessage());
		Debug.trace("GlueFactory.glueFromNS2: catch2: throw a NamingException ex=" + ex2);
		// Every exception other than NamingException is rethrown as a NamingException that carries
		// only its text.
		throw (new NamingException(ex2.toString()));
	}

	try
	{
		Debug.trace("Getting the assocContext. dn: " + dn2b);

		// The created flag is passed both as the association's created flag and as isNew for the
		// lookup.
		GwAssocContext result = getAssocContext(treeOE.getName(), ns, parentCtx, dn2b,
			dho, created, true, created);
					
		Debug.trace("GlueFactory.glueFromNS2: back from getAssocContext.");
					
		if (newDn == false)
		{
			// These updates run only when an existing partner is glued and the caller supplied an
			// eDirectory parent, which grafting does and glueFromNS does not.
			if (parentDN != null)
			{
				if (dho instanceof PostOfficeDirContext)
			  	{
					// A post office partner points at the partner DN of its GroupWise parent.
					result.setAttrValue("NGW: Domain", parentNDN);
				}
				else if (dho instanceof UserDirContext ||
					dho instanceof EntityDirContext ||
					dho instanceof GroupDirContext ||
					dho instanceof ResourceDirContext ||
					dho instanceof LibraryDirContext)
				{
					result.setAttrValue("NGW: Post Office", parentNDN);
				
					if (dho instanceof EntityDirContext && ou_created)
					{
						result.setAttrValue(String.valueOf("NGW: External Net ID"), 
						dn2b);
					}
				}

				// Rewrites the stored partner DN onto the association.
				result.setAttrValue(String.valueOf(58004), 
				dn2b);
			}
		}

		return result;
	}
	catch (NamingException ex)
	{
		Debug.trace("GlueFactory.glueFromNS2 catch3: re-throw NamingException ex= " + ex);
		throw ex;
	}
	catch (Exception ex2)
	{
		Debug.traceException(ex2);
		Debug.trace("ex.getMessage= " + ex2.getMessage());
		Debug.trace("GlueFactory.glueFromNS2: catch4: throw a NamingException ex=" + ex2);
		throw (new NamingException(ex2.toString()));
	}
}

/**
 * Creates an eDirectory object of className under parentOE. Each class gets the attributes it
 * needs at creation, and an unmatched class gets only CN. parentDN is the partner DN of the
 * GroupWise parent and fills the Post Office or Domain reference. ou is used as the surname.
 */
public static ObjectEntry
createInNDS(NDSNamespace ns,
	ObjectEntry parentOE,
	String className,
	String cn, String parentDN, String ou)
	throws
	ComponentCreationException, NamespaceException, SPIException,
	SnapinVetoException
{
	if (Debug.trace)
	{
		Debug.trace("\n   ***GlueFactory.createInNDS: ");
		Debug.trace("         parentOE  ="+parentOE);
		Debug.trace("         className ="+className);
		Debug.trace("         commonName="+cn);
		Debug.trace("         gwParentDN="+parentDN);
		Debug.trace("         surname   ="+ou);
	}

	NDSObjectAttribute objAttr = null;
	Vector valuesVector = new Vector();
	String obj_classname = className;

	final String GWNETID = "NGW: External Net ID";
	final String NDS_POSTOFFICE = "NGW: Post Office";
	final String NDS_DOMAIN = "NGW: Domain";

	// Use a placeholder surname when none is given
	if (ou == null)
	{
		// Users and external entities are given a surname from ou; without one they get the
		// placeholder.
		ou = PLACE_HOLDER_XX;
	}

	// Create cn
	ValueComponent[] vals = null;
	vals = new ValueComponent[1];
	ValueComponent value = 
		NDSSyntax.SYN_CI_STRING.createValueComponent(cn);
	vals[0] = value;

	// Attribute definitions are looked up through parentOE, the entry the new object is created
	// under.
	objAttr = new NDSObjectAttribute(ns.getAttributeDefinition(parentOE, "CN"), vals);

	valuesVector.addElement(objAttr);

	// Class names are compared case-insensitively against the names getClassName returns.
	if (obj_classname.equalsIgnoreCase("User"))
	{
		ValueComponent value2 =
			NDSSyntax.SYN_CI_STRING.createValueComponent(ou);

		vals[0] = value2;

		objAttr = new NDSObjectAttribute(
			ns.getAttributeDefinition(parentOE, "Surname"), vals);

		valuesVector.addElement(objAttr);

		ValueComponent value3 =
			NDSSyntax.SYN_DIST_NAME.createValueComponent(parentDN);

		vals[0] = value3;

		objAttr = new NDSObjectAttribute(
			ns.getAttributeDefinition(parentOE, NDS_POSTOFFICE), vals);

		valuesVector.addElement(objAttr);
	}
	else if (obj_classname.equalsIgnoreCase("GroupWise External Entity"))
	{
		ValueComponent value2 =
			NDSSyntax.SYN_CI_STRING.createValueComponent(ou);

		vals[0] = value2;

		objAttr = new NDSObjectAttribute(
			ns.getAttributeDefinition(parentOE, "Surname"), vals);

		valuesVector.addElement(objAttr);

		/*
		 * Set Network ID to cn
		 */
		value2 =
			NDSSyntax.SYN_CI_STRING.createValueComponent(cn);

		vals[0] = value2;

		// The network ID starts out equal to the common name.
		objAttr = new NDSObjectAttribute(
			ns.getAttributeDefinition(parentOE, GWNETID), vals);

		valuesVector.addElement(objAttr);


		ValueComponent value3 =
			NDSSyntax.SYN_DIST_NAME.createValueComponent(parentDN);

		vals[0] = value3;

		objAttr = new NDSObjectAttribute(
			ns.getAttributeDefinition(parentOE, NDS_POSTOFFICE), vals);

		valuesVector.addElement(objAttr);
	}
	else if (obj_classname.equalsIgnoreCase("GroupWise Agent"))
	{
		// Type and Language are created as 0 for every class that sets them.
		Integer value2 = new Integer(0);
		ValueComponent value2p = 
			NDSSyntax.SYN_INTEGER.createValueComponent(value2);

		vals[0] = value2p;

		objAttr = new NDSObjectAttribute(
			ns.getAttributeDefinition(parentOE, "NGW: Type"), vals);

		valuesVector.addElement(objAttr);
	}
	else if (obj_classname.equalsIgnoreCase("GroupWise Domain"))
	{
		Integer value2 = new Integer(0);
		ValueComponent value2p = 
			NDSSyntax.SYN_INTEGER.createValueComponent(value2);

		vals[0] = value2p;

		objAttr = new NDSObjectAttribute(
			ns.getAttributeDefinition(parentOE, "NGW: Type"), vals);

		valuesVector.addElement(objAttr);

		value2 = new Integer(0);
		value2p = NDSSyntax.SYN_INTEGER.createValueComponent(value2);

		vals[0] = value2p;

		objAttr = new NDSObjectAttribute(
			ns.getAttributeDefinition(parentOE, "NGW: Language"), vals);

		valuesVector.addElement(objAttr);

		/* Set Location & Timezone ID to placeholder values */
		// FFFFFF
		ValueComponent value3 =
			NDSSyntax.SYN_OCTET_STRING.createValueComponent(PLACE_HOLDER_FF);


		vals[0] = value3;

		objAttr = new NDSObjectAttribute(
			ns.getAttributeDefinition(parentOE, "NGW: Location"), vals);

		valuesVector.addElement(objAttr);
		// TIMEZONE
		value3 =
			NDSSyntax.SYN_CI_STRING.createValueComponent(PLACE_HOLDER_XX);

		vals[0] = value3;

		objAttr = new NDSObjectAttribute(
			ns.getAttributeDefinition(parentOE, "NGW: Time Zone ID"), vals);

		valuesVector.addElement(objAttr);

	}
	else if (obj_classname.equalsIgnoreCase("GroupWise Gateway"))
	{
		Integer value2 = new Integer(0);
		ValueComponent value2p = 
			NDSSyntax.SYN_INTEGER.createValueComponent(value2);

		vals[0] = value2p;

		objAttr = new NDSObjectAttribute(
			ns.getAttributeDefinition(parentOE, "NGW: Type"), vals);

		valuesVector.addElement(objAttr);

		ValueComponent value3p = 
			NDSSyntax.SYN_OCTET_STRING.createValueComponent(PLACE_HOLDER_FF);
			
		vals[0] = value3p;

		objAttr = new NDSObjectAttribute(
			ns.getAttributeDefinition(parentOE, "NGW: Location"), vals);

		valuesVector.addElement(objAttr);

		ValueComponent value3pp =
			NDSSyntax.SYN_DIST_NAME.createValueComponent(parentDN);

		vals[0] = value3pp;

		objAttr = new NDSObjectAttribute(
			ns.getAttributeDefinition(parentOE, NDS_DOMAIN), vals);

		valuesVector.addElement(objAttr);
	}
	else if (obj_classname.equalsIgnoreCase("GroupWise Distribution List"))
	{
		ValueComponent value2 =
			NDSSyntax.SYN_DIST_NAME.createValueComponent(parentDN);

		vals[0] = value2;

		objAttr = new NDSObjectAttribute(
			ns.getAttributeDefinition(parentOE, NDS_POSTOFFICE), vals);

		valuesVector.addElement(objAttr);
	}
	else if (obj_classname.equalsIgnoreCase("GroupWise Resource"))
	{
		ValueComponent value2 =
			NDSSyntax.SYN_DIST_NAME.createValueComponent(parentDN);

		vals[0] = value2;

		objAttr = new NDSObjectAttribute(
			ns.getAttributeDefinition(parentOE, NDS_POSTOFFICE), vals);

		valuesVector.addElement(objAttr);
	}
	else if (obj_classname.equalsIgnoreCase("GroupWise Library"))
	{
		ValueComponent value2 =
			NDSSyntax.SYN_DIST_NAME.createValueComponent(parentDN);

		vals[0] = value2;

		objAttr = new NDSObjectAttribute(
			ns.getAttributeDefinition(parentOE, NDS_POSTOFFICE), vals);

		valuesVector.addElement(objAttr);
	}
	else if (obj_classname.equalsIgnoreCase("GroupWise Post Office"))
	{
		Integer value2 = new Integer(0);
		ValueComponent value2p = 
			NDSSyntax.SYN_INTEGER.createValueComponent(value2);

		vals[0] = value2p;

		objAttr = new NDSObjectAttribute(
			ns.getAttributeDefinition(parentOE, "NGW: Language"), vals);

		valuesVector.addElement(objAttr);

		ValueComponent value3p = NDSSyntax.SYN_OCTET_STRING.createValueComponent(PLACE_HOLDER_FF);
		vals[0] = value3p;

		objAttr = new NDSObjectAttribute(
			ns.getAttributeDefinition(parentOE, "NGW: Location"), vals);

		valuesVector.addElement(objAttr);

		String value3pp = PLACE_HOLDER_XX;
		ValueComponent value4p = 
			NDSSyntax.SYN_CI_STRING.createValueComponent(value3pp);		

		vals[0] = value4p;

		objAttr = new NDSObjectAttribute(
			ns.getAttributeDefinition(parentOE, "NGW: Time Zone ID"), vals);

		valuesVector.addElement(objAttr);

		ValueComponent value5p =
			NDSSyntax.SYN_DIST_NAME.createValueComponent(parentDN);

		vals[0] = value5p;

		objAttr = new NDSObjectAttribute(
			ns.getAttributeDefinition(parentOE, NDS_DOMAIN), vals);

		valuesVector.addElement(objAttr);
	}

	Debug.trace("  GlueFactory.createInNDS() about to call createObjectEntry().");
	// All attributes are collected before the entry is created, because createNSObject takes the
	// entry and the full value list together; ns.create then writes it.
	ObjectEntry gwOE = ns.createObjectEntry(parentOE, cn, className);
	
	NSObject nsobj = ns.createNSObject(gwOE, valuesVector);

	ns.create(nsobj);

	if (Debug.trace)
		Debug.trace("GlueFactory.createInNDS() returning " + gwOE + "\n");

	return gwOE;
}  

/**
 * Maps a GroupWise object type to its eDirectory class name. The checks run in this order, so an
 * object matching several types gets the first one. An unmatched type returns null and shows a
 * trace dialog.
 */
private static String getClassName(ExtendedDirContext dho)
{
	if (dho instanceof EntityDirContext)
	{
		return new String("GroupWise External Entity");
	}
	else if (dho instanceof UserDirContext)
	{
		return new String("User");
	}
	else if (dho instanceof ResourceDirContext)
	{
		return new String("GroupWise Resource");
	}
	else if (dho instanceof GroupDirContext)
	{
		return new String("GroupWise Distribution List");
	}
	else if (dho instanceof AgentDirContext)
	{
		return new String("GroupWise Agent");
	}
	else if (dho instanceof DomainDirContext)
	{
		return new String("GroupWise Domain");
	}
	else if (dho instanceof GatewayDirContext)
	{
		return new String("GroupWise Gateway");
	}
	else if (dho instanceof LibraryDirContext)
	{
		return new String("GroupWise Library");
	}
	else if (dho instanceof PostOfficeDirContext)
	{
		return new String("GroupWise Post Office");
	}
  
	Debug.traceDlg("GlueFactory.getClassName: return NULL for "
		+ dho.getClass().getName());
		
	return null;
}


}	/*  end of class GlueFactory  */
