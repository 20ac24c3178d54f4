package com.novell.admin.common.ui.roweditabletable;

import com.novell.admin.bm.common.util.Constraints;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * A pop up dialog is processed when a row in the table
 * is added, edited or selected for deletion.  The dialog
 * can have any form of  appearance.  This abstract class is used
 * as the controller for any such pop up in this Console.
 *
 */
public abstract class RowEditDialog extends JDialog {

        /* Convenience static variables */
        public static final int OK_PRESSED = 1;
        public static final int CANCEL_PRESSED = 2;
        /**
         * Starts at 0 and is never reset, so a reused dialog keeps its last result until a button
         * or the window close sets it again.
         */
        int m_status;

        /* Convenience items */
        private JCheckBox m_addAnotherCheckBox = null;

        /* Widgets */
        private JPanel m_buttonPanel;
        private JButton m_okButton;
        private JButton m_cancelButton;
        private ButtonListener m_buttonListener;

        /**
         * Kept so that setVisible can center the dialog over its owner on every showing.
         */
        private Component m_parent;

        /* Pick up a reference to the RowEditableTable resource file */
    static private ResourceBundle m_res = RowEditableTablePanel.initResources();


public RowEditDialog(String title, Dialog parentWindow) {

    /* The dialog is always modal */
    super(parentWindow, title, true);
    m_parent = parentWindow;
}

public RowEditDialog(String title, Frame parentWindow) {

    /* The dialog is always modal */
    super(parentWindow, title, true);
    m_parent = parentWindow;
}

/**
 * @return A flag to indicate the user has chosen to
 * add yet a further element to the table
 */
public boolean addAnother()
{
	/* 	If the option was never used, such as when the 
		dialog is used to edit an existing row, we return false */
	if (m_addAnotherCheckBox == null)
		return false;

	/*	If CANCEL was pressed, we ignore the checkbox setting */
	if (m_status == CANCEL_PRESSED)
		return false;
	else
		return m_addAnotherCheckBox.isSelected();
}

/**
 * Builds the panel holding the OK and CANCEL buttons.
 */
private JPanel buildButtonPanel()
{

	// No vertical margin and 4 pixels on each side, applied to both buttons.
	Insets inset = new Insets(0,4,0,4);
	
    /* Use a flow layout, let's button spill as they may */
    m_buttonPanel = new JPanel();
    FlowLayout flow = new FlowLayout();
    flow.setAlignment(FlowLayout.RIGHT);
    m_buttonPanel.setLayout(flow);

    /* Setup the OK button widget and blind it to OK */
    m_okButton = new JButton(m_res.getString("OKButton"));
    m_okButton.setMargin(inset);
    m_buttonListener = new ButtonListener();
    m_okButton.addActionListener(m_buttonListener);

    /* Setup the CANCEL button widget and blind it to CANCEL */
    m_cancelButton = new JButton(m_res.getString("CancelButton"));

    /* Be sure both buttons have the same width */
    Dimension d = m_okButton.getPreferredSize();
    // Both buttons take the larger preferred width. For example, OK at 50 and Cancel at 70 gives
    // both 70.
    Dimension d1 = m_cancelButton.getPreferredSize();
    if(d1.width > d.width)
    {
        d.width = d1.width;
    }

    m_okButton.setPreferredSize(d);
    m_cancelButton.setPreferredSize(d);
    m_cancelButton.setMargin(inset);

    /* Inject the cancel button into the panel */        
    m_cancelButton.addActionListener(m_buttonListener);

    /* Inject the buttons into the panel */
    m_buttonPanel.add(m_okButton);
    m_buttonPanel.add(m_cancelButton);
    
    /* Default to the OK button CR */
    m_okButton.requestFocus();

    return m_buttonPanel;
}

/**
 * Method to copy the data from the dialog to the row.  Returns true
 * if the row was updated.
 *
 */
public abstract boolean copyFromDialogToRow(TableRow row);
/**
 * Method to copy the data from the row to the dialog.  This is invoked
 * to initially set the values of the dialog to the values in the row.
 *
 */
public abstract void copyFromRowToDialog(TableRow row);
/**
 * Lays out the edit widgets, the optional add another checkbox
 * and the button panel.
 */
protected void initEditWidgets(JPanel widgetPanel, String addAnotherString) {

    /* Handle the close button */
    addWindowListener(new WindowAdapter() {
        // Closing the window counts as Cancel, so addAnother then ignores the checkbox.
        public void windowClosing(WindowEvent we) {
            m_status = CANCEL_PRESSED;
            setVisible(false);
        }
    });
            
    /* Initialize the button panel */
    m_buttonPanel = buildButtonPanel();

    Container contentPane = getContentPane();
    contentPane.setLayout(new GridBagLayout());
    
    /* Inject the panel into the single column layout */
    Constraints.constrain(contentPane, widgetPanel,
                          		0, 0, 1, 1,
                          		GridBagConstraints.BOTH,
                          		GridBagConstraints.NORTHWEST,
                          		1.0,1.0, 10, 10, 8, 4);

    /* Does the dialog feature the option to continue adding rows */
    int y=1;    
    // A null label means no checkbox: m_addAnotherCheckBox stays null, addAnother returns false,
    // and the button panel sits in row 1.
    if (addAnotherString != null)
    {
      /* 	Build and initialize the add another checkbox and
      		insert it into the panel */
      m_addAnotherCheckBox = new JCheckBox(addAnotherString);
      // Checked by default, so repeated adds continue unless the user clears it.
      m_addAnotherCheckBox.setSelected(true);
      Constraints.constrain(contentPane, m_addAnotherCheckBox,
		                          0, y, 1, 1,
		                          GridBagConstraints.NONE,
		                          GridBagConstraints.NORTHWEST,
		                          0,0, 0, 10, 0, 0);
      // The button panel moves down to row 2, below the checkbox.
      y++;
    }
    
    /* Insert the button panel */
    Constraints.constrain(contentPane, m_buttonPanel,
                          0, y, 1, 1,
                          GridBagConstraints.HORIZONTAL,
                          GridBagConstraints.NORTHWEST,
                          0,0,0, 10, 4, 4);
}
/* Prepares the edit dialog for another addition of the current data */
public abstract void prepareToAddNext(TableRow row);
/**
 * Centers the dialog on its parent before showing it.
 */
public void setVisible(boolean bVal)
{
	/* Recenter, if about to show */
	if (bVal)
		setLocationRelativeTo(m_parent);
	// Centering happens before the dialog is shown, so it first appears already in place.
	super.setVisible(bVal);
}
/**
 * Shows the modal dialog and returns OK_PRESSED or CANCEL_PRESSED
 * once it is closed.
 *
 */
public int showDialog(RowElement selectedElement) 
{
	// pack sizes the dialog to its layout. Because the dialog is modal, setVisible(true) blocks
	// until OK, Cancel or close hides it, so m_status is read only after the user is done.
	pack();
	validate();
	setVisible(true);
	return m_status;
}
/**
 * Process data entry, performing all necessary validations
 *
 */
protected abstract boolean validateInput(); 


/*********************************************************************
 * This class handles all button events that are generated
 ********************************************************************/

private class ButtonListener implements ActionListener {

ButtonListener() {
}

public void actionPerformed( ActionEvent evt ) {

    /* The event came from the OK button */
    if (evt.getSource() == m_okButton) 
    {
    	/* Is the data entered valid? */
        if (validateInput())
        {
        	/* Update the return status and get out of dialog */
            m_status = OK_PRESSED;
            // If validation fails, the dialog stays open and m_status is left unchanged.
            setVisible(false);
        }

    /* The event came from the CANCEL button */
    } else if (evt.getSource() == m_cancelButton) {

        /* Update the return status and get out of dialog */
        m_status = CANCEL_PRESSED;
        setVisible(false);
    }
}

} // END OF CLASS
}
