/*
 * Dialog that lets the user pick a host from a list fetched from the server, or type one into a
 * text field. The host list comes from one request packet and is kept in a static list model
 * shared by every instance, so later dialogs reuse it once a non-empty reply has been cached. The
 * scroll flag decides whether a "*" entry is offered at the top of the list. Clicking a list item
 * copies it into the text field, and getSelectedItem returns that text after OK or Cancel hides
 * the dialog.
 */
package com.novell.admin.nfs;

import com.novell.admin.nfs.comm.NFSException;
import com.novell.admin.nfs.comm.OperationTypesIfc;
import com.novell.admin.nfs.comm.Packet;
import com.novell.application.console.snapin.NConeFactory;

import java.awt.Container;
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
import java.util.Vector;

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

public class HostChooser extends JDialog implements ActionListener, OperationTypesIfc, FocusListener
{
	/**
	 * Holds the chosen host: both typed text and list clicks end up here, and Cancel clears it.
	 */
	JTextField selectedPath;
	JList list;

	public HostChooser(JFrame parentFrame, String title, boolean modalDialog, boolean scroll) throws IOException, NFSException
	{
		super(parentFrame, title, modalDialog);
		GridBagLayout 		mainGBL	 = new GridBagLayout();
		GridBagConstraints 	mainGBC	 = new GridBagConstraints();

		JLabel label;
		
		Container contentPane = (Container)new JPanel(mainGBL);

		mainGBC.insets  = new Insets(10, 10, 10, 10);
		label = new JLabel(NamespaceRes.getString("Host"));
		mainGBC.gridwidth = 2;
		mainGBC.fill		 = GridBagConstraints.BOTH;
		mainGBC.insets  = new Insets(10, 10, 10, 10);
		mainGBL.setConstraints(label, mainGBC);
		contentPane.add(label);

		selectedPath = new JTextField(15);
		mainGBC.gridwidth = GridBagConstraints.REMAINDER;
		mainGBL.setConstraints(selectedPath, mainGBC);
		NConeFactory.makeRelation(label, selectedPath);
		contentPane.add(selectedPath);

		// The model is created and filled only while nothing is cached. If the reply carried no
		// tokens, the flag stays false and the next dialog fetches the list again.
		if(!isTrusteesCached)
		{
			dataModel = new DefaultListModel();
			getHostList(scroll);
		}
		
		// Because the model is shared, "*" is removed or added on each construction to match this
		// dialog's scroll flag; the contains check keeps it from being inserted twice.
		if(scroll == true){
		   dataModel.removeElement("*");
		}
		else{
		   if(!dataModel.contains("*")){
			  dataModel.add(0,"*");
		   }
		}
		// Returning false from isManagingFocus lets Tab move focus out of the list instead of
		// being kept by it.
		list = new JList(dataModel ){
		   public boolean isManagingFocus(){ return false; }
		};
		list.addFocusListener(this);
		list.addListSelectionListener(new MyListSelectionListener());

		// Put them in a scroll panel and set size
 		JScrollPane listScroll = new JScrollPane(list);
  		listScroll.setPreferredSize (new Dimension (300, 200));
		mainGBC.gridwidth = GridBagConstraints.REMAINDER;
		mainGBL.setConstraints(listScroll, mainGBC);
		contentPane.add(listScroll);

		GridBagLayout buttonsLayout 		= new GridBagLayout();
		GridBagConstraints buttonsGBC	= new GridBagConstraints();
		Container buttonsPanel = (Container)new JPanel(buttonsLayout);
		
		JButton okButton = NConeFactory.novellJButton(new JButton(NamespaceRes.getString("OK")), NamespaceRes.getString("OK"),"");
		okButton.setPreferredSize  (new Dimension (80, 25));
		okButton.setActionCommand("OK");
	 	okButton.addActionListener(this);
		buttonsGBC.insets = new Insets(10, 10, 10, 10);
	  	buttonsGBC.gridwidth = 2;
		buttonsLayout.setConstraints(okButton, buttonsGBC);
		// Enter pressed while a button has focus fires that button's own command.
		okButton.registerKeyboardAction(this,"OK",KeyStroke.getKeyStroke('\n'),JComponent.WHEN_FOCUSED);
		buttonsPanel.add(okButton);

	
		JButton cancelButton = NConeFactory.novellJButton(new JButton(NamespaceRes.getString("Cancel")), NamespaceRes.getString("Cancel"),"");
		cancelButton.setPreferredSize  (new Dimension (80, 25));
		cancelButton.setActionCommand("Cancel");
		cancelButton.addActionListener(this);

		buttonsLayout.setConstraints(cancelButton, buttonsGBC);
		cancelButton.registerKeyboardAction(this,"Cancel",KeyStroke.getKeyStroke('\n'),JComponent.WHEN_FOCUSED);

		buttonsPanel.add(cancelButton);

		mainGBC.anchor = GridBagConstraints.EAST;
		mainGBC.fill = GridBagConstraints.NONE;
		mainGBL.setConstraints(buttonsPanel, mainGBC);

		contentPane.add(buttonsPanel);

		setContentPane(contentPane);
		pack();
	}
	private class MyListSelectionListener implements ListSelectionListener
	{
		public void valueChanged(ListSelectionEvent lse)
		{
			int i = list.getSelectedIndex();
			if( i != -1)
			{
				String path = dataModel.elementAt(i).toString();
				selectedPath.setText(path);
			}
		}
	}
		
