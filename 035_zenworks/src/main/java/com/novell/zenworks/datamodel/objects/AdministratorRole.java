package com.novell.zenworks.datamodel.objects;

/**
 * An AdministratorRole is linkage between an administrator and a role.
 * In the tree view, this represents one role as a child of an administrator.
 */
public class AdministratorRole
{
    // Main information:

    /** App generated identifier - used to associate node in ui model with node in ui view. */
    private String id;

    /**
     * Both UIDs are plain references; nothing here checks that they name an existing administrator
     * or role.
     */
    private String roleUID;
    private String adminUID;

    /** UID of complex. This is only populated on deletes so the changed object is about the complex, not the administrator or role. */
    private String referenceComplexUID;

    /**
     * Default empty constructor.
     */
    public AdministratorRole()
    {
    }

    /**
     * Simple constructor for associating an administrator with a role.
     *
     * @param adminUID The UID of the Administrator to assign the role.
     * @param roleUID The UID of the Role to be given to the Administrator.
     */
    public AdministratorRole(String adminUID, String roleUID)
    {
        // Leaves id and referenceComplexUID null; the caller sets id when the node is placed in
        // the UI model.
        this.adminUID = adminUID;
        this.roleUID = roleUID;
    }

    public String getId()
    {
        return this.id;
    }

    /**
     * The id is app generated and is never derived from the two UIDs.
     */
    public void setId(String id)
    {
        this.id = id;
    }

    /**
     * Get the Administrator UID.
     *
     * @return The Administrator UID.
     */
    public String getAdminUID()
    {
        return this.adminUID;
    }

    /**
     * Set the Administrator UID.
     *
     * @param adminUID The Administrator UID.
     */
    public void setAdminUID(String adminUID)
    {
        this.adminUID = adminUID;
    }

    /**
     * Get the Role UID.
     *
     * @return The Role UID.
     */
    public String getRoleUID()
    {
        return this.roleUID;
    }

    /**
     * Set the Role UID.
     *
     * @param roleUID The Role UID.
     */
    public void setRoleUID(String roleUID)
    {
        this.roleUID = roleUID;
    }

    /**
     * Get the reference complex object uid (used for deletes only).
     *
     * @return The referenceComplexUID.
     */
    public String getReferenceComplexUID()
    {
        return this.referenceComplexUID;
    }

    /**
     * Set the complex object UID
     * This is for Delete operations, only.
     *
     * @param complexUID The complexUID.
     */
    public void setReferenceComplexUID(String complexUID)
    {
        this.referenceComplexUID = complexUID;
    }

}
