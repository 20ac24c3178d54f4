package com.novell.zenworks.inventory.api;

import com.novell.zenworks.desktop.inventory.dbexport.CustomClass;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class is to be used to create a query on the specified
 * scopes and views.
 */

public class QueryCreator
{

	private Vector			selectedAttributes;
	private String			userQuery;
	private int			scopeSelected;
	private int			dbtype;
	private int			dbversion;
	private boolean			includeGroupByClause;
	private String			locale;
	private CustomViewFileLoader	viewProperties;

	private InputQuery	  iq;	

	private String numLHSConvert = null;
	private String dateLHSConvert = null;

	private String numRHSConvert = null;
	private String dateRHSConvert = null;
	private String strRHSConvert = null;

	private String strLHSConvert = null;

	private String 			scopeQuery = "";

	private ClassInfoVector 	classInfoList;
	private ClassInfoVector 	queryAttribsList	;
	private Vector 			selectList;
	private Vector 			fromList ;
	private Vector 			whereList	  ;
	private String 			resultQuery ;	
	private Vector			customAttributeList;
	private Stack			queryToBeParsed;
        private Vector commonAttributes;
        private Properties commonAttribs;
	private Vector 			tempSelectList;
	private Vector 			tempFromList;
	private Vector 			tempWhereList;
        private boolean groupquery;
        private Vector dataFilterQuery;
	private	String		partialQuery;
	private HashMap		m_hashmap;

	/**
	 * Puts debugging statements
	 */
	private boolean		debug = false;

	public QueryCreator()
	{
		includeGroupByClause = false;
	}

	
	/**
	 * Constructor 
	 * @param attributes <tt>Vector</tt> of <tt>java.lang.String</tt>
	 * that has the list of attributes to be present in the
	 * SELECT clause.
	 * @param query <tt>java.lang.String</tt>
	 * @exception com.novell.zenworks.inventory.api.InventoryAPIException
	 * the list is null or invalid or when there is an exception
	 * during internal operations.
	 */
	public QueryCreator(Vector attributes, String query) throws InventoryAPIException {
		this(attributes, query, 0, null, 0, 0);
	}

	/**
	 * Constructor includes primary scopes as well. 
	 * @param attributes <tt>Vector</tt> of <tt>java.lang.String</tt>
	 * that has the list of attributes to be present in the
	 * SELECT clause.
	 * @param query <tt>java.lang.String</tt>
	 * @param scope <tt>int</tt>
	 * <br><i>Note: </i>
	 * 0 adds no role filter; 1 and 2 restrict the query to the
	 * matching mc_Role value.
	 * @param Locale <tt>java.lang.String</tt>
	 * <br><i>Note: </i>
	 * Used to look up the locale specific views of custom attributes.
	 * 
	 * @param databasetype <tt>int</tt>
	 * <br><i>Note: </i>
	 * This parameter selects the type cast syntax of the database
	 * to query (0, 1 or 2).
	 * 
	 * @param version <tt>int</tt>
	 * <br><i>Note: </i>
	 * This parameter indicates the version of the database. 
	 * <P>0 : 65 
	 * <P>Any other value uses the default view file.
	 * 
	 * @exception com.novell.zenworks.inventory.api.InventoryAPIException
	 * the list is null or invalid or when there is an exception
	 * during internal operations.
	 */

	public QueryCreator(Vector attributes, String query, int scope, String Locale, int databasetype, int version) throws InventoryAPIException {
		selectedAttributes = attributes;
		userQuery = query;
		scopeSelected = scope;
		locale = Locale;
		dbtype = databasetype;
		dbversion = version;
		init();
	}

	
	/**
	 * Puts out debugging messages if flag is set.
	 * @param flag <tt>boolean</tt>
	 */ 
	public void setDebug(boolean flag) {
		debug = flag;
	}
	
	
	/**
	 * Causes the resultant query to have a group by clause.
	 */ 	
	public void includeGroupByClause() {
		includeGroupByClause = true;
	}
		

	/**
	 * Returns the list of the custom attributes include in the
	 * query.
	 *
	 * @return  <tt>Vector</tt> of <tt>java.lang.String</tt> >
	 * that is the list of customatributes included in the
	 * SELECT class.
	 */
	public Vector getCustomAttributesList() {
		return customAttributeList;
	}


	/**
	 * Sets the Custom Views. 
	 * @param customViewNames <tt>HashMap</tt>
	 */ 	
	public void setCustomClassView(HashMap customViewNames) {
		if ((customViewNames == null) || (customViewNames.isEmpty()))
		{
			return ;
		}

		for (int j=0; j<classInfoList.size(); j++) {
			ClassInfo classInfo = (ClassInfo) classInfoList.elementAt(j); 
			String viewName = classInfo.getDBViewName();
			DBMsgPrint.debugout(debug,"QueryCreator::setCustomClassView() : viewName - " +viewName);
			CustomClass cc = (CustomClass) customViewNames.get(viewName);
			if (cc != null) {
				if (cc.isCustomAttributePresent()) {
					String newViewName = cc.getCustomClassViewName();
					DBMsgPrint.debugout(debug,"QueryCreator::setCustomClassView() : newViewName - " +newViewName);
					classInfo.setInternalViewName(newViewName);
				}
			}
			else {
				DBMsgPrint.debugout(debug,"QueryCreator::setCustomClassView() : queryAttribsListviewName - " +viewName +"_" +locale);
				//Mapping for Attribute locale View
				cc = (CustomClass)customViewNames.get(viewName +"_" +locale);
				
				if (cc != null)
				{
					if (cc.isCustomAttributePresent()) {
						String newViewName = cc.getCustomClassViewName();
						DBMsgPrint.debugout(debug,"QueryCreator::setCustomClassView() : newViewName - " +newViewName);
						classInfo.setInternalViewName(newViewName);
					}
				}
				
			}
		} //end-for	


		for (int i=0; i<queryAttribsList.size(); i++) {
			ClassInfo ci = (ClassInfo) queryAttribsList.elementAt(i);
			String viewName = ci.getDBViewName();
			DBMsgPrint.debugout(debug,"QueryCreator::setCustomClassView() : queryAttribsListviewName - " +viewName);
			CustomClass ccc = (CustomClass) customViewNames.get(viewName);
			if (ccc != null) {
				if (ccc.isCustomAttributePresent()) {
					String newViewName = ccc.getCustomClassViewName();
					DBMsgPrint.debugout(debug,"QueryCreator::setCustomClassView() : queryAttribsListnewViewName - " +newViewName);
					ci.setInternalViewName(newViewName);
				}
			}
			else {
				DBMsgPrint.debugout(debug,"QueryCreator::setCustomClassView() : queryAttribsListviewName - " +viewName +"_" +locale);
				//Mapping for Attribute locale View
				ccc = (CustomClass)customViewNames.get(viewName +"_" +locale);
				
				if (ccc != null)
				{
					if (ccc.isCustomAttributePresent()) {
						String newViewName = ccc.getCustomClassViewName();
						DBMsgPrint.debugout(debug,"QueryCreator::setCustomClassView() : newViewName - " +newViewName);
						ci.setInternalViewName(newViewName);
					}
				}
			}
		}
		
	}

	/**
	 * Returns the final query string that the API has created.
	 *
	 * @return   <tt>java.lang.String</tt> that is the final query
	 * string.
	 *
	 * @exception com.novell.zenworks.inventory.api.InventoryAPIException
	 * if the list is null or invalid or when there is an exception
	 * during internal operations.
	 */
	public String getQuery() throws InventoryAPIException {
		complete();
		return formQuery();
	}

	
	/**
	 * Returns the list of the attributes included in the
	 * query.
	 *
	 * @return  <tt>Vector</tt> of <tt>java.lang.String</tt>
	 * that is the list of attributes included in the
	 * query.
	 */
	public Vector getQueryAttributesList() {
		return extractFilterQueries(queryToBeParsed);
	}
	
