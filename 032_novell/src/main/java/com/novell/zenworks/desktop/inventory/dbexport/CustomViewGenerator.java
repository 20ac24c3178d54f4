/*
 * Builds database views over exported inventory data. The user's attribute selection is grouped
 * per inventory class into m_hash. Each starred custom attribute gets its own view over the
 * CustomInformation table, and each class holding custom attributes gets a view joining its
 * internal view with those attribute views. A final named view wraps the query built by
 * InventoryAPI. A caller gets a subclass from getInstance, configures it with setUserInput or
 * setParams (both open the connection and load the CustomView.prop mapping), then calls createView
 * or createView1, which both end in cleanUp; every DDL statement goes through executeUpdate and is
 * followed by a GRANT SELECT to MW_Reader.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import com.novell.zenworks.inventory.api.InventoryAPI;
import com.novell.zenworks.inventory.api.InventoryAPIException;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

/**
 *The basic DBExport creates CustomInformationView_\ *& CustomInformationAttributeView_*
 * views. However some clients would like to have specific views in the db that are easy
 * for joins,etc specific to individual tables, that was the purpose of this class. 
 * It creates a set of related views for a given user selected list of attributes.
 * Ex: if user selects bios.biosdate, bios.biosca0, disk0.drivenumber, disk0.datacylinders
 * then it will generate 3 views as follows.
 * 1. myview_bios & myview_disk0 tables on which views will be created. The names of the 
 * tables is taken from the property file.
 * 2. myview_bios_biosdate view
 * 3. myview_bios_biosca0 view
 * 4. myview_disk0_drivenumber view
 * 5. myview_disk0_datacylinders view
 * 6. A Base view which consists of the above 4 views and the custom attributes view.
 */
public abstract class CustomViewGenerator implements DBExportConstants, CustomViewGeneratorConstants
{
    Connection m_dbHandle = null;
    Vector m_attributesList = null;
    String m_sqlQuery = null;
    /**
     * Maps an internal view name read from CustomView.prop to the CustomClass that collects that
     * class's selected attributes; filled by getAttributesMapped and read by writeCustomClassView,
     * getAllChildViews and the query generator.
     */
    HashMap m_hash = null;
    UserInput m_userInput = null;
    String m_dbDriver = null;
    String m_dbURL = null;
    String m_user = null;
    String m_passwd = null;
    /**
     * Stays -1 until setUserInput or setParams copies the chosen database type; setUserInput hands
     * it to the InventoryAPI constructor.
     */
    private int m_dbType = -1;
    String m_dbVendor = null;
    DBMapping m_customViewProp = null;
    String m_selectClause = null;		//select portion of the select stmt.
    String m_fromClause = null;	//from clause of [the select stmt
    String m_whereClause = null;	//where phrase
    /**
     * Column names of the final custom view, kept in first-seen order without duplicates;
     * writeView pairs this list by position with the select list of the generated query, so its
     * count and order must match it.
     */
    Vector customViewAttributeList = new Vector(10, 10);
    String m_customViewName = null;
    /**
     * Always the custom view name prefixed with the MW_DBA schema; used as the final view's name
     * in writeView.
     */
    String m_fqCustomViewName = null;
    boolean m_bOverWriteCustomView = false;
    DBUtils m_dbUtils = null;
    InventoryAPI queryGenerator = null; //responsible for building qry.
    boolean m_bIncludeCount = false;
    /**
     * Set to true before the second getAttributesMapped pass in createView, so attributes supplied
     * by the query generator are grouped into m_hash but are not added as columns of the final
     * view.
     */
    boolean m_queryAttributeList = false;
    
    public CustomViewGenerator()
    {
            // The map is created once per instance and nothing shown here clears it, so entries
            // persist across calls on the same instance.
            m_hash = new HashMap(24,0.75F);
    }
    
