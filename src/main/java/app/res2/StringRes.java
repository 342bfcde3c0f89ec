/*
 * Holds string resource IDs as int fields in two forms. Most get a literal initializer and are
 * compile-time constants, while the rest are blank finals assigned once in the static initializer.
 * The difference matters to callers. Only the first kind can appear in switch case labels or
 * annotation values, and only the first kind is copied into calling classes at compile time. Blank
 * finals are read at runtime and trigger StringRes class initialization on first access. For
 * example, case StringRes.about_us compiles, but case StringRes.action_cancel does not.
 */
package app.res2;

public abstract class StringRes {
    /**
     * Inline constants like this one are baked into every class that reads them, so a changed
     * value reaches callers only when they are recompiled.
     */
    public static final int about_us = 2131886107;
    /**
     * This is a blank final with no value here, so the static block must assign it exactly once or
     * the class fails to compile.
     */
    public static final int action_cancel;
    public static final int action_change;
    public static final int action_confirm;
    public static final int action_copy = 2131886112;
    public static final int action_jump = 2131886115;
    public static final int action_link = 2131886117;
    public static final int action_save = 2131886120;
    public static final int action_share = 2131886121;
    public static final int action_sub = 2131886122;
    public static final int ad_app_name_apkanaly = 2131886123;
    public static final int ad_app_name_area = 2131886124;
    public static final int ad_app_name_colour = 2131886125;
    public static final int ad_app_name_imageBatch = 2131886126;
    public static final int ad_app_name_signal = 2131886127;
    public static final int ad_attribution = 2131886128;
    public static final int ad_free = 2131886129;
    public static final int add_image = 2131886130;
    public static final int advertising_problem = 2131886132;
    public static final int after_correction = 2131886133;
    /**
     * Switching a field between the two forms changes what callers compile against. Making this
     * field an inline constant lets it serve as a switch label. Making an inline field blank
     * breaks any existing switch label that uses it.
     */
    public static final int all_language;
    public static final int apk_loading;
    public static final int app_not_found = 2131886138;
    public static final int auto_mode = 2131886140;
    public static final int base_app_get_info_failed = 2131886141;
    public static final int base_close = 2131886142;
    public static final int base_end = 2131886143;
    public static final int base_open;
    public static final int base_reload = 2131886145;
    public static final int base_start = 2131886146;
    public static final int base_stop = 2131886147;
    public static final int base_version;
    public static final int bright_screen = 2131886155;
    public static final int brvah_load_complete = 2131886156;
    public static final int brvah_load_end = 2131886157;
    public static final int brvah_load_failed = 2131886158;
    public static final int brvah_loading = 2131886159;
    public static final int button_perm_allow = 2131886160;
    public static final int button_update = 2131886161;
    public static final int change_language_default;
    public static final int change_language_need_down;
    public static final int choice_email;
    public static final int choice_language = 2131886177;
    public static final int content_suggestions = 2131886197;
    /**
     * copy_failed and copy_success are blank finals, unlike action_copy above, so they cannot be
     * used as switch labels.
     */
    public static final int copy_failed;
    public static final int copy_success;
    public static final int correct_input_not_empty = 2131886201;
    public static final int corruption = 2131886202;
    public static final int current_language = 2131886203;
    public static final int dark_mode = 2131886204;
    public static final int digital_localization = 2131886206;
    public static final int download_fail_tip = 2131886207;
    public static final int dysfunction = 2131886208;
    public static final int email_tip = 2131886209;
    public static final int error_word_input_not_empty = 2131886212;
    public static final int evaluate;
    public static final int evaluate_tip;
    public static final int global_locale_change_title;
    public static final int go_open = 2131886224;
    public static final int hot_recommend = 2131886228;
    public static final int https_beian_miit_gov_cn = 2131886229;
    public static final int icp_s = 2131886231;
    public static final int install_app = 2131886233;
    public static final int install_now = 2131886234;
    public static final int jump_prompt = 2131886236;
    public static final int language = 2131886237;
    public static final int learn_more = 2131886238;
    public static final int light_mode = 2131886239;
    public static final int location_getting = 2131886240;
    public static final int look_detail = 2131886241;
    public static final int miss_resource_message;
    public static final int no_data_str = 2131886351;
    public static final int no_market;
    public static final int no_market_evaluate;
    public static final int no_permission = 2131886354;
    public static final int no_tip_again = 2131886355;
    public static final int number_locale_restart_tip = 2131886361;
    public static final int permission_required_title = 2131886375;
    public static final int please_enter_corrected_words = 2131886377;
    public static final int please_enter_wrong_words = 2131886379;
    public static final int press_again_exit = 2131886380;
    public static final int privacy_agree = 2131886381;
    public static final int privacy_agreement;
    public static final int privacy_disagree = 2131886383;
    public static final int privacy_info = 2131886384;
    public static final int privacy_settings = 2131886385;
    public static final int privacy_statement;
    public static final int privacy_statement_agreement = 2131886387;
    public static final int record_info = 2131886388;
    public static final int record_number = 2131886389;
    public static final int reset = 2131886390;
    public static final int restart;
    public static final int restart_app = 2131886392;
    public static final int save_failed = 2131886400;
    public static final int save_success = 2131886401;
    public static final int search = 2131886402;
    public static final int searching = 2131886405;
    public static final int send_email;
    public static final int send_email_error;
    public static final int settings = 2131886410;
    public static final int share_apk = 2131886411;
    public static final int share_apk_failed;
    public static final int share_app = 2131886413;
    public static final int share_copy_title = 2131886414;
    public static final int share_link;
    public static final int skip_string;
    public static final int string_ad = 2131886421;
    public static final int string_delete = 2131886422;
    public static final int string_detail = 2131886423;
    public static final int string_down = 2131886424;
    public static final int string_help = 2131886425;
    public static final int string_loading = 2131886426;
    public static final int string_more = 2131886427;
    public static final int string_other = 2131886429;
    public static final int string_problem = 2131886430;
    public static final int string_suggest = 2131886435;
    public static final int string_tip;
    public static final int string_unknown = 2131886437;
    /**
     * Every suggest_ entry from here through suggest_translate_tip is a blank final. suggest_type
     * and suggest_type_select just below are inline constants, so only those two work as case
     * labels.
     */
    public static final int suggest_advertising_tip;
    public static final int suggest_content_tip;
    public static final int suggest_corruption_tip;
    public static final int suggest_dysfunction_tip;
    public static final int suggest_failed;
    public static final int suggest_failed_tip;
    public static final int suggest_has_up;
    public static final int suggest_other_tip;
    public static final int suggest_question;
    public static final int suggest_success_tip;
    public static final int suggest_translate_tip;
    public static final int suggest_type = 2131886449;
    public static final int suggest_type_select = 2131886450;
    public static final int summary_issues = 2131886451;
    public static final int system_language;
    public static final int thanks_for_feedback = 2131886453;
    public static final int to_evaluate;
    public static final int today_recommend = 2131886455;
    public static final int translate_error = 2131886456;
    public static final int ui_mode = 2131886457;
    public static final int ui_mode_title = 2131886458;
    public static final int update_tip;
    public static final int update_title = 2131886460;
    public static final int vip_version = 2131886462;
    public static final int vip_version_down = 2131886463;
    public static final int vip_version_tip = 2131886464;
    public static final int web_view_not_found;
    public static final int word_error_feedback = 2131886467;
    public static final int wrong_words = 2131886468;

