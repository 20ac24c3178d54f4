/*
 * Shows a modal dialog listing per-object errors from an OperationResults as a table, one row per
 * error. Each row holds the error's info values under the result's info descriptions, plus a final
 * "Error" column that wraps the exception. Selecting exactly one row whose exception carries a
 * help ID enables the Details button, which opens that help topic through the console's MainShell.
 * Close disposes the dialog.
 */
package com.novell.gw.admin.widgets;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.gw.util.OperationResults;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * <p>Dialog displaying the results of an operation report as a table.</p>
 *
 * <p>Exceptions support help if they extend <code>SnapinException</code>
 * and supply the help set name and ID.</p>
 */
public class OperationResultsDlg extends JDialog
  implements ActionListener, ListSelectionListener {
  
  private JButton   closeButton;
  private JButton   detailsButton;
  private GwTable   table;
  private DefaultTableModel tableModel;
  private ListSelectionModel selectionModel;
  private OperationResults  opResults;
    
  public OperationResultsDlg(Frame owner, OperationResults opResults) {
    super(owner, RB.getString("GWAdmin"), true);
    init(opResults);
  }
  
  public OperationResultsDlg(Dialog owner, OperationResults opResults) {
    super(owner, RB.getString("GWAdmin"), true);
    init(opResults);
  }
  
  private void init(OperationResults opResults) {
    this.opResults = opResults;
    initComponents();
    fillFields();
    // pack lays out the components, then the fixed 600 by 300 size replaces the packed size.
    pack();
    setSize(600, 300);
  }
  
  private void initComponents() {
    Container cp = getContentPane();
    cp.setLayout(new GridBagLayout());
    // message label
    WrapLabel l = new WrapLabel(RB.getString("ErrorsProcessingObjects"));
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(10, 10, 0, 10);
    cp.add(l, gbc);
    // table
    table = GwTable.createResizableTable();
    table.getAccessibleContext().setAccessibleName(l.getText());
    table.setShowGrid(false);
    selectionModel = table.getSelectionModel();
    selectionModel.addListSelectionListener(this);
    JScrollPane sp = new JScrollPane(table);
    gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = new Insets(10, 10, 0, 10);
    cp.add(sp, gbc);
    // buttons
    JPanel panel = new JPanel();
    panel.setLayout(new GridLayout(1, 2, 5, 5));
    closeButton = RB.getUnsizedButton("closeKey");
    closeButton.addActionListener(this);
    panel.add(closeButton);
    detailsButton = RB.getUnsizedButton("detailsKey");
    detailsButton.setEnabled(false);
    detailsButton.addActionListener(this);
    panel.add(detailsButton);
    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.EAST;
    gbc.gridx = 0;
    gbc.insets = new Insets(10, 10, 10, 10);
    cp.add(panel, gbc);
  }
  
  /**
   * Builds the column set as the info descriptions plus one error column. Example: two
   * descriptions give width 3, with the error wrapper always in column 2. Cells beyond an error's
   * info length stay null.
   */
  private void fillFields() {
    String[] columns = opResults.getInfoDescriptions();
    Vector   errors  = opResults.getErrors();
    int      width = columns.length+1;
    int      count = errors.size();
    String[] cols = new String[width]; 
    System.arraycopy(columns, 0, cols, 0, columns.length);
    cols[width-1] = RB.getString("Error");
    tableModel = new DefaultTableModel(cols, 0);
    table.setModel(tableModel);
    for (int i = 0; i < count; i++) {
      OperationResults.ErrorInfo errInfo = 
        (OperationResults.ErrorInfo)errors.elementAt(i);
      Object[] row = new Object[width];
      System.arraycopy(errInfo.info, 0, row, 0, errInfo.info.length);
      // The wrapper lets the table show the exception message while still keeping the exception
      // for help lookup.
      row[width-1] = new ExceptionInfo(errInfo.exception);
      tableModel.addRow(row);
    }
    table.sizeColumnsToFitData();
  }
  
  /**
   * Min equal to max and not -1 means exactly one row is selected; any other selection disables
   * Details.
   */
  public void valueChanged(ListSelectionEvent e) {
    boolean enabled = false;
    int min = selectionModel.getMinSelectionIndex();
	boolean oneSelected = (min != -1) &&
	  (min == selectionModel.getMaxSelectionIndex());
	if (oneSelected) {
      int index = tableModel.getColumnCount()-1;
      ExceptionInfo ei = (ExceptionInfo)tableModel.getValueAt(min, index);
	  enabled = ei.supportsHelp();
	}
    detailsButton.setEnabled(enabled);
  }
  
  public void actionPerformed(ActionEvent e) {
    Object src = e.getSource();
    if (src == closeButton) {
      dispose();
    } else if (src == detailsButton) {
      // Assumes one selected row, which holds because valueChanged enables Details only in that
      // case.
      int row = table.getSelectedRow();
      int col = tableModel.getColumnCount()-1;
      ExceptionInfo ei = (ExceptionInfo)tableModel.getValueAt(row, col);
      MainShell.getInstance().launchHelp(
        ei.getHelpSetName(), ei.getHelpID(), this);
    }
  }

  /**
   * Table cell value for the error column; its toString supplies the exception's localized message
   * as the cell text.
   */
  private class ExceptionInfo {
    
    public final Exception exception;

	public ExceptionInfo(Exception e) {
      exception = e;
	}
	
	/**
	 * Help counts as available only for a SnapinException with a non-empty help ID; other
	 * exceptions return null here.
	 */
	public boolean supportsHelp() {
      String id = getHelpID();
	  return (id != null && id.length() > 0);
	}
	
	public String getHelpSetName() {
      if (exception instanceof SnapinException)
        return ((SnapinException)exception).getHelpSetName();
      return null;
	}

	public String getHelpID() {
      if (exception instanceof SnapinException)
        return ((SnapinException)exception).getHelpID();
      return null;
	}

	public String toString() {
      return exception.getLocalizedMessage();
	}
	
  }

}
