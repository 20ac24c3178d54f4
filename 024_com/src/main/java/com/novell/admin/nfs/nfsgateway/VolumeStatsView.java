/*
 * Shows a dialog with a fixed three-column table of NFS request types, each with a call count and
 * a timeout count, above OK and Help buttons. The constructor builds a NewModel, which fills the
 * dialog's shared columnNames and clientReqData arrays. The JTable then reads those arrays through
 * the model's getters. Only OK has an effect: it disposes the dialog.
 */
package com.novell.admin.nfs.nfsgateway;

import com.novell.admin.nfs.comm.NFSException;
import com.novell.admin.nfs.comm.OperationTypesIfc;
import com.novell.application.console.widgets.NDialog;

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

/** This class displays the client request information about
 * Volumes.
 */

public class VolumeStatsView extends NDialog 
				implements ActionListener, OperationTypesIfc 
	{

	/**
	 * Holds 15 rows by 3 columns: request name, call count, timeout count. Field initializers run
	 * right after the super call, so both arrays exist before NewModel writes into them.
	 */
	Object[][] clientReqData = new Object[15][3];
        String[] columnNames = new String[3];

	/**
	 * The parent, title and flag go straight to NDialog. The model is created before the table so
	 * that the shared arrays are filled before the table first reads them.
	 */
	VolumeStatsView(String dName, JFrame parent, String title, boolean b)
		throws IOException, NFSException
		{

		super(parent, title, b);

		NewModel model1 = new NewModel(this);
                JTable table1 = new JTable(model1);
                // This 400 by 200 viewport size becomes the scroll pane's preferred size, which
                // pack uses later.
                table1.setPreferredScrollableViewportSize(new Dimension(400,200));

                JScrollPane scrollPane = new JScrollPane(table1);
                JPanel p1 = new JPanel();
                p1.setBorder(BorderFactory.createEmptyBorder(20,20,20,20));

                // this panel has one column: the table, then the buttons
                GridBagLayout layout = new GridBagLayout();
                GridBagConstraints c = new GridBagConstraints();       
                p1.setLayout(layout); 
                // REMAINDER ends the grid row after each added component, so the table and the
                // button panel stack in a single column. BOTH lets the scroll pane stretch in both
                // directions.
                c.gridwidth = GridBagConstraints.REMAINDER;
                c.fill = GridBagConstraints.BOTH;
                layout.setConstraints(scrollPane, c);
                p1.add(scrollPane);

		JButton okButton = new JButton(NFSGatewayMenuSnapin.resources.getString("OK"));
                okButton.setActionCommand("OK");
                okButton.addActionListener(this);

                JButton helpButton = new JButton(NFSGatewayMenuSnapin.resources.getString("Help"));
                helpButton.setActionCommand("help");
                helpButton.addActionListener(this);

                Dimension buttonSize = new Dimension(80,25);
                okButton.setPreferredSize(buttonSize);
                helpButton.setPreferredSize(buttonSize);

		JPanel buttonPanel = new JPanel();
                FlowLayout bLayout = new FlowLayout();
                buttonPanel.setLayout ( bLayout );
                buttonPanel.add ( okButton );
                buttonPanel.add ( helpButton );

                //this is the second row of the panel
                c.insets = new Insets ( 10, 10, 10, 10 );
                c.anchor = GridBagConstraints.CENTER;
                layout.setConstraints ( buttonPanel, c );
                p1.add ( buttonPanel );

                this.setContentPane( p1 );
                this.pack();

		}

        public void actionPerformed ( ActionEvent ae )
        {
                // These strings must match the action commands set on the buttons. Any other
                // command, including help, does nothing.
                if ( ae.getActionCommand().equals( "OK" ) )
                {
                        this.dispose();
                }
                else 
		if ( ae.getActionCommand().equals( "help" ) )
                {
                        //XXX implement this
                }

        }


	/**
	 * As a static nested class it has no hidden link to the dialog. It reaches the dialog's arrays
	 * only through the owner passed in.
	 */
	static class NewModel extends AbstractTableModel
	{

		private VolumeStatsView owner;

		NewModel(VolumeStatsView owner)
		{

		this.owner = owner;
		owner.columnNames[0] = NFSGatewayMenuSnapin.resources.getString("Event Name");
		owner.columnNames[1] = NFSGatewayMenuSnapin.resources.getString("Num Calls");
		owner.columnNames[2] = NFSGatewayMenuSnapin.resources.getString("Num Timeout");

		// Every row gets Integer 7 in the call column and Integer 0 in the timeout column. The
		// lines below fill each row's name column.
		for (int i = 0; i< 15; i++){
			owner.clientReqData[i][1] =  new Integer(7); 
			owner.clientReqData[i][2] =  new Integer(0); 
		}

		owner.clientReqData[0][0] =  NFSGatewayMenuSnapin.resources.getString("Read Attrib");
		owner.clientReqData[1][0] =  NFSGatewayMenuSnapin.resources.getString("Set Attrib");
		owner.clientReqData[2][0] =  NFSGatewayMenuSnapin.resources.getString("Lookup");
		owner.clientReqData[3][0] =  NFSGatewayMenuSnapin.resources.getString("Read Link");
		owner.clientReqData[4][0] =  NFSGatewayMenuSnapin.resources.getString("Read");
		owner.clientReqData[5][0] =  NFSGatewayMenuSnapin.resources.getString("Write");
		owner.clientReqData[6][0] =  NFSGatewayMenuSnapin.resources.getString("Create File");
		owner.clientReqData[7][0] =  NFSGatewayMenuSnapin.resources.getString("Del File");
		owner.clientReqData[8][0] =  NFSGatewayMenuSnapin.resources.getString("Rename");
		owner.clientReqData[9][0] =  NFSGatewayMenuSnapin.resources.getString("Link");
		owner.clientReqData[10][0] = NFSGatewayMenuSnapin.resources.getString("Symb Link");
		owner.clientReqData[11][0] = NFSGatewayMenuSnapin.resources.getString("Create Dir");
		owner.clientReqData[12][0] = NFSGatewayMenuSnapin.resources.getString("Del Dir");
		owner.clientReqData[13][0] = NFSGatewayMenuSnapin.resources.getString("Read Dir");
		owner.clientReqData[14][0] = NFSGatewayMenuSnapin.resources.getString("FS Status");

		}

		public int getColumnCount()
			{
			// Counts come from the array lengths: 3 columns and 15 rows.
			return owner.columnNames.length;
			}

		public int getRowCount()
			{
			return owner.clientReqData.length;
			}

		public String getColumnName( int col)
			{
			return owner.columnNames[col];
			}

		public Object getValueAt(int row, int col)
			{
			return owner.clientReqData[row][col];
			}

		public Class getColumnClass(int c)
			{
			// The class is read from row 0, so column 0 reports String and columns 1 and 2 report
			// Integer, which lets JTable render the counts as numbers. This relies on every cell
			// of row 0 being non-null, which the constructor ensures.
			return getValueAt(0,c).getClass();
			}

		}

	}
