package com.novell.admin.bm.common.editors;

import com.novell.admin.common.editors.EditorEvent;
import com.novell.admin.common.editors.EditorEventDispatcher;
import com.novell.admin.common.editors.EditorListener;
import com.novell.admin.common.editors.ResAccess;
import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NRowLayout;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.Orientation;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.Document;

public final class BMIPAddressEditor extends JPanel implements KeyListener
{
    // private data
	private NTextField firstByteField;
    private NTextField secondByteField;
    private NTextField thirdByteField;
    private NTextField fourthByteField;
	
    private boolean	 		readOnly;
	private EditorEventDispatcher	dispatcher;
	private String lastFirstByte;
    private String lastSecondByte;
    private String lastThirdByte;
    private String lastfourthByte;
    private boolean dirtyFlag;

    private boolean bStoreValues;
    private Vector vValues;

    /**
     * 0xFF is 255, the top of the range each field accepts.
     */
    private static final int MAX_BYTE_VALUE = 0xFF;
    /**
     * Three characters is enough for the largest byte value, 255.
     */
    private static final int BYTE_FIELD_WIDTH = 3;

    public BMIPAddressEditor(boolean readOnly)
    {
        this.readOnly = readOnly;
        dispatcher = null;
        lastFirstByte = "";
        lastSecondByte = "";
        lastThirdByte = "";
        lastfourthByte = "";
        
        dirtyFlag = false;
        bStoreValues = false;
        vValues = new Vector();
    
        setLayout(new NRowLayout(Orientation.CENTER, Orientation.CENTER, ResAccess.getInt("ROW_LAYOUT_H_GAP")));
        firstByteField = new NTextField(BYTE_FIELD_WIDTH);
        secondByteField = new NTextField(BYTE_FIELD_WIDTH);
        thirdByteField = new NTextField(BYTE_FIELD_WIDTH);
        fourthByteField = new NTextField(BYTE_FIELD_WIDTH);
        
        add(firstByteField);
        JLabel tempLabel = NConeFactory.novellJLabel(new JLabel(".", JLabel.CENTER), ".", "a label");
        add(tempLabel);
        add(secondByteField);
        // Each dot label is tied to the field that follows it, and makeRelation(JLabel) ties an
        // outside label to the first field.
        NConeFactory.makeRelation(tempLabel, secondByteField);
        tempLabel = NConeFactory.novellJLabel(new JLabel(".", JLabel.CENTER), ".", "a label");
        add(tempLabel);
        add(thirdByteField);
        NConeFactory.makeRelation(tempLabel, thirdByteField);
        tempLabel = NConeFactory.novellJLabel(new JLabel(".", JLabel.CENTER), ".", "a label");
        add(tempLabel);
        add(fourthByteField);
        NConeFactory.makeRelation(tempLabel, fourthByteField);

        // Add key listener
        ((Component)firstByteField).addKeyListener(this);
        ((Component)secondByteField).addKeyListener(this);
        ((Component)thirdByteField).addKeyListener(this);
        ((Component)fourthByteField).addKeyListener(this);

        // A read-only editor still gets the key listeners, but its fields cannot be edited and
        // take the console background colour.
        if (readOnly)
        {
        	firstByteField.setEditable(false);
        	secondByteField.setEditable(false);
        	thirdByteField.setEditable(false);
        	fourthByteField.setEditable(false);
        	
        	firstByteField.setBackground(uicommon.bgColor);
        	secondByteField.setBackground(uicommon.bgColor);
        	thirdByteField.setBackground(uicommon.bgColor);
        	fourthByteField.setBackground(uicommon.bgColor);
        }

        firstByteField.setHorizontalAlignment(JTextField.RIGHT);
        secondByteField.setHorizontalAlignment(JTextField.RIGHT);
        thirdByteField.setHorizontalAlignment(JTextField.RIGHT);
        fourthByteField.setHorizontalAlignment(JTextField.RIGHT);
        
        // Here we will name them
        ((Component)firstByteField).setName("FirstField");
        ((Component)secondByteField).setName("SecondField");
        ((Component)thirdByteField).setName("ThirdField");
        ((Component)fourthByteField).setName("FourthField");
    }

