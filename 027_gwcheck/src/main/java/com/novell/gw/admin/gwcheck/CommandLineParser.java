/*
 * Turns the program arguments into a ConfigurationOptions plus a help flag. parse copies the array
 * into a list and pops each argument in order. Arguments that begin with "/", "-" or "--" lose
 * that prefix and go to parseSwitch, which splits the tag from the value and maps the tag,
 * case-insensitively, to a setter. parseSwitch throws GWCheckException on a malformed, value-less
 * or unknown switch. The getters read the options, so parse must run first.
 */
package com.novell.gw.admin.gwcheck;

import java.util.ArrayList;
import java.util.List;

public class CommandLineParser
{
    private final String [] argsArray;
    private final List<String> args;
    private final ConfigurationOptions options;
    private boolean bIsHelp;

    private String popNextArg() {
        return args.remove(0);
    }

    /**
     * Returns the position of the earliest character in s that occurs in list, or -1 if none.
     * For "po:a-b" with "-=:", ':' is found at 2, giving tag "po". A null s gives -1.
     */
    private int findOneOf(String s, String list) {
        int pos = -1;
        if (s == null)
            return pos;

        for (int i =0; i < list.length(); i++) {
            int p = s.indexOf(list.charAt(i));
            if (p != -1 && (pos == -1 || p < pos))
                pos = p;
        }

        return pos;
    }

    /**
     * Strips double quotes and keeps spaces only inside them, so an unquoted space ends the value.
     * Example: "\"My Dir\"/gw x" gives "My Dir/gw". A value with no quote is returned whole.
     */
    private String getTagValue(String value) {
        String tagValue;
        if (value.indexOf('"') != -1) {
            boolean bDoubleQuote = false;
            StringBuffer sb = new StringBuffer();
            for (int i=0; i < value.length(); i++) {
                if (value.charAt(i) == '"') {
                    bDoubleQuote = !bDoubleQuote;
                    continue;
                }

                if (bDoubleQuote == false && value.charAt(i) == ' ') {
                    break;
                }
                sb.append(String.valueOf(value.charAt(i)));
            }

            tagValue = sb.toString();
        } else {
            tagValue = value.toString();
        }
        return tagValue;
    }

    private void parseSwitch(String arg) throws Exception {
        String tag = null;

        String value = null;
        // The earliest of '-', '=' or ':' splits tag from value, so "po=x", "po:x" and "po-x" are
        // the same. A separator at position 0 leaves no tag and is rejected.
        int pos = findOneOf(arg, "-=:");
        if (pos != -1) {
            if (pos <= 0) {
                throw new GWCheckException("Invalid switch");
            }

            tag = arg.substring(0, pos);
            value = getTagValue(arg.substring(pos + 1));
        } else {
            tag = arg.toString();
        }

        if (tag.length() == 0) {
            throw new GWCheckException("Invalid switch");
        }

        // Flag switches need no value and ignore any value given. All other switches require one.
        tag = tag.toLowerCase();
        if (tag.equals("batch") || tag.equals("b")) {
            options.setBatch();
        } else if (tag.equals("client")) {
			options.setClientInvoke();
        } else if (tag.equals("so")) {
			options.setEnableSupportOption();
        } else if (tag.equals("?") || tag.equals("h") || tag.equals("help")) {
            bIsHelp = true;
        } else {
            // This check runs after quote handling, so a value of only "\"\"" also fails here. As
            // a result, no empty path ever reaches the setters.
            if (value == null || value.length() == 0) {
                throw new GWCheckException("Switch requires a value");
            } else if (tag.equals("lang") || tag.equals("l")) {
                /* set language */
                options.setLanguage(value);
            } else if (tag.equals("opt") || tag.equals("o")) {
                options.setConfigFileName(value); // set config file name
            } else if (tag.equals("pr")) { 
                options.setPathToRemote(value); // path to remote po
            } else if (tag.equals("pa")) { 
                 options.setPathToArchive(value); // path to archive po
            } else if (tag.equals("po")){ 
                 options.setPathToPo(value); // path to po
            } else if (tag.equals("pd")) {
                options.setPathToDomain(value);
            } else {
                throw new GWCheckException("Unknown switch");
            }
        }
    }

    public CommandLineParser(String [] args) {
		options = new ConfigurationOptions();
        bIsHelp = false;
        this.args = new ArrayList<String>();
        argsArray = args;
    }

    public void parse() throws Exception {
        for (int i=0; i < argsArray.length; i++) {
            args.add(argsArray[i]);
        }
		
        while (!args.isEmpty()) {
            String arg = popNextArg();
            // Arguments that start with neither "/" nor "-" are skipped.
            if (arg.startsWith("/")) {
                parseSwitch(arg.substring(1));
                continue;
            }

            if (arg.startsWith("-")) {
                String tmp = arg.substring(1);
                // Example: "--po:x" and "-po:x" both pass "po:x". With "---po:x", "-po:x" is
                // passed, and its leading '-' is a separator at position 0, so it is rejected as
                // invalid.
                if (tmp.startsWith("-")) {
                    parseSwitch(tmp.substring(1));
                } else {
                    parseSwitch(arg.substring(1));
                }
                continue;
            }
        }
    }

	public String getConfigFileName() {
		return options.getConfigFileName();
	}

    public String getPathToPo() { 
         return options.getPathToPo(); 
	}

    public String getPathToRemote() { 
         return options.getPathToRemote(); 
	}

    public String getPathToDomain() { 
    	return options.getPathToDomain(); 
	}

    public String getPathToArchive() { 
         return options.getPathToArchive(); 
	} 

	public boolean getClientInvoke() {
		return options.getClientInvoke();
	} 

	public boolean getBatch() {
		return options.getBatch();
	} 

	public boolean getEnableSupportOption() {
		return options.getEnableSupportOption();
	} 

	public String getLanguage() {
		return options.getLanguage();
	} 

	public boolean isHelp() {
		return bIsHelp;
	}
}
