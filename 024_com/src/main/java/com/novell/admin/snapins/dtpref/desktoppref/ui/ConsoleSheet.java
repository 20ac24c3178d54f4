/*
 * Presents a modal dialog that edits console window settings on three tabs: colors, layout and
 * options. The colors tab has a 16-entry palette, four screen and popup attributes that each point
 * at one palette entry, and RGB spinners that recolor the selected entry with a live preview. The
 * layout tab holds buffer size, window size and window position; the options tab holds cursor
 * size, window or full screen, command history and edit modes. initControlsData loads stored
 * fields into the controls and then calls initializeControlStates so each section's enablement
 * follows its checkbox; saveControlsData writes the same field names back. The colors tab shares
 * state through attributeColorToggleButtons, currentAttributeIndex and currentColorButton: the
 * attribute radio group picks a slot, the palette group fills it, and the spinners edit the chosen
 * button's background, while SymAction and SymItem route events by source and turn on OK once
 * anything changes.
 */
package com.novell.admin.snapins.dtpref.desktoppref.ui;

import com.novell.admin.snapins.dtpref.common.ui.ORecursiveEnablePanel;
import com.novell.admin.snapins.dtpref.common.ui.PolicySheet;
import com.novell.admin.snapins.dtpref.dtpref;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.zenworks.common.ui.NumericSpinner;
import com.novell.utility.localization.Loc;
import com.symantec.itools.javax.swing.JButtonGroupPanel;
import com.symantec.itools.javax.swing.JWrappingLabel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.beans.PropertyVetoException;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * Extends PolicySheet, which supplies getIntField, updateIntField, the init and save helpers and
 * the static recursiveSetEnabled used here. This class supplies initControlsData, setControlsState
 * and saveControlsData to map its controls onto named stored fields.
 */
public class ConsoleSheet extends PolicySheet
{
	/**
	 * Set on the first addNotify so the inset adjustment below runs only once, even if addNotify
	 * is called again later.
	 */
	boolean frameSizeAdjusted = false;

	public void addNotify()
	{
		// The size is captured before super.addNotify, because creating the native peer is what
		// makes real insets available; the saved size is then treated as the wanted content area.
		// Example: with the 464 by 464 size from the constructor and insets of 4 on the left,
		// right and bottom plus 23 on top, the dialog becomes 472 wide and 491 high.
		Dimension size = getSize();
		super.addNotify();
		if (frameSizeAdjusted)
			return;
		frameSizeAdjusted = true;

		// Adjust the frame size when displayed for the first time.
		Insets insets = getInsets();
		// Grows the window by the insets so the borders and title bar do not eat into the space
		// laid out for the tabs.
		setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
	}

	public ConsoleSheet()
	{
		// Passes a null Frame so the dialog has no owner; main uses this constructor.
		this((Frame)null);
	}

