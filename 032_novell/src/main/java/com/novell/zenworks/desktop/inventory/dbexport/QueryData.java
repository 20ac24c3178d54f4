package com.novell.zenworks.desktop.inventory.dbexport;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

/**
 * Holds the queries of the user classes to export, fetches their data for a
 * workstation and writes it as CSV rows.
 */

public class QueryData implements DBExportConstants , ReusableObject
{
	private String[] columnHeadings = null;		// Column Headings of a table
	private int[] numberOfAttributes = null;	// Total number of attributes 
	private Vector[] queryResult = null;	// Query Result
	private int[][] resultTypes = null;			// Data type with respect to database
	private String[][] appendValue = null;		// Type of data to be added for each attribute
	private String[] sqlQuery = null;			// SQL Query
	private String[] sqlQueryAssoc = null;		// SQL Query Assoc
	private boolean[] isLeaf = null;			// Flag specifying whether Class is leaf or not
	private boolean[] isCustom = null;
	private String[] userClassName = null;		// User Class Names
	private long[] databaseClassId = null;		// Database class Id
	private String[] assocFilter = null;		// Filter clause for assoc query to db
	private UserClass[] userClass = null;
	private int numberOfUserClasses = 0;		// Total number of user classes 
	private int numberOfUserClassesAdded = 0;	// Total number of user classes added so far 
	private UserInput userInput;

	private DBExportWriter csvWriter = null;						//csvWriter instance
	private Connection dbConnectionHandle = null;				// Database Connection handle
	private Connection dbconnectionhandleForAssoc = null;
	private Statement fetchAssocDataStatement = null;			// Statement Object
	private Statement fetchDataStatement = null;					// Statement Object
	private Statement fetchColumnTypeStatement = null;			// Statement Object
	private Connection dbconnectionhandleForData = null;
	private String workstationDN = null;						// Workstation DN
	private DBExportCache leafCache = null;						// Cache for leaf classes
	private ExportController exportController = null;

	
	/**
	* This is the constructor
	* Initializes all the instance variables
	*/
	public QueryData(UserInput xuserInput, Connection dbc, DBExportWriter csvWriter, int tuc )
	{
		int i=0;

		this.userInput = xuserInput;		
		this.dbConnectionHandle = dbc;
		this.csvWriter = csvWriter;
		this.numberOfUserClasses = tuc;
		columnHeadings	= new String[numberOfUserClasses];
        numberOfAttributes	= new int[numberOfUserClasses];
        queryResult	= new Vector[numberOfUserClasses];
        resultTypes	 = new int[numberOfUserClasses][];
		sqlQuery		= new String[numberOfUserClasses];
		sqlQueryAssoc	= new String[numberOfUserClasses];
		userClassName	= new String[numberOfUserClasses];
		databaseClassId = new long[numberOfUserClasses];
		assocFilter = new String[numberOfUserClasses];
		isLeaf = new boolean[numberOfUserClasses];
		isCustom = new boolean[numberOfUserClasses];
		userClass = new UserClass[numberOfUserClasses];
		
		for ( i = 0; i < numberOfUserClasses; i ++ )
		{
			columnHeadings[i]	= null;
			numberOfAttributes[i]	= 0;
			// Each class gets its own result vector (capacity 10, growing by 2). It is filled per
			// workstation and emptied by reset.
			queryResult[i]	= new Vector(10, 2);
			sqlQuery[i] = null;
			sqlQueryAssoc[i] = null;
			userClassName[i]	= null;
			databaseClassId[i] = 0;
			assocFilter[i] = null;
			isLeaf[i] = false;
			isCustom[i] = false;
			userClass[i] = null;
		}
	}

