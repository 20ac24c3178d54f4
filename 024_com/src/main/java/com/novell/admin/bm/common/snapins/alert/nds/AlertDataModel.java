/*
 * Reads the BorderManager alert settings of one directory object when the model is built and fills
 * three data holders for the caller. The constructor runs processValuesFromNDS, which records the
 * object's own notification scheme, then its recipients, mail servers and alert bit mask through
 * initCurrentObject. If the direct parent is a container type, initParent walks up past parents
 * whose scheme is Inherit and copies the first deciding ancestor's setup into ConfigurationData.
 * getAlertBitMask reports through the shared _specAlertStatus field, so each caller reads that
 * field right after calling it.
 */
package com.novell.admin.bm.common.snapins.alert.nds;

import com.novell.admin.bm.common.snapins.alert.AlertConditionsData;
import com.novell.admin.bm.common.snapins.alert.AlertData;
import com.novell.admin.bm.common.snapins.alert.BitMaskValidator;
import com.novell.admin.bm.common.snapins.alert.ConfigurationData;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.EmailAddressFacade;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;

import java.util.Enumeration;
import java.util.Vector;

public class AlertDataModel
{

	private NSObject _nsObj = null;
	private com.novell.admin.ns.NSObject _parentNsObject = null;
	private PathFacade pathFacade = null;
	private NDSObjectAttribute ndsObjAttrib = null;
	private ObjectEntry _currentObject = null;
	private NDSNamespace _nameSpace = null;
	/**
	 * The object's own scheme, recipients and servers go here, filled once during construction.
	 */
	private AlertData _data = new AlertData();
	/**
	 * Holds the current object's and the deciding parent's bit masks, each with its specific-alert
	 * status.
	 */
	private AlertConditionsData _acData = new AlertConditionsData();
	/**
	 * Describes the effective parent configuration: its scheme, location, recipient rows and
	 * whether the alert-condition widget is visible.
	 */
	private ConfigurationData _configData = new ConfigurationData();
	/**
	 * The constructor assigns a new validator after all directory reads, so getValidator returns
	 * that instance, not the one built inside getAlertBitMask.
	 */
	private BitMaskValidator _validator = null;
	
	/**
	 * The three scheme strings are compared case-insensitively, and getNotificationScheme returns
	 * only these.
	 */
	public static String NS_INHERIT = "Inherit";
	public static String NS_SEND_ALERT = "Send alert";
	public static String NS_NONE = "None";
        
	
	private static String EMAIL_ALERT = "Effective Configuration";
	private static String EMAIL_SERVERS = "E-mail Servers";
	private static String ALERT_FLAG = "BRDSRVS:Alert Flag";
	private static String NOTIFICATION_LIST = "BRDSRVS:Alert Notification List";
	private static String MAIL_SERVER = "BRDSRVS:Alert Mail Server";
	private static String BIT_MASK = "BRDSRVS:Alert Bit Mask";
	private static String TIME_STAMP = "BRDSRVS: Timestamp";
	private static String LOCATION = "L";
	private static String VERSION = "BRDSRVS: Version";

	private static String fileName = "com.novell.admin.bm.snapins.AlertDataModel";
	
	private static final int COMPONENT_CREATION_EXCEPTION = 1;
	private static final int NAMESPACE_EXCEPTION = 2;
	
	/**
	 * Set by every call to getAlertBitMask and read straight afterwards, so a second call
	 * overwrites the status of the first.
	 */
	private boolean _specAlertStatus = false;
	private boolean _borderManagerInstalled = false;

	/**
	 * All directory reading happens here, so the getters return complete data right after
	 * construction; the entry's namespace must be an NDSNamespace or the cast throws.
	 */
	public AlertDataModel(NSObject nsObj)
	{
		_nsObj = nsObj;

		_currentObject = _nsObj.getObjectEntry();
		
		_nameSpace = (NDSNamespace)_currentObject.getObjectType().getNamespace();
		initBorderManager();
		_validator = new BitMaskValidator();
	}

