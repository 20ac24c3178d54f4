/*
 * Shows a modal dialog where the user picks up to three sort columns, each with an ascending or
 * descending direction, and hands the result back to the CustomViewer that opened it. The
 * constructor copies the incoming columns and sort state, builds the widgets, fills them from that
 * state and then shows the dialog, which blocks until it is disposed. Each combo's choice enables
 * or clears the panels after it, so a later level opens only once the earlier one holds a column.
 * OK checks that no column repeats, turns None into null and passes columns and directions to the
 * owner; Cancel only tells the owner nothing changed.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksButton;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksPanel;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksRadioButton;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class SortDialog extends JDialog implements ActionListener, KeyListener{
/**
 * Sort Dialog is the UI component of CustomViewer that provides
 * GUI interface to the end user using which the end user can select a
 * list of columns and specify the sorting order for the list of columns.
 */
    private JPanel panel1, panel2, panel3, bottomPanel;
    private ButtonGroup orderGroup1, orderGroup2, orderGroup3;
    private JLabel label1, label2, label3;
    private JComboBox columnBox1, columnBox2, columnBox3;
    
    /**
     * Choices shown in all three combos: the localized None entry at index 0, then the caller's
     * columns in order, so a fresh combo starts on None.
     */
    Vector columnNames;
    /**
     * Column chosen for each of the three levels, index 0 being the primary; null means the level
     * is unused. It always has three slots, whatever the caller passed.
     */
    private String[] columnSortingOrder;
    /**
     * Direction per level, true for ascending. This is the caller's own array, so radio clicks
     * write straight into it and doOk hands the same array back.
     */
    private boolean[] columnSortedBy;
    private JRadioButton ascendingButton1, ascendingButton2, ascendingButton3,
		descendingButton1, descendingButton2,descendingButton3;
    
    private JButton okButton, cancelButton;
	private CustomViewer owner;
	private static final String CV_BUNDLENAME = "com.novell.zenworks.desktop.snapins.CustomViewer_ResourceBundle";
	private ResourceBundle bundle = ResourceBundle.getBundle(CV_BUNDLENAME);
	private static final String CV_508_BUNDLENAME = "com.novell.zenworks.desktop.snapins.CustomViewer_508_bundle";
	private ResourceBundle bundle_508 = ResourceBundle.getBundle(CV_508_BUNDLENAME);
	
    public SortDialog(CustomViewer parent, String[] columns, 
		String[] sortOrder, boolean [] s){
		// Modal dialog owned by the viewer; the empty title is replaced just below from the
		// bundle.
		super(parent, "", true);
		
	setTitle(bundle.getString("SORT_DIALOG_TITLE"));

	owner = parent;
	columnNames = new Vector();
	columnNames.addElement(bundle.getString("NONE"));	//"None" is the first entry

	for(int i=0; i<columns.length; i++)
	    columnNames.addElement(columns[i]);
	
	columnSortingOrder = new String[3];
	// Only the first three entries are read, and only when a primary column exists; e.g. {"Name",
	// null, null} fills slot 0 and leaves 1 and 2 null, while {null, "Size", null} copies nothing.
	if(sortOrder != null && sortOrder[0] != null){
	    columnSortingOrder[0] = new String(sortOrder[0]);

	    if(sortOrder[1] != null)
	    columnSortingOrder[1] = new String(sortOrder[1]);
	
	    if(sortOrder[2] != null)  
	    columnSortingOrder[2] = new String(sortOrder[2]);
	}

	// Must hold at least three entries whenever a primary column is set, since setUIDefaults
	// indexes 0 to 2.
	columnSortedBy = s;

	System.out.println("In SortDialog Constructor");
	if(sortOrder != null)
	    System.out.println("columnNames: " + sortOrder[0] + " " + sortOrder[1]);
	
		// Listeners are attached only after createUI, so the setSelectedItem calls made while
		// applying defaults do not reach actionPerformed. show() comes last because the modal
		// dialog blocks here until doOk or doCancel disposes it.
		createUI();
		addListeners();
				
		show();
    }
    
    /**
     * Registers this dialog for actions on all buttons and combos and for keys on the dialog and
     * each control, so Enter and Escape work whichever one has focus.
     */
    private void addListeners(){
	okButton.addActionListener(this);
	cancelButton.addActionListener(this);

	columnBox1.addActionListener(this);
	columnBox2.addActionListener(this);
	columnBox3.addActionListener(this);

	ascendingButton1.addActionListener(this);
	ascendingButton2.addActionListener(this);
	ascendingButton3.addActionListener(this);

	descendingButton1.addActionListener(this);
	descendingButton2.addActionListener(this);
	descendingButton3.addActionListener(this);
		
    addKeyListener(this);  
	okButton.addKeyListener(this);
	cancelButton.addKeyListener(this);
	columnBox1.addKeyListener(this);
	columnBox2.addKeyListener(this);
	columnBox3.addKeyListener(this);
	ascendingButton1.addKeyListener(this);
	ascendingButton2.addKeyListener(this);
	ascendingButton3.addKeyListener(this);
	descendingButton1.addKeyListener(this);
	descendingButton2.addKeyListener(this);
	descendingButton3.addKeyListener(this);
    }

    /**
     * Creates a radio pair per level in its own ButtonGroup, so only one direction per level can
     * be selected, plus OK and Cancel. Accessible names come from the 508 bundle and visible text
     * from the main bundle. Must run before initPanels, which places these buttons.
     */
    private void initButtons(){
	
    ascendingButton1 = new ZenWorksRadioButton(bundle_508.getString("CV_ASC_BUTTON_NAME"), bundle_508.getString("CV_ASC_BUTTON1_DESC"));
	Loc.setText(ascendingButton1, bundle.getString("ASCENDING_BUTTON_1"));
	descendingButton1 = new ZenWorksRadioButton(bundle_508.getString("CV_DESC_BUTTON_NAME"), bundle_508.getString("CV_DESC_BUTTON1_DESC"));
	Loc.setText(descendingButton1, bundle.getString("DESCENDING_BUTTON_1"));
	orderGroup1 = new ButtonGroup();
	orderGroup1.add(ascendingButton1);
	orderGroup1.add(descendingButton1);
	
	ascendingButton2 = new ZenWorksRadioButton(bundle_508.getString("CV_ASC_BUTTON_NAME"), bundle_508.getString("CV_ASC_BUTTON2_DESC"));
	Loc.setText( ascendingButton2, bundle.getString("ASCENDING_BUTTON_2"));
	descendingButton2 = new ZenWorksRadioButton(bundle_508.getString("CV_DESC_BUTTON_NAME"), bundle_508.getString("CV_DESC_BUTTON2_DESC"));
	Loc.setText( descendingButton2, bundle.getString("DESCENDING_BUTTON_2"));
	orderGroup2 = new ButtonGroup();
	orderGroup2.add(ascendingButton2);
	orderGroup2.add(descendingButton2);
	
	ascendingButton3 = new ZenWorksRadioButton(bundle_508.getString("CV_ASC_BUTTON_NAME"), bundle_508.getString("CV_ASC_BUTTON3_DESC"));
	Loc.setText(ascendingButton3, bundle.getString("ASCENDING_BUTTON_3"));
	descendingButton3 = new ZenWorksRadioButton(bundle_508.getString("CV_DESC_BUTTON_NAME"), bundle_508.getString("CV_DESC_BUTTON3_DESC"));
	Loc.setText(descendingButton3 , bundle.getString("DESCENDING_BUTTON_3"));
	orderGroup3 = new ButtonGroup();
	orderGroup3.add(ascendingButton3);
	orderGroup3.add(descendingButton3);
	
	okButton = new ZenWorksButton(bundle_508.getString("CV_SORT_OK_NAME"), bundle_508.getString("CV_SORT_OK_DESC"));
	Loc.setText(okButton, bundle.getString("OK"));
	cancelButton = new ZenWorksButton(bundle_508.getString("CV_SORT_CANCEL_NAME"), bundle_508.getString("CV_SORT_CANCEL_DESC"));
	Loc.setText(cancelButton, bundle.getString("CANCEL"));
    }
       
    /**
     * Applies the incoming sort state level by level: a level is filled and enabled only when the
     * level before it holds a real column, and the first unused level after that is enabled with
     * ascending selected and true written into columnSortedBy. With no primary column everything
     * is reset through disablePanel(1).
     */
    private void setUIDefaults(){
	if(columnSortingOrder == null){
	    disablePanel(1);
	    
	    return;
	}
	
	if((columnSortingOrder[0] != null) && !(bundle.getString("NONE")).equals(columnSortingOrder[0])){
	    columnBox1.setSelectedItem(columnSortingOrder[0]);
		
	    // Both buttons are set explicitly; e.g. columnSortedBy[0] false selects Descending.
	    ascendingButton1.setSelected(columnSortedBy[0]);
	    descendingButton1.setSelected(!columnSortedBy[0]);
	    
	    enablePanel(1);
	    
	    if(columnSortingOrder[1] != null && !(bundle.getString("NONE")).equals(columnSortingOrder[1])){
		columnBox2.setSelectedItem(columnSortingOrder[1]);
		
		ascendingButton2.setSelected(columnSortedBy[1]);
		descendingButton2.setSelected(!columnSortedBy[1]);

		enablePanel(2);
			
		if((columnSortingOrder[2] != null) && !(bundle.getString("NONE")).equals(columnSortingOrder[0])){
		    columnBox3.setSelectedItem(columnSortingOrder[2]);
		   
		    ascendingButton3.setSelected(columnSortedBy[2]);
		    descendingButton3.setSelected(!columnSortedBy[2]);
		
		    enablePanel(3);
		}
		else{
		    ascendingButton3.setSelected(true);
		    columnSortedBy[2] = true;
		    enablePanel(3);
		}
	    }else{
		ascendingButton2.setSelected(true);
		columnSortedBy[1] = true;
		enablePanel(2);
		disablePanel(3);
	    }
	   
	}
	else{
	    disablePanel(1);	    
	}	
    }
    
    /**
     * Builds one titled panel per level holding a label, a combo over the shared columnNames and
     * the vertical radio pair, then a right-aligned OK/Cancel row.
     */
    private void initPanels(){
	panel1 = new JPanel();
	panel1.setBorder(BorderFactory.createTitledBorder(bundle.getString("PANEL_HEADER1")));
	columnBox1 = new JComboBox(columnNames);
	columnBox1.getAccessibleContext().setAccessibleName(bundle_508.getString("CV_SORT_COMBOBOX_NAME"));
	columnBox1.getAccessibleContext().setAccessibleDescription(bundle_508.getString("CV_SORT_COMBOBOX1_DESC"));
	Loc.setText(label1 = new JLabel(), columnBox1, bundle.getString("COMBO_BOX_LABEL1"));
	
	panel1.add(label1);
	panel1.add(columnBox1);
	
	Container radio1 = Box.createVerticalBox();
	radio1.add(ascendingButton1);
	radio1.add(descendingButton1);
	
	panel1.add(radio1);
	
	panel2 = new JPanel();
	panel2.setBorder(BorderFactory.createTitledBorder(bundle.getString("PANEL_HEADER2")));
	columnBox2 = new JComboBox(columnNames);
	columnBox2.getAccessibleContext().setAccessibleName(bundle_508.getString("CV_SORT_COMBOBOX_NAME"));
	columnBox2.getAccessibleContext().setAccessibleDescription(bundle_508.getString("CV_SORT_COMBOBOX2_DESC"));
	Loc.setText( label2 = new JLabel(), columnBox2, bundle.getString("COMBO_BOX_LABEL2"));

	panel2.add(label2);
	panel2.add(columnBox2);
	
	Container radio2 = Box.createVerticalBox();
	radio2.add(ascendingButton2);
	radio2.add(descendingButton2);
	
	panel2.add(radio2);
	
	panel3 = new JPanel();
	panel3.setBorder(BorderFactory.createTitledBorder(bundle.getString("PANEL_HEADER2")));
	columnBox3 = new JComboBox(columnNames);
	columnBox3.getAccessibleContext().setAccessibleName(bundle_508.getString("CV_SORT_COMBOBOX_NAME"));
	columnBox3.getAccessibleContext().setAccessibleDescription(bundle_508.getString("CV_SORT_COMBOBOX3_DESC"));
	Loc.setText( label3 = new JLabel(), columnBox3, bundle.getString("COMBO_BOX_LABEL3"));

	panel3.add(label3);
	panel3.add(columnBox3);
	
	Container radio3 = Box.createVerticalBox();
	radio3.add(ascendingButton3);
	radio3.add(descendingButton3);
	
	panel3.add(radio3);
	
	bottomPanel = new ZenWorksPanel(new FlowLayout(FlowLayout.RIGHT), "", "");
	
	bottomPanel.add(okButton);
	bottomPanel.add(cancelButton);
	
	// Gives all three combos the same preferred width of 100 with the first combo's height when
	// that combo is narrower; e.g. a preferred size of 80x22 becomes 100x22 for each.
	if((int)columnBox1.getPreferredSize().getWidth() < 100){
	    	int h = (int)columnBox1.getPreferredSize().getHeight();
		Dimension d = new Dimension(100,h);
		columnBox1.setPreferredSize(d);
		columnBox2.setPreferredSize(d);
		columnBox3.setPreferredSize(d);
	}
    }
    
    /**
     * Order matters: buttons must exist before the panels place them, defaults are applied once
     * all widgets exist, and pack runs after that so the size fits the final contents.
     */
    private void createUI(){
	Container container;
	
	initButtons();
	initPanels();
	
	container = Box.createVerticalBox();
	container.add(panel1);
	container.add(panel2);
	container.add(panel3);
	container.add(bottomPanel);
	
	getContentPane().add(container);
	
	setUIDefaults();
	System.out.println("CustomViewer: SortDialog: In createUI");
	
	pack();
    setResizable(false);
	setLocationRelativeTo(owner);
    }

    /**
     * Resets level panelNo and every later level to None and ascending by falling through the
     * cases. Case 1 leaves the first panel enabled so it can still be picked, while levels 2 and 3
     * are disabled; e.g. disablePanel(2) clears and disables levels 2 and 3 and leaves level 1
     * alone.
     */
    private void disablePanel(int panelNo){
		switch(panelNo){

		case 1: columnBox1.setSelectedItem(bundle.getString("NONE"));
				ascendingButton1.setSelected(true);
				descendingButton1.setSelected(false);
				
				columnBox1.setEnabled(true);
				ascendingButton1.setEnabled(true);
				descendingButton1.setEnabled(true);
				panel1.setEnabled(true);
     		    
		case 2: columnBox2.setSelectedItem(bundle.getString("NONE"));
				ascendingButton2.setSelected(true);
				descendingButton2.setSelected(false);
				
				columnBox2.setEnabled(false);
				ascendingButton2.setEnabled(false);
				descendingButton2.setEnabled(false);
				panel2.setEnabled(false);
				
		case 3: columnBox3.setSelectedItem(bundle.getString("NONE"));
				ascendingButton3.setSelected(true);
				descendingButton3.setSelected(false);
				
				columnBox3.setEnabled(false);
				ascendingButton3.setEnabled(false);
				descendingButton3.setEnabled(false);
				panel3.setEnabled(false);
		} 
    }

    /**
     * Enables level panelNo and, by falling through, every earlier level; e.g. enablePanel(3)
     * enables all three. Selections are left as they are.
     */
    private void enablePanel(int panelNo){
		 switch(panelNo){
		
				case 3: columnBox3.setEnabled(true);
						ascendingButton3.setEnabled(true);
						descendingButton3.setEnabled(true);
						panel3.setEnabled(true);
						
				case 2: columnBox2.setEnabled(true);
						ascendingButton2.setEnabled(true);
						descendingButton2.setEnabled(true);
						panel2.setEnabled(true);
						
				case 1: columnBox1.setEnabled(true);
						ascendingButton1.setEnabled(true);
						descendingButton1.setEnabled(true);
						panel1.setEnabled(true);
		 }
    }


    /**
     * Accepts any choice when the first or second level is None; otherwise rejects it if any two
     * combos show the same entry. E.g. Name, Size, None passes; Name, Name, None fails; None, X, X
     * passes because the check stops at the first None.
     */
    private boolean doChk(){
		
		//The primary column should be different from
		//The secondary column and the third column
	
		if((((String)columnBox1.getSelectedItem()).equals(bundle.getString("NONE"))) || 
			(((String)columnBox2.getSelectedItem()).equals(bundle.getString("NONE")))){
			
			return true;
	    
		}else{
			
			if(((String)columnBox1.getSelectedItem()).equals((String)columnBox2.getSelectedItem()) ||
				((String)columnBox1.getSelectedItem()).equals((String)columnBox3.getSelectedItem()) ||
				((String)columnBox2.getSelectedItem()).equals((String)columnBox3.getSelectedItem())) {
				
				return false;  
			}else{
				return true;
			}
		}
    }
    
    /**
     * On a failed doChk a message is shown and the dialog stays open. Otherwise all three combos
     * are read afresh, so values left in columnSortingOrder by earlier combo events do not matter;
     * None becomes null, and columns and the shared direction array go to the owner before
     * closing.
     */
    private void doOk(){
		
		if(!doChk()){
			
			System.out.println("Wrong Selection");
			new NMsgBox(this, bundle.getString("SORT_DIALOG_TITLE"), bundle.getString("WRONG_SELECTION"), 3).launch();
			System.out.println("Wrong Selection");
			
			return;
		}
		
		columnSortingOrder[0] = ((String)columnBox1.getSelectedItem()).equals(bundle.getString("NONE")) ? 
									null : (String)columnBox1.getSelectedItem();
		
		columnSortingOrder[1] = ((String)columnBox2.getSelectedItem()).equals(bundle.getString("NONE")) ? 
									null : (String)columnBox2.getSelectedItem();
		
		columnSortingOrder[2] = ((String)columnBox3.getSelectedItem()).equals(bundle.getString("NONE")) ? 
									null : (String)columnBox3.getSelectedItem();
		
		owner.setSortColumns(columnSortingOrder);
		
		owner.setSortOrder(columnSortedBy);
		owner.setSortOrderChanged(true);
		dispose();
    }
    
    /**
     * Tells the owner nothing changed and closes without passing any columns. Resetting the combos
     * to None touches only this dialog's own widgets.
     */
    private void doCancel(){
		owner.setSortOrderChanged(false);
		
		columnBox1.setSelectedItem(bundle.getString("NONE"));
		columnBox2.setSelectedItem(bundle.getString("NONE"));
		columnBox3.setSelectedItem(bundle.getString("NONE"));
		
		dispose();
    }

    /**
     * Routes each action by its source. A real column on level 1 enables level 2 and one on level
     * 2 enables level 3, while None on level 1 clears levels 2 and 3 and None on level 2 clears
     * level 3. Radio buttons write the direction straight into columnSortedBy.
     */
    public void actionPerformed(ActionEvent e){
		if(e.getSource() == okButton){
			doOk();			
		}else if(e.getSource() == cancelButton){
	    	
			doCancel();
		}else if(e.getSource() == columnBox1){
			
			if(((String)columnBox1.getSelectedItem()).equals(bundle.getString("NONE")))
				disablePanel(1);
			else{	    	
				columnSortingOrder[0] = (String)columnBox1.getSelectedItem();
				enablePanel(2);
			}
		}else if(e.getSource() == columnBox2){
	    
			if(((String)columnBox2.getSelectedItem()).equals(bundle.getString("NONE")))
				disablePanel(3);
			else{
				columnSortingOrder[1] = (String)columnBox2.getSelectedItem();
				enablePanel(3);
			}	    
		}else if(e.getSource() == columnBox3){
			
			// None here leaves the previous value in slot 2; doOk rereads the combo anyway.
			if(!((String)columnBox3.getSelectedItem()).equals(bundle.getString("NONE")))
				columnSortingOrder[2] = (String)columnBox3.getSelectedItem();
			
		}else if(e.getSource() == ascendingButton1){
			columnSortedBy[0] = true;
		}else if(e.getSource() == descendingButton1){
			columnSortedBy[0] = false;
		}else if(e.getSource() == ascendingButton2){
			columnSortedBy[1] = true;
		}else if(e.getSource() == descendingButton2){
			columnSortedBy[1] = false;
		}else if(e.getSource() == ascendingButton3){
			columnSortedBy[2] = true;
		}else if(e.getSource() == descendingButton3){
			columnSortedBy[2] = false;
		}
    }

    public void keyPressed(KeyEvent e){}
    
    public void keyReleased(KeyEvent e){
	
		System.out.println("CustomViewer: SortDialog: In keyReleased");
	
		// Enter acts as OK and Escape as Cancel. This listener is registered on the dialog itself
		// and on its combos and buttons.
		if(e.getKeyCode() == KeyEvent.VK_ENTER){
			
			System.out.println("CustomViewer: SortDialog: Pressed Enter");
			// As with the OK button, the dialog stays open when the selection repeats a column.
			doOk();
		}
	
		if(e.getKeyCode() == KeyEvent.VK_ESCAPE){
	   		
			System.out.println("CustomViewer: SortDialog: Pressed Cancel");
			doCancel();
		}
    }
    
    public void keyTyped(KeyEvent e){}
}
