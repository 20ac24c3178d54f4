package com.novell.admin.nfs.nfsgateway;

import com.novell.admin.nfs.NFS;
import com.novell.admin.nfs.NamespaceRes;
import com.novell.admin.nfs.comm.NFSException;
import com.novell.admin.nfs.comm.OperationTypesIfc;
import com.novell.admin.nfs.comm.Packet;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.utility.localization.Loc;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.IOException;
import java.util.StringTokenizer;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/*   This Class is used to Select Exported Path.
 */
public class ExpPathChooser extends JDialog implements ActionListener, OperationTypesIfc, FocusListener
{
	JTextField selectedPath;
	JList list;

	public ExpPathChooser(  JFrame parent ,String title ,boolean modal, String request) throws IOException, NFSException
	{
		super(parent , title, modal);
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel panel = new JPanel( gbl );

		gbc.insets = new Insets(10,10,10,10);

		JLabel label1  =   new JLabel("Exported_Path");
		gbc.gridwidth = 2;
		gbc.fill  =  GridBagConstraints.BOTH; 
		gbc.insets = new Insets(10,10,10,10);

		gbl.setConstraints( label1,gbc );   
		panel.add( label1 ); 

		selectedPath = new JTextField(15);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbl.setConstraints( selectedPath,gbc );
		NConeFactory.makeRelation(label1,selectedPath);
		panel.add( selectedPath );


		// Must be assigned before getList, which adds to it; the JList is then built on the filled
		// model.
		dataModel = new DefaultListModel();		
		getList(request);
		list = new JList( dataModel );
		list.addFocusListener(this); 
		list.addListSelectionListener(new MyListSelectionListener());
		JComponent  scrollpane   =  new  JScrollPane(list);
		scrollpane.setPreferredSize(new Dimension(300,200));

		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbl.setConstraints( scrollpane,gbc );
		panel.add( scrollpane );

		//  create a second GridBagLayout to deal with the second panel, that contans the ok and cancel button

		GridBagLayout gbl2 = new GridBagLayout();
		GridBagConstraints gbc2 = new GridBagConstraints();
		JPanel panel2 = new JPanel( gbl2 );

		// create the OK button and set the font and set the action command, then place it to the panel

		JButton ok = new JButton( NamespaceRes.getString("OK") );
		NConeFactory.novellJButton(ok, Loc.removeHotChar(NamespaceRes.getString("OK")),"");
		Loc.setText(ok, NamespaceRes.getString("OK"));

		ok.setPreferredSize( ( new Dimension( 80,25 )) );
		ok.setActionCommand("OK");
		ok.addActionListener( this );
		gbc2.insets = new Insets(10,10,10,10);
		// gridwidth 2 is kept in gbc2 for Cancel too, so both buttons sit side by side.
		gbc2.gridwidth = 2;
		gbl2.setConstraints( ok, gbc2 );
		// Pressing Enter while OK has focus fires "OK" through the same actionPerformed as a
		// click.
		ok.registerKeyboardAction( this,"OK",KeyStroke.getKeyStroke( '\n' ), JComponent.WHEN_FOCUSED);
		panel2.add( ok );

		// create the cancel button and set the font and set the action command and then place it to the panel

		JButton cancel = new JButton( NamespaceRes.getString("Cancel") );
		NConeFactory.novellJButton(cancel, Loc.removeHotChar(NamespaceRes.getString("Cancel")),"");
		Loc.setText(cancel, NamespaceRes.getString("Cancel"));

		cancel.setPreferredSize( ( new Dimension( 80,25 ) ) );
		cancel.setActionCommand("Cancel");
		cancel.addActionListener( this );
		gbl2.setConstraints( cancel, gbc2 );
		// Enter on the focused Cancel button fires "Cancel", not "OK".
		cancel.registerKeyboardAction(this,"Cancel", KeyStroke.getKeyStroke( '\n' ), JComponent.WHEN_FOCUSED);
		panel2.add( cancel );

		// EAST with fill NONE keeps the button panel at its preferred size on the right; gridwidth
		// is still REMAINDER, so it takes its own row.
		gbc.anchor = GridBagConstraints.EAST;
		gbc.fill = GridBagConstraints.NONE;
		gbl.setConstraints( panel2, gbc );
		panel.add( panel2 );

		setContentPane( panel );
		pack();
	}

	private class MyListSelectionListener implements ListSelectionListener
	{
		public void valueChanged( ListSelectionEvent lse )
		{
			int temp = list.getSelectedIndex();
			// -1 means nothing is selected; the text field is only overwritten by a real
			// selection, so typed text otherwise stays.
			if ((temp != -1 ))
				selectedPath.setText(dataModel.elementAt(temp).toString());
		}
	}

	/**
	 * Static, so one model is shared by every instance; each constructor replaces it with a new
	 * empty one.
	 */
	static DefaultListModel dataModel = null;
	
	
	
	
	
	

	/**
	 * Populates the dataModel with the information available on Configured Machine
	 * 
	 * @param   query	request sent to the configured machine
	 * @return		void
	 */

	private void getList(String query) throws IOException, NFSException
	{
		int numItems = 0;

		//  obtain the list of data from the Configured Machine 

		Packet p = new Packet( (byte) 3, (byte) 1, query );
		// The reply is '#'-separated: the first token is a count, the rest are paths; "2#/a#/b"
		// adds "/a" and "/b".
		p.sendAndReceivePacket( NFS.admnServ.comm );

		// A nonzero errorID throws NFSException out of the constructor, so no dialog is built.
		if ( p.errorID == 0 )
		{
			StringTokenizer st = new StringTokenizer( p.data, "#");

			//  check for the number of elements

			if ( st.hasMoreElements() )
			{
				String tempData = st.nextToken();
				// A non-numeric first token throws NumberFormatException here.
				numItems = ( new Integer( tempData ) ).intValue();
			}

			//  check whether the object is having more elements and place it to the data model

			while ( st.hasMoreElements() )
				dataModel.addElement( st.nextToken() );
		}
		else
			throw new NFSException( p.errorID );
	}
	
	
	
	

	/**
	 * actionPerformed(do the action if specifed action is perfromed)
	 * @param 		ActionEvent
	 * @return		void
	 */

	public void actionPerformed( ActionEvent ae )
	{
		// check whether ok button is clicked

		String coms = ae.getActionCommand();
		// OK only hides the dialog, so getSelectedItem still returns the field text afterwards.
		if ( coms.equals("OK") )
			this.setVisible( false );

		// else chk for cancel

		else if ( coms.equals("Cancel") )
		{
			// Cancel clears the field, so getSelectedItem returns an empty string to the caller.
			selectedPath.setText( "" );
			this.setVisible(false);
		}
	}

	/**
	 * getSelectedItem(return the selected item in the list)
	 * @param 		void
	 * @return		String
	 */   

	public String getSelectedItem()
	{
		// May return text typed by hand rather than a list entry.
		return selectedPath.getText();
	}

	public void focusGained(FocusEvent fe) 
	{

		// Selecting the first entry fires the selection listener, copying it into the text field;
		// on an empty list nothing is selected.
		if (fe.getSource() == list)  
			list.setSelectedIndex(0);
	}

	public void focusLost(FocusEvent fe) {


	}     
}