	/**
	* This method add the user class details to the arrays
	* @param ch Column heading
	* @param na Number of attributes
	* @param q query
	* @param qa Association query
	* @param n Class name
	* @param i Leaf Class or not
	* @param did	Database Class ID
	* @param af	filter
	* @param b	Custom class or not
	* @param uc	User class
	*/
	public void add(String ch, int na, String q, String qa, String n, boolean i, long did, String af, boolean b, UserClass uc )
	{
		// Add column heading of the specified user class 
		this.columnHeadings[this.numberOfUserClassesAdded]	= ch;

		// Add Total number of attributes/columns 
		this.numberOfAttributes[this.numberOfUserClassesAdded]	= na;
		// Every type starts at 1 until fetchColumnType or setColumnType replaces it. Calling add
		// more times than the count given to the constructor throws
		// ArrayIndexOutOfBoundsException.
		this.resultTypes[this.numberOfUserClassesAdded]	= new int[na];
		for ( int j=0; j < na; j++)
		{
			this.resultTypes[this.numberOfUserClassesAdded][j] = 1;
			//initially all result types are 1, they will be modified later
		}
		
		// Add query 
		this.sqlQuery[this.numberOfUserClassesAdded]		= q;

		// Add query 
		this.sqlQueryAssoc[this.numberOfUserClassesAdded]		= qa;

		// Add class name 
		this.userClassName[this.numberOfUserClassesAdded]	= n;
		// Add database class id 
		this.databaseClassId[this.numberOfUserClassesAdded] = did;
		// Add assoc filter
		this.assocFilter[this.numberOfUserClassesAdded] = af;
		//Add is leaf class or not 
		this.isLeaf[this.numberOfUserClassesAdded] = i;
		//Add is custom class or not 
		this.isCustom[this.numberOfUserClassesAdded] = b;
		// Add class 
		this.userClass[numberOfUserClassesAdded] = uc;
		
		// Increment the number of user classes added
		numberOfUserClassesAdded++;
	}


	protected void close()
	{
		try
		{
			if ( dbConnectionHandle != null )
				dbConnectionHandle.close();

			if ( dbconnectionhandleForAssoc != null)
				dbconnectionhandleForAssoc.close();

			if (dbconnectionhandleForData != null)
				dbconnectionhandleForData.close();

			if ( fetchAssocDataStatement != null )
				fetchAssocDataStatement.close();
			
			if ( fetchDataStatement != null )
				fetchDataStatement.close();

			if ( fetchColumnTypeStatement != null )
				fetchColumnTypeStatement.close();

		}
		catch (SQLException e )
		{
		}
	}


	/** 
	* Get Attribute value's column type in Db. 
	* This method can be called only after setting the query string in sql_Query  
	* @return number Database attribute type assigned to this column for a particular class
	*/
	public int[][] fetchColumnType()
	throws DBExportException 
  	{
		ResultSetMetaData rsmd = null;

		// This uses the connection passed to the constructor, while fetchData opens its own
		// connections.
		if ( fetchColumnTypeStatement == null ) 
		{
			try
			{

				fetchColumnTypeStatement = dbConnectionHandle.createStatement();
			}
			catch (SQLException e)
			{

				DBExportUtility.trace("QueryData::fetchColumnType "+e);
				throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"),1125,(byte) 1);
			}
		}	
		ResultSet rs = null;

		String query=null;
		for(int i=0; i< this.numberOfUserClasses; i++)
		{
			// The class query is left open for an id list, and appending "0)" closes it so it can
			// run. Only the result metadata is read, so the rows it returns do not matter.
			query = (new StringBuffer(this.sqlQuery[i])).append("0").append(")").toString();
			if (userInput.getDbVendor().equalsIgnoreCase("MSSQL"))
			{
				query = insertNoLockOptionIntoQuery(query);
			}
			if(Debug.print)
				DBExportUtility.trace("Column DataType Fetch: "+query);
			try 	
			{
				// Custom classes never run the query, so rsmd stays null for them. The isCustom
				// test inside the attribute loop must stay so it is never read; their types are
				// all set to 0.
				if(!isCustom[i])
				{
					rs = fetchColumnTypeStatement.executeQuery(query);
					if(rs == null)
					{
						DBExportUtility.trace("DBExportCache::fetchColumnType result is null");
						throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"),1125,(byte) 1);
					}
					rsmd = rs.getMetaData();
				}

				for(int j=0; j<numberOfAttributes[i]; j++) //Each Attribute
				{
					if(!isCustom[i])
					{
						int databaseTypeValue ;
						// JDBC columns are 1-based. For a leaf class the first result column is
						// not an attribute, so attribute j is read from column j+2 instead of j+1.
						if(this.isLeaf[i] )
							//first column is skipped if it is a leaf class
							databaseTypeValue = rsmd.getColumnType(j+2);
						else
							databaseTypeValue = rsmd.getColumnType(j+1);
						int typeValue = DBExportUtility.getType(databaseTypeValue);
						this.resultTypes[i][j]= typeValue;
					}
					else
					{
						this.resultTypes[i][j] = 0;
					}
				}
			}
			catch(SQLException e)
			{
				DBExportUtility.trace("DBExportCache::fetchColumnType e"+e);
				throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"),1125,(byte) 1);
			}
		}

		return resultTypes;
	}




