/*
 * Supplies the English text for the alarm disposition property page and its dialogs: frame and tab
 * titles, the IPX, UDP and SNMP trap forwarding choices, SMTP mail and application-launch fields,
 * template list labels, severity names with and without a note, error titles and input validation
 * messages. Callers fetch each string by key through ResourceBundle, and the class only stores the
 * pairs; it does no formatting or checking itself. Many keys are whole English sentences, so the
 * message doubles as its own lookup key, and a translation keeps the key and changes only the
 * value.
 */
package com.novell.managewise.am.resource;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle with no locale suffix, this is the base bundle that
 * ResourceBundle.getBundle falls back to, and a key missing here and in every parent makes
 * getString throw MissingResourceException instead of returning null. Some keys read differently
 * from their values: ManageWise Domain Name: yields Server Name:, ManageWise Domain Host: yields
 * Host:, Domain Name yields Site Name, and sever yields SEVER. Code must therefore search by the
 * key text, not by the text the user sees on screen.
 */
public class AlarmDispPropertyPageBundle extends ListResourceBundle {
    /**
     * Returns the shared static pair table, from which ListResourceBundle builds its lookup.
     * Element 0 of each row is the String key, and element 1 is the value, which is always a
     * String here. The MultiSelectMessage2 value is two literals joined with +, and Java folds
     * them into one constant at compile time, so the bundle holds a single sentence.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * A lookup yields one value per key, yet several keys occur more than once. Alarm Disposition
     * appears bare and with surrounding spaces, and Application and SMTPHost each appear with a
     * label form and a plain form. Type appears three times and Category twice. Every caller
     * asking for such a key receives the same single string, so giving two screens different text
     * needs distinct keys. Labels ending in " : " or ": " and tab titles padded with spaces carry
     * that padding as part of the returned value.
     */
    static final Object[][] contents = {
                                           {"FrameTitle", "Alarm Disposition Configuration"},
                                           {"PrintDispTitle", "PrintDisposition"},
                                           {"Alarm Disposition", "Alarm Disposition"},

                                           // propertypage snapin definitions
                                           {"AlarmDispPropertyPageName", "Alarm Disposition Property Page"},
                                           {"AlarmDispPropertyPageDescription", "Alarm Disposition Properties"},
                                           {"AlarmDispPropertyPageTabName", "Alarm Disposition"},
                                           {"AlarmDispPropertyPageMenuName", "Alarm Disposition"},

                                           {"ForwardServer", "Forward Server address"},
                                           {"Target", "Target address"},
                                           {"NoForwardingBtn", "No Forwarding"},
                                           {"IPXForwardingBtn", "Forwarding over IPX"},
                                           {"UDPForwardingBtn", "Forwarding over UDP"},


                                           {"TrapForwardingTitle", "SNMP Trap Forwarding"},
                                           {"TrapTargetServers", "Target Server addresses"},
                                           {"NoTrapForwardingBtn", "No SNMP Trap Forwarding"},

                                           {"SNMPTrapForwardingTitle", "SNMP Trap Forwarding"},
                                           {"AlarmForwardTargetServers", "Target Server addresses"},
                                           {"NoAlarmForwardingBtn", "No Alarm Forwarding"},

                                           {"SMTPTabTitle", " SMTP Mail Notification "},
                                           {"LauncherTabTitle", " Launching Application  "},
                                           {"TrapForwardTabTitle", " SNMP Trap Forwarding  "},
                                           {"AlarmForwardTabTitle", " Alarm Forwarding  "},
                                           {"OtherTabTitle", " Other Configuration  "},

                                           {"SNMPTrapForwardTarget", "SNMP Trap Forward Target : "},
                                           {    "AlarmForwardTarget", "Alarm Forward Target : "},
                                           {"Application", "Application : "},
                                           {"Args", "Args : "},
                                           {"Archive Yes", "Archive :  Yes "},
                                           {"Beep Yes", "Beep On Console :  Yes "},
                                           {"Ticker Message Yes", "Ticker Message :  Yes "},

                                           {"SMTPMailNotificationBtn", "Notify through SMTP Mail"},

                                           {"SMTPHost", "SMTP Host:"},
                                           {"SMTPFrom", "From:"},
                                           {"SMTPTo", "To:"},
                                           {"SMTPSubject", "Subject:"},
                                           {"SMTPMessage", "Message:"},

                                           {"LaunchApplicationOptn", "Launch application"},
                                           {"AppName", "Application Name:"},
                                           {"Argument", "Argument:"},

                                           {"ArchiveAlarmOption", "Archive"},
                                           {"ShowOnTickerOption", "Show on Ticker Bar"},
                                           {"BeepOnOption", "Beep on Console"},

                                           {"GenType", "Alarm Generator: "},
                                           {"Cateegory", "Alarm Category: "},
                                           {"Type","Alarm Type: "},

                                           {"PrintButton", "Print..."},
                                           {"DefaultButton", "Default"},
                                           {"EditButton", "Edit..."},
                                           {"SortButton", "Sort..."},
                                           {"TypeLabel", "Alarm Templates"},
                                           {"SelectedTemplatesLabel", "Selected Alarm Templates"},
                                           {"MultiSelectMessage1", "You have selected multiple templates."},
                                           {"MultiSelectMessage2", "The dispositions of the templates will be reset " +
                                            "to default values."},
                                           {"Template Description", " Template Description "},
                                           {"Alarm Disposition", " Alarm Disposition "},
                                           {"GenLabel", "Generator : "},
                                           {"MailNotifyLabel", "Mail Notification : "},
                                           {"SNMPTrapTargetLabel", "SNMP Trap Forward Target : "},
                                           {"MWTargetLabel", "Alarm Forward Target : "},
                                           {"LaunchLabel", "Launch Program : "},

                                           {"EditDlgTitle","Edit Alarm Disposition"},
                                           {"OKButton","OK"},
                                           {"CancelButton","Cancel"},
                                           {"HelpButton","Help"},

                                           {"Severity", "Severity"},
                                           {"Category", "Category"},
                                           {"Generator", "Generator Type"},
                                           {"Type", "Type"},

                                           // AddManageWiseDomainPanel
                                           {"Edit Target Address","Edit Target Address"},
                                           {"ManageWise Domain Name:","Server Name:"},
                                           {"ManageWise Domain Host:","Host:"},
                                           {" Add  >>"," Add  >>"},
                                           {"<<  Remove","<<  Remove"},
                                           {"Remove All","Remove All"},
                                           {"List of Targets:","List of Targets:"},


                                           {"Domain Name", "Site Name"},
                                           {"Domain Host", "Site Host"},
                                           {"SNMP Target Address:","SNMP Target Address:"},

                                           {"informational", "INFORMATIONAL"},
                                           {"minor", "MINOR"},
                                           {"major", "MAJOR"},
                                           {"sever", "SEVER"},
                                           {"unknown", "UNKNOWN"},


                                           {"informational with note", "INFORMATIONAL WITH NOTE"},
                                           {"minor with note", "MINOR WITH NOTE"},
                                           {"major with note", "MAJOR WITH NOTE"},
                                           {"sever with note", "SEVER WITH NOTE"},
                                           {"unknown with note", "UNKNOWN WITH NOTE"},

                                           {"ResourceError", "Failed loading resource"},

                                           // SDP Error Title
                                           {"TrapErrorTitle", "Trap target Error"},
                                           {"SMTPErrorTitle", "SMTP host Error"},
                                           {"SMTPWarningTitle", "SMTP Host Warning"},
                                           {"LaunchAppErrorTitle", "LaunchApplicationError"},

                                           // Parse Error messages
                                           {"Specify a valid address or name", "Specify a valid address or name"},
                                           {"Invalid Port Number specified", "Invalid Port Number specified"},

                                           {"You need to specify the SMTP Host field",
                                                    "You need to specify the SMTP Host field"},
                                           {"You need to specify the value in the To and From fields",
                                                    "You need to specify the value in the To and From fields"},

                                           {"You need to specify the application name",
                                                    "You need to specify the application name"},

                                           {"This target already exists in the list",
                                                    "This target already exists in the list"},
                                           {"SMTP Server may not be running at ", "SMTP Server may not be running at "},
                                           {"Gen Type","Gen Type"},
                                           {"Category", "Category"},
                                           {"Type", "Type"},
                                           {"Archive", "Archive"},
                                           {"Ticker", "Ticker"},
                                           {"Beep", "Beep"},
                                           {"SMTPHost", "SMTPHost"},
                                           {"To", "To"},
                                           {"Application", "Application"},
                                           {"Parameters", "Parameters"},
                                           {"TrapFwdTarget", "TrapForwardTarget"},
                                           {"AlarmFwdTarget", "AlarmFwdTarget"},
                                           {"YES", "YES"},
                                           {"NO", "NO"},
                                            {"No data", "No data"},

                                       };
}
