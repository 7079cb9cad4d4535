/*
 * Tests the report screen, ReportAct, with pictures chosen in AllVIFileAct, both built directly
 * with Robolectric after logging in through a StandInServer. Pictures are written to the cache
 * directory and inserted as rows into MediaStoreStandIn, which setUp registers as the MediaStore
 * provider and which answers the picker's query. pick() taps the add tile, builds the picker from
 * the captured intent, ticks one file and delivers the result back. The tests then check the
 * multipart complaint request, the clearing of the form, and the order in which empty fields are
 * refused. The same file declares MediaStoreStandIn and a start check for TestAct.
 */
package com.tortatia.hiresponder

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.tortatia.hiresponder.act.AllVIFileAct
import com.tortatia.hiresponder.act.ReportAct
import com.tortatia.hiresponder.act.TestAct
import com.blankj.utilcode.util.PathUtils
import com.tortatia.hiresponder.act.etContact
import com.tortatia.hiresponder.act.etContent
import com.tortatia.hiresponder.act.rvReportImages
import com.tortatia.hiresponder.act.tvReport
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.StandInServer

/** J24 report (举报) with pictures chosen in the picker (J25), started as the My tab's menu does. */
@RunWith(RobolectricTestRunner::class)
class ReportTest {
    private lateinit var server: StandInServer
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Before
    fun setUp() {
        server = startBackend()
        // Registered anew in each setUp, so rows inserted by one test are not seen by the next.
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
        val phone = "13800000024"
        loginThroughStandIn(server, phone)
    }

    @After
    fun tearDown() {
        server.stop()
        logOutForNextTests()
    }

