/*
 * Presents a directory context, reached through GWServiceSnapin.getInitialContext(), as a console
 * namespace tree with one system entry at its root, domains and post offices as containers, and
 * users, resources, groups, gateways and agents as leaves. Child listing maps the parent's type
 * and the requested child type to a search request through getEnum and its domain-, post-office-
 * and user-level builders. loadVectorFromEnum and searchResultToOE turn each search result into an
 * ObjectEntry, with toRealClass and createObjectEntry choosing the final type and subclass.
 * Entries are looked up by walking parsed names from the root, and domain and post office entries
 * are cached in the caller-supplied oeHash. The mode and userSort fields steer how listings are
 * built, and static helpers map entries to equivalent NDS entries.
 */
package com.novell.gw.admin.config;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.DefaultObjectEntryEnumeration;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.NotAContainerException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectNotFoundException;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.directory.FDocConst;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.GwNameParser;
import com.novell.gw.directory.GwSearchResult;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;

import java.util.Date;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.Name;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;

public class GwNamespace implements FDocConst
{
	
	// The number of elements to retrieve in each block of processing a virtual list.
	private static final int DEF_BLOCK_SIZE = 100;
	// Cached values of the numeric tags, so
	// they don't have to keep being converted to strings
	// constantly.
	private static final String DN               = String.valueOf(58004);
	/**
	 * Like DN, these tags are requested with DN when one object is resolved by name, and they are
	 * read back in toRealClass and createObjectEntry to pick the entry's type and subtype value.
	 */
	private static final String EXT_ENTITY               = String.valueOf(63074);
	private static final String DOM_TYPE               = String.valueOf(50161);
	private static final String DIST_LIST_TYPE               = String.valueOf(63133);
	/**
	 * In getChildren, HIER turns on a shortcut that lists a container's direct containers, and
	 * FLAT is passed as the includeActives flag for searches below domains.
	 */
	public static final int FLAT=0;
	public static final int HIER=1;
	/**
	 * Values for userSort, set through setUserSort; in getUserLevelEnum each one picks a search
	 * index and the attributes returned for user searches.
	 */
	public static final int SORTBYID=0;
	public static final int SORTBYFIRST=1;
	public static final int SORTBYLAST=2;
	public static final int SORTBYUSER=3;
	public static final int SORTBYFID=4;
	
	/**
	 * Source of localized text for the system name and for ConversionException messages.
	 */
	private static final Resource2 res = Resource2.getInstance();
	private static final String defaultSysName = Resource2.getString("GroupWiseSystem");

	/**
	 * Holds exactly one entry, the system root built in the constructor; many methods reach the
	 * root through getInitialObjectEntries()[0].getRoot().
	 */
	private ObjectEntry [] oeFlatInitialArray;
	// Whether top level should be a flat list of domains
	// or a hierarchy
	private int mode;
	private Shell shell;
	private NamespaceSnapin ns;
	/**
	 * Cache shared with whoever built this object, keyed by a domain name or by
	 * "domain.postoffice", so repeated lookups return the same ObjectEntry instance.
	 */
	private Hashtable oeHash;
	private int userSort = SORTBYID;

	/**
	 * Stores the collaborators and builds the single root entry, named after the current system
	 * when it can be read and after the resource default otherwise.
	 */
	public GwNamespace(Shell shellIn, int modeIn, Hashtable hashtableIn, NamespaceSnapin nsIn)
	{
		shell = shellIn;
	    mode = modeIn;
	    ns = nsIn;
	    oeHash = hashtableIn;

        String sysName = defaultSysName;
	    // Only a GwHierNamespace with an initial context asks for the current system name; a null
	    // answer also falls back to the default.
	    if (ns instanceof GwHierNamespace && GWServiceSnapin.hasInitialContext())
	    {
	    	sysName = GWServiceSnapin.getCurrentSystemName();
	    	if (sysName==null)
	    		sysName = defaultSysName;
	    }
	    // The result becomes the root entry's name, which is also the first component of every
	    // full name that later methods parse and then strip with remove(0).
	    sysName = sysName.replace('.', ',');
	    oeFlatInitialArray = new ObjectEntry [] {new ObjectEntry(sysName,
	  	          new ObjectType("SystemRecDirContext",
	  	          		          ns, true))};
	}

/* *********************************************************************
 * Namespace extension SPI.
 ********************************************************************* */

	public ObjectEntry[] getInitialObjectEntries()
	{
		return(oeFlatInitialArray);
	}

	/**
	 * The boolean on each type marks containers and matches what isContainer accepts. The parent
	 * argument does not change the list.
	 */
	public ObjectType[] getObjectTypes(ObjectEntry parent)
	{
		return new ObjectType[]
		{
			new ObjectType("SystemRecDirContext", ns, true),
			new ObjectType("DomainDirContext", ns, true),
			new ObjectType("PostOfficeDirContext", ns, true),
			new ObjectType("GatewayDirContext", ns, false),
			new ObjectType("MTADirContext", ns, false),
			new ObjectType("POADirContext", ns, false),
			new ObjectType("UserDirContext", ns, false),
			new ObjectType("EntityDirContext", ns, false),
			new ObjectType("ResourceDirContext", ns, false),
			new ObjectType("GroupDirContext", ns, false),
			new ObjectType("LibraryDirContext", ns, false),
			new ObjectType("NicknameDirContext", ns, false),
				new ObjectType("ExternalDomainDirContext", ns, true),
				new ObjectType("ExternalPostOfficeDirContext", ns, true),
				new ObjectType("ExternalMTADirContext", ns, false),
				new ObjectType("ExternalPOADirContext", ns, false),
				new ObjectType("ExternalUserDirContext", ns, false),
				new ObjectType("ExternalResourceDirContext", ns, false),
				new ObjectType("ExternalGroupDirContext", ns, false),
				new ObjectType("ExternalGatewayDirContext", ns, false)
		};
	}

