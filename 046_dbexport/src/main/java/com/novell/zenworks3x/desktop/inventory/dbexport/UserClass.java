package com.novell.zenworks3x.desktop.inventory.dbexport;

import java.text.MessageFormat;
import java.util.Vector;

/**
 * This class defines one queriable class of inventory. A user class will have a list of attributes which
 * are to be queried and the corresponding column headings. It will also have a user defined class name or
 * topic name of the class.
 *
 */
public class UserClass implements DBExportConstants{
	
	public String userClassName = null;    // user defined class name
	private Vector userAttributes = null;  // list of user defined attributes
	private Vector columnHeadings = null;  // list of corresponding column headings 
	private int numberOfAttributes = 0;	
	private String columnHeadingsString = null; 
	private String assocStmt = null;
	private String selectStmt = null;
	private String fromStmt = null;
	private String whereStmt = null;
	private String fullQueryStmt = null;
	private String dbClassname = null;
	private String assocFilter = null;
	private boolean isLeaf = false;
	private DBMapping dbMap = null;
	private boolean queryBuilt = false;
	
	
	/**
     * UserClass class constructor.
     *
	 * @param className User defined class name. It can also be topic name.
	 * @param dbMap DBMapping object
     */		
	public UserClass(String className, DBMapping dbMap) {
		userClassName = className;
		this.dbMap = dbMap;
		// The two vectors are kept parallel: heading i belongs to attribute i, so the select
		// columns and the heading string come out in the same order.
		userAttributes = new Vector(10, 2);
		columnHeadings = new Vector(10, 2);
	}
	
	/**
     * Adds the attribute name and corresponding column heading to the vector list.
     *
	 * @param attributeName Name of the user class attribute
	 * @param columnHeading Short descriptive form of the attribute name
     */	
	public void addAttribute(String attributeName, String columnHeading) {
		// Both vectors always grow together. Duplicates are not checked, so a repeated attribute
		// gives a repeated column and heading.
		userAttributes.addElement(attributeName);
		columnHeadings.addElement(columnHeading);
	}
	
	/**
     * Builds the association statement for the user class.
     *
		 @throws DBExportException
     */			
	private void  buildAssocStmt()throws DBExportException {
		// Mapping keys take the form "<userClassName>.<suffix>". For example, class "Memory" looks
		// up "Memory.assoc".
		StringBuffer assocStr = new StringBuffer(userClassName).append(".").append("assoc");
		assocStmt = dbMap.getSQLString(assocStr.toString());
		return;			
	}
	
	
	
	/**
     * Builds from query statement without where statement.
     *
		 @throws DBExportException
     */			
	private void buildFromStmt()throws DBExportException{
		StringBuffer fromStr = new StringBuffer(userClassName).append(".").append("from");
		StringBuffer fromStmtBuf = new StringBuffer("From").append(" ").append(dbMap.getSQLString(fromStr.toString()));
		fromStmt = fromStmtBuf.toString();
		return;
	}
	

	/**
     * Builds the column headings string.
     *
     */			
	private void buildFullColumnHeadingsString() {
		StringBuffer buff = new StringBuffer();
		
		int index = 0;
		int size = columnHeadings.size();
		// The loop stops one short so the last heading gets no trailing comma. An empty heading
		// list gives an empty string.
		for (; index < (size - 1); index++) {
			// Dots become underscores. For example, heading "Mem.Size" is written as "Mem_Size".
			buff.append(((String)columnHeadings.elementAt(index)).replace('.', '_')).append(",");
		}
		if (size > 0)
			buff.append(((String)columnHeadings.elementAt(index)).replace('.', '_'));
		columnHeadingsString = buff.toString();
		return;
	}
	
