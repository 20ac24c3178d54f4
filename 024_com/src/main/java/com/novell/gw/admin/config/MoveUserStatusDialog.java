/*
 * Lists user-move status records from a directory search in a selectable table and sends move
 * requests for the selected rows. The search can be narrowed by the Dho passed in. Button state is
 * driven from two places: valueChanged classifies the status of each selected row, and
 * updateButtons collects status values and the search-finished signal. While the search thread
 * runs, the wanted states are parked in clearAllBtnFlag and opBtnsFlag, and they are applied when
 * it ends. Three inner classes do the follow-up work: RetryButtonDlg sends one of four move
 * requests per row, PendingDlg lists one record's pending items and polls after a request, and
 * PoVersionInfo reads a version number that decides whether PendingDlg may open.
 */
package com.novell.gw.admin.config;

import com.novell.application.console.snapin.MainShell;
import com.novell.gw.admin.c1.util.DisplayObjectDialog;
import com.novell.gw.admin.toolmenu.diag.DiagResource;
import com.novell.gw.admin.ui.mvc.DateValueFormat;
import com.novell.gw.admin.ui.mvc.MapValueFormat;
import com.novell.gw.admin.ui.mvc.SearchTableModel;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.admin.widgets.GwTable;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.GwSearchResult;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.AttributesAdapter;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
import com.novell.gw.util.Misc;
import com.novell.utility.layouts.VerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Vector;

import javax.naming.CommunicationException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.Timer;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

/* *****************************************************************************
Displays the details of the MoveUserStatus objects present in the system.
***************************************************************************** */
public class MoveUserStatusDialog extends GWObjectSelector 
{
    /**
     * Attribute names are decimal numbers written as strings. These three are the same keys as the
     * first three entries of colAttrs. PendingDlg.fillTable copies the values under these keys
     * from the chosen record into its own search.
     */
    private static final String DOM_NAME = String.valueOf(50035);
    private static final String HOST_NAME = String.valueOf(50062);
    private static final String OBJ_NAME = String.valueOf(50073);
    /**
     * The six PENDING_ keys name the columns of the pending-items table, in the order PEND_ATTRS
     * lists them. Three of them get display formats in PendingDlg.initComponents.
     */
    private static final String PENDING_RECORD_TYPE =
		String.valueOf(63207);
    private static final String PENDING_ITEM_TYPE =
		String.valueOf(61183);
    private static final String PENDING_CREATE_DATE =
		String.valueOf(61185);
    private static final String PENDING_NAME =
    	String.valueOf(55027);
    private static final String PENDING_FROM_TEXT =
    	String.valueOf(55025);
    private static final String PENDING_SUBJECT =
		String.valueOf(55026);

    /**
     * colHdrs and colAttrs are parallel arrays: entry i of colAttrs is the attribute shown under
     * header i. The *_INDEX constants must match these positions, because row arrays are read by
     * those indexes.
     */
    private static final String[] colHdrs = {
        Resource2.getString("DomainHdr"),
        Resource2.getString("PostOfficeHdr"),
        Resource2.getString("ObjectIDHdr"),
        Resource2.getString("LastMoveStatus"),
        Resource2.getString("sError"),
    };
    /**
     * The first three entries equal DOM_NAME, HOST_NAME and OBJ_NAME, so each row carries domain,
     * post office and object ID at indexes 0 to 2. The status value, which this class casts to
     * Integer, sits at index 3.
     */
    private static final String[] colAttrs = {
        String.valueOf(50035),
        String.valueOf(50062),
        String.valueOf(50073),
        String.valueOf(50321),
        String.valueOf(61163),
    };
    /**
     * PEND_ATTRS is both the column list of the pending SearchTableModel and the return-attribute
     * list given to ictx.search. Adding an entry therefore adds a column and a fetched attribute
     * at the same time.
     */
    private static String[] PEND_ATTRS = {
    	PENDING_RECORD_TYPE,
    	PENDING_ITEM_TYPE,
    	PENDING_CREATE_DATE,
    	PENDING_NAME,
    	PENDING_FROM_TEXT,
    	PENDING_SUBJECT
	};

	// column indexes of the table rows
    final static private int DOM_INDEX = 0;
    final static private int PO_INDEX = 1;
    final static private int NAME_INDEX = 2;
    /**
     * Both valueChanged and the clear-status branch cast this column's value to Integer and
     * compare it with fixed status numbers.
     */
    final static private int ACTION_INDEX = 3;
    final static private int ERROR_INDEX = 4;

    /**
     * When dho is null, or its domain is empty, redrawTable adds no narrowing keys, so every
     * record of the searched type is listed.
     */
    final private Dho dho;
    final private String dlgTitle;
    /**
     * Serves as the title of RetryButtonDlg, and also as the text inserted into the "TaskMsgSent"
     * message after a successful retry-type request.
     */
    final private String retryRestartStr;
    /**
     * The same context object as the dctx given to the superclass, cast to GwDirContext so the
     * move-request calls can be made on it.
     */
    final private GwDirContext ictx;

    final private JButton pendingButton;
    final private JButton retryBtn;
    final private JButton forceBtn;
    final private JButton clearStatusBtn;
    final private JButton clearAllBtn;
    final private JButton refreshBtn;

    /**
     * Set to true in updateButtons when any status equals 37683456. Nothing in this class sets it
     * back to false, so once it is set, enableOpButtons keeps Clear All enabled.
     */
    private boolean clearAllBtnFlag = false;
    private boolean opBtnsFlag = false; // flag for delaying enabling of 
    									//  the op buttons until search is complete
	
    private final JCheckBox debugCB; // UI only for debug

