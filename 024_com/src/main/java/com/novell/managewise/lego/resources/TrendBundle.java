package com.novell.managewise.lego.resources;

import java.util.ListResourceBundle;

/**
 *
 * This is the implementation of the resource bundle that contains application
 * specific component names.(strings)
 */
public class TrendBundle extends ListResourceBundle {
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Only pairs marked for localizing take translated values. The last three are MessageFormat
     * patterns. "ylabelgenerator" with 12 and "M" gives "12M", and "simpledateformatter" with a
     * and b gives "a - b". MessageFormat ignores any argument whose placeholder is removed, so
     * dropping {0} or {1} loses that value without raising an error.
     */
    static final Object[][] contents = {
        
        // LOCALIZE THIS
        { "1 Hour History", "1 Hour History" },
        // END OF MATERIAL TO LOCALIZE
        
        // LOCALIZE THIS
        { "1 Day History", "1 Day History" },
        // END OF MATERIAL TO LOCALIZE
        
        // LOCALIZE THIS
        { "7 Day History", "7 Day History" },
        // END OF MATERIAL TO LOCALIZE
        
        // LOCALIZE THIS
        { "30 Day History", "30 Day History" },
        // END OF MATERIAL TO LOCALIZE
        
        // LOCALIZE THIS
        { "1 Year History", "1 Year History" },
        // END OF MATERIAL TO LOCALIZE
        
        // LOCALIZE THIS
        { "No Data", "No Data" },
        // END OF MATERIAL TO LOCALIZE
        
        // LOCALIZE THIS
        { "Giga", "G" },
        // END OF MATERIAL TO LOCALIZE
        
        // LOCALIZE THIS
        { "Mega", "M" },
        // END OF MATERIAL TO LOCALIZE
        
        // LOCALIZE THIS
        { "Kilo", "K" },
        // END OF MATERIAL TO LOCALIZE
        
        //Do NOT localize, all of the '{0' and '{1' parms must remain intact.
        // The text token "[NEWLINE]"  must not be translated or removed.
        { "Header format",  "{0}[NEWLINE]{1}" },
        // END OF MATERIAL THAT SHOULD NOT BE LOCALIZED
        
        //Do NOT localize, all of the '{0' and '{1' parms must remain intact
        { "simpledateformatter",  "{0} - {1}" },
        // END OF MATERIAL THAT SHOULD NOT BE LOCALIZED
        
        //Do NOT localize, all of the '{0' and '{1' parms must remain intact
        { "ylabelgenerator",   "{0}{1}" }
        // END OF MATERIAL THAT SHOULD NOT BE LOCALIZED
    };
}
