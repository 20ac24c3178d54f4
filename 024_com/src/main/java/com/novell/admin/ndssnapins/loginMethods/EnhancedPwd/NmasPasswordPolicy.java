/*
 * Holds one login method's password policy in memory and moves each setting to and from the NMAS
 * login configuration of that method through NMASWrap. The constructor derives the tree name and
 * the tree-relative method name once, and every read, write and delete passes them with
 * MethodIDLen, MethodID and a field-name string as the key. The load methods read one stored field
 * into its matching member and report success. The save methods write a value straight to the
 * store without touching the members, and the setters change only the members. So a caller that
 * wants a change both kept in memory and stored must call the setter and the matching save method.
 */
package com.novell.admin.ndssnapins.loginMethods.EnhancedPwd;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.security.japi.nmas.NMASWrap;

import java.math.BigInteger;
import java.util.Vector;

/**
 * Members start at the defaults below. A load method overwrites its member only after a successful
 * read, so a field that is absent or malformed in the store leaves the default in place.
 */
public class NmasPasswordPolicy {

	//==========================
	// General data members

	private boolean debug = false;
	// NMASLogin Config Defaults

	public final static int  neverExpire           = Integer.MAX_VALUE;
	/**
	 * Initial value of expireAllPasswords, which is stored and read back as a four-byte integer
	 * under fieldExpireAllPasswords.
	 */
	public final static int  oneTimePwd            = 0;
	public final static int  defaultExpirationDays = 45;
	public final static int  maxExpirationDaysPossible = 365;
	public final static int  maxDate               = Integer.MAX_VALUE;
	public final static int  defaultHistorySize    = 10;
	public final static int  maxHistoryPossible    = 50;
	public final static int  minPwdLengthPossible  = 0;
	public final static int  maxPwdLengthPossible  = 512;
	public final static int  defaultMinPwdLength   = 8;
	public final static int  defaultMaxPwdLength   = 512;
	public final static int  defaultRepeat         = 10;
	public final static int  defaultConsecutive    = 10;


	private String    policyName;

    private Vector excludeList;
	/**
	 * Length limits start at defaultMinPwdLength and defaultMaxPwdLength. They are replaced only
	 * by loadPasswordMinSize and loadPasswordMaxSize, or by the setters.
	 */
	private int passwordMinSize      		    = defaultMinPwdLength;
	private int passwordMaxSize      		    = defaultMaxPwdLength;

	private boolean caseSensitive                = true;
	private boolean expireAllPasswordsSnapFlag   = false;
	/**
	 * Unlike the boolean flags around it, this is an int. It is persisted with saveIntData and
	 * read with readIntData.
	 */
	private int     expireAllPasswords           = oneTimePwd;
	private boolean prohibitUserChange           = false;
	private int     expirationDays               = defaultExpirationDays;
	private boolean allowSelfEnroll              = true;
	private boolean requireUnique                = true;
	private boolean allowSyncToNds               = false;
	private boolean allowSyncToSpwd              = false;
	private int     historySize                  = defaultHistorySize;


	/**
	 * Numeric and special count limits default to 0 and 512. These match minPwdLengthPossible and
	 * maxPwdLengthPossible, so an unloaded policy places no count limit tighter than the length
	 * range.
	 */
	private int     numericMinSize               = 0;
	private int     numericMaxSize               = 512;
	private boolean allowNumeric                 = true;
	private boolean numericFirst                 = true;
	private boolean numericLast                  = true;

	private int     specialMinSize               = 0;
	private int     specialMaxSize               = 512;
	private boolean allowSpecial                 = true;
	private boolean specialFirst                 = true;
	private boolean specialLast                  = true;
	/**
	 * An empty string here and null via setSpecialChars both come back from getSpecialChars as "".
	 */
	private String  specialChars                 = "";

	private int excludeListCount 	   				 = 0;

	private String configName;

	private int numRepeat      = defaultRepeat;
	private int numConsecutive = defaultRepeat;


   // NMAS login configuration data
   public static final int MethodID[] = { 0x14 };
   /**
    * Passed together with MethodID as the first two selector arguments of every NMASWrap call in
    * this class, so all fields live under the same method entry.
    */
   public static final int MethodIDLen = 4;

   // Data length defines
   public static final int   nmasIntLen     = 4;
   /**
    * The readers accept a field only when the stored length equals exactly these sizes: four bytes
    * for an int, one byte for a boolean. A field saved with another length is treated as
    * unreadable.
    */
   public static final int   nmasBooleanLen = 1;

