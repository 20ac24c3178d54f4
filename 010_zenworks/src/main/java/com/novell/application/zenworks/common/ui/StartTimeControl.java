/*
 * Shows a dialog where the user picks a start time, held as a minute count, on a slider. A label
 * above the slider shows the formatted time, and OK and Cancel buttons sit below it. Slider
 * changes arrive through panelModified, which refreshes the label, enables OK and sets the
 * modified flag. Cancel, Escape or closing the window clear the flag, and Cancel and Escape also
 * put the slider back to the starting value. Callers read isModified and getStartTime after the
 * dialog is disposed to learn whether the user changed the time and what it is.
 */
package com.novell.application.zenworks.common.ui;

import com.novell.application.zenworks.common.event.PanelModifyEvent;
import com.novell.application.zenworks.common.event.PanelModifyListener;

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
   /**
    * Holds the chosen value in minutes; getStartTime and getStartTimeString read it directly, so
    * the slider is the only store of the result.
    */
   private NSlider startTimeSlider;
   /**
    * Becomes true on the first slider change. It turns false again on Cancel, Escape, window close
    * or setStartTime. OK leaves it as it is, so after OK it tells whether the value was changed.
    */
   boolean modified;
   private JButton okButton,
                   cancelButton;
   private JLabel timeLabel;
   private JLabel lblTitle;
   /**
    * Value put back on the slider when the user cancels with the button or with Escape.
    */
   private int initStartMinutes;
   private boolean paintCalled=false;
   private Frame parentFrame = null;

   public StartTimeControl( Component parent, 
                            String title, 
                            boolean modal, 
                            int initStartMinutes,
                            int leftExtent,
                            int rigthExtent)
   {
      // super.setTitle is needed here because this class overrides setTitle to write into
      // lblTitle, which is still null at this point.
      super.setTitle(title);
      super.setModal(modal);
      parentFrame = getParentFrame(parent);
      this.initStartMinutes=initStartMinutes;
      // The slider must exist before layoutControls runs, because that method reads the slider's
      // value to fill the time label.
      startTimeSlider = new NSlider(0,0,1435, initStartMinutes, 5, leftExtent, rigthExtent, 60, 15)
      { 
        public Dimension getPreferredSize()
	{
	  return new Dimension(500, 50);
	}
        public Dimension getMinimumSize()
	{
	  return this.getPreferredSize();
	}
      };
      startTimeSlider.setLabelsForhours();
      layoutControls();
   }

   private void layoutControls()
   {
      getContentPane().setLayout( new BorderLayout(0, 5 ) );
      
      // Buttons Panel
      JPanel buttonPanel = new JPanel();
      okButton = new JButton( commonwidget.getString( "okKey" ) );
      buttonPanel.add( okButton );
      cancelButton = new JButton( commonwidget.getString( "cancelKey" ) );
      buttonPanel.add( cancelButton );
      JPanel buttonPanelHolder = new JPanel(new FlowLayout(FlowLayout.RIGHT), true);
      buttonPanelHolder.add(buttonPanel);
      getContentPane().add( buttonPanelHolder, BorderLayout.SOUTH );
   
      // North Panel
      JPanel labelPane = new JPanel( new FlowLayout( FlowLayout.LEFT, 5, 10 ) );
      lblTitle = new JLabel( commonwidget.getString( "LABEL_START_TIME" ) );
      labelPane.add( lblTitle );
      timeLabel = new JLabel(NSlider.minutesToStartTime( startTimeSlider.getValue()));
      labelPane.add( timeLabel );
      getContentPane().add( labelPane, BorderLayout.NORTH );

      // Center Panel
      getContentPane().add( startTimeSlider, BorderLayout.CENTER);

      pack();
      // Reset after pack and before any listener is attached, so nothing done while building the
      // layout counts as a user change.
      modified = false;
      // Event Handling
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
      // OK stays disabled until the slider first changes, so neither the button nor Enter can
      // confirm an untouched value.
      okButton.setEnabled( false );
      cancelButton.setEnabled( true );

      // Make sure we don't place ourselves off the screen
      // Center relative to parent frame
      Rectangle rectCenter = new Rectangle();
      Dimension  sizeScreen = Toolkit.getDefaultToolkit().getScreenSize();    
      if ( parentFrame!=null && parentFrame.isVisible() && parentFrame.getSize().width!=0 && parentFrame.getSize().height!=0 )
         rectCenter = parentFrame.getBounds();
      else
         rectCenter.setBounds(0, 0, sizeScreen.width, sizeScreen.height);   // center on screen
   
      // Centers on the parent frame when it is visible with a nonzero size, otherwise on the whole
      // screen. For example, a 520x150 dialog over a frame at (100,100) sized 800x600 lands at
      // x=100+(800-520)/2=240 and y=100+(600-150)/2=325.
      int x = Math.max(0, rectCenter.x + (rectCenter.width - getSize().width)/2);
      int y = Math.max(0, rectCenter.y + (rectCenter.height - getSize().height)/2);
      // adjust if we're off the screen
      x = Math.min(x, sizeScreen.width - getSize().width);
      y = Math.min(y, sizeScreen.height - getSize().height);
      setLocation(x, y);
   }
  
   public void paint(Graphics g)
   {
     // Focus is requested only on the first paint, once the dialog is actually showing. The
     // default button is set on every paint so that Enter maps to OK.
     if( !paintCalled )
     {
        startTimeSlider.requestFocus();
	paintCalled=true;
     }
     super.paint(g);
     getRootPane().setDefaultButton(okButton);
   }

   public void actionPerformed( ActionEvent e )
   {
      if ( e.getSource() == okButton )
      {    	
         dispose();
      }
      else if ( e.getSource() == cancelButton )
      {
	   // Cancel puts the slider back before disposing, so getStartTime then returns the starting
	   // value again.
	   startTimeSlider.setValue(this.initStartMinutes);
         modified = false;
         dispose();
      }
   }

   public void keyPressed(KeyEvent e)
   {
   }

   public void keyReleased(KeyEvent e)
   {
      int code = e.getKeyCode();
      // Enter closes only once OK is enabled, that is after a change; Escape behaves like Cancel.
      if ( code == KeyEvent.VK_ENTER && okButton.isEnabled() )
      {
         dispose();
      }
      else if ( code == KeyEvent.VK_ESCAPE )
      {
         startTimeSlider.setValue(this.initStartMinutes);
         modified = false;
         dispose();
      }
	
   }

   public void keyTyped(KeyEvent e)
   {
   }


   public boolean isModified()
   {
      return modified;
   }

   public void setStartTime(int startTime)
   {
      startTimeSlider.setValue(startTime);
      timeLabel.setText(NSlider.minutesToStartTime( startTime ));
      // Clearing the flag and disabling OK after setValue puts the dialog back in its unchanged
      // state for the new value.
      if ( modified ) modified = false;
      if ( okButton.isEnabled() ) okButton.setEnabled( false );
      startTimeSlider.requestFocus();
   }
   
   public int getStartTime()
   {
      return startTimeSlider.getValue();
   }
   public String getStartTimeString()
   {
      return NSlider.minutesToStartTime(startTimeSlider.getValue());
   }

   public void panelModified( PanelModifyEvent e )
   {
      // Only events from this dialog's own slider are handled; any other source is ignored.
      if ( e.getSource() == startTimeSlider )
      {
         timeLabel.setText( NSlider.minutesToStartTime( startTimeSlider.getValue() ) );
         updateButtonStates();
         if ( !modified ) modified = true;
      }
   }

   /**
    * Changes the text of the heading label beside the time, not the window title, which the
    * constructor sets through super.setTitle.
    */
   public void setTitle(String strTitle)
   {
      lblTitle.setText( strTitle );
   }
   
   private void updateButtonStates()
   {
      if ( !okButton.isEnabled() )
         okButton.setEnabled( true );

      startTimeSlider.requestFocus();
   }  
 
   // Finds the enclosing frame, or a new one if there is none
   private Frame getParentFrame(Component parent)
   {
      if (parent == null)
      {
         return new Frame();
      }
      else if (parent instanceof Frame)
      {
         return (Frame)parent;
      }
      else //some intermediate parent
      {
         // parent itself is known not to be a Frame here, so the search starts at its container
         // and climbs until a Frame or the top of the chain.
         Component grandComp = parent.getParent();
         while (grandComp != null)
         {
            if (grandComp instanceof Frame)
               return (Frame)grandComp;
            grandComp = grandComp.getParent();
         }
      }
      return new Frame();
   }
}
