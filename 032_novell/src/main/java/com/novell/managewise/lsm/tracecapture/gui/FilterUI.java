/*
 * Builds a modal capture-setup dialog for one segment. It holds a buffer-name field, stacked
 * Stations, Protocol, Capture, Buffer and Size panes, and a column of OK, Clear All, Cancel and
 * Help buttons on the right. Each constructor stores the segment and node, writes this dialog's
 * font metrics into BasePane's static fields, builds the layout through createComponent, and then
 * centres the packed dialog on screen. All four buttons report to a single FiltUIEventListener,
 * which is given this dialog, the segment and the optional ObjectEntry. Tab order is chained by
 * hand from the name field, through the panes and the buttons, and from Help back to the name
 * field.
 */
package com.novell.managewise.lsm.tracecapture.gui;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.managewise.lsm.cache.LSMCacheConstants;
import com.novell.managewise.lsm.cache.Node;
import com.novell.managewise.lsm.mwbeans.MwButton;
import com.novell.managewise.lsm.mwbeans.MwRadioButtonPanel;
import com.novell.managewise.lsm.mwbeans.Utils;
import com.novell.managewise.lsm.tracecapture.snapins.TCCommonInfo;
import com.novell.managewise.lsm.tracecapture.traces.Segment;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * UI class to create the Filters dialog box and all its sub constructs.
 *
 */
