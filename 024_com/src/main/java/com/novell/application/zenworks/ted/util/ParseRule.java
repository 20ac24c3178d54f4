package com.novell.application.zenworks.ted.util;

// Interface to rules for parsing strings
public interface ParseRule
{
    public int getNumOptions(String token);

    public Object getParamKey(String token);
}
