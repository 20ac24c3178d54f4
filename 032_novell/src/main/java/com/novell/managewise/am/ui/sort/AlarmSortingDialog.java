/*
 * Builds a modal Swing dialog where the user picks one alarm column to sort on and an ascending or
 * descending order, and converts between that radio-button state and an AlarmSortProperties
 * object. The constructor calls createComponents. Its SelectionPanel creates SortOnPanel and
 * SortOrderByPanel, which label the dialog's own radio buttons, put them in the dialog's two
 * ButtonGroups and lay them out, so the groups are filled only during construction.
 * setAlarmSortProperties preselects buttons from numeric codes, and getAlarmSortProperties maps
 * the selected buttons back to the same codes. OkCancelPanel records the outcome in bChanged and
 * disposes the dialog on OK or Cancel, while Help opens help through the Shell and leaves the
 * dialog open.
 */
package com.novell.managewise.am.ui.sort;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.am.base.AlarmSortProperties;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.Border;

/**
 * Keeps every radio button and both ButtonGroups as package-level fields so the static nested
 * panels can reach them through their stored dialog reference.
 */
public class AlarmSortingDialog extends JDialog   
{

	/**
	 * Starts false, is set to true only by the OK button, and is set back to false by Cancel and
	 * Help.
	 */
	boolean bChanged = false;
	
    /**
     * Sort-column buttons, each tied to one sortBy code in getAlarmSortProperties and
     * setAlarmSortProperties; SortOnPanel puts all seven into btnGroup1.
     */
    JRadioButton typeChkBtn = new JRadioButton();
    JRadioButton severityChkBtn = new JRadioButton();
    JRadioButton categoryChkBtn = new JRadioButton();
    JRadioButton timeChkBtn = new JRadioButton();
    JRadioButton summaryChkBtn = new JRadioButton();
    JRadioButton ownerChkBtn = new JRadioButton();
    JRadioButton fromChkBtn = new JRadioButton();
    /**
     * Used only by OkCancelPanel to launch help.
     */
    private Shell shell;
    boolean helpFlag = false;
    ButtonGroup btnGroup1 = new ButtonGroup();	//Radio buttons for sorting purpose
    /**
     * Sort-order buttons, grouped in btnGroup2 by SortOrderByPanel; ascending maps to order code 1
     * and descending to 2.
     */
    JRadioButton ascendingChkBtn = new JRadioButton();
    JRadioButton descendingChkBtn = new JRadioButton();
    ButtonGroup btnGroup2 = new ButtonGroup();
    /**
     * Filled in while createComponents runs; SelectionPanel's constructor assigns sortOnPanel and
     * sortOrderByPanel.
     */
    SelectionPanel selectionPanel;
    SortOnPanel sortOnPanel;
    SortOrderByPanel sortOrderByPanel;
    OkCancelPanel okCancelPanel;
    
    /**
     * Loaded once when the class is initialized and shared by all nested panels for labels, titles
     * and accessible names; ResourceBundle.getString throws MissingResourceException for any key
     * the bundle lacks.
     */
    protected static ResourceBundle m_dialogBundle =
              ResourceBundle.getBundle("com.novell.managewise.am.resource.AlarmSortingDialogBundle");

    /**
     * The second super argument makes the dialog modal. The BorderLayout set here is replaced by a
     * GridBagLayout inside createComponents. pack() at the end resizes the dialog to its panels'
     * preferred sizes, so the final size comes from the components rather than from the 375 by 310
     * set before it.
     */
    public AlarmSortingDialog(Shell shell, JFrame parent) { 
    	super(parent, true);
    	this.shell = shell;
        getContentPane().setLayout(new BorderLayout());
        setLocationRelativeTo(parent);
        getContentPane().setBackground(Color.lightGray);
        setTitle(m_dialogBundle.getString("DialogTitle"));        
        setSize(375, 310);
        createComponents();
        pack();
    }

    /**
     * Disposing the modal dialog ends the setVisible(true) call that showed it, after which the
     * caller can read isChanged and getAlarmSortProperties.
     */
    public void onClose()
    {
       dispose();
    }
    
