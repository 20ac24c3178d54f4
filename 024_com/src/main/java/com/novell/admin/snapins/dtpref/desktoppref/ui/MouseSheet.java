/*
 * Builds a modal three-tab dialog (buttons, pointers, motion) for mouse policy settings and moves
 * those settings between its controls and named attributes through helpers inherited from
 * PolicySheet. The constructor builds the tabs in a fixed order, loads localized strings and
 * icons, and then registers a nested item dispatcher plus the sheet itself as change and action
 * listener. Each settings group has a checkbox whose item handler enables or disables that group's
 * bordered panel. Every registered control, whether checkbox, combo box, radio button or slider,
 * turns OK on when changed, and setControlsState turns it off again. initControlsData loads
 * attribute values into the controls and saveControlsData writes them back, scaling the
 * double-click speed by 100 in each direction.
 */
package com.novell.admin.snapins.dtpref.desktoppref.ui;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.snapins.dtpref.common.ui.ORecursiveEnablePanel;
import com.novell.admin.snapins.dtpref.common.ui.PolicySheet;
import com.novell.admin.snapins.dtpref.dtpref;
import com.novell.utility.localization.Loc;
import com.symantec.itools.awt.GridBagConstraintsD;
import com.symantec.itools.javax.swing.borders.EtchedBorder;
import com.symantec.itools.javax.swing.models.StringComboBoxModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeListener;

