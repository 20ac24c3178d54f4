package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.application.zenworks.ted.util.TEDDistributor;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.application.zenworks.util.XMLRPCSecurityUtil;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import daldetec.xmlrpc.security.SignedXmlRpcClient;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.text.JTextComponent;

//This dialog allows the administrator to assign a new distributor to the distributions
//selected in the console

public class AssignNewDistributorDlg extends NDialog implements ActionListener
{
	private JButton                       okButton, cancelButton, helpButton;
	private NTextArea        ta;
	private JButton                       browseButton;
	private NTextField                    distributorTF;
	private JCheckBox                     refreshCB;
	
	private JFrame parentFrame;
	private Shell shell;
	private ObjectEntryCollection oeCollection;
	private Vector distributions;
	private ObjectEntry newDistributorOE = null;
	private NDSNamespace ns = null;
	
	private TEDDistributor newDistributor = null;
	private Hashtable distributorTable;
	private String oldDistributor;

	public AssignNewDistributorDlg(Shell pShell, ObjectEntryCollection pOECol)
	{
		super (pShell.getShellFrame(), TEDSnapins.getString("assignNewDistributorCaptionKey"), true);
		parentFrame = pShell.getShellFrame();
		shell = pShell;
		oeCollection = pOECol;
		
		// layoutControls must run before readData, because readData writes the distribution names
		// into the text area created there.
		layoutControls();
        readData();
		pack();
		// This fixed size replaces the size that pack computed.
		setSize(500,400);
        
		// Runs last so OK starts disabled, since no distributor has been chosen yet.
		enableControls();
	}
    
	private void layoutControls()
	{
		this.setLayout(new BorderLayout(0, 15));
		// messageLBL
		this.add(new JLabel(TEDSnapins.getString("selectNewDistributorToAssignKey")), BorderLayout.NORTH);
        
		// panel for the text are and the label, the border is for aligination
		// these two controls are a place holder for the selected distribution names
		JPanel textPanel = new JPanel(new BorderLayout(0, 2));

		JLabel taTitleLBL = new JLabel();
		ta = new NTextArea();
		JScrollPane taSP = new JScrollPane(ta);
		ta.setEditable(false);
		ta.setEnabled(false);
		ta.setLineWrap(false);
		Loc.setText(taTitleLBL,
					ta,
					TEDSnapins.getString("selectedDistributionsKey"));
        
		textPanel.add(taSP, BorderLayout.CENTER);
		textPanel.add(taTitleLBL, BorderLayout.NORTH);
		this.add(textPanel, BorderLayout.CENTER);

		// the panel with the choice of distributor control, "refresh Distributor" & ok and Cancel buttons 
		JPanel controlPanel = new JPanel(new BorderLayout(0, 5));
        
		JPanel distributorPanel = new JPanel(new BorderLayout(0, 5));
		
		JPanel distributorControlPanel = new JPanel(new BorderLayout(5, 0));
		// The field is not editable, so only the browse button can fill it and enable OK.
		distributorTF = new NTextField(25);
		distributorTF.setEditable(false);
		JLabel tempLBL = new JLabel();
		Loc.setText(tempLBL, 
                    distributorTF, 
                    TEDSnapins.getString("newDistributor"));
		distributorControlPanel.add(tempLBL, BorderLayout.NORTH);
		distributorControlPanel.add(distributorTF, BorderLayout.CENTER);
		
		browseButton = new JButton(uicommon.getImageIcon("Browser.gif"))
		{
        	public Dimension getPreferredSize()
			{
				return new Dimension(20, 20);
			}
		};
        
		browseButton.addActionListener(this);
		distributorControlPanel.add(browseButton, BorderLayout.EAST);
		distributorPanel.add(distributorControlPanel, BorderLayout.NORTH);

		refreshCB = new JCheckBox();
		// Refreshing the affected distributors is on by default.
		refreshCB.setSelected(true);
		Loc.setText(refreshCB, TEDSnapins.getString("refreshDistributor"));
		distributorPanel.add(refreshCB, BorderLayout.SOUTH);
		
        
		controlPanel.add(distributorPanel, BorderLayout.CENTER);
        
		JPanel okPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		JPanel okTopPanel = new JPanel(new GridLayout(1, 3, 5, 0));
		okButton = new JButton(TEDSnapins.getString("okKey"));
		okButton.addActionListener(this);
		okTopPanel.add(okButton);
        
		cancelButton = new JButton(TEDSnapins.getString("cancelKey"));
		cancelButton.addActionListener(this);
		okTopPanel.add(cancelButton);
        
		// the help button is created but not added to the panel
		helpButton = new JButton();
		Loc.setText(helpButton, TEDSnapins.getString("helpWithMnemonicKey"));
		helpButton.addActionListener(this);
        
		okPanel.add(okTopPanel);
		controlPanel.add(okPanel, BorderLayout.SOUTH);
        
		this.add(controlPanel, BorderLayout.SOUTH);
	}
    
