/*
 * Converts between directory attribute values and plain Java strings, picking a read or build
 * strategy from the attribute's syntax id. The name-based overloads resolve an object through an
 * NDSNamespace with getObjectEntry and getDetails, then delegate to the NSObject overloads. The
 * NSObject setters change only the in-memory object, so the caller must then call update; the
 * name-based setMultiValuedAttribute does that itself. Most failures print a stack trace and
 * return null or false instead of throwing. StreamFactory wraps a byte array so a stream-syntax
 * value can be built from a string.
 */
package com.novell.webaccess.snapins.common;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.InputStreamFactory;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

/**
 * This class calls methods appropriate for a given attribute type.
 */
public class NDSNegotiator
{

    /**
     * Returns the full details for the named object. It returns null on a null argument or on any
     * exception during lookup.
     */
    public NSObject getNSObject(NDSNamespace ns, String oName) 
    {
        if (ns == null || oName == null)
            return null;

      NSObject object = null;

      try {
            ObjectEntry entry = ns.getObjectEntry(oName);
            object = ns.getDetails(entry);
      }catch(Exception ex) {
            ex.printStackTrace();
            object = null;
      }

      return object;
    }

    public boolean doesObjectExist(NDSNamespace ns, String oName)
    {
        if (ns == null || oName == null)
            return false;

        try {
                // Drops everything up to the first '/', then splits at the first '.'. Example:
                // "NDS/web.ou.org" gives name "web" and context "ou.org". A name with no '.' has
                // no context and returns false.
                int ii = oName.indexOf('/');
                if (ii != -1)
                    oName = oName.substring(ii+1, oName.length());

                String context = null;
                String name = null;
                int jj = oName.indexOf('.');
                if( jj == -1 ) {
                        return false;
                } else {
                        name = oName.substring(0,jj);
                        context = oName.substring(jj+1, oName.length());
                }

                // Existence is checked as a child name under the context entry. Any exception,
                // such as an unknown context, ends in false.
                ObjectEntry oe = ns.getObjectEntry(context);
                if (ns.doesExist(oe, name))
                        return true;
        }
        catch (Exception ex) {
        }

        return false;
    }

