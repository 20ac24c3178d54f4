package com.novell.emframe.fw;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.MOOManager;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ObjectOperation;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSObjectOperation;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.DataHandler;
import com.novell.emframe.dev.PluginContext;
import com.novell.emframe.dev.eDirAccessServiceException;
import com.novell.emframe.fw.util.D;

import java.io.StringReader;
import java.util.Enumeration;
import java.util.List;
import java.util.TimeZone;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Reads and writes the login allowed time map as <Login_Allowed_Time_Map
 * mode='...'><value>bits</value></Login_Allowed_Time_Map>. The stored value is 42 bytes in UTC,
 * one bit per half hour of the week (7 * 24 * 2 = 336). The XML bit string is in the server's
 * default time zone and uses the opposite bit sense from the bytes.
 */
public class TimeRestrictionsAttributeHandler extends DataHandler
{
	public static final int NUM_OF_BYTES = 42;
	public static final int NUM_OF_ROWS = 7;
	/**
	 * Division binds tighter than shift: 42/7 = 6, and 6 << 3 = 48 half hours per day row.
	 */
	public static final int NUM_OF_COLUMNS = NUM_OF_BYTES/NUM_OF_ROWS << 3;

		//bit masks
	public static final byte JUST_FIRST_BIT = -128;
	public static final byte JUST_SECOND_BIT = 64;
	public static final byte JUST_THIRD_BIT = 32;
	public static final byte JUST_FOURTH_BIT = 16;
	public static final byte JUST_FIFTH_BIT = 8;
	public static final byte JUST_SIXTH_BIT = 4;
	public static final byte JUST_SEVENTH_BIT = 2;
	public static final byte JUST_EIGHTH_BIT = 1;

	//time constants
	public static final int SECONDS_IN_AN_HOUR = 60 * 60;
	public static final int HOURS_IN_A_WEEK = 7 * 24;
	public static final int HOURS_IN_A_DAY = 24;

	//directions used in shifting string for use across time zones
	public static final int LOCAL_TO_UTC = -1;
	/**
	 * Multiplied with the half-hour offset to choose the shift direction.
	 */
	public static final int UTC_TO_LOCAL = 1;

		//commonly used byte values
	public static final byte RIGHT_TWO_OFF = 0xfffffffc;
	/**
	 * The int literal equals -16, which fits a byte, so the stored value is 0xF0. The leading f's
	 * are only sign extension, and the same holds for the other negatives here.
	 */
	public static final byte RIGHT_FOUR_OFF = 0xfffffff0;
	public static final byte RIGHT_SIX_OFF = 0xffffffc0;
	public static final byte LEFT_TWO_OFF = 0x3f;
	public static final byte LEFT_FOUR_OFF = 0xf;
	public static final byte LEFT_SIX_OFF = 0x3;

	public TimeRestrictionsAttributeHandler()
	{
	}

	public void init(PluginContext context, Document doc)
	{
	}

