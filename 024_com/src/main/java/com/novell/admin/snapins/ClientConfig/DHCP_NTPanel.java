/*
 * Edits three DHCP enable-and-value pairs of the NT client parameters: server (94/95), tree
 * (96/97) and context (98/99), each shown as a checkbox plus a text field. layoutControls builds
 * the widgets and attaches listeners. readData copies the parameters into the widgets, and
 * saveData writes them back only if checkRights granted write access. enableControls greys each
 * field unless the user can write and its checkbox is ticked. User events mark the shared property
 * book modified, and checkbox clicks also set the pair's distribution options.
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
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.text.JTextComponent;

/*
 * Displays the DHCP settings of the NT client configuration.
 */
public final class DHCP_NTPanel extends AdminPage implements ActionListener, KeyListener, EnableControlsAccessor
{
	/**
	 * Fetches the shared NT parameter set for the edited object. The cast throws
	 * ClassCastException if ClientConfig.getParam returns any other parameter type.
	 */
	public DHCP_NTPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject object)
	{
		super(info, snapin, object);
		paramNT = (ClientConfigParametersNT) ClientConfig.getParam(super.nsObj);
	}


	public boolean killActive()
	{
		return super.killActive();
	}

	/**
	 * Listeners are detached before the base shutdown, so the controls stop calling back into this
	 * page.
	 */
	public void shutdownSnapin()
	{
		removeListeners();
		super.shutdownSnapin();
	}

	/**
	 * Returns the same attribute list that checkRights tests for write access.
	 */
	public String[] getHandledAttributeNames()
	{
		return ClientConfig.CLIENT_PARAMETERS_ATTR;
	}

	/** Indicate that the data on the page has been modified.
	*/
	public void setModified()
	{
		super.propertyBook.setModified(true, super.pageSnapin);
	}


	/** Check current rights - set the write flag for control
	 * of data entry
	*/
	protected void checkRights() throws SPIException
	{
		// Takes the rights of the logged-in identity over the client parameter attributes. Only
		// the first element of the returned array decides canWrite, and a null element leaves the
		// page read-only.
		ObjectEntry entry = super.nsObj.getObjectEntry();
		ObjectEntry lookupEntry = ((AuthenticationNamespace)this.namespace).getAuthenticatedIdentity(entry);

		// Does the user have write rights to the client parameters
		Rights[] rights = ((AdminNamespace)this.namespace).getPropertyEffectiveRights(entry, lookupEntry, ClientConfig.CLIENT_PARAMETERS_ATTR);
		canWrite = (rights[0] != null && rights[0].hasWriteRights());
	}

	/*
	 * Read parameter values into the snapin display
	*/
	protected void readData()
	{
		// While this flag is true, actionPerformed ignores checkbox events, so loading values does
		// not mark the page modified.
		this.readingData = true;

		try
		{
			// Take parameter values and translate into screen values
			DHCPEnableTreeCkB.setSelected(paramNT.getParamBoolValue(96));
			DHCPTreeFromTF.setText(paramNT.getParamStringValue(97));

			DHCPEnableServerCkB.setSelected(paramNT.getParamBoolValue(94));
			DHCPServerFromTF.setText(paramNT.getParamStringValue(95));

			DHCPEnableContextCkB.setSelected(paramNT.getParamBoolValue(98));
			DHCPContextFromTF.setText(paramNT.getParamStringValue(99));
		}
		catch (Exception ex)
		{
			// If one read fails, the controls after it keep their previous values. The finally
			// block still clears the flag and refreshes the enabled states.
			ex.printStackTrace(System.out);
		}
		finally
		{
			this.readingData = false;
			enableControls();
		}
	}

	/*
	 * Save screen info to the parameters
	*/
	public boolean saveData()
	{
		// Without write rights nothing is stored, yet the method still reports success.
		if(this.canWrite)
		{
			// Each flag is saved whatever its state, but the text is saved only when its box is
			// ticked. Otherwise the text parameter is reset to its default. For example, with the
			// server box cleared and the text "X", 94 is stored as false and 95 returns to its
			// default, discarding "X".
			paramNT.setParamValue(96, DHCPEnableTreeCkB.isSelected());
			if (DHCPEnableTreeCkB.isSelected())
				paramNT.setParamValue(97, DHCPTreeFromTF.getText());
			else
				paramNT.setParamToDefault(97);

			paramNT.setParamValue(94, DHCPEnableServerCkB.isSelected());
			if (DHCPEnableServerCkB.isSelected())
				paramNT.setParamValue(95, DHCPServerFromTF.getText());
			else
				paramNT.setParamToDefault(95);

			paramNT.setParamValue(98, DHCPEnableContextCkB.isSelected());
			if (DHCPEnableContextCkB.isSelected())
				paramNT.setParamValue(99, DHCPContextFromTF.getText());
			else
				paramNT.setParamToDefault(99);

		}

		// The result is true on every path.
		return true;
	}

	/*
	 * Layout private variables for snapin controls
	*/
	protected void layoutControls()
	{
		// Set major panel for layout
		// Pad the right of panel
		// 3 settings panels
		this.setLayout(new BorderLayout(4,4));
		// A single column with as many rows as needed; the empty border pads 8 pixels on the
		// right.
		JPanel allPanel = new JPanel(new GridLayout(0,1, 4,4));
		allPanel.setBorder(new EmptyBorder(0,0,0,8));

		// Set up settings panels
		JPanel DHCPSettings = new NTitledPanel(ClientConfig.getString("DHCP_SERVER_SETTINGS"), new GridLayout(0, 1, 4, 4));
		JPanel DHCPTreeSettings = new NTitledPanel(ClientConfig.getString("DHCP_TREE_SETTINGS"), new GridLayout(0, 1, 4, 4));
		JPanel DHCPContextSettings = new NTitledPanel(ClientConfig.getString("DHCP_CONTEXT_SETTINGS"), new GridLayout(0, 1, 4, 4));

		///////////////////////////////////////////////////////////
		//Dhcp Server information
		///////////////////////////////////////////////////////////
		DHCPEnableServerCkB = new JCheckBox();
		// Controls must be registered in these vectors to receive listeners from addListeners and
		// lose them in removeListeners.
		this.checkBoxes.addElement(DHCPEnableServerCkB);
		Loc.setText(DHCPEnableServerCkB, ClientConfig.getString("DHCP_ENABLE_SERVER"));
		DHCPSettings.add(DHCPEnableServerCkB);
		DHCPSettings.add(DHCPEnableServerCkB);
		JPanel intComp = new JPanel(new BorderLayout(4, 4));
		DHCPServerL = new JLabel();
		// The field is built with the maximum that paramNT reports for parameter 95, the one it
		// edits.
		DHCPServerFromTF = new NTextField((int)paramNT.getMax(95));
		this.textFields.addElement(DHCPServerFromTF);
		Loc.setText(DHCPServerL, DHCPServerFromTF, ClientConfig.getString("DHCP_FROM_SERVER"));
		intComp.add(DHCPServerL, BorderLayout.WEST);
		intComp.add(DHCPServerFromTF, BorderLayout.CENTER);
		DHCPSettings.add(intComp);

		///////////////////////////////////////////////////////////
		//Dhcp Tree information
		///////////////////////////////////////////////////////////
		DHCPEnableTreeCkB = new JCheckBox();
		this.checkBoxes.addElement(DHCPEnableTreeCkB);
		Loc.setText(DHCPEnableTreeCkB, ClientConfig.getString("DHCP_ENABLE_TREE"));
		DHCPTreeSettings.add(DHCPEnableTreeCkB);
		DHCPTreeSettings.add(DHCPEnableTreeCkB);
		JPanel DhcpTree = new JPanel(new BorderLayout(4, 4));
		DHCPTreeL = new JLabel();
		DHCPTreeFromTF = new NTextField((int)paramNT.getMax(97));
		this.textFields.addElement(DHCPTreeFromTF);
		Loc.setText(DHCPTreeL, DHCPTreeFromTF, ClientConfig.getString("DHCP_FROM_TREE"));
		DhcpTree.add(DHCPTreeL, BorderLayout.WEST);
		DhcpTree.add(DHCPTreeFromTF, BorderLayout.CENTER);
		DHCPTreeSettings.add(DhcpTree);

		///////////////////////////////////////////////////////////
		//Dhcp Context information
		///////////////////////////////////////////////////////////
		DHCPEnableContextCkB = new JCheckBox();
		this.checkBoxes.addElement(DHCPEnableContextCkB);
		Loc.setText(DHCPEnableContextCkB, ClientConfig.getString("DHCP_ENABLE_CONTEXT"));
		DHCPContextSettings.add(DHCPEnableContextCkB);
		DHCPContextSettings.add(DHCPEnableContextCkB);
		JPanel DhcpContext = new JPanel(new BorderLayout(4, 4));
		DHCPContextL = new JLabel();
		DHCPContextFromTF = new NTextField((int)paramNT.getMax(99));
		this.textFields.addElement(DHCPContextFromTF);
		Loc.setText(DHCPContextL, DHCPContextFromTF, ClientConfig.getString("DHCP_FROM_CONTEXT"));
		DhcpContext.add(DHCPContextL, BorderLayout.WEST);
		DhcpContext.add(DHCPContextFromTF, BorderLayout.CENTER);
		DHCPContextSettings.add(DhcpContext);

		// Add sub panels to main panel
		allPanel.add(DHCPSettings);
		allPanel.add(DHCPTreeSettings);
		allPanel.add(DHCPContextSettings);

		// add the main panel
		this.add(allPanel, BorderLayout.NORTH);
		// BorderLayout gives NORTH only its preferred height, so this empty CENTER panel takes the
		// extra space and the settings stay at the top.
		this.add(new JPanel(), BorderLayout.CENTER);

		// Runs last because listeners attach only to controls already added to textFields and
		// checkBoxes. readData and enableControls also use widgets created here, so this method
		// must run before them.
		addListeners();
	}


	/*
	 * UI Event handling
	*/

	// Controls enabled/disabled
	public void enableControls()
	{
		// Checkboxes need only write rights, while each label and field also need their own box
		// ticked. For example, with canWrite true and the tree box cleared, the tree checkbox
		// stays enabled while its label and field are disabled.
		DHCPEnableServerCkB.setEnabled(canWrite);
		DHCPServerL.setEnabled(canWrite && DHCPEnableServerCkB.isSelected());
		DHCPServerFromTF.setEnabled(canWrite && DHCPEnableServerCkB.isSelected());

		DHCPEnableTreeCkB.setEnabled(canWrite);
		DHCPTreeL.setEnabled(canWrite && DHCPEnableTreeCkB.isSelected());
		DHCPTreeFromTF.setEnabled(canWrite && DHCPEnableTreeCkB.isSelected());

		DHCPEnableContextCkB.setEnabled(canWrite);
		DHCPContextL.setEnabled(canWrite && DHCPEnableContextCkB.isSelected());
		DHCPContextFromTF.setEnabled(canWrite && DHCPEnableContextCkB.isSelected());
	}

	/** Add listeners to controls on panel.
	*/
	private void addListeners()
	{
		// Text fields get only a key listener, while checkboxes get both key and action listeners.
		for (int i = 0; i < this.textFields.size(); i++)
			this.textFields.elementAt(i).addKeyListener(this);
		for (int i = 0; i < this.checkBoxes.size(); i++)
		{
			this.checkBoxes.elementAt(i).addKeyListener(this);
			this.checkBoxes.elementAt(i).addActionListener(this);
		}
	}

	/** Remove listeners from controls on panel.
	*/
	private void removeListeners()
	{
		for (int i = 0; i < this.textFields.size(); i++)
			this.textFields.elementAt(i).removeKeyListener(this);
		for (int i = 0; i < this.checkBoxes.size(); i++)
		{
			this.checkBoxes.elementAt(i).removeKeyListener(this);
			this.checkBoxes.elementAt(i).removeActionListener(this);
		}
	}


	public void actionPerformed(ActionEvent evt)
	{
		// Every checkbox click outside readData marks the page modified.
		if (!this.readingData)
		{
			setModified();
			if (evt.getSource() == DHCPEnableContextCkB)
			{
				if (DHCPEnableContextCkB.isSelected())
				{
					// The flag and its text parameter always get the same distribution option: "1"
					// when ticked and "0" when cleared.
					paramNT.setParamDistOptions(98, "1");
					paramNT.setParamDistOptions(99, "1");
				}
				else
				{
					paramNT.setParamDistOptions(98, "0");
					paramNT.setParamDistOptions(99, "0");
				}
			}
			else if (evt.getSource() == DHCPEnableTreeCkB)
			{
				if (DHCPEnableTreeCkB.isSelected())
				{
					paramNT.setParamDistOptions(96, "1");
					paramNT.setParamDistOptions(97, "1");
				}
				else
				{
					paramNT.setParamDistOptions(96, "0");
					paramNT.setParamDistOptions(97, "0");
				}
			}
			else if (evt.getSource() == DHCPEnableServerCkB)
			{
				if (DHCPEnableServerCkB.isSelected())
				{
					paramNT.setParamDistOptions(94, "1");
					paramNT.setParamDistOptions(95, "1");
				}
				else
				{
					paramNT.setParamDistOptions(94, "0");
					paramNT.setParamDistOptions(95, "0");
				}
			}
			// Refreshes the enabled states so the pair's label and field follow the new checkbox
			// state.
			enableControls();
		}
	}

	/**
	 * Any key release on a registered field or checkbox marks the page modified, even a key that
	 * changes nothing, and readingData is not checked here.
	 */
	public void keyReleased(KeyEvent evt)
	{
		setModified();
	}
	public void keyTyped(KeyEvent evt) {}
	public void keyPressed(KeyEvent evt) {}

	// DataModel variables
	boolean readingData = false;

	// Property access
	ClientConfigParametersNT paramNT;

	// Permission edit properties
	ObjectEntry ouOE;
	/**
	 * Stays false until checkRights sets it, so saveData writes nothing and enableControls
	 * disables every control.
	 */
	boolean canWrite;
	/**
	 * This initializer runs after the AdminPage constructor returns, the same point at which the
	 * constructor body reads super.nsObj. The cast fails if the object's namespace is not an
	 * NDSNamespace.
	 */
	NDSNamespace namespace = (NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();

	// Lists to use for adding/removing listeners
	Vector<JTextComponent> textFields = new Vector<JTextComponent>();
	Vector<JCheckBox> checkBoxes = new Vector<JCheckBox>();

	// JComponent
	JLabel DHCPServerL, DHCPTreeL, DHCPContextL;
	JCheckBox DHCPEnableServerCkB, DHCPEnableTreeCkB, DHCPEnableContextCkB;
	NTextField DHCPServerFromTF, DHCPTreeFromTF, DHCPContextFromTF;

}
