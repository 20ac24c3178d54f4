/*
 * Property page that edits a thin-client application's start program, window size and seamless
 * flag, held as directory attributes of the object. checkRights loads effective rights for the
 * three handled attributes, layoutControls builds the radio, text and spinner controls and
 * disables those the user may not modify, readData fills them from the attributes, and saveData
 * writes them back. Radio and checkbox events mark the property book modified and set
 * m_bChangeFlags, which gates the seamless write. A width and height of 0 both mean full screen,
 * and unticking full screen restores 640 by 480.
 */
package com.novell.application.zenworks.nal.legacy41Snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.nal.common.lib.BuildVersion;
import com.novell.application.zenworks.nal.common.ui.IntegerSpinner;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public final class ThinClientWindowPanel extends AdminPage
	implements FocusListener, ActionListener, KeyListener,
					IntegerSpinnerListener, MvedListener
{

	private JRadioButton m_desktopButton;

	private JRadioButton m_runExecutableButton;

	private NSizedTextField m_runExecutableTF;


	/**
	 * Seamless flag as stored: any nonzero value ticks the checkbox, and saveData writes back 1 or
	 * 0.
	 */
	private int m_seamlessWindow;		
	private JCheckBox m_fullScreenCheckBox;
	private JCheckBox m_seamlessWindowCheckBox;
	private IntegerSpinner m_windowWidthSpinner;
	private IntegerSpinner m_windowHeightSpinner;
	private JLabel m_windowSizeLBL;
	private JLabel m_windowWidthLBL;
	private JLabel m_windowHeightLBL;
	/**
	 * Filled by layoutControls from the application resources and read by ThinClientRightPanel for
	 * its fixed size; both stay 0 until layoutControls runs.
	 */
	public static int RIGHT_PANEL_WIDTH;
	public static int RIGHT_PANEL_HEIGHT;

	/**
	 * Null means the attribute was absent when readData looked it up, so saveData creates it
	 * instead of modifying it.
	 */
	private NDSObjectAttribute m_pathAttrib = null;
	private NDSObjectAttribute m_seamlessWindowAttrib = null;
	private NDSObjectAttribute m_windowWidthAttrib = null;
	private NDSObjectAttribute m_windowHeightAttrib = null;

	/**
	 * Effective rights in getHandledAttributeNames order: 0 start program, 1 width, 2 height.
	 */
	private Rights[] rights;
	private ObjectEntry currentUser;
 	private int m_windowWidth;
 	private int m_windowHeight;
	/**
	 * Set by radio and checkbox events; saveData writes the seamless attribute only while this is
	 * true.
	 */
	private boolean m_bChangeFlags = false;
	private boolean paintCalled = false;
	


	/**
	 * BorderLayout lets layoutControls place the main column in CENTER.
	 */
	public ThinClientWindowPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj){
		super(snapinInfo, snapin, obj);

		setLayout(new BorderLayout()); 
	}
	
	/**
	 * In evaluation builds, each activation shows the evaluation dialog before returning.
	 */
	public void setActive(boolean isFirstTimeShown){
		super.setActive(isFirstTimeShown);
		if(BuildVersion.isEvaluationVersion){
			EvaluationVersionLegacyDlg dlg = new EvaluationVersionLegacyDlg(shell, this);
			int rc = dlg.launch();
			if(rc == EvaluationVersionLegacyDlg.ID_OK) {}
		}
	}
	
	public void paint(Graphics g){
		if(!paintCalled){
			paintCalled = true;
		}
		super.paint(g);
	}
	
	public boolean killActive(){
		return super.killActive();
	}
	

	/**
	 * Handles the two radio buttons and two checkboxes; every branch marks the property book
	 * modified and sets m_bChangeFlags.
	 */
	public void actionPerformed(ActionEvent e) {
		
		Object src = e.getSource();
		// Choosing the desktop clears and disables the path, so saveData stores an empty start
		// program.
		if (src == m_desktopButton) {
			m_runExecutableTF.setText("");
			m_runExecutableTF.setEnabled(false);	
			propertyBook.setModified(true, pageSnapin); 
			m_bChangeFlags = true;
		}
		else if (src == m_runExecutableButton) {
			m_runExecutableTF.setEnabled(true);
			propertyBook.setModified(true, pageSnapin); 
			m_bChangeFlags = true;
		}
		else if (src == m_fullScreenCheckBox) {
			// Full screen is stored as width 0 and height 0, so the spinners are zeroed and
			// locked.
			if (m_fullScreenCheckBox.isSelected()) {
				m_windowWidthSpinner.setIntValue(0);
				m_windowHeightSpinner.setIntValue(0);
				m_windowWidthSpinner.setEnabled(false);
				m_windowHeightSpinner.setEnabled(false);
			}
			else {
				// Unticking restores 640 by 480 and re-enables each spinner only if the user may
				// modify that attribute.
				m_windowWidthSpinner.setIntValue(640);
				m_windowHeightSpinner.setIntValue(480);
				m_windowWidthSpinner.setEnabled(((NDSPropertyRights)rights[1]).canModify());
				m_windowHeightSpinner.setEnabled(((NDSPropertyRights)rights[2]).canModify());
			}
			// Flagging a spinner modified only when it is writable makes saveData write the new
			// size just for attributes the user has rights to.
			m_windowWidthSpinner.setModified(((NDSPropertyRights)rights[1]).canModify());
			m_windowHeightSpinner.setModified(((NDSPropertyRights)rights[2]).canModify());
			propertyBook.setModified(true, pageSnapin); 
			m_bChangeFlags = true;
		}
		else if (src == m_seamlessWindowCheckBox) {
			propertyBook.setModified(true, pageSnapin); 
			m_bChangeFlags = true;
		}

	}


	public void focusGained(FocusEvent e) {
	}

	public void focusLost(FocusEvent e) {
	}

	public void shutdownSnapin()
	{
		super.shutdownSnapin();
	}

	/**
	 * This order fixes the indices of the rights array used throughout the page; the seamless
	 * attribute is not among them.
	 */
	public String[] getHandledAttributeNames()
	{
		String[] attributes = new String[3];

		attributes[0] = "zenappThinStartProg";
		attributes[1] = "zenappThinWindowWidth";			
		attributes[2] = "zenappThinWindowHeight";	

		return attributes;
	}

	/**
	 * Resolves the authenticated identity in this object's namespace and asks for its effective
	 * rights on the handled attributes; it must run before layoutControls or actionPerformed index
	 * rights.
	 */
	protected void checkRights() throws SPIException
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
		currentUser = ((AuthenticationNamespace) ns).getAuthenticatedIdentity(oe);

		rights = ns.getPropertyEffectiveRights(oe, currentUser, getHandledAttributeNames());
	}

	protected Box LayoutExecutablePanel()
	{
		
		m_runExecutableTF = new NSizedTextField(250);
		m_runExecutableTF.setPreferredSize(new Dimension(400, 21));
		// Keystrokes here mark the page modified through keyPressed.
		m_runExecutableTF.addKeyListener(this);

		Box executableBox = Box.createHorizontalBox();
		JPanel executablePanel = new JPanel(new FlowLayout());
		executablePanel.add(m_runExecutableTF);
		executableBox.add(executablePanel);

		return executableBox;
	}
	
	protected JPanel LayoutWindowSizePanel()
	{
		m_seamlessWindowCheckBox  = new JCheckBox();
		Loc.setText(m_seamlessWindowCheckBox, com.novell.application.zenworks.nal.snapins.application.application.getString("ID_THIN_WINDOW_SEAMLESS"));
		m_seamlessWindowCheckBox.setSelected(false);
		m_seamlessWindowCheckBox.addActionListener(this);

		m_fullScreenCheckBox  = new JCheckBox();
		Loc.setText(m_fullScreenCheckBox, com.novell.application.zenworks.nal.snapins.application.application.getString("ID_THIN_WINDOW_FULL_SCREEN"));
		m_fullScreenCheckBox.setSelected(false);
		m_fullScreenCheckBox.addActionListener(this);
	 
		m_windowWidthSpinner = new IntegerSpinner("", 1, 0L, 2147483647L);
		m_windowWidthSpinner.setPreferredSize(new Dimension(100, m_windowWidthSpinner.getPreferredSize().height));

		m_windowHeightSpinner = new IntegerSpinner("", 1, 0L, 2147483647L);
		m_windowHeightSpinner.setPreferredSize(new Dimension(100, m_windowHeightSpinner.getPreferredSize().height));

		m_windowWidthLBL = new JLabel();
		m_windowHeightLBL = new JLabel();

		Loc.setText(m_windowWidthLBL, m_windowWidthSpinner, com.novell.application.zenworks.nal.snapins.application.application.getString("ID_THIN_WINDOW_WIDTH"));
		Loc.setText(m_windowHeightLBL, m_windowHeightSpinner, com.novell.application.zenworks.nal.snapins.application.application.getString("ID_THIN_WINDOW_HEIGHT"));

	 	// Both typing and spin changes in either spinner mark the page modified.
	 	m_windowWidthSpinner.addKeyListener(this);
		m_windowWidthSpinner.addIntegerSpinnerListener(this);
		m_windowHeightSpinner.addKeyListener(this);
		m_windowHeightSpinner.addIntegerSpinnerListener(this);

		m_windowSizeLBL = new JLabel();
		Loc.setText(m_windowSizeLBL, m_windowWidthSpinner, com.novell.application.zenworks.nal.snapins.application.application.getString("ID_THIN_WINDOW_SIZE"));

		// Layout window size panel
		JPanel sizePanel = new JPanel(new NVerticalFlowLayout(true, 10));

		sizePanel.add(m_windowSizeLBL, "Left");
		sizePanel.add(m_fullScreenCheckBox,  "Left");
		sizePanel.add(m_windowWidthLBL,  "Left");
		sizePanel.add(m_windowWidthSpinner,  "Left");
		sizePanel.add(m_windowHeightLBL,  "Left");
		sizePanel.add(m_windowHeightSpinner,  "Left");
		sizePanel.add(m_seamlessWindowCheckBox, "Left");

		return sizePanel; 

	}

	protected JPanel LayoutExecRadioPanel()
	{
		ButtonGroup identExecGroup;
		JPanel radioPanel;

		m_desktopButton = new JRadioButton();
		Loc.setText(m_desktopButton, com.novell.application.zenworks.nal.snapins.application.application.getString("ID_THIN_DESKTOP"));
		// Desktop stays the default choice until readData finds a non-empty start program.
		m_desktopButton.setSelected(true);

		m_runExecutableButton = new JRadioButton();
		Loc.setText(m_runExecutableButton, com.novell.application.zenworks.nal.snapins.application.application.getString("ID_THIN_EXECUTABLE"));

		identExecGroup = new ButtonGroup();
		identExecGroup.add(m_desktopButton);
		identExecGroup.add(m_runExecutableButton);

		m_desktopButton.addActionListener(this);
		m_runExecutableButton.addActionListener(this);

		radioPanel = new JPanel();

		// Three rows: the desktop button, the executable button, then the path field below them.
		radioPanel.setLayout(new GridLayout(3, 1));
		radioPanel.add(m_desktopButton);
		radioPanel.add(m_runExecutableButton);
		radioPanel.add(LayoutExecutablePanel());

		// The radio panel is first added to this page's west slot; because a Swing component has
		// only one parent, layoutControls' later add to mainPanel moves it there.
		setLayout(new BorderLayout()); 
		add(radioPanel, BorderLayout.WEST);
	    return radioPanel;
	}

	//Overridden to add the radio panel and window size panel
	protected void layoutControls()
	{

		JPanel mainPanel = new JPanel(new NVerticalFlowLayout(true, 10));

		// Publishes the right-panel size before any controls are built.
		RIGHT_PANEL_WIDTH = ((Integer)com.novell.application.zenworks.nal.snapins.application.application.getObject("RIGHT_PANEL_WIDTH")).intValue();
		RIGHT_PANEL_HEIGHT = ((Integer)com.novell.application.zenworks.nal.snapins.application.application.getObject("RIGHT_PANEL_HEIGHT")).intValue();
		
		mainPanel.add(new Canvas(), "Left");
		mainPanel.add(LayoutExecRadioPanel(), "Left");
		mainPanel.add(LayoutWindowSizePanel(), "Left");
		
		
		add(mainPanel, BorderLayout.CENTER);

		// Without modify rights on the start program, both radio buttons are disabled and the path
		// becomes read-only; width and height are checked separately against rights 1 and 2.
		if (!(((NDSPropertyRights)rights[0]).canModify() )) {
			m_desktopButton.setEnabled(false);
			m_runExecutableButton.setEnabled(false);
			m_runExecutableTF.setEditable(false);

		}
		if (!(((NDSPropertyRights)rights[1]).canModify() )) {
			m_windowWidthSpinner.setEnabled(false);
		}
		if (!(((NDSPropertyRights)rights[2]).canModify() )) {
			m_windowHeightSpinner.setEnabled(false);
		}
	}

	/**
	 * Pairs a label with a control in one row: text fields, panels and NMved controls sit on the
	 * right inside a fixed-size ThinClientRightPanel, and anything else sits on the right with its
	 * label pinned to the top.
	 */
	private JPanel createPanel(JLabel label, Component c)
	{
		// Re-applies the label's own text through Loc together with c.
		Loc.setText(label, c, label.getText());

		JPanel panel = new JPanel(new BorderLayout(10, 0));
		
		if (c instanceof NTextField || c instanceof JPanel || c instanceof NMved) {
			JPanel rightPanel = new ThinClientRightPanel(this, new BorderLayout(0, 0));
			rightPanel.add(c, BorderLayout.CENTER);
			panel.add(label, BorderLayout.WEST);
			panel.add(rightPanel, BorderLayout.EAST);
		}
		else {
			JPanel labelPanel2 = new JPanel(new BorderLayout(0, 0));
			labelPanel2.add(label, BorderLayout.NORTH);
			panel.add(labelPanel2, BorderLayout.WEST);
			panel.add(c, BorderLayout.EAST);
		}
		return panel;
	}

	/**
	 * Sets both checkboxes from loaded values, so it must follow the spinner loads in readData.
	 * Example: width 0 and height 0 tick full screen and lock both spinners, while 0 by 480 leaves
	 * full screen unticked.
	 */
	private void InitializeControls()
	{
		if (m_seamlessWindow != 0) {
			m_seamlessWindowCheckBox.setSelected(true);
		} else {
			m_seamlessWindowCheckBox.setSelected(false);
		}

		if(m_windowWidthSpinner.getIntValue() == 0 &&
			 m_windowHeightSpinner.getIntValue() == 0){
			m_fullScreenCheckBox.setSelected(true);
			m_windowWidthSpinner.setEnabled(false);
			m_windowHeightSpinner.setEnabled(false);
		} else {
			m_fullScreenCheckBox.setSelected(false);
		}

	}



	protected void readData()
	{
		// The buffer is replaced by the reader's result; null means no value was read.
		byte[] tmpBytes = new byte[1024];

		m_runExecutableTF.setText("");


		// Fill exec controls with data
		CAttribReader carl = new CAttribReader();
		// A missing attribute leaves m_pathAttrib null, which saveData treats as a create.
		m_pathAttrib = (NDSObjectAttribute)nsObj.getAttribute("zenappThinStartProg");

		tmpBytes = carl.readOCTET_STRING(m_pathAttrib,null);
		// When no bytes are read, the radio buttons keep their current state.
		if(tmpBytes != null){
			String pathToExe = new String (tmpBytes) ;
			if(!pathToExe.equals("")){
				m_desktopButton.setSelected(false);
				m_runExecutableButton.setSelected(true);
				m_runExecutableTF.setText(new String (tmpBytes));
			}
			else{
				m_desktopButton.setSelected(true);
				m_runExecutableButton.setSelected(false);
				m_runExecutableTF.setText(new String (""));
			}
		}
		
		m_seamlessWindowAttrib = (NDSObjectAttribute)nsObj.getAttribute("zenappThinSeamless");
		if(m_seamlessWindowAttrib != null){
			// The attribute's toString text is parsed as a decimal int; text that is not one makes
			// new Integer throw NumberFormatException.
			m_seamlessWindow = (new Integer(m_seamlessWindowAttrib.toString())).intValue();
		}
		else {
			m_seamlessWindow = 0;
		}
		m_windowWidthAttrib = (NDSObjectAttribute)nsObj.getAttribute("zenappThinWindowWidth");
		if(m_windowWidthAttrib != null){
			m_windowWidth = (new Integer(m_windowWidthAttrib.toString())).intValue();
		}
		else {
			// Absent width and height default to 640 by 480, so the page starts windowed rather
			// than full screen.
			m_windowWidth = 640;
		}
		m_windowWidthSpinner.setIntValue(m_windowWidth);
	
			
		m_windowHeightAttrib = (NDSObjectAttribute)nsObj.getAttribute("zenappThinWindowHeight");
		if(m_windowHeightAttrib != null){
			m_windowHeight = (new Integer(m_windowHeightAttrib.toString())).intValue();
		} else {
			m_windowHeight = 480;
		}
		m_windowHeightSpinner.setIntValue(m_windowHeight);

		// Runs last because it reads the spinner values set just above.
		InitializeControls();
		
	}


	/**
	 * Writes the start program on every call, the seamless flag only after a radio or checkbox
	 * event, and each size only when its spinner is flagged modified; returns false after showing
	 * an error if any write throws SPIException.
	 */
	public boolean saveData()
	{
		try
		{
			// Run executable with an empty path falls back to desktop, so an empty start program
			// is stored either way.
			if(m_desktopButton.isSelected() != true && m_runExecutableTF.getText().equals("")){
				m_desktopButton.setSelected(true);
				m_bChangeFlags = true;
			}
			String pathString;
			if(m_desktopButton.isSelected() == true){
				pathString = "";
			}
			else{
				pathString = m_runExecutableTF.getText();
			}

			byte[] pathBytes = new byte[pathString.length()];
			// String.getBytes uses the platform default charset, as new String does in readData.
			pathBytes = pathString.getBytes();

			if (m_pathAttrib == null) {
				CAttribCreator cac = new CAttribCreator();
				m_pathAttrib = cac.createOCTET_STRING(nsObj, "zenappThinStartProg", pathBytes,null);
			} else {
				CAttribModifier cam = new CAttribModifier();
				cam.modifyOCTET_STRING(m_pathAttrib, pathBytes);
			}

			m_runExecutableTF.setModified(false);

			if(m_bChangeFlags == true) {

				// The checkbox state is stored as 1 or 0.
				if(m_seamlessWindowCheckBox.isSelected() == true){
					m_seamlessWindow = 1;
				}else {
					m_seamlessWindow = 0;
				}

				if (m_seamlessWindowAttrib == null) {
					CAttribCreator cac = new CAttribCreator();
					m_seamlessWindowAttrib = cac.createINTEGER(nsObj, "zenappThinSeamless", m_seamlessWindow, null);
				} else {
					CAttribModifier cam = new CAttribModifier();
					cam.modifyINTEGER(m_seamlessWindowAttrib, m_seamlessWindow);

				}
			}
 
			// The modified flag is set, for example, by actionPerformed when full screen is
			// toggled on a writable attribute.
			if (m_windowWidthSpinner.isModified()) {
			  m_windowWidth = 0;  //if exception is caught, value remains 0
			  try{
				m_windowWidth = m_windowWidthSpinner.getIntValue();
			  } catch (NumberFormatException exc) {
			  }

 				if (m_windowWidthAttrib == null) {
				m_windowWidthAttrib = CAttribCreator.createINTEGER(nsObj, "zenappThinWindowWidth", m_windowWidth, null);
			 } else {
				CAttribModifier.modifyINTEGER(m_windowWidthAttrib, m_windowWidth);
			 }
			 m_windowWidthSpinner.setModified(false);
		 }
 
 		if (m_windowHeightSpinner.isModified()) {
 			m_windowHeight = 0;  //if exception is caught, value remains 0
 			try{
 				m_windowHeight = m_windowHeightSpinner.getIntValue();
 			} catch (NumberFormatException exc) {
			}

 			if (m_windowHeightAttrib == null) {
 				m_windowHeightAttrib = CAttribCreator.createINTEGER(nsObj, "zenappThinWindowHeight", m_windowHeight, null);
 			} else {
 				CAttribModifier.modifyINTEGER(m_windowHeightAttrib, m_windowHeight);
 			}
 			m_windowHeightSpinner.setModified(false);
 		}
 	}
		catch(SPIException e) //create or modify
		{
			// A failed create or modify shows the error, restores focus and returns false so the
			// save counts as failed.
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, com.novell.application.zenworks.nal.snapins.application.application.getString("DATA_NOT_SAVED"));
			msg.setVisible(true);
			fixFocus();
			return false;
		}

		// Re-attaches the key listener that keyPressed removes from the path field, so the next
		// edit there marks the page modified again.
		m_runExecutableTF.addKeyListener(this);
		return true;
	}


	public void integerSpinnerChanged(IntegerSpinnerEvent e)
	{
		propertyBook.setModified(true, pageSnapin);
	}

	/**
	 * Any key in the path field or a spinner marks the page modified; the listener is then removed
	 * from the path field only, until saveData re-adds it.
	 */
	public void keyPressed(KeyEvent e) {
		propertyBook.setModified(true, pageSnapin);
		m_runExecutableTF.removeKeyListener(this);
	}

	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Same as keyPressed, for changes reported by an NMved control.
	 */
	public void mvedChanged(MvedEvent e){
		propertyBook.setModified(true, pageSnapin); 
		m_runExecutableTF.removeKeyListener(this);
	}

}