	/**
	 * The constructor creates and sizes the buttons, rebuilds the right-hand panel and starts the
	 * search through redrawTable. setVisible comes last, so the table and buttons are fully set up
	 * before the dialog is shown.
	 */
	public MoveUserStatusDialog(JFrame parentFrame, ExtendedDirContext dctx, Dho dho){
        super(parentFrame, colHdrs, dctx);

		Debug.trace("MoveUserStatusDialog: dho= "+dho);

        // The width is fixed at 770 pixels. The height comes from the "gwSelectorHeight" resource,
        // with 350 as the fallback.
        setSize(770, Resource2.getResourceInt("gwSelectorHeight",350));

        ictx = (GwDirContext) dctx;
        this.dho = dho;

        setHelpTag("usrmovdlg");
        // Each button label is measured with this font so that every right-hand button can be
        // given the width of the longest label.
        FontMetrics fm = getFontMetrics(getFont());
        Dimension startSize;
        int startHeight;
		int maxStringWidth = 0;
        int stringWidth;

        // NEVER call getString("Cancel" or "Help") here! Esp. if translator
        //  retained mnemonics in different chars. on the end of a name which
        //  does contain any mnemonics, we would get NPEs. 
        // This comment is only an FYI and may not apply to the cur. impl.
        startHeight = 0;

        retryRestartStr = Resource2.getString("Retry_Restart");
        dlgTitle = Resource2.getString("MoveUserStatus");

        setTitle(dlgTitle);
        // SINGLE_INTERVAL_SELECTION allows a contiguous run of rows to be selected, which is why
        // each operation branch loops over every selected row.
        setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        setLocationRelativeTo(parentFrame);

        // << begin creating buttons on RH panel >>
        pendingButton = Resource2.getButton("PendingItemsKey");
        // Every operation button starts disabled; only Refresh is created enabled. valueChanged
        // and enableOpButtons switch them on only for suitable selections after the search
        // finishes.
        pendingButton.setEnabled(false);
        pendingButton.addActionListener(this);
        // The same measure-and-keep-maximum step is repeated for each new button, so
        // maxStringWidth ends up as the widest label in pixels.
        stringWidth = fm.stringWidth(pendingButton.getText());
        if (stringWidth > maxStringWidth) {
            maxStringWidth = stringWidth;
        }

        retryBtn = Resource2.getButton("Retry_RestartKey");
        retryBtn.setEnabled(false);
        retryBtn.addActionListener(this);
        stringWidth = fm.stringWidth(retryBtn.getText());
        if (stringWidth > maxStringWidth) {
            maxStringWidth = stringWidth;
        }

        forceBtn = Resource2.getButton("ForceCompleteKey");
        forceBtn.setEnabled(false);
        forceBtn.addActionListener(this);
        stringWidth = fm.stringWidth(forceBtn.getText());
        if (stringWidth > maxStringWidth) {
            maxStringWidth = stringWidth;
        }

        clearStatusBtn = Resource2.getButton("ClearStatusKey");
        clearStatusBtn.setEnabled(false);
        clearStatusBtn.addActionListener(this);
        stringWidth = fm.stringWidth(clearStatusBtn.getText());
        if (stringWidth > maxStringWidth) {
            maxStringWidth = stringWidth;
        }

        clearAllBtn = Resource2.getButton("ClearAllCompleteKey");
        clearAllBtn.setEnabled(false);
        clearAllBtn.addActionListener(this);
        stringWidth = fm.stringWidth(clearAllBtn.getText());
        if (stringWidth > maxStringWidth) {
            maxStringWidth = stringWidth;
        }

        refreshBtn = Resource2.getButton("RefreshKey");
        refreshBtn.addActionListener(this);
        stringWidth = fm.stringWidth(refreshBtn.getText());
        if (stringWidth > maxStringWidth) {
            maxStringWidth = stringWidth;
        }

        // Example: if the longest label measures 130 pixels, every button becomes 150 pixels wide
        // at infoButton's preferred height. The inherited Info, Cancel and Help buttons get the
        // same size, so the column lines up.
        final int BUTTON_WIDTH_PADDING = 20;
        startSize = infoButton.getPreferredSize();
        startSize = new Dimension(
                maxStringWidth + BUTTON_WIDTH_PADDING, startSize.height);
        infoButton.setPreferredSize(startSize);
        infoButton.setMinimumSize(startSize);

        pendingButton.setPreferredSize(startSize);
        pendingButton.setMinimumSize(startSize);
        
        retryBtn.setPreferredSize(startSize);
        retryBtn.setMinimumSize(startSize);

        forceBtn.setPreferredSize(startSize);
        forceBtn.setMinimumSize(startSize);

        clearStatusBtn.setPreferredSize(startSize);
        clearStatusBtn.setMinimumSize(startSize);

        clearAllBtn.setPreferredSize(startSize);
        clearAllBtn.setMinimumSize(startSize);

        refreshBtn.setPreferredSize(startSize);
        refreshBtn.setMinimumSize(startSize);

        cancelButton.setPreferredSize(startSize);
        cancelButton.setMinimumSize(startSize);

        helpButton.setPreferredSize(startSize);
        helpButton.setMinimumSize(startSize);
        // << end of RH panel button creation >>

        // set buttons on RH panel
        Vector vb = new Vector(10);
        vb.addElement(infoButton);
        vb.addElement(pendingButton);
        vb.addElement(retryBtn);
        vb.addElement(forceBtn);
        vb.addElement(clearStatusBtn);
        vb.addElement(clearAllBtn);
        vb.addElement(refreshBtn);
        vb.addElement(new JLabel(" "));
        vb.addElement(cancelButton);
        vb.addElement(helpButton);
        setButtonPanel(vb);

        // << start var. mods on inherited components >>

        // replace the layout of the inherited eastPanel
        eastPanel.removeAll();
        eastPanel.setLayout(new VerticalFlowLayout(true, 0));

        // embed outer panel into inherited eastPanel
        eastPanel.add(outerButtonPanel);

        // UI component for dev/test only and only when Debug.trace is on.
        debugCB = new JCheckBox("enable buttons");

        if (Debug.trace) {
        	Debug.trace("MoveUserStatusDialog: in debug mode so add debugCB checkbox.");
	        eastPanel.add(Misc.getBoxVerticalSpacing(8));
	        eastPanel.add(debugCB);
	        
	        debugCB.addActionListener(this);
		}

		// << end var. mods on inherited components >>

        redrawTable();

        setVisible(true);

    } // end MoveUserStatusDialog() constructor


