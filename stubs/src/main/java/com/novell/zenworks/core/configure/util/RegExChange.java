// Stand-in for the configure framework's text file change (a package that no file of the project holds):
// every line of a file that matches the regular expression is replaced (see ConfigureUtils.modifyTextFile).
package com.novell.zenworks.core.configure.util;

import java.util.regex.Pattern;

public class RegExChange
{
    private final Pattern pattern;
    private final String replacement;

    public RegExChange(String regex, String replacement)
    {
        this.pattern = Pattern.compile(regex, Pattern.MULTILINE);
        this.replacement = replacement;
    }

    String apply(String text)
    {
        return pattern.matcher(text).replaceAll(replacement);
    }
}
