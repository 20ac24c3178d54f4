/*
 * Turns a parenthesised inventory filter expression into SQL that selects matching workstations,
 * runs it over a JDBC connection, and hands the rows back in fixed-size windows. It also offers
 * separate lookups for site ids, distinct attribute values and node object ids. A filter goes from
 * generateSQLQuery through getQueryGroups and findAtomicQueries, which split the text into groups
 * and single conditions. It then passes through verifyAndModifyDependentQuery, modifyAtomicQuery
 * and findTOTable, which rewrite class names and follow UCSTable association entries up to the
 * computer-system table. Callers then use registerQuery, runQuery and getQueryResult in that
 * order, and fields such as conn, mainClass, runningQuery and rsetMeta carry state from one call
 * to the next.
 */
package com.novell.zenworks3x.desktop.inventory.api;

import com.novell.zenworks.desktop.dbconfigurator.DBConfigurator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class KyotoInventory 
{


	/**
	 * The one connection that every query method uses; it is opened by the second constructor and
	 * replaced by setJDBCConnection or reOpenConnection. Auto-commit is turned off on it, which is
	 * why read methods commit afterwards.
	 */
	private Connection conn;
	private String userName;
	private String password;
	private String jdbcDriver;
	private String jdbcURL;	
	private String dbServerIPAddress;
	/**
	 * Full SQL text built by generateSQLQuery; runQuery executes it and getRunningQuery returns
	 * it.
	 */
	private String runningQuery;
        /**
         * Site join fragment, rebuilt by addSiteCondition on every generateSQLQuery call.
         */
        private String siteQuery;
        /**
         * Select-and-join prefix, rebuilt on every generateSQLQuery call before the conditions are
         * appended to it.
         */
        private String ndsQuery;
	/**
	 * One String[WINDOW_SIZE] per fetched window; registerQuery creates it and
	 * fillbucketwithQueryResults appends to it.
	 */
	private java.util.Vector bucket;
	/**
	 * Row set opened by runQuery and read one window at a time by fillbucketwithQueryResults.
	 */
	private java.sql.ResultSet queryRset;
        private QueryStatement q = null; 
        /**
         * When non-null, generateSQLQuery ends the query with a case-insensitive match on
         * NDSName.Tree.
         */
        private String matchingTree;

	/**
	 * Metadata of the row set last passed to getMWDTTypeValueInfo; getAttributeType and
	 * getAttributeFullName read it, so it has to be set before they are called.
	 */
	private java.sql.ResultSetMetaData rsetMeta;


	/**
	 * Map from table name to a Vector of attributes, filled by bufferAttributes.
	 */
	private java.util.Hashtable attrList;

	/**
	 * Number of rows per window that getQueryResult hands out.
	 */
	public final int WINDOW_SIZE = 20;

	public String DB_SERVER_PORT_NUMBER;
	public final int SYBASE = 1;
        public final int ORACLE = 2;

	public int databaseType;
	/**
	 * Vendor error code that the constructor and setJDBCConnection turn into an
	 * invalid-credentials message.
	 */
	public final int ORACLE_VENDOR_CODE = 1017;

	private UCSTable ucsTable;
	private QueryTable queryTable;
	
	/**
	 * Original class of the condition being processed when verifyAndModifyDependentQuery rewrote
	 * it to a dependent class, otherwise null; findTOTable and modifyAtomicQuery add it to their
	 * lookup keys.
	 */
	private String mainClass;
	/**
	 * After generateSQLQuery this stays true only if the table of every condition, after
	 * rewriting, is Product, compared without case.
	 */
	private boolean queryContainsOnlyProductClass;
	/**
	 * The rewritten conditions of each group, each group in parentheses, joined by the user's AND
	 * and OR operators.
	 */
	private String revisedUserQuery;
        /**
         * Only assigned here, so the constructor always takes the configurator path.
         */
        private boolean DEBUG = false;
	
	/**
	 * Only builds the lookup tables; no connection is opened, so conn stays null until
	 * setJDBCConnection is called.
	 */
	public KyotoInventory(int dbase)
	{
		databaseType = dbase;
 		ucsTable= new UCSTable();
 		queryTable= new QueryTable();
	}
		
		/**
		 * Stores the credentials and connects at once. databaseType may be overwritten by
		 * getDatabaseConnection from the configurator before the catch block reads it. For Oracle,
		 * the listed vendor codes are rethrown with readable messages; every other failure is
		 * rethrown unchanged.
		 */
		public KyotoInventory (String username, 
							   String password, 
							   String dbaseServer, 
							   int dbaseType, String tree) throws java.sql.SQLException
		{
		
		this.userName=username;
		this.password = password;			
		this.dbServerIPAddress = dbaseServer;
		this.databaseType = dbaseType;
                this.matchingTree = tree;
	 	ucsTable= new UCSTable();				
 		queryTable= new QueryTable();
		try
		{
			if(DEBUG)
		        {
                          getTestDatabaseConnection();
			}
			else
			{
			   getDatabaseConnection();
			}
		}
		catch (java.sql.SQLException e)
			{
				// The literal 2 is the same value as ORACLE.
				if(databaseType == 2)
					{
                                        int w = e.getErrorCode();                                     
                                        if(w == ORACLE_VENDOR_CODE)
						throw new java.sql.SQLException("Invalid username or password");
                                        else if(w == 1034)
                                                throw new java.sql.SQLException("Inventory Database is not up");
                                        else if(w == 0)
                                                throw new java.sql.SQLException("Oracle not installed or not up");
                                        else if(w == 1090)
                                                throw new java.sql.SQLException("Inventory database shutdown in progress...");
					else 
						throw e;
					}
				else throw e;
			}
				
	}

	/**
	 * Example: sites {3,7} gives " ((site.siteid IN (3,7)) and SystemSite.systemsite=site.id$ and
	 * SystemSite.ComputerSystem=UnitaryComputerSystem.id$)". A null array leaves only the two join
	 * conditions, so there is no site filter. A non-null empty array still takes the first branch
	 * and gives an empty IN list.
	 */
	private void addSiteCondition(int[] sites)
	{
	        StringBuffer str = new StringBuffer(" IN (");

                for (int i = 0; sites!=null && i < sites.length; i++)
                {
                    if ( i == 0 )
                      str.append(sites[0]);
                    else
                      str.append(new StringBuffer(",").append(sites[i]).toString());
                }

            str.append(")");

            if ( sites != null)
               siteQuery = new StringBuffer(" ((site.siteid").append(str.toString()).append(")").
                                     append(" and SystemSite.systemsite=site.id$ and ").
                                     append("SystemSite.ComputerSystem=UnitaryComputerSystem.id$)").toString();
            else 
               siteQuery = " (SystemSite.systemsite=site.id$ and SystemSite.ComputerSystem=UnitaryComputerSystem.id$)";

	}

	/**
	 * Adds only names that are non-null and not already present, so the FROM and select lists have
	 * no duplicates. Vector.contains uses equals, so names that differ only in case both stay.
	 */
	private void addTableList(java.util.Vector v, String str )
	{
		if ( str != null && !v.contains(str))
			v.addElement(str);
	}

	/**
	 * generateSQLQuery calls this after the outer parentheses are closed, so the tree test is
	 * ANDed onto the whole preceding WHERE clause.
	 */
	private void addTreeCondition()
	{
		// quotes in the tree name are doubled so it stays a single SQL literal
		runningQuery = new StringBuffer(String.valueOf(runningQuery)).append(" AND (UPPER(NDSName.Tree) = UPPER('").
		                               append(matchingTree.replace("'", "''")).append("')").
		                               append(")").toString();
	}

	/**
	 * Joins the association table to the class above it. When UCSTable has an entry for that
	 * class, its schema-qualified name is used, otherwise the bare name. Example: association
	 * {"Y", "A", f, "t", …} gives "S.Y.id$=A.t", where S is the schema found for Y.
	 */
	private String addUpAssociationQuery(String []association)
	{
		String[] toList = null;

		toList = findTOTable(association[0]);

		if ( toList != null ) 
		   return new StringBuffer(String.valueOf(toList[4])).append(".").append(association[0]).append(".id$=").
							append(association[1]).append(".").append(association[3]).toString();
		else 
	           return ( new StringBuffer(String.valueOf(association[0])).append(".id$=").append(association[1]).
		                              append(".").append(association[3]).toString()) ;
	}

	/**
	 * Replaces attrList with a serialized Hashtable read from the stream. On IOException or
	 * ClassNotFoundException it falls back to an empty table, so getTableAttributes then returns
	 * null instead of failing.
	 */
	public void bufferAttributes ( java.io.ObjectInputStream ois)
	{
		try
		{

			attrList = (java.util.Hashtable) ois.readObject();

		}
		catch(ClassNotFoundException e){ attrList = new java.util.Hashtable(); }
		catch(java.io.IOException e){ attrList = new java.util.Hashtable(); }
	}

        /**
         * Returns true when CIM.UnitaryComputerSystem has no rows. Each dialect's query fetches at
         * most one row. The commit in finally ends the read transaction, because auto-commit is
         * off.
         */
        public boolean checkDBEmpty() throws java.sql.SQLException
        {

                java.sql.ResultSet rs = null;
                boolean f=false;
                java.sql.PreparedStatement pStmt= null;
		String str=null;

                try
                {
			if ( databaseType == SYBASE )
				str = "Select first * from CIM.UnitaryComputerSystem";
			else
				str = "Select * from  CIM.UnitaryComputerSystem where rownum=1";

                        pStmt = conn.prepareStatement(str);
                        pStmt.clearParameters();
                        rs = pStmt.executeQuery();

                        if ( rs.next() )
                                f =true;
                }
                catch(java.sql.SQLException e)
                {
                        throw e;
                }
		finally
		{
                       conn.commit();
			if ( pStmt != null ) pStmt.close();
		}

               return !f;

        }


	/**
	 * Runs the dependent-class rewrite, keeps the original class it returns in mainClass for the
	 * lookups that follow, and returns the condition, rewritten or not.
	 */
	private String checkDependentClasses(String str)
	{
		StringBuffer buf = new StringBuffer();
		
		mainClass = verifyAndModifyDependentQuery(str,  buf);
		
		return buf.toString();
	}

	/**
	 * Commits first so the open transaction is ended before the connection closes.
	 */
	public void closeConnection ()  throws java.sql.SQLException
	{
		conn.commit();	
		conn.close();	
	}

	/**
	 * Builds the subquery that limits computer-system ids. It selects the association table's
	 * to-attribute, with the select list and then the table list as its FROM. The text has no
	 * closing parenthesis; generateSQLQuery appends it.
	 */
	private String completeAssociationQuery(java.util.Vector tableList, java.util.Vector selectFields, String associationCondition,  
	 		                                  String[] association , String modifiedAtomicQuery)
	{
		
		
		String query = null;
		
		
		for ( int i = 0; i < selectFields.size(); i++ )
		{
			if ( i == 0 ) 
				query = ((String) selectFields.elementAt(i));
			else  
				query = new StringBuffer(String.valueOf(query)).append(",").append(((String)selectFields.elementAt(i))).toString();
		}
		for ( int i = 0; i < tableList.size(); i++ )
		{
			query = new StringBuffer(String.valueOf(query)).append(",").append(((String)tableList.elementAt(i))).toString();
		}	

 	        // Example: "A.x!='b'" becomes "A.x ='b'" inside NOT IN, so an inequality is expressed
 	        // by excluding the systems that do match.
 	        if ( modifiedAtomicQuery.indexOf("!=") != -1 )
		{	
		   String strTemp = modifiedAtomicQuery.replace('!',' ');
		   return( new StringBuffer( "UnitaryComputerSystem.id$ NOT IN (SELECT ").append(association[1]).append(".").append(association[3]).
					  append(" FROM ").append(query).append(" WHERE ").append(associationCondition).
					  append(" and ").append(strTemp).toString());
		}
		else
		{
		   return (new StringBuffer("UnitaryComputerSystem.id$ IN (SELECT  ").append(association[1]).append(".").append(association[3]).	
				   	  append(" FROM ").append(query).append(" WHERE ").append(associationCondition).	
	 				  append(" and ").append(modifiedAtomicQuery).toString());
		}
	}
	
	/**
	 * Reads up to WINDOW_SIZE more rows into a new array and appends it to bucket. Returns false,
	 * and appends nothing, when no row was left.
	 */
	private boolean fillbucketwithQueryResults() throws java.sql.SQLException 
	{
		boolean f = true; 
		int i=0;
		String strArray[] = new String[WINDOW_SIZE];
		String c = null;
		String str = null;
		

		try
		{	
		while(queryRset.next())
			{
			str = queryRset.getString(1);
		    	// Drops the last dot and what follows it: "PC1.TREE" gives "PC1".
		    	c= str.substring(0,str.lastIndexOf("."));
            	        strArray[i]=c;
		        // Breaks before incrementing, so the 20th row goes to index 19 and no 21st row is
		        // read. Slots that get no row stay null.
		        if ( i == (WINDOW_SIZE -1 )) break;
			i++;			
			}
		// i is still 0 only when the loop read no row; a single row leaves i at 1.
		if (i==0)  f=false;
		}
		catch(java.sql.SQLException e)
		{
                        e.printStackTrace();
                        throw e;
		}
		
		if ( f == true ) bucket.addElement(strArray);
		
		return f;
		
	}

	/**
	 * Splits one group into conditions at spaces that lie outside quotes. Bare AND or OR tokens go
	 * to appendList, and each $ outside quotes becomes " LIKE ". Example: "A.x=1 and B.y$'a b%'"
	 * gives the conditions "A.x=1" and "B.y LIKE 'a b%'", with "and" in appendList.
	 */
	private void findAtomicQueries (String str, java.util.Vector atomicQueries, java.util.Vector appendList) 
	{ 

		StringBuffer buf = new StringBuffer();
		String ch = null; 

		for ( int i = 0 ; i < str.length(); i++ )
		{

			char[] charArray = new char[1];
			charArray[0] = str.charAt(i);
			ch = new String(charArray);
			
			if ( ch.equals(" ")) 
			{ 
				if ( buf.length() != 0 && buf.charAt(0) != ' ' )
					atomicQueries.addElement(buf.toString());
				buf = new StringBuffer();
				continue;
			}

			// Replaces $ only outside quoted text, because the quote branch below copies literals
			// unchanged.
			if ( ch.equals("$")) buf.append(" LIKE ");
			else buf.append(ch);

			// Copies the literal up to and including its closing quote, and moves i past it so the
			// outer loop goes on after the literal.
			if ( ch.equals("'")) 
			{
				boolean f = true;
			
				for ( int j=i+1; j < str.length() && f; j++ )
				{

		                        char[] charArray1 = new char[1];
                			charArray1[0] = str.charAt(j);
                			ch = new String(charArray1);
					if ( ch.equals("'")) 
					{ 
						f = false;
						i =j;
					} 
					buf.append(ch);
				}
			}	
			// A token that is exactly AND or OR, ignoring case and surrounding spaces, is an
			// operator, so it goes to appendList and not to the conditions.
			if ( buf.toString().trim().equalsIgnoreCase("AND") || 
			     buf.toString().trim().equalsIgnoreCase("OR"))
			{
                            appendList.addElement(buf.toString());
                            buf = new StringBuffer();
			}
			
		}

		// Adds the last condition, since it is not followed by a space.
		if ( buf != null && !buf.toString().trim().equals("")) 
			atomicQueries.addElement(buf.toString());

		return;
	}
	
	/**
	 * Looks up the association that leads up from class curhead. The key is "curhead.mainClass"
	 * while a dependent rewrite is active for another class, else curhead alone. The result is
	 * {toClass, association table, fromAttribute, toAttribute, schema}, or null when UCSTable has
	 * no entry.
	 */
	private String[] findTOTable(String curhead)
	{
	
		String[] toList = null;
		UCSAssociation ucs= new UCSAssociation();
		String key ;
	
		if ( mainClass != null && !mainClass.equalsIgnoreCase(curhead))
		{ 
			key = new StringBuffer(String.valueOf(curhead)).append(".").append(mainClass).toString();
		}
		else 
		{
			key =  curhead ;
		}
		
		// The quoted "User" name is looked up with its case kept, while every other key is
		// upper-cased.
		if(key.equalsIgnoreCase("\"User\""))
		{
			ucs = ucsTable.getUCSAssociationObject(key);
		}
		else
		{
			ucs = ucsTable.getUCSAssociationObject(key.toUpperCase());
		}
		
		if (ucs == null) return null; 
		
		toList = new String[5];
		
		toList[0]=ucs.getToClass();
		toList[1]=ucs.getAssociation();
		toList[2]=ucs.getFromAttribute();
		toList[3]=ucs.getToAttribute();
		toList[4]=ucs.getSchemaName();
			 
		return toList ;
		
	}
	

	/**
	 * Returns the text before the first dot, or null when the string holds only dots or is empty.
	 */
	private String findTable (String str) 
	{
		StringTokenizer strAtom = new StringTokenizer(str, ".");

		if ( strAtom.hasMoreTokens() )
			return(strAtom.nextToken());

		return (null);
	}
	
	/**
	 * Returns the Host id linked to the NDS name with this label and tree. The query uses bound
	 * parameters. It returns 0 when no row matches and -1 on any SQLException.
	 */
	public long findUCSoid(String nodeName, String tree)
	{
	 	long objectId = 0;
	 	java.sql.PreparedStatement stmt = null;
	 	String query="select Host from ManageWise.Designates where Designation = (select id$ from ManageWise.NDSName where label=? and Tree=?)";
	 	try 
	 	{
	 		stmt = conn.prepareStatement(query);
	 		stmt.setString(1, nodeName);
	 		stmt.setString(2, tree);
	 		java.sql.ResultSet rset= stmt.executeQuery(); 
		   	if(rset !=null){ 
				// When several rows match, the last one read wins.
				while(rset.next()){
		     			objectId= rset.getLong(1);
				}
			}
	 		conn.commit();
	 		stmt.close();
	 	} 
	 	catch (java.sql.SQLException e) 
	 	{
	 		try { if ( stmt != null ) stmt.close(); } catch (java.sql.SQLException e2) {}
	 		return -1; 
	 	}
	 	
	 	return objectId;
	}

	/**
	 * Gives the join "alias.id$=assocTable.fromAttribute", or null when there is no association.
	 */
	private String formAssociationQuery(String[] association, String tableAlias)
	{

		if ( association == null ) return (null);

		return ( new StringBuffer( tableAlias).append(".id$=").append(association[1]).append(".").append(association[2]).toString());
	}

	/**
	 * Builds runningQuery from the filter text. Each group is split into conditions, and each
	 * condition is rewritten and joined up the association chain into an IN or NOT IN subquery on
	 * UnitaryComputerSystem.id$. The groups are then put behind the NDS and site joins. When f is
	 * true the select list is id$ and label; when false it is label joined to Tree by a dot.
	 */
	public void generateSQLQuery ( String sQuery, int []sites, boolean f ) throws java.sql.SQLException
	{

		String strAtom = null;
		String str2 = null;
		String[] association = null;
		java.util.Vector dependentList = null;
		java.util.Vector operatorList= null;
		int m = 0;
		String y = null; 
		String cond=null;
		StringBuffer strBuf= null;
		java.util.Vector tableList= null;
		java.util.Vector appendList =null;
		String str=null;
		String modifiedAtomicQuery=null;
	        int i;
	        String head = null;
		
		if (sQuery == null ) throw  new java.sql.SQLException("SQL Query is null string");

		// Every per-query field is reset here, so results of an earlier call don't carry over.
		queryContainsOnlyProductClass=true;
		
		dependentList = new java.util.Vector();
		operatorList =  new java.util.Vector();

		runningQuery=null;
                siteQuery= null;
                ndsQuery=null;
                revisedUserQuery=null;
        
		if(!getQueryGroups( dependentList, operatorList,sQuery)) return;
		
		for ( i = 0; i < dependentList.size(); i++ )
		{
			if ( dependentList.isEmpty()) return;

			str = (String) dependentList.elementAt(i);
			tableList = new java.util.Vector();
			// The opening " ((" is added only once, before the first group; the matching close
			// comes after the groups are all processed.
			if ( runningQuery == null ) runningQuery = " ((";
			strBuf= new StringBuffer();	
			appendList = new java.util.Vector();
			
			// tableList receives the conditions of this group, not table names.
			findAtomicQueries (str, tableList, appendList);  
 
			m = 0; 
		
			for ( int j = 0; j < tableList.size(); j++ )
			{	
				str = (String) tableList.elementAt(j);

				// After the rewrite, head is the table of the rewritten condition, and mainClass
				// holds the original class when a dependent mapping applied.
				str2 = checkDependentClasses(str);
				head = findTable(str2); 
				if(!head.equalsIgnoreCase("Product"))
				{
					queryContainsOnlyProductClass=false;
				}
				modifiedAtomicQuery = modifyAtomicQuery(str2);
				
				boolean done = false; 
				int k=1;
				
				y = null; 
				java.util.Vector __tableList= new java.util.Vector();
				java.util.Vector selectList1=new java.util.Vector();
				// walk the association chain up to UnitaryComputerSystem
				while ( !done ) 
				{ 

				// Each pass goes one association step up from head until the target class is
				// reached.
				association = findTOTable(head); 
				
				// A missing association ends the whole method here, leaving runningQuery only
				// partly built.
				if(association == null) return;
				// The schema-qualified name goes into the subquery's FROM list, and the join
				// condition below uses it too.
				head = new StringBuffer(String.valueOf(association[4])).append(".").append(head).toString();
							
				addTableList(__tableList,head); 				
				
				if(association == null) return;
								
				cond=formAssociationQuery(association, head);				
			
				// The first join starts y, and each later join is put in front of what is there,
				// joined by " and ".
				if (k == 1 ) y =  cond;
				else y = new StringBuffer(cond).append(" and ").append(y).toString();
			
                                
                                addTableList(selectList1, association[1]);
                                
                                if( !association[0].equalsIgnoreCase("UnitaryComputerSystem"))
                                {
                                 y = new StringBuffer(y).append(" and ").append(addUpAssociationQuery(association)).toString();
				}
				
				head = association[0];
				
				k++;				                
                                
				// The chain ends only when the to-class equals CIM.UnitaryComputerSystem, ignoring
				// case; then the subquery is closed with ")".
				if ( head.equalsIgnoreCase("CIM.UnitaryComputerSystem") )
				{
					runningQuery = new StringBuffer(runningQuery).append(completeAssociationQuery(__tableList,selectList1, y,association, modifiedAtomicQuery)).append(")").toString(); 
                                        
					strBuf.append(modifiedAtomicQuery);
					// Adds the operator that followed this condition in the group, so the
					// conditions keep the user's AND and OR between them in both runningQuery and
					// strBuf.
					if( m < appendList.size()) 
					{
                                            try
                                            {
					    str = new StringBuffer(" ").append((String) appendList.elementAt(j)).append(" ").toString();
					    runningQuery = new StringBuffer(runningQuery).append(str).toString();
					    strBuf.append(str);
					    m++;
                                            }
                                            catch(ArrayIndexOutOfBoundsException aie)
                                            {}			
					}
					break;
				}
			}	
			
		}
                
		y = null;
		// Takes the operator that followed group i in the filter text; the last group has none.
		if (i < operatorList.size() ) 
                {  
                    try
                    {
                          y = (String) operatorList.elementAt(i);
                    } 
                    catch(ArrayIndexOutOfBoundsException aie){} 
                    
		}		
			
		strAtom = strBuf.toString();
		
		// Each group's rewritten conditions go in parentheses and are added to revisedUserQuery,
		// followed by the group's operator.
		if ( revisedUserQuery == null)
				revisedUserQuery = new StringBuffer("(").append(strAtom).append(")").toString();
		else
				revisedUserQuery = new StringBuffer(revisedUserQuery).append("(").append(strAtom).append(")").toString();		
			
		if ( y!= null)
		{
			if (y.equalsIgnoreCase("AND"))
			{
				runningQuery = new StringBuffer(runningQuery).append("  AND ").toString();
				revisedUserQuery = new StringBuffer(revisedUserQuery).append(" AND ").toString();
			}
		
 			else 
			{
				runningQuery = new StringBuffer(runningQuery).append("  OR ").toString();
				revisedUserQuery = new StringBuffer(revisedUserQuery).append(" OR ").toString();
			}
			
		}
		
		}
		str = null;
		// f chooses the select list. The two dialects differ in hint and in string concatenation
		// syntax.
		if (  f )
		{
		    if ( databaseType == SYBASE )
		      str = "SELECT UnitaryComputerSystem.id$,NDSName.label ";
		    else
		      str = "SELECT /*+ RULE */ UnitaryComputerSystem.id$,NDSName.label ";
                }
                else
                {
                   if ( databaseType == ORACLE )
                     str = "SELECT /*+ RULE */ NDSName.label||'.'||NDSName.Tree ";
                   else 
                     str = "SELECT NDSName.label +'.'+NDSName.Tree ";
                }

                // Joins the computer-system, NDS name, designation and site tables. The site and
                // condition parts are appended after it.
                ndsQuery = new StringBuffer(str).append(" FROM  CIM.UnitaryComputerSystem").
                             append(",Managewise.NDSName,Managewise.Designates,zenworks.site,zenworks.systemsite WHERE ").
                             append("(UnitaryComputerSystem.id$=Designates.Host and ").
                             append("NDSName.id$=Designates.Designation) ").
			     toString();


             addSiteCondition(sites);
	     
	      // Combines the pieces as the prefix, AND site condition, AND the groups.
	      runningQuery = new StringBuffer(ndsQuery).append(" AND ").
                        append(siteQuery).append(" AND").append(runningQuery).toString() ;

	      // Sybase closes the group parenthesis, then ORs a test on a fixed name literal inside
	      // the outer parenthesis before closing it. Oracle just closes both.
	      if ( databaseType == SYBASE ) 
                 runningQuery = new StringBuffer(runningQuery).append(")").
                                    append(" or UnitaryComputerSystem.name='++X$$dyutgszdyugzzsshu'").append(")").toString() ;

	      else
	      
		runningQuery = new StringBuffer(runningQuery).append("))").toString();

	      if (matchingTree != null) addTreeCondition();

		return;
	}
		
	/**
	 * Reads the name from rsetMeta, so getMWDTTypeValueInfo must have set it for the current row
	 * set.
	 */
	private String getAttributeFullName(int i) throws java.sql.SQLException
	{
	
		String attributeName=null;
	
			
		attributeName = rsetMeta.getColumnName(i);
		
		return attributeName;
		
	}

	/**
	 * Maps the JDBC column type to an MWDTTypeValue category. DECIMAL and NUMERIC fall under the
	 * integer category, and any type not listed is INVALID.
	 */
	private int getAttributeType (int columnNumber) throws java.sql.SQLException
	{
				
		int attributeType=0;
		
		switch (rsetMeta.getColumnType(columnNumber)){
		
			case java.sql.Types.BIGINT: 
			case java.sql.Types.TINYINT:
			case java.sql.Types.INTEGER:
			case java.sql.Types.SMALLINT:
			case java.sql.Types.DECIMAL:
			case java.sql.Types.NUMERIC:
			
				attributeType = MWDTTypeValue.ATTR_TYPE_INT;
				break;

			case java.sql.Types.FLOAT:
			case java.sql.Types.REAL:
				attributeType = MWDTTypeValue.ATTR_TYPE_FLOAT;
				break;
			case java.sql.Types.CHAR:
			case java.sql.Types.VARCHAR:
		  	case java.sql.Types.LONGVARCHAR:
				attributeType = MWDTTypeValue.ATTR_TYPE_STRING;
				break;
			
			case java.sql.Types.OTHER:	
			
				attributeType = MWDTTypeValue.ATTR_TYPE_OTHER;
				break;
				
			default: 
			
				attributeType = MWDTTypeValue.ATTR_TYPE_INVALID;
				
			}
				
					
			return attributeType;

	}
	
	
	/**
	 * Prepares str, binds objectId to its first parameter, and wraps each row's non-null values in
	 * a TypeValues. The commit ends the read transaction. SQLExceptions are printed and rethrown.
	 */
	public java.util.Vector getComponentSummary (String str, long objectId) throws java.sql.SQLException
	{

	
		java.util.Vector typeValues=new java.util.Vector();		
		java.util.Vector temAttr=null;
		java.sql.PreparedStatement pStmt=null;
		java.sql.ResultSet rs = null;		
 
			pStmt=conn.prepareStatement(str);
			
			try 
			{
		 	        pStmt.clearParameters();
		 	        pStmt.setLong(1,objectId);
				
		 	        rs=pStmt.executeQuery();
				
				if ( rs != null ) 
				{
			 		while(rs.next()) 
					{ 										
						temAttr=new java.util.Vector();
						temAttr=getMWDTTypeValueInfo(rs);
						typeValues.addElement(new TypeValues(temAttr));
			 		}
				}		

	            		conn.commit();
			        pStmt.close();
			}
			catch (java.sql.SQLException e)
			{
				e.printStackTrace();
				throw e;
			}
			finally
			{
				if ( pStmt != null ) pStmt.close();
			}

			return typeValues;		
	}
	
	/**
	 * Also appends to s the first value of the first row. Because null columns are skipped, this
	 * is the first non-null column. Returns null when there are no rows.
	 */
	public java.util.Vector getComponentSummary ( String str, long objectId, StringBuffer s) 
	                                                 throws java.sql.SQLException
	{
		
		java.util.Vector tValues=getComponentSummary(str, objectId);		

		if (tValues.size() == 0 ) return null;
		
		TypeValues t=(TypeValues)tValues.elementAt(0);
		java.util.Vector temp =t.getmwdtObjects();
		MWDTTypeValue mwdt = (MWDTTypeValue)temp.elementAt(0);
		s.append(mwdt.getValue()[0]);
		
		return tValues;

	}

	/**
	 * Takes the driver, URL and database type from DBConfigurator, which overrides the type given
	 * to the constructor. It then registers the driver and connects with the stored credentials.
	 * Reflection failures become SQLExceptions with no message.
	 */
	private void getDatabaseConnection() throws java.sql.SQLException
	{
		//RUN THE CONFIGURATOR
		DBConfigurator dbc = DBConfigurator.getDBConfigurator();
			
		if (dbc == null)
			throw new java.sql.SQLException("DBConfigurator returned null");
		
		jdbcDriver = dbc.getDriver();
		jdbcURL = dbc.getURL();		
		databaseType = dbc.getDatabaseType();
		
	    System.out.println(" 3xAPI: Database Type= " + databaseType);
		System.out.println(" 3xAPI: driver = " + jdbcDriver);
		System.out.println(" 3xAPI: url=  " + jdbcURL);

		try 
		{ 
			try 
			{ 
				// Connect to database 
				Driver driver = (Driver)(Class.forName(jdbcDriver).newInstance());
				DriverManager.registerDriver(driver); 
				conn = DriverManager.getConnection(jdbcURL, userName, password); 
				conn.setAutoCommit(false);
			} 
			catch(ClassNotFoundException e)
			{ 
				throw new java.sql.SQLException();
			} 
			catch(InstantiationException e)
			{ 
				throw new java.sql.SQLException();
		  	} 
			catch(IllegalAccessException e)
			{ 
		  		throw new java.sql.SQLException();
		  	}  
		} // end try 
		catch(java.sql.SQLException e) 
		{  
	    		throw e;
		}// end catch 
		
		return;		
	}

	/**
	 * Turns one row into a Vector of MWDTTypeValue, one for each column whose value is non-null
	 * and whose type category the switch handles. The list can therefore be shorter than the
	 * column count, and positions need not match column numbers.
	 */
	private Vector getMWDTTypeValueInfo(java.sql.ResultSet r) throws java.sql.SQLException
	{ 
	
		MWDTTypeValue attrValue;

		int numOfColumns, iType;
		java.util.Vector valueList= new java.util.Vector();
		long l;
		float f;
		String attrName, strValue[];
		String s;
	
		// Sets the shared metadata field before the column helpers below read it.
		rsetMeta = r.getMetaData();
		numOfColumns = rsetMeta.getColumnCount();
		for (int i=1; i <= numOfColumns; i++) 
		{
			attrValue=new MWDTTypeValue();			
			
			iType=getAttributeType(i);		
			attrName=getAttributeFullName(i);
		
			strValue= new String[1];

			// The case labels are literal numbers: 3 reads a string, 2 a float and 1 a long. Any
			// other category is skipped.
			switch(iType)
			{  
				case 3 :

					s=r.getString(i);
					// wasNull must be checked after the getter, so SQL NULL columns leave no
					// entry.
					if (r.wasNull())break;
					attrValue.setAttrName(attrName);
					strValue[0] = s;
					attrValue.setValue(strValue);
					valueList.addElement(attrValue);					
					
					break;
		 						
				case 2 :

					f = r.getFloat(i);
					if (r.wasNull())break;
					attrValue.setAttrName(attrName);
					strValue[0] = Float.toString(f);
					attrValue.setValue(strValue);
					valueList.addElement(attrValue);		
										
					break;	
				
				case 1 :

					l = r.getLong(i);
					if (r.wasNull())break;
					attrValue.setAttrName(attrName);
					strValue[0] = Long.toString(l);
					attrValue.setValue(strValue);
					valueList.addElement(attrValue);
					
					break;	
				
				default :
										
					break;	
	       		}//end of switch	
			}// end of for

			return valueList;

		}
	
	
	/**
	 * Opens another connection with the stored driver, URL and credentials, with auto-commit off.
	 * The caller owns it and has to close it.
	 */
	public Connection getNewDatabaseConnection() throws java.sql.SQLException // returns a new connection object
	{ 
		Connection c =null;
		  
		try 
		{ 
			// Connect to database

			System.out.println("3xAPI: "+jdbcURL);
			
			Class.forName(jdbcDriver).newInstance();
			c = DriverManager.getConnection(jdbcURL, userName, password); 
			c.setAutoCommit(false);
			System.out.println("3xAPI: Got new database connection"); 		
			
		} // end try 
		catch(ClassNotFoundException e)
		{ 
			throw new java.sql.SQLException();
		} 
		catch(InstantiationException e)
		{ 
			throw new java.sql.SQLException();
	    	} 
		catch(IllegalAccessException e)
		{ 
		  	throw new java.sql.SQLException();
		}  
		
		return c;		
	} 


	/**
	 * Collects the text of each parenthesised group into queryElements, and each AND or OR
	 * standing between groups into appendList. Quoted literals are copied whole, so a parenthesis
	 * inside quotes does not end a group. Example: "(A.x=1 and B.y=2) or (C.z='a)b')" gives the
	 * groups "A.x=1 and B.y=2" and "C.z='a)b'" and the operator "or".
	 */
	private boolean getQueryGroups (java.util.Vector queryElements, java.util.Vector appendList, String str) 
	{ 
		boolean continuationFlag=true;
		boolean firstElement = true; 
		String szStringTokenized= str.trim();
		String ch=null;
		String lastStr = new String();
 
		for  ( int i = 0; i < szStringTokenized.length(); i++ )
		{
		      char[] charArray  = new char[1];
     		      charArray[0] = szStringTokenized.charAt(i);
    		      ch = new String(charArray);
    		      
    		      if ( ch.equals("("))
    		      { 
				firstElement = true;
			
		      }
		      else if ( ch.equals(")")) 
		      { 
				// The closing parenthesis stores the group. firstElement turns false so that what
				// follows can be read as an operator.
				firstElement = false;
				queryElements.addElement(lastStr.trim());
				lastStr = null;
		      }
		      else
		      {				
				if ( lastStr == null )
					lastStr = ch; 
				else lastStr = new StringBuffer(lastStr).append(ch).toString();				
				if ( ch.equals("'")) 
				{
					boolean f = true; 
					for ( int j= i+1; j < szStringTokenized.length() && f; j++ )
					{
						char[] charArray1 = new char[1];
						charArray1[0] = szStringTokenized.charAt(j);
						ch = new String(charArray1);
						
						if ( ch.equals("'"))
						{ 
							f = false; 
							i = j;
			
						}
						if ( lastStr == null ) lastStr = ch;
						else lastStr = new StringBuffer(lastStr).append(ch).toString(); 					
					}  				
				}		
				// Operators are looked for only between groups; an AND inside a group stays in the
				// group text for findAtomicQueries.
				if ( !firstElement )
				{  	
					if ( lastStr.trim().equalsIgnoreCase("AND") || 
							lastStr.trim().equalsIgnoreCase("OR")) 
					{
							appendList.addElement(lastStr.trim());
							lastStr = null;
	
					}
				}
			}
		} // for
		return continuationFlag; 
	}

	/**
	 * When index is past the windows already filled, one more window is read. Returns null when no
	 * rows remain. bucket must have been created by registerQuery.
	 */
	public String[] getQueryResult (int index) throws java.sql.SQLException
	{
		if ( index > (bucket.size() -1)) if (  !fillbucketwithQueryResults()) return null;
		return ((String[]) bucket.elementAt(index));
	}
	
	public String getRevisedUserQuery ()
	{
		return revisedUserQuery;
	}

	public String getRunningQuery ()
	{
		return runningQuery;
	}

	/**
	 * Gives "schema.fromClass" for the class, looked up with its name upper-cased, or null when it
	 * is not known.
	 */
	public String getSchemaClassName ( String className)
	{
		UCSAssociation tmp=ucsTable.getUCSAssociationObject(className.toUpperCase());
		
		if (tmp == null ) return null;
		
		return (new StringBuffer(String.valueOf(tmp.getSchemaName())).append(".").
		           append(tmp.getFromClass()).toString());
	}
	
	/**
	 * Builds an IN list of quoted site names and runs it through getComponentSummary. Returns null
	 * for a null or empty array.
	 */
	public int[] getSiteNumbers ( String[] names) throws java.sql.SQLException
	{
                if ( names == null )
		   return null;
		
		if ( names.length == 0 )
		   return null;

		StringBuffer strBuf = new StringBuffer("Select siteID from zenworks.site where siteID!=? and siteName in (");
				
		for ( int i = 0; i < names.length; i++ )
                {
                   // quotes in site names are doubled so each stays a single SQL literal
                   String name = ( names[i] == null ) ? null : names[i].replace("'", "''");
                   if ( i == 0 )
                      strBuf.append (new StringBuffer("'").append(name).append("'").toString());
                   else strBuf.append(new StringBuffer(",'").append(name).append("'").toString());
		}

                strBuf.append(")");

                String str = strBuf.toString();
		
		// 10000 is bound to the siteID!=? placeholder, so a site with that id is left out of the
		// result.
		java.util.Vector valueList= getComponentSummary( str,10000);
		
		return Convenience.getIntsFromTypeValues(valueList);
		
	}


	

/**
 * Returns the distinct non-null values of one attribute, sorted. A dependent mapping in QueryTable
 * switches the lookup to "NEWCLASS.ORIGINALCLASS" in UCSTable. Returns null when UCSTable has no
 * entry.
 */
public java.util.Vector getTableAttributeValues( String curHead, String attributeName)
throws java.sql.SQLException
	{
		java.sql.Statement stmt=null;
		java.util.Vector list= new java.util.Vector();
		String s;
		ClassAssociation ca= new ClassAssociation();
		String key =null;
		String query = null;
		
		if(curHead.equalsIgnoreCase("\"User\"")){
		 key = new StringBuffer(curHead).append(".").append(attributeName.toUpperCase()).toString();
		}
		else
		{
		 key = new StringBuffer(curHead.toUpperCase()).append(".").append(attributeName.toUpperCase()).toString();
		}
		System.out.println("3xAPI: key = "+key);
		ca = queryTable.getClassAssociationObject(key);

		String userClass=null;
		if(ca == null)
		{
			System.out.println("3xAPI: ca is null");
			userClass = curHead;
		}
		else
		{
			System.out.println("3xAPI: ca is not null");
			// Sets the shared mainClass field as well, so lookups by findTOTable and
			// modifyAtomicQuery use this class until generateSQLQuery resets it.
			mainClass = curHead;
			curHead = ca.getNewClass();
			userClass = new StringBuffer(curHead.toUpperCase()).append(".").append(mainClass.toUpperCase()).toString();
		}
		System.out.println("3xAPI: key ="+userClass);
		UCSAssociation ucs= new UCSAssociation();
		
		if(userClass.equalsIgnoreCase("\"User\""))
		{
			ucs = ucsTable.getUCSAssociationObject(userClass);
		}
		else
		{
			ucs = ucsTable.getUCSAssociationObject(userClass.toUpperCase());
		}
		
		if(ucs == null)
		{
			System.out.println("3xAPI: ucs is null");
			return null;
		}
		System.out.println("3xAPI: ucs is not null");
		userClass = new StringBuffer(String.valueOf(ucs.getSchemaName())).append(".").append(ucs.getFromClass()).toString();
		System.out.println("3xAPI: userClass ="+userClass);
		try
		{
		if(databaseType == SYBASE){
		query = new StringBuffer("Select distinct ").append(attributeName).append(" from ").
		append(userClass).append(" where ").append(attributeName).append(" IS NOT NULL ").
                append(" order by ").append(attributeName).toString();
                }
                else
                {
                query = new StringBuffer("Select distinct ").append(attributeName).append(" from ").
		append(userClass).append(" where ").append(attributeName).append(" IS NOT NULL ").
                append(" order by ").append(attributeName).toString();
                }
                System.out.println("3xAPI: " +query);
		stmt = conn.createStatement();
			java.sql.ResultSet rs = stmt.executeQuery(query);
			while(rs.next())
			{
				s = rs.getString(1);	
				if(s!=null){
					list.addElement(s);
				}
			}
		}catch(java.sql.SQLException e){
		e.printStackTrace();
		throw e;
		}
		finally
		{
			// Commits only when a statement was created.
			if (stmt!=null) {
			conn.commit();
			stmt.close();
			}
			
		}
		
	return list;
	}

	/**
	 * Reads from the table filled by bufferAttributes; an unknown table name gives null.
	 */
	public java.util.Vector getTableAttributes ( String table)
	{
		java.util.Vector tmpAttributeList = (java.util.Vector)attrList.get(table);		
		return tmpAttributeList;
	}

	/**
	 * Builds the driver name, port and URL from databaseType and dbServerIPAddress, leaving the
	 * configurator out. Any failure becomes a message-less SQLException.
	 */
	private void getTestDatabaseConnection() throws java.sql.SQLException
	{	

		if ( databaseType == ORACLE)
                {
                        DB_SERVER_PORT_NUMBER = "1521";
			jdbcDriver = "oracle.jdbc.driver.OracleDriver";
                }
                else
                 {
                        DB_SERVER_PORT_NUMBER = "2638";
			jdbcDriver = "com.sybase.jdbc.SybDriver";
                 }

		jdbcURL = makejdbcURL(databaseType); 

		System.out.println(" 3xAPI: url:  "+ jdbcURL); 
		try 
		{ 
			// Connect to database
			Driver driver = (Driver)(Class.forName(jdbcDriver).newInstance());
			DriverManager.registerDriver(driver);
			conn= DriverManager.getConnection(jdbcURL, userName, password); 
			conn.setAutoCommit(false);
	
	 	}  
		catch(Exception e)
		{
		    	throw new java.sql.SQLException();
		} 
	
		return;	

	}

	public boolean isConnectionClosed() throws java.sql.SQLException
	{

		return conn.isClosed();

	}

	/**
	 * Sybase gets a jConnect Tds URL with a service-name parameter; every other type gets an
	 * Oracle thin URL with a fixed SID.
	 */
	private String makejdbcURL(int dbType)
	{
		String jdbcUrl; 

		if ( dbType == SYBASE )
			jdbcUrl= new StringBuffer("jdbc:sybase:Tds:").
                            append(dbServerIPAddress).
                            append(":").
                            append(DB_SERVER_PORT_NUMBER).
                            append("?SERVICENAME=mgmtdb&JCONNECT_VERSION=4").
			    toString();
		else
			jdbcUrl= new StringBuffer("jdbc:oracle:thin:@").append(dbServerIPAddress).
			                    append(":").append(DB_SERVER_PORT_NUMBER).
			                    append(":orcl").
			                    toString();

		return jdbcUrl;
	}
	
	/**
	 * Puts the schema in front of the condition's class. Example: with a schema S found for Disk,
	 * "Disk.size>10" becomes "S.Disk.size>10". The key includes mainClass when that is set.
	 * Returns null when UCSTable has no entry.
	 */
	private String modifyAtomicQuery(String tmp)
	{
		StringTokenizer strAtom = new StringTokenizer(tmp, ".");
		String head = null;
		String curHead = null;
		String str2=null;
		int i = 0;
		UCSAssociation ucs= new UCSAssociation();
	
		if ( strAtom.hasMoreTokens())
			head = strAtom.nextToken();
		i = tmp.indexOf(".");		
		
		if ( mainClass == null ) curHead = head;
		else curHead = new StringBuffer(head.toUpperCase()).append(".").append(mainClass.toUpperCase()).toString();			

		if(curHead.equalsIgnoreCase("\"User\""))
		{
			ucs = ucsTable.getUCSAssociationObject(curHead);
		}
		else
		{
			ucs = ucsTable.getUCSAssociationObject(curHead.toUpperCase());
		}
		
		if (ucs == null) return null;
		
		str2= new StringBuffer(String.valueOf(ucs.getSchemaName())).append(".").append(head).toString();					
		str2 = new StringBuffer(str2).append(tmp.substring(i)).toString();		

		return str2;
	}

	public boolean queryContainsOnlyProductClass()
	{
		return queryContainsOnlyProductClass;
	}

	/**
	 * Closes the current connection if it is still open, then replaces it with a new one.
	 */
	public void reOpenConnection() throws java.sql.SQLException
	{

		if ( !isConnectionClosed() ) conn.close();
		conn = getNewDatabaseConnection();

	}

	/**
	 * Starts an empty window list. Call it before getQueryResult for each run.
	 */
	public void registerQuery ()
	{
		bucket = new java.util.Vector();
	}

	public java.sql.Connection returnConnection() throws java.sql.SQLException
	{
		if ( !isConnectionClosed() ) return conn;	
		else return null;
	}

	/**
	 * Executes runningQuery on a statement taken from a new QueryStatement built over conn.
	 */
	public void runQuery () throws java.sql.SQLException
	{
          java.sql.Statement stmt=null;

		System.out.println("Check if any previous statement need to be closed");
          if ( q != null )
          {
             q.start();
             if ( q.isAlive() )
	     {
	        System.out.println("3xAPI:The close thread is alive now...");
                q=null;
             }
          }
    
          q = new QueryStatement(conn);
          stmt = q.getQueryStatement();

          try {
               // On SQLException a message is printed and nothing is thrown, and queryRset keeps
               // its earlier value.
               queryRset = stmt.executeQuery(runningQuery);

	  }
          catch(java.sql.SQLException e) 
	  {
	       System.out.println ("The query is killed by result window close");
          }

	}

	/**
	 * Replaces conn with a new connection, translating Oracle vendor codes as the constructor
	 * does. Unlike reOpenConnection, it does not close the connection it replaces.
	 */
	public void setJDBCConnection()  throws java.sql.SQLException 
	{
		
		try
		{

		conn= getNewDatabaseConnection(); 
		}
		catch ( java.sql.SQLException e)
		{
                        if(databaseType == 2)
                                {
                                 int w = e.getErrorCode();
                                 if(w == ORACLE_VENDOR_CODE)
                                                throw new java.sql.SQLException("Invalid username or password");
                                else if(w == 1034)
                                	        throw new java.sql.SQLException("Inventory Database is not up");
                                else if(w == 0)
					        throw new java.sql.SQLException("Oracle not installed or not up");
                                else if(w == 1090)
                                	        throw new java.sql.SQLException("Inventory database shutdown in progress...");
                                else
                                        throw e;
                                }
                                else throw e;

		}

		return;

	}

	/**
	 * getNewDatabaseConnection and setJDBCConnection read these values, so set them before calling
	 * either on an instance made by the one-argument constructor.
	 */
	public void setJdbcDriver(String St) { jdbcDriver = St;  } 
	public void setJdbcPassword(String St) { password = St;  } 
	public void setJdbcUrl(String St) { jdbcURL = St;  } 
	public void setJdbcUser(String St) {userName = St; } 

	/**
	 * Looks up "CLASS.ATTRIBUTE" in QueryTable, where the attribute is the run of letters after
	 * the first dot. On a hit it writes the condition into s under the mapped class and returns
	 * the original class. On a miss it writes the condition unchanged and returns null. Example:
	 * with a mapping for DISK.SIZE to N, "Disk.size>10" gives "N.size>10" and returns "Disk".
	 */
	private String verifyAndModifyDependentQuery ( String objectName, StringBuffer s) 
	{ 
		int i; 
		String str1 = null; 
		ClassAssociation ca =new ClassAssociation();
		
		StringTokenizer strAtom = new StringTokenizer(objectName, ".");
		String head = null;
		StringBuffer tmpBuf = new StringBuffer();
		
		if ( strAtom.hasMoreTokens())
			head = strAtom.nextToken();

		// With no dot, i is -1, so str1 is the whole condition.
		i = objectName.indexOf(".");

		str1 = (objectName.substring(i+1));
		
	         String str2=null;

		 char[] charArray  = new char[1];
                
		// leading letters after the first dot name the attribute
		for ( int k = 0; k < str1.length(); k++ )
		{
			charArray[0] = str1.charAt(k);

			if ( Character.isLetter(charArray[0]) )
				tmpBuf.append(charArray[0]);
			else break; 
		}

		str2 = tmpBuf.toString();
		
		ca = queryTable.getClassAssociationObject(new StringBuffer(head.toUpperCase()).append(".").append(str2.toUpperCase()).toString());
		
		if(ca == null) 
		{
				s.append(objectName);
				return(null);
		}
		
		String newClass = ca.getNewClass();
		s.append(new StringBuffer(String.valueOf(newClass)).append(".").append(str1).toString());
		return(head);

	}
}