    /**
     * Search to fill the table and set the column widths.
     */
	private void redrawTable() 
    {
        // The first two keys fix the search index and record type. The domain, post office and
        // object keys added below narrow the result.
        BasicAttributes bas = new BasicAttributes();

        bas.put("Search Index", new Integer(386));
        bas.put(String.valueOf("Search New Record Type"), new Integer(106));

        // Narrow the search by the domain, po and dn when they are given.
        if (dho != null) {
            String domain = dho.getDomain();
            String po = dho.getHost();
            String dn = dho.getObject();
            if (domain != null && !domain.equals("")) {
                bas.put(String.valueOf(50035),
                                        domain);
                if (po != null && !po.equals("")) {
                    bas.put(String.valueOf(50062), po);
                    if (dn != null && !dn.equals("")) {
                        bas.put(String.valueOf(50073), dn);
                    }
                }
            }
        }

		filterTable.removeAll();
        objectTable.removeAll();

        // filterCount is set to 2 which removes the first two attrs from the filter
        int filterCount = 2;

        // filterCount is passed along with the header and attribute arrays, and the search keys
        // are built above.
        resetSearch(colHdrs, colAttrs, bas, filterCount);

        // The result table and the filter table get identical widths so their columns stay
        // aligned. Columns 0, 1, 2 and 4 get a minimum of 30 and a preferred width of 100 pixels;
        // the status column gets 250 with no minimum set.
        final int COL_WIDTH = 100;
        for (int i=0; i<colHdrs.length; i++) {
            TableColumn etc = objectTable.getColumnModel().getColumn(i);
            TableColumn atc = filterTable.getColumnModel().getColumn(i);
            switch (i) {
                case DOM_INDEX:
                case PO_INDEX:
                case NAME_INDEX:
				case ERROR_INDEX:
                    etc.setMinWidth(30);
                    etc.setPreferredWidth(COL_WIDTH);

					atc.setMinWidth(30);
                    atc.setPreferredWidth(COL_WIDTH);
                    break;
                case ACTION_INDEX:
                    // Status can be Completed or may be a long error string
                    etc.setPreferredWidth(250);
					atc.setPreferredWidth(250);
                    break;
            }
        }
    } // end redrawTable()

    /**
     * Only the cell position and span are set here. Because the caller reuses one constraints
     * object, the anchor, fill, weights and insets it set earlier carry over into every add.
     */
    private void addGBC(GridBagConstraints gbc, Container panel,
                               Component comp, 
                               int x, int y, int w, int h) {

        gbc.gridx = x; gbc.gridy = y;
        gbc.gridwidth = w; gbc.gridheight = h;
        panel.add(comp, gbc);

    } // end addGBC()

    /**
     * A zero code means success and shows nothing. Any other code is shown as "0x" plus its hex
     * digits, followed by the engine's text when loadEngErrStr returns one; for example, 255
     * becomes "0xff" or "0xff - text". Under Debug.trace, a stack trace is also printed to show
     * which caller reported the code.
     */
    private void checkErr(int err){
        if (err != 0) {
            String msg = "0x" + Integer.toHexString(err);
            String temp = ictx.loadEngErrStr(err);
            if (temp != null) {
                msg += " - " + temp;
            }
            if (Debug.trace){
				new Throwable().printStackTrace();
			}
            (new NMsgBox(this, dlgTitle, msg, 3)).show();
        }
    } // end checkErr()


	/**
	* Enables the retry and force buttons. While the search thread is still
	*  running, the state is only saved and applied when the thread is done.
    */
    private void enableOpButtons(boolean value) {
		// Example: if the debug checkbox is ticked while the search still runs, true is stored in
		// opBtnsFlag. updateButtons then passes it back in when it receives "Thread is done.".
		if(!isSearchThreadDone()) {
			// Save the state, but leave things disabled. When the
			//  search thread is done the table will fire an event and
			//  we will then set the op buttons correctly.
			opBtnsFlag = value;
		}
		else {
			retryBtn.setEnabled(value);
	        forceBtn.setEnabled(value);
	        clearAllBtn.setEnabled(clearAllBtnFlag || value);
		}
	}