    /**
     * Copies connection details and export options from the UserInput, then opens the connection
     * and builds the query generator. createView reads m_userInput and queryGenerator, and only
     * this method sets them, so createView needs this method rather than setParams.
     */
    public void setUserInput(UserInput inputObj) throws DBExportException
    {
        m_userInput = inputObj;
        m_attributesList = m_userInput.getUserSelectedAttributes();
        m_sqlQuery = m_userInput.getFilterQuery();
        m_dbDriver = m_userInput.getDBDriver();
        m_dbURL = m_userInput.getDBURL();
        m_user = m_userInput.getDBUser();
        m_passwd = m_userInput.getDBPassword();
        m_dbType = m_userInput.getDBType();
        m_dbVendor = m_userInput.getDbVendor();
        m_bIncludeCount = m_userInput.getIncludeCount();
        m_customViewName = m_userInput.getCustomViewName();
        m_fqCustomViewName = ("MW_DBA." + m_customViewName);
        m_bOverWriteCustomView = m_userInput.getOverWriteCustomView();
        DBExportUtility.trace("CustomViewGenerator:setUserInput, m_bOverWriteCustomView: "+m_bOverWriteCustomView);
        m_dbUtils = new DBUtils(m_dbDriver, m_dbURL, m_dbVendor, m_user, m_passwd);
        // Opened here so that DBMapping on the next line receives a live handle.
        m_dbHandle = makeDBConnection();
        m_customViewProp = new DBMapping(m_dbHandle, "/com/novell/zenworks/desktop/inventory/dbexport/CustomView.prop");
        queryGenerator = new InventoryAPI(m_dbType);
    }
    
    /**
     * Configures the instance without a UserInput, as main does. It leaves the filter query, the
     * include-count flag and the query generator unset, so only createView1 can follow it. It also
     * forces overwrite on, so existing views of the same name are dropped first.
     */
    public void setParams(Vector attributesList, String dbDriver, String dbURL, String user, String passwd,int dbType, String dbVendor,String customViewName)
        throws DBExportException
    {
        m_attributesList = attributesList;
        m_dbDriver = dbDriver;
        m_dbURL = dbURL;
        m_user = user;
        m_passwd = passwd;
        m_dbType = dbType;
        m_dbVendor = dbVendor;
        m_customViewName = customViewName;
        
        m_dbUtils = new DBUtils(m_dbDriver, m_dbURL, m_dbVendor, m_user, m_passwd);
        m_dbHandle = makeDBConnection();
        m_customViewProp = new DBMapping(m_dbHandle, "/com/novell/zenworks/desktop/inventory/dbexport/CustomView.prop");
        DBExportUtility.trace("CVG:setParams(): "+m_dbDriver+","+m_dbURL+","+m_user+","+"*****"+","+m_dbType+","+m_dbVendor+","+m_customViewName);
        m_fqCustomViewName = ("MW_DBA." + m_customViewName);
        m_bOverWriteCustomView  = true;
    }
    
    /**
     * Maps the type code to a subclass: 0 gives CustomViewGeneratorSybase, 1 gives
     * CustomViewGeneratorOracle and 2 gives CustomViewGeneratorMSSQL; any other code returns null,
     * so callers must check the result before use.
     */
    public static CustomViewGenerator getInstance(int dbtype) throws DBExportException
    {
        CustomViewGenerator cvg = null;
        DBExportUtility.trace("CVG:getInstance() called: "+dbtype);
        if (dbtype == 0)
            cvg =  new CustomViewGeneratorSybase();
        else if (dbtype == 1)
            cvg =  new CustomViewGeneratorOracle();
        else if (dbtype == 2)
            cvg =  new CustomViewGeneratorMSSQL();
        return cvg;
    }
        
    
    /** 
     * extracts the user selected class name,attribute details from the Vector
     * passed in. Since user may also select custom attributes, avoid creating 
     * a view for such attributes. 
     * Ex: Suppose user selects, disk.disks.* [all disk drives attributes] or 
     * disk.disks.<specific disk drive name>, then we do not want to create a view
     * for the same. 
     */
    public void createView() throws DBExportException
    {
        try
        {
            DBExportUtility.trace("CustomViewGenerator:createView, english like query, exportscope:"+m_userInput.getEnglishLikeQuery() + ","+m_userInput.getExportScope());
            
            // The generator is configured before anything is written, because
            // getCustomAttributesList below and getQuery in writeView both read from it.
            queryGenerator.setAttributes(m_attributesList, m_userInput.getEnglishLikeQuery(), m_userInput.getExportScope());
            
            // With the count option the generator adds a GROUP BY clause, and writeView appends a
            // COUNT column to match it.
            if (m_bIncludeCount)
                queryGenerator.includeGroupByClause();
            
            // Existing views for this name are dropped first, so the CREATE VIEW statements below
            // do not collide with them.
            if (m_bOverWriteCustomView)
                m_dbUtils.deleteCustomViews(m_customViewName, true, true);
            
            // The first pass groups the user's own attributes and, because m_queryAttributeList is
            // still false, records each one as a column of the final view.
            this.getAttributesMapped(m_attributesList);
            Vector customAttributesList = queryGenerator.getCustomAttributesList();
            // Set before the second pass so the generator's custom attributes join m_hash without
            // adding columns to the final view.
            m_queryAttributeList = true;
            this.getAttributesMapped(customAttributesList);
            //create aview for all the custom tables.
            writeCustomClassView();
            //if user also selected custom attribute, overwrite the above tables.
            if (customAttributesList != null)
                queryGenerator.setCustomClassView(m_hash);
            // writeView runs after setCustomClassView so the generator has the class views when it
            // builds its query; addZENViews then registers the finished view.
            writeView();
            addZENViews();
        }
        catch (DBExportException exc)
        {
            throw exc;
        }
        catch (InventoryAPIException exc1)
        {
            // Inventory API failures are reported as error 1125, while a DBExportException from
            // any inner step is rethrown unchanged.
            exc1.printStackTrace();
            throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"), 1125, (byte) 1);
        }
        finally
        {
            // Runs on success and failure alike and releases the connection, the property mapping
            // and the utility helper. A further run on this instance therefore needs setUserInput
            // or setParams again.
            cleanUp();
        }
        return;
    }
    
