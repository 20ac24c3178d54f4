/*
 * Builds and shows a properties dialog with an attributes tab and a criteria tab over the data
 * export frame, and writes the user's choices back to that frame when they are accepted. The
 * constructor lays out the tabs and a right-aligned button row, then calls show() as its last
 * step, so a modal dialog blocks there until it closes. OK or Enter copy the selected attributes
 * and find criteria into the frame and mark it dirty, while Cancel or Escape mark it clean. Each
 * of these four also calls exitProperty on the frame and hides and disposes the dialog, while
 * closing the window only calls exitProperty.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class DataExportProperty extends JDialog
                                         implements ActionListener
{
	public  DataExportUtility deFrame; 
	public 	JTabbedPane deTabPane;
	public 	JButton okbutton; 
	public 	JButton cancelbutton;
	public 	JButton applybutton;
	public 	JButton helpbutton;  

    /**
     * Starts false and changes only through setPropDirtyFlag; it is kept apart from the frame's
     * own dirty flag.
     */
    private boolean bPropDirty;
	
	//attribute tabpane
	public 	DataExportAttributes deAttributes;

	//criteria tabpane
	public 	DataExportSelect deSelect;

	public DataExportProperty( DataExportUtility deParent, String szTitle, boolean bModal )
	{
		super( deParent, szTitle, bModal );

		deFrame = deParent;

        bPropDirty = false;
		
		JPanel deMainPanel = new JPanel();
		
		deMainPanel.setLayout( new BorderLayout() );
		
		deTabPane = new JTabbedPane( JTabbedPane.TOP );
		
		deTabPane.addChangeListener( new DETabPaneChangeListener() );
		
		// Both tabs receive the frame and this dialog, and are read back on OK through
		// getSelAttrib and the getFind methods.
		deAttributes = new DataExportAttributes( deFrame, this );
		deTabPane.addTab( deFrame.getResBundle().getString( "DE_TABPANE_ATTRIBUTES" ), deAttributes );
		
	    deSelect = new DataExportSelect( deFrame, this );
	    deTabPane.addTab( deFrame.getResBundle().getString( "DE_TABPANE_SELECT" ), deSelect );

		deMainPanel.add( deTabPane );
		
		deMainPanel.setBorder( new EmptyBorder( 10, 10, 0, 10 ) );
		
		getContentPane().add( deMainPanel, BorderLayout.CENTER );
		
		JPanel southPanel = new JPanel();
		
		southPanel.setLayout( new FlowLayout( FlowLayout.RIGHT ) );
		
		okbutton = new JButton();
	    okbutton.setText( deFrame.getResBundle().getString( "DE_TABPANE_OKBTN" ) );
	    okbutton.addActionListener( this );
	    okbutton.setMnemonic( KeyEvent.VK_ENTER );
	    okbutton.setToolTipText( deFrame.getResBundle().getString( "DE_TABPANE_OKBTNTIP" ) );
	    // OK starts disabled unless the frame is already dirty; the Enter handling in
	    // processKeyEvent checks this same enabled state.
	    if ( !deFrame.isDirty() )
	    	okbutton.setEnabled( false );
	    southPanel.add( okbutton );

	    cancelbutton = new JButton();
	    cancelbutton.setText( deFrame.getResBundle().getString( "DE_TABPANE_CANCELBTN" ) );
	    cancelbutton.addActionListener( this );
	    cancelbutton.setMnemonic( KeyEvent.VK_ESCAPE );
	    cancelbutton.setToolTipText( deFrame.getResBundle().getString( "DE_TABPANE_CANCELBTNTIP" ) );
	    southPanel.add( cancelbutton );

	    
	    helpbutton = new JButton();
	    Loc.setText( helpbutton, deFrame.getResBundle().getString( "DE_TABPANE_HELPBTN" ) );
	    helpbutton.addActionListener( this );
	    helpbutton.setToolTipText( deFrame.getResBundle().getString( "DE_TABPANE_HELPBTNTIP" ) );
	    southPanel.add( helpbutton );

	    addWindowListener(new DEPropertyEventHandler( this ));

		southPanel.setBorder( new EmptyBorder( 5, 5, 0, 5 ) );
		
		getContentPane().add( southPanel, BorderLayout.SOUTH );
		
		// The dialog takes the frame's content pane size, 15 pixels shorter, so the frame needs to
		// be laid out already for a useful size.
		Dimension size = ( (JFrame) deFrame ).getContentPane().getSize() ;
		
		setSize( size.width , size.height - 15 );

		setLocationRelativeTo( deFrame );
		
		// Must stay last, because everything above has to exist before a modal show blocks.
		show();
		
	}
	
	public void actionPerformed( ActionEvent evt )
	{
		// OK is matched by its action command, which is the button text, so both sides read the
		// same resource key. Cancel and Help are matched by event source.
		if ( evt.getActionCommand().equals( deFrame.getResBundle().getString( "DE_TABPANE_OKBTN" ) ) )
		{
            Vector vSelAttrib;
            vSelAttrib = deAttributes.getSelAttrib();
            // An empty selection keeps the dialog open and returns focus to it without changing
            // the frame.
            if (vSelAttrib.isEmpty())
            {
				JOptionPane.showMessageDialog( ( (JFrame)deFrame ).getContentPane(), deFrame.getResBundle().getString( "DE_ATTRPANE_ATTRIBERROR" ), 
		                                       deFrame.getResBundle().getString( "DE_FRAME_TITLE" ),
		                                       JOptionPane.INFORMATION_MESSAGE );

				requestFocus();
				return;
            }
            
            deFrame.setSelAttrib( vSelAttrib );

            //get criteria...
            deFrame.setFindSites( deSelect.getFindSites() );
            deFrame.setFindCriteria( deSelect.getFindCriteria() );
            deFrame.setUIFindCriteria( deSelect.getUIFindCriteria() );
            deFrame.setFindSerQuery( deSelect.getFindSerQuery() );

            // The frame is marked dirty only after every value is copied. The dialog is then
            // hidden, the frame is told the dialog has ended, and the window is released.
            deFrame.setDirtyFlag( true );
			setVisible( false ); 
			deFrame.exitProperty( ); 
			dispose();
		}

        if ( evt.getSource().equals( cancelbutton ) )
	    {	    	
			deFrame.setDirtyFlag( false );
	    	setVisible( false ); 
			deFrame.exitProperty( ); 
			dispose();
	    }


		if ( evt.getSource().equals( helpbutton ) )
		{
			deFrame.getDEShell().launchHelp( "novellzeninven", "dtproperties", this );
		}
	}

	public boolean isPropDirty() {
		return bPropDirty;
	}

    /**
     * Mirrors the buttons: Escape acts as Cancel and Enter acts as OK, but only while OK is
     * enabled; other keys, and Enter while OK is disabled, go on to the default handling.
     */
    protected void processKeyEvent( KeyEvent e )
    {
	   if ( e.getKeyCode() == KeyEvent.VK_ESCAPE )
	   {
		  deFrame.setDirtyFlag( false );
		  setVisible( false ); 
		  deFrame.exitProperty( );
          dispose();
	   }
       else if ( e.getKeyCode() == KeyEvent.VK_ENTER )
          {
		  if ( !okbutton.isEnabled() )
		  {
         	 super.processKeyEvent( e );
		     return;
		  }

	      Vector vSelAttrib;
          vSelAttrib = deAttributes.getSelAttrib();
          if (vSelAttrib.isEmpty())
          {
             JOptionPane.showMessageDialog( ( (JFrame)deFrame ).getContentPane(), deFrame.getResBundle().getString( "DE_ATTRPANE_ATTRIBERROR" ), 
		                                    deFrame.getResBundle().getString( "DE_FRAME_TITLE" ),
		                                    JOptionPane.INFORMATION_MESSAGE );

			 requestFocus(); 
			 return;
          }
          deFrame.setSelAttrib( vSelAttrib );

          //get criteria...
          deFrame.setFindSites( deSelect.getFindSites() );
          deFrame.setFindCriteria( deSelect.getFindCriteria() );
          deFrame.setUIFindCriteria( deSelect.getUIFindCriteria() );
          deFrame.setFindSerQuery( deSelect.getFindSerQuery() );

          deFrame.setDirtyFlag( true ); 
	      setVisible( false ); 
		  deFrame.exitProperty( );
          dispose();
          }	 
          else
            super.processKeyEvent( e );
    }

    public void setPropDirtyFlag( boolean bFlag )
	{
		bPropDirty = bFlag;
	}

	//listener for when the tab pane properties dialog is being closed
    public static class DEPropertyEventHandler extends WindowAdapter
    {
	    private final DataExportProperty property;

        public DEPropertyEventHandler( DataExportProperty dialogbox )
        {
            property = dialogbox;
        }
	
	    /**
	     * Closing through the window's close control only calls exitProperty; it does not change
	     * the frame's dirty flag.
	     */
	    public void windowClosing( WindowEvent e )
	    {
   		 	property.deFrame.exitProperty();
	    } 
    }
	
	public class DETabPaneChangeListener implements ChangeListener
	{
		public void stateChanged( ChangeEvent e )
		{
		}
	}

}
