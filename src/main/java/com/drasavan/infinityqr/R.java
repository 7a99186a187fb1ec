package com.drasavan.infinityqr;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int accent_color = 0x7f050019;
        public static int black = 0x7f050022;
        public static int gray_300 = 0x7f05006e;
        public static int ic_3qr = 0x7f050071;
        public static int ic_infinityqr12_background = 0x7f050072;
        public static int ic_infinityqr3_background = 0x7f050073;
        public static int purple_200 = 0x7f05030d;
        public static int purple_500 = 0x7f05030e;
        public static int purple_700 = 0x7f05030f;
        public static int tab_text_color = 0x7f05031c;
        public static int teal_200 = 0x7f05031d;
        public static int teal_700 = 0x7f05031e;
        public static int white = 0x7f050323;
    }

    public static final class dimen {
        private dimen() {}

        public static int corner_radius = 0x7f06005f;
    }

    public static final class drawable {
        private drawable() {}

        public static int camera_placeholder = 0x7f070084;
        public static int color_square_selected = 0x7f070085;
        public static int color_square_selector = 0x7f070086;
        public static int ic_ads = 0x7f0700a1;
        public static int ic_arrow = 0x7f0700a2;
        public static int ic_camera_disabled = 0x7f0700ab;
        public static int ic_check = 0x7f0700ac;
        public static int ic_color = 0x7f0700af;
        public static int ic_color_picker = 0x7f0700b0;
        public static int ic_crop = 0x7f0700b1;
        public static int ic_dashboard = 0x7f0700b2;
        public static int ic_donate = 0x7f0700b3;
        public static int ic_email = 0x7f0700b4;
        public static int ic_forma = 0x7f0700b5;
        public static int ic_generator = 0x7f0700b6;
        public static int ic_imagen = 0x7f0700b7;
        public static int ic_infinityqr3_foreground = 0x7f0700b8;
        public static int ic_info = 0x7f0700b9;
        public static int ic_info2 = 0x7f0700ba;
        public static int ic_launcher_background = 0x7f0700bc;
        public static int ic_launcher_foreground = 0x7f0700bd;
        public static int ic_privacy = 0x7f0700c5;
        public static int ic_qr_code = 0x7f0700c6;
        public static int ic_reader = 0x7f0700c7;
        public static int ic_send = 0x7f0700c9;
        public static int ic_settings = 0x7f0700ca;
        public static int ic_star = 0x7f0700cb;
        public static int ic_terms = 0x7f0700cc;
        public static int ic_torch_off = 0x7f0700cd;
        public static int ic_torch_on = 0x7f0700ce;
        public static int ic_vcard = 0x7f0700cf;
        public static int icono = 0x7f0700d0;
        public static int menu_arrow = 0x7f0700e7;
        public static int placeholder_image = 0x7f07011d;
        public static int rounded_background = 0x7f07011f;
        public static int rounded_button_background = 0x7f070120;
        public static int rounded_corner_background = 0x7f070121;
        public static int rounded_edittext_background = 0x7f070122;
        public static int rounded_tab_background = 0x7f070123;
        public static int scanner_border = 0x7f070124;
        public static int scanner_frame_border = 0x7f070125;
        public static int tab_selected_background = 0x7f070126;
        public static int tab_selector = 0x7f070127;
    }

    public static final class id {
        private id() {}

        public static int appDescription = 0x7f080055;
        public static int bottom_navigation = 0x7f080064;
        public static int btnApply = 0x7f08006e;
        public static int btnCancel = 0x7f08006f;
        public static int btnColorPicker = 0x7f080070;
        public static int btnGenerate = 0x7f080071;
        public static int btnGenerateVcard = 0x7f080072;
        public static int btnImagePicker = 0x7f080073;
        public static int btnSave = 0x7f080074;
        public static int btnSettings = 0x7f080075;
        public static int btnTorch = 0x7f080076;
        public static int btnVcard = 0x7f080077;
        public static int btn_open_settings = 0x7f080078;
        public static int btn_re_request_permission = 0x7f080079;
        public static int button_container = 0x7f08007b;
        public static int cardCommunity = 0x7f08007f;
        public static int cardContact = 0x7f080080;
        public static int cardLegal = 0x7f080081;
        public static int cardPrefs = 0x7f080082;
        public static int checkmark_0 = 0x7f08008e;
        public static int checkmark_1 = 0x7f08008f;
        public static int checkmark_10 = 0x7f080090;
        public static int checkmark_11 = 0x7f080091;
        public static int checkmark_12 = 0x7f080092;
        public static int checkmark_13 = 0x7f080093;
        public static int checkmark_14 = 0x7f080094;
        public static int checkmark_15 = 0x7f080095;
        public static int checkmark_16 = 0x7f080096;
        public static int checkmark_17 = 0x7f080097;
        public static int checkmark_18 = 0x7f080098;
        public static int checkmark_19 = 0x7f080099;
        public static int checkmark_2 = 0x7f08009a;
        public static int checkmark_20 = 0x7f08009b;
        public static int checkmark_21 = 0x7f08009c;
        public static int checkmark_22 = 0x7f08009d;
        public static int checkmark_23 = 0x7f08009e;
        public static int checkmark_3 = 0x7f08009f;
        public static int checkmark_4 = 0x7f0800a0;
        public static int checkmark_5 = 0x7f0800a1;
        public static int checkmark_6 = 0x7f0800a2;
        public static int checkmark_7 = 0x7f0800a3;
        public static int checkmark_8 = 0x7f0800a4;
        public static int checkmark_9 = 0x7f0800a5;
        public static int checkmark_bg_0 = 0x7f0800a6;
        public static int checkmark_bg_1 = 0x7f0800a7;
        public static int checkmark_bg_10 = 0x7f0800a8;
        public static int checkmark_bg_11 = 0x7f0800a9;
        public static int checkmark_bg_2 = 0x7f0800aa;
        public static int checkmark_bg_3 = 0x7f0800ab;
        public static int checkmark_bg_4 = 0x7f0800ac;
        public static int checkmark_bg_5 = 0x7f0800ad;
        public static int checkmark_bg_6 = 0x7f0800ae;
        public static int checkmark_bg_7 = 0x7f0800af;
        public static int checkmark_bg_8 = 0x7f0800b0;
        public static int checkmark_bg_9 = 0x7f0800b1;
        public static int colorSelectorBackground = 0x7f0800ba;
        public static int colorSelectorForeground = 0x7f0800bb;
        public static int colorSelectorForeground2 = 0x7f0800bc;
        public static int continueButton = 0x7f0800c7;
        public static int etCompany = 0x7f0800fd;
        public static int etContent = 0x7f0800fe;
        public static int etEmail = 0x7f0800ff;
        public static int etName = 0x7f080100;
        public static int etPhone = 0x7f080101;
        public static int fragment_container = 0x7f080116;
        public static int inputLayout = 0x7f080138;
        public static int ivIcon = 0x7f08013f;
        public static int ivQrCode = 0x7f080140;
        public static int ivSettings = 0x7f080141;
        public static int main = 0x7f080150;
        public static int menu_history = 0x7f08016a;
        public static int menu_privacy = 0x7f08016b;
        public static int menu_terms = 0x7f08016c;
        public static int nav_generator = 0x7f08018f;
        public static int nav_reader = 0x7f080190;
        public static int permission_denied_overlay = 0x7f0801c6;
        public static int previewView = 0x7f0801cc;
        public static int privacyInfoLayout = 0x7f0801cd;
        public static int privacyLink = 0x7f0801ce;
        public static int privacyPolicyRow = 0x7f0801cf;
        public static int privacy_checkbox = 0x7f0801d0;
        public static int qr_container_frame = 0x7f0801d3;
        public static int rbCircle = 0x7f0801d6;
        public static int rbDiamond = 0x7f0801d7;
        public static int rbRounded = 0x7f0801d8;
        public static int rbSquare = 0x7f0801d9;
        public static int recyclerViewHistory = 0x7f0801db;
        public static int rejectAndExitButton = 0x7f0801dd;
        public static int rgShapes = 0x7f0801e0;
        public static int scanner_border_overlay = 0x7f0801eb;
        public static int scanner_fragment_container = 0x7f0801ec;
        public static int scanner_line = 0x7f0801ed;
        public static int termsLink = 0x7f080239;
        public static int termsOfServiceRow = 0x7f08023a;
        public static int textView_user_email = 0x7f080242;
        public static int tvAdOptions = 0x7f08025f;
        public static int tvContent = 0x7f080260;
        public static int tvEmptyMessage = 0x7f080261;
        public static int tvTimestamp = 0x7f080262;
        public static int tvTitle = 0x7f080263;
        public static int tvType = 0x7f080264;
        public static int tvVCardCompany = 0x7f080265;
        public static int tvVCardEmail = 0x7f080266;
        public static int tvVCardName = 0x7f080267;
        public static int tvVCardPhone = 0x7f080268;
        public static int tvVCardTitle = 0x7f080269;
        public static int tv_description = 0x7f08026a;
        public static int tv_donate = 0x7f08026b;
        public static int tv_rate_app = 0x7f08026c;
        public static int tv_share_app = 0x7f08026d;
        public static int tv_title = 0x7f08026e;
        public static int tv_ump_options = 0x7f08026f;
        public static int tv_version_footer = 0x7f080270;
        public static int welcomeTitle = 0x7f080281;
    }

    public static final class layout {
        private layout() {}

        public static int activity_ads_settings = 0x7f0b001c;
        public static int activity_history = 0x7f0b001d;
        public static int activity_main = 0x7f0b001e;
        public static int activity_settings = 0x7f0b001f;
        public static int activity_welcome = 0x7f0b0020;
        public static int dialog_color_picker = 0x7f0b0034;
        public static int dialog_shape_picker = 0x7f0b0035;
        public static int dialog_vcard_form = 0x7f0b0036;
        public static int fragment_creator = 0x7f0b0038;
        public static int fragment_lector = 0x7f0b0039;
        public static int fragment_scanner = 0x7f0b003a;
        public static int fragment_vcard_display = 0x7f0b003b;
        public static int item_qr_history = 0x7f0b003f;
    }

    public static final class menu {
        private menu() {}

        public static int bottom_nav_menu = 0x7f0d0000;
        public static int main_menu = 0x7f0d0001;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_infinityqr3 = 0x7f0e0000;
        public static int ic_infinityqr3_round = 0x7f0e0001;
    }

    public static final class string {
        private string() {}

        public static int accept_button = 0x7f11001b;
        public static int accept_non_personalized_button = 0x7f11001c;
        public static int accept_personalized_button = 0x7f11001d;
        public static int account_settings_title = 0x7f11001e;
        public static int ad_privacy_options = 0x7f11001f;
        public static int ads_consent_description = 0x7f110020;
        public static int ads_consent_title = 0x7f110021;
        public static int ads_settings_description_ump_only = 0x7f110022;
        public static int ads_settings_title = 0x7f110023;
        public static int app_description_infinityqr = 0x7f110025;
        public static int app_name = 0x7f110026;
        public static int app_name_infinity = 0x7f110027;
        public static int boton_generar_qr = 0x7f11002a;
        public static int btn_apply = 0x7f110031;
        public static int btn_cancel = 0x7f110032;
        public static int btn_color = 0x7f110033;
        public static int btn_forma = 0x7f110034;
        public static int btn_generar_qr = 0x7f110035;
        public static int btn_guardar_qr = 0x7f110036;
        public static int btn_logo = 0x7f110037;
        public static int btn_open_settings = 0x7f110038;
        public static int btn_request_permission = 0x7f110039;
        public static int btn_vcard = 0x7f11003a;
        public static int color_fondo = 0x7f110048;
        public static int color_primer_plano = 0x7f110049;
        public static int color_segundo_plano = 0x7f11004a;
        public static int community_label = 0x7f11005d;
        public static int contact_label = 0x7f11005e;
        public static int continue_button = 0x7f11005f;
        public static int donate_label = 0x7f110065;
        public static int empty_history_message = 0x7f110067;
        public static int generar_vcard_titulo = 0x7f110071;
        public static int hint_edittext_url = 0x7f110073;
        public static int hint_email = 0x7f110074;
        public static int hint_empresa = 0x7f110075;
        public static int hint_nombre = 0x7f110076;
        public static int hint_telefono = 0x7f110077;
        public static int info = 0x7f11007b;
        public static int label_date = 0x7f11007d;
        public static int label_type = 0x7f11007e;
        public static int legal = 0x7f11007f;
        public static int menu_history = 0x7f1100e8;
        public static int menu_privacy = 0x7f1100e9;
        public static int menu_terms = 0x7f1100ea;
        public static int msg_copied = 0x7f1100eb;
        public static int permission_camera_description = 0x7f11013f;
        public static int permission_camera_title = 0x7f110140;
        public static int preferencias = 0x7f110142;
        public static int privacy_ads_description = 0x7f110143;
        public static int privacy_ads_title = 0x7f110144;
        public static int privacy_checkbox_text = 0x7f110145;
        public static int privacy_link = 0x7f110146;
        public static int privacy_policy = 0x7f110147;
        public static int privacy_policy_title = 0x7f110148;
        public static int privacy_welcome_title = 0x7f110149;
        public static int qr_content_title = 0x7f11014a;
        public static int qr_date = 0x7f11014b;
        public static int qr_type_generated = 0x7f11014c;
        public static int rate_appgallery = 0x7f11014f;
        public static int reject_and_exit_button = 0x7f110150;
        public static int reject_button = 0x7f110151;
        public static int review_consent_dialog_label = 0x7f110152;
        public static int seleccionar_colores_qr = 0x7f11015e;
        public static int share_app = 0x7f110160;
        public static int share_message = 0x7f110161;
        public static int tab_generador = 0x7f11016b;
        public static int tab_lector = 0x7f11016c;
        public static int terms_link = 0x7f11016e;
        public static int terms_of_service = 0x7f11016f;
        public static int terms_title = 0x7f110170;
        public static int title_history = 0x7f110171;
        public static int ump_loading = 0x7f110174;
        public static int ump_updated = 0x7f110175;
        public static int user_email_label = 0x7f110176;
        public static int vcard_compania = 0x7f110179;
        public static int vcard_detalles_titulo = 0x7f11017a;
        public static int vcard_email = 0x7f11017b;
        public static int vcard_nombre = 0x7f11017c;
        public static int vcard_telefono = 0x7f11017d;
        public static int version_placeholder = 0x7f11017e;
        public static int welcome_title_infinityqr = 0x7f110180;
    }

    public static final class style {
        private style() {}

        public static int App_CustomIndicator = 0x7f12000b;
        public static int Theme_InfinityQR = 0x7f12024d;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 0x7f140000;
        public static int data_extraction_rules = 0x7f140001;
        public static int file_paths = 0x7f140002;
    }
}