    /**
     * Builds a new AlarmSortProperties from the current selections on each call. For example, with
     * Descending and Owner selected it sets sort order 2 and sort by 8.
     */
    public AlarmSortProperties getAlarmSortProperties()
    {
    	AlarmSortProperties ret = new AlarmSortProperties();
    	
        // Get the sort order value: 1 = ascending, 2 = descending
        ButtonModel chk2 = btnGroup2.getSelection();
        // ButtonGroup.getSelection returns null when nothing in the group is selected, and null
        // never equals the ascending model, so an empty order group yields order 2 just as
        // Descending does.
        if(ascendingChkBtn.getModel() == chk2)
        	ret.setSortOrder((short) 1);
        else  
        	ret.setSortOrder((short) 2);

        // Get the sort by value
        ButtonModel chk1 = btnGroup1.getSelection();
        // The codes used are 1, 3, 4, 5, 7, 8 and 9. If no column button is selected, no branch
        // runs and setSortBy is never called, so sortBy keeps whatever the AlarmSortProperties
        // constructor gave it.
        if((timeChkBtn.getModel() == chk1))
        	ret.setSortBy((short) 1);    
        else if((severityChkBtn.getModel() == chk1))
        	ret.setSortBy((short) 3);    
        else if(categoryChkBtn.getModel() == chk1)
        	ret.setSortBy((short) 4);    
        else if(typeChkBtn.getModel() == chk1)
        	ret.setSortBy((short) 5);    
        else if(summaryChkBtn.getModel() == chk1)
        	ret.setSortBy((short) 7);    
        else if(ownerChkBtn.getModel() == chk1)
        	ret.setSortBy((short) 8);   
        else if(fromChkBtn.getModel() == chk1)
        	ret.setSortBy((short) 9);  
        	
    	return ret;
    }
    
    /**
     * Inverse of getAlarmSortProperties; for example, order 1 with sort by 4 selects Ascending and
     * Category. Selecting a model through a ButtonGroup clears the group's other buttons. A code
     * with no case, such as 0 or 6, leaves that group's selection unchanged. p must not be null,
     * and the call only takes effect after construction, because the buttons join the groups
     * inside createComponents.
     */
    public void setAlarmSortProperties(AlarmSortProperties p)
    {
    	switch (p.getSortOrder())
    	{
	    	case 1:
	    		btnGroup2.setSelected(ascendingChkBtn.getModel(),true);
	    		break;
	    	case 2:
	    		btnGroup2.setSelected(descendingChkBtn.getModel(),true);
	    		break;
    	}
    	switch (p.getSortBy())
    	{
	    	case 1:
	    		btnGroup1.setSelected(timeChkBtn.getModel(),true);
	    		break;
	    	case 3:
	    		btnGroup1.setSelected(severityChkBtn.getModel(),true);
	    		break;
	    	case 4:
	    		btnGroup1.setSelected(categoryChkBtn.getModel(),true);
	    		break;
	    	case 5:
	    		btnGroup1.setSelected(typeChkBtn.getModel(),true);	
	    		break;
	    	case 7:
	    		btnGroup1.setSelected(summaryChkBtn.getModel(),true);
	    		break;
	    	case 8:
	    		btnGroup1.setSelected(ownerChkBtn.getModel(),true);
	    		break;
	    	case 9:
	    		btnGroup1.setSelected(fromChkBtn.getModel(),true);
	    		break;
    	}
    }
    
    /**
     * Switches the content pane to GridBagLayout and stacks two rows: the SelectionPanel with both
     * radio-button panels at row 0, and the OK, Cancel and Help row at row 1. SelectionPanel has
     * to be built here because its constructor creates the panels that fill btnGroup1 and
     * btnGroup2.
     */
    public void createComponents()
    {
        getContentPane().setBackground(Color.lightGray);
        getContentPane().setLayout(new GridBagLayout());

        // create UI panels
        selectionPanel = new SelectionPanel(this);
        okCancelPanel = new OkCancelPanel(this);

        // selectionPanel
        GridBagConstraints gbc = new GridBagConstraints();
    	gbc.gridx = 0;
    	gbc.gridy = 0;
    	// A nonzero weightx together with HORIZONTAL fill lets this row take any extra width when
    	// the dialog is wider than its preferred size.
    	gbc.weightx = 5.0f;
    	gbc.anchor = GridBagConstraints.NORTH;
    	gbc.fill = GridBagConstraints.HORIZONTAL;
    	gbc.insets = new Insets(3,5,5,3);
    	gbc.gridwidth = GridBagConstraints.REMAINDER;
        ((GridBagLayout)getContentPane().getLayout()).setConstraints(selectionPanel, gbc);
    	getContentPane().add(selectionPanel);

        // okCancelPanel
    	gbc = new GridBagConstraints();
    	gbc.gridx = 0;
    	gbc.gridy = 1;
    	gbc.weightx = 5.0f;
    	gbc.anchor = GridBagConstraints.SOUTH;
    	gbc.fill = GridBagConstraints.HORIZONTAL;
    	gbc.insets = new Insets(3,5,5,3);
        ((GridBagLayout)getContentPane().getLayout()).setConstraints(okCancelPanel, gbc);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
    	getContentPane().add(okCancelPanel);
    }