   // True and False values
   public static final byte  falseValue[] = new byte[] { 0x00 };
   /**
    * The only byte value readBooleanData maps to true. saveBooleanData writes this byte or
    * falseValue[0], so values written here read back unchanged.
    */
   public static final byte  trueValue[]  = new byte[] { 0x01 };

   // Password flags
   public static final int    passwordFlagsLength    = 1;
   public static final String PasswordFlagsTag       = "Password Flags";
   public static final byte   forcePasswordChangeFlag     = 0x01;

   public static final byte   prohibitPasswordChangeFlag  = 0x02;

   // ========================
   // ENHANCED PASSWORD Fields

   public static final int    enhancedPasswordMaxLength   = 512;

   // "Magic" values
   public static final short byteOrderDatum[] =
   { (short) 0xFFFE
   };

   public static final short[] enhancedPasswordVersion       = { 0x0100  };

   //-----------------------------------------------------------------------
   // Name index data structures for translator foundation object (DS object)
   //-----------------------------------------------------------------------
   public static final String fieldEnhancedPassword           = "ENHANCED Password";

   /**
    * Keys for the individual login-config fields. Each load and save pair must use the same
    * constant, or a saved value will not be found on the next load.
    */
   public static final String fieldCaseSensitiveFlag          = "CASE_SENSITIVE";
   public static final String fieldAllowUppercaseFlag         = "ALLOW_UPPERCASE";
   public static final String fieldAllowLowercaseFlag         = "ALLOW_LOWERCASE";
   public static final String fieldRequireUniqueFlag          = "REQUIRE_UNIQUE";
   public static final String fieldAllowSelfEnrollFlag        = "ALLOW_SELF_ENROLLMENT";
   public static final String fieldUseExcludeList             = "USE_EXCLUDE_LIST";
   public static final String fieldProhibitUserChangeFlag     = "PROHIBIT_USER_CHANGE";
   public static final String fieldAllowSyncToNdsFlag         = "ALLOW_SYNC_TO_NDS";
   public static final String fieldAllowSyncToSpwdFlag        = "ALLOW_SYNC_TO_SPWD";

   public static final String fieldExpireAllPasswords         = "REQUIRE_USER_CHANGE";
   public static final String fieldExpirationDays             = "EXPIRATION_DAYS";

   /**
    * Holds the same string as fieldExpirationDays, so either constant addresses the same stored
    * entry.
    */
   public static final String fieldExpirationDayCount         = "EXPIRATION_DAYS";
   public static final String fieldHistorySize                = "HISTORY_SIZE";

   public static final String fieldAllowSpecialFlag           = "ALLOW_SPECIAL";
   public static final String fieldAllowSpecialFirstFlag      = "ALLOW_SPECIAL_FIRST";
   public static final String fieldAllowSpecialLastFlag       = "ALLOW_SPECIAL_LAST";
   public static final String fieldAllowNumbersFlag           = "ALLOW_NUMBERS";
   public static final String fieldAllowNumberFirstFlag       = "ALLOW_NUMBER_FIRST";
   public static final String fieldAllowNumberLastFlag        = "ALLOW_NUMBER_LAST";

   public static final String fieldMinLength                  = "MIN_PWD_CHARS";
   public static final String fieldMaxLength                  = "MAX_PWD_CHARS";
   public static final String fieldMaxCharRepeat              = "MAX_REPEAT_CHARS";
   public static final String fieldMaxCharConsecutive         = "MAX_CONSECTUTIVE_CHARS";

   public static final String fieldMinNumberCount             = "MIN_NUMBER_COUNT";
   public static final String fieldMaxNumberCount             = "MAX_NUMBER_COUNT";
   public static final String fieldMinSpecialCount            = "MIN_SPECIAL_COUNT";
   public static final String fieldMaxSpecialCount            = "MAX_SPECIAL_COUNT";

   /**
    * Same string as fieldProhibitUserChangeFlag. The load and save methods use this constant, and
    * fieldAllowSyncToNds and fieldAllowSyncToSpwd likewise equal their Flag counterparts.
    */
   public static final String fieldProhibitUserChg            = "PROHIBIT_USER_CHANGE";
   public static final String fieldAllowSyncToNds             = "ALLOW_SYNC_TO_NDS";
   public static final String fieldAllowSyncToSpwd            = "ALLOW_SYNC_TO_SPWD";

   public static final String fieldPolicyName                 = "PWD_POLICY_NAME";

