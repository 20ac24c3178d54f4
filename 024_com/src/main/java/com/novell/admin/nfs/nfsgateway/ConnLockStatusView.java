/*
 * Shows a dialog with a three-column table of file name, type and length, filled with fixed sample
 * rows. The nested NewModel writes the localized column headers and row values into the dialog's
 * own arrays when it is built, and then serves the table from those same arrays. The constructor
 * lays out the scrolling table above an OK/Help button row; pressing OK disposes the dialog.
 */
package com.novell.admin.nfs.nfsgateway;

import com.novell.admin.nfs.comm.NFSException;
import com.novell.admin.nfs.comm.OperationTypesIfc;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NJTable;
import com.novell.utility.localization.Loc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * This class is used to view the Connect or Lock Status.
 */
public class ConnLockStatusView extends NDialog implements ActionListener, OperationTypesIfc
{
	/**
	 * Rows of cells, indexed [row][column]; each row's length must match columnNames, since the
	 * model reports getColumnCount from the headers.
	 */
	Object[][] data = new Object[3][3];
	String[] columnNames = new String[3];

	ConnLockStatusView(String home, JFrame jframe, String title, boolean test) throws IOException, NFSException
	{
		super(jframe, title, test);

		// Must be created before the table, because the NewModel constructor fills data and
		// columnNames, which the table reads while it is being set up.
		final NewModel newModel = new NewModel(this);

		final JTable table = new NJTable(newModel);
		table.setPreferredScrollableViewportSize(new Dimension(400, 200));

		final JScrollPane scrollPane = new JScrollPane(table);

		JPanel panel = new JPanel();
		panel.setBorder(BorderFactory.createEmptyBorder(20,20,20,20));
		final GridBagLayout layout = new GridBagLayout();
		final GridBagConstraints constraints = new GridBagConstraints();
		panel.setLayout(layout);

		// REMAINDER puts the scroll pane alone on its row, and BOTH lets it grow with the dialog.
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.fill = GridBagConstraints.BOTH;
		layout.setConstraints(scrollPane, constraints);
		panel.add(scrollPane);

		JButton ok = new JButton(NFSGatewayMenuSnapin.resources.getString("OK"));
		NConeFactory.novellJButton(ok, Loc.removeHotChar(NFSGatewayMenuSnapin.resources.getString("OK")),"");		
		ok.setActionCommand("OK");
		ok.addActionListener(this);

		JButton help = new JButton(NFSGatewayMenuSnapin.resources.getString("Help"));
		NConeFactory.novellJButton(help, Loc.removeHotChar(NFSGatewayMenuSnapin.resources.getString("Help")),"");		
		help.setActionCommand("help");
		help.addActionListener(this);

		final Dimension bigRectDimension = new Dimension(80, 25);
		ok.setPreferredSize(bigRectDimension);
		help.setPreferredSize(bigRectDimension);


		final Container jp = new JPanel();
		jp.setLayout(new FlowLayout());
		jp.add(ok);
		jp.add(help);

		// GridBagLayout keeps a copy of the constraints passed to setConstraints, so these insets
		// and this anchor affect only the button row, not the table.
		constraints.insets = new Insets(10, 10, 10, 10);
		constraints.anchor = GridBagConstraints.CENTER;
		layout.setConstraints(jp, constraints);
		panel.add(jp);
		setContentPane(panel);
		// Sizes the dialog from its children's preferred sizes, which include the 400x200 table
		// viewport, the 20-pixel border and the 80x25 buttons.
		pack();
	}

	/**********************************************************************************************
	 * This method handles, Events occur while interacting with the ConnLockStatusView GUI.
	 *
	 * @param		ActionEvent		Event Object
	 * @return      void
	 **********************************************************************************************
	 */

	public void actionPerformed( ActionEvent event )
	{
		if( event.getActionCommand().equals("OK") )
			this.dispose();

		if( event.getActionCommand().equals("help") )
		{}
	}

	/**
	 * Shares its owner's arrays rather than holding its own, so any change to data is seen by the
	 * table on its next repaint.
	 */
	static class NewModel extends AbstractTableModel
	{
		private ConnLockStatusView owner;
		NewModel(ConnLockStatusView olv)
		{
			owner = olv;
			owner.columnNames[0] = NFSGatewayMenuSnapin.resources.getString("File");
			owner.columnNames[1] = NFSGatewayMenuSnapin.resources.getString("Type");
			owner.columnNames[2] = NFSGatewayMenuSnapin.resources.getString("Length");

			owner.data[0][0] = new String("ABC");
			owner.data[1][0] = new String("DEF");
			owner.data[2][0] = new String("GHI");

			owner.data[0][1] = new String("EXE");
			owner.data[1][1] = new String("COM");
			owner.data[2][1] = new String("TXT");

			owner.data[0][2] = new Integer(10000);
			owner.data[1][2] = new Integer(2000);
			owner.data[2][2] = new Integer(451);

		}
      	public int getColumnCount() {
            return owner.columnNames.length;
        }

        public int getRowCount() {
            return owner.data.length;
        }

        public String getColumnName(int col) {
            return owner.columnNames[col];
        }

        public Object getValueAt(int row, int col) {
            return owner.data[row][col];
        }

        /*
         * JTable uses this method to determing the default renderer
         * editor for each cell.
         */
        public Class getColumnClass(int c) {
            // Each column's class comes from its first-row value, so column 2 reports Integer
            // (10000) and the table renders it as a number; a null in row 0 would raise a
            // NullPointerException here.
            return getValueAt(0, c).getClass();
        }

	}
}