    /*
    * this function gives the status of the way user has clicked
    *
    * @return boolean
    */ 
    public boolean isChanged()
    {
        // True only when OK was the last button pressed; Cancel and Help both reset the flag to
        // false.
        return bChanged;
    }

    /*
    * This class shows up the main Panel
    *
    */ 
    static class SelectionPanel extends JPanel
    {
		private AlarmSortingDialog dialog;
		
        /**
         * Creates the two child panels and stores them in the dialog's fields before placing them
         * side by side in one row, sort column at grid column 0 and sort order at column 1. Both
         * child constructors also add the dialog's buttons to its ButtonGroups.
         */
        public SelectionPanel(AlarmSortingDialog parent){
        	dialog = parent;
        	dialog.sortOnPanel = new SortOnPanel(parent);
        	dialog.sortOrderByPanel = new SortOrderByPanel(parent);
            
	    	setLayout(new GridBagLayout());
	    	GridBagConstraints gbc = new GridBagConstraints();
	    	
            gbc.gridx = 0;
        	gbc.gridy = 0;
        	gbc.gridwidth = 1;
        	gbc.weightx = 5.0f;
        	gbc.anchor = GridBagConstraints.WEST;
        	gbc.fill = GridBagConstraints.HORIZONTAL;
        	gbc.insets = new Insets(5,10,10,5);
	    	((GridBagLayout)getLayout()).setConstraints(dialog.sortOnPanel, gbc);
	    	add(dialog.sortOnPanel);
	    	
	    	GridBagConstraints gbc1 = new GridBagConstraints();
	    	gbc1.gridx = 1;
	    	gbc1.gridy = 0;
	    	gbc1.gridwidth = 1;
	    	gbc1.anchor = GridBagConstraints.NORTHEAST;
	    	gbc1.fill = GridBagConstraints.HORIZONTAL;
			gbc1.insets = new Insets(5,10,10,5);
			gbc1.weightx = 5.0f;
			((GridBagLayout)getLayout()).setConstraints(dialog.sortOrderByPanel, gbc1);
			add(dialog.sortOrderByPanel);

			gbc1.insets = new Insets(10,10,10,10);

        	setBorder(BorderFactory.createEtchedBorder());
        	setBackground(Color.lightGray);
        }
    }
    
    /*
    * This class shows up the Panel with the radio buttons
    * for the column to sort on
    *
    */ 
    static class SortOnPanel extends JPanel
    {
		private AlarmSortingDialog dialog;

