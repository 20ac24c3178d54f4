package com.novell.managewise.report;

import com.novell.application.console.snapin.Shell;

import java.awt.Component;
import java.awt.Frame;
import java.io.Serializable;
import java.util.Vector;

/**
 * Base class of the data collectors.
 *
 * <code>showEditDialog</code> raises the dialog to edit the profile,
 * <code>run</code> runs the profile for a report.
 *
 * @see ReportException                                          
 */
abstract public class Profile implements Serializable
{
    /** Id is set by the system */
    private long m_id;
    /** the directory where the generated reports should be published. */
    private String m_publishDirectory;
    /** Name of the profile. */
    private String m_name;
    /** The type of this profile. */
    private ProfileType m_profileType;
    /** specifies if profile can be edited or not. Defaults to true. */
    private boolean m_editable = true;
    /** 
     * This flag is set to true when the profile is changed
     * in some way. 
     */
    protected boolean m_changeFlag = false;

    
    /**
     * Creates a profile.
     * @param id The id of the created profile.
     * @param name The name of the profile.
     * @param editable Indicates whether the profile Editable 
     * (<code>true</code>) or not editable (<code>false</code>).
     * @param publishDir The directory path of where these profiles 
     * must be published.
     * @param profileType The type of profile.
     */
      
    public Profile(long id, 
                   String name, 
                   boolean editable, 
		   String publishDir, 
		   ProfileType profileType)
      {
         // A profile built here starts with its change flag cleared.
         m_id = id;
         m_name = name;
         m_editable = editable;
         m_publishDirectory = publishDir;
         m_profileType = profileType;
      }

    /**
     * Creates a profile of the given type.
     * @param profileType The type of profile.
     */
    public Profile(ProfileType profileType)
    {
        // Name and publish directory stay null, id stays 0 and editable stays true.
        m_profileType = profileType;
    }

    /**
     * Dummy constructor for serializable.
     */
      
    public Profile()
    {
    }
    
    /** Returns the published directory of the profile. */
    public String getPublishDirectory()
    {
        return m_publishDirectory;
    }

    /**
     * Sets the published directory of the profile.
     * @param dir The directory path of where these profiles must be 
     * published. After setting, this method sets the change flag
     * of the profile.
     */
    public void setPublishDirectory(String dir)
    {
        m_publishDirectory = dir;
        m_changeFlag = true;
    }

    /**
     * Returns the profile type of the profile.
     */
    public ProfileType getProfileType()
    {
        return m_profileType;
    }

    /** 
     * Sets the <code>ProfileType</code> object of the profile.
     * @param pt The ProfileType object.
     */
    final void setProfileType(ProfileType pt)
    {
        // Package-private and does not set the change flag. ProfileType.createProfile uses it to
        // attach the new profile to its type.
        m_profileType = pt;
    }
    
    /** 
     * Returns the name attached to the profile.
     */
    public String getName()
    {
        return m_name;
    }
    
    /**
     * Sets the name of the profile. The change flag 
     * of this property is set.
     * @param name The name of the profile.
     */
    public void setName(String name)
    {
        m_name = name;
        m_changeFlag = true;
    }

    /** Returns whether the profile is editable or not*/
    public boolean isEditable()
    {
        return m_editable;
    }

    /**
     * Sets the editable boolean state of an object.
     * @param e The input boolean value to set the editable property
     * to.
     */
    public void setEditable(boolean e)
    {
        m_editable = e;
        m_changeFlag = true;
    }


    /**
     * Returns the id of the profile.
     */
    public long getId()
    {
        return m_id;
    }

    /**
     * Sets the id of the profile. This is set by the system.
     */
    public void setId(long id)
    {
        // Unlike the name, editable and publish directory setters, this does not set the change
        // flag.
        m_id = id;
    }

    /**
     * This method clears the change flag of the profile.
     */
    public void clearChangeFlag()
    {
        m_changeFlag = false;
    }

    /**
     * This method is used to check if the change flag of the
     * profile is set, i.e. if the profile was changed.
     */

    public boolean isChangeFlagSet()
    {
       return m_changeFlag;
    }

    /** Two profiles are equal when they have the same names.
     */
    public boolean equals(Object o)
      {
	if (o == null || !(o instanceof Profile))
	  {
	    return false;
	  }
	Profile p = (Profile) o;
	// Equality uses the name only, so profiles with different ids or types but the same name are
	// equal. Two null names are also equal.
	if (m_name == null)
	  {
	    if (p.m_name == null)
	      return true;
	    return false;
	  }
	return m_name.equals(p.m_name);
	
      } 

    /** toString returns the name of the profile. */
    public String toString()
    {
        // Returns null when no name has been set.
        return m_name;
    }

    
    /** 
     * Returns the name and all the properties of the profile
     * as a string.
     */
    public String debugString()
    {
        // Throws NullPointerException when the profile type is null, as it is after the
        // no-argument constructor.
        return "Name: " + m_name + " Id: " + m_id + " Editable: " + m_editable +
            " PublishDirectory: " + m_publishDirectory + " ChangeFlag: " + m_changeFlag +
            " ProfileType: " + m_profileType.debugString();
    }

  
    
    /**
     * Returns attributes of a profile. Used to display details
     * of a profile.
     */
    abstract public Vector getProfileAttributes();
    

    /**
     * Runs the profile.
     * @param report The report the profile is run for.
     */
    abstract public void run(Report report);

    /**
     * This method raises the dialog to edit the profile parameters.
     *
     * @param presentDialogFrame The frame where the dialog must be
     * presented.
     * @param c The java awt component that brought up the dialog.
     * @param application The application shell.
     * @param nameClashingProfile The name of a clashing profile.
     * @return The result of the dialog.
     */
    abstract public int showEditDialog(Frame presentDialogFrame, 
			     Component c, 
			     Shell application, 
			     String nameClashingProfile);
     
}
