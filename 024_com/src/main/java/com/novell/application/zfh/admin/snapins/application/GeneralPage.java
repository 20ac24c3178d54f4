package com.novell.application.zfh.admin.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.TimeControlEvent;
import com.novell.application.console.widgets.events.TimeControlListener;
import com.novell.application.zfh.admin.snapins.shared.SharedRes;
import com.novell.application.zfh.ui.DateTimeControl;
import com.novell.application.zfh.util.HandheldApplication;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/**
 * UI for General page snapin objects.
 *
 */
public final class GeneralPage extends AdminPage 
	implements KeyListener, TimeControlListener, ActionListener
{

	//
	// Constants
	//
	
	/** Default number of text lines in the description text area */
	private static final int DESCRIPTION_ROWS = 3;
	
	/** Default number of columns in the description text areas */
	private static final int DESCRIPTION_COLS = 10;
	
	
	//
	// Instance data
	//	
	
	/** The text area used to display and edit the description data */
	private NTextArea m_descriptionTA;

	/** Used to edit and display the start availability date/time data */
	private DateTimeControl m_availabilityStartControl;

	/** Used to edit and display the end availability date/time data */
	private DateTimeControl m_availabilityEndControl;

	/** Used to edit and display the install before date/time data */
	private DateTimeControl m_installOnControl;

	/** The label for the availability start control */
	private JLabel m_availabilityStartLabel = null;

	/** 
	 * Indicates if an end availability date/time has been specified
	 * Defaults to false, which means the app will always be available
	 */
	private JCheckBox m_availabilityEndCB;

	/** 
	 * Indicates if an install before date/time has been specified
	 * Defaults to false, which means the start availability date will
	 * be used as the install before date
	 */
	private JCheckBox m_installOnCB;
	
	/** Delegates to the NDS API */
	private HandheldApplication m_hhApp = null;
	
	/** The rights to the handled attributes */
	private Rights m_rights[];

	/** Determines if the options are editable */
	private boolean m_canModify = false;
	
	/** Determines if the options are readable */
	private boolean m_canRead = false;

	/** Indicates if the snapin has been activated (ie is visible) */
	private boolean m_activated = false;
	
	/** Indicates if the values may have been modified */
	private boolean m_modified = false;
	

	
	/**
	 * Constructor.
	 */
	public GeneralPage(InitSnapinInfo theInfo, AdminPageSnapin thePageSnapin, NSObject theNsObj)
	{
		// The page keeps nothing of its own at construction; controls are built in layoutControls
		// and filled in readData.
		super(theInfo, thePageSnapin, theNsObj);
	}
	
	
	/** 
	 * Activates the snapin
	 * <p>Makes the snapin visible */
	public void setActive (boolean state) 
	{
		super.setActive(state);
		
		// Give the description text area the focus
		m_descriptionTA.requestFocus();

		// Listeners are attached only when the page becomes active. m_activated records this so
		// shutdownSnapin detaches them only if they were attached.
		if (state && !m_activated)
		{
			// Listen for changes made by the user
			m_descriptionTA.addKeyListener(this);
			m_availabilityStartControl.addTimeControlListener(this);
			m_availabilityEndControl.addTimeControlListener(this);
			m_availabilityEndCB.addActionListener(this);
			m_installOnCB.addActionListener(this);
			m_installOnControl.addTimeControlListener(this);
			m_activated = true;
		}
	}
	
	
	/** 
	 * Called by the ConsoleOne API when the snapin is being shutdown 
	 * <p>Cleans up the resources this object uses */	
	public void shutdownSnapin()
	{
		// Without this check, a page that was never activated would try to remove listeners it
		// never added.
		if (m_activated)
		{
			m_descriptionTA.removeKeyListener(this);
			m_availabilityStartControl.removeTimeControlListener(this);
			m_availabilityEndControl.removeTimeControlListener(this);
			m_availabilityEndCB.removeActionListener(this);
			m_installOnCB.removeActionListener(this);
			m_installOnControl.removeTimeControlListener(this);
		}
		super.shutdownSnapin();
	}
	
	
	/**
	 * Returns the strings representing the LDAP attributes this page
	 * will read from and/or write to.
	 */
	public String[] getHandledAttributeNames()
	{
		// The order matters: checkRights reads the returned rights by position, so index 0 is the
		// description, 1 the start date, 2 the end date and 3 the install date.
		String[] handledAttributeNames = { 
			"zfhAppDescr", 
			"zfhAvailStart", 
			"zfhAvailEnd", 
			"zfhInstallOn" };

		return handledAttributeNames;
	}
	
	
	/** 
	 * Sets the rights variables according to the ObjEntry's rights 
	 * @throws SPIException
	 */
	protected void checkRights() throws SPIException
	{
		// Rights are the effective rights of the authenticated identity on this object, not of the
		// object itself.
		ObjectEntry thisObjEntry = nsObj.getObjectEntry();
		NDSNamespace thisNs = (NDSNamespace)thisObjEntry.getObjectType().getNamespace();
		ObjectEntry selfObjEntry = ((AuthenticationNamespace)thisNs).getAuthenticatedIdentity(thisObjEntry);
			
		m_rights = thisNs.getPropertyEffectiveRights(
						thisObjEntry, 
						selfObjEntry, 
						getHandledAttributeNames());

		// Reading needs read rights on the description, start and end attributes together. Losing
		// any one of them makes the whole page read-only in enableControls.
		m_canRead  = ( m_rights[0].hasReadRights() &&
				       m_rights[1].hasReadRights() && 
				       m_rights[2].hasReadRights() );

		// Writing likewise needs write rights on all of indexes 0 to 2. If m_canModify is false,
		// saveData returns true without writing anything.
		m_canModify = ( m_rights[0].hasWriteRights() &&
				        m_rights[1].hasWriteRights() && 
				        m_rights[2].hasWriteRights() );
	}
	
	
	/** Creates all the controls */
	protected void layoutControls()
	{
		this.setLayout(new BorderLayout(10,10));
		
		JLabel descriptionLabel = new JLabel();
		descriptionLabel.setVerticalAlignment(SwingConstants.TOP);
		
		// Create the controls that make up the snapin
		m_descriptionTA = new NTextArea(DESCRIPTION_ROWS, DESCRIPTION_COLS);
		Loc.setText(descriptionLabel, m_descriptionTA, SharedRes.getString("DESCRIPTION_LABEL"));

		// create date/time controls
		m_availabilityStartControl = new DateTimeControl(parentFrame);
		// All three date controls share one format: full date with short time.
		m_availabilityStartControl.setDateTimeFormat(DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.SHORT));
		m_availabilityEndControl = new DateTimeControl(parentFrame);
		m_availabilityEndControl.setDateTimeFormat(DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.SHORT));
		m_availabilityStartLabel = new JLabel(application.getString("AVAILABILITY_STARTCB_TEXT"));
		m_availabilityEndCB = new JCheckBox(application.getString("AVAILABILITY_ENDCB_TEXT"));
		m_installOnControl = new DateTimeControl(parentFrame);
		m_installOnControl.setDateTimeFormat(DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.SHORT));
		m_installOnCB = new JCheckBox(application.getString("INSTALL_BEFORE_TEXT"));

		// available panel
		JPanel panel = new JPanel(new BorderLayout(10,10));
		NTitledPanel availablePanel = new NTitledPanel(
			application.getString("AVAILABILITY_GROUP_LABEL"), new BorderLayout(10, 0));
		
		JPanel leftPanel = new JPanel(new NVerticalFlowLayout(true, 10));
		JPanel rightPanel = new JPanel(new NVerticalFlowLayout(true, 10));
		JPanel descPanel = new JPanel(new BorderLayout(10, 10));
		
		// installation panel
		NTitledPanel installPanel = new NTitledPanel(
			application.getString("INSTALLATION_GROUP_LABEL"), new BorderLayout(10, 0));

		JPanel leftPanelIB = new JPanel(new NVerticalFlowLayout(true, 10));
		JPanel rightPanelIB = new JPanel(new NVerticalFlowLayout(true, 10));

		descPanel.add(descriptionLabel, BorderLayout.WEST);
		descPanel.add(new JScrollPane(m_descriptionTA), BorderLayout.CENTER);

		leftPanel.add(m_availabilityStartLabel, "Left");
		rightPanel.add(m_availabilityStartControl, "Left");

		leftPanel.add(m_availabilityEndCB, "Left");
		rightPanel.add(m_availabilityEndControl, "Left");

		availablePanel.add(leftPanel, BorderLayout.WEST);
		availablePanel.add(rightPanel, BorderLayout.CENTER);

		leftPanelIB.add(m_installOnCB, "Left");
		rightPanelIB.add(m_installOnControl, "Left");

		installPanel.add(leftPanelIB, BorderLayout.WEST);
		installPanel.add(rightPanelIB, BorderLayout.CENTER);
		
		panel.add(descPanel, BorderLayout.NORTH);
		panel.add(availablePanel, BorderLayout.WEST);
		panel.add(installPanel, BorderLayout.SOUTH);
		// The blank label fills the centre region so the availability panel keeps its preferred
		// width on the west.
		panel.add(new JLabel(" "), BorderLayout.CENTER);

		add(panel, BorderLayout.NORTH);

		// Enable/disable the controls
		enableControls();

		m_descriptionTA.setName("Description");
	}
	
	
	/** Reads the data from the ConsoleOne server */
	protected void readData()
	{
		// The description stays empty when the user can't read it, and no date control is given a
		// value.
		String description = "";

		if (m_canRead)
		{
			// Initialize zfh application object
			if (m_hhApp == null)
			{
				m_hhApp = new HandheldApplication(nsObj);
			}
			
			try
			{
				description = m_hhApp.getDescription();
				if (description == null)
				{
					description = "";
				}	

				Date theStartDate = m_hhApp.getAvailabilityStart();
				if (theStartDate == null)
				{
					// With no stored start date, the control shows the current time. That value is
					// written back on the next save.
					theStartDate = new Date(System.currentTimeMillis());
				}

				Date theEndDate = m_hhApp.getAvailabilityEnd();
				if (theEndDate == null)
				{
					// With no stored end date, the control still needs a value to display, but the
					// checkbox is cleared. enableControls then disables the control and saveData
					// deletes the end date.
					theEndDate = new Date(System.currentTimeMillis());
					m_availabilityEndCB.setSelected(false);					
				} else {
					m_availabilityEndCB.setSelected(true);
				}

				Date installDate = m_hhApp.getInstallOn();				
				if (installDate == null)
				{
					// With no install date, the start date is shown in its place. validateDates
					// uses the same substitution, so an unchecked install date never fails the
					// start-after-install check.
					installDate = theStartDate;
					m_installOnCB.setSelected(false);					
				} else {
					m_installOnCB.setSelected(true);
				}

				// If all went well, display the values
				m_descriptionTA.setText(description);
				// Moves the caret to the start so a long description opens scrolled to its first
				// line.
				m_descriptionTA.setCaretPosition(0);
				m_availabilityStartControl.setDate(theStartDate);
				m_availabilityStartControl.reset();
				m_availabilityEndControl.setDate(theEndDate);
				m_availabilityEndControl.reset();
				m_installOnControl.setDate(installDate);
				m_installOnControl.reset();
				
				// Enable/disable the controls
				enableControls();
			}
			catch (SPIException spie)
			{
				spie.printStackTrace();
				// After a failed read the page is treated as unreadable, so enableControls
				// disables every control.
				m_canRead = false;
				enableControls();
			}
		}
	}
	

	/** 
	 * Attempts to save the data to the local NSObjModel object
	 * <p>Call updateZFHObjects method to actually write back to the ldap directory	 
	 */
	public boolean saveData()
	{
		// Give up now if the user can not modify the data
		if (m_canModify == false)
		{
			// Nothing to save counts as success, so the container can go on.
			return true;
		}
		
		// If the data has not been edited, just return
		if (m_modified == false)
		{
			return true;
		}

		// Save the changes
		try
		{
			String newText = m_descriptionTA.getText();
			// Everything here only changes the local object model. Nothing reaches the directory
			// until updateZFHObjects calls update.
			m_hhApp.setDescription(newText);

			Date newStartDate = m_availabilityStartControl.getDate();
			m_hhApp.setAvailabilityStart(newStartDate);

			Date newEndDate = m_availabilityEndControl.getDate();
			if (m_availabilityEndCB.isSelected())
			{
				m_hhApp.setAvailabilityEnd(newEndDate);
			}
			else
			{
				// An unchecked end date deletes the attribute rather than storing the control's
				// value.
				m_hhApp.deleteAvailabilityEnd(newEndDate);
			}

			Date newInstallDate = m_installOnControl.getDate();
			if (m_installOnCB.isSelected())
			{
				m_hhApp.setInstallOn(newInstallDate);
			}
			else
			{
				// An unchecked install date is deleted the same way. readData will then show the
				// start date in its place.
				m_hhApp.deleteInstallOn(newInstallDate);
			}

			// Success - reset the modified flag
			m_modified = false;
		}
		catch (SPIException spie)
		{
			spie.printStackTrace();
			return false;
		}
		catch (Exception e)
		{
			// If any exception at all occurs here, the snapin can not
			// complete its job, so report failure
			return false;
		}

		return true;
	}
	
	
	/** 
	 * Calls update on the HandheldApplication object instance to
	 * actually modify the values in the ldap directory
	 */
	public boolean updateZFHObjects()
	{
		// Nothing was read, so there is nothing to write back
		if (m_hhApp == null)
		{
			return true;
		}

		try
		{
			// Writes NSObjModel data back to the directory
			m_hhApp.update();
		}
		catch (SPIException spie)
		{
			spie.printStackTrace();
			return false;	
		}
		catch (SnapinVetoException sve)
		{
			// A veto is reported as failure without a stack trace.
			return false;
		}

		return true;
	}
	

	//
	// TimeControlListener methods (used by the DateTimeControl)
	//

	/**
	 * Called by a DateTimeControl instance when the date/time changes.
	 */
	public void timeControlChanged(TimeControlEvent evt)
	{
		// Invalid dates make the property book treat the page as unmodified. Valid ones mark it
		// modified.
		boolean invalidData = false;

		// Check if the dates are valid
		if ( (evt.getSource() == m_availabilityStartControl) ||
		     (evt.getSource() == m_availabilityEndControl) ||
		     (evt.getSource() == m_installOnControl) )
		{
			invalidData = validateDates();
		}	

		// Set/clear the modified flag of the snapin
		if (invalidData)
		{
			propertyBook.setModified(false, pageSnapin);
		} else {
			propertyBook.setModified(true, pageSnapin);
		}

		// Set/clear the modified flag of the snapin
		if ((!m_modified) && 
		   ((evt.getSource() == m_availabilityStartControl) ||
		    (evt.getSource() == m_availabilityEndControl) ||
		    (evt.getSource() == m_installOnControl)))
		{
			if (!invalidData)
			{
				m_modified = true;
				propertyBook.setModified(true, pageSnapin);
			}
		}
	}
	
	
	//
	// KeyListener methods (used by the text area in particular)
	//
	
	public void keyPressed(KeyEvent evt)
	{
	}
	
	
	public void keyReleased(KeyEvent evt)
	{
		// Keys with no character, such as Shift or the arrow keys, report CHAR_UNDEFINED and don't
		// count as edits.
		if (evt.getKeyChar() != KeyEvent.CHAR_UNDEFINED)
		{
			if (evt.getSource() == m_descriptionTA)
			{
				// Set/clear the modified flag of the snapin
				m_modified = true;
				propertyBook.setModified(true, pageSnapin);
			}
		}
	}
	
	
	public void keyTyped(KeyEvent evt)
	{
	}

		
	//
	// ActionListener methods
	//	
	
	/**
	 * Handles changes of the availability end and install before checkboxes.
	 */
	public void actionPerformed(ActionEvent evt)
	{
		boolean invalidData = false;
		Object eventSource = evt.getSource();

		// Toggling either checkbox always marks the page as changed, even when the dates are then
		// found invalid. The checkbox state itself has to be saved.
		if ( ( (eventSource == m_availabilityEndCB) ||
		       (eventSource == m_installOnCB) ) )
		{
			// Check if the dates are valid
			invalidData = validateDates();

			if (invalidData == true)
			{
				propertyBook.setModified(false, pageSnapin);
				m_modified = true;

				// Enable/disable the date controls based on the checkboxes
				enableControls();
			} else {
				// Set/clear the modified flag of the snapin
				propertyBook.setModified(true, pageSnapin);
				m_modified = true;

				// Enable/disable the date controls based on the checkboxes
				enableControls(); 
			}
		}	
	}
	

	/**
	 * Enables or disables this page's controls based on if this page's 
	 * properties can be modified or not.
	 */
	private void enableControls()
	{		
		// With full rights, the end and install controls follow their checkboxes. The description
		// and start controls keep whatever state they already have.
		if (m_canModify && m_canRead)
		{			
			// Disable time controls based on checkbox state
			m_availabilityEndControl.setEnabled(m_availabilityEndCB.isSelected());
			m_installOnControl.setEnabled(m_installOnCB.isSelected());
		}
		else
		{
			m_descriptionTA.setEnabled(false);
			m_availabilityStartControl.setEnabled(false);
			m_availabilityEndControl.setEnabled(false);
			m_installOnControl.setEnabled(false);
			m_availabilityStartLabel.setEnabled(false);
			m_availabilityEndCB.setEnabled(false);
			m_installOnCB.setEnabled(false);
		}
	}


	/**
	 * Makes sure that the start date is not after the install and expiration
	 * dates, and that the install date is not after the expiration date.
	 * Shows a message box and returns true if a date is invalid.
	 */
	private boolean validateDates()
	{
		// Returns true when the dates are invalid, not when they are valid. Callers treat true as
		// an error.
		boolean error = false;

		// Check if the dates are valid
		Date startDate = m_availabilityStartControl.getDate();
		Date endDate = null;
		Date installDate = null;

		// An unchecked end date takes part in no check, so an app with no end date never fails on
		// it.
		if (m_availabilityEndCB.isSelected())
		{
			endDate = m_availabilityEndControl.getDate();
		}

		if (m_installOnCB.isSelected())
		{
			installDate = m_installOnControl.getDate();
		}
		else
		{
			// Example: start 10:00 with the install date unchecked gives install 10:00, so "start
			// after install" can't fire.
			installDate = startDate;
		}

		// Only the first failing rule shows a message, so the user sees at most one box per check.
		if (startDate.after(installDate))
		{
			NMsgBox msgBox = new NMsgBox(parentFrame,
									     application.getString("INVALID_DATE"),
										 application.getString("INVALID_INSTALL_DATE"),
										 3);
			msgBox.launch();
			error = true;
		}

		else if ( (null != endDate) &&
				  (startDate.after(endDate)) )
		{
			NMsgBox msgBox = new NMsgBox(parentFrame,
									     application.getString("INVALID_DATE"),
										 application.getString("INVALID_START_DATE"),
										 3);
			msgBox.launch();
			error = true;
		}

		else if ( (null != endDate) &&
				  (installDate.after(endDate)) )
		{
			NMsgBox msgBox = new NMsgBox(parentFrame,
									     application.getString("INVALID_DATE"),
										 application.getString("INVALID_EXPIRY_DATE"),
										 3);
			msgBox.launch();
			error = true;
		}

		return error;
	}
		
}
