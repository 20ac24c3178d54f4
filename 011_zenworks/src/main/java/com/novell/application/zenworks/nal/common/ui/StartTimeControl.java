/*
 * Dialog for choosing a start time on an NSlider, with a label showing the value as text through
 * NSlider.minutesToStartTime. Slider changes reach panelModified, which refreshes the label,
 * enables OK and sets modified. OK and Enter close the dialog and keep the value; Cancel and
 * Escape restore initStartMinutes and clear modified; closing the window only clears modified.
 * Callers read isModified and getStartTime afterwards. The dialog is centered over the parent
 * frame, or over the screen when there is none.
 */
package com.novell.application.zenworks.nal.common.ui;

import com.novell.application.zenworks.nal.common.event.PanelModifyEvent;
import com.novell.application.zenworks.nal.common.event.PanelModifyListener;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class StartTimeControl extends JDialog implements PanelModifyListener, KeyListener, ActionListener
{
	private NSlider startTimeSlider;
	boolean modified;

	private JButton okButton;
	private JButton cancelButton;
	private JLabel timeLabel;
	private JLabel lblTitle;

	private int initStartMinutes;

	private boolean paintCalled = false;

	private Frame parentFrame = null;
	
	public StartTimeControl( Component parent, String title, boolean modal, int initStartMinutes, int leftExtent, int rigthExtent )
	{
		// Calls the superclass directly because the setTitle override below writes lblTitle, which
		// is still null at this point.
		super.setTitle( title );
		setModal( modal );
		// Resolved before layoutControls, which uses it only to position the dialog.
		parentFrame = getParentFrame( parent );

		this.initStartMinutes = initStartMinutes;

		// The anonymous subclass fixes the slider's preferred and minimum size at 500 by 50, which
		// pack then uses.
		startTimeSlider = new NSlider( 0, 0, 1440, initStartMinutes, 5, leftExtent, rigthExtent, 60, 15 ) {
			public Dimension getPreferredSize()
			{
				return new Dimension( 500, 50 );
			}

			public Dimension getMinimumSize()
			{
				return getPreferredSize();
			}
		};
		startTimeSlider.setLabelsForhours();

		layoutControls();
	}

	private void layoutControls()
	{
		getContentPane().setLayout(new BorderLayout( 0, 5 ));

		JPanel buttonPanel = new JPanel();

		okButton = new JButton( commonwidget.getString("okKey") );
		buttonPanel.add( okButton );

		cancelButton = new JButton( commonwidget.getString("cancelKey") );
		buttonPanel.add( cancelButton );

		JPanel buttonPanelHolder = new JPanel( new FlowLayout(FlowLayout.RIGHT), true );

		buttonPanelHolder.add( buttonPanel );

		getContentPane().add( buttonPanelHolder, BorderLayout.SOUTH );

		JPanel labelPane = new JPanel( new FlowLayout( FlowLayout.LEFT, 5, 10 ) );
		lblTitle = new JLabel( commonwidget.getString( "LABEL_START_TIME" ) );
		labelPane.add( lblTitle );

		timeLabel = new JLabel( NSlider.minutesToStartTime( startTimeSlider.getValue() ) );
		labelPane.add( timeLabel );

		getContentPane().add( labelPane, BorderLayout.NORTH );

		getContentPane().add( startTimeSlider, BorderLayout.CENTER );

		// pack must run before the centering below, which reads getSize.
		pack();

		modified = false;

		okButton.addActionListener( this );
		cancelButton.addActionListener( this );
		startTimeSlider.addPanelModifyListener( this );
		addKeyListener( this );

		WindowAdapter wa = new WindowAdapter()
		{
			public void windowClosing( WindowEvent e )
			{
				modified = false;
				dispose();
			}
		};
		addWindowListener( wa );

		// OK starts disabled and only panelModified enables it, so Enter does nothing until the
		// slider moves.
		okButton.setEnabled( false );
		cancelButton.setEnabled( true );

		Rectangle rectCenter = new Rectangle();
		Dimension sizeScreen = Toolkit.getDefaultToolkit().getScreenSize();
		// A parent counts only if it is visible with a nonzero size; the unshown Frame that
		// getParentFrame creates when none is found falls to the screen case.
		if ( parentFrame != null && parentFrame.isVisible() && parentFrame.getSize().width != 0
				&& parentFrame.getSize().height != 0 )
		{
			// 1) Figure out parent bounds
			rectCenter = parentFrame.getBounds();
		}
		else
		{
			// 2) There is no valid parent, center on screen
			rectCenter.setBounds( 0, 0, sizeScreen.width, sizeScreen.height );
		}

		// Example: a parent at x 100 and 800 wide with a dialog 500 wide gives x = 100 + 150 =
		// 250; on a 1024 wide screen the min below caps x at 524, keeping the right edge visible.
		int x = Math.max( 0, rectCenter.x + (rectCenter.width - getSize().width) / 2 );
		int y = Math.max( 0, rectCenter.y + (rectCenter.height - getSize().height) / 2 );

		x = Math.min( x, sizeScreen.width - getSize().width );
		y = Math.min( y, sizeScreen.height - getSize().height );
		setLocation( x, y );
	}

	public void paint( Graphics g )
	{
		if (!paintCalled)
		{
			startTimeSlider.requestFocus();
			paintCalled = true;
		}
		super.paint(g);
		// Focus goes to the slider only on the first paint, but OK is set as the default button on
		// every paint.
		getRootPane().setDefaultButton( okButton );
	}

	/**
	 *	ActionListener implementation
	 */
	public void actionPerformed( ActionEvent e )
	{
		if ( e.getSource() == okButton )
		{
			dispose();
		}
		else if ( e.getSource() == cancelButton )
		{
			// modified is cleared after the reset, so the result is unmodified even if the reset
			// fires panelModified.
			startTimeSlider.setValue( initStartMinutes );
			modified = false;
			dispose();
		}
	}


	public void keyPressed( KeyEvent e )
	{}

	public void keyReleased( KeyEvent e )
	{
		int code = e.getKeyCode();
		if ( (code == KeyEvent.VK_ENTER) && okButton.isEnabled() )
		{
			dispose();
		}
		else if ( code == KeyEvent.VK_ESCAPE )
		{
			startTimeSlider.setValue( initStartMinutes );
			modified = false;
			dispose();
		}
	}

	public void keyTyped( KeyEvent e )
	{}


	/**
	 *	Is the value modified?
	 */
	public boolean isModified()
	{
		return modified;
	}

	public void setStartTime( int startTime )
	{
		// Same order for a value set in code: update the slider and label, then clear modified and
		// disable OK, so the new value becomes the unchanged baseline.
		startTimeSlider.setValue( startTime );
		timeLabel.setText( NSlider.minutesToStartTime( startTime ) );

		if ( modified )
		{
			modified = false;
		}

		if ( okButton.isEnabled() )
		{
			okButton.setEnabled( false );
		}

		startTimeSlider.requestFocus();
	}

	public int getStartTime()
	{
		return startTimeSlider.getValue();
	}

	public String getStartTimeString()
	{
		return NSlider.minutesToStartTime( startTimeSlider.getValue() );
	}

	public void panelModified( PanelModifyEvent e )
	{
		if ( e.getSource() == startTimeSlider )
		{
			timeLabel.setText( NSlider.minutesToStartTime( startTimeSlider.getValue() ) );
			updateButtonStates();

			if ( !modified )
			{
				modified = true;
			}
		}
	}

	/**
	 * Overrides the window's setTitle to relabel the text beside the time instead of the title
	 * bar.
	 */
	public void setTitle( String strTitle )
	{
		lblTitle.setText( strTitle );
	}

	/**
	 *	Fix the button states if necessary
	 */
	private void updateButtonStates()
	{
		if ( !okButton.isEnabled() )
		{
			okButton.setEnabled( true );
		}

		startTimeSlider.requestFocus();
	}


	/**
	 * Walks up the parents to the first Frame; with a null parent or no Frame ancestor it returns
	 * a new, unshown Frame.
	 */
	private Frame getParentFrame( Component parent )
	{
		if ( parent == null )
			return new Frame();
		if ( parent instanceof Frame )
			return (Frame) parent;

		// Loop through component parents.
		// If there is one that is a Frame then return it.
		Component grandComp = parent.getParent();
		while ( grandComp != null )
		{
			if ( grandComp instanceof Frame )
				return (Frame) grandComp;
			grandComp = grandComp.getParent();
		}

		// We do not have a parent so we will return a new frame
		return new Frame();
	}

}
