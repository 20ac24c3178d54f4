package com.novell.application.zfh.admin.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zfh.ui.ObjectEntryNode;
import com.novell.application.zfh.ui.ObjectEntryPanel;
import com.novell.application.zfh.util.HandheldAppTarget;
import com.novell.application.zfh.util.HandheldApplication;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

/** This is the UI page listing the applications associated
  * with a handheld target object -- Associated_Apps Page.
  * It derives from AdminPage.
  * @see com.novell.admin.common.ui.AdminPage
*/
public final class AssociatedAppsPage extends AdminPage
                                  implements ActionListener
{
   /**
     * Constructor
     */
   public AssociatedAppsPage( InitSnapinInfo info, AdminPageSnapin snapin, NSObject nsObj )
   {
      super( info, snapin, nsObj );
      // Created on the first readData call that has read rights; saveData and updateZFHObjects use
      // it after that.
      m_appTarget = null;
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
      // Pages that were never activated never added the listener, so there is nothing to remove.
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
      String[] handled = { "zfhApps" };
      return handled;
   }

   /**
     * Determine the user's effective rights to modify
     * the properties of the object.
     *
     * sets m_canRead to 'true' if they can read the zfhApps property
     * sets m_canModify to 'true' if they can modify the zfhApps property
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
      // Only zfhApplication objects can be picked into this list.
      String[] types = {"zfhApplication"};
      m_oePanel = new ObjectEntryPanel( shell,
                                        application.getString("ASSOCIATED_APPS_LIST_CAPTION"),
                                        types, nsObj.getObjectEntry(), false, true );
      m_oePanel.setPropertyBook( propertyBook );
      add( m_oePanel, BorderLayout.CENTER );
      // Relies on checkRights having already set the two flags.
      m_oePanel.enableButtons( m_canRead );
      m_oePanel.setEditable( m_canModify );
   }

   /**
     Fill the list with the applications associated with this object.
     Nothing is shown if the user has no read rights.
   */
   protected void readData()
   {
      // Clearing first means a reread replaces old entries, and a user without read rights sees an
      // empty list.
      m_oePanel.removeAllNodes();

      if( m_canRead )
      {
         if( m_appTarget == null )
            m_appTarget = new HandheldAppTarget(nsObj);

         try
         {
            Vector v = new Vector(20);

            HandheldApplication app[] = this.m_appTarget.getApplications();

            // A null result counts as no applications; the panel still receives an empty array.
            if( app != null )
            {
               for( int i = 0; i < app.length; i++ )
               {
                  v.addElement( new ObjectEntryNode( app[i].getObjectEntry() ) );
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
               HandheldApplication app[] = new HandheldApplication[oen.length];

               for( int i=0; i < app.length; i++ )
               {
                  app[i] = new HandheldApplication(oen[i].getObjectEntry());
               }

               // Replaces the whole list with the panel's entries in their displayed order.
               m_appTarget.setApplications( app );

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
      if (m_appTarget == null)
      {
         return true;
      }

      boolean ok = false;

      try
      {
         m_appTarget.update();
         ok = true;
      }
      catch( Exception ex )
      {
         ex.printStackTrace();
      }

      return ok;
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

   private HandheldAppTarget m_appTarget;
}
