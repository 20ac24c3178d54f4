package com.novell.application.zenworks.nal.snapins.application;

/**
 *  <p>
 * Maintains the state of a cell in the AppChainingTable managed by
 * AppChainingSnapin.
 * </p>
 * 
 * @see AppChainingSnapin
 */
public class AppChainingNode
{

    // <p>The name of the object in eDirectory.</p>
    private String name = "";

    // <p>The object type of the object in eDirectory.</p>
    private String objType = "";

    // <p>The setting of the chain, don't wait option for the selected application.</p>
    private boolean chainNoWait = false;

    // <p>The setting of the reboot at end option for the selected application
    private boolean rebootAtEnd = true;

    // <p>A flag indicating the container type that is associated with the object. </p>
    private int containerType = ID_NA;

    /*
      The following member variables are not used by the AppChainingNode class;
      they only keep original values for the callers of this class.
    */
    private int originalLevel = 0;
    /**
     * Like originalLevel, this is stored and returned unchanged. Nothing in this class reads it,
     * and it stays 0 unless the seven-argument constructor or the setter supplies a value.
     */
    private int originalInterval = 0;
    
    /**
     * These three codes are the only container types the cell renderer recognises. It compares
     * them with ==, so a node holding any other int is drawn like ID_NA, with an icon named after
     * its object type. The default constructor leaves a node at ID_NA.
     */
    public static int ID_NA = -1; // Object type is non user; the container type is not applicable
    public static int ID_USER = 0; // Object type is user; the container type is user 
    public static int ID_WS = 1;  // Object type is workstation; the container type is workstation
    
    /**
     * <p>
     * The default constructor that creates an empty object.
     * </p>
     */
    public AppChainingNode()
    {
        
    }

    /**
     * <p>
     * The constructor that initializes object with initial values.
     * </p>
     * @param theName a String object that represents the name
     *                the object in eDirectory.
     * @param theObjType a String object that reresents the object type of 
     *                   the object in eDirectory.                               
     * @param theChainNoWait a boolean used to indicate that the chain
     *                       don't wait flag has been turned on or off.
     * @param theRebootAtEnd a boolean that indicates that the reboot at
     *                       end flag has been turned on or off.
     * @param theContainerType an int that indicates the container type 
     *                         associated with the object.                       
     * @param theOriginalLevel an int that indicates the original level associated
     *                         with the object.
     * @param theOriginalInterval an int that indicates the original interval associated
     *                            with the object.
     */
    public AppChainingNode(String theName, String theObjType, boolean theChainNoWait, boolean theRebootAtEnd, int theContainerType, int theOriginalLevel, int theOriginalInterval)
    {
        // Values are stored as given, with no null or range checks. A null name makes the model's
        // duplicate check throw once the model already holds a node. A null object type makes the
        // renderer throw for user and workstation nodes.
        name = theName;
        objType = theObjType;
        chainNoWait = theChainNoWait;
        rebootAtEnd = theRebootAtEnd;
       
        // The pair of name and container type is what the table model treats as identity. Two
        // nodes equal in both are duplicates, whatever their other fields hold.
        containerType = theContainerType;
        originalLevel = theOriginalLevel;
        originalInterval = theOriginalInterval;
    }

    /**
     * <p>
     * Sets the name of the object.
     * </p>
     * 
     * @param newName a String object that represents the name
     *                of the object.
     */
    public void setName(String newName)
    {
        // Renaming a node already in the table does not repeat the duplicate check, so it can end
        // up sharing a name and container type with another row.
        name = newName;
    }

    /**
     * <p>
     * Gets the name of the object.
     * </p>
     * 
     * @return name a String that represents the name of the object.
     */
    public String getName()
    {
        return name;
    }

    /**
     * <p>
     * Sets the object type of the object.
     * </p>
     * 
     * @param newObjType a String object that represents the object type
     *                   of the object. 
     */
    public void setObjType(String newObjType)
    {
        objType = newObjType;
    }

    /**
     * <p>
     * Gets the object type of the object.
     * </p>
     * 
     * @return objType a String that represents the object type of the object.
     */
    public String getObjType()
    {
        return objType;
    }

    /**
     * <p>
     * Sets the container type setting flag of the container associated with 
     * of the object.
     * </p>
     * 
     * @param newContainerType  an int that indicates the container type associated
     *                          with the object.
     */
    public void setContainerType(int newContainerType)
    {
        // Changing this on a node already in the table skips the duplicate check as well. It
        // changes the cell icon only when the cell is next painted.
        containerType = newContainerType;
    }

    /**
     * <p>
     * Gets the container type setting flag of the container associated with 
     * of the object.
     * </p>
     * 
     * @return containerType an int that indicates the current container 
     *         type associated with the object.
     */
    public int getContainerType()
    {
        return this.containerType;
    }

    /**
     * <p>
     * Sets the chain, don't wait setting flag of the object.
     * </p>
     * 
     * @param newChainNoWait a boolean to indicate the new chain, don't wait
     *                       setting flag of the object.
     */
    public void setChainNoWait(boolean newChainNoWait)
    {
        // The table is not notified. The checkbox in column 0 shows the new value only when the
        // cell is next painted.
        chainNoWait = newChainNoWait;
    }

    /**
     * <p>
     * Gets the chain, don't wait setting flag of the object.
     * </p>
     * 
     * @return chainNoWait a boolean that represents the current chain, don't wait
     *         flag setting of the object.
     */
    public boolean isChainNoWait()
    {
        return this.chainNoWait;
    }

    /**
     * <p>
     * Sets the reboot at end setting flag of the object.
     * </p>
     * 
     * @param newRebootAtEnd a boolean to indicate the new reboot at end flag setting.
     */
    public void setRebootAtEnd(boolean newRebootAtEnd)
    {
        // Column 1 shows this flag. As with the other setters, no table event is fired.
        rebootAtEnd = newRebootAtEnd;
    }

    /**
     * <p>
     * Gets the reboot at end setting flag of the object.
     * </p>
     * 
     * @return rebootAtEnd a boolean that represents the current reboot at end 
     *                     setting of the object.
     */
    public boolean isRebootAtEnd()
    {
        return this.rebootAtEnd;
    }

    /**
     * <p>
     * Sets the original level.
     * </p>
     * 
     * @param newOriginalLevel a int to indicate the new original level.
     */
    public void setOriginalLevel(int newOriginalLevel)
    {
        originalLevel = newOriginalLevel;
    }

    /**
     * <p>
     * Gets the original level.
     * </p>
     * 
     * @return originalLevel a int that represents the current original level.
     */
    public int getOriginalLevel()
    {
        return originalLevel;
    }
    
    /**
     * <p>
     * Sets the original interval.
     * </p>
     * 
     * @param newOriginalInterval a int to indicate the new original interval.
     */
    public void setOriginalInterval(int newOriginalInterval)
    {
        originalInterval = newOriginalInterval;
    }

    /**
     * <p>
     * Gets the original interval.
     * </p>
     * 
     * @return originalInterval a int that represents the current original interval.
     */
    public int getOriginalInterval()
    {
        return originalInterval;
    }
}