	/**
	 * Retrieve visible children of the given ObjectEntry.  May return null
	 * if there are no children.  Should throw a NotAContainerException if the
	 * given ObjectEntry is not a container
	 */
	public ObjectEntryEnumeration getChildContainers( ObjectEntry oe, ResultModifier filter )
	throws NotAContainerException
	{
		// Returns null, not an empty enumeration, when nothing is found or the name cannot be
		// parsed. Only system, domain and external domain parents produce children here, and the
		// filter is not read.
		ObjectEntryEnumeration enumObj = null;
		if ( oe == null )
			return ( null );
		else if ( ! oe.getObjectType().isContainer() )
			throw new NotAContainerException();

		Vector v = new Vector();
		GwNameParser parser = null;

		NamingEnumeration enum2 = null;

		Name childName=null;
		try
		{
			parser = new GwNameParser();
			// The first component is the system name; removing it leaves the path the directory
			// searches use, so a name with components system and domain becomes just the domain.
			childName = parser.parse(oe.getFullName());
			childName.remove(0);        // Remove system name
		}
		catch (NamingException ne)
		{
			Debug.traceException(ne);
			return(null);
		}

		try
		{
			String enumType;
			String baseType = oe.getObjectType().getName();
			if (baseType.equals("SystemRecDirContext"))
			{
				// Domains
				enumType = "DomainDirContext";
				// Domains are listed from the root, so no path is passed.
				enum2 = getEnum(null, baseType, enumType, true);
				loadVectorFromEnum(v, oe, enum2, enumType);
			}
			else if (baseType.equals("DomainDirContext"))
			{
				// Post Offices
				enumType = "PostOfficeDirContext";
				// Internal domains pass false for includeActives while external domains below pass
				// true, which changes the search filter built in getPOLevelEnum when the path is
				// empty.
				enum2 = getEnum(childName, baseType, enumType, false);
				loadVectorFromEnum(v, oe, enum2, enumType);
			}
			else if (baseType.equals("ExternalDomainDirContext"))
			{
				// Post Offices
				enumType = "ExternalPostOfficeDirContext";
				enum2 = getEnum(childName, baseType, enumType, true);
				loadVectorFromEnum(v, oe, enum2, enumType);
			}
		}
		catch (NamingException ne)
		{
			// A naming error from loading is only traced, and whatever was collected before it is
			// still returned.
			Debug.traceException(ne);
		}

		if (v.isEmpty() == false)
			enumObj = new DefaultObjectEntryEnumeration(v);

		return(enumObj);
	}
	/**
	 * Returns a list of the children for the given ObjectEntry.  If the
	 * ObjectEntry is represents a leaf that cannot have children then
	 * a NotAContainerException will be thrown.  It can return an empty enumeration
	 * if there are no children at all.
	 */
	public ObjectEntryEnumeration getChildren(ObjectEntry oe, ResultModifier filter)
	throws NotAContainerException
	{
		// Unlike getChildContainers, this returns an empty enumeration when there are no children
		// or no type filter, and null only for a null entry or an unparsable name.
		ObjectEntryEnumeration enumObj = null;
		if (oe == null)
			return(null);
		else if (!oe.getObjectType().isContainer())
			throw(new NotAContainerException());

		Vector v = new Vector();
		GwNameParser parser = null;

		NamingEnumeration flaimEnum = null;

		Name childName=null;
		try
		{
			parser = new GwNameParser();
			childName = parser.parse(oe.getFullName());
			childName.remove(0);        // Remove system name
		}
		catch (NamingException ne)
		{
			Debug.traceException(ne);
			return(null);
		}

			// Filter number 0 holds the type filter
			try
			{
				// Only the first filter's type list is used, and each string in it must be an enum
				// type name that getEnum recognises.
				String[] astrMODFilters = getFiltersFromModifier(filter);
					if (astrMODFilters == null || astrMODFilters.length == 0)
						return(new DefaultObjectEntryEnumeration(v));
				String enumType;
				// These flags record which child kind the HIER shortcut already loaded, so the
				// filter loop does not load the same children twice.
				boolean bDomainsDone = false, bPOsDone = false;
				int numFilters = astrMODFilters.length;
				String modifiedFilter;
				String baseType = oe.getObjectType().getName();

				if (mode == HIER)
				{
					// First handle the hierarchical "shortcut" to get all
					// of this domain's children (Domains or POs).
					if (baseType.equals("SystemRecDirContext"))
					{
						bDomainsDone = true; 
						enumType = "DomainDirContext";
						flaimEnum = getEnum(null, baseType, enumType, true);
						loadVectorFromEnum(v, oe, flaimEnum, enumType);
					}
					else if (baseType.equals("DomainDirContext"))
					{
						bPOsDone = true; 
						enumType = "PostOfficeDirContext";
						flaimEnum = getEnum(childName, baseType, enumType, false);
						loadVectorFromEnum(v, oe, flaimEnum, enumType);
					}
					else if (baseType.equals("ExternalDomainDirContext"))
					{
						bPOsDone = true; 
						enumType = "ExternalPostOfficeDirContext";
						flaimEnum = getEnum(childName, baseType, enumType, true);
						loadVectorFromEnum(v, oe, flaimEnum, enumType);
					}
				}

				// Check which filters the user has set
				for (int i=0; i < numFilters; i++)
				{
					modifiedFilter = astrMODFilters[i];
					// For the root in FLAT mode, each filtered type is searched across the whole
					// system with an empty path; for example, filters Domain and User run one
					// domain search and one user search with search index 249.
					if (baseType.equals("SystemRecDirContext"))
					{
						if (bDomainsDone)
							continue;
						flaimEnum = getEnum(childName, baseType, modifiedFilter, true);
						loadVectorFromEnum(v, oe, flaimEnum, modifiedFilter);
					}
					else if (baseType.equals("DomainDirContext") || baseType.equals("ExternalDomainDirContext"))
					{
						// In HIER mode the shortcut has set this flag, so a domain shows only its
						// post offices and every filtered type is skipped.
						if (bPOsDone)
							continue;

						flaimEnum = getEnum(childName, baseType, modifiedFilter, mode == FLAT);
						loadVectorFromEnum(v, oe, flaimEnum, modifiedFilter);
					}
					else if (baseType.equals("PostOfficeDirContext") || baseType.equals("ExternalPostOfficeDirContext"))
					{
						// Post office parents always go through the filters, and their two-part
						// path limits the search to that domain and post office.
						flaimEnum = getEnum(childName, baseType, modifiedFilter, mode == FLAT);
						loadVectorFromEnum(v, oe, flaimEnum, modifiedFilter);
					}
				}
			}
			catch (Exception e)
			{
				// Any failure in the loop is traced, and the entries loaded so far are still
				// returned.
				Debug.traceException(e);
			}


		enumObj = new DefaultObjectEntryEnumeration(v);
		return(enumObj);
	}

	// Get the children using the virtual list view with our default block size
	public NamingEnumeration getChildrenVirtualList( ObjectEntry oe, String strMODFilter)
	throws NotAContainerException
	{
		// Uses no extra attributes and the default block size.
		return(getChildrenVirtualList(oe, strMODFilter, null, DEF_BLOCK_SIZE));
	}

	// Get the children using the virtual list view, with a specified
	//	size for the block size.
	// Also pass in any custom attributes we want.
	// Also note this always passes true for includeActives.
	public NamingEnumeration getChildrenVirtualList( ObjectEntry oe,
														String strMODFilter, 
														String []astrAttrsIn,
														int blockSize)
	throws NotAContainerException
	{
		// Returns the raw search enumeration rather than ObjectEntries, and nothing here closes
		// it, so the caller must read and close it. Null also comes back when getEnum does not
		// handle the parent and type pair.
		NamingEnumeration enum1 = null;

		if ( oe == null )
		{
			Debug.trace("getChildren>null parent");
			return ( null );
		}
		else if ( ! oe.getObjectType().isContainer() )
		{
			throw new NotAContainerException();
		}

		Name childName=null;
		try
		{
			NameParser parser =
				(NameParser)new GwNameParser();
			childName = parser.parse(oe.getFullName());
			childName.remove(0);        // Remove system name
		}
		catch (NamingException ne)
		{
			Debug.traceException(ne);
			return(null);
		}

			String baseType = oe.getObjectType().getName();
			// The filter string is used directly as the enum type, and includeActives is fixed at
			// true.
			enum1 = getEnum(childName, baseType, strMODFilter, true, astrAttrsIn, blockSize);
		return(enum1);
	}

