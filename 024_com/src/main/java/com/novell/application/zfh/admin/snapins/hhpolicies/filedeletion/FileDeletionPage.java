package com.novell.application.zfh.admin.snapins.hhpolicies.filedeletion;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zfh.admin.snapins.hhpolicies.shared.AbstractPolicyPage;
import com.novell.application.zfh.ui.GroupBoxPanel;
import com.novell.application.zfh.util.FileDeletionData;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.DefaultListModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * GUI page for file deletion data. 
 */
public class FileDeletionPage extends AbstractPolicyPage
{
	
	/**
	 * Field initializers run after the superclass constructor returns, so this reads whatever
	 * nsObj the superclass has set by then.
	 */
	private FileDeletionData m_filedeletionData = new FileDeletionData(nsObj);
	private long m_platformID=0;
	

	
	// the controls used
	private DefaultListModel	m_filesModel;
	private JList				m_filesList;
	private JLabel				m_filesListLabel;

	private JButton				m_addButton;
	private JButton				m_editButton;
	private JButton				m_removeButton;

	private JCheckBox		m_requiredFileCheck;


	/**
	 * Creates a new instance of FileDeletionPage
	 */
	public FileDeletionPage(InitSnapinInfo sinfo, AdminPageSnapin snapin, NSObject obj, long platformID)
	{
		super(sinfo, snapin, obj, platformID);
		// The shared page code works through m_policyData, so it points at the same object that
		// populateControls and saveControls use. The superclass constructor has already finished
		// and cannot see it.
		m_policyData = m_filedeletionData;
		m_platformID = platformID;
		System.out.println(" File deletion page construction");
	}
	

	/**
	 * Overrides superclass to connect the buttons too.
	 */
	public void setActive(boolean active)
	{
		super.setActive(active);
		if (active && m_filesList != null)
		{
			// Listeners are attached here rather than in the constructor, so the controls must
			// already exist from doControlLayout. shutdownSnapin detaches them only when
			// m_activated is set.
			m_filesList.addListSelectionListener(this);
			m_filesList.addMouseListener(this);
			
			m_addButton.addActionListener(this);
			m_editButton.addActionListener(this);
			m_removeButton.addActionListener(this);
			m_requiredFileCheck.addActionListener(this);
		}
	}

	/**
	 * Overrides superclass to disconnect the buttons
	 */
	public void shutdownSnapin()
	{
		
		if (m_activated && m_filesList != null)
		{
			// These removals mirror the listeners added in setActive and must stay in step with
			// them.
			m_filesList.removeListSelectionListener(this);

			m_filesList.removeMouseListener(this);
			
			m_addButton.removeActionListener(this);
			m_editButton.removeActionListener(this);
			m_removeButton.removeActionListener(this);
			m_requiredFileCheck.removeActionListener(this);
		}

		super.shutdownSnapin();
	}

	/*********************************************************************************************
		* Implementation of abstract methods.
	*********************************************************************************************/
	/**
	 * Creates all the GUI controls and arranges them on the page for the File Deletion page.
	 */
	protected void doControlLayout()
	{
		System.out.println("Doing control layout for filedeletion page");
		setLayout(new BorderLayout(5, 5));
		// Create the GUI controls and labels.
		m_filesListLabel = new JLabel(filedeletion.getString("FILES_LIST_TITLE"));
		m_filesModel = new DefaultListModel();
		m_filesList = new JList(m_filesModel);
		
		// Edit and remove act on a single index, so only one entry can be selected at a time.
		m_filesList.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);

		m_addButton = new JButton();
		Loc.setText(m_addButton, filedeletion.getString("ADD_BUTTON"));

		m_editButton = new JButton();
		Loc.setText(m_editButton, filedeletion.getString("EDIT_BUTTON"));

		m_removeButton = new JButton();
		Loc.setText(m_removeButton, filedeletion.getString("REMOVE_BUTTON"));

		// Listbox with label on top.
		add(m_filesListLabel, BorderLayout.NORTH);
		add(new JScrollPane(m_filesList), BorderLayout.CENTER);

		// Buttons in a flow panel on the left
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
		panel.add(m_addButton);
		panel.add(m_editButton);
		panel.add(m_removeButton);

		// Button panel and the required check box at the bottom.	
		m_requiredFileCheck = new JCheckBox();
		Loc.setText(m_requiredFileCheck, filedeletion.getString("SOURCE_REQUIRED_LABEL"));

		GroupBoxPanel groupPanel = new GroupBoxPanel("");
		groupPanel.add(panel, "Left");
		groupPanel.add(m_requiredFileCheck, "Left");
		add(groupPanel, BorderLayout.SOUTH);
		
