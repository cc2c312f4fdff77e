/*
 * Gives names to a set of distinct int values, so other code can refer to a value by name instead
 * of by number. Each field is a public static final int with a literal initializer, which makes it
 * a compile-time constant. Java copies such a value into every class that uses it when that class
 * is compiled, so changing a number here does not reach already-compiled users until they are
 * rebuilt. All values lie between 2131230768 and 2131231449 and none repeats, which lets them
 * stand side by side as case labels in one switch. They sit below every value in MenuIds and
 * IntegerIds, so no int here equals one of theirs. Values mostly rise in declaration order, but
 * the sequence has gaps and two swapped pairs, so no value should be worked out from another by
 * offset or position.
 */
package app.res2;

/**
 * Final and with no declared constructor, so the compiler adds a public no-argument one; an
 * instance carries no state, because every field is static.
 */
public final class ViewIds {
  /**
   * Lowest value in the class; action_bar, declared next, is exactly one higher (2131230768 + 1 =
   * 2131230769).
   */
  public static final int action0 = 2131230768;
  
  public static final int action_bar = 2131230769;
  
  public static final int action_bar_activity_content = 2131230770;
  
  public static final int action_bar_container = 2131230771;
  
  public static final int action_bar_root = 2131230772;
  
  public static final int action_bar_spinner = 2131230773;
  
  public static final int action_bar_subtitle = 2131230774;
  
  public static final int action_bar_title = 2131230775;
  
  /**
   * The run that starts at action0 breaks here: action_bar_title is 2131230775, but this value is
   * 2131230783, eight higher, so counting declarations from action0 gives the wrong number from
   * this field on.
   */
  public static final int action_container = 2131230783;
  
  public static final int action_context_bar = 2131230784;
  
  public static final int action_divider = 2131230785;
  
  public static final int action_image = 2131230791;
  
  public static final int action_menu_divider = 2131230797;
  
  public static final int action_menu_presenter = 2131230798;
  
  public static final int action_mode_bar = 2131230799;
  
  public static final int action_mode_bar_stub = 2131230800;
  
  public static final int action_mode_close_button = 2131230801;
  
  public static final int action_text = 2131230807;
  
  public static final int actions = 2131230808;
  
  public static final int activity_chooser_view_content = 2131230809;
  
  public static final int add = 2131230810;
  
  public static final int alertTitle = 2131230813;
  
  public static final int appBarLayout = 2131230819;
  
  public static final int arrow_down = 2131230822;
  
  public static final int arrow_up = 2131230823;
  
  public static final int async = 2131230825;
  
  public static final int auto = 2131230839;
  
  public static final int blocking = 2131230848;
  
  public static final int blueHighlight = 2131230849;
  
  public static final int bottom = 2131230853;
  
  /**
   * btn_close through btn_wikipedia hold seven consecutive values, 2131230858 to 2131230864, and
   * buttonHorizontal continues the run at 2131230865.
   */
  public static final int btn_close = 2131230858;
  
  public static final int btn_contents = 2131230859;
  
  public static final int btn_dictionary = 2131230860;
  
  public static final int btn_google_search = 2131230861;
  
  public static final int btn_highlights = 2131230862;
  
  public static final int btn_save_note = 2131230863;
  
  public static final int btn_wikipedia = 2131230864;
  
  public static final int buttonHorizontal = 2131230865;
  
  public static final int buttonPanel = 2131230866;
  
  public static final int buttonVertical = 2131230867;
  
  public static final int cancel_action = 2131230870;
  
  public static final int center = 2131230879;
  
  public static final int checkbox = 2131230884;
  
  public static final int children = 2131230886;
  
  public static final int chronometer = 2131230893;
  
  public static final int container = 2131230899;
  
  public static final int content = 2131230900;
  
  public static final int contentPanel = 2131230901;
  
  public static final int contentView = 2131230902;
  
  /**
   * Declared before coordinator yet one higher than it (2131230904 against 2131230903). This is
   * one of two places where declaration order and value order differ, so a lookup that assumes the
   * fields are sorted by value will misplace these two.
   */
  public static final int copySelection = 2131230904;
  
