/*
 * Holds the integer ids of the app's string resources, read for example through
 * Resources.getString. The fields sit below the private constructor but still rise in name order.
 */
package com.tortatia.hiresponder;

public final class R$string {
    private R$string() {
    }

    /**
     * Not final, so not usable as switch labels. The ids skip values: app_name is 2131623964 and
     * beian is 2131623967.
     */
    public static int app_name = 2131623964;
    public static int beian = 2131623967;
    public static int errcode_cancel = 2131623993;
    public static int errcode_deny = 2131623994;
    public static int errcode_success = 2131623995;
    public static int errcode_unknown = 2131623996;
    public static int errcode_unsupported = 2131623997;
    public static int home_tab1 = 2131624003;
    public static int home_tab2 = 2131624004;
    public static int home_tab3 = 2131624005;
    public static int home_tab4 = 2131624006;
    public static int wechat_not_install = 2131624203;
}
