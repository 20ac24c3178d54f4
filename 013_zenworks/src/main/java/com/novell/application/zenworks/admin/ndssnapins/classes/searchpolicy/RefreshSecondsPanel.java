package com.novell.application.zenworks.admin.ndssnapins.classes.searchpolicy;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 *  Allows the user to set the refresh interval of the Search Policy.
 */
public final class RefreshSecondsPanel extends AdminPage implements ItemListener, IntegerSpinnerListener
{
	private final String REFRESH_SECONDS_ATTRIBUTE = "zendmRefreshSeconds";
	private final int DAY_INIT_VALUE			= 0;
	private final int DAY_COLUMNS				= 4;
	private final int DAY_LOW_BOUND				= 0;	
	private final int DAY_UP_BOUND				= 999;
	private final int DAY_PREFER_VALUE			= 0;
	private final int HOUR_INIT_VALUE			= 1;
	private final int HOUR_COLUMNS				= 3;
	private final int HOUR_LOW_BOUND			= 0;
	private final int HOUR_UP_BOUND				= 23;
	private final int HOUR_PREFER_VALUE			= 0;
	private final int MINUTE_INIT_VALUE			= 0;
	private final int MINUTE_COLUMNS			= 3;
	private final int MINUTE_LOW_BOUND			= 0;
	private final int MINUTE_UP_BOUND			= 59;
	private final int MINUTE_PREFER_VALUE		= 0;
	private final int SECOND_INIT_VALUE			= 0;
	private final int SECOND_COLUMNS			= 3;
	private final int SECOND_LOW_BOUND_ZERO		= 0;	
	private final int SECOND_LOW_BOUND_ONE		= 1;	
	private final int SECOND_UP_BOUND			= 59;
	private final int SECOND_PREFER_VALUE		= 0;
	private final int DEFAULT_SECONDS			= 3600;	//Default is one hour
	private final int NOT_REFRESH				= 0;	//'Zero' indicates that the search policy is not to be refreshed.

	//Check box and labels
	private JCheckBox refreshCB 				= null;
	private IntegerSpinner daySpinner			= null;
	private IntegerSpinner hourSpinner			= null;
	private JLabel dayLabel						= null;
	private JLabel hourLabel					= null;

	private NDSObjectAttribute refreshSecondsAttrib = null;
	/**
	 * One entry per name from getHandledAttributeNames, in the same order, so rights[0] is for
	 * zendmRefreshSeconds. checkRights must fill it before layoutControls, readData or saveData
	 * index it.
	 */
	private Rights[] rights;

	/** flags */
	private boolean paintCalled = false;

	/**
	 * Creates a new instance of the refresh interval page.
	 */
	public RefreshSecondsPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
	{
		super(snapinInfo, snapin, obj);
	}

	public void shutdownSnapin()
	{
		if (refreshSecondsAttrib != null)
			refreshSecondsAttrib.removePropertyChangeListener(this);		
		super.shutdownSnapin();
	}
	
