/*
 * Encodes a string as a square QR code bitmap, and shows it as an image. Blank input or any
 * encoding failure gives null. The composable then draws nothing, so callers need no error
 * handling.
 */
package com.example.miprimeraappia.ui.components

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

fun generateGiftQrBitmap(content: String, sizePx: Int = 512): Bitmap? {
    if (content.isBlank()) return null
    // runCatching turns any exception from the encoder, such as content too long for a QR code,
    // into a null result.
    return runCatching {
        // A margin of 1 keeps a one-module quiet zone around the code instead of the encoder's
        // default.
        val hints = mapOf(EncodeHintType.MARGIN to 1)
        val bitMatrix = QRCodeWriter().encode(
            content,
            BarcodeFormat.QR_CODE,
            sizePx,
            sizePx,
            hints,
        )
        // The bitmap takes the matrix size rather than sizePx, since the encoder may return a
        // different size. RGB_565 stores no alpha, so the image is opaque.
        Bitmap.createBitmap(bitMatrix.width, bitMatrix.height, Bitmap.Config.RGB_565).apply {
            for (x in 0 until bitMatrix.width) {
                for (y in 0 until bitMatrix.height) {
                    setPixel(x, y, if (bitMatrix[x, y]) 0xFF1A2533.toInt() else 0xFFFFFFFF.toInt())
                }
            }
        }
    }.getOrNull()
}

@Composable
fun GiftQrImage(
    content: String,
    modifier: Modifier = Modifier,
    contentDescription: String = "Código QR del regalo",
) {
    // Keying remember on content means the bitmap is built again only when the content changes,
    // not on every recomposition.
    val bitmap = remember(content) { generateGiftQrBitmap(content) }
    bitmap?.let {
        Image(
            bitmap = it.asImageBitmap(),
            contentDescription = contentDescription,
            modifier = modifier,
        )
    }
}