    /**
     * Exactly one branch runs for each event. It may set sentMsg or clearAll for a result box, and
     * refresh to reload the table afterwards. A declined confirmation returns early, which skips
     * both the message and the refresh. Sources this class does not own are passed to the
     * superclass.
     */
    public void actionPerformed(ActionEvent e){
        Debug.trace("MoveUserStatusDialog.actionPerformed");

        // The selection is read for every event, including sources such as Refresh that never use
        // it.
        Object[] allRowData = getSelectedRowData();
        Object source = e.getSource();
        int rc = 0;
        String sentMsg = null; // set val if we push a button and send msg to server
        String clearAll = null;
        boolean refresh = false;

        if (source == pendingButton) {
            // Only one search result is used even if several rows are selected, so the pending
            // dialog works on a single record.
            GwSearchResult result 
                = (GwSearchResult)getSelectedSearchResult();

            AttributesAdapter fromAdapter = new AttributesAdapter(result,true);

            // Two versions are read from the same record. One comes from the domain and post
            // office named by attributes 58031 and 58032; the other comes from attributes 50035
            // and 50062, which are the record's own domain and post office columns.
            PoVersionInfo fromVer = new PoVersionInfo(
                    fromAdapter,
                    58031,
                    58032);

            PoVersionInfo ipoVer = new PoVersionInfo(
                    fromAdapter,
                    50035,
                    50062);

            // The pending dialog opens only when both versions are at least 700. Otherwise the box
            // shows the base text, a blank line, then one line per post office with its version
            // mapped through attribute 63110's value table.
            if (fromVer.isSequoia() && ipoVer.isSequoia()) {
                PendingDlg dlg = new PendingDlg(result);
                dlg.setLocationRelativeTo(this);
                dlg.setVisible(true);
            }
            else {
                MapValueFormat mvf = new MapValueFormat(
                    String.valueOf(
                        63110), true);

                String baseMsg = Resource2.getString("MustPendAvail");
                String srcMsg = fromVer.formatMessage("MustPendAvailSrc", mvf);
                String dstMsg = ipoVer.formatMessage("MustPendAvailDst", mvf);

                String msg = baseMsg + "\n\n" + srcMsg + "\n" + dstMsg;
                (new NMsgBox(this, Resource2.getString("GWAdmin"), msg,
                                1)).launch();
            }
        } // end if(source==pendingButton)
        else if (source == retryBtn) {
        	//Todo: If only one entry is selected, and it is not for a
			//   Sequoia PO, put up acknowledge dialog ala 'must be supported
			//   by sequoia PO'.
            RetryButtonDlg rbd = new RetryButtonDlg(this, allRowData);
            // The dialog is modal, so show() returns only after it is disposed. The refresh below
            // therefore runs after any requests it sent.
            rbd.show();

            // the RetryButtonDlg does the RPC. So refresh the table here.
            refresh = true;

        } // end if(source==retryBtn)
        else if (source == forceBtn) {
            Debug.trace("MoveUserStatusDialog.forceBtn");

            NMsgBox msgBox = new NMsgBox(this, dlgTitle,
                Resource2.getString("ForceCompleteConfirm"), 2);

            // Any result from the confirmation box other than 8 cancels: nothing is sent and the
            // table is not refreshed.
            if (msgBox.launch() != 8) {
                return;
            }

            // Each selected row gets its own request. A failure shows an error box and the loop
            // goes on to the next row. sentMsg is set when at least one row returns zero.
            for (int i=0; i<allRowData.length; i++) {
                Object[] rowData = (Object[])allRowData[i];
                String domain = (String)rowData[DOM_INDEX];
                String po = (String)rowData[PO_INDEX];
                String dn = (String)rowData[NAME_INDEX];

				try {
                	rc = ictx.sendMoveForceComplete(domain, po, dn);
		       	}
				catch(CommunicationException ex) {
                    Debug.traceException(ex);
                    // A communication failure is replaced by the fixed code 33280, so checkErr
                    // reports it the same way as a code returned by the server.
                    rc = 33280;
                }

				checkErr(rc);
				if(rc == 0) {
					sentMsg = Resource2.getString("ForceComplete");
				}
            } // end for(allRowData.length)

            // refresh the table to show the new status
            refresh = true;

        } // end if(source==forceBtn)
        else if (source == clearStatusBtn) {

            Debug.trace("MoveUserStatusDialog.clearStatusBtn");

			boolean showUserMsg = false;
            // This first pass only decides whether to ask for confirmation. If every selected row
            // has status 37683456, no box is shown. One row with any other status, for example 0,
            // brings up the confirmation.
            int cnt = allRowData.length;

			for (int i=0; i<cnt; i++) {
                Object[] rowData = (Object[])allRowData[i];
                if ( ((Integer)rowData[ACTION_INDEX]).intValue()
                            != 37683456 ) {
                    showUserMsg = true;
					break;
                }
            }

			// Only pop up the dialog if we see one or more items with a different status
            if (showUserMsg) {
                NMsgBox msgBox = new NMsgBox(this, dlgTitle,
                    Resource2.getString("ClearStatusConfirm"), 2);
                if (msgBox.launch() != 8) {
                    return;
                }
            }

			// The selection is read again after the confirmation box, so the clear requests go to
			// whatever rows are selected at that moment.
			allRowData = getSelectedRowData();
            cnt = allRowData.length;

            for (int i=0; i<cnt; i++) {
        		Object[] rowData = (Object[])allRowData[i];
            	String domain = (String)rowData[DOM_INDEX];
            	String po = (String)rowData[PO_INDEX];
            	String dn = (String)rowData[NAME_INDEX];

				try {
		        	// This follows the same per-row pattern as force complete: errors are reported
		        	// row by row, and one success is enough to show the completion text.
		        	rc = ictx.clearSingleCompletedMoveStatus(
								domain, po, dn );
				}
				catch(CommunicationException ex) {
	                Debug.traceException(ex); 
        	        rc = 33280;
	            }
            	checkErr(rc);
				if(rc == 0) {
					clearAll = Resource2.getString("ClearStatusCompleteMsg");
				}
            } // end for(allRowData.length)

			// refresh the table to show the new status
            refresh = true;
        } // end if(source==clearStatusBtn)
        else if (source == clearAllBtn) {
            Debug.trace("MoveUserStatusDialog.clearAllBtn");

			try {
				// A single call with no row arguments, so this action does not depend on the
				// current selection.
				rc = ictx.clearCompletedMoveStatus();
			}
			catch(CommunicationException ex) {
                Debug.traceException(ex);
                rc = 33280;
            }

            checkErr(rc);
			if(rc == 0) {
				clearAll = Resource2.getString("ClearAllCompleteMsg");
			}

			// refresh the table to show the new status
            refresh = true;
        } // end if(source==clearAllBtn)
        else if (source == refreshBtn) {
            Debug.trace("MoveUserStatusDialog.refreshBtn");

			refresh = true;
        } // end if(source==refreshBtn)
        else if (source == debugCB) {
			// The debug checkbox turns the operation buttons on for any non-empty selection
			// whatever the statuses are, and turns them off when cleared.
			if(debugCB.isSelected()) {
    	    	enableOpButtons(selectionModel.getMinSelectionIndex() != -1);
       		}
			else {
				enableOpButtons(false);
			}
		}
        else {
        	Debug.trace( "MoveUserStatusDialog.actionPerformed: calling parent method.");
            super.actionPerformed(e);
        }


		// We know what base message to display. So do it now.
        if(sentMsg != null) {
            String msg = Resource2.putStringInFormat("TaskMsgSent", 
										sentMsg, null, null);
            (new NMsgBox(this, dlgTitle, msg, 1)).show();
        }
		else if(clearAll != null) {
            (new NMsgBox(this, dlgTitle, clearAll, 1)).show();
        }

		// Under tracing, the debug checkbox is cleared first so that buttons forced on through it
		// do not stay on across the refresh.
		if(refresh == true) {
	        // Reset the debug checkbox and refresh the table.
			if(Debug.trace) {
	            debugCB.setSelected(false);
				enableOpButtons(false);
	        }

			refreshTable();
		}
    } // end actionPerformed(ActionEvent)

