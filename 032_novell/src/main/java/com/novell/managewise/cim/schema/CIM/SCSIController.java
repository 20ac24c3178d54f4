package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 *
 * <p>A SCSIController is a type of controller that uses one of the SCSI standards for its implementation.</p>
 */
public class SCSIController extends Controller {
    /** Class Name */
    public final static String $CIMClassName = "CIM_SCSIController";
    /** CIM Version of this implementation */
    public final static String $version = "V2.1";
    /** Implementation specific revision */
    public final static String $revision = null;
    /** Indicates whether protection management is implemented in the device. */
    private Short ProtectionManagement;
    /** MaxDataWidth property specifies the maximum data path width of the SCSI controller. */
    private Integer MaxDataWidth;
    /** MaxTransferRate specifies the maximum transfer rate of the SCSI
     * controller.*/
    private Long MaxTransferRate;
    /** ControllerTimeouts property defines the amount of time
     * that the controller hardware should wait before a response for a request
     * is started. */
    private Integer ControllerTimeouts;

    /** Accessors
     * <p>Gets Indicates whether protection management is implemented in the device.</p>
     * @return Indicates whether protection management is implemented in the device.
     */
    public synchronized Short getProtectionManagement() {
        // Reads and writes share the instance lock.
        return ProtectionManagement;
    }

    /** <p>Sets Indicates whether protection management is implemented in the device.</p>
     * @param value Indicates whether protection management is implemented in the device.
     */
    public synchronized void setProtectionManagement(Short value) {
        // Any Short or null is stored; no set of allowed codes is checked here.
        ProtectionManagement = value;
    }

    /** <p>Gets MaxDataWidth property specifies the maximum data path width of the SCSI controller.</p>
     * @return MaxDataWidth property specifies the maximum data path width of the SCSI controller.
     */
    public synchronized Integer getMaxDataWidth() {
        return MaxDataWidth;
    }

    /** <p>Sets MaxDataWidth property specifies the maximum data path width of the SCSI controller.</p>
     * @param value MaxDataWidth property specifies the maximum data path width of the SCSI controller.
     */
    public synchronized void setMaxDataWidth(Integer value) {
        // No range check is made, so zero or negative widths are kept as given.
        MaxDataWidth = value;
    }

    /** <p>Gets MaxTransferRate specifies the maximum transfer rate of the SCSI controller.</p>
     * @return MaxTransferRate specifies the maximum transfer rate of the SCSI controller.
     */
    public synchronized Long getMaxTransferRate() {
        return MaxTransferRate;
    }

    /** <p>Sets MaxTransferRate specifies the maximum transfer rate of the SCSI controller.</p>
     * @param value MaxTransferRate specifies the maximum transfer rate of the SCSI controller.
     */
    public synchronized void setMaxTransferRate(Long value) {
        // Held as a Long, unlike the Integer and Short fields; any value, including null, is
        // stored without checking.
        MaxTransferRate = value;
    }

    /** <p>Gets ControllerTimeouts property defines the amount of time that the controller hardware should wait before a response for a request is started.</p>
     * @return ControllerTimeouts property defines the amount of time that the controller hardware should wait before a response for a request is started.
     */
    public synchronized Integer getControllerTimeouts() {
        return ControllerTimeouts;
    }

    /** <p>Sets ControllerTimeouts property defines the amount of time that the controller hardware should wait before a response for a request is started.</p>
     * @param value ControllerTimeouts property defines the amount of time that the controller hardware should wait before a response for a request is started.
     */
    public synchronized void setControllerTimeouts(Integer value) {
        // No unit is applied or checked here; the value is stored and later dumped as given, null
        // included.
        ControllerTimeouts = value;
    }

    public String getCIMClassName() { return $CIMClassName; }

    /**
     * All four fields go through Dump.uint, in declaration order, after the Controller members.
     */
    protected void dumpMembers(Dump dump) {
        super.dumpMembers(dump);
        // Indicates whether protection management is implemented in the device.
        dump.add("ProtectionManagement", Dump.uint(getProtectionManagement()));
        // MaxDataWidth property specifies the maximum data path width of the
        // SCSI controller.
        dump.add("MaxDataWidth", Dump.uint(getMaxDataWidth()));
        // MaxTransferRate specifies the maximum transfer rate of the SCSI
        // controller.
        dump.add("MaxTransferRate", Dump.uint(getMaxTransferRate()));
        // ControllerTimeouts property defines the amount of time that the
        // controller hardware should wait before a response for a request
        // is started.
        dump.add("ControllerTimeouts", Dump.uint(getControllerTimeouts()));
    }
}