	/** 
	 * Returns the partial query built by getQueryAttributesList(),
	 * with <MAINID> replaced by the export id column.
	 * @return  <tt>java.lang.String</tt>
	 * that is the partial query.
	 */
	
	public String getPartialQuery() throws InventoryAPIException {
		partialQuery = InvAPIUtilities.replace(partialQuery,"<MAINID>","ZENworks.dbexport_sw.id");
		return partialQuery;
	}

	/**
	 * Initializes the contents of the class. This includes the
	 * queries pertinent to this class.
	 *
	 * @exception com.novell.zenworks.inventory.api.InventoryAPIException
	 * if the an exception occurs when reading query contents.
	 */
	private void init() throws InventoryAPIException {
		setOSRole();
		setTypeCastLiteral();

		//load default view file if the API is used for querying from 6.5 inventory
		if (dbversion == 0) {
			viewProperties = new CustomViewFileLoader("/com/novell/zenworks/inventory/api/properties/CustomView65.properties");
			DBMsgPrint.debugout(debug,"QueryCreator::init() Loading CustomView65.properties");
		} else {
			viewProperties = new CustomViewFileLoader();
		}
		
		commonAttribs = new PropertyLoader(this,"/com/novell/zenworks/inventory/api/properties/ProductLink.properties");
		setForeignKeyBindings();
		populateClassInfoList();
		parseUserQuery();
		extractCommonAttributes();
		
	}


	/**
	 * Adds the attribute lists, the view names and where queries
	 * to the final query set. 
	 *
	 * @exception com.novell.zenworks.inventory.api.InventoryAPIException
	 * if the an exception occurs when reading query contents.
	 */
	private void complete() throws InventoryAPIException {
		updateUserQuery();
		populateSelectList();
		populateFromAndWhereList();
	}

	private void setOSRole() {
		switch (scopeSelected) {
			case 1:
				scopeQuery = " AND ZENworks.InternalLockTable.mc_Role=1";
				break;

			case 2:
				scopeQuery = " AND ZENworks.InternalLockTable.mc_Role=2";
				break;

			default:
				break;
		}
	}


	/*
	 * Sets the type cast templates for the selected database type.
	 */
	private void setTypeCastLiteral() {
		switch (dbtype) {
			case 0:
				numLHSConvert = "CAST((SELECT <ATTRIBUTES> WHERE MW_DBA.ISNUMERIC(<ATTRIBUTES>)=1) as REAL)";
				dateLHSConvert = "CAST((SELECT <ATTRIBUTES> WHERE MW_DBA.ISDATE(<ATTRIBUTES>)=1) as datetime)";
				numRHSConvert = "CAST(<ATTRIBUTES> as REAL)";
				dateRHSConvert = "CAST(<ATTRIBUTES> as datetime)";
				strRHSConvert = "<ATTRIBUTES>";
				strLHSConvert = "<ATTRIBUTES>";
				break;

			case 1:
				numLHSConvert = "TO_NUMBER((SELECT <ATTRIBUTES> FROM DUAL WHERE MW_DBA.ISNUMERIC(<ATTRIBUTES>)=1))";
				dateLHSConvert = "TO_DATE((SELECT <ATTRIBUTES> FROM DUAL WHERE MW_DBA.ISDATE(<ATTRIBUTES>)=1),'yyyy-mm-dd')";
				numRHSConvert = "TO_NUMBER(<ATTRIBUTES>)";
				dateRHSConvert = "TO_DATE(<ATTRIBUTES>,'yyyy-mm-dd')";
				strRHSConvert = "upper(<ATTRIBUTES>)";
				strLHSConvert = "upper(<ATTRIBUTES>)";
				break;

			case 2:
				numLHSConvert = "CAST((SELECT <ATTRIBUTES> WHERE ISNUMERIC(<ATTRIBUTES>)=1) as FLOAT)";
				dateLHSConvert = "CAST((SELECT <ATTRIBUTES> WHERE ISDATE(<ATTRIBUTES>)=1) as datetime)";
				numRHSConvert = "CAST(<ATTRIBUTES> as FLOAT)";
				dateRHSConvert = "CAST(<ATTRIBUTES> as datetime)";
				strRHSConvert = "<ATTRIBUTES>";
				strLHSConvert = "<ATTRIBUTES>";
				break;

			default:
				break;
		}
	}

	/*
        * setForeignKeyBindings
        */
	private void setForeignKeyBindings() {
		String tempstr = null;
		String classnamekeybinding1 = "";
		String classnamekeybinding2 = "";
		Vector vect=null;
		String [] keydata;
		String foreignKeySubString = ".FOREIGNKEY";
		
		try {
			m_hashmap =  new HashMap(24,0.75f);
			vect = InvAPIUtilities.loadFile(this.getClass(),"/com/novell/zenworks/inventory/api/properties/KeyBindings.properties");
			if (vect == null) {
				m_hashmap = null;
				return;
			}
			for (int i=0;i<vect.size(); i++) {
				keydata = (String[])vect.elementAt(i);
				classnamekeybinding1 = keydata[0];
				classnamekeybinding2 = keydata[1];
				tempstr = classnamekeybinding1.substring(0,classnamekeybinding1.indexOf(foreignKeySubString)) +"." +classnamekeybinding2.substring(0,classnamekeybinding2.indexOf(foreignKeySubString));
				String secondclassviews = viewProperties.getProperty(classnamekeybinding1) +"." +viewProperties.getProperty(classnamekeybinding2);

				DBMsgPrint.debugout(debug,"QueryCreator::setForeignKeyBindings() key " +tempstr +" value " +secondclassviews);
				m_hashmap.put(tempstr,secondclassviews);
			}
		}
		catch (Exception e) {
			m_hashmap = null;
		}
	}
		


	/**
	 * Creates the ClassInfo vector from the Selected Attribute
	 * vector. Note that it does not include the attributes that
	 * have been specified in the Query.
	 *
	 * @exception com.novell.zenworks.inventory.api.InventoryAPIException
	 * if the <tt>Vector</tt> of attributes is null or invalid.
	 */
	private void populateClassInfoList() throws InventoryAPIException {
		if ((selectedAttributes != null) && (selectedAttributes.size() != 0)) {
			DBMsgPrint.debugout(debug,"QueryCreator::populateClassInfoList() : classInfo -- selectedAttributes.size() - " +selectedAttributes.size());
			classInfoList = populateClassInfo(selectedAttributes);
		}
		else {
			throw new InventoryAPIException("Cannot create view. Vector is null");
		}
	}

	
	/**
	 * Parses the Query that user typed with the help of
	 * the corresponding parser that is created for this
	 * purpose.
	 *
	 * @exception com.novell.zenworks.inventory.api.InventoryAPIException
	 * if the String is null or invalid.
	 */
	private void parseUserQuery() throws InventoryAPIException {
		
		iq = new InputQuery();
		//method to be called from here to initialise the InputQuery class.
		iq.setAttributes("inputstring.txt",userQuery);
		
		Vector queryList = iq.getAttributesList();
		queryToBeParsed = iq.getResultQuery();
		DBMsgPrint.debugout(debug,"QueryCreator::parseUserQuery() : classInfo -- queryList.size() - " +queryList.size());
		queryAttribsList  = populateClassInfo(queryList);
	}

	private void extractCommonAttributes() 
        {
                commonAttributes = new Vector();
                Vector tempList = new Vector();

                for (int i=0;i<queryAttribsList.size();i++) 
		{
                        ClassInfo ci = (ClassInfo)queryAttribsList.elementAt(i);
                        String viewName = ci.getDBName(false);
			DBMsgPrint.debugout(debug,"QueryCreator::extractCommonAttributes() : viewName - " +viewName);
			String newaname = commonAttribs.getProperty(viewName.toUpperCase());
			DBMsgPrint.debugout(debug,"QueryCreator::extractCommonAttributes() : newName - " +newaname);
			
			if (newaname == null) {
				if (viewName.indexOf("ZENworks.InternalLockTable") == -1) {
                                 	tempList.add(viewName);
                 		}
			}
			else {
                                tempList.add(newaname);
			}
                        
                }

                for (int i=0;i<classInfoList.size();i++) {
                        ClassInfo ci = (ClassInfo) classInfoList.elementAt(i);
                        String viewName = ci.getDBName(false);
                        if (tempList.contains(viewName)) {
                         	commonAttributes.add(viewName);
                        }
                }

                for (int i=0;i<commonAttributes.size();i++) {
                        DBMsgPrint.debugout(debug,"QueryCreator::extractCommonAttributes() : commonAttributes - " +commonAttributes.elementAt(i));
                }
        }