    public Date getLastModificationTime(NDSNamespace ns, String oName)
    {
        if (ns == null || oName == null)
            return null;

        try {
            int ii = oName.indexOf('/');     // This routine doesn't like
            if (ii != -1)                    // a namespace indicator either.
                oName = oName.substring(ii+1, oName.length());
            ObjectEntry oe = ns.getObjectEntry(oName);
            return ns.getLastModificationTime(oe);
        }catch(Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    public Vector getMultiValuedAttribute(NDSNamespace nns, String oName, String attrName)
    {
        if (nns == null || oName == null || attrName == null)
            return null;

        try {
            NSObject nso = nns.getDetails(nns.getObjectEntry(oName));
            return( getMultiValuedAttribute(nso, attrName) );
        }catch(Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Returns one string per value, or null when the attribute is absent, its syntax is not
     * handled here (stream, for example), or an exception occurs. Booleans become "true" or
     * "false" and integers become decimal text. Only typed names are reordered.
     */
    public Vector getMultiValuedAttribute(NSObject nso, String attrName)
    {
        try {
            ObjectAttribute nsoa = nso.getAttribute(attrName);
            if (nsoa == null)
                return null;

            AttributeDefinition def = nsoa.getAttributeDefinition();
            Enumeration e = nsoa.getValueComponents();
            NDSSyntax type = (NDSSyntax)def.getSyntax();

            Vector values = new Vector();

            int intType = type.getId();
            if ( (intType == NDSSyntax.SYN_CI_STRING.getId())
                    || (intType == NDSSyntax.SYN_DIST_NAME.getId()) )
            {
                while( e.hasMoreElements() )
                {
                    StringValue value = (StringValue)e.nextElement();
                    values.addElement(value.getValue());
                }
                return values;
            }
            else if( intType == NDSSyntax.SYN_BOOLEAN.getId() )
            {
                while( e.hasMoreElements() )
                {
                    BooleanValue value = (BooleanValue)e.nextElement();
                    values.addElement(new Boolean(value.getValue()).toString());
                }
                return values;
            }
            else if( intType == NDSSyntax.SYN_INTEGER.getId() )
            {
                while( e.hasMoreElements() )
                {
                    LongValue value = (LongValue)e.nextElement();
                    values.addElement(new Long(value.getValue()).toString());
                }
                return values;
            }
            else if( intType == NDSSyntax.SYN_TYPED_NAME.getId() )
            {
                TypedNameFacade tnf = null;
                // Sort on the name level
                Vector sorted = new Vector();
                // This is an insertion sort on level. Each entry goes before the first stored
                // entry with a higher level, so equal levels keep arrival order. For example,
                // levels 3, 1, 3 end as 1, 3, 3. Only the object names go into the result.
                while( e.hasMoreElements() )
                {
                    tnf = new TypedNameFacade( (ValueList)e.nextElement() );
                    int ii = 0;
                    for( ii = 0; ii < sorted.size(); ii++ )
                    {
                        TypedNameFacade tmp = (TypedNameFacade)sorted.elementAt(ii);
                        if( tnf.getLevel() < tmp.getLevel() )
                            break;
                    }
                    sorted.insertElementAt( tnf, ii );
                }
                for( int ii = 0; ii < sorted.size(); ii++ )
                {
                    tnf = (TypedNameFacade)sorted.elementAt(ii);
                    values.addElement(tnf.getObject());
                }
                return values;
            }
            else if( intType == NDSSyntax.SYN_PATH.getId() )
            {
                PathFacade pf = null;
                while( e.hasMoreElements() )
                {
                    pf = new PathFacade( (ValueList)e.nextElement() );
                    values.addElement( pf.getPath() );
                }
                return values;
            }
            else if( intType == NDSSyntax.SYN_NET_ADDRESS.getId() )
            {
                NetAddressFacade naf = null;
                while( e.hasMoreElements() )
                {
                    naf = new NetAddressFacade( (ValueList)e.nextElement() );
                	// Only addresses of type 1 are kept, so the result can hold fewer strings than
                	// the attribute has values. The bytes are decoded with the platform default
                	// charset.
                	if (naf.getAddressType() == 1L)
                        values.addElement(  new String(naf.getAddress())  );
                }

                return values;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    public String getAttribute(NDSNamespace nns, String oName, String attrName)
    {
        if (nns == null || oName == null || attrName == null)
            return null;

      String value = null;

      try {
            NSObject nso = nns.getDetails(nns.getObjectEntry(oName));
            value = getAttribute(nso, attrName);

      }catch(Exception ex) {
            ex.printStackTrace();
            value = null;
      }

      return value;
    }

    /**
     * Returns only the first value of a multi-valued attribute, except that string and DN syntaxes
     * use the attribute's own toString. An empty boolean or integer gives "false" or "0". An empty
     * typed name, path or address makes nextElement throw, which is caught, so the result stays
     * null. An unknown syntax prints a message and also returns null.
     */
    public String getAttribute(NSObject nso, String attrName)
    {
        String val = null;
        ObjectAttribute oa = nso.getAttribute(attrName);
        if (oa == null)
            return null;

        AttributeDefinition def = oa.getAttributeDefinition();
        NDSSyntax type = (NDSSyntax)def.getSyntax();
        int typeId = type.getId();

        if ((typeId == NDSSyntax.SYN_CI_STRING.getId()) || (typeId == NDSSyntax.SYN_DIST_NAME.getId()))
        {
            val = oa.toString();
        }
        else if (typeId == NDSSyntax.SYN_BOOLEAN.getId())
        {
            Enumeration e = oa.getValueComponents();
            if (e.hasMoreElements()) {
                BooleanValue bv = (BooleanValue)e.nextElement();
                val = new Boolean(bv.getValue()).toString();
            }
            else
                val = "false";
        }
        else if (typeId == NDSSyntax.SYN_INTEGER.getId())
        {
            Enumeration e = oa.getValueComponents();
            if( e.hasMoreElements() ) {
                LongValue lv = (LongValue)e.nextElement();
                val = new Long(lv.getValue()).toString();
            }
            else
                val = "0";
        }
        else if (typeId == NDSSyntax.SYN_TYPED_NAME.getId())
        {
            Enumeration e = oa.getValueComponents();
            try {
                val = (new TypedNameFacade((ValueList)e.nextElement())).getObject();
            } catch(Exception ex) {
                ex.printStackTrace();
            }
        }
        else if( typeId == NDSSyntax.SYN_PATH.getId() )
        {
            Enumeration e = oa.getValueComponents();
            try {
                PathFacade pf = new PathFacade( (ValueList)e.nextElement() );
                val = pf.getPath();
            } catch( Exception ex ) {
                ex.printStackTrace();
            }
        }
        else if (typeId == NDSSyntax.SYN_NET_ADDRESS.getId())
        {
            Enumeration e = oa.getValueComponents();
            try {
                NetAddressFacade naf = new NetAddressFacade( (ValueList)e.nextElement() );
                val =  new String(naf.getAddress());
            } catch( Exception ex ) {
                ex.printStackTrace();
            }
        }
        else if (typeId == NDSSyntax.SYN_STREAM.getId())
        {
            // Reads in 256-byte chunks and decodes each chunk with the default charset. A read
            // error silently keeps the text gathered so far. The stream is closed in the finally
            // block whether reading succeeds or not.
            InputStream stream = getAttributeStream(nso, attrName);
            if (stream != null) {
                int size = 0;
                byte[] buffer = new byte[256];
                StringBuffer sb = new StringBuffer(256);
					try {
							while ( (size = stream.read(buffer, 0, buffer.length)) != -1 )
							{
									sb.append(new String(buffer, 0, size));
							}
					}
					catch (Exception e) {}
					finally {
						try {
                            stream.close();
                        }
						catch (Exception z) { }
					}

            	val = sb.toString();
            }
        }
        else
            System.out.println("UNKNOWN SYNTAX");

        return val;
    }

    /**
     * Returns the raw stream of the first value. It returns null if the attribute is absent, has
     * no values, or its first value is not a StreamValue. The caller owns the stream and must
     * close it, as getAttribute does.
     */
    public InputStream getAttributeStream(NSObject nso, String attrName)
    {
        ObjectAttribute oa = nso.getAttribute(attrName);
        if (oa == null)
            return null;

        InputStream val = null;
        Enumeration e = oa.getValueComponents();

        if (e.hasMoreElements()) {
            try {
                StreamValue sv = (StreamValue)e.nextElement();
                val = sv.getValue();
            }
            catch (Exception ex) {
                ex.printStackTrace();
                val = null;
            }
        }

        return val;
    }

    /**
     * Fetches the object fresh, applies the values in memory, then writes the object back with
     * nns.update before returning the result of the in-memory change. A lookup or update failure
     * gives false.
     */
    public boolean setMultiValuedAttribute(NDSNamespace nns, String oName, String attrName, Vector values)
    {
        if (nns == null || oName == null || attrName == null)
            return false;

        try {

            NSObject nso = nns.getDetails(nns.getObjectEntry(oName));

            boolean res = setMultiValuedAttribute(nso, attrName, values);

            nns.update(nso);

            return res;
        }catch (Exception e) {
            e.printStackTrace();
      }

      return false;

    }

    /**
     * The syntax comes from the existing attribute, or from the schema for this object when the
     * attribute is absent. Values are expected as strings. Boolean syntax has no branch here and
     * falls into the unknown case. A non-numeric integer string makes new Long throw, which is
     * caught, so the method returns false.
     */
    public boolean setMultiValuedAttribute(NSObject nso, String attrName, Vector values)
    {
        try {
            ObjectEntry nsoe = nso.getObjectEntry();
            NDSNamespace nns = (NDSNamespace)nsoe.getObjectType().getNamespace();
            AttributeDefinition def = null;
            ObjectAttribute oa = nso.getAttribute(attrName);
            ValueComponent[] components = null;
            int typeId;
            NDSSyntax type = null;

            if( oa != null ) {
                def = oa.getAttributeDefinition();
                type = (NDSSyntax)def.getSyntax();
                typeId = type.getId();
            }
            else
            {
                def = nns.getAttributeDefinition( nsoe, attrName );
                type = (NDSSyntax)def.getSyntax();
                typeId = type.getId();
            }

            // This code does the conversion from the vector to the Array the
            // api needs.
            if( values != null )
            {
                components = new ValueComponent[values.size()];
                if (typeId == NDSSyntax.SYN_CI_STRING.getId() || typeId == NDSSyntax.SYN_DIST_NAME.getId())
                {
                    for (int ii=0; ii < values.size(); ii++)
                    {
                        Object tmp = values.elementAt(ii);
                        components[ii] = type.createValueComponent(tmp);
                    }
                }
                else if( typeId == NDSSyntax.SYN_INTEGER.getId() ) {
                    for( int ii=0; ii < values.size(); ii++ )
                        components[ii] = type.createValueComponent(new Long( (String)values.elementAt(ii) ));
                }
                else if( typeId == NDSSyntax.SYN_TYPED_NAME.getId() ) {
                    // Each typed name gets level ii+1 and interval 0, so vector order becomes
                    // levels 1, 2, 3 and so on. The level sort in getMultiValuedAttribute then
                    // reads them back in the same order.
                    long interval = 0;
                    for( int ii=0; ii < values.size(); ii++ ) {
                        components[ii] = TypedNameFacade.createValueList( (String)values.elementAt(ii), (long)(ii+1), interval );
                    }
                }
                else if( typeId == NDSSyntax.SYN_PATH.getId() ) {
                    // The unrooted name of the object itself is used as the volume for every path
                    // value.
                    String volume = nns.getUnrootedName(nsoe);
                    for( int ii=0; ii < values.size(); ii++ ) {
                        components[ii] = PathFacade.createValueList( (long)4, volume, (String)values.elementAt(ii) );
                    }
                }
                else if( typeId == NDSSyntax.SYN_NET_ADDRESS.getId() ) {
                    for( int ii=0; ii < values.size(); ii++ )
                        components[ii] = NetAddressFacade.createValueList( (long)1, ((String)values.elementAt(ii)).getBytes() );
                }
                else
                {
                    String sAttr = attrName;
                    System.out.println( "setMultiValuedAttribute: Unknown attribute type - " + sAttr );
                    // For an unknown syntax, a non-empty vector returns false before anything
                    // changes. An empty vector falls through to the delete-or-nothing cases below.
                    if( values.size() > 0 )
                        return false;
                }
            }

            // There are three outcomes: replace the values of an existing attribute, create a
            // missing one, or delete it when values are null or empty. With no attribute and no
            // values, nothing changes and the method still returns true.
            if ((oa != null) && (values != null) && (values.size() > 0)) {
                oa.removeAllComponents();
                oa.addComponents(components);
            }
            else if ((oa == null) && (values != null) && (values.size() > 0))
            {
                oa = new ObjectAttribute(def);
                    oa.addComponents(components);
                nso.addAttribute(oa);
            }
            else if ((oa != null) && ((values == null) || (values.size() == 0)))
            {
                nso.deleteAttribute(attrName);
            }

            return true;
        }catch(Exception e) {
            e.printStackTrace();
      }

      return false;
    }

    /**
     * Single-value counterpart of setMultiValuedAttribute, with the same syntax lookup. For
     * boolean syntax, any text other than "true" (case ignored) becomes false. A non-numeric
     * integer throws, is caught, and gives false. Stream values are built through
     * setAttributeStream.
     */
    public boolean setAttribute(NSObject nso, String attrName, String value)
    {
        try {
            ObjectEntry nsoe = nso.getObjectEntry();
            NDSNamespace nns = (NDSNamespace)nsoe.getObjectType().getNamespace();
            AttributeDefinition def = null;
            ObjectAttribute oa = nso.getAttribute(attrName);
            ValueComponent component = null;
            int typeId;
            NDSSyntax type = null;

            if( oa != null ) {
                def = oa.getAttributeDefinition();
                type = (NDSSyntax)def.getSyntax();
                typeId = type.getId();
            } else {
                def = nns.getAttributeDefinition( nsoe, attrName );
                type = (NDSSyntax)def.getSyntax();
                typeId = type.getId();
            }

            // A null or empty value builds no component. Such a value only leads to deleting an
            // existing attribute or to no change.
            if ((value != null) && (value.length() > 0)) {
                if ((typeId == NDSSyntax.SYN_CI_STRING.getId()) || (typeId == NDSSyntax.SYN_DIST_NAME.getId()))
                {
                    component = type.createValueComponent(value);
                }
                else if( typeId == NDSSyntax.SYN_BOOLEAN.getId() ) {
                    component = type.createValueComponent(new Boolean(value));
                }
                else if( typeId == NDSSyntax.SYN_INTEGER.getId() ) {
                    component = type.createValueComponent(new Long(value));
                }
                else if( typeId == NDSSyntax.SYN_TYPED_NAME.getId() ) {
                    component = TypedNameFacade.createValueList( value, (long)0, (long)0 );
                }
                else if( typeId == NDSSyntax.SYN_PATH.getId() ) {
                    String volume = nns.getUnrootedName(nsoe);
                    component = PathFacade.createValueList( (long)4, volume, value );
                }
                else if( typeId == NDSSyntax.SYN_NET_ADDRESS.getId() ) {
                    component = NetAddressFacade.createValueList( (long)1, value.getBytes() );
                }
                else if( typeId == NDSSyntax.SYN_STREAM.getId() ) {
                    component = setAttributeStream( nso, attrName, value );
                }
                else
                {
                    String sAttr = attrName;
                    System.out.println( "setAttribute: Unknown attribute type - " + sAttr );
                    if( value.trim().length() > 0 )
                        return false;
                }
            }

            // A whitespace-only value such as "  " passes the length check, so an existing
            // attribute is deleted. If the attribute is absent, the trim check below leaves the
            // object unchanged.
            if ((oa != null) && (value != null) && (value.length() > 0)) {
                if (value.trim().length() == 0) {
                    nso.deleteAttribute(attrName);
                }
                else {
                    oa.removeAllComponents();
                    oa.addComponent(component);
                }
            }
            else if ((oa == null) && (value != null) && (value.trim().length() > 0))
            {
                oa = new ObjectAttribute(def);
                oa.addComponent(component);
                nso.addAttribute(oa);
            }
            else if ((oa != null) && ((value == null) || (value.trim().length() == 0)))
            {
                nso.deleteAttribute(attrName);
            }

            return true;
        }catch(Exception e) {
            e.printStackTrace();
      }

      return false;

    }


    /**
     * writeBytes keeps only the low eight bits of each char. The bytes are wrapped in a
     * StreamFactory to build the stream value. Any failure returns null.
     */
    protected ValueComponent setAttributeStream(NSObject nso, String attrName, String value)
    {
        ByteArrayOutputStream bos = null;

        try
        {
            bos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream( bos );
                dos.writeBytes( value );
            InputStreamFactory isf = new StreamFactory( bos.toByteArray() );
            return (NDSSyntax.SYN_STREAM.createValueComponent(isf));
        }
        catch( Exception e ) { }
        return null;
    }

    /**
     * Writes the in-memory object back through the namespace that owns its type. Returns false on
     * any exception, after printing it.
     */
    public boolean update(NSObject nso)
    {
      boolean res = true;
      try {
            ObjectEntry nsoe = nso.getObjectEntry();
            NDSNamespace nns = (NDSNamespace)nsoe.getObjectType().getNamespace();
            nns.update(nso);
      }catch(Exception ex) {
            ex.printStackTrace();
            res = false;
      }

      return res;
    }



    /**
     * Every getInputStream call gives a new ByteArrayInputStream over the same array. Each reader
     * therefore starts at the first byte, and the value can be read more than once.
     */
    private class StreamFactory implements InputStreamFactory
    {
         private byte [] m_byteArray = null;
         public StreamFactory( byte [] bytes )
         {
             m_byteArray = bytes;
         }

         public InputStream getInputStream()
         {
             return( new ByteArrayInputStream( m_byteArray ) );
         }
    }
}