    @Test
    fun twoPicturesAndTextAreSentAndTheFormClears() {
        val pictures = listOf("beach.jpg", "cafe.png").mapIndexed { i, name ->
            File(app.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3, i.toByte())) }
        }
        pictures.forEachIndexed { i, f ->
            app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.MediaColumns.DATA, f.path)
                // DATE_ADDED 1000 and 1001 make cafe.png come first in the provider's newest-first
                // query.
                put(MediaStore.MediaColumns.DATE_ADDED, 1000L + i)
            })
        }
        val report = Robolectric.buildActivity(ReportAct::class.java, Intent(app, ReportAct::class.java)).setup().get()
        report.binding.etContent.setText("有人冒充客服")
        report.binding.etContact.setText("13900000000")

        pick(report, "cafe.png")
        pick(report, "beach.jpg")
        // Pictures are listed in the order they were picked, with the add tile kept last.
        assertEquals(listOf(pictures[1].path, pictures[0].path, "add"), report.imageAdapter.items)

        report.binding.tvReport.performClick()
        // Success is seen only through the toast, so wait until it appears before reading the
        // request.
        waitUntil { latestToast() == "举报成功" }
        val sent = server.last("api/complaint")
        assertEquals("有人冒充客服", sent.form["content"])
        assertEquals("13900000000", sent.form["contact_information"])
        assertEquals(listOf("file[]", "file[]"), sent.files.map { it.name })
        // Files are sent in list order under the same field name file[]. The content type follows
        // the extension, as the next check shows.
        assertEquals(listOf("cafe.png", "beach.jpg"), sent.files.map { it.filename })
        assertEquals(listOf("image/png", "image/jpg"), sent.files.map { it.contentType })
        // The first part carries cafe.png's bytes, since cafe.png was picked first.
        assertArrayEquals(pictures[1].readBytes(), sent.files[0].data)
        // A successful report empties both fields and leaves only the add tile.
        assertEquals("", report.binding.etContent.text.toString())
        assertEquals("", report.binding.etContact.text.toString())
        assertEquals(listOf("add"), report.imageAdapter.items)
    }

    @Test
    fun eachEmptyFieldHasItsToast() {
        val picture = File(app.cacheDir, "a.jpg").apply { writeBytes(byteArrayOf(7)) }
        app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues().apply { put(MediaStore.MediaColumns.DATA, picture.path) })
        val report = Robolectric.buildActivity(ReportAct::class.java, Intent(app, ReportAct::class.java)).setup().get()
        fun submit(): String? {
            Thread.sleep(550) // the submit button ignores taps within 500 ms of the last one
            report.binding.tvReport.performClick()
            return latestToast()
        }
        // Fields are checked in order: content, then contact, then pictures. Each check stops the
        // submit at its own toast.
        assertEquals("举报内容不能为空", submit())
        report.binding.etContent.setText("广告")
        assertEquals("联系人不能为空", submit())
        report.binding.etContact.setText("qq 10000")
        assertEquals("上传的图片不能为空", submit())

        pick(report, "a.jpg")
        // Removing the only picked picture returns the list to the add tile alone, and the submit
        // is refused again.
        itemView(report.binding.rvReportImages, 0).requireViewById<View>(R.id.ivDeleteIcon).performClick()
        assertEquals(listOf("add"), report.imageAdapter.items)
        assertEquals("上传的图片不能为空", submit())
        // No request is sent while any field is refused.
        assertEquals(null, server.last("api/complaint"))
    }

    /** J42: the debug screen (nothing opens it) copies its file only when that file exists. */
    @Test
    fun testActStartsWithoutItsFile() {
        val act = Robolectric.buildActivity(TestAct::class.java).setup().get()
        // The screen stays open even though the file it would copy is absent.
        assertEquals(false, act.isFinishing)
        assertEquals(false, File(PathUtils.getExternalDownloadsPath(), "aaa123.jpg").exists())
    }

    /** Taps the add tile, ticks [name] in the picker, confirms and hands the result back. */
    private fun pick(report: ReportAct, name: String) {
        val rv = report.binding.rvReportImages
        // The add tile is found by its marker in the adapter's items, wherever it sits after
        // earlier picks.
        itemView(rv, report.imageAdapter.items.indexOf("add")).performClick()
        val started = shadowOf(report).nextStartedActivityForResult
        // The report screen must ask the picker for a result with this request code.
        assertEquals(1209, started.requestCode)
        val picker = Robolectric.buildActivity(AllVIFileAct::class.java, started.intent).setup().get()
        // Rows load asynchronously, so wait until a row whose path ends with the name is listed,
        // then tap that row.
        waitUntil { picker.adapter.items.any { it.path.endsWith(name) } }
        itemView(picker.binding.filesList, picker.adapter.items.indexOfFirst { it.path.endsWith(name) }).performClick()
        picker.requireViewById<View>(R.id.tvConfirm).performClick()
        val result = shadowOf(picker)
        // Only a confirmed pick returns RESULT_OK. The result is then delivered by hand, since
        // Robolectric does not pass it back itself.
        assertEquals(android.app.Activity.RESULT_OK, result.resultCode)
        shadowOf(report).receiveResult(started.intent, result.resultCode, result.resultIntent)
    }

    private fun itemView(rv: RecyclerView, position: Int): View {
        waitUntil { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The latest toast's text (ToastUtils shows it in its own view). */
    private fun latestToast(): String? {
        // Runs pending main-looper work first, so a toast posted by the click has been shown
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Returns the first text found depth-first, or null when there is no toast or no TextView
        // in it.
        fun textIn(v: View?): String? = when (v) {
            is TextView -> v.text.toString()
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { textIn(v.getChildAt(it)) }
            else -> null
        }
        return textIn(ShadowToast.getLatestToast()?.view)
    }
}

/** Robolectric has no MediaStore: this stands for it (rows kept per table, queried by the picker). */
class MediaStoreStandIn : ContentProvider() {
    /**
     * Rows are kept per URI path, so each table is filled and queried separately.
     */
    private val tables = HashMap<String, MutableList<ContentValues>>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // The non-null assertion fails on a URI with no path.
        val rows = tables.getOrPut(uri.path!!) { ArrayList() }
        // The values are copied, so later changes by the caller do not alter the stored row.
        rows += ContentValues(values)
        // Ids are counted from 1 within each table: the second row inserted gets id 2.
        return ContentUris.withAppendedId(uri, rows.size.toLong())
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        // With no projection, only the file path column is returned.
        val columns = projection ?: arrayOf(MediaStore.MediaColumns.DATA)
        return MatrixCursor(columns).apply {
            // Newest first by DATE_ADDED, with a missing date counted as 0. The sort is stable, so
            // rows with no date keep their insertion order. Selection, arguments and the sort
            // order asked for are ignored.
            tables[uri.path!!].orEmpty().sortedByDescending { it.getAsLong(MediaStore.MediaColumns.DATE_ADDED) ?: 0L }
                .forEach { row -> addRow(columns.map { row.get(it) }) }
        }
    }

    override fun getType(uri: Uri): String? = null
    /**
     * Delete and update change nothing and report zero rows affected.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
