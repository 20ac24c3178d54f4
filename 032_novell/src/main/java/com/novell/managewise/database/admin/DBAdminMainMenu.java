/*
 * Builds the main panel of the database administration snap-in, showing buttons only for tasks the
 * user may run. With no shell, debug mode is set and every task in TaskSuite counts as active.
 * Otherwise RoleService filters TaskSuite for the RBS context of the first context object. Only
 * the backup button is placed, between invisible placeholders that fix its cell in a 5 by 3 grid.
 */
package com.novell.managewise.database.admin;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.rbs.RbsException;
import com.novell.managewise.rbs.RoleService;
import com.novell.utility.trace.Tracer;

import java.awt.Button;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.Vector;

/**
 * DB  Snapin tools for ManageWise
 */

public class DBAdminMainMenu extends Panel {

    private Tracer tracer = Tracer.getTracer("DBAdmin", "DBAdminMainMenu");


  private Shell theShell;
  private ObjectEntry oeContext;
  public static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.database.admin.resource.DBAdminToolsRsrcBundle";
  
  public DBAdminMainMenu(Shell theShell, ObjectEntryCollection contextOECollection) {
    this.theShell = theShell;
    // no shell means debug mode
    if (theShell == null) {
        DBAdminTools.mDebug = true;
    }
	// Only the first object is kept; it is the context handed to RoleService.
	oeContext = contextOECollection.getFirstElement();
    
    // Fill in main GUI components
    doMainPageLayout();

    // register a listener for component shown events
    addComponentListener(new SymComponent(this));

  }

/**
 * A helper method returning a vector of active tasks
 */

      
      private Vector getActiveTaskList() {
	  
	  // Stays null if RoleService throws, which makes doMainPageLayout leave the panel empty.
	  Vector v_enabledTasks = null;
	  if (DBAdminTools.mDebug) {
	      Vector v = new Vector();
	      for( int i=0; i < TaskSuite.length; i++ ) {
		  v.addElement(TaskSuite[i]);
	      }
	      return v;
	  }
	  
	  RoleService rs = RoleService.getInstance();

    moduleID = DB_ADMIN_TOOL_NAME;

	if (moduleID != null) {
  
		Vector v = new Vector();
		for( int i=0; i < TaskSuite.length; i++ ) {
		    v.addElement(TaskSuite[i]);
		}
		try {
		// An RbsException is traced, and any other Throwable is dropped without a trace.
		try {
			String oe = rs.findRBSContext(oeContext);
			v_enabledTasks = rs.getActiveTasks(oe, moduleID, v);
			}
			catch (RbsException e) {
			    tracer.out(Tracer.BRIEF, "RBS Exception Thrown: DBAdminMainMenu", e);
			}   
		}
    catch (Throwable t) {
	// ignored, no tasks are enabled
    }
		return (v_enabledTasks);
    }

	return null;
	}

    /**
     * Lays out the main page buttons.
     */
    private void doMainPageLayout() {
	Vector activeTasks = getActiveTaskList();

	if (activeTasks == null) {
	    tracer.out(Tracer.DEBUG10, "Active Task Vector is NULL !!");
	    return;
	}

	for(int i=0; i < activeTasks.size(); i++) {
	    tracer.out(Tracer.DEBUG10, " Task: "+activeTasks.elementAt(i));
	}
	
	Button BackupNow = new Button(DBAdminTools.getRsrcBundleStr(DB_BACKUP));
	BackupNow.addActionListener(new DBActionListener());
	// The text is never shown; it gives each invisible placeholder a preferred size, and
	// GridLayout sizes every cell from the largest preferred size among all its components.
	String NOT_USED = new String("RESET_TOPOLOGYM"); // only for size
	
	// GridLayout assigns cells by component count, visible or not. Three placeholders fill row 1,
	// and one more puts the backup button in the middle of row 2; without it, later placeholders
	// move up one cell.
	setLayout(new GridLayout(5,3,40,30) ); //5 rows and 3 columns
	
	// Stripe line 1 - Placeholder
    Button btn1 = new Button(NOT_USED);
	btn1.setVisible(false);
	add(btn1);
    Button btn12 = new Button(NOT_USED);
	btn12.setVisible(false);
	add(btn12);
    Button btn13 = new Button(NOT_USED);
	btn13.setVisible(false);
	add(btn13);
	
	if (activeTasks != null) {
		Button btn14 = new Button(NOT_USED);
		btn14.setVisible(false);
		add(btn14);
		if (activeTasks.contains(DB_BACKUP) ) {  
	    add(BackupNow);
		}
		   Button btn15 = new Button(NOT_USED);
		btn15.setVisible(false);
		add(btn15);
	    }
	
	// Placeholders
	// Do not remove it.  It makes GridLayout work when there is no button to put on
	Button btn2 = new Button(NOT_USED);
	btn2.setVisible(false);
	add(btn2);
	
	Button btn22 = new Button(NOT_USED);
	btn22.setVisible(false);
	add(btn22);
	
	Button btn3 = new Button(NOT_USED);
	btn3.setVisible(false);
	add(btn3);
	
	Button btn4 = new Button(NOT_USED);
	btn4.setVisible(false);
	add(btn4);
	
	Button btn5 = new Button(NOT_USED);
	btn5.setVisible(false);
	add(btn5);
    }


  

  // Listener forwarding component shown events

  static class SymComponent extends ComponentAdapter  {
    private DBAdminMainMenu owner;
    /**
     * Events from other sources are ignored, and the handler called is empty.
     */
    public void componentShown(ComponentEvent event) {
      //Check for the object being maintained by the listener
       if(event.getSource() == owner)
         owner.DBAdminMainMenu_ComponentShown(event);
    }

     SymComponent(DBAdminMainMenu enclosingInstance) {
       //Pass parameter used in constructor call to instance variable
       this.owner = enclosingInstance;
     }
  }

  void DBAdminMainMenu_ComponentShown(ComponentEvent event) {
  }


  /**
   * These serve both as resource-bundle keys for button text and as task names given to
   * RoleService, so renaming one changes both.
   */
  public static String DB_ADMIN_TOOL_NAME = "DB_ADMIN_TOOL";
  public static String DB_ADMIN_TOOL_DESCRIPTION = "DB_ADMIN_TOOL_DESCRIPTION";
  public static String DB_ADMIN_MENU_NAME = "Properties... Menu";
  public static String RESET_TOPOLOGY = "RESET_TOPOLOGY";
  public static String RESET_ALARM = "RESET_ALARM";
  public static String DB_BACKUP = "DB_BACKUP";
  public static String DB_RESTORE = "DB_RESTORE";
  public static String DB_REORGANIZE = "DB_REORGANIZE";
  public static String DB_RECOVERY = "DB_RECOVERY";
  public static String DB_VERSIONING = "DB_VERSIONING";
  
  
  protected static final int	MODULE_MAJOR_VERSION	= 1;
  protected static final int	MODULE_MINOR_VERSION	= 0;
    /**
     * The task names offered to RoleService; in debug mode all of them are active.
     */
    protected static final String[] TaskSuite = {
        RESET_TOPOLOGY,
        RESET_ALARM,
        DB_BACKUP,
        DB_RESTORE,
        DB_REORGANIZE,
        DB_RECOVERY,
        DB_VERSIONING
    };
    
    private String moduleID;

}
