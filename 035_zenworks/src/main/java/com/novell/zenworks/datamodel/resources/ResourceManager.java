/*
 * Localizes data model strings through two lists of resource bundles named in the configuration:
 * object bundles and extra bundles. Names wrapped in tildes are placeholders for object-bundle
 * keys. convertName and convertPath replace those placeholders with localized text. findResourceID
 * and makeInternalPath go the other way, mapping localized text back to keys through per-locale
 * reverse maps that are built on first use. Static helpers pack a bundle list, key and arguments
 * into one delimited string, then later unpack it and format it against the JVM default locale.
 */
package com.novell.zenworks.datamodel.resources;

import com.novell.zenworks.datamodel.configuration.DataModelConfiguration;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ResourceManager {

    private static final String DELIM2 = "~DELIM2~";

    /**
     * Separates bundle names, key and argument list in a packed string, while DELIM2 separates the
     * arguments; both are passed to String.split, where these characters match literally.
     */
    private static final String DELIM1 = "~DELIM1~";
    
    /**
     * Per locale, maps a lower-cased localized value to its object-bundle key; each locale's map
     * is filled once and never refreshed.
     */
    private Map<Locale, Map<String, String>> objectIDMap = new HashMap<Locale, Map<String, String>>();
    private Map<Locale, Map<String, String>> extraIDMap = new HashMap<Locale, Map<String, String>>();

    /**
     * When null, currentLocale falls back to the JVM default locale.
     */
    private Locale defaultLocale;
    private DataModelConfiguration configuration;
    private String[] objectResourceBundles;
    private String[] extraResourceBundles;

    /**
     * With a null configuration both bundle lists are empty, so every lookup returns its fallback
     * and makeInternalPath finds no key, never reaching the configuration.
     */
    public ResourceManager(DataModelConfiguration configuration) {
        this.configuration = configuration;

        if (configuration != null) {
            objectResourceBundles = configuration.getExtendedComponentProperties("datamodel.resources");
            extraResourceBundles=configuration.getExtendedComponentProperties("datamodel.extra.resources");
        }
        else {
            objectResourceBundles = new String[0];
            extraResourceBundles = new String[0];
        }

    }

    public void setDefaultLocale(Locale defaultLocale) {
        this.defaultLocale = defaultLocale;
    }

    public Locale currentLocale() {
        return (defaultLocale != null) ? defaultLocale : Locale.getDefault();
    }

    public String getObjectString(String key) {
        return getObjectString(key, currentLocale());
    }

    /**
     * Bundles are tried in configured order, and the first value that differs from the key wins.
     * Otherwise the placeholder is returned, so "Devices" missing everywhere yields "~Devices~",
     * never null.
     */
    public String getObjectString(String key, Locale loc) {
        String string = makePlaceHolder(key);
        for (int l = 0; l < objectResourceBundles.length; l++) {
            try {
                // A bundle that cannot load and a key it lacks both raise MissingResourceException
                // and move on to the next bundle.
                ResourceBundle resBundle = ResourceBundle.getBundle(objectResourceBundles[l], loc);
                String value = resBundle.getString(key);
                if (value != null && !value.equals(key)) {
                    string = value;
                    break;
                }
            }
            catch (MissingResourceException mre) {
                // Just keep looking
            }
        }

        return string;
    }
    
    public String getExtraString(String key){
        return getExtraString(key,currentLocale());
    }
    
    public String findExtraResourceID(String resourceValue){
        return findExtraResourceID(resourceValue,currentLocale());
    }
    
    /**
     * The map is stored before it is filled and getBundle here is not caught, so a missing bundle
     * throws and leaves that locale with whatever entries were already added. When two keys share
     * a value, the one enumerated last wins.
     */
    public String findExtraResourceID(String resourceValue, Locale locale){
        
        if(resourceValue==null) return null;
        
        Map<String, String> resourcemap = extraIDMap.get(locale);
        if(resourcemap==null){
            //Initialize
            resourcemap=new HashMap<String,String>();
            extraIDMap.put(locale, resourcemap);
            //First map what we have from all the bundles
            for(String extraResourceBundle:extraResourceBundles){
                ResourceBundle resBundle=ResourceBundle.getBundle(extraResourceBundle, locale);
                Enumeration keyEnum=resBundle.getKeys();
                while(keyEnum.hasMoreElements()){
                    String key=(String)keyEnum.nextElement();
                    String value=resBundle.getString(key);
                    if(key!=null && value!=null){
                        // Lower-casing both here and at lookup makes the reverse search
                        // case-insensitive; the key keeps its case.
                        resourcemap.put(value.toLowerCase(), key);
                    }
                }
            }
        }
        
        return resourcemap.get(resourceValue.toLowerCase());
    }
    
    

    /**
     * Unlike getObjectString, the fallback is the key itself, and a null key comes back as null.
     */
    public String getExtraString(String key, Locale loc) {
        String string = key;
        if (key != null) {
            for (int i = 0; i < extraResourceBundles.length; i++) {
                try {
                    ResourceBundle resBundle = ResourceBundle.getBundle(extraResourceBundles[i], loc);
                    String value = resBundle.getString(key);
                    if (value != null && !value.equals(key)) {
                        string = value;
                        break;
                    }
                }
                catch (MissingResourceException mre) {
                    // Just keep looking
                }
            }
        }

        return string;
    }
    
    public String findResourceID(String resourceValue){
        return findResourceID(resourceValue,currentLocale());
    }

    /**
     * Same lazy build as findExtraResourceID over the object bundles, but with no null guard, so a
     * null resourceValue throws NullPointerException at the final lookup.
     */
    public String findResourceID(String resourceValue, Locale locale) {
        
        Map<String, String> resourcemap = objectIDMap.get(locale);
        if (resourcemap==null){
            //Initialize
            resourcemap=new HashMap<String,String>();
            objectIDMap.put(locale, resourcemap);
            
            //First map what we have from all the bundles
            for(String objectResourceBundle:objectResourceBundles){
                ResourceBundle resBundle=ResourceBundle.getBundle(objectResourceBundle, locale);
                Enumeration keyEnum=resBundle.getKeys();
                while(keyEnum.hasMoreElements()){
                    String key=(String)keyEnum.nextElement();
                    String value=resBundle.getString(key);
                    if(key!=null && value!=null){
                        resourcemap.put(value.toLowerCase(), key);
                    }
                }
            }
        }
        
        return resourcemap.get(resourceValue.toLowerCase());
    }

    /**
     * Only tilde-wrapped names are looked up. An unknown key comes back from getObjectString as
     * the same placeholder, so the name is unchanged.
     */
    public String convertName(String name) {
        if (name != null && isResourcePlaceHolder(name)) {
            String key = getKey(name);
            String locName = getObjectString(key);

            // if a key is not found, we use the name.
            name = (locName != null) ? locName : name;
        }
        return name;
    }

    public String convertPath(String path) {
        if (path != null) {
            // Element 0 is never copied, so paths are expected to start with "/". split also drops
            // trailing empty elements, so a trailing slash is lost.
            String[] pathElements = path.split("/");
            path = "";

            int i = 1;
            // Only the leading run of placeholders is localized. For example,
            // "/~Devices~/~Servers~/mine/~x~" becomes "/Devices/Servers/mine/~x~" when both keys
            // resolve, and "~x~" is kept verbatim.
            for (; i < pathElements.length && isResourcePlaceHolder(pathElements[i]); i++) {
                String key = getKey(pathElements[i]);
                String locName = getObjectString(key);
                if (locName != null) {
                    pathElements[i] = locName;
                }

                // Rebuild the path...
                path += "/" + pathElements[i];
            }

            // Now the rest of the elements are kept as is..

            for (; i < pathElements.length; i++) {
                // Rebuild the rest of the path...
                // user-defined folders will appear as is here
                path += "/" + pathElements[i];
            }

        }

        return path;
    }
    
    
    
    /**
     * Empty elements are skipped, so repeated slashes collapse. An element is turned back into its
     * placeholder only if its text maps to a key and the configuration defines a default folder at
     * the path built so far plus that placeholder. For example, "/Devices/Servers/x" becomes
     * "/~Devices~/~Servers~/x" when both folders are defined.
     */
    public String makeInternalPath(String localizedPath){
        
        String path=localizedPath;
        //First we must be careful about how far we convert
        if(path!=null){
            String[] pathElements = path.split("/");
            path="";
            boolean stop=false;
            int i;
            for(i=0;i<pathElements.length && !stop;i++){
                if(pathElements[i].length()>0){
                    String key=findResourceID(pathElements[i]);
                    if(key!=null){
                        String placeHolder=makePlaceHolder(key);
                
                        //Find out if we exist at the default folder definitons for this new path
                        //WE have default folder definition. We convert this name to be safe
                        if(configuration.getDefaultFolderDefinition(path+"/"+placeHolder)!=null){
                            pathElements[i]=placeHolder;
                        }else{
                            // The stopping element is still appended below, and the loop's
                            // increment runs before the test, so the second loop resumes just
                            // after it.
                            stop=true;
                        }
                    }else{
                        stop=true;
                    }
                    // We simply add the path elements
                    path+="/"+pathElements[i];
                }
            }
            
            //If we have files, we need to add them as is even if they are an exact match of an object that is internationalized
            for(;i<pathElements.length;i++){
                //We just add the path elements as is
                if(pathElements[i].length()>0)
                    path+="/"+pathElements[i];
            }
        }
        
        return path;
    }

    public static String makePlaceHolder(String key) {
        return "~" + key + "~";
    }

    /**
     * Strips the first and last character without checking them, so callers test
     * isResourcePlaceHolder first; a string shorter than two characters throws.
     */
    public static String getKey(String placeHolder) {
        return placeHolder.substring(1, placeHolder.length() - 1);
    }
    
    public static boolean isResourcePlaceHolder(String value){
        // A lone "~" is rejected, but "~~" passes and yields an empty key.
        return value.startsWith("~") && value.endsWith("~") && value.length()>1;
    }
    
    /**
     * The cast passes the array itself as the varargs array, not as a single argument.
     */
    public static String createResBundleParameterizedString(String resBundle, String key, String[] parmArray) {
        return createResBundleParameterizedString(resBundle, key, (Object[])parmArray);
    }

    /**
     * For example, ("B", "k", "a", 1) gives "B~DELIM1~k~DELIM1~a~DELIM2~1". With null or no params
     * no third section is added, and null arguments become "null".
     */
    public static String createResBundleParameterizedString(String resBundle, String key, Object... params) {
        String finalString = resBundle + DELIM1 + key;
        if (params != null && params.length > 0) {
            boolean isFirst = true;
            finalString += DELIM1;
            for (Object string : params) {
                if (isFirst) {
                    isFirst = false;
                    finalString += String.valueOf(string);
                }
                else {
                    finalString += DELIM2 + String.valueOf(string);
                }
            }
        }
        return finalString;
    }
    
    /**
     * Element 0 holds the bundle names, 1 the key and 2 the arguments, which come back as strings.
     * Any further sections, caused by an argument containing DELIM1, are ignored.
     */
    public static String getResBundleParamterizedString(String paramString) {
        // returns the input unchanged if no ~DELIM1~ is found
        String[] array = paramString.split(DELIM1);
        String argString = paramString;
        if (array != null && array.length > 1) {
            String resBundle = array[0];
            String key = array[1];
            String[] args = null;
            if (array.length > 2) {
                args = array[2].split(DELIM2);
            }
            argString = getStringFromResources(resBundle, key, (Object[])args);
        }
        return argString;
    }

    /**
     * Bundle names are comma-separated and trimmed. The first bundle that loads and holds the key
     * returns at once, formatted with MessageFormat when params are given. Any exception,
     * including a formatting error, moves on to the next bundle, and if none succeeds the key is
     * returned unformatted.
     */
    public static String getStringFromResources(String resourceBundleNames, String key, Object... params) {
        if (resourceBundleNames != null) {
            String[] resources = resourceBundleNames.split(",");
            for (String bundleName : resources) {
                try {
                    ResourceBundle resBundle = ResourceBundle.getBundle(bundleName.trim(), Locale.getDefault());
                    String result = resBundle.getString(key);
                    if (result != null) {
                        if (params != null && params.length > 0) {
                            result = MessageFormat.format(result, params);
                        }
                    }
                    return result;
                }
                catch (Exception e) {
                    // Try the next bundle
                }
            }
        }
        return key;
    }
    
    
}