    public void addListener(EditorListener listener)
    {
        // The dispatcher is created on first use, and dispatch() does nothing until some listener
        // has been added.
        if (dispatcher == null)
            dispatcher = new EditorEventDispatcher();

        dispatcher.addListener(listener);
    }   

    /**
     * Stores the current text of all four fields in the values vector,
     * appending the given character to the field at iIndex if requested.
     */
    protected void copyValues(char keyChar, boolean eventForum, int iIndex)
    {
        String strFirst = firstByteField.getText();
        String strSec = secondByteField.getText();
        String strThird = thirdByteField.getText();
        String strFourth = fourthByteField.getText();

        char cTemp[] = new char[1];
        cTemp[0] = keyChar;
        String st = new String(cTemp);
        
        if(eventForum == true)
        {
        	if(iIndex == 0)
        	{
        		strFirst = new StringBuffer(strFirst).append(st).toString();
        	}
        	else if(iIndex == 1)
        	{
        		strSec = new StringBuffer(strSec).append(st).toString();
        	}
        	else if(iIndex == 2)
        	{
        		strThird = new StringBuffer(strThird).append(st).toString();
        	}
        	else if(iIndex == 3)
        	{
        		strFourth = new StringBuffer(strFourth).append(st).toString();
        	}
        }
        // After this call the vector always holds exactly four strings, ordered first to fourth.
        // An iIndex outside 0..3 stores the texts unchanged.
        if(vValues.size() > 0)
        	vValues.removeAllElements();
        vValues.addElement(strFirst);
        vValues.addElement(strSec);
        vValues.addElement(strThird);
        vValues.addElement(strFourth);
    }   

    private void dispatch(int id)
    {
        if (dispatcher != null)
        {
            EditorEvent evt = new EditorEvent(id, this);
            dispatcher.dispatch(evt);
        }
    }

    /**
     * 
     * @return Integer - The value of the IP address in Integer format.
     */
    public Integer getAddress()
    {
        /*
         * build an int from the bytes
         */
        Integer datum = new Integer(0);
        // A blank or non-numeric field makes Integer parsing throw, and the whole address then
        // reads as 0, the same value setAddress(Integer) treats as blank.
        try
        {
	        datum = new Integer(
	        		(new Integer(firstByteField.getText())).intValue() | 
	        		(new Integer(secondByteField.getText()).intValue()<<8)|
	        		(new Integer(thirdByteField.getText()).intValue()<<16)|
	        		(new Integer(fourthByteField.getText()).intValue()<<24));
        }
        catch(NumberFormatException nfe)
        {
        	// Blank value entered in field 
        	datum = new Integer(0);
        }

        return datum;
    }

    /**
     * 
     * @return byte[] - The value of the IP address in byte [] format.
     */
    public byte[] getByteAddress()
    {
        byte[] ipAddress = new byte[4];
        // Nothing is caught here, so a blank or non-numeric field throws NumberFormatException.
        // Callers should run validateAddress() first. The narrowing cast maps 200 to -56, so the
        // array holds signed bytes.
        ipAddress[0] = (byte)(new Integer(firstByteField.getText())).intValue();
        ipAddress[1] = (byte)(new Integer(secondByteField.getText()).intValue());
        ipAddress[2] = (byte)(new Integer(thirdByteField.getText()).intValue());
        ipAddress[3] = (byte)(new Integer(fourthByteField.getText()).intValue());

        return ipAddress;
    }