	/** 
	* This is a generic method for fetching data by executing the queries and
	* fetching the data appropriately to Vector queryResult[].
	* @param assocId Association id 
	* @param dn workstation distinguished name 
	*/
	public void fetchData(long assocId, String dn)
	throws DBExportException 
  	{
		StringBuffer sb = new StringBuffer();
		workstationDN = dn;
		for ( int i = 0; i < numberOfUserClasses; i ++ )
		{
			sb.setLength(0);
			String query;

			if(userInput.getDbVendor().equals("ORACLE"))
			{
				// The hint is inserted at offset 7, which assumes the association query begins
				// with a 7-character prefix such as "SELECT ". The assoc id and the optional class
				// filter are then appended to the open end of the query.
				sb.append(sqlQueryAssoc[i]).insert(7, "/*+RULE*/ ").append(assocId);
				if(assocFilter[i] != null)
				{
					sb.append(assocFilter[i]).append(databaseClassId[i]);
				}
				query = sb.toString();

			}
			else if(userInput.getDbVendor().equals("SYBASE"))
			{
				sb.append(sqlQueryAssoc[i]).append(assocId);
				if(assocFilter[i] != null)
				{
					sb.append(assocFilter[i]).append(databaseClassId[i]);
				}
				query = sb.toString();
			}
			else
			{
				// Any vendor other than ORACLE or SYBASE takes this branch and gets the MSSQL plan
				// hint and NOLOCK. The vendor match in this method is case-sensitive, unlike the
				// equalsIgnoreCase checks elsewhere.
				sb.append(sqlQueryAssoc[i]).append(assocId);
				if(assocFilter[i] != null)
				{
					sb.append(assocFilter[i]).append(databaseClassId[i]);
				}
				sb.append(" OPTION(KEEPFIXED PLAN, FAST 100)");
				query = insertNoLockOptionIntoQuery(sb.toString());
			
			}
			if(Debug.print)
				DBExportUtility.trace("QueryData::fetchData, assoc_query for user class: "+userClassName[i]+" is \""+query+"\"");

			/*
			* Make association query to database.
			* query string is formed by appending assoc_query_main with assoc_id_str that is passed
			*/
			
			if ( fetchAssocDataStatement == null ) 
			{
				// The assoc and data statements each get their own connection, created once and
				// reused for every workstation. In JDBC, running a query on a statement closes its
				// open result set, so the data queries below must not share the statement whose
				// association rows are still being read.
				try
				{
					dbconnectionhandleForAssoc = userInput.makeDBConnection();
					String jvmVer = (String)(System.getProperties().get("java.version"));
					fetchAssocDataStatement = dbconnectionhandleForAssoc.createStatement();
				}
				catch (SQLException e)
				{
					DBExportUtility.trace("DBExportCache::fetchData"+e);
					throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"),1125,(byte) 1);
				}
			}

			if ( fetchDataStatement == null ) 
			{
				try
				{
					dbconnectionhandleForData = userInput.makeDBConnection();
					String jvmVer = (String)(System.getProperties().get("java.version"));
					fetchDataStatement = dbconnectionhandleForData.createStatement();
					
				}
				catch (SQLException e)
				{
					DBExportUtility.trace("DBExportCache::fetchData e"+e);
					throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"),1125,(byte) 1);
				}
			}
			AssociationQuery assocQuery = new AssociationQuery(query, fetchAssocDataStatement, userInput);

			boolean noRowsReturned = true;
			//fetch data
			if ( this.isCustom[i])
			{
				getCustomValues(assocQuery,i);
			}
			else
			{
				//if current class is not a leaf class
				if(!isLeaf[i])
				{
					String data;
					while((data=assocQuery.next()) != null)
					{
						String quoteQuery;
						if(userInput.getDbVendor().equals("MSSQL"))
						{
                            // For MSSQL the plan hint goes after the closed id list, and then
                            // NOLOCK is inserted before the first "where".
                            StringBuffer buff = new StringBuffer(this.sqlQuery[i]);
                            buff.append(data).append(")").append(" OPTION(KEEPFIXED PLAN, FAST 100)");
							quoteQuery = insertNoLockOptionIntoQuery(buff.toString());
						}
						else
							quoteQuery = (new StringBuffer(this.sqlQuery[i])).append(data).append(")").toString();
						if(Debug.print)
							DBExportUtility.trace("Query: " +quoteQuery);
						try 
						{
							ResultSet rs = fetchDataStatement.executeQuery(quoteQuery);
							if(rs  == null)
							{
								DBExportUtility.trace("DBExportCache::fetchData result is null");
								throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"),1125,(byte) 1);
							}
							while(rs.next())
							{
								noRowsReturned = false;
								StringBuffer sb1 = new StringBuffer();
								String value = null;
								int j = 0;
								// All but the last attribute get a trailing comma. The last one is
								// read after the loop using the final j, so the row has no
								// trailing comma. A null column becomes an empty field.
								for(j=0; j<this.numberOfAttributes[i]-1; j++) //Each Attribute
								{
									value = rs.getString(j+1);
		
									if(value != null)
										sb1.append(DBExportUtility.convert(userClass[i], value, j, resultTypes[i][j]));
									sb1.append(",");
								}
								value = rs.getString(j+1);
								if(value != null)
									sb1.append(DBExportUtility.convert(userClass[i], value, j, resultTypes[i][j]));
								String temp = sb1.toString();
								queryResult[i].addElement(temp);
							}
							rs.close();
						}
						catch(SQLException excep)
						{
							DBExportUtility.trace("DBExportCache::fetchData excep"+excep);
							throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"),1125,(byte) 1);
						}
					}
				}
				else
				{
					String query1 = sqlQuery[i];
					if (userInput.getDbVendor().equalsIgnoreCase("MSSQL"))
					{
						query1 = insertNoLockOptionIntoQuery(sqlQuery[i]);
					}
					long[] classIdList = null;
					while((classIdList=assocQuery.nextLongs()) != null)
					{
						// leafCache must be set through setCache before fetchData reaches a leaf
						// class. Each batch of class ids from nextLongs is turned by the cache
						// into finished row strings.
						String[] libraryAttributes = leafCache.get(fetchDataStatement,query1, this.resultTypes[i], classIdList, this.userClassName[i]);
						int length = libraryAttributes.length;
						if(length > 0)
							noRowsReturned = false;
						for(int j=0; j<length; j++)
						{
							queryResult[i].addElement(libraryAttributes[j]);
						}
					}
				}
				// A non-custom class with no rows still gets one row of numberOfAttributes-1
				// commas, e.g. 3 attributes give ",,", so its columns stay filled on the line.
				// Custom classes get no such row.
				if(noRowsReturned == true)
				{
					StringBuffer sb1 = new StringBuffer();
					for(int j=0; j<this.numberOfAttributes[i]-1; j++) //Each Attribute
					{
						sb1.append(",");
					}
					queryResult[i].addElement(sb1.toString());
				}
			}
		}
	}