    /**
     * Receives attribute/value pairs. A value of 37683456 for attribute 50321, the status column,
     * marks that Clear All may be enabled. The name "Thread is done." is treated as the end of the
     * search: Clear All is set from the flag, then enableOpButtons applies the parked opBtnsFlag.
     * It may also turn Clear All on if opBtnsFlag is true.
     */
    protected void updateButtons(String attrName, int attrValue) {
        // if there are any MUSs with a clear all status
        // then enable the clear completed button
        if (attrName.equals(
                String.valueOf(50321))) {

            if (Debug.trace) {
                Debug.trace("   MUS.updateButtons: attrName,attrVal= "
                    + FlaimUtils.getDefineNameOfAttr(attrName)
                    + ",0x"+Integer.toHexString(attrValue));
            }

            if (attrValue == 37683456) {
                clearAllBtnFlag = true;
            }
        }
		else if(attrName.equals("Thread is done.")) {
			clearAllBtn.setEnabled(clearAllBtnFlag);
			enableOpButtons(opBtnsFlag);
		}
    }

    /**
     * A double-click goes to the inherited doInfo rather than to any move operation.
     */
    protected void doDoubleMouseClick() {
        Debug.trace("MoveUserStatusDialog.doDoubleMouseClick");
        doInfo();
    }

    /**
     * Events still adjusting, and all events while the search runs, are ignored. Otherwise
     * pending, retry and force are reset to off, Clear Status follows whether anything is
     * selected, and the statuses decide whether the first three come back on.
     */
    public void valueChanged(ListSelectionEvent e) {

        if (!e.getValueIsAdjusting()) {

            if(!isSearchThreadDone()) {
				Debug.trace("MoveUserStatusDialog.valueChanged: ignore selections until thread is done");
				return;
			}

			boolean selectionMade = selectionModel.getMinSelectionIndex() != -1;

			Debug.trace("MoveUserStatusDialog.valueChanged: selectionMade= "+selectionMade);

            pendingButton.setEnabled(false);
            retryBtn.setEnabled(false);
            forceBtn.setEnabled(false);

            clearStatusBtn.setEnabled(selectionMade);

			if(selectionMade){
	            Object[] allRowData = getSelectedRowData();
	            int mark = 0;
				Object[] rowData = null;

				// Each row's status sets one bit in mark. Bit 1 is for values from 33619968 up to
				// but not including 37683456. Bit 4 is for values whose top byte is 0x01, except
				// the three listed values. Bit 2 is for everything else. Example: one row at
				// 33619968 and one at 37683456 give 1|2 = 3, so the buttons stay off.
				for (int i=0; i<allRowData.length; i++) {
					rowData = (Object[])allRowData[i];
					int status = ((Integer)(rowData[ACTION_INDEX])).intValue();

	                Debug.trace("   status= 0x"+Integer.toHexString(status));

					if ((status >= 33619968) &&
						(status < 37683456)) {
						
						// 1 represents a retry type operation (send pending)
						mark |= 0x0001;
					}

					else if (((status & 0xFF000000) == 0x1000000) 
	                            && (status != 16842752)
	                            && (status != 17235968)
	                            && (status != 17301504)) {
						
						// 4 represents a special retry type operation (reset count)
						mark |= 0x0004;
					}
	                else {
	                    // 2 represents everything else
	                    mark |= 0x0002;
	                }
				} // end for(allRowData)
				
	            // enable the op buttons only if every selected item is of the retry type
	            if(mark == 0x0001) {
					pendingButton.setEnabled(true);

					retryBtn.setEnabled(true);
	            	forceBtn.setEnabled(true);
	            }
			}

            // The superclass handler runs after this class has set its buttons, and only for
            // settled events after the search has finished.
            super.valueChanged(e);

        } // end if(!e.getValueIsAdjusting())
    } // end valueChanged(ListSelectionEvent)

    /**
     * A modal chooser with four mutually exclusive move requests. On OK it sends the chosen
     * request once for each row passed in, reports success with one box, and disposes itself. It
     * shares ictx, checkErr, dlgTitle and retryRestartStr with the outer dialog.
     */
    class RetryButtonDlg extends GWDialog implements ActionListener{

        /**
         * Holds the outer selection: each entry is itself an Object[] row, read by the outer
         * class's column indexes.
         */
        final private Object[] rowData;

        private JButton okButton;
        private JButton retryCancelButton;
        private JButton retryHelpButton;

        private JRadioButton retryRB = null;
        private JRadioButton skipRetryRB = null;
        private JRadioButton stopRetriesRB = null;
        private JRadioButton restartRB = null;

        public RetryButtonDlg(JDialog parent, Object[] rowData){
            super(parent, retryRestartStr, true);

            this.rowData = rowData;

            // add panels to dialog
            JPanel panel = Misc.getPanel(new BorderLayout());
            panel.setBorder(Misc.EMPTY_BORDER_10);

            panel.add(getRadioPanel(), BorderLayout.CENTER);
            panel.add(getButtonPanel(), BorderLayout.SOUTH);

            add(panel);

            // Making OK the default button means pressing Enter sends the selected request.
            getRootPane().setDefaultButton(okButton);

            pack();
        } // end RetryButtonDlg() constructor