public class FilterUI extends JDialog
    implements FilterLayoutConstants,  LSMCacheConstants, FocusListener
{
       /**
        * Content pane of the dialog; createComponent lays out every sub-panel on its single
        * GridBagLayout.
        */
       private JPanel filtPanel_;
       private Segment currSeg_;
       private Node currNode_;
       private ObjectEntry oe_;

       /**
        * Holds the buffer name. Its TextDocument rejects any insert that would make the text
        * longer than BUFFER_NAME_LENGTH characters.
        */
       private JTextField bufferValue_;
       private final static int BUFFER_NAME_LENGTH = 30;

       /**
        * Indexed by the OK_BUTTON through HELP_BUTTON constants below, so the array length of 4
        * must match them.
        */
       private MwButton[] controlButtons_ = new MwButton[4];

       private final static int OK_BUTTON = 0;
       private final static int CLEARALL_BUTTON = 1;
       private final static int CANCEL_BUTTON = 2;
       private final static int HELP_BUTTON = 3;

       /**
        * Package-private, so other classes in this package can reach the sub-panes directly.
        */
       StationsPane stations_;
       ProtocolsPane protocols_;
       CapturePane capture_;
       BufferPane buffer_;
       SizePane size_;
       /**
        * Static, so it is shared by every FilterUI. Each dialog built increments it once in
        * composeNamePane, so successive default names end in 1, 2, 3 and so on.
        */
       private static int capt_counter = 1;

       /**
        * Leaves oe_ null, so the button listener created in composeControlPane receives a null
        * ObjectEntry.
        */
       public FilterUI(Segment s, Node n, int leafSect)
       {
           // The superclass is created non-modal, and setModal(true) below makes the dialog modal
           // before it is shown, so launch() blocks.
           super(TCCommonInfo.shell.getShellFrame(), TCCommonInfo.tcProp_.getString("TC_PACKET_CAPTURE_SETUP"), false);
           // When the dialog window itself gains focus, focusGained passes that focus on to the
           // buffer-name field.
           addFocusListener(this);

           filtPanel_ = new JPanel(true);
           filtPanel_.setBorder(Utils.getCustomEmptyBorder());

           setResizable(false);
           setContentPane(filtPanel_);
           setModal(true);

           currSeg_ = s;
           currNode_ = n;

           FontMetrics fm = filtPanel_.getFontMetrics(filtPanel_.getFont());
           // These are static, so every BasePane is affected. They are assigned before
           // createComponent so the panes built there see this dialog's font; max advance is the
           // width of the widest glyph.
           BasePane.CHAR_WIDTH = fm.getMaxAdvance();
           BasePane.CHAR_HEIGHT = fm.getHeight();

           // Must run after currSeg_ and currNode_ are set, because it reads them to build the
           // stations pane and the listener.
           createComponent(leafSect);

           Toolkit thisScreen = Toolkit.getDefaultToolkit();
           Dimension screenSize = thisScreen.getScreenSize();
           // This size is meaningful because createComponent ends with pack().
           Dimension frmSize = getSize();

           // Centres the dialog, or pins it to 0 on an axis where it is larger than the screen.
           // Example: screen width 1024 and dialog width 600 give x = (1024 - 600) / 2 = 212.
           setLocation(screenSize.width < frmSize.width ? 0 :
                           (screenSize.width - frmSize.width) / 2,
                       screenSize.height < frmSize.height ? 0 :
                           (screenSize.height - frmSize.height) / 2);
       }


       /**
        * Same steps as the other constructor, but it also keeps the ObjectEntry for the button
        * listener.
        */
       public FilterUI(Segment s, Node n, int leafSect, ObjectEntry oe)
       {
           super(TCCommonInfo.shell.getShellFrame(), TCCommonInfo.tcProp_.getString("TC_PACKET_CAPTURE_SETUP"), false);
           addFocusListener(this);
           // Has to be assigned before createComponent, because composeControlPane passes oe_ to
           // the listener at that point.
           oe_ = oe;
           filtPanel_ = new JPanel(true);
           filtPanel_.setBorder(Utils.getCustomEmptyBorder());

           setResizable(false);
           setContentPane(filtPanel_);
           setModal(true);

           currSeg_ = s;
           currNode_ = n;

           FontMetrics fm = filtPanel_.getFontMetrics(filtPanel_.getFont());
           BasePane.CHAR_WIDTH = fm.getMaxAdvance();
           BasePane.CHAR_HEIGHT = fm.getHeight();

           createComponent(leafSect);

           Toolkit thisScreen = Toolkit.getDefaultToolkit();
           Dimension screenSize = thisScreen.getScreenSize();
           Dimension frmSize = getSize();

           setLocation(screenSize.width < frmSize.width ? 0 :
                           (screenSize.width - frmSize.width) / 2,
                       screenSize.height < frmSize.height ? 0 :
                           (screenSize.height - frmSize.height) / 2);
       }

       /**
        * Composes the Control Pane, the column of buttons on the right
        * side of the master FilterUI
       ***/

       private void composeControlPane(JPanel controlPane)
       {
           // A single constraints object is reused for all four buttons; gridy advances from 0 to
           // 3 so they stack in one column.
           GridBagLayout gbModule = new GridBagLayout();
           controlPane.setLayout(gbModule);
           GridBagConstraints constraints = new GridBagConstraints();

           // The OK button gets the component spacing above it and the button spacing below it;
           // later buttons replace these insets.
           constraints.insets = new Insets(BasePane.comp_space, 0, BasePane.button_space, 0);

           constraints.fill = GridBagConstraints.BOTH;

           // All four buttons share this listener and are told apart only by the action commands
           // "11" to "14" set below.
           FiltUIEventListener listener = new FiltUIEventListener(this, currSeg_, oe_);

           // OK button
           controlButtons_[OK_BUTTON] = new MwButton(TCCommonInfo.tcProp_.getString("TC_OK"),
                                                     true, listener,
                                                     Integer.toString(11));

           gbModule.setConstraints(controlButtons_[OK_BUTTON], constraints);
           controlPane.add(controlButtons_[OK_BUTTON]);

           // Clear All button
           constraints.gridy = 1;
           // Clear All and Cancel share the vertical-button insets; gridx stays at its default, so
           // the column is determined by gridy alone.
           constraints.insets = BasePane.vertButtonInsets;
           controlButtons_[CLEARALL_BUTTON] = new MwButton(TCCommonInfo.tcProp_.getString("TC_CLEAR_ALL"),
                                                           true, listener,
                                                           Integer.toString(12));
           gbModule.setConstraints(controlButtons_[CLEARALL_BUTTON], constraints);
           controlPane.add(controlButtons_[CLEARALL_BUTTON]);

           // Cancel button
           constraints.gridy++;
           controlButtons_[CANCEL_BUTTON] = new MwButton(TCCommonInfo.tcProp_.getString("TC_CANCEL"),
                                                         true, listener,
                                                         Integer.toString(13));
           gbModule.setConstraints(controlButtons_[CANCEL_BUTTON], constraints);
           controlPane.add(controlButtons_[CANCEL_BUTTON]);

           // Help button
           constraints.gridy++;
           // Help is the last button, so it gets no insets.
           constraints.insets = BasePane.nullInsets;
           controlButtons_[HELP_BUTTON] = new MwButton(TCCommonInfo.tcProp_.getString("TC_HELP"),
                                                       true, listener,
                                                       Integer.toString(14));
           gbModule.setConstraints(controlButtons_[HELP_BUTTON], constraints);
           controlPane.add(controlButtons_[HELP_BUTTON]);
       }

       /**
        * Overwrites only position, insets, span and fill. anchor and weightx carry over from
        * earlier use of the same object, so callers set those separately.
        */
       private void setGridBagConstraints(GridBagConstraints constraints,
               int xOrdinate, int yOrdinate,
               Insets i,
               int numGridColumns, int numGridRows,
               int fillMode)
       {
           constraints.gridx = xOrdinate;
           constraints.gridy = yOrdinate;
           constraints.insets = i;
           constraints.gridwidth = numGridColumns;
           constraints.gridheight = numGridRows;
           constraints.fill = fillMode;
       }

       /**
        * Label and field share one row. Their weightx values of 0.25 and 1.0 decide how extra
        * width is split between them.
        */
       private void composeNamePane(JPanel namePane)
       {
           GridBagLayout gb = new GridBagLayout();
           namePane.setLayout(gb);
           GridBagConstraints c = new GridBagConstraints();

           // Label
           c.weightx = 0.25;
           c.anchor = GridBagConstraints.EAST;
           JLabel bufNameLbl = new JLabel(TCCommonInfo.tcProp_.getString("TC_BUFFER_NAME_COLON"));
           setGridBagConstraints(c,
                                 0, 0, BasePane.labelValueInsets,
                                 1, 1,
                                 GridBagConstraints.NONE);
           gb.setConstraints(bufNameLbl, c);
           namePane.add(bufNameLbl);

           // Text Field
           c.weightx = 1.0;
           c.anchor = GridBagConstraints.WEST;
           // The 18 columns only set the preferred display width; the 30-character limit comes
           // from TextDocument.
           bufferValue_ = new JTextField(18);
           NConeFactory.makeRelation(bufNameLbl, bufferValue_);

           // The document is installed before setText, so the default name also passes the length
           // check. A default longer than 30 characters would be rejected whole, with a beep,
           // leaving the field empty.
           bufferValue_.setDocument(new TextDocument(this));
           // Post-increment: the first dialog uses 1 and leaves the shared counter at 2 for the
           // next one.
           bufferValue_.setText(TCCommonInfo.tcProp_.getString("TC_CAPTURE") + capt_counter++);

           // Select all text
           bufferValue_.selectAll();
           setGridBagConstraints(c,
                                 1, 0, BasePane.nullInsets,
                                 2, 1,
                                 GridBagConstraints.NONE);
           gb.setConstraints(bufferValue_, c);
           namePane.add(bufferValue_);
       }


       /**
        * Creates the UI for the Station/Protocol/Capture/Buffers/Size tab
        * within the Filters dialog box
       ***/

       private void createComponent(int leafSect)
       {
           // Grid layout of the dialog: row 0 is the name, row 1 the separator, row 2 the
           // stations, rows 3-5 the protocols, rows 6-7 capture (columns 0-2) beside buffer
           // (columns 3-5), and row 8 the size pane. The control column sits at gridx 6 starting
           // at row 2.
           GridBagLayout gbModule = new GridBagLayout();
           filtPanel_.setLayout(gbModule);
           int rowCount = 0;

           // ##################### HOUSEKEEPING VARIABLES ##############################
           GridBagConstraints constraints = new GridBagConstraints();

           // To begin with we want to anchor the components top-left on
           // the parent panel
           constraints.anchor = GridBagConstraints.NORTHWEST;

           // ################### BUFFER NAME SUB-PANEL CONSTRUCTION ######################
           JPanel bufferNamePanel = new JPanel(true);
           bufferNamePanel.setBorder(BorderFactory.createEmptyBorder(0, 0, BasePane.comp_space, 0));

           setGridBagConstraints(constraints,
                                 0, rowCount, BasePane.nullInsets,
                                 6, 1,
                                 GridBagConstraints.HORIZONTAL);
           composeNamePane(bufferNamePanel);
           gbModule.setConstraints(bufferNamePanel, constraints);
           filtPanel_.add(bufferNamePanel);

           // The increment is what moves rowCount forward; setGridBagConstraints then writes the
           // same value into gridy again.
           constraints.gridy = ++rowCount;
           //**************** SEPARATOR ************************
           JSeparator bttn1 = new JSeparator();
           setGridBagConstraints(constraints,
                                 0, rowCount, BasePane.nullInsets,
                                 6, 1,
                                 GridBagConstraints.BOTH);
           gbModule.setConstraints(bttn1, constraints);
           filtPanel_.add(bttn1);

           // ################# STATION PANEL SUB-PANEL CONSTRUCTION ##########################
           constraints.gridy = ++rowCount;
           JPanel stationPanel = new JPanel(true);
           stationPanel.setBorder(BasePane.getPanelInternalBorder(TCCommonInfo.tcProp_.getString("TC_STATIONS")));

           setGridBagConstraints(constraints,
                                 0, rowCount, new Insets(BasePane.comp_space-7, 0, 0, 0),
                                 6, 1,
                                 GridBagConstraints.HORIZONTAL);

           // Fetched once here and used again by initStationList at the end, so the list and the
           // pane see the same array.
           Node[] computers = currSeg_.getComputerSystems();
           stations_ = new StationsPane(stationPanel, computers, currSeg_);

           // Add it to the main panel
           gbModule.setConstraints(stationPanel, constraints);
           filtPanel_.add(stationPanel);


           // ################# PROTOCOL PANEL SUB-PANEL CONSTRUCTION ##########################
           constraints.gridy = ++rowCount;
           JPanel protocolPanel = new JPanel(true);
           protocolPanel.setBorder(BasePane.getPanelInternalBorder(TCCommonInfo.tcProp_.getString("TC_PROTOCOL")));

           setGridBagConstraints(constraints,
                                 0, rowCount, BasePane.betweenPanelInsets,
                                 6, 3,
                                 GridBagConstraints.BOTH);

           protocols_ = new ProtocolsPane(protocolPanel);
           Component protComp = protocols_.getFirstFocusableComponent();

           ((JComponent)stations_.getLastFocusableComponent()).setNextFocusableComponent(protComp);

           // Add it to the main panel
           gbModule.setConstraints(protocolPanel, constraints);
           filtPanel_.add(protocolPanel);

           // The protocol pane spans three rows, so the next row is three lower.
           rowCount += 3;

           // ############################# CAPTURE PANEL ##################################
           constraints.weightx = 1;
           MwRadioButtonPanel grpPanel = new MwRadioButtonPanel(TCCommonInfo.tcProp_.getString("TC_CAPTURE"));
           grpPanel.setBorder(BasePane.getPanelInternalBorder(TCCommonInfo.tcProp_.getString("TC_CAPTURE")));

           setGridBagConstraints(constraints,
                                 0, rowCount, BasePane.betweenPanelInsets,
                                 3, 2,
                                 GridBagConstraints.BOTH);
           // leafSect, passed in by the constructor, goes only to the capture pane.
           capture_ = new CapturePane(grpPanel, leafSect);

           // Add it to the main panel
           gbModule.setConstraints(grpPanel, constraints);
           filtPanel_.add(grpPanel);


           // ################################ BUFFER PANEL ############################
           constraints.anchor = GridBagConstraints.SOUTH;
           constraints.weightx = 1.0; // some weight
           grpPanel = new MwRadioButtonPanel(TCCommonInfo.tcProp_.getString("TC_BUFFER"));
           grpPanel.setBorder(BasePane.getPanelInternalBorder(TCCommonInfo.tcProp_.getString("TC_BUFFER")));

           setGridBagConstraints(constraints,
                                 3, rowCount, BasePane.betweenPanelInsets,
                                 3, 2,
                                 GridBagConstraints.BOTH);
           buffer_ = new BufferPane(grpPanel);

           // Add it to the main panel
           gbModule.setConstraints(grpPanel, constraints);
           filtPanel_.add(grpPanel);

           rowCount += 2;

           // ############################## SIZE PANEL ##################################
           constraints.anchor = GridBagConstraints.CENTER;
           JPanel sizePanel = new JPanel(true);
           sizePanel.setBorder(BasePane.getPanelInternalBorder(TCCommonInfo.tcProp_.getString("TC_SIZE")));

           setGridBagConstraints(constraints,
                                 0, rowCount, BasePane.betweenPanelInsets,
                                 6, 1,
                                 GridBagConstraints.BOTH);

           size_ = new SizePane(sizePanel);

           // Add it to the main panel
           gbModule.setConstraints(sizePanel, constraints);
           filtPanel_.add(sizePanel);

           constraints.anchor = GridBagConstraints.NORTH;
           JPanel controlPane = new JPanel(true);

           // Placed in column 6, to the right of the six-column panes, starting level with the
           // stations row.
           setGridBagConstraints(constraints,
                                 6, 2, new Insets(BasePane.comp_space, BasePane.comp_space, 0, 0),
                                 6, 2,
                                 GridBagConstraints.HORIZONTAL);
           composeControlPane(controlPane);
           // Continues the tab order: from the size pane's last control to OK, and then from Help
           // back to the buffer name, which closes the loop.
           Component c = size_.getLastFocusableComponent();
           ((JComponent)c).setNextFocusableComponent(controlButtons_[0]);

           controlButtons_[HELP_BUTTON].setNextFocusableComponent(bufferValue_);
           // Add it to master
           gbModule.setConstraints(controlPane, constraints);
           filtPanel_.add(controlPane);

           // FilterUI screen is built, now load the stations
            stations_.initStationList(computers, currNode_);

           pack();
       }

       /*******************************************************************************
        ** Public Interface Methods
       ********************************************************************************/


       public void launch()
       {
           // Because the dialog is modal, this call returns only after the dialog is hidden.
           show();
       }

       public String getTraceName()
       {
           // Returns whatever the field holds at the time of the call: the default name, or a name
           // typed by the user of at most 30 characters.
           return bufferValue_.getText();
       }

       public void setTraceName(String bufName)
       {
           bufferValue_.setText(bufName);
       }

       /**
        * Document that limits the buffer name length and beeps on overflow.
        */
       private static class TextDocument extends PlainDocument
       {
           private FilterUI fltUI_;

           TextDocument(FilterUI fltUI)
           {
               fltUI_ = fltUI;
               fltUI_ = fltUI;
           }

           /**
            * Accepts or rejects the whole string; it never truncates. Example: with 28 characters
            * present, inserting 2 gives 30 and is accepted, while pasting 5 gives 33, which beeps
            * and inserts nothing.
            */
           public void insertString(int offs, String str, AttributeSet a)
           throws BadLocationException {

               if ((getLength() + str.length()) <= BUFFER_NAME_LENGTH)
               {
                   super.insertString(offs, str, a);
                   return;
               }
               Toolkit.getDefaultToolkit().beep();
           }
       }

       /**
        * Drops references to the panes and widgets. After this call, getTraceName, setTraceName
        * and focusGained dereference a null bufferValue_, so they must not be called.
        */
       public void cleanup()
       {
           filtPanel_ = null;
           currSeg_ = null;
           currNode_ = null;

           bufferValue_ = null;

           controlButtons_ = null;

           stations_ = null;
           protocols_ = null;
           capture_ = null;
           buffer_ = null;
           size_ = null;
       }

    /**
     * Focus that reaches the dialog itself is always passed on to the buffer-name field.
     */
    public void focusGained(FocusEvent e)
    {
        bufferValue_.requestFocus();
    }
    public void focusLost(FocusEvent e){}

} /*** End of class ***/