	public ConsoleSheet(Component parent)
	{
		// The title comes from the dtpref string table like every other visible string in this
		// sheet.
		super(parent, dtpref.getString("CONSOLE_TITLE"));

		setModal(true);
		getContentPane().setLayout(new BorderLayout(6, 6));
		// Sets the starting outer size; addNotify later enlarges it by the window insets.
		setSize(464, 464);
		setVisible(false);
		getContentPane().add(consoleJTabbedPane, BorderLayout.CENTER);
		// The titled and bevel borders are created before the tab builders run because
		// addConsoleColorsTab, addLayoutTab and addOptionsTab install them; etchedBorder1 is
		// already set by its field initializer.
		selectedColorValuesTitledBorder = new TitledBorder(dtpref.getString("SELECTED_COLOR_VALUES"));
		selectedScreenColorsTitledBorder = new TitledBorder(dtpref.getString("SELECTED_SCREEN_COLORS"));
		selectedPopupColorstitledBorder = new TitledBorder(dtpref.getString("SELECTED_POPUP_COLORS"));
		windowPreviewBevelBorder = new BevelBorder(BevelBorder.LOWERED);
		cursorTitledBorder = new TitledBorder(dtpref.getString("CURSOR"));
		cursorTitledBorder.setBorder(etchedBorder1);
		displayOptionsTitledBorder = new TitledBorder(dtpref.getString("DISPLAY_OPTIONS"));
		displayOptionsTitledBorder.setBorder(etchedBorder1);
		commandHistoryTitledBorder = new TitledBorder(dtpref.getString("COMMAND_HISTORY"));
		commandHistoryTitledBorder.setBorder(etchedBorder1);
		// Tabs are added in this order, so colors, layout and options sit at indices 0, 1 and 2,
		// which the setTitleAt calls below rely on.
		addConsoleColorsTab();
		addLayoutTab();
		addOptionsTab();
		// The button row sits at the south edge of the content pane, right-aligned, below the
		// tabbed pane.
		buttonsJPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 5));
		getContentPane().add(buttonsJPanel, BorderLayout.SOUTH);
		Loc.setText(okJButton, dtpref.getString("OK"));
		okJButton.setActionCommand("OK");
		// OK starts disabled and is turned on by the listeners once the user changes a control.
		okJButton.setEnabled(false);
		buttonsJPanel.add(okJButton);
		Loc.setText(cancelJButton, dtpref.getString("CANCEL"));
		cancelJButton.setActionCommand("CANCEL");
		buttonsJPanel.add(cancelJButton);

		// Default colors for screen text, screen background, popup text and popup background
		attributeColorToggleButtons[0] = JToggleButton8;
		attributeColorToggleButtons[1] = JToggleButton1;
		attributeColorToggleButtons[2] = JToggleButton6;
		attributeColorToggleButtons[3] = JToggleButton16;
		JToggleButton1.setForeground(Color.black);
		// The start state matches the screen text radio button selected in addConsoleColorsTab and
		// JToggleButton8, whose action command "7" gives currentColorIndex 7.
		currentAttributeIndex = 0;
		currentColorButton = JToggleButton8;
		currentColorIndex = 7;
		// The screen preview text starts in JToggleButton8's light gray and the popup preview text
		// in JToggleButton6's 128, 0, 128, matching attribute slots 0 and 2.
		screenColorsJTextPane.setForeground(Color.lightGray);
		popupColorsJTextPane.setForeground(new Color(128, 0, 128));
		consoleJTabbedPane.setTitleAt(0, dtpref.getString("COLORS_TAB"));
		consoleJTabbedPane.setTitleAt(1, dtpref.getString("LAYOUT_TAB"));
		consoleJTabbedPane.setTitleAt(2, dtpref.getString("OPTIONS_TAB"));
		// The colors tab is shown first, which customSpinner checks before treating spinner edits
		// as RGB edits.
		consoleJTabbedPane.setSelectedComponent(colorsJPanel);

		// Listeners are attached only after the tab builders, because the NumericSpinner fields
		// are created inside those builders and are null before them. One SymAction and one
		// SymItem instance serve all controls and dispatch on the event source.
		SymAction lSymAction = new SymAction();
		consoleColorsJButtonGroupPanel.addActionListener(lSymAction);
		redNumericSpinner.addActionListener(lSymAction);
		greenNumericSpinner.addActionListener(lSymAction);
		blueNumericSpinner.addActionListener(lSymAction);
		bufferWidthNumericSpinner.addActionListener(lSymAction);
		bufferHeightNumericSpinner.addActionListener(lSymAction);
		windowWidthNumericSpinner.addActionListener(lSymAction);
		windowHeightNumericSpinner.addActionListener(lSymAction);
		topPositionNumericSpinner.addActionListener(lSymAction);
		leftPositionNumericSpinner.addActionListener(lSymAction);
		comHistBufferSizeNumericSpinner.addActionListener(lSymAction);
		comHistNumberOfBuffersNumericSpinner.addActionListener(lSymAction);
		paletteJButtonGroupPanel.addActionListener(lSymAction);
		SymPropertyChange lSymPropertyChange = new SymPropertyChange();
		// Only JToggleButton1 gets the property listener, so only a background change on that
		// button refreshes the preview through this path.
		JToggleButton1.addPropertyChangeListener(lSymPropertyChange);
		SymItem lSymItem = new SymItem();
		consoleColorsJCheckBox.addItemListener(lSymItem);
		screenBufferWindowSizeJCheckBox.addItemListener(lSymItem);
		windowPositionJCheckBox.addItemListener(lSymItem);
		letSystemPositionWindowJCheckBox.addItemListener(lSymItem);
		consoleOptionsJCheckBox.addItemListener(lSymItem);
		cursorJButtonGroupPanel.addActionListener(lSymAction);
		displayOptionsJButtonGroupPanel.addActionListener(lSymAction);
		discardOldDuplicatesJCheckBox.addItemListener(lSymItem);
		quickEditModeJCheckBox.addItemListener(lSymItem);
		insertModeJCheckBox.addItemListener(lSymItem);

		// The sheet itself is registered for both buttons, with the OK and CANCEL action commands
		// set above.
		okJButton.addActionListener(this);
		cancelJButton.addActionListener(this);
	}

	/**
	 * Standalone launch: builds the sheet with no owner and shows it; the sheet is modal, so
	 * setVisible blocks until it is closed.
	 */
	public static void main(String args[])
	{
		(new ConsoleSheet()).setVisible(true);
	}

	/**
	 * Builds the colors tab: a checkbox above consoleColorsEnablePanel, whose two grid rows hold
	 * first the attribute radio buttons, RGB spinners and 16-button palette, then the screen and
	 * popup previews. The radio and palette action commands are numeric strings that the handlers
	 * parse into array indices.
	 */
	private void addConsoleColorsTab()
	{
		// Add the tab
		colorsJPanel.setLayout(new BorderLayout());
		consoleJTabbedPane.add(colorsJPanel);
		// The panel is hidden here; the tabbed pane decides which tab panel is shown.
		colorsJPanel.setVisible(false);

		// Add the checkbox panel
		consoleColorsJPanel.setLayout(new BorderLayout());
		colorsJPanel.add(consoleColorsJPanel, BorderLayout.CENTER);
		Loc.setText(consoleColorsJCheckBox, dtpref.getString("CONSOLE_COLORS"));
		consoleColorsJCheckBox.setActionCommand("Console colors");
		consoleColorsJPanel.add(consoleColorsJCheckBox, BorderLayout.NORTH);

		//Setup recursive enablement from checkbox
		consoleColorsEnablePanel.setLayout(new GridLayout(2, 1, 6, 6));
		// Everything below the checkbox goes into consoleColorsEnablePanel so
		// consoleColorsJCheckBox_itemStateChanged can enable or disable the whole section in one
		// call.
		consoleColorsJPanel.add(consoleColorsEnablePanel, BorderLayout.CENTER);

		// Add border panel
		consoleColorsBorderJPanel.setLayout(new GridLayout(1, 2, 6, 6));
		// blackPannel1 puts the radio group and RGB spinners at its north edge and the palette row
		// in its center, forming the first row of the enable panel.
		JPanel blackPannel1 = new JPanel(new BorderLayout());
		blackPannel1.add(consoleColorsBorderJPanel, BorderLayout.NORTH);

		// Add left radio buttons
		consoleColorsJButtonGroupPanel.setAlignmentX(JPanel.LEFT_ALIGNMENT);
		consoleColorsJButtonGroupPanel.setLayout(new GridLayout(4, 1, 12, 0));
		JPanel blackPannel2 = new JPanel(new FlowLayout(FlowLayout.CENTER, 6, 6));
		blackPannel2.add(consoleColorsJButtonGroupPanel);
		consoleColorsBorderJPanel.add(blackPannel2);
		// Add radio button #0
		Loc.setText(screenTextJRadioButton, dtpref.getString("SCREEN_TEXT"));
		// The commands "0" to "3" become currentAttributeIndex, so they must stay aligned with the
		// slots of attributeColorToggleButtons and the cases of updateSamples: 0 screen text, 1
		// screen background, 2 popup text, 3 popup background.
		screenTextJRadioButton.setActionCommand("0");
		screenTextJRadioButton.setSelected(true);
		consoleColorsJButtonGroupPanel.add(screenTextJRadioButton);
		// Add radio button #1
		Loc.setText(screenBackgroundJRadioButton, dtpref.getString("SCREEN_BACKGROUND"));
		screenBackgroundJRadioButton.setActionCommand("1");
		consoleColorsJButtonGroupPanel.add(screenBackgroundJRadioButton);
		// Add radio button #2
		Loc.setText(popupTextJRadioButton, dtpref.getString("POPUP_TEXT"));
		popupTextJRadioButton.setActionCommand("2");
		consoleColorsJButtonGroupPanel.add(popupTextJRadioButton);
		// Add radio button #3
		Loc.setText(popupBackgroundJRadioButton, dtpref.getString("POPUP_BACKGROUND"));
		popupBackgroundJRadioButton.setActionCommand("3");
		consoleColorsJButtonGroupPanel.add(popupBackgroundJRadioButton);

		// Add the RGB value spinners
		selectedColorValuesJPanel.setBorder(selectedColorValuesTitledBorder);
		selectedColorValuesJPanel.setLayout(new GridLayout(3, 2, 6, 6));
		consoleColorsBorderJPanel.add(selectedColorValuesJPanel);

		// Red Analog
		JPanel redPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		redPanel.add(redJLabel);
		selectedColorValuesJPanel.add(redPanel);
		// Each channel spinner runs 0 to 255, the range new Color(r, g, b) accepts; the start
		// value 192 is replaced as soon as a palette button is chosen.
		redNumericSpinner = new NumericSpinner(192, 0, 255);
		Loc.setText(redJLabel, redNumericSpinner.getSpinner(), dtpref.getString("RED_LABEL"));
		selectedColorValuesJPanel.add(redNumericSpinner);

		// Green Analog
		JPanel greenPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		greenPanel.add(greenJLabel);
		selectedColorValuesJPanel.add(greenPanel);
		greenNumericSpinner = new NumericSpinner(192, 0, 255);
		Loc.setText(greenJLabel, greenNumericSpinner.getSpinner(), dtpref.getString("GREEN_LABEL"));
		selectedColorValuesJPanel.add(greenNumericSpinner);

		// Blue Analog
		blueNumericSpinner = new NumericSpinner(192, 0, 255);
		JPanel bluePanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		bluePanel.add(blueJLabel);
		selectedColorValuesJPanel.add(bluePanel);
		selectedColorValuesJPanel.add(blueNumericSpinner);
		Loc.setText(blueJLabel, blueNumericSpinner.getSpinner(), dtpref.getString("BLUE_LABEL"));

		// Add Color array group
		paletteJButtonGroupPanel.setLayout(new GridLayout(1, 16, 2, 0));
		blackPannel1.add(paletteJButtonGroupPanel, BorderLayout.CENTER);
		consoleColorsEnablePanel.add(blackPannel1);
		// Add array button 00
		JToggleButton1.setActionCommand("0");
		paletteJButtonGroupPanel.add(JToggleButton1);
		JToggleButton1.setBackground(Color.black);
		// Add array button 01
		JToggleButton2.setActionCommand("1");
		paletteJButtonGroupPanel.add(JToggleButton2);
		JToggleButton2.setBackground(new Color(0, 0, 128));
		// Add array button 02
		JToggleButton3.setActionCommand("2");
		paletteJButtonGroupPanel.add(JToggleButton3);
		JToggleButton3.setBackground(new Color(0, 128, 0));
		// Add array button 03
		JToggleButton4.setActionCommand("3");
		paletteJButtonGroupPanel.add(JToggleButton4);
		JToggleButton4.setBackground(new Color(0, 128, 128));
		// Add array button 04
		JToggleButton5.setActionCommand("4");
		paletteJButtonGroupPanel.add(JToggleButton5);
		JToggleButton5.setBackground(new Color(128, 0, 0));
		// Add array button 05
		JToggleButton6.setActionCommand("5");
		paletteJButtonGroupPanel.add(JToggleButton6);
		JToggleButton6.setBackground(new Color(128, 0, 128));
		// Add array button 06
		JToggleButton7.setActionCommand("6");
		// JToggleButton7 starts selected in the palette group; setControlsState later selects the
		// button that belongs to the checked attribute.
		JToggleButton7.setSelected(true);
		paletteJButtonGroupPanel.add(JToggleButton7);
		JToggleButton7.setBackground(new Color(128, 128, 0));
		// Add array bt 07
		JToggleButton8.setActionCommand("7");
		paletteJButtonGroupPanel.add(JToggleButton8);
		JToggleButton8.setBackground(Color.lightGray);
		// Add array bt 08
		JToggleButton9.setActionCommand("8");
		paletteJButtonGroupPanel.add(JToggleButton9);
		JToggleButton9.setBackground(Color.darkGray);
		// Add array bt 09
		JToggleButton10.setActionCommand("9");
		paletteJButtonGroupPanel.add(JToggleButton10);
		JToggleButton10.setBackground(Color.blue);
		// Add array bt 10
		JToggleButton11.setActionCommand("10");
		paletteJButtonGroupPanel.add(JToggleButton11);
		JToggleButton11.setBackground(Color.green);
		// Add array bt 11
		JToggleButton12.setActionCommand("11");
		paletteJButtonGroupPanel.add(JToggleButton12);
		JToggleButton12.setBackground(Color.cyan);
		// Add array bt 12
		JToggleButton13.setActionCommand("12");
		paletteJButtonGroupPanel.add(JToggleButton13);
		JToggleButton13.setBackground(Color.red);
		// Add array bt 13
		JToggleButton14.setActionCommand("13");
		paletteJButtonGroupPanel.add(JToggleButton14);
		JToggleButton14.setBackground(Color.magenta);
		// Add array bt 14
		JToggleButton15.setActionCommand("14");
		paletteJButtonGroupPanel.add(JToggleButton15);
		JToggleButton15.setBackground(Color.yellow);
		// Add array bt 15
		JToggleButton16.setActionCommand("15");
		paletteJButtonGroupPanel.add(JToggleButton16);
		JToggleButton16.setBackground(Color.white);

		// Add display panels
		screenColorsJPanel.setBorder(selectedScreenColorsTitledBorder);
		screenColorsJPanel.setLayout(new BorderLayout(0, 0));
		// blackPanel5 stacks the screen and popup previews in two equal rows as the second row of
		// the enable panel; the text panes are read-only and only display colors.
		JPanel blackPanel5 = new JPanel(new GridLayout(2, 1));
		blackPanel5.add(screenColorsJPanel);
		screenColorsJTextPane.setText(dtpref.getString("TEXT_COLOR"));
		// The caret color is set equal to the starting text color of this pane.
		screenColorsJTextPane.setCaretColor(Color.lightGray);
		screenColorsJTextPane.setEditable(false);
		screenColorsJPanel.add("Center", screenColorsJTextPane);
		screenColorsJTextPane.setBackground(Color.black);
		popupColorsJPanel.setBorder(selectedPopupColorstitledBorder);
		popupColorsJPanel.setLayout(new BorderLayout(0, 0));
		blackPanel5.add(popupColorsJPanel);
		consoleColorsEnablePanel.add(blackPanel5);
		popupColorsJTextPane.setText(dtpref.getString("TEXT_COLOR"));
		popupColorsJTextPane.setCaretColor(new Color(128, 0, 128));
		popupColorsJTextPane.setEditable(false);
		popupColorsJPanel.add("Center", popupColorsJTextPane);
	}

	/**
	 * Builds the layout tab as two equal columns: on the left a bevelled preview area with its
	 * note and the buffer warning below it, on the right the size and position sections, each
	 * under its own enabling checkbox. Width and height spinners run 1 to 9999 starting at 80 and
	 * 25; position spinners run 0 to 9999 starting at 0.
	 */
	private void addLayoutTab()
	{
		// Add the tab
		layoutJPanel.setLayout(new GridLayout(1, 2, 12, 12));
		consoleJTabbedPane.add(layoutJPanel);
		layoutJPanel.setVisible(false);

		// Add the preview panel
		windowPreviewJPanel.setBorder(windowPreviewBevelBorder);
		windowPreviewJPanel.setLayout(new BorderLayout(0, 0));
		JPanel blackPanel1 = new JPanel(new GridLayout(2, 1));
		JPanel blackPanel2 = new JPanel(new BorderLayout());
		blackPanel2.add(windowPreviewJPanel, BorderLayout.CENTER);
		blackPanel1.add(blackPanel2);
		layoutJPanel.add(blackPanel1);

		// JWrappingLabel's setters declare PropertyVetoException; a veto only leaves the label
		// without this text or alignment, so the exception is ignored.
		try
		{
			windowSizeNoteJWrappingLabel.setText(dtpref.getString("WINDOW_SIZE_NOTE"));
		} catch (PropertyVetoException e)
		{
		}
		try
		{
			windowSizeNoteJWrappingLabel.setTextAlignment(JLabel.CENTER);
		} catch (PropertyVetoException e)
		{
		}
		windowPreviewJPanel.add("Center", windowSizeNoteJWrappingLabel);

		// Add the preview label
		windowPreviewJLabel.setText(dtpref.getString("WINDOW_PREVIEW"));
		blackPanel2.add(windowPreviewJLabel, BorderLayout.NORTH);

		try
		{
			bufferWarningJWrappingLabel.setText(dtpref.getString("WINDOW_BUFFER_WARNING"));
		} catch (PropertyVetoException e)
		{
		}
		// The buffer warning fills the lower half of the left column, under the preview.
		blackPanel1.add(bufferWarningJWrappingLabel);

		// Add the screen buffer window panel
		Loc.setText(screenBufferWindowSizeJCheckBox, dtpref.getString("SCREEN_BUFFER_WINDOW_SIZE"));
		screenBufferWindowSizeJCheckBox.setActionCommand("Screen Buffer/Window Size");
		JPanel blackPanel6 = new JPanel(new BorderLayout());
		JPanel blackPanel7 = new JPanel(new BorderLayout());
		blackPanel7.add(screenBufferWindowSizeJCheckBox, BorderLayout.NORTH);
		blackPanel6.add(blackPanel7, BorderLayout.NORTH);
		// blackPanel6 stacks the size section at its north edge and the position section at its
		// south edge in the right column.
		layoutJPanel.add(blackPanel6);

		// Set up enablement
		screenBufferWindowSizeBorderJPanel.setBorder(etchedBorder1);
		// screenBufferWindowSizeBorderJPanel holds both the buffer and window size rows, so
		// screenBufferWindowSizeJCheckBox_itemStateChanged toggles them together.
		screenBufferWindowSizeBorderJPanel.setLayout(new GridLayout(2, 1, 6, 6));
		blackPanel7.add(screenBufferWindowSizeBorderJPanel, BorderLayout.CENTER);

		// Add buffer size label
		bufferSizeJLabel.setText(dtpref.getString("BUFFER_SIZE"));
		JPanel bufferPanel = new JPanel(new BorderLayout());
		bufferPanel.add(bufferSizeJLabel, BorderLayout.NORTH);
		JPanel blackPanel4 = new JPanel(new GridLayout(2, 2));
		bufferPanel.add(blackPanel4, BorderLayout.CENTER);
		JPanel blankspacePanel1 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		blankspacePanel1.add(bufferWidthJLabel);
		blackPanel4.add(blankspacePanel1);
		screenBufferWindowSizeBorderJPanel.add(bufferPanel);
		// Add buffer width spinner
		bufferWidthNumericSpinner = new NumericSpinner(80, 1, 9999);
		Loc.setText(bufferWidthJLabel, bufferWidthNumericSpinner, dtpref.getString("WINDOW_WIDTH"));
		blackPanel4.add(bufferWidthNumericSpinner);
		// Add buffer height label
		JPanel blankspacePanel2 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		blankspacePanel2.add(bufferHeightJLabel);
		blackPanel4.add(blankspacePanel2);
		// Add buffer height spinner
		bufferHeightNumericSpinner = new NumericSpinner(25, 1, 9999);
		Loc.setText(bufferHeightJLabel, bufferHeightNumericSpinner, dtpref.getString("WINDOW_HEIGHT"));
		blackPanel4.add(bufferHeightNumericSpinner);
		// Add window size label
		windowSizeJLabel.setText(dtpref.getString("WINDOW_SIZE"));
		JPanel blankPannel5 = new JPanel(new BorderLayout());
		blankPannel5.add(windowSizeJLabel, BorderLayout.NORTH);
		screenBufferWindowSizeBorderJPanel.add(blankPannel5);
		JPanel blackPanel8 = new JPanel(new GridLayout(2, 2));
		JPanel blankspacePanel3 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		blankspacePanel3.add(windowWidthJLabel);
		blackPanel8.add(blankspacePanel3);
		blankPannel5.add(blackPanel8, BorderLayout.CENTER);
		screenBufferWindowSizeBorderJPanel.add(blankPannel5);
		// Add window width spinner
		windowWidthNumericSpinner = new NumericSpinner(80, 1, 9999);
		Loc.setText(windowWidthJLabel, windowWidthNumericSpinner.getSpinner(), dtpref.getString("WINDOW_WIDTH"));
		blackPanel8.add(windowWidthNumericSpinner);

		// Add window height label
		JPanel blankspacePanel4 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		blankspacePanel4.add(windowHeightJLabel);
		blackPanel8.add(blankspacePanel4);
		// Add window height spinnner
		windowHeightNumericSpinner = new NumericSpinner(25, 1, 9999);
		Loc.setText(windowHeightJLabel, windowHeightNumericSpinner.getSpinner(), dtpref.getString("WINDOW_HEIGHT"));
		blackPanel8.add(windowHeightNumericSpinner);

		// Add window position panel
		Loc.setText(windowPositionJCheckBox, dtpref.getString("WINDOW_POSITION"));
		windowPositionJCheckBox.setActionCommand("Window Position");
		JPanel blackPanel10 = new JPanel(new BorderLayout());
		blackPanel10.add(windowPositionJCheckBox, BorderLayout.NORTH);
		blackPanel6.add(blackPanel10, BorderLayout.SOUTH);
		// windowPositionBorderJPanel holds the top and left spinners and, at its south edge,
		// letSystemPositionWindowJCheckBox, so all three follow windowPositionJCheckBox.
		windowPositionBorderJPanel.setBorder(etchedBorder1);
		windowPositionBorderJPanel.setLayout(new BorderLayout(6, 6));
		blackPanel10.add(windowPositionBorderJPanel, BorderLayout.CENTER);
		JPanel blackPanel11 = new JPanel(new GridLayout(2, 2));
		JPanel blankspacePanel5 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		blankspacePanel5.add(topPositionJLabel);
		blackPanel11.add(blankspacePanel5);
		windowPositionBorderJPanel.add(blackPanel11, BorderLayout.CENTER);
		topPositionNumericSpinner = new NumericSpinner(0, 0, 9999);
		Loc.setText(topPositionJLabel, topPositionNumericSpinner.getSpinner(), dtpref.getString("WINDOW_TOP"));
		blackPanel11.add(topPositionNumericSpinner);
		JPanel blankspacePanel6 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		blankspacePanel6.add(leftJLabel);
		blackPanel11.add(blankspacePanel6);
		leftPositionNumericSpinner = new NumericSpinner(0, 0, 9999);
		Loc.setText(leftJLabel, leftPositionNumericSpinner.getSpinner(), dtpref.getString("WINDOW_LEFT"));
		blackPanel11.add(leftPositionNumericSpinner);

		// Add system check box
		Loc.setText(letSystemPositionWindowJCheckBox, dtpref.getString("SYSTEM_POSITION"));
		letSystemPositionWindowJCheckBox.setActionCommand("Let system position window");
		windowPositionBorderJPanel.add(letSystemPositionWindowJCheckBox, BorderLayout.SOUTH);

	}

	/**
	 * Builds the options tab: under consoleOptionsJCheckBox one etched panel holds the cursor and
	 * display radio groups side by side at the top, the command history box in the middle and the
	 * QuickEdit and insert mode checkboxes at the bottom.
	 */
	private void addOptionsTab()
	{
		// Add the tab
		optionsJPanel.setLayout(new BorderLayout());
		consoleJTabbedPane.add(optionsJPanel);
		optionsJPanel.setVisible(false);

		// Add the checkbox
		Loc.setText(consoleOptionsJCheckBox, dtpref.getString("CONSOLE_OPTIONS"));
		consoleOptionsJCheckBox.setActionCommand("Console Options");
		optionsJPanel.add(consoleOptionsJCheckBox, BorderLayout.NORTH);

		//Setup recursive enablement from checkbox
		consoleOptionsBorderJPanel.setBorder(etchedBorder1);
		// consoleOptionsBorderJPanel is the panel passed to recursiveSetEnabled, so every control
		// placed in it below follows the options checkbox.
		consoleOptionsBorderJPanel.setLayout(new BorderLayout(6, 6));
		optionsJPanel.add(consoleOptionsBorderJPanel);

		cursorJButtonGroupPanel.setBorder(cursorTitledBorder);
		cursorJButtonGroupPanel.setLayout(new GridLayout(3, 0, 10, 0));
		JPanel blackPanel2 = new JPanel(new GridLayout(1, 2));
		blackPanel2.add(cursorJButtonGroupPanel);
		consoleOptionsBorderJPanel.add(blackPanel2, BorderLayout.NORTH);
		Loc.setText(smallJRadioButton, dtpref.getString("CONSOLE_SMALL"));
		// This group is loaded and stored under the CursorSize field by
		// initButtonGroupPanelWithInt and saveButtonGroupPanelToInt.
		smallJRadioButton.setActionCommand("Small");
		smallJRadioButton.setSelected(true);
		cursorJButtonGroupPanel.add(smallJRadioButton);
		Loc.setText(mediumJRadioButton, dtpref.getString("CONSOLE_MEDIUM"));
		mediumJRadioButton.setActionCommand("Medium");
		cursorJButtonGroupPanel.add(mediumJRadioButton);
		Loc.setText(largeJRadioButton, dtpref.getString("CONSOLE_LARGE"));
		largeJRadioButton.setActionCommand("Large");
		cursorJButtonGroupPanel.add(largeJRadioButton);

		displayOptionsJButtonGroupPanel.setBorder(displayOptionsTitledBorder);
		displayOptionsJButtonGroupPanel.setLayout(new GridLayout(2, 0, 0, 0));
		blackPanel2.add(displayOptionsJButtonGroupPanel);
		Loc.setText(windowJRadioButton, dtpref.getString("CONSOLE_WINDOW"));
		// The window and full screen radio buttons share one boolean field, FullScreenMode; on
		// save only fullScreenJRadioButton is read.
		windowJRadioButton.setActionCommand("Window");
		windowJRadioButton.setSelected(true);
		displayOptionsJButtonGroupPanel.add(windowJRadioButton);
		Loc.setText(fullScreenJRadioButton, dtpref.getString("CONSOLE_FULLSCREEN"));
		fullScreenJRadioButton.setActionCommand("Full Screen");
		displayOptionsJButtonGroupPanel.add(fullScreenJRadioButton);

		commandHistoryJPanel.setBorder(commandHistoryTitledBorder);
		commandHistoryJPanel.setLayout(new GridLayout(3, 1, 6, 6));
		consoleOptionsBorderJPanel.add(commandHistoryJPanel, BorderLayout.CENTER);
		JPanel blackPanel = new JPanel(new GridLayout(2, 2, 6, 6));
		// Insert buffer size label
		JPanel insertNorthPannel1 = new JPanel(new FlowLayout(FlowLayout.RIGHT, 6, 6));
		insertNorthPannel1.add(comHistBufferSizeJLabel);
		blackPanel.add(insertNorthPannel1);
		commandHistoryJPanel.add(blackPanel);
		// The command history spinners accept 0 to 999 and start at a buffer size of 50 and 4
		// buffers.
		comHistBufferSizeNumericSpinner = new NumericSpinner(50, 0, 999);
		Loc.setText(comHistBufferSizeJLabel, comHistBufferSizeNumericSpinner.getSpinner(), dtpref.getString("BUFFER_SIZE"));
		JPanel insertNorthPannel2 = new JPanel(new BorderLayout(6, 6));
		insertNorthPannel2.add(comHistBufferSizeNumericSpinner, BorderLayout.WEST);
		blackPanel.add(insertNorthPannel2);
		// Insert number of buffers label
		JPanel insertNorthPannel3 = new JPanel(new FlowLayout(FlowLayout.RIGHT, 6, 6));
		insertNorthPannel3.add(comHistNumberOfBuffersJLabel);
		blackPanel.add(insertNorthPannel3);
		comHistNumberOfBuffersNumericSpinner = new NumericSpinner(4, 0, 999);
		Loc.setText(comHistNumberOfBuffersJLabel, comHistNumberOfBuffersNumericSpinner.getSpinner(), dtpref.getString("CONSOLE_NUM_BUFFERS"));
		JPanel insertNorthPanel4 = new JPanel(new BorderLayout(6, 6));
		insertNorthPanel4.add(comHistNumberOfBuffersNumericSpinner, BorderLayout.WEST);
		blackPanel.add(insertNorthPanel4);
		Loc.setText(discardOldDuplicatesJCheckBox, dtpref.getString("DISCARD_DUPLICATES"));
		discardOldDuplicatesJCheckBox.setActionCommand("Discard Old Duplicates");
		// The discard checkbox is the third row of the command history box, under the two spinner
		// rows.
		commandHistoryJPanel.add(discardOldDuplicatesJCheckBox);

		Loc.setText(quickEditModeJCheckBox, dtpref.getString("QUICKEDIT"));
		quickEditModeJCheckBox.setActionCommand("QuickEdit Mode");
		JPanel displayCenterPanel = new JPanel(new GridLayout(2, 1));
		displayCenterPanel.add(quickEditModeJCheckBox);
		consoleOptionsBorderJPanel.add(displayCenterPanel, BorderLayout.SOUTH);
		Loc.setText(insertModeJCheckBox, dtpref.getString("INSERT_MODE"));
		insertModeJCheckBox.setActionCommand("Insert Mode");
		displayCenterPanel.add(insertModeJCheckBox);

	}

	/**
	 * Holds the three tab panels added by the builders; customSpinner compares its selected
	 * component with colorsJPanel.
	 */
	JTabbedPane consoleJTabbedPane = new JTabbedPane();
	JPanel colorsJPanel = new JPanel();
	JPanel consoleColorsJPanel = new JPanel();
	JCheckBox consoleColorsJCheckBox = new JCheckBox();
	/**
	 * Holds every colors-tab control below the checkbox so they can be enabled or disabled
	 * together.
	 */
	ORecursiveEnablePanel consoleColorsEnablePanel = new ORecursiveEnablePanel();
	JPanel consoleColorsBorderJPanel = new JPanel();
	JButtonGroupPanel consoleColorsJButtonGroupPanel = new JButtonGroupPanel();
	JRadioButton screenTextJRadioButton = new JRadioButton();
	JRadioButton screenBackgroundJRadioButton = new JRadioButton();
	JRadioButton popupTextJRadioButton = new JRadioButton();
	JRadioButton popupBackgroundJRadioButton = new JRadioButton();
	JPanel selectedColorValuesJPanel = new JPanel();
	JLabel greenJLabel = new JLabel();
	JLabel blueJLabel = new JLabel();
	JLabel redJLabel = new JLabel();
	/**
	 * Created in addConsoleColorsTab; null until that builder has run.
	 */
	NumericSpinner redNumericSpinner;
	NumericSpinner greenNumericSpinner;
	NumericSpinner blueNumericSpinner;
	JButtonGroupPanel paletteJButtonGroupPanel = new JButtonGroupPanel();
	JToggleButton JToggleButton1 = new JToggleButton();
	JToggleButton JToggleButton2 = new JToggleButton();
	JToggleButton JToggleButton3 = new JToggleButton();
	JToggleButton JToggleButton4 = new JToggleButton();
	JToggleButton JToggleButton5 = new JToggleButton();
	JToggleButton JToggleButton6 = new JToggleButton();
	JToggleButton JToggleButton7 = new JToggleButton();
	JToggleButton JToggleButton8 = new JToggleButton();
	JToggleButton JToggleButton9 = new JToggleButton();
	JToggleButton JToggleButton10 = new JToggleButton();
	JToggleButton JToggleButton11 = new JToggleButton();
	JToggleButton JToggleButton12 = new JToggleButton();
	JToggleButton JToggleButton13 = new JToggleButton();
	JToggleButton JToggleButton14 = new JToggleButton();
	JToggleButton JToggleButton15 = new JToggleButton();
	JToggleButton JToggleButton16 = new JToggleButton();
	JPanel screenColorsJPanel = new JPanel();
	JTextPane screenColorsJTextPane = new JTextPane();
	JPanel popupColorsJPanel = new JPanel();
	JTextPane popupColorsJTextPane = new JTextPane();
	JPanel layoutJPanel = new JPanel();
	JPanel windowPreviewJPanel = new JPanel();
	JWrappingLabel windowSizeNoteJWrappingLabel = new JWrappingLabel();
	JLabel windowPreviewJLabel = new JLabel();
	JWrappingLabel bufferWarningJWrappingLabel = new JWrappingLabel();
	JCheckBox screenBufferWindowSizeJCheckBox = new JCheckBox();
	ORecursiveEnablePanel screenBufferWindowSizeBorderJPanel = new ORecursiveEnablePanel();
	JLabel bufferSizeJLabel = new JLabel();
	JLabel bufferWidthJLabel = new JLabel();
	JLabel bufferHeightJLabel = new JLabel();
	JLabel windowSizeJLabel = new JLabel();
	JLabel windowWidthJLabel = new JLabel();
	JLabel windowHeightJLabel = new JLabel();
	JCheckBox windowPositionJCheckBox = new JCheckBox();
	ORecursiveEnablePanel windowPositionBorderJPanel = new ORecursiveEnablePanel();
	JLabel topPositionJLabel = new JLabel();
	JLabel leftJLabel = new JLabel();
	/**
	 * Created in addLayoutTab; null until that builder has run.
	 */
	NumericSpinner bufferWidthNumericSpinner;
	NumericSpinner bufferHeightNumericSpinner;
	NumericSpinner windowWidthNumericSpinner;
	NumericSpinner windowHeightNumericSpinner;
	NumericSpinner topPositionNumericSpinner;
	NumericSpinner leftPositionNumericSpinner;
	JCheckBox letSystemPositionWindowJCheckBox = new JCheckBox();
	JPanel optionsJPanel = new JPanel();
	JCheckBox consoleOptionsJCheckBox = new JCheckBox();
	/**
	 * Not placed in any panel; consoleOptionsJCheckBox_itemStateChanged copies the options
	 * checkbox into it, and its state is stored under UseConsoleCommandHistoryAttribute.
	 */
	JCheckBox commandHistoryJCheckBox = new JCheckBox();
	ORecursiveEnablePanel consoleOptionsBorderJPanel = new ORecursiveEnablePanel();
	JButtonGroupPanel cursorJButtonGroupPanel = new JButtonGroupPanel();
	JRadioButton smallJRadioButton = new JRadioButton();
	JRadioButton mediumJRadioButton = new JRadioButton();
	JRadioButton largeJRadioButton = new JRadioButton();
	JButtonGroupPanel displayOptionsJButtonGroupPanel = new JButtonGroupPanel();
	JRadioButton windowJRadioButton = new JRadioButton();
	JRadioButton fullScreenJRadioButton = new JRadioButton();
	JPanel commandHistoryJPanel = new JPanel();
	JLabel comHistBufferSizeJLabel = new JLabel();
	JLabel comHistNumberOfBuffersJLabel = new JLabel();
	/**
	 * Created in addOptionsTab; null until that builder has run.
	 */
	NumericSpinner comHistBufferSizeNumericSpinner;
	NumericSpinner comHistNumberOfBuffersNumericSpinner;
	JCheckBox discardOldDuplicatesJCheckBox = new JCheckBox();
	JCheckBox quickEditModeJCheckBox = new JCheckBox();
	JCheckBox insertModeJCheckBox = new JCheckBox();
	JPanel buttonsJPanel = new JPanel();
	JButton okJButton = new JButton();
	JButton cancelJButton = new JButton();
	EtchedBorder etchedBorder1 = new EtchedBorder(EtchedBorder.LOWERED);
	TitledBorder selectedColorValuesTitledBorder;
	CompoundBorder compoundBorder1 = new CompoundBorder();
	TitledBorder selectedScreenColorsTitledBorder;
	TitledBorder selectedPopupColorstitledBorder;
	BevelBorder windowPreviewBevelBorder;
	TitledBorder cursorTitledBorder;
	TitledBorder displayOptionsTitledBorder;
	TitledBorder commandHistoryTitledBorder;
	// The 16 console palette buttons, in color table order
	JToggleButton colorButtons[] =
	{
		JToggleButton1,
		JToggleButton2,
		JToggleButton3,
		JToggleButton4,
		JToggleButton5,
		JToggleButton6,
		JToggleButton7,
		JToggleButton8,
		JToggleButton9,
		JToggleButton10,
		JToggleButton11,
		JToggleButton12,
		JToggleButton13,
		JToggleButton14,
		JToggleButton15,
		JToggleButton16,
	};
	JToggleButton defaultButtons[] =
	{
		JToggleButton8,
		JToggleButton1,
		JToggleButton6,
		JToggleButton16
	};

	/**
	 * Routes action events by source identity. The attribute and palette groups run their
	 * handlers, the three RGB spinners write the spinner color into the current palette button,
	 * and every recognised source enables OK; events from other sources are ignored.
	 */
	class SymAction implements java.awt.event.ActionListener
	{
		public void actionPerformed(java.awt.event.ActionEvent event)
		{
			Object object = event.getSource();
			if (object == consoleColorsJButtonGroupPanel)
			{
				consoleColorsJButtonGroupPanel_actionPerformed(event);
				okJButton.setEnabled(true);
			}
			else if (object == paletteJButtonGroupPanel)
			{
				paletteJButtonGroupPanel_actionPerformed(event);
				okJButton.setEnabled(true);
			}
			else if (object == redNumericSpinner)
			{
				// OK is enabled first, then selectedColorValues_propertyChange recolors
				// currentColorButton and refreshes the preview.
				okJButton.setEnabled(true);
				selectedColorValues_propertyChange();
			}
			else if (object == greenNumericSpinner)
			{
				okJButton.setEnabled(true);
				selectedColorValues_propertyChange();
			}
			else if (object == blueNumericSpinner)
			{
				okJButton.setEnabled(true);
				selectedColorValues_propertyChange();
			}
			else if (object == bufferWidthNumericSpinner)
			{
				okJButton.setEnabled(true);
			}
			else if (object == bufferHeightNumericSpinner)
			{
				okJButton.setEnabled(true);
			}
			else if (object == windowWidthNumericSpinner)
			{
				okJButton.setEnabled(true);
			}
			else if (object == windowHeightNumericSpinner)
			{
				okJButton.setEnabled(true);
			}
			else if (object == leftPositionNumericSpinner)
			{
				okJButton.setEnabled(true);
			}
			else if (object == topPositionNumericSpinner)
			{
				okJButton.setEnabled(true);
			}
			else if (object == cursorJButtonGroupPanel)
			{
				okJButton.setEnabled(true);
			}
			else if (object == displayOptionsJButtonGroupPanel)
			{
				okJButton.setEnabled(true);
			}
			else if (object == comHistBufferSizeNumericSpinner)
			{
				okJButton.setEnabled(true);
			}
			else if (object == comHistNumberOfBuffersNumericSpinner)
			{
				okJButton.setEnabled(true);
			}
		}
	}

	/**
	 * Which attribute the radio group selects (0 screen text, 1 screen background, 2 popup text, 3
	 * popup background); the palette handler and updateSamples read it.
	 */
	int currentAttributeIndex = 0;
	/**
	 * For each attribute index, the palette button whose color that attribute uses; saved as that
	 * button's position in colorButtons.
	 */
	JToggleButton attributeColorToggleButtons[] = new JToggleButton[4];
	/**
	 * Palette index parsed from currentColorButton's action command.
	 */
	int currentColorIndex = 7;
	/**
	 * The palette button the RGB spinners currently edit; selectedColorValues_propertyChange
	 * recolors it and updateSamples copies its background to a preview.
	 */
	AbstractButton currentColorButton;

	/**
	 * Switches the attribute being edited: parses the selected radio button's command into
	 * currentAttributeIndex, selects that attribute's palette button, then runs the palette
	 * handler to load the spinners and preview. Example: choosing popup background ("3") with the
	 * default slots selects JToggleButton16 and sets the spinners to its background. The event is
	 * not read, so setControlsState passes null. Any exception, such as no selected radio button
	 * or a non-numeric command, is caught and skips the remaining steps.
	 */
	void consoleColorsJButtonGroupPanel_actionPerformed(java.awt.event.ActionEvent event)
	{
		try
		{
			JRadioButton attrButton = (JRadioButton) consoleColorsJButtonGroupPanel.getSelection();
			String command = attrButton.getActionCommand();
			currentAttributeIndex = Integer.parseInt(command);
			JToggleButton toggleButton = attributeColorToggleButtons[currentAttributeIndex];
			paletteJButtonGroupPanel.setSelection(toggleButton, true);
			paletteJButtonGroupPanel_actionPerformed(null);
		} catch (Exception e)
		{
		}
	}

	/**
	 * Makes the selected palette button the color of the current attribute and copies its
	 * background into the RGB spinners. Example: with attribute 1 selected, pressing the button
	 * with command "12" (Color.red by default) stores JToggleButton13 in slot 1, sets the spinners
	 * to 255, 0, 0 and turns the screen preview background red. The event is not read, so callers
	 * pass null.
	 */
	void paletteJButtonGroupPanel_actionPerformed(java.awt.event.ActionEvent event)
	{
		currentColorButton = paletteJButtonGroupPanel.getSelection();
		String command = currentColorButton.getActionCommand();
		currentColorIndex = Integer.parseInt(command);
		// Every palette button is a JToggleButton, so this cast holds for any selection in this
		// group.
		attributeColorToggleButtons[currentAttributeIndex] = (JToggleButton) currentColorButton;
		Color color = currentColorButton.getBackground();
		int r = color.getRed();
		int g = color.getGreen();
		int b = color.getBlue();
		redNumericSpinner.setValue(r);
		greenNumericSpinner.setValue(g);
		blueNumericSpinner.setValue(b);
		updateSamples();
		okJButton.setEnabled(true);
	}

	/**
	 * Forwards property changes from JToggleButton1, the only button this listener is attached to.
	 */
	class SymPropertyChange implements java.beans.PropertyChangeListener
	{
		public void propertyChange(java.beans.PropertyChangeEvent event)
		{
			Object object = event.getSource();
			if (object == JToggleButton1)
				JToggleButton1_propertyChange(event);
		}
	}

	/**
	 * Applies the three spinner values to the current palette button, so the change edits that
	 * palette entry itself and every attribute that points at it. Example: spinners at 255, 128, 0
	 * recolor the selected button, and saveControlsData later stores that color under the button's
	 * ColorTable key.
	 */
	void selectedColorValues_propertyChange()
	{
		int r = redNumericSpinner.getValue();
		int g = greenNumericSpinner.getValue();
		int b = blueNumericSpinner.getValue();
		try
		{
			// A value outside 0 to 255 makes new Color throw IllegalArgumentException, which is
			// caught and leaves the old color; the repaint and preview update below still run.
			Color currentColor = new Color(r, g, b);
			currentColorButton.setBackground(currentColor);
		} catch (Exception e)
		{
		}
		updateCurrentColorButton();
		updateSamples();
	}

	void updateCurrentColorButton()
	{
		// paintImmediately draws the swatch before this handler returns, instead of waiting for
		// the queued repaint.
		currentColorButton.paintImmediately(currentColorButton.getBounds());
	}

	/**
	 * updateSamples uses the current attribute and currentColorButton, not JToggleButton1 itself,
	 * so this refresh shows whatever attribute is being edited.
	 */
	void JToggleButton1_propertyChange(java.beans.PropertyChangeEvent event)
	{
		// String.equals is case-sensitive, so only a property named exactly "background" refreshes
		// the preview.
		if ((event.getPropertyName()).equals("background"))
		{
			updateSamples();
		}
	}

	/**
	 * Copies currentColorButton's background into the preview property chosen by
	 * currentAttributeIndex, the text or background color of the screen or popup pane, then
	 * repaints both panes at once. An index outside 0 to 3 changes neither pane but still
	 * repaints.
	 */
	void updateSamples()
	{
		switch (currentAttributeIndex)
		{
			case 0:
				screenColorsJTextPane.setForeground(currentColorButton.getBackground());
				break;
			case 1:
				screenColorsJTextPane.setBackground(currentColorButton.getBackground());
				break;
			case 2:
				popupColorsJTextPane.setForeground(currentColorButton.getBackground());
				break;
			case 3:
				popupColorsJTextPane.setBackground(currentColorButton.getBackground());
				break;
		}
		screenColorsJTextPane.paintImmediately(screenColorsJTextPane.getBounds());
		popupColorsJTextPane.paintImmediately(popupColorsJTextPane.getBounds());
	}

	/**
	 * Same mapping as updateSamples(), but the color comes from the button stored for the given
	 * attribute rather than from currentColorButton, so all four previews can be refreshed after
	 * loading or saving whichever attribute is selected.
	 */
	void updateSamples(int index)
	{
		switch (index)
		{
			case 0:
				screenColorsJTextPane.setForeground(attributeColorToggleButtons[index].getBackground());
				break;
			case 1:
				screenColorsJTextPane.setBackground(attributeColorToggleButtons[index].getBackground());
				break;
			case 2:
				popupColorsJTextPane.setForeground(attributeColorToggleButtons[index].getBackground());
				break;
			case 3:
				popupColorsJTextPane.setBackground(attributeColorToggleButtons[index].getBackground());
				break;
		}
		screenColorsJTextPane.paintImmediately(screenColorsJTextPane.getBounds());
		popupColorsJTextPane.paintImmediately(popupColorsJTextPane.getBounds());
	}

	/**
	 * Routes checkbox changes. The four section checkboxes (colors, size, position, options) also
	 * enable or disable their sections; the other checkboxes only enable OK.
	 */
	class SymItem implements java.awt.event.ItemListener
	{
		public void itemStateChanged(java.awt.event.ItemEvent event)
		{
			Object object = event.getSource();
			if (object == consoleColorsJCheckBox)
			{
				consoleColorsJCheckBox_itemStateChanged(event);
				okJButton.setEnabled(true);
			}
			else if (object == screenBufferWindowSizeJCheckBox)
			{
				screenBufferWindowSizeJCheckBox_itemStateChanged(event);
				okJButton.setEnabled(true);
			}
			else if (object == windowPositionJCheckBox)
			{
				windowPositionJCheckBox_itemStateChanged(event);
				okJButton.setEnabled(true);
			}
			else if (object == letSystemPositionWindowJCheckBox)
			{
				okJButton.setEnabled(true);
			}
			else if (object == consoleOptionsJCheckBox)
			{
				consoleOptionsJCheckBox_itemStateChanged(event);
				okJButton.setEnabled(true);
			}
			else if (object == discardOldDuplicatesJCheckBox)
			{
				okJButton.setEnabled(true);
			}
			else if (object == quickEditModeJCheckBox)
			{
				okJButton.setEnabled(true);
			}
			else if (object == insertModeJCheckBox)
			{
				okJButton.setEnabled(true);
			}
		}
	}

	/**
	 * Enables or disables every control under the colors checkbox to match it. The event is
	 * ignored, which lets initializeControlStates call this with null; exceptions are caught and
	 * dropped.
	 */
	void consoleColorsJCheckBox_itemStateChanged(java.awt.event.ItemEvent event)
	{
		try
		{
			boolean enableLabels;
			enableLabels = consoleColorsJCheckBox.isSelected();
			PolicySheet.recursiveSetEnabled(consoleColorsEnablePanel, enableLabels);
		} catch (Exception e)
		{
		}
	}

	/**
	 * Passes the checkbox state to setEnabled on the size panel, where the colors and options
	 * handlers use PolicySheet.recursiveSetEnabled instead.
	 */
	void screenBufferWindowSizeJCheckBox_itemStateChanged(java.awt.event.ItemEvent event)
	{
		try
		{
			boolean enableLabels;
			enableLabels = screenBufferWindowSizeJCheckBox.isSelected();
			screenBufferWindowSizeBorderJPanel.setEnabled(enableLabels);
		} catch (Exception e)
		{
		}
	}

	/**
	 * Passes the position checkbox state to setEnabled on windowPositionBorderJPanel, which also
	 * holds the let-system-position checkbox.
	 */
	void windowPositionJCheckBox_itemStateChanged(java.awt.event.ItemEvent event)
	{
		try
		{
			boolean enableLabels;
			enableLabels = windowPositionJCheckBox.isSelected();
			windowPositionBorderJPanel.setEnabled(enableLabels);
		} catch (Exception e)
		{
		}
	}

	/**
	 * Besides enabling the options section, copies the options checkbox into
	 * commandHistoryJCheckBox. Because initializeControlStates runs this after loading, the stored
	 * UseConsoleCommandHistoryAttribute value is replaced by the options checkbox state.
	 */
	void consoleOptionsJCheckBox_itemStateChanged(java.awt.event.ItemEvent event)
	{
		try
		{
			boolean enableOptions;
			enableOptions = consoleOptionsJCheckBox.isSelected();
			PolicySheet.recursiveSetEnabled(consoleOptionsBorderJPanel, enableOptions);
			commandHistoryJCheckBox.setSelected(consoleOptionsJCheckBox.isSelected());
		} catch (Exception e)
		{
		}
	}

	/**
	 * Loads stored fields into the controls. The sixteen palette colors are read before the four
	 * attributes because initColorAttrWithInt repaints previews from those buttons' backgrounds.
	 * initializeControlStates runs last so section enablement matches the loaded checkboxes.
	 */
	protected void initControlsData()
	{
		// colors panel
		initCheckBoxWithBooleanAndEnable(consoleColorsJCheckBox, "UseConsoleWindowColorsAttribute");

		initToggleButtonWithColorFromInt(JToggleButton1, "ColorTable00");
		initToggleButtonWithColorFromInt(JToggleButton2, "ColorTable01");
		initToggleButtonWithColorFromInt(JToggleButton3, "ColorTable02");
		initToggleButtonWithColorFromInt(JToggleButton4, "ColorTable03");
		initToggleButtonWithColorFromInt(JToggleButton5, "ColorTable04");
		initToggleButtonWithColorFromInt(JToggleButton6, "ColorTable05");
		initToggleButtonWithColorFromInt(JToggleButton7, "ColorTable06");
		initToggleButtonWithColorFromInt(JToggleButton8, "ColorTable07");
		initToggleButtonWithColorFromInt(JToggleButton9, "ColorTable08");
		initToggleButtonWithColorFromInt(JToggleButton10, "ColorTable09");
		initToggleButtonWithColorFromInt(JToggleButton11, "ColorTable10");
		initToggleButtonWithColorFromInt(JToggleButton12, "ColorTable11");
		initToggleButtonWithColorFromInt(JToggleButton13, "ColorTable12");
		initToggleButtonWithColorFromInt(JToggleButton14, "ColorTable13");
		initToggleButtonWithColorFromInt(JToggleButton15, "ColorTable14");
		initToggleButtonWithColorFromInt(JToggleButton16, "ColorTable15");

		initColorAttrWithInt(0, "ScreenText");
		initColorAttrWithInt(1, "ScreenBackground");
		initColorAttrWithInt(2, "PopupText");
		initColorAttrWithInt(3, "PopupBackground");

		// layout panel
		initCheckBoxWithBooleanAndEnable(screenBufferWindowSizeJCheckBox, "UseConsoleWindowSizeAttribute");
		initSpinnerWithInt(bufferWidthNumericSpinner, "BufferWidth");
		initSpinnerWithInt(bufferHeightNumericSpinner, "BufferHeight");
		initSpinnerWithInt(windowWidthNumericSpinner, "WindowWidth");
		initSpinnerWithInt(windowHeightNumericSpinner, "WindowHeight");
		initCheckBoxWithBooleanAndEnable(windowPositionJCheckBox, "UseConsoleWindowPositionAttribute");
		initSpinnerWithInt(topPositionNumericSpinner, "TopEdge");
		initSpinnerWithInt(leftPositionNumericSpinner, "LeftEdge");
		initCheckBoxWithBoolean(letSystemPositionWindowJCheckBox, "SystemPositionWindow");

		//options panel
		initCheckBoxWithBooleanAndEnable(consoleOptionsJCheckBox, "UseConsoleWindowOptionsAttribute");
		initButtonGroupPanelWithInt(cursorJButtonGroupPanel, "CursorSize");
		initRadioButtonsWithBoolean(fullScreenJRadioButton, windowJRadioButton, "FullScreenMode");
		initCheckBoxWithBoolean(quickEditModeJCheckBox, "QuickEditMode");
		initCheckBoxWithBoolean(insertModeJCheckBox, "InsertMode");
		initCheckBoxWithBooleanAndEnable(commandHistoryJCheckBox, "UseConsoleCommandHistoryAttribute");
		initSpinnerWithInt(comHistBufferSizeNumericSpinner, "BufferSize");
		initSpinnerWithInt(comHistNumberOfBuffersNumericSpinner, "NumberOfBuffers");
		initCheckBoxWithBoolean(discardOldDuplicatesJCheckBox, "DiscardOldDuplicates");
		// Hides the layout and options panels and repaints the colors panel at once.
		layoutJPanel.setVisible(false);
		optionsJPanel.setVisible(false);
		colorsJPanel.paintImmediately(colorsJPanel.getBounds());
		initializeControlStates();
	}

	void initializeControlStates()
	{
		// Runs the four section handlers directly with a null event so enablement matches the
		// checkboxes even if loading them fired no item event.
		ItemEvent event = null;
		consoleColorsJCheckBox_itemStateChanged(event);
		screenBufferWindowSizeJCheckBox_itemStateChanged(event);
		windowPositionJCheckBox_itemStateChanged(event);
		consoleOptionsJCheckBox_itemStateChanged(event);
	}

	// The stored value is packed as 0x00BBGGRR
	void initToggleButtonWithColorFromInt(AbstractButton button, String key)
	{
		// Unpacks the low three bytes: for 0x808000, r = 0, g = 0x80 = 128 and b = 0x80 = 128,
		// giving the same 0, 128, 128 as JToggleButton4's default.
		int iColorValue = getIntField(key);
		// When newPackage is set the stored value is not applied, and the button keeps its default
		// background from addConsoleColorsTab.
		if (newPackage)
			return;
		int r = iColorValue & 0xFF;
		int g = (iColorValue & 0xFF00) >> 8;
		int b = (iColorValue & 0xFF0000) >> 16;
		button.setBackground(new Color(r, g, b));
	}

	void initColorAttrWithInt(int nbr, String key)
	{
		// Stored attribute values are palette indexes: 7 selects colorButtons[7], which is
		// JToggleButton8. A value outside 0 to 15 throws ArrayIndexOutOfBoundsException, which is
		// caught and printed, leaving that slot and its preview unchanged.
		int iColorValue = getIntField(key);
		try
		{
			attributeColorToggleButtons[nbr] = colorButtons[iColorValue];
			updateSamples(nbr);
		} catch (IndexOutOfBoundsException e)
		{
			e.printStackTrace();
		}
	}

	protected void setControlsState()
	{
		// Selects in the palette the button of the checked attribute and loads the spinners and
		// preview from it. That sync enables OK, so OK is disabled again afterward because the
		// user has changed nothing yet.
		consoleColorsJButtonGroupPanel_actionPerformed(null);
		okJButton.setEnabled(false);
	}

	/**
	 * Writes the controls back under the same field names initControlsData reads. Palette colors
	 * are stored as packed ints and each attribute as the index of its palette button, then all
	 * four previews are refreshed from the stored buttons.
	 */
	protected void saveControlsData()
	{
		// colors panel
		saveCheckBoxToBoolean(consoleColorsJCheckBox, "UseConsoleWindowColorsAttribute");

		saveToggleButtonColorToInt(JToggleButton1, "ColorTable00");
		saveToggleButtonColorToInt(JToggleButton2, "ColorTable01");
		saveToggleButtonColorToInt(JToggleButton3, "ColorTable02");
		saveToggleButtonColorToInt(JToggleButton4, "ColorTable03");
		saveToggleButtonColorToInt(JToggleButton5, "ColorTable04");
		saveToggleButtonColorToInt(JToggleButton6, "ColorTable05");
		saveToggleButtonColorToInt(JToggleButton7, "ColorTable06");
		saveToggleButtonColorToInt(JToggleButton8, "ColorTable07");
		saveToggleButtonColorToInt(JToggleButton9, "ColorTable08");
		saveToggleButtonColorToInt(JToggleButton10, "ColorTable09");
		saveToggleButtonColorToInt(JToggleButton11, "ColorTable10");
		saveToggleButtonColorToInt(JToggleButton12, "ColorTable11");
		saveToggleButtonColorToInt(JToggleButton13, "ColorTable12");
		saveToggleButtonColorToInt(JToggleButton14, "ColorTable13");
		saveToggleButtonColorToInt(JToggleButton15, "ColorTable14");
		saveToggleButtonColorToInt(JToggleButton16, "ColorTable15");

		saveColorAttrToInt(0, "ScreenText");
		saveColorAttrToInt(1, "ScreenBackground");
		saveColorAttrToInt(2, "PopupText");
		saveColorAttrToInt(3, "PopupBackground");

		for (int index = 0 ; index < 4 ; index++)
		{
			updateSamples(index);
		}

		// layout panel
		saveCheckBoxToBoolean(screenBufferWindowSizeJCheckBox, "UseConsoleWindowSizeAttribute");
		saveSpinnerToInt(bufferWidthNumericSpinner, "BufferWidth");
		saveSpinnerToInt(bufferHeightNumericSpinner, "BufferHeight");
		saveSpinnerToInt(windowWidthNumericSpinner, "WindowWidth");
		saveSpinnerToInt(windowHeightNumericSpinner, "WindowHeight");
		saveCheckBoxToBoolean(windowPositionJCheckBox, "UseConsoleWindowPositionAttribute");
		saveSpinnerToInt(topPositionNumericSpinner, "TopEdge");
		saveSpinnerToInt(leftPositionNumericSpinner, "LeftEdge");
		saveCheckBoxToBoolean(letSystemPositionWindowJCheckBox, "SystemPositionWindow");

		//options panel
		saveCheckBoxToBoolean(consoleOptionsJCheckBox, "UseConsoleWindowOptionsAttribute");
		saveButtonGroupPanelToInt(cursorJButtonGroupPanel, "CursorSize");
		saveRadioButtonToBoolean(fullScreenJRadioButton, "FullScreenMode");
		saveCheckBoxToBoolean(discardOldDuplicatesJCheckBox, "DiscardOldDuplicates");
		saveCheckBoxToBoolean(quickEditModeJCheckBox, "QuickEditMode");
		saveCheckBoxToBoolean(insertModeJCheckBox, "InsertMode");
		saveCheckBoxToBoolean(commandHistoryJCheckBox, "UseConsoleCommandHistoryAttribute");
		saveSpinnerToInt(comHistBufferSizeNumericSpinner, "BufferSize");
		saveSpinnerToInt(comHistNumberOfBuffersNumericSpinner, "NumberOfBuffers");
	}

	void saveToggleButtonColorToInt(JToggleButton button, String key)
	{
		// Packs as 0x00BBGGRR, the format initToggleButtonWithColorFromInt reads. Example:
		// Color(0, 128, 128) gives 0x800000 | 0x8000 | 0 = 0x808000, which is 8421376.
		Color color = button.getBackground();
		int ir = color.getRed();
		int ig = color.getGreen();
		int ib = (color.getBlue() & 0XFF) << 16;
		int iColorValue = (ib | ((ig & 0XFF) << 8) | ((ir & 0XFF) << 0));
		updateIntField(key, iColorValue);
	}

	void saveColorAttrToInt(int nbr, String key)
	{
		// Finds the attribute's button by identity in colorButtons and stores its position; the
		// loop body is empty because the condition does the search. Example: slot 3 holding
		// JToggleButton16 stores 15.
		JToggleButton button = attributeColorToggleButtons[nbr];
		int ix;
		for (ix = 0 ; colorButtons[ix] != button && ix < colorButtons.length ; ix++)
		{
		}
		updateIntField(key, ix);
	}

	/**
	 * A text field with up and down arrow buttons that holds an integer. Arrows step the value by
	 * incValue and clamp it to minSpin or maxSpin, and text edits fire document events; both paths
	 * push the RGB values into the sheet when the colors tab is showing and enable OK. The class
	 * is static, so it reaches the sheet through the consoleSheet reference passed in.
	 */
	static class customSpinner extends JPanel implements MySpinner, ActionListener, DocumentListener
	{

		/**
		 * When true, the next document event skips the sheet update; every document event resets
		 * it to false.
		 */
		private boolean isInitializing = false;
		// Get maximum values for the spinBox
		private int maxSpin = 9999;
		private int minSpin = 0;
		private int incValue = 1;
		protected JPanel buttonPanel;
		protected MiniArrowButton bUp, bDown;
		protected RangeTextField spinEdit;
		/**
		 * Sheet whose RGB spinners, tab selection and OK button this spinner acts on.
		 */
		private final ConsoleSheet consoleSheet;


		/**
		 * Initializes the custom spinner.
		 */
		public customSpinner(ConsoleSheet consoleSheet, String value, int col, int min, int max)
		{
			this.consoleSheet = consoleSheet;

			isInitializing = false;
			maxSpin = 9999;
			minSpin = 0;
			incValue = 1;

			setLayout(new BorderLayout(1, 1));

			// The bounds from the arguments replace the defaults set above; the same min and max
			// also go to the RangeTextField.
			maxSpin = max;
			minSpin = min;

			buttonPanel = new JPanel(new BorderLayout(1, 1));

			bUp = new MiniArrowButton(this, SwingConstants.NORTH);
			bDown = new MiniArrowButton(this, SwingConstants.SOUTH);

			buttonPanel.add(bUp, BorderLayout.NORTH);
			buttonPanel.add(bDown, BorderLayout.SOUTH);

			spinEdit = new RangeTextField(this, value, col, min, max);

			this.add(spinEdit, BorderLayout.CENTER);
			this.add(buttonPanel, BorderLayout.EAST);

			// Listening to the document catches typed edits as well as the setText calls made by
			// the arrow steps.
			spinEdit.getDocument().addDocumentListener(this);

			bUp.addActionListener(this);
			bDown.addActionListener(this);

		}

		public void setText(String s, boolean initializing)
		{
			// With initializing true, the first document event caused by this call skips the sheet
			// update and OK enabling, so a programmatic load does not mark the sheet changed.
			isInitializing = initializing;
			spinEdit.setText(s);
		}

		public String getText()
		{
			// Empty text reads as "0", the same way the arrow steps treat an empty field.
			if (spinEdit.getText().equals(""))
			{
				return new String("0");
			}
			else
			{
				return spinEdit.getText();
			}
		}

		// Set the maximum of the spinBox programmatically.
		public void setMaximum(int value)
		{
			// Zero is ignored and the old maximum kept. Only the arrow clamp uses maxSpin; the
			// text field keeps the upper bound from construction.
			if (value != 0)
			{
				maxSpin = value;
			}
		}

		// Set the minimum of the spinBox programmatically.
		public void setMinimum(int value)
		{
			// Unlike setMaximum, this also passes the bound to the text field and accepts zero.
			minSpin = value;
			spinEdit.setLowerBound(value);
		}

		// Set the increment value of the spinBox programmatically.
		public void setIncrementValue(int value)
		{
			// Zero is rejected because the step methods compute a remainder with incValue.
			if (value != 0)
			{
				incValue = value;
			}
		}

		// Decrement the value of the spinEdit by the amount determined by incValue
		private void decrementSpinEdit()
		{
			// Steps down to the previous multiple of incValue: with incValue 5, 12 becomes 10 (the
			// remainder 2 is subtracted) and 10 becomes 5; with incValue 1 it just subtracts 1.
			// Empty text counts as 0, and a result below minSpin is raised to minSpin.
			int oldSpinEditValue = 0, newSpinEditValue = 0;
			int mod = 0;
			int temp = 0;
			String test = spinEdit.getText();

			if (!test.equals(""))
				oldSpinEditValue = Integer.parseInt(spinEdit.getText());
			else
				oldSpinEditValue = 0;

			if (incValue == 1)
				newSpinEditValue = oldSpinEditValue - incValue;
			else
			{
				mod = oldSpinEditValue % incValue;
				if (mod == 0)
					newSpinEditValue = oldSpinEditValue - incValue;
				else
				{
					temp = incValue - mod;
					newSpinEditValue = oldSpinEditValue - mod;
				}
			}

			// Check bounds
			if (newSpinEditValue < minSpin)
			{
				newSpinEditValue = minSpin;
			}

			String s = new String("" + newSpinEditValue);
			spinEdit.setText(s);
		}

		// Increment the value of the spinEdit by the amount determined by incValue
		private void incrementSpinEdit()
		{
			// Steps up to the next multiple of incValue: with incValue 5, 12 becomes 15 (5 minus
			// the remainder 2, that is 3, is added) and 15 becomes 20. A result above maxSpin is
			// lowered to maxSpin.
			int oldSpinEditValue = 0, newSpinEditValue = 0;
			int mod = 0;
			int temp = 0;
			String test = spinEdit.getText();

			if (!test.equals(""))
				oldSpinEditValue = Integer.parseInt(spinEdit.getText());
			else
				oldSpinEditValue = 0;

			if (incValue == 1)
				newSpinEditValue = oldSpinEditValue + incValue;
			else
			{
				mod = oldSpinEditValue % incValue;
				if (mod == 0)
					newSpinEditValue = oldSpinEditValue + incValue;
				else
				{
					temp = incValue - mod;
					newSpinEditValue = oldSpinEditValue + temp;
				}
			}

			// Check bounds
			if (newSpinEditValue > maxSpin)
			{
				newSpinEditValue = maxSpin;
			}

			String s = new String("" + newSpinEditValue);
			// Setting the text fires this spinner's document listener, so changedUpdate also runs
			// for each arrow step in addition to actionPerformed's own sheet update.
			spinEdit.setText(s);
		}

		public void actionPerformed(ActionEvent e)
		{
			// Steps the value for the arrow pressed; any other source steps nothing. Afterward, if
			// the colors tab is selected, the sheet recolors its current palette button from its
			// RGB spinners, and OK is enabled in every case.
			if (e.getSource() == bUp)
			{
				incrementSpinEdit();
			}
			else
			{
				if (e.getSource() == bDown)
					decrementSpinEdit();
			}

			// If displaying color values, make changes to selected RGB colors
			if (consoleSheet.consoleJTabbedPane.getSelectedComponent() == consoleSheet.colorsJPanel)
			{
				consoleSheet.selectedColorValues_propertyChange();
			}
			consoleSheet.okJButton.setEnabled(true);
		}

		public void removeUpdate(DocumentEvent e)
		{
			// Removals and insertions are handled like attribute changes, so typing or deleting
			// digits both update the sheet.
			changedUpdate(e);
		}

		public void insertUpdate(DocumentEvent e)
		{
			changedUpdate(e);
		}

		public void changedUpdate(DocumentEvent e)
		{
			// The color update runs only while the colors tab is selected, so edits made while
			// another tab is showing do not recolor a palette button.
			if (!isInitializing)
			{
				if (consoleSheet.consoleJTabbedPane.getSelectedComponent() == consoleSheet.colorsJPanel)
				{
					consoleSheet.selectedColorValues_propertyChange();
				}
				consoleSheet.okJButton.setEnabled(true);
			}

			// Next time do perform the enabling code
			isInitializing = false;
		}

		// Range text field based on NIntTextField
		private static class RangeTextField extends NIntTextField
		{

			/**
			 * Copies of the bounds given to NIntTextField, returned by getLowerBound and
			 * getUpperBound.
			 */
			private long upperLimit;
			private long lowerLimit;
			/**
			 * Set to the default string at construction and returned by getDefString.
			 */
			private String lastValidEntry = "";
			private final customSpinner owner;

			/**
			 * Initializes the NIntTextField with the following default configurations:
			 * default string: 0, columns: 4, lowerbound: 0, upperbound: 9999
			 */
			RangeTextField(customSpinner owner)
			{
				super("0", 4, 0, 9999);
				this.owner = owner;
				lastValidEntry = "0";
				lowerLimit = 0;
				upperLimit = 9999;
			}

			/**
			 * Initializes the NIntTextField with the boundaries set to the param values.
			 * And columns are set to the value of col.
			 * @param def       The default String for the text field
			 * @param col       The columns of the text field
			 * @param lower     The lower bound of the text field
			 * @param upper     The upper bound of the text field
			 */
			RangeTextField(customSpinner owner, String def, int col, long lower, long upper)
			{
				super(def, col, lower, upper);

				this.owner = owner;

				lastValidEntry = "";
				lastValidEntry = def;
				lowerLimit = lower;
				upperLimit = upper;
			}

			/** Returns the lower bound. */
			public long getLowerBound()
			{
				return lowerLimit;
			}

			/** Returns the upper bound. */
			public long getUpperBound()
			{
				return upperLimit;
			}

			/** Returns the default string. */
			public String getDefString()
			{
				return lastValidEntry;
			}
		} // END INNER CLASS RANGE TEXTFIELD

		// Arrow button drawn at 7/9 of its usual preferred size
		private static class MiniArrowButton extends BasicArrowButton
		{
			private final customSpinner owner;

			MiniArrowButton(customSpinner owner, int direction)
			{
				super(direction);
				this.owner = owner;
			}

			public Dimension getPreferredSize()
			{
				Dimension size = super.getPreferredSize();

				// Integer division truncates: a 16 by 16 preferred size becomes 12 by 12, since
				// 112 / 9 is 12.
				return new Dimension(((7 * size.width) / 9), ((7 * size.height) / 9));
			}
		}
	}
}