        private JPanel getButtonPanel(){
            JPanel panel = Misc.getPanel(new FlowLayout(FlowLayout.RIGHT,8,0));

            okButton = Resource2.getButton("OKKey");
            okButton.addActionListener(this);
            panel.add(okButton);

            retryCancelButton = Resource2.getButton("CancelKey");
            retryCancelButton.addActionListener(this);
            panel.add(retryCancelButton);

            retryHelpButton = Resource2.getButton("HelpKey");
            retryHelpButton.addActionListener(this);
            panel.add(retryHelpButton);

            return panel;
        } // getButtonPanel()

        private JPanel getRadioPanel(){
            JPanel panel = new JPanel(new GridBagLayout(), true);
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weightx = 1.0;
            gbc.weighty = 0.0;
            gbc.insets = new Insets(0, 0, 0, 0);

            int panelRow = 0;
            // create radio buttons
            retryRB = Resource2.getRadioButton("RetryLastStep");
            skipRetryRB = Resource2.getRadioButton("SkipRetry");
            stopRetriesRB = Resource2.getRadioButton("StopRetries");
            restartRB = Resource2.getRadioButton("RestartMove");

            // add them to group
            ButtonGroup group = new ButtonGroup();
            group.add(retryRB);
            group.add(skipRetryRB);
            group.add(stopRetriesRB);
            group.add(restartRB);

            // make default selection
            retryRB.setSelected(true);

            JPanel p = Misc.getVerticalLayoutPanel();
            p.add(retryRB);
            p.add(skipRetryRB);
            p.add(stopRetriesRB);
            p.add(restartRB);
            addGBC(gbc, panel, p, 0, panelRow++, 1, 1);

			// The 400 by 8 rigid area sets a minimum width of 400 pixels and puts a small gap
			// below the radio buttons.
			Component c = Box.createRigidArea(new Dimension(400, 8));
            addGBC(gbc, panel, c, 0, panelRow++, 1, 1);

            // to make things look right
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            // A span of 0 equals GridBagConstraints.REMAINDER. With weighty 1.0, this glue row
            // takes all extra height and keeps the radio buttons at the top.
            addGBC(gbc, panel, Box.createVerticalGlue(), 0, panelRow++, 0, 0);

            return panel;
        } // end getRadioPanel()

        /**
         * rc starts at -1 and result stays null until some row returns zero. So the "sent" box
         * appears when at least one request succeeded, and the dialog is disposed whatever the
         * outcome.
         */
        public void actionPerformed(ActionEvent e){
            Object source = e.getSource();
            int rc = -1;
            String result = null;

            if (source == okButton) {
                Debug.trace("\n==================================== RetryButtonDlg.okButton");
                if (retryRB.isSelected()) {
                    Debug.trace("RetryButtonDlg.retryRB");

                    for (int i=0; i<rowData.length; i++) {
                        // This local rowData shadows the field; this.rowData is the whole
                        // selection and the local is one row of it.
                        Object[] rowData = (Object[])this.rowData[i];
                        String domain = (String)rowData[DOM_INDEX];
                        String po = (String)rowData[PO_INDEX];
                        String dn = (String)rowData[NAME_INDEX];

						try {
                        	rc = ictx.sendMoveRetry( domain, po, dn );
		       	        }
						catch(CommunicationException ex) {
                            Debug.traceException(ex);
                            rc = 33280;
	                    }

    	                checkErr(rc);
						if(rc == 0) {
							result = retryRestartStr;
						}
                    }
                }
                else if (skipRetryRB.isSelected()) {
                    Debug.trace("RetryButtonDlg.skipRetryRB");

                    for (int i=0; i<rowData.length; i++) {
                        Object[] rowData = (Object[])this.rowData[i];
                        String domain = (String)rowData[DOM_INDEX];
                        String po = (String)rowData[PO_INDEX];
                        String dn = (String)rowData[NAME_INDEX];

						try {
		                	// The skip-retry choice is sent through sendMoveUpdate, using the same
		                	// per-row loop and error handling as the retry choice.
		                	rc = ictx.sendMoveUpdate(domain, po, dn);
	                    }
						catch(CommunicationException ex) {
       	                    Debug.traceException(ex);
							rc = 33280;
       	                }

       	                checkErr(rc);
						if(rc == 0) {
							result = retryRestartStr;
						}
                    }
                }
                else if (stopRetriesRB.isSelected()) {
                    Debug.trace("RetryButtonDlg.stopRetriesRB");

                    for (int i=0; i<rowData.length; i++) {
                        Object[] rowData = (Object[])this.rowData[i];
                        String domain = (String)rowData[DOM_INDEX];
                        String po = (String)rowData[PO_INDEX];
                        String dn = (String)rowData[NAME_INDEX];

                        try {
      	                	// The stop-retries choice is sent through sendMoveInhibit.
      	                	rc = ictx.sendMoveInhibit( 
									domain, po, dn);
                        }
						catch(CommunicationException ex) {
       	                    Debug.traceException(ex);
       	                    rc = 33280;
                        }
    
                        checkErr(rc);
						if(rc == 0) {
							result = retryRestartStr;
						}
                    }
                }
                else if (restartRB.isSelected()) {
                    Debug.trace("RetryButtonDlg.restartRB");

                    for (int i=0; i<rowData.length; i++) {
                        Object[] rowData = (Object[])this.rowData[i];
                        String domain = (String)rowData[DOM_INDEX];
                        String po = (String)rowData[PO_INDEX];
                        String dn = (String)rowData[NAME_INDEX];

                        try {
                            rc = ictx.sendMoveRestart(domain, po, dn);
                        }
						catch(CommunicationException ex) {
       	                    Debug.traceException(ex);
       	                    rc = 33280;
                        }

                        checkErr(rc);
						if(rc == 0) {
							result = retryRestartStr;
						}
                    }
                }
            
				if(result != null) {
                    String msg = Resource2.putStringInFormat("TaskMsgSent", 
												result, null, null);
                    (new NMsgBox(this, dlgTitle, msg, 1)).show();
					result = null;
                }

                // Disposing ends the modal show() in the outer actionPerformed, which then
                // refreshes the status table.
                dispose();
            } // end if(source=okButton)
            else if (source == retryCancelButton) {
                dispose();
            } // end if(source=retryCancelButton)
            else if (source == retryHelpButton) {
                String helpTag = "usrmovredlg";
                Debug.trace("RetryDlg.helpButton: helpTag= "+helpTag);

                MainShell.getInstance().launchHelp("novellgwadmin", helpTag, this);
            } // end if(source=retryHelpButton)
        } // end actionPerformed()
    } // end inner class RetryButtonDlg


