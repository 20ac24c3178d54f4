package com.novell.managewise.report.health;

/**
 * Denotes the attribute type and instance that is monitored
 */
public class AttributeInstance {
    /**
     * The instance id is kept as a String, unlike the int class id.
     */
    private String m_Instance;

    private int m_attributeClass;

    private boolean m_enabled;

    /**
     * Constructor
     *
     * @param instance
     *            Instance Id of the Attribute
     * @param classId
     *            ClassId of the Attribute
     * @param enable
     *            true if instance enabled, false otherwise
     */
    public AttributeInstance(String instance, int classId, boolean enable) {
        m_Instance = instance;
        m_attributeClass = classId;
        m_enabled = enable;
    }

    /**
     * Leaves the instance null, the class 0 and enabled false until the setters are called.
     */
    public AttributeInstance() {
    }

    /**
     * Return the Instance for this Attribute
     *
     * @return Instance
     */
    public String getInstance() {
        return m_Instance;
    }

    public void setInstance(String instance) {
        m_Instance = instance;
    }

    /**
     * Return the Classid of the instance
     *
     * @return Classid of the instance
     */
    public int getAttributeClass() {
        return m_attributeClass;
    }

    public void setAttributeClass(int classId) {
        m_attributeClass = classId;
    }

    /**
     * Gets the enableDisable information for the instance
     *
     * @return true if enable, false otherwise
     */
    public boolean isEnabled() {
        return m_enabled;
    }

    public void setEnabled(boolean enabled) {
        m_enabled = enabled;
    }
}
