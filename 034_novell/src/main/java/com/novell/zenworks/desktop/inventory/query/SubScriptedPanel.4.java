package com.novell.zenworks.desktop.inventory.query;

import com.novell.application.console.widgets.NDateTimeDlg;
import com.novell.zenworks.desktop.common.ui.JPopUpButton;
import com.novell.zenworks.desktop.common.ui.uicommon;
import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/******************************************************************************************************************************
 * class SubScriptedPanel to hold the column to hold the button and a JTextField.
 ******************************************************************************************************************************/
public class SubScriptedPanel extends JPanel implements ActionListener, MouseListener, KeyListener, GetValueListener
{
	private JPopupMenu						logicalPM,						// logical operations popup menu
							opAttrPM;						// operation and attributes popup menu
	
	// menu items for logicalPM
	private JCheckBoxMenuItem				andMI,
							orMI,
							groupMI,		// new group
							endMI;			// end
	
	// menu items for the lines to be added to query
	private JCheckBoxMenuItem				eqAMI,							// equals sign,
							ntEqAMI,						// not equals,
							lsAMI,							// less than,
							gtAMI,							// greater than
							gtEqAMI,						// large than or equals
							lsEqAMI,						// less than or equals
							isNullAMI;						// is Null
	private JMenuItem						insertMI,		// insert row
							deleteMI;		// delete row
	private JPopUpButton					logicalB;		// logical operations button	
	private JTextField						dateTF;
	private NDateTimeDlg					datetimedlg;
	private JButton 						datebutton;
	private Date							date;
	
	/**
	 * Both are 1-based, as the first-row check in layoutLogicalPM assumes.
	 */
	private int								rowNum,			// row in which this panel is 
							panelNum;		// column in which this panel is
	
	/**
	 * Tracks the selected logical menu item; set to 4 when end is the default.
	 */
	private int logicalMenuItem;
	private JFrame							parentFrame;	// reference to the parent frame
	private JDialog							parentDialog;
	private ResourceBundle					queryAccessResBundle;					// for accessibility support
	private DateDocument			dateDoc;
	
	private String							systemDate = null;

	/**
	 * Runnable that requests focus for a component later, on the event dispatch thread.
	 */
	public class FocusRequestor implements Runnable
	{
		private Component comp;
		
		public FocusRequestor(Component comp)
  		{
  			this.comp = comp;
  		}
		
  		public void run()
  		{
  			comp.requestFocus();
  		}
  	}
	
