package lw.relaxmusic;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int beach=0x7f020000;
        public static final int bgo=0x7f020001;
        public static final int campfire=0x7f020002;
        public static final int clockicona=0x7f020003;
        public static final int clockiconb=0x7f020004;
        public static final int downicon=0x7f020005;
        public static final int downicon_press=0x7f020006;
        public static final int forest=0x7f020007;
        public static final int ic_launcher=0x7f020008;
        public static final int lake=0x7f020009;
        public static final int numberpicker_down_btn=0x7f02000a;
        public static final int numberpicker_up_btn=0x7f02000b;
        public static final int play=0x7f02000c;
        public static final int rain=0x7f02000d;
        public static final int river1=0x7f02000e;
        public static final int sea=0x7f02000f;
        public static final int stop=0x7f020010;
        public static final int thunder=0x7f020011;
        public static final int upicon=0x7f020012;
        public static final int upicon_press=0x7f020013;
        public static final int waterfall=0x7f020014;
    }
    public static final class id {
        public static final int action_settings=0x7f090012;
        public static final int break1=0x7f09000b;
        public static final int break2=0x7f09000d;
        public static final int button1=0x7f090010;
        public static final int button2=0x7f090011;
        public static final int linb=0x7f090004;
        public static final int list1=0x7f090003;
        public static final int mainLayout=0x7f090008;
        public static final int numberPicker1=0x7f09000e;
        public static final int numberPicker2=0x7f09000c;
        public static final int numberPicker3=0x7f09000a;
        public static final int picker=0x7f090009;
        public static final int picker2=0x7f09000f;
        public static final int play=0x7f090007;
        public static final int rain=0x7f090000;
        public static final int river=0x7f090002;
        public static final int sea=0x7f090001;
        public static final int text=0x7f090006;
        public static final int timerShow=0x7f090005;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int list=0x7f030001;
        public static final int player=0x7f030002;
        public static final int timerpopup=0x7f030003;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class raw {
        public static final int beach_wave=0x7f040000;
        public static final int campfire=0x7f040001;
        public static final int forest=0x7f040002;
        public static final int lake=0x7f040003;
        public static final int rain=0x7f040004;
        public static final int river=0x7f040005;
        public static final int sea=0x7f040006;
        public static final int thunder=0x7f040007;
        public static final int waterfall=0x7f040008;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int breakb=0x7f06000b;
        public static final int button=0x7f060007;
        public static final int cancel=0x7f060009;
        public static final int hello_world=0x7f060002;
        public static final int ocean=0x7f060004;
        public static final int play_button=0x7f060006;
        public static final int rain=0x7f060003;
        public static final int river=0x7f060005;
        public static final int start=0x7f06000a;
        public static final int timer=0x7f060008;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
