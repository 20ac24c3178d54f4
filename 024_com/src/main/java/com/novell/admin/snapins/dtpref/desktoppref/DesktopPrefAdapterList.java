/*
 * Builds one OctetStringAdapter per desktop preference attribute, each described by a small text
 * layout of typed fields. addAdapters walks two parallel tables, attribute names and layout
 * strings. For each entry it first calls parseStruct, which tokenizes the layout into three
 * parallel arrays held in the protected fields, then hands those arrays to the new adapter's init
 * and registers it as a child group of this list. Because every parse reuses the fields, parsing
 * and init must stay paired within one loop step.
 */
package com.novell.admin.snapins.dtpref.desktoppref;

import com.novell.admin.ns.nds.NDSObject;
import com.novell.admin.snapins.dtpref.common.AttributeList;
import com.novell.admin.snapins.dtpref.common.OctetStringAdapter;

import java.io.IOException;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.util.Vector;

/**
 * Desc: defines the known desktop preference attributes and knows
 *       how to add them to the adapter list.
 */
public class DesktopPrefAdapterList extends AttributeList {

    /**
     * Field names in layout order, parallel to _types and _sizes: index k of all three describes
     * the k-th line of the last parsed layout.
     */
    protected String[] _names; // stuff for struct parser
    /**
     * Type keyword of each field, the first token of its line, such as BOOLEAN, DWORD or WCHAR.
     */
    protected String[] _types;
    /**
     * Third token of each line, or 0 when a line has only a type and a name; WCHAR lines supply
     * 261 here.
     */
    protected int[]    _sizes;

