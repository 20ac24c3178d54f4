/*
 * Works out an administrator's effective rights on objects as a bit mask. The constructor loads
 * the plugins named in configuration and then appends a default plugin, and getPlugin picks the
 * plugin that handles a UID; that plugin supplies the object's parent hierarchy and basic
 * information. getRightsInfo gathers rights assigned directly and through roles to the admin, its
 * administrator groups and the groups of its external reference. It merges them into a RightsInfo
 * cached per admin UID in the admin.rights cache region. getEffectiveRights and hasRights evaluate
 * that RightsInfo along the object's hierarchy.
 */
package com.novell.zenworks.datamodel.session.hibernate;

import com.novell.zenworks.datamodel.configuration.ArrayUtil;
import com.novell.zenworks.datamodel.exceptions.InsufficientRightsException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.AssignedRight;
import com.novell.zenworks.datamodel.objects.BasicObject;
import com.novell.zenworks.datamodel.objects.BasicRight;
import com.novell.zenworks.datamodel.objects.Rights;
import com.novell.zenworks.datamodel.objects.ZENObject;
import com.novell.zenworks.datamodel.objects.administrators.Administrator;
import com.novell.zenworks.datamodel.objects.authsources.ExternalReference;
import com.novell.zenworks.datamodel.services.ComplexGUID;
import com.novell.zenworks.datamodel.services.administrators.AdministratorAdminService;
import com.novell.zenworks.datamodel.services.groupings.GroupingService;
import com.novell.zenworks.datamodel.session.BasicObjectInformation;
import com.novell.zenworks.datamodel.session.HibernateSession;
import com.novell.zenworks.datamodel.session.InternalRightsCategory;
import com.novell.zenworks.datamodel.utils.DataModelCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.HibernateException;

/**
 * This class handles rights checking.  It knows about the parent/child
 * relationships between RBS folders and how to get that information from
 * the plugins.
 */
public class HibernateRightsManager
{
	/**
	 * Each right is a single bit, so a mask can hold any combination; for example RIGHT_VIEW |
	 * RIGHT_MODIFY is 2 | 4 = 6.
	 */
	public static final int RIGHT_BROWSE = 1;
	public static final int RIGHT_VIEW = 1 << 1;
	public static final int RIGHT_MODIFY = 1 << 2;
	public static final int RIGHT_CREATE_DELETE = 1 << 3;
	public static final int RIGHT_VIEW_GROUPS = 1 << 4;
	public static final int RIGHT_MODIFY_GROUPS = 1 << 5;
	public static final int RIGHT_CREATE_DELETE_GROUPS = 1 << 6;
	public static final int RIGHT_MODIFY_GROUP_MEMBERSHIP = 1 << 7;
	public static final int RIGHT_VIEW_FOLDERS = 1 << 8;
	public static final int RIGHT_MODIFY_FOLDERS = 1 << 9;
	public static final int RIGHT_CREATE_DELETE_FOLDERS = 1 << 10;
	public static final int RIGHT_GRANT_RIGHTS = 1 << 11;
	public static final int RIGHT_ASSIGN = 1 << 12;

	/**
	 * Evaluates to 1 | 256 = 257.
	 */
	public static final int DEFAULT_RIGHTS = RIGHT_BROWSE | RIGHT_VIEW_FOLDERS;
	/**
	 * Covers bits 0 through 10, so the value is 0x7FF = 2047; RIGHT_GRANT_RIGHTS and RIGHT_ASSIGN
	 * are not included.
	 */
	public static final int SUPER_ADMIN_RIGHTS =  RIGHT_BROWSE | RIGHT_VIEW | 
		RIGHT_MODIFY | RIGHT_CREATE_DELETE | RIGHT_VIEW_GROUPS | RIGHT_MODIFY_GROUPS |
		RIGHT_CREATE_DELETE_GROUPS | RIGHT_MODIFY_GROUP_MEMBERSHIP | RIGHT_VIEW_FOLDERS |
		RIGHT_MODIFY_FOLDERS | RIGHT_CREATE_DELETE_FOLDERS;
	
	/**
	 * The audit rights sit in bits 29, 30 and 31, apart from bits 0 to 12 used by the rights
	 * above.
	 */
	public static final int RIGHT_VIEW_AUDIT_TAB = 0x20000000;
	
