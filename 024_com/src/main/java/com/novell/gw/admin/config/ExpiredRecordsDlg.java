/*
 * Lists expired directory records in a modal dialog and lets the administrator delete them, view
 * one record's attributes, or change the cutoff date. The constructor builds the layout and then
 * starts a SearchThread. That thread replaces the shared table model with a fresh one and fills it
 * from a one-level search, keeping rows ordered by the expiry time held in each row's RecInfo in
 * column 3. The button handlers read those RecInfo cells back, and delete walks the selection from
 * the highest index down. ExpireDateDlg writes asOfDate and calls startSearch, which flags any
 * running search to stop before starting another.
 */
package com.novell.gw.admin.config;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.c1.util.DisplayObjectDialog;
import com.novell.gw.admin.config.props.UserMoveUtility;
import com.novell.gw.admin.ui.DateTimeEditor;
import com.novell.gw.admin.ui.DsuiGroup;
import com.novell.gw.admin.ui.DsuiLayout;
import com.novell.gw.admin.ui.DsuiResource;
import com.novell.gw.admin.ui.EdcModel;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.admin.widgets.GwTable;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.GwSearchResult;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.AssocUtils;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchControls;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * One actionPerformed serves every button by comparing the event source, and valueChanged
 * re-evaluates which buttons are usable whenever the table selection moves.
 */
