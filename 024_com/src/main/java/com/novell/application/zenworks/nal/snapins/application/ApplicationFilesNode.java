package com.novell.application.zenworks.nal.snapins.application;

/**
 * Node for ApplicationFileList table
 */
 
class ApplicationFilesNode 
{
	/**
	 * Strings default to empty rather than null, and the one-argument constructor passes empty
	 * strings too. Getters return null only after a setter or the full constructor is given null.
	 */
	private String name = "";
	private String target = "";
	private String source = "";
	private int type;
	private int subType;
	private int flags;
 
	/**
	 * Listing table node
	 */
	public ApplicationFilesNode (int theType) {
		this(theType, 0, 0, "", "", "");
 	}
 
	/**
	 * Listing table node
	 */
	public ApplicationFilesNode (int      theType, 
								 int      theSubType,
								 int      theFlags,
								 String   theName, 
								 String   targetDir, 
								 String   sourceDir) 
	{
		type    = theType;
		subType = theSubType;
		flags   = theFlags;
		name    = theName;
		target  = targetDir;
		source  = sourceDir;
 	}

	/**
	 * Node type
	 * @return int
	 */
	public int getType() {
		return type;
	}
 
	public void setType(int theType) {
		type = theType;
	}


	public void setSubType(int newSubType)
	{
		subType = newSubType;
	}
	
	public int getSubType()
	{
		return subType;
	}
	
	public void setFlags(int newFlags)
	{
		flags = newFlags;
	}
	
	public int getFlags()
	{
		return flags;
	}
 
	/**
	 * Node name
	 */
	public void setName(String newName) {
		name = newName;
	}
 
	public String getName() {
		return name;
	}
 
	/**
	 * Target directory
	 */
	public void setTarget(String newTarget) {
		target = newTarget;
	}
 
	public String getTarget() {
		return target;
	}
 
	/**
	 * Source directory
	 */
	public void setSource(String newSource) {
		source = newSource;
	}

	public String getSource() {
		return source;
	}
 
	/**
	 * Copies values from the specified node into this node.
	 *
	 * @param node Node to copy data from
	 */
	public void copyDataFrom(ApplicationFilesNode node) {
		type   = node.getType();
		subType = node.getSubType();
		source = node.getSource();
		target = node.getTarget();
		flags  = node.getFlags();
		name   = node.getName();	
	}
}