	private void updateUserQuery() 
	{
                groupquery = false;
                dataFilterQuery = new Vector();
		resultQuery = postfix_to_infix_conversion(queryToBeParsed);
		DBMsgPrint.debugout(debug,"QueryCreator::updateUserQuery() : resultQuery (post) - " +resultQuery);
	}

	private void populateSelectList() throws InventoryAPIException
	{
		selectList = new Vector();
		ClassInfo classInfo	;

		for (int i=0; i<classInfoList.size();i++) {
			classInfo = (ClassInfo) classInfoList.elementAt(i);
			selectList.addElement(classInfo.getDBName(false));
		}

		if ((selectList != null) && (selectList.size() != 0)) {
			for (int i=0; i<selectList.size(); i++) {
				DBMsgPrint.debugout(debug,"QueryCreator::populateSelectList() : selectList.elementAt(" +i +") - " +selectList.elementAt(i));
			}
		}
		else {
			throw new InventoryAPIException("Cannot find any Select Attribute. Vector is null");
		}
	}


	/**
	 * Forms the From and Where view lists. Ensures that if there are
	 * two or more ClassInfo objects belonging to the same view, they
	 * are added only once. Also ensures that a <tt>null</tt> view name
	 * does not get included. A scope of 1 or 2 adds the lock view, on
	 * whose mc_Role the scope's condition is.
	 *
	 * @exception com.novell.zenworks.inventory.api.InventoryAPIException
	 * if no view name is found for the From clause.
	 */
	private void populateFromAndWhereList() throws InventoryAPIException {
		fromList = new Vector();
		whereList = new Vector();

		for (int i=0;i<classInfoList.size(); i++) {
			ClassInfo classInfo = (ClassInfo) classInfoList.elementAt(i);
			String viewName = classInfo.getDBViewName();
			DBMsgPrint.debugout(debug,"QueryCreator::populateFromAndWhereList() : viewName - " +viewName);
			if (viewName != null) {
				if (!fromList.contains(viewName))
					fromList.addElement(viewName);

				if (!classInfo.isClassLevel() && !whereList.contains(viewName))
					whereList.addElement(viewName);
			}
		}

                if (!groupquery)
                {
        		for (int i=0;i<queryAttribsList.size(); i++) {
	        		ClassInfo classInfo = (ClassInfo) queryAttribsList.elementAt(i);
		        	String viewName = classInfo.getDBViewName();
			        DBMsgPrint.debugout(debug,"QueryCreator::populateFromAndWhereList() : viewName - " +viewName);
        			if (viewName != null) {
				        if (!classInfo.isClassLevel() && !fromList.contains(viewName))
        					fromList.addElement(viewName);

		        		if (!classInfo.isClassLevel() && !whereList.contains(viewName))
					{
                                		whereList.addElement(viewName);
					}
			        }
        		}
                }

		if (scopeQuery.length() != 0 && !fromList.contains(BackendConstants.lockTableName)) {
			fromList.addElement(BackendConstants.lockTableName);
			whereList.addElement(BackendConstants.lockTableName);
		}

		if ((fromList != null) && (fromList.size() != 0)) {
			for (int i=0;i<fromList.size(); i++) {
				DBMsgPrint.debugout(debug,"QueryCreator::populateFromAndWhereList() : fromList.elementAt(" +i +") - " +fromList.elementAt(i));
			}
		}
		else {
			throw new InventoryAPIException("Cannot find any View to include in From clause. Vector is null");
		}
	} 


	/**
	 * Forms the query string in proper format from the select,
	 * from and where lists.
	 *
	 * @return   <tt>java.lang.String</tt> that is the final query
	 * string.
	 *
	 */
	private String formQuery() throws InventoryAPIException  {
		String select, from, wherestr, where, viewname, idIS0, group;
		String query = "";

		from = formFrom(fromList);
		wherestr = formWhere(whereList,resultQuery);
		where = wherestr;
		viewname = null;
		viewname = (String) whereList.elementAt(0);
		idIS0 = viewname +"." +"id";
		
		String tmpScopeQuery = "";

		tmpScopeQuery = scopeQuery;

		where += tmpScopeQuery;

		String orbin = "";

		if (dbtype == 0)
			orbin =" OR " +idIS0 +"=1111";

		if (includeGroupByClause) {
			String distinctstring = "COUNT(DISTINCT <ATTRIBUTES>) ";
			String replaceString = InvAPIUtilities.replace(distinctstring,"<ATTRIBUTES>",idIS0);
			Vector tempSelectList = (Vector) selectList.clone();
			tempSelectList.add(replaceString);
			select = formSelect(tempSelectList,false);
			group = formGroup(selectList);
			query = select +from +where +orbin +group;
		}
		else {
			select = formSelect(selectList, true);	
			query = select +from +where +orbin;
		}

		//Other changes.
		query = additional_changes(query);
		DBMsgPrint.debugout(debug,"QueryCreator::formQuery() : query - " +query);

		return query;
	}


	/**
	 * Forms the select string.
	 *
	 * @param  selectList <tt>Vector</tt> of <tt>java.lang.String</tt>
	 * that is the list of attributes to be concatanated to form the
	 * final select string.
	 * @param  addDistinct whether DISTINCT is added.
	 *
	 * @return   <tt>java.lang.String</tt> that is the final select
	 * string.
	 *
	 */
	private String formSelect(Vector selectList, boolean addDistinct) {
		StringBuffer selectString = new StringBuffer("SELECT ");

		if (addDistinct)
			selectString.append("DISTINCT ");

		int i;

		for ( i=0; i<selectList.size(); i++) {
			String select = (String) selectList.elementAt(i);
			selectString.append(select);

			if (i != selectList.size()-1)
				selectString.append(",");
	
			selectString.append(" ");
		}

		return selectString.toString();
	}
	

	/**
	 * Forms the from string.
	 *
	 * @param  fromList <tt>Vector</tt> of <tt>java.lang.String</tt>
	 * that is the list of view names to be concatanated to form the
	 * final from string.
	 *
	 * @return   <tt>java.lang.String</tt> that is the final from
	 * string.
	 *
	 */
	private String formFrom(Vector fromList) {
		StringBuffer fromString = new StringBuffer("FROM ");
	
		int i;

		for ( i=0; i<fromList.size(); i++) {
			String from = (String) fromList.elementAt(i);
			fromString.append(from);

			if (i != fromList.size()-1)
				fromString.append(",");

			fromString.append(" ");
		}
		
		return fromString.toString();
	}


	/**
	 * Forms the where clause.
	 *
	 * @param  whereList <tt>Vector</tt> of <tt>java.lang.String</tt>
	 * that is the list of view names to be joined in the where
	 * string, with appropriate foreign keys included.
	 * @param  whereclause the condition to append.
	 *
	 * @return   <tt>java.lang.String</tt> that is the final where
	 * string.
	 *
	 */
	private String formWhere(Vector whereList, String whereclause) {
		StringBuffer whereString = new StringBuffer("WHERE ");

		String firstClass= (String) whereList.elementAt(0);
		String firstClassPrimaryKey = getPrimaryKey(firstClass);
		String secondclassprimarykey;

		int i;

		for ( i=1; i<whereList.size(); i++) {
			secondclassprimarykey = getPrimaryKey((String)whereList.elementAt(i));
			whereString.append(firstClassPrimaryKey +" = " +secondclassprimarykey);
			whereString.append(" AND ");
		}

		whereString.append(getForeignKey(whereList));

		whereString.append('(');
		whereString.append(whereclause);
		whereString.append(')');

		String finalWhereString = InvAPIUtilities.replace(whereString.toString(),"<MAINID>",firstClassPrimaryKey);
		
		return new StringBuffer(finalWhereString).toString();
	}
	