	private void layoutDateSpinner()
	{
	    // The text and date each read the clock on their own, so they can differ by a few
	    // milliseconds; the text uses Date.toString format.
	    systemDate			= (new Date(System.currentTimeMillis())).toString();
	    dateTF				= new JTextField(dateDoc, systemDate, 0) { };
	    // Read only and disabled so the value changes only through the date button; the black
	    // disabled color keeps the text readable.
	    dateTF.setEditable(false);
	    dateTF.setEnabled(false);
	    dateTF.setDisabledTextColor(Color.black);
	    date				= new Date(System.currentTimeMillis());
	    // parentFrame must already be set; the dialog starts at the current time in the default
	    // time zone.
	    datetimedlg			= new NDateTimeDlg(parentFrame, Calendar.getInstance());
	    datebutton			= new JButton(uicommon.getImageIcon("DateTime.gif")) { };
	    
	    datebutton.addActionListener
	    (
	      new ActionListener()
		  {
	        public void actionPerformed(ActionEvent e)
		    {
	          datetimedlg.launch();
	          // The date and the field text both come from the dialog's calendar after launch
	          // returns, so they always show the same moment.
	          date			= datetimedlg.getCalendar().getTime();
	          dateTF.setText(datetimedlg.getCalendar().getTime().toString());
	          // give the focus back to the parent dialog when not running inside the snap-in
	          if(!AdvancedQueryPanel.bIsQueryFromSnapin)
	          {
	        	// invokeLater queues the request after the current event, so the focus is
	        	// requested once the date dialog's own handling has finished.
	        	if(parentDialog != null)
	        		SwingUtilities.invokeLater(new FocusRequestor(parentDialog));
	          }
			}
		  }
	    ); 
	    
	    // ResourceBundle.getString throws MissingResourceException if a key is absent, so every
	    // key used here must exist in the bundle.
	    dateTF.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("DATE_TEXT_FIELD_NAME"));
		dateTF.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("DATE_TEXT_FIELD_DESCRIPTION"));			
		datebutton.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("DATE_BUTTON_NAME"));
		datebutton.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("DATE_BUTTON_DESCRIPTION"));
		  		
	}
	
	private void layoutLogicalB()
	{
		int	logicalStatementLength,
							endWidth,
							endGroupWidth,
							andWidth,
							maxWidth;
		FontMetrics	fontMetrics;

		// ************************ initialize ********************************
		fontMetrics					= getFontMetrics(getFont());
		endWidth					= fontMetrics.stringWidth(QueryConstants.resources.getString("endKey"));
		endGroupWidth				= fontMetrics.stringWidth(QueryConstants.resources.getString("endGroupKey"));
		andWidth					= fontMetrics.stringWidth(QueryConstants.resources.getString("andKey"));
		
		// Widest of the three logical labels, e.g. end 20, end group 45 and and 25 pixels give 45;
		// it depends on the current font.
		maxWidth					= (endWidth > endGroupWidth) ? endWidth : endGroupWidth;
		logicalStatementLength		= (maxWidth > andWidth) ? maxWidth : andWidth;
		
		printMessage("layoutLogicalB() : the length as calculated : " + logicalStatementLength);
		
		// **************** initialize ********************************************
		logicalB					= new JPopUpButton(QueryConstants.resources.getString("endKey"), uicommon.getImageIcon("Popupicon.gif"), this) { };
		logicalB.setToolTipText(QueryConstants.resources.getString("logicalButtonToolTipKey"));
		// Text goes to the left of the popup icon, and the whole content is right aligned in the
		// button.
		logicalB.setHorizontalTextPosition(SwingConstants.LEFT);
		logicalB.setHorizontalAlignment(SwingConstants.RIGHT);
		// The name carries the current label text (end); if the label changes, the accessible name
		// and description need the same update.
		logicalB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("LOGICAL_BUTTON_NAME") + " " + QueryConstants.resources.getString("endKey"));
		logicalB.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("LOGICAL_BUTTON_DESCRIPTION") + " " + QueryConstants.resources.getString("endKey"));
	}
	
	private void layoutLogicalPM()
	{
		logicalPM				= new JPopupMenu();
		// A heavyweight popup draws in its own window, so it is not hidden behind heavyweight
		// components in the same frame.
		logicalPM.setLightWeightPopupEnabled(false);												// heavy weight popup
		
		andMI					= new JCheckBoxMenuItem(QueryConstants.resources.getString("andKey"));
		orMI						= new JCheckBoxMenuItem(QueryConstants.resources.getString("orKey"));
		insertMI					= new JMenuItem(QueryConstants.resources.getString("insertRowKey"));
		deleteMI					= new JMenuItem(QueryConstants.resources.getString("deleteRowKey"));
		groupMI					= new JCheckBoxMenuItem(QueryConstants.resources.getString("newGroupKey"));
		endMI					= new JCheckBoxMenuItem(QueryConstants.resources.getString("endKey"));
		logicalPM.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("LOGICAL_POPUP_MENU_NAME"));
		logicalPM.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("LOGICAL_POPUP_MENU_DESCRIPTION"));
		andMI.getAccessibleContext().setAccessibleName(QueryConstants.resources.getString("andKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		andMI.getAccessibleContext().setAccessibleDescription(QueryConstants.resources.getString("andKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		orMI.getAccessibleContext().setAccessibleName(QueryConstants.resources.getString("orKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		orMI.getAccessibleContext().setAccessibleDescription(QueryConstants.resources.getString("orKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		insertMI.getAccessibleContext().setAccessibleName(QueryConstants.resources.getString("insertRowKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		insertMI.getAccessibleContext().setAccessibleDescription(QueryConstants.resources.getString("insertRowKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		deleteMI.getAccessibleContext().setAccessibleName(QueryConstants.resources.getString("deleteRowKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		deleteMI.getAccessibleContext().setAccessibleDescription(QueryConstants.resources.getString("deleteRowKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		groupMI.getAccessibleContext().setAccessibleName(QueryConstants.resources.getString("newGroupKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		groupMI.getAccessibleContext().setAccessibleDescription(QueryConstants.resources.getString("newGroupKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		endMI.getAccessibleContext().setAccessibleName(QueryConstants.resources.getString("endKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		endMI.getAccessibleContext().setAccessibleDescription(QueryConstants.resources.getString("endKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		
		// Runs before any item is added, so the model starts at index 0 (andMI) regardless of
		// which checkbox is selected.
		logicalPM.getSelectionModel().setSelectedIndex(0);
		// Rows and columns are numbered from 1, so only the very first row cannot be deleted;
		// rowNum and panelNum must be set before this method runs.
		if(panelNum == 1 && rowNum == 1 )
		deleteMI.setEnabled(false);
		
		// select the correct end menuItem
		endMI.setSelected(true);
		// Records the item selected just above, so this value and endMI.setSelected(true) must
		// change together.
		logicalMenuItem		= 4;
		// *********************************  logicalPM *************************************************
		
		logicalPM.add(andMI);
		logicalPM.add(orMI);
		logicalPM.addSeparator();
		logicalPM.add(insertMI);
		logicalPM.add(deleteMI);
		logicalPM.addSeparator();
		logicalPM.add(groupMI);
		logicalPM.add(endMI);
		logicalPM.pack();
		
		// Only and, or, new group and end are mutually exclusive; insert and delete are plain
		// actions and stay outside the group.
		ButtonGroup group		= new ButtonGroup();
		group.add(andMI);
		group.add(orMI);
		group.add(groupMI);
		// endMI is added last while already selected; ButtonGroup keeps it only because none of
		// the earlier items is selected.
		group.add(endMI);
		// ***********************************************************************************************
	}
	
	private void layoutOpAttrPM()
	{
		opAttrPM				= new JPopupMenu();
		// Heavyweight for the same reason as logicalPM.
		opAttrPM.setLightWeightPopupEnabled(false);													// heavy weight popup
		
		eqAMI					= new JCheckBoxMenuItem(QueryConstants.resources.getString("eqSignKey") + "  " + QueryConstants.resources.getString("equalToKey"));
		ntEqAMI					= new JCheckBoxMenuItem(QueryConstants.resources.getString("ntEqSignKey") + " " + QueryConstants.resources.getString("notEqualToKey"));
		lsAMI					= new JCheckBoxMenuItem(QueryConstants.resources.getString("lsSignKey") + "  " + QueryConstants.resources.getString("lessThanKey"));
		lsEqAMI					= new JCheckBoxMenuItem(QueryConstants.resources.getString("lsEqSignKey") + " " + QueryConstants.resources.getString("lessThanOrEqualToKey"));
		gtAMI					= new JCheckBoxMenuItem(QueryConstants.resources.getString("gtSignKey") + "  " + QueryConstants.resources.getString("greaterThanKey"));
		gtEqAMI					= new JCheckBoxMenuItem(QueryConstants.resources.getString("gtEqSignKey") + " " + QueryConstants.resources.getString("greaterThanOrEqualToKey"));
		isNullAMI				= new JCheckBoxMenuItem(QueryConstants.resources.getString("isNullSignKey") + " " + QueryConstants.resources.getString("isNullKey"));
		opAttrPM.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("OP_ATTR_POPUP_MENU_NAME"));
		opAttrPM.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("OP_ATTR_POPUP_MENU_DESCRIPTION"));
		eqAMI.getAccessibleContext().setAccessibleName(QueryConstants.resources.getString("equalToKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		eqAMI.getAccessibleContext().setAccessibleDescription(QueryConstants.resources.getString("equalToKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		ntEqAMI.getAccessibleContext().setAccessibleName(QueryConstants.resources.getString("notEqualToKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		ntEqAMI.getAccessibleContext().setAccessibleDescription(QueryConstants.resources.getString("notEqualToKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		lsAMI.getAccessibleContext().setAccessibleName(QueryConstants.resources.getString("lessThanKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		lsAMI.getAccessibleContext().setAccessibleDescription(QueryConstants.resources.getString("lessThanKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		lsEqAMI.getAccessibleContext().setAccessibleName(QueryConstants.resources.getString("lessThanOrEqualToKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		lsEqAMI.getAccessibleContext().setAccessibleDescription(QueryConstants.resources.getString("lessThanOrEqualToKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		gtAMI.getAccessibleContext().setAccessibleName(QueryConstants.resources.getString("greaterThanKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		gtAMI.getAccessibleContext().setAccessibleDescription(QueryConstants.resources.getString("greaterThanKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		gtEqAMI.getAccessibleContext().setAccessibleName(QueryConstants.resources.getString("greaterThanOrEqualToKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		gtEqAMI.getAccessibleContext().setAccessibleDescription(QueryConstants.resources.getString("greaterThanOrEqualToKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		isNullAMI.getAccessibleContext().setAccessibleName(QueryConstants.resources.getString("isNullKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		isNullAMI.getAccessibleContext().setAccessibleDescription(QueryConstants.resources.getString("isNullKey") + " " + queryAccessResBundle.getString("MENUITEM"));
		
		// *********************************  opAttrPM *************************************************

			eqAMI.setSelected(true);
			opAttrPM.add(eqAMI);
			opAttrPM.add(ntEqAMI);
			opAttrPM.add(lsAMI);																		// add all the checkBoxes to the popup menu
			opAttrPM.add(lsEqAMI);
			opAttrPM.add(gtAMI);
			opAttrPM.add(gtEqAMI);
			opAttrPM.add(isNullAMI);
		opAttrPM.pack();
	
		// One comparison operator per row: selecting one item clears the others.
		ButtonGroup group		= new ButtonGroup();
		group.add(eqAMI);
		group.add(ntEqAMI);
		group.add(lsAMI);
		group.add(lsEqAMI);
		group.add(gtAMI);
		group.add(gtEqAMI);
		group.add(isNullAMI);
	}

}
