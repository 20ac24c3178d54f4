package com.novell.zenworks.zdc.verifiers.core.database;

import com.novell.zenworks.zdc.verifiers.core.database.objects.DBObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jdom.Element;

/**
 * Holds the ignore, alias and known-difference tables read from XML. All keys are
 * "type.parent.name" with only the type lowercased.
 */
public class DBDiffHandler 
{
	/*
	 * ignored_object_map
	 * This hash map holds the list of objects which are expected to 
	 * be missing/extra/different. DBverifier will treat those operations on
	 * these objects as "ignorable" (also be reported as ignored ones in reports rather
	 * then missing/extra/mismatch)
	 */
	protected HashMap<String, Boolean> ignored_object_map = null;

	/*
	 * aliased_object_map
	 * This hash map holds the list of objects which are aliased. 
	 * key:value = <type.parent.name>:<list of alias names of the same alias group>  
	 */
	protected HashMap<String, ArrayList<String>> aliased_object_map = null;
	
	/*
	 * known_differences_map
	 * This hash map holds the list of objects whose difference is known in advance 
	 * and expected. key = <type.parent.name>, value = list of db objects with that key
	 */
	protected HashMap<String, ArrayList<DBObject>> known_differences_map = null;
	
	private DBVerifier verifier = null;
	
	DBDiffHandler( DBVerifier verifier )
	{
		this.verifier = verifier;
		
		ignored_object_map = new HashMap<String, Boolean>();
		aliased_object_map = new HashMap<String, ArrayList<String>>();
		known_differences_map = new HashMap<String, ArrayList<DBObject>>();
	}
	
	public ArrayList<String> getAliases( String name, String type, String parent )
	{
		// For type "Index", parent "T1" and name "IX1" the key is "index.T1.IX1". Parent and name
		// are case-sensitive here.
		return aliased_object_map.get((type.toLowerCase()+".")+parent+"."+name);
	}
	
	protected void buildDiffData( Element root )
	{		
		/*
		 * Find the aliases root xml element.
		 * Get the aliases data out of it.
		 * Create hash map entries in "aliased_object_map".
		 */
		Element alias_root = root.getChild("aliases");
		if( alias_root != null )
		{
			@SuppressWarnings("unchecked")
			List<Element> alias_groups = alias_root.getChildren("alias_group");
			
			for( Element alias_group : alias_groups )
			{
				// A missing type or parent becomes "unknown", so lookups must pass those same
				// values to match.
				String type = alias_group.getAttributeValue("type", "unknown").toLowerCase();
				String parent = alias_group.getAttributeValue("parent", "unknown");
				
				ArrayList<String> alias_list = new ArrayList<String>();
				
				@SuppressWarnings("unchecked")
				List<Element> aliases = alias_group.getChildren("alias");
				for( Element alias : aliases )
				{
					String alias_name = alias.getAttributeValue("name");
					alias_list.add(alias_name);
					
					// Every name in a group maps to the same shared list, which also contains that
					// name itself. A name listed in two groups keeps only the later group.
					aliased_object_map.put(type+"."+parent+"."+alias_name, alias_list);
				}
			}
		}
		
		/*
		 * Find ignored objects root xml element.
		 * Get ignored objects out of it.
		 * Create hash map entries in "ignored_object_map" 
		 */
		Element ignored_objects = root.getChild("ignored_objects");
		if( ignored_objects != null )
		{
			@SuppressWarnings("unchecked")
			List<Element> objects = ignored_objects.getChildren("objects"); 
			for( Element elm : objects )
			{
				// Only type has a default. A missing parent or name is concatenated as the text
				// "null" into the key.
				String key = elm.getAttributeValue("type", "unknown").toLowerCase();
								
				/* sometimes parent attribute may be empty, especially when handling extra objects.
				 * 
				 */
				key += "."+elm.getAttributeValue("parent");
				key += "."+elm.getAttributeValue("name");
				
				ignored_object_map.put(key, true);
			}
		}
		
		/*
		 * Find the known differences root xml element.
		 * Get the differnce data out of it.
		 * Store the hash map entry in "known_differences_map".
		 */
		Element known_differences = root.getChild("known_differences");
		if( known_differences != null )
		{
			@SuppressWarnings("unchecked")
			List<Element> objects = known_differences.getChildren("objects");
			for( Element elm : objects )
				createDBObjects( elm );
		}
	}
	
	@SuppressWarnings("unchecked")
	private void createDBObjects( Element root_object )
	{
		String parent = root_object.getAttributeValue("parent");
		
		List<Element> children = root_object.getChildren();
		for( Element child : children )
		{
			String name = child.getAttributeValue("name");
			// The type comes from the element's tag name, not from an attribute.
			String type = child.getName().toLowerCase();
			
			DBObject dbobj = DBObject.factoryDBObject(child, parent);
			
			// The key uses the parent reported by the created object, which is what
			// isAKnownDifference looks up with.
			String key = type + "." + dbobj.getParent() + "." + name;
			ArrayList<DBObject> dbObjArr = known_differences_map.get(key); 
			if( dbObjArr == null )
			{
				dbObjArr = new ArrayList<DBObject>();
			}
			// Several accepted variants of the same object accumulate in one list.
			dbObjArr.add(dbobj);
			known_differences_map.put(key, dbObjArr);
		}
	}

	
	public boolean canIgnoreObject( String name, String type, String parent )
	{
		return ignored_object_map.containsKey(type.toLowerCase() + "." + parent+"."+name);
	}
	
	public boolean isAKnownDifference(DBObject thisobject) 
	{
		// A difference is known only if the object fully equals one of the listed variants for its
		// key.
		ArrayList<DBObject> dbObjs = known_differences_map.get(thisobject.getType().toLowerCase() + "." + 
															   thisobject.getParent() + "." +
															   thisobject.getName());
		if( dbObjs == null )
			return false;
		
		for (DBObject another : dbObjs)
		{
			if( thisobject.equals(another) )
				return true;
		}
		
		return false;
	}


}