    /**
     * This methods get TextField document
     * @param iIndex - Textfield index required
     * @return Document - returns the required Document, default first document
     */
    public Document getDocument(int iIndex)
    {
        Document retDoc = null;
        
    	switch(iIndex)
    	{
	    	case 0:
	    		retDoc = firstByteField.getDocument();
	    		break;
	    	case 1:
	    		retDoc = secondByteField.getDocument();
	    		break;
	    	case 2:
	    		retDoc = thirdByteField.getDocument();
	    		break;
	    	case 3:
	    		retDoc = fourthByteField.getDocument();
	    		break;
	    	// Indexes outside 0..3 fall back to the first field, the same as requestFocus(int).
	    	default:
	    		retDoc = firstByteField.getDocument();
	    		break;
    	}
    	
    	return retDoc;
    }
    
    /**
     * This method gets the firstByteField.
     * @return NTextField - the firstByteField.
     */
    public NTextField getFirstByteField()
    {
        return firstByteField;
    }

    /**
     * This method gets the fourthByteField.
     * @return NTextField - the fourthByteField.
     */
    public NTextField getFourthByteField()
    {
        return fourthByteField;
    }

    /**
     * This method gets the secondByteField.
     * @return NTextField - the secondByteField.
     */
    public NTextField getSecondByteField()
    {
        return secondByteField;
    }
    
    /**
     * This method gets value in appropriate text field specified methods.
     * @param iIndex int - 0 for firstByteField, 1 for secondByteField and so on.
     * @return String - returns the value in respective field
     */
    public String getText(int iIndex)
    {
    	// An index outside 0..3 returns an empty string.
    	String strTemp = "";
    	
    	if(iIndex == 0)
    	{
    		strTemp = firstByteField.getText();
    	}
    	else if(iIndex == 1)
    	{
    		strTemp = secondByteField.getText();
    	}
    	else if(iIndex == 2)
    	{
    		strTemp = thirdByteField.getText();
    	}
    	else if(iIndex == 3)
    	{
    		strTemp = fourthByteField.getText();
    	}
    	
    	return strTemp;
    }
    
    /**
     * This method gets the thirdByteField.
     * @return NTextField - the thirdByteField.
     */
    public NTextField getThirdByteField()
    {
        return thirdByteField;
    }
    
    /**
     * This method returns the Vector containing the value in each field of IPAddress
     * @return Vector
     */
    public Vector getValues()
    {
    	Vector retVector = new Vector();
    	
    	// This is a shallow copy, so callers may change the returned vector without touching the
    	// stored one. It stays empty until copyValues has run with storing enabled.
    	retVector = (Vector) vValues.clone();
    	
    	return retVector;
    }
    
    /**
     * Returns true if storing values of firstByteField, secondByteFied ...
     * @return boolean
     */
    public boolean ifStoringValues()
    {
    	return bStoreValues;
    }
    
    /**
     * Test whether the editor is empty.
     */
    public boolean isEmpty()
    {
        // All four fields are empty only when their text is zero length. A field holding only
        // spaces counts as not empty.
        int first = firstByteField.getText().length();
        int second = secondByteField.getText().length();
        int third = thirdByteField.getText().length();
        int fourth = fourthByteField.getText().length();

        if ( first == 0 && second == 0 && third == 0 && fourth == 0)
            return true;
        return false;
    }

    /**
     * This method returns true if the specified Textfield is empty
     * @param iIndex int Textfield index
     */
    public boolean isEmpty(int iIndex)
    {
    	boolean bResult = false;
        int iLen = 0;
        
        if(iIndex == 0)
        {
        	iLen = firstByteField.getText().length();
        }
        else if(iIndex == 1)
        {
        	iLen = secondByteField.getText().length();
        }
        else if(iIndex == 2)
        {
        	iLen = thirdByteField.getText().length();
        }
        else if(iIndex == 3)
        {
        	iLen = fourthByteField.getText().length();
        }

        // An index outside 0..3 leaves iLen at 0, so the method reports that field as empty.
        if( iLen == 0)
        	bResult = true;
        
        return bResult;
    }

