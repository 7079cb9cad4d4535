/*
 * Holds the integer ids of the app's mipmap image resources as static fields of a holder class
 * that is never instantiated. Callers read a field and hand the number to Android resource APIs
 * such as ImageView.setImageResource. The ids rise in the ASCII order of the field names, one per
 * field with no gaps. Because of this, the position of a name in sorted order, not any number
 * inside the name, fixes its id.
 */
package com.tortatia.hiresponder;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated; only its
 * static fields are of use.
 */
public final class R$mipmap {
  /**
   * The fields are not final, so they are not compile-time constants and cannot be switch case
   * labels; use if/else or a map. The values run without a gap from 2131492864 here to 2131493114
   * at zhanan_bg.
   */
  public static int add_icon = 2131492864;

  public static int angle_down_purple = 2131492865;

  public static int arr_back_round = 2131492866;

  /**
   * A name that is a prefix of another sorts first, so arr_back_round takes 2131492866 and
   * arr_back_round_pink takes 2131492867.
   */
  public static int arr_back_round_pink = 2131492867;

  public static int arr_black_right = 2131492868;

  public static int arr_down_gray = 2131492869;

  public static int arr_gray_row = 2131492870;

  public static int arr_left_black = 2131492871;

  public static int arr_left_white = 2131492872;

  public static int arr_right_gray = 2131492873;

  /**
   * The same prefix rule applies here. Digits are compared as characters, not as numbers, so
   * arr_right_gray10 (2131492874) sits directly after arr_right_gray (2131492873).
   */
  public static int arr_right_gray10 = 2131492874;

  public static int arr_right_white = 2131492875;

  public static int audio_back_5secs = 2131492876;

  public static int audio_move_5secs = 2131492877;

  public static int bg_ba_cesuan = 2131492878;

  public static int bg_bz_marry = 2131492879;

  public static int bg_cangtoushi = 2131492880;

  public static int bg_my_mid = 2131492881;

  public static int bg_splash = 2131492882;

  public static int bg_white16 = 2131492883;

  public static int bg_yinyuan = 2131492884;

  public static int bg_yunshi = 2131492885;

  public static int big_white_x = 2131492886;

  public static int blood_result_bg = 2131492887;

  public static int button_lijice = 2131492888;

  public static int button_lijice_gre = 2131492889;

  public static int caihongp_bg = 2131492890;

  public static int close_x_gray = 2131492891;

  public static int cmt_start = 2131492892;

  public static int copy_icon = 2131492893;

  public static int ctl_video_pause = 2131492894;

  public static int ctl_video_play = 2131492895;

  /**
   * The def_img_ names and def_selected_img take 2131492896 to 2131492900. default_add_image comes
   * after them at 2131492901 because '_' sorts before 'a'.
   */
  public static int def_img_gdr_female = 2131492896;

  public static int def_img_gdr_male = 2131492897;

  public static int def_img_mmt_female = 2131492898;

  public static int def_img_mmt_male = 2131492899;

  public static int def_selected_img = 2131492900;

  public static int default_add_image = 2131492901;

  public static int default_first_frame = 2131492902;

  public static int delete_icon = 2131492903;

  public static int delete_photo = 2131492904;

  public static int delete_x = 2131492905;

  public static int dialog_back_tip = 2131492906;

  public static int dismiss_gray_trans = 2131492907;

  public static int dujitang_bg = 2131492908;

  public static int empty_search = 2131492909;

  public static int empty_video = 2131492910;

  public static int empty_video_fv2 = 2131492911;

  /**
   * The fack_header_ names sort character by character: _1, then _10 to _15, then _2 to _9.
   * fack_header_1 is 2131492912, but fack_header_2 is 2131492919, not 2131492913. Adding n-1 to
   * fack_header_1 to reach header n would therefore return another image; list the fields
   * explicitly instead.
   */
  public static int fack_header_1 = 2131492912;

  public static int fack_header_10 = 2131492913;

  public static int fack_header_11 = 2131492914;

  public static int fack_header_12 = 2131492915;

  public static int fack_header_13 = 2131492916;

  public static int fack_header_14 = 2131492917;

  public static int fack_header_15 = 2131492918;

  /**
   * fack_header_2 follows fack_header_15 (2131492918), and _3 to _9 continue from here up to
   * 2131492926.
   */
  public static int fack_header_2 = 2131492919;

  public static int fack_header_3 = 2131492920;

  public static int fack_header_4 = 2131492921;

  public static int fack_header_5 = 2131492922;

  public static int fack_header_6 = 2131492923;

  public static int fack_header_7 = 2131492924;

  public static int fack_header_8 = 2131492925;

  public static int fack_header_9 = 2131492926;

  public static int fenxi_bg = 2131492927;

  public static int gender_femaile_n = 2131492928;

  public static int gender_femaile_s = 2131492929;

  public static int gender_maile_n = 2131492930;

  public static int gender_maile_s = 2131492931;

  public static int godreply_bg = 2131492932;

  public static int guide_teacher = 2131492933;

