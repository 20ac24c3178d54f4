/*
 * Supplies Japanese display text for the imaging policy's property pages and dialogs, as one table
 * of key/value pairs. It covers page names, menus and descriptions, button and field labels, rule
 * operators, hardware criteria names, validation messages and explanatory paragraphs, plus one
 * dialog font. Standard ResourceBundle lookup reads the table through getContents, and callers
 * fetch each entry by its key string. Those keys are the only link between this table and the code
 * that displays the text.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its _ja suffix when the requested locale is
 * Japanese. A key missing from this table is looked up in the parent bundle with the same base
 * name, if one exists, so that text shows in the fallback language instead of Japanese. The key
 * set should therefore stay in step with the other language variants.
 */
public class ZENImgImagingPolicyResourceBundle_ja extends ListResourceBundle
{
  /**
   * Each row is a two-element array with the key string first and its value second. Most values
   * are Strings and can be read with getString. The last row holds a java.awt.Font built with the
   * bold style at size 12, so it must be read with getObject, since getString casts the value to
   * String and would throw ClassCastException. Values that begin with <html> and wrap their text
   * in a font tag render as HTML in Swing components, which treat text starting with <html> that
   * way; anywhere else the tags appear as literal characters. The array and the Font are created
   * once, when the class is initialised.
   */
  private static final Object[][] contents = { 

    { "RES_CANCEL", "キャンセル" }, 
    { "RES_OK", "OK" }, 
    { "RES_REMOVE", "削除(&R)" }, 
    { "RES_ADD", "追加(&D)" }, 
    { "RES_ADD_RANGE", "範囲の追加(&N)" }, 
    { "RES_HELP", "ヘルプ(&H)" }, 
    { "RES_DATA_NOT_SAVED", "一部のデータは正しく保存されていない可能性があります。" }, 
    { "RES_ADD_ONS_ADD_BUTTON", "追加..." }, 
    { "RES_MODIFY", "変更(&M)..." }, 
    { "RES_ADD_ONS_REMOVE_BUTTON", "削除" }, 
    { "RES_WORK_TO_DO_PAGE_TAB", "実行する作業" }, 

    { "RES_IMAGE_SEL_FILE_PAGE_MENU", "ルール" }, 
    { "RES_IMAGE_SEL_FILE_PAGE_NAME", "ルール" }, 
    { "RES_IMAGE_SEL_FILE_PAGE_DESCRIPTION", "ポリシーのイメージ選択属性を設定する" }, 
    { "RES_IMAGE_SEL_FILES_LABEL", "ルールをチェックする順序(&R):" }, 
    { "RES_IMAGE_SEL_ADD_BUTTON", "追加(&D)..." }, 
    { "RES_IMAGE_SEL_REMOVE_BUTTON", "削除(&R)" }, 
    { "RES_IMAGE_SEL_PROPERTIES_BUTTON", "プロパティ(&T)" }, 
    { "RES_IMAGE_SEL_MOVEUP_BUTTON", "上へ(&U)" }, 
    { "RES_IMAGE_SEL_MOVEDOWN_BUTTON", "下へ(&M)" }, 
    { "RES_RULE_COLUMN_HEADER", "ルール" }, 
    { "RES_IMAGE_COLUMN_HEADER", "イメージ" }, 
    { "RES_IMAGE_PREBOOT_ONLY_HEADER", "起動前のみ" }, 
    { "RES_FORCE_BASE_LABEL", "<html><font face='MS UI Gothic' size='-1'>ZENworksベースイメージがマシンに使用された最後のベースイメージと一致しても、そのベースイメージを強制的に適用する(&F) </font></html>" }, 
    { "RES_IMAGE_SEL_WORKSTATION_MSG", "<html><font face='MS UI Gothic' size='-1'>このページの設定は、イメージセーフデータにワークステーションオブジェクトが格納されているマシンに使用されます。</font></html>" }, 
    { "RES_IMAGE_SEL_SERVER_MSG", "<html><font face='MS UI Gothic' size='-1'>このページの設定は、イメージセーフデータにサーバオブジェクトが格納されているマシンに使用されます。</font></html>" }, 
    { "RES_IMAGE_SEL_NO_IDENTITY_MSG", "<html><font face='MS UI Gothic' size='-1'>このページの設定は、イメージセーフデータにワークステーションオブジェクトが格納されていないマシンに使用されます。</font></html>" }, 

    { "RES_IP_CONFIG_PAGE_MENU", "IP設定" }, 
    { "RES_IP_CONFIG_PAGE_NAME", "IP設定" }, 
    { "RES_IP_CONFIG_PAGE_DESCRIPTION", "このポリシーでイメージを作成したワークステーションのIP情報を設定します" }, 
    
    { "RES_IP_ASSIGNED_PAGE_MENU", "IP割り当てログ" }, 
    { "RES_IP_ASSIGNED_PAGE_NAME", "IP割り当てログ" }, 
    { "RES_IP_ASSIGNED_PAGE_DESCRIPTION", "割り当て済みのIPアドレスを表示する" }, 
    
    { "RES_DNS_PAGE_MENU", "DNS設定" }, 
    { "RES_DNS_PAGE_NAME", "DNS設定" }, 
    { "RES_DNS_PAGE_DESCRIPTION", "このポリシーでイメージを作成したワークステーションのDNS情報を設定します" }, 

    { "RES_ADD_NAME_SERVER_CAPTION", "ネームサーバの追加" }, 
    { "RES_NAME_SERVER_CAPTION", "ネームサーバ" }, 
    { "RES_DNS_SUFFIX_LABEL", "DNS サフィックス(&S):" }, 
    { "RES_NAME_SERVER_LABEL", "ネームサーバ(&N):" }, 

    { "RES_UPLOAD_PATHS_PAGE_TAB", "セキュリティ" }, 
    { "RES_UPLOAD_PATHS_PAGE_MENU", "アップロード制限" }, 
    { "RES_UPLOAD_PATHS_PAGE_NAME", "アップロード制限" }, 
    { "RES_UPLOAD_PATHS_PAGE_DESCRIPTION", "ZENworks Imaging Serverにイメージをアップロ-ドする際の制限を設定します" }, 
    { "RES_IMAGE_SAFE_DATA_PAGE_TAB", "イメージセーフデータ" }, 
    { "RES_NETWORK_CONFIG_PAGE_MENU", "Windowsネットワーク" }, 
    { "RES_NETWORK_CONFIG_PAGE_NAME", "Windowsネットワーク" }, 
    { "RES_NETWORK_CONFIG_PAGE_DESCRIPTION", "Windowsネットワーク設定を構成する" }, 
    { "RES_NETBIOS_LABEL", "コンピュータ名のプレフィックス(&N):" }, 
    { "RES_MEMBER_OF_LABEL", "コンピュータを次のワークグループのメンバーとして設定する(&W):" }, 
    { "RES_DOMAIN", "ドメイン" }, 
    { "RES_WORKGROUP", "ワークグループ" }, 

    { "RES_OVERWRITE_LABEL", "アップロード時にイメージングによって既存のファイルを上書きすることを許可する(&V)" }, 
    { "RES_RESTRICT_UPLOAD", "次のディレクトリにのみアップロードすることを許可する(&U):" }, 
    { "RES_UPLOAD_PATH_DLG_LABEL", "ZENworksイメージングサーバの次のディレクトリにイメージをアップロードすることを許可する:(&A)" }, 
    { "RES_UPLOAD_PATH_DLG_TITLE", "イメージのアップロードパス" }, 
    
    { "RES_OPERATOR_AND", "AND" }, 
    { "RES_OPERATOR_OR", "OR" }, 
    { "RES_OPERATOR_END", "   " }, 
    { "RES_OPERATOR_CONTAINS", "次を含む" }, 
    { "RES_OPERATOR_NOT_CONTAINS", "含まない" }, 
    { "RES_OPERATOR_STARTS_WITH", "次から開始する" }, 
    { "RES_OPERATOR_EQUAL", "次と等しい" }, 
    { "RES_OPERATOR_NUM_EQ", "=" }, 
    { "RES_OPERATOR_NUM_NE", "<>" }, 
    { "RES_OPERATOR_NUM_GT", ">" }, 
    { "RES_OPERATOR_NUM_GE", ">=" }, 
    { "RES_OPERATOR_NUM_LT", "<" }, 
    { "RES_OPERATOR_NUM_LE", "<=" }, 
    { "RES_USE_THIS_IMAGE", "使用するイメージ:" }, 
    { "RES_USE_THIS_PREBOOT_WORK", "この起動前作業オブジェクトを使用する:" }, 
    { "RES_CRITERIA_MET", "次の条件が満たされた場合:" }, 
    { "RES_CRITERIA_MET_2", "これらの条件を満たすマシンを含める:" }, 
    { "RES_OK_BUTTON_TEXT", "OK" }, 
    { "RES_CANCEL_BUTTON_TEXT", "キャンセル" }, 
    { "RES_CHIPSET", "CPU" }, 
    { "RES_VIDEO", "ビデオ" }, 
    { "RES_NETWORK", "ネットワーク" }, 
    { "RES_SOUNDCARD", "サウンドカード" }, 
    { "RES_DISK_CONTROLLER", "ハードドライブコントローラ" }, 
    { "RES_MAC_ADDRESS", "MACアドレス" }, 
    { "RES_IP_ADDRESS", "IPアドレス" }, 
    { "RES_DISK_SIZE", "ハードドライブサイズ" }, 
    { "RES_RAM", "RAM" }, 
    { "RES_MEGABYTES", "MB" }, 
    { "RES_BIOS_ASSET", "BIOS備品番号" }, 
    { "RES_BIOS_SERIAL", "BIOSシリアル番号" }, 
    { "RES_IMAGE_SEL_DLG_PROP_CAPTION", "イメージ選択ルールのプロパティ" }, 
    { "RES_IMAGE_SEL_DLG_NEW_CAPTION", "新規イメージ選択ルール" }, 
    { "RES_IP_ADDRESS", "IPアドレス" }, 
    { "RES_IP_ADDRESS_LABEL", "&IPアドレス:" }, 
    { "RES_IP_ADDRESSES_LABEL", "&IPアドレス:" }, 
    { "RES_IP_ADDRESS_START_LABEL", "開始IPアドレス(&S):" }, 
    { "RES_IP_ADDRESS_END_LABEL", "終了IPアドレス(&E):" }, 
    { "RES_ASSIGNED_ADDRESSES", "割り当て済みの&IPアドレス:" }, 
    { "RES_ADD_IP_CAPTION", "IPアドレスを追加" }, 
    { "RES_ADD_IP_RANGE_CAPTION", "IPアドレス範囲の追加" }, 
    { "RES_USE_DHCP", "DHCPを使用してIPアドレスを取得する(&U)" }, 
    { "RES_USE_STATIC", "IPアドレスを指定する(&S)" }, 
    { "RES_SUBNET_MASK", "サブネットマスク(&B):" }, 
    { "RES_GATEWAY", "デフォルトゲートウェイ(&G):" }, 
    { "RES_SUBNET_MASK_UNCOMPLETED", "サブネットマスクの値が不完全です。" }, 
    { "RES_SUBNET_MASK_CAPTION", "サブネットマスク" }, 
    { "RES_GATEWAY_UNCOMPLETED", "デフォルトゲートウェイの値が不完全です。" }, 
    { "RES_GATEWAY_CAPTION", "デフォルトゲートウェイ" }, 
    { "RES_IPADDRESS_UNCOMPLETED", "割り当てるIPアドレスが指定されていません。" }, 
    { "RES_IPADDRESS_CAPTION", "IPアドレス" }, 
 
    { "RES_RULE_DESCRIPTION", "ルールの説明:" },     
  { "RES_MULTICAST_PAGE_MENU", "マルチキャスト" }, 
  { "RES_MULTICAST_PAGE_NAME", "マルチキャスト" }, 
  { "RES_MULTICAST_PAGE_DESCRIPTION", "このポリシーで制御されるサーバのマルチキャスト設定を指定します" }, 
  { "RES_CHECK_POLICY_FIRST_LABEL", "このポリシーのイメージ選択ルールをチェックしてからマルチキャストセッションをチェックする(&S)" }, 
  { "RES_CHECK_POLICY_FIRST_TEXT", "デフォルトでは、ワークステーションがイメージングサーバに接続している場合、イメージングサーバはまずそのワークステーションをマルチキャストセッションの参加コンピュータにするかどうかを確認してから、このポリシーのイメージ選択ルールをチェックします。このチェックボックスを使用すると、イメージングサーバは先にイメージ選択ルールをチェックしてからマルチキャストセッションをチェックします。" }, 
  { "RES_CHECK_POLICY_FIRST_TEXT_2", "このチェックボックスの設定は、セッションマスタとして設定されているワークステーションに対しては効果がありません。セッションマスタの役割は他のどのイメージング設定よりも優先します。" }, 
  { "RES_WS_CREATION_PAGE_MENU", "ワークステーションの作成" }, 
  { "RES_WS_CREATION_PAGE_NAME", "ワークステーションの作成" }, 
  { "RES_WS_CREATION_PAGE_DESCRIPTION", "ZENworksワークステーションの作成を設定します" }, 
  { "RES_WS_CREATION_LABEL", "新しいコンピュータのイメージが正常に作成されたらワークステーションオブジェクトを自動的に作成します" }, 
        
  { "RES_INVALID_RANGE_CAPTION", "IP範囲" }, 
  { "RES_INVALID_RANGE_MSG", "無効なIP範囲: 終了アドレスが開始アドレスより小さいです。" }, 
  { "RES_IMAGE_SAFE_DATA_MESSAGE", "ZENworksのイメージング操作が正常に完了したら、ZENworks Imaging Server からこの情報がイメージを作成したマシンに送信されます。イメージを作成したマシンのイメージセーフデータにこれらの設定値がない場合は、値が追加されます。" }, 
  { "RES_IMAGE_SAFE_DATA_MESSAGE_2", "このマシンで次回ZENworks Imaging Windows Agent (ZISWIN)を実行するとき、この設定がWindowsに復元されます。Windows以外のマシンでは、イメージセーフデータ内のこれらの値は現在使用されていません。" }, 
  { "DIALOG_FONT", new Font("ダイアログ", Font.BOLD, 12) } };

  /**
   * ListResourceBundle calls this the first time a key is looked up in this bundle and builds its
   * own key-to-value map from the rows. Later lookups go through that map rather than scanning the
   * array. The method hands back the shared static array itself, not a new array per call.
   */
  public Object[][] getContents() { return contents; }

}
