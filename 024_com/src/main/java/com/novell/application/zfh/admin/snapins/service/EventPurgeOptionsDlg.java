package com.novell.application.zfh.admin.snapins.service;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zfh.ui.NumericTextField;
import com.novell.application.zfh.ui.UIRes;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Dialog class used to get the number of days that events should be purged
 * from the database or to determine that events should not be purged.
 */
final class EventPurgeOptionsDlg extends NDialog implements KeyListener
{
    // Displayed components
    private JButton			m_okButton;
    private JButton			m_cancelButton;
    private NWrapLabel		m_daysLabel;
    private ButtonGroup m_radioButtonGroup;
    private JRadioButton	m_radioNone;
    private JRadioButton	m_radioByDay;
    private NumericTextField	m_daysField;
    private JLabel			m_daysSuffix;
	
	/**
	 * Days to keep events; 0 means events are not purged. The caller sets it before show() and
	 * reads it back after OK.
	 */
	private int				m_purgeDays;
	
    

    
    /**
     * Public constructor.
     *
     * @param parent The parent component of this dialog.
     */
	public EventPurgeOptionsDlg(Component parent)
	{
		super(parent, service.getString("EVENT_PURGE_OPTIONS_TITLE"), true);
		layoutControls();
	}

	
    /**
     * Do drawing of the dialog.
     */
	private void layoutControls()
	{
		JPanel	labelPanel = new JPanel(new NVerticalFlowLayout(true,5));
		JPanel	buttonsPanel = new JPanel(new NVerticalFlowLayout(true,5));
		JPanel	panel = new JPanel(new BorderLayout());
		
		getContentPane().setLayout(new BorderLayout(5,5));

		
		// Create and add the main label
		//
		m_daysLabel = new NWrapLabel(service.getString("EVENT_PURGE_OPTIONS_LABEL"));
		labelPanel.add(m_daysLabel,"Left");

    

    

		// Create and add the radio buttons along with the text field that is visually
		// near one of the radio buttons.
		//
		JPanel	panel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		JPanel	panel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));

		m_radioNone = new JRadioButton();
		Loc.setText(m_radioNone, service.getString("RADIO_PURGE_NONE"));

		m_radioByDay = new JRadioButton();
		Loc.setText(m_radioByDay, service.getString("RADIO_PURGE_BY_DAY"));

		m_daysSuffix = new JLabel(service.getString("RADIO_PURGE_BY_DAY_SUFFIX"));

		m_radioButtonGroup = new ButtonGroup();
		m_radioButtonGroup.add(m_radioNone);
		m_radioButtonGroup.add(m_radioByDay);

		// The day count is entered here; it is enabled only while the "by day" radio button is
		// selected.
		m_daysField = new NumericTextField(3,true);
		
		
		panel1.add(m_radioNone);
		panel2.add(m_radioByDay);
		panel2.add(m_daysField);
		panel2.add(m_daysSuffix);
		
		labelPanel.add(panel1,"Left");
		labelPanel.add(panel2,"Left");

		// Keep the wrap label from making the label panel wider than the radio button rows
		//
		m_daysLabel.setMaximumSize(panel2.getMaximumSize());

		
		// Create and add the Ok, Cancel buttons
		//
		m_okButton = new JButton();
		Loc.setText(m_okButton, UIRes.getString("okKey"));
		m_cancelButton = new JButton();		
		Loc.setText(m_cancelButton, UIRes.getString("cancelKey"));

		buttonsPanel.add(m_okButton);
		buttonsPanel.add(m_cancelButton);
		panel.add(buttonsPanel,"North");
		
		
		// Add the label panel and the button panel to the dialog
		//
		
		getContentPane().add(labelPanel,"West");
		getContentPane().add(panel,"East");
		pack();
	}

   

    int getEventPurgeDays() {
return m_purgeDays;
}

    void setEventPurgeDays(int purgeDays)
{
m_purgeDays = purgeDays;
}


    /**
     * Override the superclass show().  This performs any initialization of the dialog prior
     * to calling the superclass show() method that causes the dialog to display.
     */
	public void show()
	{
		// Load the dialog with information
		populateControls();
		
		// Show it
		super.show();
		
		// If the user pressed the ok button, save any values that might have been changed.
		if (getPressedButton() == 1)
		{
			saveControls();
		}
	}

   

	/**
	 * Fill in the controls from the dialog's internal data structure
	 */
	private void populateControls()
	{
// A value of 0 selects "none" but still puts 30 in the day field, so switching to "by day" starts
// from 30 rather than 0.
if (m_purgeDays == 0)
{
// Select the "none" radio button and set the day field to a default of 30
m_radioNone.setSelected(true);
m_daysField.setIntValue(30);
}
else
{
// Select the "by day" button and set the day field.
m_radioByDay.setSelected(true);
m_daysField.setIntValue(m_purgeDays);
}
		// Enable listeners
		m_okButton.addActionListener(this);
		m_cancelButton.addActionListener(this);
		m_radioNone.addActionListener(this);
		m_radioByDay.addActionListener(this);
		m_daysField.addKeyListener(this);
		
		// Set the state of all controls
		updateControls();
	}


    /**
     * Save the values from the dialog in the internal data structure
     */
	private void saveControls()
	{
// If neither radio button is selected, m_purgeDays keeps its earlier value.
if (m_radioNone.isSelected())
{
m_purgeDays = 0;
}
else if (m_radioByDay.isSelected())
{
// The value is taken as typed; only a selected "by day" button copies the field.
m_purgeDays = m_daysField.getIntValue();
}
	}

    
    /**
     * Overridden from our parent class so we can handle presses from buttons specific
     * to this class
     *
     * @param evt The action event that needs processed
     */
	public void actionPerformed(ActionEvent evt)
	{
		Object	source = evt.getSource();
		
		if (source == m_okButton)
		{
			// Set the "Ok" button as pressed and close the dialog
			setPressedButton(1);
			dispose();
		}
		else if (source == m_cancelButton)
		{
			// Set the "Cancel" button as pressed and close the dialog
			setPressedButton(2);
			dispose();
		}
		else if ((source == m_radioNone) || (source == m_radioByDay))
		{
			// Enable or disable the days field to match the selected radio button
			updateControls();
		}
		else
		{
			super.actionPerformed(evt);
		}
	}
	
	
	/**
	 * Required by the KeyListener interface
	 */
	public void keyPressed(KeyEvent evt) {
	}
	
	public void keyReleased(KeyEvent evt) {
	}

	public void keyTyped(KeyEvent evt) {
		// Update controls
		if (evt.getSource() == m_daysField) {
			updateControls();
		}
	}
	
	
	private void updateControls()
	{
boolean	enabled = false;


// The day field and its suffix are enabled only when "by day" is selected; "none" or no selection
// disables them.
if (!m_radioNone.isSelected())
{
if (m_radioByDay.isSelected())
{
enabled = true;
}
}

m_daysField.setEnabled(enabled);
m_daysSuffix.setEnabled(enabled);
	}
	
}