   /**
    * Key of the exclude-list data that deletePwdExcludeList removes. fieldExcludeListCount stores
    * the count separately as an int.
    */
   public static final String fieldPasswordExcludeList        = "ENHANCED Ex00";
   public static final String fieldExcludeListCount           = "EXCLUDE_LIST_COUNT";
   public static final String fieldUnacceptableSpecialChars   = "UNACCEPTED_SPECIAL_CHARS";

   private NSObject nsObj;
   /**
    * Both of these are fixed by the constructor and sent with every get, put and delete, so one
    * instance always addresses one login method in one tree.
    */
   private java.lang.String treeName;
   private String objLoginMethodName;
   /** Creates a new instance of NmasPasswordPolicy */
   public NmasPasswordPolicy(NSObject nsObj) {
         // Derives the method name by cutting the tree's full name plus one separator character
         // off the front of the entry's full name. The entry's name must therefore start with the
         // tree name and be longer than it. For example, a 4-character tree name and a
         // 10-character full name leave the last 5 characters. A full name no longer than the tree
         // name makes substring throw.
         this.nsObj = nsObj;
         ObjectEntry objLoginMethod = nsObj.getObjectEntry();

         treeName = objLoginMethod.getRoot().getFullName();
         if (debug)
         	System.out.println("The tree name is:" + treeName);
         String fullName = objLoginMethod.getFullName();
         if (debug)
         	System.out.println("The full name is:" + fullName);
         // treeName.length()+1 skips the tree name and the single character that follows it.
         objLoginMethodName = fullName.substring(treeName.length()+1);
         if (debug)
         	System.out.println("The Login Method name is:" + objLoginMethodName);
   }
	//==============================
	// Basic Complexity Tab Accessors

	public boolean allowNumericFirst()
	{
	return (numericFirst);
	}

	public boolean allowNumericLast()
	{
	return (numericLast);
	}

	public boolean allowSelfEnroll()
	{
	return (allowSelfEnroll);
	}

	public boolean allowSpecialFirst()
	{
	return (specialFirst);
	}

	public boolean allowSpecialLast()
	{
	return (specialLast);
	}

	public boolean allowSyncToNds()
	{
	return (allowSyncToNds);
	}

	public boolean allowSyncToSpwd()
	{
	return (allowSyncToSpwd);
	}

	/**
	 * Removes any field by name. It returns the NMASWrap status code unchanged, and the two delete
	 * methods below are the same call with fixed field names.
	 */
	public int deleteData(String fieldName)
	{
		return NMASWrap.NMAS_DeleteLoginConfig(treeName, objLoginMethodName,
         				   			   MethodIDLen,
         							   MethodID,
         							   fieldName);
	}
	/**
	 * Clears the stored fieldExpireAllPasswords value. The in-memory expireAllPasswords member is
	 * left as it is.
	 */
	public int deleteExpireAllPasswords()
	{   
		return NMASWrap.NMAS_DeleteLoginConfig(treeName, objLoginMethodName,
		   								MethodIDLen,
		 								MethodID,
		 								fieldExpireAllPasswords);
	}
	/**
	 * Deletes only the exclude-list entry. The separately stored fieldExcludeListCount and the
	 * excludeListCount member are not changed.
	 */
	public int deletePwdExcludeList()
	{   
		return NMASWrap.NMAS_DeleteLoginConfig(treeName, objLoginMethodName,
		   									MethodIDLen,
		 									MethodID,
		 									fieldPasswordExcludeList);
	}

	public boolean getAllowNumeric()
	{
	return (allowNumeric);
	}

	public boolean getAllowSpecial()
	{
	return (allowSpecial);
	}

	public String getConfigName()
	{
	String result;
	    // Maps an unset name to "" so that callers never receive null.
	    if (configName == null)
	    {
		result = "";
	    }
	    else
	    {
		result = configName;
	    }
	    return (result);
	}

	public int getExcludeListCount()
	{
	return (excludeListCount);
	}

	public int getExpirationDays()
	{
	return (expirationDays);
	}

	public int getExpireAllPasswords()
	{
	return (expireAllPasswords);
	}

	public int getHistorySize()
	{
	return (historySize);
	}

	public int getNumConsecutive()
	{
	return (numConsecutive);
	}

	public int getNumRepeat()
	{
	return (numRepeat);
	}

	public int getNumericMaxSize()
	{
	return (numericMaxSize);
	}

