package com.novell.application.installwizard.objectselector;

import com.novell.application.console.shell.D;
import com.novell.application.console.shell.Utilities;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.SnapinException;
import com.objectspace.jgl.Array;

/**
 * ObjectEntryFilter holds the filtering data and the filtering operations
 * of the object selector.
 */

class ObjectEntryFilter
{
	
	/**
	 * Null means no name filter. setNameFilterCriteria turns "" into null.
	 */
	String   		m_nameFilterCriteria	= null;
	String[] 		m_typesFilterCriteria	= null;
	ObjectType[] 	m_selectableTypes		= null;
	Array    		m_nonSelectableTypes	= new Array();
	/**
	 * Null means no single type is chosen.
	 */
	String			m_currentType			= null;
	ObjectEntry		m_nonselectableRootEntry = null;
	/**
	 * Cached types, valid for m_strNsUniqueIDForAllObjectTypes and m_contextForAllObjectTypes.
	 */
	ObjectType[] 	m_allObjectTypes		= null;
	ObjectEntry		m_contextForAllObjectTypes = null;
	NamespaceSnapin m_namespaceForAllObjectTypes = null;
	String			m_strNsUniqueIDForAllObjectTypes = null;

	
/* =================================================================================
filtering state data
================================================================================= */

	void setNonSelectableRootEntry(ObjectEntry entry)
	{
		m_nonselectableRootEntry = entry;
	}
	
/**
 * This is a read-only get method on an array of object types that should be considered as non selectable
 * items for display purposes. A container type can be displayed but not selected if the returned
 * array contains the container's type.
 */

	Array getNonSelectableTypes()
	{
		// Returns the live Array. setCurrentSelectedType clears it in place.
		// calculateNonSelectableTypes replaces it, which leaves held references stale.
		return(m_nonSelectableTypes);
	}
	
	ObjectType[] getAllObjectTypes()
	{
		return(m_allObjectTypes);
	}

	void setCurrentSelectedType(String type)
	{
		m_nonSelectableTypes.clear();
		m_currentType = type;
	}

	void setSelectableFilterTypes(ObjectType[] types)
	{
		m_selectableTypes = types;
	}

	ObjectType[] getSelectableFilterTypes()
	{
		return(m_selectableTypes);
	}

	int getSelectableFilterTypesLength()
	{
		return(null==m_selectableTypes)?0:m_selectableTypes.length;
	}

/**
 * This is a read-only get method on the array of types filter entries. Types filter entries should
 * only be displayed for selection.
 */
	String[] getTypesFilterCriteria()
	{
		return(m_typesFilterCriteria);
	}
	
	int getTypesFilterCriteriaLength()
	{
		return(null==m_typesFilterCriteria)?0:m_typesFilterCriteria.length;
	}
	
	void setNameFilterCriteria(String filter)
	{
		if  ( null == filter || filter.equals("") )
			m_nameFilterCriteria = null;
		else
			m_nameFilterCriteria = filter;
	}

	String getNameFilterCriteria()
	{
		return(m_nameFilterCriteria);
	}

	ObjectEntry getAllObjectTypesContext()
	{
		return(m_contextForAllObjectTypes);
	}

	NamespaceSnapin getAllObjectTypesNamespace()
	{
		return(m_namespaceForAllObjectTypes);
	}



