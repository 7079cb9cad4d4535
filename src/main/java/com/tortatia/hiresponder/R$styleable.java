/*
 * Holds attribute id arrays for two custom views, BubbleSeekBar and RangeBar, with index constants
 * into those arrays. A view that reads its XML attributes passes an array to
 * obtainStyledAttributes and then reads each attribute at the matching index. Each Name_attr value
 * must therefore equal the position of that attribute's id in the Name array.
 */
package com.tortatia.hiresponder;

public final class R$styleable {
    /**
     * Holds 35 entries, matched one for one and in array order by the index fields below, which
     * run from 0 to 34.
     */
    public static int[] BubbleSeekBar = new int[]{16842766, 2130903160, 2130903161, 2130903162, 2130903163, 2130903164,
            2130903165, 2130903166, 2130903167, 2130903168, 2130903169, 2130903170, 2130903171, 2130903172, 2130903173,
            2130903174, 2130903175, 2130903176, 2130903177, 2130903178, 2130903179, 2130903180, 2130903181, 2130903182,
            2130903183, 2130903184, 2130903185, 2130903186, 2130903187, 2130903188, 2130903189, 2130903190, 2130903191,
            2130903192, 2130903193};
    /**
     * Index 0 is the android:enabled attribute, the first element; the bsb_ attributes follow at 1
     * to 34 in alphabetical order, so bsb_max sits at 10 and bsb_min at 11.
     */
    public static int BubbleSeekBar_android_enabled = 0;
    public static int BubbleSeekBar_bsb_always_show_bubble = 1;
    public static int BubbleSeekBar_bsb_always_show_bubble_delay = 2;
    public static int BubbleSeekBar_bsb_anim_duration = 3;
    public static int BubbleSeekBar_bsb_auto_adjust_section_mark = 4;
    public static int BubbleSeekBar_bsb_bubble_color = 5;
    public static int BubbleSeekBar_bsb_bubble_text_color = 6;
    public static int BubbleSeekBar_bsb_bubble_text_size = 7;
    public static int BubbleSeekBar_bsb_hide_bubble = 8;
    public static int BubbleSeekBar_bsb_is_float_type = 9;
    public static int BubbleSeekBar_bsb_max = 10;
    public static int BubbleSeekBar_bsb_min = 11;
    public static int BubbleSeekBar_bsb_progress = 12;
    public static int BubbleSeekBar_bsb_rtl = 13;
    public static int BubbleSeekBar_bsb_second_track_color = 14;
    public static int BubbleSeekBar_bsb_second_track_size = 15;
    public static int BubbleSeekBar_bsb_section_count = 16;
    public static int BubbleSeekBar_bsb_section_text_color = 17;
    public static int BubbleSeekBar_bsb_section_text_interval = 18;
    public static int BubbleSeekBar_bsb_section_text_position = 19;
    public static int BubbleSeekBar_bsb_section_text_size = 20;
    public static int BubbleSeekBar_bsb_seek_by_section = 21;
    public static int BubbleSeekBar_bsb_seek_step_section = 22;
    public static int BubbleSeekBar_bsb_show_progress_in_float = 23;
    public static int BubbleSeekBar_bsb_show_section_mark = 24;
    public static int BubbleSeekBar_bsb_show_section_text = 25;
    public static int BubbleSeekBar_bsb_show_thumb_text = 26;
    public static int BubbleSeekBar_bsb_thumb_color = 27;
    public static int BubbleSeekBar_bsb_thumb_radius = 28;
    public static int BubbleSeekBar_bsb_thumb_radius_on_dragging = 29;
    public static int BubbleSeekBar_bsb_thumb_text_color = 30;
    public static int BubbleSeekBar_bsb_thumb_text_size = 31;
    public static int BubbleSeekBar_bsb_touch_to_seek = 32;
    public static int BubbleSeekBar_bsb_track_color = 33;
    public static int BubbleSeekBar_bsb_track_size = 34;
    /**
     * Holds 11 entries, matched by the RangeBar_ indices 0 to 10; for example, the tick count is
     * read from position 9, the tickCount entry.
     */
    public static int[] RangeBar = new int[]{2130903121, 2130903123, 2130903332, 2130903333, 2130904100, 2130904101, 2130904103,
            2130904104, 2130904105, 2130904114, 2130904115};
    /**
     * Adding or removing an attribute means updating both the array and every index after it, or
     * reads land on the wrong attribute.
     */
    public static int RangeBar_barColor = 0;
    public static int RangeBar_barWeight = 1;
    public static int RangeBar_connectingLineColor = 2;
    public static int RangeBar_connectingLineWeight = 3;
    public static int RangeBar_thumbColorNormal = 4;
    public static int RangeBar_thumbColorPressed = 5;
    public static int RangeBar_thumbImageNormal = 6;
    public static int RangeBar_thumbImagePressed = 7;
    public static int RangeBar_thumbRadius = 8;
    public static int RangeBar_tickCount = 9;
    public static int RangeBar_tickHeight = 10;

    private R$styleable() {
    }
}