	/**
	 * Get all the selected distributions from the collection
	 */
	private void readData()
	{
		//Get an enumeration from the collection of selected objects
		Enumeration theDistributions = oeCollection.elements();
		// Every selected entry is wrapped as a distribution without a type check; the text area
		// lists one DN per line.
		distributions = new Vector(20);
		StringBuffer distributionNames = new StringBuffer(100);

		while( theDistributions.hasMoreElements())
		{
			//Create a distribution
			ObjectEntry oe = (ObjectEntry)theDistributions.nextElement();
			TEDObject dist = new TEDDistribution(oe);
	
			//add the distribution to the selected collection
			distributions.add(dist);

			//add to the text area for the distribution name
			distributionNames.append(dist.getDN());
			distributionNames.append("\n");
		}
		ta.setText(distributionNames.toString());
        
	}
    
	/**
	 * A null name means no distributor is rejected; otherwise the name is compared
	 * case-insensitively with the unrooted name of the pick.
	 */
	public void setDeletedDistributor(String name)
	{
		//Set the deleted distributor
		oldDistributor = name;
	}
	public void actionPerformed(ActionEvent ae)
	{
		super.actionPerformed(ae);
		Object source = ae.getSource();

		if(source == browseButton)
		{ //Bring up the browser dialog box, with the context set to current
			//so it can be selected
			boolean done = false;
            
			//show only the distributor object types 
			String[] applicableObjects = { "zentedDistributor2" };

			// The selector opens at the parent of the first selected distribution, so at least one
			// distribution must be selected or firstElement throws.
			ObjectEntrySelector  pOESelector = new ObjectEntrySelector(parentFrame, (((TEDDistribution)distributions.firstElement())).getObjectEntry().getParent());
			pOESelector.setFilter("", applicableObjects);
			pOESelector.setSelectionMode(0);
        	
			//show the dialog if it's not cancel, and selected nodes are not empty
			while( !done )
			{
				pOESelector.show();
				ObjectEntry[] nodes = pOESelector.getSelectedObjectEntries( );
            
				if((nodes != null) &&
				   (nodes.length > 0) )
				{
					if (oldDistributor != null)
					{//Since this is used to assign a new distributor to the distributions
						//they should not pick the same distributor that was deleted
						NDSNamespace ns2 = (NDSNamespace)nodes[0].getNamespace();
						// Only the first selected object is considered.
						if (oldDistributor.equalsIgnoreCase(ns2.getUnrootedName(nodes[0])))
						{
							NMsgBox symNotFound = new NMsgBox(this,
								TEDSnapins.getString("invalidDistributorTitle"), 
								TEDSnapins.getString("invalidDistributorText"), 
								3 );
							symNotFound.launch();
							continue;
						}
					}
					newDistributorOE = nodes[0];
					newDistributor = new TEDDistributor(newDistributorOE);

					ns = (NDSNamespace)newDistributorOE.getObjectType().getNamespace();
					// Filling the field is what lets enableControls turn OK on.
					distributorTF.setText(ns.getUnrootedName(newDistributorOE));
                
					done = true;
                
					enableControls();
         
				}  
				else
				{
					done = true;
				}
			}
            
		}

		else if( source == cancelButton )
		{
			dispose();
		}

		else if (source == helpButton)
		{
			help();
		}

		else if (source == okButton)
		{
			// Order matters: refreshing reads distributorTable, which only assignNewDistributor
			// builds.
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			//Assign the new distributor
			boolean done = assignNewDistributor();
			//Refresh all distributors
			if (done && refreshCB.isSelected())
			{
				//refresh all effected distributors
				done = refreshAllEffectedDistributors();
				if (done)
				{
					//assigning a new distributor and refresh were successful
					String parms[] = { ((JTextComponent)distributorTF).getText()};
					NMsgBox symNotFound = new NMsgBox(this,
						TEDSnapins.getString("assignNewDistributorCaptionKey"), 
						MessageFormat.format(TEDSnapins.getString("successfullAssignedDistributor"),parms), 
						1 );
			   		symNotFound.show();
			   		dispose();
				}
			}
			// If the refresh failed, done is now false, so this message is skipped as well.
			if (done && ! refreshCB.isSelected())
			{
				//assigning a new distributor was successful
				String parms[] = { ((JTextComponent)distributorTF).getText()};
				NMsgBox symNotFound = new NMsgBox(this,
					TEDSnapins.getString("assignNewDistributorCaptionKey"), 
					MessageFormat.format(TEDSnapins.getString("successfullAssignedDistributor2"),parms), 
					1 );
			   	symNotFound.show();
			}
			
			// The dialog is disposed whether or not the assignment succeeded.
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			dispose();
		}
	}

