package com.drasavan.infinityqr

/**
 * Data class que representa un código QR guardado en el historial.
 * Contiene el contenido del QR y sus metadatos.
 */
data class QrData(
    /** Contenido completo del código QR */
    val content: String,

    /** Tipo de QR */
    val type: String,

    /** Timestamp del QR; por defecto, el momento de creación del objeto */
    val timestamp: Long = System.currentTimeMillis()
)