    public boolean isModified()
    {
        return dirtyFlag;
    }

    public void keyPressed(KeyEvent e)
    {
    }

    /**
     * Need to handle movement from field to field and processing events 
     */
    public void keyReleased(KeyEvent e)
    {
        // The texts are snapshotted on every release, so keyTyped can restore a field to its value
        // as of the previous key release when it finds invalid text.
        lastFirstByte = firstByteField.getText();
        lastSecondByte = secondByteField.getText();
        lastThirdByte = thirdByteField.getText();
        lastfourthByte = fourthByteField.getText();

        int code = e.getKeyCode();
        // Dispatch ids are 1 for Enter, 2 for Escape and 3 for any other key. Listeners are
        // notified before the dirty flag and the range check are updated.
        case_val:switch (code)
        {
            case KeyEvent.VK_ENTER:
                dispatch(1);
                break case_val;
            case KeyEvent.VK_ESCAPE:
                dispatch(2);
                break case_val;
            default:
                dispatch(3);

                /* This if loop checks whether the user has changed a field while a
                 * particular event was called, before setting the modified flag for next call. 
                 */
                if(dirtyFlag == false && (firstByteField.isModified() || secondByteField.isModified() || 
                		 				  thirdByteField.isModified() || fourthByteField.isModified()))
                {
                	dirtyFlag = true;
                }

                // a full field must not exceed the byte range
                if(((NTextField)e.getSource()).getText().length()==3)
                {
                	String strTemp = ((NTextField)e.getSource()).getText();
                	// Inputs like "256" show the error and drop the last digit, leaving "25" with
                	// the caret at 2. keyTyped rejects non-digits before they reach the text, so
                	// parsing is expected to see only digits here.
                	if(Integer.valueOf(strTemp).intValue()>MAX_BYTE_VALUE)
                	{
						NMsgBox msgBox = new NMsgBox(uicommon.getFrame(this),  		      
													ResAccess.getString("MESSAGE_BOX_ERR"),		      
	      											ResAccess.getString("INVALID_IP_ADDRESS"),		      
	      											3);
						msgBox.setVisible(true);
						((NTextField)e.getSource()).requestFocus();
						((NTextField)e.getSource()).setText(strTemp.substring(0,strTemp.length()-1));
						((NTextField)e.getSource()).setCaretPosition(strTemp.length()-1);
                	}
                }
                break case_val;
        }
    }

