/*
 * An integer entry field with small up and down arrow buttons that steps its value within a lower
 * and upper bound, wrapping past either end. The arrow buttons, the Up and Down keys, Enter and
 * focus loss all route through this panel's listener methods. Those methods keep previousValue and
 * modified in step with the field text and hand events to dispatch. The single listeners vector
 * holds both spinner listeners and action listeners. Change events go to the spinner listeners,
 * and Enter in the field goes to the action listeners.
 */
package com.novell.application.zenworks.nal.common.ui;

import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerEvent;
import com.novell.application.zenworks.nal.common.event.IntegerSpinnerListener;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
Simple integer SPinner edit control
*/
public class IntegerSpinner extends JPanel
	implements ActionListener
		, FocusListener
		, KeyListener {
	/**
	 * Bounds used for stepping and wrapping; only lowerBound is enforced when focus is lost, and
	 * values above upperBound are left alone there.
	 */
	private long lowerBound;
	private long upperBound;
	/**
	 * Text that cannot be parsed is replaced by this value, both on focus loss and when an arrow
	 * is clicked.
	 */
	private long preferredValue;
	/**
	 * Set true by any step or focus-loss check; only setModified clears it.
	 */
	private boolean modified = false;
	private NIntTextField tf = null;
	private MiniArrowButton upArrow = null;
	private MiniArrowButton downArrow = null;
	private Vector listeners = null;
	/**
	 * Last accepted text; Up and Down keys step from this rather than from the live field text,
	 * and an empty string means start from lowerBound.
	 */
	private String previousValue = "";
	/** long int without restrict */
	public IntegerSpinner(int columns, long upperBound) {
		// In this form both the lower bound and the preferred value are 1.
		this.tf = new NIntTextField( columns, upperBound );
		setBounds( 1, upperBound, 1 );
		layoutComponents();
	}
	/** long int with restrict */
	public IntegerSpinner(int columns, long lowerBound, long upperBound) {
		// The field itself gets 0 as its lower bound; the spinner's lowerBound is pushed into the
		// field only while focusLost validates.
		this.tf = new NIntTextField( columns, 0L, upperBound );
		setBounds( lowerBound, upperBound, lowerBound );
		layoutComponents();
	}
	/** string for integer, with restrict */
	public IntegerSpinner(String text, long lowerBound, long upperBound) {
		this.tf = new NIntTextField( text.length() +5, 0L, upperBound );
		this.tf.setText( text );
		previousValue = text;
		setBounds( lowerBound, upperBound, lowerBound );
		layoutComponents();
	}
	/** string for integer, with restrict */
	public IntegerSpinner(String text, int columns, long lowerBound, long upperBound) {
		this.tf = new NIntTextField( columns, 0L, upperBound );
		this.tf.setText( text );
		previousValue = text;
		setBounds( lowerBound, upperBound, lowerBound );
		layoutComponents();
	}
	/** long int, with restrict */
	public IntegerSpinner(long initValue, int columns, long lowerBound, long upperBound) {
		this.tf = new NIntTextField( columns, 0L, upperBound );
		this.tf.setLongValue( initValue );
		previousValue = Long.toString( initValue );
		setBounds( lowerBound, upperBound, lowerBound );
		layoutComponents();
	}
	/** long int, with restrict */
	public IntegerSpinner(long initValue, int columns, long lowerBound, long upperBound, long preferValue) {
		this.tf = new NIntTextField( columns, 0L, upperBound );
		this.tf.setLongValue( initValue );
		previousValue = Long.toString( initValue );
		setBounds( lowerBound, upperBound, preferValue );
		layoutComponents();
	}
	public void setBounds(long lower, long high, long preferValue) {
		this.lowerBound = lower;
		this.upperBound = high;
		this.preferredValue = preferValue;
	}
	public void setLowerBound(long lower) {
		this.lowerBound = lower;
		this.tf.setLowerBound(lower);
	}
	public void setUpperBound(long high) {
		this.upperBound = high;
	}
	public void setPreferredValue(long preferValue) {
		this.preferredValue = preferValue;
	}
	private void layoutComponents() {
		// The listeners vector is created here, so every constructor must call this before any
		// add-listener call.
		listeners = new Vector();
		setLayout( new BorderLayout(0, 10) );
		this.tf.addFocusListener( this );
		this.tf.addKeyListener( this );
		this.tf.addActionListener( this );

		upArrow = new MiniArrowButton( SwingConstants.NORTH );
		upArrow.addActionListener( this );
		downArrow = new MiniArrowButton( SwingConstants.SOUTH );
		downArrow.addActionListener( this );
		JPanel spinnerPanel = new JPanel( new BorderLayout(0, 0) );
		spinnerPanel.add( upArrow, BorderLayout.NORTH);
		spinnerPanel.add( downArrow, BorderLayout.SOUTH );
		add( this.tf, BorderLayout.CENTER);
		add( spinnerPanel, BorderLayout.EAST );
	}
	public long getLongValue()
		throws NumberFormatException {
		return tf.getLongValue();
	}
	public int getIntValue()
		throws NumberFormatException {
		// Empty text yields 0 instead of a NumberFormatException; getLongValue has no such check.
		if ( tf.getText().length() == 0 ) {
			return 0;
		}
		return tf.getIntValue();
	}
	public void setLongValue(long newLong) {
		tf.setLongValue( newLong );
		previousValue = tf.getText();
	}
	public void setIntValue(int newInt) {
		tf.setIntValue( newInt );
		previousValue = tf.getText();
	}
	public void setText(String text) {
		tf.setText( text );
		previousValue = text;
	}
	public boolean isModified() {
		return modified;
	}
	public void setModified(boolean isModified) {
		modified = isModified;
	}
	public void requestFocus() {
		this.tf.requestFocus();
	}
	public void focusLost(FocusEvent e) {
		Object src = e.getSource();
		int temp = 0;
		if ( src == tf ) {
			// Temporary focus loss is ignored, so no check runs until focus really leaves.
			if ( e.isTemporary() ) {
				return;
			}
			if ( tf.isModified() ) {
				System.out.println("tf.isModified()");
				try {
					tf.setLowerBound( lowerBound );
					System.out.println("Set the lower bound to: " + lowerBound );
					temp = tf.getIntValue();
					System.out.println("temp: "+temp);
					// Example: lowerBound 5 and typed 2 gives 5, and the field shows its error.
					if ( temp < lowerBound ) {
						System.out.println("too low: "+temp);
						tf.setLongValue( lowerBound );
						tf.displayError();
					}
					modified = true;
					previousValue = tf.getText();
				} catch ( NumberFormatException exception ) {
					System.out.println("Number format exception");
					modified = true;
					tf.setLongValue( preferredValue );
					previousValue = tf.getText();
					return;
				} finally {
					// Runs on both paths, including the early return, leaving the field's lower
					// bound at 1.
					tf.setLowerBound(1);
				}
			}
		}
	}
	public void focusGained(FocusEvent e) {
	}
	public void actionPerformed(ActionEvent e) {
		Object src = e.getSource();
		long currentValue = 0;
		try {
			currentValue = tf.getLongValue();
			if ( src == upArrow ) {
				// Wraps: with upperBound 10 and current 10, 11 exceeds 10, so the value becomes
				// lowerBound.
				if ( (currentValue + 1) > upperBound ) {
					tf.setLongValue( lowerBound );
				} else {
					tf.setLongValue( currentValue + 1 );
				}
				previousValue = tf.getText();
				modified = true;
				dispatch( new IntegerSpinnerEvent(this) );
			} else if ( (src == downArrow) ) {
				// Wraps the other way: with lowerBound 1 and current 1, 0 is below 1, so the value
				// becomes upperBound.
				if ( (currentValue -1) < lowerBound ) {
					tf.setLongValue( upperBound );
				} else {
					tf.setLongValue(currentValue - 1);
				}
				previousValue = tf.getText();
				modified = true;
				dispatch( new IntegerSpinnerEvent(this) );
			} else if ( src == tf ) {
				dispatch( e );
			}
		} catch ( NumberFormatException exception ) {
			modified = true;
			tf.setLongValue( preferredValue );
			previousValue = tf.getText();
		}
	}
	public void setEnabled( boolean isEnable ) {
		tf.setEnabled( isEnable );
		downArrow.setEnabled( isEnable );
		upArrow.setEnabled( isEnable );
	}
	public void keyPressed(KeyEvent e) {
	}
	public void keyReleased(KeyEvent e) {
		if ( e.getSource() == tf ) {
			try {
				int keyCode = e.getKeyCode();
				long tempValue = lowerBound;
				// previousValue is parsed, so a non-numeric stored value drops into the empty
				// catch below and nothing changes.
				if ( !previousValue.equals("") ) {
					tempValue = Long.parseLong( previousValue );
				}
				if ( (keyCode == KeyEvent.VK_UP) || (keyCode == KeyEvent.VK_DOWN) ) {
					if ( keyCode == KeyEvent.VK_UP ) {
						// Uses <= so upperBound itself is reachable: with upperBound 10, 9 goes to
						// 10 and 10 wraps to lowerBound.
						tf.setText( new Long( (tempValue + 1) <= upperBound ? (tempValue + 1) : lowerBound ).toString() );
					} else if ( keyCode == KeyEvent.VK_DOWN ) {
						tf.setText( new Long( (tempValue - 1) >= lowerBound ? (tempValue - 1) : upperBound ).toString() );
					}
					if ( !previousValue.equals( tf.getText() ) ) {
						previousValue = tf.getText();
					}
					modified = true;
					dispatch( new IntegerSpinnerEvent(this) );
				} else {
					char c = e.getKeyChar();
					// Digits, Delete and Backspace report a change and record the text without any
					// range check.
					if ( Character.isDigit( c ) || (keyCode == KeyEvent.VK_DELETE) || (keyCode == KeyEvent.VK_BACK_SPACE) ) {
						dispatch( new IntegerSpinnerEvent(this) );
						previousValue = tf.getText();
					}
				}
			} catch ( NumberFormatException numberExc ) {
			}
		}
	}
	public void keyTyped(KeyEvent e) {
	}
	public void addIntegerSpinnerListener(IntegerSpinnerListener l) {
		// Duplicates are ignored; both listener kinds share this vector.
		if ( !listeners.contains( l ) ) {
			listeners.addElement( l );
		}
	}
	public void removeIntegerSpinnerListener(IntegerSpinnerListener l) {
		if ( listeners.contains( l ) ) {
			listeners.removeElement( l );
		}
	}
	public void addActionListener(ActionListener l) {
		if ( !listeners.contains( l ) ) {
			listeners.addElement( l );
		}
	}
	public void removeActionListener(ActionListener l) {
		if ( listeners.contains( l ) ) {
			listeners.removeElement( l );
		}
	}
	/**
	Returns the NIntTextField embedded within this control.
	*/
	public NIntTextField getNIntTextField() {
		return tf;
	}
	private void dispatch(EventObject evt) {
		// Any event that is not an IntegerSpinnerEvent is treated as Enter; only actionPerformed
		// passes such an event here.
		boolean isEnterEvent = !(evt instanceof IntegerSpinnerEvent);
		for ( int i=0; i < listeners.size(); i++ ) {
			// A listener that implements both interfaces is called only through the branch
			// matching the event kind.
			if ( (listeners.elementAt( i ) instanceof IntegerSpinnerListener) && !isEnterEvent ) {
				((IntegerSpinnerListener) listeners.elementAt( i )).integerSpinnerChanged( (IntegerSpinnerEvent) evt );
			} else if ( (listeners.elementAt( i ) instanceof ActionListener) && isEnterEvent ) {
				((ActionListener) listeners.elementAt( i )).actionPerformed( (ActionEvent) evt );
			}
		}
	}
}