	public int getNumericMinSize()
	{
	return (numericMinSize);
	}

	public int getPasswordMaxSize()
	{
	return (passwordMaxSize);
	}

	public int getPasswordMinSize()
	{
	return (passwordMinSize);
	}

	public boolean getProhibitUserChange()
	{
	return (prohibitUserChange);
	}

	public boolean getRequireUnique()
	{
	return (requireUnique);
	}

	public String getSpecialChars()
	{
	String result;
	    if (specialChars == null)
	    {
		result = "";
	    }
	    else
	    {
		result = specialChars;
	    }
	    return (result);
	}

	public int getSpecialMaxSize()
	{
	return (specialMaxSize);
	}

	public int getSpecialMinSize()
	{
	return (specialMinSize);
	}

	public boolean isCaseSensitive()
	{
	return (caseSensitive);
	}

	/**
	 * Every load method follows this pattern. The read either succeeds and the member is assigned,
	 * or it throws, the exception is swallowed, the member keeps its previous value, and false is
	 * returned.
	 */
	public boolean loadAllowNumeric()
	{
		boolean flagSet = false;

		try {
			allowNumeric = readBooleanData(fieldAllowNumbersFlag);
			flagSet = true;
		} catch (NmasDataReadException e) { }

		return flagSet;
	}

	public boolean loadAllowSelfEnroll()
	{
		boolean flagSet = false;

		try {
			allowSelfEnroll = readBooleanData(fieldAllowSelfEnrollFlag);
			flagSet = true;
		} catch (NmasDataReadException e) { }

		return flagSet;
	}

	public boolean loadAllowSpecial()
	{
		boolean flagSet = false;

		try {
			allowSpecial = readBooleanData(fieldAllowSpecialFlag);
			flagSet = true;
		} catch (NmasDataReadException e) { }

		return flagSet;
	}

	public boolean loadAllowSyncToNds()
	{
		boolean flagSet = false;

		try {
			allowSyncToNds = readBooleanData(fieldAllowSyncToNds);
			flagSet = true;
		} catch (NmasDataReadException e) { }

		return flagSet;
	}

	public boolean loadAllowSyncToSpwd()
	{
		boolean flagSet = false;

		try {
			allowSyncToSpwd = readBooleanData(fieldAllowSyncToSpwd);
			flagSet = true;
		} catch (NmasDataReadException e) { }

		return flagSet;
	}

	public boolean loadCaseSensitive()
	{
		boolean flagSet = false;

		try {
			caseSensitive = readBooleanData(fieldCaseSensitiveFlag);
			flagSet = true;
		} catch (NmasDataReadException e) { }

		return flagSet;
	}

	/**
	 * A false result means the stored count is missing or is not exactly four bytes. In that case
	 * excludeListCount keeps its earlier value, 0 unless it was set or loaded before.
	 */
	public boolean loadExcludeListCount()
	{
		boolean loadedVersion = false;

		try {
			excludeListCount = readIntData(fieldExcludeListCount);
			loadedVersion = true;
		} catch (NmasDataReadException e) { }

		return loadedVersion;
	}

	public boolean loadExpirationDays()
	{
		boolean flagSet = false;

		try {
			expirationDays = readIntData(fieldExpirationDays);
			flagSet = true;
		} catch (NmasDataReadException e) { }

		return flagSet;
	}

	/**
	 * A stored 0 and a missing field both leave expireAllPasswords at 0 here. They can be told
	 * apart only by the boolean this method returns.
	 */
	public boolean loadExpireAllPasswords()
	{
		boolean loaded = false;

		try {
			expireAllPasswords = readIntData(fieldExpireAllPasswords);
			if (debug)
				System.out.println("ExpireAllPwds = " + expireAllPasswords);
			loaded = true;
		} catch (NmasDataReadException e) { }

		return loaded;
	}

	public boolean loadHistorySize()
	{
		boolean flagSet = false;

		try {
			historySize = readIntData(fieldHistorySize);
			flagSet = true;
		} catch (NmasDataReadException e) { }

		return flagSet;
	}

	public boolean loadNumConsecutive()
	{
		boolean flagSet = false;

		try {
			numConsecutive = readIntData(fieldMaxCharConsecutive);
			flagSet = true;
		} catch (NmasDataReadException e) { }

		return flagSet;
	}

	public boolean loadNumRepeat()
	{
		boolean flagSet = false;

		try {
			numRepeat = readIntData(fieldMaxCharRepeat);
			flagSet = true;
		} catch (NmasDataReadException e) { }

		return flagSet;
	}

