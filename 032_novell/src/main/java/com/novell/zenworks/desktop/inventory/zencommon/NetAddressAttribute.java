package com.novell.zenworks.desktop.inventory.zencommon;

import java.util.Enumeration;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.NoSuchAttributeException;

/**
 * Attribute whose values are <code>NetAddressValue</code> instances.
 */
public class NetAddressAttribute extends BasicAttribute {

    /**
     * get and getAll only work if every value is a NetAddressValue.
     */
    public NetAddressAttribute(String id) {
        super(id);
    }

    /**
     * For a type other than TCP or URL, the stored value has no address or host, and get returns
     * null.
     */
    public NetAddressAttribute(String id, int type, byte[] address)
            throws NamingException {
        super(id);
        add(type, address);
    }

    public NetAddressAttribute(String id, String address, int port)
            throws NamingException {
        super(id);
        add(address, port);
    }

    public NetAddressAttribute(String id, byte[] address, int port)
            throws NamingException {
        super(id);
        add(address, port);
    }

    /**
     * An index beyond the current size throws from the superclass.
     */
    public void add(int ix, int type, byte[] address) throws NamingException {
        super.add(ix, new NetAddressValue(type, address));
    }

    public void add(int ix, String address, int port) throws NamingException {
        super.add(ix, new NetAddressValue(address, port));
    }

    public void add(int type, byte[] address) throws NamingException {
        // The attribute is unordered, so a value equal to one already held is not added. Equal
        // means the same type, text and port. The superclass result is discarded.
        super.add(new NetAddressValue(type, address));
    }

    public void add(int ix, byte[] address, int port) throws NamingException {
        super.add(ix, new NetAddressValue(address, port));
    }

    public void add(String address, int port) throws NamingException {
        super.add(new NetAddressValue(address, port));
    }

    public void add(byte[] address, int port) throws NamingException {
        super.add(new NetAddressValue(address, port));
    }

    /**
     * Returns the raw address: byte array for TCP, host text for URL. A first value that is not a
     * NetAddressValue gives NoSuchAttributeException.
     */
    public Object get() throws NamingException {
        return getAddressValue().getAddress();
    }

    public Object get(int ix) throws NamingException {
        return getAddressValue(ix).getAddress();
    }

    public NetAddressValue getAddressValue() throws NamingException {
        Object value = super.get();
        if (!(value instanceof NetAddressValue)) {
            throw new NoSuchAttributeException();
        }

        return (NetAddressValue) value;
    }

    public NetAddressValue getAddressValue(int ix) throws NamingException {
        Object value = super.get(ix);
        if (!(value instanceof NetAddressValue)) {
            throw new NoSuchAttributeException();
        }

        return (NetAddressValue) value;
    }

    public NamingEnumeration getAll() throws NamingException {
        // Walks the attribute's own value vector.
        return new NetAddressEnumImpl(values);
    }

    /**
     * A basic, read-only implementation of <code>NetAddressEnumeration</code>.
     */
    class NetAddressEnumImpl implements NetAddressEnumeration {
        Enumeration addrEnum;

        /**
         * constructor
         * 
         * @param entries
         *            NetAddressValue entries
         */
        NetAddressEnumImpl(Vector entries) {
            addrEnum = entries.elements();
        }

        /**
         * Invalidates this NamingEnumeration.
         * 
         * @throws NamingException
         */
        public void close() throws NamingException {
            // After close, any further call throws NullPointerException.
            addrEnum = null;
        }

        /**
         * Determines whether there are any more objects in this
         * NamingEnumeration.
         * 
         * @return true if there are objects to return, false otherwise.
         * @throws NamingException
         */
        public boolean hasMore() throws NamingException {
            return addrEnum.hasMoreElements();
        }

        /**
         * Tests if this enumeration contains more elements.
         * 
         * @return true if there are more elements; false otherwise.
         */
        public boolean hasMoreElements() {
            return addrEnum.hasMoreElements();
        }

        /**
         * Retrieves the next object in the enumeration.
         * 
         * @return  the next element of this enumeration.
         * @throws NamingException
         */
        public Object next() throws NamingException {
            return ((NetAddressValue) addrEnum.nextElement()).getAddress();
        }

        /**
         * Retrieves the next object in the enumeration.
         * 
         * @return  the network address object.
         * @throws NamingException
         */
        public NetAddressValue nextAddressValue() throws NamingException {
            return (NetAddressValue) addrEnum.nextElement();
        }

        /**
         * Retrieves the next object in the enumeration.
         *  
         */
        public Object nextElement() {
            return ((NetAddressValue) addrEnum.nextElement()).getAddress();
        }
    }
}