	/** 
	 * Returns the primary key for a given view 
	 *
	 * @param  dbName <tt>java.lang.String</tt>
	 * that is dbview name.
	 *
	 * @return   <tt>java.lang.String</tt> that is the primary key
	 * of that view
	 *
	 */
	private String getPrimaryKey(String dbName) {

		String dbName_Up = dbName.toUpperCase();
		String firstClassPrimaryKey = viewProperties.getProperty(dbName_Up +"." +"PRIMARYKEY");
		firstClassPrimaryKey = viewProperties.getProperty(dbName_Up +"." +"PRIMARYKEY" +"0");

		if (firstClassPrimaryKey == null) {
			firstClassPrimaryKey = "id";		
		}
		
		return dbName +"." +firstClassPrimaryKey;
	}

	private String getPartPrimaryKey(String dbName) {

		String dbName_Up = dbName.toUpperCase();
		String firstClassPrimaryKey = viewProperties.getProperty(dbName_Up +"." +"PRIMARYKEY");
		firstClassPrimaryKey = viewProperties.getProperty(dbName_Up +"." +"PRIMARYKEY" +"0");

		if (firstClassPrimaryKey == null) {
			firstClassPrimaryKey = "id";		
		}
		
		return firstClassPrimaryKey;
	}


	/**
	 * Return the foreign key joins between every pair of views.
	 *
	 * @param  whereList <tt>Vector</tt> of <tt>java.lang.String</tt>
	 * that is the list of dbview names.
	 *
	 * @return   <tt>java.lang.String</tt> that is the foreignKey
	 */
	private String getForeignKey(Vector whereList) {
		StringBuffer forkey;
		String firstClassName = "";
		String secondClassName = "";
		forkey =  new StringBuffer();
		String strTemp=null;
		String classnamekey=null;

		int count=0;
		for (int i=0; i<whereList.size(); i++) {
			for (int j=i+1; j<whereList.size();j++) {
				classnamekey = (String)whereList.elementAt(i) +"." +(String)whereList.elementAt(j);
				DBMsgPrint.debugout(debug,"QueryCreator::getForeignKey() : " +classnamekey);
				strTemp = (String) m_hashmap.get(classnamekey.toUpperCase()); 
	
				if (strTemp == null) {
					classnamekey = (String)whereList.elementAt(j) +"." +(String)whereList.elementAt(i);
					DBMsgPrint.debugout(debug,"QueryCreator::getForeignKey() new key : " +classnamekey);
					
					strTemp = (String) m_hashmap.get(classnamekey.toUpperCase());
					if (strTemp != null) {
						firstClassName = (String)whereList.elementAt(j) +"." +strTemp.substring(0,strTemp.indexOf("."));
						secondClassName = (String)whereList.elementAt(i) +"." +strTemp.substring(strTemp.indexOf(".") + 1);
						forkey.append(firstClassName + " = " + secondClassName);
						forkey.append(" AND ");
					}
				}
				else {
					firstClassName = (String)whereList.elementAt(i) +"." +strTemp.substring(0,strTemp.indexOf("."));
					secondClassName = (String)whereList.elementAt(j) +"." +strTemp.substring(strTemp.indexOf(".") + 1);
					forkey.append(firstClassName + " = " + secondClassName);
					forkey.append(" AND ");
				}
			}//end-for-inner
		}//end-for-outer
		return forkey.toString();
	}
	
	private String getDeviceKey(String dbName) {
		String dbName_Up = dbName.toUpperCase();
		String deviceKey = viewProperties.getProperty(dbName_Up +"." +"DEVICEKEY");
		if (deviceKey == null)
		{
			deviceKey = "did";
		}
		
		return deviceKey;
	}


	/**
	 * Forms the group by clause
	 *
	 * @param  groupList <tt>Vector</tt> of <tt>java.lang.String</tt>
	 * that is the list of attributes to group by.
	 *
	 * @return   <tt>java.lang.String</tt> that is the group by clause
	 */

	private String formGroup(Vector groupList) {
		StringBuffer groupString = new StringBuffer(" GROUP BY ");

		int i;

		for ( i=0; i<groupList.size(); i++) {
			String groupClause = (String) groupList.elementAt(i);
			groupString.append(groupClause);

			if (i != groupList.size()-1)
				groupString.append(",");

			groupString.append(" ");
		}

		if (includeGroupByClause)
			DBMsgPrint.debugout(debug,"QueryCreator::formGroup() : group - " +groupString);

		return groupString.toString();
	}

	
	/**
	 * Forms the ClassInfo vector from the attributes vector
	 *
	 * @param  attribVector <tt>Vector</tt> of <tt>java.lang.String</tt>
	 * that is the list of attributes whose ClassInfo objects are
	 * should be created. The attributes could be of the attributes
	 * in the SELECT list or in the query alone.
	 *
	 * @return   <tt>ClassInfoVector</tt> that contains collection
	 * of ClassInfo objects.
         *
	 */
	private ClassInfoVector populateClassInfo(Vector attribVector) {
		ClassInfoVector classInfoVector = new ClassInfoVector();

		for (int i=0; i< attribVector.size(); i++) {
			String selectedAttributeName = (String) attribVector.elementAt(i);
			DBMsgPrint.debugout(debug,"QueryCreator::populateClassInfo() : selectedAttributeName - " +selectedAttributeName);

			ClassInfo classInfo = new ClassInfo(selectedAttributeName,locale);
			String databaseName = null;
			String idName = classInfo.getViewName().toUpperCase() +"." +"INTERNALVIEWNAME";
			String viewName =viewProperties.getProperty(idName);
			DBMsgPrint.debugout(debug,"QueryCreator::populateClassInfo() : viewName - " +viewName);
			if (!classInfo.isCustomAttribute()) {
				if (!classInfo.isClassLevel()) {
					DBMsgPrint.debugout(debug,"QueryCreator::populateClassInfo() : (String)viewProperties.getProperty(selectedAttributeName)"+viewProperties.getProperty(selectedAttributeName.toUpperCase()));
					classInfo.setDBName(viewProperties.getProperty(selectedAttributeName.toUpperCase()));
				}
				else {
					classInfo.setDBName(viewName);
				}
			}
			else {
				classInfo.setDBName(viewName); 

				if (customAttributeList == null)
					customAttributeList = new Vector();

				if (!customAttributeList.contains(selectedAttributeName))
					customAttributeList.add(selectedAttributeName);
			}

			//Avoid Duplicate entries.
			if (!classInfoVector.contains(classInfo)) {
				DBMsgPrint.debugout(debug,"QueryCreator::populateClassInfo() Added selectedAttributeName " +selectedAttributeName);
				classInfoVector.addElement(classInfo); 
			}
			else
				DBMsgPrint.debugout(debug,"QueryCreator::populateClassInfo() Rejected selectedAttributeName " +selectedAttributeName);
		}//end-for
	
		return classInfoVector;
	}


	
	private Vector extractFilterQueries(Stack querystack) {

        	tempSelectList = new Vector();
        	tempFromList = new Vector();
	        tempWhereList = new Vector();
	
	        Vector fexpression = new Vector();
		Stack tempStack = new Stack();

        	String tempString1 = null;

        	querystack.push("<EOF>");


	        Stack stack = InvAPIUtilities.reverse(querystack);

	        String oper1 = (String) stack.peek();

	        while (!oper1.equals("<EOF>")) {

	        	oper1 = (String)stack.pop();

        		if (isUnaryOperator(oper1)) {
        			String temp = (String)tempStack.pop();
        			String temppush = oper1 +" " +'(' +temp +')';
		        	tempStack.push(temppush) ;
        		}
			else if (isAndGroupOperator(oper1)) {
				String temp1 = (String)tempStack.pop();
				String temp2 = (String)tempStack.pop();

				temp1 = "(" +temp1 +")";
				temp2 = "(" +temp2 +")";

				String temppush = temp2 +" " +oper1 +" " +temp1;
				tempStack.push(temppush);

		        }
			else if (isOrGroupOperator(oper1)) {
				String temp1 = (String)tempStack.pop();
				String temp2 = (String)tempStack.pop();

				temp1 = "(" +temp1 +")";
				temp2 = "(" +temp2 +")";

				String temppush = temp2 +" " +oper1 +" " +temp1;
				tempStack.push(temppush);

        		}
			else if (isOperator(oper1)) {
				String temp1 = (String)tempStack.pop();
				String temp2 = (String)tempStack.pop();
				String temppush = '(' +temp2 +" "+oper1 +" " +temp1 +')';
				tempStack.push(temppush);
	        	}
			else {
			        oper1 = convert(oper1);
	
				DBMsgPrint.debugout(debug,"QueryCreator::extractFilterQueries() : oper1 (post) - " +oper1);
				fexpression.add(oper1);
				tempStack.push(oper1);
			}
			oper1 = (String) stack.peek();

		}//while loop

		tempString1 = (String)tempStack.pop();
		partialQuery = tempString1;
		return fexpression;
		
	}