    public void keyTyped(KeyEvent e)
    {
        String firstTypeStr = firstByteField.getText();
        String secondTypeStr = secondByteField.getText();
        String thirdTypeStr = thirdByteField.getText();
        String fourthTypeStr = fourthByteField.getText();

        // key pressed, not just an action key
        if (!e.isActionKey())
        {
            // ISO control character: re-check the field text and restore it if invalid
            if (Character.isISOControl(e.getKeyChar()))
            {
                if (e.getSource() == firstByteField)
                {
                    for (int i = 0; i < firstTypeStr.length(); i++)
                    {
                        if (!Character.isDigit(firstTypeStr.charAt(i))
                                || firstTypeStr.length() > BYTE_FIELD_WIDTH)
                        {
                            e.consume();
                            getToolkit().beep();
                            firstByteField.setText(lastFirstByte);
                            break;
                        }
                    }
                    // A control key such as Backspace is applied by the field's key binding on key
                    // press, so the field text already reflects it and is stored as it is.
                    if(bStoreValues == true)
						copyValues(e.getKeyChar(), false, 0);
                }

                if (e.getSource() == secondByteField)
                {
                    for (int i = 0; i < secondTypeStr.length(); i++)
                    {
                        if (!Character.isDigit(secondTypeStr.charAt(i))
                                || secondTypeStr.length() > BYTE_FIELD_WIDTH)
                        {
                            e.consume();
                            getToolkit().beep();
                            secondByteField.setText(lastSecondByte);
                            break;
                        }
                    }
                    if(bStoreValues == true)
						copyValues(e.getKeyChar(), false, 1);
                }

                if (e.getSource() == thirdByteField)
                {
                    for (int i = 0; i < thirdTypeStr.length(); i++)
                    {
                        if (!Character.isDigit(thirdTypeStr.charAt(i))
                                || thirdTypeStr.length() > BYTE_FIELD_WIDTH)
                        {
                            e.consume();
                            getToolkit().beep();
                            thirdByteField.setText(lastThirdByte);
                            break;
                        }
                    }
                    if(bStoreValues == true)
						copyValues(e.getKeyChar(), false, 2);
                }

                if (e.getSource() == fourthByteField)
                {
                    for (int i = 0; i < fourthTypeStr.length(); i++)
                    {
                        if (!Character.isDigit(fourthTypeStr.charAt(i))
                                || fourthTypeStr.length() > BYTE_FIELD_WIDTH)
                        {
                            e.consume();
                            getToolkit().beep();
                            fourthByteField.setText(lastfourthByte);
                            break;
                        }
                    }
                    if(bStoreValues == true)
						copyValues(e.getKeyChar(), false, 3);
                    // Only one source can match, so returning here or falling out of the block has
                    // the same effect.
                    return;
                }
            }
            // not an ISO control character
            else 
            {
            	//	Get the text in the text field
            	String strText = ((NTextField)e.getSource()).getText();
            	int iLen = strText.length();

            	//	If length of text + current character exceeds BYTE_FIELD_WIDTH
            	if((iLen+1 > BYTE_FIELD_WIDTH) || !Character.isDigit(e.getKeyChar()))	
            	{
            		//	If the current key is a '.' i.e a byte in IP address is complete,
            		//	check whether user entered this '.' in firstByte, second Byte, third
            		//	byte or the fourth byte field & move the cursor to the next text 
            		//	field accordingly. If its the fourth byte field, beep
					if(e.getKeyChar() == '.')
					{
						// A dot completes a byte and moves focus to the next field. It is
						// consumed, so it never appears in the text.
						if(e.getSource() == firstByteField)
						{
							secondByteField.requestFocus();
							e.consume();
						}
						else if(e.getSource() == secondByteField)
						{
							thirdByteField.requestFocus();
							e.consume();
						}
						else if(e.getSource() == thirdByteField)
						{
							fourthByteField.requestFocus();
							e.consume();
						}
						else if(e.getSource() == fourthByteField)
						{
							getToolkit().beep();
							e.consume();
						}
					}
					else    //	allow user to overwrite text using the keys 0 to 9
					{
						//	If the length of string plus 1 exceeds limit of 3 characters
						//	& the user is trying to type a numeric value, 
						if(((iLen+1) > BYTE_FIELD_WIDTH) && Character.isDigit(e.getKeyChar()))
						{
							//	if a text selection does not exist, beep
							if(((NTextField)e.getSource()).getSelectedText()==null)
							{
								getToolkit().beep();
								e.consume();
							}
						}
						else
						{
							//	beep for all special characters & alphabets
							getToolkit().beep();
							e.consume();		
						}
					}
            	}	
            	// The stored value gets the key appended only when the key was not consumed above.
            	if(bStoreValues == true)
          		{

          			if (e.getSource() == firstByteField)
          				copyValues(e.getKeyChar(),!e.isConsumed(), 0);
          			else if (e.getSource() == secondByteField)
          				copyValues(e.getKeyChar(),!e.isConsumed(), 1);
          			else if (e.getSource() == thirdByteField)
          				copyValues(e.getKeyChar(),!e.isConsumed(), 2);
          			else if(e.getSource() == fourthByteField)
          				copyValues(e.getKeyChar(), !e.isConsumed(), 3);
          		
          		}
          	}
        }
    }

