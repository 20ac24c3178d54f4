package com.novell.zenworks.zdc.verifiers.core.database;

import com.novell.zenworks.zdc.logger.LogManager;
import com.novell.zenworks.zdc.verifiers.core.database.objects.DBObject;

import java.util.ArrayList;

/**
 * Compares the expected and found lists for one kind of database object. Missing, mismatched and
 * extra objects are reported under parent.
 */
public class DBObjectComparer <T extends DBObject>
{
	protected DBReportHandler reporter = null;
	protected DBObject parent = null;
	
	/*
	 * Constructor accepts a reporter object which is used
	 * to add reports
	 */
	public DBObjectComparer( DBObject parent, DBReportHandler reporter )
	{
		this.parent = parent;
		this.reporter = reporter;
	}
	
	public DBObjectComparer( DBReportHandler reporter )
	{
		this(null, reporter);
	}
	
	/*
	 * Functionality
	 * -------------
	 * Compares two sets of object, the expected ones (l_objs) and the found ones (r_objs).
	 * The object is named obj_class for reference.
	 * 
	 * The algorithm is simple. Specifically
	 * ------------------------------------
	 * For each object in the left side list (l_objs),
	 * 		Try finding the object with the same name or one of its aliases
	 * 		If you find one,
	 * 			then compare it with the one from the right side list (r_objs)
	 * 			If the two are identical, 
	 * 				then it passes the verification --- GOOD
	 * 			If the two are not identical and the difference is not known, 
	 * 				then fails the verification --- BAD
	 * 		If you do not find the object and it cannot be ignored,
	 * 			then fails the verification --- BAD
	 * For each object in the right side list (r_objs), 
	 * 		Try finding the object by the same name or an alias on the left side list (l_objs)
	 * 		If you find one ---GOOD
	 * 			do nothing
	 * 		If you do not find one ---BAD
	 * 			report this one as extra
	 * 
	 * The additional parameter "lock" controls the second pass: when its value is false,
	 * then any additional objects existing on the right side will be ignored.
	 */
	public int compareObjects( String obj_class, ArrayList<T> l_objs, ArrayList<T> r_objs, DBDiffHandler diff_handler, boolean lock )
	{
		/* 
		 * if two objects are the same, then they are of the same
		 * structure and needn't be verified further. This situation
		 * may happen if one or both sides are not specified.  
		 */
		if( l_objs == r_objs || r_objs == null || l_objs == null )
			return 0;
		
		// Reached only when both lists are present and are not the same list.
		LogManager.trace("Comparing %s", obj_class);
		
		int err_count = 0;
		
		// The finder keeps its position between lookups, so lists in the same order match on the
		// first probe.
		DBObjectFinder<T> object_finder = new DBObjectFinder<T>(r_objs);
		for( T l_obj : l_objs )
		{
			boolean alias_object_found = false;
			
			/*
			 * For the object l_obj (the object in left side list),
			 * look for the object with the same name on the right side list.
			 */
			T r_obj = object_finder.findDBObject(l_obj.getName());
			
			/*
			 * If the same named object not found,
			 * then get the list of objects that this object is an alias of.
			 * For each object in the list, look for it on the right side list.
			 */
			if( r_obj == null )
			{
				r_obj = getAliasedObject(object_finder, l_obj, diff_handler);
				if( r_obj != null )
					alias_object_found = true;
			}
			
			/* 
			 * If the same named object is not found on right side list
			 *         and if a matching an alias is also not found,
			 *         then report this as missing
			 */
			if( r_obj == null )
			{
				/*
				 * However, this object may be something that is expected to be missing.
				 * We need to analyze and consider if this is ignorable
				 */
				if( diff_handler.canIgnoreObject(l_obj.getName(), l_obj.getType(), l_obj.getParent()) )
				{
					LogManager.warn("%s '%s' is missing, but can be ignored", l_obj.getClassName(), l_obj.getName());
					// Ignorable missing objects are neither counted nor added to the report.
					continue;
				}
				
				err_count++;
				reporter.addMissingDBObject(parent, l_obj);
				LogManager.error("%s '%s' is missing!!!", l_obj.getClassName(), l_obj.getName());
			}
			else /* a matching object found */
			{
				/*
				 * Determine if both are identical (except the name).
				 * If they are not, then see if this difference is known (and expected).
				 * If the difference is known, log it only as FYI.
				 * If the difference is not known, then fail the verification.
				 */
				if( !l_obj.equalsExceptName(r_obj) )
				{
					// The found object is the one checked, so known-difference entries must
					// describe objects as they are found.
					if( !diff_handler.isAKnownDifference(r_obj) )
					{
						err_count++;
						
						reporter.addMismatchedDBObjects(parent, l_obj, r_obj);
						LogManager.error("Mismatch in %s '%s' structure!!!\n\tExpected: [%s]\n\tFound   : [%s]", 
										 l_obj.getClassName(), l_obj.getName(), l_obj.toString(), r_obj.toString() );
						LogManager.debug("Additional Information:\n %s", r_obj.getExtraInfo());
					}
					else
					{
						LogManager.debug("A known difference [%s] was found.", r_obj.toString());
					}
				}
				else
				{ 
					/*
					 * At this point, 
					 * 		either an object with the same name or one of its aliases was found.
					 * 
					 * An alias match is reported as such.
					 */
					if( alias_object_found )
						LogManager.warn("%s '%s' is aliased as '%s'.", l_obj.getClassName(), l_obj.getName(), r_obj.getName());
					else
						LogManager.trace("%s '%s' is okay.", l_obj.getClassName(), l_obj.getName());
				}
			}
		}
		
		// Extra objects are reported but not added to err_count, so the return value counts only
		// missing and mismatched objects.
		if( lock )
		{
			/*
			 * If the lock is on, we want to see if there is any 
			 * additional objects in the right in comparison with the left.
			 * If so, report each one as extra.
			 */
			object_finder = new DBObjectFinder<T>(l_objs);
			for( T r_obj : r_objs )
			{
				T l_obj = object_finder.findDBObject(r_obj.getName());
				if( l_obj == null )
					l_obj = getAliasedObject(object_finder, r_obj, diff_handler);
				
				if( l_obj == null )
				{
					reporter.addExtraDBObject(parent, r_obj);
					LogManager.error("Additional %s '%s' found!!!", r_obj.getClassName(), r_obj.getName());
				}
			}
		}
		
		return err_count;
	}
	
	/*
	 * This function looks up the aliases of the given object in the
	 * finder's list and returns the first one found.
	 */
	protected T getAliasedObject(DBObjectFinder<T> obj_finder, T object, DBDiffHandler diff_handler)
	{
		T ret_obj = null;
		
		// Returns the first alias, in XML group order, that is present in the finder's list.
		ArrayList<String> obj_aliases = diff_handler.getAliases(object.getName(), object.getType(), object.getParent());
		
		if( obj_aliases != null )
		{
			for( String alias_name : obj_aliases )
			{
				ret_obj = obj_finder.findDBObject(alias_name);
				
				/*if I found one, then there is no reason to continue. */
				if( ret_obj != null ) break;
			}
		}
		
		return ret_obj;
	}

}