	public boolean loadNumericFirst()
	{
		boolean flagSet = false;

		try {
			numericFirst = readBooleanData(fieldAllowNumberFirstFlag);
			flagSet = true;
		} catch (NmasDataReadException e) { }

		return flagSet;
	}

	public boolean loadNumericLast()
	{
		boolean flagSet = false;

		try {
			numericLast = readBooleanData(fieldAllowNumberLastFlag);
			flagSet = true;
		} catch (NmasDataReadException e) { }

		return flagSet;
	}

	public boolean loadNumericMaxSize()
	{
		boolean flagSet = false;

		try {
			numericMaxSize = readIntData(fieldMaxNumberCount);
			flagSet = true;
		} catch (NmasDataReadException e) { }

		return flagSet;
	}

	public boolean loadNumericMinSize()
	{
		boolean flagSet = false;

		try {
			numericMinSize = readIntData(fieldMinNumberCount);
			flagSet = true;
		} catch (NmasDataReadException e) { }


		return flagSet;
	}

	public boolean loadPasswordMaxSize()
	{
		boolean flagSet = false;

		try {
			passwordMaxSize = readIntData(fieldMaxLength);
			flagSet = true;
		} catch (NmasDataReadException e) { }

		return flagSet;
	}

	public boolean loadPasswordMinSize()
	{
		boolean flagSet = false;

		try {
			passwordMinSize = readIntData(fieldMinLength);
			flagSet = true;
		} catch (NmasDataReadException e) { }

		return flagSet;
	}

	public boolean loadProhibitUserChange()
	{
		boolean flagSet = false;

		try {
			prohibitUserChange = readBooleanData(fieldProhibitUserChg);
			flagSet = true;
		} catch (NmasDataReadException e) { }

		return flagSet;
	}

	public boolean loadRequireUnique()
	{
		boolean flagSet = false;

		try {
			requireUnique = readBooleanData(fieldRequireUniqueFlag);
			flagSet = true;
		} catch (NmasDataReadException e) { }

		return flagSet;
	}

	public boolean loadSpecialFirst()
	{
		boolean flagSet = false;

		try {
			specialFirst = readBooleanData(fieldAllowSpecialFirstFlag);
			flagSet = true;
		} catch (NmasDataReadException e) { }

		return flagSet;
	}

	public boolean loadSpecialLast()
	{
		boolean flagSet = false;

		try {
			specialLast = readBooleanData(fieldAllowSpecialLastFlag);
			flagSet = true;
		} catch (NmasDataReadException e) { }

		return flagSet;
	}

	public boolean loadSpecialMaxSize()
	{
		boolean flagSet = false;

		try {
			specialMaxSize = readIntData(fieldMaxSpecialCount);
			flagSet = true;
		} catch (NmasDataReadException e) { }

		return flagSet;
	}

	public boolean loadSpecialMinSize()
	{
		boolean flagSet = false;

		try {
			specialMinSize = readIntData(fieldMinSpecialCount);
			flagSet = true;
		} catch (NmasDataReadException e) { }

		return flagSet;
	}

	//==============
	// Data Readers

	public boolean readBooleanData(String fieldName) throws NmasDataReadException
	{
		// Reads a one-byte field. Success requires a zero status and an actual length of exactly
		// one byte. A byte equal to trueValue[0] gives true and any other byte gives false, so a
		// stored 0x02 reads as false. Any other outcome throws NmasDataReadException, which the
		// load methods turn into a false return.
		boolean result = false;
		int retCode = 0;
		int actualLen[] = new int[1];
		int maxLen = nmasBooleanLen;

		   byte lmBuffer[] = new byte[maxLen];


		retCode = NMASWrap.NMAS_GetLoginConfig(treeName, objLoginMethodName,
		                                            MethodIDLen , MethodID,
		                                            fieldName , maxLen , actualLen, lmBuffer);

		// The length check rejects a field that exists but was written with a different size, such
		// as an int stored under a boolean key.
		if (retCode == 0 && actualLen[0] == nmasBooleanLen)
		{
			if (lmBuffer[0] == trueValue[0])
			{
				result = true;
				if (debug)
					System.out.println("Successful read of boolean data from LoginConfig for field: " + fieldName + " = true");
			}
			else
			{
				result = false;
				if (debug)
					System.out.println("Successful read of boolean data from LoginConfig for field: " + fieldName + " = false");
			}
		}
		else
		{
			if (debug)
					System.out.println("Error reading boolean Data from LoginConfig for field: " + fieldName);
			throw new NmasDataReadException(this);
		}
		return result;
	}

