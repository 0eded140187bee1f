package com.zenrirex.zenrirex;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int colorPrimary = 2131034165;

    public static int colorPrimaryDark = 2131034166;

    public static int iconBackground = 2131034237;

    public static int splashscreen_background = 2131034909;
  }

  public static final class drawable {
    private drawable() {}

    public static int _node_modules_exporouter_assets_arrow_down = 2131165224;

    public static int _node_modules_exporouter_assets_error = 2131165225;

    public static int _node_modules_exporouter_assets_file = 2131165226;

    public static int _node_modules_exporouter_assets_forward = 2131165227;

    public static int _node_modules_exporouter_assets_pkg = 2131165228;

    public static int _node_modules_exporouter_assets_sitemap = 2131165229;

    public static int _node_modules_exporouter_assets_unmatched = 2131165230;

    public static int _node_modules_reactnavigation_elements_lib_module_assets_backicon = 2131165231;

    public static int _node_modules_reactnavigation_elements_lib_module_assets_backiconmask = 2131165232;

    public static int _node_modules_reactnavigation_elements_lib_module_assets_clearicon = 2131165233;

    public static int _node_modules_reactnavigation_elements_lib_module_assets_closeicon = 2131165234;

    public static int _node_modules_reactnavigation_elements_lib_module_assets_searchicon = 2131165235;

    public static int _node_modules_reanimatedcolorpicker_lib_src_assets_angularluminance = 2131165236;

    public static int _node_modules_reanimatedcolorpicker_lib_src_assets_arrowicon = 2131165237;

    public static int _node_modules_reanimatedcolorpicker_lib_src_assets_blackgradient = 2131165238;

    public static int _node_modules_reanimatedcolorpicker_lib_src_assets_blackradial = 2131165239;

    public static int _node_modules_reanimatedcolorpicker_lib_src_assets_circularhue = 2131165240;

    public static int _node_modules_reanimatedcolorpicker_lib_src_assets_grid = 2131165241;

    public static int _node_modules_reanimatedcolorpicker_lib_src_assets_hue = 2131165242;

    public static int _node_modules_reanimatedcolorpicker_lib_src_assets_transparenttexture = 2131165243;

    public static int assets_images_corsair_build = 2131165324;

    public static int assets_images_games_3dmark = 2131165325;

    public static int assets_images_games_bo6 = 2131165326;

    public static int assets_images_games_cs22 = 2131165327;

    public static int assets_images_games_cyber = 2131165328;

    public static int assets_images_games_elden = 2131165329;

    public static int assets_images_games_fortnite = 2131165330;

    public static int assets_images_games_lol2 = 2131165331;

    public static int assets_images_games_rival = 2131165332;

    public static int assets_images_games_val2 = 2131165333;

    public static int assets_images_gradients_pink = 2131165334;

    public static int assets_images_lines2 = 2131165335;

    public static int assets_images_logo_iconlogo = 2131165336;

    public static int assets_images_logo_logo = 2131165337;

    public static int assets_images_logo_short3d = 2131165338;

    public static int assets_images_logo_watermarktransparent = 2131165339;

    public static int assets_images_noise = 2131165340;

    public static int assets_images_quickstart1 = 2131165341;

    public static int assets_images_quickstart2 = 2131165342;

    public static int assets_images_quickstart3 = 2131165343;

    public static int assets_images_retailers_alternate = 2131165344;

    public static int assets_images_retailers_alza = 2131165345;

    public static int assets_images_retailers_amzn = 2131165346;

    public static int assets_images_retailers_backtotheoffice = 2131165347;

    public static int assets_images_retailers_bestbuydark = 2131165348;

    public static int assets_images_retailers_bhphoto = 2131165349;

    public static int assets_images_retailers_boracomputer = 2131165350;

    public static int assets_images_retailers_box = 2131165351;

    public static int assets_images_retailers_caseking = 2131165352;

    public static int assets_images_retailers_ccl = 2131165353;

    public static int assets_images_retailers_computeruniverse = 2131165354;

    public static int assets_images_retailers_cyberportwhite = 2131165355;

    public static int assets_images_retailers_emaga = 2131165356;

    public static int assets_images_retailers_galaxuswhite = 2131165357;

    public static int assets_images_retailers_hyteblack = 2131165358;

    public static int assets_images_retailers_ibuypowerwhite = 2131165359;

    public static int assets_images_retailers_icod = 2131165360;

    public static int assets_images_retailers_jacobwhite = 2131165361;

    public static int assets_images_retailers_jimms = 2131165362;

    public static int assets_images_retailers_ksn = 2131165363;

    public static int assets_images_retailers_laptopoutlet = 2131165364;

    public static int assets_images_retailers_maxcon = 2131165365;

    public static int assets_images_retailers_mindfactory = 2131165366;

    public static int assets_images_retailers_newegg = 2131165367;

    public static int assets_images_retailers_neweggcalogowhite = 2131165368;

    public static int assets_images_retailers_notebooksbilliger = 2131165369;

    public static int assets_images_retailers_nullprozentshopwhite = 2131165370;

    public static int assets_images_retailers_officepartner = 2131165371;

    public static int assets_images_retailers_overclockersdark = 2131165372;

    public static int assets_images_retailers_playox = 2131165373;

    public static int assets_images_retailers_proshop = 2131165374;

    public static int assets_images_retailers_quzowhite = 2131165375;

    public static int assets_images_retailers_ruedc = 2131165376;

    public static int assets_images_retailers_slgstore = 2131165377;

    public static int assets_images_retailers_walmartlogotransparent = 2131165378;

    public static int assets_images_retailers_xkomwhite = 2131165379;

    public static int ic_launcher_background = 2131165442;

    public static int rn_edit_text_material = 2131165538;

    public static int splashscreen_logo = 2131165544;
  }

  public static final class integer {
    private integer() {}

    public static int react_native_dev_server_port = 2131361861;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131689472;

    public static int ic_launcher_foreground = 2131689473;

    public static int ic_launcher_round = 2131689474;
  }

  public static final class raw {
    private raw() {}

    public static int _node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_antdesign = 2131820544;

    public static int _node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_entypo = 2131820545;

    public static int _node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_evilicons = 2131820546;

    public static int _node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_feather = 2131820547;

    public static int _node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome = 2131820548;

    public static int _node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_brands = 2131820549;

    public static int _node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_regular = 2131820550;

    public static int _node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome5_solid = 2131820551;

    public static int _node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_brands = 2131820552;

    public static int _node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_regular = 2131820553;

    public static int _node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontawesome6_solid = 2131820554;

    public static int _node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontisto = 2131820555;

    public static int _node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_foundation = 2131820556;

    public static int _node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_ionicons = 2131820557;

    public static int _node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_materialcommunityicons = 2131820558;

    public static int _node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_materialicons = 2131820559;

    public static int _node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_octicons = 2131820560;

    public static int _node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_simplelineicons = 2131820561;

    public static int _node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_zocial = 2131820562;

    public static int assets_environments_studio_ibl = 2131820563;

    public static int assets_fonts_sfproroundedblack = 2131820564;

    public static int assets_fonts_sfproroundedbold = 2131820565;

    public static int assets_fonts_sfproroundedheavy = 2131820566;

    public static int assets_fonts_sfproroundedlight = 2131820567;

    public static int assets_fonts_sfproroundedmedium = 2131820568;

    public static int assets_fonts_sfproroundedregular = 2131820569;

    public static int assets_fonts_sfproroundedsemibold = 2131820570;

    public static int assets_fonts_sfproroundedthin = 2131820571;

    public static int assets_fonts_sfproroundedultralight = 2131820572;

    public static int assets_materials_basergb = 2131820573;

    public static int assets_materials_toggler = 2131820574;

    public static int keep = 2131820576;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131886109;

    public static int default_web_client_id = 2131886185;

    public static int expo_splash_screen_resize_mode = 2131886190;

    public static int expo_splash_screen_status_bar_translucent = 2131886191;

    public static int expo_system_ui_user_interface_style = 2131886192;

    public static int firebase_database_url = 2131886200;

    public static int gcm_defaultSenderId = 2131886201;

    public static int google_api_key = 2131886202;

    public static int google_app_id = 2131886203;

    public static int google_crash_reporting_api_key = 2131886204;

    public static int google_storage_bucket = 2131886205;

    public static int project_id = 2131886391;

    public static int react_native_dev_server_ip = 2131886395;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 2131951629;

    public static int Theme_App_SplashScreen = 2131952166;
  }
}
