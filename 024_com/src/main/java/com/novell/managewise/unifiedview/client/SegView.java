/*
 * Shows segments as a table console view, backed by a USVController that builds the data and
 * supplies the table model, the cell editor and an ObjectEntry for each row. The view is offered
 * only when a role-based check allows the "Unified View for Segments" task. A USVLockObject holds
 * bit flags shared with the controller through buildData; getView, handleUserSelection, refresh,
 * setInactive and createOEForRow read and change them while holding its monitor, to decide when
 * the controller may rebuild or rows may become entries. The main and type options are saved as a
 * USVSaveObject ahead of the base view data. A row listener records whether exactly one row is
 * selected.
 */
package com.novell.managewise.unifiedview.client;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.application.rbs.RbsException;
import com.novell.managewise.rbs.RoleService;
import com.novell.managewise.unifiedview.ExecObjectPackage.ListResult;
import com.novell.managewise.util.filter.DefaultDataType;
import com.novell.managewise.util.filter.DefaultFilterCellEditor;
import com.novell.managewise.util.filter.FilterExpression;
import com.novell.managewise.util.filter.StringDataType;
import com.novell.managewise.util.filter.StringOperator;
import com.novell.managewise.util.filter.TableFilterEntry;
import com.novell.managewise.util.table.TableFilter;
import com.novell.managewise.util.table.TableRowFilter;
import com.novell.utility.table.AbstractMWTabularView;
import com.novell.utility.table.DefaultTableRowFilter;
import com.novell.utility.table.FilterSelectionDialog;
import com.novell.utility.table.HeadLabel;
import com.novell.utility.table.MWTable;
import com.novell.utility.trace.Tracer;

