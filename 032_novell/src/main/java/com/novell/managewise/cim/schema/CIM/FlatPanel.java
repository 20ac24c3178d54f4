/*
 * Adds flat-panel properties to a Display: horizontal and vertical resolution, scan mode, display
 * type, light source and colour support, each with locked accessors. dumpMembers writes them after
 * the parent's members, the numbers as unsigned values and the colour flag as a boolean.
 */
package com.novell.managewise.cim.schema.CIM;

import com.novell.managewise.cim.schema.Dump;

public class FlatPanel extends Display
{

	public static final String $CIMClassName = "CIM_FlatPanel";
	static public final String $version = "V2.1";
	static public final String $revision = null;

	// Attributes

	private Integer HorizontalResolution;  
	/**
	 * Resolutions are Integer, so null means the value was never set.
	 */
	public synchronized Integer getHorizontalResolution()
	{
		return HorizontalResolution;
	}
	public synchronized void setHorizontalResolution(Integer newHorizontalResolution)
	{
		HorizontalResolution = newHorizontalResolution;
	}
	private Integer VerticalResolution;  
	public synchronized Integer getVerticalResolution()
	{
		return VerticalResolution;
	}
	public synchronized void setVerticalResolution(Integer newVerticalResolution)
	{
		VerticalResolution = newVerticalResolution;
	}
	/**
	 * Scan mode, display type and light source are stored as Short codes; this class gives the
	 * numbers no meaning and passes them on unchanged.
	 */
	private Short ScanMode;  
	public synchronized Short getScanMode()
	{
		return ScanMode;
	}
	public synchronized void setScanMode(Short newScanMode)
	{
		ScanMode = newScanMode;
	}
	private Short DisplayType;  
	public synchronized Short getDisplayType()
	{
		return DisplayType;
	}
	public synchronized void setDisplayType(Short newDisplayType)
	{
		DisplayType = newDisplayType;
	}
	private Short LightSource;  
	public synchronized Short getLightSource()
	{
		return LightSource;
	}
	public synchronized void setLightSource(Short newLightSource)
	{
		LightSource = newLightSource;
	}
	private Boolean SupportsColor;  
	public synchronized Boolean getSupportsColor()
	{
		return SupportsColor;
	}
	public synchronized void setSupportsColor(Boolean newSupportsColor)
	{
		SupportsColor = newSupportsColor;
	}


    public String getCIMClassName()
    {
        return $CIMClassName;
    }
    /**
     * The parent's members come first, then the six values in declaration order; an unset value is
     * null and reaches Dump as null.
     */
    protected void dumpMembers(Dump out)
    {
        super.dumpMembers(out);
        out.add("HorizontalResolution", Dump.uint(getHorizontalResolution()));
        out.add("VerticalResolution", Dump.uint(getVerticalResolution()));
        out.add("ScanMode", Dump.uint(getScanMode()));
        out.add("DisplayType", Dump.uint(getDisplayType()));
        out.add("LightSource", Dump.uint(getLightSource()));
        out.add("SupportsColor", Dump.bool(getSupportsColor()));
    }
}
