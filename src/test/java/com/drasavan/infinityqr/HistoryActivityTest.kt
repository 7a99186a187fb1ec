/*
 * Checks the round trip of HistoryFileManager and the HistoryActivity list built from its file.
 * Robolectric gives each test a fresh application, so the history file starts absent. The list
 * test lays the RecyclerView out by hand so its rows exist, then checks their order, labels and
 * tap actions: links open a viewer, while plain text is copied to the clipboard.
 */
package com.drasavan.infinityqr

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HistoryActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Timestamps are epoch milliseconds, and the list is given newest first.
     */
    private val saved = listOf(
        QrData("https://www.wikipedia.org/", "scanned", 1_700_000_000_000),
        QrData("hola mundo", "generated", 1_600_000_000_000)
    )

    @Test
    fun historyFileRoundTripAndMissingFile() {
        val manager = HistoryFileManager(app)
        // With no file yet, getHistory returns an empty list instead of failing.
        assertEquals(emptyList<QrData>(), manager.getHistory())
        manager.saveHistory(saved)
        // A second manager reads back an equal list, so the data comes from the file and not from
        // the first instance.
        assertEquals(saved, HistoryFileManager(app).getHistory())
    }

    @Test
    fun emptyHistoryShowsOnlyTheMessage() {
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvEmptyMessage).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.recyclerViewHistory).visibility)
    }

    @Test
    fun entriesShowNewestFirstAndATapOpensOrCopies() {
        // The added entry is older than both others, so it is expected as the third row.
        HistoryFileManager(app).saveHistory(saved + QrData("example.org", "scanned", 1_500_000_000_000))
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvEmptyMessage).visibility)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewHistory)
        // Without a measure and layout pass the RecyclerView has no child rows; 480×800 leaves
        // room for all three.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        val url = list.getChildAt(0)
        val text = list.getChildAt(1)

        assertEquals("https://www.wikipedia.org/", url.findViewById<TextView>(R.id.tvContent).text)
        assertEquals("Tipo: scanned", url.findViewById<TextView>(R.id.tvType).text)
        // The expected date is built with the same pattern and the default locale and time zone,
        // so the check holds wherever the test runs.
        val date = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date(1_700_000_000_000))
        assertEquals("Fecha: $date", url.findViewById<TextView>(R.id.tvTimestamp).text)
        assertEquals("Tipo: generated", text.findViewById<TextView>(R.id.tvType).text)

        url.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to Uri.parse("https://www.wikipedia.org/"), opened.action to opened.data)
        // A bare domain opens as a web link.
        list.getChildAt(2).performClick()
        assertEquals(Uri.parse("http://example.org"), shadowOf(activity).nextStartedActivity.data)

        text.performClick()
        // Plain text starts nothing; it is copied to the clipboard and a toast confirms it.
        assertNull(shadowOf(activity).nextStartedActivity)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("hola mundo", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("Copiado al portapapeles", ShadowToast.getTextOfLatestToast())
    }
}
