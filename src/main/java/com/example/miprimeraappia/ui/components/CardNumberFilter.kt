package com.example.miprimeraappia.ui.components

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

private object CardNumberFilter : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Characters past 16 are not shown.
        val trimmed = text.text.take(16)
        val out = buildString {
            trimmed.forEachIndexed { index, c ->
                append(c)
                // A space follows every fourth character except the 16th, so there is no trailing
                // space.
                if (index % 4 == 3 && index != 15) append(' ')
            }
        }
        val offsetMapping = object : OffsetMapping {
            // One space per full group of four: offset 8 maps to 10. At 16 this gives 20, clamped
            // to the 19 characters shown.
            override fun originalToTransformed(offset: Int): Int =
                (offset + offset.coerceAtMost(16) / 4)
                    .coerceAtMost(out.length)

            // Every 5 transformed characters hold one space.
            override fun transformedToOriginal(offset: Int): Int =
                (offset - offset / 5).coerceIn(0, trimmed.length)
        }
        return TransformedText(AnnotatedString(out), offsetMapping)
    }
}