		// The add button is the control the shared page code treats as its first control.
		m_firstControl = m_addButton;
	}


	/**
	 * Setup all the GUI controls using the data obtained from the file deletion data object.
	 */
	protected void populateControls()
	{
		
		// Clearing first keeps repeated calls from showing the entries twice.
		m_filesModel.clear();
		int size = m_filedeletionData.getFileCount();
		for (int idx=0; idx < size; idx++)
			m_filesModel.addElement(m_filedeletionData.getFileName(idx));

		m_requiredFileCheck.setSelected(m_filedeletionData.getRequired());
		updateControls();
	}

	/**
	 * This method saves the data on the controls into the file deletion data object.
	 */
	protected void saveControls()
	{
		// save settings
		m_filedeletionData.clearFileNames();
		// The stored list is replaced in display order, so an empty list stores no file names.
		int size = m_filesModel.getSize();
		
		for (int i=0; i < size; i++)
			m_filedeletionData.addFileName((String) m_filesModel.get(i));
		
		m_filedeletionData.setRequired(m_requiredFileCheck.isSelected());
		
	}

	/*********************************************************************************************
		* Control handling
	*********************************************************************************************/
	/**
	 * Updates the interface depending on how many or how few elements are in the list.
	 */
	private void updateControls()
	{
		// Button states depend on the number of entries, not on the selection. For example, 0
		// entries enables only Add.
		int selectedIndex=m_filesList.getModel().getSize();

		if (selectedIndex==0)
			noElements();
		else if (selectedIndex > 0)
			someElements();
	}
	
	public void actionPerformed(ActionEvent evt)
	{
		Object src = evt.getSource();
		
		// The selection is read before Add runs, so Add works with no selection, while Edit and
		// Remove need an index inside the list.
		int selectedIndex = m_filesList.getSelectedIndex();

		if (src==m_addButton)
			addButtonPressed();

		// can use file list controls only if itemcount > selectedIndex > -1
		if (selectedIndex > -1 && selectedIndex <= m_filesList.getModel().getSize()-1)
		{
			if (src==m_editButton)
				editButtonPressed(selectedIndex);
			else if (src==m_removeButton)
				removeButtonPressed(selectedIndex);
		}
		// Toggling the check box changes only the saved flag, so it just marks the page modified.
		if(src == m_requiredFileCheck)
			setModified(true);
		
	}


	/*********************************************************************************************
		* The following methods are the mouse handlers
	*********************************************************************************************/
	public void mouseClicked(MouseEvent evt)
	{
		if (evt.getSource()==m_filesList)
		{
			System.out.println(" A mouse event ont he list");
			updateControls();
		}
		
	}
	

	/*********************************************************************************************
		* The following methods are the button handlers
	*********************************************************************************************/
	private void addButtonPressed()
	{
		// open details dialog
		FilesAddDialog dlg = new FilesAddDialog(this.parentFrame);
		dlg.show();
		System.out.println("Showed the add dialog");
		m_filesList.requestFocus();

		// 1 means the OK button was pressed
		if (dlg.getPressedButton() == 1)
		{
			String fileName = dlg.getFileName();
			// The dialog trims the name, so a name of only spaces is dropped here. An existing
			// name is not added twice.
			if (fileName.length()>0)
			{
				if (!m_filesModel.contains(fileName))
					m_filesModel.addElement(fileName);				
			}
		}
		// This selects the first entry, not the one just added. The page is marked modified
		// whether or not anything was added.
		m_filesList.setSelectedIndex(0);
		updateControls();
		setModified(true);
	}

	/**
	 * This is reached only with a selectedIndex that actionPerformed has checked to be inside the
	 * list.
	 */
	private void editButtonPressed(int selectedIndex)
	{
		System.out.println ("Edit button is pressed");
		// open details dialog
		FilesAddDialog dlg = new FilesAddDialog(this.parentFrame);
		dlg.setFileName((String)m_filesList.getSelectedValue());
		dlg.show();
		m_filesList.requestFocus();

		// 1 means the OK button was pressed
		if (dlg.getPressedButton() == 1)
		{
			String fileName = dlg.getFileName();
			if (fileName.length()>0)
			{
				// Renaming to a name already in the list leaves the entry unchanged, but the page
				// is still marked modified.
				if (!m_filesModel.contains(fileName))
					m_filesModel.set(selectedIndex, fileName);				
			}
		}
		setModified(true);
	}

	private void removeButtonPressed(int selectedIndex)
	{
		boolean selectLast;
		// This must be worked out before removing, because the size shrinks. With 3 entries,
		// removing index 2 selects 1, and removing index 0 selects the new index 0.
		selectLast=(selectedIndex==(m_filesModel.getSize()-1));

		// delete the selected element
		m_filesModel.removeElementAt(selectedIndex);
		
		// When the last entry is removed, nothing is selected and Edit and Remove become disabled.
		if (m_filesModel.getSize()>0)
		{
			if (selectLast)
				m_filesList.setSelectedIndex(selectedIndex-1);
			else
				m_filesList.setSelectedIndex(selectedIndex);
		}
	
		updateControls();
		
		setModified(true);
	}


	/*********************************************************************************************
		* Various interface states depending on how many elements are in the list
	*********************************************************************************************/
	/** 
		* There are no elements so only the add button is enabled.
	*/
	private void noElements()
	{
		m_addButton.setEnabled(true);
		m_editButton.setEnabled(false);
		m_removeButton.setEnabled(false);
	}

	/**
	 * There are elements so all buttons are enabled.
	*/
	private void someElements()
	{
		m_addButton.setEnabled(true);
		m_editButton.setEnabled(true);
		m_removeButton.setEnabled(true);
	}

}
