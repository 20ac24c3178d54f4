/*
 * Edits three integer attributes of the NDS object on one property page: a minimum retry delay in
 * seconds, a no-progress timeout stored in seconds but shown in days, and a job priority code.
 * checkRights folds the effective rights for all three attributes into canRead and canModify,
 * layoutControls builds the three titled sections, and readData fills them from the attributes,
 * falling back to defaults. Key, focus and radio-button listeners mark the page modified and set
 * per-section flags. saveData then writes back only the sections that those flags or the text
 * fields' own modified state mark as changed, creating each attribute the first time it is
 * written.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public final class BitsPanel extends AdminPage implements ActionListener, KeyListener, FocusListener
{
	/**
	 * The minimums are kept as strings so focusLost can write them straight back into the fields;
	 * they are parsed only for the comparison.
	 */
	private final static String MinimumRetryDelay = "60";
	private final static String MinimumTimeoutDays = "0";
	private final static String DefaultRetryDelay = "600";
	private final static String DefaultTimeout = "14";
	/**
	 * Stored as the timeout to mean the system default; readData selects the default radio for it,
	 * and saveData writes it whenever the default radio is chosen.
	 */
	private final static int UseSystemTimeout = -1;
	/**
	 * 86,400 seconds, used to convert between the days shown and the seconds stored.
	 */
	private final static int SecsInOneDay = 24*60*60;

	/**
	 * Last text seen in each field; key events mark the page modified only when the text differs
	 * from these, and readData resets them after loading so loaded values do not count as edits.
	 */
	private String prevRetryValue = DefaultRetryDelay;
	private String prevTimeoutValue = DefaultTimeout;
	/**
	 * Set by the radio-button handler; the text fields track their own changes through isModified
	 * instead.
	 */
	private boolean priorityModified = false;
	private boolean timeoutTypeModified = false;

	private NIntTextField minRetryDelayTextField;
	private JLabel minRetryUnitsLabel;
	private NWrapLabel minRetryDescLabel;
	private NIntTextField timeoutTextField;
	private	JLabel timeoutUnitsLabel;
	
	private JRadioButton defaultTimeoutRadioButton;
	private JRadioButton customTimeoutRadioButton;

	private	JRadioButton fgRadioButton;	
	private	JRadioButton bgLowRadioButton;	
	private	JRadioButton bgNormalRadioButton;	
	private	JRadioButton bgHighRadioButton;	

	/**
	 * Null until readData finds the attribute or saveData creates it; saveData uses this to choose
	 * between creating and modifying.
	 */
	private NDSObjectAttribute minRetryDelayAttrib = null;
	private NDSObjectAttribute timeoutAttrib = null;
	private NDSObjectAttribute jobPriorityAttrib = null;

	/**
	 * Both start true and checkRights can only clear them, so if the rights lookup returns null,
	 * the page stays readable and editable.
	 */
	private boolean canRead = true;
	private boolean canModify = true;

	/**
	 * @param info InitSnapinInfo
	 * @param snapin AdminPageSnapin
	 * @param nsObj NSObject
	 */
	public BitsPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject nsObj)
	{
		super(info, snapin, nsObj);
	}
	
	/**
	 * @param isFirstTimeShown boolean
	 */
	public final void setActive(boolean isFirstTimeShown)
	{
		super.setActive( isFirstTimeShown);
	}
	
	/**
	 *  Returns the list of attributes that this panel handles.
	 */
	public final String[] getHandledAttributeNames()
	{
		// The same three names appear as literals in readData and saveData, so renaming one means
		// changing it in all three places.
		String[] bitsMgmtAttrs =
		{
			"zenappBITSMinimumRetryDelay",
			"zenappBITSNoProgressTimeout",
			"zenappBITSPriority"
		};
		
		return bitsMgmtAttrs;
	}
	
	/*
	 * @exception SPIException
	 */	
	protected final void checkRights() throws SPIException
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
		ObjectEntry currentUser =
			((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
		// Looks up the authenticated identity's effective rights on each handled attribute.
		Rights effectiveRights[] =  ns.getPropertyEffectiveRights(	oe,
																	currentUser,
																	getHandledAttributeNames());
		for (int i=0; effectiveRights != null && i<effectiveRights.length; i++)
		{
			// Rights are ANDed across the attributes, so lacking read or write on any one
			// attribute removes that right for the whole page.
			canRead = effectiveRights[i].hasReadRights() && canRead;
			canModify = effectiveRights[i].hasWriteRights() && canModify;
		}
	}

	protected final void layoutControls()
	{
		setLayout(new NVerticalFlowLayout(true, 15));
		add(getMinRetryDelayPanel());
		add(getNoProgressTimeoutPanel());
		add(getJobPriorityPanel());
		
		// Runs after the three sections exist because it touches every control they create.
		enableControls();
	}

	private JPanel getMinRetryDelayPanel()
	{
		minRetryDelayTextField = new NIntTextField(10, 0, Long.MAX_VALUE);
		minRetryUnitsLabel = new JLabel(application.getString("ID_APP_BITS_SECONDS"));
		minRetryDescLabel = new NWrapLabel(application.getString("ID_APP_BITS_RETRY_DELAY_DESC"));

		// Key events track edits for the page's modified state, and losing focus clamps the value
		// to its minimum.
		minRetryDelayTextField.addKeyListener(this);
		minRetryDelayTextField.addFocusListener(this);
	      	NConeFactory.makeRelation(minRetryUnitsLabel, minRetryDelayTextField);
		
		JPanel unitsPanel = new JPanel(new BorderLayout());
		unitsPanel.add(minRetryUnitsLabel, BorderLayout.SOUTH);

		Box wrapLabelBox = Box.createHorizontalBox();
		wrapLabelBox.add(Box.createHorizontalStrut(20));
		wrapLabelBox.add(minRetryDescLabel);
		
		JPanel dataPanel = new JPanel(new BorderLayout(5,10));
		dataPanel.setBorder(new EmptyBorder(5,5,5,5));
		dataPanel.add(minRetryDelayTextField, BorderLayout.WEST);
		dataPanel.add(unitsPanel, BorderLayout.CENTER);
		dataPanel.add(wrapLabelBox, BorderLayout.SOUTH);

		JPanel minRetryDelayPanel = new JPanel(new BorderLayout(5,10));
		minRetryDelayPanel.setBorder(new TitledBorder(new EtchedBorder(), application.getString("ID_APP_BITS_RETRY_DELAY")));
		minRetryDelayPanel.add(dataPanel, BorderLayout.CENTER);

		JPanel mainPanel = new JPanel(new BorderLayout());
		// The 40-pixel strut indents the section; the other two sections use the same width.
		mainPanel.add(Box.createHorizontalStrut(40), BorderLayout.WEST);
		mainPanel.add(minRetryDelayPanel, BorderLayout.CENTER);
		return mainPanel;
	}
	
	private JPanel getNoProgressTimeoutPanel()
	{
		timeoutUnitsLabel = new JLabel(application.getString("ID_APP_BITS_DAYS"));
		timeoutTextField = new NIntTextField(10, 0, Long.MAX_VALUE);
		defaultTimeoutRadioButton = new JRadioButton();
		customTimeoutRadioButton = new JRadioButton();
		// The group keeps the default and custom timeout choices exclusive.
		ButtonGroup timeoutButtonGroup = new ButtonGroup();
		
		timeoutButtonGroup.add(defaultTimeoutRadioButton);
		timeoutButtonGroup.add(customTimeoutRadioButton);
		
		Loc.setText(defaultTimeoutRadioButton,application.getString("ID_APP_BITS_USE_DEFAULT_TIMEOUT"));
		Loc.setText(customTimeoutRadioButton,application.getString("ID_APP_BITS_USE_CUSTOM_TIMEOUT"));

		// setup default state
		defaultTimeoutRadioButton.setSelected(true);
		NConeFactory.makeRelation(timeoutUnitsLabel, timeoutTextField);
		timeoutTextField.addKeyListener(this);	
		timeoutTextField.addFocusListener(this);	
		// Switching between default and custom goes through actionPerformed, which sets
		// timeoutTypeModified and refreshes which timeout controls are enabled.
		defaultTimeoutRadioButton.addActionListener(this);	
		customTimeoutRadioButton.addActionListener(this);	

		JPanel customSettingPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		customSettingPanel.add(customTimeoutRadioButton);
		customSettingPanel.add(timeoutTextField);
		customSettingPanel.add(Box.createHorizontalStrut(5));
		customSettingPanel.add(timeoutUnitsLabel);

		JPanel timeoutPanel = new JPanel(new GridLayout(0,1,0,5));
		timeoutPanel.setBorder(new TitledBorder(new EtchedBorder(), application.getString("ID_APP_BITS_TIMEOUT")));
		timeoutPanel.add(defaultTimeoutRadioButton);
		timeoutPanel.add(customSettingPanel);

		JPanel mainPanel = new JPanel(new BorderLayout());
		mainPanel.add(Box.createHorizontalStrut(40), BorderLayout.WEST);
		mainPanel.add(timeoutPanel, BorderLayout.CENTER);

		return mainPanel;
	}

	private JPanel getJobPriorityPanel()
	{
		fgRadioButton = new JRadioButton();
		bgLowRadioButton = new JRadioButton();
		bgNormalRadioButton = new JRadioButton();
		bgHighRadioButton = new JRadioButton();

		ButtonGroup jobPriorityButtonGroup = new ButtonGroup();

		jobPriorityButtonGroup.add(fgRadioButton);
		jobPriorityButtonGroup.add(bgLowRadioButton);
		jobPriorityButtonGroup.add(bgNormalRadioButton);
		jobPriorityButtonGroup.add(bgHighRadioButton);

		Loc.setText(fgRadioButton, application.getString("ID_APP_BITS_FOREGROUND"));
		Loc.setText(bgLowRadioButton, application.getString("ID_APP_BITS_BACKGROUND_LOW"));
		Loc.setText(bgNormalRadioButton, application.getString("ID_APP_BITS_BACKGROUND_NORMAL"));
		Loc.setText(bgHighRadioButton, application.getString("ID_APP_BITS_BACKGROUND_HIGH"));

		//	 setup default state
		bgNormalRadioButton.setSelected(true);

		// Each priority button reports through actionPerformed, which sets priorityModified.
		fgRadioButton.addActionListener(this);
		bgLowRadioButton.addActionListener(this);
		bgNormalRadioButton.addActionListener(this);
		bgHighRadioButton.addActionListener(this);

		JPanel buttonPanel = new JPanel(new GridLayout(0,1));
		buttonPanel.setBorder(new TitledBorder(new EtchedBorder(), application.getString("ID_APP_BITS_JOB_PRIORITY")));
		buttonPanel.add(fgRadioButton);
		buttonPanel.add(bgLowRadioButton);
		buttonPanel.add(bgNormalRadioButton);
		buttonPanel.add(bgHighRadioButton);

		JPanel mainPanel = new JPanel(new BorderLayout());
		mainPanel.add(Box.createHorizontalStrut(40), BorderLayout.WEST);
		mainPanel.add(buttonPanel, BorderLayout.CENTER);
		return mainPanel;
	}

	private final void enableControls()
	{
		// The description label is greyed through its foreground colour, while the other controls
		// use setEnabled.
		Color c = (canModify ? SystemColor.controlText : SystemColor.textInactiveText);
		minRetryDelayTextField.setEnabled(canModify);
		minRetryUnitsLabel.setEnabled(canModify);
		minRetryDescLabel.setForeground(c);
		
		defaultTimeoutRadioButton.setEnabled(canModify);
		customTimeoutRadioButton.setEnabled(canModify);
		
		// The day count and its units label stay disabled unless the page is editable and the
		// custom timeout is selected.
		timeoutTextField.setEnabled(canModify && customTimeoutRadioButton.isSelected());
		timeoutUnitsLabel.setEnabled(canModify && customTimeoutRadioButton.isSelected());
		
		fgRadioButton.setEnabled(canModify);
		bgLowRadioButton.setEnabled(canModify);
		bgNormalRadioButton.setEnabled(canModify);
		bgHighRadioButton.setEnabled(canModify);
	}

	/**
	 * Reads the data for this panel from the NDSObject
	 */
	protected final void readData()
	{
		// clear the controls when cannot read
		if (!canRead)
		{
			defaultTimeoutRadioButton.setSelected(false);
			customTimeoutRadioButton.setSelected(false);
			fgRadioButton.setSelected(false);
			bgLowRadioButton.setSelected(false);
			bgNormalRadioButton.setSelected(false);
			bgHighRadioButton.setSelected(false);
			minRetryDelayTextField.setText("");
			timeoutTextField.setText("");
			return;
		}

		// start from the default values
		minRetryDelayTextField.setText(DefaultRetryDelay);
		// Defaults are set first so any attribute missing from the object leaves its default on
		// screen; with no timeout attribute, the page shows the default radio and 14 in the field.
		timeoutTextField.setText(DefaultTimeout);
		defaultTimeoutRadioButton.setSelected(true);
		bgNormalRadioButton.setSelected(true);

		minRetryDelayAttrib = (NDSObjectAttribute) nsObj.getAttribute("zenappBITSMinimumRetryDelay");
		if (minRetryDelayAttrib != null)
		{
			int delaySecs = CAttribReader.readINTEGER(minRetryDelayAttrib, null);
			minRetryDelayTextField.setText(Integer.toString(delaySecs));
		}

		timeoutAttrib = (NDSObjectAttribute) nsObj.getAttribute("zenappBITSNoProgressTimeout");
		if (timeoutAttrib != null)
		{
			int timeoutSecs = CAttribReader.readINTEGER(timeoutAttrib, null);
			// -1 selects the default radio and leaves 14 in the disabled day field.
			if (timeoutSecs == UseSystemTimeout)
			{
				defaultTimeoutRadioButton.setSelected(true);
			}
			else
			{
				// translate from seconds to days
				int timeoutDays = timeoutSecs / SecsInOneDay;
				// Integer division drops partial days: 1,209,600 seconds shows as 14, and 100,000
				// seconds shows as 1.
				timeoutTextField.setText(Integer.toString(timeoutDays));
				customTimeoutRadioButton.setSelected(true);
			}
		}

		jobPriorityAttrib = (NDSObjectAttribute) nsObj.getAttribute("zenappBITSPriority");
		if (jobPriorityAttrib != null)
		{
			int jobPriority = CAttribReader.readINTEGER(jobPriorityAttrib, null);
			// Code 0 selects fgRadioButton, 1 bgHighRadioButton, 2 bgNormalRadioButton and 3
			// bgLowRadioButton; any other value falls back to bgNormalRadioButton.
			switch (jobPriority)
			{
			case 0:
				fgRadioButton.setSelected(true);
				break;
			case 1:
				bgHighRadioButton.setSelected(true);
				break;
			case 2:
				bgNormalRadioButton.setSelected(true);
				break;
			case 3:
				bgLowRadioButton.setSelected(true);
				break;
			default:
				bgNormalRadioButton.setSelected(true);
				break;
			}
		}

		// Captured after loading so the first keystroke is compared against the loaded text, not
		// the defaults.
		prevRetryValue = minRetryDelayTextField.getText();
		prevTimeoutValue = timeoutTextField.getText();
		
		// Re-applied because the loaded timeout choice decides whether the day field is enabled.
		enableControls();
	}
                           
	/**
	 * Write the values of this panel to the NDSObject
	 */
	public final boolean saveData()
	{
		try
		{
			// Each section is written only when changed; if a later section throws, earlier
			// sections stay written and their flags stay cleared.
			if (minRetryDelayTextField.isModified())
			{
				// Empty or non-numeric text throws NumberFormatException, which is handled below
				// with a message and a false return.
				int retryDelaySecs = Integer.parseInt(minRetryDelayTextField.getText());
				if (minRetryDelayAttrib == null)
				{
					minRetryDelayAttrib = CAttribCreator.createINTEGER(nsObj, "zenappBITSMinimumRetryDelay", retryDelaySecs, null);
				}
				else
				{
					CAttribModifier.modifyINTEGER(minRetryDelayAttrib, retryDelaySecs);
				}
				minRetryDelayTextField.setModified(false);
			}

			if (timeoutTypeModified || timeoutTextField.isModified())
			{
				// The default radio stores -1, whatever the day field holds.
				int timeoutSecs = UseSystemTimeout;  // use system default
				if (customTimeoutRadioButton.isSelected())
				{
					// translate from days to seconds
					int timeoutDays = Integer.parseInt(timeoutTextField.getText());
					// Multiplied as a long and capped at Integer.MAX_VALUE: 14 days gives
					// 1,209,600 seconds, while 30,000 days would be 2,592,000,000 and is stored as
					// 2,147,483,647.
					timeoutSecs = (int) Math.min((long) timeoutDays * SecsInOneDay, Integer.MAX_VALUE);
				}

				if (timeoutAttrib == null)
				{
					timeoutAttrib = CAttribCreator.createINTEGER(nsObj, "zenappBITSNoProgressTimeout", timeoutSecs, null);
				}
				else
				{
					CAttribModifier.modifyINTEGER(timeoutAttrib, timeoutSecs);
				}

				// Flags are cleared only after the write succeeds, so a failed save writes this
				// section again next time.
				timeoutTypeModified = false;
				timeoutTextField.setModified(false);
			}

			if (priorityModified)
			{
				// Starts at 2, so if no button is selected, as after readData has cleared the
				// page, the normal background code is written.
				int jobPriority = 2;
				if (fgRadioButton.isSelected())
				{
					jobPriority = 0;
				}
				else if (bgHighRadioButton.isSelected())
				{
					jobPriority = 1;
				}
				else if (bgNormalRadioButton.isSelected())
				{
					jobPriority = 2;
				}
				else if (bgLowRadioButton.isSelected())
				{
					jobPriority = 3;
				}

				if (jobPriorityAttrib == null)
				{
					jobPriorityAttrib = CAttribCreator.createINTEGER(nsObj, "zenappBITSPriority", jobPriority, null);
				}
				else
				{
					CAttribModifier.modifyINTEGER(jobPriorityAttrib, jobPriority);
				}

				priorityModified = false;
			}
		}
		catch (SPIException e)
		{
			// Both failure paths show a message, call fixFocus and return false so the caller
			// knows the save did not finish.
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, application.getString("DATA_NOT_SAVED"));
			msg.setVisible(true);
			fixFocus();
			return false;
		}
		catch (NumberFormatException e)
		{
			JOptionPane.showMessageDialog(this, application.getString("DATA_NOT_SAVED"));
			fixFocus();
			return false;
		}
		return true;
	}
	
	public final void actionPerformed(ActionEvent e)
	{
		// one of the job priority radio buttons
		Object src = e.getSource();
		// Any click, including one on the already-selected button, marks the page modified.
		if ((src == fgRadioButton) ||
			(src == bgLowRadioButton) ||
			(src == bgNormalRadioButton) ||
			(src == bgHighRadioButton))
		{
			propertyBook.setModified(true, pageSnapin);
			priorityModified = true;
		}
		else
		{
			// one of the timeout radio buttons
			if ((src == defaultTimeoutRadioButton) ||
				(src == customTimeoutRadioButton))
			{
				propertyBook.setModified(true, pageSnapin);
				// The flag makes saveData rewrite the timeout even when the day text is unchanged;
				// switching from custom back to default writes -1.
				timeoutTypeModified = true;

				// enable/disable timeout field
				enableControls();
			}
		}
	}

	public final void keyPressed(KeyEvent e)
	{
		// Checked on both press and release; because the comparison updates the stored previous
		// text, one keystroke marks the page at most once.
		HandleKeyEvent(e);
	}
	
	public final void keyReleased(KeyEvent e)
	{
		HandleKeyEvent(e);
	}

	public final void keyTyped(KeyEvent e)
	{
		// not used
	}

	private void HandleKeyEvent(KeyEvent e)
	{
		Object src = e.getSource();
		if (src == minRetryDelayTextField)
		{
			// Keys that leave the text unchanged, such as arrows, do not mark the page modified.
			if (!minRetryDelayTextField.getText().equals(prevRetryValue))
			{
				prevRetryValue = minRetryDelayTextField.getText();
				propertyBook.setModified(true, pageSnapin);
			}
		}
		else if (src == timeoutTextField)
		{
			if (!timeoutTextField.getText().equals(prevTimeoutValue))
			{
				prevTimeoutValue = timeoutTextField.getText();
				propertyBook.setModified(true, pageSnapin);
			}
		}
	}

	public void focusGained(FocusEvent e)
	{
		// not used
	}

	public void focusLost(FocusEvent e)
	{
		// Temporary focus loss, such as switching to another window, skips clamping.
		if (e.isTemporary())
		{
			return;
		}

		// clamp entered values to their minimums
		if (e.getSource() == minRetryDelayTextField)
		{
			int retryDelaySecs;
			try
			{
				// Text that is not a number is left as typed; saveData reports it later.
				retryDelaySecs = Integer.parseInt(minRetryDelayTextField.getText());
			}
			catch (NumberFormatException ex)
			{
				return;
			}
			// Values under 60 are replaced by 60, so 30 becomes 60; the field is flagged modified
			// so saveData writes 60, and prevRetryValue is updated so the next key event does not
			// count the change again.
			if (retryDelaySecs < Integer.parseInt(MinimumRetryDelay))
			{
				minRetryDelayTextField.setText(MinimumRetryDelay);
				prevRetryValue = MinimumRetryDelay;
				minRetryDelayTextField.setModified(true);
			}
		}
		else if (e.getSource() == timeoutTextField)
		{
			int timeoutDays;
			try
			{
				timeoutDays = Integer.parseInt(timeoutTextField.getText());
			}
			catch (NumberFormatException ex)
			{
				return;
			}
			// Applies the same clamp to the timeout, with 0 days as the floor.
			if (timeoutDays < Integer.parseInt(MinimumTimeoutDays))
			{
				timeoutTextField.setText(MinimumTimeoutDays);
				prevTimeoutValue = MinimumTimeoutDays;
				timeoutTextField.setModified(true);
			}
		}
	}
}
