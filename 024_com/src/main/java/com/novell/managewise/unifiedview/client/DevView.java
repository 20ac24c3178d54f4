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
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * View of all devices, with the rows built by a USVController. lockObject's value is a set of bit
 * flags that every state change reads or writes while holding the lock. getView resets it to 1 and
 * setInactive sets it to 4. handleUserSelection needs bit 2 set and bit 8 clear, createOEForRow
 * needs bit 2 or bit 8, and refresh clears both.
 */
public class DevView
    extends AbstractMWTabularView
    implements USVConstants
{
    private transient int mainOption;
    private transient int typeOption;
    private transient String usvId;
    private transient USVController usvController;
    private transient boolean busy;
    private transient String[] devs;
    private transient boolean oneSelected;
    private transient ResourceBundle usvBundle;
    private transient Tracer tracer;
    private transient USVLockObject lockObject;
    private transient boolean isRight = false;
    private transient ObjectEntry entry;

    public DevView()
    {
	mainOption = 0;
	typeOption = 0;
	oneSelected = false;
	busy = false;
	usvBundle = USVResourceLoader.loadUSVBundle();
	tracer = Tracer.getTracer("UnifiedViewDevices",
				  usvBundle.getString("devices_snapin_name"));
	lockObject = new USVLockObject(1);
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
	super.initSnapin(info);
	// Kept so getView can hand the controller the tree object that was selected when the snapin
	// started.
	entry = super.shell.getTreeSelection();
	return true;
    }

    public boolean doSnapinsExist(Scope scope, SnapinContext context)
    {
	// Only a view context carries an object entry to check roles against. Every other context
	// hides this view.
	if ((context instanceof ViewSnapinContext)) {
	    ViewSnapinContext vsc = (ViewSnapinContext)context;
	    ObjectEntry oe = vsc.getObjectEntry();
	    return(isUnifiedViewTaskAllowed(oe, "Unified View for Devices"));
	} else {
	    return false;
	}
    }

    public Snapin[] getSnapins(Scope scope, SnapinContext context)
    {
	// Returns null, not an empty array, when the role check fails.
	if (!doSnapinsExist(scope, context)) {
	    return null;
	} else {
	    return super.getSnapins(scope, context);
	}
    }

    private boolean isUnifiedViewTaskAllowed(ObjectEntry contextOE,
					     String task)
    {
	RoleService rs = RoleService.getInstance();
	try {
	    // Any RbsException, including one from looking up the context, counts as not allowed.
	    if (rs.isTaskAvailable(rs.findRBSContext(contextOE), "Unified View", task)) {
		tracer.out(TRACER_DEBUG, "Task " + task +
			   " is allowed for the User ");
		return true;
	    } else {
		tracer.out(TRACER_DEBUG, "Task " + task +
			   " is not allowed for the User ");
		return false;
	    }
	} catch(RbsException e) {
	    tracer.out(TRACER_DEBUG, String.valueOf(e));
	    return false;
	}
    }

    /**
     * Returns the main Option selected from USV to be displayed in View.
     *
     * @return Main Option.
     *
     */
    public int getMainOption()
    {
	return mainOption;
    }

    /**
     * Returns the Type Option selected from USV to be displayed in
     * View.
     *
     * @return Type Option.
     */
    public int getTypeOption()
    {
	return typeOption;
    }

    /**
     * Returns the name used for the menu item of this view.
     *
     * @return menu item name.
     */
    public String getMWTableViewMenuName()
    {
	return usvBundle.getString("all_devices_menu");
    }

    /**
     * Returns the column model of the table.
     *
     * @return the table column model
     */
    public TableColumnModel getMWTableColumnModel()
    {
	return((JTable)super.mwTable).getColumnModel();
    }

    /*
     * Description : Returns the table of this view.
     *
     */
    public MWTable getMWTable()
    {
	return super.mwTable;
    }

    /*
     * Description : Returns the table model built by the USVController.
     *
     */
    public TableModel createAppModel(TableColumnModel columnModel,
				     int filterVal)
    {
	return usvController.getTableModel();
    }

    /*
     * Description : This method is called when the user clicks OK Button
     *               It handles the creation of the real data.
     *
     * Input parameters:
     *  - mO- main option
     *  - tO- type Option
     *
     */
    public void handleUserSelection(int mO, int tO)
    {
	// The check and the clear of bit 2 happen under one lock, so only one selection runs per time
	// bit 2 is set.
	synchronized(lockObject) {
	    int val = lockObject.getValue();
	    if(((val & 2) == 0) ||
	       ((val & 8) != 0)) {
		// the view was reset or reinitialized, so it must not be updated
		return;
	    }

	    // Clears bit 2 so a second selection is ignored until bit 2 is set again.
	    lockObject.setValue(val & ~2);

	    mainOption = mO;
	    typeOption = tO;

	    tracer.out(TRACER_DEBUG, "Calling usvController.handleUserSelection with main " + mainOption + " and type " + typeOption);
	    usvController.handleUserSelection(mainOption, typeOption);
	}
    }

    /*
     * Description : This method is overriden to return a file name
     *               used to serialize specific view data.
     *
     */
    public String getSerializeFileName()
    {
	return getClass().getName();
    }

    /*
     * Description : Initializes the USVController and returns the
     *               component of the AbstractMWTabularView.
     *
     */
    public Component getView(ViewSnapinContext context)
    {
	synchronized(lockObject) {
	  //Set the initial state.
	  lockObject.setValue(1);
	  setBusyState(false);

	  Component compo = null;

	  String strHashCode = String.valueOf(super.shell.getShellFrame().hashCode());
	  // For example, a shell frame hash code of 12345 gives "USV12345".
	  usvId = "USV" + strHashCode;

	  usvController = new USVController(this, super.shell, 2);
	  // The result decides whether refresh may query the controller again.
	  isRight =usvController.buildData(mainOption,
					   typeOption,
					   usvBundle,
					   lockObject, tracer, entry);

	  // If the superclass fails, the exception is only traced and null is returned.
	  try {
	      /*
	       * Get the view
	       */
	      compo = super.getView(context);
	      // The controller builds the table's columns itself; a change of the model's structure leaves them.
	      ((JTable)mwTable).setAutoCreateColumnsFromModel(false);

	      /*
	       * Now set the cursor back to normal
	       */
	      compo.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	  } catch (Exception ex) {
	      tracer.out(TRACER_DEBUG, "Exception in getView :" + ex);
	  }

	  /*
	   * Listener for Single Node Selection Tasks
	   */
	  ((JTable)super.mwTable).getSelectionModel().
	      addListSelectionListener(new RowListener());

	  tracer.out(TRACER_DEBUG, "Returning the view in DevView");
	  return compo;
	}
    }

    /*
     * Description : This method is called for retrieving the snapin
     * description value specified in the concrete's resource bundle.
     *
     */
    public String getSnapinDescription()
    {
	return usvBundle.getString("devices_snapin_description");
    }

    /*
     * This method is called for retrieving the mw table name
     * specified in the concrete's resource bundle.
     *
     */
    public String getMWTableSnapinName()
    {
	return usvBundle.getString("devices_snapin_name");
    }

    /*
     * This method is called for retrieving the unique snapin ID that
     * will be used to identify collection of snapins.
     *
     */
    public String getParentUniqueID()
    {
	return "devices";
    }

    /*
     * Description : Override the setInactive method in
     * AbstractMWTabularView to perform snapin cleanup.
     *
     */
    public void setInactive(Component component)
    {
	tracer.out(TRACER_DEBUG, "In set inactive of DevView");

	synchronized(lockObject) {
	    // Setting 4 clears bits 2 and 8, so handleUserSelection and createOEForRow do nothing
	    // until the next getView.
	    lockObject.setValue(4);
	    setBusyState(false);
	    if (usvController != null) {
		usvController.shutdown();
	    }
	    devs = null;
	    usvId = null;
	}
    }

    /*
     * Description : Override the createOEForRow method in
     * AbstractMWTabularView.  Returns the ObjectEntry of the given
     * row from the USVController, or null while no data is available.
     *
     */
    public ObjectEntry createOEForRow(int row)
    {
	synchronized(lockObject) {
	    // Returns null unless bit 2 or bit 8 is set.
	    if((lockObject.getValue() & (2 | 8)) == 0)
		return null;
	    return usvController.getOeForRow(row);
	}
    }

    /*
     * This method is called for retrieving the extended unique IDs of
     * the specific snapin.
     *
     */
    public String[] getExtendedUniqueIDs()
    {
	// Appends "devices", the same ID that getParentUniqueID returns. For example, two parent IDs
	// give three entries, with "devices" last.
	String[] pIds = super.getExtendedUniqueIDs();
	int len = pIds.length;
	String[] ids = new String[len + 1];

	System.arraycopy(pIds, 0, ids, 0, len);
	ids[len] = "devices";

	return ids;
    }

    /*
     * Description : Override the readViewData method in
     * AbstractMWTabularView for user specific processing.
     *
     */
    public void readViewData(ObjectInputStream in)
    {
	try {
	    // Reads in the same order writeViewData writes: the USVSaveObject first, then the
	    // superclass data. If reading fails, the options keep their current values.
	    USVSaveObject object =  (USVSaveObject)in.readObject();
	    mainOption = object.getMainOption();
	    typeOption = object.getTypeOption();
	    super.readViewData(in);
	} catch (Exception ex) {
	    tracer.out(TRACER_DEBUG, String.valueOf(ex));
	}
    }

    /*
     * Description : Override the writeViewData method in
     * AbstractMWTabularView for user specific processing.
     *
     */
    public void writeViewData(ObjectOutputStream out)
	throws IOException
    {
	JTable table = getMWTable();
	// A negative index means the controller's combo column is not shown, so nothing is detached.
	int mibCol = table.convertColumnIndexToView
	    (usvController.getMibCol());

	if(mibCol >= 0) {
	    tracer.out(TRACER_DEBUG, "Removing the cell renderer for combo box while saving DevView");
	    TableColumnModel cmodel = table.getColumnModel();
	    TableColumn tcol = cmodel.getColumn(mibCol);

	    // A running edit is stopped before its editor is removed from the column.
	    if(table.isEditing()) {
		TableCellEditor tabcelledit = table.getCellEditor();
		tabcelledit.stopCellEditing();
	    }

	    // The controller's editor and renderer are removed only while the superclass writes, and
	    // are put back right after.
	    tcol.setCellEditor(null);
	    tcol.setCellRenderer(null);

	    try {
		// The USVSaveObject must come before the superclass data, because readViewData reads it
		// first.
		out.writeObject(new USVSaveObject(mainOption, typeOption));
		super.writeViewData(out);
	    } finally {
		tcol.setCellEditor(usvController.getTableCellEditor());
		tcol.setCellRenderer((TableCellRenderer) usvController.getTableModel());
	    }
	} else {
	    out.writeObject(new USVSaveObject(mainOption, typeOption));
	    super.writeViewData(out);
	}
    }

    /*
     * Description : Returns the list of device types and keeps the
     *               type option within its range.
     *
     */
    public ListResult getListOfDevices()
    {
	ListResult listresult = usvController.getListOfSystems(2);
	if(listresult != null) {
	    // A nonzero errorCode sets typeOption to -1. The length check below never resets -1,
	    // because a length is never negative.
	    if(listresult.errorCode != 0)
		typeOption = -1;

	    // An index past the end falls back to the first type. For example, typeOption 5 with 3
	    // entries becomes 0.
	    if(listresult.list.length <= typeOption)
		typeOption = 0;
	}
	return listresult;
    }

    public boolean isOneSelected()
    {
	return oneSelected;
    }

    /*
     * Description : This method returns the OE for Jump to View
     *               functionality.
     */
    public ObjectEntry getOe()
    {
	MWTable table = getMWTable();
	int[] rows = table.getSelectedRows();
	int len = rows.length;

	if(len > 0) {
	    // Selected rows are view indexes, so the first one is converted to a model row before
	    // asking the controller.
	    int row = table.convertRowIndexToModel(rows[0]);
	    return usvController.getOeForRow(row);
	} else
	    return null;
    }

    public boolean getBusyState()
    {
	return busy;
    }

    public void setBusyState(boolean state)
    {
	busy = state;
    }

    public boolean isBusy()
    {
	// Reads busy under the lock. getBusyState reads it without the lock.
	synchronized(lockObject) {
	    return getBusyState();
	}
    }

    public void refresh()
    {
	synchronized(lockObject) {
	    int val = lockObject.getValue();
	    if(usvController != null) {
		// Clears bits 2 and 8. handleUserSelection checks bit 2 and returns without updating until
		// bit 2 is set again.
		lockObject.setValue(val & ~(2 | 8));
		setBusyState(false);

		// The data is queried again only if buildData succeeded in getView.
		if (isRight) {
		    usvController.handleUserSelection(mainOption, typeOption);
		}
	    }
	}
    }

    /**
     * Implementation of the "filter" toolbar button.  Builds a filter
     * entry for every column except the icon column and applies or
     * clears the filter chosen in the dialog.
     */
    public void showFilterDialog()
    {
	FilterSelectionDialog fd = null;

	/*
	 * getFilterModel instantiate and return filterModel only if
	 * user has taken filter action on this table before, so this
	 * can be null if no any filtering done on this table.
	 */
	TableFilter tf = super.mwTable.getFilterModel();
	FilterExpression fe = null;
	if (tf != null) {
	    TableRowFilter trf = tf.getFilter();
	    if(trf instanceof DefaultTableRowFilter) {
		fe = ((DefaultTableRowFilter)trf).getFilterExpression();
	    }
	}

	Vector dm = new Vector(10);
	StringDataType dt = new StringDataType();
	JTextField tfield = new JTextField("");
	DefaultDataType ddt = null;
	TableFilterEntry tfe = null;
	String headEntry = null;
	Vector possibleValues = null;
	Object unmapped = null;
	int viewColIdx = 0;

	/* Iterate through the column headers and create a new
	 * DefaultDataType entry based on the column headers
	 */
	TableColumnModel cm = super.mwTable.getAllColumns();
	// viewColIdx counts every column. Any exception skips the column, and the counter is still
	// advanced for it.
	for (Enumeration e = cm.getColumns(); e.hasMoreElements();) {
	    try {
		TableColumn aColumn = (TableColumn) e.nextElement();
		headEntry = null;
		unmapped = aColumn.getHeaderValue();
		// A header that is neither a String nor a HeadLabel leaves headEntry null, and the column
		// is skipped by the catch below.
		if(unmapped instanceof String) {
		    headEntry = (String)unmapped;
		} else if(unmapped instanceof HeadLabel) {
		    headEntry = ((HeadLabel)unmapped).toString();
		}

		if (headEntry.equals(usvBundle.getString("name"))) {
		    ddt = new DefaultDataType(usvBundle.getString("name"),
					      StringOperator.getAllStringOperators(),
					      new DefaultFilterCellEditor(tfield));
		    // Null values required in case user wants to enter their own values
		    possibleValues = new Vector();
		    tfe = new TableFilterEntry(usvBundle.getString("name"),
					       ddt, possibleValues, true);
		    tfe.setColumnIndex(viewColIdx);
		    dm.addElement(tfe);


		} else if (headEntry.equals(usvBundle.getString("max_severity"))) {
		    ddt = new DefaultDataType(usvBundle.getString("max_severity"),
					      SeverityOperator.getAllSeverityOperators(),
					      new DefaultFilterCellEditor(tfield));
		    possibleValues = new Vector();
		    // Severity uses a fixed list of values and passes false, unlike the other columns.
		    possibleValues.addElement("UNKNOWN");
		    possibleValues.addElement("SEVERE");
		    possibleValues.addElement("MAJOR");
		    possibleValues.addElement("MINOR");
		    possibleValues.addElement("INFORMATIONAL");
		    possibleValues.addElement("NOALARMS");
		    tfe = new TableFilterEntry(usvBundle.getString("max_severity"),
					       ddt, possibleValues, false);
		    tfe.setColumnIndex(viewColIdx);
		    dm.addElement(tfe);
		} else if (headEntry.equals(usvBundle.getString("mibs_implemented"))) {
		    ddt = new DefaultDataType(usvBundle.getString("mibs_implemented"),
					      StringOperator.getAllStringOperators(),
					      new DefaultFilterCellEditor(tfield));
		    possibleValues = new Vector();
		    tfe = new TableFilterEntry(usvBundle.getString("mibs_implemented"),
					       ddt, possibleValues, true);
		    tfe.setColumnIndex(viewColIdx);
		    dm.addElement(tfe);


		} else if(headEntry.equals(usvBundle.getString("icon"))) {
		    // the icon column is not offered for filtering
		} else {
		    ddt = new DefaultDataType(headEntry,
					      StringOperator.getAllStringOperators(),
					      new DefaultFilterCellEditor(tfield));
		    possibleValues = new Vector();
		    tfe = new TableFilterEntry(headEntry,
					       ddt, possibleValues, true);
		    tfe.setColumnIndex(viewColIdx);
		    dm.addElement(tfe);

		}
		// The icon column still advances the index, so the entries after it keep their positions.
		viewColIdx ++;
	    } catch (Exception ex) {
		tracer.out(TRACER_DEBUG, "Exception in while loop of show filter dialog" + ex);
		viewColIdx ++;
	    }
	}

	fd = new FilterSelectionDialog(super.shell.getShellFrame(),
				       usvBundle.getString("filter_title"),
				       dm);
	if (fe != null) {
	    fd.setFilterExpression(fe);
	}

	fd.setLocationRelativeTo(super.shell.getShellFrame());
	fd.show();

	TableFilter newFilter = null;
	FilterExpression newExp = null;
	// Only command 0 (add) and command 2 (clear) change the table. Any other command leaves the
	// filter as it was.
	switch(fd.getCommand()) {
	    //this is the add filter command
	case 0:
	    newExp = fd.getFilterExpression();
	    newFilter = super.getTableFilter(super.mwTable.getAppModel(), newExp);
	    // set selections back to the rows that were in the table
	    // before filtering
	    super.viewChanged(true);
	    // Apply filter on the Table Model
	    super.mwTable.setFilterModel(newFilter);
	    // The table model is rebuilt after the new filter model is set.
	    super.buildTableModel();
	    //let external listeners know the row selections have changed
	    notifyExternalListeners(new TableModelEvent(((JTable)super.mwTable).getModel()));
	    break;

	    //this is the clear filter command
	case 2:
	    //this clears any row selections
	    clearSelection();
	    super.clearFilter();
	    break;
	}
    }

    public void clearSelection() {
	((JTable)getMWTable()).clearSelection();
    }

    class RowListener
	implements ListSelectionListener
    {
	public void valueChanged(ListSelectionEvent evt)
	{
	    DefaultListSelectionModel source =
		(DefaultListSelectionModel)evt.getSource();
	    // Events marked as adjusting are ignored. An empty selection leaves oneSelected unchanged.
	    if (!source.getValueIsAdjusting()) {
		if (!source.isSelectionEmpty()) {
		    int[] selrows = ((JTable)getMWTable()).getSelectedRows();
		    if (selrows.length == 1) {
			oneSelected = true;
		    } else {
			oneSelected = false;
		    }
		}
	    }
	}
    }

}
