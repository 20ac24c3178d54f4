/*
 * Abstract base for admin services that passes object operations such as create, clone, delete,
 * exists, get, move, rename, update and search to the inherited session. It stamps fetched and
 * created objects, and search tokens, with this service's id. The root folder and its UID are
 * resolved lazily from getRootPath and cached in two fields that getRoot and getRootUID share, so
 * getRoot may trigger the UID lookup first. Every delete path first asks doDeleteSoftly, which
 * picks the session's soft or hard delete method. Plain lookups treat objects marked to be deleted
 * as missing, while the EvenIfTobeDeleted variants return them. Several overloads without a
 * verifyAditionalRights argument forward true.
 */
package com.novell.zenworks.datamodel.services;

import com.novell.zenworks.datamodel.exceptions.DataModelUsageException;
import com.novell.zenworks.datamodel.exceptions.FolderNotEmptyException;
import com.novell.zenworks.datamodel.exceptions.InternalDataModelException;
import com.novell.zenworks.datamodel.exceptions.ObjectAlreadyExistsException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotDeletableException;
import com.novell.zenworks.datamodel.exceptions.ObjectNotFoundException;
import com.novell.zenworks.datamodel.exceptions.StandardDataModelException;
import com.novell.zenworks.datamodel.objects.BasicObject;
import com.novell.zenworks.datamodel.objects.SearchOptions;
import com.novell.zenworks.datamodel.objects.SearchResult;
import com.novell.zenworks.datamodel.objects.SearchToken;
import com.novell.zenworks.datamodel.objects.ZENObject;
import com.novell.zenworks.datamodel.objects.folders.Folder;
import com.novell.zenworks.datamodel.session.BasicObjectInformation;

import java.util.List;

public abstract class BasicAdminImpl extends BaseImpl implements BasicAdminService {

    /**
     * Cached root folder; it stays null until getRoot loads it, and getRootUID reads its UID when
     * set.
     */
    protected Folder root;
    /**
     * Cached root UID, filled on the first successful getRootUID call and returned as is
     * afterwards.
     */
    protected String rootUID;

    @Override
    public abstract String getRootPath();

    /**
     * Returns null here.
     */
    public String getSoapServiceClass() {
        return null;
    }

    @Override
    public String getRootUID()
            throws StandardDataModelException {

        // Resolution order is the cached UID, then the UID of an already loaded root, then a
        // lookup by root path; each step runs only if the previous one left rootUID null.
        if (rootUID == null) {

            if (root != null) {
                rootUID = root.getUID();
            }

            if (rootUID == null) {

                try {
                    // A root that cannot be found is rethrown as InternalDataModelException, so
                    // callers never see ObjectNotFoundException from this method.
                    BasicObject o = getBasicObject(getRootPath());
                    // The primary type is compared with the simple class name of Folder; any other
                    // type fails before rootUID is cached, so the next call tries again.
                    if (!o.getPrimaryType().equals(Folder.class.getSimpleName())) {
                        throw new InternalDataModelException("Root object is not a folder");
                    }

                    rootUID = o.getUID();
                } catch (ObjectNotFoundException e) {
                    throw new InternalDataModelException(e);
                }
            }
        }
        return rootUID;
    }

    @Override
    public Folder getRoot()
            throws StandardDataModelException {

        if (root == null) {
            try {
                // Goes through get(), which hides objects marked to be deleted, so such a root
                // also ends up as InternalDataModelException.
                ZENObject o = get(getRootUID());
                if (!(o instanceof Folder)) {
                    throw new InternalDataModelException("Root object is not a folder");
                }
                root = (Folder) o;
            } catch (ObjectNotFoundException e) {
                throw new InternalDataModelException(e);
            }
        }
        return root;
    }

    @Override
    public ZENObject create(ZENObject object)
            throws ObjectNotFoundException,
            ObjectAlreadyExistsException,
            StandardDataModelException {

        ZENObject newObject = session.create(object);
        // Ties the returned object to this service's id; the overload below does the same.
        newObject.setAdminID(id);

        return newObject;
    }

