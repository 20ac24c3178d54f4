/*
 * Holds the English messages of the alarm server: prefixes for log lines, start-up success and
 * failure notices for each manager and for the SNMP trap injector, ready banners, and database
 * operation failures for alarms and templates. Nearly every key is the English message itself, so
 * callers look a message up by its exact text, and a translation changes only the value.
 */
package com.novell.managewise.am.resource;

import java.util.ListResourceBundle;

/**
 * Because the class name has no locale suffix, it is the bundle that ResourceBundle.getBundle
 * falls back to for every locale that has no variant of its own.
 */
public class AlarmServerErrorsBundle extends ListResourceBundle {
    public Object[][] getContents() {
        return contents;
    }

    /**
     * A key matches only when it is identical character for character, including trailing spaces
     * such as the one in "Get Alarm Failed " and the " : " endings of the prefixes. Looking up
     * "Get Alarm Failed" without the space throws MissingResourceException. The trailing spaces
     * leave room to append a detail: "Add Alarm Failed " + "timeout" gives "Add Alarm Failed
     * timeout". The key FAILED to Start Database Server Manager uses a capital S where its sibling
     * keys use lower case, so it must be requested exactly that way.
     */
    static final Object[][] contents = {

                                        {"AlarmServerError", "Alarm Server Failed"},

                                        {"Site Server Domain Name : ", "Site Server Domain Name : "},
                                        {"Site Server Domain Agent : ", "Site Server Domain Agent : "},
                                        {"[AlarmManager] : ", "[AlarmManager] : "},

                                        {"Service Provider Manager started ...", "Service Provider Manager started ..."},
                                        {"FAILED to start Service Provider Manager", "FAILED to start Service Provider Manager"},
                                        {"Database Server Manager started ...", "Database Server Manager started ..."},
                                        {    "FAILED to Start Database Server Manager", "FAILED to Start Database Server Manager"},
                                        {"Disposition Engine Manager requires the basic Service Providers", "Disposition Engine Manager requires the basic Service Providers"},
                                        {"Disposition Engine Manager started ...", "Disposition Engine Manager started ..."},
                                        {"FAILED to start Disposition Engine Manager", "FAILED to start Disposition Engine Manager"},
                                        {"SNMP Trap Injector started ...", "SNMP Trap Injector started ..."},
                                        {"FAILED to start SNMP Trap Injector", "FAILED to start SNMP Trap Injector"},
                                        {"FAILED to start SNMP Trap Injector (Template Server not Found)", "FAILED to start SNMP Trap Injector (Template Server not Found)"},


                                        {"<-------- Alarm Manager Ready -------->", "<-------- Alarm Manager Ready -------->"},
                                        {"<----- Alarm Purge Manager Ready ----->", "<----- Alarm Purge Manager Ready ----->"},

                                        {"DB Connection Lost : Database May be down ", "DB Connection Lost : Database May be down "},
                                        {"Get Alarm Failed ", "Get Alarm Failed "},
                                        {"Add Alarm Failed ", "Add Alarm Failed "},
                                        {"Modify Alarm Failed ", "Modify Alarm Failed "},
                                        {"Delete Alarm Failed ", "Delete Alarm Failed "},
                                        {"Modify Alarms Failed ", "Modify Alarms Failed "},
                                        {"Delete Alarms Failed ", "Delete Alarms Failed "},

                                        {"Add Template Failed ", "Add Template Failed "},
                                        {"Get Template Failed ", "Get Template Failed "},
                                        {"Modify Template Failed ", "Modify Template Failed "},
                                        {"Delete Template Failed ", "Delete Template Failed "},

                                       };


}
