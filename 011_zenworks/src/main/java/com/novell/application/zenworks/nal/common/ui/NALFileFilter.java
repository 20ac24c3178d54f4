package com.novell.application.zenworks.nal.common.ui;

import java.io.File;

/**
 * Pairs a wildcard pattern, with several patterns separated by "; ", with a localized description.
 * The static filters read their descriptions at class load, so a missing key fails initialization.
 */
public class NALFileFilter {

    /** Gets a filter for installer files  */
    public final static NALFileFilter MSI = new NALFileFilter( "*.msi",NALCommonUI.getString("msiFilesKey") );
    /** Gets a filter for transform files  */
    public final static NALFileFilter MST = new NALFileFilter( "*.mst", NALCommonUI.getString("mstFilesKey") );
    /** Gets a filter for installer patch files  */
    public final static NALFileFilter MSP = new NALFileFilter( "*.msp", NALCommonUI.getString("mspFilesKey") );
    /** Gets a filter for application template files  */
    public final static NALFileFilter AOT = new NALFileFilter( "*.aot", NALCommonUI.getString("applicationTemplatesKey") );
    /** Gets a filter for application text template files  */
    public final static NALFileFilter AXT = new NALFileFilter( "*.axt", NALCommonUI.getString("applicationTextTemplatesKey") );
    /** Gets a filter for ini files  */
    public final static NALFileFilter INI = new NALFileFilter( "*.ini", NALCommonUI.getString("iniFilesKey") );
    /** Gets a filter for registry files  */
    public final static NALFileFilter REG = new NALFileFilter( "*.reg", NALCommonUI.getString("regFilesKey") );
    /** Gets a filter for all files  */
    public final static NALFileFilter ALL = new NALFileFilter( "*.*", NALCommonUI.getString("allFilesKey") );
    /** Gets a filter for all executable files  */
    public final static NALFileFilter EXE = new NALFileFilter( "*.exe", NALCommonUI.getString("exeFilesKey") );
    /** Gets a filter for all executable and dll files  */
    public final static NALFileFilter EXEDLL = new NALFileFilter( "*.exe; *.dll", NALCommonUI.getString("exeDllFilesKey") );
    /** Gets a filter for all schedule files  */
    public final static NALFileFilter SCH = new NALFileFilter( "*.sch", NALCommonUI.getString("schFilesKey") );
    /** Gets a filter for all executable, dll and icon files  */
    public final static NALFileFilter EXEDLLICO = new NALFileFilter( "*.exe; *.dll; *.ico", NALCommonUI.getString("exeDllIcoFilesKey") );
    /** Gets a filter for all log files  */
    public final static NALFileFilter LOG = new NALFileFilter( "*.log", NALCommonUI.getString("logFilesKey") );
    /** Gets a filter for all comma separated files  */
    public final static NALFileFilter CSV = new NALFileFilter( "*.csv", NALCommonUI.getString("csvFilesKey") );
    /** Gets a filter for all zmg files  */
    public final static NALFileFilter ZMG = new NALFileFilter( "*.zmg", NALCommonUI.getString("zmgFilesKey") );
    /** Gets a filter for all axt, aot and reg files  */
    public final static NALFileFilter AXT_AOT_REG = new NALFileFilter( "*.axt; *.aot; *.reg",
        NALCommonUI.getString("axtAotRegFilesKey") );

    private String description;
    private String extension;

    /**
     * Constructs a file filter object with an extension and description.
     * You can use the static NALFileFilter.<filter> or create your own
     * @param theExtension A string that represents the extension.
     * @param theDescription A string that represents the description.
     */
    public NALFileFilter( String theExtension, String theDescription ) {
        this.extension = theExtension;
        this.description = theDescription;
    } //NALFileFilter

    /**
     * This overloads, not overrides, Object.equals. Collections and equals(Object) still compare
     * by identity. A null argument throws NullPointerException.
     */
    public boolean equals( NALFileFilter filter ) {
        return ( ( getDescription().equals( filter.getDescription() ) ) &&
            ( getExtension().equals( filter.getExtension() ) ) );
    }

    public String getExtension() {
        return this.extension;
    } //getExtension

    public String getDescription() {
        return this.description;
    } //getDescription

    /**
     * Returns the lowercased text after the last dot; "Setup.MSI" gives "msi". Returns null for a
     * null file, for no dot, for a leading dot only (".profile") and for a trailing dot.
     */
    private String getExtension( File f ) {
        if ( f != null ) {
            String filename = f.getName();
            int i = filename.lastIndexOf( '.' );
            if ( ( i > 0 ) && ( i < filename.length() - 1 ) ) {
                return filename.substring( i + 1 ).toLowerCase();
            }
        }
        return null;
    } //getExtension
}
