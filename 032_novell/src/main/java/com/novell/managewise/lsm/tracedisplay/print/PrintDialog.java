package com.novell.managewise.lsm.tracedisplay.print;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.lsm.LSMUtilities;
import com.novell.managewise.lsm.tracedisplay.PrintInterface;
import com.novell.managewise.lsm.utils.LSMButton;
import com.novell.utility.localization.Loc;
import com.novell.utility.trace.Tracer;

import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

class PrintDialog
  extends JDialog
{    
  // Spacing and size parameters, overridden from LSMParameters when available.
  //--------------------------
  public int hgapOutContainer = 14;
  public int vgapOutContainer = 14;
  public int hgapInContainer = 14;
  public int vgapInContainer = 14;
  public int vgapRadioButtons = 8;
  public int hgapButtons = 6;
  public int vgapButtons = 6;
  public int buttonEnabledWidth = 66;
  public int buttonEnabledHeight = 23;
  public int buttonDisabledWidth= 65;
  public int buttonDisabledHeight = 22;
  //--------------------------

  // Frame and container data members.
  JFrame parent;
  /** Tracer for the JConsole */
  Tracer tracer;
  private GridBagLayout printFrameLayout;                     // layout manager for the frame

  private JPanel printPanel;                              // Panel for the print to option
  private JPanel formatPanel;                             // Panel for the print format option
  private JPanel packetsPanel;                            // Panel for the print packets option
  private JPanel buttonPanel;                             // Panel for the buttons option

  private GridBagLayout printPanelLayout;                 // layout manager for the print panel
  private GridBagLayout formatPanelLayout;                // layout manager for the format panel
  private GridBagLayout packetsPanelLayout;               // layout manager for the packets panel
  private FlowLayout buttonPanelLayout;                   // layout manager for the buttons panel

  private GridBagConstraints layoutConstraints;           // GridBagConstrains for laying out in gridbag
  //-------------------------
  
  // Button and label data members.
  //-------------------------
  JRadioButton printerButton,fileButton,newButton,appendButton,summaryButton,
               hexButton,fullDecodeButton,halfDecodeButton,allButton,fromButton;
  private JLabel blankLabel,toLabel;
  ButtonGroup printDestGroup,fileTypeGroup,formatGroup,packetGroup;
  JButton okButton,cancelButton,helpButton,browseButton;
  JCheckBox filterCheckBox;
  JTextField fileNameText,startPktText,endPktText;
  //-------------------------
  
  // Miscellneous data members.
  //-------------------------
  int numberOfPackets;
  private boolean isfiltered;
  PrintListener mylistener;
  private MyKeyListener listener1,listener2;
  //-------------------------

  // Resource Bundle Data member
  private ResourceBundle mybundle;
  private ResourceBundle myLsmBundle;
  private PrintInterface packetStore;
  PrintController controller;  
  private Shell shell;
  private String title;
  //-------------------------

  // Constructor
  public PrintDialog(JFrame p, PrintController controller, String title,
                     ResourceBundle bundle, Shell shell, Tracer tracer)
  {
    // The parent frame is the owner, so the dialog stays above it and can be centered on it.
    super(p,title);
    this.title = title;
    this.tracer = tracer;
    parent = p;
    mybundle = bundle;
    this.shell = shell;
    this.controller = controller;
    // Get the spacing & size parameters of various controls on the dialog box
    try {
      myLsmBundle = ResourceBundle.getBundle("LSMParameters");
      // Keys are read one at a time. If a key is missing partway through, the values read before
      // it keep their loaded settings and the rest keep the field defaults.
      hgapOutContainer = (new Integer(myLsmBundle.getString("external_hgap_for_container"))).intValue();
      vgapOutContainer = (new Integer(myLsmBundle.getString("external_vgap_for_container"))).intValue();
      hgapInContainer = (new Integer(myLsmBundle.getString("internal_hgap_for_container"))).intValue();
      vgapInContainer = (new Integer(myLsmBundle.getString("internal_vgap_for_container"))).intValue();
      vgapRadioButtons = (new Integer(myLsmBundle.getString("vgap_radio_buttons"))).intValue();
      hgapButtons = (new Integer(myLsmBundle.getString("hgap_buttons"))).intValue();
      vgapButtons = (new Integer(myLsmBundle.getString("vgap_buttons"))).intValue();
      buttonEnabledWidth = (new Integer(myLsmBundle.getString("button_enabled_width"))).intValue();
      buttonEnabledHeight = (new Integer(myLsmBundle.getString("button_enabled_height"))).intValue();
      buttonDisabledWidth = (new Integer(myLsmBundle.getString("button_disabled_width"))).intValue();
      buttonDisabledHeight = (new Integer(myLsmBundle.getString("button_disabled_height"))).intValue();

    }
    catch(MissingResourceException e) {
      // use default values
      tracer.out(LSMUtilities.TRACER_TESTING, "Resource Bundle LSMParameters Missing", e);
    }

    buildGUI();
  }

  // Functions used to build up the GUI
  //---------------------------------------------------------------------------
  // The function builds up the GUI for the Print Frame
  private void buildGUI()
  {

    Container c = this.getContentPane();
    printFrameLayout = new GridBagLayout();
    c.setLayout(printFrameLayout);

    // Create the 'Print To' panel and add to the container
    //------------------------------------------------------------------------
    printPanelLayout = new GridBagLayout();                       // creates a new layout manager
    // This one constraints object is reused for every component in all four panels, so any field
    // set for an earlier component carries over to later ones unless it is reset.
    // GridBagLayout.setConstraints stores a copy, so changing the object after a call does not
    // move components already placed.
    layoutConstraints = new GridBagConstraints();                 // creates a new constrain object

    // The listener must exist before any control is built, since the buttons, check box and window
    // all report to this same instance.
    mylistener = new PrintListener(this, controller, mybundle, shell, tracer, title);

    printPanel = new JPanel(printPanelLayout);                    // creates a print panel with the layout manager
    // Every label key must exist in the bundle passed in. A missing key throws
    // MissingResourceException out of the constructor, because only the LSMParameters lookups are
    // guarded.
    printPanel.setBorder(
    new TitledBorder(mybundle.getString("Panel1Title")));       // creates the border for the print panel

    // Contraints for the Printer button
    layoutConstraints.ipadx = 0;
    layoutConstraints.ipady = 0;
    layoutConstraints.fill = GridBagConstraints.NONE;
    // REMAINDER ends the row at the printer button, so the File button starts a new row.
    layoutConstraints.gridwidth = GridBagConstraints.REMAINDER;
    layoutConstraints.anchor = GridBagConstraints.WEST;
    // The gaps are reduced by fixed amounts. With the defaults, the left and right insets are 14 -
    // 4 = 10 and the bottom inset is 8 - 8 = 0, so the radio rows sit tight.
    layoutConstraints.insets = new Insets(0,hgapInContainer-4,vgapRadioButtons-8,hgapInContainer-4);

    printerButton = createRadioButton(mybundle.getString("PrinterButton"), true); // creates the printer button
    // The registered name joins the panel title and the button text with its hot character
    // removed.
    NConeFactory.novellJRadioButton(printerButton, mybundle.getString("Panel1Title") +
      Loc.removeHotChar(mybundle.getString("PrinterButton")), "");
    printerButton.addActionListener(mylistener);                  //  adds a listener to the printer button
    printerButton.setActionCommand("PrintToPrinter");             //  sets the action command for the button
    printPanelLayout.setConstraints(printerButton,layoutConstraints);
    printPanel.add(printerButton);

    // Contraints for the File button
    layoutConstraints.fill = GridBagConstraints.NONE;
    // gridx 0 with a relative gridy starts the File row at the first column.
    layoutConstraints.gridy = GridBagConstraints.RELATIVE;
    layoutConstraints.gridx = 0;
    layoutConstraints.gridwidth = 1;
    layoutConstraints.anchor = GridBagConstraints.WEST;
    // The right inset of hgapButtons (6 px by default) separates the File button from the file
    // name field.
    layoutConstraints.insets = new Insets(0,hgapInContainer-4,vgapRadioButtons-8,hgapButtons);

    fileButton = createRadioButton(mybundle.getString("FileButton"), false);  // creates the file button
    NConeFactory.novellJRadioButton(fileButton, mybundle.getString("Panel1Title") +
        Loc.removeHotChar(mybundle.getString("FileButton")), "");
    fileButton.addActionListener(mylistener);                     // adds a listener to the file button
    fileButton.setActionCommand("PrintToFile");                   // sets the action command for the file button
    printPanelLayout.setConstraints(fileButton,layoutConstraints);
    printPanel.add(fileButton);

    printDestGroup = new ButtonGroup();                           // creates a button group
    printDestGroup.add(printerButton);                            // adds the printer and file button to the group
    printDestGroup.add(fileButton);

    // Contraints for the file name text field
    layoutConstraints.fill = GridBagConstraints.HORIZONTAL;
    // The field spans three columns, so it lines up over the New/Append pair in the next row.
    layoutConstraints.gridwidth = 3;
    layoutConstraints.gridx = GridBagConstraints.RELATIVE;
    layoutConstraints.insets = new Insets(0,0,vgapRadioButtons-8,hgapButtons);
    // Twelve columns set the field's preferred width, and with HORIZONTAL fill it can grow to its
    // three-column span.
    fileNameText = new JTextField(12);                            // creates the file name text field
    fileNameText.setEnabled(false);                               // sets the file name field to disabled
    printPanelLayout.setConstraints(fileNameText,layoutConstraints);
    printPanel.add(fileNameText);

    // Contraints for the Browse button
    layoutConstraints.fill = GridBagConstraints.NONE;
    layoutConstraints.gridx = GridBagConstraints.RELATIVE;
    layoutConstraints.gridwidth = GridBagConstraints.REMAINDER;
    // The top inset of 1 px offsets the button by one pixel against the text field beside it.
    layoutConstraints.insets = new Insets(1,0,vgapRadioButtons-8,hgapInContainer-2);
    browseButton = new LSMButton(mybundle.getString("BrowseButton"));  // creates the browse button
    NConeFactory.novellJButton(browseButton, mybundle.getString("Panel1Title") +
        Loc.removeHotChar(mybundle.getString("BrowseButton")), "");
    // This fixes the preferred size at its current value, so later changes to the button's text or
    // font do not resize it.
    browseButton.setPreferredSize(browseButton.getPreferredSize());
    browseButton.setActionCommand("Browse");                      // sets the action command for the browse button
    browseButton.addActionListener(mylistener);                   // adds listener to the browse button
    browseButton.setEnabled(false);                               // sets the browse button to disabled
    printPanelLayout.setConstraints(browseButton,layoutConstraints);
    printPanel.add(browseButton);

    // Contraints for the empty label
    layoutConstraints.gridy = GridBagConstraints.RELATIVE;
    layoutConstraints.gridwidth = 1;
    layoutConstraints.insets = new Insets(0,hgapInContainer,vgapInContainer-4,hgapButtons);
    blankLabel = new JLabel();                                    // creates the blank label
    printPanelLayout.setConstraints(blankLabel,layoutConstraints);
    printPanel.add(blankLabel);

    // Constraints for the New button
    layoutConstraints.gridx = GridBagConstraints.RELATIVE;
    layoutConstraints.gridwidth = 1;
    // The bottom inset is one pixel smaller than the blank label's (14 - 5 = 9 against 14 - 4 = 10
    // by default).
    layoutConstraints.insets = new Insets(0,0,vgapInContainer-5,hgapButtons);
    newButton = createRadioButton(mybundle.getString("NewButton"), true);    // creates a "New" button
    NConeFactory.novellJRadioButton(newButton, mybundle.getString("Panel1Title") +
        Loc.removeHotChar(mybundle.getString("NewButton")), "");
    newButton.setActionCommand("New");                            // sets the action command for the new button
    // New and Append start disabled, like the file name field and Browse, because the printer
    // destination is the initial choice. New is the initial selection within its group.
    newButton.setEnabled(false);                                  // sets the "New" button to disabled
    printPanelLayout.setConstraints(newButton,layoutConstraints);
    printPanel.add(newButton);

    // Constraints for the Append button
    layoutConstraints.gridx = GridBagConstraints.RELATIVE;
    layoutConstraints.gridwidth = GridBagConstraints.REMAINDER;
    layoutConstraints.insets = new Insets(0,0,vgapInContainer-5,hgapInContainer-4);
    appendButton = createRadioButton(mybundle.getString("AppendButton"), false);    // creates an "Append" button
    NConeFactory.novellJRadioButton(appendButton, mybundle.getString("Panel1Title") +
        Loc.removeHotChar(mybundle.getString("AppendButton")), "");
    appendButton.setActionCommand("Append");                      // sets the action command for the append button
    appendButton.setEnabled(false);                               // sets the "Append" button to disabled
    printPanelLayout.setConstraints(appendButton,layoutConstraints);
    printPanel.add(appendButton);

    fileTypeGroup = new ButtonGroup();                            // creates a button group and adds the 2 buttons to it
    fileTypeGroup.add(newButton);
    fileTypeGroup.add(appendButton);

    layoutConstraints.gridwidth = GridBagConstraints.REMAINDER;
    layoutConstraints.fill = GridBagConstraints.BOTH;
    // This places the print panel in the frame. With the defaults it is 12 px from the top, 7 px
    // above the format panel and 14 px from each side.
    layoutConstraints.insets = new Insets(vgapOutContainer-2, hgapOutContainer, vgapOutContainer-7, hgapOutContainer);
    printFrameLayout.setConstraints(printPanel,layoutConstraints);
    c.add(printPanel);
    //------------------------------------------------------------------------


    // Create the "Format" panel and add it to the container
    //------------------------------------------------------------------------
    formatPanelLayout = new GridBagLayout();                      // creates a new layout manager
    formatPanel = new JPanel(formatPanelLayout);                  // creates a new format panel and set the layout manager
    formatPanel.setBorder(new TitledBorder(
                                 mybundle.getString("Panel2Title")));  // creates a border for the format panel

    // A weight of 1 spreads the two format columns across the panel width. These weights stay set
    // when formatPanel itself is added to the frame, until they are reset for the packets panel.
    layoutConstraints.weightx = 1;
    layoutConstraints.weighty = 1;
    layoutConstraints.gridwidth = 1;
    layoutConstraints.fill = GridBagConstraints.NONE;
    layoutConstraints.anchor = GridBagConstraints.WEST;

    layoutConstraints.gridx = 0;
    layoutConstraints.gridy = 0;
    layoutConstraints.insets = new Insets(0,hgapInContainer-5,vgapRadioButtons-8,hgapButtons-8);

    summaryButton = createRadioButton(mybundle.getString("SummaryButton"), true); // creates the summary button
    NConeFactory.novellJRadioButton(summaryButton, mybundle.getString("Panel2Title") +
        Loc.removeHotChar(mybundle.getString("SummaryButton")), "");
    summaryButton.setActionCommand("Summary");                    // sets the action command for the summary button
    formatPanelLayout.setConstraints(summaryButton,layoutConstraints);
    formatPanel.add(summaryButton);

    layoutConstraints.gridwidth = 1;
    // fixed column so the hex buttons line up
    layoutConstraints.gridx = 1;
    layoutConstraints.gridy = 0;
    layoutConstraints.insets = new Insets(0,0,vgapRadioButtons-8,hgapInContainer-5);

    hexButton = createRadioButton(mybundle.getString("HexButton"), false);    // creates the hex button
    NConeFactory.novellJRadioButton(hexButton, mybundle.getString("Panel2Title") +
        Loc.removeHotChar(mybundle.getString("HexButton")), "");
    hexButton.setActionCommand("Hex");                            // sets the action command for the hex button
    formatPanelLayout.setConstraints(hexButton,layoutConstraints);
    formatPanel.add(hexButton);

    layoutConstraints.gridwidth = 1;
    layoutConstraints.gridx = 0;
    layoutConstraints.gridy = 1;
    layoutConstraints.insets = new Insets(0,hgapInContainer-5,vgapInContainer-5,hgapButtons-8);

    fullDecodeButton = createRadioButton(mybundle.getString("FullDecodeButton"), false);   // creates the full decode button
    NConeFactory.novellJRadioButton(fullDecodeButton, mybundle.getString("Panel2Title") +
        Loc.removeHotChar(mybundle.getString("FullDecodeButton")), "");
    fullDecodeButton.setActionCommand("Full Decode");             // sets the action command for the full decode button
    formatPanelLayout.setConstraints(fullDecodeButton,layoutConstraints);
    formatPanel.add(fullDecodeButton);

    layoutConstraints.gridwidth = 1;
    layoutConstraints.gridx = 1;
    layoutConstraints.gridy = 1;
    layoutConstraints.insets = new Insets(0,0,vgapInContainer-5,hgapInContainer-5);

    halfDecodeButton = createRadioButton(mybundle.getString("BriefDecodeButton"), false);  // creates the half decode button
    NConeFactory.novellJRadioButton(halfDecodeButton, mybundle.getString("Panel2Title") +
        Loc.removeHotChar(mybundle.getString("BriefDecodeButton")), "");
    halfDecodeButton.setActionCommand("Brief Decode");            // sets the action command for the half decode button
    formatPanelLayout.setConstraints(halfDecodeButton,layoutConstraints);
    formatPanel.add(halfDecodeButton);

    // All four format choices are mutually exclusive, and Summary is selected at start.
    formatGroup = new ButtonGroup();                              // creates a button group for the 4 format buttons
    formatGroup.add(summaryButton);
    formatGroup.add(hexButton);
    formatGroup.add(fullDecodeButton);
    formatGroup.add(halfDecodeButton);

    layoutConstraints.gridx = 0;
    layoutConstraints.gridy = GridBagConstraints.RELATIVE;
    layoutConstraints.gridwidth = GridBagConstraints.REMAINDER;
    layoutConstraints.fill = GridBagConstraints.BOTH;
    // Relative gridy puts the format panel in the row below the print panel, with no top inset
    // because that panel's bottom inset already separates them.
    layoutConstraints.insets = new Insets(0, hgapOutContainer, vgapOutContainer-7, hgapOutContainer);

    printFrameLayout.setConstraints(formatPanel,layoutConstraints);
    c.add(formatPanel);
    //-------------------------------------------------------------------------


    // Create the "Packets" panel and add it to the container
    //-------------------------------------------------------------------------
    packetsPanelLayout = new GridBagLayout();
    packetsPanel = new JPanel(packetsPanelLayout);
    packetsPanel.setBorder(new
    TitledBorder(mybundle.getString("Panel3Title")));

    // This resets the weights left over from the format section, so the packets controls and panel
    // start at weight 0.
    layoutConstraints.weightx = 0.0;
    layoutConstraints.weighty = 0.0;
    layoutConstraints.fill = GridBagConstraints.NONE;
    layoutConstraints.gridwidth = GridBagConstraints.REMAINDER;
    layoutConstraints.gridx = 0;
    layoutConstraints.anchor = GridBagConstraints.WEST;
    // REMAINDER keeps All alone on its row, so From and the range fields share the row below.
    layoutConstraints.insets = new Insets(0,hgapInContainer-5,vgapRadioButtons-8,hgapInContainer-5);

    allButton = createRadioButton(mybundle.getString("AllButton"), true);    // creates the "All" button
    NConeFactory.novellJRadioButton(allButton, mybundle.getString("Panel3Title") +
        Loc.removeHotChar(mybundle.getString("AllButton")), "");
    allButton.addActionListener(mylistener);                      // adds a listener to the button
    allButton.setActionCommand("AllPackets");                     // sets the action command for the button
    packetsPanelLayout.setConstraints(allButton,layoutConstraints);
    packetsPanel.add(allButton);

    layoutConstraints.gridx = 0;
    layoutConstraints.gridwidth = 1;
    layoutConstraints.insets = new Insets(0,hgapInContainer-5,vgapRadioButtons-8,hgapButtons);

    fromButton = createRadioButton(mybundle.getString("FromButton"), false);  // creates the "From" button
    NConeFactory.novellJRadioButton(fromButton, mybundle.getString("Panel3Title") +
        Loc.removeHotChar(mybundle.getString("FromButton")), "");
    fromButton.addActionListener(mylistener);                     // adds a listener to the button
    fromButton.setActionCommand("FromPackets");                   // sets the action command for the button
    layoutConstraints.anchor = GridBagConstraints.WEST;
    packetsPanelLayout.setConstraints(fromButton,layoutConstraints);
    packetsPanel.add(fromButton);

    packetGroup = new ButtonGroup();                              // creates a button group and adds the above 2 buttons to it
    packetGroup.add(allButton);
    packetGroup.add(fromButton);

    layoutConstraints.fill = GridBagConstraints.HORIZONTAL;
    layoutConstraints.gridx = GridBagConstraints.RELATIVE;
    layoutConstraints.gridwidth = 2;
    // Only the two packet number fields get weightx 1, so any extra width goes to them while the
    // To label keeps its natural size.
    layoutConstraints.weightx = 1.0;
    layoutConstraints.insets = new Insets(0,0,vgapRadioButtons-8,hgapButtons);

    startPktText = new JTextField();                              // creates a new text field
    // Each range field gets its own MyKeyListener bound to that field.
    listener1 = new MyKeyListener(startPktText);
    startPktText.addKeyListener(listener1);                       // adds a listener to the text field
    // The range fields start disabled because All is the initial selection.
    startPktText.setEnabled(false);                               // sets the text field to disabled
    packetsPanelLayout.setConstraints(startPktText,layoutConstraints);
    packetsPanel.add(startPktText);

    layoutConstraints.fill = GridBagConstraints.NONE;
    layoutConstraints.gridx = GridBagConstraints.RELATIVE;
    // This resets the weight from the start field so the label does not take a share of the width.
    layoutConstraints.weightx = 0.0;
    layoutConstraints.gridwidth = 1;
    layoutConstraints.anchor = GridBagConstraints.CENTER;
    layoutConstraints.insets = new Insets(0,0,vgapRadioButtons-8,hgapButtons);

    toLabel = new JLabel(mybundle.getString("ToLabel"));          // creates a new label
    toLabel.setForeground(Color.black);
    packetsPanelLayout.setConstraints(toLabel,layoutConstraints);
    packetsPanel.add(toLabel);

    layoutConstraints.fill = GridBagConstraints.HORIZONTAL;
    layoutConstraints.gridx = GridBagConstraints.RELATIVE;
    layoutConstraints.gridwidth = 2;
    layoutConstraints.weightx = 1.0;
    layoutConstraints.anchor = GridBagConstraints.WEST;
    layoutConstraints.insets = new Insets(0,0,vgapRadioButtons-8,hgapInContainer);

    endPktText = new JTextField();                                // creates a new text field

    NConeFactory.novellJTextField(endPktText, mybundle.getString("Panel3Title") +
        Loc.removeHotChar(mybundle.getString("ToLabel")), "");
    listener2 = new MyKeyListener(endPktText);
    endPktText.addKeyListener(listener2);                         // adds a listener to the text field
    endPktText.setEnabled(false);                                 // sets the text field to disabled
    packetsPanelLayout.setConstraints(endPktText,layoutConstraints);
    packetsPanel.add(endPktText);

    layoutConstraints.gridx = 0;
    layoutConstraints.gridy = GridBagConstraints.RELATIVE;
    layoutConstraints.gridwidth = GridBagConstraints.REMAINDER;
    layoutConstraints.insets = new Insets(0, hgapInContainer-5, vgapInContainer-5, hgapInContainer);

    // The initial unchecked state is replaced by showGUI each time the dialog is shown.
    filterCheckBox = createCheckBox(mybundle.getString("FilterCheckBox"), false);  // creates a new checkbox
    filterCheckBox.addActionListener(mylistener);
    filterCheckBox.setActionCommand("Filter Check");
    packetsPanelLayout.setConstraints(filterCheckBox, layoutConstraints);
    packetsPanel.add(filterCheckBox);

    layoutConstraints.gridx = 0;
    layoutConstraints.gridy = GridBagConstraints.RELATIVE;
    layoutConstraints.gridwidth = GridBagConstraints.REMAINDER;
    // The packets panel has no bottom inset; the button panel's top inset of 14 provides the gap.
    layoutConstraints.insets = new Insets(0, hgapOutContainer, 0, hgapOutContainer);
    layoutConstraints.fill = GridBagConstraints.BOTH;

    printFrameLayout.setConstraints(packetsPanel,layoutConstraints);
    c.add(packetsPanel);
    //------------------------------------------------------------------------------------


    // Create the "Button" panel and add it to the container
    //-----------------------------------------------------------------------------------
    buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT,hgapButtons,0));

    // Buttons for the "ok","cancel" and "help" to this panel
    okButton = new LSMButton(mybundle.getString("OKButton"));

    NConeFactory.novellJButton(okButton, Loc.removeHotChar(mybundle.getString("OKButton")), "");
    okButton.addActionListener(mylistener);                       // adds a listener to the button
    okButton.setActionCommand("OKButton");                        // sets the action command for the button
    printFrameLayout.setConstraints(okButton,layoutConstraints);
    buttonPanel.add(okButton);

    cancelButton = new LSMButton(mybundle.getString("CancelButton")); // creates a "cancel" button
    NConeFactory.novellJButton(cancelButton, Loc.removeHotChar(mybundle.getString("CancelButton")), "");
    cancelButton.addActionListener(mylistener);                   // adds a listener to the button
    cancelButton.setActionCommand("CancelButton");                // sets the action command for the button
    printFrameLayout.setConstraints(cancelButton,layoutConstraints);
    buttonPanel.add(cancelButton);

    helpButton = new LSMButton(mybundle.getString("HelpButton")); // creates a "help" button
    NConeFactory.novellJButton(helpButton, Loc.removeHotChar(mybundle.getString("HelpButton")), "");
    helpButton.addActionListener(mylistener);                     // adds a listener to the button
    helpButton.setActionCommand("HelpButton");                    // sets the action command for the button
    printFrameLayout.setConstraints(helpButton,layoutConstraints);
    buttonPanel.add(helpButton);

    layoutConstraints.gridx = 0;
    layoutConstraints.gridy = GridBagConstraints.RELATIVE;
    layoutConstraints.gridwidth = GridBagConstraints.REMAINDER;
    // FlowLayout already leaves hgapButtons at the right edge, so the right inset subtracts it.
    // With the defaults, 14 - 6 = 8 plus the 6 px flow gap puts the buttons' right edge 14 px in,
    // level with the panels above. The top and bottom insets of 14 do not come from LSMParameters.
    layoutConstraints.insets = new Insets(14, hgapOutContainer, 14, hgapOutContainer-hgapButtons);
    layoutConstraints.fill = GridBagConstraints.HORIZONTAL;
    printFrameLayout.setConstraints(buttonPanel,layoutConstraints);
    c.add(buttonPanel);
    //----------------------------------------------------------------------------------


    // Set the size and attributes for the container
    //----------------------------------------------------------------------------------
     pack();
     // The dialog is non-modal, so showGUI returns at once and the parent frame stays usable while
     // the dialog is open.
     this.setModal(false);
     // The size computed by pack is final, which is why all spacing is fixed through insets.
     this.setResizable(false);
     // Centering runs after pack so it uses the final dialog size.
     this.setLocationRelativeTo(parent);
     this.addWindowListener(mylistener);
     //-----------------------------------------------------------------------------------

     return;
  }
  //End of buildGUI function
  //-----------------------------------------------------------------------------------


  //Show GUI
  //-----------------------------------------------------------------------------------
  public void showGUI(int value, boolean isfiltered, String lastSelectedFilePath) {
    // The dialog is reused rather than rebuilt. Each call replaces the packet count, the filter
    // state and the last file path, and shows the dialog or brings an open one to the front. When
    // isfiltered is false the filter box is both cleared and disabled, so it cannot be checked.
    this.numberOfPackets = value;
    this.isfiltered = isfiltered;
    filterCheckBox.setEnabled(this.isfiltered);
    filterCheckBox.setSelected(this.isfiltered);
    mylistener.setLastSelectedFilePath(lastSelectedFilePath) ;
    if( !isVisible())
      setVisible(true);
    else
      toFront();
  }

  /**
   * This lays out and repaints the existing components again without calling pack, so the dialog
   * keeps its current size.
   */
  public void reLayoutDialog() {
    getRootPane().revalidate();
    repaint();
  }

  /**
   * ButtonGroup.add clears a selected button if the group already has a selection, so each group
   * here gets exactly one button created with true: printer, New, Summary and All.
   */
  private JRadioButton createRadioButton(String text, boolean selected){
    JRadioButton button = new JRadioButton();
    LSMUtilities.setText(button, text);
    button.setSelected(selected);
    return button;
  }

  /**
   * This matches createRadioButton, so check box text is set the same way as the radio button
   * labels.
   */
  private JCheckBox createCheckBox(String text, boolean selected){
    JCheckBox box = new JCheckBox();
    LSMUtilities.setText(box, text);
    box.setSelected(selected);
    return box;
  }
}
