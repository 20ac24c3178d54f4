package com.novell.ichain.snapins;

import java.util.Vector;

/**
 * A protected resource that is stored as one string of double-quoted, space-separated tokens:
 * version, status, name, URL prefix, access code, header tag. These are followed by zero or more
 * name, delimiter and value triples.
 */
public class ISOProtectedResourceNode extends IChainNode
{

   final static public String SPACE_STRING  = " ";
   final static public String STRINGS       = "\" \"";
   final static public String CAP_STRINGS   = "^";
   final static public String QUOTES        = "\"";

   final static public String SECURE_ACCESS     = "1";
   final static public String RESTRICTED_ACCESS = "2";
   final static public String PUBLIC_ACCESS     = "3";

   /**
    * It is encoded as "^#1" when the auth header is used and "^#0" otherwise. Its presence
    * anywhere in a parsed string tells the constructor that a header token follows the access
    * code.
    */
   final static public String QUERY_AUTH_TAG = "^#";

   protected String version = "2"; //default for now
   protected String status = "1"; //ENABLED

   protected String resourceName = null;
   protected String urlPrefix = null;
   protected String urlAccess = SECURE_ACCESS;
   protected Vector vAttrPair = new Vector();
   protected String attr      = null;
   protected boolean  useHeader  = false;

   /**
    * Returns the ISO version.
    * @return The ISO version.
    */
   public String getVersion()
   {
      return version;
   }

   /**
    * Set the ISO version
    * @param version The ISO version.
    */
   public void setVersion(String version)
   {
      this.version = version;
   }

   /**
    * Returns the ISO status.
    * @return The ISO status.
    */
   public String getStatus()
   {
      return status;
   }

   /**
    * Set the ISO status
    * @param status The ISO status.
    */
   public void setStatus(String status)
   {
      this.status = status;
   }

   /**
    * Returns the resource name.
    * @return The resource name.
    */
   public String getResourceName()
   {
      return resourceName;
   }

   /**
    * Sets the resource name to the specified resource name.
    * @param resourceName The specific resource name.
    */
   public void setResourceName(String resourceName)
   {
      this.resourceName = resourceName;
   }

   /**
    * Returns the URL prefix.
    * @return The URL prefix.
    */
   public String getURLPrefix()
   {
      return urlPrefix;
   }

   /**
    * Sets the URL prefix to the specified URL prefix.
    * @param urlPrefix The specific URL prefix.
    */
   public void setURLPrefix(String urlPrefix)
   {
      this.urlPrefix = urlPrefix;
   }

   /**
    * Returns the URL access.
    * @return The URL access.
    */
   public String getURLAccess()
   {
      return urlAccess;
   }

   /**
    * Sets the URL access to the specified URL access.
    * @param urlAccess The specific URL access.
    */
   public void setURLAccess(String urlAccess)
   {
      this.urlAccess = urlAccess;
   }

   /**
    * Returns the attribute pairs (OLAC params).
    * @return A vector of attribute pairs.
    */
   public Vector getAttributePairs()
   {
      return vAttrPair;
   }

   /**
    * Sets the attribute pairs to a copy of the specified vector.
    * @param attrPairs A vector of specific attribute pairs.
    */
   public void setAttributePairs(Vector attrPairs)
   {
      // A null Vector is kept as null. encodeProtectedResource then writes no attribute pairs.
      if(attrPairs != null)
         vAttrPair = (Vector) attrPairs.clone();
      else
         vAttrPair = null;
   }

   /**
    * Returns a boolean indicating whether the header will be used.
    * @return A boolean indicating whether the header will be used.
    */
    public boolean getUseHeader()
    {
       return useHeader;
    }

    /**
    * Sets the boolean indicting whether the header will be used.
    * @param useHeader The boolean indicting whether the header will be used.
    */
    public void setUseHeader( boolean useHeader )
    {
       this.useHeader = useHeader;
    }