    /**
     * A modal child dialog that lists the pending items for one status record. Request sends a
     * pending request for the outer dialog's selection. A 5-second Swing timer then re-runs
     * fillTable until rows appear; Close stops it.
     */
    private class PendingDlg extends JDialog implements ActionListener,
            ListSelectionListener {
        private final String DEF_STATUS = " ";
        private JLabel statusLabel;
        private JButton closeButton;
        private JButton pendingInfoButton;
        private JButton requestButton;
        private JButton refreshButton;
        private JButton pendingHelpButton;
        /**
         * The timer is assigned after initComponents but before the first fillTable call, because
         * fillTable calls timer.stop() once rows are found.
         */
        private final Timer timer;
        private SearchTableModel tableModel;
        private GwTable pendingList;
        private ListSelectionModel pendSelModel;
        private final SearchResult result;

        public PendingDlg(final SearchResult result) {
            super(MoveUserStatusDialog.this, Loc.removeHotChar(Resource2.getString("PendingItemsKey")), true);

            this.result = result;
            initComponents();
            
            // The timer notifies this dialog's actionPerformed every 5000 ms. Coalescing merges
            // queued ticks, so a slow search does not cause back-to-back refills.
            timer = new Timer(5000, this);
            timer.setRepeats(true);
            timer.setCoalesce(true);

            // do initial fill
            fillTable();
            // setSize comes after pack, so the fixed 640 by 480 size replaces the packed size.
            pack();
            setSize(640, 480);
        }

        private void initComponents() {
            Container content = getContentPane();
            content.setLayout(new BorderLayout());
            JPanel listPanel = new JPanel();
            listPanel.setLayout(new GridBagLayout());
            listPanel.setBorder(new EmptyBorder(10, 10, 0, 10));
            
            JLabel instLabel = new JLabel(Resource2.getString("MustPendLabel"));
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            listPanel.add(instLabel, gridBagConstraints);
            
            pendingList = GwTable.createResizableTable();
            pendingList.setShowGrid(false);
            pendingList.getTableHeader().setReorderingAllowed(false);
            pendSelModel = pendingList.getSelectionModel();
            pendSelModel.addListSelectionListener(this);
            // Single selection means Info always opens exactly one pending record.
            pendSelModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

            // Column order follows PEND_ATTRS. Record type and item type are shown through their
            // value maps, and the creation date in short date and time form.
            tableModel = new SearchTableModel(PEND_ATTRS);
            tableModel.setFormat(PENDING_RECORD_TYPE, new MapValueFormat(PENDING_RECORD_TYPE, true));
            tableModel.setFormat(PENDING_ITEM_TYPE, new MapValueFormat(PENDING_ITEM_TYPE, true));
            tableModel.setFormat(PENDING_CREATE_DATE, new DateValueFormat(
                    DateFormat.SHORT, DateFormat.SHORT));

            pendingList.setModel(tableModel);

            JScrollPane scrollpane = new JScrollPane(pendingList);
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.weighty = 1.0;
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            listPanel.add(scrollpane, gridBagConstraints);
            
            statusLabel = new JLabel(DEF_STATUS);
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.gridx = 0;
            listPanel.add(statusLabel, gridBagConstraints);
            
            JPanel buttonPanel2 = new JPanel();
            buttonPanel2.setLayout(new GridLayout(0, 1, 5, 5));
            
            closeButton = Resource2.getButton("CloseKey");
            closeButton.addActionListener(this);
            buttonPanel2.add(closeButton);
            
            requestButton = Resource2.getButton("RequestKey");
            requestButton.addActionListener(this);
            buttonPanel2.add(requestButton);
            
            refreshButton = Resource2.getButton("RefreshKey");
            refreshButton.addActionListener(this);
            buttonPanel2.add(refreshButton);
            
            pendingInfoButton = Resource2.getButton("InfoKey");
            pendingInfoButton.setEnabled(false);
            pendingInfoButton.addActionListener(this);
            buttonPanel2.add(pendingInfoButton);
            
            pendingHelpButton = Resource2.getButton("HelpKey");
            pendingHelpButton.addActionListener(this);
            buttonPanel2.add(pendingHelpButton);
            
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.anchor = GridBagConstraints.NORTH;
            gridBagConstraints.gridheight = GridBagConstraints.REMAINDER;
            gridBagConstraints.insets = new Insets(0, 10, 0, 0);

            listPanel.add(buttonPanel2, gridBagConstraints);

            content.add(listPanel, BorderLayout.CENTER);
        }


        /**
         * Builds a search from fixed index 392 and record type 152, plus copies of the chosen
         * record's domain, post office and object attributes. It then loads the results into the
         * table model. The enumeration is closed in the finally block, whether or not the search
         * succeeded.
         */
        private void fillTable() {
            Debug.trace("Refreshing table data");
            NamingEnumeration results = null;
            
            try {
                Attributes attr = result.getAttributes();
                BasicAttributes bas = new BasicAttributes();
                bas.put("Search Index", new Integer(392));
                bas.put("Search New Record Type", new Integer(152));
                Attribute dom = attr.get(DOM_NAME);
                // Clones are added, so the outer record's own Attribute objects are not placed
                // into the search set.
                bas.put((Attribute)dom.clone());
                Attribute po = attr.get(HOST_NAME);
                bas.put((Attribute)po.clone());
                Attribute obj = attr.get(OBJ_NAME);
                bas.put((Attribute)obj.clone());
                results = ictx.search("",bas, PEND_ATTRS);
                tableModel.setData(results);

                // if data is found, then stop timer and clear status
                if (tableModel.getRowCount() > 0) {
                    timer.stop();
                    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                    Debug.trace("timer stopped");
                    statusLabel.setText(DEF_STATUS);
                    requestButton.setEnabled(true);
                }
            } catch (NamingException ne) {
                ErrorUtils.showError(MoveUserStatusDialog.this, ne);
            } finally {
                try {
                    if (results != null) {
                        // Any error while closing is ignored, because the table data has already
                        // been copied into the model.
                        results.close();
                    }
                } catch (NamingException ne) {
                    // ignore
                }
                results = null;
            }
        }
        
        public void valueChanged(ListSelectionEvent listselectionevent) {
            int i = pendSelModel.getMinSelectionIndex();
            int j = pendSelModel.getMaxSelectionIndex();
            // Info is enabled only when exactly one row is selected, meaning the minimum equals
            // the maximum and is not -1. Under SINGLE_SELECTION that is any non-empty selection.
            boolean selectionMade = ((i != -1) && (i == j));
            pendingInfoButton.setEnabled(selectionMade);
            return;
        }
        
        public void actionPerformed(ActionEvent actionevent) {
            final Object source = actionevent.getSource();
            if (source == timer) {
                fillTable();
                return;
            } else if (source == closeButton) {
                timer.stop();
                dispose();
                return;
            } else if (source == pendingInfoButton) {
                // The selected pending record's full attributes are shown in a
                // DisplayObjectDialog. Under Debug.trace it uses view mode 1.
                try {
                    int i = pendSelModel.getMinSelectionIndex();
                    GwSearchResult sr = (GwSearchResult)tableModel.getResult(i);
                    DisplayObjectDialog dod = new DisplayObjectDialog(this,
                                    DiagResource.getString("RecordInformation"),
                                    true);

                    if(Debug.trace) {
                        dod.setViewMode(1);
                    }

                    dod.setModel(sr.getRealAttributes());
                    dod.setLocationRelativeTo(this);
                    dod.showDlg();
                } catch (NamingException ne) {
                    Debug.traceException(ne);
                }
                return;
            } else if (source == requestButton) {
                try {
                    // verify action
                    NMsgBox msg = new NMsgBox(this, Resource2.getString("GWAdmin"),
                                    Resource2.getString("MustPendReqConf"),
                                    0);
                    // Only a result of 8 from the confirmation box sends the request. The target
                    // is the first row of the outer dialog's current selection.
                    if (msg.launch() == 8) {
                        Object[] data = MoveUserStatusDialog.this.getSelectedRowData();
                        Object[] item = (Object[])data[0];
                        String n = (String)item[NAME_INDEX];
                        String po2 = (String)item[PO_INDEX];
                        String dom2 = (String)item[DOM_INDEX];
                        Debug.trace("sending request for items for: "
                                + dom2 + "." + po2 + "." + n);

                        ictx.sendMovePending(dom2, po2, n);

                        // reset message and dialog
                        statusLabel.setText(Resource2.getString("MustPendStatus"));
                        requestButton.setEnabled(false);
                        fillTable();
                        msg = new NMsgBox(this, Resource2.getString("GWAdmin"),
                                        Resource2.getString("MustPendReqInfo"),
                                        1);
                        msg.launch();

                        // start the timer
                        timer.start();
                        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                        Debug.trace("timer started");
                    }
                } catch (CommunicationException ce) {
                    ErrorUtils.showError(ce);
                }
                return;
            } else if (source == refreshButton) {
                fillTable();
                return;
            } else if (source == pendingHelpButton) {
                MainShell.getInstance().launchHelp("novellgwadmin", "usrmovpnddlg", this);
                return;
            }
        }
    } // end class PendingDlg