	//Enable controls depending on selection
	private void enableControls()
	{
		//Enable the ok button if a new distributor has been selected 
		//otherwise disable it
		if(distributorTF.getText().length() > 0 )
		{
			okButton.setEnabled( true );
		}
		else
		{
			okButton.setEnabled( false );
		}
	}

	public void help() {  
	}

	//Assign the new distributor 
	private boolean assignNewDistributor()
	{
		// Phase one removes each distribution from its current distributor. Phase two runs only if
		// every removal succeeded: it updates those distributors, then adds all distributions to
		// the new one.
		boolean done = true;
		// Keyed by FDN so that two distributions on the same distributor are removed from one
		// shared object, which is then updated once.
		distributorTable = new Hashtable(50);

		for (int i = 0; i < distributions.size(); i++)
		{
			try
			{
				//remove the distribution from the distributor it is currently at
				TEDDistribution dist = (TEDDistribution)distributions.elementAt(i);
        
				TEDDistributor oldDistributor = dist.getDistributor();
				// A distribution with no current distributor has nothing to remove and only gets
				// added in phase two.
				if (oldDistributor != null)
				{
					String oldDist;

					//Check if the distributor is already in the hashtable
					oldDist = oldDistributor.getFDN();

					//If it is, reuse that copy so all removals apply to the same object
            	
					if (distributorTable.get(oldDist) != null)
					{
						oldDistributor = (TEDDistributor)distributorTable.get(oldDist);
					}
					else
					{
						distributorTable.put(oldDist, oldDistributor);
					}
					//Let's remove the previous distribution from it's distributor
					TEDDistribution tmpDistributions[] = new TEDDistribution[1];
					tmpDistributions[0] = dist;
					oldDistributor.deleteDistributions(tmpDistributions);
					continue;
				}
			}
			catch (SPIException pSPIErr)
			{
				//Inform the user that the distribution could not be removed
				//from its distributor
				pSPIErr.printStackTrace();
				new NSPIExceptionMsgBox(shell,
            							pSPIErr,
            							TEDSnapins.getString("errorAssignDistributor3")).setVisible(true);
				// A failure does not stop the loop, but done stays false, so phase two is skipped
				// and no distributor is updated.
				done = false;
				continue;
			}
			catch(Exception generalExp)
			{
				generalExp.printStackTrace();
				NMsgBox symNotFound = new NMsgBox(this,
							TEDSnapins.getString("errorCaptionKey"), 
							TEDSnapins.getString("errorAssignDistributor3") + "\n" + "\n" + generalExp.getMessage(), 
							3 );
				symNotFound.show();
				done = false;
			}
		}

		if ( done == true )
		{
			try
			{
				//Now go through the hashtable and update all the distributors
				Enumeration distributorAffected = distributorTable.elements();
				
				while (distributorAffected.hasMoreElements())
				{
					TEDDistributor theDistributor = (TEDDistributor)distributorAffected.nextElement();
					theDistributor.update();
				}
            

				//Add the distributions to the new distributor and update it
				Vector toDepllyDists = new Vector();
				for (int i = 0; i < distributions.size(); i++)
				{
					TEDDistribution dist = (TEDDistribution)distributions.elementAt(i);
					toDepllyDists.add(dist);
				}
			
				// The distributions are copied into an array because addDistributions takes one.
				TEDDistribution[] tempDistributionsArray = new TEDDistribution[toDepllyDists.size()];
				for (int i = 0; i < 	tempDistributionsArray.length; i++)
					tempDistributionsArray[i] = 
						(TEDDistribution)toDepllyDists.elementAt(i);
				
				// If this fails after the old distributors were updated, the distributions have
				// already been removed from them.
				newDistributor.addDistributions(tempDistributionsArray);
				newDistributor.update();
			}
			catch (SPIException pSPIErr)
			{
				//Inform the user that the distributors could not be updated
				pSPIErr.printStackTrace();
				new NSPIExceptionMsgBox(shell,
            							pSPIErr,
            							TEDSnapins.getString("errorAssignDistributor2")).setVisible(true);
				done = false;		
			}
			catch(Exception generalExp)
			{
				generalExp.printStackTrace();
				NMsgBox symNotFound = new NMsgBox(this,
							TEDSnapins.getString("errorCaptionKey"), 
							TEDSnapins.getString("errorAssignDistributor2") + "\n" + "\n" + generalExp.getMessage(), 
							3 );
				symNotFound.show();		
				done = false;
			}
		}
		return done;
	}
	/**
	 * Sends TED.refresh with no parameters to each old distributor, then to the new one. A failure
	 * on one is reported and the others are still tried; the result is false if any failed.
	 */
	private boolean refreshAllEffectedDistributors()
	{
		boolean done = true;
		//refresh each affected distributor over XML-RPC
		Enumeration distributorAffected = distributorTable.elements();
		while (distributorAffected.hasMoreElements())
		{
			TEDDistributor theDistributor = (TEDDistributor)distributorAffected.nextElement();
			try
			{
				String hostName = theDistributor.getNetworkAddress();
				XMLRPCSecurityUtil sec =	new XMLRPCSecurityUtil(shell.getShellFrame(), hostName);
				int intReturn = sec.prepareForCall();
				// prepareForCall returns the port on success; zero or below counts as a failure
				// for this distributor.
				if (intReturn > 0)
				{
			
					System.out.println("Got Port, = " + intReturn);
					// The XML-RPC address is built from the port just returned.
					String HostName = theDistributor.getXMLRPCAddress(intReturn);

					SignedXmlRpcClient xmlrpc = new SignedXmlRpcClient(HostName,sec.isSecure());
					Vector params2 = new Vector(1);
					// The reply is not used; only an exception counts as failure.
					Object result2 = xmlrpc.execute("TED.refresh", params2);
				}
				else
				{
					done = false;
					String parms[] = { theDistributor.getDN()};
					NMsgBox symNotFound = new NMsgBox(this,
													  TEDSnapins.getString("assignNewDistributorCaptionKey"), 
													  MessageFormat.format(TEDSnapins.getString("errorAssignDistributor"),parms), 
													  3 );
				symNotFound.show();		
				}
			}
			catch(Exception e)
			{
				done = false;
				String parms[] = { theDistributor.getDN()};
				NMsgBox symNotFound = new NMsgBox(this,
												  TEDSnapins.getString("assignNewDistributorCaptionKey"), 
												  MessageFormat.format(TEDSnapins.getString("errorAssignDistributor"),parms), 
												  3 );
				symNotFound.show();		
			}
		}

		// The new distributor is refreshed even if an old one failed.
		try
		{
			//now refresh the distributor you have previously picked
			String hostName = newDistributor.getNetworkAddress();
			XMLRPCSecurityUtil sec =	new XMLRPCSecurityUtil(shell.getShellFrame(), hostName);
			int intReturn = sec.prepareForCall();
			if (intReturn > 0)
			{
			
				System.out.println("Got Port, = " + intReturn);
				String HostName = newDistributor.getXMLRPCAddress(intReturn);

				SignedXmlRpcClient xmlrpc = new SignedXmlRpcClient(HostName,sec.isSecure());
				Vector params2 = new Vector(1);
				Object result2 = xmlrpc.execute("TED.refresh", params2);
			}
			else
			{
				done = false;
				String parms[] = { newDistributor.getDN()};
				NMsgBox symNotFound = new NMsgBox(this,
												  TEDSnapins.getString("assignNewDistributorCaptionKey"), 
												  MessageFormat.format(TEDSnapins.getString("errorAssignDistributor"),parms), 
												  3 );
				symNotFound.show();		
			}
		}
		catch(Exception e)
		{
			done = false;
			String parms[] = { newDistributor.getDN()};
			NMsgBox symNotFound = new NMsgBox(this,
											  TEDSnapins.getString("assignNewDistributorCaptionKey"), 
											  MessageFormat.format(TEDSnapins.getString("errorAssignDistributor"),parms), 
											  3 );
			symNotFound.show();		
		}
		return done;
	}

}