	/**
	 * Releases the connections and statements if the object is collected without close being
	 * called.
	 */
	protected void finalize() 
	{
		this.close();
	}

	private String[] getAllCustomAttributeNames(int iClass)
	{
		  String[] userAttributes = null;
          Vector v = this.userClass[iClass].getUserAttributes();
          int len = v.size();
          userAttributes = new String[len];
         for(int k=0; k< len; k++ )
         {        
            String name = (String)v.elementAt(k);
            // Only the text after the last '.' is kept, e.g. "x.y.Size" becomes "Size"; a name
            // without a dot is kept whole. The sort then gives custom columns a fixed order.
            userAttributes[k] = name.substring(name.lastIndexOf('.')+1);
         }
         Arrays.sort(userAttributes);
		return userAttributes;
	}
	public String getColumnHeadings(int i)
	{
		return this.columnHeadings[i];
	}
	
	/** 
	* This method get the column types in Db
	* @param i class
	* @return int[] Database attribute type for the i'th class
	*/
	public int[] getColumnTypes(int i)
	{
		return resultTypes[i];
	}
	
	private void getCustomValues(AssociationQuery aQuery, int classNumber)
	throws DBExportException
	{

		ResultSet rs = null;
		String quoteQuery;
		String data = null;
		// Custom columns follow this sorted name order, not the order in which rows come from the
		// database.
		String[] attributeNames = getAllCustomAttributeNames(classNumber);
		while((data=aQuery.next()) != null)
		{
			//form the query for whole library
            StringBuffer buff = new StringBuffer(this.sqlQuery[classNumber]);
            quoteQuery = buff.append(data).append(") ORDER BY id,name").toString();
			if(userInput.getDbVendor().equalsIgnoreCase("MSSQL"))
			{
				quoteQuery = insertNoLockOptionIntoQuery(quoteQuery);
			}
			if(Debug.print)
				DBExportUtility.trace("Custom Query: " +quoteQuery);
			try
			{
				//execute the query
				rs = fetchDataStatement.executeQuery(quoteQuery);
				if(rs  == null)
				{
					DBExportUtility.trace("DBExportCache::fgetCustomValues result is null");
					throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"),1125,(byte) 1);
				}
				HashMap result = new HashMap(50);
				//temporary variables
				String id = null;
				String name = null;
				String value = null;
				HashSet ids = new HashSet(5);
				//StringBuffer to store one library data
				StringBuffer sbuff = new StringBuffer();
				//Create a HashMap of all values from this connections
				while(rs.next())
				{
					//values for id, name ,value from database
					id = rs.getString(1);
					name = rs.getString(2);
					value = rs.getString(3);
					//Form the key to store the value in HashTable
					StringBuffer temp = new StringBuffer(String.valueOf(id));
					temp.append("#");
					temp.append(name);
					result.put(temp.toString(), value);
					//Maintain a set of IDs in HashSet
					ids.add(id);
				}
				rs.close();
				
				// One row is built per distinct id. HashSet iteration order is unspecified, so the
				// order of these rows can differ between runs.
				Iterator iterator = ids.iterator();
				
				//To form each row
				while(iterator.hasNext())
				{
					sbuff.setLength(0);
					id = (String)iterator.next();
					String key = null;
					String atName  = null;
					for(int m=0; m<attributeNames.length; m++)
					{
						atName = attributeNames[m];
						key = (new StringBuffer()).append(id).append("#").append(atName).toString();
						//get the value of the attribute
						value = (String)result.get(key);
						// A missing attribute becomes an empty field. The trailing comma is cut
						// off after the loop.
						if(value != null)
							sbuff.append(DBExportUtility.quoteString(value));
						sbuff.append(",");
					}
					String row = sbuff.substring(0, sbuff.length()-1);
					queryResult[classNumber].addElement(row);
				}
			}
			catch(SQLException excep)
			{
				System.out.println(excep);
				throw new DBExportException(DB_EXPORT_RESOURCE.getString("Error_1125"),1125,(byte) 1);
			}
		}
	}