	/**
	 * Post Fix to Infix Conversion
	 */
	private String postfix_to_infix_conversion(Stack querystack) 
	{
                Stack tempStack  ;
                tempSelectList = new Vector();
                tempFromList = new Vector();
                tempWhereList = new Vector();
                	
                String tempString1 = new String();
                String tempString2 ;
                String tempString3 ;
        	
                querystack.push("<EOF>");
               
		Stack stack = InvAPIUtilities.reverse(querystack);

                int min_group_level = 0;

                if (queryAttribsList.size() == 1)
                {
			ClassInfo ci = (ClassInfo) queryAttribsList.elementAt(0);
			String viewName = ci.getDBName(false);
			DBMsgPrint.debugout(debug,"QueryCreator::postfix_to_infix_conversion() : viewName - " +viewName);
			min_group_level = 2;
			if (viewName.equalsIgnoreCase("ZENworks.InternalLockTable.ComputerName"))
                	{
                	        min_group_level = 1;
                	}
   		}
		else
		{
			min_group_level = 2;
		}



                if (min_group_level > 1)
                {
                        groupquery = true;
                        tempString1 = operateonquerystack(stack);
                        DBMsgPrint.debugout(debug,"QueryCreator::postfix_to_infix_conversion() : This is a query with a Group level AND operator queryresult - " +tempString1);
                        return tempString1;
                }

	
	        tempStack = new Stack();
	
        	String oper1 = (String) stack.peek();
	
	        while (!oper1.equals("<EOF>")) 
		{
        		oper1 = (String)stack.pop();
			DBMsgPrint.debugout(debug,"QueryCreator::postfix_to_infix_conversion() : oper1 - " +oper1);
	
        		if (isUnaryOperator(oper1)) 
			{
	        		String temp = (String)tempStack.pop();
		        	tempStack.push(oper1 +" " +'(' +temp +')');
	        	}
	        	else if (isGroupOperator(oper1)) 
			{
                		tempString1 = (String) tempStack.pop();
			 	tempString1 = '(' +tempString1 +')';
	
	        		tempString2 = (String) tempStack.pop();
			 	tempString2 = '(' +tempString2 +')';
	
		        	tempString3 = tempString2 +" " +oper1 +" " +tempString1;
		        	tempStack.push(tempString3);
	        	}
			else if (isOperator(oper1)) {
        			tempString1 = (String) tempStack.pop();

			        tempString2 = (String) tempStack.pop();

		        	tempString3 = '(' +tempString2 +" " +oper1 +" " +tempString1 +')';
			        tempStack.push(tempString3);
	        	} 
			else {
			        tempString2 = convert(oper1);
		        	tempStack.push(tempString2);
	        	}
	
	        oper1 = (String) stack.peek();
	        }//while
	 
	        tempString1 = (String) tempStack.pop();
	
		if (!tempStack.empty()) {
		}
		DBMsgPrint.debugout(debug,"QueryCreator::postfix_to_infix_conversion() : resultString - " +tempString1);
		return tempString1;
	}

	private String operateonquerystack(Stack querystack)
	{
                Vector selectViews = new Vector();
                Vector fromViews = new Vector();
                Vector whereViews = new Vector();

		Stack tempStack = new Stack();
		
        	String oper1 = (String) querystack.peek();

	        while (!oper1.equals("<EOF>")) {
        		oper1 = (String)querystack.pop();
			DBMsgPrint.debugout(debug,"QueryCreator::operateonquerystack() : oper1 - " +oper1);
	
        		if (isUnaryOperator(oper1)) {
                			dataFilterQuery.add(oper1);
        	        		String temp = (String)tempStack.pop();
        	        		String tempush = update(temp);
        	        		tempush = updateClassQuery(tempush);
        	        		tempush = InvAPIUtilities.replaceFirstOccurrence(tempush," IN "," NOT IN ");
        	        		tempStack.push(" " +tempush +" ");
        	        	}
        	        	else if (isGroupOperator(oper1)) {
        	        		dataFilterQuery.add(oper1);
					tempSelectList.clear();
                                	tempFromList.clear();
                                	tempWhereList.clear();
					selectViews.clear();
					fromViews.clear();
					whereViews.clear();
                		        String temp1 = (String)tempStack.pop();
                		        temp1 = update(temp1);
                                	String temp2 = (String)tempStack.pop();
                                	temp2 = update(temp2);
			
        				temp1 = updateClassQuery(temp1);
        				temp2 = updateClassQuery(temp2);
			
        				DBMsgPrint.debugout(debug,"QueryCreator::operateonquerystack() : topush - " +temp2 +" " +oper1 +" " +temp1);
        				tempStack.push(temp2 +" " +oper1 +" " +temp1);
        			}
        			else if (isOperator(oper1)) {
        				dataFilterQuery.add(oper1);
        				String temp1 = (String)tempStack.pop();
		        		String temp2 = (String)tempStack.pop();
		        		DBMsgPrint.debugout(debug,"QueryCreator::operateonquerystack() : temp1 - " +temp1);
		        		DBMsgPrint.debugout(debug,"QueryCreator::operateonquerystack() : temp2 - " +temp2);
		        		temp1 = combineQueries(temp2,temp1,oper1);
		        		DBMsgPrint.debugout(debug,"QueryCreator::operateonquerystack() : topush - " +temp1);
		        		tempStack.push(temp1);
		        		selectViews.clear();
				        fromViews.clear();
				        whereViews.clear();
			 	}
			        else {
				        oper1 = convert(oper1);

				        if (tempFromList.size() > 0) {
						String primaryKey = getPrimaryKey((String)tempWhereList.elementAt(0)); 
		                		tempSelectList.add(primaryKey);
					        String qry = formSelect(tempSelectList,false);
					        qry += formFrom(tempFromList);
					        qry += formWhere(tempWhereList,oper1);

		       		        	tempStack.push(qry +"<*>" +oper1 +"<*>" +(String)tempWhereList.elementAt(0));
		       				DBMsgPrint.debugout(debug,"QueryCreator::operateonquerystack() : topush - " +qry +"<*>" +oper1 +"<*>" +(String)tempWhereList.elementAt(0));
		       			}
		       			else 
					{
				        	tempStack.push(oper1);
			        		DBMsgPrint.debugout(debug,"QueryCreator::operateonquerystack() : topush - " +oper1);
				        }
			        	fromViews.addAll(tempFromList);
					whereViews.addAll(tempWhereList);
					tempSelectList.clear();
	        			tempFromList.clear();
				        tempWhereList.clear();
                                }

		        	oper1 = (String) querystack.peek();

		}
        	String queryresult =(String) tempStack.pop();
	
		String updatedresult = update(queryresult);
		if (!updatedresult.equals(queryresult))
			queryresult = updateClassQuery(updatedresult);

		
		String orquery = formFilterQuery(dataFilterQuery);
		dataFilterQuery.clear();

		if (orquery.length() > 0)
			queryresult += " AND (" +orquery +")";

		if (!tempStack.empty()) {
		}
		DBMsgPrint.debugout(debug,"QueryCreator::operateonquerystack() : resultString - " +queryresult);
		return queryresult;
	}

