/*
 * Shows the results of schema extension object adds as a two-column table (header text from the
 * esrdTreeNameKey and esrdResultKey strings) over the caller's Object[][] array, with OK and Help
 * buttons below. The constructor stores the shell and data, then layoutControls builds the table
 * model and buttons and initColumnSizes fixes each column's width before pack sizes the window.
 * The dialog handles its own button events. OK disposes it, Help opens the help topic, and every
 * event is also passed on to NDialog.
 */
package com.novell.reporting.install;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.testing.C1Hooks;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NUniformFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
* Displays the results of the object adds during the schema extension
*/


// C1HookSupported = true
public class ExtendSchemaResultsDlg extends NDialog implements ActionListener
{
	
	private static final String CONTINUE_ACTION = "ESRDContinueAction";
	private static final String HELP_ACTION     = "ESRDHelpAction";   
	private JButton okButton;
    private JButton helpButton;
	private JTable resultsTable;

	private Shell shell;
	private Object[][] resultsData;
	private boolean dlgFocusSet = false;

	private void layoutControls() {

		getContentPane().setLayout(new BorderLayout(10, 10));

		String[] columnsData =
			{ Install.getString("esrdTreeNameKey"),
			  Install.getString("esrdResultKey")};

		// The model keeps a reference to resultsData rather than a copy, so setValueAt writes into
		// the caller's array. Each row must hold at least as many entries as there are column
		// headers (two here), or getValueAt fails with an index error.
		LocalTableModel tableModel = new LocalTableModel(this, resultsData, columnsData);
		resultsTable = new JTable(tableModel);
		resultsTable.setShowHorizontalLines(false);
		resultsTable.getTableHeader().setReorderingAllowed(false);
		resultsTable.getTableHeader().setUpdateTableInRealTime(true);
		// With auto-resize off, the widths set by initColumnSizes are kept as they are instead of
		// being stretched to fill the dialog.
		resultsTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		resultsTable.setRowMargin(5);
		initColumnSizes(resultsTable, tableModel);
		// The table is not inside a scroll pane, so its header would not appear unless it is added
		// to the layout on its own, above the table.
		getContentPane().add(resultsTable.getTableHeader(), BorderLayout.NORTH);
		getContentPane().add(resultsTable, BorderLayout.CENTER);

		JPanel buttonsPanel = new JPanel(new NUniformFlowLayout());
		
		okButton = new JButton();
		okButton.setActionCommand(CONTINUE_ACTION);
		Loc.setText(okButton, Install.getString("okButtonKey"));
	        buttonsPanel.add(okButton);
		okButton.setEnabled(true);
    	okButton.addActionListener(this);
		
		helpButton = new JButton();
		helpButton.setActionCommand(HELP_ACTION);
		Loc.setText(helpButton, Install.getString("helpButtonKey"));
	        buttonsPanel.add(helpButton);
		helpButton.addActionListener(this);

		resultsTable.setName("resultsTable");
		okButton.setName("okButton");
		helpButton.setName("helpButton");
        getContentPane().add(buttonsPanel,BorderLayout.SOUTH);
	}

    public void paint(Graphics g) {
    	// Focus is requested on the first paint, once the window is showing. The flag stops later
    	// repaints from pulling focus back to the table.
    	if (!dlgFocusSet) {
            resultsTable.requestFocus();
            dlgFocusSet = true;
        }
	    super.paint(g);
    }
    

  protected void help() {
        // "reptextensionresults" is the help topic link
        shell.launchHelp("novellconsoleone", "reptextensionresults", this);
    }
	
	public void actionPerformed(ActionEvent event) {
		String command = event.getActionCommand();
		// The two command checks are independent and there is no early return, so
		// super.actionPerformed runs for every command, even after dispose.
		if(command.equals(CONTINUE_ACTION))
			dispose();
        if(command.equals(HELP_ACTION)){
            help();
        }
		super.actionPerformed(event);
	}
	
	private void initColumnSizes(JTable table, LocalTableModel model) {
        TableColumn column = null;
        Component comp = null;
        int headerWidth = 0;
        int cellWidth = 0;

        for (int i=0; i<table.getColumnModel().getColumnCount(); i++) {
            column = table.getColumnModel().getColumn(i);

            // columns without their own header renderer use the table header's default
            TableCellRenderer headerRenderer = column.getHeaderRenderer();
            if (headerRenderer == null)
                headerRenderer = table.getTableHeader().getDefaultRenderer();
            // The header component is built without a table, only to measure its preferred width.
            comp = headerRenderer.getTableCellRendererComponent(
                                 null, column.getHeaderValue(),
                                 false, false, 0, 0);
            headerWidth = comp.getPreferredSize().width;
            cellWidth = 0;

            // Find the maximum width needed to fit the values for 
            // this column

            for (int j = 0; j < table.getRowCount(); j++) {
                // The cell renderer is chosen by the model's column class. The widest preferred
                // width over all rows wins.
                comp = table.getDefaultRenderer(model.getColumnClass(i)).
                         getTableCellRendererComponent(table, 
                                      table.getModel().getValueAt(j, i),
                         false, false, j, i);
                if (comp.getPreferredSize().width > cellWidth)
                    cellWidth = comp.getPreferredSize().width;

            }
            // Each column gets the larger of the header and widest cell width. For example, a
            // header of 60 pixels and a widest cell of 140 pixels gives 140. Resizing is then
            // locked at that width.
            column.setPreferredWidth(Math.max(headerWidth, cellWidth));
            column.setResizable(false);
        }
    }

	/**
	 * The controls are laid out before pack so that pack sizes the window around the measured
	 * columns. The window is registered with C1Hooks and shown only at the end.
	 */
	public ExtendSchemaResultsDlg(Shell shell, Object[][] resultsData) {
		super(shell.getShellFrame(), Install.getString("resultsDialogCaptionKey"), true);
		this.shell = shell;
		this.resultsData = resultsData;
		layoutControls();
		setResizable(true);
		pack();
		setName("extendSchemaResultsDialog");
		C1Hooks.registerWindow(this);
		setVisible(true);
	}

	// The JTable's model
    private static class LocalTableModel extends AbstractTableModel {
		String columnData[];
	    Object rowData[][];
        private final ExtendSchemaResultsDlg dlg;
	    
	    public String getColumnName(int col) { return columnData[col].toString(); }
	    public int getRowCount() { return rowData.length; }
	    public int getColumnCount() { return columnData.length; }
	    public Object getValueAt(int row, int col) 
	    { 
	    	return rowData[row][col]; 
		} 
	    
	    public void setValueAt(Object value, int row, int col) {
            rowData[row][col] = value;
            fireTableCellUpdated(row, col);
	    } 
	
	    public LocalTableModel(ExtendSchemaResultsDlg dlg, Object rowData[][], String columnData[]) {	
	    	this.dlg = dlg; 
		    this.rowData = rowData;
	        this.columnData = columnData;
	    }
	}
    
	// The JTable's cell renderer
	static class TableTextRenderer extends NWrapLabel implements TableCellRenderer {
        private final ExtendSchemaResultsDlg dlg;
		public Component getTableCellRendererComponent(
				JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) 
		{
            setText(value.toString());
		    return this;
		}
	
		public TableTextRenderer(ExtendSchemaResultsDlg dlg) {
            super("", false);
		    this.dlg = dlg; 
		    setOpaque(true);
		}
    }

}