	public static final int RIGHT_VIEW_AUDIT_EVENTS = 0x40000000  ;
	
	public static final int RIGHT_CONFIG_AUDIT_SETTINGS = 0x80000000;

	/** Cache configuration constant. */
	private static final String ADMIN_RIGHTS = "admin.rights";

	/**
	 * Supplies configuration, the service store, Hibernate sessions and rights categories to this
	 * class.
	 */
	private HibernateAbstractSession session;
	private DataModelCache cache;
	/**
	 * Order matters because getPlugin returns the first plugin that accepts a UID.
	 */
	private List<RightsManagerPlugin> plugins;
	
	/**
	 * Both services are looked up on first use and then reused.
	 */
	private AdministratorAdminService aas = null;
	private GroupingService groupService = null;	

	/**
	 * Construct a new rights manager for the specified session.
	 *
	 * @param session The session.
	 * @param cache The cache to use.
	 */
	public HibernateRightsManager( HibernateAbstractSession session,
		DataModelCache cache )
		throws InternalDataModelException
	{
		this.cache = cache;
		this.session = session;

		// The cache region is configured only if it is not already configured, so several managers
		// can share one cache.
		if (cache.isConfigured(ADMIN_RIGHTS) == false)
		{
			cache.configureCache(ADMIN_RIGHTS, 5, 300, 300 );
		}

		plugins = new ArrayList<RightsManagerPlugin>(3);
		// One property value may list several class names separated by single spaces; for example
		// "a.B c.D" yields two plugins.
		String[] properties = session.configuration.getComponentProperties(
				"datamodel.rights.manager.plugins");
		if (properties != null)
		{
			for (String property : properties)
			{
				String[] pluginNames = property.split(" ");
				for (String pluginName : pluginNames)
				{
					try
					{
						// The class is loaded by name and built through its no-argument
						// constructor; an object that is not a RightsManagerPlugin is skipped
						// without a log message.
						Class clss = Class.forName(pluginName);
						Object o = clss.newInstance();
						if (o instanceof RightsManagerPlugin)
						{
							RightsManagerPlugin plugin = (RightsManagerPlugin)o;
							plugin.initialize(session.store);
							plugins.add(plugin);
						}
					}
					catch (Exception e)
					{
						// A failure to load or initialize one plugin is logged and skipped so
						// construction goes on; the message shows the whole property value, not
						// just the failing class name.
						session.store.getLogger(getClass().getName()).warn(
								"Failed to initialize rights manager plugin: "+property, e);
					}
				}
			}
		}

		// Added last, so the configured plugins are asked first and this one serves as the
		// fallback.
		plugins.add(new DefaultRightsManagerPlugin(session));
	}

	/**
	 * Check for a specific right on an object. All rights in <code>rights</code>
	 * need to be granted in order for true to be returned.
	 *
	 * @param adminUID The admin's UID.
	 * @param objectUID The UID of the object in question.
	 * @param component Which component the <code>rights</code> apply to.
	 * @param rights A mask of the rights being requested.
	 * @return True if all the rights are held, false otherwise.
	 */
	public boolean hasRights( String adminUID, String objectUID,
			String component, long rights )
		throws ObjectNotFoundException, StandardDataModelException
	{
		// Every requested bit must be held: with effective rights 6, a request of 2 gives 2 == 2
		// and returns true, while a request of 10 gives 2 != 10 and returns false. A request of 0
		// always returns true.
		return (getEffectiveRights(adminUID, objectUID, component) & rights)
				== rights;
	}

	/**
	 * Get the folders of the given folder tree that the administrator has
	 * rights on.
	 *
	 * @param	adminUID The UID of the administrator.
	 * @param	component A string identifier for the component.
	 * @param	orderedFolderTree Ordered list on innermost object to top of folder tree.
	 * @return	The folders the administrator has rights on.
	 */
	public List<String> getFoldersWithVLRights( String adminUID,
			String component, BasicObjectInformation[] orderedFolderTree )
		throws StandardDataModelException, ObjectNotFoundException
	{
		// The tree must have at least one entry; its first entry, the innermost object, decides
		// which plugin resolves folders.
		FolderTreeVLRightsCalculator folderVLCalc =
			new FolderTreeVLRightsCalculator(this, adminUID, component);
		String objectUID = orderedFolderTree[0].getBasicObject().getUID();
		return folderVLCalc.getAccessibleFolders(getPlugin(objectUID), orderedFolderTree);
	}