	/**
	 * Shared by all instances, so the fetched hosts survive across dialogs.
	 */
	static DefaultListModel dataModel = null;
	static boolean isTrusteesCached;
	private void getHostList(boolean scroll)
		throws IOException, NFSException
	{
		 // The reply data is "#"-separated: the first token is the host count and each later token
		 // is one host. For example, "2#beta#alpha" yields the list alpha, beta.
		 Packet pkt = new Packet((byte) 2, (byte) 1, "");
		 pkt.sendAndReceivePacket(NFS.admnServ.comm);
		 if(pkt.errorID == 0)
		 {
			  String vols = pkt.data;
			  StringTokenizer stok = new StringTokenizer(vols, "#");
			  if (stok.hasMoreElements()) {
				 // The count only presizes the vector; the loop reads every remaining token
				 // whatever the count says.
				 int hostcount = new Integer (stok.nextToken()).intValue();
				 Vector temp_shellobj = new Vector (hostcount + 1);
				 
				 /* Loop through the tokens of host list and insert
					them according to sorted order */
				 while (stok.hasMoreElements ()) 
				 {
					String hostpath = stok.nextToken ();
					
					int i;
					// A linear scan finds the first entry not less than hostpath, which gives an
					// insertion sort. Duplicates are kept, and String.compareTo puts uppercase
					// names before lowercase ones.
					for (i = 0; 
							i < temp_shellobj.size() &&
								temp_shellobj.elementAt(i).toString().compareTo(hostpath) < 0;i++);
					temp_shellobj.insertElementAt(hostpath,i);
				 }
				 
				 for(int j = 0; j< temp_shellobj.size(); j++){
				 	dataModel.addElement(temp_shellobj.elementAt(j).toString());
				 }

				 isTrusteesCached  = true;
				}
			}
		 else{
			// A nonzero error id comes out of the constructor as NFSException, so no dialog is
			// built.
			throw new NFSException(pkt.errorID);
		 }
		
	}

	public void actionPerformed(ActionEvent ae)
	{
		String command = ae.getActionCommand();
		// OK only hides the dialog; the caller reads getSelectedItem afterwards.
		if(command.equals("OK"))
		{
			setVisible(false);
		}
		else if(command.equals("Cancel"))
		{
			list.clearSelection();
			selectedPath.setText("");
			setVisible(false);
		}
	}

	public String getSelectedItem()
	{
		return selectedPath.getText();
	}

	public Object[] getSelectedValues()
	{
		return list.getSelectedValues();
	}
	
	public void focusGained(FocusEvent fe){
		// Gaining focus selects the first row, and the selection listener copies it into the text
		// field; when "*" is present, that row is the wildcard.
		if(fe.getSource()== list){
		   list.setSelectedIndex(0);
		}
	}
	public void focusLost(FocusEvent fe){
	}
}