    public ZENObject create(ZENObject object,
            boolean verifyAditionalRights)
            throws ObjectNotFoundException,
            ObjectAlreadyExistsException,
            StandardDataModelException {

        ZENObject newObject = session.create(object, verifyAditionalRights);
        newObject.setAdminID(id);

        return newObject;
    }

    @Override
    public ZENObject clone(ZENObject obj,
            String newName)
            throws ObjectAlreadyExistsException,
            ObjectNotFoundException,
            StandardDataModelException {

        return session.clone(obj, newName);
    }

    public ZENObject clone(ZENObject obj,
            String newName,
            boolean verifyAditionalRights)
            throws ObjectAlreadyExistsException,
            ObjectNotFoundException,
            StandardDataModelException {

        return session.clone(obj, newName, verifyAditionalRights);
    }

    @Override
    public boolean delete(ZENObject obj)
            throws ObjectNotFoundException,
            FolderNotEmptyException,
            StandardDataModelException,
            ObjectNotDeletableException {

        // Forwards to the UID overload so the soft or hard choice in doDeleteSoftly applies here
        // too.
        return delete(obj.getUID());
    }

    @Override
    public boolean delete(String uid)
            throws ObjectNotFoundException,
            FolderNotEmptyException,
            StandardDataModelException,
            ObjectNotDeletableException {

        // Soft deletion passes verifyAditionalRights as true, while the hard path uses the
        // two-argument session call; both are non-recursive. The result is true when the session
        // reports at least one UID, so an empty array gives false.
        if (doDeleteSoftly(uid)) {
            return (session.deleteSoftly(uid, false, true).length > 0);
        }

        return (session.delete(uid, false).length > 0);
    }

    public String[] delete(String uid,
            boolean recursive,
            boolean verifyAditionalRights)
            throws ObjectNotFoundException,
            ObjectNotDeletableException,
            FolderNotEmptyException,
            StandardDataModelException {

        // Same soft or hard choice as above, with the caller's recursion and rights flags passed
        // through unchanged.
        if (doDeleteSoftly(uid)) {
            return session.deleteSoftly(uid, recursive, verifyAditionalRights);
        } else {
            return session.delete(uid, recursive, verifyAditionalRights);
        }
    }

    @Override
    public String[] delete(String uid,
            boolean recursive)
            throws ObjectNotFoundException,
            ObjectNotDeletableException,
            FolderNotEmptyException,
            StandardDataModelException {

        // Defaults verifyAditionalRights to true.
        return delete(uid, recursive, true);
    }

    @Override
    public List<BasicObject> deleteObjects(String uid,
            boolean recursive)
            throws ObjectNotFoundException,
            StandardDataModelException,
            FolderNotEmptyException,
            ObjectNotDeletableException {

        // Defaults verifyAditionalRights to true.
        return deleteObjects(uid, recursive, true);
    }

    public List<BasicObject> deleteObjects(String uid,
            boolean recursive,
            boolean verifyAditionalRights)
            throws ObjectNotFoundException,
            StandardDataModelException,
            FolderNotEmptyException,
            ObjectNotDeletableException {

        // Returns the deleted objects as BasicObject entries instead of the UID array that delete
        // returns.
        if (doDeleteSoftly(uid)) {
            return session.deleteObjectsSoftly(uid, recursive, verifyAditionalRights);
        } else {
            return session.deleteObjects(uid, recursive, verifyAditionalRights);
        }

    }

    @Override
    public boolean exists(ZENObject parent,
            String name)
            throws StandardDataModelException,
            ObjectNotFoundException {

        // Uses the parent's UID, so parent must be non-null.
        return session.exists(parent.getUID(), name);
    }

    @Override
    public boolean exists(String parent,
            String name)
            throws StandardDataModelException,
            ObjectNotFoundException {

        return session.exists(parent, name);
    }

    @Override
    public boolean exists(String uid)
            throws StandardDataModelException {

        return session.exists(uid);
    }