  public static final int coordinator = 2131230903;
  
  public static final int custom = 2131230913;
  
  public static final int customPanel = 2131230914;
  
  public static final int decor_content_parent = 2131230920;
  
  public static final int default_activity_button = 2131230921;
  
  public static final int defineSelection = 2131230922;
  
  public static final int deleteHighlight = 2131230924;
  
  public static final int design_bottom_sheet = 2131230926;
  
  public static final int design_menu_item_action_area = 2131230927;
  
  public static final int design_menu_item_action_area_stub = 2131230928;
  
  public static final int design_menu_item_text = 2131230929;
  
  public static final int design_navigation_view = 2131230930;
  
  public static final int edit_note = 2131230953;
  
  public static final int edit_query = 2131230954;
  
  public static final int end = 2131230956;
  
  public static final int end_padder = 2131230957;
  
  public static final int expand_activities_button = 2131230986;
  
  public static final int expanded_menu = 2131230988;
  
  public static final int fill = 2131230994;
  
  public static final int filled = 2131230997;
  
  public static final int firstHorizontalDivider = 2131231005;
  
  public static final int firstSectionLayout = 2131231006;
  
  public static final int fixed = 2131231009;
  
  public static final int folioPageFragment = 2131231013;
  
  public static final int folioPageViewPager = 2131231014;
  
  public static final int folioWebView = 2131231015;
  
  public static final int forever = 2131231016;
  
  public static final int ghost_view = 2131231019;
  
  public static final int gone = 2131231022;
  
  public static final int greenHighlight = 2131231025;
  
  public static final int group_divider = 2131231028;
  
  public static final int highlightScrollView = 2131231034;
  
  public static final int home = 2131231035;
  
  public static final int ib_speak = 2131231037;
  
  public static final int icon = 2131231039;
  
  public static final int icon_group = 2131231040;
  
  public static final int image = 2131231044;
  
  public static final int indicatorLayout = 2131231046;
  
  public static final int info = 2131231047;
  
  public static final int invisible = 2131231049;
  
  public static final int italic = 2131231050;
  
  public static final int itemConfig = 2131231051;
  
  public static final int itemSearch = 2131231052;
  
  public static final int itemTts = 2131231053;
  
  public static final int item_touch_helper_previous_elevation = 2131231055;
  
  public static final int ivBack = 2131231056;
  
  public static final int ivBookTitle = 2131231059;
  
  public static final int ivHighlights = 2131231063;
  
  public static final int iv_delete = 2131231071;
  
  public static final int iv_edit_note = 2131231072;
  
  public static final int iv_icon = 2131231073;
  
  public static final int label_loading = 2131231076;
  
  public static final int labeled = 2131231077;
  
  public static final int largeLabel = 2131231078;
  
  public static final int lay_down = 2131231079;
  
  public static final int layout_content_highlights = 2131231081;
  
  public static final int layout_header = 2131231082;
  
  public static final int layout_loading = 2131231083;
  
  public static final int lbl_heading = 2131231084;
  
  public static final int left = 2131231085;
  
  /**
   * line1 and line3 hold adjacent values, 2131231102 and 2131231103, so the digit in each name
   * says nothing about the gap between their numbers.
   */
  public static final int line1 = 2131231102;
  
  public static final int line3 = 2131231103;
  
  public static final int listMode = 2131231107;
  
  public static final int list_item = 2131231108;
  
  public static final int ll_wiki = 2131231109;
  
  public static final int loading = 2131231110;
  
  public static final int loadingView = 2131231111;
  
  public static final int main = 2131231113;
  
  public static final int masked = 2131231114;
  
  public static final int media_actions = 2131231115;
  
  public static final int message = 2131231116;
  
  public static final int mini = 2131231118;
  
  public static final int minutesLeft = 2131231119;
  
  /**
   * Follows minutesLeft after a jump of nineteen, from 2131231119 to 2131231138, one of the larger
   * gaps in the sequence.
   */
  public static final int mtrl_child_content_container = 2131231138;
  
