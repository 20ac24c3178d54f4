/*
 * Modal-style dialog that edits one ScheduleProfile in place: the constructor builds the controls,
 * copies the profile's name, description, three queue thresholds and three dial parameters into
 * them with readData, then sizes the window and sets the OK button state. Key releases in the
 * listened fields set the shared dirty flag and re-run enableControls, so OK becomes usable only
 * after some typing and while the name is non-empty. launch focuses the first editable field,
 * shows the dialog and returns rval. Only the OK action copies the field values back into the
 * profile through saveData; Cancel leaves the profile untouched.
 */
package com.novell.gw.admin.gwia;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.gw.admin.widgets.GWButton;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.admin.widgets.GwTextArea;
import com.novell.gw.admin.widgets.OrderedFocusTraversalPolicy;
import com.novell.gw.admin.widgets.WC;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

public class ProfileDlg extends GWDialog
									implements ActionListener, KeyListener
{
	private final static long serialVersionUID = 1;
    
	private GWButton okButton = new GWButton();
	private GWButton cancelButton = new GWButton();
	private GWButton helpButton = new GWButton();
	private GWTextField nameTF;
	private JTextArea descriptionTA;
	private NIntTextField messagesTF;
	private NIntTextField bytesTF;
	private NIntTextField minutesTF;
	private NIntTextField redialTF;
	private NIntTextField idleTF;
	private NIntTextField pollingTF;
	
   /**
    * The caller's profile object itself; saveData writes into it directly, so the caller sees the
    * edits without any copy being returned.
    */
   private ScheduleProfile profile;

	public static final int ID_CANCEL = 0;
	public static final int ID_OK = 1;
	/**
	 * Stays ID_CANCEL unless the OK button's action runs, so any other way of leaving the dialog
	 * reports a cancel to the caller of launch.
	 */
	private int rval = ID_CANCEL;
	/**
	 * Set by keyReleased and never reset. Together with a non-empty name it decides whether OK is
	 * enabled; readData fills fields with setText, which fires no key events, so the dialog opens
	 * clean.
	 */
	private boolean dirty = false;

	/**
	 * The order matters: layoutControls creates the fields that readData fills, and enableControls
	 * runs last so OK starts disabled because dirty is still false.
	 */
	public ProfileDlg(Component parent, String title, ScheduleProfile profile)
	{
		super(parent, title, true);
		this.profile = profile;
		layoutControls();
		readData();
		pack();
		enableControls();
	}
        
	private void layoutControls()
	{
		int gap = 5;
		int leftGap = 10;
		int buttonGap = 5;
		setEmptyBorder(leftGap);
		setLayout(new BorderLayout(leftGap, gap));
		
		NConeFactory.novellJButton(okButton, Loc.removeHotChar(GwiaRes.get("Ok")), "");
		NConeFactory.novellJButton(cancelButton, Loc.removeHotChar(GwiaRes.get("Cancel")), "");
		NConeFactory.novellJButton(helpButton, Loc.removeHotChar(GwiaRes.get("Help")), "");
		
      
      //---- Profile Name ----
		JPanel upp = NConeFactory.novellJPanel(new JPanel(new BorderLayout(0, 2)), "", "a panel");

		JLabel l1 = NConeFactory.novellJLabel(new JLabel(GwiaRes.get("ProfileName")), "", "This is a label");
		nameTF = new GWTextField(20);
		NConeFactory.makeRelation(l1, nameTF);
		Loc.setText(l1, nameTF, GwiaRes.get("ProfileName"));
		upp.add(l1, BorderLayout.NORTH);
		upp.add(nameTF, BorderLayout.SOUTH);
	
		//---- Profile Description ----
		JPanel dpp = NConeFactory.novellJPanel(new JPanel(new BorderLayout(0, 2)), "", "a panel");

		JLabel l2 = NConeFactory.novellJLabel(new JLabel(), GwiaRes.get("ProfileDescription"), "This is a label");
		// The fixed 100x50 preferred size keeps the description area from growing with its text;
		// longer text scrolls inside the scroll pane instead.
		descriptionTA = new GwTextArea()
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(100, 50);
			}
		};
		// Uses the default label font so the text area matches the rest of the dialog rather than
		// the text area's own default font.
		descriptionTA.setFont((new JLabel()).getFont());
		descriptionTA.addKeyListener(this);
		JScrollPane dsp = NConeFactory.novellJScrollPane(new JScrollPane(descriptionTA), "", "ScrollPane");
		NConeFactory.novellJTextArea(descriptionTA, Loc.removeHotChar(GwiaRes.get("ProfileDescription")), "");
		Loc.setText(l2, descriptionTA, GwiaRes.get("ProfileDescription"));
		dpp.add(l2, BorderLayout.NORTH);
		dpp.add(dsp, BorderLayout.SOUTH);

		JPanel bpp = NConeFactory.novellJPanel(new JPanel(new NVerticalFlowLayout(true, buttonGap)), "", "a panel");
		Loc.setText(okButton, GwiaRes.get("Ok"));
		okButton.addActionListener(this);
		// OK starts disabled; from here on only enableControls changes it, based on dirty and the
		// name length.
		okButton.setEnabled(false);
		bpp.add(okButton, "Left");
		Loc.setText(cancelButton, GwiaRes.get("Cancel"));
		cancelButton.addActionListener(this);
		bpp.add(cancelButton, "Left");
		Loc.setText(helpButton, GwiaRes.get("Help"));
		helpButton.addActionListener(this);
		bpp.add(helpButton, "Left");
		JPanel topArea = NConeFactory.novellJPanel(new JPanel(new BorderLayout(gap, gap)), "", "a panel");
		topArea.add(upp, BorderLayout.NORTH);
		topArea.add(dpp, BorderLayout.CENTER);

		JPanel bottomArea = NConeFactory.novellJPanel(new JPanel(new BorderLayout(gap, gap)), "", "a panel");
		
      //---- Thresholds Panel ----
		NTitledPanel threshPP = new NTitledPanel(GwiaRes.get("QThresholdsBox"), new FlowLayout(FlowLayout.LEFT, 10, 0));
		
		
      //---- Messages Threshold ----
		JPanel mtpp = NConeFactory.novellJPanel(new JPanel(new BorderLayout(2, 0)), "", "a panel");
		messagesTF = new NIntTextField(5, 0L, 9999L);
		messagesTF.addKeyListener(this);
		JLabel ml1 = new JLabel(GwiaRes.get("QMessages"));
		NConeFactory.makeRelation(ml1, messagesTF);
		Loc.setText(ml1, messagesTF, GwiaRes.get("QMessages"));
		mtpp.add(messagesTF, BorderLayout.WEST);
		mtpp.add(ml1, BorderLayout.EAST);
		threshPP.add(mtpp);
		
		
		//---- KB Threshold ----
		JPanel btpp = NConeFactory.novellJPanel(new JPanel(new BorderLayout(2, 0)), "", "a panel");
		bytesTF = new NIntTextField(5, 0L, 32000L);
		bytesTF.addKeyListener(this);
		JLabel bl1 = new JLabel(GwiaRes.get("QKBytes"));
		NConeFactory.makeRelation(bl1, bytesTF);
		Loc.setText(bl1, bytesTF, GwiaRes.get("QKBytes"));
		btpp.add(bytesTF, BorderLayout.WEST);
		btpp.add(bl1, BorderLayout.EAST);
		threshPP.add(btpp);
		
		
		//---- Minutes Threshold ----
		JPanel ttpp = NConeFactory.novellJPanel(new JPanel(new BorderLayout(2, 0)), "", "a panel");
		minutesTF = new NIntTextField(5, 0L, 999L);
		minutesTF.addKeyListener(this);
		JLabel tl1 = new JLabel(GwiaRes.get("QMinutes"));
		NConeFactory.makeRelation(tl1, minutesTF);
		Loc.setText(tl1, minutesTF, GwiaRes.get("QMinutes"));
		ttpp.add(minutesTF, BorderLayout.WEST);
		ttpp.add(tl1, BorderLayout.EAST);
		threshPP.add(ttpp);
		
		
		bottomArea.add(threshPP, BorderLayout.NORTH);
		
      //---- Dial Parameter's Panel ----
		NTitledPanel dialPP = new NTitledPanel(GwiaRes.get("DialParametersBox"), new GridLayout(3, 2, 5, 5));

		
		//---- Redial Interval ----
		redialTF = new NIntTextField(5, 0L, 999999L);
		redialTF.addKeyListener(this);
		JLabel rl1 = new JLabel(GwiaRes.get("RedialInterval"));
		NConeFactory.makeRelation(rl1, redialTF);
		Loc.setText(rl1, redialTF, GwiaRes.get("RedialInterval"));
		JPanel rtpp = NConeFactory.novellJPanel(new JPanel(new GridLayout(1, 2, 2, 0)), "", "a panel");
		rtpp.add(redialTF);
		rtpp.add(new JLabel(GwiaRes.get("DialSeconds")));

		//---- Idle Time ----
		idleTF = new NIntTextField(5, 0L, 999999L);
		idleTF.addKeyListener(this);
		JLabel il1 = new JLabel(GwiaRes.get("IdleTime"));
		NConeFactory.makeRelation(il1, idleTF);
		Loc.setText(il1, idleTF, GwiaRes.get("IdleTime"));
		JPanel itpp = NConeFactory.novellJPanel(new JPanel(new GridLayout(1, 2, 2, 0)), "", "a panel");
		itpp.add(idleTF);
		itpp.add(new JLabel(GwiaRes.get("DialSeconds")));
		
      //---- Polling Interval ----
		pollingTF = new NIntTextField(5, 0L, 100L);
		pollingTF.addKeyListener(this);
		JLabel pl1 = new JLabel(GwiaRes.get("PollingInterval"));
		NConeFactory.makeRelation(pl1, pollingTF);
		Loc.setText(pl1, pollingTF, GwiaRes.get("PollingInterval"));
		JPanel ptpp = NConeFactory.novellJPanel(new JPanel(new GridLayout(1, 2, 2, 0)), "", "a panel");
		ptpp.add(pollingTF);
		ptpp.add(new JLabel(GwiaRes.get("DialMinutes")));
		
		// All six numeric fields are right-aligned with the shared margin, so digits line up on
		// the right across both titled panels.
		messagesTF.setHorizontalAlignment(SwingConstants.RIGHT);
		messagesTF.setMargin(WC.JTXT_FLD_MARGIN);
		bytesTF.setHorizontalAlignment(SwingConstants.RIGHT);
		bytesTF.setMargin(WC.JTXT_FLD_MARGIN);
		minutesTF.setHorizontalAlignment(SwingConstants.RIGHT);
		minutesTF.setMargin(WC.JTXT_FLD_MARGIN);
		redialTF.setHorizontalAlignment(SwingConstants.RIGHT);
		redialTF.setMargin(WC.JTXT_FLD_MARGIN);
		idleTF.setHorizontalAlignment(SwingConstants.RIGHT);
		idleTF.setMargin(WC.JTXT_FLD_MARGIN);
		pollingTF.setHorizontalAlignment(SwingConstants.RIGHT);
		pollingTF.setMargin(WC.JTXT_FLD_MARGIN);

		// GridLayout places components in add order, so each label lands in the left column and
		// its value panel directly to its right.
		dialPP.add(rl1);
		dialPP.add(rtpp);
		dialPP.add(il1);
		dialPP.add(itpp);
		dialPP.add(pl1);
		dialPP.add(ptpp);
		
	

		bottomArea.add(dialPP, BorderLayout.CENTER);

		JPanel cpp = new JPanel();
	
		cpp.setLayout(new BorderLayout(gap, gap));
		cpp.add(topArea, BorderLayout.NORTH);
		cpp.add(bottomArea, BorderLayout.SOUTH);

		add(cpp, BorderLayout.CENTER);
		add(bpp, BorderLayout.EAST);
		
		setFocusTraversalPolicy(new OrderedFocusTraversalPolicy());
		// Pressing Enter activates OK through the root pane, which still goes through
		// actionPerformed and saveData like a mouse click.
		getRootPane().setDefaultButton(okButton);		
	}

	public int launch()
	{
		// readData disables the name field for a default profile, so focus then starts in the
		// description instead.
		if(nameTF.isEnabled())
         nameTF.requestFocus();
      else
         descriptionTA.requestFocus();
         
		super.show();
		return rval;
	}

	public void actionPerformed(ActionEvent event)
	{
		// The base dialog's handler runs first; the button checks below then act on the same
		// event.
		super.actionPerformed(event);
		Object source = event.getSource();
		if (source == okButton)
		{
			rval = ID_OK;
			// The profile is written before dispose, so by the time the caller reads ID_OK the
			// profile already holds the new values.
			saveData();
			dispose();
		}
		else if (source == cancelButton)
		{
			rval = ID_CANCEL;
			dispose();
		}
		else if (source == helpButton)
         help();         
		// Runs after every action, including after dispose, so the OK state is refreshed even when
		// the help button is pressed.
		enableControls();
	}

	private void enableControls()
	{
		// Example: after typing, dirty is true, but if the name is then cleared to "" the length
		// is 0 and OK is disabled again until a character is typed.
		if(dirty && nameTF.getText().length() > 0)
         okButton.setEnabled(true);
      else
         okButton.setEnabled(false);
	}

	protected void help()
	{
		MainShell.getInstance().launchHelp("novellgwia",
				"scheduleprofilecreateinfopnl", this);
	}

	private void readData()
	{
		// The name shown is the profile's toString result; saveData later writes this text back
		// through setName.
		nameTF.setText(profile.toString());
      // A default profile's name cannot be edited, and its name field gets no key listener, so
      // only the other fields can make the dialog dirty.
      if(profile.getIsDefault())
	      nameTF.setEnabled(false);
      else
         nameTF.addKeyListener(this);
		descriptionTA.setText(profile.getDescription());
		messagesTF.setIntValue(profile.getMessageThreshold());
		bytesTF.setIntValue(profile.getSizeThreshold());
		minutesTF.setIntValue(profile.getTimeThreshold());
		redialTF.setIntValue(profile.getRedialInterval());
		idleTF.setIntValue(profile.getIdleTime());
		pollingTF.setIntValue(profile.getPollingInterval());
	}

	private void saveData()
	{
      // Also runs for a default profile, where the disabled name field still holds the text
      // readData put there, so the same name is written back.
      profile.setName(nameTF.getText());
		profile.setDescription(descriptionTA.getText());
		profile.setMessageThreshold(messagesTF.getIntValue());
		profile.setSizeThreshold(bytesTF.getIntValue());
		profile.setTimeThreshold(minutesTF.getIntValue());
		profile.setRedialInterval(redialTF.getIntValue());
		profile.setIdleTime(idleTF.getIntValue());
		profile.setPollingInterval(pollingTF.getIntValue());
	}

	public void keyPressed(KeyEvent event)
	{
		// nothing to do.
	}
	
	public void keyReleased(KeyEvent event)
	{
		// Any released key counts, including Tab or arrow keys, so moving focus by keyboard also
		// enables OK if the name is non-empty.
		dirty = true;
		enableControls();
	}
	
	public void keyTyped(KeyEvent event)
	{
		// nothing to do.
	}
}
