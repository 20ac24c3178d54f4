package com.novell.admin.bm.common.util;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;

/**
 * Is a utility class that provides support for verifying the field value to be
 * an integer (or long) within a specified integer (or long) range.
 * At times it may be desirable to control the minimum and maximum values or
 * the datatype.
 * <p>
 * NOTE: an value of
 * -2,147,483,648 entered in a IntTextField will return -(2^31) as the value.
 **/
public class IntTextField extends FieldChecking
{
	static final char MINUS_SIGN = '-';
	/**
	 * The default range is the int range held in longs. setRange(long, long) or the boolean
	 * constructor widens it.
	 */
	long min = Integer.MIN_VALUE;
	long max = Integer.MAX_VALUE;
	boolean longFlag = false;

/**
 * Every constructor adds a key handler that reports invalid characters as they are pressed. It
 * warns only and does not consume the key.
 */
public IntTextField (  )
{
	addKeyListener(new KeyEventHandler(this));
}

public IntTextField ( int columns )
{
	super(columns);
	addKeyListener(new KeyEventHandler(this));
}

public IntTextField ( int value, int columns )
{
	super(String.valueOf(value), columns);
	addKeyListener(new KeyEventHandler(this));
}

public IntTextField ( long value, int columns )
{
	super(String.valueOf(value), columns);
	addKeyListener(new KeyEventHandler(this));
}

public IntTextField ( String value )
{
	super(value);
	addKeyListener(new KeyEventHandler(this));
}

public IntTextField ( String value, int columns )
{
	super(value, columns);
	addKeyListener(new KeyEventHandler(this));
}

/**
 * true selects the full long range; false keeps the int range.
 */
public IntTextField ( boolean v )
{
	addKeyListener(new KeyEventHandler(this));
	longFlag = v;
	if(longFlag)
	{
		min = Long.MIN_VALUE;
		max = Long.MAX_VALUE;
	}
}

/**
 *This method checks value for valid range. The range values are set
 *based on the values of longFlag. When longFlag is false, the range = (long)
 *Integer.MIN_VALUE to (long) Integer.MAX_VALUE. Otherwise, the range = Long.MIN_VALUE
 *to Long.MAX_VALUE. If the value input is null, or has a 0 length,
 *SUCCESS is returned. If the value specifed in value has error,
 *the error code, INVALID_FORMAT or OUT_OF_RANGE will be returned. Returns SUCCESS,
 *if no error detected.
 *
 *@param value      the value in the field
 *
 *@return Returns different error codes defined in FieldChecking class.
 *
 *@see FieldChecking#SUCCESS
 *@see  FieldChecking#OUT_OF_RANGE
 * @see FieldChecking#INVALID_FORMAT
 */
public int checkError (String value)
{
	if (value == null)
		return SUCCESS;
	if (value.length() == 0)
			return SUCCESS;

	// check for invalid format
	char[] cTmp = value.toCharArray();
	// Non-digit characters are caught before parsing, so they report INVALID_FORMAT rather than
	// OUT_OF_RANGE.
	for (int i = 0; i < cTmp.length; i++)
	{
		if (!isCharValid(cTmp[i]))
			return INVALID_FORMAT;
	}

	// check for out-of-range
	try
	{
		// The text is parsed as a long even in int mode, so a value just past the int range, such
		// as 2147483648, reports OUT_OF_RANGE instead of failing to parse.
		long lTmp = Long.parseLong (value);
		if (lTmp < min)
			return OUT_OF_RANGE;
		if (lTmp > max)
			return OUT_OF_RANGE;
	}
	catch (Exception e)
	{
		// value is greater/less than Long.MAX_VALUE/Long.MIN_VALUE
		// check if this is due to an invalid character by looking for minus sign:
		int i = value.lastIndexOf((int)MINUS_SIGN);
		// A minus after the first position, as in "12-3", or a lone minus is a format error. Any
		// other parse failure is taken as overflow past the long range, such as a 20-digit number.
		if (i > 0 || value.length() == 1)
			return INVALID_FORMAT;
		return OUT_OF_RANGE;
	}

	return SUCCESS;
	}