    /**
     * Shorter path that only drops old views, groups the attributes and writes the per-class
     * views, with no final view and no ZENViews row. It needs neither m_userInput nor
     * queryGenerator, so it works after setParams.
     */
    public void createView1() throws DBExportException
    {
        try
        {
            if (m_bOverWriteCustomView)
                m_dbUtils.deleteCustomViews(m_customViewName, true, true);
            
            this.getAttributesMapped(m_attributesList);
            //create aview for all the custom tables.
            writeCustomClassView();
        }
        catch (DBExportException exc)
        {
            throw exc;
        }
        finally
        {
            cleanUp();
        }
        return;
    }

    /**
     *This would typically be a hashMap containing keys as the ClassToViewName that needs
     *to be created and the value as the set of user selected attributes
     */
    public HashMap getCustomClassView()
    {
        // Returns the live map rather than a copy, so changes made by a caller affect later
        // writes.
        return m_hash;
    }

    /**
     * Each element of attrList is a Vector whose first entry is a component.attribute string, and
     * a starred attribute such as bios.*devhigh10* counts as custom. The component selects the
     * classname and internalviewname properties, and the full string looks up the mapped column.
     * Results merge into one CustomClass per internal view name, and each custom attribute has its
     * own view written at once.
     */
    protected void getAttributesMapped(Vector attrList) throws DBExportException
    {
        String attrName = null;
        Vector attrValue = null;
        String className = "";
        String zenComponentName = "";
        String zenClassName = ""; //this is the ZENClassName[for the CustomClass]
        String internalViewName = ""; //internal view name of the class, used as key in m_hash
        String zenClassNameWithoutSchema = "";
        String mappedClassName = "";	//mapped column of the attribute in CustomView.prop
        if(attrList != null)
        {
            Enumeration e = attrList.elements();
            while (e.hasMoreElements())
            {
                attrValue = (Vector)e.nextElement();
                //get the attrName eg: bios.*devhigh10*
                className = (String)attrValue.elementAt(0);
                // Takes everything after the first dot, so bios.biosdate yields biosdate.
                attrName = className.substring(className.indexOf(".")+1, className.length());
                attrName = DBExportUtility.unQuoteString(attrName);
                DBExportUtility.trace("CVG:getAttributesMapped, User selected attr. list: "+className);
                // A leading star marks a custom attribute; the next line drops the first and last
                // characters, turning *devhigh10* into devhigh10.
                boolean isCustom = attrName.startsWith("*");
                if (isCustom)
                    attrName = attrName.substring(1,attrName.length()-1);
                /**
                 *Now get the ZENComponentName in the zenComponentName String
                 *
                 eg: for bios.biosdate, the componentName is bios and
                 *using this name, look for bios.classname in CustomView.prop
                 *file. The key would be bios.classname and the value would be the
                 *fully qualified ZEN classname
                 */
                zenComponentName = className.substring(0, className.indexOf("."));
                zenClassName = m_customViewProp.getProperty(zenComponentName +"."+"classname");
                internalViewName = m_customViewProp.getProperty(zenComponentName +"."+"internalviewname");
                // Keeps the text after the last dot of the qualified class name, and stays null
                // when the component has no classname entry.
                zenClassNameWithoutSchema = (zenClassName == null) ? null : zenClassName.substring(zenClassName.lastIndexOf(".") +1, zenClassName.length());
                mappedClassName = m_customViewProp.getProperty(className);
                
                // A regular attribute lacking either mapping is traced here, but processing of it
                // continues below.
                if (!isCustom && (zenClassName == null || mappedClassName == null))
                    DBExportUtility.trace("Missing Mapping attr. in CustomView.prop: "+attrName);
                else
                    if (!isCustom)
                    {
                        // Keeps only the column part after the last dot of the mapped name.
                        mappedClassName = mappedClassName.substring(mappedClassName.lastIndexOf(".")+1, mappedClassName.length());
                    }
                //add the attrName to the same internal view name and see if 
                //it is already present in the Hashmap, if so, option 1, else option 2
                //if the className is not present, then create a new Vector and add attrValue.
                
                //check to see if this zenClass is present in the HashMap !
                CustomClass customClass = (CustomClass)m_hash.get(internalViewName);
                // Only the first pass adds columns to the final view; see m_queryAttributeList.
                if (!m_queryAttributeList)
                    updateCustomViewAttributeList(internalViewName, attrName);
                // The first attribute seen for an internal view creates its CustomClass and later
                // ones are appended to it, so each class gets one view however many of its
                // attributes are chosen.
                if (customClass == null)
                {
                    //option 2
                    customClass = new CustomClass();
                    customClass.setDBClassName(zenClassName);
                    customClass.setDBClassNameWithoutSchema(zenClassNameWithoutSchema);
                    customClass.setInternalViewName(internalViewName);
                    if (isCustom)
                    {
                        customClass.setCustomAttributesList(attrName);
                        customClass.setCustomAttributePresent(true);
                        //create view name & fully qualified name of the 
                        //custom attributes for constraints in where clause.
                        writeCustomAttributeView(customClass, zenClassNameWithoutSchema, attrName);
                    }
                    else
                        customClass.setRegularAttributesList(mappedClassName);
                    // HashMap accepts a null key, so components without an internalviewname entry
                    // all share one entry.
                    m_hash.put(internalViewName, customClass);
                    DBExportUtility.trace("New ClassName, attribute: "+internalViewName+", "+mappedClassName+", "+attrValue);
                }
                else
                {
                    //option 1
                    if (isCustom)
                    {
                        customClass.setCustomAttributesList(attrName);
                        customClass.setCustomAttributePresent(true);
                        //create view name & fully qualified name of the 
                        //custom attributes for constraints in where clause.
                        writeCustomAttributeView(customClass, zenClassNameWithoutSchema, attrName);
                    }
                    else
                        customClass.setRegularAttributesList(mappedClassName);
                    DBExportUtility.trace("Exising Class, New attribute: "+internalViewName+", "+mappedClassName+", "+attrValue);
                }
            }
        }
    }
    
