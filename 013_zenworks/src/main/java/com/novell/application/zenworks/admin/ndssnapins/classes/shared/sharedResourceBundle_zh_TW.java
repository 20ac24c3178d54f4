/*
 * Supplies the Traditional Chinese (zh_TW) text for the shared snap-in pages through Java's
 * ListResourceBundle. Each key maps to a display string: tab, menu, name and description labels
 * for the group-membership, members, security-equals and security-equal-to-me pages, plus captions
 * and error, warning and information messages. ResourceBundle.getBundle chooses this class by its
 * _zh_TW suffix and calls getContents to build its lookup table. The keys here must therefore
 * match exactly the ones callers ask for.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

public class sharedResourceBundle_zh_TW extends ListResourceBundle
{
   /**
    * Returns the static array itself, not a copy. The base class reads it on first lookup. A key
    * missing here is searched for in the parent bundle, if one exists; otherwise getString throws
    * MissingResourceException.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Each row is a {key, value} pair. Some values repeat under different keys, such as ERROR and
    * ERROR_CAPTION, or the membership and security-equals tab labels; these are separate entries,
    * so editing one leaves the other unchanged. The & markers and \n breaks stay in the strings
    * exactly as written, and the code that displays them must handle them.
    */
   private static final Object[][] contents =
      {
         { "ADD", "新增(&A)..."},
         { "DELETE", "刪除(&D)" },
         { "ERROR", "錯誤" },
         { "WARNING", "警告" },
         { "INFORMATION", "資訊" },

         /*  IDS FOR THE GROUP-Membership PAGE        */
         /*  ---------------------------------------------------------------------- */

         { "GROUP_MEMBERSHIP_PAGE_TAB", "成員資格" },
         { "GROUP_MEMBERSHIP_PAGE_MENU", "群組成員" },
         { "GROUP_MEMBERSHIP_PAGE_NAME", "群組成員" },
         { "GROUP_MEMBERSHIP_PAGE_DESCRIPTION", "顯示使用者或樣板所屬的群組" },
         { "MEMBERSHIPS", "成員資格(&M)："},

         /*   IDS FOR THE MEMBERS PAGE   */
         /*   ---------------------------------------------------------------------   */

         { "MEMBER_PAGE_TAB", "成員" },
         { "MEMBER_PAGE_MENU", "成員" },
         { "MEMBER_PAGE_NAME", "「成員」頁" },
         { "MEMBER_PAGE_DESCRIPTION", "顯示群組、清單或樣板的成員。" },
         { "MEMBERS", "成員(&M)："},

         /*   IDS FOR THE Security Equals Page   */
         /*   ----------------------------------------------   */

         { "SECURITY_EQUALS_PAGE_TAB", "成員資格" },
         { "SECURITY_EQUALS_PAGE_MENU", "安全等於" },
         { "SECURITY_EQUALS_PAGE_NAME", "「安全等於」頁" },
         { "SECURITY_EQUALS_PAGE_DESCRIPTION", "顯示使用者、伺服器或樣板物件的保全性等值" },
         { "SECURITY_EQUAL_TO", "安全等於(&S)："},

         /*   IDS FOR THE SECURITY EQUAL TO ME   */
         /*   --------------------------------------------------   */

         { "SECURITY_EQUAL_TO_ME_PAGE_TAB", "安全性與 ME 相等" },
         { "SECURITY_EQUAL_TO_ME_PAGE_MENU", "安全性與 ME 相等" },
         { "SECURITY_EQUAL_TO_ME_PAGE_NAME", "「安全性與 ME 相等」頁" },
         { "SECURITY_EQUAL_TO_ME_PAGE_DESCRIPTION",
         "顯示與 ME 具有相同安全性的全部 DN。" },
         { "SECURITY_EQUAL_TO_ME","安全性與 ME 相等(&S)："},

         { "NO_POLICY_FOUND", "找不到規則"},

         /*   ---------  IDs for various error messages   */
         /*   -------------------------------------------------------------------  */
         { "ERROR_CAPTION","錯誤"},
         { "INVALID_ENTRY_ERROR","遇到無效項目。顯示的資料可能不完整。"},
         { "CAN_ONLY_ADD_SELF","您僅有權新增您自己的使用者物件。是否將使用者物件新增至清單？" },
         { "SELF_EXISTS","您僅有權新增您自己的使用者物件。您的使用者物件已在清單中。" },
         { "ADD_FAILED","發生未預期的錯誤。\n可能未成功新增某些項目。" },
         { "SOME_NOT_ADDED","某些項目可能未新增至清單。" },
         { "DATA_NOT_SAVED","某些資料可能未正確儲存。" },
         { "CAN_ONLY_DELETE_SELF","您僅有權刪除您自己的使用者物件。" },


         /*   ---------  IDs for various profile check errors   */
         /*   -------------------------------------------------------------------  */
         { "PROFILE_NOT_ADDED", "未新增設定檔。" },
         { "INVALID_PROFILE", "輸入的設定檔物件無效。\n請輸入有效的設定檔物件。" },

         /*   ---------------   IDs for invalid date and time errors   */
         /*   ------------------------------------------------------------------   */
         { "INVALID_DATE_OR_TIME","輸入的時間或日期無效。"},

         /*   -------- IDs for a vetoed operation  ------------   */
         { "OPERATION_VETOED","其他嵌入程式已否決此操作。\n可能未正確設定某些關係。"},

         /* ------------  IDS for relation errors  ----------------------------   */
         { "RELATIONS_NOT_CORRECT", "新增的物件或刪除的物件與此物件之間的某些關係\n可能未正確設定，必須手動設定。"}
      };
}