    /**
     * Reads a domain name and a post office name from two attribute offsets of one record and
     * builds a Dho from them. It then looks up attribute 63110 on that object to get a version
     * number, which isSequoia and formatMessage use.
     */
    private class PoVersionInfo {
        public final Dho localDho;
        public final int version;

        public PoVersionInfo(AttributesAdapter adapter,
                int domAttrOffset, int poAttrOffset) {
            String domName = (String)adapter.getAttrValue(
                    domAttrOffset);

            String poName = (String)adapter.getAttrValue(
                    poAttrOffset);

            localDho = new Dho(domName, poName, null);
            version = getPoVersion();
        }

        private int getPoVersion() {
            // When either name is empty, no lookup is made and the version is 0. The same happens
            // when the lookup returns no value. For example, an empty domain gives version 0,
            // isSequoia returns false, and the "MustPendAvail" message is shown instead of the
            // dialog.
            if (localDho.getDomain().length() > 0
                    && localDho.getHost().length() > 0) {
                Integer val = (Integer)FlaimUtils.getAttrValueOfObject(ictx,
                        localDho.toString(), 63110);

                if (val != null) {
                    return val.intValue();
                }
            }

            return 0;
        }

        public boolean isSequoia() {
            // Any version of 700 or above passes; 0, used when no version is known, always fails.
            return version >= 700;
        }

        /**
         * The version is mapped through mvf to its display text. The Dho text and that mapped text
         * fill the first and second arguments of the resource pattern named by propName.
         */
        public String formatMessage(final String propName, MapValueFormat mvf) {
            Object verStr = mvf.getFormatValue(new Integer(version));
            Object[] params = new Object[2];
            params[0] = localDho.toString();
            params[1] = verStr.toString();
            return MessageFormat.format(Resource2.getString(propName), params);
        }
    }
} // end MoveUserStatusDialog
