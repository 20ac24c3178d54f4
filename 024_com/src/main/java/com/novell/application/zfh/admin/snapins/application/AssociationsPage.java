package com.novell.application.zfh.admin.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zfh.ui.ObjectEntryNode;
import com.novell.application.zfh.ui.ObjectEntryPanel;
import com.novell.application.zfh.util.HandheldApplication;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

/** This is the UI page for a handheld application object
  * -- Associations Page.
  * It derives from AdminPage.
  * @see com.novell.admin.common.ui.AdminPage
*/
public final class AssociationsPage extends AdminPage
                                   implements ActionListener
{ 
   /**
     * Constructor
     */
   public AssociationsPage( InitSnapinInfo info, AdminPageSnapin snapin, NSObject nsObj )
   {
      super( info, snapin, nsObj );
      // Created on the first readData call that has read rights; isAssociated uses this to choose
      // where it reads from.
      this.m_hhApp = null;
   }
   /**
     Make this Page active.
     Starts listening for changes in the list once the page is activated.
     @param active true if panel is active
   */
   public void setActive( boolean active )
   {
         super.setActive( active );
         m_oePanel.requestFocus();
         if( active )
         {
            m_oePanel.addActionListener( this );
            // Records that the listener was added, so shutdownSnapin removes it only from a panel
            // that has it.
            m_activated = true;
         }
   }
   /**
     Shut down this snapin. Remove all listeners, free up any
     dependent resources.
   */
   public void shutdownSnapin()
   {
      if( m_activated )
         m_oePanel.removeActionListener( this );
      super.shutdownSnapin();
   }

   public void actionPerformed( ActionEvent e )
   {
      // Any action from the list marks both the property book and this page as changed; saveData
      // writes only when m_modified is set.
      propertyBook.setModified( true, pageSnapin );
      m_modified = true;
   }

   /**
    * Override method from AdminPage.
    * @return names of attributes that this Page deals with.
    */
   public String[] getHandledAttributeNames()
   {
      String[] handled = { "zfhAppAssociation" };
      return handled;
   }

   /**
     * Determine the user's effective rights to modify
     * the properties of the object.
     *
     * sets m_canRead to 'true' if they can read the zfhAppAssociation property
     * sets m_canModify to 'true' if they can modify the zfhAppAssociation property
    */
   protected void checkRights() throws SPIException
   {
      ObjectEntry oe = nsObj.getObjectEntry();
      NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

      // The cast requires the NDS namespace to also implement AuthenticationNamespace, or a
      // ClassCastException is thrown.
      AuthenticationNamespace authNs = (AuthenticationNamespace)ns;

      ObjectEntry identity = authNs.getAuthenticatedIdentity( oe );
      // check rights on our attribute only
      String[] attrNames = getHandledAttributeNames();
      // use the various rights methods to see what you need to allow
      m_rights = ns.getPropertyEffectiveRights( oe, identity,   attrNames );
      // Only index 0 is read because rights were requested for the single attribute that
      // getHandledAttributeNames returns.
      m_canRead = m_rights[0].hasReadRights();
      m_canModify = m_rights[0].hasWriteRights();
   }

   /**
      Layout all the property page's controls.
      Buttons are enabled only with read rights, editing only with write rights.
   */
   protected void layoutControls()
   {
      setLayout( new BorderLayout() );
      // Only these object types can be associated with the application: containers, handhelds,
      // handheld groups, users and groups.
      String[] types = { "Country", "Locality", "zfhHandheld", "zfhHandheldGroup",
                         "User", "Group", "Organization", "Organizational Unit" };
      m_oePanel = new ObjectEntryPanel( shell,
                                        application.getString("ASSOCIATIONS_LIST_CAPTION"),
                                        types, nsObj.getObjectEntry(),
                                        false, true );
      m_oePanel.setPropertyBook( this.propertyBook );
      add( m_oePanel, BorderLayout.CENTER );
      // Relies on checkRights having already set the two flags.
      m_oePanel.enableButtons( m_canRead );
      m_oePanel.setEditable( m_canModify );
   }

   /**
     Fill the list with the objects this application is associated with.
     Nothing is shown if the user has no read rights.
   */
   protected void readData()
   {
      // Clearing first means a reread replaces old entries, and a user without read rights sees an
      // empty list.
      this.m_oePanel.removeAllNodes();

      if( m_canRead )
      {
         if(this.m_hhApp == null) {
            this.m_hhApp = new HandheldApplication(this.nsObj);
         }

         try
         {
            Vector v = new Vector(20);

            ObjectEntry oe[] = this.m_hhApp.getAssociations();

            // A null result counts as no associations; the panel still receives an empty array.
            if( oe != null )
            {
               for( int i = 0; i < oe.length; i++ )
               {
                  ObjectEntry objEntry = oe[i] ;
                  v.addElement( new ObjectEntryNode( objEntry,
                                                     this.shell.getDisplayIcon( objEntry ) ) );
               }
            }

            ObjectEntryNode[] nodes = new ObjectEntryNode[v.size()];
            v.copyInto( nodes );
            m_oePanel.setNodes( nodes );
         }
         catch( SPIException e )
         {
            e.printStackTrace();
            // After a failed read, later readData calls leave the list empty.
            m_canRead = false;
            m_canModify = false;
            m_oePanel.setEditable( false );
         }
      }
   }

   /**
     Save any changed data in this page.
     @return true if all ok, else false
   */
   public boolean saveData()
   {
      // The result is true whenever nothing has to be written (no write rights or no changes); it
      // is false only when building or storing the list throws.
      boolean ok = false;

      if( m_canModify )
      {
         if( m_modified )
         {
            try
            {
               ObjectEntryNode[] oen = m_oePanel.getNodes();
               ObjectEntry oe[] = new ObjectEntry[oen.length];

               for( int i=0; i < oe.length; i++ )
               {
                  oe[i] = oen[i].getObjectEntry();
               }

               // Replaces all associations with the panel's entries in their displayed order.
               this.m_hhApp.setAssociations( oe );

               ok = true;
               // Cleared only after success, so a failed save is tried again on the next save.
               m_modified = false;
            }
            catch( Exception ex )
            {
               ex.printStackTrace();
            }
         }
         else
            ok = true;
      }
      else
         ok = true;  // cannot change anything, so data must be ok

      return ok;
   }

   /**
    * Called by the snapin only after the page data were saved; returns false if update throws.
    */
   public boolean updateZFHObjects()
   {
      // Nothing was read, so there is nothing to write back
      if (this.m_hhApp == null)
      {
         return true;
      }

      boolean ok = false;

      try
      {
         this.m_hhApp.update();
         ok = true;
      }
      catch( Exception ex )
      {
         ex.printStackTrace();
      }

      return ok;
   }

   /**
    * Once readData has loaded the application, the answer comes from the panel, including unsaved
    * edits. Before that, it depends only on whether the zfhAppAssociation attribute is present on
    * the object.
    */
   public boolean isAssociated()
   {
      if( this.m_hhApp != null )
      {
         ObjectEntryNode[] oen = m_oePanel.getNodes();
         return( (oen.length > 0) ? true : false );
      }
      else
      {
         NDSObjectAttribute nattr = (NDSObjectAttribute)this.nsObj.getAttribute( "zfhAppAssociation" );
         return( (nattr != null) ? true : false );
      }
   }

   // PRIVATE INSTANCE VARIABLES...............................................................

   private boolean m_modified;
   private boolean m_activated;

   private ObjectEntryPanel  m_oePanel;

   // "last checked" rights on the object
   private Rights[]          m_rights;

   // true if the user actually has modify rights
   private boolean           m_canModify;

   // true if the user actually has read rights
   private boolean           m_canRead;

   /** variables for attribute data */
   private HandheldApplication  m_hhApp;
}
