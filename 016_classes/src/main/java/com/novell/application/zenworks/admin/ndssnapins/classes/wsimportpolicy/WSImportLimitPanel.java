/*
 * Edits three directory attributes of a policy object: a session limit, a login count and, when
 * the object's schema has it, a disable-user-history flag. The constructor probes the schema for
 * the flag attribute, and that result sets how many names getHandledAttributeNames returns and so
 * how large the rights array from checkRights is. layoutControls builds the controls, and readData
 * loads stored values into the prev fields and copies them into the controls through
 * populateControls. saveData compares control values against those prev fields and writes only the
 * attributes that changed. Listener callbacks mark the property book modified and keep the session
 * spinner's enabled state in step with its checkbox.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

public final class WSImportLimitPanel extends AdminPage implements ActionListener, ItemListener, IntegerSpinnerListener
{
	private JCheckBox 	   limitCB = null;
	private IntegerSpinner limitSpinner = null;

	private IntegerSpinner logSpinner = null;
	private JCheckBox disableUserHistoryCB = null;

	public static int RIGHT_PANEL_WIDTH;
	public static int RIGHT_PANEL_HEIGHT;
	public static int DESCRIPTION_HEIGHT;

	private Rights[] rights = null;
	/**
	 * Each flag is true only when every handled attribute grants that right; checkRights clears it
	 * at the first attribute that lacks it.
	 */
	private boolean canModified = false;
	private boolean canRead = false;

	// session limit attributes
	private int DEFAULT_SESSION_LIMIT = -1;
	/**
	 * Same value as DEFAULT_SESSION_LIMIT, so -1 round-trips: populateControls shows it as a
	 * cleared checkbox, and saveData writes -1 whenever the checkbox is cleared.
	 */
	private int MAX_SESSION_LIMIT = -1;
	private int MIN_CONTROL_SESSION_LIMIT = 1;
	private int MAX_CONTROL_SESSION_LIMIT = 99999;
	private int DEFAULT_CONTROL_SESSION_LIMIT = 10000;
	/**
	 * Digit count of the maximum passed to the spinner: "99999" gives 5.
	 */
	private int DIGITS_SESSION_LIMIT = String.valueOf(MAX_CONTROL_SESSION_LIMIT).length();

	/**
	 * prev holds the value as read from the object, and cur holds the value built in saveData;
	 * comparing the two skips writes of unchanged attributes.
	 */
	private int prevSessionLimit;
	private int curSessionLimit;

	// login limit attributes
	private int DEFAULT_LOGIN_NUMBER = 3;
	private int MIN_LOGIN_NUMBER = 0;
	private int MAX_LOGIN_NUMBER = 250;
	/**
	 * "250" gives 3 digits.
	 */
	private int DIGITS_LOGIN_NUMBER = String.valueOf(MAX_LOGIN_NUMBER).length();

	private int prevLoginNumber;
	private int curLoginNumber;

	/**
	 * Set once in the constructor; it decides the length of the names array, whether the checkbox
	 * is visible and whether saveData touches rights[2].
	 */
	private boolean isDisableUserHistoryInSchema = false;
	
	// disable user history attributes
	private boolean DEFAULT_DISABLE_USER_HISTORY = false;

	private boolean prevDisableUserHistory;
	private boolean curDisableUserHistory;
	
	private boolean paintCalled = false;


	public WSImportLimitPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject nsObj)
	{
		super(info, snapin, nsObj);

		// check to see if zenwmDisableUserHistory is in the schema
		ClassDefinition[] cds = nsObj.getClassDefinitions();
		// Scans the optional attributes of every class definition; the inner break plus the outer
		// check stop both loops at the first match.
		for (int i=0; i<cds.length; i++)
		{
			AttributeDefinition[] optionalAttrs = cds[i].getOptionalAttributes();
			for (int j=0; j< optionalAttrs.length; j++)
			{
				if (optionalAttrs[j].getName().equals("zenwmDisableUserHistory"))
				{
					isDisableUserHistoryInSchema = true;
					break;
				}
			}
			
			if (isDisableUserHistoryInSchema)
				break;
		}

		this.setLayout( new BorderLayout() );
	}

	public void shutdownSnapin()
	{
		// Call the super class - AdminPage - to do further clean up
		super.shutdownSnapin();
	}

	public String[] getHandledAttributeNames()
	{
		String [] names;
		// Positions matter: saveData reads the rights array by index, 0 for the session limit, 1
		// for the login number and 2 for the history flag, so this order must match.
		if (isDisableUserHistoryInSchema)
		{
			names = new String[3];
			names[2] = "zenwmDisableUserHistory";
		}
		else
		{
			names = new String[2];
		}

		names[0] = "zenwmSessionLimit";
		names[1] = "zenwmLoginNumber";

		return names;
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = nsObj.getObjectEntry();

		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

		// Get the currently authenticated user and all his rights
		ObjectEntry user = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);

		rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe, user, getHandledAttributeNames());

		// Both loops start from true, so an empty rights array leaves the page both readable and
		// writable.
		canRead = true;
		for (int i=0; i<rights.length; i++)
		{
			if (!rights[i].hasReadRights())
			{
				canRead = false;
				break;
			}
		}

		canModified = true;
		for (int i=0; i<rights.length; i++)
		{
			if (!rights[i].hasWriteRights())
			{
				canModified = false;
				break;
			}
		}
	}

	public Insets getInsets()
	{
		return (new Insets(10,10,10,10));
	}

	protected void layoutControls()
	{
		// Import session limit
		limitCB = new JCheckBox();
		Loc.setText(limitCB, wsimportpolicy.getString("IMPORT_LIMIT_CHECKBOX"));
		limitCB.setVerticalAlignment( SwingConstants.BOTTOM);
		limitCB.addActionListener(this);

		// Create a spinner instance.
		limitSpinner = new IntegerSpinner(DEFAULT_CONTROL_SESSION_LIMIT, DIGITS_SESSION_LIMIT, MIN_CONTROL_SESSION_LIMIT, MAX_CONTROL_SESSION_LIMIT, DEFAULT_CONTROL_SESSION_LIMIT);

		// Add listeners
		limitSpinner.addIntegerSpinnerListener(this);

		JPanel limitLabelPanel = new JPanel(new BorderLayout());
		JLabel limitLabel = new JLabel("",JLabel.LEFT);
		limitLabel.setVerticalAlignment( SwingConstants.BOTTOM);
		limitLabelPanel.add(limitCB, BorderLayout.CENTER);
		limitLabelPanel.add(limitLabel, BorderLayout.SOUTH);

		JPanel limitPanel = new JPanel(new BorderLayout());
		Loc.setText(limitLabel, limitSpinner.getTextComponent(), wsimportpolicy.getString("IMPORT_LIMIT_LABEL"));
		limitPanel.add(limitSpinner, BorderLayout.WEST);

		JPanel limitMainPanel = new JPanel(new BorderLayout(5, 5));
		limitMainPanel.add(limitLabelPanel, BorderLayout.CENTER);
		limitMainPanel.add(limitPanel, BorderLayout.SOUTH);

		JPanel limitAllPanel = new JPanel(new BorderLayout(5, 10));
		JTextArea labelArea = new JTextArea( wsimportpolicy.getString("IMPORT_LIMIT_DESCRIPTION_LABEL") );
		labelArea.setLineWrap( true );
		labelArea.setWrapStyleWord( true );
		// The description is disabled so it cannot be edited, and its disabled color is set to the
		// normal foreground so it still reads as ordinary text on the panel background.
		labelArea.setBackground( this.getBackground() );
		labelArea.setFont( limitLabel.getFont() );
		labelArea.setDisabledTextColor( labelArea.getForeground() );
		labelArea.setEnabled( false );
		limitAllPanel.add(limitMainPanel, BorderLayout.CENTER);
		limitAllPanel.add(labelArea, BorderLayout.SOUTH);

		// Install the Logins allowed panel
		// Create a spinner instance.
		logSpinner = new IntegerSpinner(DEFAULT_LOGIN_NUMBER, DIGITS_LOGIN_NUMBER, MIN_LOGIN_NUMBER, MAX_LOGIN_NUMBER, DEFAULT_LOGIN_NUMBER );
		// Add listeners
		logSpinner.addIntegerSpinnerListener(this);

		JPanel logLabelPanel = new JPanel(new GridLayout(0, 1, 5, 10));

		JLabel logLabel = new JLabel("",JLabel.LEFT);
		logLabel.setVerticalAlignment( SwingConstants.BOTTOM);
		logLabelPanel.add(logLabel);

		JPanel logPanel = new JPanel(new BorderLayout());
		Loc.setText(logLabel, logSpinner.getTextComponent(), wsimportpolicy.getString("LOGIN_NUMBER_LABEL"));
		logPanel.add(logSpinner, BorderLayout.WEST);

		JPanel logMainPanel = new JPanel(new BorderLayout(5, 5));
		logMainPanel.add(logLabelPanel, BorderLayout.CENTER);
		logMainPanel.add(logPanel, BorderLayout.SOUTH);

		JPanel logAllPanel = new JPanel(new BorderLayout(5, 10));
		logAllPanel.add(logMainPanel, BorderLayout.CENTER);

		JTextArea logLabelArea = new JTextArea( wsimportpolicy.getString("LOGIN_NUMBER_DESCRIPTION_LABEL") );
		logLabelArea.setLineWrap( true );
		logLabelArea.setWrapStyleWord( true );
		logLabelArea.setBackground( this.getBackground() );
		logLabelArea.setFont( logLabel.getFont() );
		logLabelArea.setDisabledTextColor( logLabelArea.getForeground() );
		logLabelArea.setEnabled( false );

		logAllPanel.add(logLabelArea, BorderLayout.SOUTH);

		// disable user history
		disableUserHistoryCB = new JCheckBox();
		Loc.setText(disableUserHistoryCB, wsimportpolicy.getString("DISABLE_USER_HISTORY_CHECKBOX"));
		disableUserHistoryCB.setVerticalAlignment( SwingConstants.CENTER );
		disableUserHistoryCB.addActionListener(this);
		// The checkbox is always created so populateControls and saveData can use it; it is only
		// hidden when the schema lacks the attribute.
		disableUserHistoryCB.setVisible(isDisableUserHistoryInSchema);
		
		// Login section on top, history checkbox in the middle, session limit section at the
		// bottom.
		this.add(logAllPanel, BorderLayout.NORTH);
		this.add(disableUserHistoryCB, BorderLayout.CENTER);
		this.add(limitAllPanel, BorderLayout.SOUTH);

		// updateButtonStates later keeps the session spinner disabled under the same condition,
		// even if the checkbox state changes.
		if ( !canModified || !canRead )
		{
			limitCB.setEnabled( false );
			limitSpinner.setEnabled( false );
			logSpinner.setEnabled( false );
		}
	}

	public void setActive(boolean on)
	{ 
		super.setActive(on);
	}

	private boolean getBooleanValue(NSObject nsObj, String attributeName, boolean defaultValue)
	{
		// Only the first value of the attribute is used; an absent attribute yields the default.
		NDSObjectAttribute attr = (NDSObjectAttribute) nsObj.getAttribute(attributeName);
		if ( attr != null )
		{
			BooleanValue data = (BooleanValue)attr.getValueComponents().nextElement();
			return data.getValue();
		}
		else
			return defaultValue;
	}

	/**
	 * Writes a single boolean attribute and pushes the object to the directory. A missing
	 * attribute is built from its schema definition and given the value; an existing one has its
	 * first value replaced. Any exception is printed and yields false.
	 */
	private boolean writeBooleanValue( Shell shell, NSObject nsObj, String attributeName, boolean booleanValue)
	{
		ObjectEntry oe = nsObj.getObjectEntry();

		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

		try
		{
			ValueComponent newVC = ((Syntax)NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean(booleanValue));
			NDSObjectAttribute attr = (NDSObjectAttribute) nsObj.getAttribute(attributeName);
			boolean needToAddAttribute = false;

			// Try to create the attribute
			if (attr == null)
			{
				needToAddAttribute = true;

				NDSAttributeDefinition def = (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oe,attributeName);
				attr = new NDSObjectAttribute(def);
			}

			if ( attr != null && newVC != null )
			{
				if ( needToAddAttribute )
				{
					attr.addComponent(newVC);
				}
				else
				{
					ValueComponent oldVC = (ValueComponent)attr.getValueComponents().nextElement();
					attr.replaceComponent( oldVC, newVC );
				}

				// The new attribute is attached only after it holds its value, and the update then
				// sends it.
				if (needToAddAttribute)
					nsObj.addAttribute(attr);

				((AdminNamespace)ns).update(nsObj);
			}
		}
		catch (Exception e)
		{
			// Failures are printed and returned, so saveData reports the page as not saved.
			e.printStackTrace(System.out);
			return false;
		}
		return true;
	}

	protected void readData()
	{
		// Without read rights nothing is loaded, and the controls keep the spinner defaults set in
		// layoutControls.
		if (canRead)
		{
			prevSessionLimit = PolicyUtil.getIntValue( nsObj, "zenwmSessionLimit", DEFAULT_SESSION_LIMIT);
			prevLoginNumber = PolicyUtil.getIntValue( nsObj, "zenwmLoginNumber", DEFAULT_LOGIN_NUMBER);

			if (isDisableUserHistoryInSchema)
			{
				// When the schema lacks the attribute, prevDisableUserHistory keeps its field
				// default of false, which equals DEFAULT_DISABLE_USER_HISTORY.
				prevDisableUserHistory = getBooleanValue(nsObj, "zenwmDisableUserHistory", DEFAULT_DISABLE_USER_HISTORY);
			}
			populateControls();
		}
	}

	private void populateControls()
	{
		// For example, a stored -1 clears the checkbox and shows 10000 in the spinner, while a
		// stored 500 checks the box and shows 500.
		int controlLimit = DEFAULT_CONTROL_SESSION_LIMIT;
		if( prevSessionLimit == MAX_SESSION_LIMIT )
		{
			limitCB.setSelected(false);
		}
		else
		{
			limitCB.setSelected(true);
			controlLimit = prevSessionLimit;
		}

		limitSpinner.setIntValue(controlLimit);

		logSpinner.setIntValue( prevLoginNumber );
		disableUserHistoryCB.setSelected(prevDisableUserHistory);

		// Runs after the checkbox is set, so the spinner's enabled state matches the loaded value.
		updateButtonStates();
	}

	public boolean saveData()
	{
		// Stays true unless the history write is attempted and fails; the results of the integer
		// writes are not checked.
		boolean userHistoryWritten = true;
		if ( canModified )
		{
			if (rights[0].hasWriteRights())
			{
				try
				{
					// A cleared checkbox stores -1 whatever the spinner shows; unparsable spinner
					// text also falls back to -1.
					if ( !limitCB.isSelected() )
					{
						curSessionLimit = DEFAULT_SESSION_LIMIT;
					}
					else
					{
						curSessionLimit = limitSpinner.getIntValue();
					}
				}
				catch ( NumberFormatException e )
				{
					curSessionLimit = DEFAULT_SESSION_LIMIT;
				}

				// For example, if prev is 10000 and the checked spinner still shows 10000, nothing
				// is written.
				if ( curSessionLimit != prevSessionLimit )
				{
					PolicyUtil.writeIntValue( shell, nsObj, "zenwmSessionLimit", curSessionLimit );
				}
			}

			if (rights[1].hasWriteRights())
			{
				try
				{
					curLoginNumber = logSpinner.getIntValue();
				}
				catch ( NumberFormatException e )
				{
					// Unparsable login text falls back to 3, which is then written if it differs
					// from the stored value.
					curLoginNumber = DEFAULT_LOGIN_NUMBER;
				}

				if ( curLoginNumber != prevLoginNumber )
				{
					PolicyUtil.writeIntValue( shell, nsObj, "zenwmLoginNumber", curLoginNumber );
				}
			}
			
			if (isDisableUserHistoryInSchema)
			{
				// rights has a third entry only when the schema has the attribute, so this check
				// must stay inside the schema test.
				if (rights[2].hasWriteRights())
				{
					curDisableUserHistory = disableUserHistoryCB.isSelected();
					if (curDisableUserHistory != prevDisableUserHistory)
					{
						userHistoryWritten = writeBooleanValue( shell, nsObj, "zenwmDisableUserHistory",curDisableUserHistory);
					}
				}
			}
		}

		// This returns true when nothing was written; it returns false when the user history write failed.
		return userHistoryWritten;
	}

public void actionPerformed( ActionEvent e )
{
	Object src = e.getSource();

	// Only the checkboxes are handled here; toggling limitCB also re-enables or disables the
	// session spinner. Spinner edits arrive through integerSpinnerChanged.
	if (( src == limitCB ) || (src == disableUserHistoryCB))
	{
		propertyBook.setModified( true, pageSnapin );
		updateButtonStates();
	}
}

public void itemStateChanged( ItemEvent e )
{
}

public void integerSpinnerChanged( IntegerSpinnerEvent e )
{
	// Any spinner change marks the page modified without re-evaluating control states.
	propertyBook.setModified( true, pageSnapin );
}

private void updateButtonStates()
{
	// The session spinner is editable only while the limit checkbox is checked and the user may read and modify.
	if ( !limitCB.isSelected() || !canModified || !canRead )
	{
		limitSpinner.setEnabled( false );
	}
	else
	{
		limitSpinner.setEnabled( true );
	}
}
}
