package com.novell.application.console.shell;

/**
 * Public class that handles all the specific version information for ConsoleOne.
 * v1.3.3 20011010
 */
public class Version {

    /* Flag to indicate if this version of the code is currently under development.
     * This value if set true will indicate the object is NOT ready for distribution.
     */
    private static final boolean IN_DEVELOPMENT = false;

    /* The major version that can change in a release to release fashion */
    private static final String MAJOR_VER = "1";

    /* The minor version used across interim builds, RC builds and upto the release build */
    private static final String MINOR_VER = "3";

    /* If there is a need to revise the build for GA or Critical fixes before an update set
     * the revision to n
     */
    private static final String REVISION = "3";

    /* The date this build was completed */
    private static final String BUILD_DATE = "V20011010";

    /* Flag to indicate an interim build */
    private static final boolean INTERIM_BLD = false;

    /* Indicating which JDK version this code was built and released with. */
    private static final String JDK_VERSION = "1.1.8";

    /**
     * This is the fixed build-time value. getJVMVersion reports the running runtime, so the About
     * box can show two different versions.
     */
    public static String getJDKVersion() { return JDK_VERSION; }
    /**
     * The value is read on every call from the running JVM.
     */
    public static String getJVMVersion() { return System.getProperty("java.version"); }

    /*
     * Return the major version number
     */
    public static String getMajorVersion() { return MAJOR_VER; }

    /*
     * Return the minor version number
     */
    public static String getMinorVersion() { return MINOR_VER; }

    /*
     * Return the revision number
     */
    public static String getRevision() { return REVISION; }

    /*
     * Return the released date
     * (e.g. V20010511)
     */
    public static String getBuildDate() { return BUILD_DATE; }

    /*
     * Return the display version
     * format is Major.Minor.Revision
     */
    public static String getDisplayVersion() { return MAJOR_VER + "." +
                                                      MINOR_VER + "." + REVISION; }
}
