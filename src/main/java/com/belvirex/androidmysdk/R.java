package com.belvirex.androidmysdk;

/**
 * 示例资源引用对象
 */
public final class R {
    private R() {}

    public static final class color {
        public static final int black = 0x7f0600d8;
        public static final int purple_200 = 0x7f0603b1;
        public static final int purple_500 = 0x7f0603b2;
        public static final int purple_700 = 0x7f0603b3;
        public static final int teal_200 = 0x7f06042f;
        public static final int teal_700 = 0x7f060430;
        public static final int white = 0x7f06045c;

        private color() {}
    }

    public static final class dimen {
        public static final int fab_margin = 0x7f07028a;

        private dimen() {}
    }

    public static final class drawable {
        public static final int ic_launcher_background = 0x7f0805e6;
        public static final int ic_launcher_foreground = 0x7f0805e7;

        private drawable() {}
    }

    public static final class id {
        public static final int action_settings = 0x7f090068;

        private id() {}
    }

    public static final class menu {
        public static final int menu_main = 0x7f0d0001;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0062;
        public static final int ic_launcher_round = 0x7f0e0065;

        private mipmap() {}
    }


    public static final class raw {
        public static final int connect_ja;

        static {
            connect_ja = 0x7f100004;
        }

        private raw() {}
    }

    public static final class string {
        public static final int action_settings = 0x7f1100db;
        public static final int app_name = 0x7f1102f4;
        public static final int first_fragment_label = 0x7f1109ff;
        public static final int hello_first_fragment = 0x7f110ab0;
        public static final int hello_second_fragment = 0x7f110ab1;
        public static final int next = 0x7f11108b;
        public static final int previous = 0x7f111278;
        public static final int second_fragment_label = 0x7f111477;

        private string() {}
    }

    public static final class style {
        public static final int Theme_AndroidMYSDK = 0x7f12026d;
        public static final int Theme_AndroidMYSDK_AppBarOverlay = 0x7f12026e;
        public static final int Theme_AndroidMYSDK_NoActionBar = 0x7f12026f;
        public static final int Theme_AndroidMYSDK_PopupOverlay = 0x7f120270;

        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 0x7f140006;
        public static final int data_extraction_rules = 0x7f14000c;
        public static final int security = 0x7f14001b;

        private xml() {}
    }
}
