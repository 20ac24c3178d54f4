/*
 * Adapts an authoritative-source session to the data-model service interface and translates
 * identifiers and paths in both directions. Incoming UIDs go through getComplexGUID, which strips
 * them to the session's raw object GUID before each session call. Objects, search results and
 * group or member UID arrays coming back go through modifyObject or modifyGUIDs, which prefix UIDs
 * with sourceUID and re-root paths under rootPath. Most methods depend on fields set by
 * initialize, so it must run first. Every mutating operation throws UnsupportedOperationException,
 * and external references are read from and written to the data-model session's reference folder.
 */
package com.novell.zenworks.datamodel.services.authsources;

import com.novell.zenworks.datamodel.exceptions.DataModelUsageException;
import com.novell.zenworks.datamodel.exceptions.FolderNotEmptyException;
import com.novell.zenworks.datamodel.exceptions.InsufficientRightsException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.InvalidCredentialsException;
import com.novell.zenworks.datamodel.exceptions.ObjectAlreadyExistsException;
import com.novell.zenworks.datamodel.exceptions.ObjectDeletedException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotDeletableException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.BasicObject;
import com.novell.zenworks.datamodel.objects.SearchField;
import com.novell.zenworks.datamodel.objects.SearchOptions;
import com.novell.zenworks.datamodel.objects.SearchResult;
import com.novell.zenworks.datamodel.objects.SearchToken;
import com.novell.zenworks.datamodel.objects.SimpleObject;
import com.novell.zenworks.datamodel.objects.ZENObject;
import com.novell.zenworks.datamodel.objects.authsources.AuthoritativeSource;
import com.novell.zenworks.datamodel.objects.authsources.AuthoritativeSourceFolder;
import com.novell.zenworks.datamodel.objects.authsources.Credentials;
import com.novell.zenworks.datamodel.objects.authsources.ExternalReference;
import com.novell.zenworks.datamodel.objects.authsources.UserPasswordCredentials;
import com.novell.zenworks.datamodel.objects.folders.Folder;
import com.novell.zenworks.datamodel.objects.groupings.GroupMemberToken;
import com.novell.zenworks.datamodel.objects.groupings.GroupToken;
import com.novell.zenworks.datamodel.services.ComplexGUID;
import com.novell.zenworks.datamodel.services.InternalServiceStore;
import com.novell.zenworks.datamodel.services.ServiceStore;
import com.novell.zenworks.datamodel.session.AuthoritativeSourceSession;
import com.novell.zenworks.datamodel.session.BasicObjectInformation;
import com.novell.zenworks.datamodel.session.DataModelSession;
import com.novell.zenworks.datamodel.session.UIDConverter;
import com.novell.zenworks.datamodel.utils.DataModelCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AuthoritativeSourceServiceImpl implements InternalAuthoritativeSourceService, UIDConverter
{
  /**
   * Key of a non-persisted property that modifyObject sets on each object it translates, so a
   * second pass over the same instance is skipped.
   */
  private static final String OBJECT_ALREADY_MODIFIED = "AuthoritativeSourceServiceImpl.AlreadyModified";
	
  /**
   * Source-side session that works in raw object GUIDs; each call to it first passes the UID
   * through getComplexGUID.
   */
  protected AuthoritativeSourceSession session;
  /**
   * Data-model session taken from the store; used only for external references and the reference
   * folder lookup.
   */
  protected DataModelSession           dmSession;
  protected AuthoritativeSource        source;
  private InternalServiceStore         store;
  /**
   * Built lazily by getRoot and cached for the life of this instance.
   */
  private Folder                       rootFolder;
  private String                       id;
  /**
   * Cached by getRefFolderUID after its first lookup.
   */
  private String                       refFolderUID;
  private String                       rootName;
  private String                       rootPath;
  private String                       internalRootPath;
  /**
   * Source UID, or "none" when the source has no UID; used as the source part of every complex
   * GUID built here.
   */
  private String                       sourceUID;
  /**
   * Either the collapsed source folder's UID or the complex GUID of the session root;
   * getComplexGUID maps it back to the session root's raw GUID.
   */
  private String                       rootUID;
  /**
   * The session's own root; objects whose UID or parent UID equals its UID get rootUID instead.
   */
  private Folder                       sessionRootFolder;

  public String getRootDomainName() {
    return this.session.getRootDomainName();
  }
  
  public String getSourceType() {
    return this.source.getSourceType();
  }
  
  /**
   * Passes the folder along so the collapse option can use it as the root; the source is read from
   * the folder.
   */
  public void initialize( String id, ServiceStore store, AuthoritativeSourceSession session, AuthoritativeSourceFolder sourceFolder, boolean collapseToUserContexts ) throws StandardDataModelException {
	initialize(id, store, session, sourceFolder, sourceFolder.getAuthoritativeSource(), collapseToUserContexts );
  }
	  
  /**
   * No folder is passed, so collapseToUserContexts has no effect and the root is always built from
   * the session's root domain name.
   */
  public void initialize( String id, ServiceStore store, AuthoritativeSourceSession session, AuthoritativeSource source, boolean collapseToUserContexts ) throws StandardDataModelException {
	initialize(id, store, session, null, source, collapseToUserContexts );
  }
	  

  /**
   * Sets every field the other methods read. Example without collapse: root domain "corp" gives
   * rootName "corp", rootPath and internalRootPath "/corp", and rootUID =
   * ComplexGUID.toGUID(sourceUID, session root UID).
   */
  private void initialize( String id, ServiceStore store, AuthoritativeSourceSession session, AuthoritativeSourceFolder sourceFolder, AuthoritativeSource source, boolean collapseToUserContexts ) throws StandardDataModelException {
    this.id = id;
    this.source = source;
    this.sourceUID = source.getUID();
    // A null source UID becomes "none" so each later ComplexGUID.toGUID call receives a non-null
    // source part.
    if ( this.sourceUID == null ) {
    	this.sourceUID = "none";
    }
    // The store must be an InternalServiceStore; any other implementation makes this cast throw
    // ClassCastException.
    this.dmSession = ((InternalServiceStore) store).getSession();
    this.session = session;
    this.sessionRootFolder = session.getRootFolder();
    // When collapsing to user contexts, the source folder itself becomes the root
    if (collapseToUserContexts && sourceFolder != null) {
    	this.rootName = sourceFolder.getName();
    	this.rootPath = sourceFolder.getPath();
    	this.internalRootPath = sourceFolder.getInternalPath();
    	this.rootUID = sourceFolder.getUID();
    }
    else {
        rootName = session.getRootDomainName();
        rootPath = "/" + rootName;
        this.internalRootPath = this.rootPath;
        rootUID = ComplexGUID.toGUID(sourceUID, this.sessionRootFolder.getUID());
    }
    // Changes the caller's source object: a nameless source takes the root domain name.
    if ( source.getName() == null ) {
  	  source.setName(session.getRootDomainName());
    }
        
    this.store = (InternalServiceStore) store;
  }

  /**
   * Built only once. It has no parent and copies its primary type and subtype from the session
   * root folder, while its UID, name and paths come from the fields set by initialize.
   */
  public Folder getRoot() {
    if (this.rootFolder == null) {
      this.rootFolder = new Folder(null, this.rootName);
      this.rootFolder.setUID(this.rootUID);
      this.rootFolder.setInternalName(this.rootName);
      this.rootFolder.setPath(this.rootPath);
      this.rootFolder.setInternalPath(internalRootPath);
      this.rootFolder.setPrimaryType(this.sessionRootFolder.getPrimaryType());
      this.rootFolder.setSubType(this.sessionRootFolder.getSubType());
    }
    return this.rootFolder;
  }

  public String getRootUID() throws StandardDataModelException {
    return this.rootUID;
  }

  public String getRootPath() {
    return this.rootPath;
  }

  /**
   * The service is read-only: create and every delete variant down to doDeleteSoftly throw
   * UnsupportedOperationException.
   */
  public ZENObject create( ZENObject object ) {
    throw new UnsupportedOperationException();
  }

  public boolean delete( ZENObject obj ) {
    throw new UnsupportedOperationException();
  }

  public boolean delete( String uid ) {
    throw new UnsupportedOperationException();
  }

  public String[] delete(String uid, boolean recursive) {
    throw new UnsupportedOperationException();
  }

  public List<BasicObject> deleteObjects(String uid, boolean recursive)
          throws ObjectNotFoundException, StandardDataModelException, FolderNotEmptyException, ObjectNotDeletableException {
    throw new UnsupportedOperationException();
  }

  public boolean doDeleteSoftly(String uid) {
    throw new UnsupportedOperationException();
  }

  /**
   * The parent UID is reduced to its raw object GUID, so passing rootUID checks names directly
   * under the session root.
   */
  public boolean exists( ZENObject parent, String name ) throws StandardDataModelException, ObjectNotFoundException {
    ComplexGUID guid = getComplexGUID(parent.getUID());
    return this.session.exists(guid.getObjectGUID(), name);
  }

  public boolean exists( String parentUID, String name ) throws StandardDataModelException, ObjectNotFoundException {
    ComplexGUID guid = getComplexGUID(parentUID);
    return this.session.exists(guid.getObjectGUID(), name);
  }

  public boolean exists(String uid) throws StandardDataModelException {
    ComplexGUID guid = getComplexGUID(uid);
    return this.session.exists(guid.getObjectGUID());
  }

  /**
   * Same lookup as exists, but objects marked for deletion still count.
   */
  public boolean existsEvenIfTobeDeleted(String parentUID, String name) throws ObjectNotFoundException, StandardDataModelException {
    ComplexGUID guid = getComplexGUID(parentUID);
    return this.session.existsEvenIfTobeDeleted(guid.getObjectGUID(), name);
  }

  public boolean existsEvenIfTobeDeleted(String uid) throws StandardDataModelException {
    ComplexGUID guid = getComplexGUID(uid);
    return this.session.existsEvenIfTobeDeleted(guid.getObjectGUID());
  }

  public ZENObject get( String parentUID, String name ) throws ObjectNotFoundException, StandardDataModelException {
    return _get(parentUID, name, true);
  }

  /**
   * Looks up a child by name under the translated parent. An object marked for deletion is
   * reported as not found unless ignoreTobeDeleted is false. The session's object is then
   * translated in place by modifyObject before it is returned.
   */
  private ZENObject _get( String parentUID, String name, boolean ignoreTobeDeleted ) throws ObjectNotFoundException, StandardDataModelException {
    ComplexGUID guid = getComplexGUID(parentUID);
    
    ZENObject obj = this.session.get(guid.getObjectGUID(), name);
    if (ignoreTobeDeleted && obj.isTobeDeleted())
    {
  	  throw new ObjectNotFoundException(String.format("Object Not Found : Parent UID %s , Name %s",parentUID,name));
    }
    
    this.modifyObject(obj);

    return obj;
  }

  public ZENObject getEvenIfTobeDeleted(String parentUID, String name) throws ObjectNotFoundException, StandardDataModelException {
    return _get(parentUID, name, false);
  }

  public ZENObject get( ZENObject parent, String name ) throws ObjectNotFoundException, StandardDataModelException {
    return get(parent.getUID(), name);
  }

  public ZENObject get( String uid ) throws ObjectNotFoundException, StandardDataModelException {
    return _get(uid, true);
  }

  /**
   * Single-UID form of the lookup above, with the same deletion check and in-place translation.
   */
  private ZENObject _get(String uid, boolean ignoreTobeDeleted) throws ObjectNotFoundException, StandardDataModelException {
    ComplexGUID guid = getComplexGUID(uid);
    
    ZENObject obj = session.get(guid.getObjectGUID());

    if (ignoreTobeDeleted && obj.isTobeDeleted())
    {
  	  throw new ObjectNotFoundException(String.format("Object Not Found : UID %s", uid));
    }
    
    this.modifyObject(obj);

    return obj;
  }

  public ZENObject getEvenIfTobeDeleted(String uid) throws ObjectNotFoundException, StandardDataModelException {
    return _get(uid, false);
  }

  /**
   * Evicts the "object-infos" cache entry, keyed by the lower-cased object GUID, before fetching,
   * then translates the result. A not-found error is rethrown with the caller's UID rather than
   * the raw GUID.
   */
  public BasicObject getBasicObject(String uid) throws ObjectNotFoundException, StandardDataModelException {
    ComplexGUID guid = getComplexGUID(uid);
    BasicObject obj;
    
    try {
    	DataModelCache cache = store.getCache();
    	cache.evict("object-infos", guid.getObjectGUID().toLowerCase());
		obj = this.session.getBasicObject(guid.getObjectGUID());
	      this.modifyObject(obj);
    }
    catch( ObjectDeletedException e ) {
    	// keep the exception rather than wrap it in an ObjectNotFound
    	throw e;
    }
    catch (ObjectNotFoundException e) {
    	throw new ObjectNotFoundException(uid, e);
    }
    return obj;
  }

  /**
   * Only map values that are BasicObject instances are translated in place. Keys and other values
   * are left as the session returned them, and a null or empty map is returned unchanged.
   */
  public HashMap<String, Object> getBasicObjectsForUserSourceObjects( String [] uids ) throws StandardDataModelException {
	  HashMap<String, Object> objects =  this.session.getBasicObjectsForUserSourceObjects(uids);
	  if (null != objects && !objects.isEmpty())
	  {
		  for( Object obj : objects.values()) {
			  if ((null != obj) && (obj instanceof BasicObject)) {
			      BasicObject basicObj = (BasicObject)obj;
			      this.modifyObject(basicObj);
			  }
		  }
	  }
	  return objects;
  }
  
  /**
   * Attribute values come back exactly as the session returns them; no UID or path translation is
   * applied.
   */
  public Object [] getAttributes( String uid, String [] attributes ) throws ObjectNotFoundException, StandardDataModelException {
    ComplexGUID guid = getComplexGUID(uid);

    return this.session.getAttributes(guid.getObjectGUID(), attributes);
  }

  public void move( ZENObject obj, ZENObject newParent ) {
    throw new UnsupportedOperationException();
  }

  public void rename( ZENObject obj, String newName ) {
    throw new UnsupportedOperationException();
  }

  public ZENObject clone( ZENObject obj, String newName ) {
    throw new UnsupportedOperationException();
  }

  public void update( ZENObject obj ) {
    throw new UnsupportedOperationException();
  }

  public String getID() {
    return this.id;
  }

  /**
   * Walks from the object up through its parents and collects translated UIDs. It stops after
   * adding rootUID or when a parent is null. Example: object X under P under the session root
   * gives [X', P', rootUID], because modifyObject swaps the session root UID for rootUID. Each
   * step refetches through getBasicObject, so every step also evicts its cache entry.
   */
  public String [] getObjectHierachy( String uid ) throws StandardDataModelException, ObjectNotFoundException {
    List<String> list = new ArrayList<String>();
    BasicObject bo = getBasicObject(uid);
    list.add(bo.getUID());
    while (bo.getParentUID() != null) {
      list.add(bo.getParentUID());
      if (bo.getParentUID().equals(this.rootUID)) {
        break;
      }
      bo = getBasicObject(bo.getParentUID());
    }

    return list.toArray(new String[list.size()]);
  }

  /**
   * Searches, collects every result and releases the token in the finally block, so the token is
   * freed even if fetching or translating fails.
   */
  public SearchResult [] getAllSearchResults( String folderUID, SearchOptions options ) throws ObjectNotFoundException, StandardDataModelException {
    ComplexGUID guid = getComplexGUID(folderUID);

    SearchToken token = this.session.search(guid.getObjectGUID(), options);

    try {
      return modifyGUIDs(this.session.getAllSearchResults(token));
    }
    finally {
      this.session.releaseToken(token);
    }
  }

  /**
   * The caller owns the returned token and must release it with releaseSearchToken.
   */
  public SearchToken search( String folderUID, SearchOptions options ) throws ObjectNotFoundException, StandardDataModelException {
    ComplexGUID guid = getComplexGUID(folderUID);
    return this.session.search(guid.getObjectGUID(), options);
  }

  /**
   * Results are translated in place before they are returned.
   */
  public SearchResult [] getAllSearchResults( SearchToken searchToken ) throws StandardDataModelException {
    return modifyGUIDs(this.session.getAllSearchResults(searchToken));
  }

  public SearchResult [] getSearchResults( SearchToken searchToken, int index, int count ) throws StandardDataModelException {
    return modifyGUIDs(this.session.getSearchResults(searchToken, index, count));
  }

  public void releaseSearchToken( SearchToken searchToken ) throws StandardDataModelException {
    this.session.releaseToken(searchToken);
  }

  public SearchToken refreshSearchToken( SearchToken searchToken ) throws StandardDataModelException {
    return this.session.refreshToken(searchToken);
  }

  /**
   * Returns an existing external reference when there is one. Otherwise it checks that the UID is
   * a complex GUID, reads the object's name from the source session and creates a reference in the
   * reference folder holding the AS GUID and object GUID. Create errors for an existing object or
   * missing rights are wrapped as internal errors.
   */
  public ExternalReference importReference( String externalObjectUID ) throws ObjectNotFoundException, StandardDataModelException {
    ExternalReference ref;
    try {
      ref = this.getReference(externalObjectUID);
    }
    catch (ObjectNotFoundException e) {
      if (!ComplexGUID.isComplexGUID(externalObjectUID, this.store.getResourceManager())) {
        throw new DataModelUsageException("The UID is not a valid external GUID: " + externalObjectUID);
      }
      ComplexGUID guid = getComplexGUID(externalObjectUID);

      BasicObject bo = this.session.getBasicObject(guid.getObjectGUID());

      ref = new ExternalReference(getRefFolderUID(), bo.getName(), guid.getASGUID(), guid.getObjectGUID());
      try {
        this.dmSession.create(ref);
      }
      catch (ObjectAlreadyExistsException e1) {
        throw new InternalDataModelException(e1);
      }
      catch (InsufficientRightsException e1) {
        throw new InternalDataModelException(e1);
      }
    }
    return ref;
  }

  /**
   * Resolves the AS GUID part to an object in the data-model session. It then searches the
   * reference folder for an External Reference whose SourceUID is that object's UID and whose
   * SourceObjectUID is the object GUID.
   */
  public ExternalReference getReference( String externalObjectUID ) throws ObjectNotFoundException, StandardDataModelException {
    if (!ComplexGUID.isComplexGUID(externalObjectUID, this.store.getResourceManager())) {
      throw new DataModelUsageException("The UID is not a valid external GUID: " + externalObjectUID);
    }
    ComplexGUID guid = getComplexGUID(externalObjectUID);
    BasicObject bo = this.dmSession.getBasicObject(guid.getASGUID());

    SearchOptions options = new SearchOptions();
    options.setTypeFilter(new String [] { "External Reference" });
    options.setFields(new SearchField [] {
        new SearchField("External Reference/SourceUID", bo.getUID()),
        new SearchField("External Reference/SourceObjectUID", guid.getObjectGUID())
    });
    try {
      SearchToken token = this.dmSession.search(getRefFolderUID(), options);
      try {
        SearchResult [] result;
        // Only the first hit is used. With zero hits the token is still released in finally, and
        // the method then throws ObjectNotFoundException.
        if (token.getCount() > 0) {
          result = this.dmSession.getSearchResults(token, 0, 1);
          return (ExternalReference) this.dmSession.get(result[0].getUID());
        }
      }
      finally {
        this.dmSession.releaseToken(token);
      }
    }
    catch (InsufficientRightsException e) {
      throw new InternalDataModelException(e);
    }
    throw new ObjectNotFoundException(externalObjectUID);
  }

  /**
   * The result is returned without the modifyObject translation that get and getBasicObject apply.
   */
  public BasicObjectInformation getBasicInformation( String uid ) throws ObjectNotFoundException, StandardDataModelException {
    ComplexGUID guid = getComplexGUID(uid);
    return this.session.getBasicInformation(guid.getObjectGUID());
  }

  /**
   * Accepts only username/password credentials whose user is a complex GUID. The user field of the
   * caller's credentials object is overwritten with its raw object GUID before the session
   * validates it.
   */
  public void validateCredentials( Credentials credentials ) throws InvalidCredentialsException, ObjectNotFoundException, StandardDataModelException {
    if (!(credentials instanceof UserPasswordCredentials)) {
      throw new DataModelUsageException("Only username/password credentials are supported.");
    }
    UserPasswordCredentials creds = (UserPasswordCredentials) credentials;
    if (!ComplexGUID.isComplexGUID(creds.getUser(), this.store.getResourceManager())) {
      throw new DataModelUsageException("The user name is not a valid external GUID: " + creds.getUser());
    }
    creds.setUser(ComplexGUID.toComplexGUID(creds.getUser(), this.store.getResourceManager()).getObjectGUID());

    this.session.validateCredentials(creds);
  }

  /**
   * Translates each result in place and returns the same array; null passes through.
   */
  private SearchResult [] modifyGUIDs( SearchResult [] results ) {
    if (results != null) {
      for (SearchResult result : results) {
        modifyObject(result);
      }
    }
    return results;
  }
  
  /**
   * Changes the array in place: entries that are already complex GUIDs stay as they are, and any
   * other entry g becomes ComplexGUID.toGUID(sourceUID, g). Unlike modifyObject, this does not map
   * the session root UID to rootUID.
   */
  private String [] modifyGUIDs( String [] guids ) {
    if (guids != null) {
      for (int i = 0; i < guids.length; i++) {
        if (!ComplexGUID.isComplexGUID(guids [i], this.store.getResourceManager())) {
          guids [i] = ComplexGUID.toGUID(this.sourceUID, guids [i]);
        }
      }
    }
    return guids;
  }

  private void modifyObject(SimpleObject obj) {
	//Objects may come back from the cache already modified; guard using OBJECT_ALREADY_MODIFIED so they are not modified twice.
    Boolean alreadyModified = (Boolean)obj.getNonPersistedProperty( OBJECT_ALREADY_MODIFIED );
	if ((null != alreadyModified) && alreadyModified) {
		return;
	}
	obj.setNonPersistedProperty(OBJECT_ALREADY_MODIFIED,Boolean.TRUE);
	
	// getRootUID here only returns the field, so the local copy equals this.rootUID.
	String rootUID = null;
    try {
		rootUID = this.getRootUID();
	} catch (StandardDataModelException e) {
		// Do nothing
	}
    
    // The root substitution replaces the session's raw root UID as it is; only other UIDs go
    // through the complex-GUID check below.
    if (obj.getUID().equals(this.sessionRootFolder.getUID())) {
      obj.setUID(rootUID);
    }
    else if (!ComplexGUID.isComplexGUID(obj.getUID(), this.store.getResourceManager())) {
      obj.setUID(ComplexGUID.toGUID(this.sourceUID, obj.getUID()));
    }
    // The parent is translated only for objects that use it. The session root becomes rootUID, a
    // null parent stays null, and any other parent is prefixed with sourceUID.
    if (obj.useParentUID()) {
      String parentUID = obj.getParentUID();
      if (this.sessionRootFolder.getUID().equals(parentUID)) {
        obj.setParentUID(rootUID);
      }
      else if (parentUID != null) {
        obj.setParentUID(ComplexGUID.toGUID(this.sourceUID, parentUID));
      }
    }
    // Re-roots paths. With rootPath "/corp", the path "/" becomes "/corp" and "/Users/x" becomes
    // "/corp/Users/x"; internal paths follow the same rule with internalRootPath. Both paths must
    // be non-null.
    if (obj.getPath().equals("/")) {
      obj.setPath(rootPath);
      obj.setInternalPath(this.internalRootPath);
    }
    else {
      obj.setPath(rootPath + obj.getPath());
      obj.setInternalPath(this.internalRootPath + obj.getInternalPath());
    }
  }

  /**
   * Looks up "/System/References" in the data-model session once and caches its UID.
   */
  private String getRefFolderUID() throws ObjectNotFoundException, StandardDataModelException {
    if (refFolderUID == null) {
      refFolderUID = this.dmSession.getDefaultFolder("/System/References").getUID();
    }
    return refFolderUID;
  }

  /**
   * Any UID equal to rootUID maps to the session root's raw GUID, which also covers the collapse
   * case where rootUID is a source folder's UID. Other UIDs are parsed with the store's resource
   * manager, and a null uid throws NullPointerException.
   */
  private ComplexGUID getComplexGUID( String uid ) {
    ComplexGUID cGuid;
    if (uid.equals(this.rootUID)) {
      cGuid = new ComplexGUID(this.sourceUID, this.sessionRootFolder.getUID());
    }
    else {
      cGuid = ComplexGUID.toComplexGUID(uid, this.store.getResourceManager());
    }
    return cGuid;
  }

  /**
   * Combines the reference folder's UID, not sourceUID, with the given dn; a usage error from
   * ComplexGUID is wrapped as an internal error.
   */
  public String toDataModelUID( String dn ) throws StandardDataModelException, ObjectNotFoundException {
    try {
      return ComplexGUID.toGUID(getRefFolderUID(), dn);
    }
    catch (DataModelUsageException e) {
      throw new InternalDataModelException(e);
    }
  }

  /**
   * Passes a null resource manager when the store has not been set.
   */
  public String toExternalUID( String uid ) throws StandardDataModelException, ObjectNotFoundException {
    return ComplexGUID.toComplexGUID(uid, this.store == null ? null : this.store.getResourceManager()).getObjectGUID();
  }

  /**
   * Always prefixes with sourceUID, without checking whether uid is already complex.
   */
  public String toComplexUID( String uid ) {
    return ComplexGUID.toGUID(this.sourceUID, uid);
  }

  /**
   * The member UID is reduced to its raw GUID before the session builds the token.
   */
  public GroupToken getGroupToken( String memberUID, String groupingType, boolean includeSystemGroups ) throws ObjectNotFoundException,
          StandardDataModelException {
    ComplexGUID guid = getComplexGUID(memberUID);
    return this.session.getGroupToken(guid.getObjectGUID(), groupingType, includeSystemGroups);
  }

  public GroupToken getGroupToken( String memberUID, String groupingType, boolean includeSystemGroups, int nestedDepth ) throws ObjectNotFoundException,
          StandardDataModelException {
    ComplexGUID guid = getComplexGUID(memberUID);
    return this.session.getGroupToken(guid.getObjectGUID(), groupingType, includeSystemGroups, nestedDepth);
  }

  /**
   * Group UIDs from the session are completed to complex GUIDs in place.
   */
  public String [] getGroups( GroupToken token, int index, int count ) throws StandardDataModelException {
    return modifyGUIDs(this.session.getGroups(token, index, count));
  }

  public String [] getAllGroups( GroupToken token ) throws StandardDataModelException {
    return modifyGUIDs(this.session.getAllGroups(token));
  }

  /**
   * Group edits through this service are unsupported; each of the following variants throws.
   */
  public GroupToken addGroups( GroupToken token, String [] memberUIDs ) {
    throw new UnsupportedOperationException();
  }

  public GroupToken removeGroups( GroupToken token, int [] memberPositions ) {
    throw new UnsupportedOperationException();
  }

  public GroupToken removeGroups( GroupToken token, String [] memberUIDs ) {
    throw new UnsupportedOperationException();
  }

  public void moveGroups( GroupToken token, int [] currentPositions, int offset ) {
    throw new UnsupportedOperationException();
  }

  public void releaseToken( GroupToken token ) throws StandardDataModelException {
    this.session.releaseToken(token);
  }

  public GroupToken refreshGroupToken( GroupToken token ) throws StandardDataModelException {
    return this.session.refreshGroupToken(token);
  }
  
  public GroupMemberToken getGroupMemberToken( String groupUID, String groupingType, boolean includeSystemGroups ) throws ObjectNotFoundException, StandardDataModelException {
    ComplexGUID guid = getComplexGUID(groupUID);
    return this.session.getGroupMemberToken(guid.getObjectGUID(), groupingType, includeSystemGroups);
  }

  public GroupMemberToken getGroupMemberToken( String groupUID, String groupingType, boolean includeSystemGroups, int nestedDepth ) throws ObjectNotFoundException, StandardDataModelException {
    ComplexGUID guid = getComplexGUID(groupUID);
    return this.session.getGroupMemberToken(guid.getObjectGUID(), groupingType, includeSystemGroups, nestedDepth);
  }

  public String [] getMembers(GroupMemberToken token, int index, int count) throws StandardDataModelException {
    return this.modifyGUIDs(this.session.getMembers(token, index, count));
  }

  public String [] getAllMembers(GroupMemberToken token) throws StandardDataModelException {
    return this.modifyGUIDs(this.session.getAllMembers(token));
  }

  /**
   * Member UIDs are handed to the session as given, with no getComplexGUID translation.
   */
  public GroupMemberToken addMembers(GroupMemberToken token, String[] memberUIDs) throws ObjectNotFoundException, StandardDataModelException {
    return this.session.addMembers(token, memberUIDs);
  }

  public GroupMemberToken removeMembers(GroupMemberToken token, int[] memberPositions) {
    throw new UnsupportedOperationException();
  }

  public GroupMemberToken removeMembers(GroupMemberToken token, String[] memberUIDs) {
    throw new UnsupportedOperationException();
  }

  public void moveMembers(GroupMemberToken token, int[] currentPositions, int offset) {
    throw new UnsupportedOperationException();
  }

  public void releaseToken(GroupMemberToken token) throws StandardDataModelException {
    this.session.releaseToken(token);
  }

  public GroupMemberToken refreshGroupMemberToken(GroupMemberToken token) throws StandardDataModelException {
    return this.session.refreshGroupMemberToken(token);
  }

  /**
   * No SOAP service class is exposed for this service.
   */
  public String getSoapServiceClass() {
    return null;
  }

  public void verifyGroupMembersRights( GroupMemberToken token, String [] memeberUIDs) throws ObjectNotFoundException,	StandardDataModelException {}

  /**
   * The filtered, recursive form of getBasicInformation is unsupported.
   */
  public BasicObjectInformation [] getBasicInformation(String parentUID, String nameFilter, String typeFilter, boolean recursive) throws ObjectNotFoundException,
          StandardDataModelException {
    throw new UnsupportedOperationException();
  }
}