   /**
    * Returns an encoded string representation of the protected resource.
    * @return An encoded string representation of the protected resource.
    */
   public String getProtectedResource()
   {
      // The encoded string is cached. Once set or computed, it is returned unchanged even if the
      // fields change later. A null result is recomputed on every call.
      if(attr == null || attr.length() == 0)
         attr = encodeProtectedResource();

      return attr;
   }

   /**
    * Stores the provided encoded protected resource string, if not null.
    * @param attr A string containing a protected resource.
    */
   public void setProtectedResource(String attr)
   {
      if(attr != null)
      {
         this.attr = attr;
      }
   }

   /**
    * Gets the next token from the tokenizer.
    * @param tokenizer The StringWordTokenizer used to tokenize the encoded string.
    * @return The next token or null if none exist.
    */
   protected String getNextToken(StringWordTokenizer tokenizer)
   {
      String s = null;

      if(tokenizer != null)
      {
         if(tokenizer.hasMoreTokens())
            s = tokenizer.nextToken();
      }
      return s;
   }

   /**
    * Produces an encoded string based on the data contained within the current object.
    * @return String containing an ISO protected resource.
    */
   public String encodeProtectedResource()
   {
      // Returns null when the resource name or URL prefix is null or empty. No partial encoding is
      // produced.
      if(resourceName == null || resourceName.length() == 0 ||
         urlPrefix == null || urlPrefix.length() == 0)
         return null;

      String  s = null;
      String header = null;
      ISOProtectedResourceAttributePair p = null;


      if ( useHeader == true )
        header = QUERY_AUTH_TAG + "1";
      else
        header = QUERY_AUTH_TAG + "0";

      // For version "2", status "1", access "1" and no header, the fixed part reads "2" "1"
      // "<name>" "<prefix>" "1" "^#0". Only the name and prefix pass through convertToURI.
      s = getString(version) + SPACE_STRING + getString(status) + SPACE_STRING + getString(URIconversions.convertToURI(resourceName)) + SPACE_STRING +
         getString(URIconversions.convertToURI(urlPrefix)) + SPACE_STRING + getString(urlAccess) + SPACE_STRING + getString(header);

      if(vAttrPair != null)
      {
         if(vAttrPair.size() > 0)
         {
            for(int i = 0; i < vAttrPair.size(); i++)
            {
               p = (ISOProtectedResourceAttributePair)vAttrPair.elementAt(i);
               // Only the pair name is URI-converted. The delimiter and value are quoted as they
               // are.
               s = s + " " + getString(URIconversions.convertToURI(p.getName())) + " " +
                    getString(p.getDelimiter()) + " " + getString(p.getValue());
            }
         }
      }

      return s;
   }

  /**
   * Place double quotes around the string passed in.
   */
   public String getString(String s)
   {
      // Embedded quotes are not escaped. A null argument yields the string "null" in quotes.
      return QUOTES + s + QUOTES;
   }

   /**
    * Constructs a new ISOProtectedResourceNode object with default values.
    */
   public ISOProtectedResourceNode()
   {
      super();
   }

