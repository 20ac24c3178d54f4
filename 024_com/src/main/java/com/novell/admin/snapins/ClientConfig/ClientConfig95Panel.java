/*
 * Provides a property page that edits four client settings of a directory object: preferred
 * server, preferred tree, name context and first network drive. Each setting has a checkbox that
 * marks whether it is distributed. Values live in a parameter object fetched from ClientConfig for
 * the page's object. readData copies those values into the controls and saveData copies them back,
 * while a checkbox click writes its distribution flag at once. checkRights sets canWrite, which
 * enableControls uses to gate the controls, and the readingData flag stops events raised while the
 * controls are filled from flagging the page modified.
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
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

// This class manages the Client property page for NDS    
public class ClientConfig95Panel extends AdminPage implements ActionListener,
		KeyListener, EnableControlsAccessor
{
	/**
	 * Left padding in pixels for the checkbox column and the edit column.
	 */
	private static final int LEFT_INDENT = 15;
	/**
	 * Left padding in pixels that separates the label column from the checkbox column.
	 */
	private static final int COLUMN_GAP = 40;

	private JLabel FirstNetDriveLabel;

	private JLabel PrefServerLabel;
	private JLabel PrefTreeLabel;
	private JLabel ContextLabel;

	private JComboBox FirstNetworkDriveCB;

	private NTextField PrefServerTF;
	private NTextField PrefTreeTF;
	private NTextField TreeTF;
	private NTextField ContextTF;

	private JCheckBox prefServerEnabledCB;
	private JCheckBox prefTreeEnabledCB;
	private JCheckBox contextEnabledCB;
	private JCheckBox firstNetDriveEnabledCB;

	// stores client params
	ClientConfigParameters95 param;

	/**
	 * Write access to the parameter attributes; it stays false until checkRights sets it. While
	 * false, the checkboxes and drive combo box are disabled, the text fields are read-only and
	 * saveData writes nothing.
	 */
	boolean canWrite;
	/**
	 * True only while readData fills the controls, so that actionPerformed neither marks the page
	 * modified nor changes distribution flags for events raised by those programmatic updates.
	 */
	boolean readingData = false;

	/**
	 * Choices for the first network drive, F: through Z:; each item is a letter plus a colon,
	 * which readData appends and saveData strips.
	 */
	static final String[] driveLetters = 
	{
		"F:", "G:", "H:", "I:", "J:", "K:", "L:", "M:", "N:", "O:", "P:", "Q:",
		"R:", "S:", "T:", "U:", "V:", "W:", "X:", "Y:", "Z:"
	};

	/**
	 * Constructor
	 */
	public ClientConfig95Panel(InitSnapinInfo info, AdminPageSnapin pageSnapin,
			NSObject nsObj)
	{
		super(info, pageSnapin, nsObj);

		// The panel reads and writes this shared parameter object, not the directory itself.
		param = (ClientConfigParameters95) ClientConfig.getParam(super.nsObj);
	} //ClientConfig95Panel()

	/**
	 * Reads the data and updates the controls
	 */
	protected void readData()
	{
		// Applies canWrite and the checkboxes' current state before they are refreshed; the second
		// call at the end applies the freshly read state.
		enableControls();

		// setSelectedItem on the combo box fires an ActionEvent, so the flag must be raised before
		// it runs, otherwise reading data would mark the page modified.
		readingData = true;
		try
		{			
			// read data from param and set controls accordingly
			// (8 = preferred server, 9 = preferred tree, 10 = name context, 11 = first network drive)
			PrefServerTF
					.setText(((ClientConfigParameters) param).createParam(
							8).getValue());
			PrefTreeTF
					.setText(((ClientConfigParameters) param).createParam(
							9).getValue());
			ContextTF
					.setText(((ClientConfigParameters) param).createParam(
							10).getValue());
			// The stored value is a bare letter, so a colon is appended to match an item, e.g. "H"
			// becomes "H:". A value not in the list leaves the selection unchanged, because the
			// combo box is not editable.
			FirstNetworkDriveCB
					.setSelectedItem(((ClientConfigParameters) param).createParam(
							11).getValue()
							+ ":");
		} 
		catch (Exception e)
		{
			// A failure is only printed: the fields not yet set keep their old text, and the
			// checkbox states below are still read.
			e.printStackTrace(System.out);
		}

		// Each checkbox shows whether its setting is distributed, and its caption is set to Yes or
		// No to match.
		prefServerEnabledCB.setSelected(((ClientConfigParameters) param)
					.isParamDistributed(8));

		if (prefServerEnabledCB.isSelected())
		{
			prefServerEnabledCB.setText(ClientConfig.getString("Yes"));
		} 
		else
		{
			prefServerEnabledCB.setText(ClientConfig.getString("No"));
		}

		prefTreeEnabledCB
				.setSelected(((ClientConfigParameters) param)
						.isParamDistributed(9));

		if (prefTreeEnabledCB.isSelected())
		{
			prefTreeEnabledCB.setText(ClientConfig.getString("Yes"));
		} 
		else
		{
			prefTreeEnabledCB.setText(ClientConfig.getString("No"));
		}

		contextEnabledCB.setSelected(((ClientConfigParameters) param)
				.isParamDistributed(10));

		if (contextEnabledCB.isSelected())
		{
			contextEnabledCB.setText(ClientConfig.getString("Yes"));
		} 
		else
		{
			contextEnabledCB.setText(ClientConfig.getString("No"));
		}

		firstNetDriveEnabledCB
				.setSelected(((ClientConfigParameters) param)
						.isParamDistributed(11));

		if (firstNetDriveEnabledCB.isSelected())
		{
			firstNetDriveEnabledCB.setText(ClientConfig.getString("Yes"));
		} 
		else
		{
			firstNetDriveEnabledCB.setText(ClientConfig.getString("No"));
		}

		// Now that the checkboxes hold the read state, each label and field is enabled or made
		// editable to match.
		enableControls();

		readingData = false;
	} //readData()

	/**
	 * Saves the data from the controls into the params.
	 */
	public boolean saveData()
	{
		// Without write access nothing is copied, but true is still returned. The drive item is
		// cut to its letter, e.g. "H:" is stored as "H".
		if (canWrite)
		{
			((ClientConfigParameters) param).createParam(8)
					.setValue(PrefServerTF.getText());
			((ClientConfigParameters) param).createParam(9)
					.setValue(PrefTreeTF.getText());
			((ClientConfigParameters) param).createParam(10).setValue(
					ContextTF.getText());
			((ClientConfigParameters) param).createParam(11)
					.setValue(
							FirstNetworkDriveCB.getSelectedItem().toString().substring(0,
									1));
		}

		return true;
	} //saveData()

	/**
	 * Enables/Disables controls based on the enableCB selections and write
	 * access to the param for this nsObj
	 */
	public void enableControls()
	{
		// A checkbox is usable whenever the page is writable; its label and value control are
		// usable only when it is also ticked, so unticking a setting greys out its value.
		firstNetDriveEnabledCB.setEnabled(canWrite);

		FirstNetDriveLabel.setEnabled(canWrite && firstNetDriveEnabledCB.isSelected());
		FirstNetworkDriveCB.setEnabled(canWrite && firstNetDriveEnabledCB.isSelected());

		prefServerEnabledCB.setEnabled(canWrite);

		PrefServerLabel.setEnabled(canWrite && prefServerEnabledCB.isSelected());
		// Text fields are made non-editable, whereas the drive combo box above is disabled
		// outright.
		PrefServerTF.setEditable(canWrite && prefServerEnabledCB.isSelected());

		prefTreeEnabledCB.setEnabled(canWrite);

		PrefTreeLabel.setEnabled(canWrite && prefTreeEnabledCB.isSelected());
		PrefTreeTF.setEditable(canWrite && prefTreeEnabledCB.isSelected());

		contextEnabledCB.setEnabled(canWrite);

		ContextLabel.setEnabled(canWrite && contextEnabledCB.isSelected());
		ContextTF.setEditable(canWrite && contextEnabledCB.isSelected());
	} //enableControls()

	/**
	 * Set up the layout for the panel's controls
	 */
	protected void layoutControls()
	{
		// top level panel layout
		setLayout(new BorderLayout(8, 3));
		// Eight pixels of padding on the bottom and right only.
		setBorder(new EmptyBorder(0, 0, 8, 8));

		// title at top
		JLabel title = new JLabel(ClientConfig.getString("Enabled"));

		title.setFont(title.getFont().deriveFont(Font.BOLD));
		add(title, BorderLayout.NORTH);

		// rows of control panel
		JPanel rowsPanel = new JPanel(new BorderLayout());
		// Three columns nest inside BorderLayouts: checkboxes on the west, then labels, then edit
		// controls. Each column is a four-row grid with the same 6-pixel vertical gap, so the rows
		// line up across columns.
		JPanel cbRows = new JPanel(new BorderLayout());

		{
			JPanel cbPanel = new JPanel(new GridLayout(4, 1, 0, 6));

			cbPanel.setBorder(new EmptyBorder(0, LEFT_INDENT, 0, 0));

			// Captions start as No; readData replaces each with Yes or No from the stored state.
			prefServerEnabledCB = new JCheckBox(ClientConfig.getString("No"));
			prefServerEnabledCB.addActionListener(this);
			cbPanel.add(prefServerEnabledCB);

			prefTreeEnabledCB = new JCheckBox(ClientConfig.getString("No"));
			prefTreeEnabledCB.addActionListener(this);
			cbPanel.add(prefTreeEnabledCB);

			contextEnabledCB = new JCheckBox(ClientConfig.getString("No"));
			contextEnabledCB.addActionListener(this);
			cbPanel.add(contextEnabledCB);

			firstNetDriveEnabledCB = new JCheckBox(ClientConfig.getString("No"));
			firstNetDriveEnabledCB.addActionListener(this);
			cbPanel.add(firstNetDriveEnabledCB);

			cbRows.add(cbPanel, BorderLayout.WEST);
		}

		{
			JPanel labelRows = new JPanel(new BorderLayout());
			JPanel labelRow = new JPanel(new GridLayout(4, 1, 0, 6));
			labelRow.setBorder(new EmptyBorder(0, COLUMN_GAP, 0, 0));

			PrefServerLabel = new JLabel();
			Loc.setText(PrefServerLabel, PrefServerTF, ClientConfig.getString("CLIENT_PREF_SERVER"));
			labelRow.add(PrefServerLabel);

			PrefTreeLabel = new JLabel();
			Loc.setText(PrefTreeLabel, PrefTreeTF, ClientConfig.getString("CLIENT_PREF_TREE"));
			labelRow.add(PrefTreeLabel);

			ContextLabel = new JLabel();
			Loc.setText(ContextLabel, ContextTF, ClientConfig.getString("CLIENT_CONTEXT"));
			labelRow.add(ContextLabel);

			FirstNetDriveLabel = new JLabel();
			Loc.setText(FirstNetDriveLabel, FirstNetworkDriveCB, ClientConfig.getString("CLIENT_FIRST_NETWORK_DRIVE") );
			labelRow.add(FirstNetDriveLabel);

			labelRows.add(labelRow, BorderLayout.WEST);

			{
				JPanel editRows = new JPanel(new BorderLayout());
				JPanel editRow = new JPanel(new GridLayout(4, 1, 0, 6));

				editRow.setBorder(new EmptyBorder(0, LEFT_INDENT, 0, 0));

				PrefServerTF = new NTextField(22);
				PrefServerTF.addKeyListener(this);
				editRow.add(PrefServerTF);

				PrefTreeTF = new NTextField(22);
				PrefTreeTF.addKeyListener(this);
				editRow.add(PrefTreeTF);

				ContextTF = new NTextField(22);
				ContextTF.addKeyListener(this);
				editRow.add(ContextTF);

				// Selecting a drive fires an ActionEvent, which actionPerformed turns into a
				// modified page.
				FirstNetworkDriveCB = new JComboBox(driveLetters);
				// Uses a heavyweight popup, so the drop-down list is drawn in its own native
				// window.
				FirstNetworkDriveCB.setLightWeightPopupEnabled( false );
				FirstNetworkDriveCB.addActionListener(this);

				// Wrapping the combo box in a BorderLayout panel keeps it at its preferred width
				// instead of stretching it across the grid cell.
				JPanel driveRow = new JPanel(new BorderLayout());
				driveRow.add(FirstNetworkDriveCB, BorderLayout.WEST);
				editRow.add(driveRow);

				editRows.add(editRow, BorderLayout.WEST);
				labelRows.add(editRows, BorderLayout.CENTER);
			}

			cbRows.add(labelRows, BorderLayout.CENTER);
		}

		rowsPanel.add(cbRows, BorderLayout.NORTH);

		add(rowsPanel, BorderLayout.CENTER);

		// tab order linked list
		prefServerEnabledCB.setNextFocusableComponent(PrefServerTF);
		// Focus moves from each checkbox to its text field and then to the next row's checkbox;
		// the chain ends at the drive combo box.
		PrefServerTF.setNextFocusableComponent(prefTreeEnabledCB);
		prefTreeEnabledCB.setNextFocusableComponent(PrefTreeTF);
		PrefTreeTF.setNextFocusableComponent(contextEnabledCB);
		contextEnabledCB.setNextFocusableComponent(ContextTF);
		ContextTF.setNextFocusableComponent(firstNetDriveEnabledCB);
		firstNetDriveEnabledCB.setNextFocusableComponent(FirstNetworkDriveCB);

		//accessibility
		setAccessibleName(prefServerEnabledCB, "CLIENT_PREF_SERVER");
		setAccessibleName(prefTreeEnabledCB, "CLIENT_PREF_TREE");
		setAccessibleName(contextEnabledCB, "CLIENT_CONTEXT");
		setAccessibleName(firstNetDriveEnabledCB, "CLIENT_FIRST_NETWORK_DRIVE");
	} //layoutControls()

	/**
	 * A helper method to set up the accessiblity
	 */
	protected void setAccessibleName(JCheckBox cb, String key)
	{		
		// The name reads as the Enabled caption, a space, then the row's label text with its
		// mnemonic marker removed, e.g. naming which setting a checkbox governs for a screen
		// reader.
		cb.getAccessibleContext().setAccessibleName(
				ClientConfig.getString("Enabled") + " "
						+ ClientConfig.removeMnemonic(ClientConfig.getString(key)));
	} //setAccessibleName()

	/**
	 * Checks for Write rights to the param for this nsObj
	 */
	protected void checkRights() throws SPIException
	{
		// Looks up the namespace of the page's object and asks it for the authenticated identity's
		// effective rights over the client parameter attributes.
		ObjectEntry nsObjEntry = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) nsObjEntry.getObjectType()
				.getNamespace();
		String[] attributes = ClientConfig.CLIENT_PARAMETERS_ATTR;
		AdminNamespace cns = (AdminNamespace) ns;
		Rights[] effectiveRights = cns.getPropertyEffectiveRights(
				nsObjEntry,
				((AuthenticationNamespace) ns)
						.getAuthenticatedIdentity(nsObjEntry), attributes);

		// Only the first entry of the result is checked; a null entry means no write access.
		canWrite = (effectiveRights[0] == null) ? false : effectiveRights[0]
				.hasWriteRights();
	} //checkRights()

	/**
	 * Saves data when the page is removed
	 */
	public boolean killActive()
	{
		// Leaving the page copies the control values into the parameter object; saveData's result
		// is ignored and leaving is always allowed.
		saveData();

		return true;
	} //killActive()

	/**
	 * Activates the page, or rereads the data when it is deactivated
	 */
	public void setActive(boolean active)
	{
		// Deactivation does not call the superclass; it reloads the controls from the parameter
		// object instead.
		if (active)
			super.setActive(active);
		else
			readData();
	} //setActive()

	/**
	 * Updates the UI and params 
	 */
	public void actionPerformed(ActionEvent ae)
	{
		// Events raised while readData fills the controls skip everything here except the
		// enableControls call at the end.
		if (!readingData)
		{
			this.setModified();

			// For each checkbox, setParamDistOptions receives "1" when it is ticked and "0" when
			// not, and the caption follows. The combo box takes none of these branches and only
			// reaches setModified.
			if (ae.getSource() == firstNetDriveEnabledCB) // state is relevant
			{
				if (firstNetDriveEnabledCB.isSelected())
				{
					((ClientConfigParameters) param).setParamDistOptions(
							11, "1");
					firstNetDriveEnabledCB.setText(ClientConfig
							.getString("Yes"));
				} else
				{
					((ClientConfigParameters) param).setParamDistOptions(
							11, "0");
					firstNetDriveEnabledCB.setText(ClientConfig
							.getString("No"));
				}
			} else if (ae.getSource() == prefServerEnabledCB) // state is
			// relevant
			{
				if (prefServerEnabledCB.isSelected())
				{
					((ClientConfigParameters) param).setParamDistOptions(
							8, "1");
					prefServerEnabledCB.setText(ClientConfig.getString("Yes"));
				} else
				{
					((ClientConfigParameters) param).setParamDistOptions(
							8, "0");
					prefServerEnabledCB.setText(ClientConfig.getString("No"));
				}
			} else if (ae.getSource() == prefTreeEnabledCB) // state is
			// relevant
			{
				if (prefTreeEnabledCB.isSelected())
				{
					((ClientConfigParameters) param).setParamDistOptions(
							9, "1");
					prefTreeEnabledCB.setText(ClientConfig.getString("Yes"));
				} else
				{
					((ClientConfigParameters) param).setParamDistOptions(
							9, "0");
					prefTreeEnabledCB.setText(ClientConfig.getString("No"));
				}
			} else if (ae.getSource() == contextEnabledCB)
			{
				if (contextEnabledCB.isSelected())
				{
					((ClientConfigParameters) param).setParamDistOptions(
							10, "1");
					contextEnabledCB.setText(ClientConfig.getString("Yes"));
				} else
				{
					((ClientConfigParameters) param).setParamDistOptions(
							10, "0");
					contextEnabledCB.setText(ClientConfig.getString("No"));
				}
			} 
		}

		// Runs for every event, including those raised during reading, so a toggled checkbox at
		// once enables or disables its label and value control.
		enableControls();
	} //actionPerformed

	/**
	 * Required by AdminPage interface
	 */
	public String[] getHandledAttributeNames()
	{
		// This is the same attribute list that checkRights reads rights for.
		return ClientConfig.CLIENT_PARAMETERS_ATTR;
	} //getHandledAttributeNames()

	/**
	 * Required by KeyListener
	 */
	public void keyReleased(KeyEvent e)
	{
		// Any key released in one of the three text fields flags the page modified, whether or not
		// the text changed.
		setModified();
	} //KeyListener

	/**
	 * Required by KeyListener
	 */
	public void keyTyped(KeyEvent e)
	{} //KeyListener

	/**
	 * Required by KeyListener
	 */
	public void keyPressed(KeyEvent e)
	{} //KeyListener

	public void setModified()
	{
		// Tells the owning property book that this page has unsaved changes.
		propertyBook.setModified(true, super.pageSnapin);
	}
} //ClientConfig95Panel
