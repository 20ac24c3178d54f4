package com.novell.application.zenworks.common.ui;

import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.common.event.IntegerSpinnerListener;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

/**
 * Provides a spinner for integer values. It is a panel composed of an
 * integer text field and an upArrowButton and a downArrowButton.
 *
 * Contains a preferred value. If the user enters something that is
 * not a number into the field, the preferred value is put into the field.
 */
public class IntegerSpinner extends JPanel implements ActionListener,FocusListener, KeyListener {
   
   /**
    * Set by every change the spinner makes itself and by focus-loss corrections. Only setModified
    * clears it. It is separate from the field's own modified flag.
    */
   private boolean modified = false; 
   private NIntTextField tf = null;
   private MiniArrowButton upArrow = null, downArrow = null; 
   private Vector listeners = null;

   private long lowerBound, upperBound, preferredValue;
   
   /**
    * Text of the last accepted value. The arrow keys step from this rather than from the field
    * text. While it does not parse as a long, the arrow keys are ignored.
    */
   private String previousValue = "";
   
   /**
    * Constructs an integer spinner with columns and upperBound.
    * The lower bound is assumed to be 1.
    * @param columns the number of columns of the field
    * @param upperBound the upper bound for the field value
    */
   public IntegerSpinner(int columns, long upperBound) {
	   super();
	   tf = new NIntTextField(columns, upperBound);
	   // The lower bound and the preferred value both default to 1.
	   setBounds(1, upperBound, 1);
	   layoutComponents();
   }
   
   /**
    * Constructor for specified upper and lower limits and 
    * column size.
    */
   public IntegerSpinner(int columns, long lowerBound, long upperBound) {
	   super();
	   tf = new NIntTextField(columns, lowerBound, upperBound);
	   // The preferred value defaults to the lower bound.
	   setBounds(lowerBound, upperBound, lowerBound);
	   layoutComponents();
   }
   
   /**
    * Constructor for initial value, lower and upper limits.
    */
   public IntegerSpinner(String initValue, long lowerBound, long upperBound) {
	   super();
	   tf = new NIntTextField(initValue, lowerBound, upperBound);
	   previousValue = initValue;
	   setBounds(lowerBound, upperBound, lowerBound);
	   layoutComponents();
   }
   
   /**
    * Constructor for initial value, specified number of columns, lower and 
    * upper limits.
    */
   public IntegerSpinner(String initValue, int columns, long lowerBound, long upperBound) {
	   super();
	   tf = new NIntTextField(initValue, columns, lowerBound, upperBound);
	   previousValue = initValue;
	   setBounds(lowerBound, upperBound, lowerBound);
	   layoutComponents();
   }
   
   /**
    * Constructor for initial value, specified number of columns, lower and 
    * upper limits.
    */
   public IntegerSpinner(long initValue,int columns, long lowerBound, long upperBound) {
	   super();
	   tf = new NIntTextField(Long.toString(initValue), columns, lowerBound, upperBound);
	   previousValue = Long.toString(initValue);
	   setBounds(lowerBound, upperBound, lowerBound);
	   layoutComponents();
   }

   /**
    * Constructor for specifying the initial value, specified number of columns, 
    * lower and upper limits and the preferred value.
    */
   public IntegerSpinner(long initValue,int columns, long lowerBound, long upperBound, long preferValue) {
	   super();
	   tf = new NIntTextField(Long.toString(initValue), columns, lowerBound, upperBound);
	   previousValue = Long.toString(initValue);
	   setBounds(lowerBound, upperBound, preferValue);
	   layoutComponents();
   }

   /**
    * Sets the lower and upper bounds for this component.
    * @param lowerBound the lowest acceptable value
    * @param upperBound the maximum acceptable value
    * @param preferredValue the value to set if an invalid value is entered 
    */
   public void setBounds(long lowerBound, long upperBound, long preferredValue){
	   // Only the spinner's own range checks and wrap-around use these. They are not passed to the
	   // field.
	   this.lowerBound = lowerBound;
	   this.upperBound = upperBound;
	   this.preferredValue = preferredValue;
   }
   
   public void setLowerBound(long lowerBound) {
	   this.lowerBound = lowerBound;
   }
   
   public void setUpperBound(long upperBound) {
	   this.upperBound = upperBound;
   }
   
   /**
    * Sets the preferred value
    */
   public void setPreferredValue(long preferredValue) {
	   this.preferredValue = preferredValue;
   }
   
