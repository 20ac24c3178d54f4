/*
 * Shows and edits the "zenwmDays" value of a directory object as one spinner on a property page.
 * checkRights asks the namespace for the logged-in user's effective rights on that single value
 * and stores read and write flags. layoutControls, readData and saveData all test those flags,
 * which start false: if checkRights has not run, nothing is read and the spinner is disabled.
 * readData keeps the loaded value as a baseline, and saveData writes only when the spinner differs
 * from it.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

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
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

public final class WSRemovalLimitPanel extends AdminPage implements ActionListener, ItemListener, IntegerSpinnerListener
{
	/**
	 * Null until layoutControls runs; populateControls and saveData dereference it whenever the
	 * rights flags allow, so layout must come first.
	 */
	private IntegerSpinner daySpinner = null;
	
	public static int RIGHT_PANEL_WIDTH;
	public static int RIGHT_PANEL_HEIGHT;
	public static int DESCRIPTION_HEIGHT;
	
	/**
	 * Filled by checkRights for the one name from getHandledAttributeNames; only index 0 is ever
	 * read, and saveData needs it to be set.
	 */
	private Rights[] rights;
	
   /**
    * Write permission on zenwmDays; false until checkRights sets it, and while false the spinner
    * is disabled and saveData writes nothing.
    */
   private boolean canModified = false;
   
   /**
    * Read permission on zenwmDays; false until checkRights sets it, and while false readData skips
    * loading and saveData writes nothing.
    */
   private boolean canRead = false;
   
   //current & previous days saved in NDS
   private int prevDays, curDays;
   
   /**
    * Serves as the spinner's starting value and as the fallback in saveData when the spinner value
    * cannot be parsed.
    */
   private int DEFAULT_DAYS = 60;
   private int MAX_DAYS = 365;
   private int MIN_DAYS = 1;
   private int DIGIT_DAYS = 3;
   
   private boolean paintCalled = false;
	
   public WSRemovalLimitPanel (InitSnapinInfo init, AdminPageSnapin snapin, NSObject obj)
   {
      super (init, snapin, obj);
      setLayout (new BorderLayout ());
   }

   public void shutdownSnapin ()
   {
      super.shutdownSnapin ();
   }

   /**
    * checkRights passes this array to the rights query, so its order decides what rights[0] refers
    * to.
    */
   public String [] getHandledAttributeNames ()
   {
      String [] attributes = new String [1];
      attributes [0] = "zenwmDays";
   
      return attributes;
   }

   protected void checkRights () throws SPIException
   {
	      // Goes from the page's object to its namespace and then to the authenticated user; the
	      // casts throw ClassCastException if the namespace lacks one of those types.
	      ObjectEntry oe = super.nsObj.getObjectEntry ();
	      NDSNamespace ns = (NDSNamespace) oe.getObjectType ().getNamespace ();
	      ObjectEntry user = ((AuthenticationNamespace) ns).getAuthenticatedIdentity (oe);
	      rights = ((AdminNamespace) ns).getPropertyEffectiveRights (oe, user, getHandledAttributeNames ());
	      canRead = rights[0].hasReadRights();
	      canModified = rights[0].hasWriteRights();
   }

   public Insets getInsets ()
   {
      return new Insets (10, 10, 10, 10);
   }

   protected void layoutControls ()
   {  
	  // The spinner starts at DEFAULT_DAYS (60), and readData replaces that value with the stored
	  // one when the user has read rights.
	  daySpinner = new IntegerSpinner(DEFAULT_DAYS, DIGIT_DAYS, MIN_DAYS, MAX_DAYS,
			  									DEFAULT_DAYS);
	   
      // Every spinner change goes to integerSpinnerChanged, which marks the page modified.
      daySpinner.addIntegerSpinnerListener(this);

      //add the label panel for the Import Limit Option
      JPanel dayLabelPanel = new JPanel(new GridLayout(0, 1, 5, 10));

      // Created with empty text; Loc.setText below fills it in and links it to the spinner's text
      // component.
      JLabel dayLabel = new JLabel ("", SwingConstants.LEFT);
      dayLabel.setVerticalAlignment(SwingConstants.BOTTOM);
      dayLabelPanel.add(dayLabel);
      
      //add the panel for the Import Limit spinner
      JPanel dayPanel = new JPanel (new BorderLayout ());
      
      Loc.setText(dayLabel,daySpinner.getTextComponent(), wsimportpolicy.getString ("DAYS_LIMIT_LABEL"));
      
      dayPanel.add (daySpinner, BorderLayout.WEST);
      
      //main panel to add the labelPanel & the spinner panel
      JPanel dayMainPanel = new JPanel (new BorderLayout (5, 5));
      dayMainPanel.add (dayLabelPanel, BorderLayout.CENTER);
      dayMainPanel.add (dayPanel, BorderLayout.SOUTH);
      
      //all panel which has the description added as a separate text area
      JPanel dayAllPanel = new JPanel (new BorderLayout(5,10));
      dayAllPanel.add(dayMainPanel, BorderLayout.CENTER);
      
      // A text area is used instead of a label so the long description wraps at word boundaries.
      JTextArea dayLabelArea = new JTextArea (wsimportpolicy.getString ("DAYS_LIMIT_DESCRIPTION_LABEL"));
      dayLabelArea.setLineWrap(true); 
      dayLabelArea.setWrapStyleWord(true);
      // The background and font are copied from the page and the label so the area looks like
      // plain label text.
      dayLabelArea.setBackground (getBackground ());
      dayLabelArea.setFont (dayLabel.getFont ());
      // Keeps the text from greying out when the area is disabled, and disabling it makes it
      // read-only.
      dayLabelArea.setDisabledTextColor(dayLabelArea.getForeground());
      dayLabelArea.setEnabled(false);
      
      dayAllPanel.add(dayLabelArea, BorderLayout.SOUTH);

      add (dayAllPanel, BorderLayout.NORTH);
      
      // Editing requires both rights, so a user with write but not read rights cannot change a
      // value they cannot see.
      if(!canModified || !canRead) {
    	  daySpinner.setEnabled(false);
      }
   }

   public void setActive (boolean first)
   {
      super.setActive (first);
   }
   
   protected void readData ()
   {
      if (canRead) {
         // prevDays becomes the baseline for the comparison in saveData; DEFAULT_DAYS is passed to
         // PolicyUtil as its third argument.
         prevDays = PolicyUtil.getIntValue(super.nsObj, "zenwmDays", DEFAULT_DAYS);
         populateControls ();
      }
   }
   
   private void populateControls ()
   {
      daySpinner.setIntValue(prevDays);
      updateButtonStates ();
   }
   

   /**
    * Writes only when the value differs from the one loaded. Without read rights nothing is
    * written. Always returns true.
    */
   public boolean saveData ()
   {
		if (canModified && canRead) {
		    if (rights[0].hasWriteRights ()) {

		      try{
            // If parsing fails, 60 is used; with a stored value of 30, that 60 differs and is
            // written.
            curDays = daySpinner.getIntValue();
		      } catch (java.lang.NumberFormatException nfe) {
            curDays = DEFAULT_DAYS;
         }
         
         // For example, 60 loaded and 90 entered writes 90, while 60 loaded and 60 left unchanged
         // writes nothing.
         if (curDays != prevDays) {
            PolicyUtil.writeIntValue(super.shell, super.nsObj, "zenwmDays", curDays);
         }
      } 
      }
      return true;
   }

   public void actionPerformed (ActionEvent ev)
   {
     
   }

   public void itemStateChanged (ItemEvent ev)
   {}
   
   public void integerSpinnerChanged(IntegerSpinnerEvent ev)
   {
	   // Flags this page as changed in its property book.
	   super.propertyBook.setModified(true, super.pageSnapin);
   }

   private void updateButtonStates(){
	   
   }
}