	/**
	 * Builds the name by parsing the parent's full name and appending the parsed child name. A
	 * root entry, or one whose parent has an empty full name, gets just its own name, and a parse
	 * failure yields "" after tracing.
	 */
	public String getFullName(ObjectEntry oe)
	{
		String fullName = "";
		String tail = oe.getName();
		NameParser np;

		if (oe.getParent() == null)
			fullName = tail;
		else
		{
			String head = oe.getParent().getFullName();
			if (head.equals(""))
				fullName = tail;
			else
			{
				try
				{
					np = new GwNameParser();
					Name name = np.parse(head);
					name.addAll(np.parse(tail));
					fullName =  name.toString();
				}
				catch (NamingException ne)
				{
					Debug.traceException(ne);
				}
			}
		}
		return(fullName);
	}

	/**
	 * Looks the entry up by the context's name in the namespace; any exception is traced and gives
	 * null.
	 */
	public ObjectEntry getObjectEntry(GwDirContext dirContext)
	{
		ObjectEntry entry;

		try
		{
			String lookupName = dirContext.getNameInNamespace();
			entry = getObjectEntry(lookupName);
		}
		catch (Exception e)
		{
			Debug.traceException(e);
			entry = null;
		}
		return(entry);
	}

	/**
	 * Walks from the root one name component at a time, creating each entry through a directory
	 * lookup. Only single-component names are read from and written to oeHash, the same key form
	 * getContainerObjectEntry uses for domains; for example, "DOM" hits the cache or is looked up
	 * once and stored under "DOM".
	 */
	public ObjectEntry getObjectEntry(String nameIn)
	throws ObjectNotFoundException
	{
		ObjectEntry oe = getInitialObjectEntries()[0].getRoot();

		// First, check to see if we already have an
		// OE created for this object, and retrieve it
		// if we have one.
		try
		{
		    NameParser parser = (NameParser)new GwNameParser();
			Name pathN = parser.parse(nameIn);
			int size = pathN.size();
			// First, see if this exact OE has already been created
			if (size == 1)
			{
				ObjectEntry cachedOE = getOE(pathN.get(0));
				if (cachedOE != null)
					return (cachedOE);
			}
			for (int i=0; i < size; i++)
    			oe = getObjectEntry(oe, pathN.get(i));

			// OE was not already created.  Add it to our hashtable.
			if (size == 1)
				putOE(pathN.get(0), oe);
		}
		catch (NamingException ne)
		{
			Debug.traceException(ne);
			oe = null;
		}
		return(oe);
	}

	/**
	 * Get an ObjectEntry for the named child under an existing ObjectEntry
	 * Can throw ObjectNotFoundException if
	 * the object does not exist.
	 */
	public ObjectEntry getObjectEntry( ObjectEntry parent, String childName )
	throws ObjectNotFoundException
	{
		ExtendedDirContext dirContext = null;
		ObjectEntry oe = null;
		String fullName, className;

		// Without an initial context nothing can be resolved, and this check comes before the
		// argument checks.
		dirContext = GWServiceSnapin.getInitialContext();
		if ( dirContext == null )
		{
			return ( null );
		}

		// An empty parent name means the root; an empty child name means the parent itself.
		if (parent == null || parent.getFullName().equals(""))
			return(getInitialObjectEntries()[0].getRoot());

		if (childName == null || childName.equals(""))
			return(parent);

		try
		{
			NameParser parser =
				(NameParser)new GwNameParser();
			// Joins the parent and child names and strips the system component to get the name
			// relative to the context root.
			Name pathN = parser.parse(parent.getFullName());
			pathN.addAll(parser.parse(childName));
			pathN.remove(0);        // Remove system name
			fullName = pathN.toString();
		}
		catch (NamingException ne)
		{
			Debug.traceException(ne);
			return(null);
		}

		try
		{
			ExtendedDirContext obj = (ExtendedDirContext)dirContext.getObject( fullName );
			// The last dot-separated token of the runtime class name, such as "UserDirContext",
			// decides which extra attributes are read.
			StringTokenizer st = new StringTokenizer(obj.getClass().getName(), ".");
			className = null;
			while(st.hasMoreTokens())
				className = st.nextToken();
			if (className == null)
				return(null);

			String[] attrs = {DN};
			if (className.equals("UserDirContext") || className.equals("EntityDirContext"))
				attrs = new String[] {DN, EXT_ENTITY};
			else if (className.equals("DomainDirContext"))
				attrs = new String[] {DN, DOM_TYPE};
			else if (className.equals("GroupDirContext"))
				attrs = new String[] {DN, DIST_LIST_TYPE};

			// Attributes are read from the looked-up object itself, hence the empty relative name.
			Attributes nAttrs = obj.getAttributes("", attrs);
			String childType = toRealClass(className, parent, nAttrs);
			boolean isContainer = isContainer(childType);

			// The raw class name, not the refined type, picks the ObjectEntry subclass, while the
			// ObjectType carries the refined type.
			oe = createObjectEntry(className, nAttrs, childName, new ObjectType(childType, ns, isContainer), parent);
		}
		catch (NamingException ne )
		{
			Debug.traceException(ne);
			// Only a missing name is reported as ObjectNotFoundException; other naming errors give
			// null.
			if( ne instanceof NameNotFoundException )
			{
				throw (new ObjectNotFoundException() );
			}
			oe = null;
		}

		return (oe);
	}

