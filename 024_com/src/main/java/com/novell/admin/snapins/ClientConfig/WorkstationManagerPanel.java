/*
 * Edits the Workstation Manager settings of a client configuration policy object, using either a
 * 95 parameter set or an NT one, picked once in the constructor from the object's type name.
 * layoutControls builds the widgets, readData copies parameter values into them, and saveData
 * copies them back only when checkRights has set canWrite from the effective rights. While
 * readData runs, the readingData flag stops events from marking the page modified. Listeners are
 * attached at the end of readData and detached in shutdownSnapin. The enable checkbox drives both
 * the distribution options of the whole parameter group and which other controls are enabled.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.common.ui.NumericSpinner;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

public final class WorkstationManagerPanel extends AdminPage implements
		ActionListener, DocumentListener, KeyListener,
		EnableControlsAccessor
{
	//GUI Components
	JLabel WMTreeL;
	JLabel WMRateL;
	JLabel WMDaysL;	
	JCheckBox WMEnableCkB;
	JCheckBox WMEnableVolitleCkB;
	/**
	 * The tree label and field and the volatile checkbox, panel and days spinner are created only
	 * for the NT policy and stay null for the 95 one, so code that uses them checks b95Snapin
	 * first.
	 */
	JTextField WMTreeTF;
	NumericSpinner WMRefreshNS;
	NumericSpinner WMDaysNS;
	NTitledPanel WMEnableVolitlePanel;
	//Parameters
	ClientConfigParameters95 param95;
	/**
	 * The constructor sets exactly one of param95 and paramNT; the other stays null.
	 */
	ClientConfigParametersNT paramNT;
	//FLAGs
	private boolean canWrite;
	/**
	 * True while readData fills the controls; the event handlers check it so that populating the
	 * page does not flag it as modified.
	 */
	private boolean readingData = false;
	private boolean b95Snapin;
   /**
    * Registries of components that addListeners and removeListeners walk; a component gets this
    * panel's listeners only if layoutControls added it here.
    */
   Vector textFields = new Vector(); 
   Vector checkBoxes = new Vector(); 
   Vector buttons = new Vector(); 
   ObjectEntry ouOE;
   /**
    * Field initializers run after the AdminPage constructor returns, so super.nsObj is already
    * available here; the cast requires the object's namespace to be an NDSNamespace.
    */
   NDSNamespace namespace = (NDSNamespace)super.nsObj.getObjectEntry().getObjectType().getNamespace();

   
	public WorkstationManagerPanel(	InitSnapinInfo info,
								AdminPageSnapin snapin,
								NSObject obj)
	{	
		super (info, snapin, obj);
		// Only the exact type name "95 Client Config Policy" selects the 95 parameter set; every
		// other type is handled as NT.
		if (super.nsObj.getObjectEntry ().getObjectType ().getName ().equals (
						"95 Client Config Policy"))
		{
			this.b95Snapin = true;
		} else
		{
			this.b95Snapin = false;
		}
		if (b95Snapin ==true)
		{
			// The cast must match the parameter class ClientConfig returns for this object, or a
			// ClassCastException is thrown.
			param95 = (ClientConfigParameters95) ClientConfig.getParam (super.nsObj);
		} else
		{
			paramNT = (ClientConfigParametersNT) ClientConfig.getParam (super.nsObj);
		}
	}
	
	public boolean killActive() {
		return super.killActive();
	}
	
	public void shutdownSnapin() {
		// Listeners are detached before the base shutdown so this panel stops receiving events
		// from its widgets.
		removeListeners();
		super.shutdownSnapin();
	}
			
	public String[] getHandledAttributeNames ()
	{
		// The same attribute list is passed to the rights query in checkRights.
		return ClientConfig.CLIENT_PARAMETERS_ATTR;
	}
	public void setModified()
	{	
		// Marks this page's snapin as modified in the shared property book.
		super.propertyBook.setModified (true, pageSnapin);
	}
										
	protected void readData()
	{
		// readData writes into the widgets that layoutControls built, so those must exist before
		// it runs.
		readingData = true;
		// set the fields from currently read parameters
		// 95 ids: 161 enabled, 160 refresh rate
		// NT ids: 112 enabled, 113 tree, 116 refresh rate, 114 volatile data, 115 volatile days
	
		try
		{
			if (b95Snapin ==true)
			{
				
				// A value that does not parse as an integer throws NumberFormatException, which
				// the catch below only prints; the later fields then keep their layout defaults,
				// but listeners are still attached and readingData is still cleared.
				WMRefreshNS.setValue(new Integer (param95.
					getParamStringValue (160)));
				// If either parameter of the pair is distributed, the other is forced to
				// distributed too, and the page is flagged modified for each one changed. For
				// example, with 161 distributed and 160 not, only 160 is set and setModified runs
				// once.
				if (param95.isParamDistributed (161) == true
						|| param95.isParamDistributed (160) == true)
				{	
					if (!param95.isParamDistributed (161) )
					{
						param95.setParamDistOptions (161, "1");
						setModified ();
					}
					if (!param95.isParamDistributed (160) )
					{
						param95.setParamDistOptions (160, "1");
						setModified ();
					}
					WMEnableCkB.setSelected (true);
				} else
				{
					WMEnableCkB.setSelected (false);
				}
			} else // not 95
			{
				WMTreeTF.setText (paramNT.getParamStringValue (113));
				WMRefreshNS.setValue (new Integer (paramNT.getParamStringValue (
					116)));
				WMEnableVolitleCkB.setSelected (
					paramNT.getParamBoolValue (114));
				WMDaysNS.setValue (new Integer (paramNT.getParamStringValue (
					115)));
				// If any of the group is distributed, 112 to 116 are forced to distributed and
				// each change flags the page modified.
				if (paramNT.isParamDistributed (112) == true
						|| paramNT.isParamDistributed (113) == true
						|| paramNT.isParamDistributed (116) == true
						|| paramNT.isParamDistributed (114) == true
						|| paramNT.isParamDistributed (115) == true)
				{
					if (!paramNT.isParamDistributed (112) )
					{
						paramNT.setParamDistOptions (112, "1");
						setModified ();
					}
					if (!paramNT.isParamDistributed (113) )
					{
						paramNT.setParamDistOptions (113, "1");
						setModified ();
					}
					if (!paramNT.isParamDistributed (116) )
					{
						paramNT.setParamDistOptions (116, "1");
						setModified ();
					}
					if (!paramNT.isParamDistributed (114) )
					{
						paramNT.setParamDistOptions (114, "1");
						setModified ();
					}
					if (!paramNT.isParamDistributed (115) )
					{
						paramNT.setParamDistOptions (115, "1");
						setModified ();
					}
					WMEnableCkB.setSelected (true);
				} else
				{
					WMEnableCkB.setSelected (false);
				}
				
			} // end if no 95
		} // end try
		catch (Exception e)
		{
			e.printStackTrace (System.out);
		}
		 // Listeners are attached only after the widgets are filled, so setting their values above
		 // raises no modified events; readingData is cleared only after enableControls has run.
		 addListeners();
		 enableControls();
		readingData=false;
	}
	
	public boolean saveData()	
	{
		// get the fileds and save values into paramters
		if (b95Snapin ==true && canWrite == true) 
		{
			// The enabled flag is always written; the refresh rate is stored only while enabled
			// and is otherwise reset to its default.
			param95.setParamValue(161, WMEnableCkB.isSelected());
			if (WMEnableCkB.isSelected())
			{
				param95.setParamValue(160, 
					String.valueOf (WMRefreshNS.getValue()));
			} else 
			{
				param95.setParamToDefault (160);
			}
		
		} else if (b95Snapin != true && canWrite == true) 
		{
			// When enabled, the tree, refresh rate and volatile flag are written, and the days
			// value only if the volatile box is checked; when disabled, all four settings fall
			// back to their defaults.
			paramNT.setParamValue (112, WMEnableCkB.isSelected());
			if (WMEnableCkB.isSelected())
			{		
				paramNT.setParamValue( 
					113, WMTreeTF.getText () );
				paramNT.setParamValue(
					116, 
					String.valueOf (WMRefreshNS.getValue()));
				paramNT.setParamValue(114, 
					WMEnableVolitleCkB.isSelected());
				if (WMEnableVolitleCkB.isSelected())
				{
					paramNT.setParamValue(115, 
							String.valueOf (WMDaysNS.getValue()));
				} else
				{
					paramNT.setParamToDefault (115 );					
				}		
			}else // props are disabled - set to default settings
			{
				paramNT.setParamToDefault (113 );
				paramNT.setParamToDefault (116 );
				paramNT.setParamToDefault (114 );					
				paramNT.setParamToDefault (115 );								
			}
		}	
		return true;	
	}
	
	protected void checkRights() throws SPIException
	{
		ObjectEntry objEntry = super.nsObj.getObjectEntry ();
		AdminNamespace adminNamespace = (AdminNamespace)namespace;
		 // Rights are looked up for the authenticated identity on the client parameter attributes;
		 // canWrite becomes true only if the first returned entry is non-null and has write
		 // rights.
		 ObjectEntry  userOE = ((AuthenticationNamespace)namespace).getAuthenticatedIdentity(
				objEntry);
		 Rights []rights = adminNamespace.getPropertyEffectiveRights( objEntry ,
		userOE ,ClientConfig.CLIENT_PARAMETERS_ATTR);	
		if (rights[0] != null && rights[0].hasWriteRights () )
		{
			canWrite = true;
		} else
		{
			canWrite = false;
		}
	}
	
	//GUI
	protected void layoutControls()
	{
		
		// A gap of 6 is used by most of the layouts below.
		int h=6,v = 6;
		this.setLayout (new BorderLayout (h, v));		
		JPanel topPanel = new JPanel (new BorderLayout (h, v));
		topPanel.setBorder (new EmptyBorder (0, 0, 0, 6));
		NTitledPanel wmPanel = new NTitledPanel (ClientConfig.getString ("WM_SETTINGS"),
			new BorderLayout (h, v));		
		JPanel outerPanel = new JPanel (new BorderLayout (h, v));
		// A single column with as many rows as are added: the NT tree row, if present, then the
		// refresh row.
		JPanel innerPanel = new JPanel (new GridLayout (0, 1, h, v));
		WMEnableCkB = new JCheckBox ();
		this.checkBoxes.addElement(WMEnableCkB);
      Loc.setText (WMEnableCkB,ClientConfig.getString ("WM_ENABLE"));
		wmPanel.add (WMEnableCkB, BorderLayout.NORTH);
		
		if (!b95Snapin)	
		{
			JPanel trow = new JPanel (new BorderLayout (h, v));
			JPanel leftPanel = new JPanel (new BorderLayout () );
			WMTreeL = new JLabel (); 
			WMTreeTF = new JTextField ();
			this.textFields.addElement(WMTreeTF); 
			// SizedDocument caps the tree name at the maximum length defined for parameter 113.
			WMTreeTF.setDocument(new SizedDocument (
				this, paramNT.getMax (113) ) );
         Loc.setText (WMTreeL,WMTreeTF,ClientConfig.getString ("WM_TREE"));
			trow.add (WMTreeL, BorderLayout.WEST);
			leftPanel.add (WMTreeTF, BorderLayout.NORTH);	
			trow.add (leftPanel, BorderLayout.CENTER);
			innerPanel.add (trow);
		}
		JPanel row1 = new JPanel (new BorderLayout (h, v));
		JPanel leftPanel1 = new JPanel (new BorderLayout (h, v));
		JPanel rightPanel1 = new JPanel (new BorderLayout (0, v));
		// The default, minimum and maximum come from the parameter set; the limits are narrowed to
		// int for the spinner, and the default string must parse as an integer.
		long  lowM,maxM;
		String def;
		if (!b95Snapin)
		{
			 def = paramNT.getDefault (116);
			 lowM = paramNT.getMin (116);
			 maxM = paramNT.getMax (116);
		}else
		{
			 def = param95.getDefault (160);
			 lowM = param95.getMin (160);
			 maxM = param95.getMax (160);						
		}
		WMRefreshNS = new NumericSpinner (
			new Integer (def), (int) lowM,(int) maxM);      
		WMRefreshNS.addActionListener(this);      		
		WMRateL = new JLabel ();		
		WMRefreshNS.setText (WMRateL, ClientConfig.getString ("WM_NDSREFRESH"));
		leftPanel1.add (WMRateL, BorderLayout.WEST);
		rightPanel1.add (WMRefreshNS, BorderLayout.NORTH);
		leftPanel1.add (rightPanel1, BorderLayout.CENTER);
		row1.add (leftPanel1, BorderLayout.WEST);	
		// Empty panels in CENTER positions take up spare space so that the real content stays
		// packed to the west or north.
		row1.add (new JPanel (), BorderLayout.CENTER);
		innerPanel.add (row1);	
		
		if (!b95Snapin)
		{
			// The volatile section exists only for NT; its days spinner takes its default and
			// limits from parameter 115.
			WMEnableVolitlePanel = new NTitledPanel (
					ClientConfig.getString ("WM_VOLATILE_SETTINGS"), new BorderLayout (h, v));		
			WMEnableVolitleCkB = new JCheckBox ();
			checkBoxes.addElement(WMEnableVolitleCkB);
         Loc.setText (WMEnableVolitleCkB, ClientConfig.getString ("WM_VOLATILE_ENABLE"));
			WMEnableVolitlePanel.add (WMEnableVolitleCkB, BorderLayout.CENTER);
		
			JPanel row = new JPanel (new BorderLayout (h, v));
			JPanel leftPanel = new JPanel (new BorderLayout (h, v));
			JPanel rightPanel = new JPanel (new BorderLayout (0, v));		
			def = paramNT.getDefault (115);
			lowM = paramNT.getMin (115);
			maxM = paramNT.getMax (115);
			this.WMDaysNS = new NumericSpinner (new Integer (def), (int) lowM, (int) maxM);
			this.WMDaysNS.addActionListener (this);
			WMDaysL = new JLabel ();
			WMDaysNS.setText (WMDaysL, ClientConfig.getString ("WM_VOLATILE_DAYS"));			
			WMDaysNS.addActionListener (this); 
			leftPanel.add (WMDaysL, BorderLayout.WEST);
			rightPanel.add (WMDaysNS, BorderLayout.NORTH);
			leftPanel.add (rightPanel, BorderLayout.CENTER);		
			row.add (leftPanel, BorderLayout.WEST);
			row.add (new JPanel (), BorderLayout.CENTER);		
			WMEnableVolitlePanel.add (row, BorderLayout.SOUTH);
			outerPanel.add (WMEnableVolitlePanel, BorderLayout.CENTER);
		}	
		// wrap up
		outerPanel.add (innerPanel, BorderLayout.NORTH);
		wmPanel.add (outerPanel, BorderLayout.CENTER);	
		topPanel.add (wmPanel, BorderLayout.NORTH);
		topPanel.add (new JPanel (), BorderLayout.CENTER); 
		this.add (topPanel, BorderLayout.NORTH);	
		this.add (new JPanel (), BorderLayout.CENTER);
	}
	/**
	 * Write rights alone enable the master checkbox; every other control also needs that box
	 * checked, and the days label and spinner also need the volatile box. Example: with canWrite
	 * true, enable checked and volatile unchecked, the tree and refresh controls can be edited but
	 * days stays disabled.
	 */
	public void enableControls()
	{
		// enable/disable 
		boolean readWrite = canWrite && WMEnableCkB.isSelected ();
	
		WMEnableCkB.setEnabled (canWrite);
		WMRateL.setEnabled (readWrite);
		WMRefreshNS.setEnabled (readWrite);
		if (!b95Snapin)
		{
			WMTreeL.setEnabled (readWrite);
			WMTreeTF.setEnabled (readWrite);
			WMEnableVolitlePanel.setEnabled (readWrite);
			WMEnableVolitleCkB.setEnabled (readWrite);
			WMDaysL.setEnabled (readWrite && WMEnableVolitleCkB.isSelected ());
			WMDaysNS.setEnabled (readWrite && WMEnableVolitleCkB.isSelected ());	
		}
	}
	   /**
	    * Refuses any insertion that would make the text longer than maxLen, and rejects it whole
	    * rather than truncating it. With maxLen 10 and 8 characters present, inserting "ab" is
	    * accepted (10), but "abc" is dropped (11).
	    */
	   static class SizedDocument extends  PlainDocument {
	   int maxLen; private final WorkstationManagerPanel owner;
		public SizedDocument (WorkstationManagerPanel owner_p, long maxLen)
		{
		   super ();
		   owner = owner_p;
		   this.maxLen = (int)maxLen;
		}

		public void insertString (int offs, String str, AttributeSet a) throws BadLocationException
		{
		// A null string skips the length check and goes straight to the base implementation.
		if (str != null && (getLength () +str.length () ) > this.maxLen )
		{
		return; // just do not insert
		} else
		{
			super.insertString(offs, str, a);
		}
		}
		}          // end of inner class SizedDocument
		
		/**
		 * Text components get key and document listeners; checkboxes and buttons get key and
		 * action listeners.
		 */
		private void addListeners()
		{
			for (int i = 0; i < textFields.size(); i++)
			{
			((JTextComponent)textFields.elementAt(i)).addKeyListener (this);
			((JTextComponent)textFields.elementAt(i)).getDocument().
		                                            addDocumentListener (this);		
			}
			for (int i = 0; i < checkBoxes.size(); i++)
			{
				((JCheckBox) checkBoxes.elementAt(i)).addKeyListener (this);
				((JCheckBox)checkBoxes.elementAt(i)).addActionListener(this);
			}
			for (int i = 0; i < buttons.size(); i++)
			{
				((JButton) buttons.elementAt(i)).addKeyListener (this);
				((JButton)buttons.elementAt(i)).addActionListener (this);
			}
		}
		
		private void removeListeners()
		{	
			for (int i = 0; i < textFields.size(); i++)
			{
				((JTextComponent)textFields.elementAt(i)).removeKeyListener (this);
				((JTextComponent)textFields.elementAt(i)).getDocument().
		                                                 removeDocumentListener (this);		
			}
			for (int i = 0; i < checkBoxes.size(); i++)
			{
				((JCheckBox) checkBoxes.elementAt(i)).removeKeyListener (this);
				((JCheckBox) checkBoxes.elementAt(i)).removeActionListener(this);
			}
			for (int i = 0; i < buttons.size(); i++)
			{
				((JButton) buttons.elementAt(i)).removeKeyListener (this);
				((JButton) buttons.elementAt(i)).removeActionListener (this);
			}
		}
		/**
		 * Sets the distribution option of every parameter in the group at once, "1" when the
		 * enable box is checked and "0" when it is cleared: 161 and 160 for 95, 112 through 116
		 * for NT.
		 */
		private void setDistributionOptions()
		{
			if (WMEnableCkB.isSelected() == true)
			{
				if (b95Snapin)
				{
					param95.setParamDistOptions (
						161, "1");
					param95.setParamDistOptions (
						160, "1");
				}
				else
				{
					paramNT.setParamDistOptions (
						112, "1");					
					paramNT.setParamDistOptions (
						116, "1");
					paramNT.setParamDistOptions (
						113, "1");
					paramNT.setParamDistOptions (
						114, "1");
					paramNT.setParamDistOptions (
						115, "1");
				}
			}else 
			{
				if (b95Snapin)
				{
					param95.setParamDistOptions (
						161, "0");
					param95.setParamDistOptions (
						160, "0");
				}
				else
				{
					paramNT.setParamDistOptions (
						112, "0");					
					paramNT.setParamDistOptions (
						116, "0");
					paramNT.setParamDistOptions (
						113, "0");
					paramNT.setParamDistOptions (
						114, "0");
					paramNT.setParamDistOptions (
						115, "0");
				}
			}
		}
		//EVENT HANDLING
		public void actionPerformed(	ActionEvent e	)
		{
			// Distribution options follow the enable checkbox even while readData is running; only
			// the modified flag and the enable refresh are held back then.
			if (e.getSource () == this.WMEnableCkB)
			{
				setDistributionOptions();
			}
			System.out.println("reading data="+!readingData);
			
			 if (readingData == false)
			{
				System.out.println("actionperformed source ="+e.getSource().toString());
				this.setModified ();
				this.enableControls ();
			}  
		}
		

		//Document event
		 public void changedUpdate (DocumentEvent e)
		{
			 // Any text change made outside readData marks the page modified; insertUpdate and
			 // removeUpdate both delegate here.
			 if (readingData==false  )
			 {
				 this.setModified ();
			 }
		} 
		 public void insertUpdate (DocumentEvent e)
		{
		changedUpdate(e);
		} 
		 public void removeUpdate (DocumentEvent e)
		{
		changedUpdate(e);
		}
			
		
		//keyListener
		public void keyReleased (KeyEvent e)
		{	if (e.getSource () == this.WMEnableCkB)
			{
				// A key release on the enable checkbox updates distribution options and control
				// states, as a click does in actionPerformed; a key release on any registered
				// component flags the page modified, without checking readingData.
				setDistributionOptions();
				this.enableControls ();
			}
			this.setModified(); 
		}
		public void keyTyped (KeyEvent e){}
		public void keyPressed (KeyEvent e){}		
}
