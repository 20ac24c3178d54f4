package com.novell.application.nis.admin;

import com.novell.admin.common.editors.EditorEvent;
import com.novell.admin.common.editors.EditorEventDispatcher;
import com.novell.admin.common.editors.EditorListener;
import com.novell.admin.common.editors.ResAccess;
import com.novell.admin.common.util.Util;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NJTextField;
import com.novell.application.console.widgets.NRowLayout;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.Orientation;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.text.JTextComponent;

/**
 * creates a set of editor components for displaying the hardware
 * address. Looks like:
 *
 * ---   ---   ---   ---   ---   ---
 *  15  :  0B  :  1A  :  4F  :  DE  :   F9
 * ---   ---   ---   ---   ---   ---
 */
public final class MACAddressEditor extends JPanel
     implements KeyListener {

    // for a MAC address - 48 bits/12 characters - we'll use six text
    // fields of 2 chars each
    private NTextField firstTF;
    private NTextField secondTF;
    private NTextField thirdTF;
    private NTextField fourthTF;
    private NTextField fifthTF;
    private NTextField sixthTF;
    private String lastFirst = "";
    private String lastSecond = "";
    private String lastThird = "";
    private String lastFourth = "";
    private String lastFifth = "";
    private String lastSixth = "";
    private boolean dirtyFlag = false;

    private boolean readOnly;
    private EditorEventDispatcher dispatcher;

    private String hexCharacterSet = "0123456789ABCDEFabcdef";

    private static final int MAX_ADDR_LENGTH = 2;
    private static final int BYTE_FIELD_WIDTH = 2;


    /**
     * Creates the six octet fields
     */
    public MACAddressEditor(boolean readOnly, String uniqueName)
    {
        this.readOnly = readOnly;
        // The layout set here is replaced by the row layout set further down, before any field is
        // added.
        setLayout(new NVerticalFlowLayout(true, ResAccess.getInt("ET_V_GAP"))); // we'll just use a row layout instead

        firstTF = new NTextField(BYTE_FIELD_WIDTH);
        secondTF = new NTextField(BYTE_FIELD_WIDTH);
        thirdTF = new NTextField(BYTE_FIELD_WIDTH);
        fourthTF = new NTextField(BYTE_FIELD_WIDTH);
        fifthTF = new NTextField(BYTE_FIELD_WIDTH);
        sixthTF = new NTextField(BYTE_FIELD_WIDTH);

        // Only the first octet label carries uniqueName. This lets several editors on one form be
        // told apart.
        NConeFactory.makeRelation(new JLabel(uniqueName+ResAccess.getString("FIRST_OCTET")), firstTF);
        NConeFactory.makeRelation(new JLabel(ResAccess.getString("SECOND_OCTET")), secondTF);
        NConeFactory.makeRelation(new JLabel(ResAccess.getString("THIRD_OCTET")), thirdTF);
        NConeFactory.makeRelation(new JLabel(ResAccess.getString("FOURTH_OCTET")), fourthTF);
        NConeFactory.makeRelation(new JLabel(ResAccess.getString("FIFTH_OCTET")), fifthTF);
        NConeFactory.makeRelation(new JLabel(ResAccess.getString("SIXTH_OCTET")), sixthTF);

        // add listeners to send all changes up to the property form
        firstTF.addKeyListener(this);
        secondTF.addKeyListener(this);
        thirdTF.addKeyListener(this);
        fourthTF.addKeyListener(this);
        fifthTF.addKeyListener(this);
        sixthTF.addKeyListener(this);

        // layout for text fields
        setLayout(new NRowLayout(Orientation.CENTER, Orientation.CENTER,
                                  ResAccess.getInt("ROW_LAYOUT_H_GAP")));
        // format windows look like ...0B:1A:4F...
        add(firstTF);
        add(new JLabel(":", SwingConstants.CENTER));
        add(secondTF);
        add(new JLabel(":", SwingConstants.CENTER));
        add(thirdTF);
        add(new JLabel(":", SwingConstants.CENTER));
        add(fourthTF);
        add(new JLabel(":", SwingConstants.CENTER));
        add(fifthTF);
        add(new JLabel(":", SwingConstants.CENTER));
        add(sixthTF);

        firstTF.setName("First");
        secondTF.setName("Second");
        thirdTF.setName("Third");
        fourthTF.setName("Fourth");
        fifthTF.setName("Fifth");
        sixthTF.setName("Sixth");

        firstTF.setEditable(!readOnly);
        secondTF.setEditable(!readOnly);
        thirdTF.setEditable(!readOnly);
        fourthTF.setEditable(!readOnly);
        fifthTF.setEditable(!readOnly);
        sixthTF.setEditable(!readOnly);

    }


    /**
     * Makes sure we receive property change events.
     *
     * @param l - the listener to be added
     */
    public void addListener(EditorListener l)
    {
        // The dispatcher is created on the first registration. Until then, dispatch() drops every
        // event.
        if (dispatcher == null)
            dispatcher = new EditorEventDispatcher();
        dispatcher.addListener(l);
    }


    /**
     * Returns the address, each octet padded with leading zeros
     */
    public byte[] getAddress()
    {
		String one = new String("");
        String two = new String("");
		String three = new String("");
        String four = new String("");
		String five = new String("");
        String six = new String("");
		// This goes negative for text longer than two characters. The loop below then adds no
		// padding.
		int oneIndex = BYTE_FIELD_WIDTH - firstTF.getText().length();
		int twoIndex = BYTE_FIELD_WIDTH - secondTF.getText().length();
		int threeIndex = BYTE_FIELD_WIDTH - thirdTF.getText().length();
		int fourIndex = BYTE_FIELD_WIDTH - fourthTF.getText().length();
		int fiveIndex = BYTE_FIELD_WIDTH - fifthTF.getText().length();
		int sixIndex = BYTE_FIELD_WIDTH - sixthTF.getText().length();
		String strAddr;

		for (int i=0; i < oneIndex; i++)
			one = one.concat("0");
		one = one.concat(firstTF.getText());

		for (int i=0; i < twoIndex; i++)
			two = two.concat("0");
		two = two.concat(secondTF.getText());

		for (int i=0; i < threeIndex; i++)
			three = three.concat("0");
		three = three.concat(thirdTF.getText());

		for (int i=0; i < fourIndex; i++)
			four = four.concat("0");
		four = four.concat(fourthTF.getText());

		for (int i=0; i < fiveIndex; i++)
			five = five.concat("0");
		five = five.concat(fifthTF.getText());

		for (int i=0; i < sixIndex; i++)
			six = six.concat("0");
		six = six.concat(sixthTF.getText());

		strAddr = one.concat(two).concat(three).concat(four).concat(five).concat(six);
        return Util.hexStringToByteArray(strAddr);
    }



    /**
     * Left empty. The handling is done in keyTyped and keyReleased.
     */
    public void keyPressed(KeyEvent evt)
    {
    }

    /**
     *
     * On key released:
     *     o remember text for restoration in the
     *       case of an illegal character
     *     o process keys such as Enter-Return
     *     o track if any key has been typed for
     *       enabling apply button
     */
    public void keyReleased(KeyEvent evt)
    {
		// Hold last good value for one more comparison.
		lastFirst = firstTF.getText();
		lastSecond = secondTF.getText();
		lastThird = thirdTF.getText();
		lastFourth = fourthTF.getText();
		lastFifth = fifthTF.getText();
		lastSixth = sixthTF.getText();

        // The listener tells Enter, Escape and a first edit apart by these type codes.
        switch (evt.getKeyCode()) {
            case KeyEvent.VK_ENTER:
                dispatch(1);
                break;
            case KeyEvent.VK_ESCAPE:
                dispatch(2);
                break;
            default:
				// dirtyFlag is only ever set, never cleared in this class. So type 3 is sent at
				// most once per editor instance.
				if (!dirtyFlag && (firstTF.isModified() || secondTF.isModified() ||
								   thirdTF.isModified() || fourthTF.isModified() ||
								   fifthTF.isModified() || sixthTF.isModified())) {
                    dispatch(3);
                    dirtyFlag = true;
                }
                break;
        }
    }

    /**
     *  On key typed:
     *     o Make sure only legal characters assigned
     *
     */
    public void keyTyped(KeyEvent evt)
    {
        // Come back with the whole line of text
        // for every keypress.
		String One = firstTF.getText();
		String Two = secondTF.getText();
		String Three = thirdTF.getText();
		String Four = fourthTF.getText();
		String Five = fifthTF.getText();
		String Six = sixthTF.getText();


		// Action keys such as arrows and function keys pass through unchecked.
		if (!evt.isActionKey()) {
			// check cut, paste first, this will compare the text value
			// already pasted into the field by the Document Model
			if (Character.isISOControl(evt.getKeyChar())) {

				if (evt.getSource() == firstTF) {
					for (int i=0; i<One.length(); i++){
//set offending characters to last good value
						if (!isHexDigit(One.charAt(i)) || (One.length() > 2)) {
							evt.consume();
							getToolkit().beep();
							firstTF.setText(lastFirst);
							break;
						}
					}
				}

				if (evt.getSource() == secondTF) {
					for (int i=0; i<Two.length(); i++) {
//set offending characters to last good value
						if (!isHexDigit(Two.charAt(i)) || (Two.length() > 2)) {
							evt.consume();
							getToolkit().beep();
							secondTF.setText(lastSecond);
							break;
						}
					}
				}

				if (evt.getSource() == thirdTF) {
					for (int i=0; i<Three.length(); i++) {
//set offending characters to last good value
						if (!isHexDigit(Three.charAt(i)) || (Three.length() > 2)) {
							evt.consume();
							getToolkit().beep();
							thirdTF.setText(lastThird);
							break;
						}
					}
				}

				if (evt.getSource() == fourthTF) {
					for (int i=0; i<Four.length(); i++) {
//set offending characters to last good value
						if (!isHexDigit(Four.charAt(i)) || (Four.length() > 2)) {
							evt.consume();
							getToolkit().beep();
							fourthTF.setText(lastFourth);
							break;
						}
					}
				}

				if (evt.getSource() == fifthTF) {
					for (int i=0; i<Five.length(); i++) {
// set offending characters to last good value
						if (!isHexDigit(Five.charAt(i)) || (Five.length() > 2)) {
							evt.consume();
							getToolkit().beep();
							fifthTF.setText(lastFifth);
							break;
						}
					}
				}

				if (evt.getSource() == sixthTF) {
					for (int i=0; i<Six.length(); i++) {
						// set offending characters to last good value
						if (!isHexDigit(Six.charAt(i)) || (Six.length() > 2)) {
							evt.consume();
							getToolkit().beep();
							sixthTF.setText(lastSixth);
							break;
						}
					}
				}
				// Returning here keeps a control character from reaching the per-character checks
				// below. A control character is never a hex digit, so those checks would reject
				// it.
				return; // this is a control character, no more processing
			}

			// Typing over a selection replaces it, so the selected characters do not count
			// toward the two-digit limit.
			JTextComponent source = (JTextComponent) evt.getSource();
			int selected = source.getSelectionEnd() - source.getSelectionStart();

			/* is key 0-9, A-F or a-f (only control characters have key codes, so we use char) */
			if ((evt.getSource() == firstTF) && ((One.length()-selected+1) > 2 || !isHexDigit(evt.getKeyChar()))) {
				getToolkit().beep();
				evt.consume();
			}

			if ((evt.getSource() == secondTF) && ((Two.length()-selected+1) > 2 || !isHexDigit(evt.getKeyChar()))) {
				getToolkit().beep();
				evt.consume();
			}

			if ((evt.getSource() == thirdTF) && ((Three.length()-selected+1) > 2 || !isHexDigit(evt.getKeyChar()))) {
				getToolkit().beep();
				evt.consume();
			}

			if ((evt.getSource() == fourthTF) && ((Four.length()-selected+1) > 2 || !isHexDigit(evt.getKeyChar()))) {
				getToolkit().beep();
				evt.consume();
			}

			if ((evt.getSource() == fifthTF) && ((Five.length()-selected+1) > 2 || !isHexDigit(evt.getKeyChar()))) {
				getToolkit().beep();
				evt.consume();
			}

			if ((evt.getSource() == sixthTF) && ((Six.length()-selected+1) > 2 || !isHexDigit(evt.getKeyChar()))) {
				getToolkit().beep();
				evt.consume();
			}
        }
    }

    /**
     * Removes an editor listener
     *
     * @see EditorListener
     */
    public void removeEditorListener(EditorListener l)
    {
        if (dispatcher != null)
            dispatcher.removeListener(l);
    }

    /**
     * Left empty. Calling it changes nothing.
     */
    public void reset()
    {
    }


    /**
     * sets the address for display purposes
     */
    public void setAddress(byte[] bytes)
    {
       int firstIndex = 2;
       int secondIndex = 4;
       int thirdIndex = 6;
       int fourthIndex = 8;
       int fifthIndex = 10;
       int sixthIndex = 12;


		String theHexString = Util.toHexString(bytes);
		int length = theHexString.length();

		// A short string fills the leading fields, and the last of those gets any leftover partial
		// pair. Fields after that keep their previous text. A string under two characters goes
		// whole into the first field.
		if (length >= firstIndex) { //at least one byte
			firstTF.setText(theHexString.substring(0,firstIndex));

			if (length >= secondIndex) { //at least two bytes
				secondTF.setText(theHexString.substring(firstIndex, secondIndex));

				if (length >= thirdIndex) { //at least three bytes
					thirdTF.setText(theHexString.substring(secondIndex, thirdIndex));

					if (length >= fourthIndex) { //at least four bytes
						fourthTF.setText(theHexString.substring(thirdIndex, fourthIndex));

						if (length >= fifthIndex) { //at least five bytes
							fifthTF.setText(theHexString.substring(fourthIndex, fifthIndex));

							if (length >= sixthIndex) { //at least six bytes
								sixthTF.setText(theHexString.substring(fifthIndex, sixthIndex));
							} else
								sixthTF.setText(theHexString.substring(fifthIndex, length));

						} else
							fifthTF.setText(theHexString.substring(fourthIndex, length));
					} else
						fourthTF.setText(theHexString.substring(thirdIndex, length));
				} else
					thirdTF.setText(theHexString.substring(secondIndex, length));
			} else
				secondTF.setText(theHexString.substring(firstIndex, length));
		} else
			firstTF.setText(theHexString);
    }

	/**
	* This method checks if all values in the six octets are valid.
	* @return boolean status telling whether all the values are valid or not
	*/
	public boolean validateAddress()
	{
		int firstStrLen = firstTF.getText().length();
		int secondStrLen = secondTF.getText().length();
		int thirdStrLen = thirdTF.getText().length();
		int fourthStrLen = fourthTF.getText().length();
		int fifthStrLen = fifthTF.getText().length();
		int sixthStrLen = sixthTF.getText().length();

		if ( (firstStrLen <= 0 || firstStrLen > MAX_ADDR_LENGTH) ||
		     (secondStrLen <= 0 || secondStrLen > MAX_ADDR_LENGTH) ||
		     (thirdStrLen <= 0 || thirdStrLen > MAX_ADDR_LENGTH) ||
		     (fourthStrLen <= 0 || fourthStrLen > MAX_ADDR_LENGTH) ||
		     (fifthStrLen <= 0 || fifthStrLen > MAX_ADDR_LENGTH) ||
			 (sixthStrLen <= 0 || sixthStrLen > MAX_ADDR_LENGTH) )
			return false;

		// now validate the string in each of octet
		if (!validateDataInAllFields(firstStrLen, secondStrLen, thirdStrLen,
									 fourthStrLen, fifthStrLen, sixthStrLen))
			return false;
		return true;  // all values are proper
	}


	/**
	* This method validates the data in each octet text field.
	* If an illegal character found, then it returns false
	* @return boolean status telling whether all the values are valid or not
	*/
	private boolean validateDataInAllFields(int firstStrLen, int secondStrLen,
											int thirdStrLen, int fourthStrLen,
											int fifthStrLen, int sixthStrLen)
	{

		char key;

		for (int i=0; i<firstStrLen; i++) {
			key = firstTF.getText().charAt(i);
			if (!isHexDigit(key) )
				return false;
		}

		for (int i=0; i<secondStrLen; i++) {
			key = secondTF.getText().charAt(i);
			if (!isHexDigit(key) )
				return false;
		}

		for (int i=0; i<thirdStrLen; i++) {
			key = thirdTF.getText().charAt(i);
			if (!isHexDigit(key) )
				return false;
		}

		for (int i=0; i<fourthStrLen; i++) {
			key = fourthTF.getText().charAt(i);
			if (!isHexDigit(key) )
				return false;
		}

		for (int i=0; i<fifthStrLen; i++) {
			key = fifthTF.getText().charAt(i);
			if (!isHexDigit(key) )
				return false;
		}

		for (int i=0; i<sixthStrLen; i++) {
			key = sixthTF.getText().charAt(i);
			if (!isHexDigit(key) )
				return false;
		}
		return true;
	}


    /**
     * sends information up to form
     */
    private void dispatch(int type)
    {
        // If no listener has been added, the event is silently dropped.
        if (dispatcher != null) {
            EditorEvent e = new EditorEvent(type, this);
            dispatcher.dispatch(e);
        }
    }


	/**
	 *  Returns true if character 'c' is a hex digit
	 */
	private boolean isHexDigit(char c)
	{
		// Lower- and upper-case digits are both listed, so "0b" and "0B" are both accepted.
		if (hexCharacterSet.indexOf(c) == -1)
			return(false);
		return(true);
	}


}
