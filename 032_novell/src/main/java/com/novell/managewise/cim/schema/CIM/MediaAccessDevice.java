package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 * Class MediaAccessDevice
 * <P>Java class for the CIM class CIM_MediaAccessDevice */
public class MediaAccessDevice extends LogicalDevice {

    /**
     * <P> Name of the class as it exists in the CIM Schema.
     */
    public static final String $CIMClassName = "CIM_MediaAccessDevice";

    /**
     * <P> Schema version of the class.
     */
    public static final String $version = "V2.1";

    /**
     * <P> Schema revision of the class.
     */
    public static final String $revision = null;

    /** Storage for the Capabilities property. */
    private Short[] Capabilities;

    /**
     * Returns a copy of the Capabilities property.
     */
    public synchronized Short[] getCapabilities() {
      // The caller gets its own array. Short elements are immutable, so a shallow clone is enough
      // to keep the stored array from being changed through the result.
      try {
        if (Capabilities != null)
            return Capabilities.clone();
        return null;
      } catch (Throwable TMP) {
        // Array clone throws no checked exception. Anything caught here is passed on unchanged by
        // rethrow.
        throw rethrow(TMP);
      }
    }

    /**
     * Returns the element at the specified position in the Capabilities property.
     * @param index the index of the element to return.
     */
    public synchronized Short getCapabilities(int index)
        throws ArrayIndexOutOfBoundsException {
        // A null array is reported as ArrayIndexOutOfBoundsException rather than
        // NullPointerException, so one catch covers both cases.
        if (Capabilities == null ||
            index < 0 ||
            index > Capabilities.length)
            throw new ArrayIndexOutOfBoundsException();
        return Capabilities[index];
    }

    /**
     * Sets the Capabilities property of this instance.
     * @param Capabilities - Value to set.
     */
    public synchronized void setCapabilities(Short[] Capabilities) {
      try {
        // The argument is copied, so later changes to the caller's array do not affect this
        // instance. Null clears the property.
        this.Capabilities =
            Capabilities != null ? Capabilities.clone() : null;
      } catch (Throwable TMP) {
        throw rethrow(TMP);
      }
    }

    /**
     * Replaces the element at the specified position in the Capabilities property.
     * @param index the index of the element to replace.
     * @param element Capabilities to be stored at the specified position.
     */
    public synchronized void setCapabilities(int index, Short element)
        throws ArrayIndexOutOfBoundsException {
        // Same checks as the getter. A single element cannot be set until setCapabilities has
        // stored a whole array.
        if (Capabilities == null ||
            index < 0 ||
            index > Capabilities.length)
            throw new ArrayIndexOutOfBoundsException();
        // Writes into the private copy made by the setter, so arrays passed in or returned earlier
        // are not changed.
        Capabilities[index] = element;
    }

    /** Storage for the CapabilityDescriptions property. */
    private String[] CapabilityDescriptions;

    /**
     * Returns a copy of the CapabilityDescriptions property.
     */
    public synchronized String[] getCapabilityDescriptions() {
      try {
        // Same copy rule as Capabilities. String elements are immutable, so a shallow clone
        // protects the stored values.
        if (CapabilityDescriptions != null)
            return CapabilityDescriptions.clone();
        return null;
      } catch (Throwable TMP) {
        throw rethrow(TMP);
      }
    }

    /**
     * Returns the element at the specified position in the CapabilityDescriptions property.
     * @param index the index of the element to return.
     */
    public synchronized String getCapabilityDescriptions(int index)
        throws ArrayIndexOutOfBoundsException {
        // A null array is reported as ArrayIndexOutOfBoundsException, as for Capabilities.
        if (CapabilityDescriptions == null ||
            index < 0 ||
            index > CapabilityDescriptions.length)
            throw new ArrayIndexOutOfBoundsException();
        return CapabilityDescriptions[index];
    }

    /**
     * Sets the CapabilityDescriptions property of this instance.
     * @param CapabilityDescriptions - Value to set.
     */
    public synchronized void setCapabilityDescriptions(String[] CapabilityDescriptions) {
      try {
        // Copied on store, and null clears the property.
        this.CapabilityDescriptions =
            CapabilityDescriptions != null ? CapabilityDescriptions.clone() : null;
      } catch (Throwable TMP) {
        throw rethrow(TMP);
      }
    }

    /**
     * Replaces the element at the specified position in the CapabilityDescriptions property.
     * @param index the index of the element to replace.
     * @param element CapabilityDescriptions to be stored at the specified position.
     */
    public synchronized void setCapabilityDescriptions(int index, String element)
        throws ArrayIndexOutOfBoundsException {
        if (CapabilityDescriptions == null ||
            index < 0 ||
            index > CapabilityDescriptions.length)
            throw new ArrayIndexOutOfBoundsException();
        // Writes only into this instance's own copy of the array.
        CapabilityDescriptions[index] = element;
    }

    /** Storage for the ErrorMethodology property. */
    private String ErrorMethodology;

    /**
     * Returns a simple copy of the ErrorMethodology property of this instance.
     */
    public synchronized String getErrorMethodology() {
        return ErrorMethodology;
    }

    /**
     * Sets the ErrorMethodology property of this instance.
     * @param ErrorMethodology - Value to set.
     */
    public synchronized void setErrorMethodology(String ErrorMethodology) {
        this.ErrorMethodology = ErrorMethodology;
    }

    /** Storage for the CompressionMethod property. */
    private String CompressionMethod;

