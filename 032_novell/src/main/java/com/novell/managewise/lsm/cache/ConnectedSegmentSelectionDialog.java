/*
 * Shows a message and a single-selection list of segments, then reports the choice to the
 * SegmentSelectionListener given at construction: the selected value on OK, null on Cancel.
 * buildGUI lays out three rows on one GridBagLayout (message text, scrolled list, button bar),
 * then packs and shows the dialog. changeDisplayedValues reuses the existing widgets when they
 * exist and otherwise builds them. Button clicks reach an inner listener that dispatches on the
 * action command, notifies the listener and disposes the dialog.
 */
package com.novell.managewise.lsm.cache;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.lsm.utils.LSMButton;
import com.novell.utility.localization.Loc;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;

public class ConnectedSegmentSelectionDialog extends JDialog
  {
  private final static String	OK_BUTTON_COMMAND="Ok";
  private final static String	CANCEL_BUTTON_COMMAND="Cancel";
  private final static int		LIST_WIDTH = 300;
  private final static int		LIST_HEIGHT = 200;
  private JTextArea     		messageArea;
  private JList					segmentList;
  private ResourceBundle	 	bundle;
  private DialogButtonListener	buttonListener;
  private SegmentSelectionListener	listener;
  private JFrame				parent;
  
  public ConnectedSegmentSelectionDialog(JFrame dialogParent, String title, boolean modalDialog,
  	ResourceBundle resb, SegmentSelectionListener listener)
    {
    super(dialogParent, title, modalDialog);
    this.parent = dialogParent;
    bundle = resb;
    this.listener = listener;
    }
    
  public void buildGUI(String message, Vector segments)
    {
    Container 			contentPane;
    GridBagLayout 		layout;
    GridBagConstraints 	gridBagCon;
   
    contentPane = this.getContentPane();
    // Clearing the content pane keeps a repeated buildGUI call from stacking a second set of rows
    // onto the first.
    contentPane.removeAll();     
    layout = new GridBagLayout();
    gridBagCon = new GridBagConstraints();
    contentPane.setLayout(layout);

    /*
     * First row is a text area with message text
     */
    messageArea = new JTextArea (message);
    NConeFactory.novellJTextArea(messageArea,messageArea.getText(),"");
    messageArea.setEditable (false);
    messageArea.setLineWrap(true);
    messageArea.setWrapStyleWord(true);
    messageArea.setForeground(Color.black);
    // Matching the pane background makes the read-only, word-wrapped text area look like a
    // multi-line label.
    messageArea.setBackground(contentPane.getBackground());
    setLayoutConstraints(layout, gridBagCon, messageArea, GridBagConstraints.NORTHWEST,
    					 GridBagConstraints.HORIZONTAL, 0, 0, 1, 5, new Insets(0,14,0,14),
    					 1, 0);
    contentPane.add(messageArea);
    
	/*
	 * Second Row - Scrollable list of segment choices
	 */
	segmentList = new JList(segments);
	segmentList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	// Preselecting the first entry means pressing OK without clicking returns the first segment.
	segmentList.setSelectedIndex(0);
	JScrollPane listPane = new JScrollPane(segmentList);
	listPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	listPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
	listPane.setPreferredSize(new Dimension(LIST_WIDTH, LIST_HEIGHT));
    // gridy RELATIVE places the list below the previously added message row. weighty 1 gives the
    // list all extra vertical space on resize, while the message and button rows (weighty 0) keep
    // their height.
    setLayoutConstraints(layout, gridBagCon, listPane, GridBagConstraints.NORTHWEST,
    					 GridBagConstraints.BOTH, 0, GridBagConstraints.RELATIVE,
    					 1, 5, new Insets(6,14,0,14), 1, 1);
    contentPane.add(listPane);
    
  /*
   * Third Row: - ok and cancel Buttons
   */
    //
    // create a button panel and the listener
    //
    JPanel buttonPane = new JPanel(new FlowLayout(FlowLayout.RIGHT, 6, 0));
    // One listener instance serves both buttons and tells them apart by action command.
    buttonListener = new DialogButtonListener();
    //
    // the Ok button
    //
    JButton okButton = new LSMButton(bundle.getString("OK_BUTTON_TITLE"), OK_BUTTON_COMMAND);
    NConeFactory.novellJButton(okButton,Loc.removeHotChar(bundle.getString("OK_BUTTON_TITLE")),"");
    okButton.addActionListener(buttonListener);
    buttonPane.add(okButton);
    //
    // the Cancel button
    //
    JButton cancelButton = new LSMButton(bundle.getString("CANCEL_BUTTON_TITLE"),CANCEL_BUTTON_COMMAND);
    NConeFactory.novellJButton(cancelButton,Loc.removeHotChar(bundle.getString("CANCEL_BUTTON_TITLE")),"");
    cancelButton.addActionListener(buttonListener);
    buttonPane.add(cancelButton);    
    //
    // set the layout for the button panel
    //
    setLayoutConstraints(layout, gridBagCon, buttonPane,GridBagConstraints.NORTHWEST,
   					 	 GridBagConstraints.HORIZONTAL, 0,GridBagConstraints.RELATIVE 
   					 	 , 1, 1, new Insets(14,14,14,8), 1, 0);
    contentPane.add(buttonPane);
    // If the dialog was built as modal, setVisible blocks here until the dialog is disposed, so
    // buildGUI returns only after the user answers.
    showDialog();
    }
    
  public void changeDisplayedValues(String message, Vector segments)
  	{
  	// Both widgets are still null only before the first buildGUI, so that case builds the whole
  	// layout instead.
  	if (messageArea != null && segmentList != null)
  		{
  		messageArea.setText(message);
  		segmentList.setListData(segments);
  		// setListData replaces the list model and drops the old selection, so the first entry is
  		// selected again.
  		segmentList.setSelectedIndex(0);
  		showDialog();
  		}
  	else
  		{
  		buildGUI(message, segments);
  		}
  	}

  private void showDialog()
    {
    //
    // pack the window
    //
    this.pack();
    //
    // make the dialog visible at a position centered with its parent
    //
    this.setLocationRelativeTo(parent);
    this.setVisible(true);
    }
    
    private void setLayoutConstraints(GridBagLayout gbl, GridBagConstraints gbc, Component comp,
     int anchor, int fill, int gridx, int gridy, int gridwidth, int gridheight,
     Insets inset, int weightx, int weighty)
    {
    gbc.anchor = anchor;
    gbc.fill = fill;
    gbc.gridx = gridx;
    gbc.gridy = gridy;
    gbc.gridwidth = gridwidth;
    gbc.gridheight = gridheight;
    // The same constraints object is reused for every row, so passing null insets keeps the insets
    // from the previous call.
    if(inset != null)
        gbc.insets = inset;
    gbc.weightx = weightx;
    gbc.weighty = weighty;

    // GridBagLayout stores a copy of the constraints, which is why the caller can safely overwrite
    // gbc for the next component.
    gbl.setConstraints(comp, gbc) ;
    }
  
  private void handleOkPressed()
  	{
  	// The value is null when nothing is selected, and the listener receives it unchanged.
  	Object segment = segmentList.getSelectedValue();
  	listener.handleSelection(segment);
  	// The listener is notified before dispose, so it runs while the dialog still exists, and
  	// dispose then ends any modal wait in showDialog.
  	dispose();
  	}
  	
  private void handleCancelPressed()
  	{
  	listener.handleSelection(null);
  	dispose();
  	}

  class DialogButtonListener implements ActionListener
    {
		public void actionPerformed(ActionEvent e)
    	{
        String cmd = e.getActionCommand();
        // Commands matching neither constant are ignored and leave the dialog open.
        if (cmd.equals(OK_BUTTON_COMMAND))
        	{
        	handleOkPressed();
        	}
        else if (cmd.equals(CANCEL_BUTTON_COMMAND))
        	{
        	handleCancelPressed();
        	}
    	}            //end actionperformed
    }                //end inner class
  }
