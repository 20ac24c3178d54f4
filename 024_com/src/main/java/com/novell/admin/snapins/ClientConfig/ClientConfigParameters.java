package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.ns.InputStreamFactory;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSSyntax;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;

/*
 *  AOT IO is based on data defined in an array of strings, one row per parameter:
 *   0 'key\value'  registry key path and value name, separated by the last backslash
 *   1 'type'       "String", "DWORD", "List", or "2"-"10" for the boolean formats (BOOL_*)
 *   2 'default'    default value
 *   3 'min'        minimum value
 *   4 'max'        maximum value
 *   5 'distOps'    Distribute Options for AOT file:
 *                    '0' - NEVER
 *                    '1' - ALWAYS (replace)
 *                    '2' - APPEND
 *                    '3' - always written, stored as '0'
 *   6 'true type'  stored type; "String" forces string storage
 */

// table of parameter strings and the AOT binary stream built from it
class ClientConfigParameters implements InputStreamFactory
{
    /**
     * Data and Param are static, so every instance shares one table and one set of parameter
     * values.
     */
    private static String[][] Data;
    private static CCParam[] Param;
    private AttributeWrapper attr;

    /**
     * Set by rewrite and read by getInputStream, so rewrite must run before the stream component
     * pulls its bytes.
     */
    protected ByteArrayOutputStream aotStream;
    /** STATIC ****** constants for parsing, building AOT BLOB ****** STATIC **/

    private static final int AE_BASE_STR = 7;
    private static final int AE_BASE_VALUE = 8;
    private static final int AET_BASE_VAL_STR = 9;
    private static final int AET_BASE_DATA = 17;

    /**
     * Record type codes are the first byte of each AOT record. Every field is 4 bytes: one data
     * byte followed by three zero bytes.
     */
    private static final int AE_REG_VALUE = 5;
    private static final int AE_REG_KEY = 6;

    private static final int AES_REG_VALUE_CREATE = 1;
    private static final int AES_REG_KEY_DELETE = 2;

    private static final int AES_BASE_STR_NAME = 1;
    private static final int AES_BASE_STR_CAPTION = 2;
    private static final int AES_BASE_STR_PARAM = 7;

    /**
     * Key records carry this flag in place of a distribute option. createParam maps a "8" read
     * back from the stream to DIST_REPLACE.
     */
    private static final int AOT_FLAG_UPDATE_CREATE = 8;
    private static final int AOT_TYPE_STRING = 2;  // string value
    private static final int AOT_TYPE_DWORD = 3;  // DWORD value

    /** ENDOF STATIC ****** constants for parsing, building AOT BLOB ****** STATIC **/


    /** Data/long Param Access ****** constants to access string & parameter data ****** **/
    protected static final int DATA_PARAM_SIZE = 6;

    private static final int DATA_KEY_VALUE = 0;
    private static final int DATA_TYPE = 1;
    private static final int DATA_DEFAULT = 2;
    private static final int DATA_MIN = 3;
    private static final int DATA_MAX = 4;
    private static final int DATA_DISTOPS = 5;
    private static final int DATA_TRUE_TYPE = 6;


    /** boolean type codes ****** boolean & distribute values ****** **/
    private static final int iBOOL_10_SZ = 2;
    private static final int iBOOL_10 = 3;
    private static final int iBOOL_YESNO = 4;
    private static final int iBOOL_ONOFF = 5;
    private static final int iBOOL_TRUEFALSE = 6;
    private static final int iBOOL_LOWERCASE_ONOFF = 7;
    private static final int iBOOL_LOWERCASE_TRUEFALSE = 8;
    private static final int iBOOL_30 = 9;
    private static final int iBOOL_VERBOSE = 10;

    /**
     * Type cells are compared with ==, so Data must hold these constants or identical literals,
     * which Java interns.
     */
    protected static final String STRING = "String";
    protected static final String DWORD = "DWORD";
    protected static final String LIST = "List";
    protected static final String STRINGARRAY = "String Array";

    // AOT file ****** constant strings for boolean types & distOptions ****** **/
    protected static final String BOOL_10_SZ = "2";
    protected static final String BOOL_10 = "3";
    protected static final String BOOL_YESNO = "4";
    protected static final String BOOL_ONOFF = "5";
    protected static final String BOOL_TRUEFALSE = "6";
    protected static final String BOOL_LOWERCASE_ONOFF = "7";
    protected static final String BOOL_LOWERCASE_TRUEFALSE = "8";
    protected static final String BOOL_30 = "9";
    protected static final String BOOL_VERBOSE = "10";

