/*
 * Joins a directory (nds) object and its flaim object into one context. Reads merge the attributes
 * of both sides; each write goes to the side that owns the attribute id and then through the
 * GwAssocMap's mappers to the mapped attributes on the other side. The context listens for
 * property changes from both objects, and each method that writes to them first unregisters and
 * afterwards re-registers, so its own writes are not mirrored a second time through
 * propertyChange. Construction finds or builds the flaim object and runs synchObjects. commit
 * saves or creates the flaim object, publishes its addresses and ID to nds, saves nds and moves
 * the object between parent member lists, while destroyGwContext and the static helpers undo or
 * rework associations.
 */
package com.novell.gw.ds.assoc;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.GlueFactory;
import com.novell.gw.directory.ADADirContext;
import com.novell.gw.directory.DomainDirContext;
import com.novell.gw.directory.EntityDirContext;
import com.novell.gw.directory.FDocConst;
import com.novell.gw.directory.FlaimRights;
import com.novell.gw.directory.GatewayDirContext;
import com.novell.gw.directory.GroupDirContext;
import com.novell.gw.directory.GwCallBack;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.GwidManager;
import com.novell.gw.directory.LibraryDirContext;
import com.novell.gw.directory.MTADirContext;
import com.novell.gw.directory.POADirContext;
import com.novell.gw.directory.PostOfficeDirContext;
import com.novell.gw.directory.ResourceDirContext;
import com.novell.gw.directory.UserDirContext;
import com.novell.gw.ds.AttrInfo;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.ExtendedDirContextAdaptor;
import com.novell.gw.ds.FullAccessRights;
import com.novell.gw.ds.NoAccessRights;
import com.novell.gw.ds.Rights;
import com.novell.gw.ds.WriteThroughAttrStrategy;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.ns.NsobjectAdaptor;
import com.novell.gw.util.Debug;
import com.novell.gw.util.Dho;
import com.novell.gw.util.EngineResource;
import com.novell.gw.util.OperationResults;
import com.novell.service.nds.NdsCaseIgnoreString;
import com.novell.service.nds.NdsDistinguishedName;
import com.novell.service.nds.NdsEMailAddress;
import com.novell.service.nds.NdsInteger;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Hashtable;

import javax.naming.ContextNotEmptyException;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NameClassPair;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.PartialResultException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;

/**
 * GwAssocContext glues an NDS object (NsobjectAdaptor) and its GroupWise
 * (Flaim) counterpart into a single ExtendedDirContext.
 * 
 * Attribute changes on either side are passed through the attribute
 * mappers of a GwAssocMap, so that the mapped attributes of the other
 * side are kept in step.
 */

