/*
 * Holds the integer ids of the app's layout resources as static fields of a holder class that is
 * never instantiated. Code reads a field such as R$layout.act_main and passes the number to
 * Android layout APIs, for example LayoutInflater.inflate. Nothing here inflates or checks a
 * layout. Within the class the ids rise in the ASCII order of the field names.
 */
package com.tortatia.hiresponder;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated; only its
 * static fields are of use.
 */
public final class R$layout {
  /**
   * The fields are not final, so each value is read at run time rather than inlined, and none can
   * serve as a case label in a switch; compare against them with if/else. Order example: act_about
   * is 2131427356, then act_cang_tou_shi is 2131427357.
   */
  public static int act_about = 2131427356;

  public static int act_cang_tou_shi = 2131427357;

  public static int act_chat = 2131427358;

  public static int act_huasu_list = 2131427359;

  public static int act_keboard_setting = 2131427360;

  public static int act_login = 2131427361;

  public static int act_login2 = 2131427362;

  public static int act_main = 2131427363;

  public static int act_main_btm_tabs = 2131427364;

  public static int act_page_compose = 2131427365;

  public static int act_report = 2131427366;

  public static int act_search = 2131427367;

  public static int act_service = 2131427368;

  public static int act_setting = 2131427369;

  public static int act_test = 2131427370;

  public static int act_vi_file_all = 2131427371;

  public static int act_vip = 2131427372;

  public static int act_web_url = 2131427373;

  public static int activity_base = 2131427374;

  /**
   * The numbering is not contiguous: activity_base is 2131427374 but activity_splash is
   * 2131427376. Never derive one layout id from another by adding an offset.
   */
  public static int activity_splash = 2131427376;

  public static int audio_view = 2131427378;

  public static int chat_header = 2131427383;

  public static int chat_header2 = 2131427384;

  public static int compose_view = 2131427385;

  public static int custom_port_action_bar = 2131427387;

  public static int dialog_doc_progress = 2131427403;

  public static int dialog_loading = 2131427404;

  public static int dialog_login_tip = 2131427405;

  public static int dialog_splash = 2131427406;

  public static int dialog_text = 2131427407;

  public static int dialog_vip_pressback = 2131427408;

  public static int empty_view = 2131427409;

  public static int floating_view = 2131427410;

  public static int fm_keyboard = 2131427411;

  public static int fragment_base = 2131427412;

  public static int fragment_chat = 2131427413;

  public static int fragment_home = 2131427414;

  public static int fragment_huasu = 2131427415;

  public static int fragment_my = 2131427416;

  public static int fragment_rv = 2131427417;

  public static int fragment_vip = 2131427418;

  public static int header_of_my = 2131427419;

  public static int item_chat = 2131427422;

  public static int item_chat_user = 2131427423;

  public static int item_keboard_setting = 2131427424;

  public static int item_keyboard_small = 2131427425;

  public static int item_keyboard_vp = 2131427426;

  public static int item_myact_list = 2131427427;

  public static int item_point = 2131427428;

  public static int item_report_iamge = 2131427429;

  public static int item_setting = 2131427430;

  public static int item_tab = 2131427431;

  public static int item_video_image_file = 2131427432;

  public static int keyboard = 2131427433;

  /**
   * Another jump: keyboard is 2131427433 while video_view is 2131427506.
   */
  public static int video_view = 2131427506;

  public static int widgit_title_bar = 2131427510;

  private R$layout() {
  }
}