	public byte[] readByteArray(String fieldName)
	{
		byte lmBuffer[] = null;
		int retCode = -1;
		int actualLen[] = new int[1];
		// Sized to 65535 bytes, the largest value an unsigned 16-bit length can describe. The
		// whole buffer is allocated on every call, whatever the field's size.
		int maxLen = (1 << 16) - 1;

		lmBuffer = new byte[maxLen];

		retCode = NMASWrap.NMAS_GetLoginConfig(treeName,objLoginMethodName,MethodIDLen,MethodID,fieldName,maxLen,actualLen,lmBuffer);

		// Any nonzero status returns null instead of throwing. Callers must check for null, unlike
		// the int and boolean readers.
		if (retCode != 0)
		{
			if (debug)
				System.out.println("Error reading integer Data from LoginConfig for field: " + fieldName);
			return null;
		}

		// Copies only the actualLen[0] bytes the call reported, so the result has the stored
		// length rather than 65535.
		byte[] result = new byte[actualLen[0]];


		System.arraycopy(lmBuffer, 0, result, 0,  actualLen[0]);

		return result;
	}

	public int readIntData(String fieldName) throws NmasDataReadException
	{
		// Reads a four-byte field and decodes it as a big-endian two's-complement int. It is the
		// inverse of saveIntData. Anything other than a zero status with exactly four bytes throws
		// NmasDataReadException.
		int result = -1;
		int retCode = 0;
		int actualLen[] = new int[1];
		int maxLen = nmasIntLen;

		   byte lmBuffer[] = new byte[maxLen];

		retCode = NMASWrap.NMAS_GetLoginConfig(treeName, objLoginMethodName,
		                                             MethodIDLen , MethodID,
		                                             fieldName , maxLen , actualLen, lmBuffer);

		if (retCode == 0 && actualLen[0] == nmasIntLen)
		{
			byte backBoolean[]= new byte[4];

			for (int i = 0; i < nmasIntLen; i++)
			{
				backBoolean[i] = lmBuffer[i];
			}

		    // BigInteger reads the array as signed big-endian. For example {0x00,0x00,0x00,0x2D}
		    // gives 45 and {0xFF,0xFF,0xFF,0xFF} gives -1. Four bytes always fit an int, so
		    // intValue loses nothing.
		    result = new BigInteger(backBoolean).intValue();

			if (debug)
				System.out.println("Successful read of integer data from LoginConfig for field: " + fieldName + " = " + result);

		}
		else
		{
			if (debug)
					System.out.println("Error reading integer Data from LoginConfig for field: " + fieldName);
			throw new NmasDataReadException(this);
		}
		return result;
	}

	/**
	 * Checked exception used only to signal a failed or wrongly sized read to the load methods. It
	 * carries the policy instance that attempted the read and no status code.
	 */
	private static class NmasDataReadException
		extends Exception
	{
		private final NmasPasswordPolicy policy;

		NmasDataReadException(NmasPasswordPolicy policy)
		{
			this.policy = policy;
		}
	}

	//================================
	// Policy savers

	public int saveAllowNumeric (boolean saveFlag)
	{
		// Each save method forwards its argument under a fixed field name and returns the NMASWrap
		// status. The matching member is not updated, so a getter keeps returning the old value
		// until the setter or a load is called.
		return saveBooleanData(fieldAllowNumbersFlag, saveFlag);
	}

	public int saveAllowSelfEnroll (boolean saveFlag)
	{
		return saveBooleanData(fieldAllowSelfEnrollFlag, saveFlag);
	}

	public int saveAllowSpecial (boolean saveFlag)
	{
		return saveBooleanData(fieldAllowSpecialFlag, saveFlag);
	}

	public int saveAllowSyncToNds (boolean saveFlag)
	{
		return saveBooleanData(fieldAllowSyncToNds, saveFlag);
	}

	public int saveAllowSyncToSpwd (boolean saveFlag)
	{
		return saveBooleanData(fieldAllowSyncToSpwd, saveFlag);
	}