	boolean isSelectable(ObjectEntry entry)
	{
		if ( entry == null )
			return(false);
		
		// The non-selectable root entry is never selectable, whatever its type.
		if ( m_nonselectableRootEntry != null && 
			 entry.equals(m_nonselectableRootEntry) )
		{
			return(false);
		}

	// entry's type and name
		ObjectType type = entry.getObjectType();
		if ( type == null )
			return(false);
		String typeName = type.getName();

// this can come to 3 final states. So the order...
// 1. If a current type is selected, only entries of that type are selectable
// 2. If selectable types exist, only entries whose type name is in that list are selectable
// 3. Otherwise the entry is selectable

	// #1.
		if ( hasCurrentTypeName() )
		{
			// A current type overrides the selectable types list.
			return (typeName.equals(m_currentType));
		}
	// #2.
		else if ( m_selectableTypes != null && m_selectableTypes.length != 0 )
		{
			for ( int i=0; i<m_selectableTypes.length; i++ )
			{
				if ( typeName.equals((m_selectableTypes[i]).getName()) )
					return(true);
			}
			
			return(false);
		}
	// #3.
		return(true);
	}

/**
 * Updates the cached list of all object types from the given namespace and context
 * when the namespace or the context has changed.
 */
	void updateAllObjectTypes(NamespaceSnapin ns, ObjectEntry context)
	{
		if ( ns == null )
		{
			// The assertion always fails here. Either way the method returns and leaves the cache
			// unchanged.
			D.assert_( ns!= null, "updateAllObjectTypes: namespace must not null" );
			return;
		}

/* update the object types if:
	1. m_allObjectTypes is null.
	2. The namespace id is unknown or differs from m_strNsUniqueIDForAllObjectTypes.
	3. The context is not the same object as m_contextForAllObjectTypes and
	either of them is null or they are not equal.
*/

		boolean updateTypes = false;
		if ( null == m_allObjectTypes )
		{
			updateTypes = true;
		}
		else
		{
			String ownerNsID = ns.getUniqueID();
			// The cache is kept only when both namespace ids are non-null and equal, and the
			// contexts are the same object or equal. A null id always forces a reload.
			if ( !(null == ownerNsID || null == m_strNsUniqueIDForAllObjectTypes || !ownerNsID.equals(m_strNsUniqueIDForAllObjectTypes)) &&
				  (context == m_contextForAllObjectTypes || (null != context && null != m_contextForAllObjectTypes && context.equals(m_contextForAllObjectTypes)) ) )
			{
				updateTypes = false;
			}
			else
			{
				updateTypes = true;
			}
		}

		if ( updateTypes )
		{
			// The keys are stored before fetching. If the fetch fails, m_allObjectTypes is null
			// and the next call reloads (rule 1).
			m_strNsUniqueIDForAllObjectTypes = ns.getUniqueID();
			m_contextForAllObjectTypes = context;
			m_namespaceForAllObjectTypes = ns;
			try
			{
				m_allObjectTypes = ns.getObjectTypes(m_contextForAllObjectTypes);
			}
			catch (SnapinException e)
			{
				m_allObjectTypes = null;
				Utilities.handleException(e);
			}
		}
	}

	/**
	 * True when a current type is set and is not one of the header items, which are not type
	 * names.
	 */
	private boolean hasCurrentTypeName()
	{
		return( m_currentType != null &&
			 !m_currentType.equals(Resources.getString("OESAvailableTypesKey")) &&
			 !m_currentType.equals(Resources.getString("OESSelectableTypesKey")) );
	}

	/**
	 * Lazily cached String class used for the array conversion below.
	 */
	static Class stringClass;

/**
 * Calculates the type names that entries are filtered by: the current selected type,
 * or else the selectable types that exist in all object types.
 */
	void calculateTypesFilterCriteria()
	{
		// Reset first, so that if no branch applies the result is null (no type filter).
		m_typesFilterCriteria = null;
		// Header items are not type names and never become a filter.
		if ( hasCurrentTypeName() )
		{
			m_typesFilterCriteria = new String[1];
			m_typesFilterCriteria[0] = m_currentType;
		}
		else if ( null != m_selectableTypes )
		{
			String[] strArray = OESUtilities.createStringArrayFromObjectTypes(m_selectableTypes);
			if ( null != strArray )
			{
// keep only the selectable types that are in all object types
				Array sArray = new Array();
				for ( int i=0; i<strArray.length; i++ )
				{
					// Selectable types missing from all object types are dropped. The result may
					// be a zero-length array.
					if ( isTypeInAllTypesArray(strArray[i]) )
					{
						sArray.add(strArray[i]);
					}
				}
				m_typesFilterCriteria = (String[])Utilities.jglArrayToArray(sArray, (stringClass == null) ? (stringClass = classForName("java.lang.String")) : stringClass);
			}
		}
	}

/**
 * Calculates the non selectable types: the container types that are not in the
 * types filter criteria. Nothing is calculated without types filter criteria.
 */
	void calculateNonSelectableTypes()
	{
		// A new Array, not clear(), so references previously returned by getNonSelectableTypes
		// keep their old contents.
		m_nonSelectableTypes = new Array();
		if ( m_typesFilterCriteria != null )
		{
			// Containers not in the filter are shown but not selectable. Example: containers {A,B}
			// and filter {B,X} leave {A}.
			m_nonSelectableTypes = OESUtilities.removeNonContainerTypes(m_allObjectTypes); // primary cull
			OESUtilities.removeSpecifiedTypes(m_nonSelectableTypes, m_typesFilterCriteria);  //secondary cull
		}
	}
	
	boolean isTypeInAllTypesArray(String type)
	{
		if ( null != m_allObjectTypes )
		{
			for ( int i=0; i<m_allObjectTypes.length; i++ )
			{
				if ( (m_allObjectTypes[i]).getName().equals(type) )
					return(true);
			}
		}
		return(false);
	}

	/**
	 * Turns the checked exception into an error, so the lazy lookup at the call site needs no try
	 * block.
	 */
	static Class classForName (String name)
	{
		try
		{
			return(Class.forName(name));
		}
		catch (ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
	}

} // ObjectEntryFilter
