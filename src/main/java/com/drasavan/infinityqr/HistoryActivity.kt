/*
 * Shows the saved scan history as a vertical list, or a message when there is none. On creation it
 * lays the window out edge to edge and pads the root view by the system bar insets. It then reads
 * the whole history once from HistoryFileManager and shows either the RecyclerView backed by
 * QrHistoryAdapter or the empty-message text. The list is loaded only here in onCreate.
 */
package com.drasavan.infinityqr

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HistoryActivity : AppCompatActivity() {

    private lateinit var historyFileManager: HistoryFileManager
    private lateinit var recyclerView: RecyclerView
    /**
     * Stays null when the history is empty, because no adapter is created in that case.
     */
    private var adapter: QrHistoryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Habilita el modo de borde a borde (edge-to-edge)
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history)

        // Aplica un padding a la vista principal para evitar que el contenido se solape
        // con las barras del sistema.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        historyFileManager = HistoryFileManager(this)

        recyclerView = findViewById(R.id.recyclerViewHistory)
        recyclerView.layoutManager = LinearLayoutManager(this)

        val tvEmptyMessage: TextView = findViewById(R.id.tvEmptyMessage)

        val history = historyFileManager.getHistory()
        // An empty list, including the one returned before any history file exists, hides the list
        // and shows only the message.
        if (history.isEmpty()) {
            recyclerView.visibility = View.GONE
            tvEmptyMessage.visibility = View.VISIBLE
        } else {
            recyclerView.visibility = View.VISIBLE
            tvEmptyMessage.visibility = View.GONE
            adapter = QrHistoryAdapter(history)
            recyclerView.adapter = adapter
        }
    }
}