   private void layoutComponents(){
	   // Every constructor calls this, so the listener list and both arrow buttons exist before
	   // any add, remove or setEnabled call.
	   listeners = new Vector();
	   setLayout(new BorderLayout(0,10));
	   ((Component) tf).addFocusListener(this);
	   ((Component) tf).addKeyListener(this);
	   ((JTextField) tf).addActionListener(this); // listen for enter

	   upArrow = new MiniArrowButton(MiniArrowButton.NORTH);
	   upArrow.addActionListener(this);
	   downArrow = new MiniArrowButton(MiniArrowButton.SOUTH);
	   downArrow.addActionListener(this);

	   JPanel spinnerPanel = new JPanel(new BorderLayout(0,0));
	   spinnerPanel.add(upArrow, BorderLayout.NORTH);
	   spinnerPanel.add(downArrow, BorderLayout.SOUTH);
	   add(tf,BorderLayout.CENTER);
	   add(spinnerPanel, BorderLayout.EAST);
   }
   
   /**
    * Retrieves the long value of the content of this integer spinner.
    * @exception NumberFormatException when text is not a number
    */
   public long getLongValue() throws NumberFormatException{
   	  return tf.getLongValue();
   }

   /**
    * Retrieves the int value of the content of this integer spinner.
    * @exception NumberFormatException when text is not a number
    */
   public int getIntValue() throws NumberFormatException{
   	  return tf.getIntValue();
   }

   /**
    * Sets the value to the specified long
    */
   public void setLongValue(long newValue){
      tf.setLongValue(newValue);
      previousValue = ((JTextComponent) tf).getText();
   }

   /**
    * Sets the value to the specified int
    */
   public void setIntValue(int newValue){
      tf.setIntValue(newValue);
      previousValue = ((JTextComponent) tf).getText();
   }

   /**
    * Sets the text of the field.
    */
   public void setText(String newContent){
      tf.setText(newContent);
   	  previousValue = newContent;
   }
   
   /**
    * Returns the modified flag.
    */
   public boolean isModified(){
   	return modified;
   }
   
   /**
    * Sets the modified flag.
    */
   public void setModified (boolean value){
   	 modified = value;
   }
   
   /**
    * Sets focus on this integer spinner
    */
   public void requestFocus(){
   	tf.requestFocus();
   }

    /**
     * Overrides {@link FocusListener#focusLost}
     */
    public void focusLost(FocusEvent evt){
        Object o = evt.getSource();
        // Only a field the user has changed is checked.
        if(o == tf && ((NTextField) tf).isModified()){
            try{
            	// Above the upper bound the text is cleared and focus stays, so previousValue
            	// becomes empty and the arrow keys do nothing until a number is typed. Below the
            	// lower bound the field is raised to it.
            	int temp = tf.getIntValue();
            	// If the user enters 33 and upperBound is 32 then the input 
            	// should be rejected.
            	if(temp > upperBound){
            		tf.setText("");
            		tf.requestFocus();
            	}else if(temp < lowerBound){
            		tf.setLongValue(lowerBound);
                    ((NTextField) tf).displayError();
            	}
			    modified = true;
			    previousValue = ((JTextComponent) tf).getText();
            }catch(NumberFormatException exception){
			    // Any non-number, including empty text, is replaced by the preferred value.
			    modified = true;
			    tf.setLongValue(preferredValue);
			    previousValue = ((JTextComponent) tf).getText();
            }
        }
    }
    public void focusGained(FocusEvent evt){
    }
    
    /**
     * Handles the upArrow and downArrow button events and the enter
     * key in the field.
     * Overrides {@link ActionListener#actionPerformed}
     * If upArrow is clicked, the field is incremented by 1.
     * If downArrow is clicked, the field is decremented by 1.
     * Wraps around upperBound and lowerBound, if needed.
     * If the field does not hold a number, the preferred
     * value is set into the field.
     * @see #setPreferredValue
     * @param evt ActionEvent
     */
    public void actionPerformed(ActionEvent evt){
        Object o = evt.getSource();
        int value = 0;
        try{
            IntegerSpinnerEvent intSpinEvt = null;
            // If the field holds a non-number, this skips stepping and dispatch for every source
            // and loads the preferred value instead.
            value = tf.getIntValue();

            if(o == upArrow){
                // Wraps around. With bounds 1 to 12, up from 12 gives 1.
                if(value + 1 > (int)upperBound){
                    tf.setIntValue((int)lowerBound);
                }else{
                    tf.setIntValue(value + 1);
                }
			    previousValue = ((JTextComponent) tf).getText();
			    modified = true;
                intSpinEvt =new IntegerSpinnerEvent(this);
                dispatch(intSpinEvt);
            }else if( o == downArrow){
                // Wraps around. With bounds 1 to 12, down from 1 gives 12.
                if(value - 1 < (int)lowerBound){
                    tf.setIntValue((int)upperBound);
                }else{
                    tf.setIntValue(value - 1);
                }
			    previousValue = ((JTextComponent) tf).getText();
			    modified = true;
                intSpinEvt =new IntegerSpinnerEvent(this);
                dispatch(intSpinEvt);
            }else if (o == tf){
                // Enter is passed on unchanged, so only ActionListeners receive it.
                dispatch(evt);
            }
        }catch(NumberFormatException exception){
			    modified = true;
			    tf.setLongValue(preferredValue);
			    previousValue = ((JTextComponent) tf).getText();
        }      
     } 
    