	private String formFilterQuery(Vector queryVector)
	{
		Stack tempStack = new Stack();
		String oper1=null;
		for (int i = 0; i < queryVector.size(); i++) {
			oper1 = (String) queryVector.elementAt(i);
			tempStack.push(oper1);
		}

		tempStack.push("<EOF>");

		tempStack = InvAPIUtilities.reverse(tempStack);

		Stack stack = (Stack) tempStack.clone();

		while (!stack.empty()) {
			oper1 = (String)stack.pop();
			DBMsgPrint.debugout(debug,"QueryCreator::formFilterQuery() : tempStack - " +oper1);
		}


		stack = new Stack();

        	String tempString2=null;
		String tempString1=null;
		String tempString3=null;
		String tempString4=null;

		oper1 = (String) tempStack.peek();
		while (!oper1.equals("<EOF>")) {
        		oper1 = (String)tempStack.pop();
			DBMsgPrint.debugout(debug,"QueryCreator::formFilterQuery() : filterStack - " +oper1);

        		if (isUnaryOperator(oper1)) {
				if(stack.empty()) {
				}
				else {
		        		String temp = (String)stack.pop();
					if (temp.equals("NULL"))
						tempStack.push(temp);
					else
		        			stack.push(oper1 +" " +'(' +temp +')');
			 	}
        	        }
        		else if (isAndGroupOperator(oper1)) {
			        if(stack.empty()) {
				}
				else {
              				 tempString3 = (String) stack.pop();
		            	         tempString4 = (String) stack.pop();
				
					if (tempString3.equals("NULL") && tempString4.equals("NULL")) {
						 tempStack.push(tempString4);
					}
					else if (tempString3.equals("NULL")) {
						if (!tempString4.equals("NULL"))
							tempStack.push(tempString4);
					} 
					else if (tempString4.equals("NULL")) {
						if (!tempString3.equals("NULL"))
							 tempStack.push(tempString3);
					}
					else {
                                		tempString1 = '(' +tempString3 +')';
                                       		tempString2 = '(' +tempString4+')';
				       		if (tempString2.equals(tempString1)) {
       							DBMsgPrint.debugout(debug,"QueryCreator::formFilterQuery() : oper1 - " +tempString2);
                        			        stack.push(tempString2);
		        	        	}
					        else if ((tempString1.indexOf("Not")!= -1) || (tempString2.indexOf("Not")!= -1)) {
						        DBMsgPrint.debugout(debug,"QueryCreator::formFilterQuery() : oper1 - " +tempString2 +" " +oper1 +" " +tempString1);
                                		        stack.push(tempString2 +" " +oper1 +" " +tempString1);
       							}
				        	else {
						        DBMsgPrint.debugout(debug,"QueryCreator::formFilterQuery() : oper1 - " +tempString2 +" " +"Or" +" " +tempString1);
		       					stack.push(tempString2 +" " +"Or" +" " +tempString1);
		       	        		}
				        }
				}
			}
			else if (isOrGroupOperator(oper1)) 
			{
			        if(stack.empty())
				{
			        }
				else
				{
              				 tempString3 = (String) stack.pop();
		            	         tempString4 = (String) stack.pop();

					if (tempString3.equals("NULL") && tempString4.equals("NULL"))
					{
					         tempStack.push(tempString4);
					}
					else if (tempString3.equals("NULL"))
					{
						if (!tempString4.equals("NULL"))
							 tempStack.push(tempString4);
					} 
					else if (tempString4.equals("NULL"))
					{
						if (!tempString3.equals("NULL"))
							 tempStack.push(tempString3);
					}
					else
					{
                                		tempString1 = '(' +tempString3 +')';
                                       		tempString2 = '(' +tempString4+')';
				       		if (tempString2.equals(tempString1)) 
						{
       							DBMsgPrint.debugout(debug,"QueryCreator::formFilterQuery() : oper1 - " +tempString2);
                        	        	        stack.push(tempString2);
		        	        	}
					        else
						{
						        DBMsgPrint.debugout(debug,"QueryCreator::formFilterQuery() : oper1 - " +tempString2 +" " +oper1 +" " +tempString1);
		       					stack.push(tempString2 +" " +oper1 +" " +tempString1);
		       			}
				}
			}
			}
			else if (isOperator(oper1)) 
			{
			        if(stack.empty()) 
				{
			        }
				else 
				{

                                	tempString3 = (String) stack.pop();
	                        	tempString4 = (String) stack.pop();

					if (tempString3.equals("NULL") && tempString4.equals("NULL"))
					{
					         tempStack.push(tempString4);
					}
					else if (tempString3.equals("NULL"))
					{
						if (!tempString4.equals("NULL"))
							 tempStack.push(tempString4);
					}
					else if (tempString4.equals("NULL"))
				       	{
						if (!tempString3.equals("NULL"))
							tempStack.push(tempString3);
					}
					else
					{
				               	if (tempString3 != null && tempString4 != null)
						{
					               	String nextOper = (String)tempStack.pop();
        			               	 DBMsgPrint.debugout(debug,"QueryCreator::formFilterQuery() : filterStack fetch2 - " +nextOper);
	
        	        			        if (isOperator(nextOper))
						       	{
        			        	        	tempStack.push(nextOper);
        			        	        	stack.push(tempString4);
        			        	        	stack.push(tempString3);
        			        	        }
				        	        else if (isUnaryOperator(nextOper)) 
							{
	        		        	        	DBMsgPrint.debugout(debug,"QueryCreator::formFilterQuery() : oper1 - " +nextOper +" " +'(' +tempString3 +')');
        		        		        	stack.push(tempString4);
	        	        		        	stack.push(nextOper +" " +'(' +tempString3 +')');
		        		        	}					
				        	        else if  (isGroupOperator(nextOper))
							{
        			                		tempStack.push(nextOper);
		        		                	stack.push('(' +tempString4 +" " +oper1 +" " +tempString3 +')');
        		        		        }
				        	        else 
							{
        			        	        	tempStack.push(nextOper);
	        	        		        	DBMsgPrint.debugout(debug,"QueryCreator::formFilterQuery() : oper1 - " +'(' +tempString4 +" " +oper1 +" " +tempString3 +')');
		                        			stack.push('(' +tempString4 +" " +oper1 +" " +tempString3 +')');
        			        		}
        		        		//exit-else and go to next item in the stack
        	        			}
        	        		}
	        	        	
        	        	}
			}
			else
		        {
	        		DBMsgPrint.debugout(debug,"QueryCreator::formFilterQuery() : oper1 - " +oper1);
				stack.push(oper1);
			}
      			oper1 = (String) tempStack.peek();
		}

       		tempString1 = new String();
		if (!stack.empty())
		{
		        tempString1 =(String) stack.pop();
		        if (tempString1.equalsIgnoreCase("(NULL)") || tempString1.equalsIgnoreCase("NULL"))
				tempString1 = "";
		        DBMsgPrint.debugout(debug,"QueryCreator::formFilterQuery() : filterString - " +tempString1);
		}
		
		return tempString1;
	}




