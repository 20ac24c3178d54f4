/*
 * Shows a modal form for one ProfileRecord, with its name, description, message and size
 * thresholds, and up to eight per-queue times; a vertical slider chooses how many queue rows are
 * visible. The constructor fills every field from the record, builds the layout and then shows the
 * dialog, and because the dialog is modal the constructor returns only after the dialog is closed.
 * OK copies all fields and the slider position back into the record and commits it. On success it
 * hands the record to the owning ProfilePanel and closes. Cancel closes without touching the
 * record.
 */
package com.novell.gw.admin.link;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.admin.widgets.IncrementBox;
import com.novell.gw.admin.widgets.TextAreaWithLimit;
import com.novell.gw.util.Debug;
import com.novell.utility.layouts.VerticalFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ProfileDialog extends GWDialog 
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Only CREATE_TYPE changes behaviour here: it gets the create title and an OK button that
	 * starts disabled, while DEFAULT_TYPE and EDIT_TYPE both get the edit title and an enabled OK.
	 */
	public static final int CREATE_TYPE = 0;
	public static final int DEFAULT_TYPE = 1;
	public static final int EDIT_TYPE = 2;
	private int ptype;

	/**
	 * The record shown in the form; it is read while the form is built and written only in doOK.
	 */
	private ProfileRecord prec;
	private ProfilePanel ppan;
	private JSlider qslider = null;
	private JPanel bleft = null;
	private ButtonPanel buttonPanel = null;

	private GWTextField nameTF = null;
	private TextAreaWithLimit descrTA = null;
	private CounterPanel messagesCP = null;
	private CounterPanel sizeCP = null;

	//We'll have the capability to have anywhere from 0 to 8 queues.
	public static final int SLIDER_MAX_VAL = 8;
	/**
	 * One counter row per queue, indexed by queue number 0 to 7; doSliderAction shows the first
	 * slider-value rows and hides the rest.
	 */
	private CounterPanel qA[] = new CounterPanel[SLIDER_MAX_VAL];

	public ProfileDialog(Component parent, ProfilePanel ppan, int ptype, ProfileRecord prec)
	{
		super(parent, "", true); // modal = true
		
		//buttonPanel handles the displaying and behavior of the OK, Cancel & Help buttons
		this.ptype = ptype;
		this.prec = prec;
		//Note: by setting buttonPanel's ActionListeners as follows we eliminate the need to create a new
		//ButtonPanel class by subclassing it. If you want to pass in a JDialog ref (or anything else)
		//just subclass the ActionListener. (be CAREFUL about your visibility then!)
		ActionListener okAL = new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				doOK();
			}
		};
		ActionListener cancelAL = new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				doCancel();
			}
		};
		ActionListener helpAL = new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				doHelp();
			}
		};
		buttonPanel = new ButtonPanel(okAL, cancelAL, helpAL);

		//check which type of dialog this is to be to make sure the buttons are right
		if (ptype == CREATE_TYPE)
		{
			setTitle(Resource.getLinkString("lsCreateProfile"));
			// In create mode OK stays off until myDocumentListener sees at least one character in
			// the name field.
			buttonPanel.okBtn.setEnabled(false);
		}
		else
		{
			setTitle(Resource.getLinkString("lsEditProfile"));
		}

		this.ppan = ppan;

		setFont(LinkApp.menuFont);

		//displaying name and description
		Dimension del = new Dimension(1,10);
		JPanel topLeft = new JPanel(new VerticalFlowLayout(true, 0), true);

			String nameStr = Resource.getStringWithColon("lsName");
			JLabel nameLabel = NConeFactory.novellJLabel(new JLabel(nameStr), Loc.removeHotChar(nameStr),"");
			topLeft.add(nameLabel);
			
			String nameText = prec.getName();
			nameTF = new GWTextField(nameText);
			// From now on, in every mode, OK is enabled exactly while this field holds text.
			nameTF.getDocument().addDocumentListener(new myDocumentListener());
			nameTF.setPreferredSize(new Dimension(200, Misc.FLD_HT));
			
			// The saved slider position becomes the initial number of visible queue rows, unless
			// the name test below replaces it.
			int scrollbarPosition = prec.getScrollbarPosition();
			//a profile without a name is new: its name may be entered and all queues are shown
			if ( (nameText == null) || nameText.equals("") )
			{	scrollbarPosition = SLIDER_MAX_VAL; 
				nameTF.setEnabled(true);
			}
			else
			{	nameTF.setEnabled(false);
			}