	public String[] getHandledAttributeNames()
	{
		// The order of this array fixes the index used in rights.
		String[] attributes = new String[1];
		attributes[0] = REFRESH_SECONDS_ATTRIBUTE;
		return attributes;
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = super.nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		ObjectEntry user = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
		rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe, user, getHandledAttributeNames());			
	}

	protected void layoutControls()
	{
		/* "Refresh search in..." checkbox */
		refreshCB = new JCheckBox(searchpolicy.getString("REFRESH_CHECKBOX_LABEL"));
		Loc.setText(refreshCB, searchpolicy.getString("REFRESH_CHECKBOX_LABEL"));

		/* Days and hours spinners */
		daySpinner = new IntegerSpinner( DAY_INIT_VALUE, DAY_COLUMNS, DAY_LOW_BOUND, DAY_UP_BOUND, DAY_PREFER_VALUE );
		hourSpinner = new IntegerSpinner( HOUR_INIT_VALUE, HOUR_COLUMNS, HOUR_LOW_BOUND, HOUR_UP_BOUND, HOUR_PREFER_VALUE );		
	
		/* Main panel */
		JPanel mainPanel = new JPanel(new BorderLayout(0, 20));

		/* Refresh search checkbox */
		mainPanel.add(refreshCB, BorderLayout.NORTH);

		/* Refresh time panel */
		JPanel timePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		timePanel.add(Box.createHorizontalStrut(10));
		timePanel.add(daySpinner);
		dayLabel = new JLabel();
		Loc.setText(dayLabel, daySpinner.getTextComponent(), searchpolicy.getString("STRING_DAYS"));
		timePanel.add(dayLabel);
		hourLabel = new JLabel();
		timePanel.add(hourSpinner);
		Loc.setText(hourLabel, hourSpinner.getTextComponent(), searchpolicy.getString("STRING_HOURS"));
		timePanel.add(hourLabel);

		/* Add refresh time panel to mainPanel */
		mainPanel.add(timePanel, BorderLayout.CENTER);

		// descriptions for notifying user what the page does
		NTitledPanel descriptionPanel = new NTitledPanel(searchpolicy.getString("DESCRIPTION"), new BorderLayout());
		descriptionPanel.add(new NWrapLabel(searchpolicy.getString("REFRESH_DES_LABEL")), BorderLayout.NORTH);
		mainPanel.add(descriptionPanel, BorderLayout.SOUTH);

		/* Overall layout */
		setLayout (new BorderLayout());
		add(mainPanel, BorderLayout.NORTH);
		
		// registing listeners.
		daySpinner.addIntegerSpinnerListener(this);
		hourSpinner.addIntegerSpinnerListener(this);
		
		// handle rights if no write rights desable all controls
		if(!rights[0].hasWriteRights())
		{
			refreshCB.setEnabled(false);
			daySpinner.setEnabled(false);
			dayLabel.setEnabled(false);
			hourSpinner.setEnabled(false);
			hourLabel.setEnabled(false);
		}
	}

	public void setActive(boolean isFirstTimeShown)
	{
		super.setActive(isFirstTimeShown);
	}

	public void paint(Graphics g)
	{
		// Focus goes to the checkbox on the first paint only; later repaints leave focus alone.
		if (!paintCalled)
		{
			paintCalled = true;	
			refreshCB.requestFocus();
		}			
		
		super.paint(g);
	}
	
	protected void readData()
	{
		
		if (rights[0].hasReadRights())
		{			
			
			// With no stored attribute the page shows the one hour default, checked, and saveData
			// creates the attribute.
			refreshSecondsAttrib = (NDSObjectAttribute)super.nsObj.getAttribute(REFRESH_SECONDS_ATTRIBUTE);

			//Set the refreshSeconds to the default value
			int refreshSeconds = DEFAULT_SECONDS;

			// Only the first value is read, and the long is narrowed to int.
			if(refreshSecondsAttrib != null)
				refreshSeconds = (int)((LongValue)(refreshSecondsAttrib.getValueComponents().nextElement())).getValue();

			//Set the values in the spinners
			populateControls(refreshSeconds);
		}
	}

	/**
	 *  Sets the values in the spinners from the parameter value.
	 *
	 *  @param refreshSeconds The number of seconds to refresh the search.
	 */
	private void populateControls(int refreshSeconds)
	{
		// The listener is detached while the checkbox is set, so loading data does not fire
		// itemStateChanged and mark the page modified.
		refreshCB.removeItemListener(this);
		// Zero or any negative value means no refresh: the box is cleared and the spinners are
		// disabled.
		if( refreshSeconds <= NOT_REFRESH)
		{
			refreshCB.setSelected(false);			
			daySpinner.setEnabled(false);
			dayLabel.setEnabled(false);
			hourSpinner.setEnabled(false);
			hourLabel.setEnabled( false );
		}			
		else
		{
			refreshCB.setSelected(true);			
			daySpinner.setEnabled(true);
			dayLabel.setEnabled(true);
			hourSpinner.setEnabled(true);
			hourLabel.setEnabled( true );

			// Example: 90000 seconds gives 1 day, a remainder of 3600, then 1 hour. Leftover
			// minutes and seconds are not shown, so 5400 appears as 1 hour and saves back as 3600.
			int tempSeconds = 86400; 	//60 seconds * 60 minutes * 24 hours is 86400 seconds (seconds per day)

			/* Set the spinner values */
			daySpinner.setIntValue(refreshSeconds / tempSeconds);
			refreshSeconds %= tempSeconds;

			tempSeconds = 3600; //60 seconds * 60 minutes is 3600 seconds (seconds per hour)
			hourSpinner.setIntValue(refreshSeconds / tempSeconds);
		}
		refreshCB.addItemListener(this);
	}

	/**
	 *  Gets the number of seconds selected by the user in the spinners.
	 *
	 *  @return The number of seconds selected.
	 */
	private int getRefreshSeconds() throws NumberFormatException
	{
		// The largest result, 999 days and 23 hours, is 86396400 seconds, which fits in an int.
		return (daySpinner.getIntValue() * 24 * 60 * 60 + hourSpinner.getIntValue() * 60 * 60);
	}

	public boolean saveData()
	{
		// Nothing is written unless the user has write rights; the method returns true either way.
		if (rights[0].hasWriteRights())
		{			
			try
			{
				int refreshSeconds;

				// An unchecked box stores 0 regardless of the spinner values.
				if(! refreshCB.isSelected())
				{
					refreshSeconds = NOT_REFRESH;
				}
				else
				{
					try
					{
						refreshSeconds = getRefreshSeconds();
					}
					catch(NumberFormatException numberExc)
					{
						// Spinner text that is not a number is saved as one hour.
						refreshSeconds = DEFAULT_SECONDS;	//Set default to 1 hour
					}
				}

				// A new attribute is built from the namespace definition and added to the object
				// with a single integer value.
				if(refreshSecondsAttrib == null)	//If a value for zendmRefreshSeconds does not exist
				{

					// initializing required variables
					ObjectEntry oe = super.nsObj.getObjectEntry();
					NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
					NDSAttributeDefinition def = (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oe, REFRESH_SECONDS_ATTRIBUTE);

					// Create zendmRefreshSeconds if it doesn't exist
					refreshSecondsAttrib = new NDSObjectAttribute(def);

					// Read-only definitions are skipped without a message, for both new and
					// existing attributes.
					if(!refreshSecondsAttrib.getAttributeDefinition().isReadOnly())
					{
						//Create a new Value Component to hold the attribute value and it to the zendmRefreshSeconds object
						ValueComponent vc = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(refreshSeconds));
						refreshSecondsAttrib.addComponent(vc);

						// adding zendmRefreshSeconds attribute to the object
						super.nsObj.addAttribute(refreshSecondsAttrib);
					}
				}
				else if (!refreshSecondsAttrib.getAttributeDefinition().isReadOnly())
				{
					//Modify the existing attribute
					ValueComponent oldVC = (ValueComponent)refreshSecondsAttrib.getValueComponents().nextElement();
					ValueComponent newVC = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(refreshSeconds));
					// Only the first value component is replaced; any others stay as they are.
					refreshSecondsAttrib.replaceComponent(oldVC, newVC);
				}
			}
			catch (NamespaceException e)
			{
				throw new AdminError(2, this.getClass());
			}
			catch (SPIException e)
			{
				// SPI failures show a message box instead of an error, and the save still reports
				// true.
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell,e, searchpolicy.getString("ADD_FAILED"));
				msg.setVisible(true);
				fixFocus();
			}
			catch (ComponentCreationException ce)
			{
				throw new AdminError(3, this.getClass());
			}
		}
		return true;
	}

	/**
	 * Process item state changed events from the refresh check box
	 */
	public void itemStateChanged (ItemEvent e)
	{
		if(e.getSource() == refreshCB )		//If the source of the event is refreshCB
		{
			if(e.getStateChange() == ItemEvent.DESELECTED)	//If the checkbox is not selected
			{
				daySpinner.setEnabled(false);
				dayLabel.setEnabled(false);
				hourSpinner.setEnabled(false);
				hourLabel.setEnabled(false);
			}
			else
			{
				daySpinner.setEnabled(true);
				dayLabel.setEnabled(true);
				hourSpinner.setEnabled(true);
				hourLabel.setEnabled(true);
			}

			// Toggling the box marks the page modified even when the spinner values stay the same.
			propertyBook.setModified(true, pageSnapin);
		}
	}

	/**
	 * Process integer value changed events from spinners
	 */
	public void integerSpinnerChanged(IntegerSpinnerEvent e)
	{
		if (e.getSource() instanceof IntegerSpinner)
			propertyBook.setModified(true, pageSnapin);
	}

} // end of class RefreshSecondsPanel