    @Override
    public boolean existsEvenIfTobeDeleted(String parentUID,
            String name) throws ObjectNotFoundException, StandardDataModelException {
        // Unlike get, this check also counts objects already marked to be deleted.
        return session.existsEvenIfTobeDeleted(parentUID, name);
    }

    @Override
    public boolean existsEvenIfTobeDeleted(String uid) throws StandardDataModelException {
        return session.existsEvenIfTobeDeleted(uid);
    }

    @Override
    public ZENObject get(String parentUID,
            String name)
            throws ObjectNotFoundException,
            StandardDataModelException {

        // Passes true, so an object marked to be deleted is reported as not found.
        return _get(parentUID, name, true);
    }

    /**
     * Shared lookup by parent and name; the to-be-deleted check runs before setAdminID, so hidden
     * objects are never stamped.
     */
    private ZENObject _get(String parentUID,
            String name,
            boolean ignoreTobeDeleted)
            throws ObjectNotFoundException,
            StandardDataModelException {

        ZENObject object = session.get(parentUID, name);
        // If ignoreTobeDeleted is false, the object is returned even when marked.
        if (ignoreTobeDeleted && object.isTobeDeleted()) {
            // This object will be deleted soon, so act as if it already didn't exist.
            throw new ObjectNotFoundException(String.format("Object Not Found : Parent UID %s , Name %s", parentUID, name));
        }

        object.setAdminID(id);

        return object;
    }

    @Override
    public ZENObject getEvenIfTobeDeleted(String parentUID,
            String name)
            throws ObjectNotFoundException,
            StandardDataModelException {

        return _get(parentUID, name, false);

    }

    @Override
    public ZENObject get(ZENObject parent,
            String name)
            throws ObjectNotFoundException,
            StandardDataModelException {

        return get(parent.getUID(), name);
    }

    @Override
    public ZENObject get(String uid)
            throws ObjectNotFoundException,
            StandardDataModelException {

        // Passes true, so objects marked to be deleted are hidden.
        return _get(uid, true);
    }

    private ZENObject _get(String uid,
            boolean ignoreTobeDeleted)
            throws ObjectNotFoundException,
            StandardDataModelException {

        // Same check order as the parent and name lookup: session fetch, to-be-deleted filter,
        // then stamping with id.
        ZENObject object = session.get(uid);
        if (ignoreTobeDeleted && object.isTobeDeleted()) {
            // This object will be deleted soon, so act as if it already didn't exist.
            throw new ObjectNotFoundException(String.format("Object Not Found : UID %s ", uid));
        }

        object.setAdminID(id);

        return object;
    }

    @Override
    public ZENObject getEvenIfTobeDeleted(String uid)
            throws ObjectNotFoundException,
            StandardDataModelException {

        return _get(uid, false);

    }

    @Override
    public BasicObject getBasicObject(String uid)
            throws ObjectNotFoundException,
            StandardDataModelException {

        return session.getBasicObject(uid);
    }

    @Override
    public Object[] getAttributes(String uid,
            String[] attributes)
            throws ObjectNotFoundException,
            StandardDataModelException {

        return session.getAttributes(uid, attributes);
    }

    public void move(ZENObject obj,
            ZENObject newParent,
            boolean verifyAditionalRights)
            throws ObjectNotFoundException,
            ObjectAlreadyExistsException,
            StandardDataModelException {

        // The session move runs first; the local object is updated only if it returns without
        // throwing.
        session.move(obj.getUID(), newParent.getUID(), verifyAditionalRights);

        obj.setParentUID(newParent.getUID());
        // The path is rebuilt from the new parent, e.g. parent path "/Devices" and name "ws1" give
        // "/Devices/ws1"; the internal path follows the same rule.
        obj.setPath(newParent.getPath() + "/" + obj.getName());
        obj.setInternalPath(newParent.getInternalPath() + "/" + obj.getName());
    }

