package com.bravivia.clockstallion.stallion;

public final class R {
    public static final class styleable {
        /** Attributes that can be used with a ApplicationsStackLayout.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #ApplicationsStackLayout_marginBottom com.bravivia.clockstallion.stallion:marginBottom}</code></td><td></td></tr>
           <tr><td><code>{@link #ApplicationsStackLayout_marginLeft com.bravivia.clockstallion.stallion:marginLeft}</code></td><td></td></tr>
           <tr><td><code>{@link #ApplicationsStackLayout_marginRight com.bravivia.clockstallion.stallion:marginRight}</code></td><td></td></tr>
           <tr><td><code>{@link #ApplicationsStackLayout_marginTop com.bravivia.clockstallion.stallion:marginTop}</code></td><td></td></tr>
           <tr><td><code>{@link #ApplicationsStackLayout_stackOrientation com.bravivia.clockstallion.stallion:stackOrientation}</code></td><td></td></tr>
           </table>
           @see #ApplicationsStackLayout_marginBottom
           @see #ApplicationsStackLayout_marginLeft
           @see #ApplicationsStackLayout_marginRight
           @see #ApplicationsStackLayout_marginTop
           @see #ApplicationsStackLayout_stackOrientation
         */
        public static final int[] ApplicationsStackLayout = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 
            0x7f010004
        };
        public static final int ApplicationsStackLayout_marginBottom = 4;
        public static final int ApplicationsStackLayout_marginLeft = 1;
        public static final int ApplicationsStackLayout_marginRight = 3;
        public static final int ApplicationsStackLayout_marginTop = 2;
        public static final int ApplicationsStackLayout_stackOrientation = 0;
    };
    public static final class xml {
        public static final int watch=0x7f040000;
    };
    public static final class style {
        public static final int NoTitle_FullScreen=0x7f0a0001;
        public static final int analogClock=0x7f0a0000;
    };
    public static final class string {
        public static final int about=0x7f08004d;
        public static final int about_ok=0x7f08004f;
        public static final int about_text=0x7f080051;
        public static final int about_title=0x7f08004e;
        public static final int add_alarm=0x7f08001d;
        public static final int alarm_alert_alert_silenced=0x7f080029;
        public static final int alarm_alert_dismiss_text=0x7f080028;
        public static final int alarm_alert_settings=0x7f080061;
        public static final int alarm_alert_snooze_not_set=0x7f08002c;
        public static final int alarm_alert_snooze_set=0x7f08002b;
        public static final int alarm_alert_snooze_text=0x7f08002a;
        public static final int alarm_crescendo=0x7f080065;
        public static final int alarm_defaults=0x7f080052;
        public static final int alarm_defaults_summary=0x7f080053;
        public static final int alarm_delay=0x7f080066;
        public static final int alarm_duration=0x7f080067;
        public static final int alarm_list_empty=0x7f080044;
        public static final int alarm_name=0x7f080062;
        public static final int alarm_noname=0x7f080063;
        public static final int alarm_repeat=0x7f080024;
        public static final int alarm_set=0x7f08002d;
        public static final int alarm_settings=0x7f080060;
        public static final int alarm_snooze=0x7f080068;
        public static final int alarm_vibrate=0x7f080023;
        public static final int alarm_vibrate_only=0x7f080069;
        public static final int alarm_vibrate_summary=0x7f08006a;
        public static final int alarm_volume=0x7f080064;
        public static final int alert=0x7f080025;
        public static final int alert_title=0x7f080027;
        public static final int am=0x7f080036;
        public static final int and=0x7f080032;
        public static final int app_description=0x7f080040;
        public static final int app_label=0x7f08001c;
        public static final int app_name=0x7f080000;
        public static final int app_name_small=0x7f080002;
        public static final int app_preferences=0x7f080042;
        public static final int app_version=0x7f080041;
        public static final int artist_name1=0x7f080007;
        public static final int artist_name10=0x7f080019;
        public static final int artist_name2=0x7f080009;
        public static final int artist_name3=0x7f08000b;
        public static final int artist_name4=0x7f08000d;
        public static final int artist_name5=0x7f08000f;
        public static final int artist_name6=0x7f080011;
        public static final int artist_name7=0x7f080013;
        public static final int artist_name8=0x7f080015;
        public static final int artist_name9=0x7f080017;
        public static final int audio_title1=0x7f080008;
        public static final int audio_title10=0x7f08001a;
        public static final int audio_title2=0x7f08000a;
        public static final int audio_title3=0x7f08000c;
        public static final int audio_title4=0x7f08000e;
        public static final int audio_title5=0x7f080010;
        public static final int audio_title6=0x7f080012;
        public static final int audio_title7=0x7f080014;
        public static final int audio_title8=0x7f080016;
        public static final int audio_title9=0x7f080018;
        public static final int bigclock=0x7f080057;
        public static final int bigclock_enable=0x7f08005a;
        public static final int bigclock_enable_summary=0x7f08005b;
        public static final int bigclock_prefs=0x7f080058;
        public static final int bigclock_prefs_summary=0x7f080059;
        public static final int bigclock_wake_lock=0x7f08005c;
        public static final int bigclock_wake_lock_summary=0x7f08005d;
        public static final int cancel=0x7f080050;
        public static final int captcha_dismiss_summary=0x7f080049;
        public static final int captcha_dismiss_title=0x7f080048;
        public static final int captcha_message=0x7f08004c;
        public static final int captcha_snooze_summary=0x7f08004b;
        public static final int captcha_snooze_title=0x7f08004a;
        public static final int clock_instructions=0x7f08003b;
        public static final int combiner=0x7f08003e;
        public static final int crescendo_message=0x7f08007f;
        public static final int crescendo_title=0x7f08007e;
        public static final int crescendo_unit=0x7f080080;
        public static final int crescendo_zero=0x7f080081;
        public static final int day=0x7f08002e;
        public static final int day_concat=0x7f08003a;
        public static final int days=0x7f08002f;
        public static final int dberror=0x7f08003d;
        public static final int delay_message=0x7f080077;
        public static final int delay_title=0x7f080076;
        public static final int delay_unit=0x7f080078;
        public static final int delay_zero=0x7f080079;
        public static final int delete_alarm=0x7f08001e;
        public static final int duration_infinite=0x7f080075;
        public static final int duration_message=0x7f080073;
        public static final int duration_title=0x7f080072;
        public static final int duration_unit=0x7f080074;
        public static final int edit_alarm=0x7f080054;
        public static final int empty_string=0x7f08006b;
        public static final int enable=0x7f080022;
        public static final int error=0x7f08003c;
        public static final int every_day=0x7f080038;
        public static final int fire_alarm=0x7f080055;
        public static final int flip_orientation=0x7f08005e;
        public static final int hide_clock=0x7f080020;
        public static final int hide_date=0x7f080005;
        public static final int hour=0x7f080030;
        public static final int hours=0x7f080031;
        public static final int infotext1=0x7f080003;
        public static final int infotext2=0x7f080004;
        public static final int minute=0x7f080034;
        public static final int minutes=0x7f080035;
        public static final int never=0x7f080039;
        public static final int new_alarm=0x7f08001b;
        public static final int next_animation=0x7f08005f;
        public static final int pm=0x7f080037;
        public static final int preferences=0x7f080043;
        public static final int quick_alarm=0x7f080047;
        public static final int quickalarm_summary=0x7f08006d;
        public static final int quickalarm_title=0x7f08006c;
        public static final int replace_wallpaper=0x7f080006;
        public static final int set_alarm=0x7f080021;
        public static final int show_clock=0x7f08001f;
        public static final int show_clock_summary=0x7f080056;
        public static final int snooze_disabled=0x7f080070;
        public static final int snooze_dismissed=0x7f080045;
        public static final int snooze_message=0x7f08006f;
        public static final int snooze_message_text=0x7f080046;
        public static final int snooze_title=0x7f08006e;
        public static final int snooze_unit=0x7f080071;
        public static final int space=0x7f08003f;
        public static final int subminute=0x7f080033;
        public static final int time=0x7f080026;
        public static final int volume_message=0x7f08007b;
        public static final int volume_title=0x7f08007a;
        public static final int volume_unit=0x7f08007c;
        public static final int volume_zero=0x7f08007d;
        public static final int wallpaper_instructions=0x7f080001;
    };
    public static final class raw {
        public static final int stallion_alarm_8=0x7f050000;
    };
    public static final class layout {
        public static final int howto=0x7f030000;
        public static final int watch=0x7f030001;
        public static final int watchoptions=0x7f030002;
        public static final int watchpics=0x7f030003;
    };
    public static final class id {
        public static final int AnalogClock=0x7f060004;
        public static final int ButtonAlarm=0x7f060016;
        public static final int ButtonLink1=0x7f060002;
        public static final int ButtonWallpaper=0x7f060017;
        public static final int Buttonleer1=0x7f060018;
        public static final int Date=0x7f06000a;
        public static final int Date1=0x7f06000b;
        public static final int Date2=0x7f06000c;
        public static final int Date3=0x7f060013;
        public static final int Day=0x7f060007;
        public static final int Day1=0x7f060008;
        public static final int Day2=0x7f060009;
        public static final int Day3=0x7f060012;
        public static final int Month=0x7f06000d;
        public static final int Month1=0x7f06000e;
        public static final int Month2=0x7f06000f;
        public static final int Month3=0x7f060014;
        public static final int SmallBase=0x7f060005;
        public static final int SmallBase3=0x7f060010;
        public static final int Widget=0x7f060003;
        public static final int autowallpaperCheckBox=0x7f06001a;
        public static final int closewallpaper=0x7f06001b;
        public static final int gallery=0x7f06001c;
        public static final int gallerybackground=0x7f060015;
        public static final int horizontal=0x7f060000;
        public static final int linear1=0x7f060006;
        public static final int linear3=0x7f060011;
        public static final int showDateoffCheckBox=0x7f060019;
        public static final int vertical=0x7f060001;
    };
    public static final class drawable {
        public static final int date_back=0x7f020000;
        public static final int hour=0x7f020001;
        public static final int icon=0x7f020002;
        public static final int knopf1=0x7f020003;
        public static final int knopf2=0x7f020004;
        public static final int knopfleer=0x7f020005;
        public static final int menuback=0x7f020006;
        public static final int minute=0x7f020007;
        public static final int moreapps=0x7f020008;
        public static final int set=0x7f020009;
        public static final int stat_notify_alarm=0x7f02000a;
        public static final int trans=0x7f02000b;
        public static final int uhr=0x7f02000c;
        public static final int wall1=0x7f02000d;
        public static final int wall1_icon=0x7f02000e;
        public static final int wall2=0x7f02000f;
        public static final int wall2_icon=0x7f020010;
        public static final int wall3=0x7f020011;
        public static final int wall3_icon=0x7f020012;
        public static final int wall4=0x7f020013;
        public static final int wall4_icon=0x7f020014;
    };
    public static final class color {
        public static final int darkgrey=0x7f070001;
        public static final int datecolor=0x7f070000;
        public static final int white=0x7f070003;
        public static final int whitetrans=0x7f070002;
    };
    public static final class attr {
        public static final int marginBottom=0x7f010004;
        public static final int marginLeft=0x7f010001;
        public static final int marginRight=0x7f010003;
        public static final int marginTop=0x7f010002;
        public static final int stackOrientation=0x7f010000;
    };
    public static final class array {
        public static final int days_of_week=0x7f090000;
        public static final int days_of_week_short=0x7f090001;
        public static final int month_of_year=0x7f090002;
    };
}
