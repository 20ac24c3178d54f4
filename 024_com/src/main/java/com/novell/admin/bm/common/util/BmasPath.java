package com.novell.admin.bm.common.util;

import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.PathFacade;

/**
 * A class interface for accessing the path internals of a PathFacade structure.
 */
public class BmasPath
    implements Cloneable
{
    /**
     * type packs four bytes into one int. getByte and setByte index them 0 to 3, where 0 is the
     * most significant byte.
     */
    private int type;

    private String volume;

    private String path;

    /**
    * Indicates the maximum integer value unsigned
    */
    public static long UNSIGNED_INT_VALUE = 4294967295L;


    /**
     * Construct an empty BmasPath object.
     */
    public BmasPath()
    {
        // An empty path has type 0 and null volume and path. By the rules of equals, it matches a
        // path with empty strings.
        this(0, (String)null, (String)null);
    }


    /**
     * Construct an BmasPath object from a namespace type, volume and path.
     */
    public BmasPath(int type, String volume, String path)
    {
        setBmasPath(type, volume, path);
    }


    /**
     * Return a cloned copy of this object as a java.lang.Object.
     *
     * @return a java.lang.Object reference to this cloned instance.
     */
    public Object clone()
    {
        BmasPath obj = new BmasPath(type, volume, path);

        return((Object)obj);
    }



    /**
     * Check if this BmasPath object is identical to another such object.
     * In case of string-type components null values are equivalent to
     * zero length strings: (null.equals("") == true).
     *
     * @param obj  reference to the second BmasPath object for verification.
     * @return          true if both objects are exactly equivalent, false otherwise.
     */
    public boolean equals(BmasPath obj)
    {
        // This overloads Object.equals rather than overriding it. It runs only when the argument's
        // static type is BmasPath.
        if(obj == null)
            return false;

        if(type != obj.getNameSpaceType())
            return false;

        String path1 = obj.getPath();
        // Path and volume compare without regard to case, and null counts as equal to "".
        boolean same = stringEquals(path, path1, false);

        if(!same)return(same);

        String volume1 = obj.getVolume();
        same = stringEquals(volume, volume1, false);

        return same;
    }


    /**
     * Get the byte (0-3) out of the type packed integer.
     *
     * @param    index   integer index of the byte in range (0-3).
     * @return   value   byte value of the required index.
     * @exception ArrayIndexOutOfBoundsException on invalid index value.
     */
    public byte getByte(int index)
        throws ArrayIndexOutOfBoundsException
    {
        if(index < 0 || index > 3)
            throw(new ArrayIndexOutOfBoundsException(index));

        int value = type;
        // Index 0 shifts by 24 bits. For type 0x12345678, getByte(0) is 0x12 and getByte(3) is
        // 0x78.
        int off = 3 - index;
        value >>>= (off * 8);

        byte byteValue = (byte)(value&0xff);
        return(byteValue);
    }


    /**
     * Get the namespace type integer value.
     *
     * @return  the current namespace type of the BmasPath.
     */
    public int getNameSpaceType()
    {
        return type;
    }


    /**
     * Get the path value string out of the structure.
     *
     * @return  the path string
     */
    public String getPath()
    {
        return(path);
    }


    /**
     * Produce PathFacade representation of this BmasPath object.
     *
     * @return  a reference to an newly allocated PathFacade object or null if failed.
     */
    public PathFacade getPathFacade()
    {
        long value = (long)type;
        // The int is read as unsigned, so -1 becomes 4294967295, the same range setPathFacade
        // accepts.
        if(value < 0L)
            value = ((long)type)&(0xffffffffL);
        ValueList valueList = PathFacade.createValueList(value, volume, path);

        PathFacade facade = null;

        try{
            // If the constructor throws, the method returns null.
            facade = new PathFacade(valueList);
        } catch(Exception e){}

        return(facade);
    }



    /**
     * Get the volume value string out of the structure.
     *
     * @return  the volume string
     */
    public String getVolume()
    {
        return(volume);
    }


    /**
     * Set internal structure fields to specified values.
     *
     * @param type  the NameSpaceType integer value
     * @param volume the volume string
     * @param path the path string
     */
    public void setBmasPath(int type, String volume, String path)

    {
        this.path = path;
        this.volume = volume;
        this.type = type;
    }


    /**
     * Set the byte value inside the type packed integer.
     *
     * @param   index    byte index in range (0-3) inside the integer.
     * @param   value    the required value of the byte to set.
     * @exception ArrayIndexOutOfBoundsException on invalid index value.
     */
    public void setByte(int index, byte value)
        throws ArrayIndexOutOfBoundsException
    {
        if(index < 0 || index > 3)
            throw(new ArrayIndexOutOfBoundsException(index));

        int mask = 0xff;
        int off = (3 - index) * 8;
        mask <<= off;
        // XOR with all ones inverts the mask and clears only the target byte. For index 1, off is
        // 16 and the mask becomes 0xFF00FFFF.
        mask ^= 0xffffffff;
        type &= mask;
        mask = (int)value;
        // A negative byte widens with its sign. (byte)0x80 becomes 0xFFFFFF80, so it is masked
        // back to 0x80 before shifting.
        mask &= 0xff;
        mask <<= off;
        type |= mask;
    }


    /**
     * Set the namespace type integer to the specified value.
     *
     * @param   type    the namespace type integer
     */
    public void setNameSpaceType(int type)
    {
        this.type = type;
    }



    /**
     * Set the path string to the specified value.
     *
     * @param   path    the path string
     */
    public void setPath(String path)
    {
        this.path = path;
    }


    /**
     * Set the internal BmasPath structure from a PathFacade object.
     *
     * @param   facade  the PathFacade object to set from.
     * @return  true if the operation succeeded.
     */
    public boolean setPathFacade(PathFacade facade)
    {
        if(facade == null)
            return false;

        long value = facade.getType();
        // Only 0 to 4294967295 is accepted. The int cast keeps the low 32 bits, so 4294967295 is
        // stored as -1 and getPathFacade turns it back.
        if(value < 0 || value > UNSIGNED_INT_VALUE)
            return false;

        int intValue = (int)value;
        setBmasPath(intValue, facade.getVolume(), facade.getPath());

        return true;

    }


    /**
     * Set the volume string to the specified value.
     *
     * @param   volume  the volume string
     */
    public void setVolume(String volume)
    {
        this.volume = volume;
    }


    /**
     * Compare two strings.
     *
     * In case both input strings are null values they are considered equal.
     * In case one of the strings is null and the other a 0-length string,
     * they are considered equal.
     *
     * @param  one  one of the string to compare.
     * @param  two  second string to compare.
     * @return      whatever (one.equals(two))
     */
    private boolean stringEquals(String one, String two, boolean case_sensitive)
    {
        // Two nulls are equal, and null equals "". null against a non-empty string is unequal.
        if(one == null && two == null)
            return true;

        if(one != null && two != null){
            if(case_sensitive)
                return(one.equals(two));
            return(one.equalsIgnoreCase(two));
        }

        if(one != null){
            if(one.length() == 0)
                return(true);
            else
                return(false);
        }

        if(two != null){
            if(two.length() == 0)
                return(true);
            else
                return(false);
        }

        return(false);
    }
}
