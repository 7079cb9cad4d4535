package com.tortatia.hiresponder.act

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortatia.hiresponder.databinding.ActReportBinding

// act_report's views under the names ReportAct reads them (ActReportBinding holds them as
// inputContent = etReportContent, inputTitle = etReportContact, listView = rvReportImages,
// countView = tvReport).

val ActReportBinding.etContent: EditText get() = inputContent

/**
 * The binding names this view inputTitle, though it holds the contact.
 */
val ActReportBinding.etContact: EditText get() = inputTitle

val ActReportBinding.rvReportImages: RecyclerView get() = listView

/**
 * The report counter is the binding's countView.
 */
val ActReportBinding.tvReport: TextView get() = countView
