/*
 * Shows a dialog that edits a domain link's transfer-pull settings: the pull directory, the pull
 * cycle in seconds and the network reattach (host remap) string. The constructor fills each field
 * from the DomLinkRecord and lays out label/field rows with setHorizontalPair. OK copies all three
 * field texts back to the record and closes; Cancel closes without writing anything. The dialog
 * also listens for focus on the reattach text area and re-applies NConeFactory setup to it
 * whenever it gains focus.
 */
package com.novell.gw.admin.link;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NJTextField;
import com.novell.gw.admin.widgets.FileCombo;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.admin.widgets.GwTextArea;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

public class TransferPullDialog
	extends GWDialog
	implements FocusListener
  {
  /**
   * Read from resources with a default of 150, so the label column can be widened per locale
   * without code changes.
   */
  private static final int	LABEL_WIDTH			= Resource.getResourceInt( "lrTransferPullDialog_labelWidth",  150 );
  /**
   * Caps every row label at the same width so the fields in the rows line up in one column.
   */
  private static final Dimension maxLabelSize	= new Dimension( LABEL_WIDTH, Misc.FLD_HT );

  private	FileCombo		dirTF		= null;
  private   NIntTextField	cycleTF		= null;
  private   JTextArea		reattachTA	= null;
  private	ButtonPanel		bp			= null;
  private	DomLinkRecord	lrec		= null;


  public TransferPullDialog( DomLinkRecord lrec_ )
	{
    super( LinkApp.getFrame(), Resource.getLinkString("lsTransferPullInfo"), true );
	setFont( LinkApp.menuFont );

	lrec = lrec_;

  	// ==========================================================================
    // ButtonPanel
	// ==========================================================================

	JPanel mainPan = Misc.getPanel(null);
	mainPan.setLayout( new BoxLayout(mainPan, BoxLayout.Y_AXIS) );

    ActionListener okAction = new ActionListener()
	                          {
                                public void actionPerformed(ActionEvent e)
								{
								 doOK();
						     	}
							  };

    ActionListener cancelAction =  new ActionListener()
                                 {
                                   public void actionPerformed(ActionEvent e)
								     {
    	                              dispose();
						             }
                                  };

    ActionListener helpAction =  new ActionListener()
                                 {
                                   public void actionPerformed(ActionEvent e)
								     {
									  doHelp();
						             }
                                  };

	this.bp = new ButtonPanel( okAction, cancelAction, helpAction );

	// ==========================================================================
    // Pull Directory
	// ==========================================================================
	dirTF = new FileCombo(this, false);

    dirTF.setText( lrec.getLinkPullDir() );
	dirTF.setMaximumSize( new Dimension(170, Misc.FLD_HT) );
	String labelStr = Resource.getStringWithColon( "lsTransferPullDir" );
	String mnem = Loc.removeHotChar( labelStr );
    JLabel lab1 = new JLabel( labelStr );
	lab1 = NConeFactory.novellJLabel( lab1, mnem, "" );
	lab1.setMaximumSize( maxLabelSize );
	mainPan.add( setHorizontalPair(lab1, dirTF, 0) );
	mainPan.add( Box.createRigidArea(Misc.VERTICAL_SPACE_10) );

	// ==========================================================================
	// Pull Cycle
	// ==========================================================================
	cycleTF = new NIntTextField( 6, 0L, 99999L );
	cycleTF.setMargin( GWTextField.TF_MARGIN );

	// The field accepts only integers from 0 to 99999; the stored cycle is shown as its decimal
	// text.
	cycleTF.setText( String.valueOf(lrec.getLinkPullCycle()) );
	cycleTF.setMaximumSize( new Dimension(80,Misc.FLD_HT) );
	JLabel lab2 = Resource.getLabel( "ls_seconds_" );
	// Ties the "seconds" label to the cycle field so the label's mnemonic moves focus to that
	// field.
	NConeFactory.makeRelation( lab2, (NJTextField) cycleTF );
	JPanel cycleInfoPan = setHorizontalPair( cycleTF, lab2, 10 );

	labelStr = Resource.getStringWithColon( "lsTransferPullCycle" );
	mnem = Loc.removeHotChar( labelStr );
    JLabel lab3 = new JLabel( labelStr );
	lab3 = NConeFactory.novellJLabel( lab3, mnem, "" );
	lab3.setMaximumSize( maxLabelSize );
	mainPan.add( setHorizontalPair(lab3, cycleInfoPan, 0) );
	mainPan.add( Box.createRigidArea(Misc.VERTICAL_SPACE_10) );

	// ==========================================================================
	// Network Reattach String
	// ==========================================================================
	labelStr = Resource.getStringWithColon( "lsNetworkReattachString" );
	mnem = Loc.removeHotChar( labelStr );
    JLabel lab4 = new JLabel( labelStr );
	lab4 = NConeFactory.novellJLabel( lab4, mnem, "" );
	mainPan.add( lab4 );

	// Three rows by twenty columns, initialized with the record's current host remap text.
	reattachTA = new GwTextArea( lrec.getHostRemap(), 3, 20 );
	reattachTA.addFocusListener( this );

	// A 1x1 empty label lets the scroll pane go through setHorizontalPair and get the same left
	// alignment as the other rows.
	JLabel dummy = new JLabel( "" );
	dummy.setMaximumSize( new Dimension(1, 1) );
   	mainPan.add( setHorizontalPair(dummy, new JScrollPane(reattachTA), 0) );

	// ==========================================================================
	// Final Panel config
	// ==========================================================================
	JPanel holdPan = new JPanel( new BorderLayout(), true );
	holdPan.setBorder( new EmptyBorder(10, 10, 10, 0) );
	holdPan.add("Center", mainPan );
	holdPan.add("East", bp );

	add( holdPan );
	getRootPane().setDefaultButton(bp.okBtn);
	// The size comes from resources with defaults of 430x180, not from pack().
	setSize( Resource.getResourceInt("lrTransferPullDialog_width",  430 ),
			 Resource.getResourceInt("lrTransferPullDialog_height", 180 ) );
	show();
	}


   private void doOK()
	 {
	 // Every field is written back, even if unchanged; the cycle is passed as raw text, so its
	 // conversion is left to the record.
	 lrec.setLinkPullDir(		dirTF.getText() );
	 lrec.setLinkPullCycle(		cycleTF.getText() );
	 lrec.setHostRemap(			reattachTA.getText() );

	 dispose();
	 }


   private void doHelp()
     {
	 Debug.trace("\n===================== TransferPullDialog help button =================================");
	 Debug.trace( lrec.getDomain().dumpString() );
	 Debug.trace( lrec.dumpString() );
     Helper.showHelp("tfrpulldlg", this);
	 }


	private JPanel setHorizontalPair( JComponent a, JComponent b, int gap )
		{
		JPanel panel = new JPanel(true);
	
		panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS)
	  		{
	  		// Reports an X alignment of 0 so each row panel lines up on the left edge inside the
	  		// vertical BoxLayout of mainPan.
	  		public float getLayoutAlignmentX(Container target)
	    		{
				return (float)0.0;
				}
	  		});
	
		panel.add( a );
		// A rigid spacer is added only for a positive gap, so 0 places the two components directly
		// side by side.
		if( gap > 0 )
			{
			panel.add(Box.createRigidArea( new Dimension(gap,1) ));
		  	}
		panel.add( b );
	
		return panel;
		}


   /**
    * Updates the reattach text area through NConeFactory when it gains focus.
    */
   public void focusGained(FocusEvent fe)
    {
    // Only the reattach text area is handled here; focus events from other sources are ignored.
    if( fe.getSource() == reattachTA )
      NConeFactory.novellJTextArea( reattachTA, reattachTA.getText(), "" );
    }
   public void focusLost(FocusEvent fe)
	{
	}
 }  // end class