    /**
     * Returns a simple copy of the CompressionMethod property of this instance.
     */
    public synchronized String getCompressionMethod() {
        return CompressionMethod;
    }

    /**
     * Sets the CompressionMethod property of this instance.
     * @param CompressionMethod - Value to set.
     */
    public synchronized void setCompressionMethod(String CompressionMethod) {
        this.CompressionMethod = CompressionMethod;
    }

    /** Storage for the NumberOfMediaSupported property. */
    private Integer NumberOfMediaSupported;

    /**
     * Returns a simple copy of the NumberOfMediaSupported property of this instance.
     */
    public synchronized Integer getNumberOfMediaSupported() {
        // NumberOfMediaSupported is an Integer, while the size properties below are Long. All of
        // them are null until set.
        return NumberOfMediaSupported;
    }

    /**
     * Sets the NumberOfMediaSupported property of this instance.
     * @param NumberOfMediaSupported - Value to set.
     */
    public synchronized void setNumberOfMediaSupported(Integer NumberOfMediaSupported) {
        this.NumberOfMediaSupported = NumberOfMediaSupported;
    }

    /** Storage for the MaxMediaSize property. */
    private Long MaxMediaSize;

    /**
     * Returns a simple copy of the MaxMediaSize property of this instance.
     */
    public synchronized Long getMaxMediaSize() {
        return MaxMediaSize;
    }

    /**
     * Sets the MaxMediaSize property of this instance.
     * @param MaxMediaSize - Value to set.
     */
    public synchronized void setMaxMediaSize(Long MaxMediaSize) {
        this.MaxMediaSize = MaxMediaSize;
    }

    /** Storage for the DefaultBlockSize property. */
    private Long DefaultBlockSize;

    /**
     * Returns a simple copy of the DefaultBlockSize property of this instance.
     */
    public synchronized Long getDefaultBlockSize() {
        return DefaultBlockSize;
    }

    /**
     * Sets the DefaultBlockSize property of this instance.
     * @param DefaultBlockSize - Value to set.
     */
    public synchronized void setDefaultBlockSize(Long DefaultBlockSize) {
        this.DefaultBlockSize = DefaultBlockSize;
    }

    /** Storage for the MaxBlockSize property. */
    private Long MaxBlockSize;

    /**
     * Returns a simple copy of the MaxBlockSize property of this instance.
     */
    public synchronized Long getMaxBlockSize() {
        return MaxBlockSize;
    }

    /**
     * Sets the MaxBlockSize property of this instance.
     * @param MaxBlockSize - Value to set.
     */
    public synchronized void setMaxBlockSize(Long MaxBlockSize) {
        this.MaxBlockSize = MaxBlockSize;
    }

    /** Storage for the MinBlockSize property. */
    private Long MinBlockSize;

    /**
     * Returns a simple copy of the MinBlockSize property of this instance.
     */
    public synchronized Long getMinBlockSize() {
        return MinBlockSize;
    }

    /**
     * Sets the MinBlockSize property of this instance.
     * @param MinBlockSize - Value to set.
     */
    public synchronized void setMinBlockSize(Long MinBlockSize) {
        this.MinBlockSize = MinBlockSize;
    }

    /** Storage for the NeedsCleaning property. */
    private Boolean NeedsCleaning;

    /**
     * Returns a simple copy of the NeedsCleaning property of this instance.
     */
    public synchronized Boolean getNeedsCleaning() {
        // Three states: true, false, and null for unset.
        return NeedsCleaning;
    }

    /**
     * Sets the NeedsCleaning property of this instance.
     * @param NeedsCleaning - Value to set.
     */
    public synchronized void setNeedsCleaning(Boolean NeedsCleaning) {
        this.NeedsCleaning = NeedsCleaning;
    }

    /**
     * Returns the name of the CIM class.
     * @return - String representation of the CIM class name.
     */
    public String getCIMClassName() {
        // Overridden so LogicalDevice's static name is not reported for this class.
        return $CIMClassName;
    }

    /**
     * <P> Dumps the object to string format.  This can be used to quickly see
     * what the state of an object at a debug point is.
     * @param out - The Dump object to write the properties to.
     */
    protected void dumpMembers(Dump out) {
        // Parent members are written first.
        super.dumpMembers(out);
        // The getters return copies, so dumping never hands out the stored arrays.
        out.add("Capabilities", Dump.uintArray(getCapabilities()));
        out.add("CapabilityDescriptions", Dump.stringArray(getCapabilityDescriptions()));
        out.add("ErrorMethodology", Dump.string(getErrorMethodology()));
        out.add("CompressionMethod", Dump.string(getCompressionMethod()));
        out.add("NumberOfMediaSupported", Dump.uint(getNumberOfMediaSupported()));
        out.add("MaxMediaSize", Dump.uint(getMaxMediaSize()));
        out.add("DefaultBlockSize", Dump.uint(getDefaultBlockSize()));
        out.add("MaxBlockSize", Dump.uint(getMaxBlockSize()));
        out.add("MinBlockSize", Dump.uint(getMinBlockSize()));
        out.add("NeedsCleaning", Dump.bool(getNeedsCleaning()));
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
      // The cast to T is unchecked and erased, so the original throwable, checked or not, is
      // thrown as is with no throws clause needed at call sites. The RuntimeException return type
      // lets callers write throw rethrow(x), which tells the compiler the path ends. The method
      // itself never returns.
      throw (T)x;
    }
}


/* End MediaAccessDevice */
