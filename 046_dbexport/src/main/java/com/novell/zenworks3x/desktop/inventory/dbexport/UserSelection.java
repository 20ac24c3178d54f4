package com.novell.zenworks3x.desktop.inventory.dbexport;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * 
 * This class defines all selected user  classes. A UserSelection object stores a set of UserClass objects.
 * It also stores information about Id$ for each class for calculating associations. 
 *
 */
public class UserSelection implements DBExportConstants {
	private Vector allUserClasses = null;
	private ClassIDHolder classIdHolder = null;
	private DBMapping dbMap = null;
	private Hashtable index = null;

	/**
     * UserSelection class constructor.
     *
		@param classIdHolder value of classIdHlder
		@throws DBExportException
     */
	public UserSelection(ClassIDHolder classIdHolder) throws DBExportException {
		this.classIdHolder = classIdHolder;
		dbMap = new DBMapping();
		// The capacity is only a starting size. The vector grows by 20 when full.
		allUserClasses = new Vector(52, 20);
		index = new Hashtable(52);
	}
	
	
	/**
     * Adds the list of all user selected attributes inside their respective UserClass object.
     *
 		@param selectedAttributes list of all attributes to be added
    */
	public void addAllUserAttributes(Vector selectedAttributes) {
		String[] classAndAttribute;
		Vector temp;
		UserClass current;
		String attr, col;
		int fullNameIndex = 0;
		int col_ind = 1;
		int size = selectedAttributes.size();
		for (int ind = 0; ind < size; ind++) {
			temp = (Vector)selectedAttributes.elementAt(ind);
			// Each element is a Vector of [full attribute name, column heading].
			attr = (String)temp.elementAt(fullNameIndex);
			col  = (String)temp.elementAt(col_ind);

			classAndAttribute = DBExportUtility.seperateClassNameAndAttributeName(attr);
			// Classes are created in order of first appearance, and attributes keep their input
			// order within each class.
			int classIndex = classNameIndex(classAndAttribute[0]);
			current = (UserClass)allUserClasses.elementAt(classIndex);
			current.addAttribute(attr, col);
		}
		return;
	}

	/**
     * Builds all user selected inventory attributes.
     *
		@param dbVendor
		@throws DBExportException
    */
	public void buildAllQueries(String dbVendor) throws DBExportException	{
		int size = allUserClasses.size();
		UserClass current;
		for (int ind = 0; ind < size; ind++) {
			current = (UserClass)allUserClasses.elementAt(ind);
			// Stops at the first class that fails. Classes after it stay unbuilt, and their
			// getters throw 1132.
			current.buildQuery(dbVendor);
		}
		return;
	}
	
	
	/**
     * Returns index of UserClass in vector containing all user classes. If UserClass
     * is not found a new one is created. User defined class name is treated as a key
     * in the hashtable and value corresponds to int index.
     *
		@param className name of the user defined class
		@return int containing the index 
	*/
	private int classNameIndex(String className) {
		UserClass current;
		int res = -1;

		// index maps a class name to its position in allUserClasses. Entries are never removed, so
		// positions stay valid.
		if (index.containsKey(className)) {
			Integer value = (Integer)index.get(className);
			res = value.intValue();
		} else {
			current = new UserClass(className, dbMap);
			int size = allUserClasses.size();
			allUserClasses.addElement(current);
			// The size before addElement equals the new element's position. For example, with 3
			// classes the new one goes at index 3.
			index.put(className, new Integer(size));
			res = size;
		}
		return res;
	}
	
	
	/**
     * Returns a QueryData object.
     *
		@param userInput An instance of UserInput object which is a parent class for extraction of all user inputs
		@param csvWriter An instance of the StringWriter object used in writing the exported records in csv format
		@return QueryData corresponding to the query data
		@throws DBExportException
    */
	public QueryData getQueryData(UserInput userInput, StringWriter csvWriter) throws DBExportException{
		String fullQueryStmt = null;
		String assocStmt = null;
		String dbClassName = null;
		String assocFilter = null;
		String fulColHeadingsStr = null;
		long idDollar;
		boolean leafProperty;
		UserClass currentClass;
		
		// The connection is made before the per-class getters run, and those getters throw 1132 if
		// buildAllQueries has not run.
		Connection dbHandle = userInput.makeDBConnection();
		boolean completed = false;

		try {
			int size = allUserClasses.size();

			QueryData result = new QueryData(userInput, dbHandle, csvWriter, size);
			
			for (int ind = 0; ind < size; ind++) {
				currentClass = (UserClass)allUserClasses.elementAt(ind);
				fulColHeadingsStr = currentClass.getFullColumnHeadingsString();
				int numOfAttr = currentClass.getNumberOfAttributes();
				fullQueryStmt = currentClass.getFullQueryStmt();
				assocStmt = currentClass.getAssocStmt();
				leafProperty = currentClass.getLeafProperty();
				dbClassName = currentClass.getDbClassName(); 
				// id$ is looked up by the database class name, not the user class name.
				idDollar = classIdHolder.getIdDollar(dbClassName);

				assocFilter = currentClass.getAssocFilter(); 
				result.add(fulColHeadingsStr, numOfAttr, fullQueryStmt, assocStmt, currentClass.getUserClassName(),
						   leafProperty, idDollar, assocFilter, currentClass);
			}

			completed = true;
			return result;
		} finally {
			if (!completed && dbHandle != null) {
				try {
					dbHandle.close();
				} catch (SQLException e) {
				}
			}
		}
	}
		
}