    /**
     * Adds an OctetStringAdapter for each desktop preference attribute.
     */
    public void addAdapters(NDSObject nsObj) {
    
         // Index i here must pair with index i of allAttributes; the loop runs over this array's
         // length, so both tables need the same count, twenty in each now.
         String[] attributeNames = {
             "WM:PM Accessibility Options",
             "WM:PM Accessibility Sticky Keys",
             "WM:PM Accessibility Filter Keys",
             "WM:PM Accessibility Toggle Keys",
             "WM:PM Accessibility Mouse Keys",
             "WM:PM Accessibility Serial Keys",
             "WM:PM Accessibility Sounds",
             "WM:PM Console Window Options",
             "WM:PM Console Window Size",
             "WM:PM Console Window Position",
             "WM:PM Console Window Colors",
             "WM:PM Console Command History",
             "WM:PM Display Options",
             "WM:PM Display Colors",
             "WM:PM Display Screen Saver",
             "WM:PM Display Wallpaper",
             "WM:PM Keyboard Options",
             "WM:PM Mouse Options",
             "WM:PM Mouse Cursors",
             "WM:PM Windows Sounds"
         };

         // Each layout is a one-element array holding a single concatenated string with one field
         // per line; the loop reads element 0. Every line, the last included, must end with a
         // newline.
         String[] accessibilityOptions = {
             "BOOLEAN  UseAttributeAutoReset\n" +
             "BOOLEAN  EnableTimeout\n" +
             "DWORD    TimeoutPeriod\n" +
             "BOOLEAN  UseAttributeNotify\n" +
             "BOOLEAN  MakeSound\n" +
             "BOOLEAN  GiveWarningMessage\n"
         };

         String[] stickyKeys = {
             "   BOOLEAN  UseStickyKeysAttribute\n" +
             "   BOOLEAN  EnableStickyKeys\n" +
             "   BOOLEAN  EnableStickyKeysShortcut\n" +
             "   BOOLEAN  EnableKeyLock\n" +
             "   BOOLEAN  EnableKeyTurnOff\n" +
             "   BOOLEAN  EnableStickyKeysNotification\n" +
             "   BOOLEAN  ShowStickyKeysStatusIndicator\n"
         };

         String[] filterKeys = {
             "   BOOLEAN  UseFilterKeysAttribute\n" +
             "   BOOLEAN  EnableFilterKeys\n" +
             "   BOOLEAN  EnableFilterKeysShortcut\n" +
             "   BOOLEAN  EnableFilterKeysNotification\n" +
             "   BOOLEAN  IgnoreRepeatedKeys\n" +
             "   BOOLEAN  ShowStatusIndicator\n" +
             "   DWORD    IgnoreRepeatRate\n" +
             "   BOOLEAN  NoKeyboardRepeat\n" +
             "   DWORD    RepeatDelay\n" +
             "   DWORD    RepeatRate\n" +
             "   DWORD    SlowKeys\n"
         };

         String[] toggleKeys = {
             "   BOOLEAN  UseToggleKeysAttribute\n" +
             "   BOOLEAN  EnableToggleKeys\n" +
             "   BOOLEAN  EnableToggleKeysShortcut\n"
         };

         String[] mouseKeys = {
             "   BOOLEAN  UseMouseKeysAttribute\n" +
             "   BOOLEAN  EnableMouseKeys\n" +
             "   BOOLEAN  EnableMouseKeysShortcut\n" +
             "   BOOLEAN  NumLockState\n" +
             "   BOOLEAN  ShowStatusIndicator\n" +
             "   BOOLEAN  KeyModifiers\n" +
             "   DWORD    PointerTopSpeed\n" +
             "   DWORD    PointerAcceleration\n"
         };

         String[] serialKeys = {
             "   BOOLEAN  UseSerialKeyAttribute\n" +
             "   BOOLEAN  EnableSerialKey\n" +
             "   DWORD    ComPort\n" +
             "   DWORD    BaudRate\n"
         };

         String[] sounds = {
             "   BOOLEAN  UseAttributeShowSounds\n" +
             "   BOOLEAN  ShowSounds\n" +
             "   BOOLEAN  UseAttributeSoundSentry\n" +
             "   BOOLEAN  UseSoundSentry\n" +
             "   DWORD    SoundSentryEffect\n" +
             "   DWORD    TextProgramEffect\n"
         };

         String[] consoleWindowOptions = {
             "   BOOLEAN  UseConsoleWindowOptionsAttribute\n" +
             "   DWORD    CursorSize\n" +
             "   BOOLEAN  FullScreenMode\n" +
             "   BOOLEAN  QuickEditMode\n" +
             "   BOOLEAN  InsertMode\n"
         };

         String[] consoleWindowSize = {
             "   BOOLEAN  UseConsoleWindowSizeAttribute\n" +
             "   DWORD    WindowWidth\n" +
             "   DWORD    WindowHeight\n" +
             "   DWORD    BufferWidth\n" +
             "   DWORD    BufferHeight\n"
         };

         String[] consoleWindowPosition = {
             "   BOOLEAN  UseConsoleWindowPositionAttribute\n" +
             "   DWORD    LeftEdge\n" +
             "   DWORD    TopEdge\n" +
             "   BOOLEAN  SystemPositionWindow\n"
         };

         String[] consoleWindowColors = {
             "   BOOLEAN  UseConsoleWindowColorsAttribute\n" +
             "   DWORD    ColorTable00\n" +
             "   DWORD    ColorTable01\n" +
             "   DWORD    ColorTable02\n" +
             "   DWORD    ColorTable03\n" +
             "   DWORD    ColorTable04\n" +
             "   DWORD    ColorTable05\n" +
             "   DWORD    ColorTable06\n" +
             "   DWORD    ColorTable07\n" +
             "   DWORD    ColorTable08\n" +
             "   DWORD    ColorTable09\n" +
             "   DWORD    ColorTable10\n" +
             "   DWORD    ColorTable11\n" +
             "   DWORD    ColorTable12\n" +
             "   DWORD    ColorTable13\n" +
             "   DWORD    ColorTable14\n" +
             "   DWORD    ColorTable15\n" +
             "   DWORD    ScreenText\n" +
             "   DWORD    ScreenBackground\n" +
             "   DWORD    PopupText\n" +
             "   DWORD    PopupBackground\n"
         };

         String[] consoleCommandHistory = {
             "   BOOLEAN  UseConsoleCommandHistoryAttribute\n" +
             "   DWORD    BufferSize\n" +
             "   DWORD    NumberOfBuffers\n" +
             "   BOOLEAN  DiscardOldDuplicates\n"
         };

         String[] displayOptions = {
             "   BOOLEAN  UseDisplayOptionsAttribute\n" +
             "   BOOLEAN  LargeIcons\n" +
             "   BOOLEAN  DragFullWindow\n" +
             "   BOOLEAN  SmoothFonts\n" +
             "   BOOLEAN  AllColorIcons\n" +
             "   BOOLEAN  StretchWallpaper\n"
         };

         // The WCHAR line has a third token, parsed as the number 261 into _sizes; every other
         // line here gets size 0.
         String[] displayColors = {
             "   BOOLEAN  UseDisplayColorsAttribute\n" +
             "   DWORD    DisplayColorsSchemeNameUsage\n" +
             "   WCHAR    DisplayColorsSchemeName 261 \n" +
             "   DWORD    ActiveBorder\n" +
             "   DWORD    ActiveTitle\n" +
             "   DWORD    AppWorkspace\n" +
             "   DWORD    Background\n" +
             "   DWORD    ButtonDkShadow\n" +
             "   DWORD    ButtonFace\n" +
             "   DWORD    ButtonHilight\n" +
             "   DWORD    ButtonLight\n" +
             "   DWORD    ButtonShadow\n" +
             "   DWORD    ButtonText\n" +
             "   DWORD    GrayText\n" +
             "   DWORD    Hilight\n" +
             "   DWORD    HilightText\n" +
             "   DWORD    InactiveBorder\n" +
             "   DWORD    InactiveTitle\n" +
             "   DWORD    InactiveTitleText\n" +
             "   DWORD    InfoText\n" +
             "   DWORD    InfoWindow\n" +
             "   DWORD    Menu\n" +
             "   DWORD    MenuText\n" +
             "   DWORD    Scrollbar\n" +
             "   DWORD    TitleText\n" +
             "   DWORD    Window\n" +
             "   DWORD    WindowFrame\n" +
             "   DWORD    WindowText\n" +
             "   DWORD    ButtonAlternateFace\n" +
             "   DWORD    HotTrackingColor\n" +
             "   DWORD    GradientActiveTitle\n" +
             "   DWORD    GradientInactiveTitle\n"
         };

         // Eleven lines with two WCHAR entries, so the parsed _sizes holds two 261s and nine
         // zeros.
         String[] wmpmDisplayScreenSaver = {
             "   BOOLEAN  UseDisplayScreenSaverAttribute\n" +
             "   BOOLEAN  NoScreenSaver\n" +
             "   BOOLEAN  PasswordProtect\n" +
             "   DWORD    ScreenSaverWait\n" +
             "   WCHAR    ScreenSaver 261 \n" +
             "   WCHAR    DisplayScreenSaverAlternatePath 261 \n" +
             "   BOOLEAN  UseEnergySaver\n" +
             "   BOOLEAN  LowPowerStandby\n" +
             "   BOOLEAN  ShutOffMonitor\n" +
             "   DWORD    LowPowerTimeout\n" +
             "   DWORD    ShutOffTimeout\n"
         };

         String[] displayWallpaper = {
             "   BOOLEAN  UseDisplayWallpaperAttribute\n" +
             "   BOOLEAN  NoWallpaper\n" +
             "   BOOLEAN  TileWallpaper\n" +
             "   WCHAR    Wallpaper 261 \n" +
             "   WCHAR    AlternatePath 261 \n"
         };

         String[] keyboardOptions = {
             "   BOOLEAN  UseAttributeCharRepeat\n" +
             "   DWORD    KeyboardRepeatDelay\n" +
             "   DWORD    KeyboardRepeatRate\n" +
             "   BOOLEAN  UseAttributeNumLockKeyState\n" +
             "   BOOLEAN  NumLockKeyState\n" +
             "   BOOLEAN  UseAttributeBlinkRate\n" +
             "   DWORD    CursorBlinkRate\n"
         };

         String[] mouseOptions = {
             "   BOOLEAN  UseAttributeButtonConfig\n" +
             "   BOOLEAN  SwapButtons\n" +
             "   BOOLEAN  UseAttributeDoubleClickSpeed\n" +
             "   DWORD    DoubleClickSpeed\n" +
             "   BOOLEAN  UseAttributePointerSpeed\n" +
             "   DWORD    PointerSpeed\n" +
             "   BOOLEAN  UseAttributeSnapTo\n" +
             "   BOOLEAN  SnapToDefault\n" +
             "   BOOLEAN  UseAttributeMouseTrails\n" +
             "   BOOLEAN  ShowPointerTrails\n" +
             "   DWORD    MouseTrailsLength\n"
         };

         String[] mouseCursors = {
             "   BOOLEAN  UseMouseCursorsAttribute\n" +
             "   DWORD    MouseCursorsSchemeNameUsage\n" +
             "   WCHAR    MouseCursorsSchemeName 261 \n" +
             "   WCHAR    MouseCursorsAlternatePath 261 \n"
         };

         String[] windowsSounds = {
             "   BOOLEAN  UseWindowSoundsAttribute\n" +
             "   DWORD    WindowSoundsSchemeNameUsage\n" +
             "   WCHAR    WindowSoundsSchemeName 261 \n" +
             "   WCHAR    WindowSoundsAlternatePath 261 \n"
         };

         // Order matches attributeNames entry for entry; moving one without the other would attach
         // the wrong layout to an attribute name.
         String[][] allAttributes = {
             accessibilityOptions,
             stickyKeys,
             filterKeys,
             toggleKeys,
             mouseKeys,
             serialKeys,
             sounds,
             consoleWindowOptions,
             consoleWindowSize,
             consoleWindowPosition,
             consoleWindowColors,
             consoleCommandHistory,
             displayOptions,
             displayColors,
             wmpmDisplayScreenSaver,
             displayWallpaper,
             keyboardOptions,
             mouseOptions,
             mouseCursors,
             windowsSounds
         };

         // for each attribute, add an OctetStringAdapter 
         for (int i = 0; i < attributeNames.length; i++) {
             // A new adapter for each attribute, initialized from its own parse.
             OctetStringAdapter a2 = new OctetStringAdapter();             
             // Replaces _names, _types and _sizes with fresh arrays for this layout; since
             // parseStruct allocates new arrays each call, arrays given to earlier adapters are
             // not changed by later parses.
             parseStruct(allAttributes[i][0]);
             // The adapter receives this list, the directory object and the three arrays just
             // parsed.
             a2.init(attributeNames[i], this, nsObj, _names, _types, _sizes);
             super.addChildGroup(a2);
         }
     } // end add adapters

