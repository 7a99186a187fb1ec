package com.drasavan.infinityqr

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Adaptador para mostrar la lista de códigos QR del historial
 * Gestiona la visualización y las interacciones con cada elemento del historial
 */
class QrHistoryAdapter(private val qrList: List<QrData>) : RecyclerView.Adapter<QrHistoryAdapter.QrViewHolder>() {

    /**
     * ViewHolder que contiene las vistas de cada elemento del historial
     */
    class QrViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvContent: TextView = view.findViewById(R.id.tvContent)
        val tvType: TextView = view.findViewById(R.id.tvType)
        val tvTimestamp: TextView = view.findViewById(R.id.tvTimestamp)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QrViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_qr_history, parent, false)
        return QrViewHolder(view)
    }

    override fun onBindViewHolder(holder: QrViewHolder, position: Int) {
        val item = qrList[position]
        val context = holder.itemView.context

        // Mostrar contenido del QR con formato de tipo y fecha
        holder.tvContent.text = item.content
        // label_type must be a format string with one argument for the type.
        holder.tvType.text = context.getString(R.string.label_type, item.type)

        // Formatear fecha en formato dd/MM/yyyy HH:mm
        val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
        val dateString = sdf.format(Date(item.timestamp))
        holder.tvTimestamp.text = context.getString(R.string.label_date, dateString)

        // Listener para abrir URLs o copiar otros tipos de contenido
        holder.itemView.setOnClickListener {
            val content = item.content

            // Si es una URL, abrir en navegador
            if (Patterns.WEB_URL.matcher(content).matches() || content.startsWith("http")) {
                // A bare domain has no scheme, and only a web link finds the browser.
                val uri = Uri.parse(content)
                val intent = Intent(Intent.ACTION_VIEW, if (uri.scheme == null) Uri.parse("http://$content") else uri)
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            } else {
                // Para otros tipos, copiar al portapapeles
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // "QR Content" is the clip label, not the copied text.
                val clip = ClipData.newPlainText("QR Content", content)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, context.getString(R.string.msg_copied), Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Obtener cantidad total de elementos en el historial
    override fun getItemCount() = qrList.size
}