	/**
	 * Updates query by stripping everything from the first <*> marker,
	 * or by building a sub-select from a "views<**>condition" string.
	 *
	 * @param  tempString1 <tt>java.lang.String</tt>.
	 *
	 * @return   <tt>java.lang.String</tt> that is the updated query
	 */
        private String update(String tempString1)
	{
                String tempString2 = "<*>";
                String tempString4 = "<**>";
		int index1 = tempString1.indexOf(tempString2);
		int index2 = -1;


		if (index1 == -1) 
		{
			index2 = tempString1.indexOf(tempString4);
			if (index2 == -1)
			{
                		String finalQuery = tempString1;
	             		return finalQuery;
	                }
			else 
			{
				String tempwherestring = tempString1.substring(index2+4); //+4 indicates <**> is skipped
                		String templistofviews = tempString1.substring(0,index2);

                		StringTokenizer tempST = new StringTokenizer(templistofviews,",");
                		String dbview = new String();
                		Vector tempfrom = new Vector();
                		while (tempST.hasMoreTokens()) 
				{
                        		dbview = tempST.nextToken();
                        		if (!tempfrom.contains(dbview)) 
					{
                                		tempfrom.add(dbview);
                        		}
                		}

                		Vector tempselect = new Vector();
                		String primaryKey = getPrimaryKey((String)tempfrom.elementAt(0));
		        	tempselect.add(primaryKey);
                		String qry = formSelect(tempselect,false);
				qry += formFrom(tempfrom);
                		qry += formWhere(tempfrom,tempwherestring);

				tempString1 = qry;
				return tempString1;
			}
		}

                String tempString3 = tempString1.substring(0,index1);
		return tempString3;		
	}

        private String updaterev(String tempString1)
	{
                String tempString2 = "<**>";
		int index2 = -1;

		index2 = tempString1.indexOf(tempString2);
		if (index2 == -1) 
		{
                	String finalQuery = tempString1;
       		     	return finalQuery;
	        }

		String tempString3 = tempString1.substring(index2+3);
		return tempString3;		
	}


	/**
	 * Adds <MAINID> IN(.....) to the query
	 *
	 * @param  tempString1 <tt>java.lang.String</tt>.
	 *
	 * @return   <tt>java.lang.String</tt> that is the converted query <MAINID> IN(....)
	 */
        private String updateClassQuery(String tempString1)
        {
	        //Queries that already reference <MAINID> are left unchanged
                int index3   = tempString1.indexOf("<MAINID>");
	        if (index3 != -1) 
		{
			String finalstring = tempString1;
	                return finalstring;
		}
		else 
		{
                	String tempString3 = "<MAINID>" +" IN " +'(' +tempString1 +')';
			return tempString3;
		}
	}

	/**
	 * Returns the FROM string of a double query.
	 *
	 * @param  tempString1 <tt>java.lang.String</tt> from which the FROM string is
	 * to be obtained.
	 *
	 * @return   <tt>java.lang.String</tt> that is the FROM string.
	 */
        private String getFromList(String tempString1) 
	{
                int index1 = tempString1.indexOf("<*>");
                String tempString3 = "";


		if (index1 == -1) 
		{
                	int index2 = tempString1.indexOf("<**>");
			if (index2 == -1)
				return tempString1;
                	else
                                tempString3 = tempString1.substring(0,index2);

		        
                	return tempString3;
        	}

                int index2 = tempString1.indexOf("<*>",index1+1);

		if (index2 != -1) 
		{
                	tempString3 = tempString1.substring(index2+3);

			return tempString3;
        	}

		return null;

	}


	/**
	 * Returns the WHERE clause 
	 *
	 * @param  tempString1 <tt>java.lang.String</tt> from which the WHERE clause string is
	 * to be obtained.
	 *
	 * @return   <tt>java.lang.String</tt> that is the WHERE clause string.
	 */
        private String getWhereClause(String tempString1) 
	{

                int index1 = tempString1.indexOf("<*>");
                String tempString3 = "";

		if (index1 == -1) 
		{

                	int index2 = tempString1.indexOf("<**>");
			if (index2 == -1)
				return tempString1;
                	else
                                tempString3 = tempString1.substring(index2+4);


			return tempString3;
        	}

                int index2 = tempString1.indexOf("<*>",index1+1);

		if (index2 != -1) 
		{
                	tempString3 = tempString1.substring(index1+3, index2);
			return tempString3;
        	}

		return null;
		
	}



	/**
	 * Adds query1 and query2 in any sequence and outputs the
	 * result query.
	 *
	 * @param  tquery1 <tt>java.lang.String</tt>
	 * @param  tquery2 <tt>java.lang.String</tt>.
	 * @param  operand <tt>java.lang.String</tt> that is the logical
	 * operator by which the two queries are to be joined. 
	 *
	 * @return   <tt>java.lang.String</tt> that is the combined
	 * query.
	 */
        private String combineQueries(String tquery1, String tquery2, String operand)
        {
	        String temp1 = null;
	        String temp2 = null;

	        if (ispureclasslevelquery(tquery1) && ispureclasslevelquery(tquery2)) 
		{
        		String tempString1 = tquery1 +" " +operand +" " +tquery2;
			return tempString1;
	        }

                String tempString2 = new String();
                String tempString3 = new String();
                String tempString4 = new String();
		
	        if (ispureclasslevelquery(tquery1)) 
		{
			tempString2 = getFromList(tquery2);

                       	tempString3 = tquery1 +" " +operand +" " +getWhereClause(tquery2);
	        } 
		else if (ispureclasslevelquery(tquery2)) 
		{
			tempString2 = getFromList(tquery1);
                        tempString3 = getWhereClause(tquery1) +" " +operand +" " +tquery2;
		}
	        else 
		{
			tempString2 = getFromList(tquery1) + "," +getFromList(tquery2);
                        tempString3 = getWhereClause(tquery1) +" " +operand +" " +getWhereClause(tquery2);
		}

                 tempString4 = tempString2 +"<**>" +tempString3;
		return tempString4;
	}

		
	/**
	 * Evaluates a query for checking if it pertains to 
	 * the required Class level.
	 *
	 * @param  tquery <tt>java.lang.String</tt> 
	 * @return   <tt>boolean</tt>: true, if it is a Class level query;
	 * otherwise false.
	 */
        private boolean ispureclasslevelquery(String tquery)
	{
		if (tquery.indexOf("<MAINID>") == -1)
			return false;

		if (tquery.indexOf("<**>") != -1)
			return false;

		if (tquery.indexOf("<*>") != -1)
			return false;

		return true;
	}

	/**
	 * Evaluates the given string for checking if it pertains to
	 * the unary operator.
	 *
	 * @param  oper <tt>java.lang.String</tt> that is to be
	 * evaluated. 
	 * @return   <tt>boolean</tt>: true, if the string is unary
	 * operator; otherwise false.
         *
	 */
	private boolean isUnaryOperator(String oper)
	{
		if (oper.trim().equalsIgnoreCase("Not"))
			return true;

		return false;

	}

	/**
	 * Evaluates the given string for checking if it pertains to
	 * the Group Operator.
	 *
	 * @param  oper <tt>java.lang.String</tt> that is to be
	 * evaluated. 
	 * @return   <tt>boolean</tt>: true, if the string is any
	 * of the Group operators; otherwise false.
	 */
	private boolean isGroupOperator(String oper)
	{
		if (isAndGroupOperator(oper))
			return true;

		if (isOrGroupOperator(oper))
			return true;

		return false;

	}

	/**
	 * Evaluates the given string for checking if it pertains to
	 * the group level AND operator.
	 *
	 * @param  oper <tt>java.lang.String</tt> that is to be
	 * evaluated. 
	 * @return   <tt>boolean</tt>: true, if the string is the group
	 * level AND operator; otherwise false.
	 */
	private boolean isAndGroupOperator(String oper)
	{
		if (oper.trim().equals("And"))
			return true;

		return false;

	}


	/**
	 * Evaluates the given string for checking if it pertains to
	 * the group level OR operator.
	 *
	 * @param  oper <tt>java.lang.String</tt> that is to be
	 * evaluated. 
	 * @return   <tt>boolean</tt>: true, if the string is the group
	 * level OR operator; otherwise false.
	 */
	private boolean isOrGroupOperator(String oper)
	{
		if (oper.trim().equals("Or"))
			return true;

		return false;

	}


