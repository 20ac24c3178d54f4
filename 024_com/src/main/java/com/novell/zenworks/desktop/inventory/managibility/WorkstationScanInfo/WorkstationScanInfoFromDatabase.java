/*
 * Collects from the inventory database the names of workstations whose inventory scanner recorded
 * a last scan date inside a chosen range, then marks which workstations of a given batch are
 * missing from that set. The constructor does all the querying up front. It reads the connection
 * settings from DBConfigurator and, for each selected container, runs two queries: one with the
 * dotted context and one with the fully typed context. Every matching name goes into
 * scannedWSList. getListOfWorkstations can then be called once per batch and fills the public
 * notscannedWSList by comparing against that cached array, without touching the database again.
 */
package com.novell.zenworks.desktop.inventory.managibility.WorkstationScanInfo;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.zenworks.desktop.dbconfigurator.DBConfigurator;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

class WorkstationScanInfoFromDatabase
{

	private static final int MAX_HIT_SIZE = 1000;
	private boolean oracle;
	private String url;
	private String driver; 
	private String user_read; 
	private String pwd_read;
    /**
     * Database type from the configurator. The value 2 selects the SUBSTRING/LEN query dialect and
     * opens and closes a connection around each query; any other value uses substr/length and one
     * connection for the whole constructor.
     */
    private int type;
    /**
     * Static, so it is shared by all instances; it only picks the "Connect" or "Reconnect" log
     * line.
     */
    private static boolean firsttime = true;