  public static final int mtrl_internal_children_alpha_tag = 2131231139;
  
  public static final int multiply = 2131231149;
  
  public static final int name = 2131231156;
  
  public static final int navigation_header_container = 2131231162;
  
  public static final int no_network = 2131231170;
  
  public static final int none = 2131231171;
  
  public static final int normal = 2131231172;
  
  public static final int notification_background = 2131231173;
  
  public static final int notification_main_column = 2131231174;
  
  public static final int notification_main_column_container = 2131231175;
  
  public static final int outline = 2131231179;
  
  public static final int packed = 2131231180;
  
  public static final int pagesLeft = 2131231181;
  
  public static final int parallax = 2131231182;
  
  public static final int parent = 2131231183;
  
  public static final int parentPanel = 2131231184;
  
  public static final int parent_matrix = 2131231186;
  
  public static final int percent = 2131231193;
  
  public static final int pin = 2131231195;
  
  public static final int pinkHighlight = 2131231196;
  
  public static final int progress = 2131231210;
  
  public static final int progressBar = 2131231214;
  
  public static final int progress_circular = 2131231219;
  
  public static final int progress_horizontal = 2131231220;
  
  public static final int pull_out = 2131231222;
  
  public static final int radio = 2131231223;
  
  /**
   * Declared before recyclerView but holding the higher value of the pair, 2131231228 against
   * 2131231227. This is the second place where source order and value order disagree.
   */
  public static final int recycler_view_menu = 2131231228;
  
  public static final int recyclerView = 2131231227;
  
  public static final int right = 2131231232;
  
  public static final int right_icon = 2131231233;
  
  public static final int right_side = 2131231234;
  
  public static final int rootView = 2131231236;
  
  public static final int rv_dict_results = 2131231239;
  
  public static final int rv_highlights = 2131231240;
  
  public static final int save_non_transition_alpha = 2131231241;
  
  public static final int screen = 2131231245;
  
  public static final int scrollIndicatorDown = 2131231247;
  
  public static final int scrollIndicatorUp = 2131231248;
  
  public static final int scrollSeekbar = 2131231249;
  
  public static final int scrollView = 2131231250;
  
  public static final int scrollable = 2131231252;
  
  public static final int scroller = 2131231253;
  
  public static final int search_badge = 2131231255;
  
  public static final int search_bar = 2131231256;
  
  public static final int search_button = 2131231257;
  
  public static final int search_close_btn = 2131231258;
  
  /**
   * The search_ run skips one value here: search_close_btn is 2131231258, no field in this class
   * holds 2131231259, and search_edit_frame jumps to 2131231260.
   */
  public static final int search_edit_frame = 2131231260;
  
  public static final int search_go_btn = 2131231261;
  
  public static final int search_mag_icon = 2131231262;
  
  public static final int search_plate = 2131231263;
  
  public static final int search_src_text = 2131231264;
  
  public static final int search_voice_btn = 2131231265;
  
  public static final int section_title = 2131231266;
  
  public static final int select_dialog_listview = 2131231269;
  
  public static final int selected = 2131231270;
  
  public static final int shareSelection = 2131231275;
  
  public static final int shortcut = 2131231276;
  
  public static final int smallLabel = 2131231283;
  
  public static final int snackbar_action = 2131231284;
  
  public static final int snackbar_text = 2131231285;
  
  public static final int spacer = 2131231288;
  
  public static final int split_action_bar = 2131231291;
  
  public static final int spread = 2131231292;
  
  public static final int spread_inside = 2131231293;
  
  public static final int src_atop = 2131231295;
  
  public static final int src_in = 2131231296;
  
  public static final int src_over = 2131231297;
  
  public static final int start = 2131231299;
  
  public static final int status_bar_latest_event_content = 2131231304;
  
  public static final int stretch = 2131231306;
  
  public static final int submenuarrow = 2131231307;
  
  public static final int submit_area = 2131231308;
  
  public static final int swipe_linear_layout = 2131231310;
  
  public static final int tabMode = 2131231314;
  
  /**
   * The three tag_ fields take consecutive values, 2131231320 to 2131231322.
   */
  public static final int tag_transition_group = 2131231320;
  