import java.awt.Component;
import java.awt.Cursor;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class SegView extends AbstractMWTabularView
				     implements USVConstants {
	/**
	 * These options are transient; they persist through readViewData and writeViewData as a
	 * USVSaveObject, not through default serialization.
	 */
	private transient int mainOption;
	private transient int typeOption;
	private transient String usvId;
	private transient USVController usvController;
	private transient String[] segs;
	private transient boolean busy = false;
	/**
	 * Updated only by RowListener, and only while the selection is non-empty, so clearing the
	 * selection keeps the previous value.
	 */
	private transient boolean oneSelected = false;
	private transient ResourceBundle usvBundle;
	private transient Tracer tracer;
	private transient USVLockObject lockObject;
	/**
	 * Holds the result of buildData; refresh asks the controller to reload only when it is true.
	 */
	private transient boolean isRight = false;
	/**
	 * The tree selection captured in initSnapin; getView hands it to buildData.
	 */
	private transient ObjectEntry entry;

	/**
	 * SegView.
	 */
	public SegView(){
		mainOption = 0;
		typeOption = 0;
		busy = false;
		usvBundle = USVResourceLoader.loadUSVBundle();
		tracer = Tracer.getTracer("UnifiedViewSegments", usvBundle.getString("segments_snapin_name"));
		// The lock starts at value 1, the same value getView resets it to.
		lockObject = new USVLockObject(1);
	}
	/**
	 * initSnapin(InitSnapinInfo).
	 * @param info the InitSnapinInfo.
	 * @return true/false.
	 */
	public boolean initSnapin(InitSnapinInfo info){
		super.initSnapin(info);
		tracer.out(USVConstants.TRACER_DEBUG, "In init snapin of SegView snapin");
		// The selection is captured once at init; later tree changes do not update this field
		// here.
		entry = super.shell.getTreeSelection();
		return true;
	}
	/**
	 * doSnapinsExist(Scope, SnapinContext).
	 * @param parentScope the Scope parameter.
	 * @param obj a SnapinContext object.
	 * @return true/false.
	 */
	public boolean doSnapinsExist(Scope parentScope, SnapinContext obj){
		// Only view contexts are checked against role rights; any other context reports no
		// snapins.
		if (obj instanceof ViewSnapinContext){
			ViewSnapinContext viewContext = (ViewSnapinContext)obj;
			//check for rights here
			return isUnifiedViewTaskAllowed(viewContext.getObjectEntry(), "Unified View for Segments");
		}
		return false;
	}
	/**
	 * getSnapins(Scope parentScope, SnapinContext obj).
	 * @param parentScope a scope object.
	 * @param obj a SnapinContext object.
	 * @return a Snapin object.
	 */
	public Snapin[] getSnapins(Scope parentScope, SnapinContext obj){
		// When the task is not allowed, this returns null rather than an empty array.
		if(!doSnapinsExist(parentScope, obj))
			return null;
		return super.getSnapins(parentScope, obj);
	}
	/**
	 * isUnifiedViewTaskAllowed(ObjectEntry, String)
	 * @param oe a ObjectEntry object.
	 * @param task the task to be validated.
	 * @return true if the task is allowed,
	 * false otherwise.
	 */
	public boolean isUnifiedViewTaskAllowed(ObjectEntry oe, String task) {
		// An RbsException denies the task and returns false; other runtime exceptions propagate to
		// the caller.
		RoleService roleService = RoleService.getInstance();
		try {
			if(roleService.isTaskAvailable(roleService.findRBSContext(oe),
							  "Unified View",
							  task)) {
				// allowed
				tracer.out (USVConstants.TRACER_DEBUG, "Task "+task+" is allowed for the User ");
				return true;
			}
			// not allowed
			tracer.out (USVConstants.TRACER_DEBUG, "Task "+task+" is not allowed for the User ");
			return false;

		} catch(RbsException rbsE) {
			// log and continue
			tracer.out(USVConstants.TRACER_DEBUG,String.valueOf(rbsE));
			return false;
		}
	}
	/**
	 * getMainOption.
	 * @return main option.
	 */
	public int getMainOption() {
		return mainOption;
	}
	/**
	 * getTypeOption.
	 * @return the type option.
	 */
	public int getTypeOption() {
		return typeOption;
	}
	/**
	 * getMWTableViewMenuName.
	 * @return the segment menu name.
	 */
	public String getMWTableViewMenuName(){
		return usvBundle.getString("all_segments_menu");
	}
	/**
	 * getMWTableColumnModel.
	 * @return the TableColumnModel.
	 */
	public TableColumnModel getMWTableColumnModel(){
		return (((JTable)this.mwTable).getColumnModel());
	}
	/**
	 * getMWTable.
	 * @return the MWTable.
	 */
	public MWTable getMWTable(){
		return this.mwTable;
	}
	/**
	 * createAppModel(TableColumnModel, int).
	 * @param tableColumnModel a TableColumnModel.
	 * @param i the column index.
	 * @return the table model.
	 */
	public TableModel createAppModel(TableColumnModel tableColumnModel, int i){
		// The arguments are ignored and usvController is dereferenced, so getView must assign the
		// controller before any model is requested.
		return usvController.getTableModel();
	}
	/**
	 * handleUserSelection(int, int).
	 * @param i the main option.
	 * @param j the type option.
	 */
	public void handleUserSelection(int i, int j) {
		synchronized(lockObject){
			int lock = lockObject.getValue();
			// The call runs only when bit 2 is set and bit 8 is clear, then clears bit 2 so the
			// next call waits until bit 2 is set again. With lock 3, 3&2 is 2 and 3&8 is 0, so it
			// proceeds and leaves lock at 1. With lock 10, bit 8 blocks it.
			if((lock & 2) != 0 && (lock & 8) == 0){
				// We are good to call build data
				lock &= ~2;
				lockObject.setValue(lock);
				mainOption = i;
				typeOption = j;
				tracer.out(USVConstants.TRACER_DEBUG, "Calling usvController.handleUserSelection with main "+
									    mainOption+" and type "+typeOption);
				usvController.handleUserSelection(mainOption, typeOption);
			}
		} // end sync
	}
	/**
	 * getSerializeFileName.
	 * @return the fileName
	 */
	public String getSerializeFileName() {
		return this.getClass().getName();
	}

	/**
	 * getView(ViewSnapinContext).
	 * @param vc a ViewSnapinContext
	 * @return the component.
	 */
	public Component getView(ViewSnapinContext vc) {
		synchronized(lockObject){
			// Resetting to 1 clears any flags left from an earlier activation, including the value
			// 4 set by setInactive.
			lockObject.setValue(1);
			setBusyState(false);
			String hash = String.valueOf(super.shell.getShellFrame().hashCode());
			// The id comes from the shell frame's hash code: a hash of 12345 gives "USV12345".
			usvId = new StringBuffer().append("USV").append(hash).toString();
			// The controller is created and its data built before super.getView, so createAppModel
			// finds a non-null controller while the component is built.
			usvController = new USVController(this, this.shell, 1);
			isRight =
				usvController.buildData(mainOption, typeOption, usvBundle,
						    lockObject, tracer, entry);
			Component component = null;
			try {
				component= super.getView(vc);
				// The controller builds the table's columns itself; a change of the model's structure leaves them.
				((JTable)mwTable).setAutoCreateColumnsFromModel(false);
				component.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			} catch (Exception e) {
				// A failure here is only logged, and the method may then return a null component.
				tracer.out(USVConstants.TRACER_DEBUG,"Exception in getView :"+e);
			}
			((JTable)mwTable).getSelectionModel().addListSelectionListener(new RowListener());
			tracer.out(USVConstants.TRACER_DEBUG, "Returning the view in SegView");
			return component;
		}
	}
	/**
	 * getSnapinDescription.
	 * @return the description.
	 */
	public String getSnapinDescription() {
		return usvBundle.getString("segments_snapin_description");
	}
	/**
	 * getMWTableSnapinName.
	 * @return the snapin name
	 */
	public String getMWTableSnapinName() {
		return usvBundle.getString("segments_snapin_name");
	}
	/**
	 * getParentUniqueID.
	 * @return the unique id
	 */
	public String getParentUniqueID() {
		return "segments";
	}
	/**
	 * setInactive(Component).
	 * @param livePanel the component of the panel.
	 */
	public void setInactive(Component livePanel) {
		tracer.out(USVConstants.TRACER_DEBUG, "In set inactive of SegView");
		synchronized(lockObject){
			// Setting exactly 4 clears bits 1, 2 and 8, so handleUserSelection and createOEForRow
			// refuse work until getView resets the lock.
			lockObject.setValue(4);
		setBusyState(false);
		if (usvController != null) {
			usvController.shutdown();
		}
		segs =  null;
		usvId =  null;
		}
	}

	/**
	 * createOEForRow(int)
	 * @param row the row.
	 * @return the ObjectEntry object.
	 */
	public ObjectEntry createOEForRow(int row){
		synchronized(lockObject){
			int lock = lockObject.getValue();
			// Rows are resolved only while bit 2 or bit 8 is set: lock 1 gives 1&10 = 0 and
			// returns null, while lock 8 proceeds. The row index is passed to the controller
			// unconverted.
			if ((lock & 10) == 0)
				return null;

			return usvController.getOeForRow(row);
		}
	}
	/**
	 * getExtendedUniqueIDs().
	 * @return the extended unique identifier.
	 */
	public String[] getExtendedUniqueIDs() {
		// One extra id is appended: ["a","b"] becomes ["a","b","segments"].
		String[] ids = super.getExtendedUniqueIDs();
		int n = ids.length;
		String[] myIds = new String[n+1];
		System.arraycopy(ids, 0, myIds, 0, n);
		myIds[n] = "segments";
		return myIds;
	}
	/**
	 * readViewData(ObjectInputStream).
	 * @param in the ObjectInputStream.
	 */
	public void readViewData(ObjectInputStream in) {
		try {
			// The read order must match writeViewData, with the USVSaveObject first and then the
			// base data. Any exception is logged and swallowed; if readObject fails, both options
			// keep their current values.
			USVSaveObject usvObj = (USVSaveObject)in.readObject();
			this.mainOption = usvObj.getMainOption();
			this.typeOption = usvObj.getTypeOption();
			super.readViewData(in);
		} catch (Exception e){
               	tracer.out(USVConstants.TRACER_DEBUG,String.valueOf(e));
		}
	}//end readViewData
	/**
	 * writeViewData(ObjectOutputStream).
	 * @param out the ObjectOutputStream.
	 * @exception IOException if an error occurs.
	 */
	public void writeViewData(ObjectOutputStream out) throws IOException {
		TableColumn columnRenderer ;
		JTable tbl = (JTable)this.getMWTable();
		// The controller's column is a model index; convertColumnIndexToView returns -1 when that
		// column is not displayed, which selects the plain write below.
		int col = tbl.convertColumnIndexToView(usvController.getMibCol());
		if (col >= 0) {

			tracer.out(USVConstants.TRACER_DEBUG, "Removing the cell renderer for combo box while saving SegView");
			columnRenderer = tbl.getColumnModel().getColumn(col);
			// A cell being edited is stopped before its editor is removed, so the table is not
			// left mid-edit on an editor that is gone.
			if (tbl.isEditing()) {
				tbl.getCellEditor().stopCellEditing();
			}
			// The editor and renderer are detached so the column holds neither while the base view
			// data is written; the finally block restores them even if writing throws.
			columnRenderer.setCellEditor(null);
			columnRenderer.setCellRenderer(null);

			try {
				USVSaveObject usv = new USVSaveObject(mainOption,typeOption);
				out.writeObject(usv);

				super.writeViewData(out);
			} finally {
				columnRenderer.setCellEditor(usvController.getTableCellEditor());
				// The table model also serves as this column's renderer, so it must implement
				// TableCellRenderer or the cast fails.
				columnRenderer.setCellRenderer((TableCellRenderer)usvController.getTableModel());
			}
		} else {
			USVSaveObject usv = new USVSaveObject(mainOption,typeOption);
			out.writeObject(usv);
			super.writeViewData(out);
		}
	}

	/**
	 * getListOfSegments.
	 * @return the list result
	 */
	public synchronized ListResult getListOfSegments() {
		// This method synchronizes on this, not on lockObject.
		ListResult list = usvController.getListOfSystems(1);
		if (list != null) {
			// A non-zero error code sets typeOption to -1, and the length test below never resets
			// -1 because a length is never negative. On success with 3 entries, a typeOption of 5
			// becomes 0 and a typeOption of 2 stays.
			if (list.errorCode != 0) {
				typeOption = -1;
			}
			if (list.list.length <= typeOption) {
				typeOption = 0;
			}
		}
		return list;
	}
	/**
	 * isOneSelected.
	 * @return the one selected value.
	 */
	public boolean isOneSelected() {
		return oneSelected;
	}
	/**
	 * getOe.
	 * @return the ObjectEntry object.
	 */
	public ObjectEntry getOe() {
		MWTable mwTable1 = getMWTable();
		int[] rows = ((JTable)mwTable1).getSelectedRows();
		if (rows.length > 0) {
			// Only the first selected row is used, converted from view order to model order so
			// sorting or filtering does not pick the wrong entry.
			int row = mwTable1.convertRowIndexToModel(rows[0]);
			return usvController.getOeForRow(row);
		}
		return null;
	}
	/**
	 * getBusyState.
	 * @return true/false.
	 */
	public boolean getBusyState() {
		return busy;
	}
	/**
	 * setBusyState(boolean).
	 * @param b  a boolean.
	 */
	public void setBusyState(boolean b) {
		// Not synchronized; isBusy reads the flag while holding the lock monitor.
		busy = b;
	}
	/**
	 * isBusy.
	 * @return true/false.
	 */
	public boolean isBusy() {
		synchronized(lockObject){
			return getBusyState();
		}
	}
	/**
	 * refresh.
	 */
	public void refresh() {
		synchronized(lockObject){
			int lock = lockObject.getValue();
			if (usvController != null) {
				// Clearing bits 2 and 8 turns lock 11 into 1, so the controller must set them
				// again before selections or row entries are accepted; with no controller nothing
				// changes.
				lock &= ~10;
				lockObject.setValue(lock);
				setBusyState(false);
				if (isRight)
					usvController.handleUserSelection(mainOption, typeOption);
			}
		}
	}
	/**
	 * showFilterDialog.
	 */
	public void showFilterDialog() {
		TableFilter filterModel = super.mwTable.getFilterModel();
		FilterExpression filterExpression=null;
		// The current expression is reused to prefill the dialog only when the installed filter is
		// a DefaultTableRowFilter.
		if (filterModel!=null) {
			TableRowFilter tableRowFilter = filterModel.getFilter();
			if (tableRowFilter instanceof DefaultTableRowFilter) {
				filterExpression = ((DefaultTableRowFilter)tableRowFilter).
					getFilterExpression();
			}
		}
		Vector filterEntries = new Vector(10);
		StringDataType sdt = new StringDataType();
		JTextField textField= new JTextField("");
		DefaultDataType ddt = null;
		TableFilterEntry tfe = null;
		TableColumn tcol = null;
		Vector vec = null;
		// i counts every column the enumeration yields, skipped ones included, and becomes the
		// column index of each filter entry.
		Enumeration hEnation = super.mwTable.getAllColumns().getColumns();
		int i = 0;
		while(hEnation.hasMoreElements()) {
			try {
				tcol = (TableColumn)hEnation.nextElement();
				String colName = null;
				Object colObject = tcol.getHeaderValue();
				if(colObject instanceof String) {
					colName = (String)colObject;
				} else if ( colObject instanceof HeadLabel) {
					colName = ((HeadLabel)colObject).toString();
				}
				// A header that is neither a String nor a HeadLabel leaves colName null; the
				// resulting NullPointerException is caught below, where i still advances so later
				// indices stay aligned.
				if (colName.equals(usvBundle.getString("name"))){
					ddt = new DefaultDataType(usvBundle.getString("name"),
									 StringOperator.getAllStringOperators(),
									 new DefaultFilterCellEditor(textField));
					vec = new Vector();
					tfe = new TableFilterEntry(usvBundle.getString("name"), ddt,vec, true);
					tfe.setColumnIndex(i);
					filterEntries.addElement(tfe);
				}else if(colName.equals(usvBundle.getString("max_severity"))){
					ddt =  new DefaultDataType(usvBundle.getString("max_severity"),
											   SeverityOperator.getAllSeverityOperators(),
											   new DefaultFilterCellEditor(textField));
					vec = new Vector();
					// The severity column offers these six fixed values in the dialog.
					vec.addElement("UNKNOWN");
					vec.addElement("SEVERE");
					vec.addElement("MAJOR");
					vec.addElement("MINOR");
					vec.addElement("INFORMATIONAL");
					vec.addElement("NOALARMS");
					tfe = new TableFilterEntry(usvBundle.getString("max_severity"),  ddt, vec,false);
					tfe.setColumnIndex(i);
					filterEntries.addElement(tfe);
				} else if (!colName.equals(usvBundle.getString("icon"))){
					// Every editor shares the single text field created above.
					ddt = new DefaultDataType(colName,
									 StringOperator.getAllStringOperators(),
									 new DefaultFilterCellEditor(textField));
					vec = new Vector();
					tfe = new TableFilterEntry(colName, ddt, vec, true);
					tfe.setColumnIndex(i);
					filterEntries.addElement(tfe);
				}
			} catch(Exception e) {
				tracer.out(USVConstants.TRACER_DEBUG,"Exception in while loop of show filter dialog"+ e);
				i++;
				continue;
			}
			i++;
		} //end while
		FilterSelectionDialog fsd = new FilterSelectionDialog(super.shell.getShellFrame(),
										 usvBundle.getString("filter_title"),
										 filterEntries);
		if(filterExpression != null)
			fsd.setFilterExpression(filterExpression);
		fsd.setLocationRelativeTo(super.shell.getShellFrame());
		fsd.show();
		TableFilter tableFilter=null;
		switch(fsd.getCommand()) {
			case 0: // OK
				// OK builds a filter from the dialog's expression, marks the view changed,
				// installs the filter, rebuilds the model and then tells external listeners the
				// whole model changed.
				tableFilter = super.getTableFilter(super.mwTable.getAppModel(),
						 fsd.getFilterExpression());
				super.viewChanged(true);
				super.mwTable.setFilterModel(tableFilter);
				super.buildTableModel();
				super.notifyExternalListeners(new TableModelEvent(((JTable)super.mwTable).getModel()));
				break;
			case 1: // Cancel
				break;
			case 2: // Clear
				// Clear empties both the selection and the filter; any command other than 0, 1 or
				// 2 is ignored.
				clearSelection();
				clearFilter();
				break;
		}
	} // end showFilterDialog

	/**
	 * clearSelection.
	 */
	public void clearSelection() {
		MWTable mwTable = getMWTable();
		((JTable)mwTable).clearSelection();
	}

	class RowListener implements ListSelectionListener {
		/**
		 * valueChanged.
		 * @param lse a ListSelectionEvent.
		 */
		public void valueChanged(ListSelectionEvent lse) {
			// The source is cast to DefaultListSelectionModel, so a different selection model type
			// would throw ClassCastException.
			DefaultListSelectionModel lsm = (DefaultListSelectionModel)lse.getSource();
			// Events marked as still adjusting are ignored, and an empty selection leaves
			// oneSelected unchanged.
			if (!lsm.getValueIsAdjusting()) {
				if (!lsm.isSelectionEmpty()) {
					int rowCount = ((JTable)getMWTable()).getSelectedRows().length;
					if (rowCount == 1) {
						oneSelected = true;
					} else {
						oneSelected = false;
					}
				}
			}
		}
	}
} // end SegView