public class ExpiredRecordsDlg
    extends JDialog
    implements ActionListener, ListSelectionListener {
  final private Resource2 res = Resource2.getInstance();
  /**
   * Attribute IDs kept as decimal strings; they name the attributes requested from the search and
   * are the keys used to read each result's Attributes.
   */
  private final static String GIVEN_NAME = String.valueOf(50091);
  private final static String LAST_NAME = String.valueOf(50093);
  private final static String EXPIRE_DATE = String.valueOf(50138);
  private final static String OBJECT_ID = String.valueOf(50073);
  private final static String UNSAFE = String.valueOf(50169);
  private final static String DOM_NAME = String.valueOf(50035);
  private final static String HOST_NAME = String.valueOf(50062);
  private final static String OBJ_TYPE = String.valueOf(50075);
  private final static String DN = String.valueOf(58004);
  private GwTable expUsersList;
  private final JLabel expiredOnLabel = NConeFactory.novellJLabel(new JLabel(),
      "", "This is a label");
  private final JLabel asOfLabel = NConeFactory.novellJLabel(new JLabel(),
      "", "This is a label");
  private final JButton closeButton = Resource2.getButton("CloseKey");
  private final JButton deleteButton = Resource2.getButton("DeleteKey");
  private final JButton infoButton = Resource2.getButton("UserInfo");
  private final JButton dateButton = Resource2.getButton("ViewDate");
  private final JButton helpButton = Resource2.getButton("HelpKey");
  private final JButton selectAllButton = Resource2.getButton("SelectAll");
  private final JButton deselectAllButton = Resource2.getButton(
      "DeselectAll");
  /**
   * SearchThread.run holds this lock for its whole body, so a newly started search blocks until
   * the previous thread has left run and the two never fill the table at the same time.
   */
  private final Object lockObj = new Object();
  private SearchThread searchThread;
  private ListSelectionModel selectionModel;
  /**
   * Fetched once per dialog; used by the search and by ExpireDateDlg to load the system record.
   */
  final private GwDirContext ictx = GWServiceSnapin.getInitialContext();
  /**
   * Seven headers whose order must match the cols array built in buildList; column 3 is the date
   * column and holds a RecInfo, which the table shows through its toString.
   */
  final String[] columnNames = {
      Loc.removeHotChar(Resource2.getString("LastNameHdr")),
      Loc.removeHotChar(Resource2.getString("FirstNameHdr")),
      Loc.removeHotChar(Resource2.getString("ObjectIDHdr")),
      Loc.removeHotChar(DsuiResource.getString("50138.label")), // date
      Loc.removeHotChar(Resource2.getString("ObjectType")),
      Loc.removeHotChar(Resource2.getString("PostOfficeHdr")),
      Loc.removeHotChar(Resource2.getString("DomainHdr")),
  };
  /**
   * Replaced by each search, so readers always use whichever model the table currently shows.
   */
  private DefaultTableModel dataModel;
  private final int dateFormatType = DateFormat.SHORT;
  private DateFormat dateFormat;
  /**
   * Cutoff date, defaulting to now; it becomes the second filter value in seconds and is shown in
   * asOfLabel.
   */
  private Date asOfDate = new Date();
  private Integer asOfDateInt;
  /**
   * Null means the search covers the current system; otherwise it narrows the search to the
   * object's domain and, if present, its post office.
   */
  private final Dho contextDho;
  private final Shell sh;
  private Frame frame;

  /**
   * Passes a null context object, so the list covers the whole current system.
   */
  public ExpiredRecordsDlg(Frame frame, Shell sh) {
    this(frame, sh, null);
  }

  /**
   * initDateFormat and initDialog must run before startSearch, because the search thread formats
   * dates and writes into expUsersList; setSize after pack replaces the packed size with a fixed
   * 700 by 450.
   */
  public ExpiredRecordsDlg(Frame frame, Shell sh, Dho dho) {
    super(frame, Resource2.getString("ExpiredRecordsTitle"), true);
    this.sh = sh;
    this.frame = frame;
    contextDho = dho;
    initDateFormat();
    initDialog();
    startSearch();
    pack();
    setSize(new Dimension(700, 450));
  }

  /**
   * Create a short local date formatter that always displays the year
   * with four digits.
   */
  private void initDateFormat() {
    dateFormat = SimpleDateFormat.getDateInstance(dateFormatType);
    // getDateInstance can return another DateFormat subclass, in which case the locale default is
    // kept unchanged.
    if (dateFormat instanceof SimpleDateFormat) {
      SimpleDateFormat formatter = (SimpleDateFormat) dateFormat;
      String pattern = formatter.toPattern();
      // Every run of y characters is replaced by exactly four; for example "M/d/yy" gives firstY 4
      // and lastY 5, so the result is "M/d/" + "yyyy" + "" = "M/d/yyyy".
      int firstY = pattern.indexOf('y');
      if (firstY != -1) {
        int lastY = pattern.lastIndexOf('y');
        pattern = pattern.substring(0, firstY) + "yyyy" +
            pattern.substring(lastY + 1);
        formatter.applyPattern(pattern);
      }
    }
  }

  /**
   * Lays out two columns of labels and values, a table spanning both, and a button column in gridx
   * 2 that spans every row.
   */
  private void initDialog() {
    Container cp = getContentPane();
    cp.setLayout(new GridBagLayout());
    JLabel lb;
    GridBagConstraints con;
    // First row
    lb = NConeFactory.novellJLabel(new JLabel(), Resource2.getString(
        "ExpRecOn"), "This is a label");
    lb.setText(Resource2.getString("ExpRecOn"));
    con = new GridBagConstraints();
    con.anchor = GridBagConstraints.WEST;
    con.insets = new Insets(10, 10, 0, 0);
    cp.add(lb, con);
    // The first row names what is being searched: the context object if one was given, else the
    // current system.
    if (contextDho != null) {
      expiredOnLabel.setText(contextDho.toString());
    }
    else {
      expiredOnLabel.setText(GWServiceSnapin.getCurrentSystemName());
    }
    con = new GridBagConstraints();
    con.anchor = GridBagConstraints.WEST;
    con.weightx = 1.0;
    con.gridx = 1;
    con.insets = new Insets(10, 20, 0, 0);
    cp.add(expiredOnLabel, con);

    // Second row
    lb = NConeFactory.novellJLabel(new JLabel(), Resource2.getString(
        "ExpAsOf"), "This is a label");
    lb.setText(Resource2.getString("ExpAsOf"));
    con = new GridBagConstraints();
    con.anchor = GridBagConstraints.WEST;
    con.gridx = 0;
    con.insets = new Insets(0, 10, 0, 0);
    cp.add(lb, con);
    con = new GridBagConstraints();
    con.anchor = GridBagConstraints.WEST;
    con.gridx = 1;
    con.insets = new Insets(0, 20, 0, 0);
    cp.add(asOfLabel, con);

    // Third Row
    lb = NConeFactory.novellJLabel(new JLabel(), Resource2.getString(
        "ExpUsers"), "This is a label");
    lb.setText(Resource2.getString("ExpUsers"));
    con = new GridBagConstraints();
    con.anchor = GridBagConstraints.WEST;
    con.gridx = 0;
    con.gridwidth = 2;
    con.weightx = 1.0;
    con.insets = new Insets(10, 10, 0, 0);
    cp.add(lb, con);

    // Fourth Row
    JScrollPane sp = new JScrollPane();
    // The scroll pane's weights and BOTH fill make the table take all extra space when the dialog
    // is resized.
    expUsersList = GwTable.createResizableTable();
    NConeFactory.novellJTable(expUsersList, Resource2.getString("ExpUsers"),
        "");
    expUsersList.setShowGrid(false);
    expUsersList.setRowMargin(0);
    expUsersList.getColumnModel().setColumnMargin(0);
    expUsersList.getTableHeader().setReorderingAllowed(false);
    // Selection changes drive updateButtonEnabling, which is what enables Delete and Info.
    expUsersList.getSelectionModel().addListSelectionListener(this);
    selectionModel = expUsersList.getSelectionModel();
    selectionModel.addListSelectionListener(this);
    sp.getViewport().add(expUsersList);
    con = new GridBagConstraints();
    con.gridx = 0;
    con.gridwidth = 2;
    con.weightx = 1.0;
    con.weighty = 1.0;
    con.fill = GridBagConstraints.BOTH;
    con.insets = new Insets(0, 10, 0, 0);
    cp.add(sp, con);

    JPanel buttonPanel = new JPanel();
    // Five rows, one for each button added below.
    buttonPanel.setLayout(new GridLayout(5, 1, 0, 5));
    Loc.setText(closeButton, Resource2.getString("CloseKey"));
    closeButton.addActionListener(this);
    buttonPanel.add(closeButton);
    Loc.setText(deleteButton, Resource2.getString("DeleteKey"));
    deleteButton.addActionListener(this);
    buttonPanel.add(deleteButton);
    Loc.setText(infoButton, Resource2.getString("UserInfo"));
    infoButton.addActionListener(this);
    buttonPanel.add(infoButton);
    Loc.setText(dateButton, Resource2.getString("ViewDate"));
    dateButton.addActionListener(this);
    buttonPanel.add(dateButton);
    Loc.setText(helpButton, Resource2.getString("HelpKey"));
    helpButton.addActionListener(this);
    buttonPanel.add(helpButton);
    con = new GridBagConstraints();
    con.anchor = GridBagConstraints.NORTH;
    con.gridx = 2;
    con.gridy = 0;
    con.gridheight = GridBagConstraints.REMAINDER;
    con.weighty = 1.0;
    con.insets = new Insets(10, 10, 10, 10);
    cp.add(buttonPanel, con);

    JPanel selPanel = NConeFactory.novellJPanel(new JPanel(), "", "");
    selPanel.setLayout(new GridLayout(1, 2, 5, 0));
    Loc.setText(selectAllButton, Resource2.getString("SelectAll"));
    selectAllButton.addActionListener(this);
    selPanel.add(selectAllButton);
    Loc.setText(deselectAllButton, Resource2.getString("DeselectAll"));
    deselectAllButton.addActionListener(this);
    selPanel.add(deselectAllButton);
    con = new GridBagConstraints();
    con.anchor = GridBagConstraints.WEST;
    con.gridx = 0;
    con.gridwidth = 2;
    con.insets = new Insets(10, 10, 10, 10);
    cp.add(selPanel, con);

    // Nothing is selected at start, so only Select All is usable.
    deselectAllButton.setEnabled(false);
    selectAllButton.setEnabled(true);
  }

  /**
   * stopSearch only sets a flag; the old thread finishes its current record, and the new thread
   * then waits on lockObj before rebuilding the list.
   */
  public void startSearch() {
    if (searchThread != null) {
      searchThread.stopSearch();
    }
    searchThread = new SearchThread();
    searchThread.start();
  }

  public void actionPerformed(ActionEvent ev) {
    Object src = ev.getSource();
    int status;
    if (src == closeButton) {
      // While a search runs the close button is labelled Stop; the first press only flags the
      // thread, and a press after the search is done closes the dialog.
      if (searchThread.isDone()) {
        dispose();
      }
      else {
        searchThread.stopSearch();
      }
    }
    else if (src == deleteButton) {
      String msg = Resource2.getString("DeleteSelectedItems");
      NMsgBox messageBox;
      messageBox = new NMsgBox(this, Resource2.getString("GWAdmin"), msg, 0);
      status = messageBox.launch();
      if (status == 8) {
        deleteRecords();
      }
    }
    else if (src == infoButton) {
      // Info is enabled only when exactly one row is selected and the search is done;
      // getSelectedRow returns that row.
      int row = expUsersList.getSelectedRow();
      if (row != -1) {
        try {
          // Column 3 holds the row's RecInfo, whose search result supplies the attributes shown
          // and whose Dho supplies the title object.
          RecInfo info = (RecInfo) dataModel.getValueAt(row, 3);
          String objName = info.dho.getObject();
          DisplayObjectDialog dlg =
              new DisplayObjectDialog(this, objName, true);
          dlg.setModel(info.searchResult.getRealAttributes());
          dlg.setLocationRelativeTo(this);
          dlg.showDlg();
        }
        catch (NamingException ex1) {
          Debug.traceException(ex1);
        }
      }
    }
    else if (src == dateButton) {
      // Modal; on OK it sets asOfDate and restarts the search before returning here.
      ExpireDateDlg dlg = new ExpireDateDlg(frame, this);
      dlg.setLocationRelativeTo(this);
      dlg.setVisible(true);
    }
    else if (src == helpButton) {
      sh.launchHelp("novellgwadmin", "exprecdlg", this);
    }
    else if (src == selectAllButton) {
      expUsersList.selectAll();
    }
    else if (src == deselectAllButton) {
      expUsersList.clearSelection();
    }
  }

  public void valueChanged(ListSelectionEvent ev) {
    updateButtonEnabling();
  }

  /**
   * Delete and Info stay disabled while the search runs, because rows are still being inserted.
   * Example: with 10 rows all selected, Select All is disabled and Deselect All enabled; with 0
   * rows, count equals total, so Select All is disabled too.
   */
  private void updateButtonEnabling() {
    int total = expUsersList.getRowCount();
    int count = expUsersList.getSelectedRowCount();
    boolean selEnabled = count > 0;
    boolean infoEnabled = count == 1;
    boolean allEnabled = count == total;
    boolean searchDone = searchThread.isDone();
    deleteButton.setEnabled(selEnabled && searchDone);
    infoButton.setEnabled(infoEnabled && searchDone);
    selectAllButton.setEnabled(!allEnabled);
    deselectAllButton.setEnabled(selEnabled);
  }

  // Performed by the GUI Event Dispatching Thread
  private void deleteRecords() {
    frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    boolean status = false;
    ListSelectionModel selectModel = expUsersList.getSelectionModel();
    int firstIdx = selectModel.getMinSelectionIndex();
    int lastIdx = selectModel.getMaxSelectionIndex();
    ObjectEntry container = null;
    ExtendedDirContext entryContext = null;
    ExtendedDirContext ctx = GWServiceSnapin.getInitialContext();

    for (int idx = lastIdx; idx >= firstIdx; idx--) {
      if (selectModel.isSelectedIndex(idx)) {
        // Both values are reset for each row so an earlier result cannot mark this row as deleted.
        String cn = "";
        status = false;
        Debug.trace("Delete Records: index = " + idx);
        RecInfo info = (RecInfo) dataModel.getValueAt(idx, 3);
        try {
          Dho dho = info.dho;
          // The record's entry is looked up by its Dho string, and its DN attribute decides which
          // removal path is taken.
          entryContext = (ExtendedDirContext) ctx.getObject(dho.toString());
          cn = (String) entryContext.getAttrValue(DN);
          UserMoveUtility mover;
          // With a DN, the linked directory object is deleted in its tree. If logging into the
          // tree throws SPIException, only the account is removed instead. If no container comes
          // back, status stays false and the row is kept.
          if (cn != null) {
            String treeName;
            NDSNamespace ns = NdsUtils.getNamespace();

            treeName = AssocUtils.getTreeFromDho(ctx, dho);
            // check eDir connectivity
            try {
              container = GWServiceSnapin.getTreeOEWithLogin(ns, treeName,
                  true);
              if (container != null) {
                Debug.trace("deleteRecords>deleting from eDir: " + cn);
                ns.delete(NdsUtils.getObjectEntry(container, cn));
                status = true;
              }
            }
            catch (SPIException ex) {
              Debug.trace("deleteRecords>error finding in eDir: " + cn);
              Debug.traceException(ex);
              mover = new UserMoveUtility(entryContext);
              status = mover.removeGwAccount();
            }
          }
          else {
            mover = new UserMoveUtility(entryContext);
            status = mover.removeGwAccount();
          }
        }
        catch (Exception ex) {
          ErrorUtils.showError(this, ex);
          continue;
        }
        // A row leaves the table only when its removal reported success.
        if (status) {
          dataModel.removeRow(idx);
        }
      }
    }
    frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }

  /**
   * An inner class, so OK can write the outer asOfDate and call the outer startSearch.
   */
  public class ExpireDateDlg
      extends JDialog
      implements ActionListener {
    private final GWTextField dateField = new GWTextField();
    private final JButton okButton = Resource2.getButton("OKKey");
    private final JButton cancelButton = Resource2.getButton("CancelKey");
    private final JButton helpButton = Resource2.getButton("HelpKey");
    private DateTimeEditor expireDateEditor;
    private ExpiredRecordsDlg parentDlg = null;

    public ExpireDateDlg(Frame owner, ExpiredRecordsDlg parentDlg) {
      super(owner, Resource2.getString("ChangeExpDateTitle"), true);
      this.parentDlg = parentDlg;
      // Stores the owner in the outer dialog's frame field.
      ExpiredRecordsDlg.this.frame = owner;
      initDialog();
      pack();
      // Keeps the dialog at least 300 pixels wide after packing.
      if (getSize().width < 300) {
        setSize(300, getHeight());
      }
      getRootPane().setDefaultButton(okButton);
    }

    private void initDialog() {
      Container cp = getContentPane();
      cp.setLayout(new GridBagLayout());
      JLabel lb;
      lb = new JLabel();
      lb.setText(Resource2.getString("ExpDateLbl"));
      GridBagConstraints con = new GridBagConstraints();
      con.anchor = GridBagConstraints.WEST;
      con.insets = new Insets(20, 10, 0, 0);
      cp.add(lb, con);

      // The date editor is bound to the system record. If that lookup fails, no editor is added
      // and OK is disabled, so actionPerformed never reads an editor that was never created.
      try {
        GwDirContext sysRecord = (GwDirContext) ictx.getObject(
            "{SYSTEM RECORDS}." + GWServiceSnapin.getCurrentSystemName());
        EdcModel model = new EdcModel(sysRecord);
        DsuiGroup group = new DsuiGroup(model);
        DsuiLayout layout = new DsuiLayout(1);
        group = new DsuiGroup(model);
        expireDateEditor = new DateTimeEditor(layout, this, false);
        expireDateEditor.setEnabled(true);
        // The editor works in whole seconds; for example 1,000,000,000,500 ms becomes
        // 1,000,000,000 s.
        int timeSec = (int) (asOfDate.getTime() / 1000);
        Integer tVal = new Integer(timeSec);
        expireDateEditor.setValue(tVal);
        con = new GridBagConstraints();
        con.gridx = 1;
        con.weightx = 1.0;
        con.fill = GridBagConstraints.HORIZONTAL;
        con.insets = new Insets(0, 5, 0, 10);
        cp.add(expireDateEditor, con);
      }
      catch (NamingException e) {
        Debug.traceException(e);
        okButton.setEnabled(false);
      }
      JPanel panel = new JPanel();
      panel.setLayout(new GridLayout(1, 3, 5, 0));
      okButton.addActionListener(this);
      panel.add(okButton);
      cancelButton.addActionListener(this);
      panel.add(cancelButton);
      helpButton.addActionListener(this);
      panel.add(helpButton);
      con = new GridBagConstraints();
      con.anchor = GridBagConstraints.EAST;
      con.gridx = 0;
      con.gridwidth = GridBagConstraints.REMAINDER;
      con.weightx = 1.0;
      con.insets = new Insets(20, 10, 10, 10);
      cp.add(panel, con);
    }


    public void actionPerformed(ActionEvent ev) {
      Object src = ev.getSource();
      if (src == okButton) {
        dateField.getText();
        // Seconds back to milliseconds in long arithmetic: 1,000,000,000 s becomes
        // 1,000,000,000,000 ms.
        long timeSec = ( (Integer) expireDateEditor.getValue()).longValue();
        long longTime = timeSec * 1000;
        asOfDate = new Date(longTime);
        // The new search starts before this dialog closes, so the parent list is rebuilt for the
        // new date.
        startSearch();
        dispose();
      }
      else if (src == cancelButton) {
        dispose();
      }
      else if (src == helpButton) {
        sh.launchHelp("novellgwadmin", "expdatedlg", this);
      }
    }
  }

  /**
   * stop and done are volatile because the event thread writes stop and reads done while this
   * thread runs.
   */
  private class SearchThread
      extends Thread {
    private volatile boolean stop = false;
    private volatile boolean done = false;

    /**
     * Button enabling is evaluated once with done still false, which disables Delete and Info. The
     * close button reads Stop until buildList returns, and enabling is evaluated again after done
     * is set.
     */
    public void run() {
      synchronized (lockObj) {
        Cursor oldCursor = getCursor();
        setCursor(new Cursor(Cursor.WAIT_CURSOR));
        updateButtonEnabling();
        // change close to stop
        String str = Resource2.getString("StopKey");
        Loc.setText(closeButton, str);
        // setAccessibleName for JAWS
        closeButton.getAccessibleContext().setAccessibleName(closeButton.getText());
        buildList();
        // change stop to close
        str = Resource2.getString("CloseKey");
        Loc.setText(closeButton, str);
        // setAccessibleName for JAWS
        closeButton.getAccessibleContext().setAccessibleName(closeButton.getText());
        updateButtonEnabling();
        setCursor(oldCursor);
      }
    }

    /**
     * Stopped before starting, it marks itself done and returns without replacing the model, so
     * the table keeps the previous rows. Otherwise the new, read-only model is attached to the
     * table before filling, so rows appear as they are inserted.
     */
    private void buildList() {
      Debug.trace("Rebuild expired users list");
      if (stop) {
        done = true;
        return;
      }
      GwSearchResult r;
      dataModel = new DefaultTableModel(columnNames, 0) {
        public boolean isCellEditable(int row, int column) {
          return false;
        }

      };
      expUsersList.setModel(dataModel);
      expUsersList.sizeColumnsToFitData();
      // The label shows the cutoff used for this search, formatted with the four-digit-year
      // formatter.
      String dateStr = dateFormat.format(asOfDate);
      asOfLabel.setText(dateStr);

      try {
        String[] results = {
            GIVEN_NAME,
            LAST_NAME,
            EXPIRE_DATE, OBJECT_ID,
            DOM_NAME, HOST_NAME,
            OBJ_TYPE
        };

        // Fixed selector values sent with every search.
        Attributes attrs = new BasicAttributes();
        attrs.put("Search Index",
                  new Integer(248));
        attrs.put("Search New Record Type",
                  new Integer(106));

        // The post office is added only when a domain is present; the literal IDs are the same
        // ones held in DOM_NAME and HOST_NAME.
        if (contextDho != null) {
          String domain = contextDho.getDomain();
          if (domain.length() > 0) {
            attrs.put(String.valueOf(50035),
                domain);
            String postOffice = contextDho.getHost();
            if (postOffice.length() > 0) {
              attrs.put(String.valueOf(50062),
                  postOffice);
            }
          }
        }

        // The filter holds two clauses on the expiry attribute, the first compared with 0 and the
        // second with the cutoff in seconds.
        Attributes anAttr = new BasicAttributes();
        Attribute sf = new BasicAttribute("Search Filter");
        anAttr.put("Search Attribute ID",
                   new Integer(50138));
        anAttr.put("Search Operation",
                   new Integer(11));
        anAttr.put("Search Attribute Value",
                   new Integer(0));
        sf.add(anAttr);

        anAttr = new BasicAttributes();
        anAttr.put("Search Attribute ID",
                   new Integer(50138));
        anAttr.put("Search Operation",
                   new Integer(13));
        anAttr.put("Search Attribute Value",
                   new Integer( (int) (asOfDate.getTime() / 1000)));
        sf.add(anAttr);

        attrs.put(sf);

        //
        // Get all users
        //
        NamingEnumeration objsI = ictx.search("", attrs, results,
                                              SearchControls.ONELEVEL_SCOPE);
        try {
          // stop is checked before each result, so Stop ends the loop after the current record.
          // The finally block closes the enumeration whether the loop ends, stops or throws, and a
          // failure on one result is traced while the loop goes on.
          while (!stop && objsI.hasMore()) {
            try {
              r = (GwSearchResult) objsI.next();
              if (r != null) {
                boolean add = true;
                Attributes ras = r.getAttributes();

                // skip records of other object types
                Attribute atr = ras.get(OBJ_TYPE);
                // Records with no object type attribute are kept; records that carry one are kept
                // only for types 6 and 3.
                if (atr != null) {
                  int objType = ( (Integer) atr.get()).intValue();
                  if (objType == 6 ||
                      objType == 3) {
                    add = true;
                  }
                  else {
                    add = false;
                  }
                }

                if (add) {
                  // Indexes follow columnNames; missing attributes leave null cells.
                  Object cols[] = new Object[7];
                  atr = ras.get(LAST_NAME);
                  if (atr != null) {
                    cols[0] = atr.get();
                  }
                  atr = ras.get(GIVEN_NAME);
                  if (atr != null) {
                    cols[1] = atr.get();
                  }

                  cols[2] = r.getName();
                  Integer expires = null;
                  atr = ras.get(EXPIRE_DATE);
                  if (atr != null) {
                    expires = (Integer) atr.get();
                  }
                  // Record types 107, 106 and 108 get the Nickname, User and Resource labels; any
                  // other type leaves the cell empty.
                  if (r.getNewRecordType() == 107) {
                    cols[4] = Resource2.getString("Nickname");
                  }
                  else if (r.getNewRecordType() == 106) {
                    cols[4] = Resource2.getString("User");
                  }else if (r.getNewRecordType() == 108) {
                    cols[4] = Resource2.getString("Resource");
                  }

                  atr = ras.get(HOST_NAME);
                  if (atr != null) {
                    cols[5] = atr.get();
                  }
                  atr = ras.get(DOM_NAME);
                  if (atr != null) {
                    cols[6] = atr.get();
                  }

                  // put object id in GW system format
                  atr = ras.get(DOM_NAME);
                  Attribute atr2 = ras.get(HOST_NAME);
                  Dho dho = null;
                  if (atr != null && atr2 != null) {
                    dho = new Dho( (String) atr.get(), (String) atr2.get(),
                                  r.getName());
                  }
                  RecInfo info = new RecInfo(r, dho, expires);
                  cols[3] = info;
                  // Insertion sort: the scan stops at the first row with a strictly later time, so
                  // equal times keep arrival order and records without an expiry (time -1) go
                  // first. Example: with times 5, 9, 9, a new 9 goes at index 3 and a new 7 at
                  // index 1.
                  int cnt = dataModel.getRowCount();
                  int idx = 0;
                  while (idx < cnt) {
                    RecInfo row = (RecInfo) dataModel.getValueAt(idx, 3);
                    if (info.time < row.time) {
                      break;
                    }
                    idx++;
                  }
                  dataModel.insertRow(idx, cols);
                }
              }
            }
            catch (NamingException ex1) {
              Debug.traceException(ex1);
            }
          }
        }
        finally {
          objsI.close();
          objsI = null;
        }
      }
      catch (NamingException ex1) {
        Debug.traceException(ex1);
      }
      // Set even after a stop or a failed search, so the close button and the enabling logic treat
      // the search as finished.
      done = true;
    }

    public void stopSearch() {
      stop = true;
    }

    public boolean isDone() {
      return done;
    }

  }

  /**
   * Cell value for the date column: toString gives the text the table displays, and time is the
   * key used to sort rows.
   */
  private class RecInfo {
    public final int time;
    public Dho dho;
    public GwSearchResult searchResult;
    private String dateStr;

    public RecInfo(GwSearchResult searchResult, Dho dho, Integer expireTime) {
      this.searchResult = searchResult;
      this.dho = dho;
      if (expireTime != null) {
        time = expireTime.intValue();
        // The 1000L keeps the product in long; an expiry of 2,000,000,000 s times 1000 exceeds the
        // int range.
        long longTime = time * 1000L;
        Date date = new Date(longTime);
        dateStr = dateFormat.format(date);
      }
      else {
        // -1 marks a record with no expiry date; it sorts before every real time and shows as an
        // empty cell.
        time = -1;
        dateStr = "";
      }
    }

    public String toString() {
      return dateStr;
    }

  }

}