	/**
     * Builds full query, by concatenating select,from and where statements.
     *
     */				
	private void buildFullQueryStmt() {
		// Needs select, from and where built first. The result looks like "Select ... From <from>
		// Where <where>".
		StringBuffer queryBuf = new StringBuffer(selectStmt).append(" ")
								.append(fromStmt).append(" ").append(whereStmt);
		fullQueryStmt = queryBuf.toString();
		return;
	}
  
	
	/**
     * Builds all sql statements corresponding to a selected user class.
     *
	 	@param dbVendor Name of the database vendor used for export
	 	@throws DBExportException
     */					
	public void buildQuery(String dbVendor) throws DBExportException {
		// Order matters here. isLeaf must be known before buildSelectStmt adds the id$ column, and
		// the full query needs the select, from and where parts. queryBuilt is only set once every
		// step has succeeded, so after an exception the guarded getters keep throwing 1132.
		numberOfAttributes = userAttributes.size();			
		// A class with no attributes cannot form a select list and is reported as error 1131.
		if (numberOfAttributes == 0) {
			Object[] args = { userClassName };
			throw(new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Info_1131"),
					 args), 1131, (byte) 2));
		}
		buildFullColumnHeadingsString();
		checkLeafProperty();
		setDbClassName();
		setAssocFilter();
		buildSelectStmt(dbVendor);
		buildFromStmt();
		buildWhereStmt();
		buildFullQueryStmt();
		buildAssocStmt();
		queryBuilt = true;
		}

	
	/**
     * Builds select statement for the user class.
     *
	 	@param dbVendor Name of the database vendor used for export.
	 	@throws DBExportException
     */				
	private void buildSelectStmt(String dbVendor)throws DBExportException{
		String temp, selString;		
		boolean firstTime = true;
		int size = userAttributes.size();
		StringBuffer selectStmtBuf = null; 
		if (!dbVendor.equals("SYBASE"))
			selectStmtBuf = new StringBuffer("Select").append(" /*+ RULE */ ");
		else
			selectStmtBuf = new StringBuffer("Select").append(" ");
		
		for (int ind=0; ind < size; ind++) { 
			temp = (String)userAttributes.elementAt(ind);
			selString = dbMap.getSQLString(temp);

			if (firstTime == true) {
				if (isLeaf == true) {
					selectStmtBuf.append(" id$, ");
				}
				firstTime = false;
				selectStmtBuf.append(selString);
			} else {
				selectStmtBuf.append(", ").append(selString);
			}
		}
		selectStmt = selectStmtBuf.toString();
		return;
	}
	
	/**
     * Builds where statement for the user class.
     *
		 @throws DBExportException
     */		
	private void buildWhereStmt() throws DBExportException{
		StringBuffer whereStr = new StringBuffer(userClassName).append(".").append("where");
		whereStmt = new StringBuffer("Where").append(" ").append(dbMap.getSQLString(whereStr.toString())).toString();
		return;			
	}
	
	/**
     * Checks if a particular class is leaf class or not.
     *
     */		
	private void checkLeafProperty() {
		StringBuffer leafStr = new StringBuffer(userClassName).append(".").append("isleaf");
		try {
			// Only the value "true", in any case, marks a leaf. A missing mapping throws, and that
			// is treated as not a leaf.
			isLeaf = "true".equalsIgnoreCase(dbMap.getSQLString(leafStr.toString()));
		} catch(DBExportException e) {
			isLeaf = false;
		}
		return;
	}
	
	/**
     * Returns the filter value for associations.
     *
		 @return String corresponding to the filter for associations
     */					
	public String getAssocFilter() {
		return assocFilter;
	}
	
	/**
     * Returns the  statement for association.
     *
		 @throws DBExportException
		 @return String corresponding to the assoc statement
     */					
	public String getAssocStmt()throws DBExportException {
		// The statement getters refuse to answer before buildQuery has completed.
		if(queryBuilt != true) {
			throw(new DBExportException(DB_EXPORT_RESOURCE.getString("Info_1132"), 1132, (byte) 2));
		}
		return assocStmt ;
	}
	
	 /**
     * Returns the corresponding database classname of the particular user defined class.
     *
		 @return String corresponding to the DB class name
     */						
	public String getDbClassName() {
		// This getter is not guarded and stays null until buildQuery has run.
		return dbClassname;
	}
	
	/**
     * Returns the from statement part of the query.
     *
		 @throw DBExportException
		 @return String corresponding to the from statement of the query
     */						
	public String getFromStmt() throws DBExportException{
		if(queryBuilt != true) {
			throw(new DBExportException(DB_EXPORT_RESOURCE.getString("Info_1132"), 1132, (byte) 2));
		}
		return fromStmt;
	}
	
	/**
     * Returns the string of comma seperated column headings in the vector list.
     *
		 @throws DBExportException
	   @return String corresponding to the column headings
     */							
	public String getFullColumnHeadingsString() throws DBExportException {
		if(queryBuilt != true) {
			throw(new DBExportException(DB_EXPORT_RESOURCE.getString("Info_1132"), 1132, (byte) 2));
		}
		return columnHeadingsString;
	}
	
	/**
     * Returns the full query statement of a user class.
     *
		 @throws DBExportException
		 @return String corresponding to full query statement
     */						
	public String getFullQueryStmt() throws DBExportException{
		if(queryBuilt != true) {
			throw(new DBExportException(DB_EXPORT_RESOURCE.getString("Info_1132"), 1132, (byte) 2));
		}
		return fullQueryStmt;
	}
	
	/**
     * Returns the boolean value corresponding to whether a user class is a leaf class or not.
     *
		 @return true if leaf class
		 @return false otherwise
     */						
	public boolean getLeafProperty() {
		return isLeaf;
	}
		
	/**
     * Returns the number of attributes coorosponding to a particular user class.
     *
		 @throws DBExportException
		 @return int value which is the total number of attributes in a class
     */						
	public int getNumberOfAttributes() throws DBExportException{
		if(queryBuilt != true) {
			throw(new DBExportException(DB_EXPORT_RESOURCE.getString("Info_1132"), 1132, (byte) 2));
		}
		return numberOfAttributes;
	}
		
	/**
     * Returns the select statement corresponding to a particular class.
     *
		 @throws DBExportException
		 @return String corresponding to the select statement
     */						
	public String getSelectStmt() throws DBExportException {
		if(queryBuilt != true) {
			throw(new DBExportException(DB_EXPORT_RESOURCE.getString("Info_1132"), 1132, (byte) 2));
		}
		return selectStmt;
	}
	
	/**
	 * Returns the live vector, so changes made by the caller change this class's attributes.
	 */
	public Vector getUserAttributes(){
	    return userAttributes;
	}
	
	/**
     * Returns the user class name.
     *
		 @return String which is the user defined name
     */						
	public String getUserClassName(){
		return userClassName;
	}
	
	/**
     * Returns the where statement of a user class.
     *
		 @throws DBExportException
		 @return String corresponding to the where statement
     */						
	public String getWhereStmt() throws DBExportException{
		if(queryBuilt != true) {
			throw(new DBExportException(DB_EXPORT_RESOURCE.getString("Info_1132"), 1132, (byte) 2));
		}
		return whereStmt;
	}
		
	 /**
     * Constructs filter for associations depending on the particular user class selected.
     *
		 @throws DBExportException
     */						
	private void setAssocFilter() throws DBExportException {
		StringBuffer assocFilterStr = new StringBuffer(userClassName).append(".").append("assocfilter");
		String valFilter = dbMap.getSQLString(assocFilterStr.toString());
		// For example, mapped value "x" gives " and mw_dba.extractclass(x ) =". The leading space
		// lets it be appended to a where clause, and the trailing "=" expects the caller to append
		// a value.
		StringBuffer filterBuf = new StringBuffer(" and mw_dba.extractclass(").append(valFilter).append(" ) =");
		assocFilter = filterBuf.toString();
		return;
	}
	
	 /**
     * Sets the database classname which will be used for calculating Id$.
     *
		 @throws DBExportException
     */							
	private void setDbClassName() throws DBExportException{
		StringBuffer classNameStr = new StringBuffer(userClassName).append(".").append("classname");
		dbClassname = dbMap.getSQLString(classNameStr.toString());
		return;
	}
		
}