	public int getNumberOfAttributes(int i)
	{
		return numberOfAttributes[i];
	}

	public int getNumberOfUserClassesAdded()
	{
		return numberOfUserClassesAdded;
	}

	public String getSqlQuery(int i)
	{
		return sqlQuery[i];
	}

	/**
	 * insertNoLockOptionIntoQuery - Inserts NOLOCK option into query
	 * @param String query
	 * @return String query
	 */
	 protected String insertNoLockOptionIntoQuery(String query)
	 {
	  	 int index = 0;
		 String nlQuery = null;
	
		 if (query != null) 
		 {
			 nlQuery = query;
			  
			 // This matches the first "where" anywhere in the text, ignoring case, and puts the
			 // hint just before it. For example, "SELECT a FROM t WHERE x=1" becomes "SELECT a
			 // FROM t WITH (NOLOCK) WHERE x=1". With no match the query is returned unchanged, and
			 // null stays null.
			 index = query.toLowerCase().indexOf("Where".toLowerCase());
			 if (index >= 0) 
			 {
			 	nlQuery = query.substring(0,index) + "WITH (NOLOCK) " + query.substring(index);
			 }
		}
		return nlQuery;
	 }
	
	/**
	 * Writes the cross product of all classes' rows as one line per combination, each starting
	 * with the workstation DN. For example, row counts of 2 and 3 give 6 lines. Reaching i ==
	 * numberOfUserClasses means the line is complete. A class without rows gives empty columns.
	 */
	private void joinAllData(StringBuffer sb, int i)
		throws DBExportException
	{
		int numOfSubQuery=0;
		if(i == this.numberOfUserClasses)
		{
			this.csvWriter.writelnImmediately(sb.toString());
			return;
		}
		numOfSubQuery = queryResult[i].size();
		if(numOfSubQuery == 0)
		{
			for(int k=0; k<this.numberOfAttributes[i]; k++)
				sb.append(",");
			joinAllData(sb, i+1);
			return;
		}
		StringBuffer strb[] = new StringBuffer[numOfSubQuery];
		// The first branch reuses sb itself, so every copy for the other branches must be taken
		// before any append. Otherwise they would carry the first branch's value.
		strb[0] = sb;
		for(int j=1; j<numOfSubQuery; j++)
		{
			strb[j] = new StringBuffer(sb.toString());
		}
		for(int j=0; j<numOfSubQuery; j++)
		{
			strb[j].append(",");
			strb[j].append((String)queryResult[i].elementAt(j));
			joinAllData(strb[j],i+1);
		}
	}