    static final String DIST_NEVER = "0";
    static final String DIST_ALWAYS = "1";
    static final String DIST_REPLACE = "1";
    static final String DIST_APPEND = "2";
    /**
     * Rows marked WRITE_ALWAYS are written even when their distribute option is NEVER, and their
     * distribute byte is then stored as 0.
     */
    static final String WRITE_ALWAYS = "3";

    protected ClientConfigParameters(AttributeWrapper attr)
    {
        super();
        this.attr = attr;
    }

    /**
     * Replaces the table for all instances and drops every parameter value set so far.
     */
    protected void setData(String[][] Data)
    {
        this.Data = Data;
        Param = new CCParam[Data.length];
    }


    // getIDfromKeyAndValue -- maintained for AOTFile input.


    private int getIDfromKeyAndValue(java.lang.String string1, java.lang.String string2)
    {
        // Maps a key path and value name to a row index, or returns -1 if no row matches.
        int id = -1;
        String keyandval;
        // With no value name the lookup key is "path\0", which is how key records are looked up.
        if (string2 == null)
            string2 = new String("0");
        keyandval = new String(string1 + new String("\\") + string2);

        // There is no break, so if several rows have the same key, the last one wins.
        for (int i = 0; i < Data.length; i++) {
            if (Data[i][DATA_KEY_VALUE] != null)
                if (Data[i][DATA_KEY_VALUE].equals(keyandval))
                    id = i;
        }
        // Prefix fallbacks are tried when there is no exact match. Row 0 is tried first, then rows
        // 64 and 65 with the last two characters of their key removed. The else branch reads rows
        // 64 and 65 whenever the row 0 prefix test fails, so Data needs at least 66 rows.
        if ((id == -1) && (keyandval.startsWith(Data[0][DATA_KEY_VALUE])))
            id = 0;
        else if ((id == -1) && (keyandval.startsWith(Data[0][DATA_KEY_VALUE])))
            id = 0;
        else {
            String temp = new String(Data[64][DATA_KEY_VALUE]);
            if ((id == -1) && (keyandval.startsWith(temp.substring(0, temp.length() - 2))))
                id = 64;
            temp = new String(Data[65][DATA_KEY_VALUE]);
            if ((id == -1) && (keyandval.startsWith(temp.substring(0, temp.length() - 2))))
                id = 65;
        }

        return id;
    }

    // createParam -- build a user-changable string entry or list of string entries from User Data
    public void createParam(int part, Object String, String distOption)
    {
        // Existing Param: the value is replaced and the distribute option is normalized. Any code
        // other than 0, 1 or 2 becomes DIST_REPLACE.
        if (Param[part] != null) {
            // set any user-filled strings from AOTFile.nif data
            Param[part].setObject(String);
            // set distOption default
            if (distOption.equals(DIST_NEVER) || (distOption.equals(DIST_ALWAYS) || (distOption.equals(DIST_APPEND))))
                Param[part].setDistOp(distOption);
            else
                Param[part].setDistOp(DIST_REPLACE);
        }
        else {
            Param[part] = new CCParam(String, distOption);

            // A new Param keeps the given option unchanged, except that the key record flag "8"
            // becomes DIST_REPLACE.
            if (distOption.equals(Integer.toString(AOT_FLAG_UPDATE_CREATE)))
                // the update/create flag is translated to DIST_REPLACE
                Param[part].setDistOp(DIST_REPLACE);
        }
    }

    // createParam -- overload for deault distOps initialization
    public void createParam(int part, Object String, boolean isHost)
    {
        // Non-host parameters default to NEVER. Host list parameters append and other host
        // parameters replace.
        String distOp = "0";

        if (Data[part][DATA_TYPE] == LIST) {
            if (isHost)
                distOp = DIST_APPEND;
        } else if (isHost)
            distOp = DIST_REPLACE;

        this.createParam(part, String, distOp);
    }

    public CCParam createParam(int part)
    {
        // Creates the Param lazily from the table default and distribute option, so the result is
        // never null.
        if (Param[part] != null)
            return Param[part];
        else
            Param[part] = new CCParam(Data[part][DATA_DEFAULT], Data[part][DATA_DISTOPS]);

        return Param[part];
    }

    // getType -- returns the string Data value of the field TYPE --
    public String getType(int part)
    {
        return new String(Data[part][DATA_TYPE]);
    }

    // getTrueType --returns the string Data value of the field true TYPE --
    public String getTrueType(int part)
    {
        return new String(Data[part][DATA_TRUE_TYPE]);
    }

