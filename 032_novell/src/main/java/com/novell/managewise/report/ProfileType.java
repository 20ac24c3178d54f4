package com.novell.managewise.report;

import java.io.Serializable;

/**
 * Profile type is the type of data collected by the report.
 * It defines the profile class for this type of profile.
 */
public class ProfileType implements Serializable 
{
    /** The id of this profile type. */ 
    private long m_id;
    /**
     * Name of the profile type.
     */
    
    private String m_name;
    /**
     * Name of the profile class.
     */
    
    private String m_profileClassName;
    
    /** This is not to be remoted nor permanently stored. */
    
    private transient Class m_profileClass;

    /** Dummy constructor for streamable */
    
    public ProfileType()
    {
    }

    /** Constructor for profile type. 
     * @param id Id of the profile type.
     * @param profileClassName Name of the profile class.
     * @param name Name of the profile type.
     */
    
    public ProfileType (long id, 
                        String profileClassName, 
                        String name) throws IllegalArgumentException 
      {
         m_id = id;
         m_profileClassName = profileClassName;
         m_name = name; 
      }

    /**
     * Creates a new editable profile of this type with the given name.
     * @return The profile instance.
     * @throws IllegalAccessException The IllegalAccessException.
     * @throws InstantiationException The InstantiationException.
     * @throws ClassNotFoundException The profile class doesn't exist.
     */
    
    public Profile createProfile(String name) throws 
                                              IllegalAccessException,
		                              InstantiationException,
			                      ClassNotFoundException
      {
         // The class is loaded once and cached. The field is transient, so a deserialized type
         // loads it again here.
         if(m_profileClass == null)	        
            {
               try
                  {
                     m_profileClass = Class.forName(m_profileClassName);
                  }
               catch(ClassNotFoundException cnfe)
                  {
                     throw cnfe;
                  }		
            }
         // The named class needs a public no-argument constructor and must extend Profile, or the
         // cast throws ClassCastException.
         Profile p = (Profile)m_profileClass.newInstance();

         // setName and setEditable set the change flag, so the returned profile counts as changed.
         p.setName(name);
         p.setProfileType(this);
         p.setEditable(true);

         return p;
      }
    

    
    /**
     * Returns the name of the profile type.
     */
    
    public String getName()
    {
        return m_name;
    }

    /** This returns the name of the profile class.
     */
    public String getProfileClassName()
    {
        return m_profileClassName;
    }

    /**
     * Returns the id of the profile type.
     */
    public long getId()
    {
        return m_id;
    }


    public String toString()
    {
        return m_name;
    }

    
    /**
     * Returns the name and all the properties of the profile type 
     * read out as a string.
     */
    public String debugString()
    {
        return "Name: " + m_name + " Id: " + m_id + " ProfileClassName: " +
            m_profileClassName;
    }
    

    
    
}