	/**
	 * Gets the effective rights for an object for the specified admin.
	 */
	public long getEffectiveRights( String adminUID,
			String objectUID, String component )
		throws ObjectNotFoundException, StandardDataModelException
	{
		// Returns the cached rights for the admin, or builds and possibly caches them on a miss.
		RightsInfo info = getRightsInfo(adminUID);
		
		try
		{
			// The hierarchy starts with the object itself and then lists its parents; RightsInfo
			// merges the rights from the topmost parent down.
			RightsManagerPlugin plugin = getPlugin(objectUID);
			return info == null ? 0 :
				info.getEffectiveRights(plugin.getObjectHierarchy(objectUID),
						component, getBasicInformation(objectUID));
		}
		catch (InsufficientRightsException e)
		{
			// An InsufficientRightsException from the plugin is rewrapped, so callers see only
			// this method's declared exception types.
			throw new InternalDataModelException(e);
		}
	}
	
	/**
	 * Clear the cached rights for the admin and object
	 */
	public void evictRightsCacheForUID( String adminUID, String ObjectToClearUID )
	throws StandardDataModelException
	{
		// A null admin returns without loading or changing anything.
		if( adminUID == null )
			return;
		
		// Only the derived effective rights for the object are dropped, in every component, and
		// they are recomputed on the next query. Evicting and putting the entry back stores the
		// changed instance in the cache.
		RightsInfo info = getRightsInfo(adminUID);
		info.clearEffectiveRightsForUID( ObjectToClearUID );
		cache.evict(ADMIN_RIGHTS, adminUID);
		cache.put(ADMIN_RIGHTS, adminUID, info);		
	}

	/**
	 * Get the basic information of an object.
	 *
	 * @param uid The UID of the object.
	 * @return the basic object information.
	 * @throws StandardDataModelException Thrown on data access errors.
	 * @throws ObjectNotFoundException If the object cannot be found.
	 */
	public BasicObjectInformation getBasicInformation( String uid )
		throws StandardDataModelException, ObjectNotFoundException
	{
		RightsManagerPlugin plugin = getPlugin(uid);
		return plugin.getBasicObjectInformation(uid);
	}

	/**
	 * Get the rights, for a specific admin, at or below an object, combined
	 * from all plugins.
	 */
	public AssignedRight[] getRightsAtOrBelow( String adminUID,
			BasicObject object, boolean effective )
		throws StandardDataModelException, ObjectNotFoundException
	{
		// Stays null if every plugin returns null; otherwise each plugin's results are appended in
		// plugin order.
		AssignedRight[] allRights = null;
		for (RightsManagerPlugin plugin : plugins)
		{
			AssignedRight[] rights = plugin.getRightsAtOrBelow(adminUID, object, effective);
			if (rights != null)
			{
				allRights = (AssignedRight[])ArrayUtil.combineArrays(allRights, rights);
			}
		}

		return allRights;
	}

	/** Get the plugin for an object. */
	RightsManagerPlugin getPlugin( String objectUID )
	{
		// Returns the first plugin in list order that accepts the UID, or null if none does.
		RightsManagerPlugin returnPlugin = null;
		for (RightsManagerPlugin plugin : plugins)
		{
			if (plugin.canHandleObject(objectUID))
			{
				returnPlugin = plugin;
				break;
			}
		}
		return returnPlugin;
	}