    /**
     * Sets the enable state of this text field
     * @param enabled boolean
     */
    public void setEnabled(boolean enabled){
               
        ((JComponent) tf).setEnabled(enabled);
        downArrow.setEnabled(enabled);
        upArrow.setEnabled(enabled);
    }
    
    // Key Listener Implementation
    /**
     * Overrides {@link KeyListener#keyPressed}
     * @param e KeyEvent
     */
    public void keyPressed(KeyEvent e) {
    }
    
    /**
     * Handles the keys UP/DOWN arrow events to increase or 
     * decrease the textfield values.
     *  Wraps around upperBound and lowerBound, if needed.
     * 
     * @param e KeyEvent
     */
    public void keyReleased(KeyEvent e) {
    	if(e.getSource() == tf){
            IntegerSpinnerEvent intSpinEvt = null;
			try{
            	int keyCode = e.getKeyCode();
				// Steps from the last accepted value, not the current text. With bounds 0 to 59,
				// UP from 59 gives 0 and DOWN from 0 gives 59.
				long tempValue = Long.parseLong(previousValue);
				if(keyCode == KeyEvent.VK_UP || keyCode == KeyEvent.VK_DOWN ||
					keyCode == KeyEvent.VK_BACK_SPACE || keyCode == KeyEvent.VK_DELETE){
					if(keyCode == KeyEvent.VK_UP){
						tf.setText((new Long((tempValue + 1) <= upperBound ? (tempValue + 1) : lowerBound)).toString());
						modified = true;
					}else if(keyCode == KeyEvent.VK_DOWN){
						tf.setText((new Long((tempValue - 1) >= lowerBound ? (tempValue - 1) : upperBound)).toString());
						modified = true;
					}
					// For Backspace and Delete this adopts the edited text, which may be empty.
					// After that, the arrow keys stop working until a digit is typed.
					if(!previousValue.equals(((JTextComponent) tf).getText())){
						previousValue = ((JTextComponent) tf).getText();
					}
                    intSpinEvt =new IntegerSpinnerEvent(this);
					dispatch(intSpinEvt);
				}else{
					char c = e.getKeyChar();
					// Listeners are notified before previousValue takes the new text.
					if(Character.isDigit(c)){
                        intSpinEvt =new IntegerSpinnerEvent(this);
						dispatch(intSpinEvt);
						previousValue = ((JTextComponent) tf).getText();
					}
				}
			}catch(NumberFormatException numberExc){
			}
    	}
    }
    
    /**
     * Overrides {@link KeyListener#keyTyped}
     * @param e KeyEvent
     */
    public void keyTyped(KeyEvent e) {
    }        
    
    /**
     * Registers a {@link IntegerSpinnerListener}
     */
    public void addIntegerSpinnerListener(IntegerSpinnerListener l){
        // A single list holds both listener kinds. Adding the same listener twice has no effect.
        if(!listeners.contains(l))
            listeners.addElement(l);
    }
    /**
     * Unregister a {@link IntegerSpinnerListener}
     */
    public void removeIntegerSpinnerListener(IntegerSpinnerListener l){
        if(listeners.contains(l))
            listeners.removeElement(l);
    }
    /**
     * Registers an {@link ActionListener}
     * @param l an ActionListener to register
     */
    public void addActionListener(ActionListener l){
        if(!listeners.contains(l))
            listeners.addElement(l);
    }
    /**
     * Unregister an {@link ActionListener}
     * @param l an ActionListener to unregister
     */
    public void removeActionListener(ActionListener l){
        if(listeners.contains(l))
            listeners.removeElement(l);
    }
    private void dispatch(EventObject evt){
    	// Spinner events go only to IntegerSpinnerListeners, and any other event (Enter) goes only
    	// to ActionListeners. An object implementing both interfaces gets just the call that
    	// matches the event.
    	boolean isEnterEvent = !(evt instanceof IntegerSpinnerEvent);
        for(int i = 0; i < listeners.size(); i++)
        {
            if(listeners.elementAt(i) instanceof IntegerSpinnerListener && !isEnterEvent)
                ((IntegerSpinnerListener) listeners.elementAt(i)).integerSpinnerChanged((IntegerSpinnerEvent) evt);
            else if(listeners.elementAt(i) instanceof ActionListener && isEnterEvent)
                ((ActionListener) listeners.elementAt(i)).actionPerformed((ActionEvent) evt);
        }
    }
    
    /**
     * Returns the inner field, not this panel.
     */
    public Component getTextComponent(){
        return tf;
    }
    
}