		/**
		 * Labels the seven column buttons from the bundle, registers each with NConeFactory, adds
		 * them all to btnGroup1 so only one can be selected, and stacks them in a single column at
		 * rows 0 through 6.
		 */
		public SortOnPanel(AlarmSortingDialog parent)
        {
			dialog = parent;
        	dialog.typeChkBtn.setText(m_dialogBundle.getString("Type"));
        	dialog.severityChkBtn.setText(m_dialogBundle.getString("Severity"));
        	dialog.categoryChkBtn.setText(m_dialogBundle.getString("Category"));
        	dialog.timeChkBtn.setText(m_dialogBundle.getString("Time"));
        	dialog.summaryChkBtn.setText(m_dialogBundle.getString("Summary"));
        	dialog.ownerChkBtn.setText(m_dialogBundle.getString("Owner"));
        	dialog.fromChkBtn.setText(m_dialogBundle.getString("Affected Object"));
        	
        	// Add NConeBox 
        	Object obj = null;
        	String sortByTitle = m_dialogBundle.getString("SortByTitle");
        	String ACCESSIBLE = "This is a radio button";
        	// Only the first button's NConeFactory text has the SortByTitle string prefixed; each
        	// of the others gets just its bundle label with Loc.removeHotChar applied.
        	NConeFactory.novellJRadioButton(dialog.typeChkBtn, sortByTitle+" "+Loc.removeHotChar(m_dialogBundle.getString("Type")), ACCESSIBLE);
        	NConeFactory.novellJRadioButton(
        				dialog.severityChkBtn, Loc.removeHotChar(m_dialogBundle.getString("Severity")), ACCESSIBLE);
        	NConeFactory.novellJRadioButton(
        				dialog.categoryChkBtn, Loc.removeHotChar(m_dialogBundle.getString("Category")), ACCESSIBLE);
        	NConeFactory.novellJRadioButton(
        				dialog.timeChkBtn, Loc.removeHotChar(m_dialogBundle.getString("Time")), ACCESSIBLE);
        	NConeFactory.novellJRadioButton(
        				dialog.summaryChkBtn, Loc.removeHotChar(m_dialogBundle.getString("Summary")), ACCESSIBLE);
        	NConeFactory.novellJRadioButton(
        				dialog.ownerChkBtn, Loc.removeHotChar(m_dialogBundle.getString("Owner")), ACCESSIBLE);
        	NConeFactory.novellJRadioButton(
        				dialog.fromChkBtn, Loc.removeHotChar(m_dialogBundle.getString("Affected Object")), ACCESSIBLE);			
	    	setLayout(new GridBagLayout());
	    	
	    	// Add radio buttons to the button group so that they are tied
        	dialog.btnGroup1.add(dialog.typeChkBtn);
        	dialog.btnGroup1.add(dialog.severityChkBtn);
        	dialog.btnGroup1.add(dialog.categoryChkBtn);
        	dialog.btnGroup1.add(dialog.timeChkBtn);
        	dialog.btnGroup1.add(dialog.summaryChkBtn);
        	dialog.btnGroup1.add(dialog.ownerChkBtn);
        	dialog.btnGroup1.add(dialog.fromChkBtn);

        	GridBagConstraints gbc = null;
        	gbc = new GridBagConstraints();
	    	// Each button gets a fresh GridBagConstraints at column 0 with the next row index. The
	    	// on-screen order, Type first and Affected Object last, does not follow the numeric
	    	// order of the sortBy codes.
	    	gbc.gridx = 0;
	    	gbc.gridy = 0;
	    	gbc.weightx = 6.0f;
	    	gbc.anchor = GridBagConstraints.WEST;
	    	gbc.fill = GridBagConstraints.HORIZONTAL;
	    	gbc.insets = new Insets(2,5,5,2);
	    	((GridBagLayout)getLayout()).setConstraints(dialog.typeChkBtn, gbc);
	    	dialog.typeChkBtn.setBackground(Color.lightGray);
	    	add(dialog.typeChkBtn);

	    	gbc = null;
        	gbc = new GridBagConstraints();
	    	gbc.gridx = 0;
	    	gbc.gridy = 1;
	    	gbc.weightx = 6.0f;
	    	gbc.anchor = GridBagConstraints.WEST;
	    	gbc.fill = GridBagConstraints.HORIZONTAL;
	    	gbc.insets = new Insets(2,5,5,2);
	    	((GridBagLayout)getLayout()).setConstraints(dialog.severityChkBtn, gbc);
	    	dialog.severityChkBtn.setBackground(Color.lightGray);
	    	add(dialog.severityChkBtn);

        	gbc = null;
        	gbc = new GridBagConstraints();
	    	gbc.gridx = 0;
	    	gbc.gridy = 2;
	    	gbc.weightx = 6.0f;
	    	gbc.anchor = GridBagConstraints.WEST;
	    	gbc.fill = GridBagConstraints.HORIZONTAL;
	    	gbc.insets = new Insets(2,5,5,2);
	    	((GridBagLayout)getLayout()).setConstraints(dialog.categoryChkBtn, gbc);
	    	dialog.categoryChkBtn.setBackground(Color.lightGray);
	    	add(dialog.categoryChkBtn);

        	gbc = null;
        	gbc = new GridBagConstraints();
	    	gbc.gridx = 0;
	    	gbc.gridy = 3;
	    	gbc.weightx = 6.0f;
	    	gbc.anchor = GridBagConstraints.WEST;
	    	gbc.fill = GridBagConstraints.HORIZONTAL;
	    	gbc.insets = new Insets(2,5,5,2);
	    	((GridBagLayout)getLayout()).setConstraints(dialog.timeChkBtn, gbc);
	    	dialog.timeChkBtn.setBackground(Color.lightGray);
	    	add(dialog.timeChkBtn);

        	gbc = null;
        	gbc = new GridBagConstraints();
	    	gbc.gridx = 0;
	    	gbc.gridy = 4;
	    	gbc.weightx = 6.0f;
	    	gbc.anchor = GridBagConstraints.WEST;
	    	gbc.fill = GridBagConstraints.HORIZONTAL;
	    	gbc.insets = new Insets(2,5,5,2);
	    	((GridBagLayout)getLayout()).setConstraints(dialog.summaryChkBtn, gbc);
	    	dialog.summaryChkBtn.setBackground(Color.lightGray);
	    	add(dialog.summaryChkBtn);

        	gbc = null;
        	gbc = new GridBagConstraints();
	    	gbc.gridx = 0;
	    	gbc.gridy = 5;
	    	gbc.weightx = 6.0f;
	    	gbc.anchor = GridBagConstraints.WEST;
	    	gbc.fill = GridBagConstraints.HORIZONTAL;
	    	gbc.insets = new Insets(2,5,5,2);
	    	((GridBagLayout)getLayout()).setConstraints(dialog.ownerChkBtn, gbc);
	    	dialog.ownerChkBtn.setBackground(Color.lightGray);
	    	add(dialog.ownerChkBtn);

        	gbc = null;
        	gbc = new GridBagConstraints();
	    	gbc.gridx = 0;
	    	gbc.gridy = 6;
	    	gbc.weightx = 6.0f;
	    	gbc.anchor = GridBagConstraints.WEST;
	    	gbc.fill = GridBagConstraints.HORIZONTAL;
	    	gbc.insets = new Insets(2,5,5,2);
	    	((GridBagLayout)getLayout()).setConstraints(dialog.fromChkBtn, gbc);
	    	dialog.fromChkBtn.setBackground(Color.lightGray);
	    	add(dialog.fromChkBtn);
	    	
        	// Wraps the etched border in a titled border, using the same SortByTitle string that
        	// prefixes the first button's NConeFactory text.
        	Border b = BorderFactory.createEtchedBorder();        	
        	b = BorderFactory.createTitledBorder(b, m_dialogBundle.getString("SortByTitle"));

        	setBorder(b);
        	setBackground(Color.lightGray);
        }
        
    }