	/** Get the rights info for an admin, using the cached data */
	RightsInfo getRightsInfo( String adminUID )
		throws StandardDataModelException
	{
		// A cache hit returns at once; on a miss both queries are built and run, and the results
		// are merged.
		RightsInfo info = (RightsInfo)cache.get(ADMIN_RIGHTS, adminUID);
		if (info == null)
		{
			// user rights
			List<AssignedRight> list = new ArrayList<AssignedRight>();
			List q1 = null;
			List q2 = null;
			
			// UIDs to query rights for: the admin itself and its Administrator Groups
			ArrayList<String> groupUIDs = null;
			
			HibernateSession session = null;
			boolean closed = false;
			try
			{
				// Holds the admin UID first and then its Administrator Group UIDs, in the same
				// order as the query placeholders they are bound to.
				groupUIDs = new ArrayList<String>();
				groupUIDs.add( adminUID );							
				
				// getAdminGroupList never returns null: the list is empty when the admin has no
				// groups or is not found.
				ArrayList<String> uidsArray = getAdminGroupList( adminUID, "Administrator Group" );								
	
				session = this.session.getHibernateSession();
				// query1 loads rights assigned directly; query loads the BasicRight rows of roles
				// assigned to the same UIDs.
				StringBuilder query1 = new StringBuilder("from AssignedRight r where ");
				StringBuilder query = new StringBuilder("select br from AdministratorRole ar, BasicRight br where ar.roleUID=br.roleUID and ");
				
				if( uidsArray.size() > 0 )
	            {
					query1.append( "r.adminUID in ( " );
					query.append( "ar.adminUID in ( " );
					
					for(String uid : uidsArray)
	            	{
	            		groupUIDs.add(uid);
	            	}
					
		            // Emits one placeholder per UID; for an admin with two groups this gives "in (
		            // ? , ? , ? ) ".
		            for( int i = 0; i < groupUIDs.size(); i++ )
		            {
		            	query1.append( "?" );
		            	query.append( "?" );
		            	if(i == groupUIDs.size() - 1)
		            	{
		            		query1.append( " ) ");
		            		query.append( " ) ");		            			            		
		            	}
		            	else
		            	{
		            		query1.append( " , " );
		            		query.append( " , " );		            		
		            	}		            		
		            }
	            }				
				else
				{
					// With no groups, a single equality uses one parameter, which matches
					// groupUIDs because it then holds only the admin UID.
					query1.append( "r.adminUID=?" );
					query.append( "ar.adminUID=?" );					
					
				}
				

				q1 = session.simpleQuery(query1.toString(), groupUIDs);
				q2 = session.simpleQuery(query.toString(), groupUIDs);
															
				// A complex GUID built from the admin's external reference, or null if the admin
				// has none or is not found.
				String refId = getReferenceId(adminUID);
				if( null != refId )
				{
					uidsArray = getAdminGroupList( refId, "Administrator User Group" );	
				}
				
				if( null != uidsArray && uidsArray.size() > 0 )
                {
					// The second pair of queries matches rights and role rights by
					// referenceComplexUID and appends the results to q1 and q2.
					query1 = new StringBuilder("from AssignedRight r where ");
					query = new StringBuilder("select br from AdministratorRole ar, BasicRight br where ar.roleUID=br.roleUID and ");
                	if( uidsArray.size() > 0 )
                    {
                	   query1.append( "r.referenceComplexUID in ( " );
                	   query.append( "ar.referenceComplexUID in ( " );                	   
                	   for( int i = 0; i < uidsArray.size(); i++ )
                       {
                		   query1.append( "?" );
                		   query.append( "?" );
                       	if(i == uidsArray.size() - 1)
                       	{
                       		query1.append( " ) ");
                       		query.append( " ) ");                       			                       		
                       	}
                       	else
                       	{
                       		query1.append( " , " );
                       		query.append( " , " );                       		
                       	}		            		
                       }
                    }
                	List q3 = session.simpleQuery(query1.toString(), uidsArray);
                	if( null != q3 )
    				{
                		q1.addAll( q1.size(), q3 );
    				}
                	
                	q3 = session.simpleQuery(query.toString(), uidsArray);
                	if( null != q3 )
    				{
                		q2.addAll( q2.size(), q3 );
    				}                    			                	
                }	
				
			}
			catch(HibernateException e)
			{
				// After an error the session is closed completely and marked closed, so the
				// finally block does not close it a second time; handleException then deals with
				// the error. If no session was opened, the exception is rethrown.
				if (session != null)
				{
					// We must make sure to completely close the session when
					// we encounter an error to ensure it and the connection
					// are dropped.
					session.closeCompletely();
					closed = true;
					session.handleException(e);
				}
				else
				{
					throw e;
				}
			}
			finally
			{
				// On the normal path the session is closed exactly once.
				if(closed == false)
				{
					if (session != null)
						session.close();
				}
			}
			
			// Rights assigned directly are used as returned by the query.
			list.addAll(q1);
			Map<String, List<BasicRight>> basicRightsByCategory = new HashMap<String, List<BasicRight>>();
			// Role rights are grouped by category. Only rights whose category the session knows
			// and that has no paths are kept; all other rights are skipped.
			for (Object o : q2)
			{
				BasicRight br = (BasicRight) o;
				if (br.getCategory() != null)
				{
					InternalRightsCategory rightsCategory = this.session.getInternalRightsCategory(br.getCategory());
					if(rightsCategory != null && !rightsCategory.hasPaths())
					{
						List<BasicRight> brList = basicRightsByCategory.get(br.getCategory());							
						if(brList == null)
						{
							brList = new ArrayList<BasicRight>();
							basicRightsByCategory.put(br.getCategory(), brList);
						}
						brList.add(br);							
					}
				}
			}
			for(String category: basicRightsByCategory.keySet())
			{
				List<BasicRight> brList = basicRightsByCategory.get(category);
				InternalRightsCategory rightsCategory = this.session.getInternalRightsCategory(category);
				// Each category's basic rights become a Rights value and then AssignedRight
				// entries for this admin, which are merged and added to the list.
				Rights rights = rightsCategory.toRights(brList.toArray(new BasicRight[brList.size()]),this.session.getResourceManager());
				AssignedRight[] assignedRights = AssignedRight.mergeEffective(null, rightsCategory.toAssignedRightArray(this.session.store, adminUID, rights, false, false));
				if(assignedRights != null)
				{
					for (AssignedRight assignedRight : assignedRights)
					{
						list.add(assignedRight);
					}
				}
			}			
			
			AssignedRight[] rights = list.toArray(
					new AssignedRight[list.size()]);
			// The final merge combines direct and role-based rights into one array before the
			// RightsInfo is built.
			rights = AssignedRight.mergeEffective(rights, null);
			info = new RightsInfo(rights);
			// The result is cached only after rights categories have loaded, because role rights
			// depend on them; information built earlier is rebuilt on the next call.
			if(this.session.isRightsCategoriesLoaded())
			{
				cache.put(ADMIN_RIGHTS, adminUID, info);				
			}

		}

		return info;
	}
	