     /**
      * Desc: parses the struct description into 3 arrays; one lists the
      *         attribute names, one lists the types and one the length of
      *         octet string fields.
      */
     protected void parseStruct(String struct){

         // setup
         StringReader sr = new StringReader(struct);
         // Default StreamTokenizer settings treat letters as word starts and parse digits as
         // numbers, so ColorTable00 stays one word while 261 becomes a numeric token; leading
         // spaces are skipped as whitespace.
         StreamTokenizer t = new StreamTokenizer(sr);
         // Without this, newlines would be skipped as whitespace, the per-line counter would never
         // reset, and every token after the third in the whole string would fall to the default
         // branch.
         t.eolIsSignificant(true);

         int currentLine = 0;
         // Position of the latest token within its line, 1 for the type, 2 for the name, 3 for the
         // size; reset at each newline.
         int currentTokenOnLine = 0;
         int val;
         // Vectors grow as lines are read, since the field count is not known in advance.
         Vector names = new Vector();
         Vector types = new Vector();
         Vector sizes = new Vector();

         try{
             // Reads to the end of the string; each newline arrives as its own TT_EOL token.
             while( (val = t.nextToken()) != StreamTokenizer.TT_EOF){

                 // set current line/token counters
                 if(StreamTokenizer.TT_EOL == val){
                     // A line with no third token still needs a size entry to keep _sizes aligned
                     // with _names: "BOOLEAN  EnableTimeout" reaches here with count 2 and adds 0,
                     // while "WCHAR    Wallpaper 261 " reaches it with count 3 and adds nothing. A
                     // blank line would add a 0 with no name, so layouts must contain none.
                     if(currentTokenOnLine < 3){
                         sizes.addElement(new Integer(0));
                     }
                     currentTokenOnLine = 0;
                     currentLine++;
                     continue;
                 }
                 currentTokenOnLine++;

                 // parse struct into vectors
                 switch (currentTokenOnLine){
                     case (1) :
                         // Uses sval, which is set only for word tokens; the first two tokens on a
                         // line must be words.
                         types.addElement(t.sval);
                         break;
                     case (2) :
                         names.addElement(t.sval);
                         break;
                     case (3) :
                         // nval is a double for numeric tokens; the cast keeps the integer part,
                         // so 261 stays 261.
                         sizes.addElement(new Integer((int)t.nval));
                         break;
                     default:
                         // A fourth or later token on a line is not stored; only a stack trace is
                         // printed and parsing goes on.
                         Thread.dumpStack();
                 } // end switch
             } // end while

         }
         catch(IOException ioe){
             // On an I/O error the partial vectors are still copied into the fields below.
             System.err.println(ioe);
             Thread.dumpStack();
         } // end try/catch

         // vectors to arrays
         _names = new String[names.size()];
         // copyInto needs a target at least as long as the vector, which sizing from names.size()
         // guarantees.
         names.copyInto(_names);
         _types = new String[types.size()];
         types.copyInto(_types);
         _sizes = new int[sizes.size()];
         // Unboxes each Integer into the int array that init receives.
         for(int i = 0; i < sizes.size(); i++){
             _sizes[i] = ((Integer)sizes.elementAt(i)).intValue();
         } // end for
     } // end parse struct
 }