	/**
	 * Retrieve the ObjectEntry for the container (Domain or PO) under
	 * which the given Dho resides.
	 */
	public ObjectEntry getContainerObjectEntry( Dho dhoIn)
	throws ObjectNotFoundException
	{
		ExtendedDirContext dirContext = null;
		ObjectEntry domEntry, returnOE = null;
		String strLookupName;
		String containerType;

		dirContext = GWServiceSnapin.getInitialContext();
		if ( dirContext == null )
		{
			return ( null );
		}

		String domIdFull;
		NamingEnumeration enum1 = null;
		Date dateStart, dateStop;

		try {
			// First, try to retrieve this immediately from
			// our hashtable
			domIdFull = dhoIn.getHost();
			// A non-empty host means a post office, named by its host name and cached as
			// Domain.PO. Otherwise the domain name is the key, for both the cache and the entry's name.
			if (domIdFull.length() > 0)
				strLookupName = domIdFull;
			else
				strLookupName = dhoIn.getDomain();
			// For host "PO1" in domain "DOM" the entry is named "PO1" and cached as "DOM.PO1";
			// with an empty host both the name and the key are "DOM".
			String cacheKey = (domIdFull.length() > 0) ? dhoIn.getDomain() + "." + domIdFull : strLookupName;
			returnOE = getOE(cacheKey);
			if (returnOE != null)
				return(returnOE);

			// A post office's parent is the domain entry, resolved and cached first through a
			// recursive call with a Dho that carries only the domain.
			if (domIdFull.length() > 0)
			{
				containerType = "PostOfficeDirContext";

				// A post office lives under its domain
				Dho postOffice = new Dho();
				postOffice.setDomain(dhoIn.getDomain());
				domEntry = getContainerObjectEntry(postOffice);
			}
			else
			{
				containerType = "DomainDirContext";
				// Domains hang directly off the root entry.
				domEntry = getInitialObjectEntries()[0].getRoot();
			}

			// Look up the records.
			dateStart = new Date();
			String attributeArray[] = new String [1];
			attributeArray[0] = DN;
			dateStop = new Date();

		    String returnAttributesArray[] = new String[1];
			returnAttributesArray[0] = DN;
			Attributes arg = new BasicAttributes();
			// These criteria use the same search index and record type that getPOLevelEnum uses
			// for post offices, with system type 1 as getEnum passes; the domain branch matches
			// getDomainLevelEnum's index and record type.
			if (domIdFull.length() > 0)
			{
	            arg.put("Search Index", new Integer(256));
				arg.put(String.valueOf("Search New Record Type"), 	new Integer(122 /*0x7a*/));
				arg.put(String.valueOf(50062), dhoIn.getHost());
				arg.put(String.valueOf(50035), dhoIn.getDomain());
				arg.put(String.valueOf(50168), new Integer(1));
			}
			else
			{
				arg.put("Search Index", new Integer(232 /*0xe8*/));
				arg.put(String.valueOf("Search New Record Type"), 	new Integer(101));
				arg.put(String.valueOf(50035), dhoIn.getDomain());
			}

			// Only DN is requested, since toRealClass needs it to tell internal records from
			// external ones.
			enum1 = dirContext.search(          /* search base */
									"",
									arg,
									returnAttributesArray);

			// Only the first match is used. With no match, null is returned and nothing is cached.
			if (enum1.hasMore())
			{
				SearchResult result = (SearchResult)enum1.next();
				Attributes attrs = result.getAttributes();

	 			dateStop = new Date();

				String clsType = toRealClass(containerType, domEntry, attrs);
				ObjectType ot = new ObjectType(clsType, ns, isContainer(clsType));
				returnOE =  new ObjectEntry(strLookupName, ot, domEntry);
				putOE(cacheKey, returnOE);
			}
		}
		catch (NamingException ne )
		{
			Debug.traceException(ne);
		}
		finally
		{
			// The enumeration is closed on every path, and an error from close is ignored.
			try
			{
				if ( enum1 != null )
					enum1.close();
			}
			catch ( NamingException ne2 )
			{
				
			}
			enum1 = null;
		}

		return ( returnOE );
	}

	/**
	 * Convert a GroupWise ObjectEntry to the equivalent NDS ObjectEntry,
	 * logging in to the tree if needed.
	 */
	public static ObjectEntry convertToNDS(ObjectEntry oe)
	throws ConversionException
	{
		ObjectEntry newOE = null;

		try
		{
			newOE = convertToNDSPrim(oe, true /* do a login if we need to */);
		}
		catch (ConversionException ce)
		{
			// Rethrowing with oe makes the exception name the entry being converted, since
			// convertToNDSPrim passes null for some failures.
			throw(new ConversionException(oe, ce.getMessage()));
		}
		return(newOE);
	}

	/**
	 * Convert a GroupWise ObjectEntry to the equivalent NDS ObjectEntry,
	 * without logging in to the tree.
	 */
	public static ObjectEntry convertToNDSNoLogin(ObjectEntry oe)
	throws ConversionException
	{
		ObjectEntry newOE = null;

		try
		{
			// Differs from convertToNDS only in not logging in; conversion then works only for a
			// tree that is already authenticated.
			newOE = convertToNDSPrim(oe, false /* don't do a login if we need to */);
		}
		catch (ConversionException ce)
		{
			throw(new ConversionException(oe, ce.getMessage()));
		}
		return(newOE);
	}

	// Converts multiple ObjectEntries to NDS OEs.
	// The return value always has a length of two.
	// Returns a DefaultObjectEntryCollection[].
	// Return DefaultObjectEntryCollection[0] contains the collection of NDS OEs.
	// Return DefaultObjectEntryCollection[1] contains the entries that only exist in GroupWise.
	public static ObjectEntryCollection[] convertToNDS(Shell shellIn, ObjectEntryCollection oec)
	throws ConversionException
	{
		// Index 0 receives converted NDS entries and index 1 the entries with no NDS form.
		DefaultObjectEntryCollection dec[] = new DefaultObjectEntryCollection[] {new DefaultObjectEntryCollection(), new DefaultObjectEntryCollection()};

		// Convert one at a time.
		ObjectEntryEnumeration oee = oec.elements();
		while (oee.hasMoreElements())
		{
			ObjectEntry oe = oee.next();
			// Entries of these types are passed through unconverted in the second collection.
			if (isFlaimOnly(oe))
			{
				dec[1].addEntry(oe, false);
			}
			else
			{
				// A ConversionException from any entry stops the whole batch, and a null result is
				// dropped.
				ObjectEntry newOE = convertToNDS(oe);
				if (newOE != null)
					dec[0].addEntry(newOE, false);
			}
		}
		return(dec);
	}

	/**
	 * Decides by the entry's type name, using the list below.
	 */
	public static boolean isFlaimOnly(ObjectEntry oe)
	{
		return(isFlaimOnly(oe.getTypeName()));
	}
	// these object types can't convert to NDS objects, like nicknames and
	// external objects in general.
	public static boolean isFlaimOnly(String type)
	{
		// All eight External types from getObjectTypes plus nicknames; the search builders also
		// use this test to pick filter operation 19.
		if (	type.equals("ExternalDomainDirContext") ||
				type.equals("ExternalPostOfficeDirContext") ||
				type.equals("ExternalMTADirContext") ||
				type.equals("ExternalPOADirContext") ||
				type.equals("ExternalResourceDirContext") ||
				type.equals("ExternalUserDirContext") ||
				type.equals("ExternalGroupDirContext") ||
				type.equals("ExternalGatewayDirContext") ||
				type.equals("NicknameDirContext")
				)
		{
			return(true);
		}
		else
			return(false);
	}

	// Get the unrooted name of an OE, regardless of
	// whether we're viewing in hier mode or flat mode.
	public static String getUnrootedName(ObjectEntry oe)
	{
		// NDS entries are handled by their own namespace; all others have the system component
		// stripped, and a parse failure yields "".
		if (oe.getNamespaceUniqueID().equals(NDSNamespace.name))
		{
			NDSNamespace ndsNS = (NDSNamespace)(oe.getNamespace());
			return(ndsNS.getUnrootedName(oe));
		}
		else
		{
			String fullName = "";

			try
			{
			    NameParser parser =
				    (NameParser)new GwNameParser();
				Name pathN = parser.parse(oe.getFullName());
				pathN.remove(0);        // Remove system name
				fullName = pathN.toString();
			}
			catch (NamingException ne)
			{
				return("");
			}

			return(fullName);
		}
	}

	// The following lists all container objects
	private static boolean isContainer(String typeIn)
	{
		// This list must stay in step with the container flags in getObjectTypes.
		if (	typeIn.equals("SystemRecDirContext") ||
				typeIn.equals("DomainDirContext") ||
				typeIn.equals("PostOfficeDirContext") ||
				typeIn.equals("ExternalDomainDirContext") ||
				typeIn.equals("ExternalPostOfficeDirContext") )
			return(true);
		else
			return(false);
	}

