/*
 * Swing panel for entering an IPv4 address as four numeric fields separated by dot labels. The
 * panel listens to key events on each field: it limits input to at most three digits, moves focus
 * between fields on arrow keys at the text ends and on period or decimal keys, and beeps and trims
 * when a full field exceeds 255. Each key event it handles is then re-sent, with the panel as
 * source, to listeners registered through its own addKeyListener. The address is read back as
 * bytes or a dotted string, checked by validateAddress, written by setAddress and probed for use
 * by isAvailable.
 */
package com.novell.admin.ndssnapins.ncs.ui;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NRowLayout;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.Orientation;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.net.Socket;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public final class IPAddressTextField extends JPanel implements KeyListener {

    /**
     * One field per octet, in address order; the navigation code finds the next or previous field
     * by comparing the event source against these references.
     */
    private NTextField firstByteField;
    private NTextField secondByteField;
    private NTextField thirdByteField;
    private NTextField fourthByteField;
    private boolean readOnly;
    /**
     * Snapshots of each field's text taken on every key release; keyTyped restores a field to its
     * snapshot when a control key leaves non-digits or more than three characters in it.
     */
    private String lastFirstByte = "";
    private String lastSecondByte = "";
    private String lastThirdByte = "";
    private String lastForthByte = "";
    /**
     * Set once any field reports a modification during a key release, and cleared only by reset.
     */
    private boolean dirtyFlag = false;
    private static final int MAX_BYTE_VALUE = 255;
    private static final int BYTE_FIELD_WIDTH = 3;

    /**
     * 
     * Listeners:
     * <ul>
     * <li> KeyEvents
     * </ul>
     */
    private Vector keyListeners = new Vector();

    /**
     * The constructor for the IP Adress field.
     * 
     * @param isReadOnly True is this field is intended to be read only.
     */
    public IPAddressTextField(boolean isReadOnly) {
        super();

        this.setLayout(new NRowLayout(Orientation.CENTER, Orientation.CENTER,
                2));
        // Each field is sized for three columns, matching the three-digit limit that keyTyped
        // enforces.
        firstByteField = new NTextField(BYTE_FIELD_WIDTH);
        secondByteField = new NTextField(BYTE_FIELD_WIDTH);
        thirdByteField = new NTextField(BYTE_FIELD_WIDTH);
        fourthByteField = new NTextField(BYTE_FIELD_WIDTH);
        // These labels are passed to NConeFactory.makeRelation with each field and are separate
        // from the dot labels added to the panel below.
        JLabel label = new JLabel(".", SwingConstants.CENTER);
        NConeFactory.makeRelation(label, firstByteField);
        label = new JLabel(".", SwingConstants.CENTER);
        NConeFactory.makeRelation(label, secondByteField);
        label = new JLabel(".", SwingConstants.CENTER);
        NConeFactory.makeRelation(label, thirdByteField);
        label = new JLabel(".", SwingConstants.CENTER);
        NConeFactory.makeRelation(label, fourthByteField);

        ((JComponent) firstByteField).addKeyListener(this);
        ((JComponent) secondByteField).addKeyListener(this);
        ((JComponent) thirdByteField).addKeyListener(this);
        ((JComponent) fourthByteField).addKeyListener(this);

        // The order of adds gives the visual order: field, dot, field, dot, field, dot, field.
        this.add((JComponent) firstByteField);
        this.add(new JLabel(".", SwingConstants.CENTER));
        this.add((JComponent) secondByteField);
        this.add(new JLabel(".", SwingConstants.CENTER));
        this.add((JComponent) thirdByteField);
        this.add(new JLabel(".", SwingConstants.CENTER));
        this.add((JComponent) fourthByteField);

        // The constructor flag is inverted because setEditable takes "editable", not "read only".
        setEditable(!isReadOnly);
    }

    /**
     * Sets read only nature of the field.
     * 
     * @param bool if true, field is editable
     */
    public void setEditable(boolean bool) {
        // Set read only mode
        this.readOnly = !bool;

        firstByteField.setEditable(bool);
        secondByteField.setEditable(bool);
        thirdByteField.setEditable(bool);
        fourthByteField.setEditable(bool);

        // Fields are disabled as well as made non-editable, so in read-only mode they also take no
        // focus or key input.
        firstByteField.setEnabled(bool);
        secondByteField.setEnabled(bool);
        thirdByteField.setEnabled(bool);
        fourthByteField.setEnabled(bool);

    }

    /**
     * Returns the fields value as a a byte array.
     * 
     * @return a four byte byte[] containing the data that is entered in this
     *         field. Throws an arror of the address is not valid
     */
    public byte[] getAddress() {
        // Each field is parsed as a decimal int and narrowed to a byte, so 128 to 255 become
        // negative bytes; for example 200 becomes -56, which setAddress maps back through
        // byteToDecimal. An empty or non-numeric field makes Integer.valueOf throw
        // NumberFormatException, so validateAddress should pass first.
        byte[] address = new byte[4];

        address[0] =
                (byte) Integer.valueOf(firstByteField.getText()).intValue();
        address[1] =
                (byte) Integer.valueOf(secondByteField.getText()).intValue();
        address[2] =
                (byte) Integer.valueOf(thirdByteField.getText()).intValue();
        address[3] =
                (byte) Integer.valueOf(fourthByteField.getText()).intValue();

        return address;
    }

    /**
     * Returns the fields value as a String
     * 
     * @returns String containing the data entered in this field. May not be a
     *          valid address.
     */
    public String getAddressAsString() {
        // Joins the raw field texts with dots without any checks; empty fields give strings such
        // as 10..1.2.
        StringBuffer retVal =
                new StringBuffer(firstByteField.getText()).append(
                        ".").append(secondByteField.getText()).append(
                        ".").append(thirdByteField.getText()).append(
                        ".").append(fourthByteField.getText().toString());
        return retVal.toString();
    }

    /**
     * Adds a KeyListener to listen to events from the component.
     * 
     * @param l KeyListener
     */
    public void addKeyListener(KeyListener l) {
        // A listener already present is not added again, so it receives each event once.
        if (!keyListeners.contains(l)) {
            keyListeners.addElement(l);
        }
    }

    /**
     * Removes a KeyListener from listening to events from the component.
     * 
     * @param l KeyListener
     */
    public void removeKeyListener(KeyListener l) {
        if (keyListeners.contains(l)) {
            keyListeners.removeElement(l);
        }
    }

    /**
     * Notify listeners of action event.
     * 
     * @param e KeyEvent
     */
    public void fireKeyEvent(KeyEvent e) {
        // Listeners receive a copy of the event with this panel as source
        KeyEvent ev =
                new KeyEvent(this, e.getID(), e.getWhen(), e.getModifiers(),
                        e.getKeyCode(), e.getKeyChar());
        // Each listener gets the one callback that matches the kind of event forwarded.
        for (int i = 0; i < keyListeners.size(); i++) {
            KeyListener l = (KeyListener) keyListeners.elementAt(i);

            switch (ev.getID()) {
            case KeyEvent.KEY_PRESSED:
                l.keyPressed(ev);
                break;
            case KeyEvent.KEY_TYPED:
                l.keyTyped(ev);
                break;
            case KeyEvent.KEY_RELEASED:
                l.keyReleased(ev);
                break;
            default:
                break;
            }
        }
    }

    /**
     * Focus requested on the panel goes to the first octet field.
     */
    public void requestFocus() {
        setFocus(1);
    }

    /**
     * whichByte runs from 1 to 4; any other value falls back to the first field.
     */
    public void setFocus(int whichByte) {
        switch (whichByte) {
        case 1:
            firstByteField.requestFocus();
            break;
        case 2:
            secondByteField.requestFocus();
            break;
        case 3:
            thirdByteField.requestFocus();
            break;
        case 4:
            fourthByteField.requestFocus();
            break;
        default:
            firstByteField.requestFocus();
            break;
        }
    }

    /**
     * [I18N] Method works off the keycode characters, so no translation of
     * those are needed.
     */
    public void keyPressed(KeyEvent e) {
        // Only left and right arrows trigger field navigation here; every key press, arrows
        // included, is still forwarded to the panel's listeners.
        switch (e.getKeyCode()) {
        case KeyEvent.VK_LEFT:
        case KeyEvent.VK_RIGHT:
            keyMove((NTextField) e.getSource(), e.getKeyCode());
            break;
        default:
            break;
        }

        fireKeyEvent(e);
    }

    /**
     * Handle moving to different fields as necessary.
     * 
     * @param source TextField
     * @param keyCode KeyEvent.getKeyCode()
     */
    public void keyMove(NTextField source, int keyCode) {
        // With the caret at 0, left moves focus back one field; with the caret at the end of the
        // text, right moves it forward. For example, the caret at 3 in "192" plus right focuses
        // the second field. The checks compare the unchanged source, so at most one move happens,
        // and the first field has no predecessor and the fourth no successor. Backspace is also
        // handled at position 0, though keyPressed only passes arrow keys.
        int index = source.getCaretPosition();
        int maxIndex = source.getText().length();
        if (index == 0
                && (keyCode == KeyEvent.VK_LEFT || keyCode == KeyEvent.VK_BACK_SPACE)) {
            if (source == fourthByteField) {
                thirdByteField.requestFocus();
            }
            if (source == thirdByteField) {
                secondByteField.requestFocus();
            }
            if (source == secondByteField) {
                firstByteField.requestFocus();
            }
        } else if (index == maxIndex && keyCode == KeyEvent.VK_RIGHT) {
            if (source == firstByteField) {
                secondByteField.requestFocus();
            }
            if (source == secondByteField) {
                thirdByteField.requestFocus();
            }
            if (source == thirdByteField) {
                fourthByteField.requestFocus();
            }
        }
    }

    /**
     * [I18N] Method works off the keycode characters, so no translation of
     * those are needed.
     */
    public void keyReleased(KeyEvent e) {
        Object source = e.getSource();

        // Snapshots are taken before this handler trims an over-range value, so after typing 300
        // the saved text is 300, not 30.
        lastFirstByte = firstByteField.getText();
        lastSecondByte = secondByteField.getText();
        lastThirdByte = thirdByteField.getText();
        lastForthByte = fourthByteField.getText();

        switch (e.getKeyCode()) {
        // Period or keypad decimal moves focus to the next field; keyTyped has already consumed
        // the '.' character, so it never lands in a field. In the fourth field this does nothing.
        case KeyEvent.VK_DECIMAL:
        case KeyEvent.VK_PERIOD:
            if (source == firstByteField) {
                secondByteField.requestFocus();
            }
            if (source == secondByteField) {
                thirdByteField.requestFocus();
            }
            if (source == thirdByteField) {
                fourthByteField.requestFocus();
            }
            break;
        default:

            if (!dirtyFlag
                    && (firstByteField.isModified()
                            || secondByteField.isModified()
                            || thirdByteField.isModified() || fourthByteField
                            .isModified())) {
                dirtyFlag = true;
            }
            // The range check runs only once a field holds three characters. For example, typing
            // 2, 5, 6 gives 256 > 255, so the field beeps, keeps focus, is trimmed to 25 and has
            // its caret put at 2, after the last digit.
            if (((NTextField) e.getSource()).getText().length() == BYTE_FIELD_WIDTH) {
                String fieldText =
                        ((NTextField) e.getSource()).getText();
                if (Integer.valueOf(fieldText).intValue() > MAX_BYTE_VALUE) {
                    getToolkit().beep();
                    ((NTextField) e.getSource()).requestFocus();
                    ((NTextField) e.getSource()).setText(fieldText
                            .substring(0, fieldText.length() - 1));
                    ((NTextField) e.getSource()).setCaretPosition(fieldText
                            .length() - 1);
                }
            }
        }
        // Forwarded to listeners after the local handling, in the period case as well.
        fireKeyEvent(e);
    }

    /**
     * [I18N] Method works off the keycode characters, so no translation of
     * those are needed.
     */
    public void keyTyped(KeyEvent e) {
        String fieldText;

        String firstByteText = firstByteField.getText();
        String secondByteText = secondByteField.getText();
        String thirdByteText = thirdByteField.getText();
        String fourthByteText = fourthByteField.getText();

        // The '.' character is always swallowed so separators never enter a field; keyReleased
        // does the focus move for it instead.
        if (e.getKeyChar() == '.') {
            e.consume();
        } else if (!e.isActionKey()) {
            // Control characters such as backspace pass through, but the sending field is checked
            // first. If it holds any non-digit or more than three characters, the event is
            // consumed, a beep sounds and the text is restored from the last key-release snapshot.
            // An empty field skips the loop and is left alone.
            if (Character.isISOControl(e.getKeyChar())) {
                if (e.getSource() == firstByteField) {
                    for (int i = 0; i < firstByteText.length(); i++) {
                        if (!Character.isDigit(firstByteText.charAt(i))
                                || firstByteText.length() > BYTE_FIELD_WIDTH) {
                            e.consume();
                            getToolkit().beep();
                            firstByteField.setText(lastFirstByte);
                            break;
                        }
                    }
                }
                if (e.getSource() == secondByteField) {
                    for (int i = 0; i < secondByteText.length(); i++) {
                        if (!Character.isDigit(secondByteText.charAt(i))
                                || secondByteText.length() > BYTE_FIELD_WIDTH) {
                            e.consume();
                            getToolkit().beep();
                            secondByteField.setText(lastSecondByte);
                            break;
                        }
                    }
                }
                if (e.getSource() == thirdByteField) {
                    for (int i = 0; i < thirdByteText.length(); i++) {
                        if (!Character.isDigit(thirdByteText.charAt(i))
                                || thirdByteText.length() > BYTE_FIELD_WIDTH) {
                            e.consume();
                            getToolkit().beep();
                            thirdByteField.setText(lastThirdByte);
                            break;
                        }
                    }
                }
                if (e.getSource() == fourthByteField) {
                    for (int i = 0; i < fourthByteText.length(); i++) {
                        if (!Character.isDigit(fourthByteText.charAt(i))
                                || fourthByteText.length() > BYTE_FIELD_WIDTH) {
                            e.consume();
                            getToolkit().beep();
                            fourthByteField.setText(lastForthByte);
                            break;
                        }
                    }
                }
            } else {
                // The field text does not yet include the typed character, so a digit is accepted
                // with up to two characters present. With "12" a digit is allowed; with "123", or
                // for any non-digit, the event is consumed with a beep.
                fieldText =
                        ((NTextField) e.getSource()).getText();
                if (fieldText.length() + 1 > BYTE_FIELD_WIDTH
                        || !Character.isDigit(e.getKeyChar())) {
                    getToolkit().beep();
                    e.consume();
                }
            }
        }
        fireKeyEvent(e);
    }

    /**
     * Clears all four fields and the dirty flag; the last-value snapshots are left unchanged.
     */
    public void reset() {
        firstByteField.setText("");
        secondByteField.setText("");
        thirdByteField.setText("");
        fourthByteField.setText("");
        dirtyFlag = false;
    }

    /**
     * Fills fields from as many leading bytes as the array has, up to four. A shorter array leaves
     * the later fields empty after reset, and any bytes past the fourth are ignored. Each signed
     * byte is shown as 0 to 255, so -64 appears as 192.
     */
    public void setAddress(byte[] address) {
        int i = 0;
        int len = address.length;
        reset();
        if (len > i) {
            firstByteField.setText(String.valueOf(byteToDecimal(address[i++])));
            if (len > i) {
                secondByteField.setText(String.valueOf(byteToDecimal(address[i++])));
                if (len > i) {
                    thirdByteField.setText(String.valueOf(byteToDecimal(address[i++])));
                    if (len > i) {
                        fourthByteField.setText(String.valueOf(byteToDecimal(address[i])));
                    }
                }
            }
        }
    }

    /**
     * Converts a signed byte to its unsigned value: -1 gives -1 + 256 = 255, while 127 stays 127.
     */
    private int byteToDecimal(byte b) {
        int retVal = new Byte(b).intValue();
        if (retVal < 0) {
            retVal += 256;
        }
        return retVal;
    }

    /**
     * Tries a TCP connection to the dotted address on port 7, the echo service port. If a
     * connection opens, it is closed and the address counts as in use, giving false. Any
     * exception, including one for an unreachable or malformed address, gives true. The call
     * blocks until the connect attempt ends, and synchronized makes concurrent calls on one panel
     * run one at a time.
     */
    public synchronized boolean isAvailable() {
        try {
            (new Socket(getAddressAsString(),
                    7)).close();
            return false;
        } catch (Exception e) {
            // No connection could be made: the address is treated as free
        }
        return true;
    }

    public boolean validateAddress() {
        boolean retVal = true;
        int firstFieldLength =
                firstByteField.getText().length();
        int secondFieldLength =
                secondByteField.getText().length();
        int thirdFieldLength =
                thirdByteField.getText().length();
        int fourthFieldLength =
                fourthByteField.getText().length();
        if (firstFieldLength <= 0 || firstFieldLength > BYTE_FIELD_WIDTH
                || secondFieldLength <= 0
                || secondFieldLength > BYTE_FIELD_WIDTH
                || thirdFieldLength <= 0 || thirdFieldLength > BYTE_FIELD_WIDTH
                || fourthFieldLength <= 0
                || fourthFieldLength > BYTE_FIELD_WIDTH) {
            retVal = false;
        } else if (!validateDataInAllFields(firstFieldLength, secondFieldLength, thirdFieldLength, fourthFieldLength)) {
            retVal = false;
        }

        return retVal;
    }

    /**
     * Valdiate that every single character in each field is a digit and the
     * field vlaue is less than or equal to MAX_BYTE_VALUE.
     * 
     * @param firstFieldLength
     *        The length of the data in the first field.
     * @param secondFieldLength
     *        The length of the data in the second field.
     * @param thirdFieldLength
     *        The length of the data in the third field.
     * @param fourthFieldLength
     *        The length of the data in the fourth field.
     * @return True if the data in each field is valid, False otherwise.
     */
    private boolean validateDataInAllFields(int firstFieldLength,
            int secondFieldLength, int thirdFieldLength, int fourthFieldLength) {
        // Digits are checked before parsing, so text with any non-digit returns false instead of
        // reaching Integer.valueOf.
        for (int i = 0; i < firstFieldLength; i++) {
            if (!Character.isDigit(firstByteField.getText()
                    .charAt(i))) {
                return false;
            }
        }

        // Values from 0 to 255 pass; 256 or more returns false right away, and the later fields
        // are not checked.
        if (Integer.valueOf(firstByteField.getText())
                .intValue() > MAX_BYTE_VALUE) {
            return false;
        }

        for (int i = 0; i < secondFieldLength; i++) {
            if (!Character.isDigit(secondByteField.getText()
                    .charAt(i))) {
                return false;
            }
        }

        if (Integer.valueOf(secondByteField.getText())
                .intValue() > MAX_BYTE_VALUE) {
            return false;
        }

        for (int i = 0; i < thirdFieldLength; i++) {
            if (!Character.isDigit(thirdByteField.getText()
                    .charAt(i))) {
                return false;
            }
        }

        if (Integer.valueOf(thirdByteField.getText())
                .intValue() > MAX_BYTE_VALUE) {
            return false;
        }

        for (int i = 0; i < fourthFieldLength; i++) {
            if (!Character.isDigit(fourthByteField.getText()
                    .charAt(i))) {
                return false;
            }
        }

        if (Integer.valueOf(fourthByteField.getText())
                .intValue() > MAX_BYTE_VALUE) {
            return false;
        }

        return true;
    }

    /**
     * Returns the text field holding the first byte of the address.
     * 
     * @return the first byte field text box
     */
    public NTextField getTextField() {
        // Only the first of the four fields is returned; the other three are not reachable through
        // any accessor.
        return firstByteField;
    }

}
