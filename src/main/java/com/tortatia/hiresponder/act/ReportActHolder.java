/*
 * Wraps a single ReportAct reference that is fixed at construction.
 */
package com.tortatia.hiresponder.act;

public final class ReportActHolder {
    public final ReportAct activity;

    public ReportActHolder(ReportAct activity) {
        this.activity = activity;
    }
}