	/******************************************************************
	 * Private methods
	 *****************************************************************/

	private void loadVectorFromEnum(Vector v, ObjectEntry parent, NamingEnumeration flaimEnum, String type)
	throws NamingException
	{
		// getEnum returns null for unsupported parent and type pairs or when there is no context,
		// and then nothing is added.
		if (flaimEnum == null)
			return;

		try {
			GwSearchResult flaimObj;
			while (flaimEnum.hasMoreElements())
			{
				flaimObj = (GwSearchResult)flaimEnum.next();
				// A null element ends loading early.
				if (flaimObj == null)
					return;
				v.addElement(searchResultToOE(parent, flaimObj, type));
			}
		} finally {
			// Closing in finally releases the enumeration on every exit, including the early
			// return and exceptions from the conversion.
			flaimEnum.close();
		}
	}

	// Converts a single ObjectEntry to NDS
	private static ObjectEntry convertToNDSPrim(ObjectEntry oe, boolean doLogin)
	throws ConversionException
	{
        ObjectEntry newOE = null;
        Shell shell = MainShell.getInstance();
        String dn=null;
        String treeName=null;
        ObjectEntry treeOE = null;
		boolean isAuthed = false;

		try
		{
            Name tmpName;
            NameParser parser =
                (NameParser)new GwNameParser();
            // Strips the system component so the rest can be read against the initial context.
            tmpName = parser.parse(oe.getFullName());
            tmpName.remove(0);        // Remove system name

			GwDirContext dirContext = GWServiceSnapin.getInitialContext();
			if (dirContext == null)
				throw(new ConversionException(null, res.getString("InitialContext")));

			String fName;
			// The tree name is read from the first remaining component, or from the context root
			// when the path is empty.
			if (tmpName.size() > 0)
				fName = tmpName.get(0);
			else
				fName = "";
			if (!fName.equals(""))
			{
				treeName = (String) FlaimUtils.getAttrValueOfObject(dirContext, fName, String.valueOf(58003));
			}
			else
				treeName = (String) FlaimUtils.getAttrValueOfObject(dirContext, "", String.valueOf(58003));

			if (treeName == null)
				throw(new ConversionException(oe, res.getString("NoTree")));

			// The DN is read with the same tag as the DN constant, from the object at the full
			// relative path.
			dn = (String)FlaimUtils.getAttrValueOfObject(dirContext, tmpName.toString(), String.valueOf(58004));
			if (dn == null)
				throw(new ConversionException(oe, res.getString("NoDN")));

			NDSNamespace ndsNS = (NDSNamespace)shell.getNamespaceSnapin(NDSNamespace.name);
			if (ndsNS == null)
				throw(new ConversionException(null, res.getString("NDSNamespace")));

			// Retrieve an ObjectEntry for the tree, logging in if allowed.
			if (!doLogin)
				isAuthed = NdsUtils.isAuthenticatedToTree(treeName);
			if (doLogin || isAuthed)
				treeOE = GWServiceSnapin.getTreeOEWithLogin(ndsNS, treeName);
			if (treeOE == null)
			{
				throw new ConversionException(oe, res.getString("NoTreeLogin") + "  " + treeName + ".");
			}

			// The NDS name is the tree entry's name, a slash, and the DN; a tree entry "T" with DN
			// "x" gives "T/x".
			String dnFull = treeOE.getName() + "/" + dn;

			newOE = ndsNS.getObjectEntry(dnFull);

		}
		catch (UniqueSPIException use)
		{
			String errStr = new String();
			// Both branches start with the same tree and DN text, using a placeholder for a
			// missing value; only the trailing text differs.
			if (use.getErrorCode() == -601)
			{
				// Special case: this server doesn't have NDS.
				errStr = res.getString("TreeLabel") + " " + (treeName==null?res.getString("Blank"):treeName) +
				"  " + res.getString("DNLabel") + " " + (dn==null?res.getString("Blank"):dn) + ".  " +
					res.getString("NoNDS");
			}
			else
			{
				errStr = res.getString("TreeLabel") + " " + (treeName==null?res.getString("Blank"):treeName) +
					"  " + res.getString("DNLabel") + " " + (dn==null?res.getString("Blank"):dn) + ".  " + use.getLocalizedMessage();
			}
			throw(new ConversionException(oe, errStr));
		}
		catch (SPIException spie)
		{
			// The message records how far the conversion got, showing the placeholder for any
			// value not yet read.
			String errStr = res.getString("TreeLabel") + " " + (treeName==null?res.getString("Blank"):treeName) +
				"  " + res.getString("DNLabel") + " " + (dn==null?res.getString("Blank"):dn) + ".  " +
				spie.getLocalizedMessage();
			throw(new ConversionException(oe, errStr));
		}
		catch (NamingException ne)
		{
			throw(new ConversionException(oe, ne.getMessage()));
		}
		return(newOE);
	}

	/**
	 * Reads only the first filter's type list; returns null when the modifier or its filters are
	 * absent.
	 */
	private String[] getFiltersFromModifier(ResultModifier filter)
	{
		if (filter == null)
			return(null);

		if (filter.getFilters() == null || filter.getFilters().length == 0)
			return(null);

		return(filter.getFilters()[0].getTypeFilter());
	}

	/**
	 * Keys are a domain name or "domain.postoffice", as written by getObjectEntry(String),
	 * getContainerObjectEntry and searchResultToOE.
	 */
	private ObjectEntry getOE(String path)
	{
		return((ObjectEntry)oeHash.get(path));
	}

	private void putOE(String path, ObjectEntry oe)
	{
		oeHash.put(path, oe);
	}

