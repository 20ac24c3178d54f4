package com.novell.zenworks.datamodel.session.hibernate;

/**
 * Persistent row of a named binary value kept for an object. Rows are found by the object's UID and the value's name.
 */
public class BinaryData
{
    private String UID;
    private String objectUID;
    private String name;
    private byte[] data;

    public BinaryData()
    {
    }

    public BinaryData(String objectUID, String name, byte[] data)
    {
        this.objectUID = objectUID;
        this.name = name;
        this.data = data;
    }

    public String getUID()
    {
        return UID;
    }

    public void setUID(String UID)
    {
        this.UID = UID;
    }

    public String getObjectUID()
    {
        return objectUID;
    }

    public void setObjectUID(String objectUID)
    {
        this.objectUID = objectUID;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public byte[] getData()
    {
        return data;
    }

    public void setData(byte[] data)
    {
        this.data = data;
    }
}
