package ir.telnenia.emamzaman;

public final class R {
	public static final class style {
		public static final int DialogAnimation = 0x7f080000;
		public static final int DialogSlideAnim = 0x7f080001;
		public static final int MyTheme = 0x7f080002;
	}

	public static final class string {
		public static final int bookmarks_lable = 0x7f070004;
		public static final int imageview_lable = 0x7f070005;
		public static final int menu_list_lable = 0x7f070001;
		public static final int page_lable = 0x7f070002;
		public static final int project_lable = 0x7f070000;
		public static final int sdtco = 0x7f070006;
		public static final int search_lable = 0x7f070003;
	}

	public static final class layout {
		public static final int activity_bookmarks = 0x7f030000;
		public static final int activity_imageview = 0x7f030001;
		public static final int activity_list = 0x7f030002;
		public static final int activity_main = 0x7f030003;
		public static final int activity_page = 0x7f030004;
		public static final int activity_search = 0x7f030005;
		public static final int menu = 0x7f030006;
		public static final int menu_row = 0x7f030007;
		public static final int row = 0x7f030008;
		public static final int row_bookmarks = 0x7f030009;
		public static final int row_text = 0x7f03000a;
		public static final int title_bar = 0x7f03000b;
		public static final int toast = 0x7f03000c;
	}

	public static final class id {
		public static final int About_mainListView = 0x7f090008;
		public static final int Bookmarks_mainListView = 0x7f090002;
		public static final int ImageView_image = 0x7f090004;
		public static final int ImageView_shareBTN = 0x7f090003;
		public static final int Menu_ListView = 0x7f09000e;
		public static final int ParagrafShare_BTN = 0x7f090016;
		public static final int RowBookmarks_deleteBtn = 0x7f090013;
		public static final int RowBookmarks_id = 0x7f090014;
		public static final int Row_img = 0x7f090017;
		public static final int Row_txt = 0x7f090015;
		public static final int Rowmenu_imageImg = 0x7f090011;
		public static final int Rowmenu_titleTxt = 0x7f090010;
		public static final int Search_btn = 0x7f09000c;
		public static final int TitleBar_bokmark_line_View = 0x7f090019;
		public static final int TitleBar_bookmarkBtn = 0x7f09001a;
		public static final int TitleTitleBar = 0x7f090018;
		public static final int bookmark_emptyTXT = 0x7f090001;
		public static final int content_frame = 0x7f090005;
		public static final int drawer_layout = 0x7f090000;
		public static final int editText1 = 0x7f09000b;
		public static final int l1 = 0x7f09000a;
		public static final int listView1 = 0x7f090006;
		public static final int main = 0x7f090007;
		public static final int relativeLayout1 = 0x7f090009;
		public static final int right_drawer = 0x7f09000d;
		public static final int rowTextView = 0x7f09000f;
		public static final int row_txt = 0x7f090012;
		public static final int share = 0x7f09001b;
		public static final int toast_text = 0x7f09001c;
	}

	public static final class drawable {
		public static final int background_main = 0x7f020000;
		public static final int bookmark = 0x7f020001;
		public static final int empty = 0x7f020002;
		public static final int ic_launcher = 0x7f020003;
		public static final int line_ = 0x7f020004;
		public static final int line_i = 0x7f020005;
		public static final int menu_back = 0x7f020006;
		public static final int menu_bookmark = 0x7f020007;
		public static final int menu_exit = 0x7f020008;
		public static final int menu_font = 0x7f020009;
		public static final int menu_row_button = 0x7f02000a;
		public static final int menu_search = 0x7f02000b;
		public static final int menu_share = 0x7f02000c;
		public static final int menu_transparent = 0x7f02000d;
		public static final int row_background = 0x7f02000e;
		public static final int row_background_tow = 0x7f02000f;
		public static final int scroll_track = 0x7f020010;
		public static final int scrollbar_thumb = 0x7f020011;
		public static final int title_bar = 0x7f020012;
		public static final int transparent = 0x7f020013;
		public static final int transparent2x = 0x7f020014;
	}

	public static final class dimen {
		public static final int btn_bookmarks = 0x7f060007;
		public static final int haight_row_menu = 0x7f060004;
		public static final int height_row_list = 0x7f06000b;
		public static final int icon_size = 0x7f060001;
		public static final int menu_text_size = 0x7f060005;
		public static final int project_lable_size = 0x7f060002;
		public static final int row_bookmarks_size = 0x7f060006;
		public static final int row_bookmarks_txt = 0x7f060008;
		public static final int row_list_txt = 0x7f06000a;
		public static final int row_txt = 0x7f060009;
		public static final int sdtco = 0x7f060000;
		public static final int title_bar = 0x7f06000c;
		public static final int top_title = 0x7f060003;
	}

	public static final class color {
		public static final int menu_text = 0x7f050002;
		public static final int text = 0x7f050001;
		public static final int titles = 0x7f050000;
	}

	public static final class attr {
	}

	public static final class anim {
		public static final int animation_alpha = 0x7f040000;
		public static final int animation_cell = 0x7f040001;
		public static final int animation_menu_btn = 0x7f040002;
		public static final int main_to_left = 0x7f040003;
		public static final int page_from_left = 0x7f040004;
		public static final int page_from_right = 0x7f040005;
		public static final int page_to_left = 0x7f040006;
		public static final int page_to_right = 0x7f040007;
		public static final int slide_out_down = 0x7f040008;
		public static final int slide_up_dialog = 0x7f040009;
	}
}
