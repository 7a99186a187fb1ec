/*
 * Persists the scan history as one JSON array in qr_history.json in the app's files directory,
 * rewritten whole on each save.
 */
package com.drasavan.infinityqr

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File

class HistoryFileManager(private val context: Context) {
    private val gson: Gson = Gson()
    private val file = File(context.filesDir, "qr_history.json")

    fun saveHistory(history: List<QrData>) {
        val json = gson.toJson(history)
        file.writeText(json)
    }

    fun getHistory(): List<QrData> {
        if (!file.exists()) return emptyList()
        val json = file.readText()
        // The TypeToken keeps the QrData element type, so Gson builds QrData objects rather than
        // maps.
        val listType = object : TypeToken<List<QrData>>() {}.type
        return gson.fromJson(json, listType)
    }
}
