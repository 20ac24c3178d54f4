/*
 * Shows alarms in a console table view, filtered by the selected tree entry and an optional user
 * filter, with an AlarmViewPanel that adds a detail box for the selected alarm. getDataModel
 * builds the alarm data model lazily; getDefaultFilter and getDefaultQueryStr build its query from
 * the view type, the context entry, the isSeg/isNode flags and userFilter. The batch actions
 * (handle, own, assign, delete, note) share one pattern: set progressOperation, reset curIndex,
 * stop the model's DB notification service, capture the selected model rows into selrows, run a
 * ProgressDialog that calls back into processNext, then refresh and restart notification.
 * Selection and table-model listeners keep the detail box and toolbar items in step with the
 * table, and writeViewData/readViewData persist the sort settings and user filter.
 */
package com.novell.managewise.am.snapins;

import com.novell.application.console.crossnamespace.CrossNamespaceSupport;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.managewise.am.base.AMException;
import com.novell.managewise.am.base.Alarm;
import com.novell.managewise.am.base.AlarmFilter;
import com.novell.managewise.am.base.AlarmSortProperties;
import com.novell.managewise.am.ui.base.AlarmSeverityLegendFrame;
import com.novell.managewise.am.ui.base.AlarmTickerPanel;
import com.novell.managewise.am.ui.base.AssignOwnerDialog;
import com.novell.managewise.am.ui.base.ProgressDialog;
import com.novell.managewise.am.ui.datamodel.AbstractAlarmQueryDataModel;
import com.novell.managewise.am.ui.datamodel.ActiveAlarmDataModel;
import com.novell.managewise.am.ui.disp.PrintAlarmDialog;
import com.novell.managewise.am.ui.filter.AlarmFilterEntries;
import com.novell.managewise.am.ui.filter.AlarmFilterSelectionDialog;
import com.novell.managewise.am.ui.sort.AlarmSortingDialog;
import com.novell.managewise.maps.atlasapi.ManagewiseView;
import com.novell.managewise.maps.atlassnapins.AtlasSn;
import com.novell.managewise.util.filter.FilterExpression;
import com.novell.utility.print.TablePrint;
import com.novell.utility.print.ViewPrint;
import com.novell.utility.table.AbstractMWTabularView;
import com.novell.utility.table.MWTable;
import com.novell.utility.table.TabularViewListener;
import com.novell.utility.trace.TraceLevel;
import com.novell.utility.trace.Tracer;

import java.awt.Cursor;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * This is the main class for the alarm viewer for both Active Alarm view and
 * Completed Alarm view.
 */