	/**
	 * Builds the parent chain from the result's own domain and post office attributes instead of
	 * the current view. Returns null without a context or result, or when building the entry
	 * throws.
	 */
	public ObjectEntry searchResultToOE(ObjectEntry parent, GwSearchResult flaimObj, String type)
	throws NamingException
	{
		ObjectEntry	oeReturn;
		GwDirContext dirContext = GWServiceSnapin.getInitialContext();
		if (dirContext == null)
			return(null);

		ObjectEntry rootOE = null;
		if (flaimObj == null)
			return(null);

		Attributes attrs = flaimObj.getAttributes();
		// We've got to get full names in the snapin, regardless of whether we currently have the view
		// in the console in flat or hierarchical mode.  So first, see if equivalent PO and Domain OEs
		// have already been created.
		Attribute fileAttr = attrs.get(String.valueOf(50035));
		Attribute poAttr = attrs.get(String.valueOf(50062));
		rootOE = getInitialObjectEntries()[0].getRoot();

		String objName = flaimObj.getName();
		int objectID = flaimObj.getNamingId();
		String strName = null;
		// A result whose naming id equals the domain attribute's tag sits directly under the root;
		// all others get a parent from their domain attribute and, unless named by the post office
		// tag, their post office.
		if (objectID != 50035)
		{
			String domName = (String)fileAttr.get();
			if (objectID != 50062 && poAttr != null)
			{
				// Below a post office: chain off the cached Domain.PO entry
				strName = domName + "." + (String)poAttr.get();
				objName = strName + "." + flaimObj.getName();
				rootOE = getOE(strName);
				if (rootOE == null)
				{
					try
					{
						rootOE = getObjectEntry(strName);
						if (rootOE != null)
							putOE(strName, rootOE);
					}
					catch (ObjectNotFoundException onfe)
					{
						// A parent that cannot be found leaves rootOE null, and toRealClass then
						// marks most types as external.
						Debug.trace(onfe.getMessage() + ": " + strName);
					}
				}
			}
			else
			{
				// Below a domain: chain off the domain entry
				strName = domName;
				objName = strName + "." + flaimObj.getName();
				rootOE = getOE(strName);
				if (rootOE == null)
				{
					try
					{
						// getObjectEntry(String) caches single-component names itself, so a domain
						// found here is stored under its name.
						rootOE = getObjectEntry(strName);
					}
					catch (ObjectNotFoundException onfe)
					{
						Debug.trace(onfe.getMessage() + ": " + strName);
					}
				}
			}
		}

		// Get the right object type by doing more checks on the server
		oeReturn = null;
		try
		{
			// The searched enum type is refined here using the attributes the search returned.
			String clsType = toRealClass(type, rootOE, attrs);
			ObjectType ot = new ObjectType(clsType,  ns, isContainer(clsType));
			oeReturn = createObjectEntry(type, attrs, flaimObj.getName(), ot, rootOE);
		}
		catch (Exception e)
		{
			Debug.trace("Exception retrieving flaimobject " + objName + ".  " + e.toString());
			Debug.traceException(e);
		}
		return(oeReturn);
	}

	/**
	 * Domains get a DomainObjectEntry with the domain type, defaulting to 0 when the attribute is
	 * missing. Groups get a GroupObjectEntry with the list type, defaulting to 1, and every other
	 * type gets a plain ObjectEntry.
	 */
	private ObjectEntry createObjectEntry(String type, Attributes attrs, String name, ObjectType objType, ObjectEntry rootOE)
	{
		if (type.equals("DomainDirContext") || type.equals("ExternalDomainDirContext"))
		{
			int domType = 0;
			try
			{
				Attribute typeAttr = attrs.get(DOM_TYPE);
				if (typeAttr != null)
					domType = ((Integer)typeAttr.get()).intValue();
			}
			catch (NamingException ne) {Debug.traceException(ne);};
			return(new DomainObjectEntry(name, objType, rootOE, domType));
		}
		else if (type.equals("GroupDirContext"))
		{
			int listType = 1;
			try
			{
				Attribute typeAttr = attrs.get(DIST_LIST_TYPE);
				if (typeAttr != null)
					listType = ((Integer)typeAttr.get()).intValue();
			}
			catch (NamingException ne) {Debug.traceException(ne);};
			return(new GroupObjectEntry(name, objType, rootOE, listType));
		}
		else
			return(new ObjectEntry(name, objType, rootOE));
	}

	/**
	 * A record without a DN attribute is treated as external. Users, entities, POAs, resources and
	 * groups with DN become external when the entry above their container is missing or an
	 * external domain. Post offices, MTAs and gateways with DN check the container itself. For
	 * example, a user with DN under a post office of an internal domain stays a user, or becomes
	 * EntityDirContext when its EXT_ENTITY value is 1; types not named below keep their name.
	 */
	private String toRealClass(String type, ObjectEntry rootOE, Attributes attrs)
	{
		String retVal = type;
		// Can we consider this an external object?
		if (attrs.get(DN) != null)
		{
			if (type.equals("UserDirContext") || type.equals("EntityDirContext"))
			{
				ObjectEntry parent = null;
				if (rootOE != null)
					parent = rootOE.getParent();
				if (rootOE == null || parent == null || parent.getTypeName().equals("ExternalDomainDirContext"))
					retVal = "ExternalUserDirContext";
				else
				{
					if (attrs == null)
						return(retVal);
					Attribute extAttr = attrs.get(EXT_ENTITY);
					if (extAttr == null)
						return(retVal);
					try
					{
						if (((Integer)extAttr.get()).intValue() == 1)
							retVal = "EntityDirContext";
					}
					catch (NamingException ne){Debug.traceException(ne);}
				}
			}
			else if (type.equals("PostOfficeDirContext"))
			{
				if (rootOE == null || rootOE.getTypeName().equals("ExternalDomainDirContext"))
					retVal = "ExternalPostOfficeDirContext";
			}
			else if (type.equals("MTADirContext"))
			{
				if (rootOE == null || rootOE.getTypeName().equals("ExternalDomainDirContext"))
				retVal = "ExternalMTADirContext";
			}
			else if (type.equals("POADirContext"))
			{
				ObjectEntry parent = null;
				if (rootOE != null)
					parent = rootOE.getParent();
				if (rootOE == null || parent == null || parent.getTypeName().equals("ExternalDomainDirContext"))
					retVal = "ExternalPOADirContext";
			}
			else if (type.equals("ResourceDirContext"))
			{
				ObjectEntry parent = null;
				if (rootOE != null)
					parent = rootOE.getParent();
				if (rootOE == null || parent == null || parent.getTypeName().equals("ExternalDomainDirContext"))
					retVal = "ExternalResourceDirContext";
			}
			else if (type.equals("GroupDirContext"))
			{
				ObjectEntry parent = null;
				if (rootOE != null)
					parent = rootOE.getParent();
				if (rootOE == null || parent == null || parent.getTypeName().equals("ExternalDomainDirContext"))
					retVal = "ExternalGroupDirContext";
			}
			else if (type.equals("GatewayDirContext"))
			{
				if (rootOE == null || rootOE.getTypeName().equals("ExternalDomainDirContext"))
					retVal = "ExternalGatewayDirContext";
			}
		}
		else // must be external object
		{
			if (type.equals("DomainDirContext"))
				retVal = "ExternalDomainDirContext";
			else if (type.equals("PostOfficeDirContext"))
				retVal = "ExternalPostOfficeDirContext";
			else if (type.equals("MTADirContext"))
				retVal = "ExternalMTADirContext";
			else if (type.equals("POADirContext"))
				retVal = "ExternalPOADirContext";
			else if (type.equals("ResourceDirContext"))
				retVal = "ExternalResourceDirContext";
			else if (type.equals("UserDirContext") || type.equals("EntityDirContext"))
				retVal = "ExternalUserDirContext";
			else if (type.equals("GroupDirContext"))
				retVal = "ExternalGroupDirContext";
			else if (type.equals("GatewayDirContext"))
				retVal = "ExternalGatewayDirContext";
		}

		return(retVal);
	}

	/**
	 * Uses no extra attributes and the default block size.
	 */
	private NamingEnumeration getEnum(Name parentChildName, String baseType, String enumType, boolean includeActives)
	{
		return(getEnum(parentChildName, baseType, enumType, includeActives, null, DEF_BLOCK_SIZE));
	}

