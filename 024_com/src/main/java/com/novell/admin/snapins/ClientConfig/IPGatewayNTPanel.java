/*
 * Shows and edits four client configuration parameters held in the ClientConfigParametersNT object
 * that ClientConfig returns for the page's directory object: id 100 drives the enable checkbox,
 * 101 the server field, 102 the tree field and 103 the proxy checkbox. Controls are created in
 * layoutControls, so it must precede readData and enableControls. readData loads the controls,
 * saveData stores them, and enableControls limits editing to users with write rights found by
 * checkRights while the enable box is checked. Toggling the enable box switches the distribution
 * option of all four ids at once.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class IPGatewayNTPanel extends AdminPage implements ActionListener, KeyListener, EnableControlsAccessor 
{
	// Snapin specific objects
	private JCheckBox EnableGWCB;
	private JCheckBox EnableHTTPProxyCB;

	private NTextField ServerTF;
	private NTextField TreeTF;

	private JLabel TreeLabel;
	private JLabel ServerLabel;
	
	/**
	 * Used by every read, save and handler; the constructor's cast throws ClassCastException if
	 * ClientConfig returns another parameter subclass.
	 */
	ClientConfigParametersNT param;
	/**
	 * Set only by checkRights and false by default, which blocks writes in saveData and disables
	 * all controls until rights are known.
	 */
	boolean canWrite;
	/**
	 * Raised while readData fills controls so that actionPerformed skips marking the page modified
	 * for those events.
	 */
	boolean readingData = false;

	/**
	 * Creates the panel for the given object.
	 */
	public IPGatewayNTPanel(InitSnapinInfo info, AdminPageSnapin parentSnapin, NSObject theParent)
	{
		super(info, parentSnapin, theParent);
		this.setLayout(new GridLayout());
		param = (ClientConfigParametersNT)ClientConfig.getParam(super.nsObj);
	}
	
	protected void readData()
	{
		readingData = true;
		try
		{
			// Read client config parameters
			EnableGWCB.setSelected(((ClientConfigParameters)param).createParam(100).getBoolValue());
			TreeTF.setText(((ClientConfigParameters)param).createParam(102).getValue());
			ServerTF.setText(((ClientConfigParameters)param).createParam(101).getValue());
			EnableHTTPProxyCB.setSelected(((ClientConfigParameters)param).createParam(103).getBoolValue());

			// If at least one id is distributed, every undistributed one is set to "1" and the
			// page is marked modified. For example, with only 103 distributed, ids 100, 102 and
			// 101 are switched and setModified runs three times. The checkbox then shows
			// distribution, overriding the value read from 100.
			if (((ClientConfigParameters)param).isParamDistributed(100) || 
				((ClientConfigParameters)param).isParamDistributed(102) || 
				((ClientConfigParameters)param).isParamDistributed(101) || 
				((ClientConfigParameters)param).isParamDistributed(103))
			{
				if (!((ClientConfigParameters)param).isParamDistributed(100))
				{
					((ClientConfigParameters)param).setParamDistOptions(100, "1");//distribute
					setModified();
				}
				if (!((ClientConfigParameters)param).isParamDistributed(102))
				{
					((ClientConfigParameters)param).setParamDistOptions(102, "1");//distribute
					setModified();
				}
				if (!((ClientConfigParameters)param).isParamDistributed(101))
				{
					((ClientConfigParameters)param).setParamDistOptions(101, "1");//distribute
					setModified();
				}
				if (!((ClientConfigParameters)param).isParamDistributed(103))
				{
					((ClientConfigParameters)param).setParamDistOptions(103, "1");//distribute
					setModified();
				}
				EnableGWCB.setSelected(true);
			}
			else
			{
				// With none distributed the box is cleared regardless of the stored value of 100.
				EnableGWCB.setSelected(false);
			}
		}
		catch (Exception e)
		{
			// Read failures are printed to standard output and not rethrown; any controls already
			// filled keep their values.
			e.printStackTrace(System.out);
		}
		finally 
		{
			// The finally block refreshes editability even after an exception and resets the flag
			// afterwards.
			enableControls();
			readingData = false;
		}
	}
	
	public boolean saveData()
	{
		// Lacking write rights, nothing is stored, but true is still returned.
		if (canWrite)
		{
			((ClientConfigParameters)param).createParam(100).setBoolValue(EnableGWCB.isSelected());
			((ClientConfigParameters)param).createParam(102).setValue(TreeTF.getText());
			((ClientConfigParameters)param).createParam(101).setValue(ServerTF.getText());
			((ClientConfigParameters)param).createParam(103).setBoolValue(EnableHTTPProxyCB.isSelected());
		}
		return true;
	}

    public String[] getHandledAttributeNames()
    {
		// Same array that checkRights queries rights for.
		return ClientConfig.CLIENT_PARAMETERS_ATTR;
    }

    /**
	 * This method checks what rights the currently logged on user has to the
	 * current object.
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry entry = super.nsObj.getObjectEntry();
		NDSNamespace namespace = (NDSNamespace)entry.getObjectType().getNamespace(); 
		Rights atts[] = ((AdminNamespace)namespace).getPropertyEffectiveRights(entry, 
			((AuthenticationNamespace)namespace).getAuthenticatedIdentity(entry), 
			ClientConfig.CLIENT_PARAMETERS_ATTR);
			
		// Only the first rights entry matters; null means no write access.
		canWrite = (atts[0] != null && (atts[0]).hasWriteRights());
	}
	
	/**
	 * Activation goes to the base class. Deactivation stores the controls into param and then
	 * reloads them from it.
	 */
	public void setActive(boolean active)
	{
		if ( active )
		{
			super.setActive(active);
		}
		else
		{
			this.saveData();
			// Saving first matters because readData replaces every control value from param;
			// rereading also reapplies the group distribution rule.
			this.readData();
		}
	}
		
	
	/**
	 * Template method for doing the Swing layout of controls on the panel.
	 */
	protected void layoutControls()
	{
		// Declare JPanel sub-containers
		JPanel mainPanel = new JPanel(new BorderLayout(8, 3));
		JPanel westPanel = new JPanel(new BorderLayout());
		// The grid fills in add order: proxy checkbox first (added inside newCheckbox), then
		// server row, then tree row.
		NTitledPanel gwSettingsPanel = new NTitledPanel(ClientConfig.getString("GW_SETTINGS"), new GridLayout(3, 1, 8, 4));
		JPanel temp = new JPanel(new BorderLayout(8, 4));
		JPanel temp2 = new JPanel(new BorderLayout(8, 4));
		
		// Add an empty border for the inset.
		mainPanel.setBorder(new EmptyBorder(0, 0, 0, 0));
		
		// Create the Swing controls
		EnableGWCB = newCheckbox("ENABLE_GW", null);
		ServerTF = new NTextField(30);
		ServerLabel = new JLabel();
		TreeTF = new NTextField(30);
		TreeLabel = new JLabel();
		EnableHTTPProxyCB = newCheckbox("ENABLE_PROXY", gwSettingsPanel);
		
		// Add listeners
		TreeTF.addKeyListener(this);
		// Key listeners exist only on the text fields, so keyReleased fires for typing there.
		ServerTF.addKeyListener(this);

		// Localize
		Loc.setText(ServerLabel, ServerTF, ClientConfig.getString("GW_SERVER"));
		Loc.setText(TreeLabel, TreeTF, ClientConfig.getString("GW_TREE"));

		// Add the components
		temp.add(ServerLabel, BorderLayout.WEST);
		temp.add(ServerTF, BorderLayout.CENTER);
		gwSettingsPanel.add(temp);
		temp2.add(TreeLabel, BorderLayout.WEST);
		temp2.add(TreeTF, BorderLayout.CENTER);
		gwSettingsPanel.add(temp2);

		// Created without a parent, the enable box sits above the titled group instead of inside
		// it.
		mainPanel.add(EnableGWCB, BorderLayout.NORTH);
		westPanel.add(gwSettingsPanel, BorderLayout.NORTH);
		mainPanel.add(westPanel, BorderLayout.CENTER);
		this.add(mainPanel);
	}
	
	
	public void enableControls()
	{
		// Example: write rights with the box unchecked keep the box usable while the fields are
		// read-only and the proxy box is disabled.
		boolean enable = canWrite && EnableGWCB.isSelected();

		EnableGWCB.setEnabled(canWrite);
		ServerTF.setEditable(enable);
		TreeTF.setEditable(enable);
		EnableHTTPProxyCB.setEnabled(enable);
	}
	
	private JCheckBox newCheckbox( String key, JComponent parent)
	{
		JCheckBox newCB = new JCheckBox();
		Loc.setText(newCB, ClientConfig.getString(key));
		// Routes clicks on both checkboxes to actionPerformed; parent is filled only when
		// non-null.
		newCB.addActionListener(this);
		if( parent != null )
		{
			parent.add(newCB);
		}
		return newCB;
	}
	
	/**
	 * Listens for Button click
	 */
	public void actionPerformed( ActionEvent e )
    {
		// Only the enable box touches distribution, setting ids 100 to 103 to "1" or "0" together;
		// other actions just mark modified and refresh.
		if(e.getSource() == EnableGWCB)
		{
			if (EnableGWCB.isSelected())
			{
				((ClientConfigParameters)param).setParamDistOptions(100, "1");//distribute
				((ClientConfigParameters)param).setParamDistOptions(102, "1");//distribute
				((ClientConfigParameters)param).setParamDistOptions(101, "1");//distribute
				((ClientConfigParameters)param).setParamDistOptions(103, "1");//distribute
			}
			else
			{
				((ClientConfigParameters)param).setParamDistOptions(100, "0");//don't distribute
				((ClientConfigParameters)param).setParamDistOptions(102, "0");//don't distribute
				((ClientConfigParameters)param).setParamDistOptions(101, "0");//don't distribute
				((ClientConfigParameters)param).setParamDistOptions(103, "0");//don't distribute
			}
		}
		if(readingData == false)
			super.propertyBook.setModified(true, super.pageSnapin);
		enableControls();
    }
	
	/**
	 * Listens for KeyBoard keyreleased 
	 */
	public void keyReleased(KeyEvent e)
	{
		if(e.getSource() == EnableGWCB)
		{
			if (EnableGWCB.isSelected())
			{
				((ClientConfigParameters)param).setParamDistOptions(100, "1");//distribute
				((ClientConfigParameters)param).setParamDistOptions(102, "1");//distribute
				((ClientConfigParameters)param).setParamDistOptions(101, "1");//distribute
				((ClientConfigParameters)param).setParamDistOptions(103, "1");//distribute
			}
			else
			{
				((ClientConfigParameters)param).setParamDistOptions(100, "0");//don't distribute
				((ClientConfigParameters)param).setParamDistOptions(102, "0");//don't distribute
				((ClientConfigParameters)param).setParamDistOptions(101, "0");//don't distribute
				((ClientConfigParameters)param).setParamDistOptions(103, "0");//don't distribute
			}
		}
		// Every key release in a text field marks the page modified, unlike actionPerformed, which
		// skips this during reads.
		setModified();
	}
	
	/**
	 * Dummy - Listens for KeyBoard keytyped
	 */
	public void keyTyped(KeyEvent e) {}

	/**
	 * Dummy - Listens for KeyBoard keypressed
	 */
	public void keyPressed(KeyEvent e) {}

	/**
	 * Notification of Panel Data Modification
	 */
	public void setModified()
	{
		// Marks the page modified without checking readingData, so readData's calls take effect.
		super.propertyBook.setModified(true, super.pageSnapin);
	}
}
