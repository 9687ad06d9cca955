package com.dalravik.moj;

public final class R$layout {
  public static int activity_disc_drum = 0x7f0c001c;
  public static int activity_equalizer = 0x7f0c001d;
  public static int activity_inflexion = 0x7f0c001e;
  public static int activity_main = 0x7f0c001f;
  public static int activity_screen_recording = 0x7f0c0020;
  public static int authority_manage_view = 0x7f0c0021;
  public static int board_view = 0x7f0c0022;
  public static int close_dialog = 0x7f0c0023;
  public static int disc_music_dialog = 0x7f0c0034;
  public static int down_item = 0x7f0c0035;
  public static int drumbeat_dialog = 0x7f0c0036;
  public static int drumbeat_item = 0x7f0c0037;
  public static int layout_view = 0x7f0c0038;
  public static int lightning_layout_view = 0x7f0c0039;
  public static int lightning_view = 0x7f0c003a;
  public static int log_out_dialog = 0x7f0c003b;
  public static int mechanical_view = 0x7f0c003c;
  public static int music_dialog = 0x7f0c0059;
  public static int music_item = 0x7f0c005a;
  public static int musical_instruments = 0x7f0c005b;
  public static int musical_instruments_item = 0x7f0c005c;
  public static int permission_setting_view = 0x7f0c0063;
  public static int play_item = 0x7f0c0064;
  public static int privacy_policy = 0x7f0c0065;
  public static int problem_feedback_view = 0x7f0c0066;
  public static int rhythm_dialog = 0x7f0c0067;
  public static int sample_reels_item = 0x7f0c0068;
  public static int sample_reels_view = 0x7f0c0069;
  public static int save_dialog = 0x7f0c006a;
  public static int screen_dialog = 0x7f0c006b;
  public static int screen_recording_item = 0x7f0c006c;
  public static int sign_view = 0x7f0c0070;
  public static int sound_effect_dialog = 0x7f0c0071;
  public static int sound_mixing_dialog = 0x7f0c0072;
  public static int sound_mixing_item = 0x7f0c0073;
  public static int spinner_item = 0x7f0c0074;
  public static int splash_view = 0x7f0c0075;
  public static int star_board_view = 0x7f0c0076;
  public static int tone_item = 0x7f0c0086;
  public static int tone_view = 0x7f0c0087;
  public static int tongyongset_view = 0x7f0c0088;
  public static int turnplate_view = 0x7f0c0089;
  public static int user_agreement = 0x7f0c008a;
  public static int vip_dialog = 0x7f0c008b;
  public static int vip_view = 0x7f0c008c;
  public static int volume_dialog = 0x7f0c008d;

  private R$layout() {}
}