	private Connection conn;
	private Date chosenStartDate;
	private Date chosenEndDate;
	/**
	 * Namespace of the last container enumerated by the constructor, used by getListOfWorkstations
	 * to build fully typed names. If the enumeration was empty it stays null, but scannedWSList is
	 * then empty too, so no lookup ever uses it.
	 */
	private NDSNamespace nameSpace;
    private String tree_name;
	//SQL Statement
	private Statement stmt;
	//List of scanned workstations from the database
	private String [] scannedWSList;
	//List of workstations not scanned since chosenDate
	public Vector notscannedWSList;
	//Resourcebundle object
	private ResourceBundle bundle;

/*********************************************************************************************
* FUNCTION		: WorkstationScanInfoFromDatabase()
* PURPOSE		: This method is invoked by WorkstationScanInfo.java to connect to database on
*				  behalf of the program
* INPUT			: containers to search, time range and whether to search subcontainers
* OUTPUT		: scannedWSList - an array containing the names of the workstations scanned
*						from the database
*********************************************************************************************/	
	public WorkstationScanInfoFromDatabase(ResourceBundle b,ObjectEntryEnumeration enumeration, Date sd, Date ed, boolean isSubCon) throws WorkstationScanInfoException
	{	
        // Grows across both name forms of every container, so a workstation matched by both
        // queries, or by overlapping containers, appears more than once. The lookup stops at the
        // first hit, so repeats do not change its result.
        Vector scannedWSList_temp= new Vector();
        bundle=b;
        chosenStartDate=sd;
        chosenEndDate  = ed;
        
        DBConfigurator config = DBConfigurator.getDBConfigurator();
        driver = config.getDriver();
        url = config.getURL();
        type = config.getDatabaseType();
        user_read = config.getUser_Read();
        pwd_read = config.getPassword_Read();

        try{
        		// A missing driver class is only logged; construction continues to the connection
        		// attempt, which reports its own failure as a WorkstationScanInfoException.
        		Class.forName(driver);
        	
        }
		catch(ClassNotFoundException e)
		{
			// Remove the activity Bar
			TimeGUI.nactivitybox.dispose();
            System.out.println("Database Driver not found");
            e.printStackTrace();
		}
        System.out.println("url: "+url);
            //Database type 2 opens a new connection for every query
            if (type != 2) {
        		// With a shared connection it must be open before the loop; it is closed once
        		// after the loop.
        		createConnection();
			}
        	//Iterate through all the objectEntries in the enumerator
			while (enumeration.hasMoreElements())  {
				ObjectEntry obj = enumeration.next();
				String context=null;
                String concat=null;

                // tree_name is overwritten from each container's root entry, so the contexts built
                // below carry that container's own tree.
                tree_name = obj.getRoot().getName();
				System.out.println("Oe name = "+obj.getFullName());
				nameSpace = (NDSNamespace)obj.getNamespace();
				//Do the following loop twice, i.e., for the dotted name and then for the fully typed name
				for (int j = 0; j<2; j++) {
					
					if (j==0) {
                        if (type == 2) {
                            createConnection();
    			        }
        				// Dotted form: a full name without '/' is used as is. Otherwise the part
        				// after the first '/' gets the tree name appended, e.g. "Tree1/Sales.Acme"
        				// in tree Tree1 becomes "Sales.Acme.Tree1".
        				if (obj.getFullName().indexOf('/') == -1)
        					context = obj.getFullName();
        				else {
        					concat = obj.getFullName().substring(obj.getFullName().indexOf('/')+1);
        					context = concat+'.'+tree_name;
        				}
        			} else if (j==1) {
            			System.out.println("In="+obj.getObjectType().getName());
                        if (type == 2) {
                            createConnection();
                        }
						// Fully typed form: the tree root itself (type Top) becomes "T=" plus the
						// tree name. Any other container becomes its fully typed name plus ".T="
						// and the tree name.
						if (obj.getObjectType().getName().equalsIgnoreCase("Top"))
							context = "T="+tree_name;
						else
		            		{
							String ctxt = nameSpace.getFullyTypedName(obj);
    		    			context = ctxt+".T="+tree_name;
						}
					}   
					System.out.println("Context = "+context);
					try {
                        System.out.println("Look for subCont: "+isSubCon);
						//SQL Query to get the required info
                        String query2 = null;
                        // m.LastScanDate is compared with the range as epoch milliseconds taken
                        // from Date.getTime(), and BETWEEN includes both ends.
                        if (type == 2) {
                            if (isSubCon) 
                            {
                                // Subcontainer search compares only the tail of u.name with the
                                // bound context, so a name ending in it matches at any depth. For
                                // a context of length 10 the tail is SUBSTRING(u.name, LEN-9, 10),
                                // the last 10 characters.
                                query2 =      "select u.name from cim.UnitaryComputerSystem u, ZENworks.InventoryScanner m,"+
                                                " cim.InstalledSoftwareElement s WHERE s.System=u.id$ and s.Software=m.id$ and "+
                                                "SUBSTRING(u.name, LEN(u.name)-"+(context.length()-1)+","+context.length()+")"+
                                                "=? and m.LastScanDate BETWEEN "+chosenStartDate.getTime() + 
                                                " and " + chosenEndDate.getTime();
                            }
                            else
                            {
                                // Direct children only: besides the tail match, the first
                                // LEN-(length+1) characters, the prefix before ".context", must
                                // hold no dot. With context "Sales.Acme" (10), "WS1.Sales.Acme"
                                // leaves prefix "WS1" and matches, while "WS1.East.Sales.Acme"
                                // leaves "WS1.East" and is dropped.
                                query2 = "select u.name from cim.UnitaryComputerSystem u, ZENworks.InventoryScanner m," +
                                         " cim.InstalledSoftwareElement s WHERE s.System=u.id$ and s.Software=m.id$ and " +
                                         "SUBSTRING(u.name, LEN(u.name)-"+(context.length()-1)+", "+context.length()+")"+
                                         "=? and SUBSTRING(u.name, 1, LEN(u.name)-"+(context.length()+1)+")"+
                                         " not like '%.%' and m.LastScanDate BETWEEN "+chosenStartDate.getTime() 
                                         + " and " + chosenEndDate.getTime();
                            }
                        } else {
                            // The same two queries for the other dialect, using substr and length
                            // in place of SUBSTRING and LEN.
                            if (isSubCon)
                            {   
                                query2 =      "select u.name from cim.UnitaryComputerSystem u, ZENworks.InventoryScanner m,"+
                                                " cim.InstalledSoftwareElement s WHERE s.System=u.id$ and s.Software="+
                                                "m.id$ and substr(u.name, length(u.name)-"+(context.length()-1)+","+
                                                context.length()+")" +"=? and m.LastScanDate BETWEEN "+
                                                chosenStartDate.getTime() + " AND " + chosenEndDate.getTime();
                            } else  {
	    			query2 = "select u.name from cim.UnitaryComputerSystem u, ZENworks.InventoryScanner m,"+
                                                 " cim.InstalledSoftwareElement s WHERE s.System=u.id$ and s.Software=m.id$"+
                                                 " and substr(u.name, length(u.name)-"+(context.length()-1)+", "+
                                                 context.length()+")"+"=? and substr(u.name, 1, length(u.name)-"+
                                                 (context.length()+1)+") not like '%.%' and m.LastScanDate BETWEEN "+
                                                 chosenStartDate.getTime() + " AND " + chosenEndDate.getTime();

                            }
                        }
                        System.out.println("QUERY :: "+query2);
                        //The context is bound as a parameter
                        PreparedStatement pstmt = conn.prepareStatement(query2);
                        // Only the context is bound. Its length and the range bounds are written
                        // into the SQL text, so a statement is prepared afresh for each context.
                        pstmt.setString(1, context);
                        // Kept in the field so the finally block can close it whether the query
                        // succeeded or threw.
                        stmt = pstmt;
		         		long starttime, endtime;
         				starttime= System.currentTimeMillis();
						ResultSet rs =pstmt.executeQuery();
		         		endtime= System.currentTimeMillis();
		         		System.out.println("To execute query : "+(endtime-starttime)+" millisecs");

                        String data = null;
						   while (rs.next()) {
							   data = rs.getString(1);
							   scannedWSList_temp.addElement(data); 
						     }
			         		endtime= System.currentTimeMillis() - starttime;
    	            		System.out.println("To retrieve the records : "+(endtime)+" millisecs");
						rs.close();
                        if (type == 2) {
                            conn.close();
                        }                            
				}
				catch (SQLException e)
				{
					// Remove the activity Bar
					TimeGUI.nactivitybox.dispose();
					// An SQL failure for one context is logged and that context adds no names; the
					// loop goes on with the next form or container.
					e.printStackTrace();
				}
				finally
				{
					try {
						if (stmt != null) {
							stmt.close();
						}
						// For type 2 the per-query connection is closed here as well, so it is
						// released even when the query threw.
						if (type == 2 && conn != null) {
							conn.close();
						}
					} catch (SQLException e) {
						e.printStackTrace();
					}
					// Cleared so that, if the next iteration fails before preparing, its finally
					// block does not close this already closed statement.
					stmt = null;
				}
			}
		}
	// The shared connection is closed once all containers are done; a failure to close is only
	// logged.
	if (type != 2) {
        	try{
			conn.close();
        	}
	    	catch (SQLException e)
		    {
				// Remove the activity Bar
				TimeGUI.nactivitybox.dispose();
			    e.printStackTrace();
		    }
	    }
    		// Copied into a fixed array so that each lookup can index it directly.
    		scannedWSList = new String[scannedWSList_temp.size()];
			int size = scannedWSList_temp.size();
			System.out.println("Scanned from database = "+size);
	        for (int i=0; i<size ; i++) {
				scannedWSList[i] = new String((String)scannedWSList_temp.elementAt(i));
	        }
			scannedWSList_temp = null;
            System.gc();
	}