	/**
	 * Writes a single byte, trueValue[0] or falseValue[0], with length 1, which is exactly the
	 * size readBooleanData requires to accept the field.
	 */
	public int saveBooleanData(String fieldName, boolean value)
	{
		byte saveBoolean[]= new byte[1];
		int index = 0;

		if (value)
		{
			saveBoolean[index] = trueValue[0];
		}
		else
		{
			saveBoolean[index] = falseValue[0];
		}

		return NMASWrap.NMAS_PutLoginConfig(treeName, objLoginMethodName,
		                                    MethodIDLen, MethodID,
		                                    fieldName, 1, saveBoolean);
	}
	/**
	 * Writes the array's full length. The caller owns the encoding, and a null array throws when
	 * its length is taken.
	 */
	public int saveByteArray(String fieldName, byte[] saveData)
	{
		return NMASWrap.NMAS_PutLoginConfig(treeName,
		                                    objLoginMethodName,
		                                    MethodIDLen, MethodID,
		                                    fieldName, saveData.length, saveData);
	}

	public int saveCaseSensitive (boolean saveFlag)
	{
		return saveBooleanData(fieldCaseSensitiveFlag, saveFlag);
	}

	public int saveExcludeListCount (int numberOfExcludedWords)
	{
		return saveIntData (fieldExcludeListCount, numberOfExcludedWords);
	}

	public int saveExpirationDays (int saveValue)
	{
		return saveIntData (fieldExpirationDays, saveValue);
	}
	public int saveExpireAllPasswords (int saveValue)
	{
		return saveIntData (fieldExpireAllPasswords, saveValue);
	}


	public int saveHistorySize (int saveValue)
	{
		return saveIntData (fieldHistorySize, saveValue);
	}

	/**
	 * Encodes value as exactly four big-endian two's-complement bytes so that readIntData, which
	 * rejects any other length, can read it back.
	 */
	public int saveIntData(String fieldName, int value)
	{
		byte saveValue[]= null;
		byte saveInt[]= null;
		int index = 0;

		saveValue= new byte[nmasIntLen];

		// big-endian bytes of the value
		BigInteger valueBigInt = BigInteger.valueOf(value);
		// toByteArray returns the shortest signed form, between one and four bytes for any int.
		// For example 45 gives {0x2D}, 200 gives {0x00,0xC8} and -1 gives {0xFF}, so the result
		// never overflows the four-byte buffer.
		saveInt = valueBigInt.toByteArray();

		// pad with leading sign bytes up to four bytes
		if (saveInt.length < nmasIntLen)
		{
			// The fill is 0xFF for a negative leading byte and 0x00 otherwise, which keeps the
			// sign. For example 200 gives {0x00,0xC8}, padded to {0x00,0x00,0x00,0xC8}, and -1
			// gives {0xFF}, padded to {0xFF,0xFF,0xFF,0xFF}.
			for (index = 0; index < (nmasIntLen - saveInt.length); index++)
			{
				saveValue[index] = (saveInt[0] < 0) ? (byte) 0xFF : 0x00;
			}
		}
		//copy the value's bytes into the buffer array
		for (int i=0; i<saveInt.length; i++)
		{
			// index continues from where padding stopped. When toByteArray already returned four
			// bytes, as for Integer.MAX_VALUE, the padding loop never ran and index starts at 0.
			saveValue[index++] = saveInt[i];
		}


		if (debug)
		{
			for (int i = 0; i < saveInt.length; i++)
			{
				System.out.print("\n0x" + Integer.toHexString((saveInt[i]&0xFF)));
			}
			System.out.println("saveData  Name: " + fieldName + " Value: " + value);
		}

		// The length is always nmasIntLen, whatever the size of the shortest form, so a stored int
		// is always four bytes.
		return NMASWrap.NMAS_PutLoginConfig(treeName, objLoginMethodName,
		                                    MethodIDLen, MethodID,
		                                    fieldName, nmasIntLen, saveValue);
	}

	public int saveNumConsecutive (int saveValue)
	{
		return saveIntData(fieldMaxCharConsecutive, saveValue);
	}

	public int saveNumRepeat (int saveValue)
	{
		return saveIntData(fieldMaxCharRepeat, saveValue);
	}

	public int saveNumericFirst (boolean saveFlag)
	{
		return saveBooleanData(fieldAllowNumberFirstFlag, saveFlag);
	}

	public int saveNumericLast (boolean saveFlag)
	{
		return saveBooleanData(fieldAllowNumberLastFlag, saveFlag);
	}

	public int saveNumericMaxSize (int saveValue)
	{
		return saveIntData(fieldMaxNumberCount, saveValue);
	}

	public int saveNumericMinSize (int saveValue)
	{
		return saveIntData(fieldMinNumberCount, saveValue);
	}

