/*
 * Holds the ids of the app's XML resources, such as the backup rules and file provider paths, as
 * public static ints.
 */
package com.tortatia.hiresponder;

public final class R$xml {
    public static int backup_rules = 2131820544;
    public static int data_extraction_rules = 2131820545;
    public static int file_provider_paths = 2131820546;
    public static int method = 2131820547;

    private R$xml() {
    }
}
