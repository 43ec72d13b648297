package com.example.myapplicationwifi;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int black=0x7f050021;
        public static int white=0x7f0502e6;
    }

    public static final class drawable {
        private drawable() {}

        public static int bw097=0x7f070082;
        public static int bw097note=0x7f070083;
        public static int bw1330=0x7f070084;
        public static int bw1330note=0x7f070085;
        public static int bw154=0x7f070086;
        public static int bw154note=0x7f070087;
        public static int bw213=0x7f070088;
        public static int bw266=0x7f070089;
        public static int bw266note=0x7f07008a;
        public static int bw267note=0x7f07008b;
        public static int bw270=0x7f07008c;
        public static int bw270note=0x7f07008d;
        public static int bw290=0x7f07008e;
        public static int bw290note=0x7f07008f;
        public static int bw291note=0x7f070090;
        public static int bw370=0x7f070091;
        public static int bw370note=0x7f070092;
        public static int bw420=0x7f070093;
        public static int bw420note=0x7f070094;
        public static int bw750=0x7f070095;
        public static int bw750note=0x7f070096;
        public static int f097=0x7f07009c;
        public static int f1330note=0x7f07009d;
        public static int f154=0x7f07009e;
        public static int f213=0x7f07009f;
        public static int f266=0x7f0700a0;
        public static int f267=0x7f0700a1;
        public static int f290=0x7f0700a2;
        public static int f291=0x7f0700a3;
        public static int f370=0x7f0700a4;
        public static int f416=0x7f0700a5;
        public static int f420=0x7f0700a6;
        public static int f750=0x7f0700a7;
        public static int f750note=0x7f0700a8;
        public static int ic_launcher_background=0x7f0700ad;
        public static int ic_launcher_foreground=0x7f0700ae;
        public static int r097=0x7f0700ff;
        public static int r1330=0x7f070100;
        public static int r1330note=0x7f070101;
        public static int r153=0x7f070102;
        public static int r154=0x7f070103;
        public static int r212=0x7f070104;
        public static int r213=0x7f070105;
        public static int r266=0x7f070106;
        public static int r270=0x7f070107;
        public static int r290=0x7f070108;
        public static int r370=0x7f070109;
        public static int r420=0x7f07010a;
        public static int r420note=0x7f07010b;
        public static int r750=0x7f07010c;
        public static int r750note=0x7f07010d;
        public static int startlogo2=0x7f07010e;
        public static int wrong1=0x7f070112;
    }

    public static final class id {
        private id() {}

        public static int back_button=0x7f080057;
        public static int button_0097=0x7f080064;
        public static int button_0154=0x7f080065;
        public static int button_0213=0x7f080066;
        public static int button_0266=0x7f080067;
        public static int button_0266H=0x7f080068;
        public static int button_0270=0x7f080069;
        public static int button_0290=0x7f08006a;
        public static int button_0290H=0x7f08006b;
        public static int button_0370=0x7f08006c;
        public static int button_0420=0x7f08006d;
        public static int button_0750=0x7f08006e;
        public static int button_1330=0x7f08006f;
        public static int button_bitmap=0x7f080070;
        public static int button_camera=0x7f080071;
        public static int button_connect=0x7f080072;
        public static int button_text=0x7f080073;
        public static int cropView=0x7f080096;
        public static int editText=0x7f0800bd;
        public static int imageView=0x7f0800ed;
        public static int ip_number_text=0x7f0800f4;
        public static int ip_segment_text=0x7f0800f5;
        public static int layout1=0x7f0800fc;
        public static int main=0x7f080106;
        public static int radioButton_2color=0x7f08017a;
        public static int radioButton_3color=0x7f08017b;
        public static int radioButton_4color=0x7f08017c;
        public static int radio_group=0x7f08017d;
        public static int result_text_view=0x7f080181;
        public static int saveButton=0x7f080189;
        public static int screenshot_button=0x7f08018f;
        public static int toolbar1=0x7f0801eb;
        public static int toolbar2=0x7f0801ec;
    }

    public static final class layout {
        private layout() {}

        public static int activity_imageprocessing=0x7f0b001c;
        public static int activity_imageview=0x7f0b001d;
        public static int activity_main=0x7f0b001e;
        public static int activity_splash=0x7f0b001f;
        public static int activity_text=0x7f0b0020;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher=0x7f0d0000;
        public static int ic_launcher_round=0x7f0d0001;
        public static int logo1=0x7f0d0002;
    }

    public static final class string {
        private string() {}

        public static int app_name=0x7f0f001c;
    }

    public static final class style {
        private style() {}

        public static int Base_Theme_MyApplicationWiFi=0x7f100078;
        public static int Theme_MyApplicationWiFi=0x7f100272;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules=0x7f120000;
        public static int data_extraction_rules=0x7f120001;
    }
}