	/**
	 * Only the first value component is read. With no value, the result holds 336 '0' characters.
	 * For a pending operation, mode codes 1, 2, 3 and 5 map to add, remove, set and ignore,
	 * matching setString.
	 */
	public String getString(Object theObj, String attrName) throws eDirAccessServiceException
	{
		ObjectEntry theOE = null;
		NDSNamespace ns = null;
		NDSAttributeDefinition ad = null;
		Enumeration aEnum = null;
		String syntaxName = null;
		String aResult = null;
		String[] strList = null;
		StringBuffer resultValue = new StringBuffer();
		ValueComponent vc = null;
		long aLong = 0;
		int aInt = 0;
		byte[] bytes = null;

		//Need to get the namespace and determine the attribute type. The name spaces will
		// need to be converted.

		if (theObj instanceof MOOManager)
		{
			theOE = ((MOOManager)theObj).getTreeObjectEntry();
		}
		else
		{
			theOE = ((NSObject)theObj).getObjectEntry();
		}

		ns = (NDSNamespace)theOE.getNamespace();

		resultValue = new StringBuffer("<Login_Allowed_Time_Map");
		if (theObj instanceof MOOManager)
		{
			//Pending object operation
			ObjectOperation oo = ((MOOManager)theObj).getObjectOperation(attrName);
			resultValue.append(" mode='");
			switch (oo.getMode())
			{
				case 1:
				{
					resultValue.append("add'>");
					break;
				}
				case 2:
				{
					resultValue.append("remove'>");
					break;
				}
				case 3:
				{
					resultValue.append("set'>");
					break;
				}
				case 5:
				{
					resultValue.append("ignore'>");
					break;
				}
				default:
				{
					resultValue.append("'>");
				}
			}
			aEnum = oo.getValueComponents();
			//There should be only one component for this attribute
			if (aEnum.hasMoreElements())
			{
				vc = (ValueComponent)aEnum.nextElement();
				bytes = ((HexValue)vc).getValue();
			}
		}
		else
		{
			//Attribute of the object itself
			ObjectAttribute oa = ((NSObject)theObj).getAttribute(attrName);
			resultValue.append(">");
			if (oa != null)
			{
				aEnum = oa.getValueComponents();
				//There should be only one component for this attribute
				if (aEnum.hasMoreElements())
				{
					vc = (ValueComponent)aEnum.nextElement();
					bytes = ((HexValue)vc).getValue();
				}
			}
		}
		//convert the byte array into a string for XML
		resultValue.append("<value>");
		resultValue.append(getSelection(bytes));
		resultValue.append("</value>");

		resultValue.append("</Login_Allowed_Time_Map>");
		return resultValue.toString();
	}