    /**
     *In case the DB column was reserved, surround it with double quotes ! 
     */
    protected String checkReserved(String attrName)
    {
        // Splits at the last dot. For MW_DBA.v.order the prefix MW_DBA.v. is kept as it is, and
        // only order is checked and quoted if the subclass reports it as reserved.
        String tableNameandComponentName = attrName.substring(0, attrName.lastIndexOf(".") + 1);
        String componentName = attrName.substring(attrName.lastIndexOf(".") + 1, attrName.length());
        String componentNameNew = new String(componentName);
        if (isReserved(componentName))
            componentNameNew = DBExportUtility.quoteString(componentName);
        return tableNameandComponentName+componentNameNew;
    }
    
    /**
     * Creates MW_DBA.<class>_<attribute>, where class Bios and attribute devhigh10 give
     * MW_DBA.Bios_devhigh10. It exposes the CustomInformation rows matching that class and name,
     * with the value under the quoted attribute name. The CustomClass is updated before the
     * existence check, so an already existing view is still joined by writeCustomClassView.
     */
    protected void writeCustomAttributeView(CustomClass customClass, String zenClassNameWithoutSchema, String attributeName) throws DBExportException
    {
        String viewName = null;
        String fqCustomAttributeName = null;
        String attributeNameNew = null;
        viewName = zenClassNameWithoutSchema + '_' + attributeName;
        fqCustomAttributeName = "MW_DBA." + viewName;
        
        attributeNameNew = new String(attributeName);
        attributeNameNew = DBExportUtility.quoteString(attributeName);
        customClass.setFullyQualifiedCustomAttributesList(fqCustomAttributeName+"."+attributeNameNew);
        customClass.setCustomAttributesViewsList(fqCustomAttributeName);
        if (checkViewPresence("MW_DBA", viewName))
            return;
        // Class and name pass through escapeLiteral so a quote inside them doubles instead of
        // ending the SQL literal.
        String createStr = "CREATE VIEW " + fqCustomAttributeName +
            "( "+ "id$" + ',' + attributeNameNew +
            ','+ "class)"+
            "AS SELECT ci.id, ci.value, ci.class " +
            "FROM ZENworks.CustomInformation ci "+
            "WHERE class='"+ escapeLiteral(customClass.getDBClassName()) +"' and name='"+ escapeLiteral(attributeName) +"'";
        executeUpdate(createStr);
        
        // A view skipped above because it already exists is not granted again.
        String grantSQL = "GRANT SELECT ON "+fqCustomAttributeName+ " TO MW_Reader";
        executeUpdate(grantSQL);
    }
    