   /**
    *  Instantiates a new ISOProtectedResourceNode object with the values defined
    *  within the encoded string passed to the constructor.
    *  @param attr An encoded protected resource.
    */
   public ISOProtectedResourceNode(String attr)
   {
      super();

      StringWordTokenizer tokenizer = null;
      String  s = null;
      String  tempName = null;
      int     attrEncType = 0;

      // attr must be non-null here, because indexOf is called on it.
      if((attr.indexOf(QUERY_AUTH_TAG) != -1))
         attrEncType = 1;

      if(attr != null && attr.length() > 0)
         tokenizer = new StringWordTokenizer(attr);

      // When attr is empty, the tokenizer stays null and getNextToken returns null for every
      // field.
      version = getNextToken(tokenizer);
      status = getNextToken(tokenizer);
      resourceName = URIconversions.convertFromURI(getNextToken(tokenizer));
      urlPrefix = URIconversions.convertFromURI(getNextToken(tokenizer));
      urlAccess = getNextToken(tokenizer);
      // The node's own name follows the decoded resource name.
      name = resourceName;

      if(attrEncType != 0)
      {
        // Only "^#1", compared case-insensitively, turns the header on. Any other header token
        // leaves useHeader false.
        if((s = getNextToken(tokenizer)).equalsIgnoreCase(QUERY_AUTH_TAG + "1"))
            useHeader = true;
      }

      // Remaining tokens are taken three at a time as name, delimiter and value. If the delimiter
      // or value is missing at the end, it becomes null. An empty token is skipped and starts no
      // pair.
      while((s = getNextToken(tokenizer)) != null)
      {
         if(s != null)
         {
            if(s.length() > 0)
            {
               tempName = URIconversions.convertFromURI(s);
               vAttrPair.addElement(new ISOProtectedResourceAttributePair(tempName, getNextToken(tokenizer), getNextToken(tokenizer)));
            }
         }
      }
   }

   /**
    * Constructs a new ISOProtectedResourceNode with a specific resource name, URL prefix, and access.
    * @param resourceName The specific resource name.
    * @param urlPrefix The specific URL prefix.
    * @param urlAccess The specific URL access.
    */
   public ISOProtectedResourceNode(String resourceName, String urlPrefix, String urlAccess)
   {
      super(resourceName);

      this.resourceName = resourceName;
      this.urlPrefix    = urlPrefix;
      this.urlAccess    = urlAccess;
   }

   /**
    * Constructs a new ISOProtectedResourceNode with a specific resource name, URL prefix, access, and header type.
    * @param resourceName The specific resource name.
    * @param urlPrefix The specific URL prefix.
    * @param urlAccess The specific URL access.
    * @param useHeader A boolean indicating to use auth header or not.
    */
   public ISOProtectedResourceNode(String resourceName, String urlPrefix, String urlAccess, boolean useHeader)
   {
      super(resourceName);

      this.resourceName = resourceName;
      this.urlPrefix    = urlPrefix;
      this.urlAccess    = urlAccess;
      this.useHeader    = useHeader;
   }

   /**
    * Constructs a new ISOProtectedResourceNode with specific version, status, resourceName, urlPrefix, urlAccess, and attribute pairs.
    * @param version The specific version.
    * @param status The specific status.
    * @param resourceName The specific resouce name.
    * @param urlPrefix The specific URL prefix.
    * @param urlAccess The specific URL access.
    * @param vector A vector of specific attribute pairs.
    */
   public ISOProtectedResourceNode(String version, String status, String resourceName, String urlPrefix, String urlAccess, Vector vector)
   {
      super(resourceName);

      this.version = version;
      this.status  = status;
      this.resourceName = resourceName;
      this.urlPrefix    = urlPrefix;
      this.urlAccess    = urlAccess;
      // vector must be non-null. Vector.clone is shallow, so the pair objects are shared with the
      // caller.
      this.vAttrPair    = (Vector) vector.clone();
   }

   /**
    * Constructs a new ISOProtectedResourceNode with specific resourceName, urlPrefix, urlAccess, attribute pairs, and auth header flag.
    * @param resourceName The specific resouce name.
    * @param urlPrefix The specific URL prefix.
    * @param urlAccess The specific URL access.
    * @param vector A vector of specific attribute pairs.
    * @param useHeader A boolean indicating to use auth header or not.
    */
   public ISOProtectedResourceNode(String resourceName, String urlPrefix, String urlAccess, Vector vector, boolean useHeader)
   {
      super(resourceName);

      this.resourceName = resourceName;
      this.urlPrefix    = urlPrefix;
      this.urlAccess    = urlAccess;
      // vector must be non-null, and the clone shares the pair objects with the caller.
      this.vAttrPair    = (Vector) vector.clone();
      this.useHeader    = useHeader;
   }
}
