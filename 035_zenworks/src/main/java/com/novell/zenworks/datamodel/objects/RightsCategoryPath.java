package com.novell.zenworks.datamodel.objects;

import java.util.LinkedHashSet;
import java.util.Set;

public class RightsCategoryPath
{
	/**
	 * The path under which the rights category items apply.
	 */
	private String path;
	
	/**
	 * The valid primary or sub-types of which an object must be under the specified path.
	 * Defaults to Folder when none are given.
	 */
	private String[] validObjectTypes;
	
	public RightsCategoryPath()
	{
	}
	public RightsCategoryPath(String path)
	{
		this(path, null);
	}
	/**
	 * Null or empty types become {"Folder"}; setValidObjectTypes and the no-arg constructor skip
	 * this default.
	 */
	public RightsCategoryPath(String path, String[] validObjectTypes)
	{
		this.path = path;
		this.validObjectTypes = validObjectTypes;
		
		if(this.validObjectTypes == null || this.validObjectTypes.length == 0)
			this.validObjectTypes = new String[] {"Folder"};
	}

	public void setAny0(Object any)
	{
	}

	public Object getAny0()
	{
		return null;
	}
	public String getPath()
	{
		return path;
	}
	public void setPath(String path)
	{
		this.path = path;
	}
	public String[] getValidObjectTypes()
	{
		return validObjectTypes;
	}
	public void setValidObjectTypes(String[] validObjectTypes)
	{
		this.validObjectTypes = validObjectTypes;
	}
	/**
	 * Null or empty input gives null, not an empty array; each path gets the Folder default.
	 */
	public static RightsCategoryPath[] toPaths(String[] rootPaths)
	{
		RightsCategoryPath[] paths = null;
		
		if(rootPaths != null && rootPaths.length > 0)
		{
			paths = new RightsCategoryPath[rootPaths.length];
			for(int i = 0; i < paths.length; i++)
				paths[i] = new RightsCategoryPath(rootPaths[i]);
		}
		
		return paths;
	}	
	/**
	 * Union of both type lists in first-seen order without duplicates, e.g. [Folder] with [Device,
	 * Folder] gives [Folder, Device]. If this list is null, the other array is adopted as is.
	 */
	public void mergeWith(RightsCategoryPath catPath)
	{
		if(this.validObjectTypes == null)
			this.validObjectTypes = catPath.validObjectTypes;
		else if(catPath.validObjectTypes != null)
		{
			Set<String> types = new LinkedHashSet<String>();
			for(String type : validObjectTypes)
				types.add(type);
			for(String path : catPath.validObjectTypes)
				types.add(path);
			
			this.validObjectTypes = types.toArray(new String[types.size()]);
		}
	}
	
	/**
	 * The path is checked first; the type is checked only for objects under the path.
	 */
	public boolean isValidObject(BasicObject basicObject)
	{
		if(isValidPath(basicObject.getInternalPath()))
			return isValidObjectType(basicObject);
		return false;
	}
	public boolean isValidObjectType(BasicObject basicObject)
	{
		// valid if either the primary type or the sub type is listed
		for(String type : validObjectTypes)
		{
			if(type.equals(basicObject.getPrimaryType()) || type.equals(basicObject.getSubType()))
				return true;
		}
		return false;
	}
	/**
	 * With path "/a", both "/a" and "/a/b" are valid, but "/ab" is not.
	 */
	public boolean isValidPath(String path)
	{
		// valid if no path is set, or the given path is this path or lies below it
		return this.path == null || this.path.equals(path) || path.startsWith(this.path + "/");
	}
}