/**
* Mouse property page.
*/
public class MouseSheet extends PolicySheet implements
ActionListener,
ChangeListener
{
  /**
   * Set once by addNotify so that the insets are added to the window size only on the first peer
   * creation, not again if addNotify runs a second time.
   */
  boolean frameSizeAdjusted = false;
  JTabbedPane mouseJTabbedPane = new JTabbedPane();
  JPanel buttonsJPanel = new JPanel(new BorderLayout(6,12));
  JCheckBox buttonConfigJCheckBox = new JCheckBox();
  /**
   * Bordered group for the handedness radio buttons, labels and mouse picture;
   * buttonConfigJCheckBox toggles it through setEnabled in its item handler.
   */
  ORecursiveEnablePanel buttonConfigBorderJPanel = new ORecursiveEnablePanel();
  JPanel labelsAndGifPanel = new JPanel(new BorderLayout());
  JPanel labelsPanel = new JPanel(new GridLayout(2,2));
  JRadioButton rightHandedJRadioButton = new JRadioButton();
  JRadioButton leftHandedJRadioButton = new JRadioButton();
  JLabel leftButtonJLabel = new JLabel();
  JPanel primaryFunctionsJPanel = new JPanel();
  JLabel normalSelectJLabel = new JLabel();
  JLabel normalDragJLabel = new JLabel();
  JLabel rightButtonJLabel = new JLabel();
  JPanel secondaryFunctionsJPanel = new JPanel();
  JLabel contextMenuJLabel = new JLabel();
  JLabel specialDragJLabel = new JLabel();
  JLabel mouseBitmapJLabel = new JLabel();
  JCheckBox doubleClickSpeedJCheckBox = new JCheckBox();
  ORecursiveEnablePanel doubleClickSpeedBorderJPanel = new ORecursiveEnablePanel();
  JLabel doubleClickSlowJLabel = new JLabel();
  JSlider doubleClickSpeedJSlider = new JSlider();
  JLabel doubleClickFastJLabel = new JLabel();
  JPanel radioButtonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
  ButtonGroup radioButtonGroup = new ButtonGroup();
  JPanel westSidePanel = new JPanel(new GridLayout(2, 1, 6, 6));
  JPanel eastSidePanel = new JPanel(new GridLayout(2, 1, 6, 6));
  JPanel pointersJPanel = new JPanel();
  JCheckBox mouseCursorsJCheckBox = new JCheckBox();
  ORecursiveEnablePanel mouseCursorsBorderJPanel = new ORecursiveEnablePanel();
  JLabel mouseCursorsIconJLabel = new JLabel();
  JLabel mousePointerSchemeJLabel = new JLabel();
  JComboBox mousePointerSchemeJComboBox = new JComboBox<>();
  JPanel motionJPanel = new JPanel();
  JCheckBox pointerSpeedJCheckBox = new JCheckBox();
  ORecursiveEnablePanel pointerSpeedBorderJPanel = new ORecursiveEnablePanel();
  JLabel pointerSpeedIconJLabel = new JLabel();
  JPanel pointerSpeedSliderJPanel = new JPanel();
  JLabel slowJLabel = new JLabel();
  JSlider accelerationJSlider = new JSlider();
  JLabel fastJLabel = new JLabel();
  JCheckBox snapToDefaultJCheckBox = new JCheckBox();
  ORecursiveEnablePanel snapToDefaultBorderJPanel = new ORecursiveEnablePanel();
  JLabel snapToDefaultIconJLabel = new JLabel();
  JCheckBox snapMouseToDefaultJCheckBox = new JCheckBox();
  JCheckBox pointerTrailJCheckBox = new JCheckBox();
  ORecursiveEnablePanel pointerTrailBorderJPanel = new ORecursiveEnablePanel();
  JLabel pointerTrailIconJLabel = new JLabel();
  JCheckBox showPointerTrailJCheckBox = new JCheckBox();
  ORecursiveEnablePanel pointerTrailSliderJPanel = new ORecursiveEnablePanel();
  JLabel pointerTrailShortJLabel = new JLabel();
  JSlider keysHeldForJSlider = new JSlider();
  JLabel pointerTrailLongJLabel = new JLabel();
  EtchedBorder etchedBorder1 = new EtchedBorder();
  ImageIcon rightHandedMouseImageIcon = new ImageIcon();
  ImageIcon leftHandedMouseImageIcon = new ImageIcon();
  ImageIcon mouseCursorsImageIcon = new ImageIcon();
  ImageIcon mouseCursorsDisImageIcon = new ImageIcon();
  /**
   * Combo model of the pointer-scheme names; addMouseButtonPointersPage installs it in
   * mousePointerSchemeJComboBox, and the constructor fills it after that page is built.
   */
  StringComboBoxModel wNTMouseCursorSchemesStringComboBoxModel = new StringComboBoxModel();
  StringComboBoxModel w95MouseCursorSchemesStringComboBoxModel2 = new StringComboBoxModel();
  ImageIcon pointerSpeedImageIcon = new ImageIcon();
  ImageIcon pointerSpeedDisImageIcon = new ImageIcon();
  ImageIcon snapToDefaultImageIcon = new ImageIcon();
  ImageIcon snapToDefaultDisImageIcon = new ImageIcon();
  ImageIcon pointerTrailImageIcon = new ImageIcon();
  ImageIcon pointerTrailDisImageIcon = new ImageIcon();
  JPanel controlsJPanel = new JPanel();
  /**
   * Starts disabled and is enabled by every change handler, so it only becomes usable after the
   * user edits something; its action command "OK" is handled by the superclass.
   */
  JButton okJButton = new JButton();
  JButton cancelJButton = new JButton();

  /**
   * Builds all three pages, fills the combo models and icons, and only then attaches listeners, so
   * none of the setup calls above the listener block can fire a handler and switch OK on early.
   */
  public MouseSheet(Component parent)
  {
    // The title comes from the dtpref string table, like every visible text on this sheet.
    super(parent, dtpref.getString("MOUSE_TITLE"));
    setModal(true);
    getContentPane().setLayout(new BorderLayout(6, 6));
    // Sets the requested content size; addNotify later grows it by the window insets.
    setSize(404, 465);
    setVisible(false);
    getContentPane().add(mouseJTabbedPane, BorderLayout.CENTER);
    // The three pages must be added in this order, because the setTitleAt calls below address them
    // by index 0, 1 and 2.
    addMouseButtonPrefsPage();
    addMouseButtonPointersPage();
    addMouseButtonMotionPage();
    // Both calls select the buttons page, which is the tab at index 0.
    mouseJTabbedPane.setSelectedIndex(0);
    mouseJTabbedPane.setSelectedComponent(buttonsJPanel);
    mouseJTabbedPane.setTitleAt(0, dtpref.getString("BUTTONS_TAB"));
    mouseJTabbedPane.setTitleAt(1, dtpref.getString("POINTERS_TAB"));
    mouseJTabbedPane.setTitleAt(2, dtpref.getString("MOTION_TAB"));
    // The pointer, speed, snap and trail icons are loaded in pairs, one normal and one "Dis"
    // image, and later installed as icon and disabled icon of the same label so each label shows
    // the image that matches its enabled state.
    mouseCursorsImageIcon = new ImageIcon( uicommon.getImage( "MouseCursorScheme.gif" ) );
    mouseCursorsDisImageIcon = new ImageIcon( uicommon.getImage( "MouseCursorSchemeDis.gif" ) );
    // Each scheme name is looked up by key, so the combo shows localized text, and that text is
    // what saveComboBoxToString writes back.
    String[] mouseCursorSchemeStrings = {
      dtpref.getString("BRONZE"),
      dtpref.getString("WHITE"),
      dtpref.getString("CONDUCTOR"),
      dtpref.getString("DINOSAUR"),
      dtpref.getString("HANDS1"),
      dtpref.getString("HANDS2"),
      dtpref.getString("MAGNIFIED"),
      dtpref.getString("OLDFASHION"),
      dtpref.getString("VARIATION"),
      dtpref.getString("WIN_ANIMATED"),
      dtpref.getString("WIN_DEFAULT")
      };

    wNTMouseCursorSchemesStringComboBoxModel.setItems(mouseCursorSchemeStrings);
    // A second, six-entry scheme list is filled into its own model; the combo box shown is wired
    // only to the eleven-entry model above.
    String[] w95MouseCursorSchemesStrings = {
      dtpref.getString("PTR_NONE"),
      dtpref.getString("THREEDPTR"),
      dtpref.getString("ANI_HOURGLASS"),
      dtpref.getString("WIN_STANDARD"),
      dtpref.getString("WIN_STD_XLARGE"),
      dtpref.getString("WIN_STD_LARGE")
      };

    w95MouseCursorSchemesStringComboBoxModel2.setItems(w95MouseCursorSchemesStrings);
    pointerSpeedImageIcon = new ImageIcon( uicommon.getImage( "MousePointerSpeed.gif" ) );
    pointerSpeedDisImageIcon = new ImageIcon( uicommon.getImage( "MousePointerSpeedDis.gif" ) );
    snapToDefaultImageIcon = new ImageIcon( uicommon.getImage( "MouseSnapToDefault.gif" ) );
    snapToDefaultDisImageIcon = new ImageIcon( uicommon.getImage( "MouseSnapToDefaultDis.gif" ) );
    pointerTrailImageIcon = new ImageIcon( uicommon.getImage( "MousePointerTrails.gif" ) );
    pointerTrailDisImageIcon = new ImageIcon( uicommon.getImage( "MousePointerTrailsDis.gif" ) );
    controlsJPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 6, 6));
    Loc.setText(okJButton, dtpref.getString("OK"));
    // Disabled until the first edit; setControlsState disables it again after data is loaded.
    okJButton.setEnabled(false);
    okJButton.setActionCommand("OK");
    controlsJPanel.add(okJButton);
    Loc.setText(cancelJButton, dtpref.getString("CANCEL"));
    cancelJButton.setActionCommand("CANCEL");
    controlsJPanel.add(cancelJButton);
    getContentPane().add(controlsJPanel, BorderLayout.SOUTH);
    pointerSpeedIconJLabel.setDisabledIcon(pointerSpeedDisImageIcon);
    pointerSpeedIconJLabel.setIcon(pointerSpeedImageIcon);
    mouseCursorsIconJLabel.setDisabledIcon(mouseCursorsDisImageIcon);
    mouseCursorsIconJLabel.setIcon(mouseCursorsImageIcon);
    pointerTrailIconJLabel.setDisabledIcon(pointerTrailDisImageIcon);
    pointerTrailIconJLabel.setIcon(pointerTrailImageIcon);
    snapToDefaultIconJLabel.setDisabledIcon(snapToDefaultDisImageIcon);
    snapToDefaultIconJLabel.setIcon(snapToDefaultImageIcon);
    // One SymItem instance serves every item-event source and picks the handler by comparing the
    // event source with each field.
    SymItem lSymItem = new SymItem();
    showPointerTrailJCheckBox.addItemListener(lSymItem);
    pointerTrailJCheckBox.addItemListener(lSymItem);
    pointerSpeedJCheckBox.addItemListener(lSymItem);
    snapToDefaultJCheckBox.addItemListener(lSymItem);
    mouseCursorsJCheckBox.addItemListener(lSymItem);
    mousePointerSchemeJComboBox.addItemListener(lSymItem);
    buttonConfigJCheckBox.addItemListener(lSymItem);
    doubleClickSpeedJCheckBox.addItemListener(lSymItem);
    // The two sliders use the sheet's own stateChanged; doubleClickSpeedJSlider was already
    // registered while its page was built.
    keysHeldForJSlider.addChangeListener(this);
    snapMouseToDefaultJCheckBox.addItemListener(lSymItem);
    accelerationJSlider.addChangeListener(this);
    okJButton.addActionListener(this);
    cancelJButton.addActionListener(this);
  }

  /**
   * Convenience constructor with no owner component, used by main.
   */
  public MouseSheet()
  {
    this((Frame)null);
  }

  /**
   * Builds tab 0: a configuration checkbox over a bordered panel of handedness radio buttons,
   * button labels and the mouse picture, then a double-click speed checkbox over its slider panel.
   * All inner controls start disabled.
   */
  private  void addMouseButtonPrefsPage()
  {
    buttonsJPanel.setLayout(new BorderLayout());
    JPanel mouseButtonCheckBox = new JPanel(new BorderLayout());
    Loc.setText(buttonConfigJCheckBox, dtpref.getString("BUTTON_CONFIG"));
    mouseButtonCheckBox.add(buttonConfigJCheckBox, BorderLayout.NORTH);
    buttonConfigBorderJPanel.setBorder(etchedBorder1);
    buttonConfigBorderJPanel.setLayout(new BorderLayout());
    // The group starts disabled; buttonConfigJCheckBox_itemStateChanged turns it on when that
    // checkbox is selected.
    buttonConfigBorderJPanel.setEnabled(false);
    buttonConfigBorderJPanel.add(radioButtonPanel, BorderLayout.NORTH);
    buttonConfigBorderJPanel.add(labelsAndGifPanel, BorderLayout.CENTER);
    buttonConfigBorderJPanel.add(westSidePanel, BorderLayout.WEST);
    buttonConfigBorderJPanel.add(eastSidePanel, BorderLayout.EAST);
    Loc.setText(rightHandedJRadioButton, dtpref.getString("RIGHT_HANDED"));
    // Right-handed is the default, which setMouseLabelsLayout below uses to place the primary
    // functions on the west side.
    rightHandedJRadioButton.setSelected(true);
    rightHandedJRadioButton.setEnabled(false);
    // Radio clicks go to actionPerformed, which relays out the labels and enables OK; the
    // ButtonGroup keeps just one of the two selected.
    rightHandedJRadioButton.addActionListener(this);
    radioButtonPanel.add(rightHandedJRadioButton);
    radioButtonGroup.add(rightHandedJRadioButton);
    Loc.setText(leftHandedJRadioButton, dtpref.getString("LEFT_HANDED"));
    leftHandedJRadioButton.setEnabled(false);
    leftHandedJRadioButton.addActionListener(this);
    radioButtonPanel.add(leftHandedJRadioButton);
    radioButtonGroup.add(leftHandedJRadioButton);
    // This local panel of left and right button captions is the one placed in labelsAndGifPanel.
    JPanel labelsPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
    leftButtonJLabel.setText(dtpref.getString("LEFT_BUTTON"));
    leftButtonJLabel.setEnabled(false);
    labelsPanel.add(leftButtonJLabel);
    rightButtonJLabel.setText(dtpref.getString("RIGHT_BUTTON"));
    rightButtonJLabel.setEnabled(false);
    labelsPanel.add(rightButtonJLabel);
    labelsAndGifPanel.setBorder(new EmptyBorder( 6, 0, 6, 0));
    labelsAndGifPanel.add(labelsPanel, BorderLayout.NORTH);
    EmptyBorder emptyBorder = new EmptyBorder(0, 12, 0, 0);
    primaryFunctionsJPanel.setLayout(new GridLayout(2,1));
    primaryFunctionsJPanel.setBorder(emptyBorder);
    normalSelectJLabel.setText(dtpref.getString("NORMAL_SELECT"));
    normalSelectJLabel.setEnabled(false);
    primaryFunctionsJPanel.add(normalSelectJLabel);
    normalDragJLabel.setText(dtpref.getString("NORMAL_DRAG"));
    normalDragJLabel.setEnabled(false);
    primaryFunctionsJPanel.add(normalDragJLabel);
    secondaryFunctionsJPanel.setLayout(new GridLayout(2,1));
    secondaryFunctionsJPanel.setBorder(emptyBorder);
    contextMenuJLabel.setText(dtpref.getString("CONTEXT_MENU"));
    contextMenuJLabel.setEnabled(false);
    secondaryFunctionsJPanel.add(contextMenuJLabel);
    specialDragJLabel.setText(dtpref.getString("SPECIAL_DRAG"));
    specialDragJLabel.setEnabled(false);
    secondaryFunctionsJPanel.add(specialDragJLabel);
    leftHandedMouseImageIcon = new ImageIcon( uicommon.getImage( "LeftHandedMouse.gif" ) );
    rightHandedMouseImageIcon = new ImageIcon( uicommon.getImage( "RightHandedMouse.gif" ) );
    // Both icons start as the right-handed picture; setMouseLabelsLayout replaces them according
    // to the selected radio button.
    mouseBitmapJLabel.setDisabledIcon(rightHandedMouseImageIcon);
    mouseBitmapJLabel.setIcon(rightHandedMouseImageIcon);
    mouseBitmapJLabel.setHorizontalAlignment(SwingConstants.CENTER);
    mouseBitmapJLabel.setEnabled(false);
    JPanel mouseLabelFlowPanel = new JPanel(new BorderLayout());
    mouseLabelFlowPanel.add(mouseBitmapJLabel, BorderLayout.NORTH);
    labelsAndGifPanel.add(mouseLabelFlowPanel, BorderLayout.CENTER);
    // Places the primary and secondary function labels into the west and east panels for the
    // initial right-handed choice.
    setMouseLabelsLayout();
    mouseButtonCheckBox.add(buttonConfigBorderJPanel, BorderLayout.CENTER);
    buttonsJPanel.add(mouseButtonCheckBox, BorderLayout.NORTH);
    JPanel doubleClickSpeedCheckBox = new JPanel(new BorderLayout());
    Loc.setText(doubleClickSpeedJCheckBox, dtpref.getString("DOUBLECLICK_SPEED"));
    doubleClickSpeedCheckBox.add(doubleClickSpeedJCheckBox, BorderLayout.NORTH);
    doubleClickSpeedBorderJPanel.setBorder(etchedBorder1);
    doubleClickSpeedBorderJPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 6, 6));
    doubleClickSpeedBorderJPanel.setEnabled(false);
    doubleClickSlowJLabel.setText(dtpref.getString("SLOW"));
    doubleClickSlowJLabel.setEnabled(false);
    doubleClickSpeedBorderJPanel.add(doubleClickSlowJLabel);
    doubleClickSpeedJSlider.setAutoscrolls(true);
    // The slider runs from 1 to 9 with one tick per step and snapping, giving nine positions;
    // minimum and value are set before the maximum, and the stored attribute is 100 times this
    // position.
    doubleClickSpeedJSlider.setMinimum(1);
    doubleClickSpeedJSlider.setValue(1);
    doubleClickSpeedJSlider.setMaximum(9);
    doubleClickSpeedJSlider.setSnapToTicks(true);
    doubleClickSpeedJSlider.setPaintTicks(true);
    doubleClickSpeedJSlider.setMajorTickSpacing(1);
    doubleClickSpeedJSlider.setEnabled(false);
    doubleClickSpeedJSlider.addChangeListener(this);
    doubleClickSpeedBorderJPanel.add(doubleClickSpeedJSlider);
    doubleClickFastJLabel.setText(dtpref.getString("FAST"));
    doubleClickFastJLabel.setEnabled(false);
    doubleClickSpeedBorderJPanel.add(doubleClickFastJLabel);
    // Extra BorderLayout wrapper so the slider panel sits at the top of the centre area instead of
    // stretching.
    JPanel doubleClickBorderPanel = new JPanel(new BorderLayout());
    doubleClickBorderPanel.add(doubleClickSpeedBorderJPanel, BorderLayout.NORTH);
    doubleClickSpeedCheckBox.add(doubleClickBorderPanel, BorderLayout.CENTER);
    JPanel ambientFloatPanel = new JPanel(new BorderLayout());
    ambientFloatPanel.add(doubleClickSpeedCheckBox, BorderLayout.NORTH);
    buttonsJPanel.add(doubleClickSpeedCheckBox, BorderLayout.CENTER);
    // Added first, so this page becomes tab index 0.
    mouseJTabbedPane.add(buttonsJPanel);



	}

	/**
	 * Builds tab 1: a mouse-cursors checkbox over a bordered panel with the scheme icon, label and
	 * scheme combo box, all starting disabled.
	 */
	private void addMouseButtonPointersPage()
	{
    pointersJPanel.setLayout(new BorderLayout());
    mouseJTabbedPane.add(pointersJPanel);
    // Hidden here; the tabbed pane shows it when its tab is selected.
    pointersJPanel.setVisible(false);
    Loc.setText(mouseCursorsJCheckBox, dtpref.getString("MOUSE_CURSORS"));
    mouseCursorsJCheckBox.setActionCommand("Mouse Cursors");
    pointersJPanel.add(mouseCursorsJCheckBox, BorderLayout.NORTH);
    mouseCursorsBorderJPanel.setBorder(etchedBorder1);
    mouseCursorsBorderJPanel.setLayout(new BorderLayout());
    // mouseCursorsJCheckBox_itemStateChanged enables this group when the checkbox is selected.
    mouseCursorsBorderJPanel.setEnabled(false);
    pointersJPanel.add(mouseCursorsBorderJPanel);
    mouseCursorsIconJLabel.setHorizontalAlignment(SwingConstants.CENTER);
    mouseCursorsIconJLabel.setEnabled(false);
    JPanel mousePointerSchemePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 12, 6));
    Loc.setText(mousePointerSchemeJLabel, mousePointerSchemeJComboBox, dtpref.getString("POINTER_SCHEME"));
    mousePointerSchemeJLabel.setLabelFor(mousePointerSchemeJComboBox);
    mousePointerSchemeJLabel.setEnabled(false);
    mousePointerSchemePanel.add(mousePointerSchemeJLabel);
    mouseCursorsBorderJPanel.add(mousePointerSchemePanel, BorderLayout.NORTH);
    // Uses the eleven-entry scheme model; its entries are filled in by the constructor after this
    // method returns.
    mousePointerSchemeJComboBox.setModel(wNTMouseCursorSchemesStringComboBoxModel);
    mousePointerSchemeJComboBox.setEnabled(false);
    JPanel mouseIconPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 6));
    mouseIconPanel.add(mouseCursorsIconJLabel);
    mouseIconPanel.add(mousePointerSchemeJComboBox);
    mouseCursorsBorderJPanel.add(mouseIconPanel, BorderLayout.CENTER);
  }

  /**
   * Builds tab 2 as three equal rows: pointer speed with its slider, snap-to-default with its
   * checkbox, and pointer trails with a show checkbox and a length slider.
   */
  private void addMouseButtonMotionPage()
  {
    // Three rows, one column, 3 pixels between rows, one row per motion setting.
    motionJPanel.setLayout(new GridLayout(3, 1, 0, 3));
    mouseJTabbedPane.add(motionJPanel);
    motionJPanel.setVisible(false);
    Loc.setText(pointerSpeedJCheckBox, dtpref.getString("POINTER_SPEED"));
    pointerSpeedJCheckBox.setActionCommand("Pointer speed");
    JPanel pointerSpeedCheckBox = new JPanel(new BorderLayout());
    pointerSpeedCheckBox.add(pointerSpeedJCheckBox, BorderLayout.NORTH);
    pointerSpeedBorderJPanel.setBorder(etchedBorder1);
    pointerSpeedBorderJPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 6, 6));
    pointerSpeedBorderJPanel.setEnabled(false);
    pointerSpeedCheckBox.add(pointerSpeedBorderJPanel, BorderLayout.CENTER);
    motionJPanel.add(pointerSpeedCheckBox);
    pointerSpeedIconJLabel.setHorizontalAlignment(SwingConstants.CENTER);
    pointerSpeedIconJLabel.setEnabled(false);
    pointerSpeedBorderJPanel.add(pointerSpeedIconJLabel);
    // The speed slider and its Slow and Fast labels share a GridBagLayout so the slider can
    // stretch horizontally between the two labels.
    pointerSpeedSliderJPanel.setLayout(new GridBagLayout());
    pointerSpeedSliderJPanel.setEnabled(false);
    pointerSpeedBorderJPanel.add(pointerSpeedSliderJPanel);
    slowJLabel.setText(dtpref.getString("SLOW"));
    pointerSpeedSliderJPanel.add( slowJLabel, new GridBagConstraintsD( GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
    accelerationJSlider.setAutoscrolls(true);
    // With JSlider's default minimum of 0 and this maximum of 6, the pointer speed has seven
    // positions, 0 to 6.
    accelerationJSlider.setValue(0);
    accelerationJSlider.setMaximum(6);
    accelerationJSlider.setSnapToTicks(true);
    accelerationJSlider.setPaintTicks(true);
    accelerationJSlider.setMajorTickSpacing(1);
    // Only the slider gets horizontal fill and a vertical weight, so extra width goes to it rather
    // than to the labels.
    pointerSpeedSliderJPanel.add( accelerationJSlider, new GridBagConstraintsD( GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    accelerationJSlider.setForeground(new Color(153, 153, 204));
    fastJLabel.setText(dtpref.getString("FAST"));
    pointerSpeedSliderJPanel.add( fastJLabel, new GridBagConstraintsD(GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER, 1.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    JPanel snapToDefaultCheckBox = new JPanel(new BorderLayout());
    Loc.setText(snapToDefaultJCheckBox, dtpref.getString("SNAP_TO_DEFAULT"));
    snapToDefaultJCheckBox.setActionCommand("Snap to default");
    snapToDefaultCheckBox.add(snapToDefaultJCheckBox, BorderLayout.NORTH);
    snapToDefaultBorderJPanel.setBorder(etchedBorder1);
    snapToDefaultBorderJPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 6, 6));
    snapToDefaultBorderJPanel.setEnabled(false);
    snapToDefaultCheckBox.add(snapToDefaultBorderJPanel, BorderLayout.CENTER);
    motionJPanel.add(snapToDefaultCheckBox);
    snapToDefaultIconJLabel.setHorizontalAlignment(SwingConstants.CENTER);
    snapToDefaultIconJLabel.setEnabled(false);
    snapToDefaultBorderJPanel.add(snapToDefaultIconJLabel);
    Loc.setText(snapMouseToDefaultJCheckBox, dtpref.getString("SNAP_MOUSE"));
    snapMouseToDefaultJCheckBox.setActionCommand("Snap mouse to the default button in dialogs");
    // Starts disabled; it sits inside snapToDefaultBorderJPanel, which the snap-to-default
    // checkbox toggles.
    snapMouseToDefaultJCheckBox.setEnabled(false);
    snapToDefaultBorderJPanel.add(snapMouseToDefaultJCheckBox);
    JPanel pointerTrailCheckBox = new JPanel(new BorderLayout());
    Loc.setText(pointerTrailJCheckBox, dtpref.getString("POINTER_TRAIL"));
    pointerTrailJCheckBox.setActionCommand("Pointer trail");
    pointerTrailCheckBox.add(pointerTrailJCheckBox, BorderLayout.NORTH);
    pointerTrailBorderJPanel.setBorder(etchedBorder1);
    pointerTrailBorderJPanel.setLayout(new BorderLayout());
    pointerTrailBorderJPanel.setEnabled(false);
    pointerTrailCheckBox.add(pointerTrailBorderJPanel, BorderLayout.CENTER);
    motionJPanel.add(pointerTrailCheckBox);
    pointerTrailIconJLabel.setHorizontalAlignment(SwingConstants.CENTER);
    pointerTrailIconJLabel.setEnabled(false);
    JPanel pointerTrailIconCheckBox = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 6));
    pointerTrailIconCheckBox.add(pointerTrailIconJLabel);
    Loc.setText(showPointerTrailJCheckBox, dtpref.getString("SHOW_POINTER_TRAIL"));
    showPointerTrailJCheckBox.setActionCommand("Show pointer trails");
    // Disabled until pointerTrailJCheckBox is selected, which its item handler switches on.
    showPointerTrailJCheckBox.setEnabled(false);
    pointerTrailIconCheckBox.add(showPointerTrailJCheckBox);
    pointerTrailBorderJPanel.add(pointerTrailIconCheckBox, BorderLayout.NORTH);
    pointerTrailSliderJPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
    pointerTrailSliderJPanel.setEnabled(false);
    pointerTrailBorderJPanel.add(pointerTrailSliderJPanel, BorderLayout.CENTER);
    pointerTrailShortJLabel.setText(dtpref.getString("SHORT"));
    pointerTrailShortJLabel.setEnabled(false);
    pointerTrailSliderJPanel.add(pointerTrailShortJLabel);
    // Trail length ranges 2 to 7, six positions; the minimum is raised before the value is set to
    // 2 and the maximum lowered to 7.
    keysHeldForJSlider.setMinimum(2);
    keysHeldForJSlider.setValue(2);
    keysHeldForJSlider.setMaximum(7);
    keysHeldForJSlider.setSnapToTicks(true);
    keysHeldForJSlider.setPaintTicks(true);
    keysHeldForJSlider.setMajorTickSpacing(1);
    keysHeldForJSlider.setEnabled(false);
    pointerTrailSliderJPanel.add(keysHeldForJSlider);
    keysHeldForJSlider.setForeground(new Color(153, 153, 204));
    pointerTrailLongJLabel.setText(dtpref.getString("LONG"));
    pointerTrailLongJLabel.setEnabled(false);
    pointerTrailSliderJPanel.add(pointerTrailLongJLabel);
  }

  /**
   * Routes item events from the checkboxes and the scheme combo to the matching per-control
   * handler; sources not listed here are ignored.
   */
  class SymItem implements java.awt.event.ItemListener
  {
    /**
     * Identity comparison against the fields; the order of the tests does not matter because each
     * source matches at most one field.
     */
    public void itemStateChanged(java.awt.event.ItemEvent event)
    {
      Object object = event.getSource();
      if (object == showPointerTrailJCheckBox)
        showPointerTrailJCheckBox_itemStateChanged(event);
      else if (object == pointerTrailJCheckBox)
        pointerTrailJCheckBox_itemStateChanged(event);
      else if (object == pointerSpeedJCheckBox)
        pointerSpeedJCheckBox_itemStateChanged(event);
      else if (object == snapToDefaultJCheckBox)
        snapToDefaultJCheckBox_itemStateChanged(event);
      else if (object == mouseCursorsJCheckBox)
        mouseCursorsJCheckBox_itemStateChanged(event);
      else if (object == mousePointerSchemeJComboBox)
        mousePointerSchemeJComboBox_itemStateChanged(event);
      else if (object == buttonConfigJCheckBox)
        buttonConfigJCheckBox_itemStateChanged(event);
      else if (object == doubleClickSpeedJCheckBox)
        doubleClickSpeedJCheckBox_itemStateChanged(event);
      else if (object == snapMouseToDefaultJCheckBox)
        snapMouseToDefaultJCheckBox_itemStateChanged(event);
    }
  }

  /**
   * Enables the trail-length slider panel and OK when the show-trails checkbox changes.
   */
  void showPointerTrailJCheckBox_itemStateChanged(ItemEvent event)
  {
    if (showPointerTrailJCheckBox.isEnabled())
    {
      if (showPointerTrailJCheckBox.isSelected())
      {
      }
    }
    try
    {
      // The slider panel is usable only when show-trails is both checked and enabled; for example,
      // checked but disabled because the outer pointer-trail box is off gives false.
      pointerTrailSliderJPanel.setEnabled(showPointerTrailJCheckBox.isSelected() && showPointerTrailJCheckBox.isEnabled());
    }
    catch (Exception exception) { }
    try
    {
      okJButton.setEnabled( true );
    }
    catch (Exception exception) { }
  }

  /**
   * The outer pointer-trail checkbox drives its icon and the show-trails checkbox directly from
   * its own selected state, then enables OK.
   */
  void pointerTrailJCheckBox_itemStateChanged(ItemEvent event)
  {
    pointerTrailIconJLabel.setEnabled(pointerTrailJCheckBox.isSelected());
    showPointerTrailJCheckBox.setEnabled(pointerTrailJCheckBox.isSelected());
    try
    {
      okJButton.setEnabled( true );
    }
    catch (Exception exception) { }
  }

  /**
   * Toggles the whole speed group (icon, labels, slider) from the checkbox state in one setEnabled
   * call on its bordered panel.
   */
  void pointerSpeedJCheckBox_itemStateChanged(ItemEvent event)
  {
    try
    {
      pointerSpeedBorderJPanel.setEnabled(pointerSpeedJCheckBox.isSelected());
    }
    catch (Exception exception) { }
    try
    {
      okJButton.setEnabled( true );
    }
    catch (Exception exception) { }
  }
  /**
   * Same pattern as the speed group, for the snap-to-default bordered panel.
   */
  void snapToDefaultJCheckBox_itemStateChanged(ItemEvent event)
  {
    try
    {
      snapToDefaultBorderJPanel.setEnabled(snapToDefaultJCheckBox.isSelected());
    }
    catch (Exception exception) { }
    try
    {
      okJButton.setEnabled( true );
    }
    catch (Exception exception) { }
  }

  /**
   * Same pattern for the cursor-scheme group on the pointers tab.
   */
  void mouseCursorsJCheckBox_itemStateChanged(ItemEvent event)
  {
    try
    {
      mouseCursorsBorderJPanel.setEnabled(mouseCursorsJCheckBox.isSelected());
    }
    catch (Exception exception) { }
    try
    {
      okJButton.setEnabled( true );
    }
    catch (Exception exception) { }
  }

  /**
   * A JComboBox item listener gets separate deselect and select events for one choice; both only
   * enable OK, so the repeat does no harm.
   */
  void mousePointerSchemeJComboBox_itemStateChanged(ItemEvent event)
  {
    try
    {
      okJButton.setEnabled( true );
    }
    catch (Exception exception) { }
  }

  /**
   * Toggles the handedness group from the button-configuration checkbox, then enables OK.
   */
  void buttonConfigJCheckBox_itemStateChanged(ItemEvent event)
  {
    try
    {
      buttonConfigBorderJPanel.setEnabled(buttonConfigJCheckBox.isSelected());
    }
    catch (Exception exception) { }
    try
    {
      okJButton.setEnabled( true );
    }
    catch (Exception exception) { }
  }

  /**
   * Toggles the double-click slider group from its checkbox, then enables OK.
   */
  void doubleClickSpeedJCheckBox_itemStateChanged(ItemEvent event)
  {
    try
    {
      doubleClickSpeedBorderJPanel.setEnabled(doubleClickSpeedJCheckBox.isSelected());
    }
    catch (Exception exception) { }
    try
    {
      okJButton.setEnabled( true );
    }
    catch (Exception exception) { }
  }

  /**
   * Copies stored attribute values into the controls, each keyed by attribute name. Use-attribute
   * checkboxes go through the "AndEnable" helpers, and the values they guard are loaded after
   * them.
   */
  protected void initControlsData()
  {
    initCheckBoxWithBooleanAndEnable(buttonConfigJCheckBox, "UseAttributeButtonConfig");
    // Loads handedness, then relayouts the labels, since setting a radio button in code does not
    // go through actionPerformed.
    initRadioButtonsWithBoolean(leftHandedJRadioButton, rightHandedJRadioButton, "SwapButtons");
    setMouseLabelsLayout();
    initCheckBoxWithBooleanAndEnable(doubleClickSpeedJCheckBox, "UseAttributeDoubleClickSpeed");
    // The stored value is 100 times the slider position; widen the range while loading it.
    doubleClickSpeedJSlider.setMaximum( 900 );
    initSliderWithInt(doubleClickSpeedJSlider, "DoubleClickSpeed");
    // Converts the stored value to a slider position by integer division, e.g. 450 becomes 4; a
    // value of 1, the minimum, is left as it is.
    if (doubleClickSpeedJSlider.getValue() != 1)
      doubleClickSpeedJSlider.setValue( doubleClickSpeedJSlider.getValue() / 100 );
    // Puts the slider back to its 1 to 9 range once the scaled value has been loaded.
    doubleClickSpeedJSlider.setMaximum( 9 );
    initCheckBoxWithBooleanAndEnable(mouseCursorsJCheckBox, "UseMouseCursorsAttribute");
    initComboBoxWithStringValue(mousePointerSchemeJComboBox, "MouseCursorsSchemeName");
    initCheckBoxWithBooleanAndEnable(pointerSpeedJCheckBox, "UseAttributePointerSpeed");
    initSliderWithInt(accelerationJSlider, "PointerSpeed");
    initCheckBoxWithBooleanAndEnable(snapToDefaultJCheckBox, "UseAttributeSnapTo");
    initCheckBoxWithBoolean(snapMouseToDefaultJCheckBox, "SnapToDefault");
    initCheckBoxWithBooleanAndEnable(pointerTrailJCheckBox, "UseAttributeMouseTrails");
    initCheckBoxWithBoolean(showPointerTrailJCheckBox, "ShowPointerTrails");
    initSliderWithInt(keysHeldForJSlider, "MouseTrailsLength");
  }

  /**
   * Resets OK to disabled so it reflects only edits made after this point.
   */
  protected void setControlsState()
  {
    okJButton.setEnabled(false);
  }

  /**
   * Writes each control back to its attribute, mirroring initControlsData.
   */
  protected void saveControlsData()
  {
    saveCheckBoxToBoolean(buttonConfigJCheckBox, "UseAttributeButtonConfig");
    // Only the left-handed button is saved under SwapButtons; the button group makes the
    // right-handed state its opposite.
    saveRadioButtonToBoolean(leftHandedJRadioButton, "SwapButtons");
    saveCheckBoxToBoolean(doubleClickSpeedJCheckBox, "UseAttributeDoubleClickSpeed");
    // The range must be widened before multiplying, or setValue would be clamped to 9; e.g.
    // position 4 is stored as 400.
    doubleClickSpeedJSlider.setMaximum( 900 );
    doubleClickSpeedJSlider.setValue( doubleClickSpeedJSlider.getValue() * 100 );
    saveSliderToInt(doubleClickSpeedJSlider, "DoubleClickSpeed");
    // Restores the 1 to 9 range after the scaled value is saved.
    doubleClickSpeedJSlider.setMaximum( 9 );
    saveCheckBoxToBoolean(mouseCursorsJCheckBox, "UseMouseCursorsAttribute");
    // Written before the scheme name and whether or not the name is saved below.
    updateIntField("MouseCursorsSchemeNameUsage",2);
    // Index -1 means nothing is selected; in that case, or while the combo is disabled, no scheme
    // name is written here.
    if (mousePointerSchemeJComboBox.isEnabled() && mousePointerSchemeJComboBox.getSelectedIndex() != -1 )
    {
      saveComboBoxToString(mousePointerSchemeJComboBox, "MouseCursorsSchemeName");
    }
    saveCheckBoxToBoolean(pointerSpeedJCheckBox, "UseAttributePointerSpeed");
    saveSliderToInt(accelerationJSlider, "PointerSpeed");
    saveCheckBoxToBoolean(snapToDefaultJCheckBox, "UseAttributeSnapTo");
    saveCheckBoxToBoolean(snapMouseToDefaultJCheckBox, "SnapToDefault");
    saveCheckBoxToBoolean(pointerTrailJCheckBox, "UseAttributeMouseTrails");
    saveCheckBoxToBoolean(showPointerTrailJCheckBox, "ShowPointerTrails");
    saveSliderToInt(keysHeldForJSlider, "MouseTrailsLength");
  }

  /**
   * Routes change events from the three sliders to their handlers, comparing the source with each
   * field.
   */
  public void stateChanged(javax.swing.event.ChangeEvent event)
  {
    Object object = event.getSource();
    if (object == doubleClickSpeedJSlider)
      doubleClickSpeedJSlider_stateChanged(event);
    else if (object == keysHeldForJSlider)
      keysHeldForJSlider_stateChanged(event);
    else if (object == accelerationJSlider)
      accelerationJSlider_stateChanged(event);
  }

  /**
   * Any move of the double-click slider, including the rescaling in the load and save methods,
   * enables OK.
   */
  void doubleClickSpeedJSlider_stateChanged(javax.swing.event.ChangeEvent event)
  {
    try
    {
      okJButton.setEnabled( true );
    }
    catch (Exception exception) { }
  }

  /**
   * Any change of trail length enables OK.
   */
  void keysHeldForJSlider_stateChanged(javax.swing.event.ChangeEvent event)
  {
    try
    {
      okJButton.setEnabled( true );
    }
    catch (Exception exception) { }
  }

  /**
   * Toggling snap-to-default-button only enables OK.
   */
  void snapMouseToDefaultJCheckBox_itemStateChanged(java.awt.event.ItemEvent event)
  {
    try
    {
      okJButton.setEnabled( true );
    }
    catch (Exception exception) { }
  }

  /**
   * Any change of pointer speed enables OK.
   */
  void accelerationJSlider_stateChanged(javax.swing.event.ChangeEvent event)
  {
    try
    {
      okJButton.setEnabled( true );
    }
    catch (Exception exception) { }
  }

  /**
   * Expands the window once, after the peer exists, so the size from the constructor becomes the
   * inner content size.
   */
  public void addNotify()
  {
    // Read before super.addNotify, while the size is still the one set in the constructor.
    Dimension size = getSize();
    super.addNotify();
    // Later calls return early so the insets are not added twice.
    if (frameSizeAdjusted)
      return;
    frameSizeAdjusted = true;
    Insets insets = getInsets();
    // Insets are valid only after the peer is created; e.g. insets of 4, 4, 30, 4 turn 404 by 465
    // into 412 by 499.
    setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
  }

  /**
   * Shows the sheet with no owner.
   */
  static public void main(String args[])
  {
    (new MouseSheet()).setVisible(true);
  }

  /**
   * Handles the two radio buttons here and passes every other action, including the OK and CANCEL
   * commands, to PolicySheet.
   */
  public void actionPerformed(ActionEvent event)
  {
    Object eventSource = event.getSource();
    // A handedness change swaps the label sides and the mouse picture, then counts as an edit.
    if (eventSource == rightHandedJRadioButton || eventSource == leftHandedJRadioButton)
    {
      setMouseLabelsLayout();
      okJButton.setEnabled( true );
    }
    else
    {
      // Action sources other than the radio buttons go to the superclass handler.
      super.actionPerformed(event);
    }
  }

  /**
   * Places the function labels to match the selected hand: right-handed puts primary functions
   * west and secondary east, and left-handed swaps them and switches the picture.
   */
  protected void setMouseLabelsLayout()
  {
    // Both sides are emptied first so each functions panel ends up in exactly one side.
    westSidePanel.removeAll();
    eastSidePanel.removeAll();
    eastSidePanel.setBorder(new EmptyBorder( 0, 0, 0, 12));
    // Only the right-handed button is tested, so any other state, the left-handed one, falls to
    // the else branch.
    if (rightHandedJRadioButton.isSelected())
    {
      mouseBitmapJLabel.setIcon(rightHandedMouseImageIcon);
      mouseBitmapJLabel.setDisabledIcon(leftHandedMouseImageIcon);
      westSidePanel.add(primaryFunctionsJPanel, BorderLayout.NORTH);
      eastSidePanel.add(secondaryFunctionsJPanel, BorderLayout.NORTH);

    }
    else
    {
      // Left-handed shows the left-handed picture and moves the primary functions to the east
      // side.
      mouseBitmapJLabel.setIcon(leftHandedMouseImageIcon);
      mouseBitmapJLabel.setDisabledIcon(rightHandedMouseImageIcon);
      westSidePanel.add(secondaryFunctionsJPanel, BorderLayout.NORTH);
      eastSidePanel.add(primaryFunctionsJPanel, BorderLayout.NORTH);
    }
    // Repaints so the swapped picture and label panels are redrawn.
    this.repaint();
  }
}
