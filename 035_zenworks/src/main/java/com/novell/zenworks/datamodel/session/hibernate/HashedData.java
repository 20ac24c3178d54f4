package com.novell.zenworks.datamodel.session.hibernate;

/**
 * Persistent row of a named value kept for an object only as its hash (see HashedStringType), such as a password. Rows are found by the object's UID and the value's name.
 */
public class HashedData
{
    private String UID;
    private String objectUID;
    private String name;
    private String data;

    public HashedData()
    {
    }

    public HashedData(String objectUID, String name, String data)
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

    public String getData()
    {
        return data;
    }

    public void setData(String data)
    {
        this.data = data;
    }
}