    //getDefault -- returns the string Data value of the field Default --
    public String getDefault(int part)
    {
        return new String(Data[part][DATA_DEFAULT]);
    }

    //getMin -- returns the long Data value of the field Minimum --
    public long getMin(int part)
    {
        // Throws NumberFormatException if the table cell is not a number.
        return new Long(Data[part][DATA_MIN]).longValue();
    }

    // getMax -- returns the long Data value of the field Maximum --
    public long getMax(int part)
    {
        return (new Long(Data[part][DATA_MAX])).longValue();
    }

    // getLongValue -- return the long value of the parameter -- Default 0

    public long getLongValue(int part)
    {
        try {
            // A value that is not numeric is reported as 0.
            return (new Long(Param[part].getValue())).longValue();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return 0;
    }


    public boolean isParamAtDefault(int id)
    {
        // A List parameter that already has a Param never counts as default.
        boolean isDefault = false;

        // No Param means the user has not set a value, so the parameter counts as default.
        if (Param[id] == null) {
            isDefault = true;
            // user hasn't otherwise specified
        } else if (Data[id][DATA_TYPE] == STRING || Data[id][DATA_TYPE] == DWORD) {
            isDefault = getParamStringValue(id).equals(Data[id][DATA_DEFAULT]);
        } else if (Data[id][DATA_TYPE] == LIST) {
            // return false - is list param at default?
        } else {
            boolean defBoolValue = false;
            String temp = Data[id][DATA_DEFAULT];

            // These true spellings match the forms createAOTStream writes for the boolean types,
            // compared without case. Any other default counts as false.
            if ((temp.compareToIgnoreCase("on")) == 0 || (temp.compareToIgnoreCase("1")) == 0 || (temp.compareToIgnoreCase("true")) == 0 || (temp.compareToIgnoreCase("yes")) == 0 || (temp.compareToIgnoreCase("3")) == 0 || (temp.compareToIgnoreCase("/v")) == 0) {
                defBoolValue = true;
            }

            isDefault = defBoolValue == getParamBoolValue(id);
        }

        return isDefault;
    }

    // rewrite
    //  if attribute doesn't exist, creates one
    public void rewrite()
    {
        // Rebuilds the whole AOT stream from Param. On error this stores null.
        aotStream = createAOTStream(); // everything into the AOT byte stream

        Enumeration components = attr.getValueComponents();

        try {

            // The component reads its bytes back through getInputStream on this object.
            ValueComponent comp = ((Syntax) NDSSyntax.SYN_STREAM).createValueComponent(this);// stream component for NDS

            // Only the first existing component is checked, and it is replaced only if it differs.
            if (components.hasMoreElements()) {
                ValueComponent oldComp = (ValueComponent) (components.nextElement());
                if (false == oldComp.equals(comp)) {
                    //delete, add:
                    attr.replaceComponent(oldComp, comp);
                }
            } else // empty attribute, create a new component:
            {
                attr.addComponent(comp);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // InputStreamFactory ****** interface ****** InputStreamFactory ****** interface ****** //
    public InputStream getInputStream()
    {
        // Each call returns a new stream over a fresh copy of the bytes.
        return new ByteArrayInputStream(aotStream.toByteArray());
    }

    // readDS -- returns false if the AOT stream can't be read from NDS

    protected boolean readDS()
    {
        InputStream binHolder;

        Enumeration e = attr.getValueComponents();

        try {

            // An attribute with no value gets an empty placeholder value. Its stream has no
            // header, so the parse returns false.
            if (e.hasMoreElements() == false) {
                ValueComponent c = ((Syntax) attr.getSyntax()).createValueComponent();

                attr.setValue(c);

                e = attr.getValueComponents();
            }

            StreamValue v = (StreamValue) e.nextElement();

            binHolder = v.getValue();

            DataInputStream s = new DataInputStream(binHolder);

            if (!parseAOTStream(s)) {
                return false;
            }

            s.close();

        } catch (Exception e2) {
            e2.printStackTrace();
            return false;
        }

        return true;
    }

    // parseAOTStream -- fill Param from an AOT binary stream.
    // returns false if the header is missing or the stream can't be read
    private boolean parseAOTStream(DataInputStream aotData)
    {
        byte[] data;
        int length;
        int returnHOLD;
        int distOption;
        int valueType;
        int keyID;
        String StrName0, StrCap, strParam;
        boolean addList = false;
        int ListPart = 0;
        String ListKEY = new String();

        try {
            // The stream must start with the 8-byte text "AOT FILE". A shorter read leaves temp
            // empty, so the method returns false.
            data = new byte[8];
            returnHOLD = aotData.read(data);

            String temp = new String();

            if (returnHOLD == 8)
                temp = new String(data);

            if (temp.compareTo(new String("AOT FILE")) != 0) {
                System.out.println("AOTFILE keyword not found in AOTStream, return false.");
                return false;
            }

            // data holders for binary pulls
            String keyword;
            StrName0 = new String();
            StrCap = new String();
            strParam = new String();

            // read() returns -1 at end of stream. Any string starting with a digit sorts after
            // "-1", so the loop runs until the stream ends.
            keyword = aotData.read() + "";

            while (keyword.compareTo("-1") > 0) {

                switch (Integer.parseInt(keyword)) {
                    // Layout: type, sub-type, block length and length fields are each 1 byte plus
                    // 3 padding bytes, followed by the string bytes.
                    case AE_BASE_STR:
                        aotData.skipBytes(3);
                        aotData.read(); // sub-type
                        aotData.skipBytes(3);
                        aotData.read(); // block length
                        aotData.skipBytes(3);

                        length = aotData.read();
                        aotData.skipBytes(3);

                        // If fewer bytes are read than expected, StrName0 keeps the previous
                        // record's name.
                        data = new byte[length];
                        returnHOLD = aotData.read(data);
                        if (returnHOLD == length)
                            StrName0 = new String(data);

                        break;
                    case AE_BASE_VALUE:
                        aotData.skipBytes(3);
                        aotData.read(); // sub-type
                        aotData.skipBytes(3);
                        aotData.read(); // block length
                        aotData.skipBytes(3);
                        aotData.read();
                        aotData.skipBytes(3);
                        break;
                    case AE_REG_KEY:
                        aotData.skipBytes(3);
                        aotData.read(); // sub-type
                        aotData.skipBytes(3);
                        aotData.read(); // block length
                        aotData.skipBytes(3);

                        // The distribute option is read back as a number; createParam normalizes
                        // it.
                        distOption = aotData.read();
                        aotData.skipBytes(3);

                        length = aotData.read();
                        aotData.skipBytes(3);

                        data = new byte[length];
                        returnHOLD = aotData.read(data);
                        if (returnHOLD == length)
                            StrName0 = new String(data);

                        // Key records carry only the path, so the lookup is for "path\0".
                        keyID = getIDfromKeyAndValue(StrName0, null);
                        if ((keyID > -1) && (keyID < Data.length)) {
                            if (Data[keyID][DATA_TYPE] == LIST) {
                                Vector obtainList = new Vector();
                                this.createParam(keyID, obtainList, String.valueOf(distOption));
                            } else {
                                createParam(keyID);
                                setParamDistOptions(keyID, String.valueOf(distOption));
                            }
                        }

                        break;
                    case AE_REG_VALUE:
                        aotData.skipBytes(3);
                        aotData.read(); // sub-type
                        aotData.skipBytes(3);
                        aotData.read(); // block length
                        aotData.skipBytes(3);

                        // Field order matches writeAE_REG_VALUE: distribute option, value type,
                        // key, value name, data.
                        distOption = aotData.read();
                        aotData.skipBytes(3);

                        valueType = aotData.read();
                        aotData.skipBytes(3);

                        // key name
                        length = aotData.read();
                        aotData.skipBytes(3);

                        data = new byte[length];
                        returnHOLD = aotData.read(data);

                        if (returnHOLD == length)
                            StrName0 = new String(data);

                        // value name
                        length = aotData.read();
                        aotData.skipBytes(3);

                        data = new byte[length];
                        returnHOLD = aotData.read(data);

                        if (returnHOLD == length)
                            StrCap = new String(data);

                        length = aotData.read();
                        aotData.skipBytes(3);

                        // String data includes the terminating NUL, which is stripped here. A
                        // length of 0 makes substring throw, and the whole parse returns false.
                        if (valueType == AOT_TYPE_STRING) {
                            data = new byte[length];
                            returnHOLD = aotData.read(data);
                            if (returnHOLD == length)
                                strParam = new String(data).substring(0, length - 1);
                        } else {
                            // DWORD value, little-endian
                            long thisParam = 0;
                            // DWORD is little-endian. For example, bytes 2C 01 00 00 give 300.
                            byte bytesSys[] = new byte[4];
                            aotData.read(bytesSys);
                            thisParam = bytesSys[3] & 255;
                            thisParam <<= 8;
                            thisParam |= bytesSys[2] & 255;
                            thisParam <<= 8;
                            thisParam |= bytesSys[1] & 255;
                            thisParam <<= 8;
                            thisParam |= bytesSys[0] & 255;

                            strParam = String.valueOf(thisParam);
                        }

                        // consecutive values under the current list key are added to that list
                        if ((addList == false) || (StrName0.compareTo(ListKEY) != 0))
                            addList = false;
                        else
                            ((Vector) Param[ListPart].getObject()).add(new String[]{StrCap, strParam});

                        if (addList == false)  {

                            // A value name that matches no row falls back to the prefix rules in
                            // getIDfromKeyAndValue.
                            int locID = getIDfromKeyAndValue(StrName0, StrCap);


                            if ((locID > -1) && (locID < Data.length)) {
                                // create a List Param
                                if (Data[locID][DATA_TYPE] == LIST) {
                                    // A new Vector replaces any list built earlier for this row.
                                    Vector createList = new Vector();
                                    this.createParam(locID, createList, String.valueOf(distOption));
                                    ((Vector) Param[locID].getObject()).add(new String[]{StrCap, strParam});
                                    // Later records under the same key path are added to this list
                                    // until a record with a different path arrives.
                                    addList = true;
                                    ListKEY = StrName0;
                                    ListPart = locID;
                                }
                                // set the parameter
                                else {
                                    this.createParam(locID, strParam, String.valueOf(distOption));
                                }
                            }
                        }

                        break;
                    default:
                        break;
                }

                keyword = aotData.read() + "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }


    // createAOTStream -- builds the AOT binary stream from Param; returns null on error
    private ByteArrayOutputStream createAOTStream()
    {
        ByteArrayOutputStream byteStream;

        try {
            byteStream = new ByteArrayOutputStream();

            // This header is required by parseAOTStream.
            String a = new String("AOT FILE");
            byteStream.write(a.getBytes(), 0, a.length());

            int finishID = 2;

            String distOp = "0";

            // Rows are written from last to first. Entries of one list are written back to back,
            // which lets parseAOTStream group them again.
            for (int id = (Data.length - 1); id > -1; id--) {

                if ((Param[id] != null) && (Data[id][DATA_KEY_VALUE] != null)) {
                    // divide key and value name
                    String keyName = Data[id][DATA_KEY_VALUE];
                    // Every key cell must contain a backslash. Otherwise substring throws and the
                    // whole stream is null.
                    int skipPlace = keyName.lastIndexOf('\\');
                    String path = keyName.substring(0, skipPlace);
                    String name = keyName.substring(skipPlace + 1, keyName.length());

                    // Param[id] is non-null here, so createParam returns it unchanged.
                    String strParam = (createParam(id)).getValue();
                    distOp = (createParam(id)).getDistOp();


                    // only write if distOp is not NEVER or the parameter is WRITE_ALWAYS
                    if ((distOp == DIST_NEVER) && (!(Data[id][DATA_DISTOPS] == WRITE_ALWAYS))) {
                        // skip this id as it is not added to the file
                    } else {
                        // convert boolean parameters to their stored string form
                        int AOT_TYPE_NUMERIC = 0;

                        // Boolean types are stored as text or numbers. If the type does not parse,
                        // AOT_TYPE_NUMERIC stays 0, no case matches, and strParam is unchanged.
                        if ((Data[id][DATA_TYPE] != (STRING)) && (Data[id][DATA_TYPE] != (DWORD)) && (Data[id][DATA_TYPE] != (LIST))) {
                            try {
                                AOT_TYPE_NUMERIC = (new Integer(Data[id][DATA_TYPE])).intValue();
                            } catch (Exception e) {
                                System.out.println("   Exception on " + Data[id][DATA_KEY_VALUE]);
                                e.printStackTrace(System.out);
                            }

                            boolean defBoolValue = (createParam(id)).getBoolValue();

                            switch (AOT_TYPE_NUMERIC) {
                                case iBOOL_10_SZ:
                                    strParam = defBoolValue == true ? "1" : "0";
                                    break;
                                case iBOOL_10:
                                    strParam = defBoolValue == true ? "1" : "0";
                                    break;
                                case iBOOL_YESNO:
                                    strParam = defBoolValue == true ? "YES" : "NO";
                                    break;
                                case iBOOL_ONOFF:
                                    strParam = defBoolValue == true ? "ON" : "OFF";
                                    break;
                                case iBOOL_TRUEFALSE:
                                    strParam = defBoolValue == true ? "TRUE" : "FALSE";
                                    break;
                                case iBOOL_LOWERCASE_ONOFF:
                                    strParam = defBoolValue == true ? "on" : "off";
                                    break;
                                case iBOOL_LOWERCASE_TRUEFALSE:
                                    strParam = defBoolValue == true ? "true" : "false";
                                    break;
                                case iBOOL_30:
                                    strParam = defBoolValue == true ? "3" : "0";//records "0" for false value
                                    break;
                                case iBOOL_VERBOSE:
                                    strParam = defBoolValue == true ? "/v" : "";//records "" for false value
                                    break;
                            }
                        }

                        //get true data type, size depending on data type
                        int trueAOTType;

                        // BOOL_10 and BOOL_30 produce "1", "0" or "3", which parse as DWORD
                        // values.
                        if ((Data[id][DATA_TYPE] == (LIST)) || (Data[id][DATA_TYPE] == (STRING)) || (Data[id][DATA_TRUE_TYPE] == (STRING)))
                            trueAOTType = AOT_TYPE_STRING;
                        else if (Data[id][DATA_TYPE] == (DWORD))
                            trueAOTType = AOT_TYPE_DWORD;
                        else if ((Data[id][DATA_TYPE] == (BOOL_10)) || (Data[id][DATA_TYPE] == (BOOL_30)))
                            // numeric boolean types are stored as DWORD
                            trueAOTType = AOT_TYPE_DWORD;
                        else
                            trueAOTType = AOT_TYPE_STRING;


                        // write out a creation of values here
                        if ((Data[id][DATA_TYPE] == LIST)) {
                            // Each {caption, value} pair becomes a value record under path, with
                            // the caption as value name. An empty list still writes a key record.
                            if (0 < ((Vector) Param[id].getObject()).size()) {
                                for (int j = 0; j < ((Vector) Param[id].getObject()).size(); j++) {
                                    //write a binary value for each param in list
                                    writeAE_REG_VALUE(byteStream, trueAOTType, distOp,
                                                      path, ((String[]) ((Vector) Param[id].getObject()).elementAt(j))[0],
                                                      ((String[]) ((Vector) Param[id].getObject()).elementAt(j))[1]);
                                }
                            } else {
                                // write out a key anyway
                                writeAE_REG_KEY(byteStream, distOp,
                                                path, name);
                            }
                        } else {
                            //write a binary value for the single User List Param
                            writeAE_REG_VALUE(byteStream, trueAOTType, distOp,
                                              path, name, strParam);
                        }

                    }
                }
            } //endof -- loop through list of parameters in order of ID

            // Closing a ByteArrayOutputStream has no effect; the bytes stay readable.
            byteStream.close();

        } catch (Exception e) {
            e.printStackTrace();
            // On error rewrite stores null here.
            return null;
        }

        return byteStream;
    }

    protected void writeAE_REG_VALUE(ByteArrayOutputStream aot, int trueAOTType, String distOp, String keyName, String nameField, String strParam)
    {
        try {
            int blockBEG;

            byte[] empty3 = new byte[3];
            empty3[0] = (byte) 0;
            empty3[1] = (byte) 0;
            empty3[2] = (byte) 0;

            // outside of strings
            int blocklength = 6 * 4; // six 4-byte header fields
            // add lengths of strings and their length fields, plus the terminating NULL byte
            blocklength += keyName.length() + 4 + nameField.length() + 4 + strParam.length() + 1;

            // write beginning
            aot.write(AE_REG_VALUE); //1byte
            aot.write(empty3);  //3bytes - byte chunk
            aot.write(AES_REG_VALUE_CREATE);
            aot.write(empty3); //3bytes - byte chunk

            // write length - includes length of variabl
            aot.write(blocklength);
            aot.write(empty3); //3bytes - byte chunk

            // distribution option byte
            if (distOp.equals(WRITE_ALWAYS)) {
                // The caller's distOp is not changed; only the byte written here differs.
                distOp = DIST_NEVER; // WRITE_ALWAYS is stored as NEVER
            }
            aot.write(new Integer(distOp).intValue());
            aot.write(empty3); //3bytes - byte chunk

            // AOT_TYPE DWORD or STRING
            aot.write(trueAOTType);
            aot.write(empty3); //3bytes - byte chunk

            // length fields -
            aot.write(keyName.length());
            aot.write(empty3);
            aot.write(keyName.getBytes(), 0, keyName.length());

            aot.write(nameField.length());
            aot.write(empty3);
            aot.write(nameField.getBytes(), 0, nameField.length());

            if (trueAOTType == AOT_TYPE_STRING) {
                // The length includes the NUL. For example, "abc" is written with length 4.
                blockBEG = strParam.length() + 1; // length + null character
                aot.write(blockBEG);
                aot.write(empty3);

                byte[] bindata = strParam.getBytes();
                aot.write(bindata, 0, strParam.length());
                aot.write(0); // terminate the string
            } else if (trueAOTType == AOT_TYPE_DWORD) {
                // DWORD data requires strParam to parse as a long. A NumberFormatException is
                // caught below, and the bytes already written stay in aot.
                aot.write(4);
                aot.write(empty3);

                //DWORD Param Data Manipulation for AOT Format
                Long longParam = new Long(strParam);
                // Little-endian low 32 bits. For example, 300 is written as 2C 01 00 00.
                byte b0 = (byte) (longParam.longValue() & 0xFFL);
                byte b1 = (byte) ((longParam.longValue() >>> 8L) & 0xFFL);
                byte b2 = (byte) ((longParam.longValue() >>> 16L) & 0xFFL);
                byte b3 = (byte) ((longParam.longValue() >>> 24L) & 0xFFL);

                byte tempBytes[] = new byte[4];

                tempBytes[0] = b0;
                tempBytes[1] = b1;
                tempBytes[2] = b2;
                tempBytes[3] = b3;

                aot.write(tempBytes, 0, 4);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void writeAE_REG_KEY(ByteArrayOutputStream aot, String distOp, String keyName, String nameField)
    {
        try {
            // Key record: delete sub-type, block length 24 plus the key length, and the
            // update/create flag in place of a distribute option. A 10-character key gives 34.
            byte[] empty3 = new byte[3];
            empty3[0] = (byte) 0;
            empty3[1] = (byte) 0;
            empty3[2] = (byte) 0;

            // outside of strings
            int blocklength = 6 * 4; // six 4-byte header fields
            // add length of the key name
            blocklength += keyName.length();

            // write beginning
            aot.write(AE_REG_KEY); //1byte
            aot.write(empty3);  //3bytes - byte chunk
            aot.write(AES_REG_KEY_DELETE);
            aot.write(empty3); //3bytes - byte chunk

            // write length - includes length of variabl
            aot.write(blocklength);
            aot.write(empty3); //3bytes - byte chunk

            // distribution option: update/create flag
            aot.write(AOT_FLAG_UPDATE_CREATE);
            aot.write(empty3); //3bytes - byte chunk

            // length fields -
            aot.write(keyName.length());
            aot.write(empty3);
            aot.write(keyName.getBytes(), 0, keyName.length());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void createWriteAlwaysParams()
    {
        // Makes sure List rows and WRITE_ALWAYS rows have a Param, because createAOTStream writes
        // only rows whose Param is non-null.
        for (int i = 0; i < Data.length; i++) {
            // set List params that aren't defined by the user
            if (Data[i][DATA_TYPE] == LIST) {
                if (Param[i] == null) { // param hasn't been specified by the user, set to default
                    this.createParam(i, new Vector(), Data[i][DATA_DISTOPS]);
                    // Rows 7 and 9 get 26 entries, each "Drive " plus the first character of
                    // DRIVES[k], with the value "off". DRIVES needs at least 26 elements.
                    if ((i == 7) || (i == 9)) {
                        String stringName = new String("Drive ");
                        String param = new String("off");
                        for (int k = 0; k < 26; k++) {
                            ((Vector) Param[i].getObject()).add(new String[]{stringName + com.novell.admin.snapins.ClientConfig.ClientConfig.DRIVES[k].substring(0, 1), param});
                        }
                    }
                }
            } else {
                // make sure there's a param defined:
                if (Data[i][DATA_DISTOPS] == WRITE_ALWAYS) {
                    this.createParam(i);
                }
            }
        }
    }

    public CCParam getParam(int id)
    {
        // Reading through getParam creates the Param, so the parameter is then included by
        // createAOTStream.
        return this.createParam(id);
    }

    public boolean getParamBoolValue(int id)
    {
        return (this.getParam(id)).getBoolValue();
    }

    public String getParamStringValue(int id)
    {
        return (this.getParam(id)).getValue();
    }

    public Object getParamObjectValue(int id)
    {
        return (this.getParam(id)).getObject();
    }

    public void setParamUserChangedDistOps(int id, boolean isAppearsOnly)
    {
    }


    public boolean getParamUserChangedDistOps(int id)
    {
        return (this.getParam(id)).userChangedDistOps();
    }

    public String getParamDistOps(int id)
    {
        return (this.getParam(id)).getDistOp();
    }

    public void setParamDistOps(int id, boolean wantToUse)
    {
        if (isParamAtDefault(id) == false) {
        }
    }

    public Vector getParamListData(int id)
    {
        // Returns only the second element (the value) of each pair, or an empty Vector for
        // non-List rows.
        Vector ret = new Vector();

        if (Data[id][DATA_TYPE] == LIST) {
            if (Param[id] == null) {
                this.createParam(id);
            }
            Vector tempList = (Vector) (Param[id].getObject());
            if (0 < tempList.size()) {
                // If the first entry's value is "", the result is empty even when later entries
                // have values.
                if ((tempList.size() > 0) && (!((String[]) tempList.elementAt(0))[1].equals(""))) {
                    for (int i = 0; i < tempList.size(); i++) {
                        ret.addElement(((String[]) tempList.elementAt(i))[1]);
                    }

                    return ret;
                }
            }
        }

        return ret;
    }

    /** for Client Config Control -- set parameter value by enumerated boolean value
     *  a param with a boolean value of type "2" might have params of "1" or "0"
     *  a param with a boolean value of type "5" might have params of "ON" or "OFF"
     *  returns a true if this id was adjusted
     */
    public boolean setParamValue(int id, boolean myBool)
    {
        boolean ret = false;

        if (Data[id][DATA_TYPE] != LIST) {
            ret = true;

            if (Param[id] != null) {
                Param[id].setBoolValue(myBool);
            } else {
                // A new Param stores "true" or "false".
                Param[id] = new CCParam(String.valueOf(myBool), Data[id][DATA_DISTOPS]);
            }
        }

        return ret;
    }

    /**
     * for Client Config Control -- set parameter as a string -- not for List
     * @param id
     * @param aString
     * @return true if the parameter was set
     */
    public boolean setParamValue(int id, String aString)
    {
        boolean ret = false;

        if (Data[id][DATA_TYPE] != LIST) {
            ret = true;
            if (Param[id] != null)
                Param[id].setValue(aString);
            else
                Param[id] = new CCParam(aString, Data[id][DATA_DISTOPS]);
        }

        return ret;
    }

    /**
     * for Client Config Control -- set parameter as a List of {caption, param} string pairs
     * @param id
     * @param myVector
     * @return true if the parameter was set
     */
    public boolean setParamValue(int id, Vector myVector)
    {
        boolean ret = false;

        if (Data[id][DATA_TYPE] == LIST) {
            ret = true;
            if (Param[id] != null)
                Param[id].setObject(myVector);
            else
                Param[id] = new CCParam(myVector, Data[id][DATA_DISTOPS]);
        }

        return ret;
    }

    /**
     * for Client Config Control -- reset parameter to its default value -- not for List
     * @param id
     * @return String new Param, or null for a List
     */
    public String setParamToDefault(int id)
    {
        String ret = null;

        if (Data[id][DATA_TYPE] != LIST) {
            // Returns null for List rows and leaves them untouched.
            ret = Data[id][DATA_DEFAULT];
            if (Param[id] != null)
                Param[id].setValue(ret);
            else
                Param[id] = new CCParam(ret, Data[id][DATA_DISTOPS]);
        }

        return ret;
    }

    /**
     * for Client Config Control -- set parameter's distribute enumerated value
     * @param id
     * @param distOption
     * @return true if the distribution option was changed
     */
    public boolean setParamDistOptions(int id, String distOption)
    {
        boolean isCaptionSelected = false;

        // For a List row setParamToDefault creates nothing, so Param stays null and the method
        // returns false.
        if (Param[id] == null) {
            this.setParamToDefault(id);
        }

        // reset distOption and return whether it changed
        if ((Param[id] != null) && (Param[id].getDistOp()).equals(distOption) == false) {
            Param[id].setDistOp(distOption);
            isCaptionSelected = true;
        }

        return isCaptionSelected;
    }

    /**
     * for Client Config Control -- returns whether the parameter is distributed
     * @param id
     * @return true if distOp is DIST_REPLACE or DIST_APPEND
     */
    public boolean isParamDistributed(int id)
    {
        boolean ret = false;

        // Reports true only for DIST_REPLACE or DIST_APPEND.
        if (Param[id] == null)
            createParam(id);
        if ((Param[id].getDistOp()).equals(DIST_REPLACE) || (Param[id].getDistOp()).equals(DIST_APPEND) || (Param[id].getDistOp()).equals(DIST_REPLACE))
            ret = true;

        return ret;
    }

}