    //creates base table & the columns containing custom attribute.
    public void writeCustomClassView() throws DBExportException
    {
        CustomClass customClass = null;
        // Only classes holding at least one custom attribute produce a view here; classes with
        // regular attributes alone are passed over.
        Iterator iterator = (m_hash.keySet()).iterator();
        String internalViewName = null;
        String viewName = null;
        String entireSqlStmt = null;
        String attrName = null;
        while (iterator.hasNext())
        {
            String attrColumns = new String();
            String fromTableName = new String();
            String whereClause = new String();
            
            internalViewName = (String)iterator.next();
            customClass = (CustomClass)m_hash.get(internalViewName);
            //get custom attributes as they will /may be a view on to themselves.
            if (customClass.isCustomAttributePresent())
            {
                Vector fqCustAttrList = customClass.getFullyQualifiedCustomAttributesList();
                Vector customViewList = customClass.getCustomAttributesViewsList();
                // Copied before setInternalViewName below replaces it, because the new view
                // selects from and joins on this original internal view.
                internalViewName = new String(customClass.getInternalViewName());	
                //this is the original internalViewName from the class table
                viewName = "MW_DBA." + m_customViewName+"_" + customClass.getDBClassNameWithoutSchema();
                customClass.setInternalViewName(viewName);
                customClass.setCustomClassViewName(viewName);
                fromTableName += getFromClause();
                // Subclasses supply the join syntax. The first attribute view also brings in the
                // base view through the one-argument buildFromClause, and each view is matched on
                // the base view's did against its own id$.
                if (customViewList.size() > 0)
                {
                    whereClause = getWhereClause();
                    
                    for (int i=0;i<customViewList.size(); i++)
                    {
                        String fromStr = null;
                        if (i == 0)
                        {
                            fromStr = fromTableName + buildFromClause(internalViewName);
                            fromTableName = fromStr + buildFromClause(internalViewName,(String)customViewList.elementAt(i), "did", "id$", true);
                            whereClause += buildWhereClause(internalViewName, (String)customViewList.elementAt(i), "did", "id$");
                        }
                        else
                        {
                            fromTableName += buildFromClause(internalViewName,(String)customViewList.elementAt(i), "did", "id$", false);
                            whereClause += buildWhereClause(internalViewName, (String)customViewList.elementAt(i), "did", "id$");
                        }
                    }
                    // Drops a trailing comma left by the join fragments.
                    if ((String.valueOf((fromTableName.charAt(fromTableName.length()-1)))).equals(String.valueOf(',')))
                        fromTableName = fromTableName.substring(0, fromTableName.length()-1);
                    // If the fourth-to-last through second-to-last characters spell AND, the last
                    // four are removed, so a clause ending in "AND " loses that tail.
                    if (whereClause.length() > 0 && whereClause.substring(whereClause.length()-4, whereClause.length()-1).equalsIgnoreCase("AND"))
                        whereClause = whereClause.substring(0, whereClause.length()-4);
                }
                
                // Selects every column of the original internal view followed by each custom
                // attribute column; the last comma is cut off before the FROM and WHERE parts are
                // attached.
                String createStr = "CREATE VIEW " + viewName + " AS SELECT " + internalViewName + ".*,";
                for (int i = 0; i< fqCustAttrList.size(); i++)
                {
                    attrName = checkReserved((String)fqCustAttrList.elementAt(i));
                    createStr +=attrName +',';
                }
                attrColumns = createStr.substring(0, createStr.length()-1);
                entireSqlStmt = attrColumns + fromTableName + whereClause;
                // Only this class view is dropped here, by its name with the MW_DBA prefix
                // removed.
                if (m_bOverWriteCustomView)
                {
                    String viewNameWithoutSchema = viewName.substring(viewName.indexOf(".")+1, viewName.length());
                    m_dbUtils.deleteCustomViews(viewNameWithoutSchema, true, false);
                }
                executeUpdate(entireSqlStmt);
                
                String grantSQL = "GRANT SELECT ON "+viewName+ " TO MW_Reader";
                executeUpdate(grantSQL);
            }
        }
    }
    
