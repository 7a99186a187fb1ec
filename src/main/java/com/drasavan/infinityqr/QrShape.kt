package com.drasavan.infinityqr

/**
 * Enum que define las formas disponibles para personalizar el QR
 */
enum class QrShape {
    /**
     * Names travel through Bundles and are restored with valueOf.
     */
    SQUARE,    // Cuadrado tradicional
    ROUNDED,   // Esquinas redondeadas
    CIRCLE,    // Circular
    DIAMOND    // Rombo
}
