/*
 * Adapts one wrapped namespace object to the JNDI directory-context interface of
 * ExtendedDirContextAdaptor. It converts attribute values in both directions between the
 * namespace's ValueComponent types and the Nds* value classes, using the attribute's syntax id to
 * choose the conversion. Reads go from getAttributes through convertToJndiAttribute and
 * convertToJndiValue. Writes go from modifyAttributes through convertAttributeToNDSObjectAttribute
 * onto the wrapped object's attributes, except that "ngwRuntimeDLMembership" changes are queued in
 * groupMods. commit pushes the object with update and then applies the queued membership changes
 * to each target group. Property changes on the object and its attributes are re-fired as JNDI
 * attributes, and every context operation accepts only the empty name.
 */
package com.novell.gw.ns;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.DateValue;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.BackLinkFacade;
import com.novell.admin.ns.nds.CaseIgnoreListFacade;
import com.novell.admin.ns.nds.EmailAddressFacade;
import com.novell.admin.ns.nds.FaxNumberFacade;
import com.novell.admin.ns.nds.HoldFacade;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.admin.ns.nds.OctetListFacade;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.admin.ns.nds.PostalAddressFacade;
import com.novell.admin.ns.nds.ReplicaPointerFacade;
import com.novell.admin.ns.nds.TimeStampFacade;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.gw.ds.AttrInfo;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.ExtendedDirContextAdaptor;
import com.novell.gw.ds.NoAccessRights;
import com.novell.gw.ds.Rights;
import com.novell.gw.ds.WriteThroughAttrStrategy;
import com.novell.gw.util.Debug;
import com.novell.gw.util.EngineResource;
import com.novell.java.io.NInputStream;
import com.novell.service.nds.NdsBackLink;
import com.novell.service.nds.NdsBoolean;
import com.novell.service.nds.NdsCaseExactString;
import com.novell.service.nds.NdsCaseIgnoreList;
import com.novell.service.nds.NdsCaseIgnoreString;
import com.novell.service.nds.NdsClassName;
import com.novell.service.nds.NdsCounter;
import com.novell.service.nds.NdsDistinguishedName;
import com.novell.service.nds.NdsEMailAddress;
import com.novell.service.nds.NdsFAXNumber;
import com.novell.service.nds.NdsHold;
import com.novell.service.nds.NdsInteger;
import com.novell.service.nds.NdsInterval;
import com.novell.service.nds.NdsNetAddress;
import com.novell.service.nds.NdsNumericString;
import com.novell.service.nds.NdsObjectACL;
import com.novell.service.nds.NdsOctetList;
import com.novell.service.nds.NdsOctetString;
import com.novell.service.nds.NdsPath;
import com.novell.service.nds.NdsPostalAddress;
import com.novell.service.nds.NdsPrintableString;
import com.novell.service.nds.NdsReplicaPointer;
import com.novell.service.nds.NdsStream;
import com.novell.service.nds.NdsTelephoneNumber;
import com.novell.service.nds.NdsTime;
import com.novell.service.nds.NdsTimestamp;
import com.novell.service.nds.NdsTypedName;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.InputStream;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;

/**
 * An adaptor class that wraps a NSObject instance so that a JNDI Context
 * interface can be accessed against a NSObject. 
 */
