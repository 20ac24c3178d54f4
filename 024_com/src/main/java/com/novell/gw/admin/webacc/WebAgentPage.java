/*
 * Displays and edits the web agent's maximum thread count and encryption key, kept in the shared
 * WebInfoRec. The constructor only stores references; layoutControls builds a two-column grid of
 * labels and fields. readData fills the fields from the record and only then attaches the
 * listeners, so the initial fill does not mark the page changed, while later edits flag the
 * property book as modified. saveData pushes the field values back into the record and prepares
 * it; SnapinWebAgent.saveData later writes it to disk.
 */
package com.novell.gw.admin.webacc;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.widgets.NTextField;
import com.novell.gw.admin.widgets.IncrementBox;
import com.novell.gw.admin.widgets.WC;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class WebAgentPage extends AdminPage implements KeyListener, PropertyChangeListener
{
  public WebAgentPage(InitSnapinInfo info, AdminPageSnapin ourSnapin, NSObject nsObj, WebInfoRec customRec)
  {
    super( info, ourSnapin, nsObj );
		
    // The property book comes from the page context so that edits can mark this snapin's page as
    // modified.
    PageSnapinContext pageContext = ( PageSnapinContext )info.getSnapinContext();
    thePropBook = pageContext.getPropertyBook();

    this.ourSnapin = ourSnapin;
    this.nsObj = nsObj;
    oe = this.nsObj.getObjectEntry();
    ns = (NDSNamespace)this.nsObj.getObjectEntry().getObjectType().getNamespace();
    this.customRec = customRec;

    this.setLayout( new BorderLayout() );
  }
	
  protected void layoutControls()
  {
    // The thread box accepts only values from 1 to 10000.
    maxThreadsData.setBounds( 1, 10000 );
    Loc.setText( maxThreads, maxThreadsData, WebAccRes.get( "MaxThreads" ) );
    Loc.setText( encryptionKey, encryptionKeyData, WebAccRes.get( "EncryptionKey" ) );

    NConeFactory.novellJLabel( maxThreads,					
                               Loc.removeHotChar( WebAccRes.get( "MaxThreads" ) ), "" );
    NConeFactory.novellJLabel( encryptionKey,			Loc.removeHotChar( WebAccRes.get( "EncryptionKey" ) ), "" );
		
    // Each field's accessible name is taken from its label text with the hot character removed.
    NConeFactory.novellJTextField( maxThreadsData.getTextField(), Loc.removeHotChar( maxThreads.getText() ), "" );
    NConeFactory.novellJTextField( encryptionKeyData,	Loc.removeHotChar( encryptionKey.getText() ), "" );
    encryptionKeyData.setMargin( WC.JTXT_FLD_MARGIN );
		

		// Labels sit in column 0 and fields in column 1; the key field spans two columns.
		JPanel pnl = NConeFactory.novellJPanel( new JPanel( new GridBagLayout() ), "", "" );
    pnl.setBorder( new EmptyBorder( 0,10,0,10 ) );
    // One shared constraints object is changed between adds, which works because GridBagLayout
    // stores a copy of the constraints for each component.
    gbc.anchor	= gbc.WEST;
    gbc.fill	= gbc.BOTH;
		
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
    // Labels get a 10-pixel right gap that the fields in column 1 do not.
    gbc.insets	= new Insets( 0, 0, 10, 10 );
    addGBC( pnl, maxThreads,	0 , 0, 1, 1 );
    addGBC( pnl, encryptionKey,	0 , 1, 1, 1 );
		
    gbc.insets	= new Insets( 0, 0, 10, 0 );
    addGBC( pnl, maxThreadsData,		1 , 0, 1, 1 );
    // Set only before the key field, so that field takes the extra width while the thread box
    // keeps its preferred size.
    gbc.weightx = 1.0;
    addGBC( pnl, encryptionKeyData,	1 , 1, 2, 1 );

    this.add( pnl, BorderLayout.NORTH );
  }
	
  /**
   * Places the component at grid cell (x, y) spanning w by h, using whatever anchor, fill, weights
   * and insets gbc holds at that moment.
   */
  private void addGBC( Container container, Component component, int x, int y, int w, int h )
  {
    gbc.gridx = x;
    gbc.gridy = y;
    gbc.gridwidth = w;
    gbc.gridheight = h;
    container.add( component, gbc );
  }

  public void readData()
  {
    Debug.trace( "WebAgentPage.readData()" );

    // With no record, the fields keep their defaults and no listeners are attached, so the page
    // can never be marked modified.
    if( customRec == null )
    {
      Debug.trace( "WebAgentPage: customRec is NULL." );
      return;
    }

    // The native count is a long and is cast to int for the box.
    maxThreadsData.setValue( (int)customRec.getThreads() );
    encryptionKeyData.setText( customRec.getEncryptKey() );

    // Attached after the values are set, so filling the fields does not fire change notices.
    encryptionKeyData.addKeyListener( this );
    maxThreadsData.addPropertyChangeListener( this );
  }
	
  public boolean saveData()
  {
    boolean result = true;
    Debug.trace( "WebAgentPage.saveData()" );

    customRec.setEncryptKey( encryptionKeyData.getText() );
    customRec.setThreads( maxThreadsData.getValue() );
    // Both values must be set before prepCustomRec, which prepares the native record that
    // writeCustomRec later writes.
    customRec.prepCustomRec();
		
    return result;
  }

  public void propertyChange( PropertyChangeEvent event )
  {
    // Only the "DIRTY" property from the thread box marks the page modified.
    if( event.getPropertyName().equals( "DIRTY" ) )
    {
      thePropBook.setModified( true , ourSnapin );
    }
  }

  public void keyPressed( KeyEvent e ){}
  public void keyTyped( KeyEvent e ){}
	
  /**
   * Typing marks the page modified only when the key field reports a change, on key release.
   */
  public void keyReleased( KeyEvent e )
  {
    if( e.getSource() == encryptionKeyData )
    {
      if( encryptionKeyData.isModified() )
      {
        thePropBook.setModified( true, ourSnapin );
      }
    }
  }
	
  protected void checkRights(){}
  /**
   * Returns null, so no directory attributes are claimed by this page.
   */
  public String[] getHandledAttributeNames(){ return( null ); }

  private static final long serialVersionUID = 1L;

  private JLabel			maxThreads			= new JLabel();
  private IncrementBox	maxThreadsData		= new IncrementBox();

  private JLabel			encryptionKey		= new JLabel();
  private NTextField		encryptionKeyData	= new NTextField( "" );

  private GridBagConstraints gbc = new GridBagConstraints();

  protected NSObject			nsObj;
  protected PropertyBook		thePropBook;
  protected PageSnapin		ourSnapin;
  private ObjectEntry			oe;
  private NDSNamespace		ns;

  private WebInfoRec		customRec;
}