	/**
	 * Each recipient row is a two-element Vector of value and the parent's unrooted name; an OU
	 * with two addresses gives two rows sharing that location. If a read throws
	 * NullPointerException, initParent catches it and the widget stays hidden.
	 */
	private void configureParentEntry(ObjectEntry parentEntry_)
	{
		String notificationScheme_ = getNotificationScheme(parentEntry_, ALERT_FLAG);
		_configData.setParentNotificationScheme(notificationScheme_);
		if (notificationScheme_.equalsIgnoreCase(NS_SEND_ALERT))
		{
			_configData.setAlertConditionWidgetVisible(false);
			ObjectAttribute emailAttribute_ = getAttributeFromNameSpace(parentEntry_, NOTIFICATION_LIST);
			ObjectAttribute serverAttribute_ = getAttributeFromNameSpace(parentEntry_, MAIL_SERVER);
			Vector mailValues_ = (emailAttribute_ != null) ? readEmailValuesFromNDS(emailAttribute_) : new Vector();
			Vector serverValues_ = (serverAttribute_ != null) ? readEmailValuesFromNDS(serverAttribute_) : new Vector();
			Vector location_ = new Vector();
			location_.addElement(getLocation(parentEntry_));
			
                        Vector mailRecipients_ = new Vector();
			Vector serverRecipients_ = new Vector();
                                                
                        
			Vector buffer_ = new Vector();
			
			for (int count_ = 0; count_ < mailValues_.size(); count_++)
			{
				buffer_ = new Vector();
				buffer_.addElement(mailValues_.elementAt(count_));
				buffer_.addElement(getLocation(parentEntry_));
				mailRecipients_.addElement(buffer_);
			}

			for (int count_ = 0; count_ < serverValues_.size(); count_++)
			{
				buffer_ = new Vector();
				buffer_.addElement(serverValues_.elementAt(count_));
				buffer_.addElement(getLocation(parentEntry_));
				serverRecipients_.addElement(buffer_);
			}

			_configData.setConfigurationEmailAlerts(mailRecipients_);
			_configData.setConfigurationEmailServers(serverRecipients_);
			boolean[] _bitMask = new boolean[16];
			_bitMask = getAlertBitMask(parentEntry_);
			// Reads the status just set by getAlertBitMask above; the mask is stored only when a
			// bit mask attribute exists.
			_acData.setParentSpecificAlertStatus(_specAlertStatus);
			if (_specAlertStatus)
			{
				_acData.setParentBitMask(_bitMask);
			}
			_configData.setAlertConditionWidgetVisible(true);
		}
		else
		{
			_configData.setAlertConditionWidgetVisible(false);
		}
	}

	public AlertConditionsData getACData()
	{
		return this._acData;
	}
	
	/**
	 * A missing attribute makes getValueComponents throw NullPointerException, which sets the
	 * status false and returns sixteen false flags. When components exist, only the last HexValue
	 * is decoded by the validator. An attribute with zero components still sets the status true
	 * but returns all false.
	 */
	private boolean[] getAlertBitMask(ObjectEntry _entry)
	{
		ObjectAttribute _attrib = getAttributeFromNameSpace(_entry, BIT_MASK);
		boolean specificAlerts_ = false;
		Enumeration bitEnumerator_ = null;
		boolean[] _values = new boolean[16];

		try
		{
			bitEnumerator_ = _attrib.getValueComponents();
			specificAlerts_ = true;
			_specAlertStatus = specificAlerts_;
		}
		catch (NullPointerException e_)
		{
			specificAlerts_ = false;
			_specAlertStatus = specificAlerts_;
		}

		if (bitEnumerator_ != null)
		{
			boolean bitMask_ = hasValidAttributeCount(_attrib);
			byte[] b = new byte[2];
			HexValue hexValue_ = null;
			if (bitMask_)
			{
				while (bitEnumerator_.hasMoreElements())
				{
					hexValue_ = ((HexValue)(bitEnumerator_.nextElement()));
				}
				byte[] bb = new byte[hexValue_.getLength()];
				bb = hexValue_.getValue();
				_validator = new BitMaskValidator();
				_values = _validator.validateForAlertConditions(bb);
				return _values;

			}
		}

		return _values;
	}

	public AlertData getAlertData()
	{
		return this._data;
	}
	
	/**
	 * An SPIException gives null, so callers either check for null or rely on a later
	 * NullPointerException being caught.
	 */
	private ObjectAttribute getAttributeFromNameSpace(ObjectEntry objectEntry_,String attributeName_)
	{
		NDSNamespace nameSpace_ = (NDSNamespace)objectEntry_.getNamespace();
		ObjectAttribute attribute_ = null;
		try
		{
			attribute_ = nameSpace_.getAttribute(objectEntry_, attributeName_);
		}
		catch (SPIException e_)
		{
		}
		return attribute_;
	}

	public ConfigurationData getConfigData()
	{
		return this._configData;
	}
	