    /**
     * Builds a final-view column from the view's AttributeClassName property and the text after
     * the attribute's last dot, so BIOS and biosdate give BIOS_biosdate, cut to the subclass's
     * identifier limit. Names equal after truncation become one column. A missing property yields
     * a name that starts with the text null.
     */
    public void updateCustomViewAttributeList(String classNameWithoutSchema, String attrName)
    {
        String key = classNameWithoutSchema+"."+"AttributeClassName";
        String value = m_customViewProp.getProperty(key);
        String attrNameNew = attrName.substring(attrName.lastIndexOf(".")+1, attrName.length());
        String customViewAttrName = value+"_"+attrNameNew;
        if (customViewAttrName.length() > getIdentifierMaxLength())
            customViewAttrName = customViewAttrName.substring(0, getIdentifierMaxLength());
        if (customViewAttributeList.indexOf(customViewAttrName) == -1)
            customViewAttributeList.addElement(customViewAttrName);
    }

    /**
     * Emits CREATE VIEW with the collected column list and appends the generator's query as its
     * body. With the count option the COUNT resource text becomes the last column, which uses up
     * the trailing comma; otherwise that comma is cut.
     */
    public void writeView() throws DBExportException,InventoryAPIException
    {
        String createStmtColumn = "CREATE VIEW "+ m_fqCustomViewName +" (\n";
        for (int i=0; i<customViewAttributeList.size(); i++)
        {
            String columnName = (String)customViewAttributeList.elementAt(i);
            createStmtColumn += (columnName + ',');
        }
        if (m_bIncludeCount)
            createStmtColumn += DB_EXPORT_RESOURCE.getString("COUNT")+"\n";
        else
            createStmtColumn = createStmtColumn.substring(0, createStmtColumn.length()-1)+"\n";
        createStmtColumn += ") AS \n";
        
        String entireQry = createStmtColumn+queryGenerator.getQuery();
        DBExportUtility.trace("CustomViewGenerator:writeView, CustomView: "+entireQry);
        executeUpdate(entireQry);
        String grantSQL = "GRANT SELECT ON "+m_fqCustomViewName+ " TO MW_Reader";
        executeUpdate(grantSQL);
    }
    
