package com.novell.gw.admin.gwia;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.gw.admin.widgets.IncrementBox;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Property page for the DSN settings. It reads from and writes to the GwiaCfgFile passed to the
 * constructor.
 */
public class ESmtpPage extends AdminPage
	implements ItemListener,PropertyChangeListener
{
	private JCheckBox enableDSN = NConeFactory.novellJCheckBox( 
      new javax.swing.JCheckBox(), Loc.removeHotChar( GwiaRes.get("EnableDSN") ),
      "This is a check box" ); 

   private JLabel holdAge = NConeFactory.novellJLabel( new javax.swing.JLabel(),
      GwiaRes.get("DSNHoldAge"), "This is a label" );
   private IncrementBox ageData = new IncrementBox();
   private JLabel days = NConeFactory.novellJLabel(
      new javax.swing.JLabel( GwiaRes.get("Days")), GwiaRes.get("Days"), 
      "This is a label" );
 
   private GridBagConstraints gbc = new GridBagConstraints();

   /**
    * This flag belongs to each ESmtpPage instance. itemStateChanged sets it and
    * saveData clears it when it writes the DSN parameter.
    */
   private boolean Zdsn = false;
   /**
    * This flag also belongs to each instance. It is set when ageData reports DIRTY and cleared
    * when saveData writes the age.
    */
   private boolean Zage = false;

	// did config file have this parm?  if yes, don't add parm if off
	private boolean ageDataWasNotInFile = true;

    // variables set in constructor
    protected PropertyBook thePropBook;
    protected PageSnapin ourSnapin;
    private GwiaCfgFile myCfg;

	/**
	 * Only stores references and sets the layout. The controls are placed later by layoutControls.
	 */
	public ESmtpPage(InitSnapinInfo info, AdminPageSnapin snapin, NSObject obj, GwiaCfgFile config)
	{
		super( info, snapin, obj );

		// store for later use...data input requires lots of stuff (do this ASAP)
		thePropBook = ((PageSnapinContext)info.getSnapinContext()).getPropertyBook();
		ourSnapin = snapin;
      myCfg = config;

		// now build screen
		setLayout( new java.awt.BorderLayout() );
	}

   protected void layoutControls()
   {
      Loc.setText( enableDSN, GwiaRes.get("EnableDSN") );

      ageData.setBounds( 1, -1 );
      NConeFactory.makeRelation( holdAge, ageData.getTextField() );
      Loc.setText( holdAge, ageData, GwiaRes.get("DSNHoldAge") );

   	JPanel basepanel = NConeFactory.novellJPanel(new JPanel( new java.awt.GridBagLayout()), "", "a panel" );
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.weightx = 0;
      gbc.weighty = 0;

      gbc.insets = new java.awt.Insets( 0, 10, 5, 0 );
      addGBC( basepanel, this.enableDSN, 0, 0, 0, 1);

      // The larger left inset indents the age row under the check box.
      gbc.insets = new java.awt.Insets( 0, 28, 5, 10 );
      addGBC( basepanel, this.holdAge, 0, 1, 1, 1);

      gbc.insets = new java.awt.Insets( 0, 0, 5, 0);
      addGBC( basepanel, this.ageData, 1, 1, 1, 1);

      gbc.weightx = 1.0;
      gbc.insets = new java.awt.Insets( 0, 5, 5, 10 );
      addGBC( basepanel, this.days, 2, 1, 1, 1);

      this.add( basepanel, BorderLayout.NORTH );
   }

   /**
    * Reuses the shared gbc, so the anchor, fill, weights and insets set before a call apply to
    * that component.
    */
   private void addGBC( Container ct, Component cp, int _x, int _y, int width, int height )
   {
      gbc.gridx = _x;
      gbc.gridy = _y;
      gbc.gridwidth = width;
      gbc.gridheight = height;
      ct.add( cp, gbc );
   }

   public void readData()
	{
		if( myCfg == null )
			return;

      // Defaults are DSN off and age 4. Any stored value other than exactly "ON" leaves DSN off.
      enableDSN.setSelected( false );
		ageData.setValue( 4 );
      if( myCfg.GetParmValue( GwiaCfgFile.CFG_DSN ).equals( "ON" ) )
         enableDSN.setSelected( true );

      // do a little check on age entry
      String s = myCfg.GetParmValue( GwiaCfgFile.CFG_DSNAGE );
      // An empty string means the parameter is absent. The default 4 then stays, and saveData
      // writes it if DSN is on.
      if( !s.equals( "" ) )
		{
         ageData.setValue( s );
  			ageDataWasNotInFile = false;
		}

      // Listeners are attached only after the values are loaded, so the setSelected and setValue
      // calls above do not mark the page modified.
      enableDSN.addItemListener( this );
      ageData.addPropertyChangeListener( this );
      enableControls();
	}

	public boolean saveData()
	{
      Debug.trace( "ESmtpPage: saveData" );

		// Writes only after a toggle, so an untouched page leaves CFG_DSN as the file had it.
		if( Zdsn )
      {
	      Zdsn = false;
         myCfg.PutParmValue( GwiaCfgFile.CFG_DSN, ((enableDSN.isSelected())? "ON":"OFF"));
      }

      // save Age if changed, or if enabled and it did not exist before
      if( Zage || ( enableDSN.isSelected() && ageDataWasNotInFile ))
		{
         Zage = false;
         myCfg.PutParmValue( GwiaCfgFile.CFG_DSNAGE, ageData.getText() );
		}

		// Always returns true.
		return true;
	}


     /**
      * Monitors the property change events triggered for every changed model value
      */
     public void propertyChange(PropertyChangeEvent evt)
     {
        Object obj = evt.getSource();

        String type = evt.getPropertyName();
	  	  // Only DIRTY events count. Any of them marks the book modified, but only one from
	  	  // ageData sets Zage.
	  	  if( type.equals("DIRTY"))
        {
           if( obj == ageData )
              Zage = true;
           thePropBook.setModified(true, ourSnapin);
        }
     }

    public void itemStateChanged(ItemEvent e)
    {
        Object obj = e.getSource();
        if( obj == enableDSN )
        {
           Zdsn = true;
           enableControls();
        }
        // Any item event marks the book modified, even one from a source other than enableDSN.
        thePropBook.setModified( true, ourSnapin );
    }

   /** enable or disable controls based on the DSN check box
    */
   private void enableControls()
   {
      // The age label, box and days label follow the check box. Called on load and on every
      // toggle.
      boolean b = enableDSN.isSelected();
      holdAge.setEnabled( b );
      ageData.setEnabled( b );
      days.setEnabled( b );
   }


   protected void checkRights() {
   }

	/**
	 * Returns null; this page names no handled attributes.
	 */
	public String[] getHandledAttributeNames() {
		return null;
	}
}