public abstract class AbstractAlarmQueryView extends AbstractMWTabularView
		 implements com.novell.managewise.am.ui.base.ProgressInterface,
		com.novell.managewise.am.ui.datamodel.GetDisplayableName,
             com.novell.application.console.snapin.DynamicSnapin
{
   /**
    * Shell taken from the MainShell singleton; it is transient, so it is not written with the
    * view's serialized state.
    */
   transient Shell shell = MainShell.getInstance();

   /**
    * These codes also serve as values of progressOperation, which selects the branch taken in
    * processNext, getProgressString and getTitle.
    */
   private static final int HANDLE_MENU_ITEM = 6001;
   private static final int OWN_MENU_ITEM = 6002;
   private static final int DELETE_MENU_ITEM = 6003;
   private static final int ASSIGN_MENU_ITEM = 6004;
   private static final int REFRESH_MENU_ITEM = 6005;
   private static final int FILTER_MENU_ITEM = 6006;
   private static final int SORT_MENU_ITEM = 6007;
   private static final int LEGEND_MENU_ITEM = 6008;
   private static final int CONTAINER_ONLY_MENU_ITEM = 6009;
   private static final int CHILDREN_ONLY_MENU_ITEM = 6010;
   private static final int NOTE_MENU_ITEM = 6011;

   /**
    * Created on first use by getDataModel; shutdownSnapin stops it and sets it back to null, so a
    * later getDataModel call builds a new one.
    */
   transient AbstractAlarmQueryDataModel dataModel;
   public static final String ALARM_TYPENAME = "Alarm";

   /**
    * Null until getView builds the panel; getAlarmViewPanel returns this field as is.
    */
   protected transient AlarmViewPanel ap;
   protected transient AlarmFilter af;
   /**
    * Last filter expression applied through the filter dialog, passed back to the dialog when it
    * is next opened; clearFilter resets it to null.
    */
   private transient FilterExpression fe;
   /**
    * Starts non-null, is replaced by setAlarmSortProperties, and its sort order and sort key are
    * written and read by writeViewData/readViewData.
    */
   private AlarmSortProperties asp = new AlarmSortProperties();

   /**
    * Toolbar items registered through the setIcons overloads; any of them may still be null, so
    * every use checks first.
    */
   private AssignMenuToolbarSnapin assignToolItem;
   private OwnMenuToolbarSnapin ownToolItem;
   private HandleMenuToolbarSnapin handleToolItem;
   private DeleteMenuToolbarSnapin deleteToolItem;
   private NoteMenuToolbarSnapin noteToolItem;
   private JumpMenuToolbarSnapin jumpToolItem;
   private AlarmTickerPanel tickerPanel;

   transient RowListener rowListener =  new RowListener();
   private AlarmTableModelListener alarmTableModelLs = new AlarmTableModelListener();

   /**
    * Static, so one legend frame is shared by all alarm views; legend() creates it on first use.
    */
   static transient AlarmSeverityLegendFrame asFrame = null;
   static boolean bLegend, bAssign;

   public static final String RESOURCE_BUNDLE_NAME =
                          "com.novell.managewise.am.resource.ActiveAlarmViewBundle";
   /**
    * Loaded once when the class initializes; many methods below call ResourceBundle.getBundle
    * again for each string they need.
    */
   static ResourceBundle resources = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
   /**
    * Operation that processNext carries out; each batch starter sets it before opening the
    * ProgressDialog.
    */
   private int progressOperation = DELETE_MENU_ITEM;
   /**
    * Model-row indices of the alarms in the current batch; the processNext callbacks index into it
    * through curIndex.
    */
   private int [] selrows;
   /**
    * Position in selrows of the next alarm to process; reset to 0 by each batch starter and
    * advanced by processNext or by the *Selected methods.
    */
   private int curIndex;
   /**
    * User name and note text that assignAlarm and putNote store here so processNext can pass them
    * on for each alarm.
    */
   private String curAssignUser = "";
   private String note = "";

   transient JCheckBoxMenuItem childrenOnlyMenu;
   transient JCheckBoxMenuItem containerOnlyMenu;

   /**
    * Set in initSnapin, getListComponent and getView; its ObjectEntry drives the rights checks,
    * the server and domain lookups and the default query.
    */
   private transient ViewSnapinContext theContext;

   /**
    * Stores the context and turns both the segment and node flags on, so by default
    * getDefaultQueryStr covers both.
    */
   public boolean initSnapin(InitSnapinInfo info)
   {
   	super.initSnapin(info);
   	theContext = (ViewSnapinContext) info.getSnapinContext();
   	isSeg = true;
   	isNode = true;
   	return true;
   }

   public boolean enableHandled() { return true; }


   public boolean isAContainer() { return false; }

   /**
    * The three menu labels are looked up by key in the bundle; a missing key throws
    * MissingResourceException.
    */
   public String containerOnlyMenuName()
   {
       return ResourceBundle.getBundle(
		RESOURCE_BUNDLE_NAME).getString("Segment alarms");
   }

   public String childrenOnlyMenuName()
   {
       return ResourceBundle.getBundle(
		RESOURCE_BUNDLE_NAME).getString("Node alarms");
   }

   public String containerAndChildrenMenuName()
   {
       return ResourceBundle.getBundle(
		RESOURCE_BUNDLE_NAME).getString("Segment and Node alarms");
   }

   /**
    * Returns the column name unchanged.
    */
   public String getDisplayableName(String sortColumn)
   {
		return sortColumn;
   }


   /**
    * The assign action is enabled only when the role service grants the assign task for the view's
    * context entry.
    */
   public boolean enableAssigned()
   {
       // check the rights before enabling the same.

        ObjectEntry viewContextNode = theContext.getObjectEntry();
   	   return (CurrentRoleService.isAssignAlarmTaskEnabled(viewContextNode));
   }

   /**
    * Same rights check as enableAssigned, for the note task.
    */
   public boolean enableNoted()
   {
       // check the rights before enabling the same.

       ObjectEntry viewContextNode = theContext.getObjectEntry();
   	   return (CurrentRoleService.isAlarmNoteTaskEnabled(viewContextNode));
   }

   public boolean enableOwned()
   {
       return (true);
   }

   public boolean enableJumped()
   {
       return (true);
   }

   /**
    * Deletion is reported as disabled by this class.
    */
   public boolean enableDeleted()
   {
   	   return false;
   }

   /**
    * Builds the ID list once and caches it in the static IdArray: the superclass IDs followed by
    * "AbstractAlarmQueryView". If the superclass returns 2 IDs, the result has 3, with this
    * class's ID last. Because the cache is static, every instance and subclass gets the array
    * built by the first caller.
    */
   public String [] getExtendedUniqueIDs()
   {
   	if ( IdArray != null)
		return( IdArray);

	String [] NoneArray = super.getExtendedUniqueIDs();

    	int nArrayLength = NoneArray.length;
    	IdArray = new String[nArrayLength + 1];

    	System.arraycopy( NoneArray, 0, IdArray, 0, nArrayLength);
    	IdArray[nArrayLength] =
			"AbstractAlarmQueryView";

   	return IdArray;
   }

   private static String [] IdArray = null;

   /**
    * Creates the alarm data model on first use and starts its services.
    * @return an instance of com.novell.managewise.am.ui.datamodel.AbstractAlarmQueryDataModel
    */
   protected AbstractAlarmQueryDataModel getDataModel()
   {
   	// Always builds an ActiveAlarmDataModel from the context's domain and server, the current
   	// filter and sort properties, and this object as the GetDisplayableName callback.
   	if (dataModel == null)
	{
            // Create a new Data model with the parameter about to extract the alarm details
            // from the 'db'
   		dataModel = new ActiveAlarmDataModel(
   						getMWDomainName(),
						getMWServerIPorDNSAddress(),
						300,
						getAlarmFilter(),
						getAlarmSortProperties(),
						this);

			 JFrame frame = shell.getShellFrame();
			 
			 // If start fails, a message box is shown but the model is still kept and returned, so
			 // later calls reuse it and do not retry.
			 try
			 {
                // Start the Data model services.
			 	dataModel.start();
			 }
			 catch( AMException amex )
			{
			  // Notify the user if the Alarm Server is not running on some other problem with the Server
			  new com.novell.utility.nmsgbox.NMsgBox(frame,
			  										 "Alarm Manager",
			  										 "Could not connect to Alarm Manager at " +
			  										 getMWServerIPorDNSAddress(),
			  										 3).launch();
			}
		}
		
   	return dataModel;
   }

   protected boolean enableDetailedBox()
   {
   	return true;
   }

   public boolean enableDefaultFiltering()
   {
   	    return false;
   }

   public void showFilterDialog()
   {
		filterAlarm();
   }

   public boolean enableDefaultSorting()
   {
   	return false;
   }

   /**
    * Shows the alarm with this object ID in the panel's detail box.
    */
   public void showAlarm(long alarmObjId)
   {
   	getAlarmViewPanel().showAlarm(alarmObjId);
   }

   /**
    * Set by RowListener only when exactly one row is selected; jumpToNode uses the last value
    * stored.
    */
   long alarmObjIdForJump;
   public void jumpToNode()
   {       
    getAlarmViewPanel().jumpToNode(alarmObjIdForJump,theContext);
   }

   public String getContainer()
   {
   	return "Directory";
   }

   /**
    * Each call creates and starts a new ticker and stores it in tickerPanel; shutdownSnapin stops
    * the one held there.
    */
   public java.awt.Component getAdditionalStatusBarItems()
   {
		tickerPanel = new AlarmTickerPanel(
								getMWDomainName(),
								getMWServerIPorDNSAddress());

        tickerPanel.start();
		return tickerPanel;
   }

   public void setInactive(java.awt.Component comp)
   {
   }

   /**
    * Counts selected rows in view coordinates; returns 0 when there is no table.
    */
   public int getSelectionCount()
   {
   	JTable table = ((super.getMWTable()));

	if ( table != null)
	{
    	int [] selRows = table.getSelectedRows();
    	if ( selRows != null )
	    	return( selRows.length);
    }
  	return 0;
   }

   /**
    * Converts selected view rows to model rows so that data-model calls still hit the right alarms
    * when the table is sorted; for example, view rows {0, 2} may map to model rows {5, 1}.
    */
   public int [] getSelectedRows()
    {

		MWTable table = getMWTable();
              JTable jtable= (JTable)table;
		int [] modelRows = null;

		// obtain indices to selected rows
		int [] selRows = jtable.getSelectedRows();
        // get selected indices in model coordinates
		int nRows = selRows.length;
	     modelRows = new int[nRows];
             for (int i=0; i<nRows; i++)
             {
                  modelRows[i] = table.convertRowIndexToModel(selRows[i]);
             }


		return modelRows;
    }

   public boolean isPrintable()
   {
   	return true;
   }

   /**
    * With rows selected, prints those alarms through PrintAlarmDialog, using type 0 when the model
    * is an ActiveAlarmDataModel and 1 otherwise; with no selection, prints the whole table.
    */
   public void showPrintDialog()
   {
   	Vector selectedAlarms = new Vector();
   	int [] modelRows = this.getSelectedRows();
   	short a_Type = 0;

   	AbstractAlarmQueryDataModel dataModel = getDataModel();

   	for( int i=0; i< modelRows.length; i++)
   		selectedAlarms.addElement(dataModel.getAlarmAt(modelRows[i]));

   	// An empty selection still yields a zero-length array from getSelectedRows, so this test picks
   	// between printing the selected alarms and printing the table.
   	if ( modelRows.length > 0 )
   	{
   	if ( dataModel instanceof ActiveAlarmDataModel)
			a_Type = 0;
   	else
			a_Type = 1;
   	new PrintAlarmDialog(shell.getShellFrame(),
                             selectedAlarms, a_Type);
   	}
   	else
   	{
   		/******** Print table **********/
			ViewPrint vPrint = null;
			MWTable mwTable = super.getMWTable();

                /**
                 * Catch printer exceptions, for example when no printer installed.
                 */
           try
			{
                /**
                 * Create the print job for the alarm table.
                 */
				vPrint = new ViewPrint(shell.getShellFrame(), "Alarms",
							  12,
							  0.25, 0.25, 0.25, 0.25);
			}
			catch(Exception pe)
			{
				// If the print job cannot be created, a warning box is shown and vPrint stays
				// null, which makes the next block skip printing.
				new com.novell.utility.nmsgbox.NMsgBox(shell.getShellFrame(),
						resources.getString("PrinterWarningTitle"),
						resources.getString("Printer object creation problem"),
						1)
						.launch();
			}

			// Any exception from the print job is treated as a cancelled print and only logged.
			try
			{
				if(vPrint != null)
				{
					vPrint.setPrintObject(new TablePrint(mwTable, ""));
					vPrint.printJob();
				}

			}
			catch(Exception pe)
			{
				/**
				 * Print job gets canceled.
				 * no need to handle.
                                 */
                                System.out.println("Print job canceled.");
			}
   	}
   }

   /**
    * Marks the selected alarms as no longer active, one ProgressDialog step at a time, then clears
    * the selection and the detail box.
    */
   public void handleAlarm()
   {
   	progressOperation = HANDLE_MENU_ITEM;

   	curIndex = 0;
   	try
	{
	   AbstractAlarmQueryDataModel dataModel = getDataModel();

	   if ( dataModel != null)
	   {
	    // stop Database Notification listeners for both History and Active tables.
		 try
		 {
			// Notification stays off while the dialog works through selrows and is restarted only
			// after the model has been refreshed; a failure to stop it is ignored.
			dataModel.stopDBNotificationService();
			
		 }catch (AMException ex)
		 {
		  
		 }     	 
   	     // Captures the batch; getToatal, one of the progress callbacks here, reads the selection
   	     // into selrows again.
   	     selrows = getSelectedRows();
   	     // Passes this object as the ProgressInterface, whose callbacks here (getToatal,
   	     // processNext, getProgressString, getTitle) walk selrows.
   	     new ProgressDialog(shell.getShellFrame(), this);

         JFrame frame = shell.getShellFrame();
         // Reloads the model so the table shows the changes made during the batch.
         dataModel.refresh();
         
	     try
		 {
			dataModel.startDBNotificationService();
		 }
		 catch (AMException ex)
		 {
		  
		 }
	    }
	}
	catch ( AMException ae)
	{
	}
	// After the batch the table selection and detail box are cleared and the toolbar items
	// disabled.
	clearSelection();
	getAlarmViewPanel().clearDetailBox();


   }

   /**
    * Takes the next handled entries of selrows starting at curIndex, advancing curIndex, and sends
    * them in one call. With selrows {4, 7, 9}, curIndex 0 and handled 2, it sends {4, 7} and
    * leaves curIndex at 2. curIndex + handled must not exceed selrows.length, or the copy throws
    * ArrayIndexOutOfBoundsException.
    */
   public synchronized void handleSelectedAlarms(int handled)
   {
   	int [] selRows = new int[handled];
	com.novell.managewise.am.base.Alarm aList[] = null;

   	for( int i = 0; i< handled; i++)
   	{
   		selRows[i] = selrows[curIndex++];
   	}

   	AbstractAlarmQueryDataModel dataModel = getDataModel();
   	if (dataModel != null)
   		dataModel.changeAlarmActiveStatesFor(selRows, false);
   }

   /**
    * Changes only the alarm at selrows[curAlarm]; processNext advances curIndex after this call.
    */
   public synchronized void handleAnAlarm(int curAlarm)
   {
   	getDataModel().changeAlarmActiveStateAt(selrows[curAlarm], false);
   }

   /**
    * Reloads selrows from the current selection and returns its length as the batch size.
    */
   public int getToatal()
   {
   	selrows = getSelectedRows();
   	if (selrows == null) return 0;
   	return selrows.length;
   }

   /**
    * A workingOn of 1 goes to the single-alarm method with curIndex, which is advanced afterwards;
    * a larger count goes to the batch method, which advances curIndex itself. An unknown operation
    * returns false.
    */
   public boolean processNext(int workingOn)
   {
   	switch(progressOperation)
   	{
   		case HANDLE_MENU_ITEM:
   			if ( workingOn == 1)
   			{
   				handleAnAlarm(curIndex);
   				curIndex++;
   			}
   			else
   				handleSelectedAlarms(workingOn);
   			return true;
		case OWN_MENU_ITEM:
   			if ( workingOn == 1)
   			{
   				ownAnAlarm(curIndex);
   				curIndex++;
   			}
   			else
   				ownSelectedAlarms(workingOn);
   			return true;
   		case DELETE_MENU_ITEM:
   			if ( workingOn == 1)
   			{
   				deleteAnAlarm(curIndex);
   				curIndex++;
   			}
   			else
   				deleteSelectedAlarms(workingOn);
   			return true;
   		case ASSIGN_MENU_ITEM:

			if ( workingOn == 1)
			{
				assignAnAlarm(curIndex, curAssignUser);
				curIndex++;
			}
			else
				assignSelectedAlarms(workingOn, curAssignUser);
                        return true;

		case NOTE_MENU_ITEM:

			if ( workingOn == 1)
			{
				putNoteOnAnAlarm(curIndex, note);
				curIndex++;
			}
			else
				putNoteOnSelectedAlarms(workingOn, note);
                        return true;

		default:
   			return false;

   	}

   }

   /**
    * Text is the operation label, the number of alarms done so far (curIndex), the "Of" string and
    * the batch size; with 2 of 5 done it reads label, 2, "Of", 5 with whatever spacing the bundle
    * strings carry.
    */
   public String getProgressString()
   {
   	switch(progressOperation)
   	{
   		case HANDLE_MENU_ITEM:
   			return ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME)
			.getString("Handling alarm") + curIndex + ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME)
			.getString("Of")  + selrows.length;
   		case OWN_MENU_ITEM:
   			return ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME)
			.getString("Owning alarm") + curIndex + ResourceBundle
					.getBundle(RESOURCE_BUNDLE_NAME)
			.getString("Of")  + selrows.length;
   		case DELETE_MENU_ITEM:
   			return ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME)
			.getString("Deleting alarm") + curIndex +
					ResourceBundle.getBundle
					(RESOURCE_BUNDLE_NAME)
			.getString("Of")  + selrows.length;

		case ASSIGN_MENU_ITEM:
   			return ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME).getString(
		   	"Assigning alarm") + curIndex + ResourceBundle.getBundle
					(RESOURCE_BUNDLE_NAME).getString("Of")  + selrows.length;

		case NOTE_MENU_ITEM:
   			return ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME).getString(
		   	"Putting Note") + curIndex + ResourceBundle.getBundle
					(RESOURCE_BUNDLE_NAME).getString("Of")  + selrows.length;

   		default:
   			return ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME).getString("Nothing");
   	}
   }

   /**
    * Title follows progressOperation in the same way as getProgressString, without the counts.
    */
   public String getTitle()
   {
   	switch(progressOperation)
   	{
   		case HANDLE_MENU_ITEM:
   			return ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME)
			.getString("Handling alarm");
   		case OWN_MENU_ITEM:
   			return ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME)
			.getString("Owning alarm");
   		case DELETE_MENU_ITEM:
   			return ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME)
			.getString("Deleting alarm");

		case ASSIGN_MENU_ITEM:
   			return ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME).getString(
		   	"Assigning alarm");

		case NOTE_MENU_ITEM:
   			return ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME).getString(
		   	"Putting Note");

   		default:
   			return ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME).getString("Nothing");
   	}
   }


   /**
    * Wraps the alarm object ID of a model row as an ObjectEntry of the "Alarm" type in the alarm
    * namespace; any exception is printed and null is returned.
    */
   public ObjectEntry createOEForRow(int row)
   {
        ObjectEntry e = null;
   	try
        {
	   	long idx = getDataModel().getAlarmObjIDAt(row);
   		e = new ObjectEntry(Long.toString(idx),
                                    new ObjectType(ALARM_TYPENAME,
                                    AlarmNamespace.getAnInstance(),
                                             false)
                                   );

        }
        catch (Exception ex)
       {
         ex.printStackTrace();
        }


 	return e;
   }

   /**
    * Takes ownership of the selected alarms for the console's login user, following the same
    * stop/dialog/refresh/restart sequence as handleAlarm but without clearing the selection
    * afterwards.
    */
   public void ownAlarm()
   {

   	progressOperation = OWN_MENU_ITEM;

   	curIndex = 0;
	AbstractAlarmQueryDataModel dataModel = getDataModel();

	if ( dataModel != null)
	{
		try
		{
		 try
		 {
			dataModel.stopDBNotificationService();
		 }catch (AMException ex)
		 {
		  
		 } 
		 
		 selrows = getSelectedRows();
   	     new ProgressDialog(shell.getShellFrame(), this);

	     dataModel.refresh();

	     try
		 {
		 dataModel.startDBNotificationService();
		 }catch (AMException ex)
		 {
		  
		 }
		}
		catch(AMException e)
		{
		}
	}
   
  } 
   
   /**
    * Builds a fresh filter on each call: only inactive states are excluded for the active view,
    * while the history view sets the active state to false. For a Domain context entry it also
    * sets the domain's query set and the object ID of its first child, and it sets the extra query
    * clause from the default query and the user filter.
    */
   protected AlarmFilter getDefaultFilter()
   {
	AlarmFilter af = new AlarmFilter();
	
	if( this instanceof AlarmHistoryView)
	    af.setActiveState(false);
      else
	    af.setActiveState(true);

	ObjectEntry domainOE = domainSelection();
	if( domainOE!= null)
	 {
	 byte[] set = getMWQuerySet(domainOE);
	  if( set != null)
	     af.setMwQuerySetObject(set);

      try{
	 // Only the first child of the domain is read; an object ID of 0 is treated as no node and not
	 // set.
	 ObjectEntryEnumeration eGroup = shell.getChildren( domainOE);
	 if(eGroup.hasMoreElements())
	   {
	    ObjectEntry OE = eGroup.next();
	    long nodeID = ManagewiseView.getObjectId(OE);
	    if( nodeID != 0)
	      af.setFullNameOfAAtlasNode(String.valueOf(nodeID));
	  }

	
	}
	catch(SnapinException se){
	}
	 }
	
	// With default query Q and user filter U the clause becomes "Q AND U"; with an empty user
	// filter it is just Q.
	String queryStr = getDefaultQueryStr();
	String userQueryStr = getUserFilter();
	if(! userQueryStr.equalsIgnoreCase(""))
	  af.setadditionalQueryClause(queryStr +" AND " +userQueryStr);
	else
	   af.setadditionalQueryClause(queryStr);
		
	return af;
   }
   
   /**
    * Returns the context entry only when its object type is named "Domain", otherwise null.
    */
   private ObjectEntry domainSelection()
   {
       ObjectEntry theOE = theContext.getObjectEntry();
      if (theOE.getObjectType().getName().equals("Domain"))
	    return theOE;
	return null;
   }
		 
   /**
    * Query sets are looked up by the domain name of the given entry; the result may be null.
    */
   private byte[] getMWQuerySet(ObjectEntry domainSelected)
   {
	                //Get the MW Domain name. Querysets supported only for Domain Entries
            String domainName = CurrentRoleService.getMWDomainName(domainSelected);
          
		  return CurrentRoleService.getMWQuerySet(domainName);
   }

		
   /**
    * Processed filter expression from the dialog; getDefaultFilter appends it to the default
    * query, and it is persisted by writeViewData.
    */
   protected String userFilter = "";
   private transient String defaultFilter = "";
   /**
    * Segment and node flags used by getDefaultQueryStr; set by showSegmentOnlyAlarms and
    * showNodeOnlyAlarms.
    */
   private boolean isSeg = true;
   private boolean isNode = true;
   
   /**
    * Matches alarms in either active state, giving "( state = TRUE OR state = FALSE )" built from
    * the filter-entry constants.
    */
   protected static final String HISTORY_QUERY_STR =
   				new StringBuffer("( ")
                       .append(AlarmFilterEntries.ALARM_ACTIVE_STATE)
                       .append(" = ")
                       .append(AlarmFilterEntries.TRUE)
                       .append(" OR ")
                       .append(AlarmFilterEntries.ALARM_ACTIVE_STATE)
                       .append(" = ")
                       .append(AlarmFilterEntries.FALSE)
                       .append(" )")
                       .toString();

   /**
    * Matches only alarms whose active state is TRUE.
    */
   protected static final String ACTIVE_QUERY_STR =
   				new StringBuffer("( ")
                       .append(AlarmFilterEntries.ALARM_ACTIVE_STATE)
                       .append(" = ")
                       .append(AlarmFilterEntries.TRUE)
                       .append(" )")
                       .toString();

   /**
    * True while a user filter is applied; set by filterAlarm and readViewData, cleared by
    * clearFilter and reported by isFilterEnabled.
    */
   private boolean bIsFilterEnabled = false;
   
   /**
    * Status-bar listener found by getStatusBarListener, told to refresh after the filter state
    * changes.
    */
   private TabularViewListener ls;
   
   /**
	* This method opens up the AlarmFilterSelectionDialog and gives user the
	* option to select the query string.
	*/
   public void filterAlarm()
   {
   	 AlarmFilterSelectionDialog afd = null;
	 // Wait cursor covers the construction of the filter dialog and is reset after show returns.
	 shell.getShellFrame().setCursor(new Cursor(Cursor.WAIT_CURSOR));
	 
	 afd = new AlarmFilterSelectionDialog(shell, shell.getShellFrame(), getMWDomainName(), getMWServerIPorDNSAddress(), true);
	// Load the previously applied expression, if any.
        if (fe!=null)
        {
            afd.setFilterExpression(fe);
        }
        
	  afd.show();
	 
	 shell.getShellFrame().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

	 // 0: apply the expression selected in the dialog
	 if( afd.getCommand() == 0 )
	  {
		 userFilter = "";
		 fe = afd.getFilterExpression();
                 
                 // Must come before getDefaultFilter below, which reads the user filter to build
                 // the query clause.
                 setUserFilter(afd.getProcessedExpression());
		 
		 //Get the filter from the default filter and apply the new one
		//  that we have got from the dialog.
	        setAlarmFilter(getDefaultFilter());
	        	
			super.viewChanged(true);
			this.clearSelection();
            getAlarmViewPanel().clearDetailBox();
	
            bIsFilterEnabled = true;
            super.addExternalListeners();
		
        // let the status bar pick up the filter state
        ls = this.getStatusBarListener();
	 
        // A null event is passed only to make the status bar re-read the filter state.
        if(ls != null)
	 	ls.tableChanged(null);
		 // refresh() rebuilds the filter through getAlarmFilter, so the reload uses the new user
		 // filter.
		 refresh();
	
	}
	// 2: go back to the default filter
	else if( afd.getCommand() == 2 )
	{
		// Clear the selection in the Table
		this.clearSelection();
        
        // clear the selection in the detail box of ALARM VIEW
        getAlarmViewPanel().clearDetailBox();

        clearFilter();
	}
    
  }

   /**
	* Shows the sorting dialog and applies the chosen sort properties.
	*/
   public void sortAlarm()
   {
	// Opens the dialog with the current sort properties; only a changed result is stored and
	// reloaded.
	AlarmSortingDialog ad = new AlarmSortingDialog(shell, shell.getShellFrame());
	ad.setAlarmSortProperties(getAlarmSortProperties());
	ad.show();

	if(ad.isChanged())
	{
	 setAlarmSortProperties(ad.getAlarmSortProperties());
	 
        super.viewChanged(true);
        
        this.refresh();
        
	}
   }

   /**
	* Shows the legend dialog.
	*/
   public void legend()
   {
	// One legend frame is reused across calls and across views.
	if(asFrame == null)
		asFrame = new AlarmSeverityLegendFrame();
	asFrame.show();
   }

   protected void noteOnAlarm()
   {
		AlarmNoteDialog ad = new AlarmNoteDialog(shell, shell.getShellFrame(),this);

		Alarm anAlarm = null;
		int [] selRows = getSelectedRows();

		// The dialog is pre-filled with the existing note only when exactly one row is selected.
		if ( selRows.length == 1)
			{
                AbstractAlarmQueryDataModel dModel = getDataModel();

                if ( dModel != null)
				 anAlarm = dModel.getAlarmAt(selRows[0]);

				if(anAlarm.note != "")
					ad.setNote(anAlarm.note);

				}

				ad.showDialog();

				// OK stores the note and runs the note batch with refreshAll true, so the model is
				// refreshed and notification restarted afterwards.
				if(ad.okButtonClicked())
					{
						note = ad.getNote();

						if( note != null)
							putNote(note, true);
					}

				// Cancel refreshes the model and restarts notification; a failure is traced and
				// printed.
				if(ad.cancelButtonClicked())
					{
		    			com.novell.managewise.am.ui.datamodel.AbstractAlarmQueryDataModel dataModel
		    	 			= getDataModel();
		    	    	if (dataModel != null)
		    	    	{
		    	    		try
		    	    		{
							 	 dataModel.refresh();
							 	 dataModel.startDBNotificationService();
						    }
						    catch(AMException aex)
						    {
									printMessage("Note On Alarm Cancel",com.novell.utility.trace.Tracer.BRIEF);
									System.out.println("[AbstractAlarmQueryView] noteOnAlarm() Cancel FAILED to Refresh ...");
						    }
					 	}
					}
   }

   /**
    * Records the note for processNext, stops notification and runs the note batch over the
    * selection. Only when refreshAll is true are the model refreshed and notification restarted
    * here; with false, neither happens in this method.
    */
   public void putNote(String enteredNote, boolean refreshAll)
   {
		AbstractAlarmQueryDataModel dataModel  = getDataModel();
		progressOperation = NOTE_MENU_ITEM;

		note = enteredNote;

		curIndex = 0;

		if ( dataModel != null)
		{
		    try
			 {
			    dataModel.stopDBNotificationService();
			 }
			 catch(AMException dbException)
			 {
				printMessage("Put Note while Stop DBNotification",com.novell.utility.trace.Tracer.BRIEF);
			 }
	   	     selrows = getSelectedRows();
	   	    	new ProgressDialog(shell.getShellFrame(), this);


                    if (refreshAll)
           		{
            		    try
	            	    {
                         	dataModel.refresh();
                         	dataModel.startDBNotificationService();
                    	     }
                    	     catch(AMException dbException)
                    	    {
			    	printMessage("Put Note while Start DBNotification",com.novell.utility.trace.Tracer.BRIEF);
              		    }
          		}
		}
   }

     /**
      * Writes the note to the single alarm at selrows[curAlarm]; processNext advances curIndex.
      */
     protected synchronized void putNoteOnAnAlarm(int curAlarm, String enteredNote)
     {
   		AbstractAlarmQueryDataModel dataModel  = getDataModel();

   		if (dataModel != null)
   		{
   			dataModel.changeAlarmNoteAt(selrows[curAlarm], enteredNote);
   		}
     }

    /**
     * Same slicing of selrows as handleSelectedAlarms, sending the next noteOn rows with one note
     * text.
     */
    protected synchronized void putNoteOnSelectedAlarms(int noteOn, String enteredNote)
    {
	int [] selRows = new int[noteOn];
	com.novell.managewise.am.base.Alarm aList[] = null;

   	for( int i = 0; i< noteOn; i++)
   	{
   		selRows[i] = selrows[curIndex++];
   	}

   	AbstractAlarmQueryDataModel dataModel = getDataModel();
   	if (dataModel != null)
   		dataModel.changeAlarmNotesFor(selRows,enteredNote);
   }

   /**
   	* Asks for an owner in the Assign owner dialog and assigns the selected
   	* alarms to that user when OK is clicked.
   */

   protected void assignAlarm()
   {
	// okClicked is read right after the dialog is constructed; nothing changes unless it returns
	// true.
	AssignOwnerDialog aDlg = new AssignOwnerDialog(shell,shell.getShellFrame());

	if( aDlg.okClicked())
	  {
                // Stored so processNext can pass the chosen user to each assign call.
                curAssignUser = aDlg.getUserName();
                progressOperation = ASSIGN_MENU_ITEM;
		curIndex = 0;

		AbstractAlarmQueryDataModel dataModel = getDataModel();

		if (dataModel != null)
		{
			try
			{
			 try
			 {
				dataModel.stopDBNotificationService();
			 }catch (AMException ex)
			 {
			  
			 } 	 
	   	     selrows = getSelectedRows();
	   	    	new ProgressDialog(shell.getShellFrame(), this);

				dataModel.refresh();
				
				try
				{
				dataModel.startDBNotificationService();
				}catch (AMException ex)
				{
				}
			}
			catch(AMException aex)
			{}
		}
	  }

    }

    /**
     * Assigns the next assigned rows of selrows, advancing curIndex, to userName in one call.
     */
    public synchronized void assignSelectedAlarms(int assigned, String userName)
    {
	int [] selRows = new int[assigned];
	com.novell.managewise.am.base.Alarm aList[] = null;

   	for( int i = 0; i< assigned; i++)
   	{
   		selRows[i] = selrows[curIndex++];
   	}

   	AbstractAlarmQueryDataModel dataModel = getDataModel();
   	if (dataModel != null)
   		dataModel.changeAlarmOwnershipsFor(selRows, userName);
   }

   /**
    * Assigns the single alarm at selrows[curAlarm]; processNext advances curIndex.
    */
   public synchronized void assignAnAlarm(int curAlarm, String userName)
   {
   	AbstractAlarmQueryDataModel dataModel = getDataModel();

   	if (dataModel != null)
   	{
   		dataModel.changeAlarmOwnershipAt(selrows[curAlarm], userName);
   	}
   }

   /**
    * Same slicing as assignSelectedAlarms, with the owner taken from the login user name of the
    * context entry.
    */
   public synchronized void ownSelectedAlarms(int owned)
   {
	int [] selRows = new int[owned];
	com.novell.managewise.am.base.Alarm aList[] = null;

   	for( int i = 0; i< owned; i++)
   	{
   		selRows[i] = selrows[curIndex++];
   	}

   	AbstractAlarmQueryDataModel dataModel = getDataModel();
   	if (dataModel != null)
   		dataModel.changeAlarmOwnershipsFor(selRows,
							CurrentRoleService.
		getMWServerLoginUserName(theContext.getObjectEntry()));
   }

   /**
    * The owner is the login user name for the context entry, looked up for each alarm.
    */
   public synchronized void ownAnAlarm(int curAlarm)

   {
        ObjectEntry thisOE = theContext.getObjectEntry();
   	AbstractAlarmQueryDataModel dataModel = getDataModel();

   	if (dataModel != null)
   	{
   		dataModel.changeAlarmOwnershipAt(
		   	selrows[curAlarm],
			CurrentRoleService.
				getMWServerLoginUserName(thisOE));
   	}

   }

   /**
    * Deletes the selected alarms through the progress dialog, with the same notification handling
    * as handleAlarm, then clears the selection and detail box.
    */
   public void deleteAlarm()
   {
   	progressOperation = DELETE_MENU_ITEM;
   	curIndex = 0;

   	JFrame frame = shell.getShellFrame();
   	try
	{
	   AbstractAlarmQueryDataModel dataModel = getDataModel();

	   if ( dataModel != null)
	   {
   	     try
		 {
    		  dataModel.stopDBNotificationService();
		 }
		 catch (AMException ex)
		 {
		   
		 }
		 	 
   	     selrows = getSelectedRows();
   	     new ProgressDialog(shell.getShellFrame(), this);

           dataModel.refresh();
           try
		 {
			dataModel.startDBNotificationService();
		 }
		 catch (AMException ex)
		 {
		   
		 }
	    }
	}
	catch ( AMException ae)
	{
	}
	clearSelection();
	getAlarmViewPanel().clearDetailBox();

   }

   /**
    * Deletes the next deleted rows of selrows starting at curIndex in one call, advancing
    * curIndex.
    */
   public synchronized void deleteSelectedAlarms(int deleted)
   {
   	int [] selRows = new int[deleted];

   	for( int i = 0; i< deleted; i++)
   	{
   		selRows[i] = selrows[curIndex++];
   	}

   	AbstractAlarmQueryDataModel dataModel = getDataModel();
   	if (dataModel != null)
   		dataModel.deleteAlarms(selRows);
   }

   /**
    * Deletes the single alarm at selrows[curAlarm].
    */
   public synchronized void deleteAnAlarm(int curAlarm)
   {
   	AbstractAlarmQueryDataModel dataModel = getDataModel();
   	if (dataModel != null)
   		dataModel.deleteAlarmAt(selrows[curAlarm]);
   }

   protected boolean enableDetailBox()
   {
   	return true;
   }

   /**
    * Server host, domain name and login name are all read through the role service from the
    * context entry, so they follow whichever entry the view was last given.
    */
   protected String getMWServerIPorDNSAddress()
    {
      	  //Get the MW server host name
      	  return CurrentRoleService.
      		getMWServerHostName(theContext.getObjectEntry());
    }

    protected String getMWDomainName()
    {
      	  //Get the MW Domain name
      	  return CurrentRoleService.
      		getMWDomainName(theContext.getObjectEntry());
    }

    protected String getMWServerDomainLoginName()
    {
          //Get MW Server Login User Name from Namespace
          return CurrentRoleService.
                getMWServerLoginUserName(theContext.getObjectEntry());

    }


   /**
    * Returns a filter rebuilt from the current context, flags and user filter on each call; the af
    * field is not consulted here.
    */
   protected AlarmFilter getAlarmFilter()
   {
	new AlarmFilter();
	
	return getDefaultFilter();
   }

   protected void setAlarmFilter(AlarmFilter alarmFilter)
   {
   	af = alarmFilter;
   }

   protected void setAlarmSortProperties(AlarmSortProperties sortProperties)
   {
   	asp = sortProperties;
   }

   /**
    * Builds default sort properties (sort key 1, order 2) only when asp is null; otherwise returns
    * asp unchanged.
    */
   protected AlarmSortProperties getDefaultAlarmSortProperties()
   {
   	if( asp == null)
   	{
   		asp = new AlarmSortProperties();
   		asp.setSortBy((short) 1);
   		asp.setSortOrder((short) 2);
   	}
   	return asp;
   }

   protected AlarmSortProperties getAlarmSortProperties()
   {
   	if( asp == null)
   		asp = getDefaultAlarmSortProperties();

   	return asp;
   }

   /**
	* This method clears the selection in the current tabular view
	*/
   void clearSelection()
   {
	   ((javax.swing.JTable)super.getMWTable()).clearSelection();

	   // disable the following buttons
	   if(assignToolItem != null)
             assignToolItem.enableAssign(false);
       	  
	   // Each toolbar item is disabled only if it was registered through setIcons; RowListener
	   // enables them again on the next non-empty selection.
	   if(ownToolItem != null)
             ownToolItem.enableOwn(false);	

       if(handleToolItem != null)
             handleToolItem.enableHandle(false);
       
       if(noteToolItem != null)
        {
      	  noteToolItem.enableNote(false);	
        }

	   if(jumpToolItem != null)
              jumpToolItem.enableJump(false);  
       
       if(deleteToolItem != null)
              deleteToolItem.enableDelete(false);			   		
   }

   protected AlarmViewPanel getAlarmViewPanel()
   {
   	return ap;
   }

      /**
       * Ignores the column model and application ID and hands the table the alarm data model,
       * creating it if needed.
       */
      public TableModel createAppModel(TableColumnModel cModel, int appID)
     {
        return getDataModel();
     }

 /**
  * Each setIcons overload stores one kind of toolbar item and returns it; the overload is chosen
  * by the argument's static type.
  */
 public AssignMenuToolbarSnapin setIcons(AssignMenuToolbarSnapin toolitem)
    {
	assignToolItem = toolitem;
     	return assignToolItem;
    }
    public NoteMenuToolbarSnapin setIcons(NoteMenuToolbarSnapin toolitem)
    {
       noteToolItem = toolitem;

       return noteToolItem;
    }

	public OwnMenuToolbarSnapin setIcons(OwnMenuToolbarSnapin toolitem)
	{
		ownToolItem = toolitem;
		return ownToolItem;
	 }

    public HandleMenuToolbarSnapin setIcons(HandleMenuToolbarSnapin toolitem)
    {
    	handleToolItem = toolitem;

     	return handleToolItem;
    }

    public DeleteMenuToolbarSnapin setIcons(DeleteMenuToolbarSnapin toolitem)
    {
    	deleteToolItem = toolitem;

	return deleteToolItem;
    }

    public JumpMenuToolbarSnapin setIcons(JumpMenuToolbarSnapin toolitem)
    {
    	jumpToolItem = toolitem;

	return jumpToolItem;
     }


   class RowListener implements ListSelectionListener
   {
	/**
	 * Skips events while the selection is still changing and on an empty selection, which leaves
	 * the toolbar as it was.
	 */
	public void valueChanged(ListSelectionEvent e)
	{
			DefaultListSelectionModel lsm = null;

			lsm  = (DefaultListSelectionModel) e.getSource();
			if (lsm.getValueIsAdjusting())
				return;

			// nothing selected, leave the buttons as they are
			if (lsm.isSelectionEmpty())
				return;

			MWTable table = getMWTable();

			if (table == null)
				return;

			int [] selRows = ((JTable)table).getSelectedRows();


			int nRows = selRows.length;
			int [] modelRows = new int[nRows];
                     for (int i=0; i<nRows; i++)
                     {
                           // View rows are converted to model rows before any data-model lookup,
                           // as in getSelectedRows.
                           modelRows[i] = table.convertRowIndexToModel(
                                          selRows[i]);

                     }

			// The first selected model row decides which alarm the detail box shows.
			int row = modelRows[0];


			// The jump target is stored and the jump item enabled only for a single-row selection.
			if ( nRows == 1)
				alarmObjIdForJump = getDataModel().getAlarmObjIDAt(row);

			showAlarm(getDataModel().getAlarmObjIDAt(row));

			if( nRows > 0)
			   {
				if(assignToolItem != null)
			 		 assignToolItem.enableAssign(true);

				if( ownToolItem != null)
				     ownToolItem.enableOwn(true);

				if(handleToolItem != null)
			 		 handleToolItem.enableHandle(true);

				if(deleteToolItem != null)
			 		 deleteToolItem.enableDelete(true);

				if(noteToolItem != null)
				   noteToolItem.enableNote(true);
			}

			if( nRows == 1)
			    {
				if(jumpToolItem != null)
			 	  jumpToolItem.enableJump(true);
			}
	}

   }



   class AlarmTableModelListener implements TableModelListener
   {
   	public AlarmTableModelListener()
	{
	}

	public void tableChanged(TableModelEvent e)
	{
		// Only UPDATE events are handled; inserts and deletes are ignored by this listener.
		if ( e.getType() ==  TableModelEvent.UPDATE)
		{
                 // when model data changes we have to get the selectedRows

			MWTable table = getMWTable();
                  JTable jtable= (JTable)table;
	                if (table == null)
			   return;

	        		// get the number of selRows;
	        		int [] selRow = jtable.getSelectedRows();
	        		int rowCnt = selRow.length;


				// After a data update the detail box and toolbar are re-synced from the first
				// selected row; with no selection the view is cleared instead.
				if (rowCnt > 0)
			    	{
                                  int [] modelRows = new int[rowCnt];

                                 for (int i=0; i<rowCnt; i++)
                                 {
                                  modelRows[i] = table.convertRowIndexToModel(
                                      selRow[i]);

			         }

                                 //just get the first selected row to get the details of the selected record
                                 int row = modelRows[0];


   			       showAlarm( getDataModel().getAlarmObjIDAt(row) );
			        if( rowCnt > 0)
						{
							if(assignToolItem != null)
				 		 	   assignToolItem.enableAssign(true);

							if( ownToolItem != null)
				     			ownToolItem.enableOwn(true);

							if(handleToolItem != null)
				 		 	   handleToolItem.enableHandle(true);

							if(deleteToolItem != null)
				 		 	   deleteToolItem.enableDelete(true);


						// As in RowListener, jump is enabled only for exactly one selected row.
						if(rowCnt == 1)
							if(jumpToolItem != null)
				 	  			jumpToolItem.enableJump(true);

						}
													  
				}
			    else
			      {
                    //No Selection, hence clear the selection details dialog
                                clearSelection();
									getAlarmViewPanel().clearDetailBox();
   								}
			}
  	    }

   }
   
   public void shutdownSnapin()
   {
   		// Hides the shared legend frame only when bLegend is true.
   		if ( bLegend)
			asFrame.setVisible(false);
            
		super.shutdownSnapin();
           
            if (dataModel != null)
            {
             System.out.println("Shuting down the Alarm Query Data model");
	   	 // Stop failures are ignored; the model is dropped either way, so a later getDataModel
	   	 // call starts a new one.
	   	 try {dataModel.stop();} catch( AMException amex) {}
            dataModel = null;

            }
		// Stops the ticker last created by getAdditionalStatusBarItems.
		if ( tickerPanel != null)
			 tickerPanel.stop();
   }

   public java.awt.Component getListComponent(ViewSnapinContext mainContext)
   {
   	// Stores the context before the superclass builds the table, since getDataModel and the query
   	// code read it.
   	theContext = mainContext;
   	return super.getView(theContext);
   }

  public javax.swing.event.ListSelectionListener
						getListSelectionListener()
  {
  	// rowListener is transient, so it can be null after deserialization; it is created again on
  	// demand.
  	if ( rowListener == null)
  		rowListener = new RowListener();

  	return rowListener;
  }

  public boolean addListSelectionListener(javax.swing.event.ListSelectionListener ls)
  {
  	// Returns false when no table exists yet, so nothing is registered.
  	if( super.mwTable == null)
	{
		System.out.println("null table");
  		return false;
	}

  	((JTable)super.mwTable).getSelectionModel().addListSelectionListener(ls);
  	return true;
  }


   public java.awt.Component getView(ViewSnapinContext mainContext)
   {
   	// Order matters: the context is set, the table component is built, then the panel wraps it.
   	theContext = mainContext;
   	java.awt.Component jc = getListComponent(mainContext);

	if (super.m_panel == null)
		addListSelectionListener(getListSelectionListener());

   	// The panel is built and started once; later calls reuse it around the same table component.
   	if (ap == null)
	{
		ap = new AlarmViewPanel( getMWDomainName(),
    		getMWServerIPorDNSAddress(),
    		jc, shell);

    	// jComp is set before createComponents so the panel can lay out the table.
    	ap.jComp  = (javax.swing.JComponent)jc;
    	ap.enableDetailBox(enableDetailBox());
    	ap.createComponents();
    	shell.getShellFrame();
    	ap.start();

	}

    addListSelectionListener(getListSelectionListener());

    return ap;
   }

   /**
    * Reloads the alarms with the current alarm filter and sort properties.
   */
   public void refresh()
   {
   	AbstractAlarmQueryDataModel dataModel = getDataModel();

   	JFrame frame = shell.getShellFrame();
	if ( dataModel != null)  
	{
		try
		{
			// Reloads with a filter rebuilt from the current context, flags and user filter plus
			// the current sort properties; server errors are only printed.
			dataModel.refresh(getAlarmFilter(), getAlarmSortProperties());
		}
		catch(AMException amex)
		{
		    
		    System.out.println("AM Exception");
                }
	}
    }

   /**
    * Reloads the alarms with the given alarm filter.
   */
   public void refresh(AlarmFilter af)
   {
   	AbstractAlarmQueryDataModel dataModel = getDataModel();

	JFrame frame = shell.getShellFrame();

	if ( dataModel != null)
		try
		{
			// Reloads with the given filter instead of the one built from the current state.
			dataModel.refresh(af);
		}
		catch (AMException amex)
		{
		  
		  System.out.println("AM Exception");
		}
    }

   /**
    * Reloads the alarms with the given alarm filter and sort properties.
   */
   public void refresh(AlarmFilter af, AlarmSortProperties asp)
   {
   	AbstractAlarmQueryDataModel dataModel = getDataModel();

	JFrame frame = shell.getShellFrame();

	if ( dataModel != null)
		try
		{
			// Errors here are swallowed without output.
			dataModel.refresh(af, asp);
		}
		catch (AMException amex)
		{
		  
		}

    }

    public static void printMessage(String aMessage, TraceLevel aLevel)
    {
	    // Uses the module tracer when it was created; otherwise prints to standard output with the
	    // module name as prefix.
	    if (tracer != null)
	    {
	        tracer.out(aLevel, aMessage);
	    }
	    else
	    {
	        System.out.println("[" + MODULE_NAME + "] " + aMessage);
	    }

    }

    static String MODULE_NAME = "AbstratAlarmQueryView";
    static  Tracer tracer = Tracer.getTracer (MODULE_NAME, MODULE_NAME,
         Tracer.BACKGROUND);

	/**
	 * Removes the row listener from the table's selection model and the update listener from the
	 * data model; the cast requires the model to be an AbstractTableModel.
	 */
	protected  void removeListeners()
	{
 		javax.swing.event.TableModelListener tL = null;
 		if (super.mwTable != null)
			((JTable)super.mwTable).getSelectionModel().removeListSelectionListener(getListSelectionListener());

		((javax.swing.table.AbstractTableModel)getDataModel()).
						removeTableModelListener(alarmTableModelLs);
	}

	/**
	 * Counterpart of removeListeners; getDataModel may create the model if it does not yet exist.
	 */
	protected  void addListeners()
	{
 		javax.swing.event.TableModelListener tL = null;
 		if (super.mwTable != null)
		  ((JTable)super.mwTable).getSelectionModel().addListSelectionListener(getListSelectionListener());

		((javax.swing.table.AbstractTableModel)getDataModel()).
						addTableModelListener(alarmTableModelLs);
	}
        
    private String getUserFilter()
	{
	  return userFilter;
	}

	private void setUserFilter(String userFilter)
	{
	  this.userFilter = userFilter;
	}
    
    /**
     * Starts from the active-only or both-states clause, depending on whether this is an
     * AlarmHistoryView, then narrows it to the selected map entry. The context entry is used as is
     * when the tree namespace is an AtlasSn; otherwise it is mapped into the "Atlas" namespace.
     */
    private String getDefaultQueryStr()
    {
    	ObjectEntry nsObjEntry = null;
    	String queryStr = null;
	if( this instanceof AlarmHistoryView)
	  queryStr = AlarmFilterSelectionDialog.processExpression(HISTORY_QUERY_STR);
	else
          queryStr = AlarmFilterSelectionDialog.processExpression(ACTIVE_QUERY_STR);

        // If the current namespace during the events view is Atlas, then get
        // the context objectEntry, if not need to perform a mapping to the ATlas sn.

        if (shell.getTreeSelectionNamespace() instanceof AtlasSn)
        {
        	nsObjEntry  = theContext.getObjectEntry();
        }
        else
        {
        	nsObjEntry = CrossNamespaceSupport.mapObjectEntryToNamespace(theContext.getObjectEntry(),
        																 "Atlas");
        }

        // If no mapped entry exists, only the base clause is returned.
        if (nsObjEntry != null)
        {
	        AtlasNode eNode = new AtlasNode(nsObjEntry, shell);
	        int eNodeType = eNode.getType();

	       // Restrict the query to the selected map entry and/or its children
	       if(eNodeType == 1)
		    {
	        		queryStr = queryStr + " AND " + AlarmFilterSelectionDialog.processExpression(eNode.getQueryString(1));

        			}
	       else if(eNodeType == 2)
		      {
		    if(isSeg&&isNode)
		    {
		         queryStr = queryStr + " AND " + AlarmFilterSelectionDialog.processExpression(eNode.getQueryString(3));
		    }
	        else if(isSeg)
		    {
			queryStr = queryStr + " AND " + AlarmFilterSelectionDialog.processExpression(eNode.getQueryString(1));
		    }
	       else if(isNode)
		    {
			queryStr = queryStr + " AND " + AlarmFilterSelectionDialog.processExpression(eNode.getQueryString(2));
		    }
			
		    }

        }
	 else
	  {
	    System.out.println("Selected a invalid entry ");
	  }

	return queryStr;
    }
    
    private String getDefaultQueryStrForSite()
    {
        String queryStr = "";
        
        return queryStr;
    }


    /**
	* Restores the sort order, sort key and user filter written by
	* writeViewData.
	*/
    protected void readViewData(ObjectInputStream ois) throws ClassNotFoundException, IOException
    {
		// Reads in the order writeViewData writes: superclass data, sort order, sort key, then
		// user filter. A non-empty user filter marks the filter as on and notifies the status bar;
		// getDefaultFilter applies it on the next rebuild.
		super.readViewData(ois);
		
		Short sortOrder = (Short) ois.readObject();
		Short sortBy = (Short) ois.readObject();
	    	userFilter = (String) ois.readObject();
	    	if(userFilter.equalsIgnoreCase(""))
			bIsFilterEnabled = false;
		else
	    	{
			bIsFilterEnabled = true;
		
			super.addExternalListeners();
		
        		ls = this.getStatusBarListener();
	 
        		if(ls != null)
	 			ls.tableChanged(null);

	    	}

		asp.setSortOrder(sortOrder);
		asp.setSortBy(sortBy);
    
    }

    /**
     * Sort order and sort key are boxed as Short objects, which readViewData casts back.
     */
    protected void writeViewData(ObjectOutputStream oos) throws IOException
	{
		super.writeViewData(oos);
		oos.writeObject(new Short(asp.getSortOrder()));
        oos.writeObject(new Short(asp.getSortBy()));
        oos.writeObject(userFilter);
	
	}
    
	/**
	* clears all that is added from the filter to the default alarm filter
	*
	**/
	public void clearFilter()
	{
		// Resets both the saved expression and the user filter, then rebuilds the default filter,
		// notifies the status bar and reloads.
		fe = null;
	    userFilter = "";
	    // getDefaultFilter supplies the DEFAULT alarm filter.
	    setAlarmFilter(getDefaultFilter());
            bIsFilterEnabled = false;
                  
	    super.addExternalListeners();
		
          ls = this.getStatusBarListener();
	 
          if(ls != null)
	 	ls.tableChanged(null);
	  
          refresh();
	    
	}
    
    /**
     * Changes the segment flag and reloads; for example, calling this with false while isNode is
     * true makes type-2 entries use query form 2.
     */
    public void showSegmentOnlyAlarms(boolean fBoolean)
    {
    	isSeg = fBoolean;
    	refresh();
    }
    
    /**
     * Same as showSegmentOnlyAlarms for the node flag.
     */
    public void showNodeOnlyAlarms(boolean fBoolean)
    {
    	isNode = fBoolean;
    	refresh();
    }
    
    public boolean isFilterEnabled()
    {		
	 if(bIsFilterEnabled)
	  return true;
     else
      return false;
    }
    
    protected TabularViewListener getStatusBarListener()
    {
        // Returns null when no external listeners were ever added.
        if(super.m_ExternalTableModelListeners == null)
        {
        	return null;
        }
        Enumeration snapins = super.m_ExternalTableModelListeners.elements();
        
        while ( snapins.hasMoreElements() )
        {
            Object curSnapin = snapins.nextElement();
           
            String snapinClassName = curSnapin.getClass().getName();
            // The status bar is found by comparing class names without regard to case; the first
            // match is returned, or null if none matches.
            if (snapinClassName.equalsIgnoreCase(TABULARVIEW_STATUSBARSNAPIN))
            {
            	return (TabularViewListener) curSnapin;
            }                   
        }
        return null;
   }
   private static final String TABULARVIEW_STATUSBARSNAPIN  = "com.novell.utility.table.TabularViewStatusBarSnapin";
   
}