	/**
	 * Uses the current object's namespace for every entry, and any failure yields an empty string
	 * instead of an exception.
	 */
	private String getLocation(ObjectEntry objectEntry_)
	{
		String location_ = new String();
		try
    	{
			location_ = _nameSpace.getUnrootedName(objectEntry_);
		}
		catch (Exception e_)
		{
		}
		return location_;
	}
	
	
	/**
	 * Only the first value component is read, as a LongValue: 0 gives None and any other number
	 * gives Send alert. A missing attribute or a null entry raises NullPointerException inside the
	 * try, which maps to Inherit.
	 */
	private String getNotificationScheme(ObjectEntry objectEntry_,String attributeName_)
	{
		ObjectAttribute alertFlagAttrib_;
		String notification_ = new String();
		int compCount_ = 0;
		int value_;

		try
		{
			alertFlagAttrib_ = getAttributeFromNameSpace(objectEntry_, attributeName_);
			compCount_ = alertFlagAttrib_.getComponentCount();
			Enumeration notifVal_ = alertFlagAttrib_.getValueComponents();
			value_ = (int)(((LongValue)notifVal_.nextElement()).getValue());
			if (value_ == 0)
			{
				notification_ = NS_NONE;
			}
			else
			{
				notification_ = NS_SEND_ALERT;
			}
		}
		catch (NullPointerException e_)
		{
			notification_ = NS_INHERIT;
		}
		return notification_;

	}	
	
	
	public BitMaskValidator getValidator()
	{
		return this._validator;
	}
	
	private boolean getVersion(ObjectEntry objectEntry_)
	{
		boolean versionOK = false;
		ObjectAttribute _attrib = getAttributeFromNameSpace(objectEntry_, VERSION);

		return versionOK;
	}
	
	/**
	 * True only when the attribute exists and reports a positive component count; a null attribute
	 * gives false.
	 */
	private boolean hasValidAttributeCount(ObjectAttribute attribute_)
	{
		boolean validCount = false;
		int count_ = 0;

		try
		{
			count_ = attribute_.getComponentCount();
			Enumeration enum_ = attribute_.getValueComponents();
		
			if ((count_ != 0) && (count_ > 0))
			{
				validCount = true;
			}
		}
		catch (NullPointerException e_)
		{
			validCount = false;
		}
		return validCount;
	}
	
	/**
	 * A parent counts only if it exists and its type name is NCP Server, Organizational Unit or
	 * Organization, ignoring case.
	 */
	private boolean hasValidParent(ObjectEntry childEntry_)
	{
		boolean validParent_ = false;
		ObjectEntry parentEntry_ = childEntry_.getParent();		
		if (parentEntry_ == null)
		{
			validParent_ = false;
			return validParent_;
		}
		validParent_ = true;

		String parentName_ = parentEntry_.getObjectType().getName();
		if ( !(parentName_.equalsIgnoreCase("NCP Server") || parentName_.equalsIgnoreCase("Organizational Unit") || parentName_.equalsIgnoreCase("Organization") ))
		{
			validParent_ = false;
		}
		else
		{
			validParent_ = true;
		}

		return validParent_;	
	}

	private void initBorderManager()
	{
		processValuesFromNDS();
	}
	
	private void initCurrentObject(ObjectEntry objectEntry_)
	{
		ObjectAttribute emailAttribute_ = getAttributeFromNameSpace(objectEntry_, NOTIFICATION_LIST);
		ObjectAttribute serverAttribute_ = getAttributeFromNameSpace(objectEntry_, MAIL_SERVER);
		Vector emailRows_ = new Vector();
		Vector emailServers_ = new Vector();
		
		if (emailAttribute_ != null)
		{
			emailRows_ = readEmailValuesFromNDS(emailAttribute_);
			_data.setEmailRecipients(emailRows_);
		}
		
		if(serverAttribute_ != null)
		{
			emailServers_ = readEmailValuesFromNDS(serverAttribute_);
			_data.setEmailServers(emailServers_);
		}
		boolean [] _bitMask = new boolean[16];
		_bitMask = getAlertBitMask(objectEntry_);
		_acData.setCurrentSpecificAlertStatus(_specAlertStatus);
		if (_specAlertStatus)
		{
			_acData.setCurrentBitMask(_bitMask);
		}
	}