	public int savePasswordMaxSize (int saveValue)
	{
		return saveIntData(fieldMaxLength, saveValue);
	}

	public int savePasswordMinSize (int saveValue)
	{
		return saveIntData(fieldMinLength, saveValue);
	}

	public int saveProhibitUserChange (boolean saveFlag)
	{
		return saveBooleanData(fieldProhibitUserChg, saveFlag);
	}

	public int saveRequireUnique (boolean saveFlag)
	{
		return saveBooleanData(fieldRequireUniqueFlag, saveFlag);
	}

	public int saveSpecialFirst (boolean saveFlag)
	{
		return saveBooleanData(fieldAllowSpecialFirstFlag, saveFlag);
	}

	public int saveSpecialLast (boolean saveFlag)
	{
		return saveBooleanData(fieldAllowSpecialLastFlag, saveFlag);
	}

	public int saveSpecialMaxSize (int saveValue)
	{
		return saveIntData(fieldMaxSpecialCount, saveValue);
	}

	public int saveSpecialMinSize (int saveValue)
	{
		return saveIntData(fieldMinSpecialCount, saveValue);
	}


	//============
	//  Setters
	//============
	public void setAllowNumeric(boolean allowNumeric)
	{
	// Setters change only the in-memory member. Nothing is written to the login configuration
	// until the matching save method is called.
	this.allowNumeric = allowNumeric;
	}

	public void setAllowSelfEnroll(boolean allowSelfEnroll)
	{
	this.allowSelfEnroll = allowSelfEnroll;
	}

	public void setAllowSpecial(boolean allowSpecial)
	{
	this.allowSpecial = allowSpecial;
	}

	public void setAllowSyncToNds(boolean allowSyncToNds)
	{
	this.allowSyncToNds = allowSyncToNds;
	}

	public void setAllowSyncToSpwd(boolean allowSyncToSpwd)
	{
	this.allowSyncToSpwd = allowSyncToSpwd;
	}

	public void setCaseSensitive(boolean caseSensitive)
	{
	this.caseSensitive = caseSensitive;
	}

	public void setConfigName(String configName)
	{
	this.configName = configName;
	}

	public void setExcludeListCount(int excludeListCount)
	{
	this.excludeListCount = excludeListCount;
	}

	public void setExpirationDays(int expirationDays)
	{
	this.expirationDays = expirationDays;
	}

	public void setExpireAllPasswords(int expireAllPasswords)
	{
	this.expireAllPasswords = expireAllPasswords;
	}

	public void setHistorySize(int historySize)
	{
	this.historySize = historySize;
	}

	public void setNumConsecutive(int numConsecutive)
	{
	this.numConsecutive = numConsecutive;
	}

	public void setNumRepeat(int numRepeat)
	{
	this.numRepeat = numRepeat;
	}

	public void setNumericFirst(boolean numericFirst)
	{
	this.numericFirst = numericFirst;
	}

	public void setNumericLast(boolean numericLast)
	{
	this.numericLast = numericLast;
	}

	public void setNumericMaxSize(int numericMaxSize)
	{
	this.numericMaxSize = numericMaxSize;
	}

	public void setNumericMinSize(int numericMinSize)
	{
	this.numericMinSize = numericMinSize;
	}

	public void setPasswordMaxSize(int passwordMaxSize)
	{
	this.passwordMaxSize = passwordMaxSize;
	}

	public void setPasswordMinSize(int passwordMinSize)
	{
	this.passwordMinSize = passwordMinSize;
	}

	public void setProhibitUserChange(boolean prohibitUserChange)
	{
	this.prohibitUserChange = prohibitUserChange;
	}

	public void setRequireUnique(boolean requireUnique)
	{
	this.requireUnique = requireUnique;
	}

	/**
	 * Only the in-memory value changes here. A null stored here is reported as "" by
	 * getSpecialChars.
	 */
	public void setSpecialChars(String specialChars)
	{
	this.specialChars = specialChars;
	}

	public void setSpecialFirst(boolean specialFirst)
	{
	this.specialFirst = specialFirst;
	}

	public void setSpecialLast(boolean specialLast)
	{
	this.specialLast = specialLast;
	}

	public void setSpecialMaxSize(int specialMaxSize)
	{
	this.specialMaxSize = specialMaxSize;
	}

	public void setSpecialMinSize(int specialMinSize)
	{
	this.specialMinSize = specialMinSize;
	}


}
