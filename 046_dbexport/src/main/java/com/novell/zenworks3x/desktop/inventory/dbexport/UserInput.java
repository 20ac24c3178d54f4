package com.novell.zenworks3x.desktop.inventory.dbexport;

import java.sql.Connection;
import java.util.Vector;

/**
 * This class is a parent class storing all user inputs. ip address, port,
 * username, password, database security name and attributes to be selected can 
 * be obtained via this class.
 *
 */
public abstract class UserInput implements DBExportConstants {
	protected StringWriter csvWriter = null;
	protected Connection dbHandle = null;
	protected String filterQuery = null; 
	protected Vector selectedAttributes = null;
	protected String dbVendor = null;
	protected String vendor;	
	protected String ipaddress;	
	protected String port;					
	protected String user;		
	protected String pwd;
	protected String sid;
	/**
	 * The software data filter is on unless a subclass turns it off.
	 */
	protected boolean m_swDataFilter = true;
	protected String m_englishLikeQuery = null;
		
	/**
     * Returns the instance of the StringWriter object used in writing the exported records in csv format.
     *
     * @return StringWriter instance
     */
	public StringWriter getCsvWriter() {
		return csvWriter;
	}
	
	/**
     * Returns an instance of database connection handle.
     *
     * @return Connection database connection handle
     */
	public Connection getDbHandle() {
		return dbHandle;
	}
	
	
	/**
     * Returns the name of the database vendor.
     *
		 @return String containing the configured database vendor name
     */
	public String getDbVendor() {
		return dbVendor;
	}
	/**
     * Returns the english like query generated from user selection.
     *
		 @return String containing english like query
     */
	public String getEnglishLikeQuery() {
		return m_englishLikeQuery;
	}
	/**
     * Returns the filter query generated from user selection.
     *
		 @return String containing sql filter query
     */
	public String getFilterQuery() {
		return filterQuery;
	}
	
	public boolean getSWDataFilter()
	{
		return m_swDataFilter;
	}
	


	/**
     * Return a vector corresponding to the set of attributes selected by user for output.
     *
     * @return Vector
		 @throws DBExportException 
     */							
	public Vector getSelectedAttributes() throws DBExportException{
		// Each call rewrites selectedAttributes in place before returning it. Subclasses must set
		// the vector first, or this throws NullPointerException.
		updateSelectedAttributes();	
		return selectedAttributes;	
	}
				

	/**
     * Makes and returns an instance of database connection handle.
     *
		 @throws DBExportException
	   @return Connection corresponding to database connection handle
     */
	public abstract Connection makeDBConnection() throws DBExportException;
	
	/**
     * Replaces each selected attribute with its second attribute when a mapping
     * for the second attribute exists.
     *
		 @throws DBExportException
     */	
	private void updateSelectedAttributes() throws DBExportException {
		String uniqID;
		DBMapping aMap = new DBMapping();
		int size = selectedAttributes.size();
		for (int ind = 0; ind < size; ind++) {
			Vector temp = (Vector)selectedAttributes.elementAt(ind);
			String attr1 = (String)temp.elementAt(0);
			try {			
				// For example, attribute "A.b" is looked up as "Second_A.b". When that mapping
				// exists, it replaces element 0 and leaves the column heading alone.
				uniqID = new StringBuffer("Second_").append(attr1).toString();
				if (aMap.getSQLString(uniqID) != null) {
					temp.removeElementAt(0);
					temp.insertElementAt(uniqID, 0);
					selectedAttributes.removeElementAt(ind);
					selectedAttributes.insertElementAt(temp, ind);
				}
			} catch (DBExportException ex) {
				// A missing second mapping throws, and that attribute is left unchanged.
				continue;
			}
		}
		return;
	}
	
}