    /*
    * This class shows up the Panel showing two radio buttons
    * ascending and descending
    *
    */ 
    static class SortOrderByPanel extends JPanel{
		private AlarmSortingDialog dialog;
		
        /**
         * Follows the SortOnPanel pattern for the two order buttons: label, register, add to
         * btnGroup2, and stack at rows 0 and 1. Neither button is selected here, so until
         * setAlarmSortProperties runs or the user picks one, getAlarmSortProperties reports order
         * 2.
         */
        public SortOrderByPanel(AlarmSortingDialog parent)
        {
        		dialog = parent;
	    	dialog.ascendingChkBtn.setText(m_dialogBundle.getString("Ascending"));
	    	dialog.descendingChkBtn.setText(m_dialogBundle.getString("Descending"));
	    	
	    	// Add NConeBox
	    	Object obj = null;
	    	String sortOrderTitle = m_dialogBundle.getString("SortOrderTitle");
	    	String ACCESSIBLE = "This is a radio button";
	    	NConeFactory.novellJRadioButton(
	    				dialog.ascendingChkBtn, sortOrderTitle+" "+Loc.removeHotChar(m_dialogBundle.getString("Ascending")), ACCESSIBLE);
	    	NConeFactory.novellJRadioButton(
	    				dialog.descendingChkBtn, Loc.removeHotChar(m_dialogBundle.getString("Descending")), ACCESSIBLE);

	    	setLayout(new GridBagLayout());
	    	
	    	// Add radio buttons to the button group so that they are tied
        	dialog.btnGroup2.add(dialog.ascendingChkBtn);
        	dialog.btnGroup2.add(dialog.descendingChkBtn);

        	GridBagConstraints gbc = null;
        	gbc = new GridBagConstraints();
	    	gbc.gridx = 0;
	    	gbc.gridy = 0;
	    	gbc.weightx = 5.0f;
	    	gbc.anchor = GridBagConstraints.WEST;
	    	gbc.fill = GridBagConstraints.HORIZONTAL;
	    	gbc.insets = new Insets(2,5,5,2);
	    	((GridBagLayout)getLayout()).setConstraints(dialog.ascendingChkBtn, gbc);
	    	dialog.ascendingChkBtn.setBackground(Color.lightGray);
	    	add(dialog.ascendingChkBtn);

        	gbc = null;
        	gbc = new GridBagConstraints();
	    	gbc.gridx = 0;
	    	gbc.gridy = 1;
	    	gbc.weightx = 5.0f;
	    	gbc.anchor = GridBagConstraints.WEST;
	    	gbc.fill = GridBagConstraints.HORIZONTAL;
	    	gbc.insets = new Insets(2,5,5,2);
	    	((GridBagLayout)getLayout()).setConstraints(dialog.descendingChkBtn, gbc);
	    	dialog.descendingChkBtn.setBackground(Color.lightGray);
	    	add(dialog.descendingChkBtn);
	    	
        	Border b = BorderFactory.createEtchedBorder();
        	b = BorderFactory.createTitledBorder(b, m_dialogBundle.getString("SortOrderTitle"));
        	setBorder(b);
        	setBackground(Color.lightGray);
        }
    
    }