 /**
 *Used to get the error message.
 *
 *@param errCode       used to get the appropriate error message from
 *            FieldChecking#getErrorMessage
 *
 *@return String the error message
 *
 *@see FieldChecking#getErrorMessage
 */
public String getErrorMessage (int errCode)
{
	switch (errCode)
	{
		case INVALID_FORMAT:
			return "Only numeric characters are allowed in this field.  Try again.";

		case OUT_OF_RANGE:
				Object[] msgArgs = new Object[2];
			String msg = "The value in this field is out of range.  The valid range is {0} through {1}.  Reenter a value.";
			// In int mode the bounds are shown through int casts, which matches the stored values
			// when setRange(int, int) set them.
			if(!longFlag)
			{
				msgArgs[0] = Integer.toString((int)min);
				msgArgs[1] = Integer.toString((int)max);
			}
			else
			{
				msgArgs[0] = Long.toString(min);
				msgArgs[1] = Long.toString(max);
			}

			return MessageFormat.format (msg, msgArgs);

		case INVALID_CHARACTERS:
			return "Field contains invalid characters. Reenter the field.";

		default:
			return "";
	}
}

/**
* Gets flag information.
*
*
* @return boolean    the flag specifing field value type.
*
*/
public boolean getFlag()
{
	return longFlag;
}

/**
* Gets the value of this field as an integer.
*
*
* @return int    the value of this component
*
* @exception NumberFormatException
* this is thrown by {@code parseLong()} if the field contents
* is not a parsable number.
*/
public int getIntValue () throws NumberFormatException
{
	try
	{
		// Only unparsable text throws. A parsed long outside the int range is narrowed to its low
		// 32 bits, so 4294967297 returns 1.
		return (int) Long.parseLong( getText());
	}
	catch (NumberFormatException e)
	{
		throw (e);
	}
}
/**
* Gets the value of this field as an long.
*
*
* @return long    the value of this component
*
* @exception NumberFormatException
* this is thrown by {@code parseLong()} if the field contents
* is not a parsable number.
*/
public long getLongValue () throws NumberFormatException
{
	try
	{
		return Long.parseLong( getText());
	}
	catch (NumberFormatException e)
	{
		throw (e);
	}
}

/**
 * Gets the maximum value for this field.
 *
 * @return  the maximum value for this component
 */
public long getMax ()
{
	// note: even when longFlag = false, min and max are long
	return max;
}

/**
 *  Gets the minimum value for this field.
 *
 *  @return  the minimum value for this component
 */
public long getMin ()
{
	// note: even when longFlag = false, min and max are long
	return min;
}


/**
 *Used to check if the character is valid. Returns {@code true} if
 *valid; {@code false} if it is not.
 *The values displayed by this field can only be digits
 *from 0 to 9) and minus sign (-). Otherwise, the method will return {@code false}.
 *
 *@param c       the character to be validated.
 *
 *@return boolean
 */
public boolean isCharValid (char c )
{
	boolean isValid = true;
	char cTmp = Character.toUpperCase(c);

	// Only digits and '-' pass here; checkError judges where the minus sign sits.
	if (( Character.isDigit(cTmp) ) || (cTmp == MINUS_SIGN))
		return isValid;
	else
		return false;
}

/**
* Sets the value of the longFlag which turns long datatype support on or off.
*
* @param v         the state of the longFlag which turns long support ON or
*               OFF.
*/
public void setFlag(boolean v)
{
	// Only the flag changes; min and max keep their current values.
	longFlag = v;
}

/**
 * This method sets the valid range of this field.
 *
 * @param min    integer specifying  minimumValue
 *                  valid range to be set
 * @param max    integer specifying  maximumValue
 *                  valid range to be set
 */
public void setRange (int min, int max )
{
	this.min = (long)min;
	this.max = (long)max;
	// note: even when longFlag = false, min and max are long
}

/**
 * This method sets the valid range of this field. Sets longFlag to {@code true}
 * The valid range is set to minimumValue through maximumValue.
 *
 * @param min   long specifiy minimumValue
 *                  valid range to be set
 * @param max   long specifiy maximumValue
 *                  valid range to be set
 */
public void setRange (long min, long max)
{
	// The long overload always switches to long mode, even for bounds that fit in an int.
	longFlag = true;
	this.min = min;
	this.max = max;
}

static class KeyEventHandler extends KeyAdapter
{
	private final IntTextField owner;
	KeyEventHandler(IntTextField owner)
	{
		this.owner = owner;
	}

	public void keyPressed(KeyEvent event)
	{
		/* Check for function keys. If found, do not process this event. */
		if (event.isActionKey())
			return;

		// Control keys and undefined characters skip the check, so editing and navigation never
		// raise the box; passing the event makes the message quote the character.
		char keyPressed = event.getKeyChar();

		// If the key typed is undefined, a backspace, DEL, enter, or tab, do not check for validity.
		if ((keyPressed != KeyEvent.CHAR_UNDEFINED) &&
			(keyPressed != KeyEvent.VK_BACK_SPACE) &&
			(keyPressed != KeyEvent.VK_DELETE) &&
			(keyPressed != KeyEvent.VK_ENTER) &&
			(keyPressed != KeyEvent.VK_TAB))
		if ( !owner.isCharValid(keyPressed))
			owner.showErrorMessage (FieldChecking.INVALID_CHARACTERS, event);
	}
}
}
