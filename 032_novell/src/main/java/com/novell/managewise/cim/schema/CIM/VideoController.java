/*
 * Holds the fifteen properties that CIM_VideoController adds to the inherited Controller
 * properties: one string, twelve numeric wrappers and two arrays. Every scalar is nullable and has
 * a plain synchronized getter and setter. The arrays are cloned on whole-array get and set and are
 * reached element by element through indexed accessors. dumpMembers writes the superclass members
 * first and then these fifteen in declaration order.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class VideoController extends Controller {
    public static final String $CIMClassName = "CIM_VideoController";
    public static final String $version = "V2.1";
    public static final String $revision = null;
    private String VideoProcessor;
    /**
     * Short and Integer fields take null or any value their type allows; no setter checks ranges,
     * so MinRefreshRate may, for example, be stored above MaxRefreshRate.
     */
    private Short VideoMemoryType;
    private Integer NumberOfVideoPages;
    private Integer MaxMemorySupported;
    private Short[] AcceleratorCapabilities;
    private String[] CapabilityDescriptions;
    /**
     * The bits-per-pixel, resolution, row and column fields are stored independently; nothing here
     * recomputes one from another when one changes.
     */
    private Integer CurrentBitsPerPixel;
    private Integer CurrentHorizontalResolution;
    private Integer CurrentVerticalResolution;
    private Integer MaxRefreshRate;
    private Integer MinRefreshRate;
    private Integer CurrentRefreshRate;
    private Short CurrentScanMode;
    private Integer CurrentNumberOfRows;
    private Integer CurrentNumberOfColumns;

    public synchronized String getVideoProcessor() {
        return this.VideoProcessor;
    }

    public synchronized void setVideoProcessor(String value) {
        this.VideoProcessor = value;
    }

    public synchronized Short getVideoMemoryType() {
        return this.VideoMemoryType;
    }

    public synchronized void setVideoMemoryType(Short value) {
        this.VideoMemoryType = value;
    }

    /**
     * NumberOfVideoPages and MaxMemorySupported use Integer, wider than the Short used for
     * VideoMemoryType and CurrentScanMode, so they can hold values past 32767.
     */
    public synchronized Integer getNumberOfVideoPages() {
        return this.NumberOfVideoPages;
    }

    public synchronized void setNumberOfVideoPages(Integer value) {
        this.NumberOfVideoPages = value;
    }

    public synchronized Integer getMaxMemorySupported() {
        return this.MaxMemorySupported;
    }

    public synchronized void setMaxMemorySupported(Integer value) {
        this.MaxMemorySupported = value;
    }

    /**
     * Returns a fresh copy on each call, so two calls give equal but distinct arrays, and changes
     * to either do not reach the stored one.
     */
    public synchronized Short[] getAcceleratorCapabilities() {
        try {
            return this.AcceleratorCapabilities != null ? this.AcceleratorCapabilities.clone() : null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * A null array, a negative index or any index from length up ends in
     * ArrayIndexOutOfBoundsException; for 4 stored entries only 0 to 3 return values.
     */
    public synchronized Short getAcceleratorCapabilities(int i) throws ArrayIndexOutOfBoundsException {
        if (this.AcceleratorCapabilities == null || i < 0 || i > this.AcceleratorCapabilities.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return this.AcceleratorCapabilities[i];
    }

    public synchronized void setAcceleratorCapabilities(Short[] values) {
        try {
            // Copying on set means the caller's array can be reused afterwards without touching
            // this object; null clears the property.
            this.AcceleratorCapabilities = values != null ? values.clone() : null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public synchronized void setAcceleratorCapabilities(int i, Short value) throws ArrayIndexOutOfBoundsException {
        if (this.AcceleratorCapabilities == null || i < 0 || i > this.AcceleratorCapabilities.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        // Writes into the object's own copy; an array obtained earlier from the getter keeps its
        // old value.
        this.AcceleratorCapabilities[i] = value;
    }

    public synchronized String[] getCapabilityDescriptions() {
        try {
            return this.CapabilityDescriptions != null ? this.CapabilityDescriptions.clone() : null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public synchronized String getCapabilityDescriptions(int i) throws ArrayIndexOutOfBoundsException {
        if (this.CapabilityDescriptions == null || i < 0 || i > this.CapabilityDescriptions.length) {
            // Checked the same way as the accelerator array but against its own length; the two
            // arrays may differ in size.
            throw new ArrayIndexOutOfBoundsException();
        }
        return this.CapabilityDescriptions[i];
    }

    public synchronized void setCapabilityDescriptions(String[] values) {
        try {
            this.CapabilityDescriptions = values != null ? values.clone() : null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public synchronized void setCapabilityDescriptions(int i, String value) throws ArrayIndexOutOfBoundsException {
        if (this.CapabilityDescriptions == null || i < 0 || i > this.CapabilityDescriptions.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        // Needs the array to be set first; a single-element write cannot create or extend it.
        this.CapabilityDescriptions[i] = value;
    }

    public synchronized Integer getCurrentBitsPerPixel() {
        return this.CurrentBitsPerPixel;
    }

    public synchronized void setCurrentBitsPerPixel(Integer value) {
        this.CurrentBitsPerPixel = value;
    }

    public synchronized Integer getCurrentHorizontalResolution() {
        return this.CurrentHorizontalResolution;
    }

    public synchronized void setCurrentHorizontalResolution(Integer value) {
        this.CurrentHorizontalResolution = value;
    }

    public synchronized Integer getCurrentVerticalResolution() {
        return this.CurrentVerticalResolution;
    }

    public synchronized void setCurrentVerticalResolution(Integer value) {
        this.CurrentVerticalResolution = value;
    }

    public synchronized Integer getMaxRefreshRate() {
        return this.MaxRefreshRate;
    }

    public synchronized void setMaxRefreshRate(Integer value) {
        this.MaxRefreshRate = value;
    }

    public synchronized Integer getMinRefreshRate() {
        return this.MinRefreshRate;
    }

    public synchronized void setMinRefreshRate(Integer value) {
        this.MinRefreshRate = value;
    }

    public synchronized Integer getCurrentRefreshRate() {
        return this.CurrentRefreshRate;
    }

    /**
     * Setting the current rate does not check it against the stored minimum or maximum.
     */
    public synchronized void setCurrentRefreshRate(Integer value) {
        this.CurrentRefreshRate = value;
    }

    public synchronized Short getCurrentScanMode() {
        return this.CurrentScanMode;
    }

    public synchronized void setCurrentScanMode(Short value) {
        this.CurrentScanMode = value;
    }

    public synchronized Integer getCurrentNumberOfRows() {
        return this.CurrentNumberOfRows;
    }

    public synchronized void setCurrentNumberOfRows(Integer value) {
        this.CurrentNumberOfRows = value;
    }

    public synchronized Integer getCurrentNumberOfColumns() {
        return this.CurrentNumberOfColumns;
    }

    public synchronized void setCurrentNumberOfColumns(Integer value) {
        this.CurrentNumberOfColumns = value;
    }

    @Override
    public String getCIMClassName() {
        // Must stay equal to $CIMClassName above.
        return "CIM_VideoController";
    }

    @Override
    protected void dumpMembers(Dump dump) {
        // Superclass members come first; Short and Integer values both go through Dump.uint and
        // arrays through the cloning getters. Each getter locks separately, so the fifteen values
        // are not read as one snapshot.
        super.dumpMembers(dump);
        dump.add("VideoProcessor", Dump.string(getVideoProcessor()));
        dump.add("VideoMemoryType", Dump.uint(getVideoMemoryType()));
        dump.add("NumberOfVideoPages", Dump.uint(getNumberOfVideoPages()));
        dump.add("MaxMemorySupported", Dump.uint(getMaxMemorySupported()));
        dump.add("AcceleratorCapabilities", Dump.uintArray(getAcceleratorCapabilities()));
        dump.add("CapabilityDescriptions", Dump.stringArray(getCapabilityDescriptions()));
        dump.add("CurrentBitsPerPixel", Dump.uint(getCurrentBitsPerPixel()));
        dump.add("CurrentHorizontalResolution", Dump.uint(getCurrentHorizontalResolution()));
        dump.add("CurrentVerticalResolution", Dump.uint(getCurrentVerticalResolution()));
        dump.add("MaxRefreshRate", Dump.uint(getMaxRefreshRate()));
        dump.add("MinRefreshRate", Dump.uint(getMinRefreshRate()));
        dump.add("CurrentRefreshRate", Dump.uint(getCurrentRefreshRate()));
        dump.add("CurrentScanMode", Dump.uint(getCurrentScanMode()));
        dump.add("CurrentNumberOfRows", Dump.uint(getCurrentNumberOfRows()));
        dump.add("CurrentNumberOfColumns", Dump.uint(getCurrentNumberOfColumns()));
    }
}