	/**
	 * Domain types are listed only from the system root. Post offices, gateways and MTAs are
	 * listed from the root or a domain with system types 1, 2 and 3. Every other supported type
	 * maps to a record type and system type pair, and unsupported combinations return null.
	 */
	private NamingEnumeration getEnum(Name parentChildName, String baseType, String enumType, boolean includeActives, String[] astrAttrsIn, int blockSize)
	{
		NamingEnumeration returnEnum = null;

		if (enumType.equals("DomainDirContext") || enumType.equals("ExternalDomainDirContext"))
		{
			if (baseType.equals("SystemRecDirContext"))
			 returnEnum = getDomainLevelEnum(enumType, includeActives, astrAttrsIn, blockSize);
		}
		else if (enumType.equals("PostOfficeDirContext") || enumType.equals("ExternalPostOfficeDirContext"))
		{
			if (baseType.equals("DomainDirContext") || baseType.equals("ExternalDomainDirContext") ||
					baseType.equals("SystemRecDirContext"))
				returnEnum = getPOLevelEnum(parentChildName, enumType, 1, includeActives, astrAttrsIn, blockSize);
		}
		else if (enumType.equals("GatewayDirContext") || enumType.equals("ExternalGatewayDirContext"))
		{
			if (baseType.equals("DomainDirContext") || baseType.equals("ExternalDomainDirContext") ||
					baseType.equals("SystemRecDirContext"))
				returnEnum = getPOLevelEnum(parentChildName, enumType, 2, includeActives, astrAttrsIn, blockSize);
		}
		else if (enumType.equals("MTADirContext") || enumType.equals("ExternalMTADirContext"))
		{
			if (baseType.equals("DomainDirContext") || baseType.equals("ExternalDomainDirContext") ||
					baseType.equals("SystemRecDirContext"))
				returnEnum = getPOLevelEnum(parentChildName, enumType, 3, includeActives, astrAttrsIn, blockSize);
		}
		else
		{
			int recordType = 0;
			int sysType = 0;
			if (enumType.equals("UserDirContext") ||
				enumType.equals("ExternalUserDirContext"))
			{
				recordType = 106;
				sysType = 6;
			}
			else if (enumType.equals("NicknameDirContext"))
			{
				recordType = 107;
				sysType = 3;
			}
			else if (enumType.equals("GroupDirContext") ||
					 enumType.equals("ExternalGroupDirContext"))
			{
				recordType = 110;
				sysType = 2;
			}
			else if (enumType.equals("ResourceDirContext") ||
					 enumType.equals("ExternalResourceDirContext"))
			{
				recordType = 108;
				sysType = 5;
			}
			else if (enumType.equals("LibraryDirContext"))
			{
				recordType = 133;
				sysType = 11;
			}
			else if (enumType.equals("POADirContext") ||
					 enumType.equals("ExternalPOADirContext"))
			{
				recordType = 117;
				sysType = 2;
			}
			// A system type still at 0 means the enum type matched none of the branches above.
			if (sysType == 0)
				return(null);
			returnEnum = getUserLevelEnum(parentChildName, enumType, sysType, recordType, includeActives, astrAttrsIn, blockSize);
		}

		return(returnEnum);
	}

	// Get this enum for the tree (basic type DomainDirContext)
	private NamingEnumeration getDomainLevelEnum(String flaimType, boolean onlyActive)
	{
		return(getDomainLevelEnum(flaimType, onlyActive, null, DEF_BLOCK_SIZE));
	}

	/**
	 * Searches domain records with index 232 and record type 101. Flaim-only types get a DN filter
	 * with operation 19, onlyActives false gets operation 18, and otherwise no filter is set.
	 * DOM_TYPE is always returned for createObjectEntry.
	 */
	private NamingEnumeration getDomainLevelEnum(String flaimType, boolean onlyActives, String[] astrAttrsIn, int blockSize)
	{
		GwDirContext dirContext = GWServiceSnapin.getInitialContext();
		if (dirContext == null)
			return(null);

		NamingEnumeration test = null;
	    Attributes arg = new BasicAttributes();

			String attributeArray[] = { DN, DOM_TYPE };

			try
			{
	            arg.put("Search Index", new Integer(232 /*0xe8*/));
				arg.put(String.valueOf("Search New Record Type"), 	new Integer(101));

				Attributes attr = new BasicAttributes();
				if (isFlaimOnly(flaimType))
				{
					attr.put("Search Attribute ID", new Integer(58004));	// distinguished name
					attr.put("Search Attribute Value", "");
					attr.put("Search Operation", new Integer(19));
					arg.put("Search Filter", attr);
				}
				else if (onlyActives == false)
				{
					attr.put("Search Attribute ID", new Integer(58004));	// distinguished name
					attr.put("Search Attribute Value", "");
					attr.put("Search Operation", new Integer(18));
					arg.put("Search Filter", attr);
				}
				// The block size is handed to the context's search, and a naming error is traced
				// and gives null.
				test = dirContext.search(          /* search base */
										"",
										arg,
										combineAttrs(attributeArray, astrAttrsIn),
										blockSize);

			}
			catch (NamingException ne)
			{
				Debug.traceException(ne);
			}

		return(test);
	}

	// Get this enum for the post offices/gateways/MTAs
	private NamingEnumeration getPOLevelEnum(Name pathN, String flaimType, int sysType, boolean onlyActive)
	{
		return(getPOLevelEnum(pathN, flaimType, sysType, onlyActive, null, DEF_BLOCK_SIZE));
	}

	/**
	 * MTAs use index 240 and record type 116 without a system type; other kinds use index 256 and
	 * record type 122 with their system type. A non-empty path limits the search to that domain
	 * and sets no DN filter; only a root-level search gets one.
	 */
	private NamingEnumeration getPOLevelEnum(Name pathN, String flaimType, int sysType, boolean onlyActive, String[] astrAttrsIn, int blockSize)
	{
		GwDirContext dirContext = GWServiceSnapin.getInitialContext();
		if (dirContext == null)
			return(null);

		NamingEnumeration test = null;
	    Attributes arg = new BasicAttributes();

		// The domain tag is returned so searchResultToOE can find each result's parent domain.
		String attributeArray[] = { String.valueOf(50035), DN };

			try
			{
				if ( (flaimType.equals("MTADirContext")) || (flaimType.equals("ExternalMTADirContext"))
				 )
				{
					arg.put("Search Index", new Integer(240));
					arg.put(String.valueOf("Search New Record Type"), 	new Integer(116));
				}
				else
				{
		            arg.put("Search Index", new Integer(256));
					arg.put(String.valueOf("Search New Record Type"), 	new Integer(122));
					arg.put(String.valueOf(50168), new Integer(sysType));
				}
				if (pathN.size() > 0)
					// Must limit this enum to a single domain
					arg.put(String.valueOf(50035), pathN.get(0));
				else
				{

					Attributes attr = new BasicAttributes();
					if (isFlaimOnly(flaimType))
					{
						attr.put("Search Attribute ID", new Integer(58004));	// distinguished name
						attr.put("Search Attribute Value", "");
						attr.put("Search Operation", new Integer(19));
						arg.put("Search Filter", attr);
					}
					else if (onlyActive == false)
					{
						attr.put("Search Attribute ID", new Integer(58004));	// distinguished name
						attr.put("Search Attribute Value", "");
						attr.put("Search Operation", new Integer(18));
						arg.put("Search Filter", attr);
					}
				}

				test = dirContext.search(          /* search base */
										"",
										arg,
										combineAttrs(attributeArray, astrAttrsIn),
										blockSize);

			}
			catch (NamingException ne)
			{
				Debug.traceException(ne);
			}

		return(test);
	}

