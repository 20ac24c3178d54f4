/*
 * Lets the user pick an event from the owning SchedulerPanel's event package and saves that choice
 * into the schedule. The combo box lists event labels. A text field shows the selected event's ID,
 * and a disabled text area shows its description. The constructor only builds the widgets, and
 * initPanel then fills the combo and selects an entry. It picks the entry that matches the
 * schedule's stored event ID, or else the package's custom entry, its default event or the first
 * entry. updateControls keeps the ID field and description in step with the combo. saveData maps
 * the selected label back to its package key, or for the custom entry saves the typed ID.
 */
package com.novell.application.zenworks.services.scheduler.ui;

import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.ScheduleData;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public final class SchedulerInnerEventPanel extends SchedulerInnerPanel implements ItemListener, KeyListener
{
	private JComboBox eventTypeCB;
	private JTextField eventIDTF;
	private JLabel eventIDL;
	private NTextArea descriptionCL;
	/**
	 * Event ID read from the schedule in initPanel. updateControls uses it to decide whether the
	 * custom-entry ID field starts empty or shows this stored ID.
	 */
	private String m_eventID;
	private boolean userEnteredOwnEvent = false;
	public SchedulerInnerEventPanel( Frame frame, Schedule schedule, Integer flags
		, SchedulerPanel schedulerPanel )
	{
		super( frame, schedule, flags );
		// m_eventPackage is not declared here, so it comes from the superclass. It must be set
		// before layout and initPanel, since both the setup and the handlers read it.
		m_eventPackage = schedulerPanel.getEventPackage();
		setLayout( new BorderLayout( 0, 15 ) );
		layoutControls();
	}

	private void layoutControls()
	{
		eventTypeCB = new JComboBox();
		eventIDTF = new JTextField();
		eventIDL = new JLabel();
		Loc.setText( eventIDL, eventIDTF, schedulepanel.getString("EVENT_ID_LABEL") );
		// Disabling lightweight popups makes the combo's list a heavyweight window, so it can draw
		// above heavyweight components.
		eventTypeCB.setLightWeightPopupEnabled( false );
		descriptionCL = new
		NTextArea(" ");
		// The description area takes the panel's background and is disabled, so it reads as static
		// text rather than an input.
		NTitledPanel descriptionPanel = new NTitledPanel(
			schedulepanel.getString("LABEL_DESCRIPTON_TITLE"), new
				BorderLayout() );
		((JComponent) descriptionCL).setBackground( getBackground() );
		((JComponent) descriptionCL).setEnabled( false );
		((Container) descriptionPanel).add( descriptionCL );
		JPanel subRealPanel = new JPanel( new BorderLayout( 0, 10 ) );
		JPanel eventIDPanel = new JPanel( new BorderLayout( 0, 10 ) );
		eventIDPanel.add( eventIDL, BorderLayout.WEST );
		eventIDPanel.add( eventIDTF, BorderLayout.CENTER );
		
		JLabel titleLabel = new JLabel();
		Loc.setText( titleLabel, eventTypeCB,
			schedulepanel.getString("LABEL_RUN_WHEN_EVENT") );
		subRealPanel.add( titleLabel, BorderLayout.NORTH );
		subRealPanel.add( eventTypeCB, BorderLayout.CENTER );
		subRealPanel.add( eventIDPanel, BorderLayout.SOUTH );
		
		JPanel realPanel = new JPanel( new BorderLayout( 0, 10 ) );
		realPanel.add( subRealPanel, BorderLayout.NORTH );
		realPanel.add( descriptionPanel, BorderLayout.CENTER );	
		add( realPanel,BorderLayout.CENTER );	
		
	}
	
	public void initPanel()
	{
		// If the package is null or empty, the combo is left with no items.
		if ( m_eventPackage != null && m_eventPackage.size() > 0 )
		{
			String[] events = m_eventPackage.getAllEvent();
			for (int i = 0; i < events.length; i++)
			{
				eventTypeCB.addItem( events[i] );
			}
		}
		
		m_eventID = m_schedule.getEventID();
		// An empty stored ID means no event has been chosen yet. The code selects the default
		// event when the package holds it, and otherwise index 0.
		if (m_eventID.equalsIgnoreCase( "" ))
		{
			Object defaultEvent = m_eventPackage.getDefaultEvent();
			if (defaultEvent != null)
			{
				if (m_eventPackage.containsKey( defaultEvent ))
				{
					eventTypeCB.setSelectedItem(m_eventPackage.getEvent(defaultEvent));
					// The ID comes from the combo's index after setSelectedItem, so the combo's
					// order must match the package's index order.
					eventIDTF.setText(m_eventPackage.getEventIDAccordingToIndex(eventTypeCB.getSelectedIndex()));
					descriptionCL.setText(m_eventPackage.getEventDescription(defaultEvent));
				}
				else
				{
					eventTypeCB.setSelectedIndex(0);
					eventIDTF.setText(m_eventPackage.getEventIDAccordingToIndex(eventTypeCB.getSelectedIndex()));
					descriptionCL.setText(m_eventPackage.getEventDescriptionAccordingToIndex(0));
				}
			}
			else
			{
				eventTypeCB.setSelectedIndex(0);
				eventIDTF.setText(m_eventPackage.getEventIDAccordingToIndex(0));
				descriptionCL.setText(m_eventPackage.getEventDescriptionAccordingToIndex(0));
			}
		}
		else
		{					
			// The stored ID is a package key, so its label is selected and the ID is shown
			// unchanged.
			if (m_eventPackage.containsKey( m_eventID ) )
			{	
				eventTypeCB.setSelectedItem(m_eventPackage.getEvent(m_eventID));
				eventIDTF.setText(m_eventID);
				descriptionCL.setText(m_eventPackage.getEventDescription(m_eventID));
			}
			else
			{
				// Unknown event ID: show it as a custom event if the package offers one
				if (m_eventPackage.containsKey("customEventID"))
				{
					// The custom entry is selected but the stored ID stays in the field, and the
					// description is looked up by that stored ID rather than by the custom key.
					eventTypeCB.setSelectedItem(m_eventPackage.getEvent("customEventID"));
					eventIDTF.setText(m_eventID);
					descriptionCL.setText(m_eventPackage.getEventDescription(m_eventID));
				}
				else
				{
					// Neither a known key nor a custom entry is available. The stored ID is still
					// shown, next to the default event or the first entry.
					Object defaultEvent = m_eventPackage.getDefaultEvent();
					if (defaultEvent != null)
					{
						if (m_eventPackage.containsKey( defaultEvent ) )
						{
							eventTypeCB.setSelectedItem(m_eventPackage.getEvent(defaultEvent));
							eventIDTF.setText(m_eventID);
							descriptionCL.setText(m_eventPackage.getEventDescription(defaultEvent));
						}
						else 
						{
							eventTypeCB.setSelectedIndex(0);
							eventIDTF.setText(m_eventID);
							descriptionCL.setText(m_eventPackage.getEventDescriptionAccordingToIndex(0));
						}
					}
					else
					{
						eventTypeCB.setSelectedIndex(0);
						eventIDTF.setText(m_eventID);
						descriptionCL.setText(m_eventPackage.getEventDescriptionAccordingToIndex(0));
					}
				}
			}
		}
		// This runs after the selection above and can overwrite the ID field and description. For
		// example, with stored ID "X" unknown and the custom entry selected, it puts "X" back in
		// the field and enables it.
		updateControls();
		// Listeners are attached only now, so selection changes made during setup do not reach
		// notifyListeners.
		eventTypeCB.addItemListener( this );
		eventIDTF.addKeyListener( this );
	}

	public void itemStateChanged( ItemEvent e )
	{
		if ( e.getSource() == eventTypeCB )
		{
			try
			{
				if (m_eventPackage != null)
				{
					updateControls();
				}
				// Listeners are told of the change even when m_eventPackage is null and the
				// controls were not refreshed.
				notifyListeners(this);
			}
			catch (ArrayIndexOutOfBoundsException ex)
			{
				// If an index lookup in updateControls throws, notifyListeners is skipped and only
				// this message is printed.
				System.out.println(
				"Your EventTypePackage was create incorrectly--ArrayIndexOutOfBoundsException" );
			}
		}
	}

	public void saveData(boolean isGMT)
	{
		m_schedule.setType( 1 );
		// The combo holds display labels, and getKey turns the selected label back into its event
		// key. The custom key is never saved; the field's text is saved in its place.
		String eID = ( String )m_eventPackage.getKey((String) eventTypeCB.getSelectedItem());
		if ( eID.equalsIgnoreCase("customEventID") )
		{
			String custEventID = eventIDTF.getText();
			m_schedule.setEventID( custEventID );
		}
		else m_schedule.setEventID(eID);
    	// The caller's flag picks between the GMT-relative and local-relative constants.
    	m_schedule.setIsGMT(isGMT ? ScheduleData.RELATIVE_TO_GMT : ScheduleData.RELATIVE_TO_LOCAL);
	}

	private void updateControls()
	{
		// The key is fetched by the combo's index, so this depends on the combo having been filled
		// in the package's getAllEvent order.
		String selectedEventID = m_eventPackage.getKeyIDAccordingToIndex(eventTypeCB.getSelectedIndex());
		if ( selectedEventID.equalsIgnoreCase("customEventID") )
		{
			descriptionCL.setText( m_eventPackage.getEventDescriptionAccordingToIndex(eventTypeCB.getSelectedIndex()) );
			// A stored ID that is already a package key belongs to a fixed event, so the custom
			// field is cleared for new input. An unknown stored ID is shown for editing.
			if ( m_eventPackage.containsKey(m_eventID) )
			{
				eventIDTF.setText("");
			}
			else
			{
				eventIDTF.setText( m_eventID );
			}
			eventIDTF.setEnabled( true );
		}
		else
		{
			// For a fixed event, the field just displays its key and cannot be edited.
			descriptionCL.setText( m_eventPackage.getEventDescriptionAccordingToIndex(eventTypeCB.getSelectedIndex()) );
			eventIDTF.setText( selectedEventID );
			eventIDTF.setEnabled( false );
		}
	}

    /**
     * @see java.awt.event.KeyListener#keyTyped(KeyEvent)
     */
    public void keyTyped( KeyEvent e )
    {
    }

    /**
     * @see java.awt.event.KeyListener#keyPressed(KeyEvent)
     */
    public void keyPressed( KeyEvent e )
    {
        // Each key press, including arrows and modifiers, notifies listeners. keyTyped and
        // keyReleased do nothing.
        notifyListeners(this);
    }

    /**
     * @see java.awt.event.KeyListener#keyReleased(KeyEvent)
     */
    public void keyReleased( KeyEvent e )
    {
    }

	public int getScheduleType()
	{
		return 9;
	}
}