  public static final int tag_unhandled_key_event_manager = 2131231321;
  
  public static final int tag_unhandled_key_listeners = 2131231322;
  
  public static final int text = 2131231327;
  
  public static final int text2 = 2131231328;
  
  public static final int textSpacerNoButtons = 2131231334;
  
  public static final int textSpacerNoTitle = 2131231335;
  
  /**
   * textView, textViewCount, textViewResult and textViewTitle fill 2131231337 to 2131231340 with
   * no gap.
   */
  public static final int textView = 2131231337;
  
  public static final int textViewCount = 2131231338;
  
  public static final int textViewResult = 2131231339;
  
  public static final int textViewTitle = 2131231340;
  
  public static final int textinput_counter = 2131231345;
  
  public static final int textinput_error = 2131231346;
  
  public static final int textinput_helper_text = 2131231347;
  
  public static final int time = 2131231351;
  
  public static final int title = 2131231352;
  
  public static final int titleDividerNoCustom = 2131231353;
  
  public static final int title_template = 2131231358;
  
  public static final int toolbar = 2131231360;
  
  public static final int top = 2131231364;
  
  public static final int topPanel = 2131231365;
  
  public static final int touch_outside = 2131231366;
  
  public static final int tracks = 2131231367;
  
  /**
   * transition_current_scene through transition_transform hold five consecutive values, 2131231371
   * to 2131231375.
   */
  public static final int transition_current_scene = 2131231371;
  
  public static final int transition_layout_save = 2131231372;
  
  public static final int transition_position = 2131231373;
  
  public static final int transition_scene_layoutid_cache = 2131231374;
  
  public static final int transition_transform = 2131231375;
  
  /**
   * The eight tv_ fields from tv_def to tv_word fill 2131231384 to 2131231391 with no gaps, one
   * value per declaration in source order.
   */
  public static final int tv_def = 2131231384;
  
  public static final int tv_definition = 2131231385;
  
  public static final int tv_error = 2131231386;
  
  public static final int tv_examples = 2131231387;
  
  public static final int tv_highlight_date = 2131231388;
  
  public static final int tv_note = 2131231389;
  
  public static final int tv_title = 2131231390;
  
  public static final int tv_word = 2131231391;
  
  public static final int underlineHighlight = 2131231394;
  
  public static final int uniform = 2131231395;
  
  public static final int unlabeled = 2131231396;
  
  public static final int up = 2131231397;
  
  public static final int utv_highlight_content = 2131231399;
  
  public static final int view = 2131231413;
  
  public static final int view3 = 2131231414;
  
  public static final int view4 = 2131231415;
  
  public static final int view5 = 2131231416;
  
  public static final int viewLineBottom = 2131231417;
  
  /**
   * The nine view_config_ fields run unbroken from 2131231419 to 2131231427. view_offset_helper
   * and visible continue the run at 2131231428 and 2131231429.
   */
  public static final int view_config_font_andada = 2131231419;
  
  public static final int view_config_font_lato = 2131231420;
  
  public static final int view_config_font_lora = 2131231421;
  
  public static final int view_config_font_raleway = 2131231422;
  
  public static final int view_config_font_size_seek_bar = 2131231423;
  
  public static final int view_config_ib_day_mode = 2131231424;
  
  public static final int view_config_ib_night_mode = 2131231425;
  
  public static final int view_config_iv_label_font_big = 2131231426;
  
  public static final int view_config_iv_label_font_small = 2131231427;
  
  public static final int view_offset_helper = 2131231428;
  
  public static final int visible = 2131231429;
  
  public static final int webViewLayout = 2131231439;
  
  public static final int webViewPager = 2131231440;
  
  public static final int wrap = 2131231444;
  
  public static final int wrap_content = 2131231445;
  
  public static final int wv_wiki = 2131231448;
  
  /**
   * Highest value in the class, 2131231449. A new field given a value that another field already
   * holds would make any switch using both fail to compile with a duplicate case label.
   */
  public static final int yellowHighlight = 2131231449;
}