    public void makeRelation(JLabel label)
    {
        // instruct JLabel to name firstByteField as its labeled component
        NConeFactory.makeRelation(label, firstByteField);
    }

    public void removeEditorListener(EditorListener listener)
    {
        if (dispatcher != null)
            dispatcher.removeListener(listener);
    }

    /**
     * This method sets focus on firstByteField.
     */
    public void requestFocus()
    {
        requestFocus(0);
    }
    
    /**
     * 
     * @param iIndex int defines text field to set focus on
     */
    public void requestFocus(int iIndex)
    {
    	switch(iIndex)
    	{
	    	case 0: 
	    		firstByteField.requestFocus();
	    		break;
	
	    	case 1: 
	    		secondByteField.requestFocus();
	    		break;

	    	case 2: 
	    		thirdByteField.requestFocus();
	    		break;
	
	    	case 3: 
	    		fourthByteField.requestFocus();
	    		break;
	
	    	default:   
	    		firstByteField.requestFocus();
	    		break;
    	}
    }
    
    /**
     * This method removes text from all text fields and clears the modified flag.
     */
    public void reset()
    {
        firstByteField.setText("");
        secondByteField.setText("");
        thirdByteField.setText("");
        fourthByteField.setText("");

        dirtyFlag = false;
    }

    /**
     * Sets the IP address in the first, second, third, and fourth byte
     * edit fields of the console.  
     * @param ipAddress - The address being set.
     */
    public void setAddress(Integer ipAddress) 
    {
        // Clearing first also clears the dirty flag, so an address set by code does not count as a
        // user modification.
        reset();
        
        int address = ipAddress.intValue();
        // Zero leaves all four fields blank after reset(), rather than showing 0.0.0.0.
        if (address == 0) 
        {
            return;
        }
		int[] result = new int[4];
	  
		// Split the address into its bytes, most significant first.
		for (int i=0; i < 4; i++) 
		{
		   // result[0] is the most significant byte, which is why it lands in the fourth field.
		   // For example, 0x0302010A gives {3, 2, 1, 10}, so the first field shows 10 and
		   // getAddress packs it back to the same int.
		   result[i] = ((address >>> 8*(3 - i)) & 0xFF);
		}
		firstByteField.setText(Integer.toString(result[3]));
		secondByteField.setText(Integer.toString(result[2]));
		thirdByteField.setText(Integer.toString(result[1]));
		fourthByteField.setText(Integer.toString(result[0]));
    } 

    /**
     * Sets the IP address in the first, second, third, and fourth byte
     * edit fields of the console.  
     * @param ipAddress - The address being set.
     */
	public void setAddress(byte[] ipAddress) 
	{
        int index = 0;
        int length = ipAddress.length;
        
        reset();

        // Fields are filled in order from index 0. A shorter array leaves the remaining fields
        // blank, and bytes past the fourth are ignored.
        if (length > index)
        {
            firstByteField.setText(String.valueOf(com.novell.admin.common.util.Util.byteToDecimal(ipAddress[index++])));
            
            if (length > index)
            {
                secondByteField.setText(String.valueOf(com.novell.admin.common.util.Util.byteToDecimal(ipAddress[index++])));
            
                if (length > index) 
                {
                    thirdByteField.setText(String.valueOf(com.novell.admin.common.util.Util.byteToDecimal(ipAddress[index++])));
                    
                    if (length > index) 
                    {
                        fourthByteField.setText(String.valueOf(com.novell.admin.common.util.Util.byteToDecimal(ipAddress[index])));
                    }
                }
            }
        }
	}

	/**
	 *	This method enables or disables the BMIPAddressEditor Component.
	 *  @param bVal true to enable, false to disable
	 */
	public void setEnabled(boolean bVal)
	{
		// This covers every child, including the dot labels between the fields. The panel's own
		// enabled state is left unchanged.
		int iCompCount = this.getComponentCount();	
		for(int iIndex = 0;iIndex < iCompCount;iIndex++)
		{
			Component comp = this.getComponent(iIndex);
			comp.setEnabled(bVal);
		}
		this.repaint();
	}
	