	/**
	 * The mode only matters when theObj is a MOOManager, where an operation is queued only if a
	 * <value> was given. On an NSObject the value is always replaced, and a root with no children
	 * deletes the attribute.
	 */
	public void setString(Object theObj, String attributeName, String value) throws eDirAccessServiceException
	{
		ObjectEntry theOE = null;
		NDSNamespace ns = null;
		NDSAttributeDefinition ad = null;
		String mode = null;

		//Need to get the namespace and determine the attribute type. The name spaces will
		// need to be converted.

		if (theObj instanceof MOOManager)
		{
			theOE = ((MOOManager)theObj).getTreeObjectEntry();
		}
		else
		{
			theOE = ((NSObject)theObj).getObjectEntry();
		}

		ns = (NDSNamespace)theOE.getNamespace();
		try
		{
			ad = (NDSAttributeDefinition)((AdminNamespace)ns).getAttributeDefinition(theOE, attributeName);
		}
		catch (Exception e)
		{
			D.out(e);
			D.out("Unrecognized Attribute:" + attributeName);
			throw new eDirAccessServiceException(e);
		}
		SAXBuilder saxBuilder = new SAXBuilder(false);
		//Never resolve external entities from the submitted XML
		saxBuilder.setEntityResolver(new EntityResolver()
		{
			public InputSource resolveEntity(String publicId, String systemId)
			{
				// Any external entity or DTD reference reads as empty text, so parsing never
				// fetches anything.
				return new InputSource(new StringReader(""));
			}
		});
		Document doc = null;
		try
		{
			doc = saxBuilder.build(new StringReader(value));
		}
		catch (Exception e)
		{
			D.out("Bad XML for " + attributeName);
			D.out("XML: " + value);
			D.out(e);
			throw new eDirAccessServiceException(e);
		}
		//Parse the XML and determine what values should be set.

		//XML Document will be of the form
		//<Login_Allowed_Time_Map mode='[add|remove|set|ignore]'><value>...</value></Login_Allowed_Time_Map>

		//Use JDOM
		Element root = doc.getRootElement();
		//A root without children means the value is to be cleared
		boolean isEmpty = root.getChildren().isEmpty();

		// Read only in the MOOManager branch below.
		mode = root.getAttributeValue("mode");

		//Use a default mode of "set"
		if (mode == null)
		{
			mode = new String("set");
		}

		String attrName = attributeName;

		try
		{
			if (theObj instanceof MOOManager)
			{
				//Queue an object operation
				int dsMode = -1;
				if (mode.equalsIgnoreCase("add"))
				{
					dsMode = 1;
				}
				else if (mode.equalsIgnoreCase("remove"))
				{
					dsMode = 2;
				}
				else if (mode.equalsIgnoreCase("set"))
				{
					dsMode = 3;
				}
				else if (mode.equalsIgnoreCase("ignore"))
				{
					dsMode = 5;
				}
				MOOManager mm = (MOOManager)theObj;
				NDSObjectOperation oo = new NDSObjectOperation(ad, dsMode);
				List list = root.getChildren("value");
				// Only the first <value> element is used. Without one, nothing is queued.
				if (list.size() > 0)
				{
					byte[] bytes = makeBytes(((Element)list.get(0)).getText());
					oo.addComponent(((Syntax)NDSSyntax.SYN_OCTET_STRING).createValueComponent(bytes));
				}
				if (oo.getComponentCount() != 0)
				{
					mm.addObjectOperation(oo);
				}
			}
			else
			{
				//Change the attribute of the object directly
				NSObject nsObj = (NSObject)theObj;
				NDSObjectAttribute oa = (NDSObjectAttribute)nsObj.getAttribute(attrName);
				boolean needToAdd = false;
				if (null == oa)
				{
					oa = new NDSObjectAttribute(ad);
					//Need to persist it!
					needToAdd = true;
				}
				else
				{
					if (isEmpty)
					{
						nsObj.deleteAttribute(attrName);
					}
					else
					{
						// Clearing before adding makes this a replace, never an append.
						oa.removeAllComponents();
					}
				}
				if (!isEmpty)
				{
					//Set the Value
					List list = root.getChildren("value");
					if (list.size() > 0)
					{
						byte[] bytes = makeBytes(((Element)list.get(0)).getText());
						oa.addComponent(((Syntax)NDSSyntax.SYN_OCTET_STRING).createValueComponent(bytes));
					}
				}

				//Persist if needToAdd and the attribute is non-empty
				if (needToAdd && oa.getComponentCount() != 0)
				{
					nsObj.addAttribute(oa);
				}
			}
		}
		catch (NamespaceException e)
		{
			D.out(e);
			throw new eDirAccessServiceException("Error", "Could not write data to eDirectory. Error message:" + e.getMessage());
		}
		catch (ComponentCreationException e)
		{
			D.out(e);
			throw new eDirAccessServiceException("Error", "Could not write data to eDirectory. Error message:" + e.getMessage());
		}
	}

	/**
	 * The UI provides the timeMap string.
	 * This is a 336-bit String representing the bits that would be stored in eDirectory.
	 * HOWEVER, this string and the resulting bytes are in the user's local timezone.
	 * Yet, they will be stored in eDirectory as using a UTC timezone.

	 * The following method reads the string as local time, shifts it to UTC, and
	 * then builds the byte array.
	 *
	 * This method has not accounted for neither Daylight Savings Offsets nor historical TZ offsets.
	 *
	 * @param src  The string of bits that will be used to generate the byte array
	 * @return     The byte array that will be saved to eDirectory in UTC time.
	 */
	public byte[] makeBytes(String src)
	{
		//Determine the number of 1/2 hours to shift into UTC time

		int halfHourShift = 0;
		// The JVM default zone is taken as the user's local zone. getRawOffset leaves out daylight
		// saving.
		TimeZone tz = TimeZone.getDefault();

		//My assumption to work is that TimeZones are always in increments of 30-minutes.
		halfHourShift = (2 * tz.getRawOffset()) / (1000 * SECONDS_IN_AN_HOUR);

		// For UTC-5, rawOffset is -18,000,000 ms, so halfHourShift is -36,000,000 / 3,600,000 =
		// -10 and the shift is +10. Local bit 0 (midnight) then lands at UTC bit 10 (05:00).
		// Integer division truncates an offset that is not a multiple of 30 minutes. src needs at
		// least 336 characters, and any extra ones are ignored.
		String shiftSrc = shiftString(src,halfHourShift*LOCAL_TO_UTC);


		byte[] theBytes = new byte[NUM_OF_BYTES];
		byte wb = 0;
		int offset = 0;

		// String bit i goes to byte i/8, bit i%8, least significant first. A '0' sets the stored
		// bit and a '1' clears it, so "01111111" becomes 0x01.
		for (int r = 0; r < NUM_OF_BYTES; r++)
		{
			wb = 0;
			for (int col = 0; col < 8; col++)
			{
				offset = (r * 8) + col;
				if (shiftSrc.charAt(offset) == '0')
				{
					//A "true" value, or a "1" bit will be stored in the underlying value as a zero (0)

					wb |= (1 << col);
				}
			}
			theBytes[r] = wb;
		}
		return theBytes;

	}