    /*
    * This class shows up the bottom Panel showing three buttons
    * Ok, cancel and Help
    *
    */ 
    static class OkCancelPanel extends JPanel implements ActionListener{
		JButton okBtn;
    	JButton cancelBtn;
    	JButton helpBtn;
        private AlarmSortingDialog dialog;

        /**
         * Creates the three buttons and places them left to right in one row. The constraints
         * leave gridx at its default RELATIVE, so each button goes after the previous one. This
         * panel is the shared action listener for all three.
         */
        public OkCancelPanel(AlarmSortingDialog parent){
        	dialog = parent;
        	okBtn = new JButton();
        	cancelBtn = new JButton();
        	helpBtn = new JButton();
        	okBtn.setText(m_dialogBundle.getString("OkButtonTitle"));
        	cancelBtn.setText(m_dialogBundle.getString("CancelButtonTitle"));
        	helpBtn.setText(m_dialogBundle.getString("HelpButtonTitle"));
        	
        	// Add NCOneBox
        	Object obj = null;
        	NConeFactory.novellJButton(
        				okBtn, Loc.removeHotChar(m_dialogBundle.getString("OkButtonTitle")), "This is a button");
        	NConeFactory.novellJButton(
        				cancelBtn, Loc.removeHotChar(m_dialogBundle.getString("CancelButtonTitle")), "This is a button");
        	NConeFactory.novellJButton(
        				helpBtn, Loc.removeHotChar(m_dialogBundle.getString("HelpButtonTitle")), "This is a button");

        	
	    	setLayout(new GridBagLayout());
	    	GridBagConstraints gbc = null;
	    	gbc = new GridBagConstraints();
	    	gbc.insets = new Insets(5,10,10,5);
	    	((GridBagLayout)getLayout()).setConstraints(okBtn, gbc);
	    	okBtn.setBackground(Color.lightGray);
	    	add(okBtn);
	    	
	    	gbc = null;
	    	gbc = new GridBagConstraints();
	    	gbc.insets = new Insets(5,10,10,5);
	    	((GridBagLayout)getLayout()).setConstraints(cancelBtn, gbc);
	    	cancelBtn.setBackground(Color.lightGray);
	    	add(cancelBtn);

	    	//Add a "Help" button
	    	gbc = null;
	    	gbc = new GridBagConstraints();
	    	gbc.insets = new Insets(5,10,10,5);
	    	((GridBagLayout)getLayout()).setConstraints(helpBtn, gbc);
	    	helpBtn.setBackground(Color.lightGray);
	    	add(helpBtn);
	    	
	    	okBtn.addActionListener(this);
	    	cancelBtn.addActionListener(this);
	    	helpBtn.addActionListener(this);
	    	setBackground(Color.lightGray);
        }
        
        /**
         * Tells the buttons apart by event source. OK and Cancel set bChanged and then dispose the
         * dialog, which returns control to whoever showed it. Help resets bChanged but leaves the
         * dialog open.
         */
        public void actionPerformed(java.awt.event.ActionEvent event)
        {
        	if (event.getSource() == okBtn)
        	{
            	dialog.bChanged = true;
            	dialog.onClose();
        	}
        	else if (event.getSource() == cancelBtn)
        	{
            	dialog.bChanged = false;
            	dialog.onClose();
        	}	
        	else if (event.getSource() == helpBtn)
        	{
        		dialog.bChanged = false;
        		// This panel's top-level ancestor is the dialog itself, passed as the owner window
        		// for the help display.
        		dialog.shell.launchHelp("novellalarms","alarmsorting",(Window)getTopLevelAncestor());
        	}
        }
    }

}