	/**
	 * This method sets the dirtyFlag for component
	 * @param isDirty boolean
	 */
	public void setModified(boolean isDirty)
	{
		this.dirtyFlag = isDirty;
	}
	
	/**
	 * Set this flag to true if user wants to store values in the text fields
	 * The values can be obtained from getValues().
	 * @param bVal
	 */
	public void setStoreValues(boolean bVal)
	{
		// Values are captured only from later keystrokes. Turning this on does not fill the vector
		// with the current field contents.
		bStoreValues = bVal;
	}
	
	/**
	 * This method sets the text
	 * @param strText String
	 * @param iIndex int
	 */
	public void setText(String strText, int iIndex)
	{
		// An index outside 0..3 is ignored.
		if(iIndex == 0)
		{
			firstByteField.setText(strText);
		}
		else if(iIndex == 1)
		{
			secondByteField.setText(strText);
		}
		else if(iIndex == 2)
		{
			thirdByteField.setText(strText);
		}
		else if(iIndex == 3)
		{
			fourthByteField.setText(strText);
		}
	}

    public boolean validateAddress()
    {
        boolean result = false;

        // Find out if all the value are correct
        // Field should not be empty
        int first = firstByteField.getText().length();
        int second = secondByteField.getText().length();
        int third = thirdByteField.getText().length();
        int fourth = fourthByteField.getText().length();

        // Each field must hold between 1 and 3 characters
        if (first > 0 && first <= BYTE_FIELD_WIDTH && second > 0
                && second <= BYTE_FIELD_WIDTH && third > 0
                && third <= BYTE_FIELD_WIDTH && fourth > 0
                && fourth <= BYTE_FIELD_WIDTH)
        {
        	// Check if all four fields have correct data in them
            if(validateDataInAllFields(first, second, third, fourth))
            {
            	result = true;
            }
        }

        return result;
    }

    /**
     * This method will return true if all the fields contain values
     * within IP address range
     * 
     * @param first
     * @param second
     * @param third
     * @param fourth
     * @return boolean
     */
    private boolean validateDataInAllFields(int first, int second, int third,
            int fourth)
    {
        boolean result = false;

        // Validate first field
        for (int i = 0; i < first; i++)
        {
            // Each field must be all digits before it is parsed, so Integer.valueOf cannot throw
            // below. The first bad field ends the check with false.
            if (!Character.isDigit(firstByteField.getText().charAt(i)))
            {
                return result;
            }
        }
        
        // value must fit in a byte
        if(Integer.valueOf(firstByteField.getText()).intValue()>MAX_BYTE_VALUE)
        {
        	return result;
        }
        
        // Validate second field
        for (int i = 0; i < second; i++)
        {
            if (!Character.isDigit(secondByteField.getText().charAt(i)))
            {
                return result;
            }
        }
        // value must fit in a byte
        if(Integer.valueOf(secondByteField.getText()).intValue()>MAX_BYTE_VALUE)
        {
        	return result;
        }
        
        // Validate third field
        for (int i = 0; i < third; i++)
        {
            if (!Character.isDigit(thirdByteField.getText().charAt(i)))
            {
                return result;
            }
        }
        // value must fit in a byte
        if(Integer.valueOf(thirdByteField.getText()).intValue()>MAX_BYTE_VALUE)
        {
        	return result;
        }

        // Validate fourth field
        for (int i = 0; i < fourth; i++)
        {
            if (!Character.isDigit(fourthByteField.getText().charAt(i)))
            {
                return result;
            }
        }

        // value must fit in a byte
        if(Integer.valueOf(fourthByteField.getText()).intValue()>MAX_BYTE_VALUE)
        {
        	return result;
        }
        
        // If control reaches here everything is ok
        result = true;
        return result;
    }
}