	public void printAllData()
	throws DBExportException
	{
		int numOfSubQuery=0;
		for(int i=0; i<numberOfUserClasses; i++)
		{
			DBExportUtility.trace("Printing Data for User Class "+i);
			numOfSubQuery = queryResult[i].size();
			for(int j=0; j < numOfSubQuery; j++)
			{
				System.out.print((String)queryResult[i].elementAt(j) + " ");
			}
		}
	
	}

	/** 
	* This method reset queryResult Vector
	* This method should be called before every iteration of the workstations
	*/
	public void reset()
	{
		// Without this, rows from the previous workstation stay in the vectors and are written
		// again.
		for(int i=0; i<numberOfUserClasses; i++)
		{
			queryResult[i].removeAllElements();
		}
		return;
	}

	public void setCache(DBExportCache leafCache)
	{
		this.leafCache = leafCache;
	}

	public void setColumnType(int[][] resultTypes)
	{
		// The array is stored as given, so later changes made by the caller are seen here.
		this.resultTypes = resultTypes;
	}

	
	public void setExportController(ExportController controller)
	{
		this.exportController = controller;
	}
	public void writeData() 
	throws DBExportException
	{
		// workstationDN is set by fetchData, so this must follow fetchData for the same
		// workstation.
		StringBuffer sb = new StringBuffer(workstationDN);
		joinAllData(sb, 0);
	}

	/**
	 * Writes maxRecord lines, pairing the n-th row of every class on the n-th line instead of
	 * joining them. Classes with fewer rows are padded.
	 */
	public void writeDataWithoutJoining() 
	throws DBExportException
	{
		int maxRecord = 0;
		StringBuffer strb[] = null;
		int totalRecords = 0;
		int numOfSubQuery = 0;
		//get the max record value from the Array list
		for(int i=0; i < numberOfUserClasses; i++)
		{
			numOfSubQuery = queryResult[i].size();
			if ( maxRecord < numOfSubQuery)
			{
				maxRecord = numOfSubQuery;
			}
		}
		//create maxRecord numbers of Stringbuffers
		strb = new StringBuffer[maxRecord];
		
		for(int i=0; i< maxRecord; i++)
			strb[i] = new StringBuffer(workstationDN);
	
		for(int i=0; i<this.numberOfUserClasses; i++)
		{
			numOfSubQuery = queryResult[i].size();
			int j = 0;

			for(j=0; j<numOfSubQuery; j++)
			{
				strb[j].append(",");
				strb[j].append((String)queryResult[i].elementAt(j));
			}
			// if this class has fewer rows than maxRecord, the remaining
			// rows are filled with empty values
			if( j != maxRecord) 
			{
				// The padding is numberOfAttributes commas: one separator plus
				// numberOfAttributes-1 between empty fields. For example, 3 attributes give ",,,"
				// to match ",a,b,c".
				String str = "";
				int noofAttr = this.numberOfAttributes[i];
	
				StringBuffer strb1 = new StringBuffer(str);
	
				for(int k=0; k<noofAttr; k++)
					strb1.append(",");
	
				str = strb1.toString();
	
				for(; j<maxRecord; j++)
					strb[j].append(str);
			}

		}//outer for
		// No we need to write all the maxRecord rows into file
		for(int i=0; i< maxRecord; i++)
		{
			this.csvWriter.writeln(strb[i].toString());
		}
		
		// Only this write path counts the workstation; writeData does not.
		this.exportController.incrementWorkstationCount(1);

	}
	public void writeHeadings() 
	throws DBExportException
	{
		// The DN heading comes first, then each class heading in the same order as the data
		// columns.
		StringBuffer sb = new StringBuffer(DB_EXPORT_RESOURCE.getString("work_station_dn"));
		for(int i=0; i<this.numberOfUserClasses; i++)
		{
			sb.append(",");
			sb.append(this.columnHeadings[i]);
		}
		this.csvWriter.writeln(sb.toString());
	}
}