    @Override
    public void move(ZENObject obj,
            ZENObject newParent)
            throws ObjectNotFoundException,
            ObjectAlreadyExistsException,
            StandardDataModelException {

        // Defaults verifyAditionalRights to true.
        move(obj, newParent, true);
    }

    public void rename(ZENObject obj,
            String newName,
            boolean verifyAditionalRights)
            throws ObjectNotFoundException,
            ObjectAlreadyExistsException,
            StandardDataModelException {

        session.rename(obj.getUID(), newName, verifyAditionalRights);
    }

    @Override
    public void rename(ZENObject obj,
            String newName)
            throws ObjectNotFoundException,
            ObjectAlreadyExistsException,
            StandardDataModelException {

        // Defaults verifyAditionalRights to true.
        rename(obj, newName, true);
    }

    @Override
    public void update(ZENObject obj)
            throws ObjectNotFoundException,
            StandardDataModelException {

        session.update(obj);
    }

    public void update(ZENObject obj,
            boolean checkRights)
            throws ObjectNotFoundException,
            StandardDataModelException {

        // Lets the caller choose whether rights are checked; the one-argument overload leaves that
        // to the session's own default.
        session.update(obj, checkRights);
    }

    @Override
    public String[] getObjectHierachy(String uid)
            throws ObjectNotFoundException,
            StandardDataModelException {

        return session.getObjectHierarchy(uid);
    }

    @Override
    public SearchToken search(String contuid,
            SearchOptions options)
            throws ObjectNotFoundException,
            StandardDataModelException {

        // The session may return null; only a non-null token is stamped with this service's id.
        SearchToken token = session.search(contuid, options);

        if (token != null) {
            token.setAdminID(id);
        }

        return token;
    }

    @Override
    public SearchResult[] getAllSearchResults(String contuid,
            SearchOptions options)
            throws ObjectNotFoundException,
            StandardDataModelException {

        // Fetches every result at once. The finally block releases the token even if fetching
        // throws, and a null token gives an empty array.
        SearchToken token = search(contuid, options);
        if (token != null) {
            try {
                return getAllSearchResults(token);
            } finally {
                releaseSearchToken(token);
            }
        } else {
            return new SearchResult[0];
        }
    }

    @Override
    public SearchResult[] getAllSearchResults(SearchToken searchToken)
            throws StandardDataModelException {

        return session.getAllSearchResults(searchToken);
    }

    @Override
    public SearchResult[] getSearchResults(SearchToken searchToken,
            int index,
            int count)
            throws StandardDataModelException {

        // Returns one page, starting at index, of up to count results from a token that is still
        // held.
        return session.getSearchResults(searchToken, index, count);
    }

    @Override
    public void releaseSearchToken(SearchToken searchToken)
            throws StandardDataModelException {

        session.releaseToken(searchToken);
    }

    @Override
    public SearchToken refreshSearchToken(SearchToken searchToken)
            throws StandardDataModelException {

        return session.refreshToken(searchToken);
    }

    /**
     * A missing default folder or a usage error is rethrown as InternalDataModelException.
     */
    protected Folder getDefaultFolder(String name)
            throws StandardDataModelException {

        try {
            return session.getDefaultFolder(name);
        } catch (ObjectNotFoundException | DataModelUsageException e) {
            throw new InternalDataModelException(e);
        }
    }

    /**
     * Every delete method reaches this with the target UID; an override that returns true sends
     * them to the session's soft-delete calls.
     */
    @Override
    public boolean doDeleteSoftly(String uid) {

        // By default objects are deleted directly; subclasses may request soft deletion.
        return false;
    }

    @Override
    public BasicObjectInformation[] getBasicInformation(String parentUID,
            String nameFilter,
            String typeFilter,
            boolean recursive)
            throws ObjectNotFoundException,
            StandardDataModelException {

        // Passed straight to the session, with no to-be-deleted filtering and no admin id
        // stamping.
        return session.getBasicInformation(parentUID, nameFilter, typeFilter, recursive);
    }

}