	/**
	 * Example: the parent OU is Inherit and its parent Organization is Send alert. The loop moves
	 * to the Organization, the type check passes, the scheme no longer equals Inherit, and that
	 * entry is configured. If the walk passes the top, getParent returns null, the next type
	 * lookup throws, and the outer catch leaves ConfigurationData unset.
	 */
	private void initParent(ObjectEntry childEntry_)
	{
		try
		{
			ObjectEntry parentEntry_ = childEntry_.getParent();
			
			String notificationScheme_ = getNotificationScheme(parentEntry_, ALERT_FLAG);

			if (notificationScheme_.equalsIgnoreCase(NS_INHERIT))
			{
				String parentScheme_ = notificationScheme_;
				String parentName_ = parentEntry_.getObjectType().getName();
				while (parentScheme_.equalsIgnoreCase(notificationScheme_))
				{
					parentScheme_ = getNotificationScheme(parentEntry_.getParent(), ALERT_FLAG);
					parentEntry_ = parentEntry_.getParent();
					parentName_ = parentEntry_.getObjectType().getName();

					// Leaving the container types stops the walk, and the non-container entry
					// reached is still configured.
					if ( !(parentName_.equalsIgnoreCase("NCP Server") || parentName_.equalsIgnoreCase("Organizational Unit") || parentName_.equalsIgnoreCase("Organization") ))
					{
						break;
					}
				}
				
				// configureParentEntry records the ancestor's scheme itself, so this branch only
				// adds the location.
				configureParentEntry(parentEntry_);
				_configData.setParentLocation(getLocation(parentEntry_));

                return ;
			}
			else if (notificationScheme_.equalsIgnoreCase(NS_SEND_ALERT))
			{
				_configData.setParentNotificationScheme(NS_SEND_ALERT);
				_configData.setParentLocation(getLocation(parentEntry_));
				configureParentEntry(parentEntry_);
			}
			else if (notificationScheme_.equalsIgnoreCase(NS_NONE))
			{
				_configData.setParentNotificationScheme(NS_NONE);
				_configData.setAlertConditionWidgetVisible(false);
			}

		}
		catch (NullPointerException e_)
		{
		}		
	}
	
	public boolean isBorderManagerInstalled()
	{
		return this._borderManagerInstalled;
	}
	
	
	/**
	 * The scheme is stored before the current object and its parent are read;
	 * getNotificationScheme returns only one of the three constants, so one branch always sets it.
	 */
	private void processValuesFromNDS()
	{
		ObjectEntry objectEntry_ = _nsObj.getObjectEntry();

		ObjectType objectType_ = objectEntry_.getObjectType();

		String strType_ = objectType_.getName();
		
		String notificationScheme_ = getNotificationScheme(objectEntry_, ALERT_FLAG);

		if (notificationScheme_.equalsIgnoreCase(NS_INHERIT))
		{
			_data.setNotificationScheme(NS_INHERIT);
		}
		else if (notificationScheme_.equalsIgnoreCase(NS_SEND_ALERT))
		{
			_data.setNotificationScheme(NS_SEND_ALERT);
		}
		else if (notificationScheme_.equalsIgnoreCase(NS_NONE))
		{
			_data.setNotificationScheme(NS_NONE);		
		}
		
		initCurrentObject(objectEntry_);
		
		// The parent is searched only when the direct parent is a container; otherwise parent
		// inheritance is recorded as false.
		boolean validParent_ = hasValidParent(objectEntry_);
		if (validParent_)
		{
			_data.setParentInheritance(true);
			initParent(objectEntry_);			
		}
		else
		{
			_data.setParentInheritance(false);
		}

	}
	
	/**
	 * Components are first copied into an array sized by getComponentCount. A StringValue
	 * contributes its text, and a ValueList contributes its element at index 1 when that element
	 * is a StringValue. Other kinds are skipped, and so are unfilled slots, because null fails
	 * instanceof.
	 */
	private Vector readEmailValuesFromNDS(ObjectAttribute attribute_)
	{
		
		Enumeration emailEnum_ = attribute_.getValueComponents();
		Vector emailRows_ = new Vector();
		ValueComponent[] emailArray_ = new ValueComponent[attribute_.getComponentCount()];
		StringValue email_ = null;
		int INDEX_ = 0;
		EmailAddressFacade emailFacade_ = null;
		ValueList list_ = null;
				
		// If the enumeration yields more elements than the reported count, this store throws
		// ArrayIndexOutOfBoundsException.
		while (emailEnum_.hasMoreElements())
		{
			emailArray_[INDEX_] = (ValueComponent)emailEnum_.nextElement();
			INDEX_++;
		}
		
		for (INDEX_ = 0; INDEX_ < emailArray_.length; INDEX_++)
		{
			if (emailArray_[INDEX_] instanceof StringValue)
			{	
				emailRows_.addElement(((StringValue)emailArray_[INDEX_]).getValue());
			}
			else if (emailArray_[INDEX_] instanceof ValueList)
			{
				list_ = (ValueList)emailArray_[INDEX_];
				if (list_.getElementAt(1) instanceof StringValue)
				{
					email_ = (StringValue)(list_.getElementAt(1));
					emailRows_.addElement(email_.getValue());
				}	
			}
		}
		return emailRows_;
	}
	
	/**
	 * The flag starts false and is changed only through this setter.
	 */
	public void setBorderManagerInstalled(boolean isInstalled_)
	{
		this._borderManagerInstalled = isInstalled_;
	}
	
}