	/**
	 * Affects only user searches built after the call; the value is not checked, and one outside
	 * 0..4 keeps the depth-based index.
	 */
	public void setUserSort(int iSortbyIn)
	{
		userSort = iSortbyIn;
	}

	// Get this enum for the users/resources/groups/POAs
	private NamingEnumeration getUserLevelEnum(Name pathN, String flaimType, int sysType, int recordType, boolean onlyActives)
	{
		return(getUserLevelEnum(pathN, flaimType, sysType, recordType, onlyActives, null, DEF_BLOCK_SIZE));
	}

	// Get this enum for the users/resources/groups/POAs
	private NamingEnumeration getUserLevelEnum(Name pathN, String flaimType, int sysType, int recordType, boolean onlyActives, String[] astrAttrsIn, int blockSize)
	{
		GwDirContext dirContext = GWServiceSnapin.getInitialContext();
		if (dirContext == null)
			return(null);

		NamingEnumeration test = null;
	    Attributes arg = new BasicAttributes();
		// The domain and post office tags are returned so searchResultToOE can attach each result
		// to its container.
		String attributeArray[] = { String.valueOf(50035), String.valueOf(50062), String.valueOf(58004) };

			try
			{
				int pathSize = pathN.size();
				int searchIndex;
				// POAs use index 239 with a filter on the post office tag; BasicAttributes.put
				// replaces an attribute of the same ID, so a DN filter set below overwrites it.
				if ((flaimType.equals("POADirContext")) || (flaimType.equals("ExternalPOADirContext")))
				{
					arg.put("Search Index", new Integer(239));
					arg.put(String.valueOf("Search New Record Type"), 	new Integer(recordType));

					Attributes attr = new BasicAttributes();
					attr.put("Search Attribute ID", new Integer(50062));
					attr.put("Search Attribute Value", "");
					attr.put("Search Operation", new Integer(18));
					arg.put("Search Filter", attr);
				}
				else
				{
					// The search index depends on how deep the parent is
					if (pathSize >= 2)
						searchIndex = 248;
					else if (pathSize == 1)
						searchIndex = 250;
					else
						searchIndex = 249;

					// When sorting users, use the matching search index and
					// also return the attributes we sort by.
					if (flaimType.equals("UserDirContext") || flaimType.equals("ExternalUserDirContext"))
					{
						// Every sort value except SORTBYID also replaces the index, and each adds
						// the attributes that the chosen order uses.
						switch (userSort)
						{
							case SORTBYID:
								attributeArray = new String [] {	String.valueOf(50035),
																	String.valueOf(50062),
																	String.valueOf(58004),
																	String.valueOf(63074)
																	};
								break;
							case SORTBYFIRST:
								searchIndex = 275;
								attributeArray = new String [] {	String.valueOf(50035),
																	String.valueOf(50062),
																	String.valueOf(50091),
																	String.valueOf(50093),
																	String.valueOf(58004),
																	String.valueOf(63074)
																	};
								break;
							case SORTBYLAST:
								searchIndex = 276;
								attributeArray = new String [] {	String.valueOf(50035),
																	String.valueOf(50062),
																	String.valueOf(50093),
																	String.valueOf(50091),
																	String.valueOf(58004),
																	String.valueOf(63074)
																	};
								break;
							case SORTBYUSER:
								// Sorting by user id again depends on depth: 235, 270 or 269.
								if (pathSize >= 2)
									searchIndex = 235;
								else if (pathSize == 1)
									searchIndex = 270;
								else
									searchIndex = 269;
								attributeArray = new String [] {	String.valueOf(50035),
																	String.valueOf(50062),
																	String.valueOf(50093),
																	String.valueOf(50091),
																	String.valueOf(58004),
																	String.valueOf(63074)
																	};
								break;
							case SORTBYFID:
								searchIndex = 241;
								attributeArray = new String [] {	String.valueOf(50035),
																	String.valueOf(50062),
																	String.valueOf(50093),
																	String.valueOf(50091),
																	String.valueOf(50038),
																	String.valueOf(58004),
																	String.valueOf(63074)
																	};
								break;
						}
					}
					else if ((flaimType.equals("GroupDirContext")) || (flaimType.equals("ExternalGroupDirContext")))
						attributeArray = new String [] {	String.valueOf(50035),
															String.valueOf(50062),
															String.valueOf(58004),
															String.valueOf(DIST_LIST_TYPE)
															};

					arg.put("Search Index", new Integer(searchIndex));
					arg.put(String.valueOf("Search New Record Type"), 	new Integer(recordType));
					arg.put(String.valueOf(50075), new Integer(sysType));
				}
				// Path components narrow the search: the first limits it to a domain, the second
				// to a post office.
				if (pathSize >= 1)
					// Must limit this enum to a single domain
					arg.put(String.valueOf(50035), pathN.get(0));
				if (pathSize >= 2)
					// Must limit this enum to a single PO
					arg.put(String.valueOf(50062), pathN.get(1));

				// The same DN filter rule as the domain and post office builders, applied at every
				// depth.
				Attributes attr = new BasicAttributes();
				if (isFlaimOnly(flaimType))
				{
					attr.put("Search Attribute ID", new Integer(58004));	// distinguished name
					attr.put("Search Attribute Value", "");
					attr.put("Search Operation", new Integer(19));
					arg.put("Search Filter", attr);
				}
				else if (onlyActives == false)
				{
					attr.put("Search Attribute ID", new Integer(58004));	// distinguished name
					attr.put("Search Attribute Value", "");
					attr.put("Search Operation", new Integer(18));
					arg.put("Search Filter", attr);
				}

				test = dirContext.search(          /* search base */
										"",
										arg,
										combineAttrs(attributeArray, astrAttrsIn),
										blockSize);

			}
			catch (NamingException ne)
			{
				Debug.traceException(ne);
			}

		return(test);
	}

	/**
	 * Returns the minimum array itself when there are no extras; otherwise returns a new array
	 * with the minimum first and the extras after it, keeping duplicates.
	 */
	private String[] combineAttrs(String[] minimum, String[] astrExtra)
	{
		if (astrExtra == null)
			return(minimum);
		String attributeArray[] = new String[minimum.length + astrExtra.length];
		System.arraycopy(minimum, 0, attributeArray, 0, minimum.length);
		System.arraycopy(astrExtra, 0, attributeArray, minimum.length, astrExtra.length);
		return(attributeArray);
	}

	/**
	 * Fetches the directory object behind an entry by its unrooted name, which for NDS entries
	 * comes from the NDS namespace.
	 */
	public static GwDirContext getDetails(ObjectEntry oe)
		throws NamingException
	{
		GwDirContext detailedObj;
		String fullName = getUnrootedName(oe);
		 
		detailedObj = (GwDirContext) ((ExtendedDirContext)GWServiceSnapin.getInitialContext()).getObject(fullName);
		return(detailedObj);
	}
}