Debug.trace("sbpos= " + scrollbarPosition);
			topLeft.add(nameTF);
			topLeft.add(Box.createRigidArea(del));

		String descrStr = Resource.getStringWithColon("lsDescription");
		JLabel descrLabel = NConeFactory.novellJLabel(new JLabel(descrStr), Loc.removeHotChar(descrStr),"");
		topLeft.add(descrLabel);
		descrTA = new TextAreaWithLimit(1024);
		Dimension descrDim = new Dimension(196, 123);
		descrTA.setMaximumSize(descrDim);
		descrTA.setPreferredSize(descrDim);
		descrTA.setMinimumSize(descrDim);
		descrTA.setText(prec.getDescr());
		JScrollPane descrSP = new JScrollPane();
		descrSP.getViewport().setView(descrTA);
		topLeft.add(descrSP);

		topLeft.add(Box.createRigidArea(del));

		//setup the part of the form for the message and size thresholds
		bleft = com.novell.gw.util.Misc.getVerticalLayoutPanel();
		// This title is only a starting value: doSliderAction, run before the dialog is shown,
		// replaces it with one that matches the initial slider value.
		bleft.setBorder(new myTitledBorder(Resource.putStringInFormat("lsThresholdsForQs", "0-7", null, null)));
		// The null first argument leaves out the leading label, so these rows show only the
		// counter and a trailing unit label.
		messagesCP = new CounterPanel(null, prec.getMessageThreshold(), Resource.getLinkString("lsMessages"));
		bleft.add(messagesCP);
		sizeCP = new CounterPanel(null, prec.getSizeThreshold(), Resource.getLinkString("lsKBytes"));
		bleft.add(sizeCP);
		topLeft.add(bleft);

		//Bottom right panel with time threshholds
		JPanel topLeft2 = new JPanel(new GridLayout(0, 1), true);

		JPanel bottomRight2 = com.novell.gw.util.Misc.getHorizontalLayoutPanel();
		JPanel bottomRight = new JPanel(new BorderLayout(), true);

		bottomRight.setBorder(new myTitledBorder(Resource.getLinkString("lsTimeThreshold"), -1, 15, -1, 10));
		bottomRight.add(BorderLayout.CENTER, topLeft2);
		bottomRight.add(BorderLayout.EAST, bottomRight2);

		// Each queue row has a leading queue label and no trailing label, and starts from the
		// record's time for that queue index.
		qA[0] = new CounterPanel(Resource.getLinkString("lsQ0"), prec.getQTime(0), null);
		qA[1] = new CounterPanel(Resource.getLinkString("lsQ1"), prec.getQTime(1), null);
		qA[2] = new CounterPanel(Resource.getLinkString("lsQ2"), prec.getQTime(2), null);
		qA[3] = new CounterPanel(Resource.getLinkString("lsQ3"), prec.getQTime(3), null);
		qA[4] = new CounterPanel(Resource.getLinkString("lsQ4"), prec.getQTime(4), null);
		qA[5] = new CounterPanel(Resource.getLinkString("lsQ5"), prec.getQTime(5), null);
		qA[6] = new CounterPanel(Resource.getLinkString("lsQ6"), prec.getQTime(6), null);
		qA[7] = new CounterPanel(Resource.getLinkString("lsQ7"), prec.getQTime(7), null);
		topLeft2.add(qA[0]);
		topLeft2.add(qA[1]);
		topLeft2.add(qA[2]);
		topLeft2.add(qA[3]);
		topLeft2.add(qA[4]);
		topLeft2.add(qA[5]);
		topLeft2.add(qA[6]);
		topLeft2.add(qA[7]);
		
		Dimension spacer = new Dimension(10,1);
		bottomRight2.add(Box.createRigidArea(spacer));

		//Create the slider
		qslider = new JSlider(JSlider.VERTICAL, 0, SLIDER_MAX_VAL, scrollbarPosition);
 		// A vertical JSlider puts its minimum at the bottom by default. Inverting it puts 0 at the
 		// top, so dragging the knob down reveals rows in the same top-to-bottom order as Q0 to Q7.
 		qslider.setInverted(true);
	
		qslider.addChangeListener(new ChangeListener()
		{	public void stateChanged(ChangeEvent ce)
			{	doSliderAction();
			}
		});

		// This call is made by hand because the listener fires only on later changes. It must come
		// after qA and bleft are built, since doSliderAction uses both.
		doSliderAction();

		bottomRight2.add(qslider);
		bottomRight2.add(Box.createRigidArea(spacer));
		
		bottomRight2.setBorder(new myTitledBorder("", 5, 0, 5, 0));

		//join the two columns
		JPanel topPanel2 = new JPanel(new GridLayout(1, 2, 10, 0), true);
		topPanel2.add(topLeft);
		topPanel2.add(bottomRight);

		JPanel topPanel = new JPanel(new BorderLayout(), true);
		topPanel.setBorder(new EmptyBorder(10, 10, 10, 0));
		topPanel.add(BorderLayout.CENTER, topPanel2);
		topPanel.add(BorderLayout.EAST, buttonPanel);

		add(topPanel);

		this.pack();

		// On a modal dialog, show blocks until the dialog is hidden or disposed, so whoever
		// constructed it continues only after that.
		show();	//important to put this after pack()
	}

	//Shows as many queue fields as the slider position selects.
	private void doSliderAction()
	{
		int i;
		// Example: value 3 shows Q0 to Q2, hides Q3 to Q7 and titles the thresholds box with the
		// range 0-2; value 0 hides every row and uses the no-queues text instead.
		int sp = qslider.getValue();

		for(i=0;i<sp;i++)
		{
			qA[i].setVisible(true);
		}
		for(i=sp;i<qA.length;i++)
		{
			qA[i].setVisible(false);
		}
		String msg;
		if (sp == 0)
		{	msg = Resource.getLinkString("lsThresholdsNoQs");
		}
		else
		{	msg = Resource.putStringInFormat("lsThresholdsForQs", "0-" + (sp -1), null, null);
		}
		
		bleft.setBorder(new myTitledBorder(msg));
	}

	private void doCancel()
	{
		this.dispose();
	}

	private void doOK()
	{
Debug.trace("ProfileDialog.doOK");

		// The name is read from the field even when the field is disabled, so an existing name is
		// written back unchanged.
		prec.setName(nameTF.getText());
		prec.setDescr(descrTA.getText());
		prec.setMessageThreshold(messagesCP.getValue());
		prec.setSizeThreshold(sizeCP.getValue());
		// All eight queue times are saved, including rows the slider currently hides. The slider
		// value is saved as well, so the same rows are visible the next time the dialog opens.
		prec.setQTime(0, qA[0].getValue());
		prec.setQTime(1, qA[1].getValue());
		prec.setQTime(2, qA[2].getValue());
		prec.setQTime(3, qA[3].getValue());
		prec.setQTime(4, qA[4].getValue());
		prec.setQTime(5, qA[5].getValue());
		prec.setQTime(6, qA[6].getValue());
		prec.setQTime(7, qA[7].getValue());
		prec.setScrollbarPosition(qslider.getValue());
		
		// The commit runs before the panel is updated. A nonzero result, which the commit has
		// already reported, keeps the dialog open without updating the list.
		int rc = prec.commit();
		if (rc != 0)
		{
			Debug.traceDlg("Error saving changes on " + prec);
			return;
		}

		//this is so redraw can be called
		ppan.updatePanel(prec);
		//now we can close modal dialog
		this.dispose();
	}
	
	private void doHelp()
	{
		Helper.showHelp("lnkprofdlg", this);
	}

	//Disables OK button if Profile has an empty name
	class myDocumentListener implements DocumentListener
	{
		/**
		 * Both insert and remove set OK from the document length after the edit, so clearing the
		 * field disables OK and typing any character enables it. changedUpdate reports attribute
		 * changes, which cannot alter the length, so it does nothing.
		 */
		public void insertUpdate(DocumentEvent e)
		{
			if (e.getDocument().getLength() == 0)	//isEmpty()
			{
				buttonPanel.okBtn.setEnabled(false);
			}
			else
			{
				buttonPanel.okBtn.setEnabled(true);
			}
		}
		
		public void removeUpdate(DocumentEvent e)
		{
			if (e.getDocument().getLength() == 0)
			{
				buttonPanel.okBtn.setEnabled(false);
			}
			else
			{
				buttonPanel.okBtn.setEnabled(true);
			}
		}
		
		public void changedUpdate(DocumentEvent e)
		{}
	}

	/**
	 * One row made of an optional leading label, a numeric box and an optional trailing label;
	 * each label is added only when its text is non-null.
	 */
	class CounterPanel extends JPanel
	{
		private static final long serialVersionUID = 1L;
		
		private JLabel preLabel = null;
		private JLabel postLabel = null;
		private IncrementBox ibox = null;

		public CounterPanel(String p, int d, String s)
		{
			super(true);
			// The anonymous BoxLayout reports zero alignment on both axes, so containers that ask
			// the layout for alignment treat this row as left and top aligned instead of using
			// BoxLayout's computed values.
			this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS)
	{
              public float getLayoutAlignmentX(Container target)
{
	      return 0.0f;
              }
              public float getLayoutAlignmentY(Container target)
{
	      return 0.0f;
              }
     	}
	);

			// Both labels are always created, even when they are not added, so setVisible can call
			// them without null checks.
			preLabel = new JLabel();
			postLabel = new JLabel();

			if (p != null)
			{	preLabel.setText(p);
				preLabel.setAlignmentY(0.5f);
				this.add(preLabel);
			}

			// The box is built with 0, 99999 and the record value d, and is fixed at 70 pixels
			// wide and the standard field height.
			ibox = new IncrementBox(0, 99999, d);
			ibox.setAlignmentY(0.5f);
			com.novell.gw.util.Misc.setAbsoluteSize(ibox, new Dimension(70,Misc.FLD_HT));
			this.add(ibox);

			if (s != null)
			{	postLabel.setText(s);
				postLabel.setAlignmentY(0.5f);
				this.add(postLabel);
			}

			//nicer margins
			ibox.setBorder(new EmptyBorder(0, 5, 0, 5));
			this.setBorder(new EmptyBorder(3, 0, 3, 0));
		}

		/**
		 * Overrides JPanel.setVisible without calling it, so the row panel itself stays visible
		 * and only its children are shown or hidden.
		 */
		public void setVisible(boolean b)
		{	preLabel.setVisible(b);
			postLabel.setVisible(b);
			ibox.setVisible(b);
		}
		
		public int getValue()
		{	return ibox.getValue();
		}
	}
}