public class GwAssocContext extends ExtendedDirContextAdaptor 
                                                            implements 
                                                            PropertyChangeListener,
                                                            FDocConst {

    /**
     * Changed only by setInternalListenersEnabled; the other methods add and remove this listener
     * directly and leave this flag as it is.
     */
    private boolean listenersEnabled = true;
    /**
     * Set only by getGWDirCtx when the nds object already carries a GroupWise ID. While it is set,
     * getDho and getFlaimRights ask it instead of the flaim object. close clears it.
     */
    private GwidManager gwidManager;
	/**
	 * Holds the current nds and flaim objects and says which side owns each attribute id. It is
	 * rebuilt whenever the flaim object changes (replaceGwDirContext, destroyGwContext, commit of
	 * a new object), so methods keep local copies of its objects only for the length of one call.
	 */
	private GwAssocMap map = null;
    
	//true if Tmp GW Dir Context is needed.
    private boolean newGwObj = false;
    /**
     * Cleared only by getNewGWObject, when the nds type name has no flaim class to build.
     */
    private boolean validNDSType = true;
    
	/**
	 * The bridge context: its environment is given to each flaim object built here, and commit
	 * creates new flaim objects through its createSubcontext.
	 */
	private ExtendedDirContext initialDirCtx;

    /**
     * Parent DN read at construction from "NGW: Post Office", or else from "NGW: Domain", and
     * unwrapped to a String when it is an NdsDistinguishedName, because updateMemberAttr and
     * cleanupPOMembership cast it to String. It names the member list the object is taken out of;
     * it is cleared after that removal, or after synchObjects hands it to flaim as "New Parent
     * DN".
     */
    private Object originalParentDN = null;
	private final AdminNamespace namespace;

    /**
     * Built lazily by getObjectRights from the flaim and nds rights; set back to null whenever the
     * flaim object changes or a commit ends, so it is rebuilt from current rights.
     */
    private GluedRights gluedRights = null;
	/**
	 * Filled on the first getFlaimRights call and cleared by commit, replaceGwDirContext and
	 * destroyGwContext, together with gluedRights.
	 */
	private Rights flaimRights;
	/**
	 * Filled on the first getNdsRights call; NoAccessRights when there is no nds object.
	 */
	private Rights ndsRights;

    /**
     * False only when the constructor found no GroupWise ID and was given a type name that
     * getNewGWObject has no flaim class for.
     */
    public boolean isValidNDSType(){
        return validNDSType;
    }

    /**
     * The early return keeps repeated calls with the same value from registering this listener
     * twice on either object. Objects that are null are skipped, but the flag is still updated.
     */
    public void setInternalListenersEnabled( boolean enable) {
        
        if (listenersEnabled == enable) return;
        ExtendedDirContext ndsObject = map.getNdsObject();
        
        if (ndsObject != null){
            if ( enable)
                ndsObject.addPropertyChangeListener (this);
            else
                ndsObject.removePropertyChangeListener (this);
        }

        ExtendedDirContext flaimObject = map.getFlaimObject();

        if ( flaimObject != null){
            if (enable)
                flaimObject.addPropertyChangeListener (this);
            else
                flaimObject.removePropertyChangeListener (this);
        }        
        listenersEnabled = enable;
    }
    
    
    /**
     * True only for a flaim object that already exists in the store; a temporary object that
     * commit has not yet created makes this false.
     */
    public boolean hasValidGwDirContext(){
        return (!newGwObj) && (map.getFlaimObject() != null);
    }

    /**
     * For nds types User, Group and Organizational Role any flaim object counts, even a temporary
     * one; all other types need a saved one. For example, a User with a newly built flaim object
     * gives true, while a GroupWise Domain in the same state gives false.
     */
    public boolean isValidGluedObject(){
        boolean isValidGluedObject;
        // Assumes the nds object is an NsobjectAdaptor.
        String objectType = 
            ((NsobjectAdaptor) map.getNdsObject()).getNsobject().getObjectEntry().getTypeName();

        if ( objectType.equalsIgnoreCase ( "User")
             || objectType.equalsIgnoreCase ( "Group")
             || objectType.equalsIgnoreCase ( "Organizational Role")){
            isValidGluedObject = ( map.getFlaimObject() != null);
        }
        else {
            isValidGluedObject = hasValidGwDirContext();
        }
        return isValidGluedObject;
    }

    /**
     * Swaps in another flaim object of exactly the same class; any other class is rejected with
     * InvalidNameException before anything changes.
     */
    public void replaceGwDirContext( GwDirContext gwDirCtx) throws NamingException {
        ExtendedDirContext ndsObject = map.getNdsObject();
        ExtendedDirContext flaimObject = map.getFlaimObject();

        //only a GroupWise object of the same kind may take the place of the current one
        if ( !flaimObject.getClass().equals( gwDirCtx.getClass()))
            throw new InvalidNameException();

        // Both listeners come off before the map is rebuilt, so the writes made by synchObjects
        // below are not mirrored back through propertyChange.
        if ( ndsObject != null)
            ndsObject.removePropertyChangeListener (this);
        flaimObject.removePropertyChangeListener (this);

        // The cached rights describe the old flaim object and must be rebuilt.
        gluedRights = null;
        flaimRights = null;
        map = new GwAssocMap(initialDirCtx, ndsObject, gwDirCtx);
        newGwObj = false;
        gwDirCtx.reloadAttrStrategy();
        // synchObjects(false) fills missing required nds attributes from flaim, copies the
        // flaim-mastered ids to nds, then pushes the mapped nds values onto the new flaim object.
        synchObjects (false);

        if ( ndsObject != null)
            ndsObject.addPropertyChangeListener (this);
        gwDirCtx.addPropertyChangeListener (this);
    }
    
	/**
	 * Glues an NDS object to the GroupWise object named by its
	 * GroupWise ID, or to a new GroupWise object of the NDS
	 * object's type if it has no GroupWise ID yet.
	 * 
	 * @param ns
	 * @param ndsDirCtx
	 * @param bridge
	 * @param objectName
	 */
	public GwAssocContext (AdminNamespace ns, ExtendedDirContext ndsDirCtx, 
		ExtendedDirContext bridge, String objectName) {

        // Defaults for when the nds attributes can't be read: a null ID leads to a new temporary
        // flaim object, and type -1 matches no agent kind in getNewGWObject.
        Object cn = null;
        Object gwObj = null;
        int type = -1;

		// The bridge is stored first because getGWDirCtx below uses it for the GwidManager lookup
		// and for the environment of a new flaim object.
		this.initialDirCtx = bridge;
		this.namespace = ns;  

        try {
            // Same parent DN lookup as in the second constructor: post office first, domain as the
            // fallback.
            originalParentDN = ndsDirCtx.getAttrValue("NGW: Post Office");

            if (originalParentDN == null) {
                originalParentDN = ndsDirCtx.getAttrValue("NGW: Domain");
            }
            if (originalParentDN instanceof NdsDistinguishedName) {
                originalParentDN =
                    ((NdsDistinguishedName) originalParentDN)
                    .getDistinguishedName();
            }
            // The GroupWise ID decides whether an existing flaim object is looked up or a new one
            // is built.
            gwObj =  ndsDirCtx.getAttrValue("NGW: GroupWise ID");
            Object typeAttr = ndsDirCtx.getAttrValue("NGW: Type");
            cn = ndsDirCtx.getAttrValue("CN");
            if ( typeAttr instanceof NdsInteger) {
                 type = ((NdsInteger) typeAttr).intValue();
            }
        }
        catch ( NamingException nme){
            // On a read failure the object is treated as having no GroupWise ID, so a new
            // temporary flaim object is built; originalParentDN keeps whatever was read before the
            // failure.
            gwObj = null;
            type = -1;
        }

        String sCN = null;
        String sGwObj = null;
        ExtendedDirContext flaimCtx;

        // CN and ID may arrive as NdsCaseIgnoreString, whose text is taken directly; any other
        // non-null value is turned into text with toString.
        if (cn instanceof NdsCaseIgnoreString) {
            sCN = ((NdsCaseIgnoreString) cn).getCaseIgnoreString();
        }
        else if ( cn != null) {
            sCN = cn.toString();
        }
        if (gwObj instanceof NdsCaseIgnoreString) {
            sGwObj = ((NdsCaseIgnoreString)gwObj).getCaseIgnoreString();
        }
        else if (gwObj != null) {
            sGwObj = gwObj.toString();
        }
        // getGWDirCtx also sets newGwObj and, for an existing ID, gwidManager. If the lookup fails
        // it returns null, so the map then holds no flaim object and only the nds side gets a
        // listener.
        flaimCtx = getGWDirCtx( sGwObj, sCN, objectName, type);

		setAttrStrategy(new WriteThroughAttrStrategy(this));
		// The map must exist before synchObjects, which reads both objects from it.
		map = new GwAssocMap(initialDirCtx, ndsDirCtx, flaimCtx);
		// Only nds values are pushed to flaim here; the listeners on both sides are registered
		// after this call, so the synch writes are not mirrored.
		synchObjects (false);

		//register for property change events from nds attrs
		if (ndsDirCtx != null)
		    ndsDirCtx.addPropertyChangeListener (this);
		
		//register for property change events from flaim attrs
		if ( flaimCtx != null)
		    flaimCtx.addPropertyChangeListener (this);
	}

	/**
	 * Glues an NDS object to the given GroupWise object.
	 * 
	 * @param ns
	 * @param ndsDirCtx
	 * @param bridge
	 * @param flaimDirCtx
	 * @param flaimToNds true to copy the GroupWise values to NDS
	 */
	public GwAssocContext(AdminNamespace ns, ExtendedDirContext ndsDirCtx, 
		ExtendedDirContext bridge, ExtendedDirContext flaimDirCtx, boolean flaimToNds) {
		
		// The given flaim object is treated as already existing, so commit saves it rather than
		// creating it.
		this.newGwObj = false; //default

		this.initialDirCtx = bridge;
		this.namespace = ns;

        try {
			// A read failure here is only traced; originalParentDN keeps whatever was read before
			// it.
			originalParentDN = ndsDirCtx.getAttrValue("NGW: Post Office");

			if (originalParentDN == null) {
				originalParentDN = ndsDirCtx.getAttrValue("NGW: Domain");
			}
			if (originalParentDN instanceof NdsDistinguishedName) {
				originalParentDN =
					((NdsDistinguishedName) originalParentDN)
						.getDistinguishedName();
			}
		} catch (NamingException nme) {
		    Debug.trace ("GwAssocContext constructor: ex= " + nme);
		} 
		
		setAttrStrategy(new WriteThroughAttrStrategy(this));
		// No GwidManager is made on this path, so rights and the Dho come from the given flaim
		// object.
		map = new GwAssocMap(initialDirCtx, ndsDirCtx, flaimDirCtx);
		// With flaimToNds true, synchObjects first copies the flaim values to nds and passes
		// originalParentDN to the flaim object as "New Parent DN" (except for gateways), then
		// clears it; with false it behaves as in the first constructor.
		synchObjects (flaimToNds);

		//register for property change events from nds attrs
		if (ndsDirCtx != null)
		    ndsDirCtx.addPropertyChangeListener (this);
		
		//register for property change events from flaim attrs
		if ( flaimDirCtx != null)
		    flaimDirCtx.addPropertyChangeListener (this);

	}

	/**
	 * Prefers the GwidManager's Dho; otherwise builds one from the flaim object's name in its
	 * namespace. The result is null when there is no flaim object or that name can't be read.
	 */
	public Dho getDho(){
	    Dho dho = null;
	    if ( gwidManager == null ){
	        ExtendedDirContext flaimObject = map.getFlaimObject();
	        if ( flaimObject != null){
	            try {
                    dho = new Dho( flaimObject.getNameInNamespace());
                }
                catch ( NamingException nme){
                    Debug.trace ("Naming Exception calling getNameInNamespace\n" + nme);
                }
        	}
	    }
	    else
	        dho = gwidManager.getDho();
	        
	    return dho;
	}
	
	public ObjectEntry getObjectEntry() { 
		// Fails with a ClassCastException unless the nds object is an NsobjectAdaptor.
		return getNdsDirContext().getNsobject().getObjectEntry();
	}
    
	public NsobjectAdaptor getNdsDirContext() {
		return (NsobjectAdaptor) map.getNdsObject();
	}
    
	public GwDirContext getGwDirContext() {
		return (GwDirContext) map.getFlaimObject();
	}


    public void destroyGwContext() throws NamingException {
        // Deletes the flaim object outright; see the two-argument form for the steps.
        destroyGwContext(true);
    }

		
    /** Disassociates an nds object from its flaim counterpart. The
     * flaim object is replaced by a new, not yet created flaim object
     * of the same kind.
     * 
     * If performDestroy is false the flaim object is not deleted;
     * only some of its attributes are removed before it is committed.
     */
    public void destroyGwContext ( boolean performDestroy) throws NamingException{
    
        // Stays empty when there is no nds object, so then only the instanceof tests below can
        // match.
        String flaimClass = "";
        ExtendedDirContext flaimObject = map.getFlaimObject();
        ExtendedDirContext ndsObject = map.getNdsObject();
        
        if ( ndsObject != null) {
            flaimClass = ((NsobjectAdaptor) ndsObject)
              .getNsobject().getObjectEntry().getObjectType().getName();
        }

        // A null flaim object is still handled when the nds type name matches: nothing is deleted,
        // and the nds side is cleaned up and given a new temporary flaim object.
        if (Debug.trace && flaimObject == null)
            Debug.trace ("\n\nGwAssocContext.destroyGwContext: NULL flaim object.\n");
    
        //Only users, resources, external entities and distribution lists
        //can be disassociated.
        if ( flaimObject instanceof UserDirContext ||
             flaimObject instanceof ResourceDirContext ||
             flaimObject instanceof GroupDirContext ||
             flaimClass.equalsIgnoreCase ("User") ||
             flaimClass.equalsIgnoreCase ("GroupWise External Entity") ||
             flaimClass.equalsIgnoreCase ("GroupWise Resource") ||
             flaimClass.equalsIgnoreCase ("GroupWise Distribution List") ||
             flaimClass.equalsIgnoreCase ("Group") ||
             flaimClass.equalsIgnoreCase ("Organizational Role")) {
            
            // The listeners stay off until the new flaim object is in place at the end of this
            // branch, so the removals made during cleanup are not mirrored to the other side.
            if ( flaimObject != null)
                flaimObject.removePropertyChangeListener (this);
            if ( ndsObject != null)
                ndsObject.removePropertyChangeListener (this);
    
            // Must run while the old flaim object is still in the map, because the addresses to
            // remove are read from it.
            cleanupEmailAddrs();  //clean up email addresses before removing flaim obj

            // Membership cleanup is the default unless the flaim object carries a buffered "Update
            // Membership" of false.
            boolean doCleanupPO = true;

            // A temporary flaim object was never created in the store, so there is nothing to
            // delete or commit and no member list to leave.
            if ( !newGwObj) {
                
                //Read the buffered PO membership flag
                if ( flaimObject != null) {
                    // A missing value counts as true. The flag is then removed from the buffers so
                    // it is not stored when the object is committed or destroyed.
                    Boolean updateMembership = (Boolean)
                      flaimObject.getAttrValue("Update Membership");
                    if (updateMembership != null)
                        doCleanupPO = updateMembership.booleanValue();
                    else
                        doCleanupPO = true;
                    flaimObject.removeAttrFromBuffers("Update Membership");
                }
                
                // With performDestroy false the flaim object survives: attributes 58004, 50094 and
                // 63074 and the buffered "New Parent DN" are removed, and then the object is
                // committed.
                if ( performDestroy && flaimObject != null )
                    flaimObject.destroySubcontext ("");
                else if ( flaimObject != null ) {
                    // Keep the flaim object, but commit it without these attributes
                    flaimObject.removeAttr( String.valueOf( 58004 ) );
                    flaimObject.removeAttr( String.valueOf( 50094 ) );
                    flaimObject.removeAttr( String.valueOf( 63074 ) );
                    flaimObject.removeAttrFromBuffers("New Parent DN");
                    flaimObject.commit();
                }
                
                // Takes the nds object out of the member list of originalParentDN; an "Update
                // Membership" of false leaves it there.
                if ( doCleanupPO )
                    cleanupPOMembership();
            }
            
            // Set before the nds cleanup, since from here on the flaim object of this context will
            // be an unsaved one.
            newGwObj = true;
            if ( ndsObject != null) {
                // The GroupWise attributes are only removed in the nds buffers; the commit below
                // stores the change.
                cleanupNDS();  //remove GroupWise attributes from the nds object
                ndsObject.commit();
            }
    
    
            // The first matching test wins, checked in the order entity, user, resource, group,
            // and each test accepts either the old flaim class or the nds type name.
            ExtendedDirContext newFlaimObj = null; 
    
            if ( flaimObject instanceof EntityDirContext ||
                 flaimClass.equalsIgnoreCase ("GroupWise External Entity") ){
                newFlaimObj = new EntityDirContext();
            }
            else if ( flaimObject instanceof UserDirContext ||
                      flaimClass.equalsIgnoreCase ("User") ){
                newFlaimObj = new UserDirContext();
            }
            else if ( flaimObject instanceof ResourceDirContext ||
                      flaimClass.equalsIgnoreCase ("GroupWise Resource") ){
                newFlaimObj = new ResourceDirContext();
            }
            else if ( flaimObject instanceof GroupDirContext ||
                      flaimClass.equalsIgnoreCase ("GroupWise Distribution List") ||
                      flaimClass.equalsIgnoreCase ("Group") ||
                      flaimClass.equalsIgnoreCase ("Organizational Role")){
                newFlaimObj = new GroupDirContext();
            
            }
            else
                throw (new OperationNotSupportedException(flaimClass));
    
            ((GwDirContext) newFlaimObj).setEnvironment(initialDirCtx.getEnvironment());
            
            // Once the map is rebuilt, the cached rights and the parent DN describing the old
            // association are cleared, so later calls recompute them from the new object.
            map = new GwAssocMap(initialDirCtx, ndsObject, newFlaimObj);
            gluedRights = null;
            flaimRights = null;
            originalParentDN = null;
        
            //register for property change events from nds attrs
            if ( ndsObject != null)
                ndsObject.addPropertyChangeListener (this);
            //register for property change events from flaim attrs
            ((GwDirContext)newFlaimObj).addPropertyChangeListener (this);
        }
    }
        
    /**
     * Removes the GroupWise e-mail addresses from the nds object of a
     * user or an external entity.
     */
    private void cleanupEmailAddrs () {
        
        // Acts only for a user flaim object or an nds type of User or GroupWise External Entity.
        // Any exception is traced and swallowed so that the disassociation can go on.
        ExtendedDirContext flaimObject       = map.getFlaimObject();
        ExtendedDirContext ndsObject           = map.getNdsObject();

        if ( ndsObject != null) {
            try {
                String objectName = "";

                objectName = ((NsobjectAdaptor) ndsObject)
                 .getNsobject().getObjectEntry().getObjectType().getName();
                 
                if (flaimObject instanceof UserDirContext ||
                        objectName.equalsIgnoreCase ("User") ||
                        objectName.equalsIgnoreCase ("GroupWise External Entity")) {
                    
                    //remove the e-mail and internet addresses from nds
                    setEmailAddress(flaimObject, ndsObject, true );
                    // With delete true, setEmailAddress keeps only nds addresses of types other
                    // than 7, and setINetAddress removes the whole "Internet EMail Address"
                    // attribute.
                    setINetAddress( flaimObject, ndsObject, true, false, null);
                }
            }
            catch (Exception  e) {
                Debug.traceException (e);
            }
        }
    }
    
	// ************************************************************************
	// Start of Nds cleanup code.
	// ************************************************************************

	private void cleanupPOMembership () throws NamingException {

		// originalParentDN must be a String or null here; the constructors unwrap
		// NdsDistinguishedName values for this cast.
		ExtendedDirContext ndsDirCtx = map.getNdsObject();
                    
		if ( ndsDirCtx != null){
            // The member attribute follows the GroupWise object's kind, and the empty new parent
            // means the NDS object is only taken out of its original parent, not added anywhere.
            updateMemberAttr(map.getFlaimObject(), ndsDirCtx, (String) originalParentDN, "");
    		// Cleared so a later call does not try to leave the same parent again.
    		originalParentDN = null;
		}            
	}
    
    /** Removes the GW attributes from an nds object without deleting
      * the nds object itself. */
    public static void removeGwAttrsFromNdsObj(ExtendedDirContext ndsDirCtx)
        throws NamingException  {

        // Changes are made only in the nds object's buffers; the caller must commit. The type name
        // decides what is kept: External Entity and Library keep "NGW: Post Office" and "NGW:
        // External Net ID", while Domain, Agent and Gateway keep "NGW: Type".
        String nsName = "";
        if (ndsDirCtx != null) {
            nsName = ((NsobjectAdaptor) ndsDirCtx).
                getNsobject().getObjectEntry().getObjectType().getName();
    		ndsDirCtx.removeAttr("NGW: Mailbox Expiration Time");
    		ndsDirCtx.removeAttr("NGW: File ID");
    		ndsDirCtx.removeAttr("NGW: Gateway Access");
    		ndsDirCtx.removeAttr("NGW: Object ID");
    		ndsDirCtx.removeAttr("NGW: Account ID");
    		ndsDirCtx.removeAttr("NGW: Visibility");

    		ndsDirCtx.removeAttr("NGW: Owner");
    		ndsDirCtx.removeAttr("NGW: Carbon Copy Member");
    		ndsDirCtx.removeAttr("NGW: Blind Copy Member");

            // Need to remove this here as well, because if this attr
            // is not removed this ndsObject will automatically be 
            // glued with the same Flaim Object association that is
            // about to be disassociated
    		ndsDirCtx.removeAttr("NGW: GroupWise ID");
            
            if (!nsName.equalsIgnoreCase("GroupWise External Entity")
                    && !nsName.equalsIgnoreCase("GroupWise Library")) {
                ndsDirCtx.removeAttr("NGW: Post Office");
                ndsDirCtx.removeAttr("NGW: External Net ID");
            }

            if (!nsName.equalsIgnoreCase("GroupWise Domain")
                && !nsName.equalsIgnoreCase("GroupWise Agent")
                && !nsName.equalsIgnoreCase("GroupWise Gateway")){
                ndsDirCtx.removeAttr("NGW: Type");
            }                   
        }
    }

	private void 
	cleanupNDS() {
		
		// Exceptions are traced and swallowed, so the callers still go on to commit the nds
		// object.
		ExtendedDirContext ndsDirCtx = map.getNdsObject();

        try {
            removeGwAttrsFromNdsObj( ndsDirCtx);
        }
		catch (Exception e) {
			Debug.trace("GwAssocContext.cleanupNDS: x= " + e);
			Debug.traceException(e);
		} 
	}

	/**
	 * First half of a two-step nds cleanup: it unregisters from both objects and removes the
	 * addresses while the flaim object can still supply them. Neither half registers the listeners
	 * again.
	 */
	public void beginNDSCleanup() {
		ExtendedDirContext flaimObject = map.getFlaimObject();
		ExtendedDirContext ndsDirCtx = map.getNdsObject();

		if ( flaimObject != null)
		        flaimObject.removePropertyChangeListener (this);
		if ( ndsDirCtx != null)
		        ndsDirCtx.removePropertyChangeListener (this);

		cleanupEmailAddrs();
	}

	/**
	 * Second half, to be called after beginNDSCleanup: it leaves the original parent's member
	 * list, strips the GroupWise attributes, then commits nds. A failure in the membership step
	 * throws before the attributes are stripped.
	 */
	public void completeNDSCleanup() throws NamingException {
		ExtendedDirContext ndsDirCtx = map.getNdsObject();

		cleanupPOMembership();
		cleanupNDS();
		if ( ndsDirCtx != null)
		        ndsDirCtx.commit();

	}
    
	// ************************************************************************
	// End of Nds cleanup code.
	// ************************************************************************


	public NameParser getNameParser(Name name) throws NamingException {
		// Naming is delegated to the flaim object; without one the result is null.
		NameParser parser = null;
		ExtendedDirContext flaimObject = map.getFlaimObject();
		if ( flaimObject != null ) {
			parser = flaimObject.getNameParser(name);
		} 
		return parser;
	}

	public NameParser getNameParser(String name) throws NamingException {
		NameParser parser = null;
		ExtendedDirContext flaimObject = map.getFlaimObject();
		if ( flaimObject != null) {
			parser = flaimObject.getNameParser(name);
		} 
		return parser;
	}

	public Attributes getAttributes (Name name) throws NamingException{

		// Only the empty name, meaning this context itself, is accepted; any other name gets
		// InvalidNameException with the "BlankNameRequired" text.
		if ( name.toString().equals( "")) {
			return getAttributes ( name.toString());
		}
		else throw new InvalidNameException(
			EngineResource.getString("BlankNameRequired"));
	}

	/**
	 * nds attributes are added first, then flaim attributes; BasicAttributes.put replaces a value
	 * with the same id, so on a clash the flaim attribute wins. For example, if both sides hold
	 * "CN", the result holds the flaim one. A missing side adds nothing.
	 */
	public Attributes getAttributes(String name) throws NamingException{
		Attributes v = null;

		if ( name.equals ( "")) {
			v = new BasicAttributes();
			Attributes ndsAttributes = new BasicAttributes ();
			Attributes flaimAttributes = new BasicAttributes ();
			ExtendedDirContext ndsObject  = map.getNdsObject();
			ExtendedDirContext flaimObject  = map.getFlaimObject();

			// Get nds attributes
			if ( ndsObject != null) { 
				ndsAttributes = ndsObject.getAttrs();
			}

			// Get flaim attributes
			if ( flaimObject != null) { 
				flaimAttributes = flaimObject.getAttrs();
			}

			// Combine the two sets
			NamingEnumeration itr = ndsAttributes.getAll();
			while ( itr.hasMoreElements())
				v.put ( (Attribute) itr.next());

			itr = flaimAttributes.getAll();
			while ( itr.hasMoreElements())
				v.put ( (Attribute) itr.next());

			return v;
		}
		else throw new InvalidNameException(
			EngineResource.getString("BlankNameRequired"));	
	}

	public Attributes getAttributes(Name name, String[] ids) throws NamingException{
		return ( getAttributes( name.toString(), ids));
	}

	/**
	 * Each id is read only from the side the map says owns it. Ids without an owner or without a
	 * value are skipped, so the result can hold fewer attributes than were asked for.
	 */
	public Attributes getAttributes(String name, String[] ids) throws NamingException{
		if ( name.equals ( "")) {

            ExtendedDirContext dirCtx = null;
            Attributes attributes = new BasicAttributes ();
            for (int i=0; i<ids.length; i++) {
                dirCtx = map.getOwner(ids[i]);
                if ( dirCtx != null) { 
                    Attribute attr = dirCtx.getAttr(ids[i]);
                    if (attr != null) {
                        attributes.put(attr);
                    }
                }
            }
			return attributes;
		}
		else throw new InvalidNameException(
			EngineResource.getString("BlankNameRequired"));	
	}

	public void modifyAttributes(Name name, int mod_op, Attributes attributes)
		throws NamingException {

	    modifyAttributes ( name.toString(), mod_op, attributes);
	}

	public void modifyAttributes(String name, int mod_op, 
		Attributes attributes) throws NamingException {

		// Same rules as the ModificationItem form, except that one operation applies to every
		// attribute.
		if ( name.equals ( "")) {

			NamingEnumeration itr = attributes.getAll();
			Attribute attr = null;
			String id = null;
			ExtendedDirContext dirCtx = null;
			ExtendedDirContext flaimObject = null;
            ExtendedDirContext ndsObject = null;

            flaimObject = map.getFlaimObject();
            ndsObject = map.getNdsObject();
            // Listeners are off during the loop because the mapped copies are made here; the
            // finally block registers them again even when a write fails.
            if ( ndsObject != null)
                ndsObject.removePropertyChangeListener (this);
            if ( flaimObject != null)
                flaimObject.removePropertyChangeListener (this);
            // The first failure stops the loop; attributes already handled stay changed in the
            // buffers.
            try {
                while ( itr.hasMoreElements()){
                    attr = (Attribute) itr.next();
                    id = attr.getID();
            
                    dirCtx = map.getOwner (id);
            
                    if ( dirCtx != null){
                        // The values 1, 2 and 3 are DirContext.ADD_ATTRIBUTE, REPLACE_ATTRIBUTE
                        // and REMOVE_ATTRIBUTE; any other value is ignored. The owner is written
                        // first, then its mapped attributes on the other side.
                        switch (mod_op){
                            case 1:
                                dirCtx.addAttr( attr);
                                addMappedAttrs (attr);
                                break;
                            case 2:
                                dirCtx.setAttr( attr);
                                setMappedAttrs (attr);
                                break;
                            case 3:
                                dirCtx.removeAttr( attr);
                                removeMappedAttrs (attr);
                                break;
                        }
                    }
                }
            }
            finally {
                if ( ndsObject != null)
                    ndsObject.addPropertyChangeListener (this);
                if ( flaimObject != null)
                    flaimObject.addPropertyChangeListener (this);
            }
		}
		else throw new InvalidNameException(
			EngineResource.getString("BlankNameRequired"));

	}

	public void modifyAttributes(Name name, ModificationItem[] mods) 
		throws NamingException {

	    modifyAttributes ( name.toString(), mods);
	}

	public void modifyAttributes(String name, ModificationItem[] mods) 
		throws NamingException {

		// Each ModificationItem carries its own operation, so adds, replaces and removes can be
		// mixed in one call; attributes with no owner are skipped.
		if ( name.equals ( "")) {

			Attribute attr = null;
			String id = null;
			ExtendedDirContext dirCtx = null;
			ExtendedDirContext flaimObject = null;
            ExtendedDirContext ndsObject = null;

            flaimObject = map.getFlaimObject();
            ndsObject = map.getNdsObject();

            // Unregistered for the same reason as in the Attributes form: the mapped copies are
            // made here, not in propertyChange.
            if ( ndsObject != null)
                ndsObject.removePropertyChangeListener (this);
            if ( flaimObject != null)
                flaimObject.removePropertyChangeListener (this);
            try {
                for ( int i=0; i<mods.length; i++){
                    attr = mods[i].getAttribute ();
                    id = attr.getID();
                    dirCtx = map.getOwner (id);
                    if ( dirCtx != null){
                        // The same operation values as DirContext.ADD_ATTRIBUTE, REPLACE_ATTRIBUTE
                        // and REMOVE_ATTRIBUTE; any other value is ignored.
                        switch (mods[i].getModificationOp()){
                            case 1:
                                dirCtx.addAttr (attr);
                                addMappedAttrs (attr);
                                break;
                            case 2:
                                dirCtx.setAttr (attr);
                                setMappedAttrs (attr);
                                break;
                            case 3:
                                dirCtx.removeAttr( attr);
                                removeMappedAttrs (attr);
                                break;
                        }
                    }
                }
            }
            finally {
                if ( ndsObject != null)
                    ndsObject.addPropertyChangeListener (this);
                if ( flaimObject != null)
                    flaimObject.addPropertyChangeListener (this);
            }
 		}
		else {
			throw new InvalidNameException(
				EngineResource.getString("BlankNameRequired"));
		}
		
	}

	//Returns null

	public AttrInfo getAttrInfo (String id){
		AttrInfo attrInfo = null;
		
		return attrInfo;
	}

	/**
	 * Order of sources: the GwidManager, then the flaim object, else NoAccessRights. The result is
	 * cached until commit, replaceGwDirContext or destroyGwContext clears it.
	 */
	public Rights getFlaimRights(){
		ExtendedDirContext flaimObject = null;
		flaimObject = map.getFlaimObject();

		if ( flaimRights == null){
		    if (gwidManager != null) {
                flaimRights = gwidManager.getObjectRights();
		    }
		    else if (flaimObject != null)
				flaimRights = flaimObject.getObjectRights();
			else flaimRights = new NoAccessRights();
		}
		return flaimRights;
	}

	/**
	 * Without an nds object this becomes NoAccessRights, and that value stays cached.
	 */
	public Rights getNdsRights(){
		ExtendedDirContext ndsObject = null;
		ndsObject = map.getNdsObject();

		if ( ndsRights == null){
			if ( ndsObject != null)
				ndsRights = ndsObject.getObjectRights();
			else ndsRights = new NoAccessRights();
		}
		return ndsRights;
	}

	/**
	 * Combines both cached rights into one GluedRights, built again only after gluedRights has
	 * been cleared.
	 */
	public Rights getObjectRights(){
		if ( gluedRights == null)
			gluedRights = new GluedRights ( getFlaimRights(), getNdsRights());
		return gluedRights;
	}

	/**
	 * nds-owned ids use the nds rights for that id. Any other id uses the nds rights of the first
	 * nds id its mapper maps to, or else the rights on "NGW: GroupWise ID". For example, a flaim
	 * id mapped to ids X and Y gets the rights of X. Without an nds object every id gets
	 * FullAccessRights.
	 */
	public Rights getAttrRights( String id){
		Rights rights;
		ExtendedDirContext ndsObject = map.getNdsObject();
		if ( ndsObject != null){
                    ExtendedDirContext obj = map.getOwner (id);
                    if ( obj == ndsObject)
                            rights = ndsObject.getAttrRights( id);
                    else {
                            AttributeMapper mapper = null;
                            String ndsIds[] = new String[ 0];
                            mapper = map.getAttributeMapper (id);
                            if ( mapper != null)
                                    ndsIds = mapper.getMappedIds();
                            if ( ndsIds.length > 0)
                                    rights = ndsObject.getAttrRights( ndsIds[0]);
                            else rights = ndsObject.getAttrRights( //no mapped nds attribute
                                    "NGW: GroupWise ID");
                    }
		}
		else
			rights = new FullAccessRights();

		return rights;
	}

	/**
	 * Returns true if the flaim object of this association has not been
	 * created in GroupWise yet.
	 */
	public boolean hasTmpGwDirContext () {
		return newGwObj;
	}

	/**
	 * Only a FlaimRights object can report a pending move; NoAccessRights or any other rights type
	 * gives false.
	 */
	public boolean isMovePending(){
		boolean val = false;
		Rights rights = getFlaimRights();
	    if (rights instanceof FlaimRights) {
				val = ((FlaimRights) rights).isMovePending();
	    }
	    return val;
	}

	/**
	 * As with isMovePending, any rights other than FlaimRights give false.
	 */
	public boolean isDeletePending(){
		boolean val = false;
	    Rights rights = getFlaimRights();
		if (rights instanceof FlaimRights) {
				val = ((FlaimRights) rights).isDeletePending();
	    }
	    return val;
	}

    
	//Can't create new NDS objects in this context
	public ExtendedDirContext createSubcontext(ExtendedDirContext ctx) throws NamingException{
		throw new OperationNotSupportedException (
			EngineResource.getString("CreateNotSupported"));
	}

	public void commit() throws NamingException {
		
        // These buffered control values are read and removed before the flaim object is saved, so
        // they are not stored as attributes; on failure they are put back so a retry sees them.
        Boolean useInet = null;
        Boolean updateMem = null;
        String parentDN = null;
        String nsName = "";

        ExtendedDirContext flaimObject = map.getFlaimObject();
        ExtendedDirContext ndsObject = map.getNdsObject();

        // Both listeners stay off for the whole commit, so the address, ID and member writes are
        // not mirrored; the finally block registers them again.
        if ( flaimObject != null)
            flaimObject.removePropertyChangeListener (this);
        if ( ndsObject != null)
            ndsObject.removePropertyChangeListener (this);

        try {
            // The flaim and address steps need both objects; with only an nds object, that object
            // is simply committed.
            if ( flaimObject != null && ndsObject != null){

                // assure the "Types" info remains accurate
                if (flaimObject instanceof GroupDirContext) {
                    // Attribute 63133 follows the nds type name: Group sets 2, Organizational Role
                    // sets 3, and any other type, such as GroupWise Distribution List, sets 1.
                    // copyFlaimMasteredIDsToNds later copies attribute 50032 only for the value 1.
                    nsName = ((NsobjectAdaptor) ndsObject)
                        .getNsobject().getObjectEntry().getTypeName();
                        
                    if ( nsName.equalsIgnoreCase("Group")) {
                        flaimObject.setAttrValue(
                                String.valueOf(63133),
                                new Integer(2));
                    }
                    else if ( nsName.equalsIgnoreCase("Organizational Role")) {
                        flaimObject.setAttrValue(
                                String.valueOf(63133),
                                new Integer(3));
                    }
                    else {
                        flaimObject.setAttrValue(
                                String.valueOf(63133),
                                new Integer(1));
                    }
                    
                    // These two buffered values are dropped before the flaim object is saved.
                    flaimObject.removeAttrFromBuffers ( "Non GroupWise Member");
                    flaimObject.removeAttrFromBuffers ( "Not in Same Tree");
                }
                
                useInet = (Boolean)
                    flaimObject.getAttrValue( "Use GroupWise INet Address");
                flaimObject.removeAttrFromBuffers( "Use GroupWise INet Address");
                updateMem = (Boolean)
                    flaimObject.getAttrValue( "Update Membership");
                flaimObject.removeAttrFromBuffers( "Update Membership");
                parentDN = (String) flaimObject.getAttrValue( "New Parent DN");
                flaimObject.removeAttrFromBuffers( "New Parent DN");
                

                // A temporary object is created through the bridge and the returned object takes
                // its place in the map. Since the local variable is reassigned, the finally block
                // registers on the created object.
                if (newGwObj) {
                    flaimObject =
                        initialDirCtx.createSubcontext( flaimObject);
                    
                    map = new GwAssocMap( initialDirCtx, ndsObject, flaimObject);
                    newGwObj = false;
                }
                else {
                    // On a PartialResultException nds is still committed before rethrowing, and
                    // the outer NamingException handler then puts the buffered values back. A
                    // ContextNotEmptyException restores them here, and the outer handler passes it
                    // on without restoring twice.
                    try {
                        flaimObject.commit ();
                    }
                    catch ( PartialResultException pre) {
                        //commit the nds object anyway before rethrowing
                        if ( ndsObject != null)
                            ndsObject.commit();
                        throw pre;
                    }
                    catch ( ContextNotEmptyException enee){
                        //restore the buffered values and let the caller handle it
                        if ( useInet != null)
                             flaimObject.setAttrValue("Use GroupWise INet Address", useInet);
                        if ( updateMem != null)
                             flaimObject.setAttrValue("Update Membership", updateMem);
                        if ( parentDN != null)
                             flaimObject.setAttrValue("New Parent DN", parentDN);
                        throw enee;
                    }
                }

                // Addresses are published for users, resources, and group objects whose nds type
                // is GroupWise Distribution List; nsName is set only for group objects, so other
                // group kinds are not matched.
                if ((  flaimObject instanceof UserDirContext) 
                    || (flaimObject instanceof ResourceDirContext)
                    || ((flaimObject instanceof GroupDirContext) && nsName.equalsIgnoreCase("GroupWise Distribution List"))) {

                    // Addresses are computed with the system's publish setting and custom formats,
                    // the same call setINetAddress uses when it is given no addresses.
                    String[] emailAddrs =
                        ((GwDirContext) flaimObject).getINetAddresses(
                            GWServiceSnapin.getSystemEMailPublishSetting(),
                            GWServiceSnapin.getSystemEMailPublishCustomFormats());
                        
                    NSObject nsobj = ((NsobjectAdaptor) ndsObject).getNsobject();
                    boolean useInetVal = false;

                    // An explicit "Use GroupWise INet Address" value wins. Otherwise the existing
                    // nds values decide: one flaim and one nds address that differ throw
                    // ChangeINetAddressException with both addresses, unequal counts throw it with
                    // nulls, and equal counts above one replace. When there is no nds value, or
                    // the object is an entity, the addresses are written. No flaim addresses means
                    // nothing is written.
                    if ( emailAddrs != null && emailAddrs.length > 0) {
                        if ( useInet != null) {
                            useInetVal = useInet.booleanValue();
                        }
                        else {
                            //check existing values
                            ObjectAttribute oa = nsobj.getAttribute( 
                                "Internet EMail Address");

                            if (oa != null && !(flaimObject instanceof EntityDirContext)) {
                                int cnt = oa.getComponentCount();

                                // Example: nds holds "a@x" and flaim yields only "b@x", so the
                                // exception carries ("a@x", "b@x"); if flaim yields "A@X" instead,
                                // nothing is thrown and useInetVal stays false, leaving nds as it
                                // is.
                                if (emailAddrs.length == 1 && cnt == 1) {

                                    // whether the original address format was the same as the current ones:
                                    String emailAddress = oa.toString();

                                    if (!emailAddrs[0].equalsIgnoreCase(emailAddress)) {
                                        
                                        // The flaim object is already saved at this point, so only
                                        // the buffered member and parent values are put back for
                                        // the next commit; useInet is null on this path.
                                        if ( updateMem != null)
                                            flaimObject.setAttrValue("Update Membership", updateMem);
                                        if ( parentDN != null)
                                            flaimObject.setAttrValue("New Parent DN", parentDN);
                                            
                                        throw new ChangeINetAddressException(emailAddress,
                                                                             emailAddrs[0]);
                                    }
                                }
                                else if (emailAddrs.length != cnt) {
                                    
                                    // Example: flaim yields two addresses while nds holds three,
                                    // so nothing is written and the caller gets the exception with
                                    // null addresses.
                                    if ( updateMem != null)
                                        flaimObject.setAttrValue("Update Membership", updateMem);
                                    if ( parentDN != null)
                                        flaimObject.setAttrValue("New Parent DN", parentDN);
                                    throw new ChangeINetAddressException(null, null);
                                }
                                else if (emailAddrs.length > 1) {
                                    // Equal counts above one replace the nds values without
                                    // asking.
                                    useInetVal = true;
                                }
                            }
                            else
                                useInetVal = true;  //no address in nds yet
                        }
                    }
                    // Writes only when useInetVal is true; with false neither create nor delete is
                    // set and nds keeps its values.
                    setINetAddress(flaimObject, ndsObject, false, useInetVal, emailAddrs );

                    // Only users also get their "EMail Address" value updated.
                    if ( flaimObject instanceof UserDirContext)
                        setEmailAddress(flaimObject, ndsObject, false );

                }

                //Update the GWID in the ndsObject
                ndsObject.setAttrValue( "NGW: GroupWise ID",
                                        ((GwDirContext) flaimObject).getGroupWiseID());

                // The GroupWise ID is written only after the flaim object is saved or created, so
                // a newly created object publishes its new ID; the flaim-mastered ids follow it
                // into nds.
                copyFlaimMasteredIDsToNds();
            }

            // nds is committed even when there is no flaim object. The member lists are updated
            // unless "Update Membership" was false; a null parentDN makes updateMemberAttr do
            // nothing.
            if ( ndsObject != null) {
                ndsObject.commit();
                // Example: with originalParentDN "PO1" and a buffered "New Parent DN" of "PO2",
                // the object leaves the member list of PO1 and joins that of PO2.
                if ( updateMem == null || updateMem.booleanValue()) 
                    updateMemberAttr(flaimObject, ndsObject, (String) originalParentDN, parentDN);
            }
        }
        catch ( ChangeINetAddressException enee) {
            // Passed on unchanged; the member and parent values were already put back before it
            // was thrown.
            throw enee;
        }
        catch ( ContextNotEmptyException enee) {
            // Already restored by the inner handler, so it is passed on as it is.
            throw enee;
        }
        catch ( NamingException ne) {
            // restore the buffered values, because the commit failed
            if ( useInet != null && flaimObject != null)
                flaimObject.setAttrValue( "Use GroupWise INet Address", useInet);
            // Any other naming failure puts all three buffered control values back on the flaim
            // object before rethrowing.
            if ( updateMem != null && flaimObject != null)
                flaimObject.setAttrValue( "Update Membership", updateMem);
            if ( parentDN != null && flaimObject != null)
                flaimObject.setAttrValue( "New Parent DN", parentDN);
            throw ne;
        }
        finally {
            if ( flaimObject != null)
                flaimObject.addPropertyChangeListener (this);
            if ( ndsObject != null)
                ndsObject.addPropertyChangeListener (this);
        }
        // The flaim rights are read again at once for the saved or newly created object; the nds
        // rights cache is kept.
        gluedRights = null;
        flaimRights = null;
        getObjectRights();
    }



    /**
     * When creating or deleting without a given list, the addresses are read from the flaim
     * object. Delete wins over create and removes the whole "Internet EMail Address" attribute;
     * create replaces it with one NdsCaseIgnoreString value per address, for example ["a","b"]
     * gives two values. With neither flag set, nothing happens.
     */
    private void setINetAddress (ExtendedDirContext flaimObject,
                                 ExtendedDirContext ndsObject,
                                 boolean delete,
                                 boolean create,
                                 String[] emailAddrs) throws NamingException{
                                
        if ((create || delete) && flaimObject != null && emailAddrs == null) {
            emailAddrs = ((GwDirContext) flaimObject)
                .getINetAddresses(GWServiceSnapin.getSystemEMailPublishSetting(),
                                  GWServiceSnapin.getSystemEMailPublishCustomFormats());
        }
        if ( delete) 
            ndsObject.removeAttr( "Internet EMail Address");
        else if (create && emailAddrs != null) {
          
            // Set Internet e-mail addresses:

            Attribute emailAddrAttr = new BasicAttribute
                ("Internet EMail Address");

            for ( int i=0; i < emailAddrs.length; i++) {
                emailAddrAttr.add( new NdsCaseIgnoreString(emailAddrs[i]));
            }
            ndsObject.setAttr( emailAddrAttr);
        }
    }

    private void setEmailAddress(ExtendedDirContext flaimObject,
                                 ExtendedDirContext ndsObject,
                                 boolean delete) //assume add if false
                                 throws NamingException{
        

        // Builds the full replacement value of "EMail Address": when adding, one type 7 address
        // from the flaim internet address, or from its e-mail address when that is null or empty;
        // nds values of any other type are always kept.
        boolean commitChange = true;
        NdsEMailAddress newAddr = null;

        Attribute emailAddrs = new BasicAttribute ("EMail Address");
        Attribute ndsEmailAddrs = ndsObject.getAttr("EMail Address");

        if ( !delete && flaimObject != null) {
            String emailAddress = ((GwDirContext) flaimObject).getINetAddress();
            long emailType = 7;

            if ( ( emailAddress == null || emailAddress.length() == 0)){
                emailAddress = ((GwDirContext) flaimObject).getEmailAddress();
            }

            if ( emailAddress != null) {
                newAddr = new NdsEMailAddress(emailType, emailAddress);
                emailAddrs.add (newAddr);
            }
        }

        //Keep the nds addresses of other types; leave nds unchanged if it
        //already holds the new address.
        if ( ndsEmailAddrs == null)  
            ndsEmailAddrs = new BasicAttribute( "EMail Address");

        // Values that are not NdsEMailAddress are left out of the replacement. In delete mode
        // newAddr is null, so the write keeps only the values of other types, which removes the
        // type 7 ones.
        NamingEnumeration ndsEmails = ndsEmailAddrs.getAll();

        while ( ndsEmails.hasMore()){
            Object obj = ndsEmails.next();

            if (obj instanceof NdsEMailAddress) {
                NdsEMailAddress nextAddr = (NdsEMailAddress) obj;

                if ( nextAddr.getType() != 7 ) {
                    emailAddrs.add( (Object) nextAddr);
                    continue;
                }
                else if ( newAddr != null) {
                    // Example: nds holds type 7 "a@x" and flaim yields "A@X"; the case-insensitive
                    // match stops the loop and nds is not written.
                    if (newAddr.getAddress().equalsIgnoreCase(nextAddr.getAddress())) {
                        commitChange = false; //current address in NDS has already same address/type
                        break;
                    }
                }
            }
        }

        if ( commitChange) {
            ndsObject.setAttr( emailAddrs);
        }
    }


    /**
     * Does nothing when parentDN is null. The parameter originalParentDN shadows the field, and
     * this method does not clear it.
     */
    private void updateMemberAttr( ExtendedDirContext flaimObject,
                                   ExtendedDirContext ndsObject,
                                   final String originalParentDN,
                                   String parentDN) throws NamingException {

       Exception ex = null;
       
        try {
            if ( parentDN != null) {
                NDSNamespace nnc = NdsUtils.getNamespace();
                
                // "Member" is used unless the flaim object is a group, library or resource, each
                // of which has its own member attribute on the parent object.
                String attr = "Member";
                // The value written is the nds object's dereferenced DN, the same value for both
                // the removal and the addition.
                String deRef = NdsUtils.getDereferencedDn(
                            ((NsobjectAdaptor) ndsObject).getNsobject ().getObjectEntry());
                ValueComponent vc = NDSSyntax.SYN_DIST_NAME.createValueComponent (deRef);
                ObjectEntry root = 
                    ((NsobjectAdaptor) ndsObject).getNsobject ().getObjectEntry().getRoot ();
                ObjectEntry ctx;
                ObjectAttribute oa;

                //determine which kind of attr the member resides on
                
                if ( flaimObject instanceof GroupDirContext) {
                    attr = "NGW: Distribution List Member";
                }
                else if ( flaimObject instanceof LibraryDirContext) {
                    attr = "NGW: Library Member";
                }
                else if ( flaimObject instanceof ResourceDirContext) {
                    attr = "NGW: Resource Member";
                }
                
                // The object is taken out of the original parent's list only when that list
                // exists; a parent without the attribute is left alone.
                if ( originalParentDN != null) {
                    ctx = NdsUtils.getObjectEntry(root, originalParentDN);
                    oa = nnc.getAttribute( ctx, attr);
                    if ( oa != null) {
                        Debug.trace ("GwAssocContext.updateMemberAttr> removing: " + vc);
                        oa.removeComponent(vc);
                        nnc.setAttribute(ctx, oa);
                    }
                }

                // An empty parentDN means removal only, as in cleanupPOMembership. When the new
                // parent has no member attribute yet, one is created with this single value and
                // saved through getDetails and update.
                if ( parentDN.length() > 0) {
                    ctx = NdsUtils.getObjectEntry(root, parentDN);
                    oa = nnc.getAttribute(ctx, attr);
                    Debug.trace ("GwAssocContext.updateMemberAttr> adding: " + vc);
                    if ( oa == null) {
                        ValueComponent [] vcs = new ValueComponent [1];
                        vcs[0] = vc;
                        AttributeDefinition ad = nnc.getAttributeDefinition(ctx, attr);
                        oa = new ObjectAttribute(ad, vcs);

                        NSObject nso = nnc.getDetails(ctx);
                        nso.addAttribute(oa);
                        nnc.update(nso);
                    }
                    else {
                        oa.addComponent(vc);
                        nnc.setAttribute(ctx, oa);
                    }
                }
            }
        }
        catch ( ComponentCreationException cce) {
            ex = cce;
        }
        catch ( NamespaceException nsex) {
            ex = nsex;
        }
        catch ( SPIException spe) {
            ex = spe;
        }

        catch ( SnapinVetoException sve){
            ex = sve;
        }

        if (Debug.trace && ex != null) {
            Debug.trace("GwAssocContext.updateMemberAttr: ex= " + ex);
            Debug.traceException(ex);
            throw new NamingException(
             "IN HOUSE ERROR (for debugging only - see stdout stack trace) \n"
              + ex.getMessage());
        }
    }


	public void propertyChange(PropertyChangeEvent pce) {
		// Handles events from both glued objects as well as from anything else this context is
		// registered with.
		String propName = pce.getPropertyName();
		Object source = pce.getSource();
		Debug.trace ("GwAssocContext.propertyChange: " + propName + ", " + source.getClass().getName());
		Object oldObj = pce.getOldValue();
		Object newObj = pce.getNewValue();
		ExtendedDirContext flaimObject = null;
		ExtendedDirContext ndsObject = null;

		// The listeners come off while the mapped writes are made, so those writes do not fire
		// this method again; the finally block adds them back.
		flaimObject = map.getFlaimObject();
		ndsObject = map.getNdsObject();
		if ( ndsObject != null)
		        ndsObject.removePropertyChangeListener (this);
		if ( flaimObject != null)
		        flaimObject.removePropertyChangeListener (this);

		try {
            // Only events from the two current objects are mirrored; every event, including these,
            // is then passed to this context's own listeners through propSupport, even when the
            // mapping step failed.
            if ((source == flaimObject) || (source == ndsObject)) {

                // A removed multi-valued attribute removes just its old values from the mapped
                // attributes; a removed single-valued one removes the mapped attribute by id,
                // using an empty BasicAttribute.
                if ((oldObj instanceof Attribute) && (newObj == null)) {
                    try {
                        if (map.isMultiValuedAttr(propName)){
                            removeMappedAttrs((Attribute) oldObj);
                        }
                        else
                            removeMappedAttrs(new BasicAttribute(propName));
                    }
                    catch (NamingException nme) {
                        Debug.traceException(nme);
                    }
                }
                //Push the new value to the mapped attributes
                if (newObj instanceof Attribute) {
                    // A new multi-valued value is added to the mapped attributes, while a
                    // single-valued one replaces them; failures are only traced.
                    try {
                            if (map.isMultiValuedAttr(propName))
                                addMappedAttrs((Attribute) newObj);
                            else setMappedAttrs((Attribute) newObj);
                    }
                    catch (NamingException nme) {
                            Debug.traceException(nme);
                    }
                }
            }
			
			//Propagate to Console
			propSupport.firePropertyChange( propName, oldObj, newObj);
		}
		finally {
			if ( ndsObject != null)
			        ndsObject.addPropertyChangeListener (this);
			if ( flaimObject != null)
			        flaimObject.addPropertyChangeListener (this);
		}
	}

	/**
	 *  Adds the values to the attributes mapped to the given one.
	 */
	private void addMappedAttrs(Attribute attr) throws NamingException {

		// A failure on one mapped attribute is traced and the loop goes on with the rest.
		String attrName = null;
		ExtendedDirContext dirCtx = null;
		Attributes mappedAttrs = null;
		Attribute mapAttr = null;
		NamingEnumeration itr = null;

		mappedAttrs = getMappedAttrs (attr);
		itr = mappedAttrs.getAll();

		while ( itr.hasMoreElements()) {
			try {
				mapAttr = (Attribute) itr.next(); 
				attrName = mapAttr.getID();
				dirCtx = map.getOwner (attrName);
				if ( dirCtx != null){
					dirCtx.addAttr(mapAttr);
				}
			}
			catch (NamingException ne) {
			    Debug.trace ("GwAssocContext.addMappedAttrs exception: attrId= " 
			       + attrName + ", mapAttr= " + mapAttr);
			    Debug.traceException (ne);
			}
		}
	}

	/**
	 *  Sets the values on the attributes mapped to the given one.
	 */
	private void setMappedAttrs(Attribute attr) throws NamingException {

		// Unlike the add and remove helpers, the first failure is rethrown and the remaining
		// mapped attributes are not written; the synch helpers catch it, but modifyAttributes
		// passes it to the caller.
		String attrName = null;
		ExtendedDirContext dirCtx = null;
		Attributes mappedAttrs = null;
		Attribute mapAttr = null;
		NamingEnumeration itr = null;

		mappedAttrs = getMappedAttrs (attr);
		itr = mappedAttrs.getAll();

		while ( itr.hasMoreElements()) {
			try {
				mapAttr = (Attribute) itr.next(); 
				attrName = mapAttr.getID();
				dirCtx = map.getOwner (attrName);
				if ( dirCtx != null){
					dirCtx.setAttr(mapAttr);
				}
			}
			catch (NamingException ne) {
			    Debug.traceException (ne);
			    Debug.trace("ne.getMessage= " + ne.getMessage());
			    Debug.trace("GwAssocContext.setMappedAttrs exception: attrId=" + attrName 
			       + "\n mapAttr=" + mapAttr);
			    throw ne;
			}
		}
	}

	/**
	 *  Removes the values from the attributes mapped to the given one.
	 */
	private void removeMappedAttrs(Attribute attr) throws NamingException {

		// Each failure is traced together with the value concerned, and the loop goes on with the
		// rest.
		String id = null;
		ExtendedDirContext dirCtx = null;
		Attributes mappedAttrs = null;
		Attribute mapAttr = null;
		NamingEnumeration itr = null;

		mappedAttrs = getMappedAttrs (attr);

		itr = mappedAttrs.getAll();
		while ( itr.hasMoreElements()) {
			try {
				mapAttr = (Attribute) itr.next(); 
				id = mapAttr.getID();
				dirCtx = map.getOwner (id);
				if ( dirCtx != null) {
					dirCtx.removeAttr(mapAttr);
				}
			}
			catch (NamingException ne) {
			    if ( mapAttr != null){
			    	Debug.trace( "value=" + mapAttr.get ());
			    }
			    Debug.traceException (ne, "GwAssocContext.removeMappedAttrs exception:id=" + id);
			}
		}
	}

	private Attributes getMappedAttrs(Attribute attr) throws NamingException{

		// An id with no mapper yields an empty set, so the three callers then change nothing.
		Attributes mappedAttrs = null;
		AttributeMapper mapper = null;
		String id = attr.getID();

		mapper = map.getAttributeMapper (id);

		if ( mapper != null) {
			mappedAttrs = mapper.getMappedAttributes (attr);
		}
		else {
			mappedAttrs = new BasicAttributes ();
		}
		return mappedAttrs;
	}

	/**
	 * Any exception is traced and swallowed, and it ends the rest of the synch; callers can't tell
	 * that it failed.
	 */
	private void synchObjects (boolean flaimToNds){
		ExtendedDirContext ndsObject = map.getNdsObject();
		ExtendedDirContext flaimObject = map.getFlaimObject();
		Attribute attr = null;
		String[] mappedNdsIds;
        
		try {
			if ( flaimObject != null) {
				
				//Copy flaim values to nds only when asked for
				if ( flaimToNds) {
					copyFlaimToNds();

					//Pass the original nds parent on to the flaim object
					if ( originalParentDN != null){
                        if ( !(flaimObject instanceof GatewayDirContext))
                            flaimObject.setAttrValue( "New Parent DN", originalParentDN);
                        originalParentDN = null;
					}
				}
				else {	
				    checkRequiredGWAttrsInNds(ndsObject, flaimObject);
					copyFlaimMasteredIDsToNds();
				}
			}
			
			// Runs after the flaim-to-nds step. For each nds id mapped to flaim and marked to sync
			// when glued, a value present in nds replaces the flaim side, and an absent one
			// removes it there.
			if ( ndsObject != null && flaimObject != null) {
				mappedNdsIds = map.getNdsIdsMappedToFlaim();
				//Iterate through the nds attributes mapped to flaim
				//and update their flaim counterparts
				for (int j = 0; j < mappedNdsIds.length; j++) {
					if ( map.doSyncWhenGlued(mappedNdsIds[j])) {
						attr = ndsObject.getAttr(mappedNdsIds[j]);
						if (attr == null) {
							removeMappedAttrs(new BasicAttribute(mappedNdsIds[j]));
						} else {
							setMappedAttrs(attr);
						}
                    }
				}
			}
		}
		catch (Exception e) {
			Debug.traceException (e);
		}
	}

	/**
	 * Copies the flaim attribute values which have an equivalent
	 * nds attribute mapping, so that nds holds what already exists
	 * in Flaim.
	 */
	private void copyFlaimToNds(){
		// Only ids marked doSyncWhenGlued are copied. Flaim values that are absent are skipped and
		// not removed from nds, unlike the nds-to-flaim pass in synchObjects.
		Attribute attr = null;
		String[] mappedFlaimIds;
		ExtendedDirContext flaimObject = map.getFlaimObject();
		try {
			if ( flaimObject != null) {
				mappedFlaimIds = map.getFlaimIdsMappedToNds();
				//Iterate through flaim attributes.
				for (int j = 0; j < mappedFlaimIds.length; j++) {
					if ( map.doSyncWhenGlued(mappedFlaimIds[j])) {
						attr = flaimObject.getAttr( mappedFlaimIds[j]);
						if (attr != null) {
							setMappedAttrs(attr);
						}
					}
				}
			}
		}
		catch (Exception e) {
			Debug.traceException (e);
			Debug.trace ("\n GwAssocContext.copyFlaimToNds: ex= " + e);
		}
	}

	
	/**
	 * Copies every flaim master id that has a value, without the doSyncWhenGlued test; called at
	 * construction and after each commit.
	 */
	private void copyFlaimMasteredIDsToNds(){
		ExtendedDirContext flaimObject = map.getFlaimObject();
		try {
		if ( flaimObject != null) {
		    Attribute attr = null;

            String[] mappedFlaimIds = map.getFlaimMasterIds();
			for (int i = 0; i < mappedFlaimIds.length; i++) {
  			    attr = flaimObject.getAttr( mappedFlaimIds[i]);
				if (attr != null) {
					setMappedAttrs(attr);
				}
			}
			
			//Distribution lists of type 1 also copy attribute 50032
			if ( flaimObject instanceof GroupDirContext) {
                // Read from the flaim object, where commit sets it from the nds type: a GroupWise
                // Distribution List gets 1 and copies 50032, while an nds Group gets 2 and does
                // not.
                Integer groupType = (Integer) flaimObject.getAttrValue(
                                String.valueOf(63133));
                if ( groupType != null && groupType.intValue() == 1){
                    attr = flaimObject.getAttr( String.valueOf( 50032));
                    if ( attr != null){
                        setMappedAttrs(attr);
                    }
                }
			}
			
			}
		}
		catch (Exception e) {
			Debug.traceException (e);
			Debug.trace ("\n GwAssocContext.copyFlaimMasteredIDsToNds: ex= " + e);
		}
	}

    private void checkRequiredGWAttrsInNds(ExtendedDirContext ndsObject,
                                           ExtendedDirContext flaimObject) {
        // Each of the five nds attributes is filled from its flaim counterpart only when nds has
        // no value, so existing nds values are never overwritten; an exception ends the remaining
        // checks and is only traced.
        try {                                   

            if (flaimObject != null && ndsObject != null) {

                // If nds Visibility null, then copy flaim to nds
                if (ndsObject.getAttr("NGW: Visibility") == null) {
                    Attribute attr = null;
                    String mappedFlaimId = String.valueOf(50076);
                    attr = flaimObject.getAttr(mappedFlaimId);
                    if (attr != null) {
                        setMappedAttrs(attr);
                    }
                }
                // If nds Object ID null, then copy flaim object id to nds
                if (ndsObject.getAttr("NGW: Object ID") == null) {
                    Attribute attr = null;
                    String mappedFlaimId = String.valueOf(50073);
                    attr = flaimObject.getAttr(mappedFlaimId);
                    if (attr != null) {
                        setMappedAttrs(attr);
                    }
                }
                // If nds Account ID null, then copy flaim account id to nds
                if (ndsObject.getAttr("NGW: Account ID") == null) {
                    Attribute attr = null;
                    String mappedFlaimId = String.valueOf(50116);
                    attr = flaimObject.getAttr(mappedFlaimId);
                    if (attr != null) {
                        setMappedAttrs(attr);
                    }
                }
                // If nds Mailbox Expiration null, then copy flaim Mailbox Expiration
                if (ndsObject.getAttr("NGW: Mailbox Expiration Time") == null) {
                    Attribute attr = null;
                    String mappedFlaimId = String.valueOf(50138);
                    attr = flaimObject.getAttr(mappedFlaimId);
                    if (attr != null) {
                        setMappedAttrs(attr);
                    }
                }
                // If nds Gateway Access null, then copy flaim Gateway Access
                if (ndsObject.getAttr("NGW: Gateway Access") == null) {
                    Attribute attr = null;
                    String mappedFlaimId = String
                            .valueOf(59001);
                    attr = flaimObject.getAttr(mappedFlaimId);
                    if (attr != null) {
                        setMappedAttrs(attr);
                    }
                }
            }
        }
        catch ( Exception e) {
            Debug.traceException(e);
            Debug.trace("\n GwAssocContext.checkRequiredGWAttrsInNds: ex= " + e);
        }
    }

    /**
     *  Returns the GroupWise object for the given GroupWise ID, or a new
     *  GroupWise object of the given nds type if there is no GroupWise ID.
     *  Returns null if the object can't be found.
     */
    private GwDirContext getGWDirCtx(String gwObj, String cn,
                                     String objectName, int type) {

        ExtendedDirContext flaimCtx = null;

        try {

            // No GroupWise ID means a new temporary object, which commit will create. A failed
            // lookup returns null and leaves newGwObj as it was; gwidManager is still set, so
            // getDho and getFlaimRights keep using it.
            if ( gwObj == null) {
                flaimCtx = getNewGWObject (objectName, type);
                newGwObj = true;
            }
            else {
                gwidManager = new GwidManager ( initialDirCtx, gwObj, cn);
                flaimCtx = gwidManager.getGwDirContext();
                newGwObj = false;
            }
        }
        catch (NamingException nmex) {
            Debug.trace("GwAssocContext.getGWDirCtx could not find " + gwObj);
            Debug.trace("  (If you are disassociating a user, you can");
            Debug.trace("  ignore the following Exception.)\n\n");
            Debug.traceException(nmex);
        }
        return (GwDirContext) flaimCtx;
    }


    /**
     * Creates a new, not yet saved GroupWise object for the given nds
     * type; for agents the type code selects the kind of agent.
     * Returns null for types without a GroupWise counterpart.
     */
     
	private GwDirContext getNewGWObject( String nsInstanceType,
                                          int type) throws NamingException{
        // Type names are compared ignoring case. For agents, type 1 builds an ADADirContext, 2 a
        // POADirContext and 3 an MTADirContext; any other code returns null and leaves
        // validNDSType true. Constructor failures are traced and also yield null.
        Object gwObj = null;
        try {
            if ( nsInstanceType.equalsIgnoreCase("User") ) {
                gwObj = new UserDirContext();
            }
            else if ( nsInstanceType.equalsIgnoreCase ("GroupWise External Entity") ){
                gwObj = new EntityDirContext();
            }
            else if ( nsInstanceType.equalsIgnoreCase("GroupWise Resource") ) {
                gwObj = new ResourceDirContext();
            }
            else if ( nsInstanceType.equalsIgnoreCase("GroupWise Distribution List") ||
            nsInstanceType.equalsIgnoreCase ("Group") ||
            nsInstanceType.equalsIgnoreCase ("Organizational Role") ){
                    gwObj = new GroupDirContext();
            }
            else if ( nsInstanceType.equalsIgnoreCase("GroupWise Agent") ) {
                switch ( type) {
                    case 1:
                        gwObj = new ADADirContext();
                        break;
                    case 2:
                        gwObj = new POADirContext();
                        break;
                    case 3:
                        gwObj = new MTADirContext();
                        break;
                }
            }
            else if ( nsInstanceType.equalsIgnoreCase("GroupWise Domain") ) {
                gwObj = new DomainDirContext();
            }
            else if ( nsInstanceType.equalsIgnoreCase("GroupWise Gateway") ) {
                gwObj = new GatewayDirContext();
            }
            else if ( nsInstanceType.equalsIgnoreCase("GroupWise Library") ) {
                gwObj = new LibraryDirContext();
            }
            else if ( nsInstanceType.equalsIgnoreCase("GroupWise Post Office") ) {
                gwObj = new PostOfficeDirContext();
            }
            else {
                  validNDSType = false;
            }
        }
        catch (Exception e) {
            Debug.traceException(e);
        }
        // New objects get the bridge's environment, the same as the replacement made in
        // destroyGwContext.
        if ( gwObj != null)
            ((GwDirContext) gwObj).setEnvironment(initialDirCtx.getEnvironment());

        return (GwDirContext) gwObj;
	}



    public static GwidManager getFlaimObjFromNs(
                                             NSObject nsObj, 
                                             ExtendedDirContext initialDirCtx)
                                              throws NamingException {
        
        // The NSObject is wrapped with the nds namespace snap-in so its attributes can be read
        // like those of a glued object.
        NDSNamespace ns = (NDSNamespace) MainShell.getInstance()
            .getNamespaceSnapin(NDSNamespace.name);
        NsobjectAdaptor ndsObj = new NsobjectAdaptor (nsObj, ns);

        
        Object gwId = ndsObj.getAttrValue ( "NGW: GroupWise ID");
        // Without a GroupWise ID there is no flaim object to find. Otherwise CN and ID are turned
        // into text as in the first constructor, and a GwidManager is built for them.
        if ( gwId == null)
            return null;
        Object cn = ndsObj.getAttrValue ("CN");
        String sCn = null;
        String sGwId = null;
        if (cn instanceof NdsCaseIgnoreString) {
            sCn = ((NdsCaseIgnoreString) cn).getCaseIgnoreString();
        }
        else if ( cn != null) {
            sCn = cn.toString();
        }
        if (gwId instanceof NdsCaseIgnoreString) {
            sGwId = ((NdsCaseIgnoreString)gwId).getCaseIgnoreString();
        }
        else {
            sGwId = gwId.toString();
        }

        return new GwidManager (initialDirCtx, sGwId, sCn);
    }
    

    public static OperationResults releaseDomain (GwDirContext gwDirCtx, 
                                                  NDSNamespace ns,
                                                  String oldName,
                                                  String newName,
                                                  String base,
                                                  boolean assocGroupWise,
                                                  GwCallBack cb) {
    // One result column headed by the "NameHdr" text. Errors are recorded in the results, and the
    // method never throws.
    OperationResults results = new OperationResults (new String[] {
            EngineResource.getString( "NameHdr")});                                              
        try {
            // A zero engine code means success; any other code is turned into text by
            // loadEngErrStr and recorded as the general error.
            int engErr = gwDirCtx.releaseDomain (oldName, newName, base);
            if ( engErr == 0) {
                if ( assocGroupWise) {
                    
                    Hashtable env = gwDirCtx.getEnvironment();
                    // The provider URL is pointed at base, so the new InitialDirContext and its
                    // root lookup of "" open the new base; both are closed in finally, inner one
                    // first.
                    env.put( "java.naming.provider.url", base);
                    InitialDirContext initialDirCtx = new InitialDirContext( env);
                    try {
                        ExtendedDirContext newBaseObj = (ExtendedDirContext) initialDirCtx.lookup( "");
                        try {
                            updateNdsForMergeRelease(newBaseObj, ns, oldName, base, results, cb);
                            System.runFinalization();
                        }
                        finally {
                            newBaseObj.close();
                        }
                    }
                    finally {
                        initialDirCtx.close();
                    }
                }
            }
            else {
                results.setGeneralError(gwDirCtx.loadEngErrStr (engErr));
            }
        }
        catch ( Exception ex) {
            Debug.traceException(ex);
            results.setGeneralError(ex);
        }
        return results;
    }


    
    /**
     * Merges a GroupWise system into this one.
     * @param gwDirCtx
     * @param ns
     * @param sourceDHO
     * @param targetDho
     * @param keepId
     * @param assocGroupWise true to update nds afterwards
     * @param cb
     */
    public static OperationResults mergeDomain(GwDirContext gwDirCtx, 
                                               NDSNamespace ns, 
                                               String sourceDHO,
                                               String targetDho,
                                               boolean keepId, 
                                               boolean assocGroupWise,
                                               GwCallBack cb) {

      OperationResults results = new OperationResults (new String[] {
            EngineResource.getString( "NameHdr")});

      try {
          // Same shape as releaseDomain, except that the nds update walks the merged tree through
          // gwDirCtx itself, starting from sourceDHO.
          int engErr = gwDirCtx.mergeSystem( sourceDHO, targetDho, keepId);
          if ( engErr == 0) {
            if ( assocGroupWise) {
                updateNdsForMergeRelease( gwDirCtx, ns, sourceDHO, targetDho, results, cb);
            }
          }
          else {
              results.setGeneralError(gwDirCtx.loadEngErrStr (engErr));
          }
      }
      catch ( Exception ex) {
          Debug.traceException(ex);
          results.setGeneralError(ex);
      }
      return results;
    }

    
    private static void updateNdsForMergeRelease( ExtendedDirContext origBase, 
                                                  NDSNamespace ns,
                                                  String fddDho,
                                                  String dirSvrDn,
                                                  OperationResults results,
                                                  GwCallBack cb
                                                 )throws NamingException {
        // Reports progress before the walk; the domain's attribute 50161 (an Integer) and 58003 (a
        // String) are read for the updates below. The cast assumes fddDho names a domain.
        cb.callBack( 32868, 17, "");
        DomainDirContext domain = (DomainDirContext) origBase.getObject(fddDho);
        Integer domainIPAddress = (Integer)
            domain.getAttrValue(String.valueOf( 50161));
        String hostName = (String)
            domain.getAttrValue(String.valueOf( 58003));
        
        // Only the domain itself receives the 50161 value; its children and grandchildren get
        // null, so theirs is left alone.
        updateObjForMergeRelease(ns, origBase, hostName, fddDho, domainIPAddress, results, cb);
        
        NamingEnumeration children = origBase.list( fddDho);
        while ( children.hasMore()) {
            NameClassPair child = (NameClassPair) children.next();
            // Names are joined with ".", so domain "D", child "PO1" and grandchild "U" give "D",
            // "D.PO1" and "D.PO1.U"; only two levels below the domain are visited.
            String poNameString = fddDho + "." + child.getName();
            updateObjForMergeRelease(ns, origBase, hostName, poNameString, null, results, cb);
            NamingEnumeration grandChildren = origBase.list( poNameString);
            while ( grandChildren.hasMore()){
                child = ( NameClassPair) grandChildren.next();
                String grandChildName = poNameString + "." + child.getName();
                updateObjForMergeRelease(ns, origBase, hostName, grandChildName, null, results, cb);
            }
        }
    }

    private static void updateObjForMergeRelease( NDSNamespace ns,
                                                  ExtendedDirContext ldap,
                                                  String hostName,
                                                  String dho,
                                                  Integer newIPAddr,
                                                  OperationResults results,
                                                  GwCallBack cb){
        try {
            // Each object is reported to the callback by name before it is glued.
            cb.callBack( 0, 0, dho);
            ExtendedDirContext glued = GlueFactory.glueGwdho (
                hostName, ns, ldap, dho, false);
            // Only results that are GwAssocContext are updated and committed; anything else is
            // skipped.
            if (glued instanceof GwAssocContext) {
                GwAssocContext assoc = (GwAssocContext) glued;
                if ( newIPAddr != null) 
                   assoc.setAttrValue(String.valueOf( 50161), newIPAddr);
                ExtendedDirContext gwDirCtx = assoc.getGwDirContext();
                // Users get "Use GroupWise INet Address" true so that commit replaces the nds
                // internet addresses instead of throwing ChangeINetAddressException.
                if ( gwDirCtx instanceof UserDirContext){
                    assoc.setAttrValue(String.valueOf(
                    "Use GroupWise INet Address") , new Boolean( true));
                }
                assoc.commit();
            }
        }
        catch ( Exception ex) {
            // A failure is recorded for this object only, and the walk goes on with the next.
            Debug.traceException(ex);
            results.addError( new Object[] {dho}, ex);
        }
    }    

 	public void close () { 
		// Only the flaim object is closed; the nds object is left open. Since map becomes null,
		// most methods of this context can't be used after close.
		GwDirContext gwDirCtx  = (GwDirContext) map.getFlaimObject ();
		if ( gwDirCtx != null)
		        gwDirCtx.close ();
		map = null;
		gwidManager = null;
		initialDirCtx = null;

	}
}