	/**
	 * Evaluates the given string for checking if it pertains to
	 * the logic operator (and, or).
	 *
	 * @param  oper <tt>java.lang.String</tt> that is to be
	 * evaluated. 
	 * @return   <tt>boolean</tt>: true, if the string is a logic
	 * operator; otherwise false.
	 */
	private boolean isOperator(String oper)
	{
		if (oper.trim().equals("or"))
			return true;

		if (oper.trim().equals("and"))
			return true;

		return false;

	}

	/**
	 * Converts an operand of the parsed query into its database form.
         *
	 * @param  tempString <tt>java.lang.String</tt> that is to be
	 * converted. 
	 * @return   <tt>java.lang.String</tt> converted string.
	 */
	private String convert(String tempString) {

		int index5 = 0;
		int index6 = 0;
		String tempString3 = null;
		ClassInfoVector classInfoVector = queryAttribsList;
		index5 = tempString.indexOf("#") + 1;
		index6 = tempString.indexOf("#",index5);
		ClassInfo ci = (ClassInfo) classInfoVector.get(tempString.substring(index5, index6));

		if (ci == null) {
			DBMsgPrint.debugout("QueryCreator::convert() FATAL Error:ClassInfo is null");
			return null;
		}
		String databaseName = ci.getDBName(true);
		String snmpVariableName = ci.getDBName(false);
		String viewName = ci.getDBViewName();

		if (!tempFromList.contains(viewName))
			tempFromList.add(viewName);

		if (!tempWhereList.contains(viewName))
			tempWhereList.add(viewName);

		tempString3 = tempString.substring(0,index5-1) + databaseName +
		              tempString.substring(index6+1);

		//If Class Level custom attributes include <MAINID>
		if (tempString3.indexOf("<MAINID>") != -1) {
			tempFromList.remove(viewName);
			tempWhereList.remove(viewName);
			String tempstr = InvAPIUtilities.replace(tempString3,"<PRIMARYID>",getPartPrimaryKey(viewName));
			if (snmpVariableName.equalsIgnoreCase("ZENworks.InternalDiskUsage"))
			{
				tempstr = InvAPIUtilities.replace(tempstr,"MW_DBA.EXTRACTID(I.<DEVICEID>)!= 0","I.<DEVICEID> IS NOT NULL");
			}
			tempstr = InvAPIUtilities.replace(tempstr,"<DEVICEID>",getDeviceKey(viewName));
			tempString3 = tempstr;
		}
		else {
			if (tempString3.indexOf("NULL") != -1) {
				String Temp;
				if (tempString3.indexOf("_enum") != -1) {
					Temp = tempString3.substring(0,tempString3.indexOf("NULL")) +"1000" +tempString3.substring(tempString3.indexOf("NULL") +"NULL".length());
				}
				else {
					Temp = tempString3.substring(0,tempString3.indexOf("="))+ " IS " +tempString3.substring(tempString3.indexOf("=") +1);
				}
				String temp1 = InvAPIUtilities.replace(Temp,"<THISID>",getPrimaryKey(ci.getDBViewName()));
				tempString3 = '(' +temp1 +')';
			}
			else if ((tempString3.indexOf("<CUSTNUM>") != -1) || (tempString3.indexOf("<CUSTDATE>") != -1)) {
				String strname = null;
				int tempint1 = tempString3.indexOf('\'');
				
				if (tempint1 != -1) {
					strname = tempString3.substring(tempint1+1,tempString3.lastIndexOf('\''));
					strname = '\'' + InvAPIUtilities.replace(strname,"'","''") + '\'';
				}

				String querystring = tempString3.substring(databaseName.length(), tempint1);
				String strLHS = null;
				String strRHS = null;

				if (tempString3.indexOf("<CUSTNUM>") != -1) {
					querystring = querystring.substring("<CUSTNUM>".length()+0);
					strLHS = numLHSConvert;
					strRHS = numRHSConvert;
                                }

				if (tempString3.indexOf("<CUSTDATE>") != -1) {
					querystring = querystring.substring("<CUSTDATE>".length()+0);
					strLHS = dateLHSConvert;
					strRHS = dateRHSConvert;
				}

				strLHS = InvAPIUtilities.replace(strLHS, "<ATTRIBUTES>", databaseName);
				strRHS = InvAPIUtilities.replace(strRHS, "<ATTRIBUTES>", strname);
				strRHS = InvAPIUtilities.replace(strRHS, "\"\"", "\"");
				strRHS = InvAPIUtilities.replace(strRHS, "\\\\", "\\");

				tempString3 = strLHS + querystring + strRHS;

			}
			else if (tempString3.indexOf('\'') != -1) {
				String strname = null;
				int tempint1 = tempString3.indexOf('\'');
				
				if (tempint1 != -1) {
					strname = tempString3.substring(tempint1+1,tempString3.lastIndexOf('\''));
					strname = '\'' + InvAPIUtilities.replace(strname,"'","''") + '\'';
				}//end-if

				String querystring = tempString3.substring(databaseName.length(), tempint1);

				String strLHS = InvAPIUtilities.replace(strLHSConvert, "<ATTRIBUTES>", databaseName);
				String strRHS = InvAPIUtilities.replace(strRHSConvert, "<ATTRIBUTES>", strname);
				strRHS = InvAPIUtilities.replace(strRHS, "\"\"", "\"");
				strRHS = InvAPIUtilities.replace(strRHS, "\\\\", "\\");

				tempString3 = strLHS + querystring + strRHS;
			}//end-else-if
			else if (tempString3.indexOf("_enum") != -1 && tempString3.indexOf("!=") != -1) {
				tempString3 += " AND " + databaseName + "!=1000";
			}//end-else-if
		}//end

		if (groupquery)
                {
                        DBMsgPrint.debugout(debug,"QueryCreator::convert() databaseName - " +snmpVariableName);
                        String viewName_old = commonAttribs.getProperty(snmpVariableName.toUpperCase());

                        if (viewName_old == null)
                        {
                                if (commonAttributes.contains(snmpVariableName))
                                {
                                         DBMsgPrint.debugout(debug,"QueryCreator::convert() adding operand - " +tempString3 +" to dataFilterQuery Vector");
                                        dataFilterQuery.add(tempString3);
                                }
                                else
                                {
                                        dataFilterQuery.add("NULL");
                                }
                        }
                        else
                        {
                                if (commonAttributes.contains(viewName_old))
                                {
                                         DBMsgPrint.debugout(debug,"QueryCreator::convert() adding operand - " +tempString3 +" to dataFilterQuery Vector");
                                        String temp = InvAPIUtilities.replace(tempString3,snmpVariableName,viewName_old);
                                        dataFilterQuery.add(temp);
                                }
                                else
                                {
                                        dataFilterQuery.add("NULL");
                                }
                        }

                }

		return tempString3;
	}


	/**
	 * Make additional changes in query 
	 *
	 * @param  query <tt>java.lang.String</tt>. That is the input query
	 * that is to be modified, if any.
	 *
	 * @return   <tt>java.lang.String</tt> that is modified query.
	 */
	private String additional_changes(String query) {

		//Remove Multiple Not statements
		String result = InvAPIUtilities.replace(query,"NOT NOT ","");

		return result;
	}


	/**
	 * Comparison of two queries.
	 * @param  str1 <tt>java.lang.String</tt>. That is the first query
	 * @param  str2 <tt>java.lang.String</tt>. That is the second query
         *
	 * @return  <tt>boolean</tt>
	 */
	private boolean compare(String str1, String str2) 
	{
		return true;
	}	

	static class PropertyLoader extends Properties {
		final private QueryCreator creator;
		public PropertyLoader(QueryCreator creator, String filename){
			super();
			this.creator = creator;
			try {
				InputStream is = getClass().getResourceAsStream(filename);
				load(is);
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}

}