  /**
   * head_img_female (2131492934) and head_img_male come before header_img_female (2131492936),
   * since "head_" sorts before "heade" ('_' precedes 'e').
   */
  public static int head_img_female = 2131492934;

  public static int head_img_male = 2131492935;

  public static int header_img_female = 2131492936;

  public static int header_img_male = 2131492937;

  public static int header_ofmy_default = 2131492938;

  public static int home_bg_female = 2131492939;

  public static int home_bg_male = 2131492940;

  public static int home_big_female1 = 2131492941;

  public static int home_big_female2 = 2131492942;

  public static int home_big_male1 = 2131492943;

  public static int home_big_male2 = 2131492944;

  public static int home_icon_female3 = 2131492945;

  public static int home_icon_female4 = 2131492946;

  public static int home_icon_male1 = 2131492947;

  public static int home_icon_male2 = 2131492948;

  public static int home_icon_male3 = 2131492949;

  public static int home_icon_male4 = 2131492950;

  public static int home_icon_male5 = 2131492951;

  /**
   * home_icon_malen1 (2131492952) comes right after home_icon_male5 (2131492951) because the
   * character '5' sorts before 'n'.
   */
  public static int home_icon_malen1 = 2131492952;

  public static int home_icon_malen2 = 2131492953;

  public static int home_icon_malen3 = 2131492954;

  public static int home_icon_malen4 = 2131492955;

  public static int home_mid_love_female = 2131492956;

  public static int home_mid_love_male = 2131492957;

  public static int home_mid_qingan_female = 2131492958;

  public static int home_mid_qingan_male = 2131492959;

  public static int hot_fire = 2131492960;

  public static int huati_jing = 2131492961;

  /**
   * The ic_ names (2131492962 to 2131492965) sort before all icon_ names because '_' precedes 'o'.
   */
  public static int ic_launcher = 2131492962;

  public static int ic_launcher_round = 2131492963;

  public static int ic_service_phone = 2131492964;

  public static int ic_service_qq = 2131492965;

  public static int icon_back_arr_black = 2131492966;

  public static int icon_back_round = 2131492967;

  public static int icon_btn_delete = 2131492968;

  public static int icon_chat_copy = 2131492969;

  public static int icon_close_of_dialog = 2131492970;

  public static int icon_copy_shi = 2131492971;

  public static int icon_delete = 2131492972;

  public static int icon_edit_rename = 2131492973;

  public static int icon_huangguan = 2131492974;

  /**
   * icon_main_home_m, _n and _s take three consecutive ids, 2131492975 to 2131492977, in the order
   * m, n, s.
   */
  public static int icon_main_home_m = 2131492975;

  public static int icon_main_home_n = 2131492976;

  public static int icon_main_home_s = 2131492977;

  public static int icon_main_huasu_n = 2131492978;

  public static int icon_main_huasu_s = 2131492979;

  public static int icon_main_my_n = 2131492980;

  public static int icon_main_my_s = 2131492981;

  public static int icon_main_vip_n = 2131492982;

  public static int icon_main_vip_s = 2131492983;

  public static int icon_pause_audio = 2131492984;

  public static int icon_pay_ali = 2131492985;

  public static int icon_pay_wx = 2131492986;

  public static int icon_phome_autologin = 2131492987;

  public static int icon_phone_message = 2131492988;

  public static int icon_position_white = 2131492989;

  public static int icon_press_back = 2131492990;

  public static int icon_press_finish = 2131492991;

  public static int icon_share_white = 2131492992;

  public static int icon_small_arr_white = 2131492993;

  public static int icon_small_copy = 2131492994;

  public static int icon_test = 2131492995;

  public static int icon_txt = 2131492996;

  public static int icon_video_play_white = 2131492997;

  public static int icon_water_album = 2131492998;

  public static int icon_water_filter = 2131492999;

  public static int icon_water_rorate = 2131493000;

  public static int icon_water_water = 2131493001;

  public static int icon_wechat_round = 2131493002;

  public static int icon_wechat_white = 2131493003;

  public static int icon_white_gou = 2131493004;

  public static int icon_white_x = 2131493005;

  public static int icon_wx_audio = 2131493006;

  public static int icon_zoom = 2131493007;

  /**
   * icon_zoom_blue (2131493008) follows icon_zoom (2131493007) under the prefix rule.
   */
  public static int icon_zoom_blue = 2131493008;

  public static int imput_bg_bgces = 2131493009;

  public static int imput_bg_yinyuan = 2131493010;

  public static int imput_bg_yunshicesuan = 2131493011;

  public static int inputmed_change = 2131493012;

  public static int inputmed_setting = 2131493013;

  public static int iv_send = 2131493014;

  public static int jinniu = 2131493015;

  public static int keyboard_show = 2131493016;

  public static int leiren_bg = 2131493017;

  public static int line_analyse = 2131493018;

  public static int mins_icon = 2131493019;

  public static int moment_bg = 2131493020;

  public static int moment_pic_bg = 2131493021;

  public static int my_bg_female = 2131493022;

  public static int my_bg_male = 2131493023;

  public static int myicon_gender = 2131493024;

