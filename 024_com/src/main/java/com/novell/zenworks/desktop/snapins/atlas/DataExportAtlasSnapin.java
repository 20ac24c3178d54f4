/*
 * A console menu snap-in that registers itself for a namespace's menu scope, adds one menu item at
 * a fixed tools location, and on a click opens an inventory database query and launches the data
 * export wizard. The constructor loads the text bundle and an optional accessibility bundle.
 * initSnapin must run before any click, since it stores the shell and creates the menu item that
 * actionPerformed compares against. A click reads connection settings from DBConfigurator, loads
 * the driver, builds the query and rejects an empty database. Each failure becomes a localized
 * error dialog, and only on success are the query and settings passed to DataExportWizard.
 */
package com.novell.zenworks.desktop.snapins.atlas;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.managewise.maps.atlasapi.ManagewiseDefs;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.dbconfigurator.DBConfigurator;
import com.novell.zenworks.desktop.inventory.api.DBAccessRevokeException;
import com.novell.zenworks.desktop.inventory.api.DatabaseEmptyException;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks.desktop.snapins.DataExportWizard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

public class DataExportAtlasSnapin implements MenuSnapin, Registration, ActionListener {
    
    /**
     * Main localized text bundle; every dialog message and title comes from here, and a null value
     * makes initSnapin refuse to start.
     */
    public ResourceBundle res = null;
    /**
     * Optional accessibility bundle; when present, error dialogs are built by hand so their
     * accessible name and description can be set, otherwise the plain showMessageDialog path is
     * used.
     */
    public ResourceBundle res508 = null;

    /**
     * Console shell given in initSnapin; it supplies the current selection and is the parent frame
     * of every dialog, so it must be set before a click arrives.
     */
    public Shell myShell;
    /**
     * Tree name handed to the wizard; actionPerformed sets it to the fixed text "Not applicable"
     * just before creating the wizard.
     */
    public String myTreeName = null;
	
    // Menu location in the console
    private final String DE_MENU_LOCATION= "Tools%ZENworks Inventory";
    
    /**
     * Created in initSnapin; until then it is null, so an earlier getMenuItems returns a
     * one-element array holding null.
     */
    private JMenuItem deMenuItem = null;

    /**
     * Holds the query from the latest click; it is assigned before the empty-database check, so
     * the checks and the wizard use the same open connection.
     */
    private KyotoInventoryQuery deInventoryQuery = null;
    private DataExportWizard deFrame;
    
    /**
     * Both bundles are looked up for the default locale when the snap-in is constructed, before
     * initSnapin is called.
     */
    public DataExportAtlasSnapin() {
        res = ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.DataExportResources", Locale.getDefault());
	if (res == null)
	    System.out.println("DataExport : Error getting the DataExport Resource Bundle");
	Locale myLoc = Locale.getDefault();
	// A missing accessibility bundle is caught here and leaves res508 null, which only switches
	// dialogs to the simpler form.
	try {
	    res508 = ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.DataExportResources508",myLoc);
	}
	catch (MissingResourceException mre) {}
	if (res508 == null)
	    System.out.println("DataExport : Error getting the DataExport 508 Resource Bundle");
    }
    
