/*
 * Runs the queries behind a segment or device table view and turns each result into rows for a
 * USVTableModel. buildData must run first: it stores the caller's lock object, tracer and bundle,
 * creates the table model and the remote client, and starts the client's service. Each
 * handleUserSelection call queries with the current role scope, converts the string cells into
 * typed values or combo boxes, and publishes the rows to the model. It then starts an
 * IconDisplayer thread that looks up an object entry for each row, registers it with the HSN event
 * manager and fills in its icon. The lock object's value is shared with that thread: bits 4 and 8
 * make the thread and getOeForRow stop. shutdown stops the thread, closes the client and drops it,
 * so buildData must run again before any further query.
 */
package com.novell.managewise.unifiedview.client;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.application.rbs.RbsException;
import com.novell.managewise.maps.atlassnapins.AtlasSn;
import com.novell.managewise.rbs.MwQuerySet;
import com.novell.managewise.rbs.RoleService;
import com.novell.managewise.unifiedview.ExecObjectPackage.ListResult;
import com.novell.managewise.unifiedview.ExecObjectPackage.ReturnResult;
import com.novell.utility.table.HeadLabel;
import com.novell.utility.table.MWTable;
import com.novell.utility.trace.Tracer;

import java.awt.Component;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.ListDataEvent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class USVController implements USVConstants
{

	private transient ViewSnapin mtv;
	private USVTableModel tableModel;
	private transient int currentMain,currentType; // current selection of user
	private transient Shell shell;
	/**
	 * Set by the constructor. Only the values 1 and 2 make handleUserSelection call getResult; the
	 * value is also passed unchanged to getListOfSystems on the client.
	 */
	private transient int viewer;
	private transient USVCorbaClient ccl;
	/**
	 * Latest query result. handleUserSelection reads it, and so do IconDisplayer and getOeForRow
	 * on the icon thread.
	 */
	private transient ReturnResult retres;
	private transient  ResourceBundle usvBundle;
	/**
	 * Shared with the caller. This class writes 2 when a build or query ends, and it aborts icon
	 * work when bit 4 or bit 8 is set.
	 */
	private transient USVLockObject lockObject;
	private transient String []segs,devs;
	private transient Tracer tracer;

	/**
	 * Background thread that walks the rows of cobj.retres in order. For each row it resolves an
	 * object entry, appends it to cobj.objEntries, registers it with cobj.hsn, then writes the
	 * shell's display icon into column cobj.idcol and fires a cell update. The stop flag and the
	 * shared lock bits are checked between these steps.
	 */
	static class IconDisplayer extends Thread{

		USVController cobj;

		Object[][] data;
		int alarmcol;
		boolean stopActivity;

		public IconDisplayer(USVController cobj,Object data[][], int alarmcol){
			super();
			this.cobj=cobj;
			stopActivity=false;
			this.data=data;
			this.alarmcol=alarmcol;
		}

		public void stopActivity(){
			stopActivity=true;
		}

		public void run(){
			int i=0;
			ObjectEntry oe;			
			// Each row normally appends exactly one element to objEntries, so an element's index
			// equals its row number, which getRowNo relies on.
			for (i=0; i < cobj.retres.numOfRows ;i++){
					synchronized(cobj.lockObject){
						int value=cobj.lockObject.getValue();
						// Checked before any remote lookup for the row, so a stop request or lock
						// bit 8 or 4 ends the thread without touching this row.
						if (((value&8) != 0) || ((value&4) != 0) || stopActivity) return;
					}
		
					try{
						oe=cobj.getOeForRow(i);
						// adding oe to cobj.
						cobj.objEntries.addElement(oe); 
						if(stopActivity) return;
						// registering oe for alms.
						Vector objs = new Vector(1,1);
						objs.addElement(oe);
						// Entries are registered one at a time, each wrapped in a single-element
						// vector.
						cobj.hsn.registerObjectEntries(objs);
						if(stopActivity) return;
		
						// for icons.
						if(oe != null) {
							synchronized(cobj.lockObject){
							int value=cobj.lockObject.getValue();
							if (((value&8) != 0) || ((value&4) != 0) || stopActivity) return;
							}
		
							Icon bi=null;

							if (cobj.shell != null) {

							bi=cobj.shell.getDisplayIcon(oe);
							// The icon overwrites whatever the conversion loop placed in the id
							// column. The update event makes the table redraw just this cell.
							data[i][cobj.idcol]=bi;
	   						cobj.tableModel.fireTableCellUpdated(i,cobj.idcol);

							}
						}
					else{
							cobj.tracer.out(TRACER_DEBUG,
							new StringBuffer("Object entry is null in row :").
							append(i).append("   ").append(data[i][1]).toString());
						}
					}
					catch(Exception e){
						cobj.tracer.out(TRACER_DEBUG,
							new StringBuffer(e+"\tin get display icon   i  :").append(i).toString());
					// Any failure leaves the icon cell empty. The row's entry may already be
					// appended and registered by then.
					data[i][cobj.idcol]=null;
					}
			}
		}
	}


	/**
	 * Draws a cell by returning the JComboBox stored as that cell's value. Any cell in a column
	 * using this renderer must therefore hold a JComboBox, or the cast fails.
	 */
	class CustomTableCellRenderer implements TableCellRenderer{

	public Component getTableCellRendererComponent(JTable table,
								   Object value,
								   boolean isSelected,
								   boolean hasFocus,
								   int row,
								   int column) {
		JComboBox combo = (JComboBox) value; // just return it
		
		return combo;
	}
}

	static class CustomCellEditor extends DefaultCellEditor{
		private USVController cobj;
		public CustomCellEditor(USVController cobj,JComboBox cb){
			super(cb);
			this.cobj=cobj;
		}
		/**
		 * Hands back the combo box stored in the cell, so each row edits its own combo.
		 * DefaultCellEditor still reads the value it reports on stop from the combo given to the
		 * constructor.
		 */
		public Component getTableCellEditorComponent(JTable table,
                                                         Object value,
                                                         boolean isSelected,
                                                         int row,
                                                         int column){
               		return (JComboBox)value;
		}

	}


	/**
	 * Only stores its arguments. buildData must run before the query methods because it creates
	 * tableModel, ccl and the lock and tracer references.
	 */
	USVController(ViewSnapin mtv,Shell shell,int viewer){
		this.mtv=mtv;
		this.shell=shell;
		this.viewer=viewer;
	}

	transient boolean alreadyGot=false;
	transient ListResult lst;
	private transient ObjectEntry oe;
	private transient int mibcol=-1,idcol=-1;
        private transient  boolean first=true;
 	private transient NamespaceSnapin nss;
        private transient String domainname;
	private transient  RoleService rs;
	private transient boolean dataChange=false;
	private transient Vector objEntries;
	private transient USVHSNEventManager hsn;
	private transient IconDisplayer icond;
	private transient Object data[][];
	private transient TableCellRenderer ccr;
	private transient DefaultCellEditor cce;
	
	
	/**
	 * Resets per-view state and opens the remote service for the selected object entry oe. It
	 * returns whether the client's service started, and a false result leaves the controller
	 * without a running service.
	 */
	public boolean buildData(int currentMain,int currentType,ResourceBundle usvBundle,
				USVLockObject lockObject,Tracer tracer,ObjectEntry oe){
		tracer.out(TRACER_DEBUG,"in build data of usv controller ");
		this.currentMain=currentMain;
		this.currentType=currentType;
		this.usvBundle=usvBundle;
		this.lockObject=lockObject;
		this.tracer=tracer;
		this.oe=oe; // oe is the currently selected object entry.

		tableModel=new USVTableModel(tracer,usvBundle);

		ccl=new USVCorbaClient(tracer,usvBundle,shell);
		// Resetting alreadyGot makes the next getListOfSystems call fetch again instead of
		// returning the cached list.
		this.lockObject.setValue(2);
		alreadyGot=false;
		mibcol=-1;

		// Failures here are only traced, so rs and domainname may stay null. In that case the
		// scope lookup in handleUserSelection throws and the selection is abandoned.
		try{
			rs=RoleService.getInstance();
			domainname=rs.findRBSContext(oe);
		}
		catch(Exception e){
			tracer.out(TRACER_DEBUG,e+" in build data for getting roleservice and domainname");
		}
		try{
			nss= shell.getNamespaceSnapin(AtlasSn.NAMESPACE_UNIQUE_ID);
		}
		catch(Exception e){
			tracer.out(TRACER_DEBUG,e+"");
		}

		if(ccl.startService(oe)){
			return(true);
		}
		else{
			tracer.out(TRACER_DEBUG,"USVCorbaClient service did not start.So returning false in build data of controller");
			return(false);
		}
	}


	/**
	 * Fetches the system list at most once per buildData or shutdown; the type argument appears
	 * only in trace messages. Error codes 3 to 6 are reported but the result is still returned,
	 * and any other nonzero code returns null to the caller.
	 */
	public synchronized ListResult getListOfSystems(int type){

		if(alreadyGot){
			if(lst==null) return(null);
			else
			return(lst);
		}
		// Returning here does not set alreadyGot, so a later call tries again once the service
		// runs.
		if(!ccl.isServiceRunning()) return(null);
		lst=ccl.getListOfSystems(viewer);
		alreadyGot=true;

		if(lst==null){
			tracer.out(TRACER_DEBUG,
				new StringBuffer("Error in getting list of systems of type ").append(type).toString());
			tracer.reportAsync(shell.getShellFrame(),tracer.ERROR,
				usvBundle.getString("err_in_getting_list_of_systems"));
			return lst;
		}

		switch(lst.errorCode){
					case 0:
						break;
					case 3:
					case 4:
					case 5:
					case 6:
					tracer.out(TRACER_DEBUG,
					new StringBuffer("Error in getting list of systems of type ").append(type).toString());
					tracer.reportAsync(shell.getShellFrame(),tracer.ERROR,
					usvBundle.getString("err_in_getting_list_of_systems"));
					return lst;
					default:
					return(null);
				}
		return(lst);
	}
	public TableModel getTableModel(){
		return(tableModel);
	}

	/**
	 * Replaces the table content with the result of the query chosen by currentMain and
	 * currentType. A wait cursor is shown until every exit path hides it again.
	 */
	public void handleUserSelection(int currentMain,int currentType){
		JPanel pframe=null;
		tracer.out(TRACER_DEBUG,"in handle user selection of usvcontroller");
		// Earlier background work is stopped and its entries deregistered before the new selection
		// is validated, so even an invalid selection ends the previous run.
		if(icond != null) icond.stopActivity();
		if((objEntries != null) && (hsn != null)) {
			hsn.deRegisterObjectEntries(objEntries);
			hsn.shutdown();
			hsn=null;
		}

		if(currentMain == -1) {
			tracer.reportAsync(shell.getShellFrame(),tracer.ERROR,
				usvBundle.getString("invalid_selection"));
			return;
		}

		if(currentType == -1) {
			tracer.reportAsync(shell.getShellFrame(),tracer.ERROR,
				usvBundle.getString("invalid_selection"));
			return;
		}

		if(!ccl.isServiceRunning()){
			tracer.out(TRACER_DEBUG,
				"Trying to start service again in handle user selection of Usvcontroller");
				// One restart attempt; if it fails the method returns before any cursor or table
				// change.
				if(!ccl.startService(oe)){
					return;
				}
			}



		pframe=USVUtilities.showWaitCursor(shell.getShellFrame());

		MwQuerySet qs=null;
		try{
			qs=rs.getCurrentScope(domainname);
		}
		catch(Exception rbe){
			tracer.out(TRACER_DEBUG,
				new StringBuffer("Exception while getting the current scope  ").
					append(rbe).toString());
			USVUtilities.hideWaitCursor(pframe);
			return;
		}

		// saving state before calling ccl

		this.currentMain=currentMain;
		this.currentType=currentType;

		// Packs both selections into one id, for example currentType 1 and currentMain 2 give
		// 1*3+2+1 = 6; 0 and 0 give "1".
		String queryId=String.valueOf(currentType*3 + currentMain + 1);
		first=true;
	
		try{
			if(viewer == 1){
				retres=ccl.getResult(queryId,1,qs.toByteArray()); 
			}
			else if(viewer == 2){
				retres=ccl.getResult(queryId,2,qs.toByteArray()); 
			}

		}
		catch(Exception e){
			tracer.out(TRACER_DEBUG,
				e + "  Exception in ccl.getResult(queryId,DEVICES)");
			tracer.reportAsync(shell.getShellFrame(),tracer.ERROR,
				usvBundle.getString("err_in_get_data"));
			 synchronized(lockObject){
				lockObject.setValue(2);
			}
			USVUtilities.hideWaitCursor(pframe);
			return;
		}
		// Codes 111, 8, 7 and 9 empty the table, reset the lock to 2 and hide the cursor before
		// returning. Code 0 and every other code continue into row building.
		switch(retres.errorCode){
					case 0: // No error
						tracer.out(TRACER_DEBUG,"There was no error in executing the query");
						break;
					case 111:
						tracer.out(TRACER_DEBUG,
							"The manageability definition is not defined for this device type or segment type");
						tracer.reportAsync(shell.getShellFrame(),tracer.ERROR,
								usvBundle.getString("mgmt_defn_not_defined"));
						// clearing the table content.
						tableModel.setReturnResult(0,0,null,null);
						tableModel.setData(null);
						tableModel.fireDataChanged();
				
						lockObject.setValue(2);
						USVUtilities.hideWaitCursor(pframe);
						return;
					case 8: // there is some error in getting the data
						tracer.out(TRACER_DEBUG,"There is a general error in getting the data");
						tracer.reportAsync(shell.getShellFrame(),tracer.ERROR,
								usvBundle.getString("general_error"));
						// clearing the table content.
						tableModel.setReturnResult(0,0,null,null);
						tableModel.setData(null);
						tableModel.fireDataChanged();
				
						 synchronized(lockObject){
							lockObject.setValue(2);
						}
						USVUtilities.hideWaitCursor(pframe);
						return;
					case 7: // No connection is there
						tracer.out(TRACER_DEBUG,"Database Connection is not there");
						tracer.reportAsync(shell.getShellFrame(),tracer.ERROR,
								usvBundle.getString("no_db_conn"));
						// clearing the table content.
						tableModel.setReturnResult(0,0,null,null);
						tableModel.setData(null);
						tableModel.fireDataChanged();
				
						 synchronized(lockObject){
							lockObject.setValue(2);
						}

						USVUtilities.hideWaitCursor(pframe);
						return;
					case 9:	// error in getting the data
						tracer.out(TRACER_DEBUG,"There is an error in executing the query");
						tracer.reportAsync(shell.getShellFrame(),tracer.ERROR,
								usvBundle.getString("err_qry"));
						// clearing the table content.
						tableModel.setReturnResult(0,0,null,null);
						tableModel.setData(null);
						tableModel.fireDataChanged();
				
						 synchronized(lockObject){
							lockObject.setValue(2);
						}
						USVUtilities.hideWaitCursor(pframe);
						return;
					default: // there is some other error 
			}


			int i,j,iconcolindex=-1;
			idcol=-1;
			mibcol=-1;
			// Labels are rewritten in retres itself, and the positions of the id and MIB columns
			// are remembered for the icon thread and the combo-box editor.
			for(j=0;j<retres.numOfColumns; j++){
				if(retres.colLabels[j].equals("id$")){
					retres.colLabels[j]=usvBundle.getString("icon");
					idcol=j;
				}
				else if(retres.colLabels[j].equals("Name")){
					iconcolindex=j;
					retres.colLabels[j]=usvBundle.getString("name");
				}
				else if(retres.colLabels[j].equals("MIBModuleName") ){
					mibcol=j;
					retres.colLabels[j]=usvBundle.getString("mibs_implemented");
				}
			}
			int mibtokcount=0;
			String mibtokens[]=null;	
			Object tempobj1=null,tempobj2=null;
			objEntries=null;
			objEntries=new Vector(25,5);

			// The previous array is cleared in place; the stopped IconDisplayer still holds a
			// reference to this same array.
			if(data!=null){

				// clearing old data
				
				for(i=0;i<data.length;i++){
					for(j=0;j<data[0].length;j++)
						data[i][j]=null;
				}
				data=null;
				
			}

			// getting the number of columns . Also preparing the 
			// column labels and column types.
			int newColCount,colTypes[];
			String colLabels[];

			if(idcol == -1) {
				newColCount = retres.numOfColumns; 
				data=null;

                                data=new Object[retres.numOfRows][retres.numOfColumns];
				colLabels=new String[newColCount];
				for(i=0;i<retres.colLabels.length;i++){
					colLabels[i]=retres.colLabels[i];
				}
				colTypes=new int[newColCount];
				for(i=0;i<retres.colTypes.length;i++){
					colTypes[i]=retres.colTypes[i];
				}
			}
			else {
				// With an id column, a severity column is appended after the query's columns. For
				// example, 4 query columns give 5 model columns, and index 4 gets type 5 and the
				// max_severity label.
				newColCount = retres.numOfColumns + 1; // maximum severity
				data=new Object[retres.numOfRows][retres.numOfColumns+1];

				// getting column types.

				colTypes=new int[newColCount];
				for(i=0;i<retres.colTypes.length;i++){
					colTypes[i]=retres.colTypes[i];
				}
				colTypes[retres.colTypes.length]=5;	

                                // getting column labels.
                                colLabels=new String[newColCount];
                                for(i=0;i<retres.colLabels.length;i++){
                                        colLabels[i]=retres.colLabels[i];
                                }
                                colLabels[retres.colLabels.length]=new String(usvBundle.getString("max_severity"));
			}

			dataChange= false;
			boolean hsnfailure=false;

			// Gets the same data array that the model will show. retres.numOfColumns is the index
			// of the appended severity column when one exists, and the icon thread receives that
			// same index.
			hsn = new USVHSNEventManager(domainname,retres.numOfColumns,tableModel,this,data);
			tracer.out(TRACER_DEBUG,"Call to initialize of hsn");
			if (!hsn.initialize()) {
 				tracer.out(TRACER_DEBUG,"HSN could not be initialised");
				hsnfailure=true; 
			}
			else {
				tracer.out(TRACER_DEBUG,"HSN is initialised");
			}

			tracer.out(TRACER_DEBUG,"Creating a new thread to get icons");
			// Started once the rows are converted and the data is set on the table model.
			icond=new IconDisplayer(this,data,retres.numOfColumns);

			// Converts each string cell by its column type; a malformed number in a type 1 or 2
			// column throws NumberFormatException out of this method.
			for(i=0;i<retres.numOfRows ;i++){

				for(j=0;j<newColCount ;j++){

					switch (colTypes[j]){
						case 1: // number
							int x=Integer.parseInt(retres.data[i][j]);
							data[i][j]=new Integer(x);
							break;	
						case 2: // long
							long l=Long.parseLong(retres.data[i][j]);
							data[i][j]=new Long(l);
							break;
						case 3: // string
							data[i][j]=new String(retres.data[i][j]);
							break;	
						case 4: // icon
							Icon bi=null;
							data[i][j]=null;
							break;

						// Only the appended column has type 5, so retres.data is not read here.
						// The value -1 marks that the HSN manager could not initialise, and 0 is
						// used otherwise.
						case 5: // maximum severity
							if(hsnfailure)
							data[i][j]=new Integer(-1);
							else data[i][j]=new Integer(0);

							break;

						case 6: // selection
							// adding tooltip text to combo box cells

							StringTokenizer stk=new StringTokenizer(retres.data[i][j],",");
							Vector v=new Vector(2,2);
							while(stk.hasMoreTokens()){
								v.addElement(stk.nextToken());
							}
							mibtokens=new String[v.size()];
							for(int mv=0;mv < v.size(); mv++){
								mibtokens[mv]=(String)v.elementAt(mv);
							}

							JComboBox cb= new JComboBoxWithToolTip(
								mibtokens,retres.data[i][j]);
							cb.setEnabled(true);
							data[i][j]=cb;
							String thlabel=usvBundle.getString("mibs_implemented");
							String toolTipText="";
							NConeFactory.novellJComboBox((JComboBox)data[i][j], thlabel,toolTipText);
							tempobj1=null;
							tempobj2=null;
						break;
					}	/* end of switch statement */
				}		
			}			

			tableModel.setReturnResult(newColCount,retres.numOfRows,colTypes,colLabels);

//--------handling combo boxes----------------------------------
		if(mtv instanceof SegView){
			MWTable mwt=((SegView)mtv).getMWTable(); 
			
			// The column model is rebuilt only when the shown headers no longer match the new
			// labels, which avoids a structure change on every query.
			if(!(verifyColumnModel(newColCount,colLabels,mwt))){
					tableModel.buildColumnModel(((SegView)mtv).getMWTableColumnModel());
					tableModel.fireTableStructureChanged();
				}
	//Setting up the cell renderer for the combo box rows.
	
			if(mibcol >= 0){

					// Converts the MIB column's model index to its view position; -1 means the
					// view does not show it, so no editor is installed.
					int newcolno1=((JTable)mwt).convertColumnIndexToView(mibcol);
					if(newcolno1 >=0){
					TableColumn tc=((JTable)mwt).getColumnModel().getColumn(newcolno1);
					// Clearing selectedItemReminder makes JComboBox treat the model's selection as
					// new whenever the list contents change.
					JComboBox cb=new JComboBox(){
						public void contentsChanged(ListDataEvent e) {
							selectedItemReminder = null;
							super.contentsChanged(e);
						}
					};
					
					// A running edit is stopped before the column gets its new editor.
					if(((JTable)mwt).isEditing())
						((JTable)mwt).getCellEditor().stopCellEditing();
					cce=new CustomCellEditor(this,cb);				
					tc.setCellEditor(cce);
					// The table model also serves as this column's renderer, so the cast requires
					// USVTableModel to implement TableCellRenderer.
					tc.setCellRenderer((TableCellRenderer)tableModel);
					}
			}

		}
		else if(mtv instanceof DevView){
			MWTable mwt=((DevView)mtv).getMWTable(); 
			
			if(!(verifyColumnModel(newColCount,colLabels,mwt))){
					tableModel.buildColumnModel(((DevView)mtv).getMWTableColumnModel());
					tableModel.fireTableStructureChanged();
			}
	//Setting up the cell renderer for the combo box rows.
		if(mibcol >= 0){
						int newcolno1=((JTable)mwt).convertColumnIndexToView(mibcol);
						if(newcolno1 >=0){
							TableColumn tc=((JTable)mwt).getColumnModel().getColumn(newcolno1);
							 JComboBox cb=new JComboBox(){
								public void contentsChanged(ListDataEvent e) {
									selectedItemReminder = null;
									super.contentsChanged(e);
								}
							};
							// A running edit is stopped before the column gets its new editor.
							if(((JTable)mwt).isEditing())
								((JTable)mwt).getCellEditor().stopCellEditing();
							cce=new CustomCellEditor(this,cb);
							tc.setCellEditor(cce);
							tc.setCellRenderer((TableCellRenderer)tableModel);	
						}
			}
		}


			// The data is published before the thread starts, so the icon updates refer to rows
			// the model already holds.
			tableModel.setData(data);
			tableModel.fireDataChanged();
			icond.start();

			USVUtilities.hideWaitCursor(pframe);

			dataChange=true;
 		 synchronized(lockObject){ lockObject.setValue(2); }
	}

	/**
	 * Returns true when mwt shows exactly numcol columns and every expected label matches some
	 * header, ignoring case and order. For example, headers "Name" and "icon" match labels "ICON"
	 * and "name". A header that is neither a String nor a HeadLabel, or any exception while
	 * reading headers, gives false.
	 */
	public boolean verifyColumnModel(int numcol, String colLabels[],MWTable mwt){
		int count=0;
		Enumeration cols =  mwt.getAllColumns().getColumns();
		Vector v=new Vector(2,2);
		try{
		while(cols.hasMoreElements()){
			TableColumn tc=(TableColumn)cols.nextElement();
			Object headerobj = null;
			headerobj = tc.getHeaderValue();
			String labeltext=null;
			if ( headerobj instanceof String) {
				labeltext =( String ) headerobj;
                        } else if ( headerobj instanceof HeadLabel ) {
	                                labeltext =( ( HeadLabel ) headerobj ).toString();
                        } else return(false);
			v.addElement(labeltext);
			count ++;
		}
		}
		catch(Exception e){
			tracer.out(TRACER_DEBUG,"Exception in while loop in verifyColumnModel"+e);
			return(false);
		}
		if(count!= numcol) return(false);
		// Only presence is checked, so labels "A","A" against headers "A","B" still pass.
		for(int i=0; i< count; i++){
			String temp=colLabels[i];
			boolean found=false;
			for(int j=0;j<count;j++){
				if(((String)v.elementAt(j)).equalsIgnoreCase(temp)){
					found = true;
					break;
				}
			}
			if(!found)  return(false);
		}
		return(true);
	}


	public int getMibCol(){
		return(mibcol);
	}

	/**
	 * Resolves the object entry for a row through the Atlas namespace. It returns null if lock bit
	 * 8 or 4 is set, if no column has type 4, if the namespace is not an AtlasSn, or if the lookup
	 * throws.
	 */
	public ObjectEntry getOeForRow(int rowno){

		int k=0;
		boolean categoryfound=false;
		ObjectEntry oex=null;

		synchronized(lockObject){
			int value=lockObject.getValue();
			if (((value&8) != 0) || ((value&4) != 0)) return(null);
		}

		for(k=0;k<retres.numOfColumns ;k++){
			if(retres.colTypes[k] == 4){
				categoryfound = true;
				break;
			}
		}
		if(categoryfound){
		try{
		if(nss instanceof AtlasSn){
			// The row's first column, parsed as a Long, is the key; a non-numeric value throws
			// inside the try and yields null.
			oex=((AtlasSn)nss).
			getObjectEntryForCIMLogicalElement(domainname,new Long(retres.data[rowno][0]));
		}
		}
		catch(Exception e){
			tracer.out(TRACER_DEBUG,e+"   in trying to get object entry");
		}
		return(oex);
		}
		return(null);
	}
	
	/**
	 * Leaves the controller unusable for queries because ccl becomes null; a new buildData call is
	 * needed first.
	 */
	public void shutdown(){
		mtv=null;
		if(icond != null)icond.stopActivity();
		currentMain=0;
		currentType =0;
                viewer=0;
		segs=null;devs=null;
		ccl.shutdown();
		ccl=null;
		alreadyGot=false;
		if(hsn != null)hsn.shutdown();
	}

	/**
	 * Linear search by equals over the entries the icon thread has appended so far. It returns -1
	 * when oex is not among them, and it requires a non-null oex and a prior query.
	 */
	public int getRowNo(ObjectEntry oex){
		int i=0;
		while(i<objEntries.size()){
			if(oex.equals((ObjectEntry)objEntries.elementAt(i))){
				return(i);
			}
			i++;
		}
		return(-1);
	}

	public TableCellRenderer getTableCellRenderer(){
		return ccr;
	}

	public TableCellEditor getTableCellEditor(){
		return(cce);
	}

}