  public static int myicon_jubao = 2131493025;

  public static int myicon_notify = 2131493026;

  public static int myicon_service = 2131493027;

  public static int myicon_setting = 2131493028;

  public static int myicon_yhxy = 2131493029;

  public static int myicon_yszc = 2131493030;

  public static int naowan_bg = 2131493031;

  public static int pause_round_white = 2131493032;

  public static int pay_icon_ali = 2131493033;

  public static int pay_icon_wechat = 2131493034;

  public static int photo_icon = 2131493035;

  public static int play_round_blue = 2131493036;

  public static int play_round_white = 2131493037;

  public static int point2_black_big = 2131493038;

  public static int qiejianpan = 2131493039;

  public static int qy_fun_cang_shi = 2131493040;

  public static int qy_fun_du_ji_tang = 2131493041;

  public static int qy_fun_jie_meng = 2131493042;

  public static int qy_fun_liu_xing_yu = 2131493043;

  public static int qy_fun_nao_jin_zwan = 2131493044;

  public static int qy_fun_sheng_ri = 2131493045;

  public static int qy_fun_sheng_xiao = 2131493046;

  public static int qy_fun_shenhuida = 2131493047;

  public static int qy_fun_shi_lian = 2131493048;

  public static int qy_fun_xiao_hua = 2131493049;

  public static int qy_fun_xing_zuo = 2131493050;

  public static int qy_fun_xiong_ji = 2131493051;

  public static int qy_fun_xue_xing = 2131493052;

  public static int qy_fun_yun_shi = 2131493053;

  public static int qy_fun_zhan_nan = 2131493054;

  public static int reset_blue = 2131493055;

  public static int reset_gray = 2131493056;

  public static int search_bg_female = 2131493057;

  public static int search_bg_male = 2131493058;

  public static int search_button_female = 2131493059;

  public static int search_button_male = 2131493060;

  public static int search_icon_white = 2131493061;

  public static int search_left_count_female = 2131493062;

  public static int search_left_count_male = 2131493063;

  public static int setting_icon = 2131493064;

  public static int shengri_bg = 2131493065;

  public static int shengxiao_bg = 2131493066;

  public static int shengxiao_result_bg = 2131493067;

  public static int shilian_fens_bg = 2131493068;

  public static int shuiyin_image = 2131493069;

  public static int shuiyin_text = 2131493070;

  public static int small_white_3angle = 2131493071;

  public static int start_n = 2131493072;

  public static int start_u = 2131493073;

  public static int switch_female = 2131493074;

  public static int switch_male = 2131493075;

  public static int ta_title_female = 2131493076;

  public static int ta_title_male = 2131493077;

  public static int tiang_riji_icon = 2131493078;

  public static int tiangou_bg = 2131493079;

  public static int top_icon_chat_n = 2131493080;

  public static int top_icon_chat_s = 2131493081;

  public static int top_icon_guide_n = 2131493082;

  public static int top_icon_guide_s = 2131493083;

  public static int tuwei_bg = 2131493084;

  public static int un_vip_female = 2131493085;

  public static int un_vip_male = 2131493086;

  public static int user_chat_ap = 2131493087;

  /**
   * vi_nselect (2131493088) and vi_select (2131493089) precede video_home_icon (2131493090)
   * because "vi_" sorts before "vid".
   */
  public static int vi_nselect = 2131493088;

  public static int vi_select = 2131493089;

  public static int video_home_icon = 2131493090;

  /**
   * video_paly (2131493091) comes before video_pause (2131493092) because "pal" sorts before
   * "pau".
   */
  public static int video_paly = 2131493091;

  public static int video_pause = 2131493092;

  public static int vip_bg_female = 2131493093;

  public static int vip_bg_male = 2131493094;

  public static int vip_mid_female = 2131493095;

  public static int vip_mid_male = 2131493096;

  public static int vip_right_gou = 2131493097;

  public static int vip_right_x = 2131493098;

  public static int vip_tequan = 2131493099;

  public static int wait_icon = 2131493100;

  public static int wanan_xy_bg = 2131493101;

  public static int wangluoyu_bg = 2131493102;

  public static int white_audio_play = 2131493103;

  public static int white_audio_stop = 2131493104;

  public static int xingge_bg = 2131493105;

  public static int xingzuo_bg = 2131493106;

  public static int xingzuo_peidui_bg = 2131493107;

  /**
   * xingzuo_yuns_bg (2131493108) comes before xingzuo_yunshi_bg (2131493109) because '_' precedes
   * 'h'.
   */
  public static int xingzuo_yuns_bg = 2131493108;

  public static int xingzuo_yunshi_bg = 2131493109;

  public static int xiongji_bg = 2131493110;

  public static int xuexing_bg = 2131493111;

  public static int xz_jia = 2131493112;

  public static int zaoan_xy_bg = 2131493113;

  /**
   * This is the highest id: 2131493114 − 2131492864 = 250, so the class has 251 consecutive ids
   * for 251 fields.
   */
  public static int zhanan_bg = 2131493114;

  private R$mipmap() {
  }
}
