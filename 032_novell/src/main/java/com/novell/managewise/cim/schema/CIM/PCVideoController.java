/*
 * Adds three Short codes for video architecture, mode and number of colour planes to
 * VideoController, stored as given behind synchronized accessors and written to the Dump through
 * Dump.uint after the parent's entries.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

/**
 * A video controller device
 *
 * public class PCVideoController extends VideoController: 
 *  VideoController
 *    |____PCVideoController
 *
 */
public class PCVideoController extends VideoController {
    public static final String $CIMClassName = "CIM_PCVideoController";
    public static final String $version = "V2.1";
    public static final String $revision = null;

    /**
     * Nullable codes; no setter limits their range, so any Short value, negative ones included, is
     * kept.
     */
    private Short VideoArchitecture;
    private Short VideoMode;
    private Short NumberOfColorPlanes;

    public synchronized Short getVideoArchitecture() {
        return VideoArchitecture;
    }

    public synchronized void setVideoArchitecture(Short VideoArchitecture) {
        this.VideoArchitecture = VideoArchitecture;
    }
    public synchronized Short getVideoMode() {
        return VideoMode;
    }

    public synchronized void setVideoMode(Short VideoMode) {
        this.VideoMode = VideoMode;
    }
    public synchronized Short getNumberOfColorPlanes() {
        return NumberOfColorPlanes;
    }

    public synchronized void setNumberOfColorPlanes(Short NumberOfColorPlanes) {
        this.NumberOfColorPlanes = NumberOfColorPlanes;
    }
    public String getCIMClassName() {
        return $CIMClassName;
    }
    /**
     * The parent runs first so its entries precede these three; each getter locks on its own, so
     * the three values are read one at a time rather than as one snapshot.
     */
    protected void dumpMembers(Dump d) {
        super.dumpMembers(d);

        d.add("VideoArchitecture", Dump.uint(getVideoArchitecture()));
        d.add("VideoMode", Dump.uint(getVideoMode()));
        d.add("NumberOfColorPlanes", Dump.uint(getNumberOfColorPlanes()));
    }


}