    static {
        // This block runs once, when StringRes initializes, for example on the first read of a
        // blank final. Reading an inline constant from another class does not trigger it. Each
        // blank final above has its single assignment here. Adding a blank field without a
        // matching line here, or assigning one twice, is a compile error.
        action_cancel = 2131886109;
        action_change = 2131886110;
        action_confirm = 2131886111;
        all_language = 2131886134;
        apk_loading = 2131886136;
        base_open = 2131886144;
        base_version = 2131886148;
        change_language_default = 2131886171;
        change_language_need_down = 2131886172;
        choice_email = 2131886176;
        copy_failed = 2131886198;
        copy_success = 2131886199;
        evaluate = 2131886213;
        evaluate_tip = 2131886214;
        global_locale_change_title = 2131886223;
        miss_resource_message = 2131886280;
        no_market = 2131886352;
        no_market_evaluate = 2131886353;
        privacy_agreement = 2131886382;
        privacy_statement = 2131886386;
        restart = 2131886391;
        send_email = 2131886408;
        send_email_error = 2131886409;
        share_apk_failed = 2131886412;
        share_link = 2131886416;
        skip_string = 2131886419;
        string_tip = 2131886436;
        suggest_advertising_tip = 2131886438;
        suggest_content_tip = 2131886439;
        suggest_corruption_tip = 2131886440;
        suggest_dysfunction_tip = 2131886441;
        suggest_failed = 2131886442;
        suggest_failed_tip = 2131886443;
        suggest_has_up = 2131886444;
        suggest_other_tip = 2131886445;
        suggest_question = 2131886446;
        suggest_success_tip = 2131886447;
        suggest_translate_tip = 2131886448;
        system_language = 2131886452;
        to_evaluate = 2131886454;
        update_tip = 2131886459;
        web_view_not_found = 2131886466;
    }
}
