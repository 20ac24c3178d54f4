/*
 * Property page for a multicast session directory object. It shows the session name and server,
 * and lets the administrator choose the session master: either an image file path or a
 * workstation. It also edits the client count, the wait minutes and a delete-session flag.
 * layoutControls builds the widgets, loads defaults and sets their enabled state, and readData
 * then copies the object's attributes into them. killActive checks the entries and calls saveData,
 * which writes the attributes to the in-memory object. commit then runs updateWorkstations to
 * bring the session info on workstation objects in line with the page. checkRights must fill the
 * rights array before enableControls runs, because enableControls dereferences it.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgmulticastsession;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.admin.ndssnapins.classes.workstation.Workstation;
import com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage.ZENImgWorkstationImage;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.text.JTextComponent;

/**
 * The page is its own KeyListener and ActionListener. Each widget registers this page, and
 * actionPerformed tells the widgets apart by comparing the event source with the fields.
 */
public final class MulticastSettingsPage
   extends AdminPage
   implements KeyListener, ActionListener
{

/* ---------------------------------------------------------------------
   Data members
   -------------
   ---------------------------------------------------------------------
*/
   private Rights[]  				rights = null;
   /**
    * Field initializers run after the super constructor returns, so super.nsObj is already
    * available here. oe and ns are shared by saveData, browsePressed, browsePath and
    * updateWorkstations.
    */
   private ObjectEntry          	oe        = super.nsObj.getObjectEntry();
   /**
    * The namespace is taken from the object's type and cast to NDS. Names are resolved against it,
    * and it is passed on to the session-info helpers.
    */
   private NDSNamespace         	ns        = (NDSNamespace)oe.getObjectType().getNamespace();

   private JLabel 					m_sessionLabel;
   private JLabel 					m_sessionTF;
   private JLabel 					m_serverLabel;
   private JLabel 					m_serverTF;
   private JLabel 					m_masterLabel;
   private JRadioButton 			m_useImageRB;
   private NSizedTextField 			m_imageTF;
   private JButton 					m_fileBrowseButton;
   private JRadioButton 			m_useWorkstationRB;
   private JTextField 				m_wsTF;
   private JButton 					m_browseButton;
   private JLabel 					m_startSessionLabel;
   private NIntTextField 			m_clientCountTF;
   private JLabel 					m_clientCountLabel;
   private NIntTextField 			m_minutesTF;
   private JLabel 					m_minutesLabel;
   private NCheckBox 				m_deleteSessionCB;
   /**
    * Unrooted name of the session object, computed once when the page is built. browsePressed
    * compares another workstation's session against it, and updateWorkstations passes it to the
    * session-info helpers.
    */
   private String					m_session = ns.getUnrootedName( oe );
   /**
    * Set only by readData, from the first value of zenimgMcastServer. It stays null when the
    * attribute is absent. It drives the server-mismatch warning in browsePath and the version
    * lookup in isNWServer.
    */
   private String					m_server;
   /**
    * DN of the master workstation as of the last readData or commit, or null when there is none.
    * updateWorkstations uses it to find which workstation to clear when the choice changes.
    */
   private String					m_originalWS;
   /**
    * True when the master stored at readData time was a workstation. readData resets it to false
    * before it parses the master value.
    */
   private boolean					m_originalUsesWS;
   /**
    * Filled by getServerVersion and read right after by isNWServer. It is the empty string
    * whenever the lookup fails or finds no value.
    */
   private String					serverVersion;
   
   NDSObjectAttribute serverAttrib; 
   
/*
 * The value of zenimgMcastMaster is a path
 */

   public static final int       	SERVER_MASTER				= 	1;
   /**
    * saveData writes the literal 0 or 1 as the first path element, and that matches these
    * constants. readData compares the PathFacade type with WORKSTATION_MASTER to pick workstation
    * mode.
    */
   public static final int       	WORKSTATION_MASTER    		= 	0;

   /**
    * initializeDefaultValues puts these values into the text fields during layout. readData
    * replaces them only when the stored value is present and not negative, so a stored -1 shows 5
    * and 15 again.
    */
   private static final int    		DEFAULT_CLIENT_COUNT    	= 	5;
   private static final int    		DEFAULT_TIME_WAIT    		= 	15;

/*
   ---------------------------------------------------------------------
   Construct an instance
   -------------------
   ---------------------------------------------------------------------
*/
   public  MulticastSettingsPage (
		   InitSnapinInfo snapinInfo,
		   AdminPageSnapin snapin,
		   NSObject obj)
   {
      // Only delegates. Widgets are built later in layoutControls, so the widget fields are still
      // null when the constructor returns.
      super(snapinInfo, snapin, obj);
   }

   public void setActive( boolean isFirstTimeShown )
   {
      // Passes the flag on unchanged. This page does no extra work when it becomes active.
      super.setActive( isFirstTimeShown );
   }

private void enableControls()
{
	// Only the first entry of the rights array decides the whole page. checkRights must have run
	// first, or rights is still null.
	boolean                     bCanModify = rights[0].hasWriteRights();
	
    if (bCanModify ) 
    {
      m_sessionLabel.setEnabled(true);
      m_sessionTF.setEnabled(true);
      m_serverLabel.setEnabled(true);
      m_serverTF.setEnabled(true);
      m_masterLabel.setEnabled(true);
      m_useImageRB.setEnabled(true);
      m_useWorkstationRB.setEnabled(true);
      m_startSessionLabel.setEnabled(true);
      m_clientCountTF.setEnabled(true);
      m_clientCountLabel.setEnabled(true);
      m_minutesTF.setEnabled(true);
      m_minutesLabel.setEnabled(true);
      m_deleteSessionCB.setEnabled(true);
      
      // The workstation field and its browse button follow the workstation radio button. Enabling
      // them only in that mode keeps the inactive choice from being edited.
      if (m_useWorkstationRB.isSelected())
      {
          m_wsTF.setEnabled(true);
          m_browseButton.setEnabled(true);
      }
      else
      {
          m_wsTF.setEnabled(false);
          m_browseButton.setEnabled(false);
      }
      
      if (m_useImageRB.isSelected())
      {
    	  m_imageTF.setEnabled(true);
          // The file browser is offered only when the session server reports a NetWare version.
          // isNWServer does a directory lookup each time, so every enableControls call in image
          // mode queries the server object. The path can still be typed by hand when this is
          // false.
          m_fileBrowseButton.setEnabled(isNWServer());
      }
      else
      {
    	  m_imageTF.setEnabled(false);
    	  m_fileBrowseButton.setEnabled(false);
      }
  }
  else          
  {
	      // Without write rights every control is disabled, including both labels, whatever radio
	      // button is selected.
	      m_sessionLabel.setEnabled(false);
	      m_sessionTF.setEnabled(false);
	      m_serverLabel.setEnabled(false);
	      m_serverTF.setEnabled(false);
	      m_masterLabel.setEnabled(false);
	      m_useImageRB.setEnabled(false);
	      m_imageTF.setEnabled(false);
	      m_fileBrowseButton.setEnabled(false);
	      m_useWorkstationRB.setEnabled(false);
	      m_wsTF.setEnabled(false);
	      m_browseButton.setEnabled(false);
	      m_startSessionLabel.setEnabled(false);
	      m_clientCountTF.setEnabled(false);
	      m_clientCountLabel.setEnabled(false);
	      m_minutesTF.setEnabled(false);
	      m_minutesLabel.setEnabled(false);
	      m_deleteSessionCB.setEnabled(false);
  }
}
   
   //-----------------------------------------------------------------------
   public void actionPerformed(ActionEvent e)
   {
      // Sources are compared by identity with the widget fields. An event from any other
      // registered widget falls through every branch and does nothing.
      Object src = e.getSource();

      if (src == m_browseButton)
      {
         browsePressed();
      }
      else
      if (src == m_fileBrowseButton)
      {
         browsePath();
      }
      else
      if (src == m_useImageRB || src == m_useWorkstationRB)
      {
         // Switching mode marks the page modified and re-runs enableControls, so the field for the
         // chosen mode becomes editable and the other one greys out.
         super.propertyBook.setModified( true, super.pageSnapin );
         enableControls();
      }
      else
      if (src == m_deleteSessionCB)
      {
         // Toggling the checkbox changes no enabled state, so the page is only marked modified.
         super.propertyBook.setModified( true, super.pageSnapin );
      }
   }


   //-----------------------------------------------------------------------
   public String[] getHandledAttributeNames()
   {
	// checkRights passes these names for the effective-rights lookup. Only the first entry of the
	// result is read, in enableControls, so zenimgMcastServer must stay at index 0 to keep that
	// behaviour.
	String[]                    attributes = null;

	attributes = new String[6];
	attributes[0]  = "zenimgMcastServer";
	attributes[1]  = "zenimgMcastMaster";
	attributes[2]  = "zenimgMcastClientCount";
	attributes[3]  = "zenimgMcastMinutes";
	attributes[4]  = "zenimgMcastDeleteSession";
	attributes[5]  = "zenimgMcastWSList";

	return attributes;
   }

   /**
    * Finds the identity that is logged in for this object and stores its effective rights on the
    * handled attributes in the rights field. enableControls depends on that field.
    */
   protected void checkRights() throws SPIException
   {
      ObjectEntry                 oe = super.nsObj.getObjectEntry();
      NDSNamespace                ns = (NDSNamespace)oe.getObjectType().getNamespace();
      // The namespace is cast to AuthenticationNamespace to get the current user. That user is the
      // subject of the rights query below.
      ObjectEntry                 currentUser = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
      String[]                    attributes = getHandledAttributeNames();

      rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe, currentUser, attributes);
   }
   
   
   /**
    * Builds a five-column grid (gridx 0 to 4) over rows 0 to 12. Column 0 holds empty panels that
    * indent the radio choices and the count fields. After all widgets are added, the two radio
    * buttons are grouped, default counts are loaded and the enabled state is set. readData is
    * expected to run after this, because it writes into these widgets.
    */
   protected void layoutControls()
   {
      GridBagLayout               gridbag = new GridBagLayout();
      GridBagConstraints          constraints = new GridBagConstraints();
      JPanel                      filler;

      this.setLayout(gridbag);

	  // Multicast session name
      //-----------------------

      m_sessionLabel = new JLabel(zenimgMulticastSession.getString("RES_MCAST_SESSION_NAME_LABEL"));
      constraints.gridx      = 0;
      constraints.gridy      = 0;
      constraints.gridwidth  = 3;
      constraints.gridheight = 1;
      constraints.weightx    = 0.0;
      // Ordinary rows use weighty 5. The bottom filler in row 12 uses 30, so most of the extra
      // vertical space collects below the controls instead of between rows.
      constraints.weighty    = 5.0;
      constraints.fill       = GridBagConstraints.HORIZONTAL;
      constraints.anchor     = GridBagConstraints.WEST;
      gridbag.setConstraints(m_sessionLabel, constraints);
      this.add(m_sessionLabel);

      m_sessionTF = new JLabel();
      constraints.gridx      = 3;
      constraints.gridy      = 0;
      constraints.gridwidth  = 1;
      constraints.gridheight = 1;
      // Value labels get weightx 82 and caption labels get 0, so extra width goes to the value
      // column.
      constraints.weightx    = 82.0;
      constraints.weighty    = 5.0;
      constraints.fill       = GridBagConstraints.HORIZONTAL;
      constraints.anchor     = GridBagConstraints.WEST;
      gridbag.setConstraints(m_sessionTF, constraints);
      this.add(m_sessionTF);

	  // server name
      //------------

      m_serverLabel = new JLabel(zenimgMulticastSession.getString("RES_MCAST_SERVER_LABEL"));
      constraints.gridx      = 0;
      constraints.gridy      = 1;
      constraints.gridwidth  = 3;
      constraints.gridheight = 1;
      constraints.weightx    = 0.0;
      constraints.weighty    = 5.0;
      constraints.fill       = GridBagConstraints.HORIZONTAL;
      constraints.anchor     = GridBagConstraints.WEST;
      gridbag.setConstraints(m_serverLabel, constraints);
      this.add(m_serverLabel);

      m_serverTF = new JLabel();
      constraints.gridx      = 3;
      constraints.gridy      = 1;
      constraints.gridwidth  = 1;
      constraints.gridheight = 1;
      constraints.weightx    = 82.0;
      constraints.weighty    = 5.0;
      constraints.fill       = GridBagConstraints.HORIZONTAL;
      constraints.anchor     = GridBagConstraints.WEST;
      gridbag.setConstraints(m_serverTF, constraints);
      this.add(m_serverTF);

      // some vertical space
      //--------------------

      filler = new JPanel();
      // The empty panel spans all five columns in row 2 and only adds a vertical gap before the
      // master section.
      constraints.gridx      = 0;
      constraints.gridy      = 2;
      constraints.gridwidth  = 5;
      constraints.gridheight = 1;
      constraints.weightx    = 100.0;
      constraints.weighty    = 5.0;
      constraints.fill       = GridBagConstraints.BOTH;
      constraints.anchor     = GridBagConstraints.WEST;
      gridbag.setConstraints(filler, constraints);
      this.add(filler);

      //............ "Specify the Multicast master server .."
      //-------------------------------------------

      m_masterLabel = new JLabel(zenimgMulticastSession.getString("RES_MCAST_MASTER_LABEL"));
      constraints.gridx      = 0;
      constraints.gridy      = 3;
      constraints.gridwidth  = 5;
      constraints.gridheight = 1;
      constraints.weightx    = 100.0;
      constraints.weighty    = 5.0;
      constraints.fill       = GridBagConstraints.HORIZONTAL;
      constraints.anchor     = GridBagConstraints.WEST;
      gridbag.setConstraints(m_masterLabel, constraints);
      this.add(m_masterLabel);

      // a bit of space to indent the controls
      //--------------------------------------

      filler = new JPanel();
      // This indent panel spans rows 4 to 7 (gridheight 4) in column 0. Both radio buttons and
      // their fields therefore start one column to the right.
      constraints.gridx      = 0;
      constraints.gridy      = 4;
      constraints.gridwidth  = 1;
      constraints.gridheight = 4;
      constraints.weightx    = 5.0;
      constraints.weighty    = 0.0;
      constraints.fill       = GridBagConstraints.NONE;
      constraints.anchor     = GridBagConstraints.WEST;
      gridbag.setConstraints(filler, constraints);
      this.add(filler);

      //............ Use file radio button
      //-----------------------------------

      m_useImageRB = new JRadioButton(zenimgMulticastSession.getString("RES_MCAST_USE_IMAGE_LABEL"));
      // The radio button starts at column 1 and spans 4 columns. Its path field below starts at
      // column 2, one step further in.
      constraints.gridx      = 1;
      constraints.gridy      = 4;
      constraints.gridwidth  = 4;
      constraints.gridheight = 1;
      constraints.weightx    = 92.0;
      constraints.weighty    = 5.0;
      constraints.fill       = GridBagConstraints.HORIZONTAL;
      constraints.anchor     = GridBagConstraints.WEST;
      gridbag.setConstraints(m_useImageRB, constraints);
      m_useImageRB.addActionListener( this );
      Loc.setText(m_useImageRB ,zenimgMulticastSession.getString("RES_MCAST_USE_IMAGE_LABEL"));
      this.add(m_useImageRB);
      
      // a bit of space to indent the controls
      //--------------------------------------

      filler = new JPanel();
      constraints.gridx      = 1;
      constraints.gridy      = 5;
      constraints.gridwidth  = 1;
      constraints.gridheight = 1;
      constraints.weightx    = 5.0;
      constraints.weighty    = 5.0;
      constraints.fill       = GridBagConstraints.NONE;
      constraints.anchor     = GridBagConstraints.WEST;
      gridbag.setConstraints(filler, constraints);
      this.add(filler);
      
      //............ path box
      //------------------
      
     m_imageTF = new NSizedTextField(512);
     constraints.gridx      = 2;
     constraints.gridy      = 5;
     constraints.gridwidth  = 2;
     constraints.gridheight = 1;
     constraints.weightx    = 87.0;
     constraints.weighty    = 5.0;
     constraints.fill       = GridBagConstraints.HORIZONTAL;
     constraints.anchor     = GridBagConstraints.NORTH;
     gridbag.setConstraints( m_imageTF, constraints );
     m_imageTF.addKeyListener( this );
     this.add( m_imageTF );

     // browse button
     //--------------
     m_fileBrowseButton = new JButton( uicommon.getImageIcon("context.gif") )
     {
       // Widens the icon button to at least twice its height. For example, a preferred size of 16
       // by 20 becomes 40 by 20, while 50 by 20 is left unchanged.
       public Dimension getPreferredSize()
       {
     	  Dimension dim = super.getPreferredSize();
     	  double width = dim.getWidth();
     	  double height = dim.getHeight();
     	  
     	  // dim comes from super.getPreferredSize, and only the width is changed to height times
     	  // two. The height is kept.
     	  if (width < height*2)
     		  dim.setSize(height*2, height);
     	  
     	  return dim;        	  
       }
     };       
     constraints.gridx      = 4;
     constraints.gridy      = 5;
     constraints.gridwidth  = 1;
     constraints.gridheight = 1;
     constraints.weightx    = 3.0;
     constraints.weighty    = 5.0;
     constraints.fill       = GridBagConstraints.NONE;
     constraints.anchor     = GridBagConstraints.NORTH;
     gridbag.setConstraints( m_fileBrowseButton, constraints );
     this.add( m_fileBrowseButton );
     m_fileBrowseButton.addActionListener( this );

//--------------------------------------------------
//         use Workstation


      //............ Use workstation radio button
      //-----------------------------------

      m_useWorkstationRB = new JRadioButton(zenimgMulticastSession.getString("RES_MCAST_USE_WS_LABEL"));
      constraints.gridx      = 1;
      constraints.gridy      = 6;
      constraints.gridwidth  = 4;
      constraints.gridheight = 1;
      constraints.weightx    = 92.0;
      constraints.weighty    = 5.0;
      constraints.fill       = GridBagConstraints.HORIZONTAL;
      constraints.anchor     = GridBagConstraints.WEST;
      gridbag.setConstraints(m_useWorkstationRB, constraints);
      m_useWorkstationRB.addActionListener( this );
      Loc.setText(m_useWorkstationRB ,zenimgMulticastSession.getString("RES_MCAST_USE_WS_LABEL"));
      this.add(m_useWorkstationRB);

      //............ workstation name text field
      //----------------------------------------

      m_wsTF = new JTextField();
      constraints.gridx      = 2;
      constraints.gridy      = 7;
      constraints.gridwidth  = 2;
      constraints.gridheight = 1;
      constraints.weightx    = 87.0;
      constraints.weighty    = 5.0;
      constraints.fill       = GridBagConstraints.HORIZONTAL;
      constraints.anchor     = GridBagConstraints.NORTH;
      gridbag.setConstraints( m_wsTF, constraints );
      // The workstation field is read-only. Its text can only come from browsePressed, so it
      // always holds an unrooted name chosen in the selector, or stays empty.
      m_wsTF.setEditable( false );
      this.add( m_wsTF );

      // browse button
      //--------------
      m_browseButton = new JButton( uicommon.getImageIcon("context.gif") )
      {
          // Same sizing rule as the file browse button: width at least twice the height.
          public Dimension getPreferredSize()
          {
        	  Dimension dim = super.getPreferredSize();
        	  double width = dim.getWidth();
        	  double height = dim.getHeight();
        	  
        	  if (width < height*2)
        		  dim.setSize(height*2, height);
        	  
        	  return dim;        	  
          }
      };       
      constraints.gridx      = 4;
      constraints.gridy      = 7;
      constraints.gridwidth  = 1;
      constraints.gridheight = 1;
      constraints.weightx    = 3.0;
      constraints.weighty    = 5.0;
      constraints.fill       = GridBagConstraints.NONE;
      constraints.anchor     = GridBagConstraints.NORTH;
      gridbag.setConstraints( m_browseButton, constraints );
      this.add( m_browseButton );
      m_browseButton.addActionListener( this );
      
      // --------------------------------------------------
      // --------------------------------------------------
      // Session start criteria
      //-----------------------

     m_startSessionLabel = new JLabel(zenimgMulticastSession.getString("RES_MCAST_START_LABEL"));
     // The start-criteria caption spans all five columns. The two count fields below are indented
     // by the filler in column 0, rows 9 and 10.
     constraints.gridx      = 0;
     constraints.gridy      = 8;
     constraints.gridwidth  = 5;
     constraints.gridheight = 1;
     constraints.weightx    = 100.0;
     constraints.weighty    = 5.0;
     constraints.fill       = GridBagConstraints.HORIZONTAL;
     constraints.anchor     = GridBagConstraints.WEST;
     gridbag.setConstraints(m_startSessionLabel, constraints);
     this.add(m_startSessionLabel);

      // a bit of space to indent the controls
      //--------------------------------------

      filler = new JPanel();
      constraints.gridx      = 0;
      constraints.gridy      = 9;
      constraints.gridwidth  = 1;
      constraints.gridheight = 2;
      constraints.weightx    = 5.0;
      constraints.weighty    = 0.0;
      constraints.fill       = GridBagConstraints.BOTH;
      constraints.anchor     = GridBagConstraints.WEST;
      gridbag.setConstraints(filler, constraints);
      this.add(filler);
      
      // Text field for client count
      //---------------------------

      m_clientCountTF = new NIntTextField( 4, 1L, 9999L );
      constraints.gridx      = 1;
      constraints.gridy      = 9;
      constraints.gridwidth  = 1;
      constraints.gridheight = 1;
      constraints.weightx    = 5.0;
      constraints.weighty    = 5.0;
      constraints.fill       = GridBagConstraints.HORIZONTAL;
      constraints.anchor     = GridBagConstraints.NORTH;
      gridbag.setConstraints( m_clientCountTF, constraints );
      // Key presses in the count fields mark the page modified through keyPressed. Their values
      // are parsed only in saveData.
      m_clientCountTF.addKeyListener( this );
      this.add( m_clientCountTF );

     // Label for clientCount text field
     //---------------------------------

     m_clientCountLabel = new JLabel();
     constraints.gridx      = 2;
     constraints.gridy      = 9;
     constraints.gridwidth  = 3;
     constraints.gridheight = 1;
     constraints.weightx    = 100.0;
     constraints.weighty    = 5.0;
     constraints.fill       = GridBagConstraints.HORIZONTAL;
     constraints.anchor     = GridBagConstraints.WEST;
     gridbag.setConstraints(m_clientCountLabel, constraints);
     Loc.setText(m_clientCountLabel, m_clientCountTF, zenimgMulticastSession.getString("RES_MCAST_CLIENT_COUNT_LABEL"));
     this.add(m_clientCountLabel);

     // Text field for minutes count
     //-------------------------------

     m_minutesTF = new NIntTextField( 4, 1L, 9999L );
     constraints.gridx      = 1;
     constraints.gridy      = 10;
     constraints.gridwidth  = 1;
     constraints.gridheight = 1;
     constraints.weightx    = 5.0;
     constraints.weighty    = 5.0;
     constraints.fill       = GridBagConstraints.HORIZONTAL;
     constraints.anchor     = GridBagConstraints.NORTH;
     gridbag.setConstraints( m_minutesTF, constraints );
     m_minutesTF.addKeyListener( this );
     this.add( m_minutesTF );

     // Label for minutes text field
     //---------------------------------

     m_minutesLabel = new JLabel();
     constraints.gridx      = 2;
     constraints.gridy      = 10;
     constraints.gridwidth  = 3;
     constraints.gridheight = 1;
     constraints.weightx    = 100.0;
     constraints.weighty    = 5.0;
     constraints.fill       = GridBagConstraints.HORIZONTAL;
     constraints.anchor     = GridBagConstraints.WEST;
     gridbag.setConstraints(m_minutesLabel, constraints);
     Loc.setText(m_minutesLabel, m_minutesTF, zenimgMulticastSession.getString("RES_MCAST_MINUTES_LABEL"));
     this.add(m_minutesLabel);

     // Delete object if session crashes
     //-----------------------

     m_deleteSessionCB = new NCheckBox();
     // The checkbox starts at column 0 and spans all columns, so it is not indented like the count
     // fields.
     constraints.gridx      = 0;
     constraints.gridy      = 11;
     constraints.gridwidth  = 5;
     constraints.gridheight = 1;
     constraints.weightx    = 100.0;
     constraints.weighty    = 5.0;
     constraints.fill       = GridBagConstraints.HORIZONTAL;
     constraints.anchor     = GridBagConstraints.WEST;
     gridbag.setConstraints(m_deleteSessionCB, constraints);
     Loc.setText(m_deleteSessionCB , m_deleteSessionCB,zenimgMulticastSession.getString("RES_MCAST_DELETE_SESSION"));
     m_deleteSessionCB.addActionListener(this);
     this.add(m_deleteSessionCB);

     // some vertical space
     //-------------------

     filler = new JPanel();
     constraints.gridx      = 0;
     constraints.gridy      = 12;
     constraints.gridwidth  = 5;
     constraints.gridheight = 1;
     constraints.weightx    = 100.0;
     constraints.weighty    = 30.0;
     constraints.fill       = GridBagConstraints.NONE;
     constraints.anchor     = GridBagConstraints.WEST;
     gridbag.setConstraints(filler, constraints);
     this.add(filler);


     // set up radio group to include both radio buttons
     //-------------------------------------------------

     ButtonGroup buttonGroup = new ButtonGroup();
     buttonGroup.add(m_useImageRB);
     buttonGroup.add(m_useWorkstationRB);

      // Defaults must be loaded before readData, because readData leaves a count field alone when
      // the stored value is absent or negative.
      initializeDefaultValues();
      // At this point nothing is selected in the button group, so both mode fields start disabled
      // until readData selects a mode.
      enableControls();         // enable & disable all controls as needed
   }



  /*
   * Update the attributes value, plus the dynamic labels.
   */
   protected void readData()
   {
    // Only the first value of the server attribute is used. When the attribute is absent the label
    // is cleared, but m_server keeps any earlier value.
    NDSObjectAttribute   serverAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenimgMcastServer");
    m_serverTF.setText("");
    if (serverAttrib != null)
    {
        Enumeration valueSet = ((ObjectAttribute)serverAttrib).getValueComponents();

        if (valueSet.hasMoreElements())
        {
            String value = valueSet.nextElement().toString();
            m_serverTF.setText( value );
            m_server = value;
        }
    }

    // The session name label shows the first CN value, or stays blank when the object has no CN.
    NDSObjectAttribute   cnAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("CN");
    m_sessionTF.setText( "" );
    if (cnAttrib != null)
    {
        Enumeration valueSet = ((ObjectAttribute)cnAttrib).getValueComponents();

        if (valueSet.hasMoreElements())
        {
              String value = valueSet.nextElement().toString();
              m_sessionTF.setText( value );
        }
    }
    // Resets to image mode with empty fields before the master is parsed, so values from an
    // earlier read do not survive when the attribute is missing.
    m_imageTF.setText( "" );
    m_wsTF.setText("");
    m_originalUsesWS = false;
    m_useImageRB.setSelected(true);

    NDSObjectAttribute   masterAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenimgMcastMaster");
    if (masterAttrib != null)
    {
        Enumeration valueSet = ((ObjectAttribute)masterAttrib).getValueComponents();

        if (valueSet.hasMoreElements())
        {
            // The master value is a path-syntax ValueList viewed through a PathFacade. saveData
            // stores the type, a DN and the image path in that order.
            ValueList vlist = (ValueList) valueSet.nextElement();
            PathFacade pathFacade = (PathFacade)vlist.createFacade();
              
            
            if (pathFacade.getType() == WORKSTATION_MASTER)
            {
	            m_wsTF.setText(  pathFacade.getVolume() );            // workstation DN is kept in the volume field
	            m_originalWS = pathFacade.getVolume();
	            m_originalUsesWS = true;
	            m_useWorkstationRB.setSelected( true );
            }
            else
            {
              // Any type other than WORKSTATION_MASTER is treated as image mode, and the image
              // path comes from the path field of the facade.
              m_imageTF.setText( pathFacade.getPath() );
              m_useImageRB.setSelected(true);
            }
        }
    }

    NDSObjectAttribute   clientCountAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenimgMcastClientCount");
    if (clientCountAttrib != null)
    {
        Enumeration valueSet = ((ObjectAttribute)clientCountAttrib).getValueComponents();

        if (valueSet.hasMoreElements())
        {
        	// The client count is read as a LongValue and narrowed to int. Only the first value is
        	// read.
        	Long value = ((LongValue) valueSet.nextElement()).getLongValue();

        int clientCount = value.intValue();
        // A stored -1, which saveData writes when the field could not be parsed, keeps the default
        // of 5 in the field.
        if ( clientCount > -1 )      // else, will fall to the default
        {
          m_clientCountTF.setText( String.valueOf(clientCount) );
        }
      }
    }


    NDSObjectAttribute   minutesAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenimgMcastMinutes");
    if (minutesAttrib != null)
    {
        Enumeration valueSet = ((ObjectAttribute)minutesAttrib).getValueComponents();

        if (valueSet.hasMoreElements())
        {
        	Long value = ((LongValue) valueSet.nextElement()).getLongValue();

        // Same rule as the client count: a negative stored minutes value keeps the default of 15.
        int minutes = value.intValue();
        if ( minutes > -1 )      // else, will fall to the default
        {
          m_minutesTF.setText( String.valueOf(minutes) );
        }
      }
    }

    // The checkbox is cleared first, so a missing attribute or a missing value reads as false.
    m_deleteSessionCB.setSelected(false);
    NDSObjectAttribute   deleteAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenimgMcastDeleteSession");
    if (deleteAttrib != null)
    {
        Enumeration valueSet = ((ObjectAttribute)deleteAttrib).getValueComponents();

        if (valueSet.hasMoreElements())
        {
              Boolean value = ((BooleanValue)valueSet.nextElement()).getBooleanValue();

            if ( value.booleanValue() )
            {
              m_deleteSessionCB.setSelected( true );
            }
            else
            {
            	m_deleteSessionCB.setSelected( false );
            }
        }
    }

    // Called again now that a radio button is selected, so the field for the loaded mode becomes
    // editable.
    enableControls();
   }



   //-----------------------------------------------------------------------

   public boolean saveData()
   {
     // Writes four attributes to the in-memory object: master path, client count, minutes and
     // delete flag. Each follows one pattern. If the attribute is absent, it is built from the
     // schema definition and added. If it exists and its definition is not read-only, its first
     // value is replaced. NamespaceException becomes AdminError 2 and ComponentCreationException
     // becomes AdminError 3. An SPIException on the add path shows a message box and skips that
     // attribute. The method always returns true.
     boolean bSaveWSInfo = false;
     // If neither radio button is selected, enabled stays 0 and the master is written as the
     // workstation type.
     long    enabled = 0;
     // In workstation mode the chosen workstation is also taken out of zenimgMcastWSList, so the
     // master is not listed as a participant of the same session.
     if ( m_useWorkstationRB.isSelected() )
     {
        enabled = 0; // called WORKSTATION_MASTER
        if (  m_wsTF.getText().length() > 0 )
            removeWSFromParticipationList( m_wsTF.getText() );
     }
     else if ( m_useImageRB.isSelected() )
     {
        enabled = 1;   // called SERVER_MASTER
     }
     // master path
     NDSObjectAttribute   masterAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenimgMcastMaster");   
   
     if (masterAttrib == null)
     {
        try
        {
        	NDSAttributeDefinition  def = (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oe, "zenimgMcastMaster");
        	masterAttrib = new NDSObjectAttribute( def );

          // The path value has three elements: the type as a Long, a DN, then the image path text.
          // For example, image mode on session Sess.Org with path VOL1:\img\a.zmg gives [1,
          // Sess.Org, VOL1:\img\a.zmg]. readData reads the DN back through getVolume and the path
          // through getPath.
          Vector newPath = new Vector();
          newPath.addElement( new Long(enabled) );
          
          if (enabled == 0)
          {
            newPath.addElement( m_wsTF.getText() );  // workstation DN without the NDS tree
          }
          else
          {
            newPath.addElement( ns.getUnrootedName(oe) );  // session DN without the NDS tree
          }
        	// The image field text is stored even in workstation mode, so a path typed earlier is
        	// kept alongside the workstation DN.
        	newPath.addElement( ((JTextComponent)m_imageTF).getText() );

        	ValueList    newVC = null;
        	newVC = (ValueList)((Syntax)NDSSyntax.SYN_PATH).createValueComponent( newPath );
        	( (ObjectAttribute) masterAttrib ).addComponent( newVC );
        	super.nsObj.addAttribute( masterAttrib );
        }
        catch (NamespaceException e)
        {
          throw new AdminError ( 2, this.getClass() );
        }
        catch (SPIException e)
        {
          // An SPIException here shows a message box, and the master attribute is not added.
          // Saving then goes on with the count attributes, and the method still returns true.
          NSPIExceptionMsgBox   msg = new NSPIExceptionMsgBox( super.shell, e,
        		  Workstation.getString("RES_INVALID_ENTRY_ERROR") );
          msg.setVisible( true );
          fixFocus();
        }
        catch (ComponentCreationException e)
        {
          throw new AdminError ( 3, this.getClass() );
        }
     }  	// if (masterAttrib = null)
     
     else if  (!( (ObjectAttribute)masterAttrib ).getAttributeDefinition().isReadOnly())
     {
        try
        {
            // The existing attribute must hold at least one value, because nextElement is called
            // without a hasMoreElements check. Only that first value is replaced.
            ValueComponent oldVC = (ValueComponent)((ObjectAttribute)masterAttrib).getValueComponents().nextElement();
            Vector newPath = new Vector();
            newPath.addElement( new Long(enabled) );
          if (enabled == 0)
          {
            newPath.addElement( m_wsTF.getText() );  // workstation DN without the NDS tree
          }
          else
          {
            newPath.addElement( ns.getUnrootedName(oe) );  // session DN without the NDS tree
          }
          newPath.addElement( ((JTextComponent)m_imageTF).getText() );
            ValueList newVC = null;
            newVC = (ValueList)((Syntax)NDSSyntax.SYN_PATH).createValueComponent(newPath );
            ( (ObjectAttribute) masterAttrib ).replaceComponent( oldVC, newVC );
        }
        catch (NamespaceException e)
        {
          throw new AdminError ( 2, this.getClass() );
        }
        catch (ComponentCreationException e)
        {
          throw new AdminError ( 3, this.getClass() );
        }
     }


    // client count
    // ------------

    int intValue = -1;        // default value
    // A blank or non-numeric field leaves -1 in intValue, and -1 is what readData treats as "use
    // the default". For example, an emptied client count is stored as -1 and shows as 5 on the
    // next read.
    try       // may not be set
    {
      intValue = new Integer( ((JTextComponent)m_clientCountTF).getText() );
    }
    catch (NumberFormatException e){}

    // Same add-or-replace pattern as the master attribute, but with an integer-syntax value.
    NDSObjectAttribute   clientCountAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenimgMcastClientCount");   
   
     if (clientCountAttrib == null)
     {
        try
        {
          NDSAttributeDefinition  def = (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oe, "zenimgMcastClientCount");
          clientCountAttrib = new NDSObjectAttribute( def );

          ValueComponent    vc = null;
          vc = ((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent( new Integer( intValue ) );
          ((ObjectAttribute)clientCountAttrib).addComponent( vc );
          super.nsObj.addAttribute( clientCountAttrib );
        }
        catch (NamespaceException e)
        {
          throw new AdminError ( 2, this.getClass() );
        }
        catch (SPIException e)
        {
          NSPIExceptionMsgBox   msg = new NSPIExceptionMsgBox( super.shell, e,
        		  Workstation.getString("RES_INVALID_ENTRY_ERROR") );
          msg.setVisible( true );
          fixFocus();
        }
        catch (ComponentCreationException e)
        {
          throw new AdminError ( 3, this.getClass() );
        }
     }
     else if  (!((ObjectAttribute)clientCountAttrib).getAttributeDefinition().isReadOnly() )
     {
        try
        {
            ValueComponent oldVC = (ValueComponent)((ObjectAttribute)clientCountAttrib).getValueComponents().nextElement();
            ValueComponent newVC = ((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(intValue));
            ((ObjectAttribute)clientCountAttrib).replaceComponent( oldVC, newVC );
        }
        catch (NamespaceException e)
        { throw new AdminError ( 2, this.getClass() );
        }
        catch (ComponentCreationException e)
        {
          throw new AdminError ( 3, this.getClass() );
        }
     }

// wait
// ----
    intValue = -1;
    // The minutes field is parsed the same way, so a blank or non-numeric field is stored as -1.
    try
    {
      intValue = new Integer( ((JTextComponent)m_minutesTF).getText() );
    }
    catch (NumberFormatException e){}

    // Created from its definition when absent, otherwise replaced unless read-only, as with the
    // client count.
    NDSObjectAttribute   minutesAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenimgMcastMinutes");
   
     if (minutesAttrib == null)
     {
        try
        {
        	NDSAttributeDefinition  def = (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oe, "zenimgMcastMinutes");
        	minutesAttrib = new NDSObjectAttribute( def );

        	ValueComponent    vc = null;
        	vc = ((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent( new Integer( intValue ) );
        	((ObjectAttribute)minutesAttrib).addComponent( vc );
        	super.nsObj.addAttribute( minutesAttrib );
        }
        catch (NamespaceException e)
        {
          throw new AdminError ( 2, this.getClass() );
        }
        catch (SPIException e)
        {
          NSPIExceptionMsgBox   msg = new NSPIExceptionMsgBox( super.shell, e,
        		  Workstation.getString("RES_INVALID_ENTRY_ERROR") );
          msg.setVisible( true );
          fixFocus();
        }
        catch (ComponentCreationException e)
        {
          throw new AdminError ( 3, this.getClass() );
        }
     }
     else if  (!((ObjectAttribute)minutesAttrib).getAttributeDefinition().isReadOnly() )
     {
         try
         {
             ValueComponent oldVC = (ValueComponent)((ObjectAttribute)minutesAttrib).getValueComponents().nextElement();
             ValueComponent newVC = ((Syntax)NDSSyntax.SYN_INTEGER).createValueComponent(new Integer(intValue));
             ((ObjectAttribute)minutesAttrib).replaceComponent( oldVC, newVC );
         }
         catch (NamespaceException e)
         { throw new AdminError ( 2, this.getClass() );
         }
         catch (ComponentCreationException e)
         {
           throw new AdminError ( 3, this.getClass() );
         }
     }

// delete session
// --------------
    boolean bDeleteSession = m_deleteSessionCB.isSelected();
    // The delete flag is written from the checkbox as a boolean-syntax value through the same
    // add-or-replace steps.
    NDSObjectAttribute   deleteAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenimgMcastDeleteSession");   
   
     if (deleteAttrib == null)
     {
        try
        {
        	NDSAttributeDefinition  def = (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(oe, "zenimgMcastDeleteSession");
        	deleteAttrib = new NDSObjectAttribute( def );

        	ValueComponent    vc = null;
        	vc = ((Syntax)NDSSyntax.SYN_BOOLEAN).createValueComponent( new Boolean( bDeleteSession ) );
        	((ObjectAttribute)deleteAttrib).addComponent( vc );
        	super.nsObj.addAttribute( deleteAttrib );
        }
        catch (NamespaceException e)
        {
          throw new AdminError ( 2, this.getClass() );
        }
        catch (SPIException e)
        {
          NSPIExceptionMsgBox   msg = new NSPIExceptionMsgBox( super.shell, e,
        		  Workstation.getString("RES_INVALID_ENTRY_ERROR") );
          msg.setVisible( true );
          fixFocus();
        }
        catch (ComponentCreationException e)
        {
          throw new AdminError ( 3, this.getClass() );
        }
     }
     else if  (!((ObjectAttribute)deleteAttrib).getAttributeDefinition().isReadOnly() )
     {
         try
         {
             ValueComponent oldVC = (ValueComponent)((ObjectAttribute)deleteAttrib).getValueComponents().nextElement();
             ValueComponent newVC = ((Syntax)NDSSyntax.SYN_BOOLEAN).createValueComponent(new Boolean( bDeleteSession ) );
             ((ObjectAttribute)deleteAttrib).replaceComponent( oldVC, newVC );
         }
         catch (NamespaceException e)
         { throw new AdminError ( 2, this.getClass() );
         }
         catch (ComponentCreationException e)
         {
           throw new AdminError ( 3, this.getClass() );
         }
     }
  
  	// true is returned even when a message box reported an SPIException above, so callers cannot
  	// tell from the result that an attribute was skipped.
  	return true;
   }     // endsave

   // Launch workstation browser to select workstation
   //-------------------------------------------------

   private void browsePressed()
   {
      // Opens a single-selection browser filtered to Workstation objects. The browser starts
      // beside the current workstation if one is set, otherwise beside the session object. If
      // another session already claims the chosen workstation, a message names that session and
      // server, and the field is left unchanged. Otherwise the field is filled and the page marked
      // modified. Workstation objects themselves change only later, in commit.
      ObjectEntry[]               items = new ObjectEntry[1];
      ObjectEntry                 startEntry;
      if ( m_wsTF.getText().equals("") )
      {
           startEntry = oe.getParent();
      }
      else     // set to previous workstation object
      {
          try
          {
               // The stored DN is unrooted, so the tree root name and a slash are put in front
               // before the lookup. If the lookup fails, the browser starts at the session's
               // parent instead.
               startEntry = ((AdminNamespace)ns).getObjectEntry(oe.getRoot().getName() + "/" + m_wsTF.getText() ).getParent();
          }
          catch (SPIException e)
          {
               startEntry = oe.getParent();
          }
      }

      String[] filter = new String[1];
      filter[0] = "Workstation";
      
      ObjectEntrySelector browser = new ObjectEntrySelector( super.parentFrame, startEntry );
      browser.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
      browser.setRootSelectable( false );
      browser.setFilter( "", filter );
      browser.show();
      fixFocus();

      items = browser.getSelectedObjectEntries();
      // A null result means the dialog was cancelled, and the field is left as it was.
      if (items == null)
      {
         return;
      }

      boolean bSave = true;      // cleared if the workstation belongs to another session
      // Picking the workstation already stored for this session (compared without case) just
      // restores its stored spelling. No ownership check is made and the page is not marked
      // modified.
      if (m_originalWS != null && m_originalWS.equalsIgnoreCase( ns.getUnrootedName( items[0] )) )
      {
    	  if (m_originalWS.equalsIgnoreCase(ns.getUnrootedName(items[0])))
    	  	m_wsTF.setText( m_originalWS );
    	  
      }
      else        // different workstation or not previously assigned
      {
          // check that session and  server are empty or the same as this one
          PathFacade pf = zenimgMulticastSession.getSessionInfoFromWS( ns, ns.getUnrootedName( items[0] ) );
          // A null PathFacade means the workstation carries no session info, so it is accepted at
          // once.
          if ( pf != null )
          {
              String oldWSSession = zenimgMulticastSession.getSession( pf );
              String oldWSServer = zenimgMulticastSession.getServer( pf );
            int oldWSType = zenimgMulticastSession.getType( pf );
            
              // A workstation is rejected only when both the old session and server are known and
              // the session differs from this one, ignoring case. One already tied to this same
              // session is accepted.
              if (oldWSSession != null && oldWSServer != null && !oldWSSession.equalsIgnoreCase( m_session ) )
              {
                  // Type 1 on the workstation's own info gets the "is master" message, and any
                  // other type gets the participant message. Both dialogs are informational, and
                  // both end with bSave cleared.
                  if ( oldWSType == 1 )
                  {
                      JOptionPane.showMessageDialog(super.parentFrame,
                        ns.getUnrootedName( items[0] )
                              + "\n\n" + zenimgMulticastSession.getString("RES_ERROR_WS_IS_MASTER3")
                              + "\n\n   " + zenimgMulticastSession.getString("RES_MCAST_SESSION_NAME_LABEL") + "  " + oldWSSession
                              + "\n   " + zenimgMulticastSession.getString("RES_MCAST_SERVER_LABEL") + "  " + oldWSServer,
                        zenimgMulticastSession.getString("RES_ERROR_WS_MASTER_CAPTION"),
                        JOptionPane.INFORMATION_MESSAGE);
                  }
                  else
                  {
                      JOptionPane.showMessageDialog(super.parentFrame,
                              ns.getUnrootedName( items[0] )
                                    + "\n\n" + zenimgMulticastSession.getString("RES_ERROR_WS_IS_PARTICIPANT2")
                                    + "\n\n   " + zenimgMulticastSession.getString("RES_MCAST_SESSION_NAME_LABEL") + "  " + oldWSSession
                                    + "\n   " + zenimgMulticastSession.getString("RES_MCAST_SERVER_LABEL") + "  " + oldWSServer,
                              zenimgMulticastSession.getString("RES_ERROR_WS_MASTER_CAPTION"),
                              JOptionPane.INFORMATION_MESSAGE);
                  }
                  fixFocus( );
                  bSave = false;
              }
              
          }
          if ( bSave )
          {
              // The unrooted name is shown, matching what saveData writes into the master path and
              // what readData reads back.
              m_wsTF.setText( ns.getUnrootedName( items[0] ) );
              super.propertyBook.setModified( true, super.pageSnapin );
          }
      }
   }


   // workstation participants info
   // -----------------------------
   private void updateWorkstations()
   {
     // Runs only from commit. It keeps session info on workstation objects in step with this page.
     // Switching to image mode, or clearing the field, removes the info from the workstation
     // loaded by readData or kept by the last commit. Choosing another workstation removes it from
     // the old one and adds it to the new one.
     boolean bUseWS = false;
     // Example: the original workstation was WS1 and the field now says WS2. WS1's info is
     // removed, WS2's is added, and m_originalWS becomes WS2. A second commit with no change then
     // skips both calls.
     if ( m_useWorkstationRB.isSelected() )
     {
       bUseWS = true;
     }
     if (bUseWS)
     {
       String newWS = m_wsTF.getText();
       if (newWS.length() == 0)   // removed
       {
           if (m_originalWS != null && m_originalWS.length() > 0)
               zenimgMulticastSession.removeSessionInfoFromWS(m_originalWS, m_session, m_server, ns, super.shell );
       }

       else     // update WS info
       {
         if ( !newWS.equalsIgnoreCase( m_originalWS ) )
         {
            if ( m_originalWS != null && m_originalWS.length() > 0 )
            {
                  zenimgMulticastSession.removeSessionInfoFromWS( m_originalWS, m_session, m_server, ns, super.shell );
            }
            zenimgMulticastSession.addSessionInfoToWS( newWS, m_server, m_session, true, ns, super.shell );
         }

         // Runs on every commit in workstation mode with a non-empty field, even when the
         // workstation did not change.
         Workstation.setImagingFlag( newWS, 0, 7, ns );
       }
     }              // endif (bUseWS)

     else if (m_originalWS != null && m_originalWS.length() > 0)     // was and not anymore, remove it
     {
         zenimgMulticastSession.removeSessionInfoFromWS( m_originalWS, m_session, m_server, ns, super.shell );
     }
     // Records what was just committed as the new baseline. Image mode stores null, so a later
     // switch back to workstation mode does not try to clear a workstation again.
     m_originalWS = bUseWS ? m_wsTF.getText() : null;
   }


    /**
     * Only the workstation objects are updated here. The session's own attributes were already
     * written by saveData through killActive.
     */
    public  void commit()
    {
        updateWorkstations();
    }


    //-----------------------------------------------------------------------
  // KeyListener methods.
  //---------------------

  public void keyPressed(KeyEvent e)
  {
    // Any key press, including arrow or tab keys, marks the page modified. The page does not
    // compare old and new text.
    super.propertyBook.setModified( true, super.pageSnapin );
  }

  public void keyReleased(KeyEvent e)
  {
  }

  public void keyTyped(KeyEvent e)
  {
  }


  /**
   * Scans zenimgMcastWSList and removes the first value whose text matches wsDN, ignoring case.
   * Returns true only if one was removed. It returns false when the attribute is absent or nothing
   * matches. Later duplicates of the same DN stay, because the loop stops at the first match.
   */
  public boolean removeWSFromParticipationList( String wsDN )
  {
    boolean bRemoved = false;

    NDSObjectAttribute   wsAttrib = (NDSObjectAttribute)super.nsObj.getAttribute("zenimgMcastWSList");

    if (wsAttrib != null)
    {
        Enumeration valueSet = ((ObjectAttribute) wsAttrib).getValueComponents();
        boolean bUpdate = false;
        while (valueSet.hasMoreElements())
        {
          ValueComponent vc = (ValueComponent) valueSet.nextElement();
            String value = vc.toString();
            if ( value.equalsIgnoreCase(wsDN) )
            {
              ((ObjectAttribute) wsAttrib).removeComponent(vc);
              bUpdate = true;
              break;
            }
        }

        if (bUpdate)
        {
                bRemoved = true;
        }
        
        return bRemoved;
    }
    
    return bRemoved;
  }

    //-----------------------------------------------------------------------

  /*
   * Validates the entries in the page before it's accepted
   */
  public boolean killActive()
  {
    // Checks the entries before the page is left. Workstation mode needs a workstation. Image mode
    // needs a path ending in .zmg, ignoring case. Having neither mode selected is an error. On any
    // failure a dialog is shown and false is returned, so nothing is saved. On success saveData
    // runs and true is returned.
    long    enabled = 0;
    if ( m_useWorkstationRB.isSelected() )
    {
        String ws = m_wsTF.getText();
        if ( ws.length() == 0 )
        {
            JOptionPane.showMessageDialog(super.parentFrame,
        zenimgMulticastSession.getString("RES_ERROR_NEED_MASTER_WS"),
        zenimgMulticastSession.getString("RES_ERROR_SETTINGS_ERROR"),
        JOptionPane.ERROR_MESSAGE);
            fixFocus();
          return false;
        }
    }
    else if (m_useImageRB.isSelected())
    {
        String path = ((JTextComponent)m_imageTF).getText();
        if ( path.length() == 0 )
        {
            JOptionPane.showMessageDialog(super.parentFrame,
        zenimgMulticastSession.getString("RES_ERROR_NEED_PATH"),
        zenimgMulticastSession.getString("RES_ERROR_SETTINGS_ERROR"),
        JOptionPane.ERROR_MESSAGE);
            fixFocus();
          return false;
        }

        // Compares the last four characters with .zmg without regard to case, so a.ZMG passes. A
        // path shorter than four characters gives a negative offset, regionMatches returns false,
        // and the extension error is shown.
        if (!path.regionMatches(true, path.length() -4, new String(".zmg"), 0, 4))
        {
            JOptionPane.showMessageDialog(super.parentFrame,
                      ZENImgWorkstationImage.getString("RES_IMAGE_PATH_EXTENSION_ERROR"),
                      zenimgMulticastSession.getString("RES_ERROR_SETTINGS_ERROR"),
                      JOptionPane.ERROR_MESSAGE);
            fixFocus();
          return false;
        }
    }
    else
    {
        // No radio button selected is reported with the same "need path" message as an empty image
        // path.
        JOptionPane.showMessageDialog(super.parentFrame,
            zenimgMulticastSession.getString("RES_ERROR_NEED_PATH"),
            zenimgMulticastSession.getString("RES_ERROR_SETTINGS_ERROR"),
            JOptionPane.ERROR_MESSAGE);
        fixFocus();
        
      return false;
    }

    // saveData's result is ignored, so a skipped attribute does not stop the page from being
    // accepted.
    saveData();
       return true;
  }

  //------------------------------------------------------------------------------
   private void browsePath()
	{
		// A wait cursor is shown while the selector is built. The old cursor is put back before
		// the dialog opens, the wait cursor is set again while volume attributes are read, and the
		// old cursor is restored at the end.
		Cursor oldCursor = this.getCursor();
		Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
		this.setCursor(newCursor);

		NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

		ObjectEntry[] items = new ObjectEntry[1];
		ObjectEntry startEntry = oe.getParent();
		String[] filter = new String[2];

		// Only File and Volume objects are offered. The selection is resolved through the
		// file-system namespace below, so selections from any other namespace change nothing.
		filter[0] = "File";
		filter[1] = "Volume";

		ObjectEntrySelector browser = new ObjectEntrySelector( super.parentFrame, startEntry );
		browser.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
		browser.setFederationMode( 1 );
		browser.setFilter( "", filter );
		this.setCursor(oldCursor);
		browser.show();
		fixFocus();

		items = browser.getSelectedObjectEntries();
		if (items == null)
		{
			// Returning on cancel is fine for the cursor, because it was already restored before
			// show was called.
			return;
		}
		
      this.setCursor(newCursor);

      NamespaceSnapin nssnap = items[0].getObjectType().getNamespace();
      if (nssnap instanceof FSNamespace)
      {
         FSNamespace fsns = (FSNamespace)nssnap;
         // The volume's directory object carries the host server and resource name. Those give the
         // volume part of the path and the server used for the mismatch check.
         ObjectEntry volumeOE = fsns.getFederationObjectEntry(items[0]);
         NDSNamespace ndsns = (NDSNamespace)oe.getObjectType().getNamespace();
            
        this.setCursor(newCursor);

         String[] attribStrings = new String[2];
         attribStrings[0] = "Host Server";
         attribStrings[1] = "Host Resource Name";
         try
         {
               ObjectAttribute[] attribs = ((AdminNamespace)ndsns).getAttributes(volumeOE, attribStrings);
               String server = "";
               String volume = "";
            if (attribs[0] != null)
            {
               Enumeration valueSet = attribs[0].getValueComponents();
               if (valueSet.hasMoreElements())
               {
                  server = valueSet.nextElement().toString();
                  // A file on a different server than the session's only causes a warning, and the
                  // path is still filled in. When m_server is null, equalsIgnoreCase returns
                  // false, so the warning is always shown.
                  if (!server.equalsIgnoreCase(m_server))
                  {
                        JOptionPane.showMessageDialog(super.parentFrame,
              		              		              zenimgMulticastSession.getString("RES_ERROR_DIFFERENT_SERVER"),
                              zenimgMulticastSession.getString("RES_ERROR_SETTINGS_ERROR"),
                              JOptionPane.WARNING_MESSAGE);
                       super.fixFocus();
                  }
               }
            }
            if (attribs[1] != null)
            {
               Enumeration valueSet = attribs[1].getValueComponents();
               if (valueSet.hasMoreElements())
               {
                  volume = valueSet.nextElement().toString();
               }
            }
      // For example, if Host Resource Name is VOL1 and getFullDirectoryPath returns
      // images\lab.zmg, the field becomes VOL1:\images\lab.zmg. If the volume attribute is
      // missing, the value starts with :\ only.
      String value = volume + ":\\" + fsns.getFullDirectoryPath(items[0]);

            ((NTextField) m_imageTF).setText( value );
            super.propertyBook.setModified( true, super.pageSnapin );
            enableControls();
         }
         catch (SPIException e)
         {
         }
         catch (NamespaceException e)
         {
         }
      }
      // If either exception is thrown, the image field keeps its old text and the page is not
      // marked modified. Only the cursor is restored.
      this.setCursor(oldCursor);
   }

  
  
  
   //------------------------------------------------------------------------------
   private void initializeDefaultValues()
   {
  	  // Called only from layoutControls, before readData, so the fields show 5 and 15 unless real
  	  // values are stored.
  	  m_clientCountTF.setText( String.valueOf( DEFAULT_CLIENT_COUNT ) );
  	  m_minutesTF.setText( String.valueOf( DEFAULT_TIME_WAIT ) );
   }

   //-----------------------------------------------------------------------

   public boolean isNWServer()
   {
	   // Fetches the server's Version attribute, then checks without regard to case whether it
	   // starts with "novell netware" or "nwcs". An empty or failed lookup gives false.
	   boolean bisNWServer = false;

	   getServerVersion(m_server);
	   
	   if ( serverVersion != null &&
			   ((serverVersion.toLowerCase()).startsWith("novell netware")
			   || ( serverVersion.toLowerCase() ).startsWith("nwcs")))
	   {
		   bisNWServer = true;
	   }
	   return bisNWServer;
   }
	  
	//-----------------------------------------------------------------------
	  
	private void getServerVersion(String serverDN)
	{
			// serverVersion is reset first, so a missing server object or any exception leaves it
			// as the empty string rather than an earlier server's value.
			serverVersion = "";
			String[] attribString = new String[1];
			attribString[0] = "Version";

			try
			{
				NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
	   			// The unrooted server DN gets the tree root name and a slash in front before the
	   			// lookup, the same way browsePressed resolves workstations.
	   			ObjectEntry serverOE = ((AdminNamespace)ns).getObjectEntry(oe.getRoot().getName()+ "/" + serverDN) ;
				if (serverOE == null)
				{
					return;
				}
				ObjectAttribute[] attribs = ((AdminNamespace)ns).getAttributes(serverOE, attribString);
				String version = "";
           // Only the first value of Version is kept. If there is no value, the empty string set
           // just above is stored.
           if (attribs[0] != null)
           {
              Enumeration valueSet = attribs[0].getValueComponents();
              if (valueSet.hasMoreElements())
              {
              	version = valueSet.nextElement().toString();
              }
           }
           serverVersion = version;
			}
			catch (SPIException e)
			{
			}
			catch (NamespaceException e)
			{
			}
	}

}      // end class MulticastSettingsPage