   /**
    * Opens a new connection with user_read and pwd_read and autocommit off, replacing conn. Any
    * SQLException becomes a WorkstationScanInfoException carrying the bundle's DATABASE_ERROR
    * text, which propagates out of the constructor to its caller.
    */
   private void createConnection() throws WorkstationScanInfoException
    {
        if (!firsttime) {
            System.out.println("Reconnect");
        }
        else {
            System.out.println("Connect");
        }

        try {
            System.out.println("connecting to db...");
            conn = DriverManager.getConnection(url, user_read, pwd_read);
            conn.setAutoCommit(false);            
            firsttime = false;
        } catch (SQLException e) {
            TimeGUI.nactivitybox.dispose();
            throw new WorkstationScanInfoException(bundle.getString("DATABASE_ERROR"));
        } 
    }         

 /*********************************************************************************************
  FUNCTION		: getListOfWorkstations()
  PURPOSE		: This method is returns the list of workstations which were not scanned in the specified
  time range *********************************************************************************************/ 
  public void getListOfWorkstations(Vector ws_List) {
      // Replaced on every call, so it holds only the current batch's misses; read it right after
      // the call.
      notscannedWSList = new Vector();
      String dn;
      int size = ws_List.size();
      ObjectEntry objEntry = null;
      String dn_ns = null;
      
      int ws = scannedWSList.length;
      String complete_wsDN;
      String wsDN;
      for (int i = 0; i< size; i++) {
          complete_wsDN = (String)ws_List.elementAt(i);
          // Each entry must contain '/'. The part before it is moved to the end, so
          // "Tree1/WS1.Sales" gives dn "WS1.Sales.Tree1", the same dotted form the constructor
          // queried.
          wsDN=complete_wsDN.substring(0,complete_wsDN.indexOf('/'));
          dn= complete_wsDN.substring(complete_wsDN.indexOf('/')+1) + '.' + wsDN; 
          
          System.out.println("Checking database for "+dn);
		 boolean found = false;
		  // For every cached name the entry is resolved again and turned into its fully typed
		  // form. A case-insensitive match on either form counts as scanned.
		  for (int j=0; j<ws; j++) {            
              objEntry = null;
            
              try {
                  // If resolution fails, the failure is logged and the dotted name is used for
                  // both comparisons.
                  objEntry = ((AdminNamespace)nameSpace).getObjectEntry(complete_wsDN);
              } catch (Exception e) {
                  System.out.println("Something is wrong in GetObjectEntry()");
              }
              if (objEntry != null) {
                  // wsDN is reused here to hold the tree root name, not the prefix taken above.
                  wsDN = objEntry.getRoot().getName();

                  dn_ns = nameSpace.getFullyTypedName(objEntry) + ".T="+wsDN;
              } else {
                  dn_ns = dn;
              }
                            
                  if ( dn_ns.equalsIgnoreCase(scannedWSList[j]) || dn.equalsIgnoreCase(scannedWSList[j])) {
                      found = true;        
			          break;
                  }
	          }
          // Missing workstations are reported in dotted form, in batch order.
          if (!found)
		      notscannedWSList.addElement(dn);          
       }	
  }         
}