    /**
     * Runs one statement on the shared connection, reconnecting if cleanUp has closed it. SQL
     * errors become error 1109 carrying the statement and the vendor code, and any other failure
     * becomes 1125. The finally block commits even after a failure and ignores errors from commit
     * and close.
     */
    protected void executeUpdate(String updateSQL) throws DBExportException
    {
        Statement stmt = null;
        try
        {
            if (m_dbHandle == null)
                m_dbHandle = makeDBConnection();
            stmt = m_dbHandle.createStatement();
            stmt.executeUpdate(updateSQL);
            DBExportUtility.trace("CustomViewGenerator:executeUpdate, executed: "+updateSQL);
        }
        catch(SQLException exc)
        {
            DBExportUtility.trace("CustomViewGenerator:executeUpdate, failed: "+updateSQL);
            DBExportUtility.trace("CustomViewGenerator:executeUpdate, exception, errorCode: "+exc.getMessage()+","+exc.getErrorCode()+","+updateSQL);
            String errMsg = exc.getErrorCode()+" : " + exc.getMessage();
            Object[] args = {updateSQL,errMsg};
            throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1109"), args), 1109, (byte) 1);
        }
        catch(Exception eee)
        {
            DBExportUtility.trace(eee.getMessage());
            throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"), 1125, (byte) 1);
        }
        finally
        {
            try
            {
                m_dbHandle.commit();
                stmt.close();
            }
            catch(Exception exc22)
            {
            }
        }
        
    }
    
    /**
     * Returns whether the query yields at least one row, reading only the first row; connection
     * handling and error mapping match executeUpdate.
     */
    protected boolean executeQuery(String queryStr) throws DBExportException
    {
        Statement stmt = null;
        ResultSet results = null;
        boolean bValue = false;
        try
        {
            if (m_dbHandle == null)
                m_dbHandle = makeDBConnection();
            stmt = m_dbHandle.createStatement();
            DBExportUtility.trace("Executing Query: "+queryStr);
            results = stmt.executeQuery(queryStr);
            DBExportUtility.trace("Executing Query completed: "+queryStr);
            bValue = results.next();
        }
        catch(SQLException exc)
        {
            DBExportUtility.trace("CustomViewGenerator:executeQuery, failed: "+queryStr);
            DBExportUtility.trace("CustomViewGenerator:executeQuery, exception, errorCode: "+exc.getMessage()+","+exc.getErrorCode());
            System.out.println("CustomViewGenerator:executeQuery, exception, errorCode: "+exc.getMessage()+","+exc.getErrorCode());
            String errMsg = exc.getErrorCode()+" : " + exc.getMessage();
            Object[] args = {queryStr,errMsg};
            throw new DBExportException(MessageFormat.format(DB_EXPORT_RESOURCE.getString("Error_1109"), args), 1109, (byte) 1);
        }
        catch(Exception eee)
        {
            DBExportUtility.trace(eee.getMessage());
            throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"), 1125, (byte) 1);
        }
        finally
        {
            try
            {
                m_dbHandle.commit();
                stmt.close();
                results.close();
            }
            catch(Exception exc22)
            {
            }
        }
        return bValue;
    }
    
    /**
     * Stores the new connection in m_dbHandle as well as returning it; connection failures are
     * rethrown unchanged.
     */
    public Connection makeDBConnection() throws DBExportException
    {
        try
        {
            m_dbHandle = SQLConnection.connectDatabase(m_dbDriver, m_dbURL, m_user, m_passwd, m_dbVendor);
        }
        catch(DBExportException acce)
        {
			throw acce;
        }
        return m_dbHandle;
    }

    /**
     * Adds a row for the custom view to MW_DBA.ZENViews with category custom. When class views
     * exist, their comma-separated names fill the fourth column; otherwise the insert names only
     * three columns.
     */
    protected void addZENViews() throws DBExportException
    {
        String updateQuery = null;
        String childView = getAllChildViews();
        DBExportUtility.trace("CustomViewGenerator:addZENViews, childviews:"+childView);
        if (childView != null)
            updateQuery = "INSERT INTO MW_DBA.ZENViews VALUES ('MW_DBA', '"+escapeLiteral(m_customViewName)+"', "+
                "'custom','"+escapeLiteral(childView)+"')";
        else
            updateQuery = "INSERT INTO MW_DBA.ZENViews(owner,view_name,category) "+
                " VALUES ('MW_DBA', '"+escapeLiteral(m_customViewName)+"', "+
                "'custom')";
        executeUpdate(updateQuery);
    }
    