	/**
	 * Returns the UIDs of the groups of the given grouping type for a UID. The list is empty,
	 * never null, when there are no groups or the object is not found.
	 */
	private ArrayList<String> getAdminGroupList(String adminUID, String groupingType) throws StandardDataModelException 
	{
        ArrayList<String> uidsArray = null;
        
        try
		{
        	String[] uids = getGroupingService().getAllGroups(adminUID, 
        			groupingType, true);
        	if( uids != null && uids.length > 0 )
			{
                uidsArray = new ArrayList<String>( Arrays.asList( uids ) );
			}
        	else
        		uidsArray = new ArrayList<String>();
		}
        catch (ObjectNotFoundException ee) 
        {
        	//creating empty array list
        	uidsArray = new ArrayList<String>();
		}
		return uidsArray;
	}
	
	private AdministratorAdminService getAdministratorService() throws StandardDataModelException 
	{
		if( null == aas )
		{
			aas = (AdministratorAdminService) session.store.getService("Administrators");
		}
		return aas;
	}
	
	private GroupingService getGroupingService( ) throws StandardDataModelException
	{
		if( null == groupService )
		{
			groupService = ( GroupingService) session.store.getService("Groupings");
		} 
		
		return groupService;
	}	


	/**
	 * Looks up the admin's external reference and combines its source UID and source object UID
	 * into a complex GUID. Returns null when the object is not an Administrator, has no reference,
	 * or is not found.
	 */
	private String getReferenceId(String adminUID) throws StandardDataModelException
    {
		String guidForGettingGroups = null;
		try
		{
			ZENObject zo = getAdministratorService().get(adminUID);
	    	if(zo instanceof Administrator)
	    	{
	    		Administrator administrator = (Administrator)zo;
	    		
	    		String refUID = administrator.getReferenceUID();
	    		if( refUID != null)
	    		{
	        	ExternalReference ref = (ExternalReference)getAdministratorService().get(refUID);
	        	guidForGettingGroups =  ComplexGUID.toGUID(ref.getSourceUID(),ref.getSourceObjectUID());
	    		}
	    	}
		}
		catch(ObjectNotFoundException ob)
		{
			// Return null
			return null;
		}
	
		return guidForGettingGroups;
    }	
}
