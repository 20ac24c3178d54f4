/*
 * Shows an agent's SSL certificate and private key file settings, sets the key password, and
 * checks them before saving. The constructor takes the directory object and edit permission from
 * the PageProxy, and only then does initComponents build the widgets. The two file editors are
 * bound to directory attributes through a DsuiGroup over an EdcModel, and the group reads and
 * writes those attributes. The password button writes its value to agentObj as soon as the dialog
 * is confirmed. saveData reads the SSL attributes back and warns when any is enabled while no
 * certificate value exists, which lets the user stop the save.
 */
package com.novell.gw.admin.config.props;

import com.novell.admin.common.security.NSetPasswordDlg;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.ui.DsuiAttrDescriptor;
import com.novell.gw.admin.ui.DsuiGroup;
import com.novell.gw.admin.ui.EdcModel;
import com.novell.gw.admin.ui.FileEditor;
import com.novell.gw.admin.widgets.ExtFileFilter;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.naming.NamingException;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class GWAgentSslPanel extends JPanel implements  ActionListener, MiniPageSnapin {

   /**
    * Attribute id for the key password, kept in string form because getAttrValue and setAttrValue
    * take string ids.
    */
   private static final String SSL_KEY_PASSWORD = String.valueOf( 59038 );
   
   /**
    * Type codes for the constructor's agentType argument; UNKNOWN_TYPE only holds until the
    * constructor assigns the caller's value.
    */
   private static final int UNKNOWN_TYPE = -1;
   public static final int MTA_TYPE = 0;
   public static final int POA_TYPE = 1;
   public static final int GATEWAY_TYPE = 2;
   
   private PageProxy                proxy; 
   private ExtendedDirContext       agentObj = null;
   private boolean                  allowEdit = false;
   
   private int                      agentType = UNKNOWN_TYPE;
   
   //--- GUI ---
   private JButton                  passwordButton;
   private FileEditor               certEditor;
   private FileEditor               keyEditor;

   
   /**
    * Both fields must be set before initComponents, because it reads agentObj and allowEdit when
    * building the widgets.
    */
   public GWAgentSslPanel( PageProxy proxy, int agentType ) {
      
      super();
      this.proxy = proxy;
      this.agentType = agentType;
      agentObj = proxy.getDirCtx();
      allowEdit = proxy.allowPropertyEditing();
      
      initComponents();
   }

   
   private void initComponents() {
      
      // ssl attrs are read-only when the operating mode (attr 50152) is 5
      boolean canEditAttrs = true;
      // dsMode starts at zero, so a missing value or a NamingException on the read leaves the
      // attributes editable.
      int dsMode = 0x0;
      try {
         Integer i = (Integer)agentObj.getAttrValue( String.valueOf( 50152 ) );
         if ( i != null )
            dsMode = i.intValue();
      }
      catch( NamingException e ) { }
      if ( dsMode == 5 )
         canEditAttrs = false;
      
      this.setLayout( new BorderLayout() );
      Box hbox = Box.createHorizontalBox();
      hbox.add( Box.createHorizontalStrut( 10 ) );
      Box vbox = Box.createVerticalBox();
      
      vbox.add( Box.createVerticalStrut( 10 ) );
 
      EdcModel edcModel = new EdcModel( agentObj );
      DsuiGroup sslGroup = new DsuiGroup( edcModel );

      // certificate
      certEditor = new FileEditor( proxy.getMPEC(), 0, 
                                              canEditAttrs );
      certEditor.addFileFilter( ExtFileFilter.createAgentCertFilter() );
      // The certificate editor is bound to attribute 59035, the same attribute saveData reads to
      // decide whether a certificate is set.
      sslGroup.addDsui( new DsuiAttrDescriptor( 59035 ), certEditor );
      
      // private key
      keyEditor = new FileEditor( proxy.getMPEC(), 0, 
            canEditAttrs );
      keyEditor.addFileFilter( ExtFileFilter.createPrivateKeyFilter() );
      sslGroup.addDsui( new DsuiAttrDescriptor( 59037 ), keyEditor );

      sslGroup.setEnabled( allowEdit );
      vbox.add( sslGroup.getView() );
      vbox.add( Box.createVerticalStrut( 2 ) );
      
      Box buttonBox = Box.createHorizontalBox();
      buttonBox.add( Box.createHorizontalGlue() );
      // The button's enabled state follows allowEdit only; canEditAttrs does not affect it.
      passwordButton = Resource2.getButton( "SetPasswordKey" );
      passwordButton.setEnabled( allowEdit );
      buttonBox.add( passwordButton );
      buttonBox.add( Box.createHorizontalGlue() );
      vbox.add( buttonBox );

      vbox.add( Box.createVerticalStrut( 10 ) );
      hbox.add( vbox );
      hbox.add( Box.createHorizontalStrut( 10 ) );
      this.add( hbox, BorderLayout.NORTH );

      passwordButton.addActionListener( this );
   }
   
   
   
   /**
    * Only a dialog result of 1 writes anything, and the password goes straight to the directory
    * object rather than waiting for saveData.
    */
   public void actionPerformed( ActionEvent ev ) { 
      
      Shell ourParent = MainShell.getInstance();
      NSetPasswordDlg dlg = new NSetPasswordDlg( ourParent );
      if ( dlg.launch() == 1 ) {
         try {
            String password = dlg.getNewPassword();
            agentObj.setAttrValue( SSL_KEY_PASSWORD, password );
         }
         catch( NamingException e ) {
            // A failed write is traced and reported to the user.
            Debug.traceException( e );
            JOptionPane.showMessageDialog( this, e.toString(), Resource2.getString("GWAdmin"),
                                           JOptionPane.ERROR_MESSAGE );
         }
      }
   }
   
   
   /**
    * Returns true only if the attribute is present and holds an Integer greater than zero; a
    * missing value counts as disabled.
    */
   private boolean isSslEnabledFor( int attrId ) throws NamingException {
      
      Integer i = (Integer)agentObj.getAttrValue( String.valueOf( attrId ) );
      return i != null  &&  i.intValue() > 0;
   }
   
   // ======================================================================
   //                           MiniPageSnapin methods
   
   /**
    * Warns when SSL is enabled but no certificate is set; returns false
    * if the user chooses not to continue.
    * 
    * Note: MiniPageSnapin.saveData implementation.
    */
   public boolean saveData()
   {
      boolean writeOk = true;   
      try
      {
         // The || chain stops at the first enabled attribute. A NamingException from any read
         // skips the check below, and the save then goes ahead.
         boolean sslEnabled = isSslEnabledFor( 63151 ) 
                           || isSslEnabledFor( 63143 )
                           || isSslEnabledFor( 63154 )
                           || isSslEnabledFor( 63153 )
                           || isSslEnabledFor( 63152 )
                           || isSslEnabledFor( 63196 )
                           || isSslEnabledFor( 63253 )
                           || isSslEnabledFor( 63155 )
                           || isSslEnabledFor( 63171 );

         String publicKey = (String)agentObj.getAttrValue( String.valueOf( 59035 ) );
         
         // An empty string is treated the same as a missing certificate.
         if ( sslEnabled && (publicKey == null || publicKey.length() == 0) ) 
         {
            // warn about enabled ssl w/o keys
            int action = new NMsgBox( proxy.getMPEC(),
                                    Resource2.getString("GWAdmin"), 
                                    Resource2.getString("SslEnableWarn"), 
                                    2 ).launch();
            // Only a result of 8 blocks the save; any other choice leaves writeOk true.
            if ( action == 8 )
            {
               writeOk = false;
            }
         }
      }
      catch( NamingException e )
      {
         // A failed read is traced, and writeOk stays true so the save is not blocked.
         Debug.traceException( e );
      }
      return writeOk;
   }
}