    /**
     * Reacts only to this snap-in's own menu item, and other sources are ignored. The steps run in
     * order: configuration, driver load, query creation and checks, then wizard creation. Failures
     * stop the click before the wizard is built, with error code 100 as the one exception
     * described below.
     */
    public void actionPerformed(ActionEvent ae) {
		AccessibleContext accC;

		if (ae.getSource().equals(deMenuItem)) {
			ObjectEntry oe = null;
			ObjectEntryCollection oec = myShell.getCurrentSelections();
			if (oec!= null)
				oe = oec.getFirstElement();
			if (oe!= null) {
				oe.getObjectType();
			} 								
			
			// Without a configuration the final else branch shows DE_INVOKE_ERROR and nothing else
			// is attempted.
			DBConfigurator dbconfig = DBConfigurator.getDBConfigurator();
			KyotoInventoryQuery newQuery = null;
			if (dbconfig != null) {			
				try {
           			// Loads the JDBC driver class named in the configuration before the query is
           			// created; if the class can't be found, the click only logs and returns, with
           			// no dialog.
           			Class.forName(dbconfig.getDriver());    		
            	} 
            	catch(ClassNotFoundException cfe) {
           			System.out.println("DataExport : " + cfe);
           			return;
            	}				
				try {
			  		System.out.println("DataExport : Establishing DataExport's DB connection...." + dbconfig.getDatabaseType());                           
			  		// newQuery is kept in a local so the catch blocks can close exactly the
			  		// connection made on this click; if the constructor throws, it stays null and
			  		// closeQuery does nothing.
			  		newQuery = new KyotoInventoryQuery();
			  		deInventoryQuery = newQuery;
                                  // An empty database is reported either by this result or by
                                  // DatabaseEmptyException below; both paths show the same
                                  // DB-empty dialog and stop.
                                  boolean dbEmpty = deInventoryQuery.isDBEmpty();
				  if (dbEmpty) {
				     // Closed before the dialog, since an empty database means the query won't be
				     // used.
				     deInventoryQuery.closeConnection();
                                     // This path creates the option pane and dialog separately so
                                     // the accessible name and description from the 508 bundle can
                                     // be set before the modal show. The else path shows the same
                                     // text and title without accessible details.
                                     if (res508 != null) {
                                        JOptionPane jopDD = new JOptionPane(res.getString("DE_INVOKE_DBEMPTYERROR"), JOptionPane.ERROR_MESSAGE);
                                        javax.swing.JDialog dlgDD = jopDD.createDialog(myShell.getShellFrame(),res.getString("DE_SNAPIN_NAME"));
                                        if (dlgDD != null) {
                                           accC = dlgDD.getAccessibleContext();
                                           if (accC != null) {
                                              accC.setAccessibleName(res508.getString("DE508_INVOKE_DBEMPTYERROR_NAME"));
                                              accC.setAccessibleDescription(res508.getString("DE508_INVOKE_DBEMPTYERROR_DESCRIPTION"));
                                           }
                                           dlgDD.show();
                                        }
                                     }
                                     else {
                                        JOptionPane.showMessageDialog(myShell.getShellFrame(), res.getString("DE_INVOKE_DBEMPTYERROR"), res.getString("DE_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
                                     }                               
				     // Logging and returning here keeps the wizard from ever opening on an empty
				     // database.
				     System.out.println("DataExport : Database Empty will not proceed");   
				     return;
				  }
					
                                } catch(DatabaseEmptyException de) {					        
				   
					if (res508 != null) {
                                           JOptionPane jopDD = new JOptionPane(res.getString("DE_INVOKE_DBEMPTYERROR"), JOptionPane.ERROR_MESSAGE);
                                           javax.swing.JDialog dlgDD = jopDD.createDialog(myShell.getShellFrame(),res.getString("DE_SNAPIN_NAME"));
                                           if (dlgDD != null) {
                                              accC = dlgDD.getAccessibleContext();
                                              if (accC != null) {
                                                 accC.setAccessibleName(res508.getString("DE508_INVOKE_DBEMPTYERROR_NAME"));
                                                 accC.setAccessibleDescription(res508.getString("DE508_INVOKE_DBEMPTYERROR_DESCRIPTION"));
                                              }
                                              dlgDD.show();
                                           }
                                        }
                                        else {
                                           JOptionPane.showMessageDialog(myShell.getShellFrame(), res.getString("DE_INVOKE_DBEMPTYERROR"), res.getString("DE_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);   				     
                                        }
					System.out.println("DataExport : Database Empty will not proceed");
					return;
					
				} catch (DBAccessRevokeException e) {
				   // The error code picks both the cleanup and the message, and every code except
				   // 100 closes the connection first. 101 shows the DB-empty message, 102, 105 and
				   // 106 show their table messages, 103 shows the access message, and 104 or any
				   // other code shows the generic DB message.
				   int ec = e.getErrorCode();
				   if (ec != 100) closeQuery(newQuery);
				   if (ec == 101) { 
				      if (res508 != null) {
				      	JOptionPane jopDD = new JOptionPane(res.getString("DE_INVOKE_DBEMPTYERROR"), JOptionPane.ERROR_MESSAGE);
                                        javax.swing.JDialog dlgDD = jopDD.createDialog(myShell.getShellFrame(),res.getString("DE_SNAPIN_NAME"));
                                        if (dlgDD != null) {
                                           accC = dlgDD.getAccessibleContext();
                                           if (accC != null) {
                                              accC.setAccessibleName(res508.getString("DE508_INVOKE_DBEMPTYERROR_NAME"));
                                              accC.setAccessibleDescription(res508.getString("DE508_INVOKE_DBEMPTYERROR_DESCRIPTION"));
                                           }
                                           dlgDD.show();
                                        }
                                     }
                                     else {
                                        JOptionPane.showMessageDialog(myShell.getShellFrame(), res.getString("DE_INVOKE_DBEMPTYERROR"), res.getString("DE_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);   				     
                                     }                      		      
					 System.out.println("DataExport : Database Empty will not proceed");
					return;   
				   } else if (ec == 102) {
				      if (res508 != null) {
				        JOptionPane jopDD = new JOptionPane(res.getString("DE_INVOKE_HKTABLEERROR"), JOptionPane.ERROR_MESSAGE);
                                        javax.swing.JDialog dlgDD = jopDD.createDialog(myShell.getShellFrame(),res.getString("DE_SNAPIN_NAME"));
                                        if (dlgDD != null) {
                                           accC = dlgDD.getAccessibleContext();
                                           if (accC != null) {
                                              accC.setAccessibleName(res508.getString("DE508_INVOKE_HKTABLEERROR_NAME"));
                                              accC.setAccessibleDescription(res508.getString("DE508_INVOKE_HKTABLEERROR_DESCRIPTION"));
                                           }
                                           dlgDD.show();
                                        }
                                     }
                                     else {
                                        JOptionPane.showMessageDialog(myShell.getShellFrame(), res.getString("DE_INVOKE_HKTABLEERROR"), res.getString("DE_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);   				     
                                     }     
				   } else if (ec == 104) {
				     if (res508 != null) {
		                        JOptionPane jopDD = new JOptionPane(res.getString("DE_INVOKE_DBERROR"), JOptionPane.ERROR_MESSAGE);
                                        javax.swing.JDialog dlgDD = jopDD.createDialog(myShell.getShellFrame(),res.getString("DE_SNAPIN_NAME"));
                                        if (dlgDD != null) {
                                           accC = dlgDD.getAccessibleContext();
                                           if (accC != null) {
                                              accC.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
                                              accC.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
                                           }
                                           dlgDD.show();
                                        }
                                     }
                                     else {
                             	        JOptionPane.showMessageDialog(myShell.getShellFrame(), res.getString("DE_INVOKE_DBERROR"), res.getString("DE_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);   				     
                                     }                              		
				     // Code 104 returns here at once, so the revoked-access log line below is not
				     // written for it.
				     return;
				   } else if (ec == 103) {
				       if (res508 != null) {
		                      JOptionPane jopDD = new JOptionPane(res.getString("DE_INVOKE_DBACCESSERROR"), JOptionPane.ERROR_MESSAGE);
                                      javax.swing.JDialog dlgDD = jopDD.createDialog(myShell.getShellFrame(),res.getString("DE_SNAPIN_NAME"));
                                      if (dlgDD != null) {
                                          accC = dlgDD.getAccessibleContext();
                                          if (accC != null) {
                                             accC.setAccessibleName(res508.getString("DE508_INVOKE_DBACCESSERROR_NAME"));
                                             accC.setAccessibleDescription(res508.getString("DE508_INVOKE_DBACCESSERROR_DESCRIPTION"));
                                          }
                                          dlgDD.show();
                                      }
                                   }
                                   else {
                             	      JOptionPane.showMessageDialog(myShell.getShellFrame(), res.getString("DE_INVOKE_DBACCESSERROR"), res.getString("DE_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);   				     
                                   }  	
				   } else if (ec == 105) {
				     if (res508 != null) {
		                      JOptionPane jopDD = new JOptionPane(res.getString("DE_INVOKE_HKTABLEERROR105"), JOptionPane.ERROR_MESSAGE);
                                      javax.swing.JDialog dlgDD = jopDD.createDialog(myShell.getShellFrame(),res.getString("DE_SNAPIN_NAME"));
                                      if (dlgDD != null) {
                                          accC = dlgDD.getAccessibleContext();
                                          if (accC != null) {
                                             accC.setAccessibleName(res508.getString("DE508_INVOKE_HKTABLEERROR105_NAME"));
                                             accC.setAccessibleDescription(res508.getString("DE508_INVOKE_HKTABLEERROR105_DESCRIPTION"));
                                          }
                                          dlgDD.show();
                                      }
                                   }
                                   else {
                             	      JOptionPane.showMessageDialog(myShell.getShellFrame(), res.getString("DE_INVOKE_HKTABLEERROR105"), res.getString("DE_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);   				     
                                   }  	
				      
				   } else if (ec == 106) {
				     if (res508 != null) {
		                      JOptionPane jopDD = new JOptionPane(res.getString("DE_INVOKE_HKTABLEERROR106"), JOptionPane.ERROR_MESSAGE);
                                      javax.swing.JDialog dlgDD = jopDD.createDialog(myShell.getShellFrame(),res.getString("DE_SNAPIN_NAME"));
                                      if (dlgDD != null) {
                                          accC = dlgDD.getAccessibleContext();
                                          if (accC != null) {
                                             accC.setAccessibleName(res508.getString("DE508_INVOKE_HKTABLEERROR106_NAME"));
                                             accC.setAccessibleDescription(res508.getString("DE508_INVOKE_HKTABLEERROR106_DESCRIPTION"));
                                          }
                                          dlgDD.show();
                                      }
                                   }
                                   else {
                             	      JOptionPane.showMessageDialog(myShell.getShellFrame(), res.getString("DE_INVOKE_HKTABLEERROR106"), res.getString("DE_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);   				     
                                   }  	
				   } else if (ec != 100) {
				      if (res508 != null) {
		                         JOptionPane jopDD = new JOptionPane(res.getString("DE_INVOKE_DBERROR"), JOptionPane.ERROR_MESSAGE);
                                         javax.swing.JDialog dlgDD = jopDD.createDialog(myShell.getShellFrame(),res.getString("DE_SNAPIN_NAME"));
                                         if (dlgDD != null) {
                                             accC = dlgDD.getAccessibleContext();
                                             if (accC != null) {
                                                accC.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
                                                accC.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
                                             }
                                             dlgDD.show();
                                         }
                                      }
                                      else {
                             		      JOptionPane.showMessageDialog(myShell.getShellFrame(), res.getString("DE_INVOKE_DBERROR"), res.getString("DE_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);                    
                                      }   
				   }
				   // Code 100 is the one case that neither closes the query nor returns: execution
				   // leaves the catch and goes on to build the wizard with the query as created.
				   // For example, code 102 closes, shows the table message, logs and returns here,
				   // while code 100 reaches the title line below.
				   if (ec != 100) {
				      System.out.println("DataExport : Database Access revoked now. ");      
					return;
				   }
				
				} catch (SQLException e) {
				   // A SQL failure closes the connection, shows the generic DB message and logs
				   // the exception with its vendor error code.
				   closeQuery(newQuery);
				   if (res508 != null) {
		                         JOptionPane jopDD = new JOptionPane(res.getString("DE_INVOKE_DBERROR"), JOptionPane.ERROR_MESSAGE);
                                         javax.swing.JDialog dlgDD = jopDD.createDialog(myShell.getShellFrame(),res.getString("DE_SNAPIN_NAME"));
                                         if (dlgDD != null) {
                                             accC = dlgDD.getAccessibleContext();
                                             if (accC != null) {
                                                accC.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
                                                accC.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
                                             }
                                             dlgDD.show();
                                         }
                                      }
                                      else {
                             		  JOptionPane.showMessageDialog(myShell.getShellFrame(), res.getString("DE_INVOKE_DBERROR"), res.getString("DE_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
                                      }		 
				   System.out.println("DataExport : " + e + " State:" + e.getErrorCode());
					return;
				} catch (Exception ex) {	
				   // Any remaining exception, such as one thrown while constructing the query,
				   // shows the generic DB message, logs and returns.
				   if (res508 != null) {
		                         JOptionPane jopDD = new JOptionPane(res.getString("DE_INVOKE_DBERROR"), JOptionPane.ERROR_MESSAGE);
                                         javax.swing.JDialog dlgDD = jopDD.createDialog(myShell.getShellFrame(),res.getString("DE_SNAPIN_NAME"));
                                         if (dlgDD != null) {
                                             accC = dlgDD.getAccessibleContext();
                                             if (accC != null) {
                                                accC.setAccessibleName(res508.getString("DE508_INVOKE_DBERROR_NAME"));
                                                accC.setAccessibleDescription(res508.getString("DE508_INVOKE_DBERROR_DESCRIPTION"));
                                             }
                                             dlgDD.show();
                                         }
                                      }
                                      else {
                             		   JOptionPane.showMessageDialog(myShell.getShellFrame(), res.getString("DE_INVOKE_DBERROR"), res.getString("DE_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
                                      }		 
				   System.out.println("DataExport : Error constructing InventoryQuery object " + ex);
					return;
				}
				// The title is the frame title text followed by the configured IP address in
				// parentheses; for example, title "T" and address "h" give "T (h)".
				String deTitleString = res.getString("DE_FRAME_TITLE") + " (" + dbconfig.getIPAddress() + ")";
				// Now that we have all the details, invoke the dialog
				// depending upon database type
				String dbTypeString = null;
				// Maps the configured type 0, 1 and 2 to "SYBASE", "ORACLE" and "MSSQL"; any other
				// value leaves dbTypeString null when it is passed to the wizard.
				int dt = dbconfig.getDatabaseType();
				if (dt == 0) {
					dbTypeString = "SYBASE";											
				} else if (dt == 1) {
					dbTypeString = "ORACLE";
				} else if (dt == 2) {
					dbTypeString = "MSSQL";
				}
				myTreeName = "Not applicable";
				// The wizard receives the open query, the type name, every connection setting from
				// the configuration, the shell, the text bundle, the tree name, a literal 0 and
				// the configured version.
				deFrame = new DataExportWizard(deTitleString, deInventoryQuery,dbTypeString, dbconfig.getDriver(), 
							dbconfig.getPort(), dbconfig.getURL(), 
							dbconfig.getIPAddress(), dbconfig.getSID(), dbconfig.getUser(),
							dbconfig.getPassword(), myShell, res, myTreeName, 0, dbconfig.getVersion());											
			} 
			else {
				if (res508 != null) {
                   JOptionPane jopDD = new JOptionPane(res.getString("DE_INVOKE_ERROR"), JOptionPane.ERROR_MESSAGE);
                   javax.swing.JDialog dlgDD = jopDD.createDialog(myShell.getShellFrame(),res.getString("DE_SNAPIN_NAME"));
                   if (dlgDD != null) {
                      accC = dlgDD.getAccessibleContext();
                      if (accC != null) {
                         accC.setAccessibleName(res508.getString("DE508_INVOKE_ERROR_NAME"));
                         accC.setAccessibleDescription(res508.getString("DE508_INVOKE_ERROR_DESCRIPTION"));
                      }
                      dlgDD.show();
                   }
                }
                else {
                   JOptionPane.showMessageDialog(myShell.getShellFrame(), res.getString("DE_INVOKE_ERROR"), res.getString("DE_SNAPIN_NAME"), JOptionPane.ERROR_MESSAGE);
                }	
			}	    
       	 }
    }    
        
    /**
     * Keeps cleanup out of the caller's error handling: a null query is ignored, and any exception
     * from closeConnection is only logged.
     */
    private static void closeQuery(KyotoInventoryQuery query) {
        if (query == null) return;
        try {
            query.closeConnection();
        } catch (Exception ex) {
            System.out.println("DataExport : " + ex);
        }
    }

    /**
     * Always a one-element array holding the single menu item.
     */
    public JMenuItem[] getMenuItems() {
        JMenuItem[] returnItems= new JMenuItem[1];        
        returnItems[0]= deMenuItem;  
	return returnItems;
    }
    
    public String getMenuLocation() {
        return DE_MENU_LOCATION;
    }
 
    /**
     * Registers this class by its fully qualified name for the snap-in menu scope of the namespace
     * identified by ManagewiseDefs.NAMESPACE_UNIQUE_ID.
     */
    public RegistrationItem[] getRegistration() {
        RegistrationItem[] items = new RegistrationItem[1];
        items[0] = new RegistrationItem(new NamespaceScope(Shell.SNAPIN_MENU, ManagewiseDefs.NAMESPACE_UNIQUE_ID),
             "com.novell.zenworks.desktop.snapins.atlas.DataExportAtlasSnapin");
        return items;
    }
    
    public String getSnapinDescription() {
	// Falls back to fixed English text when the bundle is missing, and getSnapinName does the
	// same.
	if (res == null) return "Data Export";
        return res.getString("DE_SNAPIN_DESCRIPTION");
    }
   
    public String getSnapinName() {
	if (res == null) return "Data Export";
	return res.getString("DE_SNAPIN_NAME");
    }
        
    /**
     * The shell is stored first because the missing-bundle error dialog needs its frame as parent;
     * in that case it returns false and no menu item is created.
     */
    public boolean initSnapin(InitSnapinInfo arg) {
        myShell = arg.getShell();

	if (res == null) {
	    JOptionPane.showMessageDialog(myShell.getShellFrame(), "Error getting the DataExport Resource Bundle", "Data Export", JOptionPane.ERROR_MESSAGE);
	    return false;
	}
        deMenuItem = new JMenuItem();
	// Menu text comes from DE_MENU_NAME, and the accessible name and description are set only when
	// both the context and the 508 bundle exist.
	Loc.setText(deMenuItem, res.getString("DE_MENU_NAME"));
	AccessibleContext accC = deMenuItem.getAccessibleContext();
	if (accC != null) {
           if (res508 != null) {
              accC.setAccessibleName(res508.getString("DE508_MENU_NAME"));
              accC.setAccessibleDescription(res508.getString("DE508_MENU_DESCRIPTION"));
           }
        }
        // Registering this object as the listener routes menu clicks to actionPerformed, which
        // matches the event source against this same item.
        deMenuItem.addActionListener(this);

        return true;
    }
    
    public void shutdownSnapin() {        
    }
    
}