	/**
	 * Shift a String of bits in UTC to the local timeoffset or vice-versa. <code>sb</code> must be 336 bits in length.
	 * To shift local time to UTC, use Local to UTC.  Otherwise, sb is in UTC and should be displayed in local time.
	 * @param sb representing the week of bits that will controling a resource
	 * @param distance AND direction of the shift.  The int value will imply the direction if -1 or +1
	 * @return the shifted String
	 */
	private String shiftString(String sb, int distance)
	{
		//one bit per half hour of the week (168 hours * 2 = 336 bits)
		StringBuffer temp = new StringBuffer(HOURS_IN_A_WEEK*2);
		// Output position x takes input position (x - distance) mod 336. A positive distance
		// therefore moves bits later in the week, and bits pushed past the end wrap to the start.
		// This holds for |distance| up to 336, and sb needs at least 336 characters.
		int loc = ((distance<0)?distance*-1:(HOURS_IN_A_WEEK*2-distance));
		for(int x=0; x< HOURS_IN_A_WEEK*2; x++){
			//wrap around to the start of the week
			if(loc>=HOURS_IN_A_WEEK*2){
				loc=0;	
			}
			temp.append(sb.charAt(loc++));
		}
		return temp.toString();
	}

	public String getSelection(byte[] set)
	{
		byte read = 0;
		StringBuffer sb = new StringBuffer();

		//The incoming byte[] will contain the UTC bits that represent the timemap
		//The UI expects a string in the local timezone.

		//NOTE!!!!! The underlying bit value is 1 instead of 0 to indicate that the bit is OFF
		//A 0 indicates the bit is set.

		if (set == null)
		{
			D.out("Login Allowed Time Map was not valued");
			// All zeros, so the shift below leaves it unchanged.
			for (int i = 0; i < NUM_OF_BYTES; i++)
			{
				//loading a bit string of zeros;
				sb.append("00000000");
			}
		}
		else
		{
			for (int r = 0; r < NUM_OF_BYTES; r++)
			{
				read = set[r];
				for (int bitpos = 0; bitpos < 8; bitpos++)
				{
					// The inverse of makeBytes: a cleared stored bit reads as '1'. set must hold
					// at least 42 bytes.
					if ((read & (1 << bitpos)) == 0)
					{
						sb.append("1");
					}
					else
					{
						sb.append("0");
					}
				}
			}
		}

			/*At this point, we have a string of ones and zeros that is in UTC.
			* We must convert the string to the local timezone of the user.
			*/
		
		int halfHourShift = 0;
		TimeZone tz = TimeZone.getDefault();

		//My assumption to work is that TimeZones are always in increments of 30-minutes.
		halfHourShift = (2 * tz.getRawOffset()) / (1000 * SECONDS_IN_AN_HOUR);

		// Shifts by halfHourShift itself, the reverse of makeBytes. For UTC-5 that is -10, which
		// moves UTC bit 10 back to local bit 0.
		String outStr = shiftString(sb.toString(), halfHourShift*UTC_TO_LOCAL);
		//the UI wants and sends is in localtime

		return outStr;
	}
}