    //doubles single quotes so the value stays inside its SQL string literal.
    private static String escapeLiteral(String value)
    {
        if (value == null)
            return null;
        // For example it's becomes it''s; the 8 extra characters of capacity leave room for a few
        // doubled quotes before the buffer grows.
        StringBuffer buf = new StringBuffer(value.length() + 8);
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            if (c == '\'')
                buf.append('\'');
            buf.append(c);
        }
        return buf.toString();
    }
    
    /**
     * Joins the class view names set by writeCustomClassView with commas, in HashMap iteration
     * order. Classes without custom attributes have no view name and are skipped, and the result
     * is null when no class has a view.
     */
    protected String getAllChildViews()
    {
        StringBuffer childViews = new StringBuffer();
        Iterator iterator = m_hash.keySet().iterator();
        while (iterator.hasNext())
        {
            String classNameWithoutSchema = (String)iterator.next();
            CustomClass customClass = (CustomClass)m_hash.get(classNameWithoutSchema);
            String viewName = customClass.getCustomClassViewName();
            if (viewName != null)
                childViews.append(viewName+',');
        }
        if (childViews.length() == 0)
            return null;
        return childViews.substring(0, childViews.length()-1);
    }
    
    /**
     * Commits and closes the connection, clears the property mapping and closes the utility
     * helper, setting each field to null. Any exception is printed and ignored.
     */
    public void cleanUp()
    {
        try
        {
            DBExportUtility.trace("CustomViewGenerator:cleanUp");
            if (m_dbHandle != null)
            {
                m_dbHandle.commit();
                m_dbHandle.close();
                m_dbHandle = null;
            }
            if (m_customViewProp != null)
            {
                m_customViewProp.clear();
                m_customViewProp = null;
            }
            if (m_dbUtils != null)
            {
                m_dbUtils.close();
                m_dbUtils = null;
            }
        }
        catch(Exception e)
        {
            System.out.println("CVG.cleanUp() Exception thrown: "+e.getMessage());
        }
    }
    
    /**
     * Default SQL fragments padded with spaces so they can be concatenated directly; subclasses
     * may override them.
     */
    protected String getSelectClause()
    { return "SELECT ";}
    
    protected String getFromClause()
    { return " FROM ";}
    
    //could be overloaded by specific classes.
    protected String getWhereClause()
    { return " WHERE ";}
    
    /**
     * Vendor hooks: getIdentifierMaxLength caps final column names, isReserved drives quoting in
     * checkReserved, and checkViewPresence lets writeCustomAttributeView skip existing views. The
     * buildFromClause and buildWhereClause pair produce the join fragments assembled in
     * writeCustomClassView.
     */
    protected abstract String getWhereClauseFromFilterCondition();
    protected abstract String getCreateViewStatement();
    protected abstract String preCreateView();
    protected abstract String postCreateView();
    protected abstract String postSelectStatement();
    protected abstract int getIdentifierMaxLength();
    protected abstract boolean isReserved(String  keyWord);
    protected abstract boolean checkViewPresence(String owner, String viewName) throws DBExportException;
    protected abstract String buildFromClause(String internalViewName, String customViewName, String id$,String zenDeviceID,boolean bFirst);
    /**
     * The default adds nothing before the first join; an override can put the base view into the
     * FROM list.
     */
    protected String buildFromClause(String internalViewName)
    {return "";}
    protected abstract String buildWhereClause(String internalViewName, String customViewName, String id$, String zenDeviceID);
    
    /**
     * Manual run that twice builds a single custom-attribute view through setParams and
     * createView1, using a fresh instance each time because cleanUp releases the previous one's
     * resources.
     */
    public static void main(String args[]) throws Exception
    {
        for (int i=0;i<2;i++)
        {
            System.out.println("Loop count:"+i);
            CustomViewGenerator cvg = CustomViewGenerator.getInstance(0);
            Vector uAttr = new Vector();
            Vector attr = new Vector();attr.addElement("BIOS.*BIOSCA0*");
            uAttr.addElement(attr);
            
            cvg.setParams(uAttr, "com.sybase.jdbc.SybDriver", "jdbc:sybase:Tds:203.0.113.10:2638?ServiceName=mgmtdb&JCONNECT_VERSION=4", "mw_dba","<password>",0,"Sybase","sampleview");
            cvg.createView1();
        }
    }
}