public class NsobjectAdaptor
    extends ExtendedDirContextAdaptor
    implements PropertyChangeListener
{
    /**
     * May be null. In that case the constructor installs no strategy or listeners and
     * getObjectEntry returns null. The other methods here read it without checking, so they need a
     * non-null object.
     */
    private final NSObject nsobject; // wrapped object
    /**
     * Supplies attribute definitions, effective rights, the authenticated identity, update for
     * commit, and getDetails for loading group objects.
     */
    private final NDSNamespace nsNDS;
    /**
     * Set together with trusteeOE on the first getAttrRights call and reused after that. It holds
     * this object's entry for the effective-rights query.
     */
    private ObjectEntry thisOE;
    /**
     * Null until the first rights lookup runs. Its null-ness is the only test getAttrRights uses
     * to decide whether thisOE and this value still need fetching.
     */
    private ObjectEntry trusteeOE;
    /**
     * Created on the first getObjectRights call and returned unchanged after that, so later rights
     * changes on the object are not re-read.
     */
    private Rights ndsRights;

    // attribute name --> cached Rights
    private final Hashtable attrRightsHash  = new Hashtable();

    /**
     * Queue of deferred "ngwRuntimeDLMembership" modification items, in arrival order. It is null
     * when nothing is queued, created by modifyAttributes, and set back to null by commit once the
     * membership phase has run.
     */
    private Vector groupMods;
    
    private static final int ATTRIBUTE_SET_CONVERT = 1;
    private static final int INCOMPATIBLE_COMPONENT = 2;
    private static final int COMPONENT_CREATION = 3;
    private static final int READ_STREAM = 4;
    private static final int INVALID_NAME_FORMATION = 5;


    /**
       Constructor used to create an nsobject adaptor for a specified NDS object.
       @param nsobject the wrapped NDS object
       @param nsNDS the NDS namespace of the object
     */
    public NsobjectAdaptor( NSObject nsobject, NDSNamespace nsNDS )
    {
        // The field is final, so the adaptor stays bound to this one object for its lifetime.
        this.nsobject = nsobject;
        this.nsNDS	= nsNDS;
        // The write-through strategy and listeners are installed only when both arguments are
        // non-null. An adaptor built with either one null has neither.
        if( nsobject != null && nsNDS != null ) {
            // Set the object's attribute strategy to write-through.
            setAttrStrategy( new WriteThroughAttrStrategy( this ) );

            // Add a listener to each of the individual NSObject's 
            // ObjectAttributes.
            java.lang.String[] attributes = nsobject.getAttributes();
            // Only attributes present at construction are registered here. Attributes that appear
            // later are registered in propertyChange when the object reports them.
            for( int i=0; i < attributes.length; i++ ) {
                ObjectAttribute objattr = 
                    nsobject.getAttribute(attributes[i]);
                // getAttribute can return null for a name that getAttributes listed. Such names
                // are skipped so addPropertyChangeListener is not called on null.
                if( objattr != null ) {
                    // After this, value changes on the attribute reach propertyChange with the
                    // ObjectAttribute as the event source.
                    objattr.addPropertyChangeListener( this );
                    }
            }
            // Object-level events report attributes appearing or disappearing. propertyChange
            // handles them in its NSObject branch.
            nsobject.addPropertyChangeListener( this );
        }
    }


    /**
       Get the attributes of the NDS user object
    */
    public Attributes getAttributes( javax.naming.Name name )
        throws javax.naming.NamingException
    {
        // Only an empty Name is accepted. It is passed on as a string to the String overload,
        // which checks the name a second time and reads every attribute.
        if(name.isEmpty()) {
            return getAttributes( name.toString() );
        } else {
            // The message text comes from the resource bundle key "BlankNameRequired". The same
            // key is used for every non-empty-name rejection in this class.
            String message = EngineResource.getString("BlankNameRequired"); 
            throw new InvalidNameException( message );
        }
    }

    /**
       Get the attributes of the NDS user object
    */
    public Attributes getAttributes( String name )
        throws javax.naming.NamingException
    {
        // With the empty name, the full list of attribute names on the wrapped object is fetched
        // and passed to the selective overload. The result therefore holds every attribute that
        // converts to at least one JNDI value.
        if(name.equals("")) {
            final String[] attrNames = nsobject.getAttributes();
            return getAttributes(name,attrNames);
        } else {
            // Any other name, even whitespace, is rejected with InvalidNameException.
            String message = EngineResource.getString("BlankNameRequired"); 
            throw new InvalidNameException( message );
        }
    }

    /**
       Get selected attributes of the NDS user object
    */
    public Attributes getAttributes( javax.naming.Name name, 
        java.lang.String[] attrIds ) 
        throws javax.naming.NamingException
    {
        // This overload does no isEmpty check of its own. The String overload performs the
        // empty-name check on the toString form.
        return getAttributes( name.toString() , attrIds );
    }

    /**
       Get selected attributes of the NDS user object
    */
    public Attributes getAttributes( String name, String[] attrIds ) 
        throws javax.naming.NamingException
    {
        String attrId;
        ObjectAttribute attrValue;
        Attribute attrJndi;
        Attributes ret = null;

        // A fresh BasicAttributes is built on each call. Requested ids the object lacks, and
        // attributes that convert to null, are left out. Example: ids {"CN","Foo"} where the
        // object has no Foo yields one attribute, CN.
        if(name.equals("")) {
            ret = new BasicAttributes();
            for( int i = 0; i < attrIds.length; i++ ) {
                attrId = attrIds[i];
                // The lookup uses the requested id exactly as given. A null result means the
                // object has no such attribute, and that id is skipped.
                attrValue = nsobject.getAttribute( attrId );
                if(attrValue != null) {
                    // convertToJndiAttribute returns null for attributes with no convertible
                    // values or on any conversion error. Such attributes are dropped here instead
                    // of being returned empty.
                    attrJndi = convertToJndiAttribute( attrValue );
                    if(attrJndi != null) {
                        ret.put( attrJndi );
                    }
                }
            }
        } else {
            String message = EngineResource.getString("BlankNameRequired");
            throw new InvalidNameException( message );
        }
        return ret;
    }
  
    /* 
        Modify attributes of user object
    */
    public void modifyAttributes( Name name, int modOp,
        Attributes attrs ) throws NamingException
    {
        // Delegates with the name's string form. The String overload then calls the per-item
        // overload, where the empty-name check is made.
        modifyAttributes( name.toString(), modOp, attrs );
    }
 
    public void modifyAttributes( String name, int modOp,
        Attributes attrs ) throws NamingException
    {
        ModificationItem[] mods;

        // Every attribute becomes one ModificationItem carrying the same modOp. The array is
        // filled in the enumeration's order and sized from attrs.size(), so it is exactly full
        // when the size matches the enumerated count.
        mods = new ModificationItem[ attrs.size() ];
        NamingEnumeration attrEnu = attrs.getAll();
        // The index advances once per enumerated attribute, so item i is the i-th attribute
        // returned by getAll.
        for( int i=0;attrEnu.hasMore();i++ ) {
            mods[i] = 
                new ModificationItem( modOp, (Attribute)attrEnu.next() );
        }
        // The single-op request is handed to the item-based overload so both paths share the same
        // value filtering and conversion.
        modifyAttributes( name, mods );
    }

    public void modifyAttributes( javax.naming.Name name, 
        javax.naming.directory.ModificationItem[] mods )
        throws javax.naming.NamingException
    {
        // Delegates by string form; the empty-name check is made in the String overload.
        modifyAttributes( name.toString(), mods );
    }

    public void modifyAttributes( String name, 
        javax.naming.directory.ModificationItem[]  mods )
        throws javax.naming.NamingException
    {
        Attribute attr;
        int modOp;
        String attrId = null;
        ObjectAttribute ndsAttr = null;
        ObjectAttribute tempAttr;

        // Only the empty name is processed. tempOE is fetched once and used for every attribute
        // definition lookup and for the diagnostic trace.
        if( name.equals("") ) {
            ObjectEntry tempOE = nsobject.getObjectEntry();
            try
            {
                // Items are applied one at a time, in array order, to the wrapped object's
                // attributes. A failure part-way leaves the earlier items applied, and nothing is
                // sent to the namespace until commit.
                for(int j=0;j < mods.length; j++ ) {
                    modOp = mods[j].getModificationOp();
                    attr = mods[j].getAttribute();
                    attrId = attr.getID();
                    // The match ignores case. The whole ModificationItem is queued so commit can
                    // read both its operation and its nested member attributes later, and no value
                    // conversion happens now.
                    if( attrId.equalsIgnoreCase( "ngwRuntimeDLMembership" ) ) {
                        // defer dynamic group membership change
                        if( groupMods == null ) {
                            groupMods = new Vector();
                        }
                        groupMods.addElement( mods[j] );
                    } else {
                        // Do not count a blank value
                        int size = attr.size();
                        // size counts the JNDI values, but a blank first value is not counted.
                        // Only the first value is inspected. Example: values {"", "x"} give size
                        // 2, the first value is blank, so size becomes 1.
                        if( size > 0 ) {
                            Object obj = attr.get();
                            boolean decrementFlag = false;
                            // A null first value makes the attribute be treated as having no
                            // values at all. A REPLACE then becomes remove-all, and a REMOVE
                            // clears all values.
                            if( obj == null ) {
                                // null value: treat as an attribute without values
                                decrementFlag = false;
                                // The attribute is rebuilt with only its id, so the conversion
                                // below, if reached, produces an attribute with no components.
                                attr = new BasicAttribute( attrId );
                                size = 0;
                            } else if( obj instanceof String ) {
                                String szObj = (String) obj;
                                // An empty plain String as the first value counts as blank.
                                // Example: a REPLACE with the single value "" ends with size 0 and
                                // becomes a remove-all.
                                if( szObj.length() == 0 ) {
                                    decrementFlag = true;
                                }
                            } else if( obj instanceof NdsCaseIgnoreString ) {
                                String szObj = 
                                    ((NdsCaseIgnoreString) obj).getCaseIgnoreString();
                                // An NdsCaseIgnoreString wrapping an empty string is blank too. A
                                // wrapped null string is not treated as blank.
                                if( szObj != null && szObj.length() == 0 ) {
                                    decrementFlag = true;
                                }
                            } else {
                                // Every other value type is counted as a real value, even if it
                                // would render as empty.
                                decrementFlag = false; // treat all others as valid values
                            }
                            if( decrementFlag ) {
                                size--;
                            }
                        }
                        // A REPLACE with nothing left to write is turned into a REMOVE of all
                        // values, and no conversion is attempted for it.
                        if( ( size == 0 ) && ( modOp == DirContext.REPLACE_ATTRIBUTE ) ) {
                            // replacing with no values removes the attribute values
                            modOp = DirContext.REMOVE_ATTRIBUTE;
                        } else {
                            // The target syntax comes from the attribute definition for this
                            // object entry. If the definition is single-valued and the first
                            // converted value is blank, the result is null and the attribute has
                            // already been removed, so the ADD and REPLACE cases below skip it.
                            ndsAttr = 
                                convertAttributeToNDSObjectAttribute( attr,
                                    ( NDSAttributeDefinition )nsNDS.getAttributeDefinition( tempOE, attrId )
                                                                ); 
                        }
                        // This is the object's current attribute, or null when the object does not
                        // hold it yet. That null decides between adding a new attribute and
                        // editing the existing one.
                        tempAttr = nsobject.getAttribute( attrId);
                        switch( modOp ) {
                        case DirContext.REMOVE_ATTRIBUTE:
                            // Removal errors are only traced, so a failed removal does not stop
                            // the remaining items.
                            try {
                                if( tempAttr!= null ) {
                                    // With size 0 every value is cleared. Otherwise only the
                                    // converted components are removed, one at a time.
                                    if( size == 0 ) {
                                        // remove all attribute values
                                        tempAttr.removeAllComponents();
                                    } else if( ndsAttr !=null ) {
                                        // remove attribute values
                                        Enumeration enu = ndsAttr.getValueComponents();
                                        while( enu.hasMoreElements() ) {
                                            tempAttr.removeComponent( ( ValueComponent ) enu.nextElement() );
                                        }
                                    }
                                }
                            } catch(Exception exp2 ) {
                                Debug.traceException( exp2, "NsobjectAdaptor remove2 exception caught" );
                            }
                            break;
                        // If the attribute is absent, the whole converted attribute is attached to
                        // the object. If it is present, the converted components are appended to
                        // the existing one.
                        case DirContext.ADD_ATTRIBUTE:
                            if( ndsAttr !=null ) {
                                if( tempAttr == null ) {
                                    nsobject.addAttribute( ndsAttr );
                                } else {
                                    Enumeration enu = ndsAttr.getValueComponents();
                                    while( enu.hasMoreElements() ) {
                                        tempAttr.addComponent( (ValueComponent)enu.nextElement() );
                                    }
                                }
                            }
                            break;
                        case DirContext.REPLACE_ATTRIBUTE:
                            // If the attribute is absent, the converted one is added as in ADD. If
                            // it is present, modifyMachAttribute swaps the values in place.
                            if( ndsAttr !=null ) {
                                if( tempAttr == null ) {
                                    nsobject.addAttribute( ndsAttr );
                                } else {
                                    modifyMachAttribute( tempAttr, ndsAttr );
                                }
                            }
                            break;
                        // Operation codes other than remove, add and replace are ignored without
                        // error.
                        default:
                            break;
                        }
                    }
                }
            } catch( NamingException nsex ) {
                // A NamingException, such as an "UnknownValueType" rejection from conversion, is
                // rethrown unchanged after tracing.
                Debug.traceException( nsex);
                Debug.trace("\n\n NsobjectAdaptor.modifyAttributes:  NamingException - re-throwing\n");
                throw nsex;
            } catch( Exception ex ) {
                // Any other exception is wrapped in a new NamingException. The text is the
                // "ModifyAttr" message, followed on a new line by the original message when there
                // is one.
                String errMsg = ex.getMessage();
                if( errMsg == null ) {
                    errMsg = EngineResource.getString("ModifyAttr");
                } else {
                    errMsg = EngineResource.getString("ModifyAttr") + "\n" + errMsg;
                }
                // The detailed dump runs only while Debug.trace is on, and it names the attribute
                // id and converted value that were being handled when the exception occurred.
                if( Debug.trace ) {
                    Debug.traceException( ex );
                    Debug.trace( "\n oe= " + tempOE.getFullName() );
                    Debug.trace( "type= " + tempOE.getObjectType().getName() );
                    // For namespace errors the reason is extracted separately, since the trace
                    // line below shows only the exception itself.
                    if( ex instanceof NamespaceException ) {
                        Debug.trace( "NamespaceException Reason: " + 
                            NdsUtils.getReasonOnNamespaceException( (NamespaceException) ex ) );
                    }
                    Debug.trace( "NsobjectAdaptor.modifyAttributes:  exception= " + 
                        ex + "\n" + errMsg + "\n attr= " + attrId + 
                        ", value= " + ndsAttr );
                    Debug.trace( "" );
                }
                throw new NamingException( errMsg );
            }
        } else {
            // The empty-name check comes first, so a non-empty name fails before any item is
            // looked at.
            String message = EngineResource.getString("BlankNameRequired");
            throw new InvalidNameException( message );
        }
    }

    /**
       Get the information of a NDS user attribute
    */
    public AttrInfo getAttrInfo( String attrId )
    {
        AttrInfo attrInfo;
        // Any failure here yields null, including a missing definition or a definition that is not
        // an NDSAttributeDefinition. Callers must handle a null AttrInfo.
        try {
            ObjectEntry oe = nsobject.getObjectEntry();
            NDSAttributeDefinition attrDefn = (NDSAttributeDefinition)
                nsNDS.getAttributeDefinition( oe, attrId );
            // Only the syntax is filled in. The second AttrInfo argument is always null from this
            // method.
            attrInfo =
                new AttrInfo( attrDefn.getSyntax(), null );
        } catch( Exception ex ) {
            // if can't get it that is OK ... it is not critical
            attrInfo = null;
        }
        return( attrInfo );
    }

    /**
       Get the ObjectEntry associated with this Adaptor.
       @return ObjectEntry
    */
    public ObjectEntry getObjectEntry()
    {
        // This is the only accessor here that tolerates an adaptor built without a wrapped object.
        if (nsobject == null) {
            return null;
        }

        return( nsobject.getObjectEntry() );
    }

    /**
       Get the NDS rights associated with this object.
       @return Rights
    */
    public Rights getObjectRights()
    {
        // The rights object is created lazily on first use and then cached for the adaptor's
        // lifetime.
        if (ndsRights == null) {
            ndsRights = new NsobjectRights(nsobject);
        }

        return( ndsRights );
    }

    /**
       Get the NDS rights associated with this attribute.
       @param attrName attribute name whose rights are to be retrieved.
       @return Rights
    */
    public Rights getAttrRights( String attrName )
    {
        // The cache is keyed by the exact attribute name string, so names that differ only in case
        // are looked up and cached separately.
        Object attrRights =
              (Rights)attrRightsHash.get( attrName );

        if (attrRights == null) {
            try {
                String[] attrs = new String[1];
                // The trustee is the identity authenticated for this object's entry. It and thisOE
                // are fetched once, on the first uncached lookup, and reused for every later
                // attribute.
                if( trusteeOE == null ) {
                    // Get ObjectEntry of the wrapped object
                    thisOE = nsobject.getObjectEntry();
    
                    // Get user ObjectEntry from Context
                    trusteeOE = nsNDS.getAuthenticatedIdentity( thisOE );
                }

                // The effective-rights query takes an array of names. Here it carries exactly one
                // name, and element 0 of the result holds that attribute's rights.
                attrs[0] = new String( attrName );
                attrRights = new NsAttrRights(
                      nsNDS.getPropertyEffectiveRights( thisOE, trusteeOE, attrs )[0] );

                // Only successful lookups are cached. After a failure, NoAccessRights is returned
                // uncached, so the next call for that name tries the namespace again.
                attrRightsHash.put( attrName, attrRights );
            } catch( SPIException spie ) {
                Debug.trace( "NsobjectAdaptor.getAttrRights SPIException: " +
                    "returning no rights for NDS" );
                // An SPIException and any other exception both produce NoAccessRights. The two
                // branches differ only in the trace text.
                attrRights = 
                    (Rights)new NoAccessRights();
            } catch( Exception ex ) {
                Debug.trace( "NsobjectAdaptor.getAttrRights Exception: " +
                    "returning no rights for NDS" );
                attrRights =
                    (Rights)new NoAccessRights();
            }
        }

        return( (Rights)attrRights );
    }

    /**
       Create a subcontext. Currently, this is not supported.
       @param name the subcontext to be created.
       @return DirContext the subcontext.
    */
    public ExtendedDirContext createSubcontext( ExtendedDirContext name )
        throws NamingException
    {
				// Creating subcontexts always fails with OperationNotSupportedException.
				throw new OperationNotSupportedException();
    }

    /** Get the class name of the NDS object represented by
     * this Context
     * @return String contains the class name
     */
    public String getClassName()
    {
        // The first entry of the object's class definitions is used as its class name. commit
        // compares this value, ignoring case, with "Group" and "Organizational Role" to choose the
        // membership property.
        return ( nsobject.getClassDefinitions()[ 0 ].getName() );
    }

    public NSObject getNsobject() {
        // Returns the wrapped object itself, so changes made through it are also seen by this
        // adaptor.
        return( nsobject );
    }

    /**
       Persist any uncommitted changes, then apply the deferred
       dynamic group membership changes.
     */
    public void commit()
        throws NamingException
    {
        // commit the object's changes
        try
        {
            // The object is pushed to the namespace before any membership change. If this fails, a
            // NamingException is thrown before the membership phase, so groupMods keeps its queued
            // items for a later commit.
            nsNDS.update( nsobject );
        } catch( Exception e ) {
            Debug.traceException( e );
            // The text is the "CommitError" message, then the localized message for an
            // SPIException or the plain message for anything else.
            throw new NamingException
                ( EngineResource.getString("CommitError") + " " + 
                    ( e instanceof SPIException ? 
                        e.getLocalizedMessage() : e.getMessage() ) );
        } 

        try
        {
            // commit dynamic group membership changes
            if( groupMods != null ) {
                // The membership phase runs only when modifyAttributes queued at least one
                // "ngwRuntimeDLMembership" item since the last commit.
                int cnt = groupMods.size();

                // get Fullname from nsobj
                ObjectEntry oe = nsobject.getObjectEntry();
                // The dereferenced distinguished name of this object is the value written into
                // each target group's membership property.
                String fullName = NdsUtils.getDereferencedDn(oe);

                // need root oe to find the group object
                ObjectEntry root = oe.getRoot();

                // Queued items are applied in the order modifyAttributes received them.
                for( int i = 0; i < cnt; i++ ) {
                    ModificationItem mod = (ModificationItem) groupMods.elementAt(i);
                    Attribute attr = mod.getAttribute();
                    int modOp = mod.getModificationOp();
                    // Each value of a deferred attribute must itself be an Attribute. Its id names
                    // the membership property, and its value is the group's distinguished name as
                    // a String. Other value types fail the cast and end the membership phase.
                    NamingEnumeration values = attr.getAll();
                    while( values.hasMore() ) {
                        boolean conversionProblem = false;
                        Attribute memberAttr = (Attribute) values.next();
                        String memberId = memberAttr.getID();

                        // grp refers to membership to which the object is being added
                        String dn = (String) memberAttr.get();
                        // The group's DN is resolved from the tree root, its details are loaded,
                        // and it gets its own adaptor. That adaptor registers its own listeners
                        // and can be modified and committed independently.
                        ObjectEntry grp = NdsUtils.getObjectEntry( root, dn );
                        NSObject nso = nsNDS.getDetails( grp );
                        NsobjectAdaptor grpAdaptor = 
                            new NsobjectAdaptor( nso, nsNDS );

                        String className = grpAdaptor.getClassName();

                        // The group's class picks the property. "Group" writes "Member" and
                        // "Organizational Role" writes "Role Occupant", and both also get an
                        // "Equivalent To Me" item. Any other class keeps the member attribute's
                        // own id and gets a single item.
                        if( className.equalsIgnoreCase( "Group" ) ) {
                            // add group membership to Group's "Member" property
                            memberId = "Member";
                            conversionProblem = true;
                        } else if( className.equalsIgnoreCase( "Organizational Role" ) ) {
                            // add group membership to Organizational Role's "Role Occupant" property
                            memberId = "Role Occupant";
                            conversionProblem = true;
                        }

                        // object to be added to membership
                        BasicAttribute modattr =
                            new BasicAttribute
                              ( memberId,
                                new NdsDistinguishedName(fullName) );

                        ModificationItem[] datGroupMods;
                        // Example: for a "Group" target the two items are modOp on Member=fullName
                        // and modOp on Equivalent To Me=fullName, both with the operation of the
                        // queued item.
                        if( conversionProblem ) {
                            BasicAttribute oattr =
                                new BasicAttribute( "Equivalent To Me",
                                    new NdsDistinguishedName(fullName) );

                            datGroupMods = new ModificationItem[2];
                            datGroupMods[0] = new ModificationItem(modOp, modattr);
                            datGroupMods[1] = new ModificationItem(modOp, oattr);
                        } else {
                            datGroupMods = new ModificationItem[1];
                            datGroupMods[0] = new ModificationItem(modOp, modattr);
                        }
                        // Each group is modified and committed at once, so groups handled before a
                        // failure keep their changes while later ones are not touched.
                        grpAdaptor.modifyAttributes( "", datGroupMods );
                        grpAdaptor.commit();
                    }
                }
            }
        } catch( Exception e ) {
            // membership update errors are logged, not thrown
            Debug.trace("Exception updating NDS Distribution Membership: " +
                e.toString() );
            // Any exception in the membership phase stops the remaining memberships, but it is
            // only logged and printed. commit then returns normally.
            e.printStackTrace();
        } finally {
            // The queue is cleared after the membership phase whether it succeeded or not, so
            // failed membership changes are not retried by the next commit.
            groupMods = null; // remove vector
        }
    } 

    /** 
       The implementation of inherited abstract method in PropertyChangeListener
       for object property values and attribute change events.
       @param event an instance of PropertyChangeEvent
    */
    public void  propertyChange( PropertyChangeEvent event )
    {
        // Two kinds of source are handled. Attribute sources carry value components as old and new
        // values. Object sources name the attribute that was added or removed.
        String strPropName = event.getPropertyName();
        Object oldValue = event.getOldValue();
        Object newValue = event.getNewValue();
        Object objEventSource = event.getSource();
        try {
            // For attribute events the old and new values are single ValueComponents. Each is
            // converted with the syntax id looked up for the attribute's name, and the results are
            // re-fired as single-valued JNDI attributes.
            if( objEventSource instanceof ObjectAttribute ) {
                // get objattr name
                java.lang.String nsattrname = ((ObjectAttribute)event.getSource()).getName();

                // The syntax id selects the conversion in convertToJndiValue. An unsupported id
                // turns the values into null, giving attributes built from a null value.
                Syntax syn = ( Syntax ) getAttrSyntax( nsattrname );
                int ndsSyntaxId = syn.getId();

                BasicAttribute oldattr = null;
                BasicAttribute newattr = null;
		
                // When neither value is present, the old attribute is an empty one with just the
                // name and the new attribute is null.
                if( ( oldValue == null ) && ( newValue == null ) ) {
                    oldattr = new BasicAttribute( nsattrname );
                } else {
                    if( oldValue != null ) {
                        // Only the value that is present is converted. For a pure addition the old
                        // attribute stays null, and for a pure removal the new attribute stays
                        // null.
                        Object jvalue = 
                            convertToJndiValue( ( ValueComponent )oldValue, ndsSyntaxId );
                        oldattr = new BasicAttribute( nsattrname, jvalue );
                    } 
                    if( newValue != null ) { 
                        Object jvalue = 
                            convertToJndiValue( ( ValueComponent )newValue, ndsSyntaxId );
                        newattr = new BasicAttribute( nsattrname, jvalue );
                    }
                }

                // notify listeners with the old and new JNDI attributes
                propSupport.firePropertyChange( nsattrname, oldattr, newattr );
            } else if( objEventSource instanceof NSObject ) {
                // For object events the property name is the attribute name, so the attribute is
                // looked up on the wrapped object.
                ObjectAttribute attr = nsobject.getAttribute( strPropName );
                // A null old value with a non-null new value means an attribute was added. Its
                // current JNDI form is fired as the new value, and this adaptor starts listening
                // to it so its later value changes are reported too.
                if( ( oldValue == null ) && ( newValue != null ) ) {
                    propSupport.firePropertyChange( strPropName, null,
                        getAttr( strPropName ) );
                    attr.addPropertyChangeListener( this );
                } else if( ( oldValue != null ) && ( newValue == null ) ) {
                    propSupport.firePropertyChange( strPropName,
                        new BasicAttribute( strPropName ), null );
                }
            }
        } catch(Exception ex ) {
            // Every exception is traced and absorbed, so a failing conversion never reaches the
            // object that fired the event.
            Debug.traceException( ex, "NsobjectAdaptor.propertyChange exception" );
        }

    }

    /**
       Utility to convert NDS attribute values to JNDI attribute values.
       @param nsAttr NDS attribute
       @return JNDI attribute, or null if no value could be converted
    */
    private Attribute convertToJndiAttribute( ObjectAttribute nsAttr )
    {
        // The result is null both when no value converts and when any exception occurs, so
        // getAttributes simply leaves that attribute out.
        Attribute jndiAttr = null;
        try
        {
            // get attr name
            java.lang.String nsattrname = 
                nsAttr.getAttributeDefinition().getName();

            // do conversion
            boolean goodConversion = false;
            // The JNDI attribute takes the definition's name, which may differ in case from the id
            // the caller asked for.
            jndiAttr = new BasicAttribute( nsattrname );
            // "CN" is matched ignoring case and is not built from the stored components. Its
            // single value is the object entry's own name wrapped as an NdsCaseIgnoreString.
            if( nsattrname.equalsIgnoreCase( "CN" ) ) {
                String cn = nsobject.getObjectEntry().getName();
                jndiAttr.add( new NdsCaseIgnoreString( cn ) );
                goodConversion = true;
            } else {
                // The syntax comes from the attribute's own definition. Each component is
                // converted, and null results from unsupported syntaxes are skipped.
                int ndsSyntaxId = nsAttr.getAttributeDefinition().getSyntax().getId();		
                for( Enumeration enu =
                    nsAttr.getValueComponents(); enu.hasMoreElements(); ) {
                    Object jvalue =
                        convertToJndiValue( ( ValueComponent )enu.nextElement(),
                            ndsSyntaxId );
                    if( jvalue != null ) {
                        jndiAttr.add( jvalue );
                        goodConversion = true;
                    }
                }
            } 
    
            // if bad conversion ... return null
            if( !goodConversion ) {
                // An attribute with no components, or whose syntax converts to nothing, is
                // reported as null instead of as an empty attribute.
                jndiAttr = null; // do not return successful conversion
            }
        } catch( Exception ex )
        {
            Debug.traceException( ex, 
                "NSObjectAdaptor:convertToJndiAttribute exception" );
            // Exceptions such as a component whose class does not match its syntax also give null
            // here instead of propagating.
            jndiAttr = null;
        }
        return jndiAttr;
    }

    /**
       Utility to convert JNDI attribute values to NDS attribute values.
       @param jndiAttr JNDI attribute
       @param ndsAttrDef NDS definition of the attribute
       @return NDS attribute
    */
    private NDSObjectAttribute convertAttributeToNDSObjectAttribute
        ( Attribute jndiAttr, NDSAttributeDefinition ndsAttrDef )
        throws NamingException
    {
        // A fresh attribute is built from the definition. Converted components are first collected
        // in ndsAttrVector so blank values can be filtered before any component is added.
        NDSObjectAttribute nsAttr = null;
        Vector ndsAttrVector = new Vector();

        nsAttr = new NDSObjectAttribute( ndsAttrDef );

        try
        {
            // A null enumeration skips conversion entirely, and the empty attribute built above is
            // returned.
            NamingEnumeration attrSet = jndiAttr.getAll();
            if( null != attrSet )
                {
                    NdsCaseIgnoreString ndsCaseIgnoreStr = null;
                    NdsPrintableString ndsPrintableStr = null;

                    // The definition's syntax id picks a branch. Each branch accepts only certain
                    // value classes, and string-like syntaxes also accept a plain String. Any
                    // other value type fails with an "UnknownValueType" NamingException, which
                    // aborts the whole attribute.
                    int ndsSyntaxId = ndsAttrDef.getSyntax().getId();
                    switch( ndsSyntaxId )
                        {
                        // For syntax 0 the raw values are passed to SYN_UNKNOWN unchanged, with no
                        // type check.
                        case 0: // unknown
                            Debug.trace("NsobjectAdaptor.convertAttributeToNDSObjectAttribute: UNKNOWN_ID " );
                            while (  attrSet.hasMoreElements() )
                            {
                                ndsAttrVector.addElement( NDSSyntax.SYN_UNKNOWN.
                                    createValueComponent( attrSet.nextElement() ) );
                            }
                            break;

                        case 23: // back link
                            // The back link's object name and remote id are passed to the facade
                            // in that order.
                            while (  attrSet.hasMoreElements() )
                            {
                                Object valueObj = attrSet.nextElement();
                                if( !(valueObj instanceof NdsBackLink)) {
                                    String message = EngineResource.getString("UnknownValueType"); 
                                    throw new NamingException(message);
                                }
                                NdsBackLink ndsBackLinkObj = (NdsBackLink)valueObj;
                                ndsAttrVector.addElement( BackLinkFacade.createValueList
                                    ( ndsBackLinkObj.getObjectName(),
                                    ndsBackLinkObj.getRemoteId() ) );
                            }
                            break;

                        // The boolean is unwrapped and re-boxed as a java.lang.Boolean before the
                        // component is created.
                        case 7: // boolean
                            while (  attrSet.hasMoreElements() )
                            {
                                Object valueObj = attrSet.nextElement();
                                if( !(valueObj instanceof NdsBoolean)) {
                                    String message = EngineResource.getString("UnknownValueType"); 
                                    throw new NamingException(message);
                                }
                                NdsBoolean ndsBool = (NdsBoolean)valueObj;
                                Boolean booleanObj = new Boolean(ndsBool.getBoolean ());
                                ndsAttrVector.addElement( NDSSyntax.SYN_BOOLEAN.createValueComponent(booleanObj) );
                            }
                            break;

                        case 2: // case exact string
                            // Each value is normalised to NdsCaseExactString first, so a plain
                            // String and an existing wrapper produce the same component.
                            NdsCaseExactString ndsCaseExact = null;
                            while (  attrSet.hasMoreElements() )
                            {
                                Object valueObj = attrSet.nextElement();
                                if( valueObj instanceof NdsCaseExactString ) {
                                    ndsCaseExact = (NdsCaseExactString)valueObj;
                                } else if ( valueObj instanceof String ) { 
                                    ndsCaseExact = new NdsCaseExactString ( (String)valueObj );
                                } else {
                                    String message = EngineResource.getString("UnknownValueType"); 
                                    throw new NamingException(message);
                                }
                                ndsAttrVector.addElement( NDSSyntax.SYN_CE_STRING.createValueComponent( ndsCaseExact.getCaseExactString() ) );
                            }
                            break;

                        // Plain Strings are wrapped before unwrapping, so both input forms reach
                        // SYN_CI_STRING as a String.
                        case 3: // case ignore string
                            while (  attrSet.hasMoreElements() )
                            {
                                Object valueObj = attrSet.nextElement();
                                if( valueObj instanceof NdsCaseIgnoreString ) {
                                    ndsCaseIgnoreStr = (NdsCaseIgnoreString)valueObj;
                                } else if ( valueObj instanceof String ) { 
                                    ndsCaseIgnoreStr = new NdsCaseIgnoreString( (String)valueObj );
                                } else {
                                    // Before rejecting a case-ignore value, its content and class
                                    // name are traced, to show what the caller actually sent.
                                    Debug.trace("NsobjectAdaptor.convertAttributeToNDSObjectAttribute > valueObj: " + valueObj);
                                    Debug.trace("valueObj class: " + valueObj.getClass().getName());
                                    String message = EngineResource.getString("UnknownValueType"); 
                                    throw new NamingException(message);
                                }
                                ndsAttrVector.addElement( NDSSyntax.SYN_CI_STRING.createValueComponent( ndsCaseIgnoreStr.getCaseIgnoreString() ) );
                            }
                            break;

                        // A plain String or an NdsPrintableString are both accepted. The printable
                        // string text is what goes into the component.
                        case 4: // printable string
                            while (  attrSet.hasMoreElements() ) 
                            {
                                Object valueObj = attrSet.nextElement();
                                if( valueObj instanceof NdsPrintableString )
                                {
                                    ndsPrintableStr = (NdsPrintableString)valueObj;
                                } else if ( valueObj instanceof String )
                                {
                                    ndsPrintableStr =
                                        new NdsPrintableString( ( String ) valueObj );
                                } else {
                                    String message = EngineResource.getString("UnknownValueType"); 
                                    throw new NamingException(message);
                                }
                                ndsAttrVector.addElement( NDSSyntax.SYN_PR_STRING.createValueComponent( ndsPrintableStr.getPrintableString() ) );
                            }
                            break;

                        // A plain String or an NdsNumericString are both accepted. The stored
                        // numeric string text goes into the component.
                        case 5: // numeric string
                            NdsNumericString ndsNumStr = null;
                            while (  attrSet.hasMoreElements() )
                            {
                                Object valueObj = attrSet.nextElement();
                                if( valueObj instanceof NdsNumericString ) {
                                    ndsNumStr = (NdsNumericString)valueObj;
                                } else if ( valueObj instanceof String ) { 
                                    ndsNumStr = new NdsNumericString( (String)valueObj );
                                } else {
                                    String message = EngineResource.getString("UnknownValueType"); 
                                    throw new NamingException(message);
                                }
                                ndsAttrVector.addElement( NDSSyntax.SYN_NU_STRING.createValueComponent( ndsNumStr.getNumericString() ) );
                            }
                            break;

                        // Only NdsCaseIgnoreList values are accepted. The whole list becomes one
                        // value list through the facade.
                        case 6: // case ignore list
                            while (  attrSet.hasMoreElements() )
                            {
                                Object valueObj = attrSet.nextElement();
                                if( !(valueObj instanceof NdsCaseIgnoreList)) {
                                    String message = EngineResource.getString("UnknownValueType"); 
                                    throw new NamingException(message);
                                }
                                NdsCaseIgnoreList caseIgnoreList = (NdsCaseIgnoreList)valueObj;
                                ndsAttrVector.addElement( CaseIgnoreListFacade.createValueList ( caseIgnoreList.getCaseIgnoreList () ) );
                            }
                            break;

                        // A plain String is treated as a distinguished name. commit relies on this
                        // branch when it writes NdsDistinguishedName values into a group's
                        // membership property.
                        case 1: // distinguished name
                            NdsDistinguishedName ndsDN = null;
                            while (  attrSet.hasMoreElements() )
                            {
                                Object valueObj = attrSet.nextElement();
                                if( valueObj instanceof NdsDistinguishedName ) {
                                    ndsDN = (NdsDistinguishedName)valueObj;
                                } else if ( valueObj instanceof String ) { 
                                    ndsDN = new NdsDistinguishedName ( (String)valueObj );
                                } else {
                                    String message = EngineResource.getString("UnknownValueType"); 
                                    throw new NamingException(message);
                                }
                                ndsAttrVector.addElement( NDSSyntax.SYN_DIST_NAME.createValueComponent( ndsDN.getDistinguishedName() ) );
                            }
                            break;

                        // A plain String or an NdsClassName are both accepted; the class name text
                        // becomes the component.
                        case 20: // class name
                            while (  attrSet.hasMoreElements() )
                            {
                                NdsClassName ndsClassNameObj;
                                Object valueObj = attrSet.nextElement();
                                if( valueObj instanceof NdsClassName )
                                {
                                    ndsClassNameObj = (NdsClassName)valueObj;
                                } else if ( valueObj instanceof String )
                                {
                                    ndsClassNameObj = new NdsClassName( (String)valueObj );
                                } else {
                                    String message = EngineResource.getString("UnknownValueType"); 
                                    throw new NamingException(message);
                                }
                                ndsAttrVector.addElement( NDSSyntax.SYN_CLASS_NAME.createValueComponent( ndsClassNameObj.getClassName() ) );
                            }
                            break;

                        // The counter value is boxed as a Long before the component is created.
                        case 22: // counter
                            while (  attrSet.hasMoreElements() )
                            {
                                Object valueObj = attrSet.nextElement();
                                if( !(valueObj instanceof NdsCounter)) {
                                    String message = EngineResource.getString("UnknownValueType"); 
                                    throw new NamingException(message);
                                }
                                NdsCounter ndsCounterObj = (NdsCounter)valueObj;
                                Long counterValue = new Long( ndsCounterObj.getCounter() );
                                ndsAttrVector.addElement( NDSSyntax.SYN_COUNTER.createValueComponent( counterValue ) );
                            }
                            break;

                        // The address type and the address are passed to the facade as separate
                        // arguments.
                        case 14: // e-mail address
                            while (  attrSet.hasMoreElements() )
                            {
                                Object valueObj = attrSet.nextElement();
                                if( !(valueObj instanceof NdsEMailAddress)) {
                                    String message = EngineResource.getString("UnknownValueType"); 
                                    throw new NamingException(message);
                                }
                                NdsEMailAddress ndsEMailAddress = (NdsEMailAddress)valueObj;
                                ndsAttrVector.addElement( EmailAddressFacade.createValueList
                                    ( ndsEMailAddress.getType (), ndsEMailAddress.getAddress() ) );
                            }
                            break;

                        // The fax number's bit count and telephone number go to the facade. This
                        // direction does not pass any bit data on.
                        case 11: // fax number
                            NdsFAXNumber ndsFaxNumObj;
                            while (  attrSet.hasMoreElements() )
                            {
                                Object valueObj = attrSet.nextElement();
                                if( !(valueObj instanceof NdsFAXNumber)) {
                                    String message = EngineResource.getString("UnknownValueType"); 
                                    throw new NamingException(message);
                                }
                                ndsFaxNumObj = (NdsFAXNumber)valueObj;
                                ndsAttrVector.addElement( FaxNumberFacade.createValueList
                                    ( ndsFaxNumObj.getBitCount (), ndsFaxNumObj.getTelephoneNumber () ) );
                            }
                            break;

                        // The hold's object name and amount become one value list.
                        case 26: // hold
                            while (  attrSet.hasMoreElements() )
                            {
                                Object valueObj = attrSet.nextElement();
                                if( !(valueObj instanceof NdsHold)) {
                                    String message = EngineResource.getString("UnknownValueType"); 
                                    throw new NamingException(message);
                                }
                                NdsHold ndsHold = (NdsHold)valueObj;
                                ndsAttrVector.addElement( HoldFacade.createValueList
                                    ( ndsHold.getObjectName (), ndsHold.getAmount () ) );
                            }
                            break;

                        // An NdsInteger is converted to a Long. A String or an Integer is passed
                        // to SYN_INTEGER unchanged, so any parsing of a String happens in the
                        // syntax's own factory.
                        case 8: // integer
                            long ndsInteger = 0;
                            while (  attrSet.hasMoreElements() )
                            {
                                Object valueObj = attrSet.nextElement();
                                Object intObj;
                                if( valueObj instanceof NdsInteger ) { 
                                    ndsInteger = ((NdsInteger)valueObj).getInteger();
                                    intObj = new Long(ndsInteger);
                                } else if( valueObj instanceof String ) {
                                    intObj = valueObj;
                                } else if( valueObj instanceof Integer ) { 
                                    intObj = valueObj;
                                } else {
                                    String message = EngineResource.getString("UnknownValueType");
                                    throw new NamingException(message);
                                }
                                ndsAttrVector.addElement( NDSSyntax.SYN_INTEGER.createValueComponent( intObj ) );
                            }
                            break;

                        // Only NdsInterval values are accepted. The interval is boxed as a Long.
                        case 27: // interval
                            long ndsInterval = 0;
                            while (  attrSet.hasMoreElements() )
                            {
                                Object valueObj = attrSet.nextElement();
                                if( !(valueObj instanceof NdsInterval)) {
                                    String message = EngineResource.getString("UnknownValueType"); 
                                    throw new NamingException(message);
                                }
                                NdsInterval ndsIntervalObj = (NdsInterval)valueObj;
                                ndsInterval = ndsIntervalObj.getInterval();
                                Long longInt = new Long(ndsInterval);
                                ndsAttrVector.addElement( NDSSyntax.SYN_INTERVAL.createValueComponent( longInt ) );
                            }
                            break;

                        // The net address type and address are passed to the facade as separate
                        // arguments.
                        case 12: // net address
                            while (  attrSet.hasMoreElements() )
                            {
                                Object valueObj = attrSet.nextElement();
                                if( !(valueObj instanceof NdsNetAddress)) {
                                    String message = EngineResource.getString("UnknownValueType"); 
                                    throw new NamingException(message);
                                }
                                NdsNetAddress ndsNetAddress = (NdsNetAddress)valueObj;
                                ndsAttrVector.addElement( NetAddressFacade.createValueList
                                    ( ndsNetAddress.getType (), ndsNetAddress.getAddress() ) );
                            }
                            break;

                        // The protected attribute name, subject name and privileges go to the
                        // facade in that order.
                        case 17: // object ACL
                            while (  attrSet.hasMoreElements() )
                            {
                                Object valueObj = attrSet.nextElement();
                                if( !(valueObj instanceof NdsObjectACL)) {
                                    String message = EngineResource.getString("UnknownValueType"); 
                                    throw new NamingException(message);
                                }
                                NdsObjectACL ndsObjectACL = (NdsObjectACL)valueObj;
                                ndsAttrVector.addElement( ObjectACLFacade.createValueList
                                    ( ndsObjectACL.getProtectedAttrName (), 
                                      ndsObjectACL.getSubjectName (), 
                                      ndsObjectACL.getPrivileges () ) );
                            }
                            break;

                        // Only NdsOctetList values are accepted. The octet list is handed to the
                        // facade whole.
                        case 13: // octet list
                            NdsOctetList ndsOctetListObj;
                            while (  attrSet.hasMoreElements() )
                            {
                                Object valueObj = attrSet.nextElement();
                                if( !(valueObj instanceof NdsOctetList)) {
                                    String message = EngineResource.getString("UnknownValueType"); 
                                    throw new NamingException(message);
                                }
                                ndsOctetListObj = (NdsOctetList)valueObj;
                                ndsAttrVector.addElement( OctetListFacade.createValueList
                                    ( ndsOctetListObj.getOctetList () ) );
                            }
                            break;

                        // Only NdsOctetString values are accepted. Their bytes become the
                        // component directly.
                        case 9: // octet string
                            while( attrSet.hasMoreElements() )
                            {
                                Object valueObj = attrSet.nextElement();
                                if( !(valueObj instanceof NdsOctetString)) {
                                    String message = EngineResource.getString("UnknownValueType"); 
                                    throw new NamingException(message);
                                }
                                NdsOctetString ndsOctetString = (NdsOctetString)valueObj;
                                ndsAttrVector.addElement( NDSSyntax.SYN_OCTET_STRING.createValueComponent( ndsOctetString.getOctetString() ) );
                            }
                            break;

                        // The namespace type, volume name and path go to the facade in that order.
                        case 15: // path
                            while (  attrSet.hasMoreElements() )
                            {
                                Object valueObj = attrSet.nextElement();
                                if( !(valueObj instanceof NdsPath)) {
                                    String message = EngineResource.getString("UnknownValueType"); 
                                    throw new NamingException(message);
                                }
                                NdsPath ndsPath = (NdsPath)valueObj;
                                ndsAttrVector.addElement( PathFacade.createValueList
                                    ( ndsPath.getNameSpaceType (), 
                                      ndsPath.getVolumeName (), 
                                      ndsPath.getPath() ) );
                            }
                            break;

                        // Only NdsPostalAddress values are accepted. The postal address lines
                        // become one value list.
                        case 18: // postal address
                            NdsPostalAddress ndsPostalAddress = null;
                            while (  attrSet.hasMoreElements() )
                            {
                                Object valueObj = attrSet.nextElement();
                                if( !(valueObj instanceof NdsPostalAddress)) {
                                    String message = EngineResource.getString("UnknownValueType"); 
                                    throw new NamingException(message);
                                }
                                ndsPostalAddress = (NdsPostalAddress)valueObj;
                                ndsAttrVector.addElement( PostalAddressFacade.createValueList( ndsPostalAddress.getPostalAddress() ) );
                            }
                            break;

                        // Writing stream-syntax attributes is always rejected, with the syntax id
                        // appended to the "SyntaxNotSupported" message.
                        case 21: // stream: not supported
                            throw new NamingException
                                ( EngineResource.getString("SyntaxNotSupported") + " " + ndsSyntaxId );
                              
                        // A plain String or an NdsTelephoneNumber are both accepted; the number
                        // text becomes the component.
                        case 10: // telephone number
                            NdsTelephoneNumber ndsTelephoneNumberObj = null;
                            while (  attrSet.hasMoreElements() )
                            {
                                Object valueObj = attrSet.nextElement();
                                if( valueObj instanceof NdsTelephoneNumber )
                                {
                                    ndsTelephoneNumberObj = (NdsTelephoneNumber)valueObj;
                                } else if ( valueObj instanceof String )
                                {
                                    ndsTelephoneNumberObj =
                                        new NdsTelephoneNumber( ( String ) valueObj );
                                } else {
                                    String message = EngineResource.getString("UnknownValueType"); 
                                    throw new NamingException(message);
                                }
                                ndsAttrVector.addElement( NDSSyntax.SYN_TEL_NUMBER.createValueComponent( ndsTelephoneNumberObj.getTelephoneNumber() ) );
                            }
                            break;

                        // An NdsTime supplies its Date directly. An Integer is read as seconds
                        // since the epoch.
                        case 24: // time
                            while (  attrSet.hasMoreElements() )
                            {
                                Object valueObj = attrSet.nextElement();
                                Date dateObj;
                                if( valueObj instanceof NdsTime) {
                                    NdsTime ndsTimeObj = (NdsTime)valueObj;
                                    dateObj = ndsTimeObj.getDate();
                                } else if( valueObj instanceof Integer ) {
                                    Integer jndiTime = (Integer)valueObj;
                                    // longValue is taken before multiplying, so the millisecond
                                    // value cannot overflow int. Example: 2,000,000,000 seconds
                                    // becomes 2,000,000,000,000 ms, far beyond the int range.
                                    // Likewise 60 becomes Date(60000), one minute after the epoch.
                                    dateObj = new Date(jndiTime.longValue() * 1000);
                                } else {
                                    String message = EngineResource.getString("UnknownValueType"); 
                                    throw new NamingException(message);
                                }
                                ndsAttrVector.addElement( NDSSyntax.SYN_TIME.createValueComponent( dateObj ) );
                            }
                            break;

                        // Only NdsTimestamp values are accepted. Whole seconds, replica number and
                        // event id go to the facade in that order.
                        case 19: // timestamp
                            NdsTimestamp ndsTimestamp = null;
                            while (  attrSet.hasMoreElements() )
                            {
                                Object valueObj = attrSet.nextElement();
                                if( valueObj instanceof NdsTimestamp) {
                                    ndsTimestamp = (NdsTimestamp)valueObj;
                                } else {
                                    String message = EngineResource.getString("UnknownValueType"); 
                                    throw new NamingException(message);
                                }
                                ndsAttrVector.addElement( TimeStampFacade.createValueList
                                    ( ndsTimestamp.getWholeSeconds (), 
                                      ndsTimestamp.getReplicaNumber (), 
                                      ndsTimestamp.getEventId() ) );
                            }
                            break;

                        // The typed name's object name, level and interval go to the facade in
                        // that order.
                        case 25: // typed name
                            while (  attrSet.hasMoreElements() )
                            {
                                Object valueObj = attrSet.nextElement();  
                                if( !(valueObj instanceof NdsTypedName)) {
                                    String message = EngineResource.getString("UnknownValueType"); 
                                    throw new NamingException(message);
                                }
                                NdsTypedName ndsTypedName = (NdsTypedName)valueObj;
                                ndsAttrVector.addElement( TypedNameFacade.createValueList
                                    ( ndsTypedName.getObjectName (), 
                                      ndsTypedName.getLevel (), 
                                      ndsTypedName.getInterval() ) );
                            }
                            break;

                        // Values for this syntax are rejected, but an attribute with no values
                        // passes and comes back without components.
                        case 16: // replica pointer: no values accepted
                            if( attrSet.hasMoreElements() ) {
                                String message = EngineResource.getString("UnknownValueType"); 
                                throw new NamingException(message);
                            }
                            break;

                        // Syntax id 28 collects no values, so the attribute comes back without
                        // components.
                        case 28:
                            break;
                            
                        // Unrecognised syntax ids are reported through Debug.traceDlg. No values
                        // are collected, so the attribute returns empty instead of failing.
                        default :
                            Debug.traceDlg("NsobjectAdaptor.convertAttributeToNDSObjectAttribute: INVALID syntaxId= " + ndsSyntaxId );
                        }
                    // Filtering runs only when at least one component was produced, so an empty
                    // input gives an attribute with no components.
                    if ( ndsAttrVector.size() > 0 )
                    {
                        Object obj = ndsAttrVector.firstElement ();  
                        // If the definition is single-valued and the first converted value's text
                        // is empty, the attribute is removed through removeAttr and null is
                        // returned. Removal errors are ignored, and modifyAttributes then skips
                        // the add or replace.
                        if( nsAttr.getAttributeDefinition().isSingleValued() && ( ( ValueComponent )obj ).toString().equals("") ) {
                            // unable to do anything - so go ahead and remove it from ObjectAttribute
                            try {
                                nsAttr = null; 
                                removeAttr( jndiAttr.getID() );
                            } catch( Exception en ) {
                                // just ignore
                            }
                        } else {
                            // For every other case, components whose text is empty are skipped.
                            // Example: values {"a", ""} for a multi-valued case-ignore string add
                            // only "a".
                            Enumeration enu = ndsAttrVector.elements ();
                            while( enu.hasMoreElements() ) {
                                Object temp = enu.nextElement();
                                if ( ( ( ValueComponent )temp ).toString().length() > 0 ) {
                                    nsAttr.addComponent( ( ValueComponent ) temp );
                                } else {
                                    Debug.trace("NsobjectAdaptor: SKIPPING class= " + temp.getClass().getName() );
                                }
                            }
                        }
                    }
                }
        } catch (NamingException jne)
        {
            // A NamingException, such as a type mismatch from a branch above, is passed on
            // unchanged.
            Debug.trace( "\n\nNsobjectAdaptor.convertAttributeToNDSObjectAttribute: NamingException caught - re-throwing" );
            throw jne;
        }
        catch(Exception ex )
        {
            Debug.traceException( ex );
            // Other exceptions become a NamingException with the "ConvertAttrToNDS" prefix,
            // followed by the localized message for an SPIException and the plain message
            // otherwise.
            String message = EngineResource.getString("ConvertAttrToNDS") + " " + 
                ( ex instanceof SPIException ? ex.getLocalizedMessage() : ex.getMessage() );
            throw new NamingException( message );
        }
        // The result may be null as described above, or an attribute with zero components. The
        // caller treats both as valid.
        return nsAttr;
    }

    /**
       Utility to convert an NDS value component to a JNDI attribute value.
       @param nsComp NDS value component
       @param ndsSyntaxId NDS syntax id of the value
       @return JNDI value, or null for unsupported syntaxes
    */
    private Object convertToJndiValue
        ( ValueComponent nsComp, int ndsSyntaxId )
        throws Exception    
    {
        // Each syntax id casts the component to the type that syntax stores. A mismatched
        // component raises ClassCastException, which the declared throws clause passes on to the
        // caller's catch. Ids without a case, including 0, return null.
        Object jvalue = null;
        switch (ndsSyntaxId) {
        case 21: // stream
            // The component's input stream is wrapped in an NdsStream. When the stream is an
            // NInputStream it is closed right after being wrapped.
            InputStream value = ( (StreamValue) nsComp ).getValue();
            jvalue = new NdsStream(value);
            if (value instanceof NInputStream)
              value.close();
            break;
        case 1: // distinguished name
            String tempDist = ( (StringValue) nsComp ).getValue();
            jvalue = new NdsDistinguishedName ( tempDist );
            break;
        case 3: // case ignore string
            String tempCi = ( (StringValue) nsComp ).getValue();
            jvalue = new NdsCaseIgnoreString
                ( tempCi );
            break;
        case 2: // case exact string
            String tempCe = ( (StringValue) nsComp ).getValue();
            jvalue = new NdsCaseExactString( tempCe );
            break;
        case 9: // octet string
            byte[] tempOctet = ( (HexValue) nsComp ).getValue();
            jvalue = new NdsOctetString( tempOctet );
            break;
        case 4: // printable string
            String tempPrint = ( (StringValue) nsComp ).getValue();
            jvalue = new NdsPrintableString( tempPrint );
            break;
        case 10: // telephone number
            String tempTele = (( StringValue ) nsComp ).getValue();
            jvalue = new NdsTelephoneNumber( tempTele );
            break;
        case 11: // fax number
            // The third argument to NdsFAXNumber is a one-byte array holding 0. The number and the
            // bits come from the value list facade.
            byte[] tmpbits = new byte[1];
            tmpbits[0] = 0;
            FaxNumberFacade facnum =
                new FaxNumberFacade( ( ValueList ) nsComp );

            jvalue =
                new NdsFAXNumber( facnum.getTeleNumber(), facnum.getBits(), tmpbits );
            break;
        case 15: // path
            PathFacade path = new PathFacade( ( ValueList ) nsComp );
            jvalue =
                new NdsPath( path.getType(), path.getVolume(), path.getPath() );
            break;
        case 7: // boolean
            boolean tempBoo = ( (BooleanValue) nsComp ).getValue();
            jvalue = new NdsBoolean ( tempBoo );
            break;
        case 5: // numeric string
            String tempNum = ( (StringValue) nsComp ).getValue();
            jvalue = new NdsNumericString ( tempNum );
            break;
        case 20: // class name
            String tempClass = ( (StringValue) nsComp ).getValue();
            jvalue = new NdsClassName ( tempClass );
            break;
        case 25: // typed name
            TypedNameFacade tname = new TypedNameFacade(( ValueList)nsComp);
            jvalue =
                new NdsTypedName( tname.getObject(), tname.getLevel(), tname.getInterval() );
            break;
        case 13: // octet list
            OctetListFacade octetlist =
                new OctetListFacade( ( ValueList)nsComp );
            jvalue = new NdsOctetList( octetlist.getOctets() );
            break;
        case 14: // e-mail address
            EmailAddressFacade temail = new EmailAddressFacade(
                ( ValueList)nsComp );
            jvalue =
                new NdsEMailAddress( temail.getType(), temail.getAddress() );
            break;
        case 12: // net address
            NetAddressFacade net = new NetAddressFacade( ( ValueList)nsComp );
            jvalue =
                new NdsNetAddress( net.getAddressType (), net.getAddress () );
            break;
        case 16: // replica pointer
            // Only the replica's network address hint is carried over, as the single element of
            // the address array.
            NdsNetAddress[] repnet = new NdsNetAddress[1];
            ReplicaPointerFacade
                nrp = new ReplicaPointerFacade( ( ValueList)nsComp );

            repnet[0] = new NdsNetAddress(
                nrp.getNetworkAddressHint().getAddressType(), 
                nrp.getNetworkAddressHint().getAddress());
            jvalue =
                new NdsReplicaPointer(nrp.getServerName(), nrp.getReplicaType(),
                    nrp.getReplicaNumber(), repnet );
            break;
        case 6: // case ignore list
            CaseIgnoreListFacade sequence =
                    new CaseIgnoreListFacade( ( ValueList )nsComp );
            jvalue =
                new NdsCaseIgnoreList( sequence.getStrings() );
            break;
        case 18: // postal address
            PostalAddressFacade ppostal =
                new PostalAddressFacade( ( ValueList)nsComp );
            jvalue =
                new NdsPostalAddress( ppostal.getLines() );
            break;
        case 24: // time
            // A DateValue is turned into whole seconds by integer division. Example: 90,500 ms
            // gives NdsTime(90). Any other component must be a LongValue, whose value is passed to
            // NdsTime as is.
            if( nsComp instanceof DateValue ) {
                DateValue tempDate = (DateValue)nsComp;
                long seconds = tempDate.getMillis () / 1000;
                jvalue = new NdsTime(seconds);
            } else {
                long tempTime = ( (LongValue) nsComp ).getValue();
                jvalue = new NdsTime(tempTime);
            }
            break;
        case 8: // integer
            long tempInt = ( (LongValue) nsComp ).getValue();
            jvalue = new NdsInteger ( tempInt );
            break;
        case 19: // timestamp
            TimeStampFacade ts = new TimeStampFacade( ( ValueList)nsComp );
            jvalue =
                new NdsTimestamp
                    ( ts.getSeconds (), ts.getReplica (), ts.getEvent () );
            break;
        case 22: // counter
            long tempCount = ( (LongValue) nsComp ).getValue();
            // The long value is narrowed to int. Values outside the int range wrap, for example
            // 2^31 becomes -2^31.
            jvalue = new NdsCounter( (int)tempCount );
            break;
        case 27: // interval
            long tempLong = ( (LongValue) nsComp ).getValue();
            jvalue = new NdsInterval( tempLong );
            break;
        case 26: // hold
            HoldFacade hold = new HoldFacade( ( ValueList)nsComp );
            jvalue =
                new NdsHold( hold.getSubject(), hold.getAmount() );
            break;
        case 17: // object ACL
            ObjectACLFacade acl = new ObjectACLFacade( ( ValueList)nsComp );
            jvalue =
                new NdsObjectACL
                    ( acl.getProtectedAttrName (), acl.getSubjectName (), acl.getPrivileges () );
            break;
        case 23: // back link
            BackLinkFacade backLink =
                new BackLinkFacade( ( ValueList)nsComp );
            jvalue =
                new NdsBackLink( backLink.getRemoteId(), backLink.getObjectName() );
            break;
        default:
            break;
        }
        return jvalue;
    }

    /**
     * Replaces the old attribute's values with the new attribute's values on the existing
     * ObjectAttribute, so the object keeps the same attribute instance and its registered
     * listener.
     */
    private void modifyMachAttribute( ObjectAttribute oldobjattr,
        ObjectAttribute newobjattr ) throws Exception
    {
        // Both enumerations are taken before the counts are checked. The single-value branch reads
        // exactly one element from each.
        Enumeration oldcompe = oldobjattr.getValueComponents();
        Enumeration newcompe = newobjattr.getValueComponents();
        // When both attributes hold exactly one component, that component is swapped in place with
        // replaceComponent instead of being removed and re-added.
        if( ( oldobjattr.getComponentCount() == 1 ) && 
            ( newobjattr.getComponentCount() == 1 ) ) {
            oldobjattr.replaceComponent
                ( (ValueComponent)oldcompe.nextElement(), 
                    (ValueComponent)newcompe.nextElement() );
        } else {
            // In every other case the old values are cleared and the new ones appended in order.
            // Example: old {a,b} and new {c} give {c}, and a new attribute with no components
            // leaves the old one empty.
            oldobjattr.removeAllComponents();
            while( newcompe.hasMoreElements() ) {
                oldobjattr.addComponent( 
                    (ValueComponent)newcompe.nextElement() );
            }
        }
        return;
    }

    public int getNdsAttrSyntax( String attrname )
    {
        // Returns 0 when the definition lookup or cast fails, and also when the definition reports
        // syntax 0. The conversion switch treats that id as the unknown syntax.
        int ndsSyntaxId = 0;
        try
        {
            ObjectEntry oe = nsobject.getObjectEntry();
            NDSAttributeDefinition ndsAttrDef = (NDSAttributeDefinition)nsNDS.getAttributeDefinition( oe, attrname );
            ndsSyntaxId = ndsAttrDef.getSyntax().getId();
            // A zero syntax read without an exception is traced separately, with the attribute id,
            // so it can be told apart from a failed lookup.
            if( ndsSyntaxId == 0 ) {
                Debug.trace("\n*** NsobjectAdaptor.getNdsAttrSyntax: attrId= " + attrname +
					"\n Unable to read syntax ... mapping from Flaim to NDS will not work" );
            }
        } catch(Exception ex ) {
            // Lookup failures are traced but never thrown. Callers only see the value 0.
            Debug.trace("NsobjectAdaptor.getNdsAttrSyntax: attrId= " + attrname + "\n Exception: ex= " + ex );
            Debug.traceException( ex );
        }
        return ndsSyntaxId;
    }


}
