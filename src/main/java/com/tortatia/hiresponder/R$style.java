/*
 * Holds style resource ids as public static ints, one per style name, for code that applies themes
 * or dialog styles by id.
 */
package com.tortatia.hiresponder;

/**
 * The private constructor stops instances from being created, and final stops subclassing; the
 * fields are not final, so they are not compile-time constants and are read when the code runs.
 */
public final class R$style {
    public static int BaseTransparentBottomSheetDialog = 2131689748;
    public static int DialogTipTheme = 2131689752;
    public static int Login_check_box = 2131689757;
    public static int Pay_check_box = 2131689777;
    public static int Theme_HeighEQ = 2131689982;
    public static int TransparentBottomSheet = 2131690154;
    public static int TransparentEdgeToEdgeDisabledBottomSheetDialog = 2131690155;
    public static int TransparentEdgeToEdgeDisabledBottomSheetTheme = 2131690156;
    public static int TransparentEdgeToEdgeEnabledBottomSheetDialog = 2131690157;
    public static int TransparentEdgeToEdgeEnabledBottomSheetTheme = 2131690158;
    public static int VipCheckBox = 2131690159;
    public static int Vip_check_box = 2131690160;

    private R$style() {
    }
}
